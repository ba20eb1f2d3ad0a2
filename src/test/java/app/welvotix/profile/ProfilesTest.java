/*
 * Covers company profiles reached from the dashboard: editing the active profile from the profile
 * list, switching the active profile through the company picker, showing the switch entry once a
 * second company exists, and the plan lock on the free plan. Extra companies are posted to
 * add_company_test before the dashboard is built, so the screens load them with their first
 * requests. Results are checked both in AppSharedPreferences and by reading the company back
 * through get_company. The last test goes through TestSession's first-profile form instead of the
 * menu.
 */
package app.welvotix.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.dialogs.SelectCompanyFragment;

import static app.welvotix.Screens.post;
import static app.welvotix.Screens.settle;
import static app.welvotix.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company profiles from the side menu: edited, switched between, and locked on the free plan. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    @Test
    public void aProfileIsEditedFromTheProfileList() throws Exception {
        // The list wait below expects exactly one row, the company the signed-in user starts with.
        AppSharedPreferences prefs = Screens.signedInPreferences();
        DashboardActivity d = Screens.dashboard();
        d.findViewById(R.id.li_profile).performClick();
        Activity list = Screens.next(d);
        TestServer.waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        // re_click is the row's tap target, and tapping it starts CreateProfileActivity in edit
        // mode.
        Screens.row(list.findViewById(R.id.recycler), 0).findViewById(R.id.re_click).performClick();
        Activity edit = Screens.next(list);
        assertTrue(edit instanceof CreateProfileActivity);
        // The fields fill from get_company; the GSTIN check on save reads the state codes of get_supply_code.
        TestServer.waitFor(() -> !((BaseActivity) edit).getProgressDialog().isShowing()
                && !((List<?>) ReflectionHelpers.getStaticField(CreateProfileActivity.class, "stateArrayList")).isEmpty());
        // The edit form is prefilled with the active company as stored in preferences.
        assertEquals(prefs.getCompanyName(), ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_address)).setText("");
        // An empty address is refused on save with the enter_address_ toast, and the screen stays
        // open.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(edit.getString(R.string.enter_address_), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_name)).setText("Renamed Traders");
        ((EditText) edit.findViewById(R.id.et_address)).setText("9 Hill Road, Pune");
        // A valid save finishes the activity once the server answers, and it also updates the
        // company name held in preferences.
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("Renamed Traders", prefs.getCompanyName());
        // The address is read back from get_company for the active id, confirming that the save
        // reached the server and not only the form.
        assertEquals("9 Hill Road, Pune", post(prefs, "get_company", "id", prefs.getCompanyId())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void theUserSwitchesToAnotherProfile() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // The company_id returned here is compared later with the id that the picker writes to
        // preferences.
        String second = post(prefs, "add_company_test", "company_name", "Second Traders", "address", "4 Station Road, Pune",
                "pincode", "411002").get("company_id").getAsString();
        DashboardActivity d = Screens.dashboard();
        // Set before the picker tap. On the free plan the same tap opens the Profile_lock dialog
        // instead, as theFreePlanLocksSwitchingAndAddingProfiles shows.
        prefs.setPlanType(Config.ENTERPRISE); // a paid plan, set by the test alone
        d.findViewById(R.id.tv_select_company_click).performClick();
        // settle lets the dialog fragment commit, so findFragmentByTag can find it.
        settle();
        SelectCompanyFragment picker = (SelectCompanyFragment) d.getSupportFragmentManager().findFragmentByTag("select_company");
        RecyclerView rows = picker.getView().findViewById(R.id.recycler);
        // Two rows are expected: the user's original company and the one posted above.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The rows' order is not assumed; the loop taps whichever row shows Second Traders.
        for (int i = 0; i < 2; i++) {
            if (texts(Screens.row(rows, i)).contains("Second Traders")) Screens.row(rows, i).findViewById(R.id.re_click).performClick();
        }
        // The tap writes the chosen company to preferences before the dashboard restarts.
        assertEquals(second, prefs.getCompanyId());
        assertEquals("Second Traders", prefs.getCompanyName());
        // Switching restarts DashboardActivity. The started intent is built into a fresh activity
        // to check that its title shows the new company.
        Intent restart = shadowOf(d).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), restart.getComponent().getClassName());
        DashboardActivity again = org.robolectric.Robolectric.buildActivity(DashboardActivity.class, restart).setup().get();
        settle();
        assertEquals("Second Traders", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theSideMenuOffersSwitchingOnceASecondProfileExists() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        post(prefs, "add_company_test", "company_name", "Second Traders", "address", "4 Station Road, Pune");
        DashboardActivity d = Screens.dashboard();
        // The switch entry turns visible only after the dashboard's request answers report the
        // second company, hence the poll.
        TestServer.waitFor(() -> d.findViewById(R.id.tv_select_company_click).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, d.findViewById(R.id.tv_select_company_click).getVisibility());
    }

    @Test
    public void theFreePlanLocksSwitchingAndAddingProfiles() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        post(prefs, "add_company_test", "company_name", "Second Traders", "address", "4 Station Road, Pune");
        DashboardActivity d = Screens.dashboard();
        // The plan is left as signedInPreferences set it, so this tap opens the lock dialog
        // instead of the picker.
        d.findViewById(R.id.tv_select_company_click).performClick();
        settle();
        assertLocked(d.getSupportFragmentManager().findFragmentByTag("Profile_lock"), prefs);

        d.findViewById(R.id.li_profile).performClick();
        Activity list = Screens.next(d);
        // The profile list's add button is locked on the same plan.
        list.findViewById(R.id.floating_button).performClick();
        settle();
        assertLocked(((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("Profile_lock"), prefs);
        // No activity is started, so CreateProfile never opens while the plan is locked.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    private static void assertLocked(Fragment lock, AppSharedPreferences prefs) {
        assertTrue(lock instanceof ProfileLockDialog);
        // The title is formatted with the current plan type, so the lock message names the plan
        // the user is on.
        assertEquals(lock.getString(R.string.this_feature_not_available, prefs.getPlanType()),
                ((TextView) lock.getView().findViewById(R.id.label_title)).getText().toString());
    }

    @Test
    public void theFirstProfileMayTakeTheCompositeScheme() throws Exception {
        // Opens the first-profile form that a new user fills in.
        CreateProfileActivity profile = TestSession.firstProfile(RuntimeEnvironment.getApplication());
        Screens.type(profile, R.id.et_gstin, "27ABCDE1234F1Z5");
        CompoundButton composite = profile.findViewById(R.id.switch_composite);
        composite.setChecked(true);
        assertTrue(composite.isChecked());
        // Saving submits the form; get_company then reports gst_composite_scheme "1" for the
        // checked switch.
        TestSession.saveFirstProfile(profile);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(profile);
        assertEquals("1", post(prefs, "get_company", "id", prefs.getCompanyId())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("gst_composite_scheme").getAsString());
    }
}
