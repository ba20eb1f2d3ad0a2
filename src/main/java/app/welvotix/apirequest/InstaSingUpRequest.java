/*
 * Sign-up payload for a payment account: name, login, phone and email, business type, identity and
 * bank documents, bank account details, and the account's ID, status and URLs. Every field is an
 * @Expose'd String with a plain getter and setter pair. The class does no validation, encoding or
 * cross-field checks, so Gson writes exactly what the caller set. A default Gson leaves out fields
 * left null, so a partial request omits those keys rather than sending them empty.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstaSingUpRequest extends BaseRequest {

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Kept as an ordinary String and written into the JSON body exactly as set.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("business_type")
    private String businessType;

    /**
     * registration_proof, bank_statement, pan_card and adhar_card are each one String; this class
     * reads no files and encodes no content, so callers must set the final form.
     */
    @Expose
    @SerializedName("registration_proof")
    private String registrationProof;

    @Expose
    @SerializedName("bank_statement")
    private String bankStatement;

    @Expose
    @SerializedName("pan_card")
    private String panCard;

    @Expose
    @SerializedName("adhar_card")
    private String adharCard;

    /**
     * Held in instaID but sent as "instamojo_id"; match server data by that key, not by the field
     * name.
     */
    @Expose
    @SerializedName("instamojo_id")
    private String instaID;

    @Expose
    @SerializedName("account_holder_name")
    private String accountHolderName;

    /**
     * Sent as "active_inactive"; a free-form String with no set of allowed values enforced here.
     */
    @Expose
    @SerializedName("active_inactive")
    private String activeStatus;

    /**
     * account_number and ifsc_code are Strings, so leading zeros survive unchanged; neither has a
     * length or format check here.
     */
    @Expose
    @SerializedName("account_number")
    private String accountNumber;

    @Expose
    @SerializedName("ifsc_code")
    private String ifscCode;

    /**
     * resource_url and payment_url are optional String fields like the rest: each is sent only if
     * set, and null is dropped under Gson's default settings.
     */
    @Expose
    @SerializedName("resource_url")
    private String resourceUrl;

    @Expose
    @SerializedName("payment_url")
    private String paymentUrl;

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdharCard() {
        return adharCard;
    }

    public String getBankStatement() {
        return bankStatement;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getInstaID() {
        return instaID;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPanCard() {
        return panCard;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationProof() {
        return registrationProof;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdharCard(String adharCard) {
        this.adharCard = adharCard;
    }

    public void setBankStatement(String bankStatement) {
        this.bankStatement = bankStatement;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setInstaID(String instaID) {
        this.instaID = instaID;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegistrationProof(String registrationProof) {
        this.registrationProof = registrationProof;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
