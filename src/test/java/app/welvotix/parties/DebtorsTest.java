/*
 * Robolectric tests that drive the debtor screens against the test server. Setup seeds two
 * customers, each with one unpaid invoice (1000 and 500), opens the debtor list and waits until
 * both rows arrive. Tests then reach the payment dialog, the debtor profile, the map-invoice and
 * unmapped-invoice screens through clicks, and check totals, toasts, saved reminder settings and
 * the PDF download request. Steps that depend on a server reply poll with TestServer.waitFor
 * before reading views, and each RecyclerView is measured and laid out by hand so its children can
 * be read. The fields app, list and rows are set in the @Before method and shared by the helpers.
 */
package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.ui.activity.MapDebtorInvoiceActivity;
import app.welvotix.ui.activity.UnMappedInvoiceListActivity;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.debtor.DebtorListActivity;

/** Debtors: who owes what, and a payment received against an unpaid invoice. */
@RunWith(RobolectricTestRunner.class)
public class DebtorsTest {

    private Application app;
    /**
     * The debtor list opened in setup and its recycler; text and payDialogRows read children 0 and
     * 1 of it, so they rely on setup having laid it out.
     */
    private DebtorListActivity list;
    private RecyclerView rows;

    /**
     * Seeds Acme Traders owing 1000 and Zen Stores owing 500, so the list footer should read 1000
     * + 500 = 1500.00, with Acme expected in row 0.
     */
    @Before
    public void twoCustomersOwe() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Seed.customerOwing(prefs, "Acme Traders", "1000");
        Seed.customerOwing(prefs, "Zen Stores", "500");
        list = Robolectric.buildActivity(DebtorListActivity.class).setup().get();
        rows = list.findViewById(R.id.recycler);
        // Waiting for exactly two rows keeps later reads off an adapter that has not loaded yet;
        // any extra debtor on the server would keep this condition false.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out the recycler at 1080 by 2000 after the data arrived makes it
        // bind child views for the loaded rows, which getChildAt then reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
    }

    /**
     * Reads the text of view id inside the row-th bound child; row counts laid-out children, not
     * adapter positions, so it depends on the latest layout pass.
     */
    private String text(int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Opens the payment dialog for the first debtor through its row's menu (row 0, its detail
     * button, the update option) and returns the dialog's invoice list once Acme's single unpaid
     * invoice is bound and laid out.
     */
    private RecyclerView payDialogRows() {
        CustomersTest.menu(rows, 0, R.id.btn_view_detail, R.id.option_update);
        // The dialog is an android.app.DialogFragment on the platform fragment manager, so pending
        // transactions run there before the tag lookup; otherwise findFragmentByTag can still
        // return null.
        list.getFragmentManager().executePendingTransactions();
        DialogFragment pay = (DialogFragment) list.getFragmentManager().findFragmentByTag("remaining_dialog");
        // The unpaid invoices show once the payment modes have loaded.
        RecyclerView invoices = pay.getDialog().findViewById(R.id.recycler);
        // Acme has one unpaid invoice, so a count of one marks the list loaded; the null check
        // covers the time before any adapter is set.
        TestServer.waitFor(() -> invoices.getAdapter() != null && invoices.getAdapter().getItemCount() == 1);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 1080, 2000);
        return invoices;
    }

    /**
     * Fills row 0's payment mode with Cash and accepts the date picker as it opens, then idles the
     * main looper so the date listener's result reaches the row before an amount is typed.
     */
    private void pickToday(RecyclerView invoices) {
        ((EditText) invoices.getChildAt(0).findViewById(R.id.et_payment_mode)).setText("Cash");
        invoices.getChildAt(0).findViewById(R.id.tv_date_payment).performClick();
        // The latest dialog is the one the date field's click just showed; the cast fails if that
        // click opened something else.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Row order and formatting: the 1000 owed shows as 1000.00 through the price string, and the
     * footer total is 1000 + 500 = 1500.00.
     */
    @Test
    public void debtorsAreListedWithWhatEachOwes() {
        assertEquals("Acme Traders", text(0, R.id.tv_name));
        assertEquals(app.getString(R.string.price, "1000.00"), text(0, R.id.tv_price));
        assertEquals("Zen Stores", text(1, R.id.tv_name));
        assertEquals(app.getString(R.string.total, "1500.00"), ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
    }

    /**
     * Paying 400 of Acme's 1000: the footer drops from 1500.00 to 1100.00 and Acme's row from
     * 1000.00 to 600.00.
     */
    @Test
    public void aPaymentReceivedLowersWhatTheDebtorOwes() {
        RecyclerView invoices = payDialogRows();
        pickToday(invoices);
        ((EditText) invoices.getChildAt(0).findViewById(R.id.et_amount)).setText("400");
        // btn_pay sits in the dialog outside the invoice rows, so it is found from the recycler's
        // root view.
        invoices.getRootView().findViewById(R.id.btn_pay).performClick();
        // The footer changes only after the server answers, so the wait is on the new total; the
        // rows are laid out again afterwards so row 0 is bound to the refreshed data before it is
        // read.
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

    @Test
    public void anAmountStartedWithADecimalPointIsReceived() {
        RecyclerView invoices = payDialogRows();
        pickToday(invoices);
        // the user types ".5" one key at a time
        EditText amount = invoices.getChildAt(0).findViewById(R.id.et_amount);
        amount.setText(".");
        amount.append("5");
        invoices.getRootView().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> app.getString(R.string.total, "1499.50").equals(((TextView) list.findViewById(R.id.tv_total)).getText().toString()));
    }

    @Test
    public void aPaymentRecordedOnTheProfileIsMappedToAnUnpaidInvoice() {
        rows.getChildAt(0).findViewById(R.id.layoutView).performClick();
        // CustomersTest.follow yields the activity the list started; loaded then waits for the
        // profile's data before its add button is used.
        Activity profile = CustomersTest.follow(list, DebtorProfileActivity.class);
        loaded(profile);
        profile.findViewById(R.id.li_add).performClick();
        FragmentManager fm = ((FragmentActivity) profile).getSupportFragmentManager();
        fm.executePendingTransactions();
        ((androidx.fragment.app.DialogFragment) fm.getFragments().get(0)).requireView().findViewById(R.id.li_receive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((androidx.fragment.app.DialogFragment) fm.getFragments().get(fm.getFragments().size() - 1)).requireView();
        // A user types once the sheet's mode-of-payment list has come: its progress bar gone.
        TestServer.waitFor(() -> sheet.findViewById(R.id.progress_load).getVisibility() == View.GONE);
        // Saving with no amount first exercises the empty-amount check, which answers with the
        // Enter Amount toast.
        sheet.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_c_amount)).setText("300");
        ((EditText) sheet.findViewById(R.id.et_mode_of_payment)).setText("Cash");
        sheet.findViewById(R.id.btn_save).performClick();

        // The payment shows on the profile as a receipt not yet on any invoice; map it.
        RecyclerView entries = profile.findViewById(R.id.recycle_view);
        // The receipt appears only after the server answers; receipt lays the list out again on
        // each poll, so a newly arrived row gets bound and found.
        TestServer.waitFor(() -> receipt(entries) != null);
        receipt(entries).findViewById(R.id.iv_update).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The map option is invoked through the popup's click listener; the profile then starts
        // the map screen for a result, and that intent is replayed into a new activity.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.op_map));
        Intent toMap = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity map = Robolectric.buildActivity(MapDebtorInvoiceActivity.class, toMap).setup().get();
        RecyclerView unpaid = map.findViewById(R.id.recycle_view);
        // Only Acme's invoice is offered as unpaid; tapping its map button finishes the screen
        // once the server accepts.
        TestServer.waitFor(() -> unpaid.getAdapter().getItemCount() == 1);
        unpaid.measure(0, 0);
        unpaid.layout(0, 0, 1080, 2000);
        unpaid.getChildAt(0).findViewById(R.id.btn_map).performClick();
        TestServer.waitFor(map::isFinishing);

        // A new list is built rather than reusing the old one, so the 1200.00 total comes from a
        // fresh load.
        DebtorListActivity again = Robolectric.buildActivity(DebtorListActivity.class).setup().get();
        TestServer.waitFor(() -> app.getString(R.string.total, "1200.00").equals(((TextView) again.findViewById(R.id.tv_total)).getText().toString()));
    }

    @Test
    public void aPaymentReminderNeedsTheEnterprisePlanAndIsKept() {
        rows.getChildAt(0).findViewById(R.id.layoutView).performClick();
        FragmentActivity profile = (FragmentActivity) CustomersTest.follow(list, DebtorProfileActivity.class);
        View sheet = reminderSheet(profile);
        // The mobile field is filled with the number Seed gives each customer, which marks the
        // sheet as loaded before save is tapped.
        TestServer.waitFor(() -> "9876501234".equals(((EditText) sheet.findViewById(R.id.et_mobile_box)).getText().toString()));
        // A new user's plan has no reminders: saving offers the upgrade.
        sheet.findViewById(R.id.btnSave).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("Profile_lock") != null);

        // The plan is changed only in preferences while the same sheet stays open; the following
        // clicks are expected to see the new plan.
        AppSharedPreferences.getInstance(app).setPlanType(Config.ENTERPRISE);
        sheet.findViewById(R.id.rb2).performClick();
        // With no box ticked, rb2 gives the select-one warning; after cb1 is ticked the same click
        // goes on to the time picker.
        assertEquals(app.getString(R.string.kindly_select_one_of_the_above), ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) sheet.findViewById(R.id.cb1)).setChecked(true);
        sheet.findViewById(R.id.rb2).performClick();
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time picker's listener run before the e-mail is typed and the sheet
        // saved.
        shadowOf(Looper.getMainLooper()).idle();
        // A typed e-mail, not the party's own, is the one the reminder keeps.
        ((EditText) sheet.findViewById(R.id.et_email_box)).setText("remind@acme.example");
        sheet.findViewById(R.id.btnSave).performClick();
        // Saving closes the sheet once the server answers; its view leaving the window is the
        // sign.
        TestServer.waitFor(() -> !sheet.isAttachedToWindow());

        // A new sheet must load the saved reminder back, so the wait is on rb2 returning checked
        // before the box and e-mail are compared.
        View again = reminderSheet(profile);
        TestServer.waitFor(() -> ((android.widget.RadioButton) again.findViewById(R.id.rb2)).isChecked());
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb1)).isChecked());
        assertEquals("remind@acme.example", ((EditText) again.findViewById(R.id.et_email_box)).getText().toString());
    }

    @Test
    public void theProfilesDownloadOfThisMonthReachesTheDownloadManager() throws Exception {
        rows.getChildAt(0).findViewById(R.id.layoutView).performClick();
        FragmentActivity profile = (FragmentActivity) loaded(CustomersTest.follow(list, DebtorProfileActivity.class));
        profile.findViewById(R.id.li_download).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb1).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        java.util.List<androidx.fragment.app.Fragment> shown = profile.getSupportFragmentManager().getFragments();
        // The PDF icon sits on the fragment the radio choice added, the last one in the manager's
        // list.
        shown.get(shown.size() - 1).requireView().findViewById(R.id.iv_pdf).performClick();
        org.robolectric.shadows.ShadowDownloadManager dm = shadowOf((android.app.DownloadManager) profile.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        TestServer.waitFor(() -> dm.getRequestCount() == 1);
        assertTrue(shadowOf(dm.getRequest(0)).getUri().toString().contains("/api/debtor_test1_pdf/"));
        // It holds this customer's rows only.
        okhttp3.Request get = new okhttp3.Request.Builder().url(shadowOf(dm.getRequest(0)).getUri().toString()).build();
        // ISO-8859-1 maps each byte to one char, so the PDF's binary body becomes a string without
        // decoding errors and plain-text names can be searched.
        String pdf = new String(new okhttp3.OkHttpClient().newCall(get).execute().body().bytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("Acme Traders") && !pdf.contains("Zen Stores"));
    }

    /** An online payment has no gateway behind the stand-in server, so the list opens as its row would open it. */
    @Test
    public void anOnlinePaymentIsOfferedTheUnpaidInvoicesAndWaitsForTheGateway() {
        // The screen is opened directly with a transaction_id extra; the unmapped list shows both
        // seeded invoices, Acme's first.
        Intent row = new Intent(app, UnMappedInvoiceListActivity.class).putExtra("transaction_id", "MOJO-1");
        Activity unmapped = Robolectric.buildActivity(UnMappedInvoiceListActivity.class, row).setup().get();
        RecyclerView invoices = unmapped.findViewById(R.id.recycle_view);
        TestServer.waitFor(() -> invoices.getAdapter().getItemCount() == 2);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 1080, 2000);
        assertEquals("Acme Traders", ((TextView) invoices.getChildAt(0).findViewById(R.id.tv_um_custmer_name)).getText().toString());
        invoices.getChildAt(0).findViewById(R.id.btn_map).performClick();
        // Mapping is held back while the payment is unconfirmed: a toast containing not confirmed
        // shows and the screen stays open.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not confirmed"));
        assertFalse(unmapped.isFinishing());
    }

    /** The profile once the customer's own answer has come: its progress dialog, shared with the statement's call, closes on whichever answers first. */
    private static Activity loaded(Activity profile) {
        // Waiting for the amount to start with ₹ means the customer's reply has been applied
        // before Screens.loaded runs, whichever reply closed the progress dialog.
        TestServer.waitFor(() -> ((TextView) profile.findViewById(R.id.tv_c_amount)).getText().toString().startsWith("₹"));
        return Screens.loaded(profile);
    }

    /**
     * Opens the reminder sheet on a loaded profile and returns the newest fragment's view; each
     * call therefore yields the sheet it just opened, which the reminder test relies on when
     * reopening.
     */
    private static View reminderSheet(FragmentActivity profile) {
        loaded(profile);
        profile.findViewById(R.id.cardReminder).performClick();
        profile.getSupportFragmentManager().executePendingTransactions();
        java.util.List<androidx.fragment.app.Fragment> shown = profile.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    /** The profile row of a payment received that no invoice holds yet. */
    private static View receipt(RecyclerView entries) {
        // Laid out 4000 tall, taller than the other lists here, so more profile entries are bound
        // as children before the scan.
        entries.measure(0, 0);
        entries.layout(0, 0, 1080, 4000);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Each row keeps its DebtorReportData on the header view's tag; an entry with isPaid
            // "1" and an empty invoice number is a receipt not yet mapped.
            Object row = entries.getChildAt(i).findViewById(R.id.tv_db_invoiceheader).getTag();
            if (row instanceof DebtorReportData && "1".equals(((DebtorReportData) row).getIsPaid())
                    && android.text.TextUtils.isEmpty(((DebtorReportData) row).getInvoiceNo())) return entries.getChildAt(i);
        }
        // Null while no such row is bound yet, which keeps the caller's wait polling.
        return null;
    }
}
