/*
 * Describes one payment line with its id, customer, invoice, amount, mode, company, user and date.
 * It is built through the all-argument constructor and serialized by Gson, and PayCreditor and
 * PayDebtor encode lists of it inside a JSON string.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class PayAmount {

    @SerializedName("id")
    private String id;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("invoice_id")
    private String invoiceId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("company_id")
    private String companyId;

    /**
     * userId is camel case while the other keys here use snake case.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("pay_date")
    private String payDate;

    /**
     * Parameter order differs from field order (id, amount, payDate, companyId, userId,
     * customerId, invoiceId, paymentMode). Because every parameter is a string, swapping two
     * arguments still compiles and puts values under the wrong keys.
     */
    public PayAmount(String id, String amount, String payDate, String companyId, String userId, String customerId, String invoiceId, String paymentMode) {
        this.id = id;
        this.amount = amount;
        this.payDate = payDate;
        this.companyId = companyId;
        this.userId = userId;
        this.customerId = customerId;
        this.invoiceId = invoiceId;
        this.paymentMode = paymentMode;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPayDate() {
        return payDate;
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
