/*
 * Holds twelve String fields of a reminder schedule, each with a plain getter and setter, and Gson
 * writes them under their snake-case keys beside the inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Saves a reminder schedule; keys follow SchedulerData. User and
 * company ids come from BaseRequest.
 */
public class SetReminderRequest extends BaseRequest {

    /**
     * customer_id and invoice_id both exist, and nothing here stops both or neither from being
     * set; with Gson's defaults a null one is simply left out.
     */
    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * type and customer_vendor_status use the same keys as SchedulerRequest, so values used for a
     * fetch can be copied straight across.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("customer_vendor_status")
    private String customerVendorStatus;

    /**
     * periods, times and dates are each one String, so a schedule with several entries reaches the
     * server as whatever single text the caller builds, and no splitting or checking happens here.
     */
    @SerializedName("periods")
    private String periods;

    @SerializedName("times")
    private String times;

    @SerializedName("dates")
    private String dates;

    /**
     * profile_status and customer_status are separate strings, with no check tying them together.
     */
    @SerializedName("profile_status")
    private String profileStatus;

    @SerializedName("customer_status")
    private String customerStatus;

    /**
     * country_code and mobile travel as two keys, and nothing here joins or checks them.
     */
    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The email is not validated here.
     */
    @SerializedName("email")
    private String email;

    public String getCustomerId() {
        return customerId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getType() {
        return type;
    }

    public String getCustomerVendorStatus() {
        return customerVendorStatus;
    }

    public String getPeriods() {
        return periods;
    }

    public String getTimes() {
        return times;
    }

    public String getDates() {
        return dates;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerVendorStatus(String customerVendorStatus) {
        this.customerVendorStatus = customerVendorStatus;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
