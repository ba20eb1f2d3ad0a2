/*
 * Gson decodes the reply's "data" array into StateData items and "errorCode" into a string. An
 * empty JSON array gives an empty list, and a missing key gives null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.StateData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class StateRes {

    @SerializedName("data")
    @Expose
    private List<StateData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<StateData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
