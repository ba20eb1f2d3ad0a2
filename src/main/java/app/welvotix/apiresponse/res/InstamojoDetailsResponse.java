/*
 * Gson reads the reply's "data" array into InstaSingUpRequest objects, a type from the request
 * package, so that class's JSON names also decide how this reply parses. "errorCode" and
 * "errorMsg" come back as text, and absent keys leave null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.InstaSingUpRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class InstamojoDetailsResponse {

    @SerializedName("data")
    @Expose
    private List<InstaSingUpRequest> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public List<InstaSingUpRequest> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
