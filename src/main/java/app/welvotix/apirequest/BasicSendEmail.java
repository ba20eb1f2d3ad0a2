/*
 * A small request that carries a user, a company, a customer, an amount and an email address. Gson
 * maps each field to its snake_case or camelCase key, and the class has only getter and setter
 * pairs, with no defaults, so unset fields stay null.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicSendEmail {

    /**
     * The fields have no access modifier, so code in this package can also set them directly and
     * skip the setters.
     */
    @SerializedName("userId")
    @Expose
    String userId;

    @SerializedName("company_id")
    @Expose
    String companyId;

    @SerializedName("customer_id")
    @Expose
    String customerId;

    @SerializedName("amount")
    @Expose
    String amount;

    @SerializedName("email")
    @Expose
    String email;

    public String getAmount() {
        return amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
