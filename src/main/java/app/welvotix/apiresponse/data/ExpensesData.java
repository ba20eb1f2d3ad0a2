/*
 * Wraps an expenses response: a total kept as text, plus two lists that Gson builds from the
 * "all_expence" and "detail" arrays, with plain getters and setters around them.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpensesData {
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("all_expence")
    @Expose
    private List<AllExpence> allExpence = null;
    @SerializedName("detail")
    @Expose
    private List<PurchaseExpenseData> detail = null;

    public List<AllExpence> getAllExpence() {
        return allExpence;
    }

    public List<PurchaseExpenseData> getDetail() {
        return detail;
    }

    public String getTotal() {
        return total;
    }

    public void setAllExpence(List<AllExpence> allExpence) {
        this.allExpence = allExpence;
    }

    public void setDetail(List<PurchaseExpenseData> detail) {
        this.detail = detail;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
