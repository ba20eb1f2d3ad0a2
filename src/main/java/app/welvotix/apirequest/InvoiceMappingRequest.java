/*
 * Links an invoice to a completed payment for one company and user through four @Expose'd String
 * IDs. It does not extend BaseRequest, so these four keys are the whole body.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceMappingRequest {
    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * CamelCase key "userId", as in DueTermsReq, unlike the snake_case keys beside it, so keep it
     * exactly as annotated.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Held in instaMojoPaymentID but sent as "instamojo_payment_success_id", the ID of the
     * successful payment mapped to the invoice.
     */
    @Expose
    @SerializedName("instamojo_payment_success_id")
    private String instaMojoPaymentID;

    public String getCompanyId() {
        return companyId;
    }

    public String getInstaMojoPaymentID() {
        return instaMojoPaymentID;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setInstaMojoPaymentID(String instaMojoPaymentID) {
        this.instaMojoPaymentID = instaMojoPaymentID;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
