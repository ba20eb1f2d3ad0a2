/*
 * Read-only record that Gson fills from JSON. The class has getters but no setters, so its seven
 * string fields take values only from deserialization and are null where a key is absent.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GSTR2Data {
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Raw text; no format is checked or parsed here.
     */
    @SerializedName("return_period")
    @Expose
    private String returnPeriod;
    /**
     * Callers compare this as text; the class defines no allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getReturnPeriod() {
        return returnPeriod;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }
}
