/*
 * Carries one payment against a purchase as eight String fields, each serialized by Gson under its
 * @SerializedName key. Every value is supplied through the constructor, and setters allow later
 * changes. No field is marked @Expose, so a Gson set to require @Expose would write none of them.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class PurchasePay {

    /**
     * The parameters arrive in a different order from the field declarations, and all eight are
     * Strings, so swapped arguments still compile. For example, passing an amount in the pay_date
     * position would send that amount as "pay_date".
     */
    public PurchasePay(String purchase_id, String amount, String pay_date, String company_id, String userId,
                       String vendor_id, String type, String payment_mode) {
        this.purchaseId = purchase_id;
        this.amount = amount;
        this.payDate = pay_date;
        this.companyId = company_id;
        this.userId = userId;
        this.vendorId = vendor_id;
        this.type = type;
        this.paymentMode = payment_mode;
    }

    @SerializedName("amount")
    private String amount;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("pay_date")
    private String payDate;
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("purchase_id")
    private String purchaseId;
    @SerializedName("type")
    private String type;
    /**
     * This is the one key in the class kept in camelCase ("userId"); the other keys use
     * snake_case.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("vendor_id")
    private String vendorId;

    public String getAmount() {
        return amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
