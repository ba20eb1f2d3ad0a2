/*
 * Maps the challan save reply onto an error code, a message and a nested object; Gson builds the
 * nested Data from the "data" object and reads its "challan_id" into challanId. When the reply has
 * no "data" key, getData returns null, so reading the id needs that check first.
 */
package app.welvotix.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of adding or editing a delivery challan.
 */
public class addDeliveryChallanModel {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Data getData() {
        return data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the id of the saved challan.
     */
    public static class Data {

        /**
         * The reply uses snake case, so only this annotation ties the camelCase field to its key.
         */
        @SerializedName("challan_id")
        @Expose
        private String challanId;

        public String getChallanId() {
            return challanId;
        }

        public void setChallanId(String challanId) {
            this.challanId = challanId;
        }
    }
}
