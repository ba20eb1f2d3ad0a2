/*
 * Gson target for a purchase details reply that carries a final total as text and a list of
 * Purchase entries under the key purchase. It does nothing but hold these two values.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseDetailsData {


    @SerializedName("final_total")
    @Expose
    private String finalTotal;
    /**
     * Stays null, not empty, when the JSON has no purchase key, so callers must check it before
     * iterating.
     */
    @SerializedName("purchase")
    @Expose
    private List<Purchase> purchase = null;

    public String getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(String finalTotal) {
        this.finalTotal = finalTotal;
    }

    public List<Purchase> getPurchase() {
        return purchase;
    }

    public void setPurchase(List<Purchase> purchase) {
        this.purchase = purchase;
    }

}
