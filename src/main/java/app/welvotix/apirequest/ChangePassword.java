/*
 * Carries a password change: the user id, the current password and the new password, under the
 * keys userId, currentPassword and newPassword. Both passwords are stored as plain Strings with no
 * checks, such as matching or strength rules, in this class.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {


    @SerializedName("userId")
    private String userId;

    @SerializedName("currentPassword")
    private String currPass;

    @SerializedName("newPassword")
    private String newPass;

    public String getCurrPass() {
        return currPass;
    }

    public String getNewPass() {
        return newPass;
    }

    public String getUserId() {
        return userId;
    }


    public void setCurrPass(String currPass) {
        this.currPass = currPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
