/*
 * Tests the customer screens: the list opened by the side menu, the contact list it leads to, and
 * the form that adds, edits, shows or picks a customer. Each next screen is built from the Intent
 * the previous screen started. The addByHand helpers walk the list's add button through to the
 * manual form and back, pausing and resuming the list as leaving it and returning would. Rows are
 * read only after a forced layout. The static follow, nameIn and menu helpers are also used by the
 * other party tests.
 */
package app.welvotix.parties;

import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.contact.ContactList;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.customer.CustomerListActivity;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;

/** Adding, listing, editing and deleting customers, from the customer list the side menu opens. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.signIn();
        // Granted before each test, because the add path passes through ContactList.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Takes the Intent the screen last started and checks that it targets the expected class. It
     * then builds that activity from the Intent through create, start and resume, so the test
     * carries on in the next screen. It fails if nothing was started.
     */
    static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private Activity addByHand(String company, String mobile) {
        // Builds a fresh list to add from; only the form is returned.
        return addByHand(Robolectric.buildActivity(CustomerListActivity.class).setup(), company, mobile);
    }

    /** The list's + button, "Add Customer Manually", the form saved; back on the list (it resumes). */
    private Activity addByHand(ActivityController<CustomerListActivity> controller, String company, String mobile) {
        return addByHand(controller, company, mobile, form -> { });
    }

    private Activity addByHand(ActivityController<CustomerListActivity> controller, String company, String mobile, Consumer<Activity> more) {
        CustomerListActivity list = controller.get();
        Screens.loaded(list);
        list.findViewById(R.id.floating_button).performClick();
        // The list is paused and stopped here as the contact list covers it, then restarted and
        // resumed after the save, as returning to it would.
        controller.pause().stop();
        Activity contacts = follow(list, ContactList.class);
        contacts.findViewById(R.id.manualAdd).performClick();
        Activity form = follow(contacts, CreateCustomerActivity.class);
        type(form, R.id.et_company_name, company);
        type(form, R.id.et_mobile, mobile);
        // The address's domain is the company name lower-cased with its spaces removed, so each
        // customer gets its own address.
        type(form, R.id.et_email, "accounts@" + company.replace(" ", "").toLowerCase() + ".example");
        // Lets a caller fill more fields before saving; the shorter overloads pass a consumer that
        // does nothing.
        more.accept(form);
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        // A successful save finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        controller.restart().start().resume();
        return form;
    }

    private String rowName(RecyclerView rows, int i) {
        // Lays out the list first so that the row at i exists as a child view.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return nameIn(rows.getChildAt(i));
    }

    /** The row's name view carries the customer or vendor as its tag (its id becomes the record's id). */
    static String nameIn(View v) {
        // Searches depth-first for the first TextView tagged with a CustomerData or VendorData. It
        // returns null when a subtree has none, so the parent loop moves on to the next child.
        if (v instanceof TextView && (v.getTag() instanceof CustomerData || v.getTag() instanceof VendorData)) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = nameIn(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    /** Opens a row's menu and picks an item, as a tap would. */
    static void menu(RecyclerView rows, int row, int item) {
        menu(rows, row, R.id.iv_option, item);
    }

    static void menu(RecyclerView rows, int row, int button, int item) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Clicking the button shows the popup. Its listener is then called with the chosen item
        // directly, rather than through a tap on the shown menu.
        rows.getChildAt(row).findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void customersAddedByHandFromAnEmptyListAreListedByNameOnReturn() {
        ActivityController<CustomerListActivity> list = Robolectric.buildActivity(CustomerListActivity.class).setup();
        Screens.loaded(list.get());
        // A fresh list shows the no_data text.
        assertTrue(Screens.texts(list.get()).contains(list.get().getString(R.string.no_data)));
        addByHand(list, "Zen Stores", "9876500001");
        // Added second, this customer is expected first below, since rows come in name order.
        Activity form = addByHand(list, "Acme Traders", "9876500002");
        // The form returns the saved customer as a parcelable "profile" extra.
        CustomerData saved = shadowOf(form).getResultIntent().getParcelableExtra("profile");
        assertEquals("Acme Traders", saved.getCompanyName());

        RecyclerView rows = list.get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Acme Traders", rowName(rows, 0));
        assertEquals("Zen Stores", rowName(rows, 1));
        assertFalse(Screens.texts(list.get()).contains(list.get().getString(R.string.no_data)));
    }

    @Test
    public void aCustomerOwingNothingOpensItsProfileWithZero() {
        addByHand("Acme Traders", "9876500002");
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Screens.row(rows, 0).findViewById(R.id.re_click).performClick();
        Activity profile = follow(list, DebtorProfileActivity.class);
        // A new customer owes nothing, so the profile amount reads 0.00 through R.string.rs1.
        TestServer.waitFor(() -> app.getString(R.string.rs1, "0.00").equals(((TextView) profile.findViewById(R.id.tv_c_amount)).getText().toString()));
    }

    @Test
    public void emptyCompanyNameIsRefusedOnTheForm() {
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        type(form, R.id.et_mobile, "9876500003");
        form.findViewById(R.id.btn_save).performClick();
        EditText company = form.findViewById(R.id.et_company_name);
        // With no company name, the field's error is set and the form stays open.
        assertEquals(app.getString(R.string.enter_c_name), company.getError().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void badEmailAndShortGstinAreRefused() {
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        type(form, R.id.et_company_name, "Acme Traders");
        type(form, R.id.et_email, "not-an-email");
        form.findViewById(R.id.btn_save).performClick();
        // A malformed email is flagged on its own field.
        assertEquals(app.getString(R.string.valid_email), ((EditText) form.findViewById(R.id.et_email)).getError().toString());
        type(form, R.id.et_email, "");
        // With the email cleared, a five-character GSTIN is still refused, and the form does not
        // finish.
        type(form, R.id.et_gstin, "27ABC");
        form.findViewById(R.id.btn_save).performClick();
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingACustomerChangesItsListedDetails() {
        addByHand("Acme Traders", "9876500002");
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        menu(rows, 0, R.id.option_view);
        // The view option starts the form for a result; its Intent is kept to deliver that result
        // below.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, edit).setup().get();
        EditText company = form.findViewById(R.id.et_company_name);
        // Waits until the form has loaded the customer before the name is changed.
        TestServer.waitFor(() -> company.getText().toString().equals("Acme Traders"));
        type(form, R.id.et_company_name, "Acme Traders Pvt Ltd");
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);

        // Delivers the form's result to the list, as returning from that activity would.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // There is still one row, now showing the new name.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rowName(rows, 0).equals("Acme Traders Pvt Ltd"));
    }

    @Test
    public void savingAnOpenedCustomerUnchangedKeepsItsContactTitleDetailsAndEntityType() throws Exception {
        addByHand(Robolectric.buildActivity(CustomerListActivity.class).setup(), "Acme Traders", "9876500002", form -> {
            // Fills the extra fields on the add form; spinner position 3 is expected to be saved
            // as the entity type "LLP".
            type(form, R.id.title, "Mr");
            type(form, R.id.et_name, "Ravi Kumar");
            type(form, R.id.Details, "Ships on Mondays");
            ((Spinner) form.findViewById(R.id.spinner)).setSelection(3);
        });
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        menu(rows, 0, R.id.option_view);
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TestServer.waitFor(() -> ((EditText) form.findViewById(R.id.et_company_name)).getText().toString().equals("Acme Traders"));
        // Saves the opened customer without changing anything.
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        // Reads the saved record back from the server's get_customer answer.
        JsonObject kept = Screens.post(AppSharedPreferences.getInstance(app), "get_customer").getAsJsonArray("data").get(0).getAsJsonObject();
        // Each field set at creation must keep its value after the unchanged save.
        for (String[] f : new String[][]{{"title", "Mr"}, {"name", "Ravi Kumar"}, {"detail", "Ships on Mondays"}, {"entity_type", "LLP"}})
            assertEquals(f[1], kept.get(f[0]).getAsString());
    }

    @Test
    public void deletingACustomerAsksFirstThenRemovesIt() {
        addByHand("Zen Stores", "9876500001");
        addByHand("Acme Traders", "9876500002");
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        menu(rows, 0, R.id.option_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Deleting shows a confirmation with R.string.delete_msg; only its positive button removes
        // the row.
        assertEquals(app.getString(R.string.delete_msg), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 0 was the customer first in name order, so the other one remains.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rowName(rows, 0).equals("Zen Stores"));
    }

    @Test
    public void pickingFromTheFormListReturnsTheCustomer() {
        addByHand("Acme Traders", "9876500002");
        // The get_profile extra set to "1" opens the form as a picker that lists customers.
        Intent pick = new Intent(app, CreateCustomerActivity.class).putExtra("get_profile", "1");
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, pick).setup().get();
        RecyclerView rows = form.findViewById(R.id.cust_recycle_view);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).performClick();
        // Tapping a row finishes the form at once, returning the customer in the "profile" extra.
        assertTrue(form.isFinishing());
        CustomerData picked = shadowOf(form).getResultIntent().getParcelableExtra("profile");
        assertEquals("9876500002", picked.getMobile());
    }
}
