/*
 * Wraps the sub-profile reply: Gson maps "errorCode" and "data" onto the two fields, and getData
 * hands back the stored list itself, so changes a caller makes to it show in this object.
 */
package app.welvotix.apiresponse;

import app.welvotix.apiresponse.data.SubProfileDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of subUserCompanyList; data stays null when the key is absent.
 */
public class SubProfileResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("data")
    @Expose
    private List<SubProfileDetails> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<SubProfileDetails> getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(List<SubProfileDetails> data) {
        this.data = data;
    }
}
