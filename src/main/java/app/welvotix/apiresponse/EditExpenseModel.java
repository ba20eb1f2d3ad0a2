/*
 * Holds the two status fields of an expense-edit reply as Gson parses them.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of edit_expense_test.
 */
public class EditExpenseModel {

    /**
     * Both fields are Strings and stay null when the reply lacks their keys, so a check on
     * errorCode needs a null-safe comparison.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
