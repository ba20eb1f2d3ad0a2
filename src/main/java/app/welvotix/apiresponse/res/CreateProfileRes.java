/*
 * Reply to creating a company profile. Besides errorCode and errorMsg, it carries the company's
 * id, name, logo, GSTIN, email, mobile and gst_composite_scheme value as flat top-level keys, not
 * under a data object. Gson fills each field from its SerializedName key, and the setters let code
 * adjust the values or build them by hand.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class CreateProfileRes {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;
    /**
     * Every company value is a String, ids included, so any numeric use needs the caller to parse
     * it.
     */
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_gstin")
    @Expose
    private String companyGstin;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The JSON key is gst_composite_scheme while the field and accessors use compostionValue, and
     * Gson writes this key name, not the field name, when it serialises the class.
     */
    @SerializedName("gst_composite_scheme")
    @Expose
    private String compostionValue;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyGstin() {
        return companyGstin;
    }

    public void setCompanyGstin(String companyGstin) {
        this.companyGstin = companyGstin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompostionValue() {
        return compostionValue;
    }

    public void setCompostionValue(String compostionValue) {
        this.compostionValue = compostionValue;
    }
}
