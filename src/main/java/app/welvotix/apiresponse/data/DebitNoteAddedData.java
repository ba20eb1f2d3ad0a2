/*
 * Reads only the debit_note_id key from a response and exposes it read-only through
 * getDebitNoteId.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitNoteAddedData {
    @SerializedName("debit_note_id")
    @Expose
    private String debitNoteId;

    public String getDebitNoteId() {
        return debitNoteId;
    }

}
