/*
 * Carries one stock adjustment as String fields that Gson maps to snake_case JSON keys through
 * @SerializedName: product id, quantity, date, in/out status, note and reason. Every accessor
 * passes its value straight through with no default or check, so null stays null and quantity is
 * never validated as a number.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class StockAdjustmentReq extends BaseRequest {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("quantity")
    private String quantity;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    public void setInOutStatus(String inOutStatus) {
        this.inOutStatus = inOutStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Declared below their accessors; position does not affect the JSON keys, which come from the
     * annotations.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("in_out_status")
    private String inOutStatus;

    @SerializedName("note")
    private String note;

    @SerializedName("reason")
    private String reason;


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
