/*
 * Holds one invoice record that Gson parses from JSON: amounts, tax, transport, bank and
 * purchase-order details under snake_case keys. Fields typed String receive the JSON value as
 * text. Fields typed Object take whatever shape Gson finds, so callers must check the runtime type
 * before using them. Getters and setters cover the money, tax and identity fields, and nothing
 * here computes or cross-checks one amount against another.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnmappedInvoice {
    /**
     * For an Object field, Gson picks the Java type from the JSON token. A string becomes String,
     * a number becomes Double, an object becomes a Map and an array becomes a List. JSON null or a
     * missing key leaves null.
     */
    @SerializedName("account_holder_name")
    @Expose
    private Object accountHolderName;
    @SerializedName("account_number")
    @Expose
    private Object accountNumber;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("approx_distance")
    @Expose
    private Object approxDistance;
    /**
     * balanceDue, paidAmount and total are stored separately as text. Nothing here derives the
     * balance from total minus paid, so the three values hold exactly what the server sent.
     */
    @SerializedName("balance_due")
    @Expose
    private String balanceDue;
    @SerializedName("bank_detail")
    @Expose
    private Object bankDetail;
    @SerializedName("cancel_reject")
    @Expose
    private Object cancelReject;
    @SerializedName("cess_amount")
    @Expose
    private Object cessAmount;
    /**
     * cgst and sgst are Object while igst is a String. A numeric cgst such as 90 therefore arrives
     * as the Double 90.0 and loses its original text form.
     */
    @SerializedName("cgst")
    @Expose
    private Object cgst;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("csv_data_import_id")
    @Expose
    private Object csvDataImportId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;
    @SerializedName("delivery_address")
    @Expose
    private Object deliveryAddress;
    @SerializedName("delivery_to_name")
    @Expose
    private Object deliveryToName;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("document_type")
    @Expose
    private Object documentType;
    @SerializedName("due_terms")
    @Expose
    private String dueTerms;
    @SerializedName("eway_bill_date")
    @Expose
    private Object ewayBillDate;
    @SerializedName("eway_bill_no")
    @Expose
    private Object ewayBillNo;
    @SerializedName("eway_valid_upto")
    @Expose
    private Object ewayValidUpto;
    /**
     * Field and key are both spelled fotter. Gson matches the key literally, so it must stay as
     * the payload spells it.
     */
    @SerializedName("fotter")
    @Expose
    private String fotter;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ifsc_code")
    @Expose
    private Object ifscCode;
    /**
     * A String field still accepts a JSON number, which Gson stores as its text. A JSON object or
     * array here makes parsing of the whole response fail with a JsonSyntaxException.
     */
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    /**
     * Free text from the server; this class does not limit it to particular values.
     */
    @SerializedName("paid_unpaid")
    @Expose
    private String paidUnpaid;
    @SerializedName("pincode")
    @Expose
    private Object pincode;
    @SerializedName("place_delivery")
    @Expose
    private Object placeDelivery;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    @SerializedName("purchase_order_date")
    @Expose
    private String purchaseOrderDate;
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    @SerializedName("purchase_order_no")
    @Expose
    private Object purchaseOrderNo;
    @SerializedName("purpose_transport")
    @Expose
    private Object purposeTransport;
    @SerializedName("quot_id")
    @Expose
    private Object quotId;
    @SerializedName("reason")
    @Expose
    private Object reason;
    @SerializedName("sgst")
    @Expose
    private Object sgst;
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("supply")
    @Expose
    private Object supply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("tax_type")
    @Expose
    private String taxType;
    /**
     * Kept as text like the other amounts. A missing key gives null rather than "0".
     */
    @SerializedName("tds")
    @Expose
    private String tds;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("transport_date")
    @Expose
    private Object transportDate;
    @SerializedName("transport_doc_no")
    @Expose
    private Object transportDocNo;
    @SerializedName("transport_gst")
    @Expose
    private Object transportGst;
    @SerializedName("transport_mode")
    @Expose
    private Object transportMode;
    @SerializedName("transport_name")
    @Expose
    private Object transportName;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("vehicle_no")
    @Expose
    private Object vehicleNo;
    @SerializedName("vehicle_type")
    @Expose
    private Object vehicleType;

    public String getBalanceDue() {
        return balanceDue;
    }

    /**
     * Returns Object, so callers must test for String, Double or null before formatting the cess
     * amount.
     */
    public Object getCessAmount() {
        return cessAmount;
    }

    /**
     * The runtime type depends on the JSON token. A numeric value comes back as a Double, and a
     * quoted one comes back as a String.
     */
    public Object getCgst() {
        return cgst;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDate() {
        return date;
    }

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidUnpaid() {
        return paidUnpaid;
    }

    public Object getSgst() {
        return sgst;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTds() {
        return tds;
    }

    public String getTotal() {
        return total;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    /**
     * Accepts any Object, including types Gson would never produce for this key, and nothing
     * narrows it.
     */
    public void setCessAmount(Object cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCgst(Object cgst) {
        this.cgst = cgst;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
    }

    public void setSgst(Object sgst) {
        this.sgst = sgst;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
