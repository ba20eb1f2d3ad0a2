/*
 * Reply to saving a debit note: the data object becomes DebitNoteAddedData, beside errorCode and
 * errorMsg. Gson fills each field from its key and leaves it null if that key is missing, so
 * getData() needs a null check before use.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DebitNoteAddedData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class DebitNoteAddedResponse {

    @SerializedName("data")
    @Expose
    private DebitNoteAddedData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public DebitNoteAddedData getData() {
        return data;
    }

    public void setData(DebitNoteAddedData data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
