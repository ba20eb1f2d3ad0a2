/*
 * Reads a data object into DebitNoteNoData and also reads a top-level debit_note_invoice_number
 * string, each from its own key, beside errorCode.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DebitNoteNoData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class DebitNoteNoResponse {

    @SerializedName("data")
    @Expose
    private DebitNoteNoData data;
    /**
     * Independent of data: Gson fills each from its own key, so either may be null while the other
     * is set, and the caller must decide which one to read.
     */
    @SerializedName("debit_note_invoice_number")
    @Expose
    private String debit_note_invoice_number;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public DebitNoteNoData getData() {
        return data;
    }

    public void setData(DebitNoteNoData data) {
        this.data = data;
    }

    public String getDebit_note_invoice_number() {
        return debit_note_invoice_number;
    }

    public void setDebit_note_invoice_number(String debit_note_invoice_number) {
        this.debit_note_invoice_number = debit_note_invoice_number;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
