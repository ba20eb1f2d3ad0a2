/*
 * Parses a customer list: the data array becomes CustomerData entries, the same type
 * AddCustomerResponse carries for one customer, so both replies share its key mapping. errorCode
 * sits beside the list.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.CustomerData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Only the members the app uses. */
public class CustomerListRes {

    @SerializedName("data")
    @Expose
    private List<CustomerData> data;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public List<CustomerData> getData() {
        return data;
    }

    public void setData(List<CustomerData> data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
