/*
 * Holds a product's name and id as filter values with plain getters and setters, and Gson writes
 * both under their snake-case keys with the inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Product transaction report filter; user, company and dates
 * come from BaseRequest.
 */
public class ProductTransactionReportReq extends BaseRequest {

    /**
     * The name and the id are independent fields, and nothing here keeps them in step.
     */
    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_id")
    private String productId;

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
