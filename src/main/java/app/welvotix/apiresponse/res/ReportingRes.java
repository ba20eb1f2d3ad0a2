/*
 * Gson reads a single ReportingData object from "data" and the "errorCode" text. Neither field has
 * a setter, and each is null when its key is missing.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ReportingData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class ReportingRes {

    @SerializedName("data")
    @Expose
    private ReportingData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public ReportingData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
