/*
 * Holds one customer record that Gson fills from the reply's snake_case keys and that Android can
 * pass between screens as a Parcelable. The parcel path writes twelve string fields in
 * writeToParcel and reads them back in the same order in the Parcel constructor, which CREATOR
 * calls. The fields name, title, detail and entity_type take no part in it, so they come back null
 * after a round trip. The country code is stored as text and offered two ways: as a number with a
 * default, and as raw text.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CustomerData implements Parcelable {

    /**
     * Every field is a String, including closingBalance and created, so numeric or date use needs
     * parsing by the caller.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("place_supply")
    @Expose
    private String placeSupply;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("closing_balance")
    @Expose
    private String closingBalance;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("detail")
    @Expose
    private String detail;
    /**
     * Unlike the other fields this one keeps the key's snake_case name, and like name, title and
     * detail it has a getter but no setter.
     */
    @SerializedName("entity_type")
    @Expose
    private String entity_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    /** Number form for the country code picker; 91 when absent, as in VendorData. */
    public Integer getCountryCode() {
        // Null and "" both take the default, so a record without a code maps to 91 rather than
        // failing.
        if (countryCode == null || countryCode.isEmpty()) {
            return 91;
        }
        // Any other text must be a plain integer: "971" gives 971, while "abc" or " 91" throws
        // NumberFormatException out to the caller.
        return Integer.parseInt(countryCode);
    }

    /** Raw text form; "" when absent. */
    public String getCountryCode2() {
        return countryCode == null ? "" : countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getEntity_type() {
        return entity_type;
    }

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON.
     */
    public CustomerData() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; adding a field means adding
     * it at the same place in both methods, or later values shift into the wrong members.
     */
    protected CustomerData(Parcel in) {
        id = in.readString();
        userId = in.readString();
        companyName = in.readString();
        mobile = in.readString();
        email = in.readString();
        gstin = in.readString();
        address = in.readString();
        placeSupply = in.readString();
        supplyCode = in.readString();
        countryCode = in.readString();
        closingBalance = in.readString();
        created = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects, and arrays of them, from a
     * parcel.
     */
    public static final Creator<CustomerData> CREATOR = new Creator<CustomerData>() {
        @Override
        public CustomerData createFromParcel(Parcel in) {
            return new CustomerData(in);
        }

        @Override
        public CustomerData[] newArray(int size) {
            return new CustomerData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back; a null string is written too
        // and is read back as null.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(companyName);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(gstin);
        dest.writeString(address);
        dest.writeString(placeSupply);
        dest.writeString(supplyCode);
        dest.writeString(countryCode);
        dest.writeString(closingBalance);
        dest.writeString(created);
    }
}
