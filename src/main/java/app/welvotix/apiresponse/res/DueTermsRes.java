/*
 * Parses a list of DueTermsData from data, with errorCode beside it. The setters store the
 * caller's list reference rather than a copy, so later changes to that list show through getData.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DueTermsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class DueTermsRes {

    @SerializedName("data")
    @Expose
    private List<DueTermsData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<DueTermsData> getData() {
        return data;
    }

    public void setData(List<DueTermsData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
