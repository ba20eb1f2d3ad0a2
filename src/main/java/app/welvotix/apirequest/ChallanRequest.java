/*
 * A listing request of its own that does not extend BaseRequest. It repeats a subset of that
 * class's keys: id, userId, paging, search, a date range, company_id and the two device keys. Gson
 * writes only the fields declared here, and fields left null are left out by default. Both device
 * keys start as "android".
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Its dates use the field names start_date and end_date, while BaseRequest uses startDate and
 * endDate. The JSON keys are the same in both classes.
 */
public class ChallanRequest {

    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    @SerializedName("limit_value")
    private String limitValue;

    @SerializedName("offset_value")
    private String offSetValue;

    @SerializedName("search_req")
    private String searchInput;

    /**
     * setDeviceType changes only device_type. deviceType2 has no setter here, so the deviceType
     * key keeps "android" unless Gson or reflection changes it.
     */
    @SerializedName("device_type")
    private String deviceType="android";

    @SerializedName("deviceType")
    private String deviceType2="android";

    /**
     * deviceToken can be set but has no getter here.
     */
    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("start_date")
    private String start_date;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("company_id")
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEnd_date() {
        return end_date;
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

    public String getSearchInput() {
        return searchInput;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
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

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
