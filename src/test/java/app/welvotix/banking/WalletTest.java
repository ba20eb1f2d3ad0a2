/*
 * Opens payments from the side menu, where the empty view stays visible after the transactions
 * answer, and then the wallet recharge screen. The recharge refuses an empty amount. With an
 * amount and a purpose filled in, it starts no further screen and the server's balance stays 0.00.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.payment.RazorPaymentActivity;

/** Payments and wallet: the wallet's transactions, and a top-up the gateway never confirms here. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void aWalletTopUpGoesToTheGatewayAndTheBalanceStays() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Activity payments = Screens.fromSideMenu(R.id.li_payment);
        // The empty view shows from the start; the answer keeps it.
        Screens.loaded(payments);
        assertEquals(View.VISIBLE, payments.findViewById(R.id.NoDate).getVisibility());
        payments.findViewById(R.id.tvRechargeWallet).performClick();
        Activity recharge = Screens.next(payments);
        assertTrue(recharge instanceof RazorPaymentActivity);

        // The empty amount is checked first, with the purpose also empty.
        recharge.findViewById(R.id.btn_recharge).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        Screens.type(recharge, R.id.et_amount, "500");
        Screens.type(recharge, R.id.et_purpose, "Top up");
        recharge.findViewById(R.id.btn_recharge).performClick();
        Screens.loaded(recharge);
        // No screen starts after the answer, so the top-up stays unconfirmed and the balance below
        // is unchanged.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("0.00", Screens.post(prefs, "balance_amount").get("data").getAsString());
    }
}
