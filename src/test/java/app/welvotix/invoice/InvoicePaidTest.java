/*
 * Pays an invoice from its screen: a part payment of 80 on an invoice owing 200, the payment list
 * it leaves, then the remaining 120, which disables the paid control. paySheet opens the payment
 * sheet and waits for its main layout. pay fills in cash and an amount, submits, presses OK and
 * returns the server's message. Each OK starts a fresh invoice screen, so the tests build that
 * activity from the next started intent before opening the sheet again. The second test checks
 * that the payments list does not survive the activity being recreated.
 */
package app.welvotix.invoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.bottomsheet.PaymentList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The invoice screen's "paid": a payment sheet, its payments so far ("see details"), then paid in full. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePaidTest {

    /**
     * Clicks the paid control, then waits twice: first for the fragment tagged makepayment to
     * exist, then for its main layout to turn visible, since requireView would throw before the
     * fragment has a view.
     */
    private static View paySheet(ViewInvoicePdfActivity view) {
        view.findViewById(R.id.li_paid).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().findFragmentByTag("makepayment") != null);
        View v = ((DialogFragment) view.getSupportFragmentManager().findFragmentByTag("makepayment")).requireView();
        TestServer.waitFor(() -> v.findViewById(R.id.mainLayoutPayment).getVisibility() == View.VISIBLE);
        return v;
    }

    private static String pay(View sheet, String amount) {
        ((TextView) sheet.findViewById(R.id.et_payment_mode)).setText("Cash");
        ((TextView) sheet.findViewById(R.id.et_amount)).setText(amount);
        sheet.findViewById(R.id.btn_pay).performClick();
        // the sheet's own "Loading..." dialog shows first, then the server's answer
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !"Loading...".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        // Clearing the latest dialog stops the next call's wait from matching this already
        // answered dialog.
        ShadowAlertDialog.reset();
        String text = shadowOf(answer).getMessage().toString();
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the OK click start the next invoice screen, which callers
        // then read with getNextStartedActivity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return text;
    }

    @Test
    public void aPartPaymentIsListedAndTheRestMarksTheInvoicePaid() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        ViewInvoicePdfActivity view = Invoices.open(2, 1);
        assertEquals("Asha Traders", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(true, view.findViewById(R.id.tv_paid).isEnabled());

        View sheet = paySheet(view);
        // 200.00 is the whole invoice before any payment, and the See details link stays hidden
        // while there are no payments.
        assertEquals("₹ 200.00", ((TextView) sheet.findViewById(R.id.tv_unpaid_amt)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvSeeDetails).getVisibility());
        ((TextView) sheet.findViewById(R.id.et_payment_mode)).setText("Cash");
        sheet.findViewById(R.id.btn_pay).performClick();
        // With no amount the click stops at a toast and no payment is made, so the 80 below is the
        // only part payment.
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        assertEquals("Payment accepted", pay(sheet, "80"));

        // OK reopens the invoice screen; its sheet now lists the payment
        ViewInvoicePdfActivity again = Robolectric.buildActivity(ViewInvoicePdfActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "Asha Traders".equals(((TextView) again.findViewById(R.id.tv_name)).getText().toString()));
        sheet = paySheet(again);
        // 120.00 is the 200 owed less the 80 just paid.
        assertEquals("₹ 120.00", ((TextView) sheet.findViewById(R.id.tv_unpaid_amt)).getText().toString());
        sheet.findViewById(R.id.tvSeeDetails).performClick();
        // The payment list opened by See details is found by its tag CONNECT.
        PaymentList payments = (PaymentList) again.getSupportFragmentManager().findFragmentByTag("CONNECT");
        RecyclerView rows = payments.requireView().findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals("80.00", ((TextView) rows.getChildAt(0).findViewById(R.id.amount)).getText().toString());
        assertEquals("Cash", ((TextView) rows.getChildAt(0).findViewById(R.id.modeOfPayment)).getText().toString());
        payments.dismiss();

        // Paying the remaining 120 brings the amount owed to zero, and the server answers with a
        // different message than for the part payment.
        assertEquals("Paid successfully", pay(sheet, "120"));
        ViewInvoicePdfActivity paid = Robolectric.buildActivity(ViewInvoicePdfActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "Asha Traders".equals(((TextView) paid.findViewById(R.id.tv_name)).getText().toString()));
        // Once the invoice is paid in full the paid control is disabled, where before any payment
        // it was enabled.
        assertEquals(false, paid.findViewById(R.id.tv_paid).isEnabled());
    }

    /** The list of payments made, whose invoice is not kept, closes when the device turns over it. */
    @Test
    public void thePaymentsListClosesWhenTheDeviceTurns() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        ViewInvoicePdfActivity view = Invoices.open(1, 0);
        assertEquals("Payment accepted", pay(paySheet(view), "80"));
        ActivityController<ViewInvoicePdfActivity> again = Robolectric.buildActivity(ViewInvoicePdfActivity.class,
                shadowOf(view).getNextStartedActivity()).setup();
        TestServer.waitFor(() -> "Asha Traders".equals(((TextView) again.get().findViewById(R.id.tv_name)).getText().toString()));
        paySheet(again.get()).findViewById(R.id.tvSeeDetails).performClick();
        assertEquals(PaymentList.class, again.get().getSupportFragmentManager().findFragmentByTag("CONNECT").getClass());
        // Recreating the activity stands for the device turning, and idling the main looper lets
        // the recreation finish before the fragment is looked up.
        again.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, again.get().getSupportFragmentManager().findFragmentByTag("CONNECT"));
        Screens.settle();
    }

}
