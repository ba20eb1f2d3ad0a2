/*
 * Exercises the rewards screen against the server's reward store. With nothing granted, the screen
 * shows the empty view, refuses to redeem an unknown offer, and its business-plan offer opens the
 * plans screen. granted() writes a reward straight into the server's store by reflection and
 * returns the id the store assigned. The user then sees one offer; redeeming it shows a
 * confirmation dialog tagged REWARDS, closing that moves the reward to the redeemed list, and a
 * second redeem is refused. The last test checks that the confirmation survives the activity being
 * recreated.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.Rewards.Rewards;

/** Rewards: a new user has none yet; the business-plan offer leads to the plans; an offer listed, then redeemed. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void aNewUserHasNoRewardsAndTheOfferLeadsToThePlans() throws Exception {
        Screens.signIn();
        Activity rewards = Screens.fromSideMenu(R.id.rewards);
        // An answer with no rewards shows the empty view.
        Screens.loaded(rewards);
        // The answer holds no rewards, so noData is visible.
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.noData).getVisibility());
        // Redeeming an offer it does not hold is refused: no confirmation shows.
        ((Rewards) rewards).redeemOffer("999999", "Free month", "");
        Screens.loaded(rewards);
        assertNull(((Rewards) rewards).getSupportFragmentManager().findFragmentByTag("REWARDS"));
        rewards.findViewById(R.id.bussinessPlann).performClick();
        TestServer.waitFor(() -> shadowOf(rewards).peekNextStartedActivity() != null);
        assertTrue(Screens.next(rewards) instanceof SubscriptionActivity);
    }

    @Test
    public void aRedeemedRewardIsListedUnderRedeemed() throws Exception {
        // The reward is stored before the screen opens, so the first load lists it as an offer.
        String id = granted(Screens.signIn(), "Free GST filing");
        FragmentActivity rewards = (FragmentActivity) Screens.fromSideMenu(R.id.rewards);
        RecyclerView offers = rewards.findViewById(R.id.offers), redeemed = rewards.findViewById(R.id.redeemed);
        TestServer.waitFor(() -> offers.getAdapter().getItemCount() == 1);
        // With one offer, the empty view is gone and the offers heading shows; the redeemed list
        // stays hidden because nothing has been redeemed yet.
        assertEquals(View.GONE, rewards.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.offerT).getVisibility());
        assertEquals(View.GONE, redeemed.getVisibility());

        Screens.row(offers, 0).findViewById(R.id.card).performClick();
        TestServer.waitFor(() -> rewards.getSupportFragmentManager().findFragmentByTag("REWARDS") != null);
        // Closing the confirmation refreshes the lists.
        ((DialogFragment) rewards.getSupportFragmentManager().findFragmentByTag("REWARDS")).requireView().findViewById(R.id.close).performClick();
        // Closing the confirmation reloads both lists; the redeemed list then holds the one
        // reward.
        TestServer.waitFor(() -> redeemed.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.redeemedT).getVisibility());
        assertEquals(View.VISIBLE, redeemed.getVisibility());
        assertEquals("Free GST filing", ((TextView) Screens.row(redeemed, 0).findViewById(R.id.name)).getText().toString());

        // Redeeming it again is refused: no confirmation shows.
        ((Rewards) rewards).redeemOffer(id, "", "");
        Screens.loaded(rewards);
        assertNull(rewards.getSupportFragmentManager().findFragmentByTag("REWARDS"));
    }

    @Test
    public void theRedeemConfirmationOutlivesTurningTheDevice() throws Exception {
        granted(Screens.signIn(), "Free GST filing");
        Activity dashboard = Screens.dashboard();
        dashboard.findViewById(R.id.rewards).performClick();
        Screens.settle();
        // Built through a controller from the intent the dashboard started, so the same screen can
        // be recreated below.
        ActivityController<Rewards> screen = Robolectric.buildActivity(Rewards.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        RecyclerView offers = screen.get().findViewById(R.id.offers);
        TestServer.waitFor(() -> offers.getAdapter().getItemCount() == 1);
        Screens.row(offers, 0).findViewById(R.id.card).performClick();
        TestServer.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("REWARDS") != null);

        // recreate tears down and rebuilds the activity; idling the main looper lets the restored
        // dialog fragment attach before it is looked up by tag in the new fragment manager.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirmation = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("REWARDS");
        assertNotNull(confirmation);
        confirmation.requireView().findViewById(R.id.close).performClick();
        Screens.settle();
        // After close, the dialog is no longer in the rebuilt activity's fragment manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("REWARDS"));
    }

    /** A reward the server grants the user (as for a referral), put into the stand-in's store: only the server grants one. */
    private static String granted(LoginData user, String name) throws Exception {
        // Reads the private static server field and its store field by reflection; these names
        // must match the fields exactly or the lookup fails.
        Object server = ReflectionHelpers.getStaticField(TestServer.class, "server");
        Object store = ReflectionHelpers.getField(server, "store");
        JsonObject reward = new JsonObject();
        // user_id ties the reward to the signed-in user, and consume_status "0" is what gets it
        // listed as an offer.
        reward.addProperty("user_id", user.getUserId());
        reward.addProperty("name", name);
        reward.addProperty("description", "For a friend who joined");
        reward.addProperty("reward_create_date", LocalDate.now().toString());
        reward.addProperty("consume_status", "0");
        // Calls store.add(String, JsonObject) with the collection name "reward" and the built
        // object.
        ReflectionHelpers.callInstanceMethod(store, "add", ReflectionHelpers.ClassParameter.from(String.class, "reward"),
                ReflectionHelpers.ClassParameter.from(JsonObject.class, reward));
        // The id is read back from the same object, so add must have set it; if it did not, get
        // returns null and getAsString throws.
        return reward.get("id").getAsString();
    }
}
