/*
 * Parses a creditor statement: a data array of CreditorData rows, plus a top-level opening_balance
 * and an errorCode.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.CreditorData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class CreditorDetailsResponse {

    @SerializedName("data")
    @Expose
    private List<CreditorData> data;
    /**
     * Read from opening_balance into openingBanalce, and the accessors carry that field spelling.
     * The balance arrives as text, so a caller adding it to row amounts must parse it first.
     */
    @SerializedName("opening_balance")
    @Expose
    private String openingBanalce;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<CreditorData> getData() {
        return data;
    }

    public void setData(List<CreditorData> data) {
        this.data = data;
    }

    public String getOpeningBanalce() {
        return openingBanalce;
    }

    public void setOpeningBanalce(String openingBanalce) {
        this.openingBanalce = openingBanalce;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
