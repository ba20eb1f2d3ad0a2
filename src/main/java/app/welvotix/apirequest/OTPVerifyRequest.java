/*
 * Holds the values for an OTP verification request as a Gson-mapped body, with each field reached
 * through a plain getter and setter and @SerializedName fixing its JSON key.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPVerifyRequest extends BaseRequest {

    /**
     * Fields are package-private, so other classes in this package can set them directly without
     * going through the setters.
     */
    @Expose
    @SerializedName("gstin")
    String gstin;

    @Expose
    @SerializedName("month")
    String month;

    @Expose
    @SerializedName("otp")
    String otp;


    @Expose
    @SerializedName("username")
    String username;

    /**
     * The Java name year differs from the wire key, so this value is sent and read as fy.
     */
    @Expose
    @SerializedName("fy")
    String year;

    public String getGstin() {
        return gstin;
    }

    public String getMonth() {
        return month;
    }

    public String getOtp() {
        return otp;
    }

    public String getUsername() {
        return username;
    }

    public String getYear() {
        return year;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
