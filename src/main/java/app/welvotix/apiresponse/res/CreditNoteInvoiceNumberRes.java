/*
 * Parses a reply whose data object becomes CreditNoteInvoiceNumberData, next to an errorCode. No
 * errorMsg key is mapped, so a failure reply gives the caller only its code and a data value that
 * may be null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.CreditNoteInvoiceNumberData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CreditNoteInvoiceNumberRes {

    @SerializedName("data")
    @Expose
    private CreditNoteInvoiceNumberData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public CreditNoteInvoiceNumberData getData() {
        return data;
    }

    public void setData(CreditNoteInvoiceNumberData data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
