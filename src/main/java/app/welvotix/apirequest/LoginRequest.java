/*
 * Holds credentials and social-profile details through setters only, and Gson reads the private
 * fields directly when it writes the body, adding the inherited ones.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Login, social login and forgot-password body; device_token
 * comes from BaseRequest.
 */
public class LoginRequest extends BaseRequest {

    @SerializedName("email")
    private String email;

    /**
     * With Gson's default settings a field left null is left out of the JSON, so a body with only
     * email and password set sends none of name, image or the two social keys.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("social_id")
    private String socialId;

    @SerializedName("social_type")
    private String socialType;

    @SerializedName("password")
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
