/*
 * Gson reads the reply's "data" array into InstamojoPayData rows and its "errorCode" into text.
 * The fields have no setters, and a reply without either key leaves that getter returning null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.InstamojoPayData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class InstamojoReportRes {

    @SerializedName("data")
    @Expose
    private List<InstamojoPayData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<InstamojoPayData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
