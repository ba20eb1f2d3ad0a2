package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.debtor.DebtorListActivity;

/** Debtors: who owes what, and a payment received against an unpaid invoice. */
@RunWith(RobolectricTestRunner.class)
public class DebtorsTest {

    private Application app;
    private DebtorListActivity list;
    private RecyclerView rows;

    @Before
    public void twoCustomersOwe() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(app);
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getCustomerPemission() == 15);
        Seed.customerOwing(prefs, "Acme Traders", "1000");
        Seed.customerOwing(prefs, "Zen Stores", "500");
        list = Robolectric.buildActivity(DebtorListActivity.class).setup().get();
        rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
    }

    private String text(int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    private RecyclerView payDialogRows() {
        CustomersTest.menu(rows, 0, R.id.btn_view_detail, R.id.option_update);
        list.getFragmentManager().executePendingTransactions();
        DialogFragment pay = (DialogFragment) list.getFragmentManager().findFragmentByTag("remaining_dialog");
        // The unpaid invoices show once the payment modes have loaded.
        TestServer.waitFor(() -> ((RecyclerView) pay.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        RecyclerView invoices = pay.getDialog().findViewById(R.id.recycler);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 1080, 2000);
        return invoices;
    }

    private void pickToday(RecyclerView invoices) {
        ((EditText) invoices.getChildAt(0).findViewById(R.id.et_payment_mode)).setText("Cash");
        invoices.getChildAt(0).findViewById(R.id.tv_date_payment).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debtorsAreListedWithWhatEachOwes() {
        assertEquals("Acme Traders", text(0, R.id.tv_name));
        assertEquals(app.getString(R.string.price, "1000.00"), text(0, R.id.tv_price));
        assertEquals("Zen Stores", text(1, R.id.tv_name));
        assertEquals(app.getString(R.string.total, "1500.00"), ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void aPaymentReceivedLowersWhatTheDebtorOwes() {
        RecyclerView invoices = payDialogRows();
        pickToday(invoices);
        ((EditText) invoices.getChildAt(0).findViewById(R.id.et_amount)).setText("400");
        invoices.getRootView().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> app.getString(R.string.total, "1100.00").equals(((TextView) list.findViewById(R.id.tv_total)).getText().toString()));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals(app.getString(R.string.price, "600.00"), text(0, R.id.tv_price));
    }

    @Test
    public void moreThanTheUnpaidAmountIsRefused() {
        RecyclerView invoices = payDialogRows();
        pickToday(invoices);
        EditText amount = invoices.getChildAt(0).findViewById(R.id.et_amount);
        amount.setText("1200");
        assertTrue(ShadowToast.showedToast(app.getString(R.string.warning_emount)));
        assertEquals("", amount.getText().toString());
    }
}
