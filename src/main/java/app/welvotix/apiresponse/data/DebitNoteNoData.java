/*
 * Holds the count and debit_note_invoice_number values from a response as package-private Strings
 * with getters only.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitNoteNoData {

    @SerializedName("count")
    @Expose
    String debitNoteNoCount;

    @SerializedName("debit_note_invoice_number")
    @Expose
    String debitNoteNo;

    public String getDebitNoteNo() {
        return debitNoteNo;
    }

    public String getDebitNoteNoCount() {
        return debitNoteNoCount;
    }
}
