/*
 * Drives the ledger through its screens from start to finish. Server posts seed a customer, a
 * product and a vendor, and an invoice is made through the invoice form. A receipt and a payment
 * are then entered from the side-menu screens, and the server's ledger rows are checked field by
 * field. The receipt is mapped onto the invoice from the customer's profile, and the debtor total
 * and cash-in-hand screens are read back. Answers arrive asynchronously, so each step waits on an
 * adapter count or a finishing screen, and the order matters: the invoice must exist before the
 * mapping, and the receipt before the profile can list it.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.debtor.DebtorListActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;

/** The bahi khata ledger: money received from customers and paid to vendors, entered from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @Test
    public void aReceiptAndAPaymentAreEnteredInTheLedger() throws Exception {
        // Every later post goes out with these signed-in preferences, so the seeded records belong
        // to the account the screens load.
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876500011");
        // A rate of 1180 with zero tax and zero discount gives an invoice total of 1180 for one
        // unit, which the later total relies on: 1180 - 500 received = 680 owing.
        Screens.post(prefs, "add_product1_test", "name", "Ink", "product_rate", "1180", "tax_rate", "0", "product_unit", "Nos",
                "discount", "0", "track_inventory_status", "0", "purchase_inventory_status", "0", "sales_inventory_status", "1", "product_status", "0");
        // Made before any receipt exists, so the mapping screen later offers exactly this one
        // unpaid invoice.
        invoiceOnTheForm("INV-1");
        Screens.post(prefs, "add_vendor_test", "vendor_name", "Ink House", "mobile", "9876500022");

        // The name field's suggestions come from the server, so nothing is typed until the
        // customer is among them.
        Activity receipt = Screens.fromSideMenu(R.id.li_payment_in);
        TestServer.waitFor(() -> offers(receipt, "Asha Traders"));
        assertEquals("Receipt", ((TextView) receipt.findViewById(R.id.tv_action_bar)).getText().toString());
        Screens.type(receipt, R.id.et_b_name, "Asha Traders");
        // Saving with a name but no amount is refused, and the error is set on the amount field
        // rather than shown as a toast.
        receipt.findViewById(R.id.btn_save).performClick();
        EditText amount = receipt.findViewById(R.id.et_b_amount);
        assertEquals(receipt.getString(R.string.enter_number), String.valueOf(amount.getError()));
        amount.setText("500");
        // Chosen after the amount and before saving; chooseMode itself waits for the mode list to
        // be built.
        chooseMode(receipt, "Cash");
        receipt.findViewById(R.id.btn_save).performClick();
        // The screen finishing is the only sign here that the save went through.
        TestServer.waitFor(receipt::isFinishing);

        Activity pay = Screens.fromSideMenu(R.id.li_payment_out);
        assertEquals("Pay", ((TextView) pay.findViewById(R.id.tv_action_bar)).getText().toString());
        // Pay first offers customers; tapping tv_vend switches the suggestions to vendors, so the
        // customer name is awaited before the vendor one.
        TestServer.waitFor(() -> offers(pay, "Asha Traders"));
        pay.findViewById(R.id.tv_vend).performClick();
        TestServer.waitFor(() -> offers(pay, "Ink House"));
        Screens.type(pay, R.id.et_b_name, "Ink House");
        Screens.type(pay, R.id.et_b_amount, "300");
        chooseMode(pay, "Cheque");
        pay.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(pay::isFinishing);

        // The rows come back in entry order: the receipt at index 0 and the payment at index 1.
        JsonArray rows = Screens.post(prefs, "wahi_khata_data").getAsJsonArray("data");
        assertEquals(2, rows.size());
        JsonObject r = rows.get(0).getAsJsonObject(), p = rows.get(1).getAsJsonObject();
        // The fields are joined with pipes so one assertion shows all five on failure; the receipt
        // carries name_status 0 and paid_recev 1, and the payment the reverse.
        assertEquals("Asha Traders|0|1|500|Cash", r.get("name").getAsString() + "|" + r.get("name_status").getAsString()
                + "|" + r.get("paid_recev").getAsString() + "|" + r.get("amount").getAsString() + "|" + r.get("payment_mode").getAsString());
        assertEquals("Ink House|1|0|300|Cheque", p.get("name").getAsString() + "|" + p.get("name_status").getAsString()
                + "|" + p.get("paid_recev").getAsString() + "|" + p.get("amount").getAsString() + "|" + p.get("payment_mode").getAsString());
        // Each row must be linked to a party id as well as a name.
        assertTrue(!r.get("cus_ven_id").getAsString().isEmpty() && !p.get("cus_ven_id").getAsString().isEmpty());

        // Asha's ledger (her debtor profile) shows the receipt; put on INV-1 it leaves 680 owing.
        Activity debtors = Robolectric.buildActivity(DebtorListActivity.class).setup().get();
        RecyclerView owing = debtors.findViewById(R.id.recycler);
        // Only the one invoice is owing, so the debtor list has a single row.
        TestServer.waitFor(() -> owing.getAdapter().getItemCount() == 1);
        Screens.row(owing, 0).findViewById(R.id.layoutView).performClick();
        Activity profile = Screens.next(debtors);
        RecyclerView entries = profile.findViewById(R.id.recycle_view);
        String received = profile.getString(R.string.payment_received, "Cash");
        // The profile lists the invoice and the receipt in an order the test does not fix. The
        // receipt row is found by its header text: if row 0 is not it, row 1 is taken.
        TestServer.waitFor(() -> entries.getAdapter().getItemCount() == 2);
        View row = Screens.row(entries, 0);
        if (!received.equals(((TextView) row.findViewById(R.id.tv_db_invoiceheader)).getText().toString())) row = Screens.row(entries, 1);
        assertEquals(received, ((TextView) row.findViewById(R.id.tv_db_invoiceheader)).getText().toString());
        row.findViewById(R.id.iv_update).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the op_map item, which opens the
        // mapping screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.op_map));
        // Mapping is started for a result, so the profile hears the outcome when the map screen
        // finishes.
        Activity map = Screens.nextForResult(profile);
        RecyclerView unpaid = map.findViewById(R.id.recycle_view);
        TestServer.waitFor(() -> unpaid.getAdapter().getItemCount() == 1);
        // Mapping the receipt onto the only unpaid invoice finishes the map screen.
        Screens.row(unpaid, 0).findViewById(R.id.btn_map).performClick();
        TestServer.waitFor(map::isFinishing);
        // A fresh debtor list makes a new request after the mapping: 1180 invoiced minus 500
        // mapped reads 680.00.
        Activity again = Robolectric.buildActivity(DebtorListActivity.class).setup().get();
        TestServer.waitFor(() -> again.getString(R.string.total, "680.00").equals(((TextView) again.findViewById(R.id.tv_total)).getText().toString()));

        // Cash in hand counts the mapped receipt once, as a customer's.
        Activity cash = Screens.fromSideMenu(R.id.cashInHand);
        RecyclerView moves = cash.findViewById(R.id.recycleCashInHand);
        // One movement of 500.00, so the mapped receipt is counted once, and the 300 paid by
        // cheque is in neither the count nor the balance.
        TestServer.waitFor(() -> moves.getAdapter().getItemCount() == 1
                && cash.getString(R.string.am, "500.00").equals(((TextView) cash.findViewById(R.id.bankBalance)).getText().toString()));
        assertEquals("customer", ((TextView) Screens.row(moves, 0).findViewById(R.id.type)).getText().toString());
    }

    /** An invoice made on the invoice form: the customer picked from the customer screen, one product, the number typed. */
    private static void invoiceOnTheForm(String number) throws Exception {
        // The list's add button starts the form, which Screens.next picks up as the next started
        // activity.
        Activity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        invoices.findViewById(R.id.fab_add).performClick();
        Activity form = Screens.next(invoices);
        form.findViewById(R.id.addCustomer).performClick();
        // The customer and product pickers are started for a result, and returnResult hands each
        // choice back to the form before the form is used again.
        Activity customer = Screens.nextForResult(form);
        RecyclerView customers = customer.findViewById(R.id.cust_recycle_view);
        TestServer.waitFor(() -> customers.getAdapter().getItemCount() == 1);
        Screens.row(customers, 0).performClick();
        Screens.returnResult(customer, form);
        form.findViewById(R.id.addProducts).performClick();
        Activity products = Screens.nextForResult(form);
        RecyclerView rows = products.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // One tap on the quantity control puts the product into the selection before saving.
        Screens.row(rows, 0).findViewById(R.id.addQuantityTv).performClick();
        products.findViewById(R.id.btn_save).performClick();
        Screens.returnResult(products, form);
        Screens.type(form, R.id.et_invoice_no, number);
        form.findViewById(R.id.btn_save).performClick();
        // A saved invoice starts a further screen; it is only peeked, so the started intent stays
        // queued.
        TestServer.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
    }

    /** Taps the mode-of-payment field and picks a mode from the list it opens. */
    static void chooseMode(Activity form, String mode) {
        // The mode list is added to its container after an answer, so the container's first child
        // is awaited before the field is tapped.
        TestServer.waitFor(() -> ((android.view.ViewGroup) form.findViewById(R.id.layout_mode_payment)).getChildCount() > 0);
        form.findViewById(R.id.et_mode_of_payment).performClick();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) form.findViewById(R.id.layout_mode_payment)).getChildAt(0);
        // Measuring and laying out the RecyclerView at a fixed size makes it create its row views;
        // before layout, getChildCount is 0 and no row could be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1500);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tvText);
            if (t.getText().toString().equals(mode)) t.performClick();
        }
        // Picking a row writes its mode into the field, which proves a row matched.
        assertEquals(mode, ((TextView) form.findViewById(R.id.et_mode_of_payment)).getText().toString());
    }

    /** Whether the name field offers this name: the customers or vendors the server answered with. */
    private static boolean offers(Activity form, String name) {
        // The adapter stays null until suggestions arrive, which the loop condition guards; each
        // item is compared with equals, so only an exact match counts.
        android.widget.ListAdapter names = ((AutoCompleteTextView) form.findViewById(R.id.et_b_name)).getAdapter();
        for (int i = 0; names != null && i < names.getCount(); i++) if (name.equals(names.getItem(i))) return true;
        return false;
    }
}
