/*
 * Gson reads the data array into PartyDetails entries and reads errorCode beside it. No errorMsg
 * key is mapped, so Gson ignores any message the server sends.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PartyDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The company's customers and vendors by name and type. */
public class AllPartyResponse {

    @SerializedName("data")
    @Expose
    private List<PartyDetails> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<PartyDetails> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
