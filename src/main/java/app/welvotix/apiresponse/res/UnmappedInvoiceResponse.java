/*
 * Gson reads the reply's "data" array into UnmappedInvoice objects and "errorCode" into text.
 * These fields have no setters and stay null for any key the reply omits.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.UnmappedInvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class UnmappedInvoiceResponse {

    @SerializedName("data")
    @Expose
    private List<UnmappedInvoice> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<UnmappedInvoice> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
