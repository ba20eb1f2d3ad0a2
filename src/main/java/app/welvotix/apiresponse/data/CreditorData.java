/*
 * Holds one creditor payment entry: most fields bind from JSON keys through Gson, while
 * billAmount, dueBalance and paidTillDate carry no annotations, so an expose-only Gson skips them
 * and callers set them through setters. getTotal turns a missing or empty total into "0" so it can
 * be parsed directly, and paidTillDate is reachable through both boxed and primitive accessors.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditorData {


    /**
     * No SerializedName or Expose: a default Gson would look for a key named billAmount and an
     * expose-only Gson skips it; otherwise it stays 0.0 until setBillAmount.
     */
    private double billAmount;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("debit_nota_total")
    private String debitNoteAmount;

    private String dueBalance;

    /**
     * Holds the paid_receive_status text; isPaid() returns this String, not a boolean.
     */
    @Expose
    @SerializedName("paid_receive_status")
    private String isPaid;

    @Expose
    @SerializedName("nature_of_expense")
    private String natureOfExpense;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("paid_amount")
    private String paidAmount;

    @Expose
    @SerializedName("paid_id")
    private String paidId;

    private double paidTillDate;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    @Expose
    @SerializedName("purchase_id")
    private String purchaseId;

    @Expose
    @SerializedName("purchase_no")
    private String purchaseNo;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("vendor_payment_log_id")
    private String vendorPaymentLogId;

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Double getPaidTillDate(){
        return paidTillDate;
    }
    /**
     * Unboxes its argument, so passing a null Double throws NullPointerException. A double
     * argument selects the primitive overload below, a Double object selects this one; both store
     * the same field.
     */
    public void setPaidTillDate(Double paidTillDate){
        this.paidTillDate=paidTillDate;
    }

    /**
     * Maps null and "" to "0" so Double.parseDouble(getTotal()) does not throw for a missing
     * total; "1500" comes back unchanged, while whitespace such as " " is not caught and would
     * still fail to parse.
     */
    public String getTotal() {
        if (total == null || total.isEmpty()){
            return "0";
        }
        return total;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDate() {
        return date;
    }

    public String getDebitNoteAmount() {
        return debitNoteAmount;
    }

    public String getDueBalance() {
        return dueBalance;
    }

    public String getNatureOfExpense() {
        return natureOfExpense;
    }

    public String getNote() {
        return note;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidId() {
        return paidId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getType() {
        return type;
    }

    public String getVendorPaymentLogId() {
        return vendorPaymentLogId;
    }

    /**
     * Named like a boolean getter but returns the raw status string, which may be null.
     */
    public String isPaid() {
        return isPaid;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitNoteAmount(String debitNoteAmount) {
        this.debitNoteAmount = debitNoteAmount;
    }

    public void setDueBalance(String dueBalance) {
        this.dueBalance = dueBalance;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidId(String paidId) {
        this.paidId = paidId;
    }

    public void setPaidTillDate(double paidTillDate) {
        this.paidTillDate = paidTillDate;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
