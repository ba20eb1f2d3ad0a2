/*
 * Holds a saved revenue entry, a name and an amount over a start and an end date, all as text that
 * Gson maps from snake_case keys. It can also be built directly through the four-argument
 * constructor.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class RevenueSavedData {

    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The arguments go in the order start date, end date, name, amount; all are Strings, so
     * swapping two still compiles and stores them in the wrong fields.
     */
    public RevenueSavedData(String startDate, String endDate, String name, String amount) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.amount = amount;
    }
}
