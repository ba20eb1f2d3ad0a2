/*
 * Reuses the credit note mail screen for debit notes by overriding its texts, the extra keys it
 * reads and the request it sends, while the inherited screen runs the flow.
 */
package app.welvotix.ui.activity.debitnote;

import android.os.Bundle;

import app.welvotix.R;
import app.welvotix.apirequest.CreditNoteEmailReq;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.ui.activity.creditnote.CreditNoteEmailActivity;

/**
 * Opened from DebitNoteViewActivity: CreditNoteEmailActivity's mail
 * screen with the debit note's extras (vendor, purchase number, note id, number and date), its
 * subject and body texts and its endpoint.
 */
public class DebitNoteEmailActivity extends CreditNoteEmailActivity {

    {
        // An instance initializer runs at construction, before onCreate, so the inherited fields
        // hold the debit note texts by the time the activity starts.
        subjectRes = R.string.debit_note_email_subject;
        bodyRes = R.string.debitnote_email_body;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it replaces any title that call set.
        getSupportActionBar().setTitle(getString(R.string.debit_note_email));
    }

    @Override
    protected void readExtras() {
        // Stores the debit note's extras in the inherited credit-note fields.
        customername = getIntent().getStringExtra("vendor_name");
        amount = getIntent().getStringExtra("amount");
        invoiceId = getIntent().getStringExtra("purchaseno");
        creditnoteid = getIntent().getStringExtra("debit_note_id");
        creditNoteDate = getIntent().getStringExtra("debit_note_date");
        creditInvoiceno = getIntent().getStringExtra("debit_note_no");
    }

    @Override
    protected void send(CreditNoteEmailReq sendReq) {
        // Copies the note's id, number and date onto the request before it goes to the debit note
        // endpoint, with this activity as the callback.
        sendReq.setDebitNoteId(creditnoteid);
        sendReq.setDebitNoteNo(creditInvoiceno);
        sendReq.setDebitNoteDate(creditNoteDate);
        ApiCall.getInstance().sendDebitNoteEmail(sendReq, this);
    }
}
