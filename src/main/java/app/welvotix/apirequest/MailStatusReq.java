/*
 * Holds up to three document ids for Gson to map as JSON: invoice_id, purchase_order_id and
 * quot_id, each marked @Expose with plain accessors.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailStatusReq {


/**
 * The three fields are independent. Setting one leaves the others null, and default Gson then
 * omits their keys.
 */
@SerializedName("invoice_id")
@Expose
private String invoiceId;
@SerializedName("purchase_order_id")
@Expose
private String  purchase_orderId;
    @SerializedName("quot_id")
    @Expose
    private String  quotId;

public String getInvoiceId() {
return invoiceId;
}

public void setInvoiceId(String invoiceId) {
this.invoiceId = invoiceId;
}

    public String getPurchase_orderId() {
        return purchase_orderId;
    }

    public void setPurchase_orderId(String purchase_orderId) {
        this.purchase_orderId = purchase_orderId;
    }

    public String getQuotId() {
        return quotId;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }
}
