/*
 * Parses the data array into DebitNoteData rows in server order, plus an errorCode; no errorMsg is
 * mapped. An absent data key yields null, while an empty array yields an empty list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DebitNoteData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class DebitNoteListResposnse {

    @SerializedName("data")
    @Expose
    private List<DebitNoteData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<DebitNoteData> getData() {
        return data;
    }

    public void setData(List<DebitNoteData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
