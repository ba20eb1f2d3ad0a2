package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Current stock query; productId holds one id or several joined
 * by commas. User and company ids come from BaseRequest.
 */
public class CurrentQuantityReq extends BaseRequest {

    @SerializedName("product_id")
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
