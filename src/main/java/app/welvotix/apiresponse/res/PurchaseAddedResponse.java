/*
 * Wraps the reply to a purchase-add request as Gson parses it: a nested PurchaseAddedData plus
 * errorCode and errorMsg strings. No field is checked or derived, and callers judge success
 * themselves.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchaseAddedData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseAddedResponse {

    /**
     * Null when data is absent or JSON null, so read errorCode and errorMsg before assuming it
     * exists.
     */
    @SerializedName("data")
    @Expose
    private PurchaseAddedData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public PurchaseAddedData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(PurchaseAddedData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
