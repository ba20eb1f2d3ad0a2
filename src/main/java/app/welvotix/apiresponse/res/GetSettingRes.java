/*
 * Parses a reply whose data object becomes a SettingRequest, the request package's type, so it is
 * read with that type's key mapping. instamojo_status, errorCode and errorMsg sit beside it.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.SettingRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class GetSettingRes {

    @SerializedName("data")
    @Expose
    private SettingRequest data;
    /**
     * A separate top-level string, not part of data, and null when its key is missing.
     */
    @SerializedName("instamojo_status")
    @Expose
    private String instamojoStatus;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public SettingRequest getData() {
        return data;
    }

    public String getInstamojoStatus() {
        return instamojoStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
