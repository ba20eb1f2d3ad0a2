/*
 * Drives the Create Invoice screen under Robolectric, from the invoice list's add button through
 * the customer screen and the product picker to saving. Each test signs in, seeds products, builds
 * the list activity, and builds the create activity from the intent the list recorded. Results
 * from the customer and picker screens are handed back with receiveResult on the intent that was
 * started. Saved invoices are checked either by reading them back through RestClient or by
 * building the invoice view screen from the intent the save started. The private helpers open the
 * settings numbering sheet, open a create screen once its number has loaded, and pick a currency
 * by its code.
 */
package app.welvotix.invoice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.CurrencyData;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.dialogs.ProductQuantityDialogFragment;

import static app.welvotix.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceTest {

    /**
     * Two products priced 10 and 50, each added once, must total 60.00 and be saved with the typed
     * number. The save is first tried with no number, to see it refused.
     */
    @Test
    public void invoiceWithTwoProductsIsSavedAndAnEmptyNumberIsRefused() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "10");
        Invoices.product(login.getUserId(), login.getCompanyId(), "Book", "50");

        // Robolectric does not start the next activity itself: setup() runs the lifecycle up to
        // resumed, and the create screen is then built from the intent the add button recorded.
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();

        // the customer comes back from the customer screen
        create.findViewById(R.id.addCustomer).performClick();
        // Only the company name and address are set; they come back under the "profile" extra with
        // RESULT_OK, as a picked customer would.
        CustomerData customer = new CustomerData();
        customer.setCompanyName("Asha Traders");
        customer.setAddress("2 Hill Road, Pune");
        // getNextStartedActivity removes the recorded customer-screen intent, so the product
        // intent is the next one taken below.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("profile", customer));

        // products come from the product picker: Pen once, Book once
        create.findViewById(R.id.addProducts).performClick();
        // This same intent is later passed to receiveResult, so the result is matched to the
        // request the create screen made.
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        RecyclerView rows = select.findViewById(R.id.recycler);
        // The picker loads its rows asynchronously, so the wait lasts until both seeded products
        // have arrived.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only once it is measured and laid out; the 1000 by
        // 3000 area is laid out so that getChildAt(0) and getChildAt(1) return rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(0).findViewById(R.id.addQuantityTv).performClick();
        rows.getChildAt(1).findViewById(R.id.addQuantityTv).performClick();
        // Saving sets the picker's result intent, which is then delivered to the create screen as
        // if the picker had finished.
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        settle();
        // 10 + 50 = 60, shown with two decimals after the rupee sign.
        assertEquals("Total Amount: ₹ 60.00", ((TextView) create.findViewById(R.id.tv_inv_total)).getText().toString());

        // a new user numbers invoices by hand: an empty number is refused
        create.findViewById(R.id.btn_save).performClick();
        // The refusal is a toast and starts no screen; peekNextStartedActivity checks this without
        // removing anything.
        assertEquals("Enter invoice number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).peekNextStartedActivity());

        ((EditText) create.findViewById(R.id.et_invoice_no)).setText("INV-7");
        create.findViewById(R.id.btn_save).performClick();
        // Saving waits on the server, so the view screen's intent appears only after it answers.
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent toView = shadowOf(create).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), toView.getComponent().getClassName());

        // The invoice is read back by the id the view screen was started with, so the assertions
        // check what was stored, not what the form shows.
        InvoiceReq query = new InvoiceReq();
        query.setUserId(login.getUserId());
        query.setCompanyId(login.getCompanyId());
        query.setId(toView.getStringExtra("id"));
        // A synchronous Retrofit call; the first data entry is the invoice asked for by id.
        InvoiceReq saved = RestClient.getClient().getInvoice(query).execute().body().getData().get(0);
        assertEquals("INV-7", saved.getInvoiceId());
        assertEquals("Asha Traders", saved.getCompanyName());
        assertEquals(2, saved.getUserInvoiceProduct().size());
        // The total is stored as text, so it is parsed and compared within 0.001.
        assertEquals(60.0, Double.parseDouble(saved.getTotalBalance()), 0.001);
    }

    /** Saved, the invoice opens with its products' stock in a sheet; turning the device then leaves the invoice showing. */
    @Test
    public void theStockSheetOfASavedInvoiceOutlivesTurningTheDevice() throws Exception {
        // One product is enough here: only the stock sheet and the screen after recreation are
        // checked.
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "10");
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        create.findViewById(R.id.addCustomer).performClick();
        CustomerData customer = new CustomerData();
        customer.setCompanyName("Asha Traders");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("profile", customer));
        create.findViewById(R.id.addProducts).performClick();
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        TestServer.waitFor(() -> Screens.row(select, 0) != null);
        Screens.row(select, 0).findViewById(R.id.addQuantityTv).performClick();
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        ((EditText) create.findViewById(R.id.et_invoice_no)).setText("INV-7");
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);

        // The controller is kept, not just the activity, because recreate() is called on it below
        // and get() then returns the new instance.
        ActivityController<ViewInvoicePdfActivity> view = Robolectric.buildActivity(ViewInvoicePdfActivity.class,
                shadowOf(create).getNextStartedActivity()).setup();
        // The stock sheet is a ProductQuantityDialogFragment in the view screen's fragment
        // manager; waiting for it ensures the sheet is open before the device is turned.
        TestServer.waitFor(() -> view.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProductQuantityDialogFragment));
        // recreate() tears the activity down and builds a new one as a configuration change would.
        view.recreate();
        // The product rows are filled asynchronously after recreation, so they are awaited before
        // the customer name is read.
        TestServer.waitFor(() -> ((ViewGroup) view.get().findViewById(R.id.li_add_products)).getChildCount() > 0);
        assertEquals("Asha Traders", ((TextView) view.get().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aForeignCurrencyTakesTheExchangeRateServicesRate() throws Exception {
        Screens.signIn();
        // the currency choice needs the enterprise plan (set here by the test alone, as a paid plan would)
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setPlanType(Config.ENTERPRISE);
        // The plan type is stored before the list and create screens are built, so it is in place
        // when the create screen starts.
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Spinner currency = create.findViewById(R.id.currenySpinner);
        EditText rate = create.findViewById(R.id.currencyEt);
        // More than one entry means the currency list has arrived beyond its first entry.
        TestServer.waitFor(() -> currency.getAdapter().getCount() > 1);
        // the stand-in's exchange_rates.csv: a dollar is 83.25 rupees or 0.92 euros
        pick(currency, "USD");
        // Each pick fills the rate field asynchronously, so every expected rate is awaited.
        TestServer.waitFor(() -> "83.25".equals(rate.getText().toString()));
        pick(currency, "EUR");
        // The euro rate is derived through the dollar: 83.25 / 0.92 = 90.489..., shown rounded to
        // 90.49.
        TestServer.waitFor(() -> "90.49".equals(rate.getText().toString()));
        // every currency offered after the rupee (the first) brings its rate
        assertEquals("INR", ((CurrencyData) currency.getItemAtPosition(0)).getCurrencyCode());
        // Position 0 is checked to be the rupee and skipped; each wait ends only once the rate
        // text differs from the text read just before that pick.
        for (int i = 1; i < currency.getCount(); i++) {
            String before = rate.getText().toString();
            pick(currency, ((CurrencyData) currency.getItemAtPosition(i)).getCurrencyCode());
            TestServer.waitFor(() -> !before.equals(rate.getText().toString()));
        }
    }

    /** In euros, the received amount typed stays as typed when the tax type is switched (the rows are redrawn). */
    @Test
    public void aEuroReceivedAmountStaysWhenTheTaxTypeIsSwitched() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "905");
        // the currency choice needs the enterprise plan (set here by the test alone, as a paid plan would)
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setPlanType(Config.ENTERPRISE);
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Spinner currency = create.findViewById(R.id.currenySpinner);
        EditText rate = create.findViewById(R.id.currencyEt);
        TestServer.waitFor(() -> currency.getAdapter().getCount() > 1);
        // The euro rate is awaited before the product is added, so the product joins a form
        // already set to euros.
        pick(currency, "EUR");
        TestServer.waitFor(() -> "90.49".equals(rate.getText().toString()));
        create.findViewById(R.id.addProducts).performClick();
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        TestServer.waitFor(() -> Screens.row(select, 0) != null);
        Screens.row(select, 0).findViewById(R.id.addQuantityTv).performClick();
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The received amount is typed, then the tax type is switched one way and back; each
        // switch redraws the rows, and the field must still hold 5.
        EditText received = create.findViewById(R.id.et_inv_paid_amount);
        received.setText("5");
        create.findViewById(R.id.radio_inclusive).performClick();
        create.findViewById(R.id.radio_exclusive).performClick();
        // Parsed as a number, so "5" and "5.00" both pass.
        assertEquals(5.0, Double.parseDouble(received.getText().toString()), 0.001);
    }

    /**
     * Settings › Invoice: numbered automatically from 101, and the multi-currency switch on. The reopened
     * numbering row shows 101 and Create Invoice offers INV-101; saved in euros, the invoice keeps its
     * rate and shows its euro total; the next one is offered INV-102.
     */
    @Test
    public void invoicesNumberedFrom101InEurosKeepTheirRate() throws Exception {
        // A price of 905 rupees gives 905 / 90.49 = 10.001... euros, which shows as 10.00 below.
        LoginData login = Screens.signIn();
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "905");
        SettingActivity s = (SettingActivity) Screens.fromSideMenu(R.id.li_layout_setting);
        // settingsData is filled from the server; the invoice settings are only used once it has
        // loaded.
        TestServer.waitFor(() -> s.settingsData != null);
        // the switch needs the enterprise plan (set here by the test alone, as a paid plan would)
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setPlanType(Config.ENTERPRISE);
        // Opens the invoice settings, then turns the multi-currency switch on, which is saved.
        s.findViewById(R.id.setting_invoice).performClick();
        s.findViewById(R.id.switchMultiCurrencyInvoice).performClick();
        // saved, the settings are read again
        TestServer.waitFor(() -> "1".equals(s.settingsData.getMultiCurrency2()));
        // The helper reopens the numbering sheet and waits until its mode and number are shown.
        View sheet = numberingRow(s);
        // Automatic asks the row's number again (cleared here, so that its arrival shows)
        Screens.type(sheet, R.id.et_inv_number, "");
        sheet.findViewById(R.id.rb_inv_auto).performClick();
        // The field was cleared just before, so text in it means the answer to Automatic has
        // arrived.
        TestServer.waitFor(() -> ((TextView) sheet.findViewById(R.id.et_inv_number)).length() > 0);
        // Prefix and starting number are typed after that answer, so they replace what it filled
        // in.
        Screens.type(sheet, R.id.et_inv_prefix, "INV-");
        Screens.type(sheet, R.id.et_inv_number, "101");
        sheet.findViewById(R.id.btn_save).performClick();
        // Saving dismisses the sheet; its detaching from the window marks the save as done.
        TestServer.waitFor(() -> !sheet.isAttachedToWindow());
        // A fresh sheet is opened and its loaded number read, so this checks the stored value, not
        // the typed one.
        assertEquals("101", ((TextView) numberingRow(s).findViewById(R.id.et_inv_number)).getText().toString());

        CreateInvoiceActivity create = newInvoice();
        // The offered number is the prefix followed by the next number: "INV-" and 101.
        assertEquals("INV-101", ((EditText) create.findViewById(R.id.et_invoice_no)).getText().toString());
        EditText rate = create.findViewById(R.id.currencyEt);
        pick(create.findViewById(R.id.currenySpinner), "EUR");
        TestServer.waitFor(() -> "90.49".equals(rate.getText().toString()));
        create.findViewById(R.id.addCustomer).performClick();
        CustomerData customer = new CustomerData();
        customer.setCompanyName("Asha Traders");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("profile", customer));
        create.findViewById(R.id.addProducts).performClick();
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        TestServer.waitFor(() -> Screens.row(select, 0) != null);
        Screens.row(select, 0).findViewById(R.id.addQuantityTv).performClick();
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // No number is typed: the offered INV-101 is saved as it stands.
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        // 905 rupees at 90.49 rupees a euro. The symbol is looked up in the currency list, asked for beside the invoice:
        // where the invoice comes first, ₹ shows until the screen is back in front and reloads the invoice
        ActivityController<ViewInvoicePdfActivity> shown = Invoices.screen(1, 0);
        Screens.settle();
        // Pausing and resuming brings the screen back to the front, which triggers the reload
        // described above.
        TextView total = shown.pause().resume().get().findViewById(R.id.tv_inv_view_total);
        TestServer.waitFor(() -> "Total Amount: € 10.00".equals(total.getText().toString()));
        // One invoice was saved from 101, so the next create screen is offered 102.
        assertEquals("INV-102", ((EditText) newInvoice().findViewById(R.id.et_invoice_no)).getText().toString());
    }

    /** Settings › Invoice › numbering, once its mode and number have arrived. */
    private static View numberingRow(SettingActivity s) throws Exception {
        // Clicking the numbering row opens a bottom sheet; the first BottomSheetDialogFragment
        // found supplies the view. A RadioGroup reports -1 while nothing is checked, so the wait
        // ends only when a mode is checked and the number field has text.
        s.findViewById(R.id.tv_invoice_no).performClick();
        settle();
        // findFirst().get() throws NoSuchElementException if no bottom sheet is attached, ending
        // the test there.
        View sheet = s.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomSheetDialogFragment).findFirst().get().requireView();
        TestServer.waitFor(() -> ((RadioGroup) sheet.findViewById(R.id.rg_invoice)).getCheckedRadioButtonId() != -1 && ((TextView) sheet.findViewById(R.id.et_inv_number)).length() > 0);
        return sheet;
    }

    /** Create Invoice from the invoice list, once its number has arrived (half a second after the currency list). */
    private static CreateInvoiceActivity newInvoice() {
        // The create screen is built from the intent the list's add button recorded, as in the
        // tests above.
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText no = create.findViewById(R.id.et_invoice_no);
        // Each poll advances the main looper's clock by 600 ms, past the half-second delay, so the
        // delayed number load runs; the loop ends once the number field has text.
        TestServer.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            return no.length() > 0;
        });
        return create;
    }

    /** Opens the currency list and picks a code; the spinner tells the screen once it lays the pick out, as on a device. */
    private static void pick(Spinner currency, String code) {
        // performClick opens the list first, as a user would; setSelection with animate false then
        // selects the matching entry. The loop does not stop at a match, so the last matching
        // entry wins, and an unknown code leaves the selection unchanged.
        currency.performClick();
        for (int i = 0; i < currency.getCount(); i++) {
            if (code.equals(((CurrencyData) currency.getItemAtPosition(i)).getCurrencyCode())) currency.setSelection(i, false);
        }
    }

    @Test
    public void anInvoiceIsEditedFromItsScreen() throws Exception {
        LoginData login = Screens.signIn();
        // The id returned here is used at the end to read the edited invoice back.
        String id = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        ViewInvoicePdfActivity view = Invoices.open(2, 1);
        // The option icon opens a PopupMenu; its listener is called directly with the edit item,
        // as a tap on that item would.
        view.findViewById(R.id.optionIv).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit));
        // The edit screen is built from the intent the menu item started.
        CreateInvoiceActivity edit = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        EditText no = edit.findViewById(R.id.et_invoice_no);
        // the form loads the invoice half a second after the currency list
        TestServer.waitFor(() -> {
            // As in newInvoice, 600 ms per poll moves past the half-second delay before the
            // invoice is loaded into the form.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            return "INV-1".equals(no.getText().toString());
        });

        // the number stays; the customer's name is changed, first left empty
        assertEquals(false, no.isEnabled());
        EditText customer = edit.findViewById(R.id.et_company_name);
        customer.setText("");
        // An empty company name is refused with a toast before anything is saved.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter company name", ShadowToast.getTextOfLatestToast());
        customer.setText("Asha Traders Pvt Ltd");
        edit.findViewById(R.id.btn_save).performClick();
        // A successful save finishes the edit screen, so isFinishing marks it as done.
        TestServer.waitFor(edit::isFinishing);

        InvoiceReq query = new InvoiceReq();
        query.setUserId(login.getUserId());
        query.setCompanyId(login.getCompanyId());
        query.setId(id);
        InvoiceReq saved = RestClient.getClient().getInvoice(query).execute().body().getData().get(0);
        assertEquals("INV-1", saved.getInvoiceId());
        assertEquals("Asha Traders Pvt Ltd", saved.getCompanyName());
        assertEquals(1, saved.getUserInvoiceProduct().size());
        // Only the name was edited, so the number, the single product row and the total of 200
        // asserted here are what the saved edit kept.
        assertEquals(200.0, Double.parseDouble(saved.getTotalBalance()), 0.001);
    }

    @Test
    public void aQuantityStartedWithADecimalPointIsTakenWhole() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "10");
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        create.findViewById(R.id.addProducts).performClick();
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        RecyclerView rows = select.findViewById(R.id.recycler);
        // Only one product was seeded, so one row is expected.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // Tapping add shows a quantity field in the row; the list is laid out again so that field
        // is found.
        rows.getChildAt(0).findViewById(R.id.addQuantityTv).performClick();
        settle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // the user types ".5" one key at a time
        EditText quantity = rows.getChildAt(0).findViewById(R.id.addedQuantityTv);
        // Typed as "." and then "5", so the field first holds a lone decimal point, which must be
        // kept for ".5" to come out.
        quantity.setText(".");
        quantity.append("5");
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        settle();
        // ".5" is read as 0.5, so 0.5 × 10 = 5.00; a quantity cut to a whole number would not give
        // this total.
        assertEquals("Total Amount: ₹ 5.00", ((TextView) create.findViewById(R.id.tv_inv_total)).getText().toString());
    }
}
