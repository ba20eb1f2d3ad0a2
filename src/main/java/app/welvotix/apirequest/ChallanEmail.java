/*
 * Describes an email about a challan: it names the invoice and the shipment, lists the to, cc and
 * bcc addresses, and gives the subject, message, recipient name and shipping date. It extends
 * BaseRequest, so Gson writes the inherited keys, such as userId, company_id and the two "android"
 * device keys, next to the fields declared here. The class has only accessors and no checks, so
 * required values have to be set by the caller before the request is serialized.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallanEmail extends BaseRequest {

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;

    /**
     * The field is named shippingId, but the JSON key is spelled shiping_id. Changing either
     * spelling changes what the server receives.
     */
    @SerializedName("shiping_id")
    @Expose
    private String shippingId;

    @SerializedName("email_to")
    @Expose
    private String emailTo;

    /**
     * emailCC and emailBcc have setters but no getters here. They are written to JSON but cannot
     * be read back through this class.
     */
    @SerializedName("email_cc")
    @Expose
    private String emailCC;

    @SerializedName("email_bcc")
    @Expose
    private String emailBcc;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("delivery_to")
    @Expose
    private String deliveryTo;

    /**
     * The key shiping_date belongs to this class. It is separate from BaseRequest's start_date and
     * end_date, which are serialized with it.
     */
    @SerializedName("shiping_date")
    @Expose
    private String shippingDate;

    public String getDeliveryTo() {
        return deliveryTo;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getMessage() {
        return message;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public String getShippingId() {
        return shippingId;
    }

    public String getSubject() {
        return subject;
    }

    public void setDeliveryTo(String deliveryTo) {
        this.deliveryTo = deliveryTo;
    }

    public void setEmailBcc(String emailBcc) {
        this.emailBcc = emailBcc;
    }

    public void setEmailCC(String emailCC) {
        this.emailCC = emailCC;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
