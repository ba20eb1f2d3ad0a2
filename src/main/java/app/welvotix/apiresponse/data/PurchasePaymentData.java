/*
 * Gson target for one payment entry against a purchase. It holds the ids, the paid, unpaid and
 * total amounts, a date and a debit note amount, all as strings. It is a plain holder with no
 * Parcelable support, so it cannot travel through a parcel the way PurchaseDatas does. Nothing
 * here checks that paid and unpaid add up to total or parses any amount.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePaymentData {

    /**
     * Each field stays null when its JSON key is missing, and the getters return it unchanged.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    /**
     * Paid and unpaid are kept as separate strings. A caller that needs the remaining amount reads
     * unpaid directly, because no value is computed here.
     */
    @SerializedName("paid")
    @Expose
    private String paid;
    @SerializedName("unpaid")
    @Expose
    private String unpaid;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Bound to debit_note_amount, the same key PurchaseDatas binds to its debitNote field.
     */
    @SerializedName("debit_note_amount")
    @Expose
    private String debitNoteAmount;

    public String getDate() {
        return date;
    }

    public String getDebitNoteAmount() {
        return debitNoteAmount;
    }

    public String getId() {
        return id;
    }

    public String getPaid() {
        return paid;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getTotal() {
        return total;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitNoteAmount(String debitNoteAmount) {
        this.debitNoteAmount = debitNoteAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
