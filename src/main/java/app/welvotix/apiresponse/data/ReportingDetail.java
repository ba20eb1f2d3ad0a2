/*
 * Holds one report line, a name with its amount, as Gson reads them from the "name" and "amount"
 * keys.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class ReportingDetail {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Being a double, this takes the parsed JSON number, and an absent key leaves it at 0.0 rather
     * than null.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
