/*
 * Holds one HSN code entry as Gson reads it from JSON, with getters and setters that only read and
 * write its five string fields. rate is text, so any numeric use needs parsing by the caller.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HSNData {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key "id" maps to a field named iD, so the accessors are getiD and setiD rather than
     * getId and setId.
     */
    @SerializedName("id")
    @Expose
    private String iD;

    public String getDescription() {
        return description;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public String getiD() {
        return iD;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }
}
