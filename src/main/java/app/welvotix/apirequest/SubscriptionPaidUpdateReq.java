/*
 * Carries a package plan, package id, payment id, amount and a timestamp, on top of the fields
 * inherited from BaseRequest, as a Gson-mapped body. Every value is a String, so the amount is
 * sent exactly as the caller formats it, with no rounding or parsing here.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionPaidUpdateReq extends BaseRequest {

    @SerializedName("package_plan")
    @Expose
    private String packagePlan;

    @SerializedName("package_id")
    @Expose
    private String packageId;

    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * The field named date is written under the key date_time, and its format is whatever string
     * the caller sets.
     */
    @SerializedName("date_time")
    @Expose
    private String date;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackagePlan() {
        return packagePlan;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackagePlan(String packagePlan) {
        this.packagePlan = packagePlan;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
