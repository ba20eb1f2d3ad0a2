/*
 * Robolectric tests of ledger and cash-in-hand rules, mostly set up by posting straight to
 * TestServer endpoints with Screens.post and the signed-in preferences from @Before. Screens are
 * opened with intents built the way their callers build them: the form and profile helpers return
 * an activity only after its asynchronous answers have filled the fields a test reads. Checks read
 * either the endpoints' JSON answers or the views of the opened ledger form, invoice-mapping
 * screen or debtor profile.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;

/** Rules of the ledger and of cash in hand. */
@RunWith(RobolectricTestRunner.class)
public class LedgerRulesTest {

    /**
     * Set again before each test and passed to every Screens.post.
     */
    private AppSharedPreferences prefs;
    /**
     * ISO yyyy-MM-dd, the format the endpoints take for dates here.
     */
    private final String today = LocalDate.now().toString();

    @Before
    public void signIn() throws Exception {
        prefs = Screens.signedInPreferences();
    }

    /** The form its callers open with an entry's id (debtor and creditor profiles, cash in hand). */
    private Activity form(String called, String id, String cust) throws Exception {
        // "type" is given the same value as "cust".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BahiKhataActivity.class)
                .putExtra("called", called).putExtra("id", id).putExtra("cust", cust).putExtra("type", cust);
        Activity a = Robolectric.buildActivity(BahiKhataActivity.class, i).setup().get();
        // The entry is fetched after setup, so the helper waits until the name field is filled.
        TestServer.waitFor(() -> text(a, R.id.et_b_name).length() > 0);
        return a;
    }

    @Test
    public void anEditedEntryIsSavedInItsPlaceAndAnEmptyNameIsRefused() throws Exception {
        Screens.post(prefs, "wahi_khata_insert", "name", "Ink House", "name_status", "1", "amount", "300",
                "date", today, "payment_mode", "Cheque", "paid_recev", "0", "note", "March paper");
        // The ledger holds just this entry, so data[0] is it.
        String id = Screens.post(prefs, "wahi_khata_data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // "Pay" becomes the action-bar title and "vendor" selects the vendor tab.
        Activity edit = form("Pay", id, "vendor");
        assertEquals("Pay|Ink House|300|Cheque|March paper", ((TextView) edit.findViewById(R.id.tv_action_bar)).getText() + "|"
                + text(edit, R.id.et_b_name) + "|" + text(edit, R.id.et_b_amount) + "|" + text(edit, R.id.et_mode_of_payment) + "|" + text(edit, R.id.et_b_note));
        assertTrue(edit.findViewById(R.id.tv_vend).isSelected());

        // Clearing the name and saving must set the enter-name error and not save.
        Screens.type(edit, R.id.et_b_name, "");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(edit.getString(R.string.enter_c_name), String.valueOf(((TextView) edit.findViewById(R.id.et_b_name)).getError()));
        Screens.type(edit, R.id.et_b_name, "Ink House");
        Screens.type(edit, R.id.et_b_amount, "350");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        JsonArray rows = Screens.post(prefs, "wahi_khata_data").getAsJsonArray("data");
        // Still one row: the edit replaced the entry rather than adding a second.
        assertEquals(1, rows.size());
        assertEquals("350", rows.get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void onlyCashEntriesCountInCashInHandAndANewOpeningBalanceReplacesTheOld() throws Exception {
        Screens.post(prefs, "add_opening_coh", "amount", "1000", "date", today);
        // The second opening balance replaces the first: get_setting2 below reads 1200.
        Screens.post(prefs, "add_opening_coh", "amount", "1200", "date", today);
        Screens.post(prefs, "wahi_khata_insert", "name", "Asha Traders", "name_status", "0", "amount", "500", "date", today, "payment_mode", "Cash", "paid_recev", "1");
        Screens.post(prefs, "wahi_khata_insert", "name", "Ink House", "name_status", "1", "amount", "300", "date", today, "payment_mode", "Cheque", "paid_recev", "0");
        // Lowercase "cash" still counts as cash.
        Screens.post(prefs, "wahi_khata_insert", "name", "Milk vendor", "name_status", "1", "amount", "200", "date", today, "payment_mode", "cash", "paid_recev", "0");
        JsonObject range = Screens.post(prefs, "get_balance_coh", "start_date", today, "end_date", today);
        // 1200 + 500 − 200 = 1500.00; the 300 paid by cheque is left out.
        assertEquals("1500.00", range.get("data").getAsString());
        // Three rows, like the cash screen, which also shows one row beyond its two cash entries.
        assertEquals(3, Screens.post(prefs, "get_coh_list", "start_date", today, "end_date", today).getAsJsonArray("data").size());
        assertEquals("1200", Screens.post(prefs, "get_setting2").getAsJsonObject("data").get("opening_balance_coh").getAsString());
    }

    @Test
    public void aLedgerReceiptIsMappedToAnUnpaidInvoiceOfItsCustomer() throws Exception {
        String customer = Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders").getAsJsonObject("data").get("id").getAsString();
        // One unpaid invoice of 1500 for this customer.
        Screens.post(prefs, "add_invoice4", "customer_id", customer, "company_name", "Asha Traders", "invoice_no", "INV-1", "invoice_date", today, "total", "1500");
        // Two receipts, each mapped to INV-1: the second to what the first left owing.
        for (String amount : new String[]{"500", "300"}) {
            Screens.post(prefs, "wahi_khata_insert", "name", "Asha Traders", "cus_ven_id", customer, "name_status", "0", "amount", amount, "date", today,
                    "payment_mode", "Cash", "paid_recev", "1", "note", "Part " + amount);
            JsonArray entries = Screens.post(prefs, "wahi_khata_data").getAsJsonArray("data");
            // The entry just inserted is the last in the answer.
            String paid = entries.get(entries.size() - 1).getAsJsonObject().get("id").getAsString();
            // As the debtor profile's row menu opens it for a ledger entry.
            Intent i = new Intent(RuntimeEnvironment.getApplication(), app.welvotix.ui.activity.MapDebtorInvoiceActivity.class)
                    .putExtra("customer_id", customer).putExtra("company_name", "Asha Traders").putExtra("paid_id", paid);
            Activity map = Robolectric.buildActivity(app.welvotix.ui.activity.MapDebtorInvoiceActivity.class, i).setup().get();
            androidx.recyclerview.widget.RecyclerView rows = map.findViewById(R.id.recycle_view);
            // Exactly one row: INV-1, the customer's only unpaid invoice.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 2000);
            assertEquals("INV-1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_um_invoice)).getText().toString());
            // Before the first receipt the full 1500.00 is due; after 500 is mapped, 1000.00.
            assertEquals("Balance Due: ₹ " + (amount.equals("500") ? "1500.00" : "1000.00"), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_um_amount)).getText().toString());
            rows.getChildAt(0).findViewById(R.id.btn_map).performClick();
            // Mapping closes the screen once its request is answered.
            TestServer.waitFor(map::isFinishing);
        }
        // The profile shows what is still owed and the payments with their receipts' notes.
        Activity owed = profile("Asha Traders", customer);
        // 1500 − 500 − 300 = 700.00 still owed.
        assertEquals("₹ 700.00", text(owed, R.id.tv_c_amount));
        java.util.List<String> shown = Screens.texts(owed);
        // Screens.texts gathers the profile's visible texts; both receipts' notes must be among
        // them.
        assertTrue(shown.contains("Part 500") && shown.contains("Part 300"));
    }

    @Test
    public void theLedgerIsMailedToACustomerWithAnEmailOnly() throws Exception {
        // Only this customer has an email address.
        String with = Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "email", "accounts@asha.example").getAsJsonObject("data").get("id").getAsString();
        String without = Screens.post(prefs, "add_customer_test", "company_name", "Ravi Stores").getAsJsonObject("data").get("id").getAsString();
        // Debtors: each owes on an invoice.
        Screens.post(prefs, "add_invoice4", "customer_id", with, "company_name", "Asha Traders", "invoice_no", "INV-1", "invoice_date", today, "total", "1000");
        Screens.post(prefs, "add_invoice4", "customer_id", without, "company_name", "Ravi Stores", "invoice_no", "INV-2", "invoice_date", today, "total", "500");
        Activity noMail = profile("Ravi Stores", without);
        noMail.findViewById(R.id.fab_email).performClick();
        // Without an email the profile sends nothing and shows the invalid-address toast.
        assertEquals(noMail.getString(R.string.ops_email_address_invalid), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity profile = profile("Asha Traders", with);
        profile.findViewById(R.id.fab_email).performClick();
        // the sent message shows, whichever of the profile's other answers shows its progress dialog last
        TestServer.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_sent) != null));
    }

    /** The debtor profile as the debtor list opens it. */
    private static Activity profile(String name, String id) throws Exception {
        // The same extras the debtor list passes, with type "0" and cust "customer".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), app.welvotix.ui.activity.debtor.DebtorProfileActivity.class)
                .putExtra("username", name).putExtra("id", id).putExtra("type", "0").putExtra("cust", "customer");
        Activity a = Robolectric.buildActivity(app.welvotix.ui.activity.debtor.DebtorProfileActivity.class, i).setup().get();
        // Its email comes with the debtor's answer, which also shows the amount due; the statement's
        // answer (which shows the progress dialog again) fills the list.
        RecyclerView statement = a.findViewById(R.id.recycle_view);
        // Waiting on both the amount and the list means both answers have arrived before a test
        // reads the profile.
        TestServer.waitFor(() -> text(a, R.id.tv_c_amount).startsWith("₹") && statement.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
