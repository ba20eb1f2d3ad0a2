/*
 * Carries one row of a creditor payment listing as Gson reads it from JSON: the purchase it
 * belongs to, its total, paid, unpaid and debit note amounts, and the vendor, all kept as Strings.
 * Three more fields, payDate, payAmount and payMode, carry no mapping annotations and are written
 * through their setters, so one object can hold both the server figures and a payment entered
 * against them. No arithmetic happens here; any link between total, paid and unpaid comes only
 * from the data.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditorPayModule {

    @SerializedName("date")
    @Expose
    private String date;


    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;

    @SerializedName("total")
    @Expose
    private String total;


    @SerializedName("total_paid")
    @Expose
    private String totalPaid;
    /**
     * The JSON key debit_note_amount is stored in debtorNoteAmount and read through
     * getDebtorNoteAmount, so renaming the field does no harm, but changing the annotation breaks
     * parsing.
     */
    @SerializedName("debit_note_amount")
    @Expose
    private String debtorNoteAmount;
    @SerializedName("unpaid")
    @Expose
    private String unpaid;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vendor_id")
    @Expose
    private String vendorID;
    @SerializedName("type")
    @Expose
    private String type;


    private String payDate;
    private String payAmount;
    private String payMode;

    /**
     * Fills the ten response fields in parameter order and leaves payDate, payAmount and payMode
     * null; since every parameter is a String, swapping two arguments compiles without any error.
     */
    public CreditorPayModule(String date, String id, String purchaseId, String total, String totalPaid, String debtorNoteAmount, String unpaid, String vendorName, String vendorID, String type) {
        this.date = date;
        this.id = id;
        this.purchaseId = purchaseId;
        this.total = total;
        this.totalPaid = totalPaid;
        this.debtorNoteAmount = debtorNoteAmount;
        this.unpaid = unpaid;
        this.vendorName = vendorName;
        this.vendorID = vendorID;
        this.type = type;
    }


    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists, and callers
     * can also build an instance field by field through the setters.
     */
    public CreditorPayModule() {

    }

    public String getDate() {
        return date;
    }

    public String getDebtorNoteAmount() {
        return debtorNoteAmount;
    }

    public String getId() {
        return id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getType() {
        return type;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public String getVendorID() {
        return vendorID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebtorNoteAmount(String debtorNoteAmount) {
        this.debtorNoteAmount = debtorNoteAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
