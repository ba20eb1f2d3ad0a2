/*
 * Parses a challan list reply in which each element of the data array becomes a ChallanReq, the
 * type imported from the request package, so these JSON objects are read with the keys that type
 * maps. errorCode and errorMsg sit beside the list, and the list is null without a data key.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.ChallanReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class ChallanListResposnse {

    @SerializedName("data")
    @Expose
    private List<ChallanReq> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public List<ChallanReq> getData() {
        return data;
    }

    public void setData(List<ChallanReq> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
