/*
 * Holds one product record that Gson builds from JSON, plus a local selected quantity, and lets
 * the record pass between Android components as a Parcelable. Gson fills the annotated fields by
 * their JSON keys. The Parcel constructor and writeToParcel copy most fields in one fixed order,
 * and CREATOR rebuilds an instance from that Parcel. Many getters turn a null or empty string into
 * "0" or "", so callers can parse or show the value without a null check, while the rest return
 * the raw field. addProductQuantity, getQuantityText and isProductAdded all work on
 * selectedQuantity, which starts at 0.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds Product objects
     * from a Parcel. createFromParcel goes through the Parcel constructor, so it reads values in
     * the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The key is matched character for character against the JSON, so it must stay exactly as
     * written even though the field name is spelled differently.
     */
    @Expose
    @SerializedName("product_categorey")
    private String productCategory;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("sku")
    private String SKU;
    @Expose
    @SerializedName("hsn")
    private String hsn;
    @Expose
    @SerializedName("barcode_id")
    private String barcode;
    @Expose
    @SerializedName("product_rate")
    private String productRate;
    @Expose
    @SerializedName("tax_rate")
    private String taxRate;
    @Expose
    @SerializedName("product_unit")
    private String productUnit;

    /**
     * Read back through getCessSave. setCess writes the same value here and into cess_charge.
     */
    @Expose
    @SerializedName("cess")
    private String cess;
    /**
     * Read back through getCess, so the two cess getters read different fields until setCess makes
     * them equal.
     */
    @Expose
    @SerializedName("cess_charge")
    private String cess_charge;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("discount_status")
    private String discountStatus;
    @Expose
    @SerializedName("discount_value")
    private String discountValue;

    @Expose
    @SerializedName("discount_amount")
    private String discountAmount;
    @Expose
    @SerializedName("product_type")
    private String productType;
    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("paid_unpaid")
    private String paidUnpaid;
    @Expose
    @SerializedName("purchase_status")
    private String purchaseStatus;
    @Expose
    @SerializedName("product_status")
    private String productStatus;
    @Expose
    @SerializedName("sales_inventory_status")
    private String salesInventoryStatus;
    @Expose
    @SerializedName("purchase_inventory_status")
    private String purchaseInventoryStatus;
    @Expose
    @SerializedName("purchase_description")
    private String purchaseDescription;
    @Expose
    @SerializedName("purchase_rate")
    private String purchaseRate;
    @Expose
    @SerializedName("track_inventory_status")
    private String trackInventoryStatus;
    @Expose
    @SerializedName("reorder_level")
    private String reorderLevel;
    @Expose
    @SerializedName("opening_stock_quantity")
    private String openingStockQuantity;
    @Expose
    @SerializedName("opening_stock_value")
    private String openingStockValue;
    @Expose
    @SerializedName("reorder_level_quantity")
    private String reorderLevelQuantity;

    @Expose
    @SerializedName("expiry_date")
    private String expiry_date;
    @Expose
    @SerializedName("manufacturing_date")
    private String manufacturing_date;
    @Expose
    @SerializedName("batch_no")
    private String batch_no;
    @Expose
    @SerializedName("mrp")
    private String mrp;
    public float selectedQuantity = 0;
    @Expose
    @SerializedName("raw_materail_status")
    private String rawMaterailStatus;
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("current_quantity")
    private String currentQuantity;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("unit_id")
    private String unitId;
    /**
     * Has no Gson annotations and is not written to the Parcel, so only setUnity and getUnity ever
     * touch it.
     */
    private String unity;
    /**
     * Filled from the JSON key "title", not "unit_title".
     */
    @Expose
    @SerializedName("title")
    private String unitTitle;

    @Expose
    @SerializedName("import_id")
    private String importId;

    /**
     * Leaves every string null and selectedQuantity at 0. Gson can build instances through this
     * no-argument constructor.
     */
    public Product() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a line on only one side shifts every later value
     * into the wrong field. Fields not listed here (rawMaterailStatus, unity) come back null
     * after a Parcel round trip.
     */
    protected Product(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.companyId = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.productCategory = in.readString();
        this.description = in.readString();
        this.SKU = in.readString();
        this.hsn = in.readString();
        this.barcode = in.readString();
        this.productRate = in.readString();
        this.taxRate = in.readString();
        this.productUnit = in.readString();
        this.cess = in.readString();
        this.cess_charge = in.readString();
        this.discount = in.readString();
        this.discountStatus = in.readString();
        this.discountValue = in.readString();
        this.discountAmount = in.readString();
        this.productType = in.readString();
        this.productId = in.readString();
        this.paidUnpaid = in.readString();
        this.purchaseStatus = in.readString();
        this.productStatus = in.readString();
        this.salesInventoryStatus = in.readString();
        this.purchaseInventoryStatus = in.readString();
        this.purchaseDescription = in.readString();
        this.purchaseRate = in.readString();
        this.trackInventoryStatus = in.readString();
        this.reorderLevel = in.readString();
        this.openingStockQuantity = in.readString();
        this.openingStockValue = in.readString();
        this.reorderLevelQuantity = in.readString();
        this.expiry_date = in.readString();
        this.manufacturing_date = in.readString();
        this.batch_no = in.readString();
        this.mrp = in.readString();
        this.currentQuantity = in.readString();
        this.unitTitle = in.readString();
        this.unitId = in.readString();
        this.date = in.readString();
        this.created = in.readString();
        this.importId = in.readString();
        this.selectedQuantity = in.readFloat();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns "0". A blank string
     * such as " " is returned unchanged.
     */
    public String getPurchaseRate() {
        if (TextUtils.isEmpty(purchaseRate))
            return "0";
        return purchaseRate;
    }

    /**
     * Uses the same null-or-empty to "0" default, so a missing type reads as type "0".
     */
    public String getProductType() {
        if (TextUtils.isEmpty(productType))
            return "0";
        return productType;
    }

    /**
     * When isClearOldValue is true the value replaces the quantity; otherwise it is added, so a
     * negative value subtracts. The result is then floored at 0. For example, starting at 2 with
     * value -5 and no clear gives 2 + -5 = -3, which becomes 0. The Boolean is unboxed, so passing
     * null throws NullPointerException.
     */
    public void addProductQuantity(int value, Boolean isClearOldValue) {
        if (isClearOldValue)
            selectedQuantity = value;
        else
            selectedQuantity += value;

        if (selectedQuantity < 0)
            selectedQuantity = 0;
    }

    /**
     * Formats selectedQuantity for display by splitting the Float.toString text at its dot, which
     * every finite float's text contains. A whole number drops its ".0", so 3.0f gives "3". Any
     * other value returns the full float text, so 2.5f gives "2.5" and 0.125f gives "0.125". From
     * 10^7 upward Float.toString uses E notation, so 1.0E7f splits into "1" and "0E7" and is
     * returned as "1.0E7".
     */
    public String getQuantityText() {

        String[] split = String.valueOf(selectedQuantity).split("\\.");

        if (split[1].equals("0"))
            return split[0];

        if (split[1].length() > 2) {
            return String.valueOf(selectedQuantity);
        }

        return String.valueOf(selectedQuantity);
    }

    public String getProductRate() {
        if (TextUtils.isEmpty(productRate))
            return "0";
        return productRate;
    }

    /**
     * Returns cess_charge, not cess, which getCessSave returns. The two can differ after Gson
     * fills them and match after setCess. Null or empty gives "0".
     */
    public String getCess() {
        if (TextUtils.isEmpty(cess_charge))
            return "0";
        return cess_charge;
    }

    public String getCessSave() {
        if (TextUtils.isEmpty(cess))
            return "0";
        return cess;
    }

    public String getDiscountValue() {
        if (TextUtils.isEmpty(discountValue))
            return "0";
        return discountValue;
    }

    /**
     * Defaults to "" rather than "0", so appending it to a quantity adds nothing when no unit
     * title is present.
     */
    public String getUnitTitle() {
        if (TextUtils.isEmpty(unitTitle))
            return "";
        return unitTitle;
    }

    /**
     * Defaults to "" rather than "0" when productId is null or empty.
     */
    public String getProductId() {

        if (TextUtils.isEmpty(productId))
            return "";
        return productId;
    }

    public String getCurrentQuantity() {
        if (TextUtils.isEmpty(currentQuantity))
            return "0";
        return currentQuantity;
    }

    /**
     * Parses currentQuantity as a whole number and returns 0 on any failure. That covers decimals
     * such as "12.5", non-numeric text, and values outside int range such as "3000000000". For
     * "12.5", getCurrentQuantity returns "12.5" while this method returns 0.
     */
    public int getCurrentQuantityInt() {
        if (TextUtils.isEmpty(currentQuantity))
            return 0;

        try {
            return Integer.parseInt(currentQuantity);
        } catch (Exception ignored) {
        }
        return 0;
    }

    public String getDiscountAmount() {
        if (TextUtils.isEmpty(discountAmount))
            return "0";
        return discountAmount;
    }

    public String getDiscountStatus() {
        if (TextUtils.isEmpty(discountStatus))
            return "";
        return discountStatus;
    }

    public String getMrp() {
        if (TextUtils.isEmpty(mrp))
            return "";
        return mrp;
    }

    /**
     * Writes values in the same sequence the Parcel constructor reads them. The flags argument is
     * not used. selectedQuantity goes last with writeFloat so that the reader's final readFloat
     * lines up with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.companyId);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.productCategory);
        dest.writeString(this.description);
        dest.writeString(this.SKU);
        dest.writeString(this.hsn);
        dest.writeString(this.barcode);
        dest.writeString(this.productRate);
        dest.writeString(this.taxRate);
        dest.writeString(this.productUnit);
        dest.writeString(this.cess);
        dest.writeString(this.cess_charge);
        dest.writeString(this.discount);
        dest.writeString(this.discountStatus);
        dest.writeString(this.discountValue);
        dest.writeString(this.discountAmount);
        dest.writeString(this.productType);
        dest.writeString(this.productId);
        dest.writeString(this.paidUnpaid);
        dest.writeString(this.purchaseStatus);
        dest.writeString(this.productStatus);
        dest.writeString(this.salesInventoryStatus);
        dest.writeString(this.purchaseInventoryStatus);
        dest.writeString(this.purchaseDescription);
        dest.writeString(this.purchaseRate);
        dest.writeString(this.trackInventoryStatus);
        dest.writeString(this.reorderLevel);
        dest.writeString(this.openingStockQuantity);
        dest.writeString(this.openingStockValue);
        dest.writeString(this.reorderLevelQuantity);
        dest.writeString(this.expiry_date);
        dest.writeString(this.manufacturing_date);
        dest.writeString(this.batch_no);
        dest.writeString(this.mrp);
        dest.writeString(this.currentQuantity);
        dest.writeString(this.unitTitle);
        dest.writeString(this.unitId);
        dest.writeString(this.date);
        dest.writeString(this.created);
        dest.writeString(this.importId);
        dest.writeFloat(this.selectedQuantity);
    }

    /**
     * Returning 0 declares that the Parcel holds no file descriptors; only strings and one float
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters from here on return the raw field, so they give null whenever the JSON lacked the
     * key, unlike the defaulting getters above.
     */
    public String getBarcode() {
        return barcode;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreated() {
        return created;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getHsn() {
        return hsn;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImportId() {
        return importId;
    }

    public String getManufacturing_date() {
        return manufacturing_date;
    }

    public String getName() {
        return name;
    }

    public String getOpeningStockQuantity() {
        return openingStockQuantity;
    }

    public String getOpeningStockValue() {
        return openingStockValue;
    }

    public String getPaidUnpaid() {
        return paidUnpaid;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getPurchaseDescription() {
        return purchaseDescription;
    }

    public String getPurchaseInventoryStatus() {
        return purchaseInventoryStatus;
    }

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getRawMaterailStatus() {
        return rawMaterailStatus;
    }

    public String getReorderLevel() {
        return reorderLevel;
    }

    public String getReorderLevelQuantity() {
        return reorderLevelQuantity;
    }

    public String getSKU() {
        return SKU;
    }

    public String getSalesInventoryStatus() {
        return salesInventoryStatus;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTrackInventoryStatus() {
        return trackInventoryStatus;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnity() {
        return unity;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True only when the quantity is above 0. Because addProductQuantity floors at 0, a product
     * whose quantity was reduced to 0 counts as not added.
     */
    public boolean isProductAdded() {
        return selectedQuantity > 0;
    }

    /**
     * Setters store the argument exactly as given, null included, with no trimming or checks. Null
     * and empty values are handled only on read, by the defaulting getters.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    /**
     * Writes the value to both cess and cess_charge, so getCess and getCessSave return the same
     * value afterwards.
     */
    public void setCess(String cess) {

        this.cess = cess;
        this.cess_charge = cess;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * getCurrentQuantityInt reads this value back as 0 unless the string is something
     * Integer.parseInt accepts, so store plain digits if that method must see the quantity.
     */
    public void setCurrentQuantity(String currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public void setManufacturing_date(String manufacturing_date) {
        this.manufacturing_date = manufacturing_date;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningStockQuantity(String openingStockQuantity) {
        this.openingStockQuantity = openingStockQuantity;
    }

    public void setOpeningStockValue(String openingStockValue) {
        this.openingStockValue = openingStockValue;
    }

    public void setPaidUnpaid(String paidUnpaid) {
        this.paidUnpaid = paidUnpaid;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductRate(String productRate) {
        this.productRate = productRate;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setPurchaseDescription(String purchaseDescription) {
        this.purchaseDescription = purchaseDescription;
    }

    public void setPurchaseInventoryStatus(String purchaseInventoryStatus) {
        this.purchaseInventoryStatus = purchaseInventoryStatus;
    }

    public void setPurchaseRate(String purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setRawMaterailStatus(String rawMaterailStatus) {
        this.rawMaterailStatus = rawMaterailStatus;
    }

    public void setReorderLevel(String reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public void setReorderLevelQuantity(String reorderLevelQuantity) {
        this.reorderLevelQuantity = reorderLevelQuantity;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public void setSalesInventoryStatus(String salesInventoryStatus) {
        this.salesInventoryStatus = salesInventoryStatus;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTrackInventoryStatus(String trackInventoryStatus) {
        this.trackInventoryStatus = trackInventoryStatus;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
