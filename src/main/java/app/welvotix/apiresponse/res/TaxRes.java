/*
 * Reads one TaxData object from "data", not a list, plus the "errorCode" text. Gson sets both, and
 * each is null when its key is absent.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.TaxData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class TaxRes {

    @SerializedName("data")
    @Expose
    private TaxData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public TaxData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
