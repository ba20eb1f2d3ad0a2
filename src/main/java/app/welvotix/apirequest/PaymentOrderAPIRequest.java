/*
 * Wraps a single request id, sent under the key id, for a payment-order call.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrderAPIRequest {

    @SerializedName("id")
    @Expose
    private String reuqestId;



    public String getReuqestId() {
        return reuqestId;
    }

    public void setReuqestId(String reuqestId) {
        this.reuqestId = reuqestId;
    }
}
