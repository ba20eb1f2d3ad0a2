/*
 * Carries a product unit's title and description together with company and user ids as a
 * Gson-mapped request body; the values pass through plain accessors with no checks.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductUnitReq {

    /**
     * The Java name companyid maps to company_id, while userId keeps the camel-case key userId.
     */
    @Expose
    @SerializedName("company_id")
    private String companyid;

    /**
     * unitDescription goes out as unit_desc and unitTitle as unit_title.
     */
    @Expose
    @SerializedName("unit_desc")
    private String unitDescription;

    @Expose
    @SerializedName("unit_title")
    private String unitTitle;

    @Expose
    @SerializedName("userId")
    private String userId;

    public String getCompanyid() {
        return companyid;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
