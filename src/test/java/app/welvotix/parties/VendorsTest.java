/*
 * Robolectric tests that drive the vendor screens end to end. Before each test Screens.signIn runs
 * and the contacts permission is granted, and each test then builds a VendorListActivity and works
 * through it. addByHand walks the add path from the list's floating button through ContactList's
 * manualAdd button to CreateVendorActivity, saves, checks the returned vendor, and pauses and
 * resumes the list so it reloads. Edits happen in a form the test builds from the intent the list
 * started, and the form's result is handed back to the list with receiveResult. Row menus and the
 * following of started screens reuse CustomersTest's menu and follow helpers.
 */
package app.welvotix.parties;

import static app.welvotix.parties.CustomersTest.follow;
import static app.welvotix.parties.CustomersTest.menu;
import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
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

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.contact.ContactList;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.activity.vendor.VendorListActivity;

/** Adding, listing, editing and deleting vendors, from the vendor list the side menu opens. */
@RunWith(RobolectricTestRunner.class)
public class VendorsTest {

    /**
     * Kept for resource strings and for the AppSharedPreferences instance that Screens.post needs.
     */
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.signIn();
        // Every add path passes through ContactList, so the contacts permission is granted before
        // any list is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private void addByHand(ActivityController<VendorListActivity> list, String company, String gstin) {
        // No extra fields: the consumer does nothing.
        addByHand(list, company, gstin, form -> { });
    }

    /**
     * more runs after company, name and GSTIN are typed and before save, so anything it sets goes
     * out in the same save. Every vendor added here gets the contact name Ravi.
     */
    private void addByHand(ActivityController<VendorListActivity> list, String company, String gstin, Consumer<Activity> more) {
        list.get().findViewById(R.id.floating_button).performClick();
        // The floating button leads to ContactList first, and only its manualAdd button opens the
        // blank vendor form.
        Activity contacts = follow(list.get(), ContactList.class);
        contacts.findViewById(R.id.manualAdd).performClick();
        Activity form = follow(contacts, CreateVendorActivity.class);
        type(form, R.id.et_vendor_company_name, company);
        type(form, R.id.et_vendor_name, "Ravi");
        type(form, R.id.et_vendor_gstin, gstin);
        more.accept(form);
        form.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous, so the test waits for the form to finish before it reads the
        // result.
        TestServer.waitFor(form::isFinishing);
        // A successful save returns RESULT_OK with the saved VendorData under the vendor extra,
        // and its company name must match what was typed.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(company, ((VendorData) shadowOf(form).getResultIntent().getParcelableExtra("vendor")).getVendorcCompanyName());
        // Back on the list, which reloads when it shows again.
        list.pause().resume();
    }

    @Test
    public void vendorsAddedByHandAreListedEditedAndDeleted() {
        // setup runs the list through create, start and resume, so its first load begins here.
        ActivityController<VendorListActivity> list = Robolectric.buildActivity(VendorListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        addByHand(list, "Paper Mills", "27AAACP1234A1Z5");
        addByHand(list, "Ink House", "");
        // Both adds resume the list. The wait covers the last reload, which must show two rows;
        // the second vendor has an empty GSTIN.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // RecyclerView creates row views only during layout, so it is measured and laid out with
        // room for both rows before getChildAt is used.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The list keeps the server's order: the newest vendor first.
        assertEquals("Ink House", CustomersTest.nameIn(rows.getChildAt(0)));
        assertEquals("Paper Mills", CustomersTest.nameIn(rows.getChildAt(1)));

        // Row 0 is Ink House. Choosing option_update makes the list start the vendor form for a
        // result.
        menu(rows, 0, R.id.option_update);
        Intent edit = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        // A started activity is only recorded, so the test builds the form itself from that
        // intent.
        Activity form = Robolectric.buildActivity(CreateVendorActivity.class, edit).setup().get();
        EditText company = form.findViewById(R.id.et_vendor_company_name);
        // The form loads the stored vendor after it opens. Typing only once the old name appears
        // keeps that load from overwriting the new name.
        TestServer.waitFor(() -> company.getText().toString().equals("Ink House"));
        type(form, R.id.et_vendor_company_name, "Ink House & Co");
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        // The form's result is handed to the list by hand, as onActivityResult would receive it,
        // with the edit intent as the request.
        shadowOf(list.get()).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The edited vendor keeps first place; the wait covers the list's refresh.
        TestServer.waitFor(() -> "Ink House & Co".equals(CustomersTest.nameIn(rows.getChildAt(0))));

        // Row 1 is Paper Mills. Deleting asks for confirmation, and the latest dialog's positive
        // button gives it, leaving only the edited vendor.
        menu(rows, 1, R.id.option_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Ink House & Co", CustomersTest.nameIn(rows.getChildAt(0)));
    }

    @Test
    public void savingAnOpenedVendorUnchangedKeepsItsTitleDetailsAndEntityType() throws Exception {
        ActivityController<VendorListActivity> list = Robolectric.buildActivity(VendorListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        // Title, details and spinner position 3 are set before the first save. The test then
        // checks that they survive a second save in which nothing is touched.
        addByHand(list, "Paper Mills", "", form -> {
            type(form, R.id.title, "Mr");
            type(form, R.id.Details, "Ships on Mondays");
            ((Spinner) form.findViewById(R.id.spinner)).setSelection(3);
        });
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        menu(rows, 0, R.id.option_update);
        Activity form = Robolectric.buildActivity(CreateVendorActivity.class, shadowOf(list.get()).getNextStartedActivityForResult().intent).setup().get();
        // Saving before the stored vendor is loaded would send the form's empty fields, so the
        // test waits for the company name to appear.
        TestServer.waitFor(() -> ((EditText) form.findViewById(R.id.et_vendor_company_name)).getText().toString().equals("Paper Mills"));
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        // The stored record is read back through get_vendor; with one vendor, the first entry of
        // data is that vendor.
        JsonObject kept = Screens.post(AppSharedPreferences.getInstance(app), "get_vendor").getAsJsonArray("data").get(0).getAsJsonObject();
        // Each pair is a field name and its expected value: Ravi comes from addByHand, and LLP is
        // how spinner position 3 is expected to be stored.
        for (String[] f : new String[][]{{"title", "Mr"}, {"name", "Ravi"}, {"detail", "Ships on Mondays"}, {"entity_type", "LLP"}})
            assertEquals(f[1], kept.get(f[0]).getAsString());
    }

    @Test
    public void aVendorOwedNothingOpensItsProfileWithZero() {
        ActivityController<VendorListActivity> list = Robolectric.buildActivity(VendorListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        addByHand(list, "Paper Mills", "");
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Tapping the row's re_click view opens the creditor profile for that vendor.
        Screens.row(rows, 0).findViewById(R.id.re_click).performClick();
        Activity profile = follow(list.get(), CreditorProfileActivity.class);
        // A vendor with no entries shows the rs1 string filled with 0.00. The wait covers the
        // profile's own load.
        TestServer.waitFor(() -> app.getString(R.string.rs1, "0.00").equals(((TextView) profile.findViewById(R.id.tv_c_amount)).getText().toString()));
    }

    @Test
    public void emptyVendorNameIsRefused() {
        // The form is built without an intent, as for a new vendor.
        Activity form = Robolectric.buildActivity(CreateVendorActivity.class).setup().get();
        type(form, R.id.et_mobile, "9876500009");
        form.findViewById(R.id.btn_save).performClick();
        // Only a mobile number is typed, so the empty company name is refused: the error sits on
        // that field and the form stays open.
        assertEquals(app.getString(R.string.enter_c_name), ((EditText) form.findViewById(R.id.et_vendor_company_name)).getError().toString());
        assertFalse(form.isFinishing());
    }
}
