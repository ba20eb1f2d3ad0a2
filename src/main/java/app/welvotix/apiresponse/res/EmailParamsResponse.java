/*
 * Parses the data array into EmailDetailParamData entries, with an errorCode. An absent data key
 * leaves the list null and an empty array gives an empty list, so handle both before indexing with
 * get(0).
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.EmailDetailParamData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class EmailParamsResponse {

    @SerializedName("data")
    @Expose
    private List<EmailDetailParamData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<EmailDetailParamData> getData() {
        return data;
    }

    public void setData(List<EmailDetailParamData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
