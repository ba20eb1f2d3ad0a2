package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.Rewards.Rewards;

/** Rewards: a new user has none yet; the business-plan offer leads to the plans; offers are listed. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void aNewUserHasNoRewardsAndTheOfferLeadsToThePlans() throws Exception {
        Screens.signIn();
        Activity rewards = Screens.fromSideMenu(R.id.rewards);
        // An answer with no rewards shows the empty view.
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

    @Test
    public void offersAreListedWithoutTheEmptyView() throws Exception {
        LoginData login = Screens.signIn();
        reward(login.getUserId(), "One month of free GST filing");
        Activity rewards = Screens.fromSideMenu(R.id.rewards);
        Screens.loaded(rewards);
        assertEquals(View.GONE, rewards.findViewById(R.id.noData).getVisibility());
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.offerT).getVisibility());
        assertEquals(1, ((RecyclerView) rewards.findViewById(R.id.offers)).getAdapter().getItemCount());
    }

    /** An unused reward given today, as the real server grants one (the stand-in has no call that grants it). */
    private static void reward(String userId, String name) throws Exception {
        java.lang.reflect.Field server = TestServer.class.getDeclaredField("server");
        java.lang.reflect.Field store = stubs.server.StubServer.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        Object st = store.get(server.get(null));
        java.lang.reflect.Method add = st.getClass().getDeclaredMethod("add", String.class, JsonObject.class);
        add.setAccessible(true);
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("name", name);
        r.addProperty("description", name);
        r.addProperty("reward_create_date", LocalDate.now().toString());
        r.addProperty("consume_status", "0");
        add.invoke(st, "reward", r);
    }
}
