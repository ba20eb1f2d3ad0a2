/*
 * Holds the user, company, device and subscription details returned for a login, as a Gson-mapped
 * bean whose every value is a String. Gson fills the private fields by reflection from the JSON
 * keys named in each @SerializedName, so the accessors below serve application code rather than
 * parsing. A key absent from the JSON leaves its field null, and no getter substitutes a default,
 * so callers see exactly what the server sent.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {
    @Expose
    @SerializedName("company_address")
    private String companyAddress;

    @Expose
    @SerializedName("company_gstin")
    private String companyGstin;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("company_logo")
    private String companyLogo;

    @Expose
    @SerializedName("company_name")
    private String companyName;

    /**
     * The Java name differs from the JSON key gst_composite_scheme, so renaming the field is
     * harmless, but editing the annotation string changes which key is read.
     */
    @Expose
    @SerializedName("gst_composite_scheme")
    private String compositeValue;

    @Expose
    @SerializedName("device_token")
    private String deviceToken;

    @Expose
    @SerializedName("device_type")
    private String deviceType;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("expire_date")
    private String expireDate;

    @Expose
    @SerializedName("footer")
    private String footer;

    @Expose
    @SerializedName("inventory_status")
    private String inventoryStatus;

    /**
     * isLogin and is_forget_password have no setters, so outside Gson these two values can only be
     * read, never reassigned.
     */
    @Expose
    @SerializedName("is_login")
    private String isLogin;

    @Expose
    @SerializedName("is_forget_password")
    private String is_forget_password;

    @Expose
    @SerializedName("login_time")
    private String loginTime;

    @Expose
    @SerializedName("login_with")
    private String loginwith;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Read from packages_id (plural), not package_id; Gson matches keys character for character,
     * so the spelling must stay as the server sends it.
     */
    @Expose
    @SerializedName("packages_id")
    private String packageID;

    @Expose
    @SerializedName("package_plan")
    private String packagePlan;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("quot_footer")
    private String quotFooter;

    /**
     * Unlike the snake_case keys around it, this key is camelCase userId, while the very next
     * field reads user_phone; each must match its own spelling.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("user_phone")
    private String userPhone;

    /**
     * Getters hand back the raw field, so callers must handle null for any key the server omitted;
     * Gson's String adapter also stores JSON numbers and booleans as text, so a value of 5 arrives
     * as "5".
     */
    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyGstin() {
        return companyGstin;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompositeValue() {
        return compositeValue;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFooter() {
        return footer;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIs_forget_password() {
        return is_forget_password;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLoginwith() {
        return loginwith;
    }

    public String getName() {
        return name;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getPackagePlan() {
        return packagePlan;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuotFooter() {
        return quotFooter;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Setters only assign, with no trimming or validation, so a null or empty string is stored
     * exactly as given.
     */
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyGstin(String companyGstin) {
        this.companyGstin = companyGstin;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompositeValue(String compositeValue) {
        this.compositeValue = compositeValue;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginwith(String loginwith) {
        this.loginwith = loginwith;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackagePlan(String packagePlan) {
        this.packagePlan = packagePlan;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuotFooter(String quotFooter) {
        this.quotFooter = quotFooter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
