/*
 * Robolectric tests for the bottom sheets the dashboard raises. The app update sheet is driven
 * directly through onGetResponse. The incomplete profile sheet is raised for a company stored with
 * only a name and an address. The sheet helper searches the dashboard's support fragment manager,
 * so a test can see whether a sheet of a given class is attached. The profile tests seed the
 * company with a test post and set the company id and a counter in the preferences. They then
 * cycle the activity through pause, stop, restart, start and resume so the dashboard checks the
 * profile again.
 */
package app.welvotix.dashboard;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;
import app.welvotix.ui.bottomsheet.AppupdateDialog;
import app.welvotix.ui.bottomsheet.IncompleteProfile;

import static app.welvotix.Screens.post;
import static app.welvotix.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prompts the dashboard shows: a newer version, and a company profile lacking details. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    /**
     * Returns the first attached fragment of the given class, or null when there is none. A
     * dismissed sheet may read either as null or as present but not added, depending on whether
     * the manager has dropped it yet, which is why the assertions check both.
     */
    private static <T> T sheet(DashboardActivity d, Class<T> type) {
        return d.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void theUpdatePromptShowsWhenAVersionIsAvailableAndLeadsToTheStore() throws Exception {
        Screens.signIn();
        DashboardActivity d = Screens.dashboard();
        // False means no newer version, so no update sheet may be attached.
        d.onGetResponse(false);
        settle();
        assertEquals(null, sheet(d, AppupdateDialog.class));

        // True raises the sheet, and its update button is then tapped.
        d.onGetResponse(true);
        settle();
        sheet(d, AppupdateDialog.class).getView().findViewById(R.id.btn_updateNow).performClick();
        settle();
        // Play cannot update an app it did not install here, so the store page opens.
        Intent store = shadowOf(d).getNextStartedActivity();
        // The opened intent's data is the market scheme details page for this app's own package.
        assertEquals("market://details?id=" + d.getPackageName(), store.getDataString());
        // After the tap, the sheet is either gone from the manager or no longer added.
        assertFalse(sheet(d, AppupdateDialog.class) != null && sheet(d, AppupdateDialog.class).isAdded());
    }

    @Test
    public void aProfileLackingDetailsIsPromptedOnceADayAndOpensForEditing() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // A company kept from before the profile had licence, CIN and website fields.
        String id = post(prefs, "add_company_test", "company_name", "Old Traders", "address", "2 Old Road, Pune")
                .get("company_id").getAsString();
        // The seeded company becomes the current one, so the dashboard's profile check looks at
        // it.
        prefs.setCompanyId(id);
        // The test expects the prompt when the counter is 3 and none when it is later set to 5.
        prefs.setCounter(3);
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        settle();
        // The first setup has already settled; this restart cycle is what makes the dashboard
        // check the company again and raise the prompt.
        c.pause().stop().restart().start().resume();
        TestServer.waitFor(() -> sheet(c.get(), IncompleteProfile.class) != null);
        IncompleteProfile prompt = sheet(c.get(), IncompleteProfile.class);
        prompt.getView().findViewById(R.id.submit).performClick();
        Intent edit = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(CreateProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the company id under the extra key id.
        assertEquals(id, edit.getStringExtra("id"));
        settle();

        // With the counter at 5, the same restart cycle must leave no prompt attached.
        prefs.setCounter(5);
        c.pause().stop().restart().start().resume();
        // The restart shows the progress dialog until the company has been checked.
        Screens.loaded(c.get());
        assertTrue(sheet(c.get(), IncompleteProfile.class) == null || !sheet(c.get(), IncompleteProfile.class).isAdded());
    }

    /** The prompt, whose company is not kept, closes when the device turns over it. */
    @Test
    public void theProfilePromptClosesWhenTheDeviceTurns() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        prefs.setCompanyId(post(prefs, "add_company_test", "company_name", "Old Traders", "address", "2 Old Road, Pune")
                .get("company_id").getAsString());
        prefs.setCounter(3);
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        settle();
        c.pause().stop().restart().start().resume();
        TestServer.waitFor(() -> sheet(c.get(), IncompleteProfile.class) != null);
        // recreate rebuilds the activity, and the looper idle runs the pending work so any
        // restored fragments are attached before the check.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt activity holds no IncompleteProfile sheet at all.
        assertEquals(null, sheet(c.get(), IncompleteProfile.class));
        settle();
    }

}
