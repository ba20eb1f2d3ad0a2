/*
 * This body is write-only: twelve String fields are set through setters and read only by Gson when
 * it serializes them beside the inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Vendor request (add, edit, delete); user and company ids come from BaseRequest.
 */
public class VendorReq extends BaseRequest {

    /**
     * With Gson's default settings a null field is omitted, so a body built without setVendorId
     * sends no vendor_id key at all.
     */
    @SerializedName("vendor_id")
    private String vendorId;
    /**
     * vendor_name and name are two separate keys, and setting one does not fill the other.
     */
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("gstin")
    private String gstin;
    @SerializedName("supply_code")
    private String supplyCode;
    @SerializedName("address")
    private String address;
    /**
     * entity_type and title are sent as given, and no allowed values are checked.
     */
    @SerializedName("entity_type")
    private String entityType;
    /**
     * The Java name details maps to the singular key detail, and the setter follows the Java name.
     */
    @SerializedName("detail")
    private String details;
    @SerializedName("title")
    private String title;

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
