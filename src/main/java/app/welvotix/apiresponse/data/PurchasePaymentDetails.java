/*
 * Holds one purchase record with its payment state as Gson reads it from JSON, and lets it pass
 * between Android components as a Parcelable. Gson fills the fields through their @SerializedName
 * keys. Amounts, dates and ids stay Strings, while some keys are typed Object and take whatever
 * JSON shape arrives. The Parcel path is separate: writeToParcel and the Parcel constructor copy
 * 25 String fields in one fixed order, and CREATOR is how Android rebuilds an instance from that
 * stream. Nested sub_purchase rows are held as PurchasePaymentData objects.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No no-arg constructor is declared, so Gson allocates instances without running a constructor and
 * then sets each field it finds in the JSON; fields whose keys are absent stay null.
 */
public class PurchasePaymentDetails implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number becomes Double, an array becomes a List and an object becomes a Map. Callers must
     * check the type before use, and the other Object fields here behave the same way.
     */
    @SerializedName("product_ids")
    @Expose
    private Object productIds;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("purchase_order_id")
    @Expose
    private Object purchaseOrderId;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vendor_address")
    @Expose
    private String vendorAddress;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("vendor_gstin")
    @Expose
    private String vendorGstin;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    /**
     * Amounts are Strings, and Gson accepts either a JSON string or a number for them, so 250.5
     * arrives as the text "250.5" and must be parsed before any arithmetic.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("csv_data_import_id")
    @Expose
    private Object csvDataImportId;
    /**
     * sgst is Object but igst is String: for the same JSON value 18.0, getSgst returns a Double
     * 18.0 while getIgst returns the text "18.0", so code combining them must handle both shapes.
     */
    @SerializedName("sgst")
    @Expose
    private Object sgst;
    @SerializedName("cess_amount")
    @Expose
    private Object cessAmount;
    @SerializedName("cgst")
    @Expose
    private Object cgst;
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("shipping_charge")
    @Expose
    private Object shippingCharge;
    @SerializedName("round_amount")
    @Expose
    private String roundAmount;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("fotter")
    @Expose
    private Object fotter;
    @SerializedName("cancel_reject")
    @Expose
    private String cancelReject;
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_to")
    @Expose
    private Object deliveryTo;
    @SerializedName("shipment_prefrence")
    @Expose
    private Object shipmentPrefrence;
    @SerializedName("paid_unpaid")
    @Expose
    private String paidUnpaid;
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Stays null when the key is missing or JSON null, while an empty JSON array gives an empty
     * list, so callers must handle both cases.
     */
    @SerializedName("sub_purchase")
    @Expose
    private List<PurchasePaymentData> subPurchase = null;

    // Only the String fields are parcelled; the Object fields and subPurchase are not.
    protected PurchasePaymentDetails(Parcel in) {
        // Reads the 25 strings in exactly the order writeToParcel wrote them; the Parcel stores no
        // names, so inserting, removing or reordering a line on one side alone shifts every later
        // value into the wrong field. readString gives back null where a null was written.
        id = in.readString();
        purchaseId = in.readString();
        userId = in.readString();
        companyId = in.readString();
        vendorName = in.readString();
        vendorAddress = in.readString();
        date = in.readString();
        vendorGstin = in.readString();
        placeSupply = in.readString();
        supplyCode = in.readString();
        subTotal = in.readString();
        discount = in.readString();
        igst = in.readString();
        total = in.readString();
        cancelReject = in.readString();
        taxType = in.readString();
        status = in.readString();
        deliveryAddress = in.readString();
        deliveryDate = in.readString();
        paidUnpaid = in.readString();
        deleteStatus = in.readString();
        importId = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // roundAmount is read last, matching its last position in writeToParcel rather than its
        // place among the field declarations.
        roundAmount = in.readString();
    }

    /**
     * Android finds this static field named CREATOR by reflection when unparcelling, so it must
     * keep that exact name and stay public and static.
     */
    public static final Creator<PurchasePaymentDetails> CREATOR = new Creator<PurchasePaymentDetails>() {
        @Override
        public PurchasePaymentDetails createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the 25 strings starting at the
            // parcel's current position.
            return new PurchasePaymentDetails(in);
        }

        @Override
        public PurchasePaymentDetails[] newArray(int size) {
            // Allocates an array of the given size with every slot null; filling it is left to the
            // caller.
            return new PurchasePaymentDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    /**
     * Returns whatever object Gson produced, or null, with no conversion.
     */
    public Object getProductIds() {
        return productIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Object getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public String getDate() {
        return date;
    }

    public String getVendorGstin() {
        return vendorGstin;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public Object getCsvDataImportId() {
        return csvDataImportId;
    }

    public Object getSgst() {
        return sgst;
    }

    public Object getCessAmount() {
        return cessAmount;
    }

    public Object getCgst() {
        return cgst;
    }

    public String getIgst() {
        return igst;
    }

    public Object getShippingCharge() {
        return shippingCharge;
    }

    public String getRoundAmount() {
        return roundAmount;
    }

    public String getTotal() {
        return total;
    }

    public Object getFotter() {
        return fotter;
    }

    public String getCancelReject() {
        return cancelReject;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getStatus() {
        return status;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public Object getDeliveryTo() {
        return deliveryTo;
    }

    public Object getShipmentPrefrence() {
        return shipmentPrefrence;
    }

    public String getPaidUnpaid() {
        return paidUnpaid;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getImportId() {
        return importId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * object.
     */
    public List<PurchasePaymentData> getSubPurchase() {
        return subPurchase;
    }

    /**
     * Setters assign without validation; null is accepted and, for the String fields, is carried
     * through a Parcel as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setProductIds(Object productIds) {
        this.productIds = productIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPurchaseOrderId(Object purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setVendorGstin(String vendorGstin) {
        this.vendorGstin = vendorGstin;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setCsvDataImportId(Object csvDataImportId) {
        this.csvDataImportId = csvDataImportId;
    }

    public void setSgst(Object sgst) {
        this.sgst = sgst;
    }

    public void setCessAmount(Object cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCgst(Object cgst) {
        this.cgst = cgst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setShippingCharge(Object shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setFotter(Object fotter) {
        this.fotter = fotter;
    }

    public void setCancelReject(String cancelReject) {
        this.cancelReject = cancelReject;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTo(Object deliveryTo) {
        this.deliveryTo = deliveryTo;
    }

    public void setShipmentPrefrence(Object shipmentPrefrence) {
        this.shipmentPrefrence = shipmentPrefrence;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSubPurchase(List<PurchasePaymentData> subPurchase) {
        this.subPurchase = subPurchase;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors, which holds since only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the write order here is the contract the Parcel
        // constructor depends on, one string per field, 25 in all.
        parcel.writeString(id);
        parcel.writeString(purchaseId);
        parcel.writeString(userId);
        parcel.writeString(companyId);
        parcel.writeString(vendorName);
        parcel.writeString(vendorAddress);
        parcel.writeString(date);
        parcel.writeString(vendorGstin);
        parcel.writeString(placeSupply);
        parcel.writeString(supplyCode);
        parcel.writeString(subTotal);
        parcel.writeString(discount);
        parcel.writeString(igst);
        parcel.writeString(total);
        parcel.writeString(cancelReject);
        parcel.writeString(taxType);
        parcel.writeString(status);
        parcel.writeString(deliveryAddress);
        parcel.writeString(deliveryDate);
        parcel.writeString(paidUnpaid);
        parcel.writeString(deleteStatus);
        parcel.writeString(importId);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(roundAmount);
    }
}
