package app.welvotix.quotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerActivity;
import app.welvotix.ui.activity.product.CreateProductServiceActivity;
import app.welvotix.ui.activity.quotation.ViewQuotPdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationsTest {

    /** Side menu, list, create (first without products), view, reject, back to the list. */
    @Test
    public void createViewAndRejectAQuotation() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_quotation);
        // The empty list's answer shows the no-data line.
        Screens.loaded(list);
        assertTrue(Screens.texts(list).contains("No data found."));
        Activity view = create(list, "Acme Traders", "Q-1");
        assertEquals(ViewQuotPdfActivity.class, view.getClass());
        List<String> shown = Screens.texts(view);
        assertTrue(shown.toString(), shown.contains("Quotation No.: Q-1") && shown.contains("Balance Due: ₹ 119770.00"));
        // A new quotation is neither paid nor rejected: its status labels stay hidden.
        assertTrue(shown.toString(), !shown.contains("Paid") && !shown.contains("Rejected"));

        view.findViewById(R.id.li_reject).performClick();
        AlertDialog reject = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to reject this document?", shadowOf(reject).getMessage().toString());
        reject.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.loaded(view);
        view.onBackPressed();
        Activity list2 = Screens.next(view);
        TestServer.waitFor(() -> Screens.texts(list2).contains("Rejected"));
        List<String> row = Screens.texts(list2);
        assertTrue(row.toString(), row.contains("Q-1") && row.contains("Acme Traders") && row.contains("Rejected"));
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** From the view: edit a quotation's customer, share its link, accept it into an invoice; from the list: delete it. */
    @Test
    public void editShareAcceptAndDeleteQuotations() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_quotation);
        Activity view = create(list, "Acme Traders", "Q-1");
        view.findViewById(R.id.li_edit).performClick();
        Activity edit = Screens.nextForResult(view);
        TestServer.waitFor(() -> "Acme Traders".equals(((EditText) edit.findViewById(R.id.et_company_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_company_name)).setText("Acme Exports");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        Screens.returnResult(edit, view);
        TestServer.waitFor(() -> Screens.texts(view).contains("Acme Exports"));

        view.findViewById(R.id.fab_whatspp).performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Q-1"));

        view.findViewById(R.id.li_accept).performClick();
        Activity invoice = Screens.nextForResult(view);
        TestServer.waitFor(() -> "Acme Exports".equals(((EditText) invoice.findViewById(R.id.et_company_name)).getText().toString()));
        ((EditText) invoice.findViewById(R.id.et_invoice_no)).setText("INV-1");
        invoice.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(invoice::isFinishing);
        view.onBackPressed();
        Activity list2 = Screens.next(view);
        TestServer.waitFor(() -> Screens.texts(list2).contains("Accepted"));

        Screens.row(list2, 0).findViewById(R.id.re_click).performClick();
        Activity opened = Screens.next(list2);
        // the accepted quotation names the invoice it became
        TestServer.waitFor(() -> Screens.texts(opened).contains("Invoice No.:\tINV-1"));
        opened.findViewById(R.id.optionIv).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deleteMenu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(opened::isFinishing);
        Activity emptied = Screens.fromSideMenu(R.id.li_quotation);
        Screens.loaded(emptied);
        assertTrue(Screens.texts(emptied).contains("No data found."));
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** Q-2 of two stocked products accepted: the invoice holds their quantities and total, and the stock moves by them. */
    @Test
    public void acceptingAQuotationInvoicesItsQuantitiesAndMovesTheStock() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Product soap = stocked("Bath Soap", "25", 3), oil = stocked("Hair Oil", "120", 1);
        Activity view = create(Screens.fromSideMenu(R.id.li_quotation), "Acme Traders", "Q-2", soap, oil);
        assertTrue(Screens.texts(view).contains("Balance Due: ₹ 230.10"));

        view.findViewById(R.id.li_accept).performClick();
        Activity invoice = Screens.nextForResult(view);
        TextView total = invoice.findViewById(R.id.tv_inv_total);
        // The form fills in the quotation half a second after its currency list.
        whileTimePasses(() -> "Total Amount: ₹ 230.10".equals(total.getText().toString()));
        ((EditText) invoice.findViewById(R.id.et_invoice_no)).setText("INV-1");
        invoice.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(invoice::isFinishing);

        JsonObject saved = Screens.post(prefs, "get_invoice_test", "invoice_id", "INV-1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(230.10, saved.get("total").getAsDouble(), 0.001);
        JsonArray lines = saved.getAsJsonArray("user_invoice_product");
        assertEquals("Bath Soap 3.0|Hair Oil 1.0", line(lines, 0) + "|" + line(lines, 1));
        assertEquals("7", Screens.post(prefs, "current_quantity", "product_id", soap.getId()).get("data").getAsString());
        assertEquals("9", Screens.post(prefs, "current_quantity", "product_id", oil.getId()).get("data").getAsString());
    }

    /** A quotation's Schedule Auto Invoicing sheet shows its own customer's e-mail; saved weekly, Invoice Scheduler lists it as the quotation. */
    @Test
    public void aQuotationIsScheduledForItsOwnCustomer() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876501234", "email", "asha@traders.example");
        Screens.post(prefs, "add_customer_test", "company_name", "Acme Traders", "mobile", "9876501235", "email", "acme@traders.example");
        Activity view = create(Screens.fromSideMenu(R.id.li_quotation), "Acme Traders", "Q-3");
        // the schedule needs the enterprise plan (set here by the test alone, as a paid plan would)
        prefs.setPlanType(Config.ENTERPRISE);
        View sheet = Screens.scheduleSheet((FragmentActivity) view);
        assertEquals("acme@traders.example", ((EditText) sheet.findViewById(R.id.et_email_box)).getText().toString());
        Screens.saveWeekly((FragmentActivity) view, sheet);

        RecyclerView rows = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = Screens.row(rows, 0);
        assertEquals("Q-3", ((TextView) row.findViewById(R.id.tvInvoiceNo)).getText().toString());
        assertEquals("Acme Traders", ((TextView) row.findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals("119770.00", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    /** Waits for a condition while the clock moves on, as time passes on a device. */
    private static void whileTimePasses(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String line(JsonArray lines, int i) {
        JsonObject l = lines.get(i).getAsJsonObject();
        return l.get("name").getAsString() + " " + Float.parseFloat(l.get("product_type").getAsString());
    }

    /** A product saved on the product form with 10 in stock, as the product picker hands it back with a quantity. */
    private static Product stocked(String name, String rate, int quantity) {
        Activity form = Robolectric.buildActivity(CreateProductServiceActivity.class, new Intent().putExtra("get_product", "1")).setup().get();
        Screens.type(form, R.id.et_name, name);
        Screens.type(form, R.id.et_saleQtyRate, rate);
        Screens.type(form, R.id.et_tax_per, "18");
        Screens.type(form, R.id.et_iOpeningStockQty, "10");
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        Product p = shadowOf(form).getResultIntent().getParcelableExtra("product");
        p.addProductQuantity(quantity, true);
        return p;
    }

    private static Activity create(Activity list, String customer, String no) throws Exception {
        return create(list, customer, no, Records.product("Laptop", "50000", 2), Records.product("Mouse", "500", 3));
    }

    /** The list's button, the products, a customer, a number (first with a one-character GSTIN) and a valid-upto date, saved: the view that opens. */
    private static Activity create(Activity list, String customer, String no, Product... products) throws Exception {
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);
        // The form is ready once its totals show in the currency its currency list brings (the
        // currency spinner reports its choice on a layout pass).
        whileTimePasses(() -> ((TextView) create.findViewById(R.id.tv_quo_total)).getText().toString().startsWith("Total Amount"));
        create.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter at least one product", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.addProducts).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Product> chosen = new ArrayList<>(java.util.Arrays.asList(products));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("product", chosen));
        ((EditText) create.findViewById(R.id.et_company_name)).setText(customer);
        ((EditText) create.findViewById(R.id.et_quotation_no)).setText(no);
        Screens.type(create, R.id.et_company_gstin, "2");
        create.findViewById(R.id.btn_save).performClick();
        assertEquals(create.getString(R.string.val_gstin_15_digit), ShadowToast.getTextOfLatestToast());
        Screens.type(create, R.id.et_company_gstin, "");
        create.findViewById(R.id.tv_vlid_upto).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2031, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity view = Screens.next(create);
        TestServer.waitFor(() -> Screens.texts(view).contains("Quotation No.: " + no));
        return view;
    }
}
