/*
 * Maps data to a single GSTR2Report object and also maps errorCode. The getters return what Gson
 * parsed, which is null for any key the reply lacks.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.GSTR2Report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class GSTRReportResponse {

    @SerializedName("data")
    @Expose
    private GSTR2Report data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public GSTR2Report getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
