/*
 * Standalone payload that does not extend BaseRequest: company and user IDs plus a due-terms title
 * and description. Every field has @Expose, so all of them stay in the body even with a Gson
 * limited to exposed fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DueTermsReq {
    @Expose
    @SerializedName("company_id")
    private String companyid;

    @Expose
    @SerializedName("terms_desc")
    private String termsDescription;

    @Expose
    @SerializedName("terms_title")
    private String termsTitle;

    /**
     * This key is camelCase "userId", unlike the snake_case keys around it, so the annotation must
     * stay exactly as written.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    public String getCompanyid() {
        return companyid;
    }

    public String getTermsDescription() {
        return termsDescription;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setTermsDescription(String termsDescription) {
        this.termsDescription = termsDescription;
    }

    public void setTermsTitle(String termsTitle) {
        this.termsTitle = termsTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
