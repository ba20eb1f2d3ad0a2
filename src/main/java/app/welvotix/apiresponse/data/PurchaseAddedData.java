/*
 * Holds the id of a saved purchase, which Gson reads from the "purchase_id" key into the camelCase
 * field purchaseId.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class PurchaseAddedData {

    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }
}
