/*
 * Full email-send payload: sender and recipient addresses, subject and body, branding, a
 * payment-button flag, and IDs and dates of the invoice, purchase order, quotation or shipment.
 * Every field is an @Expose'd String with plain getter and setter, so fields are independent and
 * any subset may stay null. A default Gson omits null fields from the JSON, so unset values are
 * simply absent. The class does no checks or formatting; whatever the caller sets is sent as is.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailSendReq extends BaseRequest {
    /**
     * Held in emailsubject but sent under the key "subject".
     */
    @Expose
    @SerializedName("subject")
    private String emailsubject;
    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;

    @Expose
    @SerializedName("purchase_order_id")
    private String purchaseOrderId;

    /**
     * email_from, email_to, email_cc and email_bcc are each one String; this class neither splits
     * nor checks multiple addresses.
     */
    @Expose
    @SerializedName("email_from")
    private String emailFrom;

    @Expose
    @SerializedName("email_to")
    private String emailTo;

    @Expose
    @SerializedName("email_cc")
    private String emailCc;

    @Expose
    @SerializedName("email_bcc")
    private String emailBcc;

    /**
     * Sent as "message_text", a key separate from the "message" field below; both can be set and
     * sent together.
     */
    @Expose
    @SerializedName("message_text")
    private String emailMessage;

    /**
     * Plain String flag with no fixed values enforced here.
     */
    @Expose
    @SerializedName("payment_button_status")
    private String paymentButtonStatus;

    @Expose
    @SerializedName("profile_logo")
    private String profileLogo;

    @Expose
    @SerializedName("profile_name")
    private String profileName;

    @Expose
    @SerializedName("download")
    private String download;

    /**
     * Sent as "c_customer_name" and separate from customerName, which goes out as "customer_id".
     * Its accessors keep the lowercase c: getcCustomerName and setcCustomerName.
     */
    @Expose
    @SerializedName("c_customer_name")
    private String cCustomerName;

    @Expose
    @SerializedName("invoice_date")
    private String invoice_date;

    /**
     * shiping_id and shiping_date use this spelling both in Java and in the JSON keys, so searches
     * and renames must use it as written.
     */
    @Expose
    @SerializedName("shiping_id")
    private String shiping_id;

    @Expose
    @SerializedName("quotation_id")
    private String quotationId;

    /**
     * This field is sent under "customer_id", so the value passed to setCustomerName is what the
     * server receives as the customer ID. Being declared here, it hides any customerName visible
     * from BaseRequest, so this class's getCustomerName and setCustomerName use only this field.
     */
    @Expose
    @SerializedName("customer_id")
    private String customerName;

    @Expose
    @SerializedName("shiping_date")
    private String shiping_date;

    @Expose
    @SerializedName("delivery_to")
    private String delivery_to;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Kept as a String, so no number parsing, rounding or formatting happens here; "1250.50" goes
     * out exactly as "1250.50".
     */
    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("purchase_order_vendor")
    private String purchaseOrderVendor;

    public String getCustomerName() {
        return customerName;
    }

    public String getDelivery_to() {
        return delivery_to;
    }

    public String getDownload() {
        return download;
    }

    public String getEmailBcc() {
        return emailBcc;
    }

    public String getEmailCc() {
        return emailCc;
    }

    public String getEmailFrom() {
        return emailFrom;
    }

    public String getEmailMessage() {
        return emailMessage;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public String getEmailsubject() {
        return emailsubject;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentButtonStatus() {
        return paymentButtonStatus;
    }

    public String getProfileLogo() {
        return profileLogo;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderVendor() {
        return purchaseOrderVendor;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public String getShiping_date() {
        return shiping_date;
    }

    public String getShiping_id() {
        return shiping_id;
    }

    public String getTotal() {
        return total;
    }

    public String getcCustomerName() {
        return cCustomerName;
    }

    /**
     * Overrides the parent setter without calling it, so only this class's "customer_id" field
     * changes.
     */
    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDelivery_to(String delivery_to) {
        this.delivery_to = delivery_to;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setEmailBcc(String emailBcc) {
        this.emailBcc = emailBcc;
    }

    public void setEmailCc(String emailCc) {
        this.emailCc = emailCc;
    }

    public void setEmailFrom(String emailFrom) {
        this.emailFrom = emailFrom;
    }

    public void setEmailMessage(String emailMessage) {
        this.emailMessage = emailMessage;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setEmailsubject(String emailsubject) {
        this.emailsubject = emailsubject;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentButtonStatus(String paymentButtonStatus) {
        this.paymentButtonStatus = paymentButtonStatus;
    }

    public void setProfileLogo(String profileLogo) {
        this.profileLogo = profileLogo;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderVendor(String purchaseOrderVendor) {
        this.purchaseOrderVendor = purchaseOrderVendor;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setShiping_date(String shiping_date) {
        this.shiping_date = shiping_date;
    }

    public void setShiping_id(String shiping_id) {
        this.shiping_id = shiping_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setcCustomerName(String cCustomerName) {
        this.cCustomerName = cCustomerName;
    }
}
