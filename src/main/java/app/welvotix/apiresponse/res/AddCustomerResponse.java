/*
 * Gson fills data, errorCode and errorMsg straight into the fields by key, so getters alone are
 * enough. data holds a CustomerData and is null whenever the reply has no data key.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.CustomerData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The reply to adding or editing a customer. */
public class AddCustomerResponse {

    @SerializedName("data")
    @Expose
    private CustomerData data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public CustomerData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
