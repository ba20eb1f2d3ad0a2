/*
 * Reads "data" into PurchaseOrderReq objects taken from the request package, so renaming that
 * class's JSON keys changes what this reply can decode. "errorCode" stays text.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.PurchaseOrderReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PurchaseOrderListResponse {

    @SerializedName("data")
    @Expose
    private List<PurchaseOrderReq> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PurchaseOrderReq> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
