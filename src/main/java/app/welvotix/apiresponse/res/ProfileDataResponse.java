/*
 * Holds the decoded "data" array as ProfileData objects along with the reply's "errorCode". Both
 * come only from Gson, so a reply without "data" makes getData() return null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.ProfileData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class ProfileDataResponse {

    @SerializedName("data")
    @Expose
    private List<ProfileData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<ProfileData> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
