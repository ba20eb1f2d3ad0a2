/*
 * Each data element becomes an InvoiceReq, the request package's type, so the reply's invoice
 * objects are read with that type's key mapping. errorCode comes beside the list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.InvoiceReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class GetInvoiceRes {

    @SerializedName("data")
    @Expose
    private List<InvoiceReq> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<InvoiceReq> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
