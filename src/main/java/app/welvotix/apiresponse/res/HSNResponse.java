/*
 * Gson decodes a server reply into this object: the "data" array becomes HSNData objects and
 * "errorCode" stays text. With no setters, only Gson fills the fields, and a missing key leaves
 * null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.HSNData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class HSNResponse {

    @SerializedName("data")
    @Expose
    private List<HSNData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<HSNData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
