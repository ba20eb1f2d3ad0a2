/*
 * Holds one purchase row that Gson fills from JSON, with each field bound to its JSON key by
 * @SerializedName, and lets that row travel between Android components as a Parcelable. All seven
 * values are kept as strings, so amounts such as total and total paid stay as text and are never
 * parsed or checked here. The parcel constructor and writeToParcel move the same seven strings in
 * the same order, and Android rebuilds instances through CREATOR.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDatas  implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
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
     * Bound to the JSON key debit_note_amount, so the field name does not match the key a server
     * sends.
     */
    @SerializedName("debit_note_amount")
    @Expose
    private String debitNote;

    /**
     * Reads id, date, vendorName, purchaseId, total, totalPaid, debitNote in exactly the order
     * writeToParcel writes them. Every value is a string, so swapping two reads on one side only
     * would not fail; it would quietly put, say, the total into the date.
     */
    protected PurchaseDatas(Parcel in) {
        id = in.readString();
        date = in.readString();
        vendorName = in.readString();
        purchaseId = in.readString();
        total = in.readString();
        totalPaid = in.readString();
        debitNote = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels an object, so it
     * must keep this name and type.
     */
    public static final Creator<PurchaseDatas> CREATOR = new Creator<PurchaseDatas>() {
        @Override
        public PurchaseDatas createFromParcel(Parcel in) {
            return new PurchaseDatas(in);
        }

        @Override
        public PurchaseDatas[] newArray(int size) {
            return new PurchaseDatas[size];
        }
    };

    /**
     * The flags argument is ignored; the write order here is the contract that the parcel
     * constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(date);
        parcel.writeString(vendorName);
        parcel.writeString(purchaseId);
        parcel.writeString(total);
        parcel.writeString(totalPaid);
        parcel.writeString(debitNote);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getDebitNote() {
        return debitNote;
    }

    public String getId() {
        return id;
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

    public String getVendorName() {
        return vendorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitNote(String debitNote) {
        this.debitNote = debitNote;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
