/*
 * Carries one e-mail delivery record, linking a recipient, subject, message and sent and open
 * status to a company, a user and the ids in invoice_id, quot_id and purchase_order_id. Gson fills
 * the fields from the listed JSON keys by reflection. The getters and setters only read and
 * assign, with no defaults, so any key absent from the response reads back as null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailStatusResponseData {
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The key is spelled email_open_dataTime in mixed case; Gson matching is exact, so it must
     * stay as written for the field to fill.
     */
    @Expose
    @SerializedName("email_open_dataTime")
    private String emailOpenDataTime;
    @Expose
    @SerializedName("email_sent")
    private String emailSent;
    @Expose
    @SerializedName("email_status")
    private String emailStatus;
    @Expose
    @SerializedName("email_to")
    private String emailTo;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Typed Object rather than String, so Gson picks the runtime type from the JSON: null stays
     * null, a string stays a String, and a number such as 12 arrives as the Double 12.0, whose
     * toString gives "12.0".
     */
    @Expose
    @SerializedName("purchase_order_id")
    private Object purchaseOrderId;
    @Expose
    @SerializedName("quot_id")
    private String quotId;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmailOpenDataTime() {
        return emailOpenDataTime;
    }

    public String getEmailSent() {
        return emailSent;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Callers must check the runtime type before casting, since it can differ from one response to
     * the next as described at the field.
     */
    public Object getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getQuotId() {
        return quotId;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmailOpenDataTime(String emailOpenDataTime) {
        this.emailOpenDataTime = emailOpenDataTime;
    }

    public void setEmailSent(String emailSent) {
        this.emailSent = emailSent;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accepts any object; nothing here limits it to the types Gson itself would produce.
     */
    public void setPurchaseOrderId(Object purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
