/*
 * Opens the plans screen with SHOW_ENTERPRISE set, as the locked-feature dialog would, and checks
 * that the third plan is preselected with subscribe enabled. Choosing the second plan and
 * subscribing starts the payment screen with that plan's name, price and package id. The payment
 * form then refuses to pay without a name.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.ui.activity.SubscriptionActivity;

/** Rules of the plans screen and of paying for a plan. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRulesTest {

    @Test
    public void theLockedFeatureDialogOpensThePlansOnEnterpriseAndPayingNeedsAName() throws Exception {
        Screens.signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("SHOW_ENTERPRISE", true);
        // SHOW_ENTERPRISE is what preselects the third plan here, after the current plan's answer
        // has been handled.
        Activity plans = Robolectric.buildActivity(SubscriptionActivity.class, i).setup().get();
        // The current plan's answer chooses the page again.
        Screens.loaded(plans);
        assertTrue(((CheckBox) plans.findViewById(R.id.check_layout3)).isChecked());
        assertTrue(plans.findViewById(R.id.btn_subscribe).isEnabled());
        plans.findViewById(R.id.check_layout2).performClick();
        plans.findViewById(R.id.btn_subscribe).performClick();
        Intent pay = org.robolectric.Shadows.shadowOf(plans).getNextStartedActivity();
        // The three extras are joined with pipes so one assertion checks them all.
        assertEquals("Business|2499|1", pay.getStringExtra("plan") + "|" + pay.getStringExtra("price") + "|" + pay.getStringExtra("packageid"));

        // The payment activity is built from the intent's own component, so the test follows
        // whichever activity the plans screen started.
        Activity form = Robolectric.buildActivity(Class.forName(pay.getComponent().getClassName()).asSubclass(Activity.class), pay).setup().get();
        Screens.type(form, R.id.et_pay_name, "");
        form.findViewById(R.id.btn_pay_subs).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
    }
}
