/*
 * "data" is an int here, so a reply without it reads as 0, the same as a 0 actually sent.
 * "errorMsg" is text and is null when absent.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class SetDueTermRes {

    @SerializedName("data")
    @Expose
    private int data;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public int getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
