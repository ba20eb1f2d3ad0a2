/*
 * Holds a payment-order reply parsed by Gson: an API key, an id, an amount and a currency string,
 * each read from its snake_case JSON key.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayData {

    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A double, so a missing amount key leaves 0.0 rather than null.
     */
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
