/*
 * Pairs an invoice id with a status string for a Gson request body; neither field has @Expose, so
 * a Gson instance limited to exposed fields would leave both out.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.SerializedName;

public class PaidUnPiadReq {

    @SerializedName("invoice_id")
    private String invoice_id;

    @SerializedName("status")
    private String status;

    public PaidUnPiadReq() {
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getStatus() {
        return status;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
