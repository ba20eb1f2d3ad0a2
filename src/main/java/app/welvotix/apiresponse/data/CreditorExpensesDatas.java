/*
 * Carries one expense record as eleven strings that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR is how Android rebuilds instances from a Parcel.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditorExpensesDatas implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("expence_date")
    private String expenceDate;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("vendor")
    private String vendor;

    @Expose
    @SerializedName("vendor_invoice_no")
    private String vendorInvoiceNo;

    @Expose
    @SerializedName("cess")
    private String cess;

    @Expose
    @SerializedName("cgst")
    private String cgst;

    @Expose
    @SerializedName("sgst")
    private String sgst;

    @Expose
    @SerializedName("igst")
    private String igst;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("total_paid")
    private String totalPaid;


    /**
     * The only constructor takes a Parcel, so Gson creates instances without running it and leaves
     * absent keys null. Reads must follow writeToParcel's order one for one: adding a field in one
     * place but not the other, or reordering, shifts every later value into the wrong field.
     */
    protected CreditorExpensesDatas(Parcel in) {
        id = in.readString();
        expenceDate = in.readString();
        amount = in.readString();
        vendor = in.readString();
        vendorInvoiceNo = in.readString();
        cess = in.readString();
        cgst = in.readString();
        sgst = in.readString();
        igst = in.readString();
        total = in.readString();
        totalPaid = in.readString();
    }

    /**
     * writeString accepts null and readString gives null back, so unset fields survive the round
     * trip; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(expenceDate);
        dest.writeString(amount);
        dest.writeString(vendor);
        dest.writeString(vendorInvoiceNo);
        dest.writeString(cess);
        dest.writeString(cgst);
        dest.writeString(sgst);
        dest.writeString(igst);
        dest.writeString(total);
        dest.writeString(totalPaid);
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class; createFromParcel
     * delegates to the Parcel constructor, and newArray supplies a typed array of the requested
     * size with every slot null.
     */
    public static final Creator<CreditorExpensesDatas> CREATOR = new Creator<CreditorExpensesDatas>() {
        @Override
        public CreditorExpensesDatas createFromParcel(Parcel in) {
            return new CreditorExpensesDatas(in);
        }

        @Override
        public CreditorExpensesDatas[] newArray(int size) {
            return new CreditorExpensesDatas[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCess() {
        return cess;
    }

    public String getCgst() {
        return cgst;
    }

    public String getExpenceDate() {
        return expenceDate;
    }

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getSgst() {
        return sgst;
    }

    /**
     * Amounts here are strings, so total and total_paid must be parsed before subtracting: "1000"
     * minus "400" gives 600 only after Double.parseDouble on each.
     */
    public String getTotal() {
        return total;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorInvoiceNo() {
        return vendorInvoiceNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCess(String cess) {
        this.cess = cess;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setExpenceDate(String expenceDate) {
        this.expenceDate = expenceDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVendorInvoiceNo(String vendorInvoiceNo) {
        this.vendorInvoiceNo = vendorInvoiceNo;
    }
}
