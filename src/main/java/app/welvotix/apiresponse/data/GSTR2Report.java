/*
 * Read-only wrapper that Gson fills with identifying strings and a list of GSTR2Data rows from the
 * "gstr2a_data" array; it has getters only.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSTR2Report {
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("gstin_username")
    @Expose
    private String gstinUsername;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_package_id")
    @Expose
    private String userPackageId;

    public String getCompanyId() {
        return companyId;
    }

    public String getGstin() {
        return gstin;
    }

    public String getGstinUsername() {
        return gstinUsername;
    }

    /**
     * Returns null when the key was absent, because the field starts null and Gson leaves it that
     * way.
     */
    public List<GSTR2Data> getGstr2aData() {
        return gstr2aData;
    }

    /**
     * Placed after a getter; field order has no effect on Gson, which maps by the annotation name.
     */
    @SerializedName("gstr2a_data")
    @Expose
    private List<GSTR2Data> gstr2aData = null;

    public String getUserId() {
        return userId;
    }

    public String getUserPackageId() {
        return userPackageId;
    }
}
