/*
 * Holds a company profile that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes nineteen string fields in a fixed order. The Parcel
 * constructor, called through CREATOR, reads them back in that same order, and the two Object
 * fields are not carried. getId and getUserId turn null into "", while the other getters return
 * the field as it is, null included.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompanyData implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("gstin_text")
    @Expose
    private String gstinText;
    @SerializedName("gst_composite_scheme")
    @Expose
    private String gstCompositeScheme;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The field names differ from the JSON keys here ("cin" to cinNumber, "pan_card" to pancard),
     * and Gson goes by the annotation. There is no setter for this field, nor for pancard,
     * webSite, license or licenseNumber, so only Gson or a Parcel assigns them.
     */
    @SerializedName("cin")
    @Expose
    private String cinNumber;
    @SerializedName("pan_card")
    @Expose
    private String pancard;
    @SerializedName("website")
    @Expose
    private String webSite;
    @SerializedName("license")
    @Expose
    private String license;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    /**
     * Declared Object, so under Gson's default handling it holds whatever JSON type arrives:
     * String, Double, map, list or null.
     */
    @SerializedName("authorize_name")
    @Expose
    private Object authorizeName;
    @SerializedName("authorize_signature")
    @Expose
    private String authorizeSignature;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("gstin_digit")
    @Expose
    private Object gstinDigit;
    @SerializedName("business_type")
    @Expose
    private String business_type;
    @SerializedName("entity_type")
    @Expose
    private String entity_type;

    /**
     * Parcel reads are positional: each readString takes the next value written, so this order
     * must match writeToParcel line for line. A new field must go at the same position in both
     * methods, or every later field shifts into the wrong slot.
     */
    protected GetCompanyData(Parcel in) {
        id = in.readString();
        userId = in.readString();
        companyName = in.readString();
        address = in.readString();
        gstinText = in.readString();
        gstCompositeScheme = in.readString();
        email = in.readString();
        mobile = in.readString();
        cinNumber = in.readString();
        pancard = in.readString();
        webSite = in.readString();
        license = in.readString();
        licenseNumber = in.readString();
        companyLogo = in.readString();
        // pincode is read before authorizeSignature, unlike the field declarations, because the
        // writer puts it there; declaration order plays no part.
        pincode = in.readString();
        // authorizeName and gstinDigit are neither read here nor written in
        // writeToParcel, so a copy rebuilt from a Parcel has them null.
        authorizeSignature = in.readString();
        created = in.readString();
        business_type = in.readString();
        entity_type = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<GetCompanyData> CREATOR = new Creator<GetCompanyData>() {
        @Override
        public GetCompanyData createFromParcel(Parcel in) {
            return new GetCompanyData(in);
        }

        @Override
        public GetCompanyData[] newArray(int size) {
            return new GetCompanyData[size];
        }
    };

    /**
     * Leaves every field null; Gson uses this no-argument constructor when it builds instances
     * from JSON.
     */
    public GetCompanyData() {

    }

    /**
     * Null becomes "", so callers can compare or concatenate without a null check; the field
     * itself stays null. Example: id null returns "", and id "7" returns "7".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unlike getId, this returns null when the field is null; the same holds for every getter
     * below it.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGstinText() {
        return gstinText;
    }

    public void setGstinText(String gstinText) {
        this.gstinText = gstinText;
    }

    public String getGstCompositeScheme() {
        return gstCompositeScheme;
    }

    public void setGstCompositeScheme(String gstCompositeScheme) {
        this.gstCompositeScheme = gstCompositeScheme;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCinNumber() {
        return cinNumber;
    }

    public String getPancard() {
        return pancard;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public Object getAuthorizeName() {
        return authorizeName;
    }

    public void setAuthorizeName(Object authorizeName) {
        this.authorizeName = authorizeName;
    }

    public String getAuthorizeSignature() {
        return authorizeSignature;
    }

    public void setAuthorizeSignature(String authorizeSignature) {
        this.authorizeSignature = authorizeSignature;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public Object getGstinDigit() {
        return gstinDigit;
    }

    public void setGstinDigit(Object gstinDigit) {
        this.gstinDigit = gstinDigit;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    /**
     * flags is not consulted, so the output depends only on the field values. Null fields are
     * written as null and read back as null by the constructor, so a null id stays null after the
     * round trip and getId still returns "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(companyName);
        dest.writeString(address);
        dest.writeString(gstinText);
        dest.writeString(gstCompositeScheme);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(cinNumber);
        dest.writeString(pancard);
        dest.writeString(webSite);
        dest.writeString(license);
        dest.writeString(licenseNumber);
        dest.writeString(companyLogo);
        dest.writeString(pincode);
        dest.writeString(authorizeSignature);
        dest.writeString(created);
        dest.writeString(business_type);
        dest.writeString(entity_type);
    }
}
