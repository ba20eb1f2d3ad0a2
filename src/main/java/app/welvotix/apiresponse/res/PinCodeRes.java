/*
 * Gson fills "data" as a list of PinCodeData and "errorCode" as text. PinCodeData has no import,
 * so it resolves from this same package.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PinCodeRes {

    @SerializedName("data")
    @Expose
    private List<PinCodeData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PinCodeData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
