/*
 * The reply's "data" array is read into PurchaseReq, a class from the request package, so that
 * class's field mapping also decides how these list items parse. "errorCode" is plain text.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.PurchaseReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PurchaseListResponse {

    @SerializedName("data")
    @Expose
    private List<PurchaseReq> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PurchaseReq> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
