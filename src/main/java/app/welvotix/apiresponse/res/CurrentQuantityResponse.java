/*
 * Carries one data value as a string, next to errorCode. Gson turns a numeric JSON value into its
 * text, so arithmetic needs parsing first, for example "12" to 12.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CurrentQuantityResponse {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
