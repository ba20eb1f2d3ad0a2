/*
 * "data" is decoded as one RazorPayData object rather than a list, next to an "errorCode" string.
 * If the reply omits "data", getData() returns null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.RazorPayData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class RazorPayOrderIdResponse {

    @SerializedName("data")
    @Expose
    private RazorPayData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public RazorPayData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
