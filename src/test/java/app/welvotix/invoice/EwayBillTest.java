/*
 * Takes an e-way bill through its whole life from the invoice view screen: the empty-wallet alert,
 * the portal login, the bill form, creation, then the list and options screens. On the options
 * screen, open() shows an update dialog by its tag and update() sends it and waits for the answer
 * toast. listed() rebuilds the list and waits for its single row, and day() gives the expected
 * validity dates. Each form is first sent incomplete to see its refusal, then filled and sent.
 */
package app.welvotix.invoice;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.ewaybill.EwayBillListActivity;
import app.welvotix.ui.activity.ewaybill.EwayBillOptionsActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An e-way bill from the invoice screen: the wallet, the form, then the bill listed, changed and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class EwayBillTest {

    @Test
    public void anInvoiceOf60000GetsAnEwayBillThatIsListedChangedExtendedAndCancelled() throws Exception {
        LoginData user = Screens.signIn();
        // Two invoices are created; only the one of 60000 gets a bill.
        Invoices.create(user.getUserId(), user.getCompanyId(), "Small Shop", "INV-1", "100", "1");
        Invoices.create(user.getUserId(), user.getCompanyId(), "Ravi Stores", "INV-2", "60000", "1");
        ViewInvoicePdfActivity view = Invoices.open(2, 0);

        // a new user's wallet is empty: the app points to recharging
        view.findViewById(R.id.li_eway_bill).performClick();
        // With no wallet balance, the alert shows the recharge message; reset() then clears the
        // recorded dialogs, so later checks see only new ones.
        assertEquals(view.getString(R.string.eway_bill_alert_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        // A balance of 100 is stored locally so the next tap passes the wallet check.
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).saveAmount(100f);

        view.findViewById(R.id.li_eway_bill).performClick();
        String login = view.getString(R.string.enter_eway_user_pass);
        // The login prompt is recognised by its message text, since another dialog may still be
        // the latest recorded.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && login.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Confirming the prompt opens the credentials sheet, which the shared helper fills in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        EInvoiceTest.credentials(view);
        // After login, the bill form is a support DialogFragment tagged "eway_bill_enter".
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("eway_bill_enter") != null);
        View f = ((DialogFragment) view.getSupportFragmentManager().findFragmentByTag("eway_bill_enter")).requireView();
        // Saving the empty form checks the first refusal, for the transportation purpose.
        f.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select transportation purpose", ShadowToast.getTextOfLatestToast());
        ((Spinner) f.findViewById(R.id.sp_transportation)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_address)).setText("2 Hill Road");
        ((EditText) f.findViewById(R.id.et_city)).setText("Nagpur");
        ((EditText) f.findViewById(R.id.et_pincode)).setText("440001");
        ((EditText) f.findViewById(R.id.et_distance)).setText("450");
        ((EditText) f.findViewById(R.id.et_transport_name)).setText("Fast Movers");
        ((EditText) f.findViewById(R.id.et_GSTIN)).setText("27ABCDE1234F1Z5");
        ((Spinner) f.findViewById(R.id.sp_transportation_mode)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_vehical_no)).setText("MH12AB1234");
        ((Spinner) f.findViewById(R.id.sp_vehical_type)).setSelection(1);
        ((EditText) f.findViewById(R.id.et_document_no)).setText("LR-77");
        // The date is set through a DatePickerDialog; confirming it keeps the date the picker
        // opened with.
        f.findViewById(R.id.tv_transportationData).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // Saving the form opens a dialog whose generate button sends the bill.
        f.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_generate_ewb).performClick();
        TestServer.waitFor(() -> "E-Way Bill created successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After creation the options screen is started; the intent is taken so it does not linger.
        assertEquals(EwayBillOptionsActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());

        // listed: a 12-digit bill, valid 3 days for 450 km
        EwayBillListActivity list = listed();
        View row = Screens.row((RecyclerView) list.findViewById(R.id.recycler), 0);
        // The label is stripped so only the bill number remains; it must be exactly 12 digits.
        String no = ((TextView) row.findViewById(R.id.tv_bill_no)).getText().toString().replace("EWB No.: ", "");
        assertTrue(no, no.matches("\\d{12}"));
        // day(3) is three days after today, and validity runs to 11:59:59 PM that day.
        assertEquals("Valid up to: " + day(3) + " 11:59:59 PM", ((TextView) row.findViewById(R.id.tv_valid)).getText().toString());
        assertEquals("Active", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Invoice No.: INV-2", ((TextView) row.findViewById(R.id.tv_invoice_no)).getText().toString());
        // Tapping the row starts the options screen, built here from the recorded intent.
        row.performClick();
        Intent toOptions = shadowOf(list).getNextStartedActivity();
        EwayBillOptionsActivity options = Robolectric.buildActivity(EwayBillOptionsActivity.class, toOptions).setup().get();
        assertEquals("Ravi Stores", ((TextView) options.findViewById(R.id.tv_name)).getText().toString());

        // The transporter dialog is first sent empty to see the missing-id refusal.
        View transporter = open(options, R.id.tv_update_transporter, "update_transporter");
        transporter.findViewById(R.id.btn_update).performClick();
        assertEquals("Please enter new transport id", ShadowToast.getTextOfLatestToast());
        ((EditText) transporter.findViewById(R.id.et_transport_id)).setText("27AAACF1234F1Z2");
        // The answer names the bill number read from the list, so it shows the update reached that
        // bill.
        update(transporter, "Transporter of e-way bill " + no + " updated to 27AAACF1234F1Z2");

        View vehicle = open(options, R.id.tv_update_vehicle, "update_vehicle");
        ((EditText) vehicle.findViewById(R.id.et_vehical_no)).setText("MH12CD5678");
        vehicle.findViewById(R.id.btn_update).performClick();
        // A vehicle number alone is refused until a reason is selected.
        assertEquals(options.getString(R.string.select_reason), ShadowToast.getTextOfLatestToast());
        ((Spinner) vehicle.findViewById(R.id.sp_reason)).setSelection(1);
        ((EditText) vehicle.findViewById(R.id.et_remark)).setText("Breakdown");
        update(vehicle, "Vehicle of e-way bill " + no + " updated to MH12CD5678");

        // 40 km still to go: one more day
        View extend = open(options, R.id.tv_extend_validity, "extend_validity");
        ((EditText) extend.findViewById(R.id.et_reason)).setText("Road closed");
        // A reason alone is refused until the remaining distance is entered.
        extend.findViewById(R.id.btn_update).performClick();
        assertEquals("Please enter remaining distance", ShadowToast.getTextOfLatestToast());
        ((EditText) extend.findViewById(R.id.et_distance)).setText("40");
        ((Spinner) extend.findViewById(R.id.sp_reason)).setSelection(1);
        // The extension moves validity to day(4), one day after the original date.
        update(extend, "E-way bill " + no + " extended, valid up to " + day(4) + " 11:59:59 PM");

        View cancel = open(options, R.id.tv_cancel_eway, "cancel_eway");
        cancel.findViewById(R.id.btn_update).performClick();
        assertEquals(options.getString(R.string.enter_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("Order cancelled");
        // "Select Reason" is no reason code: the portal refuses it, the dialog shows why
        cancel.findViewById(R.id.btn_update).performClick();
        String refused = "Select a reason to cancel e-way bill " + no;
        // The portal's refusal comes back as an alert dialog, not a toast, so its message is
        // awaited.
        TestServer.waitFor(() -> refused.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The alert and the cancel dialog fragment are both dismissed, so the dialog is opened
        // fresh for the second attempt.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((DialogFragment) options.getSupportFragmentManager().findFragmentByTag("cancel_eway")).dismiss();
        cancel = open(options, R.id.tv_cancel_eway, "cancel_eway");
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("Order cancelled");
        ((Spinner) cancel.findViewById(R.id.sp_reason)).setSelection(2);
        // Entry 2 of the reason spinner is sent together with the same reason text.
        update(cancel, "E-way bill " + no + " cancelled: Order cancelled");

        // A freshly built list shows the status changed to Cancel, with validity still at the
        // extended date.
        row = Screens.row((RecyclerView) listed().findViewById(R.id.recycler), 0);
        assertEquals("Cancel", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Valid up to: " + day(4) + " 11:59:59 PM", ((TextView) row.findViewById(R.id.tv_valid)).getText().toString());
    }

    /** The e-way bill list, loaded: one row, for the one invoice with a bill. */
    private static EwayBillListActivity listed() {
        // Building the list again loads it anew, so its row shows the latest status.
        EwayBillListActivity list = Robolectric.buildActivity(EwayBillListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        return list;
    }

    private static String day(int fromToday) {
        // Uses the current date, so the expected dates move with the day the test runs.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static View open(EwayBillOptionsActivity options, int option, String tag) {
        // idle() runs the posted work so the dialog fragment is committed before it is looked up;
        // requireView throws if it has no view.
        options.findViewById(option).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) options.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Sends the dialog; the portal's answer is shown. */
    private static void update(View dialog, String answer) {
        // The wait lasts until the latest toast equals the expected answer exactly.
        dialog.findViewById(R.id.btn_update).performClick();
        TestServer.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }
}
