/*
 * Only "errorCode" is read from the reply. Gson drops every other key, and the field is null if
 * the key is absent.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class SubUserResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}
