/*
 * Wraps the reply for one purchase's details: a nested PurchaseDetailsData plus errorCode and
 * errorMsg strings, filled by Gson from their JSON keys. Accessors only read and write fields.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchaseDetailsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDetailsRes {

    /**
     * A single object: an array under data makes Gson throw JsonSyntaxException; absent or JSON
     * null leaves this null.
     */
    @SerializedName("data")
    @Expose
    private PurchaseDetailsData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public PurchaseDetailsData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(PurchaseDetailsData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
