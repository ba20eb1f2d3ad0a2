/*
 * Checks the payment-request dialog opened from a customer row's menu. A customer seeded with an
 * empty email is listed, and the row menu's request item opens a dialog fragment tagged
 * payment_req. Sending without an email is refused by a toast. Once an email is typed the request
 * goes out, and a confirmation dialog with a sent button replaces the form.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;

/** A payment request link mailed to a customer, from the customer list's row menu. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestTest {

    @Test
    public void aPaymentRequestIsMailedToTheCustomer() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // The empty email makes the form start without one, so the email check can be reached.
        Screens.post(prefs, "add_customer_test", "company_name", "Asha Traders", "email", "");
        FragmentActivity list = (FragmentActivity) Screens.fromSideMenu(R.id.li_customer_list);
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Laying out the list creates its row views, so the first row's option icon exists to be
        // clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.iv_option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the payment-request item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option_req_payment));
        Screens.settle();
        View form = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("payment_req")).requireView();

        ((TextView) form.findViewById(R.id.et_pr_amount)).setText("1500");
        form.findViewById(R.id.btn_send_req).performClick();
        assertEquals("Enter valid email id", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_pr_email)).setText("accounts@asha.example");
        form.findViewById(R.id.btn_send_req).performClick();
        // The form is not enough; the wait ends only when the latest dialog is the confirmation
        // holding btn_sent.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_sent) != null);
        Dialog sent = ShadowDialog.getLatestDialog();
        assertNotNull(sent.findViewById(R.id.btn_sent));
    }
}
