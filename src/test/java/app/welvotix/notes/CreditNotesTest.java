/*
 * Covers credit notes from the side menu. One test creates a note against a picked invoice and
 * checks its view and the list, then sets automatic numbering and makes two more notes. The other
 * opens a note, then mails, edits and deletes it. Each note is tied to an invoice made first
 * through Notes, and steps wait on server replies before asserting.
 */
package app.welvotix.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.welvotix.R;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.ui.activity.creditnote.CreditNoteViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreditNotesTest {

    /** Side menu, empty list, create against an invoice picked from the invoice list (first with none), view, list; then numbered automatically from 201. */
    @Test
    public void createAgainstAnInvoiceViewAndList() throws Exception {
        LoginData login = Screens.signIn();
        Notes.invoice(login, "Asha Traders", "INV-1");
        Notes.invoice(login, "Ravi Stores", "INV-2");
        Activity list = Screens.fromSideMenu(R.id.li_credit_note);
        Screens.loaded(list);
        // Invoices exist but no credit note does yet, so the list shows its no-data view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_no_data).getVisibility());
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        create.findViewById(R.id.btn_save).performClick();
        // Saving with no product is refused first, ahead of the number check further down.
        assertEquals("Enter at least one product", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.ivAddInvoiceManually).performClick();
        Activity invoices = Screens.nextForResult(create);
        Notes.rows(invoices, R.id.recycler, 2);
        // Row 1 is tapped; the view below expects Asha Traders, the earlier of the two invoices.
        Screens.row(invoices, 1).findViewById(R.id.re_click).performClick();
        Screens.returnResult(invoices, create);
        // The picked invoice adds exactly one product line to the form.
        assertEquals(1, ((ViewGroup) create.findViewById(R.id.li_add_new_product)).getChildCount());
        create.findViewById(R.id.btn_save).performClick();
        // Once a product is present, the missing number is the next refusal.
        assertEquals("Enter Credit note number", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_credit_note_no)).setText("CN-1");
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(create::isFinishing);
        Activity view = Screens.next(create);
        assertEquals(CreditNoteViewActivity.class, view.getClass());
        TestServer.waitFor(() -> Screens.texts(view).contains("CN-1"));
        List<String> shown = Screens.texts(view);
        // Passing toString as the message lists every shown text if the check fails.
        assertTrue(shown.toString(), shown.contains("CN-1") && shown.contains("Asha Traders") && shown.contains("Net Amount: ₹ 200.00"));
        Activity notes = Screens.fromSideMenu(R.id.li_credit_note);
        TestServer.waitFor(() -> Screens.texts(notes).contains("Asha Traders"));
        List<String> rows = Screens.texts(notes);
        assertTrue(rows.toString(), rows.contains("Asha Traders"));

        // Settings › Credit Note numbering, Automatic from 201: Create Credit Note offers CN-201, then CN-202
        View sheet = Notes.numberingSheet(R.id.setting_credit_note, R.id.tv_credit_note_no);
        EditText number = sheet.findViewById(R.id.et_cn_number);
        // The sheet opens on Manual with its saved number, and both are awaited before switching.
        TestServer.waitFor(() -> ((CompoundButton) sheet.findViewById(R.id.rb_cn_mannual)).isChecked() && number.length() > 0);
        // Automatic asks the row's number again (cleared here, so that its arrival shows)
        number.setText("");
        sheet.findViewById(R.id.rb_cn_auto).performClick();
        TestServer.waitFor(() -> number.length() > 0);
        Screens.type(sheet, R.id.et_cn_prefix, "CN-");
        Screens.type(sheet, R.id.et_cn_number, "201");
        // Prefix CN- and number 201 are saved, and the sheet closing marks the save as done.
        sheet.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> !sheet.isAttachedToWindow());
        // Each pass saves a note under the offered number, so the second form is offered the next
        // one: CN-201, then CN-202.
        for (String no : new String[]{"CN-201", "CN-202"}) {
            Activity next = Screens.fromSideMenu(R.id.li_credit_note);
            next.findViewById(R.id.floating_button).performClick();
            Activity form = Screens.next(next);
            TestServer.waitFor(() -> ((EditText) form.findViewById(R.id.et_credit_note_no)).length() > 0);
            assertEquals(no, ((EditText) form.findViewById(R.id.et_credit_note_no)).getText().toString());
            form.findViewById(R.id.ivAddInvoiceManually).performClick();
            Activity picks = Screens.nextForResult(form);
            Notes.rows(picks, R.id.recycler, 2);
            // Both invoices are still listed, and row 0 is the one picked here.
            Screens.row(picks, 0).findViewById(R.id.re_click).performClick();
            Screens.returnResult(picks, form);
            form.findViewById(R.id.btn_save).performClick();
            TestServer.waitFor(form::isFinishing);
        }
    }

    /** From the list: open a credit note, mail it (first with no address), edit its shipping charge, delete it. */
    @Test
    public void emailEditAndDeleteACreditNote() throws Exception {
        LoginData login = Screens.signIn();
        // The credit note is made against the invoice just created, whose id Notes.invoice
        // returns.
        Notes.creditNote(login, Notes.invoice(login, "Asha Traders", "INV-1"), "Asha Traders", "CN-1");
        Activity list = Screens.fromSideMenu(R.id.li_credit_note);
        Notes.rows(list, R.id.recycler, 1);
        Screens.row(list, 0).findViewById(R.id.re_click).performClick();
        Activity view = Screens.next(list);
        // the mail screen gets the note's number from the loaded note
        TestServer.waitFor(() -> Screens.texts(view).contains("CN-1"));

        view.findViewById(R.id.li_email).performClick();
        Activity email = Screens.nextForResult(view);
        // Notes.mail is given the empty-address toast text and the note number that the mail
        // screen should carry.
        Notes.mail(email, "Enter Email", "CN-1");
        // The mail screen's result is handed back to the view before the next action.
        Screens.returnResult(email, view);

        view.findViewById(R.id.li_edit).performClick();
        Activity edit = Screens.nextForResult(view);
        TestServer.waitFor(() -> "CN-1".equals(((EditText) edit.findViewById(R.id.et_credit_note_no)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_shipping_charge)).setText("50");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        Screens.returnResult(edit, view);

        view.findViewById(R.id.li_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(view::isFinishing);
        assertTrue(view.isFinishing());
        list = Screens.fromSideMenu(R.id.li_credit_note);
        Screens.loaded(list);
        // With the only note deleted, the list shows its no-data view again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_no_data).getVisibility());
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }
}
