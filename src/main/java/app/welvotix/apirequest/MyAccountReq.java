/*
 * Carries the edited name and phone as write-only fields, which Gson writes together with any
 * inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * The body of upDateMyAccount (MyAccountActivity's edit dialog).
 */
public class MyAccountReq extends BaseRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
