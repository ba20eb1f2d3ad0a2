/*
 * Gson sets the three fields by reflection from the data, errorCode and errorMsg keys, so the
 * getters-only shape still parses. A missing key leaves its field null, so check getData() before
 * reading the vendor.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.VendorData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The reply to adding or editing a vendor. */
public class AddVendorResponse {

    @SerializedName("data")
    @Expose
    private VendorData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public VendorData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
