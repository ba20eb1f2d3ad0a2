/*
 * Holds one RevenueData object decoded from "data" together with "errorCode". getData() returns
 * null when the reply has no such key.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.RevenueData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class RevenueRes {

    @SerializedName("data")
    @Expose
    private RevenueData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public RevenueData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
