/*
 * Represents one product line of a quotation: ids, name, description, type, rate, HSN code, tax
 * and discount values, cess, unit, barcode and a nested Product. Gson can map it from JSON, and
 * Android can pass it between components as a Parcelable. writeToParcel writes nineteen strings
 * and then the nested Product. The Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. Eleven fields have setters; the other eight strings and the nested Product
 * have getters only.
 */
package app.welvotix.apirequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.welvotix.apiresponse.data.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserQuotationProduct implements Parcelable {

/**
 * Rates, tax and discount values are all strings, so any arithmetic on them requires the caller to
 * parse them. A null or non-numeric value is not caught in this class.
 */
@SerializedName("id")	@Expose	private String id;

@SerializedName("quot_id")	@Expose	private String quotId;

@SerializedName("name")	@Expose	private String name;

@SerializedName("description")	@Expose	private String description;

@SerializedName("product_type")	@Expose	private String productType;

@SerializedName("product_rate")	@Expose	private String productRate;

@SerializedName("hsn")	@Expose	private String hsn;

@SerializedName("tax_rate")	@Expose	private String taxRate;

@SerializedName("discount")	@Expose	private String discount;

@SerializedName("discount_value")	@Expose	private String discountValue;

@SerializedName("created")	@Expose	private String created;

// Read-only fields the quotation screens read; also written to the Parcel.
@SerializedName("product_id")	@Expose	private String productId;

@SerializedName("cess")	@Expose	private String cess;

@SerializedName("product_unit")	@Expose	private String productUnit;

@SerializedName("discount_status")	@Expose	private String discountStatus;

@SerializedName("discount_amount")	@Expose	private String discountAmount;

@SerializedName("user_id")	@Expose	private String userId;

@SerializedName("company_id")	@Expose	private String companyId;

@SerializedName("barcode_id")	@Expose	private String barcodeId;

/**
 * Because it is written with writeParcelable, Product must itself implement Parcelable. A null
 * productDetail is written as null and read back as null.
 */
@SerializedName("product_detail")	@Expose	private Product productDetail;


    /**
     * Reads the values in exactly the order writeToParcel writes them. Adding, removing or
     * swapping a field on one side only shifts every later value into the wrong field.
     */
    protected UserQuotationProduct(Parcel in) {
        // readString returns null wherever writeString wrote null, so fields that were unset
        // before parcelling are still null afterwards.
        id = in.readString();
        quotId = in.readString();
        name = in.readString();
        description = in.readString();
        productType = in.readString();
        productRate = in.readString();
        hsn = in.readString();
        taxRate = in.readString();
        discount = in.readString();
        discountValue = in.readString();
        created = in.readString();
        productId = in.readString();
        cess = in.readString();
        productUnit = in.readString();
        discountStatus = in.readString();
        discountAmount = in.readString();
        userId = in.readString();
        companyId = in.readString();
        barcodeId = in.readString();
        // Passing Product's class loader lets the nested object's recorded class be resolved from
        // the app's classes when it is rebuilt.
        productDetail = in.readParcelable(Product.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<UserQuotationProduct> CREATOR = new Creator<UserQuotationProduct>() {
        @Override
        public UserQuotationProduct createFromParcel(Parcel in) {
            return new UserQuotationProduct(in);
        }

        @Override
        public UserQuotationProduct[] newArray(int size) {
            return new UserQuotationProduct[size];
        }
    };

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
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

    public String getName() {
        return name;
    }

    public String getProductRate() {
        return productRate;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuotId() {
        return quotId;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setProductRate(String productRate) {
        this.productRate = productRate;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getProductId() { return productId; }

    public String getCess() { return cess; }

    public String getProductUnit() { return productUnit; }

    public String getDiscountStatus() { return discountStatus; }

    public String getDiscountAmount() { return discountAmount; }

    public String getUserId() { return userId; }

    public String getCompanyId() { return companyId; }

    public String getBarcodeId() { return barcodeId; }

    public Product getProductDetail() { return productDetail; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(quotId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(productType);
        dest.writeString(productRate);
        dest.writeString(hsn);
        dest.writeString(taxRate);
        dest.writeString(discount);
        dest.writeString(discountValue);
        dest.writeString(created);
        dest.writeString(productId);
        dest.writeString(cess);
        dest.writeString(productUnit);
        dest.writeString(discountStatus);
        dest.writeString(discountAmount);
        dest.writeString(userId);
        dest.writeString(companyId);
        dest.writeString(barcodeId);
        // The Product is written last, matching its read at the end of the constructor. Moving it
        // earlier on only one side would misalign everything after it.
        dest.writeParcelable(productDetail, flags);
    }
}
