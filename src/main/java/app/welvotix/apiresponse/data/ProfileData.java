/*
 * Holds a user profile as Gson reads it from JSON, with a getter and a setter over each field.
 * Fields whose JSON type can vary are typed Object, so Gson stores whatever it parses into them: a
 * String, a Double for a number, a Boolean, a List, a map for a nested object, or null. Integer
 * fields are boxed and stay null when the key is absent or null. Only getExpireDate supplies a
 * default; every other getter returns the raw value.
 */
package app.welvotix.apiresponse.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {

    /**
     * Boxed Integer, so a missing or null "id" stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Typed Object, so its runtime class depends on the JSON value, such as a String for text or a
     * Double for a number.
     */
    @Expose
    @SerializedName("user_name")
    private Object userName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("login_with")
    private String loginWith;
    @Expose
    @SerializedName("google_id")
    private Object googleId;
    @Expose
    @SerializedName("facebook_id")
    private Object facebookId;
    @Expose
    @SerializedName("image")
    private Object image;
    @Expose
    @SerializedName("device_type")
    private String deviceType;
    @Expose
    @SerializedName("device_token")
    private String deviceToken;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("notification_status")
    private Integer notificationStatus;
    @Expose
    @SerializedName("web_token")
    private String webToken;

    @Expose
    @SerializedName("install_status")
    private Integer installStatus;
    @Expose
    @SerializedName("access")
    private Object access;
    @Expose
    @SerializedName("admin_user_email")
    private Object adminUserEmail;
    /**
     * Boxed like the other Integer fields, so a missing "package_plan" reads as null, and unboxing
     * it to int would throw NullPointerException.
     */
    @Expose
    @SerializedName("package_plan")
    private Integer packagePlan;
    @Expose
    @SerializedName("user_status")
    private Integer userStatus;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("expire_date")
    private String expireDate;
    /**
     * Kept as a String even though its name suggests a count, so callers must parse it themselves
     * and handle null.
     */
    @Expose
    @SerializedName("notification_count")
    private String notificationCount;
    @Expose
    @SerializedName("packages_id")
    private Integer packagesId;

    /**
     * TextUtils.isEmpty treats null and "" alike, so both return "", and callers can compare or
     * show the date without a null check. A blank string such as " " is returned as is.
     */
    public String getExpireDate() {
        if (TextUtils.isEmpty(expireDate))
            return "";
        return expireDate;
    }

    /**
     * Object getters return whatever Gson stored, so callers must check the runtime type before
     * casting.
     */
    public Object getAccess() {
        return access;
    }

    public Object getAdminUserEmail() {
        return adminUserEmail;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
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

    public Object getFacebookId() {
        return facebookId;
    }

    public Object getGoogleId() {
        return googleId;
    }

    /**
     * Returns the boxed value; assigning it to an int throws NullPointerException when the key was
     * missing.
     */
    public Integer getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public Integer getInstallStatus() {
        return installStatus;
    }

    public String getLoginWith() {
        return loginWith;
    }

    public String getName() {
        return name;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public Integer getNotificationStatus() {
        return notificationStatus;
    }

    public Integer getPackagePlan() {
        return packagePlan;
    }

    public Integer getPackagesId() {
        return packagesId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Object getUserName() {
        return userName;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public String getWebToken() {
        return webToken;
    }

    /**
     * Setters store the argument unchanged with no checks. Even after setExpireDate(null),
     * getExpireDate still returns "".
     */
    public void setAccess(Object access) {
        this.access = access;
    }

    public void setAdminUserEmail(Object adminUserEmail) {
        this.adminUserEmail = adminUserEmail;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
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

    public void setFacebookId(Object facebookId) {
        this.facebookId = facebookId;
    }

    public void setGoogleId(Object googleId) {
        this.googleId = googleId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setInstallStatus(Integer installStatus) {
        this.installStatus = installStatus;
    }

    public void setLoginWith(String loginWith) {
        this.loginWith = loginWith;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setNotificationStatus(Integer notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setPackagePlan(Integer packagePlan) {
        this.packagePlan = packagePlan;
    }

    public void setPackagesId(Integer packagesId) {
        this.packagesId = packagesId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }
}
