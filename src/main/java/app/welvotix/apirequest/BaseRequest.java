/*
 * Supplies the fields that many requests share: paging with limit and offset, a search text, a
 * date range, user and company ids, payment status and device information. ChallanEmail,
 * ChallanReq and CreditorPay extend it, and Gson also writes the fields of a superclass, so their
 * JSON includes these keys next to their own. Both device keys start as "android", so every
 * request built on this class sends them unless they are changed. Only getOtherDetails does more
 * than read or write a field: it turns a stored JSON string into a JSONArray.
 */
package app.welvotix.apirequest;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;

public class BaseRequest {

    /**
     * Paging values are kept as Strings, for example "10" and "20". No number check happens, so
     * the server receives whatever text was set.
     */
    @SerializedName("limit_value")
    private String limitValue;

    @SerializedName("offset_value")
    private String offSetValue;

    @SerializedName("search_req")
    private String searchInput;

    @SerializedName("userId")
    private String userId;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * customerName, endDate and startDate have no access modifier. They are package-private, so
     * subclasses in this package can reach them directly as well as through the accessors.
     */
    @SerializedName("customer_name")
    String customerName;

    @SerializedName("end_date")
    String endDate;

    @SerializedName("id")
    private String id;

    @SerializedName("start_date")
    String startDate;

    /**
     * other_detail and other_details are two separate keys backed by two separate fields.
     */
    @SerializedName("other_detail")
    private String otherDetail;

    @SerializedName("other_details")
    private String otherDetails;

    /**
     * The same platform value goes out under two keys, device_type and deviceType. Each key has
     * its own setter, so changing one does not change the other.
     */
    @SerializedName("device_type")
    private String deviceType="android";

    @SerializedName("deviceType")
    private String deviceType2="android";

    @SerializedName("search")
    private String search;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("which_product")
    private String whichProduct;

    /**
     * Parses otherDetails on every call and returns a new array each time. For example,
     * "[{\"a\":1}]" gives an array of length 1. Null or "" skips parsing, and text that is not
     * valid JSON, such as "abc", throws JSONException, which is printed and then ignored. Both of
     * those cases return an empty JSONArray, so callers never get null.
     */
    public JSONArray getOtherDetails() {
        if (!TextUtils.isEmpty(otherDetails)) {
            try {
                return new JSONArray(otherDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public String getOffSetValue() {
        return offSetValue;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSearch() {
        return search;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceType2(String deviceType2) {
        this.deviceType2 = deviceType2;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public void setOffSetValue(String offSetValue) {
        this.offSetValue = offSetValue;
    }

    public void setOtherDetail(String otherDetail) {
        this.otherDetail = otherDetail;
    }

    /**
     * This setter takes a single value, and its body assigns the otherDetail field.
     */
    public void setOtherDetails(String otherDetail) {
        this.otherDetail = otherDetail;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWhichProduct() {
        return whichProduct;
    }

    public void setWhichProduct(String whichProduct) {
        this.whichProduct = whichProduct;
    }
}
