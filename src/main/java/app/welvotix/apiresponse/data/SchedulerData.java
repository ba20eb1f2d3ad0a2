/*
 * Carries one scheduler record as Gson reads it from JSON: ids linking a customer, a company and a
 * user, a time and a date, and three status values. All nine fields are Strings with plain getters
 * and setters and no checks, so a JSON number such as 5 is stored as "5" and a missing key leaves
 * null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchedulerData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * times and dates are kept as raw strings; this class neither parses nor validates them, so
     * any format rules live with the code that reads them.
     */
    @SerializedName("times")
    @Expose
    private String times;
    @SerializedName("dates")
    @Expose
    private String dates;
    /**
     * The three status fields are independent strings; nothing here ties them to each other or to
     * a fixed set of values.
     */
    @SerializedName("customer_vendor_status")
    @Expose
    private String customerVendorStatus;
    @SerializedName("user_customer_status")
    @Expose
    private String userCustomerStatus;
    @SerializedName("time_status")
    @Expose
    private String timeStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getCustomerVendorStatus() {
        return customerVendorStatus;
    }

    public void setCustomerVendorStatus(String customerVendorStatus) {
        this.customerVendorStatus = customerVendorStatus;
    }

    public String getUserCustomerStatus() {
        return userCustomerStatus;
    }

    public void setUserCustomerStatus(String userCustomerStatus) {
        this.userCustomerStatus = userCustomerStatus;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

}
