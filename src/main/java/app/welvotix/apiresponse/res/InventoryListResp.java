/*
 * Gson fills this from a reply holding a "data" array of InventoryData plus "errorCode" and
 * "errorMsg" text. There are no setters or defaults, so a missing key leaves its field null, and
 * getData() can return null instead of an empty list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.InventoryData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class InventoryListResp {

    @SerializedName("data")
    @Expose
    private List<InventoryData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public List<InventoryData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
