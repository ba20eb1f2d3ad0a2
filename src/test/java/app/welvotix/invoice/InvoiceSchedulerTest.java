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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        String first = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "1");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "70", "1");
        Invoices.schedule(login.getUserId(), login.getCompanyId(), first, "2026-12-20");

        // Ravi Stores' invoice, monthly, sent to the customer by e-mail
        ViewInvoicePdfActivity view = Invoices.open(2, 0);
        View sheet = sheet(view);
        ((CheckBox) sheet.findViewById(R.id.cb2)).setChecked(true);
        sheet.findViewById(R.id.rb2).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // the schedule needs the enterprise plan (set here by the test alone, as a paid plan would)
        sheet.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("Profile_lock") != null);
        AppSharedPreferences.getInstance(view).setPlanType(Config.ENTERPRISE);
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter mobile number or email address", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_email_box)).setText("ravi@stores.example");
        sheet.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));

        InvoiceSchedulerActivity screen = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.search)).setText("Ravi");
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("Ravi Stores", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals("INV-2", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvInvoiceNo)).getText().toString());

        // Reopened, Ravi Stores' sheet shows its schedule; saved with Stop, it is not active and Asha Traders' is listed alone.
        View again = sheet(view);
        assertTrue(((RadioButton) again.findViewById(R.id.rb2)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb2)).isChecked());
        assertEquals("ravi@stores.example", ((EditText) again.findViewById(R.id.et_email_box)).getText().toString());
        again.findViewById(R.id.rb5).performClick();
        again.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));
        assertEquals("Service not active", ((TextView) sheet(view).findViewById(R.id.tv_time)).getText().toString());
        RecyclerView left = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);

        // Stop from Asha Traders' row menu: the list reloads without it.
        Screens.row(left, 0).findViewById(R.id.ivClick).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.updateOption));
        TestServer.waitFor(() -> left.getAdapter().getItemCount() == 0);
    }

    /** Opens the invoice screen's Schedule Auto Invoicing sheet. */
    private static View sheet(ViewInvoicePdfActivity view) {
        view.findViewById(R.id.li_auto_rec).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReminderBottomSheetDialog2));
        View sheet = view.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReminderBottomSheetDialog2).findFirst().get().requireView();
        // the sheet asks for its saved schedule 300 ms after it opens; its listeners come with the answer
        TestServer.waitFor(() -> sheet.findViewById(R.id.rb2).hasOnClickListeners());
        return sheet;
    }
}
