package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Debtor report / profile mail body; user, company, customer name
 * and dates come from BaseRequest.
 */
public class DebtorDetailsReq extends BaseRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("amount")
    private String amount;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
