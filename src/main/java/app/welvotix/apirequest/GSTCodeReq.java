/*
 * Wraps one GST code, sent as "gst_code"; it has no @Expose, so a Gson limited to exposed fields
 * would send an empty object.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class GSTCodeReq {
    @SerializedName("gst_code")
    private String gstCode;

    public String getGstCode() {
        return gstCode;
    }

    public void setGstCode(String gstCode) {
        this.gstCode = gstCode;
    }
}
