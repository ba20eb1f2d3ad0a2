/*
 * Customer create or update payload of contact, tax and supply fields, each a String sent under
 * its annotated JSON key. Only customerId, details, entity_type and title have getters; the other
 * fields can only be set from Java and reach the server through Gson's field reflection. No field
 * here has @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would leave all of
 * these fields out.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class CustomerReq extends BaseRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("gstin")
    private String gstin;

    @SerializedName("address")
    private String address;

    /**
     * The JSON key is the singular "detail", while the field and its accessors say details, so
     * renaming the field must keep the annotation value.
     */
    @SerializedName("detail")
    private String details;

    /**
     * The Java name keeps its underscore, so the accessors are getEntity_type and setEntity_type;
     * Gson still uses the annotated key.
     */
    @SerializedName("entity_type")
    private String entity_type;

    @SerializedName("place_supply")
    private String placeSupply;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("supply_code")
    private String supplyCode;

    @SerializedName("title")
    private String title;

    public String getCustomerId() {
        return customerId;
    }

    public String getDetails() {
        return details;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
