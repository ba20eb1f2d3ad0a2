/*
 * Parses a list reply: each object in the data array becomes a CreditNoteData, in the order the
 * server sent them, with errorCode beside it. Without a data key the list is null, and an empty
 * array gives an empty list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.CreditNoteData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class CreditNoteListRes {

    @SerializedName("data")
    @Expose
    private List<CreditNoteData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<CreditNoteData> getData() {
        return data;
    }

    public void setData(List<CreditNoteData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
