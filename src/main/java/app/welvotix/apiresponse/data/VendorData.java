/*
 * Holds one vendor record that Gson parses from JSON and that Android components pass between each
 * other as a Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, copy
 * all nineteen fields in one fixed order. Three getters normalise absent values: mobile becomes
 * empty text, and country code becomes 91 or empty text.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    /**
     * Filled from the JSON key vendor_name, while the key name fills vendorName below. Go by the
     * annotation, not the field name, when mapping.
     */
    @SerializedName("vendor_name")
    @Expose
    private String vendorcCompanyName;
    @SerializedName("name")
    @Expose
    private String vendorName;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Typed Object, so it holds whatever JSON type arrived, for example a String or a Double. It
     * is therefore parcelled with writeValue rather than writeString.
     */
    @SerializedName("pincode")
    @Expose
    private Object pincode;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("entity_type")
    @Expose
    private String entity_type;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Raw text; the two getters below turn it into an Integer or a non-null String.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later value into the wrong field. pincode is written
     * last as a generic value.
     */
    protected VendorData(Parcel in) {
        id = in.readString();
        userId = in.readString();
        companyId = in.readString();
        vendorcCompanyName = in.readString();
        vendorName = in.readString();
        address = in.readString();
        gstin = in.readString();
        placeSupply = in.readString();
        supplyCode = in.readString();
        mobile = in.readString();
        importId = in.readString();
        email = in.readString();
        entity_type = in.readString();
        detail = in.readString();
        title = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        countryCode = in.readString();
        // readValue uses this class loader to rebuild the value. It must stay the last read
        // because writeToParcel writes pincode last.
        pincode = in.readValue(VendorData.class.getClassLoader());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this getter never returns null; a null mobile
     * becomes "".
     */
    public String getMobile() {
        if(TextUtils.isEmpty(mobile)){
            return  "";
        }
        return mobile;
    }

    /**
     * Returns 91 when the code is null or empty and otherwise parses the text. "44" gives 44,
     * while text that is not an integer, such as "IN", throws NumberFormatException.
     */
    public Integer getCountryCode() {
        if(!TextUtils.isEmpty(countryCode)){
            return  Integer.parseInt(countryCode);
        }
        return 91;
    }

    /**
     * Uses the same emptiness test as getCountryCode but neither parses nor defaults, so an absent
     * code yields "" instead of 91.
     */
    public String getCountryCode2() {
        if(!TextUtils.isEmpty(countryCode)){
            return  countryCode;
        }
        return "";
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<VendorData> CREATOR = new Creator<VendorData>() {
        @Override
        public VendorData createFromParcel(Parcel in) {
            return new VendorData(in);
        }

        @Override
        public VendorData[] newArray(int size) {
            // Only allocates the array, leaving every element null.
            return new VendorData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(companyId);
        parcel.writeString(vendorcCompanyName);
        parcel.writeString(vendorName);
        parcel.writeString(address);
        parcel.writeString(gstin);
        parcel.writeString(placeSupply);
        parcel.writeString(supplyCode);
        parcel.writeString(mobile);
        parcel.writeString(importId);
        parcel.writeString(email);
        parcel.writeString(entity_type);
        parcel.writeString(detail);
        parcel.writeString(title);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(countryCode);
        parcel.writeValue(pincode);
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDetail() {
        return detail;
    }

    public String getEmail() {
        return email;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getImportId() {
        return importId;
    }

    /**
     * Returns the raw Object, which after a parcel round trip has the type writeValue recorded.
     */
    public Object getPincode() {
        return pincode;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorcCompanyName() {
        return vendorcCompanyName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPincode(Object pincode) {
        this.pincode = pincode;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorcCompanyName(String vendorcCompanyName) {
        this.vendorcCompanyName = vendorcCompanyName;
    }
}
