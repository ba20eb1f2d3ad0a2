/*
 * Gson builds one of these for each product line in a reply, mapping snake_case keys to the
 * camelCase fields through @SerializedName. Every amount, rate, id and flag is kept as text, so
 * callers parse what they need. An absent key leaves its getter returning null. The only nested
 * object is product_detail, decoded as a Product, and with no setters the object is read-only once
 * decoded.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the members the app uses.
 * One product line of a purchase or debit note; JSON names as in PurchaseOrderProduct.
 */
public class PurchaseProductsList {

    @SerializedName("barcode_id")
    @Expose
    private String barcodeId;
    @SerializedName("cess_charge")
    @Expose
    private String cessCharge;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The four discount keys are separate strings, and nothing here ties them together, so callers
     * decide how they combine.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("discount_status")
    @Expose
    private String discountStatus;
    @SerializedName("discount_value")
    @Expose
    private String discountValue;
    @SerializedName("hsn")
    @Expose
    private String hsn;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Decoded with Product's own mapping. It is null when the line has no "product_detail" key or
     * that key holds JSON null.
     */
    @SerializedName("product_detail")
    @Expose
    private Product productDetail;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Rate and tax arrive as text, so an empty or non-numeric value still decodes and only fails
     * where a caller parses it.
     */
    @SerializedName("product_rate")
    @Expose
    private String productRate;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("product_unit")
    @Expose
    private String productUnit;
    @SerializedName("tax_rate")
    @Expose
    private String taxRate;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getBarcodeId() {
        return barcodeId;
    }

    public String getCessCharge() {
        return cessCharge;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getHsn() {
        return hsn;
    }

    public String getName() {
        return name;
    }

    public Product getProductDetail() {
        return productDetail;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductRate() {
        return productRate;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getUserId() {
        return userId;
    }
}
