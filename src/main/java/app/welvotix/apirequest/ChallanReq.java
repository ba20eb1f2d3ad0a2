/*
 * Carries a challan's full details: invoice and shipment ids, the delivery and return addresses,
 * transporter data, the recipient's contacts, the shipping preference and the invoice's product
 * lines. Because it extends BaseRequest, its JSON also carries the shared paging, user, company
 * and device keys. Several fields have only getters, so code in this class cannot set them. Gson
 * still fills them when it builds the object from JSON, because it writes fields directly. The
 * product list holds InvoiceProductList items and starts as null.
 */
package app.welvotix.apirequest;

import app.welvotix.apiresponse.res.InvoiceProductList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All fields are Strings except invoiceProduct. Gson turns a JSON array under invoice_product into
 * a List of InvoiceProductList.
 */
public class ChallanReq extends BaseRequest {

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;

    /**
     * invoiceNo, shipingId, companyName, returnAddress, shippingToMobile and shippingToEmail have
     * getters but no setters here. Apart from Gson or reflection, nothing in this class assigns
     * them.
     */
    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;

    @SerializedName("shiping_id")
    @Expose
    private String shipingId;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;

    @SerializedName("return_address")
    @Expose
    private String returnAddress;

    @SerializedName("transporter_name")
    @Expose
    private String transporterName;

    @SerializedName("transporter_vehicle_no")
    @Expose
    private String transporterVehicleNo;

    @SerializedName("transporter_gstin")
    @Expose
    private String transporterGstin;

    /**
     * The field is named pincode, while the JSON key is pin_code.
     */
    @SerializedName("pin_code")
    @Expose
    private String pincode;

    @SerializedName("shiping_date")
    @Expose
    private String shippingDate;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("shipping_to_mobile")
    @Expose
    private String shippingToMobile;

    @SerializedName("shipping_to_email")
    @Expose
    private String shippingToEmail;

    @SerializedName("delivery_to")
    @Expose
    private String deliveryTo;

    /**
     * The key is spelled shiping_prefrence, and it differs from the shipping_preference key that
     * AddChallanReq uses. Each class must keep the key that its own endpoint expects.
     */
    @SerializedName("shiping_prefrence")
    @Expose
    private String shipingPrefrence;

    /**
     * The list starts as null, and no setter for it exists here. When it is null, default Gson
     * output leaves out invoice_product. When this object was built from JSON with no such key,
     * getInvoiceProduct returns null, so callers must check before iterating.
     */
    @SerializedName("invoice_product")
    @Expose
    private List<InvoiceProductList> invoiceProduct = null;

    public String getCompanyName() {
        return companyName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryTo() {
        return deliveryTo;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<InvoiceProductList> getInvoiceProduct() {
        return invoiceProduct;
    }

    public String getNote() {
        return note;
    }

    public String getPincode() {
        return pincode;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public String getShipingId() {
        return shipingId;
    }

    public String getShipingPrefrence() {
        return shipingPrefrence;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public String getShippingToEmail() {
        return shippingToEmail;
    }

    public String getShippingToMobile() {
        return shippingToMobile;
    }

    public String getTransporterGstin() {
        return transporterGstin;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public String getTransporterVehicleNo() {
        return transporterVehicleNo;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryTo(String deliveryTo) {
        this.deliveryTo = deliveryTo;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setShipingPrefrence(String shipingPrefrence) {
        this.shipingPrefrence = shipingPrefrence;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setTransporterGstin(String transporterGstin) {
        this.transporterGstin = transporterGstin;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public void setTransporterVehicleNo(String transporterVehicleNo) {
        this.transporterVehicleNo = transporterVehicleNo;
    }
}
