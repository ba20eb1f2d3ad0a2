/*
 * Gathers the fields of one purchase expense into a Gson request body, including vendor, invoice
 * number, date, place of supply, HSN, tax parts and totals. Every field carries only
 * @SerializedName, so a Gson instance that keeps only @Expose fields would drop all of them. Many
 * fields have only setters, so callers write their values and they are read back only through
 * serialization. Amounts and tax parts are strings, and nothing here computes totals or checks
 * them against their parts.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class PurchaseExpenseReq extends BaseRequest {

    @SerializedName("purchase_id")
    private String purchaseId;

    /**
     * Java names and keys do not line up one to one. natureOfExpense is sent as name and
     * natureOfExpenseFilter as nature_of_expense, so calling the wrong setter puts the value under
     * the other key.
     */
    @SerializedName("name")
    private String natureOfExpense;

    @SerializedName("nature_of_expense")
    private String natureOfExpenseFilter;

    @SerializedName("expence_date")
    private String expenceDate;

    /**
     * expenseAmount goes out as amount, separate from the total, balance_due and amount_received
     * keys below.
     */
    @SerializedName("amount")
    private String expenseAmount;

    /**
     * The vendor invoice number is sent as vendor_invoice_no.
     */
    @SerializedName("vendor_invoice_no")
    private String vendor_invoiceid;

    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * supplyCode and placeSupply go under two separate keys, place_supply_code and place_supply,
     * and nothing here keeps them consistent with each other.
     */
    @SerializedName("place_supply_code")
    private String supplyCode;

    @SerializedName("place_supply")
    private String placeSupply;

    @SerializedName("hsn")
    private String hsnCode;

    /**
     * vendorGstin and vendorName are sent as gstin and vendor and have only setters.
     */
    @SerializedName("gstin")
    private String vendorGstin;

    @SerializedName("vendor")
    private String vendorName;

    @SerializedName("reverse_charge")
    private String reverseCharge;

    @SerializedName("total")
    private String totalAmount;

    @SerializedName("balance_due")
    private String balanceDue;

    @SerializedName("amount_received")
    private String amountReceived;

    /**
     * Starts as the fixed string 11 and is sent as tax unless setTax replaces it; every other
     * field starts as null.
     */
    @SerializedName("tax")
    private String tax = "11";

    /**
     * sgst, cgst and igst each have a setter but no getter, and none of them is derived from
     * gstRate or from the amounts here.
     */
    @SerializedName("sgst")
    private String sgst;

    /**
     * Cess is named cessValue in Java and cess in the JSON.
     */
    @SerializedName("cess")
    private String cessValue;

    @SerializedName("cgst")
    private String cgst;

    @SerializedName("igst")
    private String igst;

    @SerializedName("gst_tax_rate")
    private String gstRate;

    public PurchaseExpenseReq() {
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getCessValue() {
        return cessValue;
    }

    public String getGstRate() {
        return gstRate;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getReverseCharge() {
        return reverseCharge;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVendor_invoiceid() {
        return vendor_invoiceid;
    }

    public void setAmountReceived(String amountReceived) {
        this.amountReceived = amountReceived;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setCessValue(String cessValue) {
        this.cessValue = cessValue;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setExpenceDate(String expenceDate) {
        this.expenceDate = expenceDate;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public void setGstRate(String gstRate) {
        this.gstRate = gstRate;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setNatureOfExpense(String natureOfExpense) {
        this.natureOfExpense = natureOfExpense;
    }

    public void setNatureOfExpenseFilter(String natureOfExpenseFilter) {
        this.natureOfExpenseFilter = natureOfExpenseFilter;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVendorGstin(String vendorGstin) {
        this.vendorGstin = vendorGstin;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendor_invoiceid(String vendor_invoiceid) {
        this.vendor_invoiceid = vendor_invoiceid;
    }
}
