/*
 * Holds the reply after adding a product category: an error code, an error message and one
 * ProductCategoryData. With no setters it can only be filled by Gson's reflection.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProductCategoryData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategoryAddedRes {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * A single object: if the server sends an array under data, Gson throws JsonSyntaxException
     * rather than returning this response.
     */
    @SerializedName("data")
    @Expose
    private ProductCategoryData data = null;

    public ProductCategoryData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
