/*
 * Carries one expense line, a name and its total, each read by Gson from the same-named JSON key.
 * The total is kept as text, so any sum over rows needs parsing first.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class AllExpence {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("total")
    @Expose
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
