/*
 * Carries four filter strings with plain getters and setters, and Gson writes them under their
 * snake-case keys beside the inherited fields.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a customer's or an invoice's reminder schedule; user and
 * company ids come from BaseRequest.
 */
public class SchedulerRequest extends BaseRequest {

    /**
     * invoice_id and customer_id are separate keys, and with Gson's default settings a null one is
     * left out of the JSON, so setting only one sends only that key.
     */
    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * type is passed on as given, and no values are checked here.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("customer_vendor_status")
    private String customerVendorStatus;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getType() {
        return type;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerVendorStatus() {
        return customerVendorStatus;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerVendorStatus(String customerVendorStatus) {
        this.customerVendorStatus = customerVendorStatus;
    }
}
