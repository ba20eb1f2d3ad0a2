/*
 * Holds the count and credit_invoice_id strings from JSON; the fields are package-private, so this
 * package can read them without the getters.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditNoteInvoiceNumberData {

    @Expose
    @SerializedName("count")
    String count;

    @Expose
    @SerializedName("credit_invoice_id")
    String creditInvoiceId;

    public String getCount() {
        return count;
    }

    public String getCreditInvoiceId() {
        return creditInvoiceId;
    }
}
