/*
 * A second payment request for a purchase, built empty and filled through setters. Unlike
 * PurchasePay, it extends BaseRequest and uses different keys for the same ideas: "paid_amount"
 * instead of "amount" and "date" instead of "pay_date".
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePaymentReq  extends BaseRequest
{


    /**
     * The field is named amount but is serialized as "paid_amount".
     */
    @SerializedName("paid_amount")
    @Expose
    private String amount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

   /**
    * Gson can use this no-argument constructor when reading JSON. Every field stays null until it
    * is set.
    */
   public PurchasePaymentReq(){


    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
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

    public String getVendorId() {
        return vendorId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
