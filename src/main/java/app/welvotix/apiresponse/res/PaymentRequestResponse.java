/*
 * Maps a payment-request JSON response onto Java fields through Gson, with each @SerializedName
 * giving the exact JSON key. Most values are Strings, four flags are primitive booleans, the
 * payments array is a list of untyped elements and shorturl is left untyped. Getters and setters
 * only pass values through; nothing is computed, checked or kept in step between fields.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRequestResponse {

    /**
     * A primitive boolean: when the key is absent or JSON null Gson leaves it at false, so a false
     * value cannot be told apart from a missing one.
     */
    @SerializedName("allow_repeated_payments")
    @Expose
    private boolean allowRepeatedPayments;
    /**
     * Kept as text even when the JSON sends a number, e.g. 250 becomes "250"; parse before
     * comparing or summing.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("buyer_name")
    @Expose
    private String buyerName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_status")
    @Expose
    private String emailStatus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("longurl")
    @Expose
    private String longurl;
    @SerializedName("mark_fulfilled")
    @Expose
    private boolean markFulfilled;
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    /**
     * The explicit null means an absent key gives null, not an empty list, so check for null
     * before iterating; each JSON object in the array becomes a map and each number a Double.
     */
    @SerializedName("payments")
    @Expose
    private List<Object> payments = null;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    @SerializedName("resource_uri")
    @Expose
    private String resourceUri;
    @SerializedName("send_email")
    @Expose
    private boolean sendEmail;
    @SerializedName("send_sms")
    @Expose
    private boolean sendSms;
    /**
     * Untyped, so it may be null, a String or another JSON shape; check its type before casting.
     */
    @SerializedName("shorturl")
    @Expose
    private Object shorturl;
    @SerializedName("sms_status")
    @Expose
    private String smsStatus;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("webhook")
    @Expose
    private String webhook;

    public String getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getId() {
        return id;
    }

    public String getLongurl() {
        return longurl;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    /**
     * Returns the held list itself, so adding or removing elements through it changes this object.
     */
    public List<Object> getPayments() {
        return payments;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public Object getShorturl() {
        return shorturl;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getUser() {
        return user;
    }

    public String getWebhook() {
        return webhook;
    }

    /**
     * The is-prefixed name follows the JavaBeans boolean style and plays no part in Gson's
     * mapping, which reads fields directly.
     */
    public boolean isAllowRepeatedPayments() {
        return allowRepeatedPayments;
    }

    public boolean isMarkFulfilled() {
        return markFulfilled;
    }

    public boolean isSendEmail() {
        return sendEmail;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    /**
     * Setters overwrite fields as given; payments may be set to null and no copy is taken.
     */
    public void setAllowRepeatedPayments(boolean allowRepeatedPayments) {
        this.allowRepeatedPayments = allowRepeatedPayments;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLongurl(String longurl) {
        this.longurl = longurl;
    }

    public void setMarkFulfilled(boolean markFulfilled) {
        this.markFulfilled = markFulfilled;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    public void setShorturl(Object shorturl) {
        this.shorturl = shorturl;
    }

    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWebhook(String webhook) {
        this.webhook = webhook;
    }
}
