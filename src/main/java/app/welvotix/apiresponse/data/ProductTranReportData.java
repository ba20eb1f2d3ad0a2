/*
 * Holds one row of a product's transaction report as Gson reads it from JSON, with each value kept
 * as the raw string the server sent. Getters and setters pass the fields through unchanged and
 * supply no defaults, so any key missing from the JSON reads back as null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTranReportData {


    @Expose
    @SerializedName("date")
    private String date;
    /**
     * The field name is capitalised, and Gson still fills it from the "id" key. setId assigns it
     * without "this." because the parameter name differs in case.
     */
    @Expose
    @SerializedName("id")
    private String Id;
    @Expose
    @SerializedName("transaction")
    private String transaction;
    @Expose
    @SerializedName("in_out_status")
    private String inOutStatus;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("balance")
    private String balance;

    @Expose
    @SerializedName("note")
    private String note;

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return Id;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    public String getNote() {
        return note;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInOutStatus(String inOutStatus) {
        this.inOutStatus = inOutStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }
}
