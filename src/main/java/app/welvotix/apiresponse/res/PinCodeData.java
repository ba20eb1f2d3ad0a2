/*
 * Carries one record from a PIN code lookup response, with Gson filling the four String fields
 * from their JSON keys. Accessors only read and write fields.
 */
package app.welvotix.apiresponse.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinCodeData {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a String, so a value with leading zeros keeps them; a number sent by the server is
     * stored as its text.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("statecode")
    @Expose
    private String statecode;
    @SerializedName("statename")
    @Expose
    private String statename;

    public String getId() {
        return id;
    }

    public String getPincode() {
        return pincode;
    }

    public String getStatecode() {
        return statecode;
    }

    public String getStatename() {
        return statename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }
}
