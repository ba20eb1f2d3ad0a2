/*
 * Represents one product row of a stock listing and travels between Android components as a
 * Parcelable. Gson fills it from JSON, or callers build it directly with the eight-value
 * constructor. Seven fields come from JSON keys, while closing has no key mapping and is supplied
 * by the constructor or setClosing. writeToParcel and the Parcel constructor must handle the same
 * eight strings in the same order, since a Parcel carries no field names.
 */
package app.welvotix.apiresponse.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryData implements Parcelable {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * The field names differ from their keys: opening reads opening_sale, in reads in_quantity and
     * out reads out_quantity.
     */
    @SerializedName("opening_sale")
    @Expose
    private String opening;
    @SerializedName("in_quantity")
    @Expose
    private String in;
    @SerializedName("out_quantity")
    @Expose
    private String out;
    @SerializedName("product_id")
    @Expose
    private String productId;

    private String closing;

    /**
     * The parameter order is productName, productId, sku, then the rest, which differs from both
     * the field order and the Parcel order. Passing sku second would swap it with productId
     * without any error, since all the parameters are Strings.
     */
    public InventoryData(String productName, String productId, String sku, String unit, String opening, String in, String out, String closing) {
        this.productName = productName;
        this.productId = productId;
        this.sku = sku;
        this.unit = unit;
        this.opening = opening;
        this.in = in;
        this.out = out;
        this.closing = closing;
    }

    public InventoryData() {

    }

    protected InventoryData(Parcel in) {
        productName = in.readString();
        sku = in.readString();
        unit = in.readString();
        opening = in.readString();
        // this.in is needed because the Parcel parameter is also named in and hides the field.
        this.in = in.readString();
        out = in.readString();
        productId = in.readString();
        closing = in.readString();
    }

    public static final Creator<InventoryData> CREATOR = new Creator<InventoryData>() {
        @Override
        public InventoryData createFromParcel(Parcel in) {
            return new InventoryData(in);
        }

        @Override
        public InventoryData[] newArray(int size) {
            // Only allocates an array of nulls; the framework fills it by calling createFromParcel
            // for each element.
            return new InventoryData[size];
        }
    };

    public String getClosing() {
        return closing;
    }

    public void setClosing(String closing) {
        this.closing = closing;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public String getOut() {
        return out;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(sku);
        dest.writeString(unit);
        dest.writeString(opening);
        dest.writeString(in);
        dest.writeString(out);
        dest.writeString(productId);
        dest.writeString(closing);
    }
}
