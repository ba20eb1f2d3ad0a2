/*
 * Drives the debit note screens end to end under Robolectric. Purchases are posted first through
 * Notes, then the side menu's debit note list, the create form, the purchase picker, the note's
 * view with its mail, edit and delete actions, and the numbering settings sheet are all worked by
 * clicks. Before a screen is read, the test waits on TestServer.waitFor for the server's answer to
 * show. The create helper is shared by the first two tests and leaves the new note's view open.
 * The number "DN-1" typed there is what the later steps look for.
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
import app.welvotix.ui.activity.debitnote.DebitNoteViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DebitNotesTest {

    /** Side menu, empty list, create against a purchase picked from the purchase list (first with none), view, list. */
    @Test
    public void createAgainstAPurchaseViewAndList() throws Exception {
        LoginData login = Screens.signIn();
        // Two purchases, each with a subtotal of 200 built from Notes.LINE, so the purchase picker
        // used in create lists two rows.
        Notes.purchase(login, "Mehta Supplies", "PUR-1");
        Notes.purchase(login, "Gupta Paper", "PUR-2");
        Activity list = Screens.fromSideMenu(R.id.li_debit_note);
        Screens.loaded(list);
        // Before any note exists, the list's empty-state view is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_no_data).getVisibility());
        Activity view = create(list);
        assertEquals(DebitNoteViewActivity.class, view.getClass());
        // The view fills in after its request answers, so its texts are read only once the note
        // number has appeared.
        TestServer.waitFor(() -> Screens.texts(view).contains("DN-1"));
        List<String> shown = Screens.texts(view);
        // The note was made against the second purchase row, which the test expects to be the
        // first purchase posted. Its subtotal of 200 with a tax rate of 0 gives a net amount of
        // 200.00.
        assertTrue(shown.toString(), shown.contains("DN-1") && shown.contains("Mehta Supplies") && shown.contains("Net Amount: ₹ 200.00"));
        // Opening the list again from the side menu makes it load anew, now with the one note.
        Activity notes = Screens.fromSideMenu(R.id.li_debit_note);
        TestServer.waitFor(() -> Screens.texts(notes).contains("Mehta Supplies"));
        List<String> rows = Screens.texts(notes);
        assertTrue(rows.toString(), rows.contains("Mehta Supplies"));
    }

    /** From the list: open a debit note, mail it (first with no address), edit its shipping charge, delete it. */
    @Test
    public void emailEditAndDeleteADebitNote() throws Exception {
        LoginData login = Screens.signIn();
        Notes.purchase(login, "Mehta Supplies", "PUR-1");
        Notes.purchase(login, "Gupta Paper", "PUR-2");
        // Back leaves the view that create opened; only the saved note is needed from here on.
        create(Screens.fromSideMenu(R.id.li_debit_note)).onBackPressed();
        Activity list = Screens.fromSideMenu(R.id.li_debit_note);
        // Waits for exactly one row, the note made above, before tapping it.
        Notes.rows(list, R.id.recycler, 1);
        Screens.row(list, 0).findViewById(R.id.re_click).performClick();
        Activity view = Screens.next(list);
        // the mail screen gets the note's number from the loaded note
        TestServer.waitFor(() -> Screens.texts(view).contains("DN-1"));

        view.findViewById(R.id.li_email).performClick();
        Activity email = Screens.nextForResult(view);
        // Notes.mail first sends with an empty address and expects the "Enter Email" toast, then
        // checks that the subject holds the note number.
        Notes.mail(email, "Enter Email", "DN-1");
        // Hands the mail screen's result back to the view, which stays open for the next action.
        Screens.returnResult(email, view);

        view.findViewById(R.id.li_edit).performClick();
        Activity edit = Screens.nextForResult(view);
        // Waits until the edit form shows the loaded note's number before the shipping charge is
        // typed into it.
        TestServer.waitFor(() -> "DN-1".equals(((EditText) edit.findViewById(R.id.et_debit_note_no)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_shipping_charge)).setText("50");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        // Delivers the edit screen's result to the view, as returning from that screen would.
        Screens.returnResult(edit, view);

        // The delete action asks first; the latest dialog's positive button confirms it, and the
        // view then finishes.
        view.findViewById(R.id.li_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(view::isFinishing);
        assertTrue(view.isFinishing());
        list = Screens.fromSideMenu(R.id.li_debit_note);
        Screens.loaded(list);
        // With its only note deleted, the list shows the empty state again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_no_data).getVisibility());
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** Settings › Debit Note numbering, Automatic from 301 after DN-: Create Debit Note offers DN-301, locked; the reopened row offers 301 beside the prefix. */
    @Test
    public void automaticNumberingOffersTheNextNumber() throws Exception {
        Screens.signIn();
        // Opens the debit note numbering bottom sheet once the settings have loaded.
        View sheet = Notes.numberingSheet(R.id.setting_debit_note, R.id.tv_debit_note_no);
        EditText number = sheet.findViewById(R.id.et_dn_number);
        // Waits for the loaded settings to show: manual mode checked and a number filled in.
        TestServer.waitFor(() -> ((CompoundButton) sheet.findViewById(R.id.rb_dn_mannual)).isChecked() && number.length() > 0);
        sheet.findViewById(R.id.rb_dn_auto).performClick();
        Screens.type(sheet, R.id.et_dn_prefix, "DN-");
        Screens.type(sheet, R.id.et_dn_number, "301");
        sheet.findViewById(R.id.btn_save).performClick();
        // Saving closes the sheet; the test goes on once the sheet's view is detached from the
        // window.
        TestServer.waitFor(() -> !sheet.isAttachedToWindow());

        Activity list = Screens.fromSideMenu(R.id.li_debit_note);
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        EditText no = create.findViewById(R.id.et_debit_note_no);
        TestServer.waitFor(() -> no.length() > 0);
        // In automatic mode the create form joins the prefix "DN-" and the number 301, and
        // disables the field.
        assertEquals("DN-301", no.getText().toString());
        assertFalse(no.isEnabled());

        View again = Notes.numberingSheet(R.id.setting_debit_note, R.id.tv_debit_note_no);
        EditText next = again.findViewById(R.id.et_dn_number);
        TestServer.waitFor(() -> ((CompoundButton) again.findViewById(R.id.rb_dn_auto)).isChecked() && next.length() > 0);
        // No note was saved, so the number offered is still 301, shown apart from the prefix.
        assertEquals("301", next.getText().toString());
    }

    /** The list's button, saved first with nothing in it (the screen asks for a product), then with a number against the second purchase listed: the view. */
    private static Activity create(Activity list) throws Exception {
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        // A save with no product line is refused with a toast, and the screen stays open.
        create.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter at least one product", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_debit_note_no)).setText("DN-1");

        // Adding an invoice by hand opens the purchase list for a result.
        create.findViewById(R.id.ivAddInvoiceManually).performClick();
        Activity purchases = Screens.nextForResult(create);
        Notes.rows(purchases, R.id.recyclerPurchase, 2);
        Screens.row(purchases, 1).findViewById(R.id.re_click).performClick();
        Screens.returnResult(purchases, create);
        // Returning the picked purchase adds exactly one product line to the form.
        assertEquals(1, ((ViewGroup) create.findViewById(R.id.li_add_new_product)).getChildCount());
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(create::isFinishing);
        // Saving finishes the form and starts the note's view, which is what the helper returns.
        return Screens.next(create);
    }
}
