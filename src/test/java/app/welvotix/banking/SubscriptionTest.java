/*
 * Goes from settings to the plans screen, where the current free plan is preselected and subscribe
 * is disabled. Choosing the third plan clears the first, enables subscribe and opens the payment
 * screen showing that plan and its price. The payment form rejects a five-digit mobile. With a
 * valid one, no further screen starts and the plan stays free, both in preferences and in the
 * server's record.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.payment.PaySubscriptionRazorActivity;

/** Plans and paying for one: the payment gateway never confirms here, so the plan stays Basic. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void choosingAPlanStartsItsPaymentWhichStaysUnpaid() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        Activity settings = Screens.fromSideMenu(R.id.li_layout_setting);
        settings.findViewById(R.id.tv_buy_subcription).performClick();
        Activity plans = Screens.next(settings);
        // The current plan's answer chooses the page again.
        Screens.loaded(plans);
        assertTrue(plans instanceof SubscriptionActivity);
        assertTrue(((CheckBox) plans.findViewById(R.id.check_layout1)).isChecked());
        // Subscribe stays disabled while the selected plan is the current one.
        assertFalse(plans.findViewById(R.id.btn_subscribe).isEnabled());

        plans.findViewById(R.id.check_layout3).performClick();
        // The plan checkboxes exclude each other: checking the third clears the first.
        assertTrue(((CheckBox) plans.findViewById(R.id.check_layout3)).isChecked());
        assertFalse(((CheckBox) plans.findViewById(R.id.check_layout1)).isChecked());
        plans.findViewById(R.id.btn_subscribe).performClick();
        Activity pay = Screens.next(plans);
        assertTrue(pay instanceof PaySubscriptionRazorActivity);
        assertEquals("Enterprise|₹ 9999", ((TextView) pay.findViewById(R.id.tv_pay_plan_type)).getText() + "|"
                + ((TextView) pay.findViewById(R.id.tv_pay_plan_price)).getText());

        Screens.type(pay, R.id.et_pay_mobile, "98765");
        pay.findViewById(R.id.btn_pay_subs).performClick();
        // Five digits fail the mobile check before any request is sent.
        assertEquals("please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        Screens.type(pay, R.id.et_pay_mobile, "9876543210");
        pay.findViewById(R.id.btn_pay_subs).performClick();
        Screens.loaded(pay);
        // Even after the answer is handled, no gateway screen starts from the valid number.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(Config.FREE, prefs.getPlanType());
        // The server still records package 0 for the user.
        assertEquals("0", Screens.post(prefs, "get_return_data").getAsJsonArray("data").get(0).getAsJsonObject().get("packages_id").getAsString());
    }
}
