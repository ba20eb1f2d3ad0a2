/*
 * Names one document to email, by invoice_id, purchase_order_id or vendor_name, plus a customer
 * name held in the customerName field inherited from BaseRequest.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class EmailParamReq extends BaseRequest {
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("invoice_id")
    private String invoice_id;
    @SerializedName("purchase_order_id")
    private String purchaseOrderId;

    /**
     * Returns the inherited customerName field, since this class declares no field of that name.
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Writes the inherited field directly and does not call the parent setter.
     */
    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
