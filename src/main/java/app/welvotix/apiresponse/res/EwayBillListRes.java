/*
 * Gson fills the data array as EwayBillListData rows and fills the errorCode. There are no
 * setters, so only parsing populates these fields, and they stay null for missing keys.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.EwayBillListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The reply of eway_list. */
public class EwayBillListRes {

    @SerializedName("data")
    @Expose
    private List<EwayBillListData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<EwayBillListData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
