/*
 * Carries four party details as a plain Gson-mapped bean: each field's JSON key is spelled the
 * same as the field, so parsing and writing use identical keys. Fields start null and stay null
 * when a key is absent; the setters and getters store and return values with no checks.
 */
package app.welvotix.module;

import com.google.gson.annotations.SerializedName;

/**
 * Party details handed to the pay/receive sheet as JSON;
 * type is "Customer" or "Vendor".
 */
public class ReceivePayData {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
