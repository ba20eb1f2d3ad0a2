/*
 * Gson fills "data" with PurchasePaymentDetails entries and "errorCode" with text. With no
 * setters, these values change only when a new reply is decoded into a new object.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchasePaymentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PurchasePaymentResponse {

    @SerializedName("data")
    @Expose
    private List<PurchasePaymentDetails> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PurchasePaymentDetails> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
