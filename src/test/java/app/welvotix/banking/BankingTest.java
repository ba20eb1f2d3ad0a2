/*
 * Tests the banking screens under Robolectric against a test server. It covers connecting and
 * verifying a bank account, exporting transactions to a downloaded PDF, and mapping a received
 * credit to a customer and two invoices. It also covers picking statement dates, which sheets
 * survive the activity being recreated, and the dash's balance labels. Several tests register an
 * account directly through RestClient and seed credits with statement(), which reaches into
 * TestServer's private store by reflection. Helpers tap days in the Material date picker, format
 * the picked UTC days, find an amount's label and read the snackbar text.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.banking.BankingDash;
import app.welvotix.ui.activity.banking.BankingLoginActivity;
import app.welvotix.ui.activity.banking.BankingVerification;
import app.welvotix.ui.bottomsheet.Banking.ConfirmationDeregister;
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData;
import app.welvotix.ui.bottomsheet.Banking.MapTransaction;
import app.welvotix.ui.dialogs.AddNewAccount;
import app.welvotix.ui.dialogs.SelectInvoices;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Banking: connecting and verifying a bank account go to the bank, which the stand-in server never confirms. */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {

    @Test
    public void connectingABankAccountIsSentToTheBankAndNotConfirmed() throws Exception {
        Screens.signIn();
        Activity dash = Screens.fromSideMenu(R.id.banking);
        // The add-account item goes straight to onOptionsItemSelected, with no menu inflated.
        dash.onOptionsItemSelected(new RoboMenuItem(R.id.addNewAccount));
        Activity login = Screens.next(dash);
        assertTrue(login instanceof BankingLoginActivity);
        // the ICICI form shows; the other-bank panel waits for that choice
        assertEquals(View.VISIBLE, login.findViewById(R.id.icici).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.other).getVisibility());

        login.findViewById(R.id.connect).performClick();
        // An empty account number gets a Mandatory error on that field, and nothing is sent.
        assertEquals("Mandatory", String.valueOf(((EditText) login.findViewById(R.id.accountNumber)).getError()));
        Screens.type(login, R.id.accountNumber, "000401000123");
        Screens.type(login, R.id.corporateId, "CORP77");
        Screens.type(login, R.id.userID, "USER77");
        login.findViewById(R.id.connect).performClick();
        // The server records the request and answers with this text, which the screen shows in a
        // snackbar.
        TestServer.waitFor(() -> "Request recorded; not confirmed by bank (stand-in server)".equals(snackbar(login)));
        // No screen follows an unconfirmed connection.
        assertNull(shadowOf(login).getNextStartedActivity());
        // Lets the snackbar leave before the banking screen is opened again.
        Screens.snackbarGoes();

        // The account is listed, not verified; verifying goes to the bank, which does not confirm.
        Activity again = Screens.fromSideMenu(R.id.banking);
        // Opened again, banking lists the account and shows the not-verified snackbar, whose
        // action is tapped below.
        TestServer.waitFor(() -> snackbar(again) != null);
        assertEquals("A/c No. 000401000123", String.valueOf(((AppCompatActivity) again).getSupportActionBar().getTitle()));
        // The snackbar is attached to the window, so its action button is looked up from the decor
        // view.
        View verifyNow = again.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(again.getString(R.string.account_not_verified), snackbar(again));
        verifyNow.performClick();
        Screens.snackbarGoes();
        Activity verify = Screens.next(again);
        assertTrue(verify instanceof BankingVerification);
        verify.findViewById(R.id.verify).performClick();
        // The verification screen sends its request too and gets the same unconfirmed answer.
        TestServer.waitFor(() -> "Request recorded; not confirmed by bank (stand-in server)".equals(snackbar(verify)));
        Screens.snackbarGoes();
    }

    @Test
    public void theBankTransactionsExportDownloadsAFile() throws Exception {
        LoginData login = Screens.signIn();
        // an account sent from the bank login screen (recorded; the bank has not confirmed it)
        RestClient.getClient().icici_registration(login.getUserId(), login.getCompanyId(), "CORP77", "000401000123", "USER77", "").execute();
        // Storage permissions are granted up front, so the export does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity dash = (AppCompatActivity) Screens.fromSideMenu(R.id.banking);
        // The title shows the account only once the dash has loaded it.
        TestServer.waitFor(() -> "A/c No. 000401000123".equals(String.valueOf(dash.getSupportActionBar().getTitle())));
        dash.findViewById(R.id.download).performClick();
        // The export sheet is found among the activity's fragments by its type, and its PDF option
        // is tapped.
        dash.getSupportFragmentManager().getFragments().stream().filter(ExportBankingData.class::isInstance).findFirst().get()
                .requireView().findViewById(R.id.pdf).performClick();
        // The download manager fetches the address the sheet handed it.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) dash.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request is expected. Its URI is then fetched with a plain OkHttp
        // client.
        TestServer.waitFor(() -> downloads.getRequestCount() == 1);
        Request get = new Request.Builder().url(shadowOf(downloads.getRequest(0)).getUri().toString()).build();
        // ISO-8859-1 maps each byte to one char, so the binary body decodes without loss and its
        // start can be compared with the PDF header.
        assertTrue(new String(new OkHttpClient().newCall(get).execute().body().bytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void theBanksTransactionsAreListedUnderMappedAndUnmapped() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        RestClient.getClient().icici_registration(prefs.getUserId(), prefs.getCompanyId(), "CORP77", "000401000123", "USER77", "").execute();
        // Three credits on one day, of 500, 700 and 200, for the account just registered.
        statement("2026-12-10", "500.00", "700.00", "200.00");
        // A customer with two invoices of 300 and 200, which add up to the 500 credit.
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876501234");
        for (String[] invoice : new String[][]{{"INV-1", "300"}, {"INV-2", "200"}})
            Screens.post(prefs, "add_invoice4", "company_name", "Asha Traders", "customer_name", "Asha Traders", "invoice_no", invoice[0],
                    "invoice_date", "2026-12-10", "total", invoice[1]);

        // The 500 received (the oldest row, listed last) is mapped on its sheet, to the customer Asha and both her invoices.
        AppCompatActivity dash = (AppCompatActivity) Screens.fromSideMenu(R.id.banking);
        RecyclerView mapped = dash.findViewById(R.id.recyclerMap), unmapped = dash.findViewById(R.id.recyclerUnMap);
        // The rows arrive after the server answers; with nothing mapped yet, all three are
        // unmapped.
        TestServer.waitFor(() -> unmapped.getAdapter().getItemCount() == 3);
        // Index 2 is the last of the three rows.
        Screens.row(unmapped, 2).findViewById(R.id.card).performClick();
        MapTransaction map = (MapTransaction) dash.getSupportFragmentManager().getFragments().stream().filter(MapTransaction.class::isInstance).findFirst().get();
        View sheet = map.requireView();
        ((Spinner) sheet.findViewById(R.id.partyType)).setSelection(1);
        AutoCompleteTextView party = sheet.findViewById(R.id.partyName);
        // Party names load from the server after the party type is chosen; the wait ends when the
        // customer is the first suggestion.
        TestServer.waitFor(() -> party.getAdapter() != null && "Asha Traders".equals(party.getAdapter().getItem(0)));
        party.setText("Asha Traders");
        ((Spinner) sheet.findViewById(R.id.transactionType)).setSelection(1);
        // The invoice picker lists the invoices the sheet holds when it opens: wait for them, not for the sheet's shared progress dialog.
        TestServer.waitFor(() -> sheet.findViewById(R.id.serialNumberD).getVisibility() == View.VISIBLE && map.getInvoiceListAll().size() == 2);
        // Opens the invoice picker, a dialog fragment tagged "JORDAN".
        sheet.findViewById(R.id.serialNumberD).performClick();
        View invoices = ((DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("JORDAN")).requireView();
        RecyclerView rows = invoices.findViewById(R.id.selectInvoiceRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Both invoices are ticked and saved back to the sheet before it is submitted.
        Screens.row(rows, 0).findViewById(R.id.checkBox).performClick();
        Screens.row(rows, 1).findViewById(R.id.checkBox).performClick();
        invoices.findViewById(R.id.save).performClick();
        // Submitting moves the row across: one mapped and two unmapped, with the label then
        // reading Unmapped(2).
        sheet.findViewById(R.id.submit).performClick();
        // The label's count comes with its own answer, apart from the two lists.
        TestServer.waitFor(() -> mapped.getAdapter().getItemCount() == 1 && unmapped.getAdapter().getItemCount() == 2
                && "Unmapped(2)".equals(((TextView) dash.findViewById(R.id.unmap)).getText().toString()));

        // Opened again, the dash lists what the server keeps.
        Activity again = Screens.fromSideMenu(R.id.banking);
        // A fresh dash reads the same split from the server.
        RecyclerView mappedAgain = again.findViewById(R.id.recyclerMap), unmappedAgain = again.findViewById(R.id.recyclerUnMap);
        TestServer.waitFor(() -> mappedAgain.getAdapter().getItemCount() == 1 && unmappedAgain.getAdapter().getItemCount() == 2
                && "Unmapped(2)".equals(((TextView) again.findViewById(R.id.unmap)).getText().toString()));
        // 500 is the mapped row, and 200, the last credit added, is the first unmapped row.
        assertEquals("500.00 INR", ((TextView) Screens.row(mappedAgain, 0).findViewById(R.id.amount)).getText().toString());
        assertEquals("200.00 INR", ((TextView) Screens.row(unmappedAgain, 0).findViewById(R.id.amount)).getText().toString());
    }

    /** Credits to the last account connected on a day, as the bank's statement lists them, put into the stand-in's store: only the bank sends them. */
    private static void statement(String date, String... amounts) {
        // Reads TestServer's private static server field, then that object's store field, both by
        // reflection.
        Object store = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(TestServer.class, "server"), "store");
        // The store's all method returns the bank records; the last one's id tags every line added
        // below.
        List<JsonObject> banks = ReflectionHelpers.callInstanceMethod(store, "all", ClassParameter.from(String.class, "bank"));
        // One credit line for each amount, with the same day as both the value date and the
        // transaction date.
        for (String amount : amounts) {
            JsonObject line = new JsonObject();
            line.addProperty("bank_id", banks.get(banks.size() - 1).get("id").getAsString());
            line.addProperty("VALUEDATE", date);
            line.addProperty("TXNDATE", date);
            line.addProperty("REMARKS", "NEFT received");
            line.addProperty("TYPE", "CR");
            line.addProperty("AMOUNT", amount);
            // Each line goes into the bank_txn collection of the store.
            ReflectionHelpers.callInstanceMethod(store, "add", ClassParameter.from(String.class, "bank_txn"), ClassParameter.from(JsonObject.class, line));
        }
    }

    @Test
    public void theStatementRangeAndTheOpeningBalanceDateArePicked() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        RestClient.getClient().icici_registration(prefs.getUserId(), prefs.getCompanyId(), "CORP77", "000401000123", "USER77", "").execute();
        // One credit on the first of this month and one in 2000, so a range inside this month
        // keeps only the first.
        statement(LocalDate.now().withDayOfMonth(1).toString(), "500.00");
        statement("2000-01-01", "700.00");
        AppCompatActivity dash = (AppCompatActivity) Screens.fromSideMenu(R.id.banking);
        RecyclerView unmapped = dash.findViewById(R.id.recyclerUnMap);
        TestServer.waitFor(() -> unmapped.getAdapter().getItemCount() == 2);
        dash.findViewById(R.id.tv_month_report).performClick();
        // The picker opens on this month: its first two days are picked, and only the row of the first day stays.
        List<Long> days = pickDays(dash, 2);
        // The label shows the picked range as "dd-MM-yyyy To dd-MM-yyyy".
        assertEquals(day(days.get(0)) + " To " + day(days.get(1)), ((TextView) dash.findViewById(R.id.tv_month_report)).getText().toString());
        TestServer.waitFor(() -> unmapped.getAdapter().getItemCount() == 1);
        assertEquals("500.00 INR", ((TextView) Screens.row(unmapped, 0).findViewById(R.id.amount)).getText().toString());

        dash.onOptionsItemSelected(new RoboMenuItem(R.id.openingBalance));
        // The opening balance sheet is added with an empty tag, so it is looked up by "".
        Fragment sheet = dash.getSupportFragmentManager().findFragmentByTag("");
        sheet.requireView().findViewById(R.id.clickDate).performClick();
        // One day is picked, and the sheet shows it in the same format.
        List<Long> date = pickDays(dash, 1);
        assertEquals(day(date.get(0)), ((TextView) sheet.requireView().findViewById(R.id.date)).getText().toString());
    }

    /** Turning the device keeps the opening balance sheet as typed; the sheets whose paths, account, accounts list or transaction are not kept close. */
    @Test
    public void theSheetsOutliveTurningTheDevice() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        RestClient.getClient().icici_registration(prefs.getUserId(), prefs.getCompanyId(), "CORP77", "000401000123", "USER77", "").execute();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        statement(LocalDate.now().withDayOfMonth(1).toString(), "500.00");
        Activity dashboard = Screens.dashboard();
        dashboard.findViewById(R.id.banking).performClick();
        Screens.settle();
        // The dash is built from the intent the dashboard's banking entry sent. The
        // ActivityController lets the test recreate it as a configuration change would.
        ActivityController<BankingDash> screen = Robolectric.buildActivity(BankingDash.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        Screens.settle();
        screen.get().onOptionsItemSelected(new RoboMenuItem(R.id.openingBalance));
        // 800 is typed into the opening balance sheet before the screen is recreated.
        Screens.type(screen.get().getSupportFragmentManager().findFragmentByTag("").requireView(), R.id.amount, "800");

        // recreate destroys the activity and rebuilds it with its saved state; idling the looper
        // lets the restored fragments attach.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.settle();
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("").requireView();
        // The restored sheet still holds the typed amount.
        assertEquals("800", ((EditText) sheet.findViewById(R.id.amount)).getText().toString());
        // The date is typed straight into the field as the first of this month, in dd-MM-yyyy.
        Screens.type(sheet, R.id.date, LocalDate.now().withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        sheet.findViewById(R.id.submit).performClick();
        // Once saved, the sheet closes and its tag no longer resolves.
        TestServer.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("") == null);
        // Saving reloads the turned screen, so the sheet opens again on the saved amount.
        Screens.settle();
        // Reopened, the sheet shows 800, now loaded from what was saved.
        screen.get().onOptionsItemSelected(new RoboMenuItem(R.id.openingBalance));
        assertEquals("800", ((EditText) screen.get().getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.amount)).getText().toString());
        ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("")).dismiss();

        // Opens export, delink, select bank, the row's mapping sheet and that sheet's invoice
        // picker; notKept counts these five.
        screen.get().findViewById(R.id.download).performClick();
        screen.get().onOptionsItemSelected(new RoboMenuItem(R.id.delink));
        screen.get().onOptionsItemSelected(new RoboMenuItem(R.id.selectBank));
        RecyclerView unmapped = screen.get().findViewById(R.id.recyclerUnMap);
        TestServer.waitFor(() -> unmapped.getAdapter().getItemCount() == 1);
        Screens.row(unmapped, 0).findViewById(R.id.card).performClick();
        screen.get().getSupportFragmentManager().getFragments().stream().filter(MapTransaction.class::isInstance).findFirst().get()
                .requireView().findViewById(R.id.serialNumberD).performClick();
        assertEquals(5, screen.get().getSupportFragmentManager().getFragments().stream().filter(BankingTest::notKept).count());
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, none of those sheets is restored.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(BankingTest::notKept));
    }

    /**
     * The sheet types the test expects to close when the activity is recreated.
     */
    private static boolean notKept(Fragment f) {
        return f instanceof ExportBankingData || f instanceof ConfirmationDeregister || f instanceof AddNewAccount
                || f instanceof MapTransaction || f instanceof SelectInvoices;
    }

    @Test
    public void theDashLabelsTheBankBalanceAndTheBookBalance() throws Exception {
        Screens.signIn();
        Activity dash = Screens.fromSideMenu(R.id.banking);
        // Each amount's label is the view just before it in the same parent.
        assertEquals(dash.getString(R.string.bank_balance), label(dash, R.id.bankBalance));
        assertEquals(dash.getString(R.string.banking_dash_balance), label(dash, R.id.balance));
    }

    /** The text shown just before an amount, which names it. */
    private static String label(Activity a, int amount) {
        View shown = a.findViewById(amount);
        ViewGroup parent = (ViewGroup) shown.getParent();
        // Takes the sibling directly before the amount; this relies on the label coming
        // immediately before it in the layout.
        return String.valueOf(((TextView) parent.getChildAt(parent.indexOfChild(shown) - 1)).getText());
    }

    /** Taps the first days of the month the open date picker shows, then its OK; returns the days tapped. */
    private static List<Long> pickDays(AppCompatActivity a, int count) throws InterruptedException {
        // Settling first lets the picker fragment attach before it is searched for.
        Screens.settle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaterialDatePicker).findFirst().get();
        View root = picker.getDialog().getWindow().getDecorView();
        // monthGrid finds the grid of days inside the picker's dialog window.
        GridView month = Screens.monthGrid(root);
        List<Long> days = new ArrayList<>();
        // Walks the cells by index until count days are tapped; cells with no day hold null and
        // are skipped. Picking 2 taps the first two days of the shown month, which in the range
        // picker become start and end.
        for (int i = 0; days.size() < count; i++) {
            Object day = month.getAdapter().getItem(i);
            if (day == null) continue;
            // A click at position i with id i selects that day as a tap would.
            month.performItemClick(null, i, i);
            days.add((Long) day);
        }
        // OK hands the selection to the screen's listener, and settle lets the list reload for the
        // new range.
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Screens.settle();
        return days;
    }

    /** A picked day (UTC midnight) as the screens write it. */
    private static String day(long utc) {
        // The picker's day values are UTC midnight; in a zone behind UTC, a local format would
        // show the previous day.
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(utc));
    }

    /** The snackbar's text once it is added to the screen; it turns visible when its slide-in runs. */
    private static String snackbar(Activity a) {
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null until a snackbar is attached, so waitFor keeps waiting.
        return text == null ? null : text.getText().toString();
    }
}
