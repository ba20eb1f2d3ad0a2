/*
 * Groups, for one vendor, the vendor's name, id, phone and email, a numeric total amount, and two
 * lists parsed from JSON: expense entries and PurchaseDatas rows. It is a Parcelable, but the
 * parcel carries only the five scalar values. After a parcel round trip the two lists are null,
 * whatever they held before.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseExpensesDataLists implements Parcelable {

    @Expose
    @SerializedName("vendor_name")
    private String vendorName;
    @Expose
    @SerializedName("vendor_id")
    private String vendorID;
    /**
     * Held as a double, unlike the string amounts in the nested rows. If the JSON has no
     * total_amount key, Gson leaves it at 0.0.
     */
    @Expose
    @SerializedName("total_amount")
    private double totalAmount;

    /**
     * Stays null when the JSON has no expence_data key (spelled that way), so check it before use.
     */
    @Expose
    @SerializedName("expence_data")
    private List<CreditorExpensesDatas> expenceData = null;
    @Expose
    @SerializedName("purchase_data")
    private List<PurchaseDatas> purchaseData = null;
    /**
     * Bound to the JSON key phone and exposed through getMobile and setMobile.
     */
    @Expose
    @SerializedName("phone")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Reads vendorName, totalAmount, vendorID, email, mobile. The double sits between strings, so
     * reading it out of order would misread the parcel's bytes, not just swap two values. Neither
     * list is read.
     */
    protected PurchaseExpensesDataLists(Parcel in) {
        vendorName = in.readString();
        totalAmount = in.readDouble();
        vendorID = in.readString();
        email = in.readString();
        mobile = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<PurchaseExpensesDataLists> CREATOR = new Creator<PurchaseExpensesDataLists>() {
        @Override
        public PurchaseExpensesDataLists createFromParcel(Parcel in) {
            return new PurchaseExpensesDataLists(in);
        }

        @Override
        public PurchaseExpensesDataLists[] newArray(int size) {
            return new PurchaseExpensesDataLists[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public List<CreditorExpensesDatas> getExpenceData() {
        return expenceData;
    }


    public String getMobile() {
        return mobile;
    }

    public List<PurchaseDatas> getPurchaseData() {
        return purchaseData;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getVendorID() {
        return vendorID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpenceData(List<CreditorExpensesDatas> expenceData) {
        this.expenceData = expenceData;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPurchaseData(List<PurchaseDatas> purchaseData) {
        this.purchaseData = purchaseData;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same five values in the order the parcel constructor reads them: vendorName,
     * totalAmount, vendorID, email, mobile.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(vendorName);
        dest.writeDouble(totalAmount);
        dest.writeString(vendorID);
        dest.writeString(email);
        dest.writeString(mobile);

    }
}
