/*
 * Collects a payment's amount, ids, date and status through setters, and Gson then writes each
 * field under its annotated key alongside the inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet top-up result and balance query; userId comes from
 * BaseRequest.
 */
public class AmountUpdateReq extends BaseRequest {

    /**
     * There are no getters, so these fields are filled only by the setters and read only by Gson's
     * reflection. Every value, the amount included, travels as a JSON string.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("payment_id")
    private String paymentId;

    @SerializedName("date")
    private String date;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("status")
    private String status;

    @SerializedName("order_id")
    private String orderId;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
