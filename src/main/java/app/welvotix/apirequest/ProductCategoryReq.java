/*
 * Sends one product category string under the key product_categorey; it has only a setter, so the
 * value is read back only through serialization.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategoryReq extends BaseRequest {

    @Expose
    @SerializedName("product_categorey")
    private String productCategory;

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }



}
