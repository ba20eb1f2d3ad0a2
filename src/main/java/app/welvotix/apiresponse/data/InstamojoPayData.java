/*
 * Holds one payment record that Gson parses from JSON, with each private field bound to a
 * snake_case key through @SerializedName and reached through a plain getter and setter pair. Gson
 * fills the fields by reflection and needs no constructor here, so the implicit no-argument one is
 * used and every field starts null. A field whose key is absent from the response stays null, and
 * no getter substitutes a default. Every value, including amounts, fees, taxes and timestamps, is
 * kept as the raw String from the response, so any arithmetic or date handling is left to the
 * caller.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstamojoPayData {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * fees, instabill_fees and total_taxes are separate keys kept in separate fields; nothing in
     * this class adds them up or relates them to amount or settlement_amount.
     */
    @SerializedName("fees")
    @Expose
    private String fees;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("instabill_fees")
    @Expose
    private String instabillFees;
    @SerializedName("instamojo_created_at")
    @Expose
    private String instamojoCreatedAt;
    @SerializedName("instamojo_updated_at")
    @Expose
    private String instamojoUpdatedAt;
    @SerializedName("instamojo_user_id")
    @Expose
    private String instamojoUserId;
    @SerializedName("instrument_type")
    @Expose
    private String instrumentType;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("settlement_amount")
    @Expose
    private String settlementAmount;
    @SerializedName("total_taxes")
    @Expose
    private String totalTaxes;
    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * The getters and setters below pass values through unchanged: a null stays null and an empty
     * string stays empty. Callers parsing amount or another numeric field must therefore check for
     * both.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstabillFees() {
        return instabillFees;
    }

    public void setInstabillFees(String instabillFees) {
        this.instabillFees = instabillFees;
    }

    public String getInstamojoCreatedAt() {
        return instamojoCreatedAt;
    }

    public void setInstamojoCreatedAt(String instamojoCreatedAt) {
        this.instamojoCreatedAt = instamojoCreatedAt;
    }

    public String getInstamojoUpdatedAt() {
        return instamojoUpdatedAt;
    }

    public void setInstamojoUpdatedAt(String instamojoUpdatedAt) {
        this.instamojoUpdatedAt = instamojoUpdatedAt;
    }

    public String getInstamojoUserId() {
        return instamojoUserId;
    }

    public void setInstamojoUserId(String instamojoUserId) {
        this.instamojoUserId = instamojoUserId;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(String totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A field set to null here is omitted when the object is written back to JSON by a Gson
     * instance with default settings, since those settings skip null values.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
