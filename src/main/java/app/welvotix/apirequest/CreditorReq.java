/*
 * Creditor query body: Gson sends purchaseId, vendorName and type under their snake_case keys. The
 * date range and customer name sit in fields inherited from BaseRequest, and the customer name is
 * also copied locally.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class CreditorReq extends BaseRequest {
@SerializedName("purchase_id")
private String purchaseId;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("type")
    private String type;
    /**
     * Because the field is transient, Gson skips it when writing and reading JSON. It only keeps
     * the last value given to setCustomerName, for getCustomerName to return.
     */
    private transient String customerName;

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    @Override
    public void setCustomerName(String customerName) {
        // Passes the name to the parent setter first, then keeps a copy in the transient field
        // that getCustomerName reads.
        super.setCustomerName(customerName);
        this.customerName = customerName;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getType() {
        return type;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
