/*
 * Holds one product line of an invoice as Gson parses it from a JSON response, matching each field
 * to the key named in its @SerializedName and setting it by reflection. Nearly every value,
 * amounts and rates included, is kept as a String, so callers must parse numbers themselves before
 * doing any arithmetic. The nested product_detail object becomes a Product, while two keys with no
 * fixed JSON type are kept as a raw Object. The accessors only read and write fields, with no
 * checks and no derived values.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceProductList {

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
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array becomes a list;
     * casting getDate() to one fixed type fails with ClassCastException when the server sends
     * another shape.
     */
    @SerializedName("date")
    @Expose
    private Object date;
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;
    @SerializedName("description")
    @Expose
    private String description;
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
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    /**
     * Stored as sent, with no trimming; an empty string and null are different states a caller may
     * meet.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Parsed recursively with the same rules as this class; it is null when product_detail is
     * absent or JSON null, so check before reading through it.
     */
    @SerializedName("product_detail")
    @Expose
    private Product productDetail;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Untyped like date, so it may hold a String, Double, map, list or null depending on the
     * payload.
     */
    @SerializedName("product_id_two")
    @Expose
    private Object productIdTwo;
    /**
     * A JSON number under a String field is still accepted and stored as its text, for example
     * 120.5 arrives as "120.5"; Double.parseDouble throws on null or "", so guard before
     * converting.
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
    @SerializedName("sgst")
    @Expose
    private String sgst;
    @SerializedName("tax_rate")
    @Expose
    private String taxRate;
    @SerializedName("taxable_value")
    @Expose
    private String taxableValue;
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

    public String getCreated() {
        return created;
    }

    /**
     * Returns the raw parsed value without conversion; see the field for the possible runtime
     * types.
     */
    public Object getDate() {
        return date;
    }

    public String getDeleteStatus() {
        return deleteStatus;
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

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held Product itself, so changes made through it show in this line item too.
     */
    public Product getProductDetail() {
        return productDetail;
    }

    public String getProductId() {
        return productId;
    }

    public Object getProductIdTwo() {
        return productIdTwo;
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

    public String getSgst() {
        return sgst;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTaxableValue() {
        return taxableValue;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every setter stores its argument as given, null included, with no validation or parsing.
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

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Accepts any Object, so nothing forces the value to match what Gson would produce for this
     * key.
     */
    public void setDate(Object date) {
        this.date = date;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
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

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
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

    public void setProductIdTwo(Object productIdTwo) {
        this.productIdTwo = productIdTwo;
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

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxableValue(String taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
