/*
 * Tests purchase orders reached from the side menu: creating, viewing, rejecting, editing the
 * vendor, sharing, accepting into a purchase, deleting and scheduling a recurrence. The create
 * helper is shared by every test; it hands a product-picker result in by hand, checks the vendor
 * validation, saves, and returns the view screen once it shows the order number. Screens opened
 * for a result are returned with Screens.returnResult or left with back, and the view or list is
 * then polled for the new state. The first two tests end with settle so that late requests answer
 * before the next test starts.
 */
package app.welvotix.quotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerActivity;
import app.welvotix.ui.activity.purchaseorder.ViewPurchaseOrderPdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOrdersTest {

    /** Side menu, list, create (first without a vendor), view, reject, back to the list. */
    @Test
    public void createViewAndRejectAPurchaseOrder() throws Exception {
        Screens.signIn();
        Activity view = create(Screens.fromSideMenu(R.id.li_purchase_order), "PO-1", "Bharat Steel");
        assertEquals(ViewPurchaseOrderPdfActivity.class, view.getClass());
        List<String> shown = Screens.texts(view);
        assertTrue(shown.toString(), shown.contains("Purchase Order No. PO-1") && shown.contains("Total Amount: ₹ 16520.00"));
        // Rejecting needs the confirmation dialog's positive button, and loaded waits for the
        // reject request's answer.
        view.findViewById(R.id.li_po_reject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.loaded(view);
        // Back from the view starts the list, which then shows the order as Rejected.
        view.onBackPressed();
        Activity list = Screens.next(view);
        TestServer.waitFor(() -> Screens.texts(list).contains("Rejected"));
        List<String> row = Screens.texts(list);
        assertTrue(row.toString(), row.contains("PO-1") && row.contains("Bharat Steel") && row.contains("Rejected"));
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** From the view: edit an order's vendor, share its link, accept it into a purchase; from the list: delete it. */
    @Test
    public void editShareAcceptAndDeletePurchaseOrders() throws Exception {
        Screens.signIn();
        Activity view = create(Screens.fromSideMenu(R.id.li_purchase_order), "PO-1", "Bharat Steel");
        view.findViewById(R.id.li_po_edit).performClick();
        // The edit screen is opened for a result, so returnResult below lets the view reload and
        // show the new vendor.
        Activity edit = Screens.nextForResult(view);
        TestServer.waitFor(() -> "Bharat Steel".equals(((EditText) edit.findViewById(R.id.et_vendor_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_vendor_name)).setText("Bharat Metals");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        Screens.returnResult(edit, view);
        TestServer.waitFor(() -> Screens.texts(view).contains("Bharat Metals"));

        view.findViewById(R.id.fab_po_whatspp).performClick();
        // The share button starts an intent whose text includes the order number.
        Intent share = shadowOf(view).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("PO-1"));

        view.findViewById(R.id.li_po_accept).performClick();
        // Accepting opens the purchase form for a result, prefilled with the order's current
        // vendor.
        Activity purchase = Screens.nextForResult(view);
        TestServer.waitFor(() -> "Bharat Metals".equals(((EditText) purchase.findViewById(R.id.et_vendor_name)).getText().toString()));
        ((EditText) purchase.findViewById(R.id.et_purchase_no)).setText("P-1");
        purchase.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(purchase::isFinishing);
        view.onBackPressed();
        Activity list = Screens.next(view);
        // After the purchase is saved, the list shows the order as Accepted.
        TestServer.waitFor(() -> Screens.texts(list).contains("Accepted"));

        Screens.row(list, 0).findViewById(R.id.re_po_click).performClick();
        Activity opened = Screens.next(list);
        opened.findViewById(R.id.li_po_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is confirmed in a dialog, and the view finishes once the server answers.
        TestServer.waitFor(opened::isFinishing);
        // The list is opened fresh from the side menu to show the emptied state.
        Activity emptied = Screens.fromSideMenu(R.id.li_purchase_order);
        // The empty list's answer shows the no-data line.
        Screens.loaded(emptied);
        assertTrue(Screens.texts(emptied).contains("No data found."));
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** Each order's Schedule Recurring sheet shows its own vendor's e-mail; PO-1 saved Weekly reopens Weekly and is listed in Invoice Scheduler. */
    @Test
    public void purchaseOrdersAreScheduledForTheirOwnVendors() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // The two vendors are posted with e-mails, so the orders created below under these vendor
        // names can show them in their schedule sheets.
        Screens.post(prefs, "add_vendor_test", "vendor_name", "Bharat Steel", "email", "steel@bharat.example");
        Screens.post(prefs, "add_vendor_test", "vendor_name", "Bharat Metals", "email", "metals@bharat.example");
        ViewPurchaseOrderPdfActivity first = (ViewPurchaseOrderPdfActivity) create(Screens.fromSideMenu(R.id.li_purchase_order), "PO-1", "Bharat Steel");
        ViewPurchaseOrderPdfActivity second = (ViewPurchaseOrderPdfActivity) create(Screens.fromSideMenu(R.id.li_purchase_order), "PO-2", "Bharat Metals");
        // the schedule needs the enterprise plan (set here by the test alone, as a paid plan would)
        prefs.setPlanType(Config.ENTERPRISE);
        // The second order is checked first, so a sheet showing only the most recently created
        // order's vendor would fail at one of the two assertions.
        assertEquals("metals@bharat.example", ((EditText) Screens.scheduleSheet(second).findViewById(R.id.et_email_box)).getText().toString());
        View sheet = Screens.scheduleSheet(first);
        assertEquals("steel@bharat.example", ((EditText) sheet.findViewById(R.id.et_email_box)).getText().toString());
        // saveWeekly stores the first order's schedule, and reopening its sheet shows rb2 checked.
        Screens.saveWeekly(first, sheet);
        assertTrue(((RadioButton) Screens.scheduleSheet(first).findViewById(R.id.rb2)).isChecked());

        // A fresh InvoiceSchedulerActivity lists exactly one schedule, the one saved above with
        // its order number, vendor and total.
        RecyclerView rows = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        List<String> row = Screens.texts(Screens.row(rows, 0));
        assertTrue(row.toString(), row.contains("PO-1") && row.contains("Bharat Steel") && row.contains("16520.00"));
    }

    /** The list's button, two products, a number and a vendor (first missing, then with a one-character GSTIN), saved: the view that opens. */
    private static Activity create(Activity list, String no, String vendor) throws Exception {
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        create.findViewById(R.id.addProducts).performClick();
        // The product picker is started for a result; two products are handed back through its
        // result intent under the "product" key.
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Product> chosen = new ArrayList<>();
        chosen.add(Records.product("Steel Rod", "1200", 10));
        chosen.add(Records.product("Cement", "400", 5));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("product", chosen));
        ((EditText) create.findViewById(R.id.et_p_order_no)).setText(no);
        // settle lets the form apply the returned products before the save attempts.
        Screens.settle();
        create.findViewById(R.id.btn_save).performClick();
        // The first save, with products and a number but no vendor, is refused with this literal
        // toast.
        assertEquals("Enter Vendor name", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_vendor_name)).setText(vendor);
        // A one-character GSTIN fails the 15-character check with the val_gstin_15_digit toast.
        Screens.type(create, R.id.et_vendor_gstin, "2");
        create.findViewById(R.id.btn_save).performClick();
        assertEquals(create.getString(R.string.val_gstin_15_digit), ShadowToast.getTextOfLatestToast());
        // Clearing the GSTIN lets the save through, so an empty GSTIN is accepted where a short
        // one is not.
        Screens.type(create, R.id.et_vendor_gstin, "");
        create.findViewById(R.id.btn_save).performClick();
        // The view is started only after the save is answered, so the test polls for the started
        // activity.
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity view = Screens.next(create);
        TestServer.waitFor(() -> Screens.texts(view).contains("Purchase Order No. " + no));
        return view;
    }
}
