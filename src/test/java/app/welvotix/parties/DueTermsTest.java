/*
 * Robolectric tests of the due-terms picker on the invoice form. Each signs in, opens the invoice
 * list, taps its add button and reaches CreateInvoiceActivity, whose due-terms field opens a
 * dialog fragment tagged SelectDueTerms. The first test adds a term of 45, checks that a second
 * identical entry is refused with a toast, then picks the new 45 Days row and expects the dialog
 * gone and the field filled. The second recreates the form with the dialog open and expects the
 * dialog and its list to be restored.
 */
package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;

/** Due terms: added on the invoice form's list of terms and picked for the invoice. */
@RunWith(RobolectricTestRunner.class)
public class DueTermsTest {

    @Test
    public void aNewDueTermIsAddedAndPickedOnTheInvoiceForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        Activity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        invoices.findViewById(R.id.fab_add).performClick();
        FragmentActivity form = (FragmentActivity) CustomersTest.follow(invoices, CreateInvoiceActivity.class);
        form.findViewById(R.id.et_dueterms_name).performClick();
        form.getSupportFragmentManager().executePendingTransactions();
        DialogFragment terms = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectDueTerms");
        RecyclerView list = terms.requireView().findViewById(R.id.due_term_list);
        // The count is taken from whatever terms already exist, so the test holds however many the
        // server starts with.
        int before = list.getAdapter().getItemCount();
        ((EditText) terms.requireView().findViewById(R.id.edt_search_add)).setText("45");
        terms.requireView().findViewById(R.id.btn_add).performClick();
        // The new term is listed only after the server answers, so the wait is for exactly one
        // more row.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        // The same term again is refused: the dialog points to the list instead.
        ((EditText) terms.requireView().findViewById(R.id.edt_search_add)).setText("45");
        terms.requireView().findViewById(R.id.btn_add).performClick();
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("already available in list"));
        // Laid out 4000 tall so the new row is bound among all terms before the search by text.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView added = null;
        // Rows are matched by their shown text; with 45 entered, the expected row reads 45 Days.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.spinner_list_item);
            if (row.getText().toString().equals("45 Days")) added = row;
        }
        added.performClick();
        // Running pending transactions applies the dialog's dismissal so the tag lookup sees it
        // removed.
        form.getSupportFragmentManager().executePendingTransactions();
        assertNull(form.getSupportFragmentManager().findFragmentByTag("SelectDueTerms"));
        assertEquals("45 Days", ((TextView) form.findViewById(R.id.et_dueterms_name)).getText().toString());
    }

    @Test
    public void theListOfTermsOutlivesTurningTheDevice() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        Activity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        invoices.findViewById(R.id.fab_add).performClick();
        // Kept as an ActivityController, not just the activity, so recreate can be called on it.
        ActivityController<CreateInvoiceActivity> form = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(invoices).getNextStartedActivity()).setup();
        form.get().findViewById(R.id.et_dueterms_name).performClick();
        form.get().getSupportFragmentManager().executePendingTransactions();
        // recreate takes the configuration-change path, saving and restoring the fragment
        // manager's state; idling the looper lets the restored dialog build its view.
        form.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // form.get() now returns the new activity instance, so the lookup runs on the restored
        // fragment manager.
        DialogFragment terms = (DialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("SelectDueTerms");
        assertNotNull(terms);
        assertNotNull(terms.requireView().findViewById(R.id.due_term_list));
    }
}
