/*
 * Read-only holder for a company's logo, name, email and id as Gson parses them from JSON; with no
 * setters, the getters just return what Gson stored, and absent keys stay null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyDetails {

    @Expose
    @SerializedName("company_logo")
    private String companyLogo;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("id")
    private String id;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }
}
