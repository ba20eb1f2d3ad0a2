package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server for a payment order id; amount is in paise.
 * User and company ids come from BaseRequest.
 */
public class RazorPayRequest extends BaseRequest {

    @SerializedName("amount")
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
