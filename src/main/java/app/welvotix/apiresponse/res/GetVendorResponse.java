/*
 * Parses data into VendorData entries, the type AddVendorResponse uses for one vendor, so one key
 * mapping serves both replies. errorCode comes beside the list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.VendorData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class GetVendorResponse {

    @SerializedName("data")
    @Expose
    private List<VendorData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<VendorData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
