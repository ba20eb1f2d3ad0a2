/*
 * Holds a parsed schedule reply in three fields that Gson fills from the JSON keys named in each
 * @SerializedName, so a Java name may differ from its key, as customerData is read from
 * "customer_data". The setters just overwrite a field without checks.
 */
package app.welvotix.apiresponse;

import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.SchedulerData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reminder schedule reply. data and customerData stay null when
 * the keys are absent.
 */
public class SchedulerResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("data")
    @Expose
    private List<SchedulerData> data;

    /**
     * The key uses an underscore, so changing this annotation value would leave the list unfilled.
     */
    @SerializedName("customer_data")
    @Expose
    private List<CustomerData> customerData;

    public String getErrorCode() {
        return errorCode;
    }

    public List<SchedulerData> getData() {
        return data;
    }

    public List<CustomerData> getCustomerData() {
        return customerData;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(List<SchedulerData> data) {
        this.data = data;
    }

    public void setCustomerData(List<CustomerData> customerData) {
        this.customerData = customerData;
    }
}
