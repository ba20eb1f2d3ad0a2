/*
 * Holds a client_id and secret_id pair as two strings that Gson binds from JSON by key; the
 * setters let code fill either one in by hand.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.SerializedName;

public class AccessTokenData {

    @SerializedName("client_id")
    private String clienId;

    @SerializedName("secret_id")
    private String secretId;

    public String getClienId() {
        return clienId;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setClienId(String clienId) {
        this.clienId = clienId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }
}
