/*
 * Covers invoice reminder schedules, set from an invoice screen's schedule sheet and listed on the
 * scheduler screen. The first test adds two customers with contacts and two invoices, schedules
 * the first through the server, then saves a schedule for the second from its sheet, getting past
 * the plan lock and the empty-contact check. It then searches the scheduler list and stops one
 * schedule from its sheet and the other from its row menu. The second test saves a schedule again
 * with a new e-mail and reads it back from the server to check that the start date is kept.
 */
package app.welvotix.invoice;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceSchedulerTest {

    @Test
    public void anInvoiceIsScheduledFromItsScreenAndTheSchedulesAreSearched() throws Exception {
        LoginData login = Screens.signIn();
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Customers are added directly on the server with a name, mobile and e-mail, so each
        // invoice's sheet has a contact to offer.
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876501234", "email", "asha@traders.example");
        Screens.post(prefs, "add_customer_test", "company_name", "Ravi Stores", "mobile", "9876505678", "email", "ravi@stores.example");
        String first = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "1");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "70", "1");
        // with no schedule yet, each invoice's sheet offers its own customer's contact
        assertEquals("asha@traders.example", email(Screens.scheduleSheet(Invoices.open(2, 1))));
        Invoices.schedule(login.getUserId(), login.getCompanyId(), first, "2026-12-20", "asha@traders.example");

        // Ravi Stores' invoice, weekly, sent to the customer by e-mail
        ViewInvoicePdfActivity view = Invoices.open(2, 0);
        View sheet = Screens.scheduleSheet(view);
        assertEquals("ravi@stores.example", email(sheet));
        ((CheckBox) sheet.findViewById(R.id.cb2)).setChecked(true);
        sheet.findViewById(R.id.rb2).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // the schedule needs the enterprise plan (set here by the test alone, as a paid plan would)
        sheet.findViewById(R.id.btnSave).performClick();
        // Without the enterprise plan, saving shows the fragment tagged Profile_lock instead of
        // saving.
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("Profile_lock") != null);
        AppSharedPreferences.getInstance(view).setPlanType(Config.ENTERPRISE);
        // emptied, the contact is asked for
        ((EditText) sheet.findViewById(R.id.et_email_box)).setText("");
        ((EditText) sheet.findViewById(R.id.et_mobile_box)).setText("");
        // With both contact fields empty the save stops at a toast; one of the two is enough, as
        // the next save with only the e-mail shows.
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter mobile number or email address", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_email_box)).setText("ravi@stores.example");
        sheet.findViewById(R.id.btnSave).performClick();
        // A successful save closes the sheet, so the sheet's absence from the fragments marks the
        // save as done.
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));

        InvoiceSchedulerActivity screen = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        // The adapter is null until the screen sets it, so it is checked before the count of two
        // schedules.
        TestServer.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.search)).setText("Ravi");
        // Setting the search text is enough to filter, with no button pressed, and it narrows the
        // two schedules to one.
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("Ravi Stores", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals("INV-2", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvInvoiceNo)).getText().toString());

        // Reopened, Ravi Stores' sheet shows its schedule; saved with Stop, it is not active and Asha Traders' is listed alone.
        View again = Screens.scheduleSheet(view);
        // The reopened sheet shows the saved rb2, cb2 and address.
        assertTrue(((RadioButton) again.findViewById(R.id.rb2)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb2)).isChecked());
        assertEquals("ravi@stores.example", email(again));
        // rb5 is the Stop choice; once it is saved, the sheet's time line reads Service not
        // active.
        again.findViewById(R.id.rb5).performClick();
        again.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));
        assertEquals("Service not active", ((TextView) Screens.scheduleSheet(view).findViewById(R.id.tv_time)).getText().toString());
        // A new scheduler screen is built to load the list again, and with Ravi Stores' schedule
        // stopped it holds one schedule.
        RecyclerView left = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);

        // Stop from Asha Traders' row menu: the list reloads without it.
        Screens.row(left, 0).findViewById(R.id.ivClick).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the updateOption item, which acts as the
        // row menu's Stop, as the empty list that follows shows.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.updateOption));
        TestServer.waitFor(() -> left.getAdapter().getItemCount() == 0);
        // reopened, Asha Traders' sheet shows it stopped
        View stopped = Screens.scheduleSheet(Invoices.open(2, 1));
        // Stopped from the list, the schedule shows the same Stop choice and status on its sheet
        // as when stopped from the sheet.
        assertTrue(((RadioButton) stopped.findViewById(R.id.rb5)).isChecked());
        assertEquals("Service not active", ((TextView) stopped.findViewById(R.id.tv_time)).getText().toString());
    }

    /** A schedule saved again with only its contact changed keeps the start date it shows. */
    @Test
    public void aScheduleSavedWithANewContactKeepsItsStartDate() throws Exception {
        LoginData login = Screens.signIn();
        String id = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "1");
        Invoices.schedule(login.getUserId(), login.getCompanyId(), id, "2026-12-20", "asha@traders.example");
        ViewInvoicePdfActivity view = Invoices.open(1, 0);
        View sheet = Screens.scheduleSheet(view);
        // The sheet's start line carries the date the schedule was made with.
        assertEquals("Starts from 2026-12-20", ((TextView) sheet.findViewById(R.id.tv_time)).getText().toString());
        AppSharedPreferences.getInstance(view).setPlanType(Config.ENTERPRISE); // a paid plan, set by the test alone
        ((EditText) sheet.findViewById(R.id.et_email_box)).setText("accounts@traders.example");
        sheet.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));
        // The saved schedule is read straight from the server's get_invoice_schedular for this
        // invoice with type 1, and the first entry of its data array is the one checked.
        JsonObject saved = Screens.post("get_invoice_schedular", "{\"user_id\":\"" + login.getUserId() + "\",\"company_id\":\""
                + login.getCompanyId() + "\",\"invoice_id\":\"" + id + "\",\"type\":\"1\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("accounts@traders.example", saved.get("email").getAsString());
        // dates still holds the original start, so changing only the contact does not reset it.
        assertEquals("2026-12-20", saved.get("dates").getAsString());
    }

    /** The e-mail a sheet offers. */
    private static String email(View sheet) {
        return ((EditText) sheet.findViewById(R.id.et_email_box)).getText().toString();
    }
}
