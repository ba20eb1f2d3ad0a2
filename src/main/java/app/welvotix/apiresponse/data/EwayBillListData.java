/*
 * Holds one e-way bill entry as Gson fills it from a JSON object. Each private field takes the
 * value under the key named in its @SerializedName, and the getters and setters only read and
 * write those fields. Every value, including the dates and the cancel and status entries, stays as
 * raw string text, so any parsing or comparison happens in the caller. A key absent from the JSON
 * leaves its field null.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwayBillListData {
    /**
     * A string rather than a boolean, so callers must test it against the exact text the server
     * sends.
     */
    @SerializedName("cancel")
    @Expose
    private String cancel;
    @SerializedName("client_name")
    @Expose
    private String clientName;
    @SerializedName("eway_date")
    @Expose
    private String ewayDate;
    @SerializedName("eway_no")
    @Expose
    private String ewayNo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept unparsed, like eway_date; a badly formed value only fails where a caller converts it to
     * a date.
     */
    @SerializedName("valid_upto")
    @Expose
    private String validUpto;

    public String getCancel() {
        return cancel;
    }

    public String getClientName() {
        return clientName;
    }

    public String getEwayDate() {
        return ewayDate;
    }

    public String getEwayNo() {
        return ewayNo;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setEwayDate(String ewayDate) {
        this.ewayDate = ewayDate;
    }

    public void setEwayNo(String ewayNo) {
        this.ewayNo = ewayNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }
}
