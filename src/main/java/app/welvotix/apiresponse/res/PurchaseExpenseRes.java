/*
 * Gson maps a reply's "data" array to PurchaseExpenseData items and "errorCode" to a string.
 * Nothing else writes these fields, so the getters return exactly what the reply held, or null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchaseExpenseData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class PurchaseExpenseRes {

    @SerializedName("data")
    @Expose
    private List<PurchaseExpenseData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PurchaseExpenseData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
