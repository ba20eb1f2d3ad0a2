/*
 * Gson maps a reply's "data" array onto LoginData objects and its "errorCode" and "errorMsg" keys
 * onto text. Only Gson writes these fields, and absent keys leave them null, so check getData()
 * for null before indexing it.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.LoginData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class LoginRes {

    @SerializedName("data")
    @Expose
    private List<LoginData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public List<LoginData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
