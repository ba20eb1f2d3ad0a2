/*
 * Gson parses a challan-list reply for one challan into errorCode plus a list of Datum. Each Datum
 * is a challan with its shipping, invoice, delivery, transporter and note fields and a nested list
 * of DeliveryChallanProduct lines. Every leaf value is a String with a plain getter and setter, so
 * nothing is converted or checked here. Unlike ChallanReportModel, it declares errorCode and the
 * full challan record, not just five list columns.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * delivery_challan_list reply for one challan id; keys follow
 * ChallanReq. data stays null when the key is absent.
 */
public class PrefillForChallan {

    /**
     * errorCode is null if the reply has no errorCode key.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    /**
     * data is a list even for a single challan, so reading the record means checking for null and
     * for an empty list before taking index 0.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One challan with its product lines.
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;

        /**
         * shiping and prefrence keep the key spelling in the keys, fields and accessors, and a key
         * string changed to the usual spelling would leave the field null after parsing.
         */
        @SerializedName("shiping_id")
        @Expose
        private String shipingId;

        /**
         * shiping_date and invoice_date stay as raw text, and no date format is parsed or
         * enforced.
         */
        @SerializedName("shiping_date")
        @Expose
        private String shipingDate;

        @SerializedName("shiping_prefrence")
        @Expose
        private String shipingPrefrence;

        /**
         * invoice_id and invoice_number are separate keys, and either may be null if the reply
         * omits it.
         */
        @SerializedName("invoice_id")
        @Expose
        private String invoiceId;

        @SerializedName("invoice_number")
        @Expose
        private String invoiceNumber;

        @SerializedName("invoice_date")
        @Expose
        private String invoiceDate;

        /**
         * company_name, delivery_to and delivery_address are separate fields, and none of them is
         * derived from another here.
         */
        @SerializedName("company_name")
        @Expose
        private String companyName;

        @SerializedName("delivery_to")
        @Expose
        private String deliveryTo;

        @SerializedName("delivery_address")
        @Expose
        private String deliveryAddress;

        /**
         * return_address and pin_code are independent strings, and pin_code stays text, so leading
         * zeros are kept.
         */
        @SerializedName("return_address")
        @Expose
        private String returnAddress;

        @SerializedName("pin_code")
        @Expose
        private String pinCode;

        /**
         * transporter_gstin, transporter_name and transporter_vehicle_no are three separate keys,
         * and none is checked against another here.
         */
        @SerializedName("transporter_gstin")
        @Expose
        private String transporterGstin;

        @SerializedName("transporter_name")
        @Expose
        private String transporterName;

        @SerializedName("transporter_vehicle_no")
        @Expose
        private String transporterVehicleNo;

        /**
         * note is free text and is null when absent.
         */
        @SerializedName("note")
        @Expose
        private String note;

        /**
         * Gson fills this with one DeliveryChallanProduct per nested entry; it is null when the
         * key is absent and empty for an empty array.
         */
        @SerializedName("delivery_challan_products")
        @Expose
        private List<DeliveryChallanProduct> deliveryChallanProducts;

        /**
         * The getters and setters below are plain field access, with no copying or checks.
         */
        public String getId() {
            return id;
        }

        public String getShipingId() {
            return shipingId;
        }

        public String getShipingDate() {
            return shipingDate;
        }

        public String getShipingPrefrence() {
            return shipingPrefrence;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDeliveryTo() {
            return deliveryTo;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public String getPinCode() {
            return pinCode;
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

        public String getNote() {
            return note;
        }

        /**
         * Returns the stored list itself, so changes made through it change this Datum.
         */
        public List<DeliveryChallanProduct> getDeliveryChallanProducts() {
            return deliveryChallanProducts;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShipingId(String shipingId) {
            this.shipingId = shipingId;
        }

        public void setShipingDate(String shipingDate) {
            this.shipingDate = shipingDate;
        }

        public void setShipingPrefrence(String shipingPrefrence) {
            this.shipingPrefrence = shipingPrefrence;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDeliveryTo(String deliveryTo) {
            this.deliveryTo = deliveryTo;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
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

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Replaces the list reference, and the list passed in is stored as is.
         */
        public void setDeliveryChallanProducts(List<DeliveryChallanProduct> deliveryChallanProducts) {
            this.deliveryChallanProducts = deliveryChallanProducts;
        }
    }

    /**
     * One product line of a challan.
     */
    public static class DeliveryChallanProduct {

        /**
         * Each product line keeps five strings exactly as parsed, with no link to any product
         * record here.
         */
        @SerializedName("product_name")
        @Expose
        private String productName;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * quantity is a String, so a line such as 2.5 with unit kg stays two separate texts, and
         * any arithmetic needs parsing and a null check first.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;

        @SerializedName("unit")
        @Expose
        private String unit;

        /**
         * hsn stays text, so any leading zeros in the code are kept.
         */
        @SerializedName("hsn")
        @Expose
        private String hsn;

        public String getProductName() {
            return productName;
        }

        public String getDescription() {
            return description;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public String getHsn() {
            return hsn;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setHsn(String hsn) {
            this.hsn = hsn;
        }
    }
}
