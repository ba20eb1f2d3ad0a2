/*
 * Carries sender and recipient emails, a profile name, a vendor name and id, and a company name
 * and id read from JSON, with plain getters and setters.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailDetailParamData {



    /**
     * from_email, to_email and profile_name keep their JSON key spelling, underscores included, in
     * both field and accessor names.
     */
    @SerializedName("from_email")
    @Expose
    private String from_email;

    @SerializedName("to_email")
    @Expose
    private String to_email;

    @SerializedName("profile_name")
    @Expose
    private String profile_name;

    /**
     * vendor_name and vendor_id switch to the camelCase fields vendorName and vendorId.
     */
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;

    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    /**
     * The customer_id key fills company_id, while company_name maps directly, so getCompany_id
     * returns the customer_id value.
     */
    @SerializedName("customer_id")
    @Expose
    private String company_id;

    @SerializedName("company_name")
    @Expose
    private String company_name;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFrom_email() {
        return from_email;
    }

    public String getProfile_name() {
        return profile_name;
    }

    public String getTo_email() {
        return to_email;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFrom_email(String from_email) {
        this.from_email = from_email;
    }

    public void setProfile_name(String profile_name) {
        this.profile_name = profile_name;
    }

    public void setTo_email(String to_email) {
        this.to_email = to_email;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
