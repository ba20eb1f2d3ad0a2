/*
 * Gson turns the reply's "data" array into NotificationData entries and its "errorCode" into text.
 * No setters exist, so a missing key leaves its field null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.NotificationData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class NotificationRes {

    @SerializedName("data")
    @Expose
    private List<NotificationData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<NotificationData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
