/*
 * Unlike the list replies, data here is one ExpensesData object, not an array, and a JSON array
 * under data makes Gson fail the parse. errorCode comes beside it.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ExpensesData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class ExpensesRes {

    @SerializedName("data")
    @Expose
    private ExpensesData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public ExpensesData getData() {
        return data;
    }

    public void setData(ExpensesData data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
