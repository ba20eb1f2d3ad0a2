package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;

/**
 * The customer and vendor forms as the dashboard's add menu and the document screens open them:
 * adding, the checks on the fields, and picking a saved party back for a document.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyFormTest {

    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Activity saved(Activity form) {
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        return form;
    }

    private Activity customer(String company, String mobile) {
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        type(form, R.id.et_company_name, company);
        type(form, R.id.et_mobile, mobile);
        type(form, R.id.et_gstin, "27aaacp1234a1z5");
        return saved(form);
    }

    private static String row(RecyclerView rows, int i) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return ((TextView) rows.getChildAt(i).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void customersAddedAreOfferedForPickingOnADocument() {
        CustomerData first = shadowOf(customer("Zen Stores", "9876500001")).getResultIntent().getParcelableExtra("profile");
        assertEquals("27AAACP1234A1Z5", first.getGstin());
        customer("Acme Traders", "9876500002");

        // An invoice asks for a customer with "get_profile".
        Intent pick = new Intent(app, CreateCustomerActivity.class).putExtra("get_profile", "1").putExtra("flag", "addCustomer");
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, pick).setup().get();
        RecyclerView rows = form.findViewById(R.id.cust_recycle_view);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        type(form, R.id.searchEditView, "acme");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Acme Traders", row(rows, 0));
        rows.getChildAt(0).performClick();
        assertTrue(form.isFinishing());
        assertEquals("9876500002", ((CustomerData) shadowOf(form).getResultIntent().getParcelableExtra("profile")).getMobile());
    }

    @Test
    public void editingACustomerKeepsItsIdAndChangesItsDetails() {
        CustomerData c = shadowOf(customer("Acme Traders", "9876500002")).getResultIntent().getParcelableExtra("profile");
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, new Intent(app, CreateCustomerActivity.class).putExtra("id", c.getId())).setup().get();
        EditText mobile = form.findViewById(R.id.et_mobile);
        TestServer.waitFor(() -> mobile.getText().toString().equals("9876500002"));
        type(form, R.id.et_mobile, "9876500099");
        CustomerData edited = shadowOf(saved(form)).getResultIntent().getParcelableExtra("profile");
        assertEquals(c.getId(), edited.getId());
        assertEquals("9876500099", edited.getMobile());
    }

    @Test
    public void theFormRefusesAnEmptyNameABadEmailAndAShortGstin() {
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        type(form, R.id.et_mobile, "9876500003");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.enter_c_name), ((EditText) form.findViewById(R.id.et_company_name)).getError().toString());
        type(form, R.id.et_company_name, "Acme Traders");
        type(form, R.id.et_email, "not-an-email");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.valid_email), ((EditText) form.findViewById(R.id.et_email)).getError().toString());
        type(form, R.id.et_email, "");
        type(form, R.id.et_gstin, "27ABC");
        form.findViewById(R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
    }

    @Test
    public void vendorsAddedAreOfferedForPickingOnAPurchase() {
        Activity form = Robolectric.buildActivity(CreateVendorActivity.class).setup().get();
        type(form, R.id.et_vendor_company_name, "");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.enter_c_name), ((EditText) form.findViewById(R.id.et_vendor_company_name)).getError().toString());
        type(form, R.id.et_vendor_company_name, "Paper Mills");
        type(form, R.id.et_vendor_name, "Ravi");
        VendorData v = shadowOf(saved(form)).getResultIntent().getParcelableExtra("vendor");
        assertEquals("Paper Mills", v.getVendorcCompanyName());
        assertEquals("Ravi", v.getVendorName());
        Activity second = Robolectric.buildActivity(CreateVendorActivity.class).setup().get();
        type(second, R.id.et_vendor_company_name, "Ink House");
        saved(second);

        Intent pick = new Intent(app, CreateVendorActivity.class).putExtra("get_vendor", "1").putExtra("flag", "recordPurchase");
        Activity picker = Robolectric.buildActivity(CreateVendorActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.vend_recycle_view);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        for (int i = 0; i < 2; i++) if (row(rows, i).equals("Ink House")) rows.getChildAt(i).performClick();
        assertEquals("Ink House", ((VendorData) shadowOf(picker).getResultIntent().getParcelableExtra("vendor")).getVendorcCompanyName());
    }
}
