package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in written from its callers: vendor request; user and company ids come from BaseRequest.
 */
public class VendorReq extends BaseRequest {

    @SerializedName("vendor_id")
    private String vendorId;

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
