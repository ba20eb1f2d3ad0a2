/*
 * Holds one purchase expense entry that Gson fills from JSON, including the tax split (cgst, sgst,
 * igst, cess, rate), HSN and place-of-supply codes, totals and payment details. Every value is
 * kept as a string, and no amount is computed or checked here. It is a Parcelable: the parcel
 * constructor reads all twenty-six fields in the order writeToParcel writes them, beginning with
 * vendor_invoiceid rather than id. Three getters turn a null into an empty string, and every other
 * getter can return null.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseExpenseData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;


    @SerializedName("user_id")
    @Expose
    private String userId;


    @SerializedName("name")
    @Expose
    private String name;


    @SerializedName("amount")
    @Expose
    private String amount;


    @SerializedName("vendor")
    @Expose
    private String vendor;

    @SerializedName("gstin")
    @Expose
    private String gstin;


    /**
     * The cgst, sgst and igst values are stored as separate strings, and this class never checks
     * them against tax or the total.
     */
    @SerializedName("cgst")
    @Expose
    private String cgst;


    @SerializedName("sgst")
    @Expose
    private String sgst;


    @SerializedName("igst")
    @Expose
    private String igst;


    @SerializedName("tax")
    @Expose
    private String tax;


    @SerializedName("cat")
    @Expose
    private String cat;


    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Bound to the JSON key expence_date, spelled that way. getExpenceDate returns an empty string
     * when this field is null.
     */
    @Expose
    @SerializedName("expence_date")
    private String expenceDate;
    @Expose
    @SerializedName("cess")
    private String cessValue;
    @Expose
    @SerializedName("gst_tax_rate")
    private String gstRate;
    @Expose
    @SerializedName("hsn")
    private String hsnCode;
    @Expose
    @SerializedName("place_supply")
    private String placeSupply;
    @Expose
    @SerializedName("place_supply_code")
    private String supplyCode;
    /**
     * Bound to the JSON key total, which is separate from amount; this class does not derive one
     * from the other.
     */
    @Expose
    @SerializedName("total")
    private String totalAmount;
    /**
     * Bound to the JSON key paid_id, not to a key named paid status. getPaidStatus returns an
     * empty string when the key is absent.
     */
    @Expose
    @SerializedName("paid_id")
    private String paidStatus;
    @Expose
    @SerializedName("vendor_invoice_no")
    private String vendor_invoiceid;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("amount_received")
    private String amountReceived;

    @SerializedName("balance_due")
    private String balanceDue;

    /**
     * Returns roundAmount as it is, which may be null. The field itself is declared further down.
     */
    public String getRoundAmount() {
        return roundAmount;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
    }

    @SerializedName("round_amount")
    private String roundAmount;

    /**
     * Returns an empty string instead of null, so callers can compare or show the value without a
     * null check. For example, a JSON object without reverse_charge gives "".
     */
    public String getReverseCharge() {
        if (reverseCharge == null) {
            return "";
        } else return reverseCharge;
    }

    @SerializedName("reverse_charge")
    private String reverseCharge;

    /**
     * Reads in the order vendor_invoiceid, id, userId, name and so on, ending with amountReceived,
     * balanceDue, paymentMode, roundAmount and reverseCharge. This order differs from the field
     * declaration order but must match writeToParcel exactly, because all twenty-six values are
     * strings and a shifted read would go unnoticed.
     */
    protected PurchaseExpenseData(Parcel in) {
        vendor_invoiceid = in.readString();
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        amount = in.readString();
        vendor = in.readString();
        gstin = in.readString();
        cgst = in.readString();
        sgst = in.readString();
        igst = in.readString();
        tax = in.readString();
        cat = in.readString();
        created = in.readString();
        expenceDate = in.readString();
        cessValue = in.readString();
        gstRate = in.readString();
        hsnCode = in.readString();
        placeSupply = in.readString();
        supplyCode = in.readString();
        totalAmount = in.readString();
        paidStatus = in.readString();
        amountReceived=in.readString();
        balanceDue=in.readString();
        paymentMode=in.readString();
        roundAmount = in.readString();
        reverseCharge = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds an object from a
     * parcel.
     */
    public static final Creator<PurchaseExpenseData> CREATOR = new Creator<PurchaseExpenseData>() {
        @Override
        public PurchaseExpenseData createFromParcel(Parcel in) {
            return new PurchaseExpenseData(in);
        }

        @Override
        public PurchaseExpenseData[] newArray(int size) {
            return new PurchaseExpenseData[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getCat() {
        return cat;
    }

    public String getCessValue() {
        return cessValue;
    }

    public String getCgst() {
        return cgst;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Maps null to an empty string, in the same way as getReverseCharge and getPaidStatus.
     */
    public String getExpenceDate() {
        if (expenceDate == null)
            return "";
        else return expenceDate;
    }

    public String getGstRate() {
        return gstRate;
    }

    public String getGstin() {
        return gstin;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getId() {
        return id;
    }

    public String getIgst() {
        return igst;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an empty string when no paid_id value was received.
     */
    public String getPaidStatus() {
        if (paidStatus == null)
            return "";
        else return paidStatus;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlaceSupply() {
        return placeSupply;
    }

    public String getSgst() {
        return sgst;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public String getTax() {
        return tax;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendor_invoiceid() {
        return vendor_invoiceid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCessValue(String cessValue) {
        this.cessValue = cessValue;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpenceDate(String expenceDate) {
        this.expenceDate = expenceDate;
    }

    public void setGstRate(String gstRate) {
        this.gstRate = gstRate;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setPlaceSupply(String placeSupply) {
        this.placeSupply = placeSupply;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVendor_invoiceid(String vendor_invoiceid) {
        this.vendor_invoiceid = vendor_invoiceid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // vendor_invoiceid goes first, which matches the first read in the parcel constructor. Any
        // new field must be added at the same position on both sides.
        dest.writeString(vendor_invoiceid);
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeString(vendor);
        dest.writeString(gstin);
        dest.writeString(cgst);
        dest.writeString(sgst);

        dest.writeString(igst);
        dest.writeString(tax);
        dest.writeString(cat);
        dest.writeString(created);
        dest.writeString(expenceDate);
        dest.writeString(cessValue);
        dest.writeString(gstRate);
        dest.writeString(hsnCode);
        dest.writeString(placeSupply);
        dest.writeString(supplyCode);
        dest.writeString(totalAmount);
        dest.writeString(paidStatus);
        dest.writeString(amountReceived);
        dest.writeString(balanceDue);
        dest.writeString(paymentMode);
        dest.writeString(roundAmount);
        dest.writeString(reverseCharge);
    }
}
