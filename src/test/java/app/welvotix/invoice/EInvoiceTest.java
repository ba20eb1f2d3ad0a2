package app.welvotix.invoice;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-invoice and a new e-way bill from the invoice screen: portal credentials, then the portal's answer. */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceTest {

    /** The portal login sheet: an empty name is refused, then both are saved. */
    private static void credentials(ViewInvoicePdfActivity view) {
        TestServer.waitFor(() -> view.getFragmentManager().findFragmentByTag("eway_bill") != null);
        View c = view.getFragmentManager().findFragmentByTag("eway_bill").getView();
        c.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_way_username)).setText("asha_ewb");
        ((EditText) c.findViewById(R.id.et_password)).setText("secret");
        c.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void anEInvoiceAsksForThePortalLoginAndReportsThePortalsAnswer() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        ViewInvoicePdfActivity view = Invoices.open(2, 0);
        view.findViewById(R.id.li_einvoice).performClick();
        credentials(view);
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not confirmed"));
    }

    @Test
    public void aNewEwayBillNeedsWalletAmountTheFormAndThePortal() throws Exception {
        LoginData user = Screens.signIn();
        Invoices.create(user.getUserId(), user.getCompanyId(), "Asha Traders", "INV-1", "60000", "1");
        Invoices.create(user.getUserId(), user.getCompanyId(), "Ravi Stores", "INV-2", "70000", "1");
        ViewInvoicePdfActivity view = Invoices.open(2, 0);

        // a new user's wallet is empty: the app points to recharging
        view.findViewById(R.id.li_eway_bill).performClick();
        assertEquals(view.getString(R.string.eway_bill_alert_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).saveAmount(100f);

        view.findViewById(R.id.li_eway_bill).performClick();
        String login = view.getString(R.string.enter_eway_user_pass);
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && login.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        credentials(view);
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("eway_bill_enter") != null);
        View f = ((DialogFragment) view.getSupportFragmentManager().findFragmentByTag("eway_bill_enter")).requireView();
        f.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select transportation purpose", ShadowToast.getTextOfLatestToast());

        ((Spinner) f.findViewById(R.id.sp_transportation)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_address)).setText("2 Hill Road");
        ((EditText) f.findViewById(R.id.et_city)).setText("Pune");
        ((EditText) f.findViewById(R.id.et_pincode)).setText("411002");
        ((EditText) f.findViewById(R.id.et_distance)).setText("12");
        ((EditText) f.findViewById(R.id.et_transport_name)).setText("Fast Movers");
        ((EditText) f.findViewById(R.id.et_GSTIN)).setText("27ABCDE1234F1Z5");
        ((Spinner) f.findViewById(R.id.sp_transportation_mode)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_vehical_no)).setText("MH12AB1234");
        ((Spinner) f.findViewById(R.id.sp_vehical_type)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_document_no)).setText("LR-77");
        f.findViewById(R.id.tv_transportationData).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        f.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_generate_ewb).performClick();
        TestServer.waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("not confirmed"));
    }
}
