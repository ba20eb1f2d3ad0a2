/*
 * Holds one ledger entry, either sent to the server or read back from it: a company, a customer or
 * vendor, an optional invoice, a date, a payment mode, an amount and contact details. Gson links
 * each field to a JSON key that often differs from the field name, for example cusVendId to
 * cus_ven_id and modeOfPayment to payment_mode. The accessors only read and write fields and have
 * no logic of their own. The class does not extend BaseRequest, so it declares its own id,
 * company_id and userId keys.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BahiKhataReq {
    /**
     * The field is spelled Id with a capital I, but its JSON key is the lowercase "id".
     */
    @SerializedName("id")
    @Expose
    private String Id;

    @SerializedName("company_id")
    @Expose
    private String companyId;

    @SerializedName("cus_ven_id")
    @Expose
    private String cusVendId;

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;

    /**
     * This key is camelCase "userId", while the other keys here are snake_case. The server-side
     * name has to match exactly.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Declaring this method above the date field is legal in Java. Member order does not affect
     * access, so the method can be moved without changing behaviour.
     */
    public void setDate(String date) {
        this.date = date;
    }

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("payment_mode")
    @Expose
    private String modeOfPayment;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * paid_recev and paid_id are opaque Strings. Nothing in this class limits which values they
     * may take.
     */
    @SerializedName("paid_recev")
    @Expose
    private String paidRecev;

    @SerializedName("paid_id")
    @Expose
    private String paidId;

    /**
     * name_status, name, phone and email are optional text fields. Any of them left null is left
     * out of default Gson output.
     */
    @SerializedName("name_status")
    @Expose
    private String nameStatus;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCusVendId() {
        return cusVendId;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return Id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public String getName() {
        return name;
    }

    public String getNameStatus() {
        return nameStatus;
    }

    public String getNote() {
        return note;
    }

    public String getPaidId() {
        return paidId;
    }

    public String getPaidRecev() {
        return paidRecev;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCusVendId(String cusVendId) {
        this.cusVendId = cusVendId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The parameter id and the field Id differ only in case, so the plain assignment reaches the
     * field without needing "this.".
     */
    public void setId(String id) {
        Id = id;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameStatus(String nameStatus) {
        this.nameStatus = nameStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaidId(String paidId) {
        this.paidId = paidId;
    }

    public void setPaidRecev(String paidRecev) {
        this.paidRecev = paidRecev;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
