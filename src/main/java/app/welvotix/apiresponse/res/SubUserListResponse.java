/*
 * The JSON key "data" lands in a field named dataList, read through getDataList(). Its items use
 * the SubUserdetails mapping from the request package, and "errorCode" is text.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apirequest.SubUserdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class SubUserListResponse {

    @SerializedName("data")
    @Expose
    private List<SubUserdetails> dataList;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<SubUserdetails> getDataList() {
        return dataList;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
