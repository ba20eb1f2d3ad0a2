package app.welvotix.invoice;

import android.app.AlertDialog;
import android.content.Intent;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EwayBillTest {

    @Test
    public void ewayBillsAreListedAndACancelNeedsAReasonAndThePortal() throws Exception {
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

        options.findViewById(R.id.tv_cancel_eway).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment cancel = (DialogFragment) options.getSupportFragmentManager().findFragmentByTag("cancel_eway");
        cancel.requireView().findViewById(R.id.btn_update).performClick();
        assertEquals(options.getString(R.string.enter_reason), ShadowToast.getTextOfLatestToast());

        ((EditText) cancel.requireView().findViewById(R.id.et_reason)).setText("Order cancelled");
        cancel.requireView().findViewById(R.id.btn_update).performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(answer).getMessage().toString().contains("not confirmed"));
    }
}
