package app.welvotix.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.ewaybill.EwayBillListActivity;
import app.welvotix.ui.activity.ewaybill.EwayBillOptionsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EwayBillTest {

    @Test
    public void ewayBillsAreListedAndEachChangeGoesToThePortal() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "60000", "1", "331001234567");
        String second = Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "70000", "1", "331001234568");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Small Shop", "INV-3", "100", "1");

        EwayBillListActivity list = Robolectric.buildActivity(EwayBillListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("EWB No.: 331001234568", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_bill_no)).getText().toString());

        recycler.getChildAt(0).performClick();
        Intent toOptions = shadowOf(list).getNextStartedActivity();
        assertEquals(EwayBillOptionsActivity.class.getName(), toOptions.getComponent().getClassName());
        assertEquals(second, toOptions.getStringExtra("invoice_id"));
        EwayBillOptionsActivity options = Robolectric.buildActivity(EwayBillOptionsActivity.class, toOptions).setup().get();
        assertEquals("Ravi Stores", ((TextView) options.findViewById(R.id.tv_name)).getText().toString());

        View cancel = open(options, R.id.tv_cancel_eway, "cancel_eway");
        cancel.findViewById(R.id.btn_update).performClick();
        assertEquals(options.getString(R.string.enter_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("Order cancelled");
        assertPortalAnswers(cancel);

        View transporter = open(options, R.id.tv_update_transporter, "update_transporter");
        transporter.findViewById(R.id.btn_update).performClick();
        assertEquals("Please enter new transport id", ShadowToast.getTextOfLatestToast());
        ((EditText) transporter.findViewById(R.id.et_transport_id)).setText("27AAACF1234F1Z2");
        assertPortalAnswers(transporter);

        View vehicle = open(options, R.id.tv_update_vehicle, "update_vehicle");
        ((EditText) vehicle.findViewById(R.id.et_vehical_no)).setText("MH12AB1234");
        vehicle.findViewById(R.id.btn_update).performClick();
        assertEquals(options.getString(R.string.select_reason), ShadowToast.getTextOfLatestToast());
        ((Spinner) vehicle.findViewById(R.id.sp_reason)).setSelection(1);
        ((EditText) vehicle.findViewById(R.id.et_remark)).setText("Breakdown");
        assertPortalAnswers(vehicle);

        View extend = open(options, R.id.tv_extend_validity, "extend_validity");
        ((EditText) extend.findViewById(R.id.et_reason)).setText("Road closed");
        extend.findViewById(R.id.btn_update).performClick();
        assertEquals("Please enter remaining distance", ShadowToast.getTextOfLatestToast());
        ((EditText) extend.findViewById(R.id.et_distance)).setText("40");
        ((Spinner) extend.findViewById(R.id.sp_reason)).setSelection(1);
        assertPortalAnswers(extend);
    }

    private static View open(EwayBillOptionsActivity options, int option, String tag) {
        options.findViewById(option).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) options.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** The request goes to the stand-in e-way bill portal, which does not confirm it. */
    private static void assertPortalAnswers(View dialog) {
        ShadowAlertDialog.reset();
        dialog.findViewById(R.id.btn_update).performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("not confirmed"));
    }
}
