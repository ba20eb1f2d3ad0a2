/*
 * Wraps the reply to a product-add request as Gson parses it: a nested ProductAddedData plus the
 * errorCode and errorMsg strings sent beside it. Nothing here decides success; callers read
 * errorCode themselves.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProductAddedData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductAddedResponse {

    /**
     * Null when the data key is absent or JSON null, as it may be when an error is returned.
     */
    @SerializedName("data")
    @Expose
    private ProductAddedData data;
    /**
     * Kept as text even if sent as a number, so compare against strings, not ints.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public ProductAddedData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(ProductAddedData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
