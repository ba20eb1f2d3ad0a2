/*
 * Gson fills three text fields from the reply's "data", "count" and "errorCode" keys.
 * Numeric-looking values are also held as String here, so callers parse them, and an absent key
 * yields null.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class InvoiceNumberRes {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
