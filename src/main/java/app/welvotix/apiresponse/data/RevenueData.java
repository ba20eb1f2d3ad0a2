/*
 * Holds a revenue reply parsed by Gson: a list of Revenue entries and a final_total kept as a
 * String, so any arithmetic needs the caller to parse it.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RevenueData {

    @SerializedName("revenue")
    @Expose
    private List<Revenue> revenue = null;
    @SerializedName("final_total")
    @Expose
    private String finalTotal;

    public List<Revenue> getRevenue() {
        return revenue;
    }

    public void setRevenue(List<Revenue> revenue) {
        this.revenue = revenue;
    }

    public String getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(String finalTotal) {
        this.finalTotal = finalTotal;
    }

}
