/*
 * Reads quotations into QuotationReq, the type from the request package, so the reply shares that
 * class's key mapping. errorCode sits beside the list, which is null when there is no data key.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.QuotationReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class GetQuotationRes {

    @SerializedName("data")
    @Expose
    private List<QuotationReq> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<QuotationReq> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
