/*
 * Holds one payment entry of a debtor report: invoice reference and total, paid amount, credit
 * note amount, payment mode, note and paid or received status, all as JSON Strings. Three fields,
 * inoviceAmount, paidTillDate and dueBalance, carry no mapping annotations and are written by
 * their setters. The two numeric ones are primitive doubles, so they default to 0.0 rather than
 * null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebtorReportData {

    @SerializedName("company_id")
    @Expose
    private String companyId;

    @SerializedName("date")
    @Expose
    private String date;


    /**
     * The payment_mode key is held as modeOfPayment.
     */
    @SerializedName("payment_mode")
    @Expose
    private String modeOfPayment;

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;

    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;



    @SerializedName("invoice_total")
    @Expose
    private String invoiceTotal;


    @SerializedName("paid_id")
    @Expose
    private String paidId;


    @SerializedName("note")
    @Expose
    private String note;


    /**
     * paid_received_status is kept under isPaid as a raw String, not a boolean, so callers compare
     * its text.
     */
    @SerializedName("paid_received_status")
    @Expose
    private String isPaid;

    @SerializedName("credit_note_amount")
    @Expose
    private String creditNoteAmount;

    /**
     * Has a getter but no setter, so within this class only deserialization fills it.
     */
    @SerializedName("vendor_payment_log_id")
    @Expose
    private String vendorPaymentLogId;

    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;

    /**
     * A primitive double, so an unset value reads as 0.0 instead of null.
     */
    private double inoviceAmount;

    private double paidTillDate;


    /**
     * Unlike the two numeric fields, dueBalance is a String and starts null.
     */
    private String dueBalance;

    /**
     * Autoboxes the primitive field, so the result is never null and is 0.0 until set.
     */
    public Double getPaidTillDate() {
        return paidTillDate;
    }

    /**
     * The argument is unboxed into a primitive, so passing null throws a NullPointerException.
     */
    public void setPaidTillDate(Double paidTillDate) {
        this.paidTillDate = paidTillDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreditNoteAmount() {
        return creditNoteAmount;
    }

    public String getDate() {
        return date;
    }

    public String getDueBalance() {
        return dueBalance;
    }

    public double getInoviceAmount() {
        return inoviceAmount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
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

    public String getVendorPaymentLogId() {
        return vendorPaymentLogId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreditNoteAmount(String creditNoteAmount) {
        this.creditNoteAmount = creditNoteAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDueBalance(String dueBalance) {
        this.dueBalance = dueBalance;
    }

    public void setInoviceAmount(double inoviceAmount) {
        this.inoviceAmount = inoviceAmount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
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
}
