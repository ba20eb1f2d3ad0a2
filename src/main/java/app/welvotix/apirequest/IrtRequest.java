/*
 * Carries a set of payment and tax amounts, plus the payer's name, contact details and
 * identifiers, as one Gson-mapped JSON object. Every field is a String whose Java name matches its
 * @SerializedName key and is marked @Expose, so the same keys appear whether or not Gson is built
 * with excludeFieldsWithoutExposeAnnotation. Getters and setters are plain field accesses with no
 * defaults, trimming or validation, so an unset field stays null and default Gson leaves its key
 * out.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no superclass besides Object, so unlike InvoiceReq nothing from BaseRequest goes into its
 * JSON. user_id and company_id must be set here explicitly.
 */
public class IrtRequest {

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("company_id")
    @Expose
    private String company_id;

    /**
     * id is a separate key from tax_id and challan, and each setter writes only its own field.
     */
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * amount, the component amounts that follow it and total_transaction_amount are independent
     * strings. Nothing in this class adds up the parts or checks them against the total, so a
     * caller changing one must update the others itself. For example, setting interest_amt to "10"
     * leaves total_transaction_amount exactly as it was.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("interest_amt")
    @Expose
    private String interest_amt;

    @SerializedName("penalty_amt")
    @Expose
    private String penalty_amt;

    @SerializedName("education_cess_amt")
    @Expose
    private String education_cess_amt;

    @SerializedName("other_fee_amt")
    @Expose
    private String other_fee_amt;

    @SerializedName("other_amt")
    @Expose
    private String other_amt;

    @SerializedName("challan")
    @Expose
    private String challan;

    /**
     * upi_id is sent exactly as given, with no format check in this class.
     */
    @SerializedName("upi_id")
    @Expose
    private String upi_id;

    @SerializedName("tax_id")
    @Expose
    private String tax_id;

    @SerializedName("total_transaction_amount")
    @Expose
    private String total_transaction_amount;

    @SerializedName("income_tax_amt")
    @Expose
    private String income_tax_amt;

    @SerializedName("surcharge_amt")
    @Expose
    private String surcharge_amt;

    @SerializedName("equalisation_levy_amt")
    @Expose
    private String equalisation_levy_amt;

    @SerializedName("mhc")
    @Expose
    private String mhc;

    @SerializedName("minor_hc")
    @Expose
    private String minor_hc;

    /**
     * name, mobile, address, state and pincode are free-text strings, so a numeric pincode such as
     * "012345" keeps its leading zero.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * tan and pan are kept exactly as entered, with no change of case and no length check.
     */
    @SerializedName("tan")
    @Expose
    private String tan;

    @SerializedName("pan")
    @Expose
    private String pan;

    /**
     * assessment_year is a plain string, so its format is whatever the caller supplies.
     */
    @SerializedName("assessment_year")
    @Expose
    private String assessment_year;

    @SerializedName("nature_py")
    @Expose
    private String nature_py;

    /**
     * Getters return the stored value directly, so a field that was never set returns null.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getInterest_amt() {
        return interest_amt;
    }

    public String getPenalty_amt() {
        return penalty_amt;
    }

    public String getEducation_cess_amt() {
        return education_cess_amt;
    }

    public String getOther_fee_amt() {
        return other_fee_amt;
    }

    public String getOther_amt() {
        return other_amt;
    }

    public String getChallan() {
        return challan;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public String getTax_id() {
        return tax_id;
    }

    public String getTotal_transaction_amount() {
        return total_transaction_amount;
    }

    public String getIncome_tax_amt() {
        return income_tax_amt;
    }

    public String getSurcharge_amt() {
        return surcharge_amt;
    }

    public String getEqualisation_levy_amt() {
        return equalisation_levy_amt;
    }

    public String getMhc() {
        return mhc;
    }

    public String getMinor_hc() {
        return minor_hc;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    public String getTan() {
        return tan;
    }

    public String getPan() {
        return pan;
    }

    public String getAssessment_year() {
        return assessment_year;
    }

    public String getNature_py() {
        return nature_py;
    }

    /**
     * Setters assign with no check. Passing null clears the value, and a later call overwrites an
     * earlier one.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInterest_amt(String interest_amt) {
        this.interest_amt = interest_amt;
    }

    public void setPenalty_amt(String penalty_amt) {
        this.penalty_amt = penalty_amt;
    }

    public void setEducation_cess_amt(String education_cess_amt) {
        this.education_cess_amt = education_cess_amt;
    }

    public void setOther_fee_amt(String other_fee_amt) {
        this.other_fee_amt = other_fee_amt;
    }

    public void setOther_amt(String other_amt) {
        this.other_amt = other_amt;
    }

    public void setChallan(String challan) {
        this.challan = challan;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public void setTotal_transaction_amount(String total_transaction_amount) {
        this.total_transaction_amount = total_transaction_amount;
    }

    public void setIncome_tax_amt(String income_tax_amt) {
        this.income_tax_amt = income_tax_amt;
    }

    public void setSurcharge_amt(String surcharge_amt) {
        this.surcharge_amt = surcharge_amt;
    }

    public void setEqualisation_levy_amt(String equalisation_levy_amt) {
        this.equalisation_levy_amt = equalisation_levy_amt;
    }

    public void setMhc(String mhc) {
        this.mhc = mhc;
    }

    public void setMinor_hc(String minor_hc) {
        this.minor_hc = minor_hc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setTan(String tan) {
        this.tan = tan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setAssessment_year(String assessment_year) {
        this.assessment_year = assessment_year;
    }

    public void setNature_py(String nature_py) {
        this.nature_py = nature_py;
    }
}
