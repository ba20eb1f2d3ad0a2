/*
 * Gson reads a "data" array of ProductUnitData and an "errorCode" string from the reply. Callers
 * can only read these fields, and absent keys leave them null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProductUnitData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class ProductUnitResponse {

    @SerializedName("data")
    @Expose
    private List<ProductUnitData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<ProductUnitData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
