/*
 * Parses a debtor list: data becomes DebtorData entries in JSON order, with errorCode beside it.
 * The rows here are DebtorData, unlike DebtorDetailsResponse, whose rows are DebtorReportData.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.DebtorData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class DebtorRes {

    @SerializedName("data")
    @Expose
    private List<DebtorData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<DebtorData> getData() {
        return data;
    }

    public void setData(List<DebtorData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
