/*
 * Holds one transaction row: id, status, paid or received status, date, type, name, amount, and
 * the contact's phone, email and note, each a String filled by Gson from its key. Status and
 * paidReceivedStatus come from two separate keys, "status" and "paid_received_status".
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Only the members the app uses. */
public class TransactionData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is in snake case, so the field name alone would not match it.
     */
    @SerializedName("paid_received_status")
    @Expose
    private String paidReceivedStatus;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The amount and date are kept as the text sent, so sorting or summing rows needs them parsed
     * first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * phone, email and note have getters but no setters, so no method of this class changes them
     * once parsed.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("note")
    @Expose
    private String note;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaidReceivedStatus() {
        return paidReceivedStatus;
    }

    public void setPaidReceivedStatus(String paidReceivedStatus) {
        this.paidReceivedStatus = paidReceivedStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
