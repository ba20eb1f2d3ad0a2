/*
 * Drives delivery challans end to end: a private helper posts a challan straight through
 * RestClient, and the tests then walk the screens that list, create, view, edit, export and delete
 * challans, mostly from the side menu's challan report or from Reports. The helpers carry the
 * shared steps: ship fills and saves the challan form, challanNumbering opens the numbering
 * settings once loaded, fromChallanReport opens the first challan of the Reports list, and
 * quantity reads a product line. Steps that depend on server replies wait on TestServer.waitFor
 * before asserting. Several tests end by letting pending requests answer so they do not spill into
 * the next test.
 */
package app.welvotix.notes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.AddChallanReq;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.challanReport.ChallanReportList;
import app.welvotix.ui.activity.challanReport.CreateChallan;
import app.welvotix.ui.activity.challanReport.ViewChallan;
import app.welvotix.ui.activity.challan.challanview.ChallanViewActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData;
import app.welvotix.ui.bottomsheet.deliveryChallan.EditChallanItem;
import app.welvotix.ui.activity.report.ReportListActivity;

import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChallansTest {

    /** A delivery challan of two pens for a customer; returns its id. */
    private static String challan(LoginData login, String customer, String no) throws Exception {
        // Fills each shipping field the challan views read back, so the views can be asserted
        // against fixed text such as "Vehicle No.: MH12AB1234".
        AddChallanReq req = new AddChallanReq();
        req.setUser_id(login.getUserId());
        req.setCompany_id(login.getCompanyId());
        // This value is the challan number that the edit form shows later, for example "DC-1".
        req.setShiping_id(no);
        req.setShipping_date("2026-12-12");
        req.setCompany_name(customer);
        req.setCustomer_name(customer);
        req.setDelivery_to(customer);
        req.setDelivery_address("5 Mill Road, Pune");
        req.setPin_code("411002");
        req.setShipping_preference("Road");
        req.setTransporter_name("Fast Movers");
        req.setTransporter_vehicle_no("MH12AB1234");
        // One line of quantity 2 in unit pcs, which the challan view shows as "2 pcs".
        req.setProduct("[{\"name\":\"Pen\",\"product_quantity\":\"2\",\"unit\":\"pcs\",\"hsn\":\"9608\"}]");
        // execute runs the request on the calling thread; the id comes from the reply's data, and
        // a reply without a body or data makes the chain throw a NullPointerException, which fails
        // the test.
        return RestClient.getClient().addDeliveryChallan(req).execute().body().getData().getChallanId();
    }

    /** Side menu's challan report, create (first without a company), an invoice picked from the invoice list, saved: the view opens, and the reports' challan view shows the customer's contact. Numbered automatically from 401: 401; by hand (row Manual) 400; automatically again 402. */
    @Test
    public void aChallanIsMadeFromAPickedInvoice() throws Exception {
        // The first sign-in is used only to make the invoice whose record id becomes an invoice
        // number further down.
        LoginData other = Screens.signIn();
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Adds the customer that the other company's invoice names.
        Screens.post(prefs, "add_customer_test", "company_name", "Lotus Fabrics", "mobile", "9123400061", "email", "lotus@mail.example");
        // another company's invoice, whose record id is the number of this user's plain-numbered one (Basic plan)
        String plain = Notes.invoice(other, "Lotus Fabrics", "INV-61");
        LoginData login = Screens.signIn();
        // Numbering is set to Automatic starting at 401 before any challan exists.
        View numbering = challanNumbering();
        numbering.findViewById(R.id.rb_po_auto).performClick();
        type(numbering, R.id.et_po_number, "401");
        numbering.findViewById(R.id.btn_save).performClick();
        // The sheet leaving its window shows that the save went through and the sheet closed.
        TestServer.waitFor(() -> !numbering.isAttachedToWindow());
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876501234", "email", "asha@traders.example");
        // Asha Traders' invoice takes the other company's record id as its number, so that number
        // and a record id of the other company coincide.
        String invoiceId = Notes.invoice(login, "Asha Traders", plain);
        android.app.Activity list = Screens.fromSideMenu(R.id.challanReport);
        list.findViewById(R.id.createChallan).performClick();
        // The class check confirms that the create button opened the create form.
        android.app.Activity screen = Screens.next(list);
        assertEquals(CreateChallan.class, screen.getClass());

        // Saving an empty form is refused with the company-name toast.
        screen.findViewById(R.id.save).performClick();
        assertEquals("Enter company name", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.ivAddInvoiceManually).performClick();
        // The invoice list opens for a result; its single row is tapped and the result is handed
        // back, which fills the customer from the invoice.
        android.app.Activity invoices = Screens.nextForResult(screen);
        Notes.rows(invoices, R.id.recycler, 1);
        Screens.row(invoices, 0).findViewById(R.id.re_click).performClick();
        Screens.returnResult(invoices, screen);
        assertEquals("Asha Traders", ((TextView) screen.findViewById(R.id.customerName)).getText().toString());

        // The number arrives after the form loads, so it is awaited before the first automatic
        // value, 401, is checked.
        TestServer.waitFor(() -> ((TextView) screen.findViewById(R.id.challanNumber)).length() > 0);
        assertEquals("401", ((TextView) screen.findViewById(R.id.challanNumber)).getText().toString());
        ship(screen);
        // Saving starts the challan view, and its intent is read from the form's shadow.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewChallan.class.getName(), view.getComponent().getClassName());
        // the invoice named no customer address: the challan reads its delivery address
        TextView address = Robolectric.buildActivity(ViewChallan.class, view).setup().get().findViewById(R.id.address);
        TestServer.waitFor(() -> address.getText().toString().equals("Address: 5 Mill Road, Pune - 411002"));
        // row Manual, and a challan of the same invoice numbered 400 by hand
        View manual = challanNumbering();
        // Switches numbering to Manual, so the next form's number is typed by hand.
        manual.findViewById(R.id.rb_po_mannual).performClick();
        manual.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> !manual.isAttachedToWindow());
        Activity byHand = Screens.fromSideMenu(R.id.challanReport);
        byHand.findViewById(R.id.createChallan).performClick();
        Activity form = Screens.next(byHand);
        form.findViewById(R.id.ivAddInvoiceManually).performClick();
        Activity picker = Screens.nextForResult(form);
        Notes.rows(picker, R.id.recycler, 1);
        Screens.row(picker, 0).findViewById(R.id.re_click).performClick();
        Screens.returnResult(picker, form);
        // 400 lies below the automatic counter's last value, 401.
        type(form, R.id.challanNumber, "400");
        ship(form);
        // the reopened numbering row, set Automatic again, shows the number after the highest used; saved unchanged, the next challan is offered it
        View again = challanNumbering();
        again.findViewById(R.id.rb_po_auto).performClick();
        // Back on Automatic, the offered number follows the highest one used: challans 401 and 400
        // exist, the highest is 401, so 402 is shown, and the typed 400 does not lower it.
        assertEquals("402", ((TextView) again.findViewById(R.id.et_po_number)).getText().toString());
        again.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> !again.isAttachedToWindow());
        Activity reportList = Screens.fromSideMenu(R.id.challanReport);
        reportList.findViewById(R.id.createChallan).performClick();
        TextView next = Screens.next(reportList).findViewById(R.id.challanNumber);
        TestServer.waitFor(() -> next.length() > 0);
        // The sheet saved unchanged keeps 402 as the next offer, which the next create form shows.
        assertEquals("402", next.getText().toString());

        // The invoice now counts as delivered.
        InvoiceReq find = new InvoiceReq();
        // Fetched by this company's record id, the invoice read back must now have its delivery
        // challan status set to "1".
        find.setUserId(login.getUserId());
        find.setCompanyId(login.getCompanyId());
        find.setId(invoiceId);
        InvoiceReq after = RestClient.getClient().getInvoice(find).execute().body().getData().get(0);
        assertEquals("1", after.getDeliveryChalanStatus());

        // the form sent the invoice's number: the challan still shows its customer's contact
        prefs.setPlanType(Config.ENTERPRISE);
        // By now two challans exist, 401 and 400, so the Reports list is awaited with two rows.
        Activity shown = fromChallanReport(2);
        // Both contact lines must appear among the texts that Screens.texts gathers from the
        // screen.
        assertTrue(Screens.texts(shown).containsAll(java.util.List.of("Mobile: 9876501234", "Email: asha@traders.example")));
    }

    @Test
    public void theReportListsChallansAndTheViewShowsOne() throws Exception {
        LoginData login = Screens.signIn();
        challan(login, "Asha Traders", "DC-1");
        String second = challan(login, "Ravi Stores", "DC-2");

        android.app.Activity list = Screens.fromSideMenu(R.id.challanReport);
        assertEquals(ChallanReportList.class, list.getClass());
        // Both challans are listed; row 0 is expected to be the later one, DC-2 of Ravi Stores,
        // which the name checks below confirm.
        Notes.rows(list, R.id.recycler, 2);
        Screens.row(list, 0).findViewById(R.id.card).performClick();
        android.app.Activity view = Screens.next(list);
        assertEquals(ViewChallan.class, view.getClass());
        TextView name = view.findViewById(R.id.companyName);
        // The name fills in after the view's fetch; the wait uses contains, and the exact label is
        // checked after it.
        TestServer.waitFor(() -> name.getText().toString().contains("Ravi Stores"));
        assertEquals("Name: Ravi Stores", name.getText().toString());
        assertEquals("Vehicle No.: MH12AB1234", ((TextView) view.findViewById(R.id.vehicleNumber)).getText().toString());
        // quantity reads the first product line, built from the helper's single Pen line.
        assertEquals("2 pcs", quantity(Screens.row(view, 0)));
    }

    /** The invoice screen's delivery challan, saved: its view and the challan report's view both show the invoice's lines. */
    @Test
    public void aChallanMadeOnTheInvoiceScreenShowsInBothViews() throws Exception {
        LoginData login = Screens.signIn();
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The customer, with mobile and email, is saved before the invoice, so the challan can
        // show that contact later.
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "mobile", "9876501234", "email", "asha@traders.example");
        Notes.invoice(login, "Asha Traders", "INV-9");
        // a paid plan, which the challan screens need (set here by the test alone)
        prefs.setPlanType(Config.ENTERPRISE);
        // Built directly rather than through the side menu; the invoice screen is used only once
        // its product rows are drawn.
        Activity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        Notes.rows(invoices, R.id.recycler, 1);
        Screens.row(invoices, 0).findViewById(R.id.re_click).performClick();
        Activity invoice = Screens.next(invoices);
        TestServer.waitFor(() -> ((ViewGroup) invoice.findViewById(R.id.li_add_products)).getChildCount() > 0);
        invoice.findViewById(R.id.li_delivery_challan).performClick();
        Activity form = Screens.next(invoice);
        type(form, R.id.et_shipping_pref, "Road");
        type(form, R.id.et_delivery_to, "Asha Traders");
        type(form, R.id.et_delivery_address, "5 Mill Road, Pune");
        type(form, R.id.et_pincode, "411002");
        type(form, R.id.et_transporter_name, "Fast Movers");
        type(form, R.id.et_vehicle_number, "MH12AB1234");
        // Generate saves the challan; the form finishing marks the save as done, and the view it
        // starts is read next.
        form.findViewById(R.id.btn_generate).performClick();
        TestServer.waitFor(form::isFinishing);
        Activity view = Screens.next(form);
        TestServer.waitFor(() -> ((TextView) view.findViewById(R.id.companyName)).getText().toString().equals("Name: Asha Traders"));
        // Trimmed here, whereas the quantity in the Reports view below is compared as it is.
        assertEquals("2", quantity(Screens.row(view, 0)).trim());

        Activity shown = fromChallanReport(1);
        // The Reports path opens a different activity class from the view that the invoice screen
        // starts.
        assertEquals(ChallanViewActivity.class, shown.getClass());
        assertEquals("2", quantity(shown.findViewById(R.id.li_add_products)));
        // its invoice's customer's contact, and a mail that names the challan by its invoice
        assertTrue(Screens.texts(shown).containsAll(java.util.List.of("Mobile: 9876501234", "Email: asha@traders.example")));
        shown.findViewById(R.id.li_email).performClick();
        String body = ((TextView) Screens.next(shown).findViewById(R.id.et_emailBody)).getText().toString();
        // The mail body names the challan by the invoice's number, INV-9.
        assertTrue(body, body.contains("delivery challan INV-9."));
    }

    /** The challan form's shipping details for Asha Traders, saved. */
    private static void ship(android.app.Activity form) {
        // These are the same shipping details the challan helper posts, so every path yields the
        // same shown fields.
        type(form, R.id.shippingDate, "12/12/2026");
        type(form, R.id.deliverTo, "Asha Traders");
        type(form, R.id.deliveryAddress, "5 Mill Road, Pune");
        type(form, R.id.pinCode, "411002");
        type(form, R.id.transporterName, "Fast Movers");
        type(form, R.id.shippingPreference, "Road");
        type(form, R.id.vehicleNumber, "MH12AB1234");
        form.findViewById(R.id.save).performClick();
        // Returns only once the form is finishing, so callers can read the activity it started
        // next.
        TestServer.waitFor(form::isFinishing);
    }

    /** Reports › Challan report, listing its challans: the first one, opened and loaded. */
    private static Activity fromChallanReport(int challans) throws Exception {
        // A fresh Reports screen is built on each call; its challan entry opens the list, which is
        // awaited for the given number of rows.
        Activity reports = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        reports.findViewById(R.id.tv_challan_report).performClick();
        Activity list = Screens.next(reports);
        Notes.rows(list, R.id.recycle_view_challan, challans);
        Screens.row(list, 0).findViewById(R.id.re_click).performClick();
        // The first row opens for a result, and the screen returned is the one reported as loaded.
        return Screens.loaded(Screens.nextForResult(list));
    }

    /** Settings › Delivery Challan numbering, once its mode and number have arrived. */
    private static View challanNumbering() throws Exception {
        View sheet = Notes.numberingSheet(R.id.setting_delivery_challan, R.id.tv_delivery_challan_no);
        // getCheckedRadioButtonId is -1 while no mode is checked, so the sheet is returned only
        // once both its mode and its number have arrived.
        TestServer.waitFor(() -> ((RadioGroup) sheet.findViewById(R.id.rg_purchase)).getCheckedRadioButtonId() != -1 && ((TextView) sheet.findViewById(R.id.et_po_number)).length() > 0);
        return sheet;
    }

    private static String quantity(View line) {
        // Reads the quantity text of one product line.
        return ((TextView) line.findViewById(R.id.tv_product_qty)).getText().toString();
    }

    @Test
    public void theViewExportsTheChallanPdf() throws Exception {
        // Signs in through TestSession with the application instead of going through the side
        // menu.
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String id = challan(login, "Asha Traders", "DC-5");
        // The storage permissions are granted before the screen is built, so the export runs with
        // them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The challan id travels in the "challanData" extra.
        ViewChallan view = Robolectric.buildActivity(ViewChallan.class, new Intent().putExtra("challanData", id)).setup().get();
        TextView name = view.findViewById(R.id.companyName);
        TestServer.waitFor(() -> name.getText().toString().contains("Asha Traders"));

        view.findViewById(R.id.download).performClick();
        // Download shows a sheet tagged "DEVLOG", and its pdf option leads to the DownloadManager
        // request.
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("DEVLOG") != null);
        androidx.fragment.app.Fragment sheet = view.getSupportFragmentManager().findFragmentByTag("DEVLOG");
        sheet.requireView().findViewById(R.id.pdf).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE));
        TestServer.waitFor(() -> downloads.getRequestCount() == 1);
        // A single request is expected, and its URI must carry the challan PDF download path.
        assertTrue(shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString().contains("delivery_challan_pdf_download/"));
    }

    /** Turning the device keeps the delete confirmation, which then deletes from the turned screen; the item editor and the export choice, whose item and paths are not kept, close. */
    @Test
    public void theChallanSheetsOutliveTurningTheDevice() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String id = challan(login, "Asha Traders", "DC-7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ViewChallan> view = Robolectric.buildActivity(ViewChallan.class, new Intent().putExtra("challanData", id)).setup();
        TextView name = view.get().findViewById(R.id.companyName);
        TestServer.waitFor(() -> name.getText().toString().contains("Asha Traders"));

        view.get().findViewById(R.id.edit).performClick();
        // The intent started by the edit button is built into a CreateChallan under its own
        // controller, so that screen can be recreated on its own.
        ActivityController<CreateChallan> edit = Robolectric.buildActivity(CreateChallan.class, shadowOf(view.get()).getNextStartedActivity()).setup();
        RecyclerView items = edit.get().findViewById(R.id.productRecycler);
        // One item, the helper's single Pen line.
        TestServer.waitFor(() -> items.getAdapter().getItemCount() == 1);
        Screens.row(items, 0).findViewById(R.id.edit).performClick();
        // The item editor is the fragment tagged "ALEX".
        assertTrue(edit.get().getSupportFragmentManager().findFragmentByTag("ALEX") instanceof EditChallanItem);
        edit.recreate();
        // Idling the main looper runs the work posted during recreation before the fragment
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the editor is gone.
        assertEquals(null, edit.get().getSupportFragmentManager().findFragmentByTag("ALEX"));

        view.get().findViewById(R.id.download).performClick();
        // Both sheets are opened before the screen turns: first the export choice, then the delete
        // confirmation.
        view.get().findViewById(R.id.delete).performClick();
        Screens.settle();
        view.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // No export sheet survives the recreation.
        assertTrue(view.get().getSupportFragmentManager().getFragments().stream().noneMatch(ExportBankingData.class::isInstance));
        // "DEVLOG" is also the tag of the export sheet in the export test; with that sheet gone,
        // the tag now finds the delete confirmation, whose yes deletes from the recreated screen.
        view.get().getSupportFragmentManager().findFragmentByTag("DEVLOG").requireView().findViewById(R.id.yes).performClick();
        TestServer.waitFor(view.get()::isFinishing);
        assertTrue(view.get().isFinishing());
        // Pending replies are let through before the test ends.
        Screens.settle();
    }

    /** Side menu's challan report, a challan opened, edited (its vehicle), then deleted: the report is empty. */
    @Test
    public void aChallanIsEditedAndDeletedFromTheReport() throws Exception {
        LoginData login = Screens.signIn();
        challan(login, "Asha Traders", "DC-1");
        android.app.Activity list = Screens.fromSideMenu(R.id.challanReport);
        Notes.rows(list, R.id.recycler, 1);
        // The card opens the challan view, and edit then opens the form for this challan.
        Screens.row(list, 0).findViewById(R.id.card).performClick();
        android.app.Activity view = Screens.next(list);
        view.findViewById(R.id.edit).performClick();
        android.app.Activity edit = Screens.next(view);
        // The number arriving as DC-1 shows that the form loaded the existing challan before the
        // vehicle is changed.
        TestServer.waitFor(() -> "DC-1".equals(((TextView) edit.findViewById(R.id.challanNumber)).getText().toString()));
        type(edit, R.id.vehicleNumber, "MH14XY9999");
        edit.findViewById(R.id.save).performClick();
        // The form finishing marks the save as done.
        TestServer.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());

        // The report is opened afresh, so the view below loads the saved challan again.
        list = Screens.fromSideMenu(R.id.challanReport);
        Notes.rows(list, R.id.recycler, 1);
        Screens.row(list, 0).findViewById(R.id.card).performClick();
        view = Screens.next(list);
        Screens.loaded(view);
        assertEquals("Vehicle No.: MH14XY9999", ((TextView) view.findViewById(R.id.vehicleNumber)).getText().toString());
        // Editing the vehicle left the product line as it was, 2 pcs.
        assertEquals("2 pcs", quantity(Screens.row(view, 0)));
        view.findViewById(R.id.delete).performClick();
        Screens.settle();
        ((androidx.fragment.app.FragmentActivity) view).getSupportFragmentManager().findFragmentByTag("DEVLOG").requireView().findViewById(R.id.yes).performClick();
        TestServer.waitFor(view::isFinishing);
        assertTrue(view.isFinishing());
        list = Screens.fromSideMenu(R.id.challanReport);
        Screens.loaded(list);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // With the only challan deleted, the list's adapter holds no rows.
        assertEquals(0, rows.getAdapter().getItemCount());
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }
}
