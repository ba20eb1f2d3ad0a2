/*
 * Unlike the list replies, "data" here is a single MailStatusResponseData object. The
 * "paid_status" key is renamed to paidStatus through @SerializedName. Gson sets all three fields
 * and leaves null any key the reply lacks.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.MailStatusResponseData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class MailStatusResponse {

    @SerializedName("data")
    @Expose
    private MailStatusResponseData data;
    @SerializedName("paid_status")
    @Expose
    private String paidStatus;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public MailStatusResponseData getData() {
        return data;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
