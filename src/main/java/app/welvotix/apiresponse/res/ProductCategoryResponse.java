/*
 * Holds the reply listing product categories: an error code, an error message and a list of
 * ProductCategoryData. With no setters, only Gson's reflection fills it.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProductCategoryData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCategoryResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null, not empty, when the key is absent or JSON null, so check for null before
     * looping.
     */
    @SerializedName("data")
    @Expose
    private List<ProductCategoryData> data = null;

    public List<ProductCategoryData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
