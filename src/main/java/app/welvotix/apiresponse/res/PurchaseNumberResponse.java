/*
 * Wraps a reply that can carry PurchaseNumberData under two keys, data and purchase_count_number,
 * beside errorCode and errorMsg. Gson fills each field only from its own key, so a payload with
 * one key leaves the other null.
 */
package app.welvotix.apiresponse.res;

import app.welvotix.apiresponse.data.PurchaseNumberData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseNumberResponse {

    @SerializedName("data")
    @Expose
    private PurchaseNumberData data;
    /**
     * Same type as data but filled only from purchase_count_number, so callers reading one getter
     * must allow the value to be under the other key.
     */
    @SerializedName("purchase_count_number")
    @Expose
    private PurchaseNumberData purchase_count_number;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public PurchaseNumberData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The snake_case name matches the field and has no effect on the Gson mapping.
     */
    public PurchaseNumberData getPurchase_count_number() {
        return purchase_count_number;
    }

    public void setData(PurchaseNumberData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPurchase_count_number(PurchaseNumberData purchase_count_number) {
        this.purchase_count_number = purchase_count_number;
    }
}
