/*
 * Carries one GSTIN, held in userGstNo and sent as "gstin". It does not extend BaseRequest, so
 * nothing else goes in the body.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GSTUserRequest {

    @Expose
    @SerializedName("gstin")
    private String userGstNo;

    public String getUserGstNo() {
        return userGstNo;
    }

    public void setUserGstNo(String userGstNo) {
        this.userGstNo = userGstNo;
    }

}
