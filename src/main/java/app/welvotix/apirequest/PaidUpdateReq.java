/*
 * Collects the fields for updating a payment record into a Gson-mapped request body. It carries
 * both invoice_id and purchase_id keys, together with paid_id and a free-form type string, and
 * each is set on its own through a setter.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidUpdateReq extends BaseRequest {

    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * The amount is a string and is passed through exactly as given.
     */
    @Expose
    @SerializedName("paid_amount")
    private String paidAmount;

    @Expose
    @SerializedName("purchase_id")
    private String purchaseId;

    /**
     * The field name starts with a capital letter and maps to the plain key date; the setter
     * assigns it without this because the parameter name differs only in case.
     */
    @Expose
    @SerializedName("date")
    private String PaidDate;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    @Expose
    @SerializedName("paid_id")
    private String paidId;

    /**
     * No value is checked here, so whatever string is set is sent as type.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public PaidUpdateReq() {
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidDate() {
        return PaidDate;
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

    public String getType() {
        return type;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public void setPaidId(String paidId) {
        this.paidId = paidId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
