/*
 * Maps only the data array, each element a PurchaseExpensesDataLists. No errorCode key is read, so
 * the list, which is null when data is absent, is all a caller can inspect.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class CreditorListsResponse {

    @SerializedName("data")
    @Expose
    private List<PurchaseExpensesDataLists> data;

    public List<PurchaseExpensesDataLists> getData() {
        return data;
    }

    public void setData(List<PurchaseExpensesDataLists> data) {
        this.data = data;
    }
}
