/*
 * Represents one invoice payment row from JSON: the paid, unpaid, total and credit note amounts,
 * two dates, and the invoice it belongs to, all as Strings. One extra field, payNow, has no JSON
 * key of its own and is filled through its setter.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubInvoice {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    /**
     * paid, unpaid and total are separate strings; this class does not compute one from the
     * others, so nothing here keeps them consistent.
     */
    @SerializedName("paid")
    @Expose
    private String paid;
    @SerializedName("unpaid")
    @Expose
    private String unpaid;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("pay_date")
    @Expose
    private String payDate;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("credit_note_amount")
    @Expose
    private String creditNoteAmount;
    private String payNow;

    public String getPayNow() {
        return payNow;
    }

    public void setPayNow(String payNow) {
        this.payNow = payNow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreditNoteAmount() {
        return creditNoteAmount;
    }

    public void setCreditNoteAmount(String creditNoteAmount) {
        this.creditNoteAmount = creditNoteAmount;
    }

}
