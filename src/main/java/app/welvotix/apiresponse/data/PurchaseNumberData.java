/*
 * Gson target for a purchase number reply: the number as text plus a count held as an int. It only
 * stores and returns these two values.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseNumberData {


    @SerializedName("purchase_number")
    @Expose
    private String purchaseNumber;
    /**
     * An int, so a reply without purchase_count_number leaves it at 0 rather than null.
     */
    @SerializedName("purchase_count_number")
    @Expose
    private int purchaseCountNumber;

    public int getPurchaseCountNumber() {
        return purchaseCountNumber;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public void setPurchaseCountNumber(int purchaseCountNumber) {
        this.purchaseCountNumber = purchaseCountNumber;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }
}
