/*
 * Drives the add-profile wizard end to end against the test server. openFlow reaches CreateProfile
 * from the dashboard through the profile list, and fillUpToDetails taps through the early steps
 * and fills the company details. click idles the main looper after each tap so that fragment
 * navigation has finished, and step reads whichever wizard fragment is on screen. One test submits
 * the wizard and reads the new company back from the API; the other shows that the details step's
 * checks keep the user on that step.
 */
package app.welvotix.profile;

import android.content.Context;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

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
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.CreateProfile.CompanyProfile;
import app.welvotix.ui.activity.CreateProfile.CreateProfile;
import app.welvotix.ui.activity.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-profile flow (adding a profile is an enterprise feature: ProfileListActivity opens it so). */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileTest {

    /**
     * The Robolectric application context, the same one the activities reach through
     * AppSharedPreferences, so plan and company values written or read here match theirs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** From the dashboard's side menu to the profile list, whose add button starts the flow. */
    private CreateProfile openFlow() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        // Set after the dashboard is built but before the menu tap. Without the enterprise plan,
        // the list's add button shows the Profile_lock dialog instead of starting CreateProfile,
        // as the free-plan test in ProfilesTest shows.
        AppSharedPreferences.getInstance(context).setPlanType(Config.ENTERPRISE); // a paid plan, set by the test alone
        dashboard.findViewById(R.id.li_profile).performClick();
        Activity list = Screens.next(dashboard);
        list.findViewById(R.id.floating_button).performClick();
        return (CreateProfile) Screens.next(list);
    }

    private void click(CreateProfile activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the posted fragment transactions, so step() already sees the new destination
        // when the next line asks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment step(CreateProfile activity) {
        // The fragment in fragmentContainerView holds the wizard steps as children, and its
        // primary navigation fragment is the step on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Business type, no logo, GST yes, then the company's details. */
    private void fillUpToDetails(CreateProfile activity, String name) {
        click(activity, R.id.wholesaller);
        // The three next taps leave the logo and GST steps on their defaults, which are no logo
        // and GST yes.
        click(activity, R.id.next);
        click(activity, R.id.next);
        click(activity, R.id.next);
        // The details step checks the GSTIN against the state codes its get_supply_code answer brings.
        TestServer.waitFor(() -> step(activity) instanceof CompanyProfile
                && !((List<?>) ReflectionHelpers.getField(step(activity), "states")).isEmpty());
        ((EditText) activity.findViewById(R.id.companyName)).setText(name);
        ((EditText) activity.findViewById(R.id.address)).setText("4 Station Road, Pune");
        ((EditText) activity.findViewById(R.id.pinCode)).setText("411002");
        ((EditText) activity.findViewById(R.id.etGstin)).setText("27AAAAA0000A1Z5");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(2);
    }

    @Test
    public void aNewProfileIsCreatedAndBecomesTheActiveOne() throws Exception {
        LoginData login = TestSession.signIn(context);
        CreateProfile activity = openFlow();
        fillUpToDetails(activity, "Second Traders");
        // Advances from the details step to the contact step, where the mobile field lives.
        click(activity, R.id.next);
        ((EditText) activity.findViewById(R.id.mobile)).setText("9876543210");
        click(activity, R.id.submit);
        // Submitting sends the request, and the activity finishes only after the answer is
        // handled, so the assertions below wait until then.
        TestServer.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(context);
        // The newly created company replaces the active one in preferences.
        assertEquals("Second Traders", preferences.getCompanyName());
        BaseRequest request = new BaseRequest();
        request.setUserId(login.getUserId());
        // The active company id is queried back from the server, so the assertions check what the
        // wizard sent, not only the local preferences.
        request.setId(preferences.getCompanyId());
        List<GetCompanyData> company = RestClient.getClient().getCompany(request).execute().body().getData();
        // "Wholesaler" comes from the wholesaller tap and "Partnership" from spinner index 2 in
        // fillUpToDetails.
        assertEquals("Wholesaler", company.get(0).getBusiness_type());
        assertEquals("Partnership", company.get(0).getEntity_type());
        assertEquals("27AAAAA0000A1Z5", company.get(0).getGstinText());
    }

    @Test
    public void detailsAreCheckedBeforeTheContactStep() throws Exception {
        TestSession.signIn(context);
        CreateProfile activity = openFlow();
        // An empty name with every other field valid isolates the name check.
        fillUpToDetails(activity, "");
        click(activity, R.id.next);
        assertEquals(context.getString(R.string.enter_c_name), ShadowToast.getTextOfLatestToast());
        // A failed check leaves the details fragment in place instead of moving on to the contact
        // step.
        assertTrue(step(activity) instanceof CompanyProfile);

        ((EditText) activity.findViewById(R.id.companyName)).setText("Third Traders");
        ((EditText) activity.findViewById(R.id.etGstin)).setText("99AAAAA0000A1Z5");
        // With the name now set, this GSTIN differs from the accepted one only in its two leading
        // characters, so the invalid_gstin_number toast comes from the state-code check.
        click(activity, R.id.next);
        assertEquals(context.getString(R.string.invalid_gstin_number), ShadowToast.getTextOfLatestToast());
        assertTrue(step(activity) instanceof CompanyProfile);
    }
}
