/*
 * Bundles the details of one recorded payment against an invoice into a Gson-mapped request
 * object. Callers fill it through the setters, and the serializer writes each field under the
 * snake_case key named in its @SerializedName, except the user id, which keeps camel case.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidAmountReq {

    /**
     * Every value, including the amount and the paid date, is a string, so any number or date
     * formatting is the caller's job and is sent unchanged.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("customer_name")
    private String customerName;

    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;

    @Expose
    @SerializedName("paid_date")
    private String paidDate;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * Unlike the other keys of this body, this one stays camel case as userId.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    public String getAmount() {
        return amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getPaymentMode() {
        return paymentMode;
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

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
