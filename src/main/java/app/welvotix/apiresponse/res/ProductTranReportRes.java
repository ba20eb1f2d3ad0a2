/*
 * Besides the usual "data" list, here of ProductTranReportData, and "errorCode", the reply carries
 * "closing_balance". That key is mapped to closingBalance and kept as text, which callers must
 * parse. Gson sets each field, and absent keys stay null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProductTranReportData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class ProductTranReportRes {

    @SerializedName("data")
    @Expose
    private List<ProductTranReportData> data;
    @SerializedName("closing_balance")
    @Expose
    private String closingBalance;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<ProductTranReportData> getData() {
        return data;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
