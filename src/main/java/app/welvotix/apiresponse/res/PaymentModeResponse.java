/*
 * The reply's "data" list is read as PaymentModeData and "errorCode" as text, and only Gson sets
 * them. An empty JSON array gives an empty list, while an absent key gives null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PaymentModeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PaymentModeResponse {

    @SerializedName("data")
    @Expose
    private List<PaymentModeData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PaymentModeData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
