package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.Rewards.Rewards;

/** Rewards: a new user has none yet; the business-plan offer leads to the plans. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void aNewUserHasNoRewardsAndTheOfferLeadsToThePlans() throws Exception {
        Screens.signIn();
        Activity rewards = Screens.fromSideMenu(R.id.rewards);
        // The empty view shows from the start; the answer keeps it.
        Screens.loaded(rewards);
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.noData).getVisibility());
        // Redeeming an offer it does not hold is refused: no confirmation shows.
        ((Rewards) rewards).redeemOffer("999999", "Free month", "");
        Screens.loaded(rewards);
        assertNull(((Rewards) rewards).getSupportFragmentManager().findFragmentByTag("REWARDS"));
        rewards.findViewById(R.id.bussinessPlann).performClick();
        TestServer.waitFor(() -> shadowOf(rewards).peekNextStartedActivity() != null);
        assertTrue(Screens.next(rewards) instanceof SubscriptionActivity);
    }
}
