/*
 * Records a payment to a vendor against a purchase: the paid amount, the ids, a date, a type and
 * the payment mode. It extends BaseRequest, so its JSON also carries the shared user, company,
 * paging and device keys, including the two keys that default to "android". Fields keep their
 * snake_case names, which match their JSON keys.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditorPay extends BaseRequest {

    /**
     * The amount is a String and is not parsed or checked, so "500" and "500.00" reach the server
     * just as they were set.
     */
    @SerializedName("paid_amount")
    @Expose
    private String paid_amount;

    @SerializedName("purchase_id")
    @Expose
    private String purchase_id;

    @SerializedName("vendor_id")
    @Expose
    private String vendor_id;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * type has no fixed set of values in this class. Any String given to setType is sent as it is.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("payment_mode")
    @Expose
    private String payment_mode;

    public String getDate() {
        return date;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public String getType() {
        return type;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
