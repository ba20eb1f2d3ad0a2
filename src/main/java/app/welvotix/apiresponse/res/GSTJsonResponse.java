/*
 * Uses a status key in place of errorCode, with one GSTResponseData object under data. There are
 * no setters, so only Gson's field parsing fills these fields.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.GSTResponseData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class GSTJsonResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private GSTResponseData data;

    public String getStatus() {
        return status;
    }

    public GSTResponseData getData() {
        return data;
    }
}
