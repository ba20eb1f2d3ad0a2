/*
 * Holds one product line of a purchase order as Gson parses it from JSON, each field bound to the
 * key in its @SerializedName. Every field is a String except product_detail, which is parsed into
 * a nested Product, so amounts, rates and tax values arrive as unparsed text. It carries a
 * purchase order id and a purchase status along with created_at and updated_at strings. Getters
 * and setters read and write fields with no conversion or checks.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrderProduct {

    @SerializedName("barcode_id")
    @Expose
    private String barcodeId;
    @SerializedName("cess_charge")
    @Expose
    private String cessCharge;
    @SerializedName("cgst")
    @Expose
    private String cgst;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    /**
     * A plain String with no date parsing here, so any format the server sends is kept unchanged.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A JSON number is stored as its text, e.g. 5 becomes "5"; Double.parseDouble on null or ""
     * throws, so check before converting.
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
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("igst")
    @Expose
    private String igst;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Parsed recursively by Gson; null when product_detail is absent or JSON null.
     */
    @SerializedName("product_detail")
    @Expose
    private Product productDetail;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_rate")
    @Expose
    private String productRate;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("product_unit")
    @Expose
    private String productUnit;
    @SerializedName("purchase_order_id")
    @Expose
    private String purchaseOrderId;
    /**
     * Free text as sent; nothing here limits it to a fixed set of values.
     */
    @SerializedName("purchase_status")
    @Expose
    private String purchaseStatus;
    @SerializedName("sgst")
    @Expose
    private String sgst;
    @SerializedName("tax_rate")
    @Expose
    private String taxRate;
    @SerializedName("taxable_value")
    @Expose
    private String taxableValue;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getBarcodeId() {
        return barcodeId;
    }

    public String getCessCharge() {
        return cessCharge;
    }

    public String getCgst() {
        return cgst;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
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

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getImportId() {
        return importId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held Product itself, so changes made through it also change this line.
     */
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

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getSgst() {
        return sgst;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTaxableValue() {
        return taxableValue;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every setter stores its argument directly, null included, with no validation.
     */
    public void setBarcodeId(String barcodeId) {
        this.barcodeId = barcodeId;
    }

    public void setCessCharge(String cessCharge) {
        this.cessCharge = cessCharge;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductDetail(Product productDetail) {
        this.productDetail = productDetail;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductRate(String productRate) {
        this.productRate = productRate;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxableValue(String taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
