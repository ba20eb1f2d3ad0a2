/*
 * Reply to creating an invoice: Gson reads the data object into the nested InvoiceAdded, whose
 * only mapped key is invoice_id, and reads errorCode and errorMsg beside it.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CreateInvoiceRes {

    @SerializedName("data")
    @Expose
    private InvoiceAdded data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public InvoiceAdded getData() {
        return data;
    }

    public void setData(InvoiceAdded data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Static, so Gson can create it without an enclosing CreateInvoiceRes instance; keys in data
     * other than invoice_id are ignored.
     */
    public static class InvoiceAdded {

        /**
         * Kept as a string, so if the server sends a JSON number here Gson stores its text.
         */
        @SerializedName("invoice_id")
        @Expose
        private String invoiceId;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }
    }
}
