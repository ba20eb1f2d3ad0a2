/*
 * Exercises the side-menu screens of a signed-in user under Robolectric: viewing and editing the
 * account, changing the password, the terms link, sharing, choosing a language, and logging out.
 * Before each test Screens.signIn returns the account kept in me. Its email and the shared test
 * password are what later steps type back. Screens.fromSideMenu opens each screen from the
 * dashboard. Results are read from views, dialogs, the next started intent and
 * AppSharedPreferences.
 */
package app.welvotix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Locale;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.SplashMainActivity;

/** The signed-in user, from the dashboard's side menu: the account, the password, terms, sharing, language, logout. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Set before each test; the preferences read by the assertions belong to this application.
     */
    private Application app;
    /**
     * The account Screens.signIn created, used for its email.
     */
    private LoginData me;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        me = Screens.signIn();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theUserSeesAndEditsTheAccount() throws Exception {
        Activity a = Screens.fromSideMenu(R.id.li_myaccount);
        // The account loads from the server after the screen opens, so the test waits for the name
        // before comparing.
        TestServer.waitFor(() -> "Test User".equals(text(a, R.id.tv_ma_name)));
        assertEquals("Test User", text(a, R.id.tv_ma_name));
        assertEquals(me.getEmail(), text(a, R.id.tv_ma_email));
        a.findViewById(R.id.tv_ma_name).performClick();
        // Tapping the name opens the edit form as a plain Dialog, the latest one ShadowDialog
        // recorded.
        Dialog form = ShadowDialog.getLatestDialog();
        EditText name = form.findViewById(R.id.et_ma_name);
        name.setText("");
        form.findViewById(R.id.ma_update).performClick();
        // An emptied name sets this error on the field instead of saving.
        assertEquals("Field cannot be empty!", name.getError().toString());
        name.setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.tv_ma_mobile)).setText("9833333333");
        // Sends both new values. The wait ends once the screen shows the new name; the mobile
        // shown and the stored name are checked after that.
        form.findViewById(R.id.ma_update).performClick();
        TestServer.waitFor(() -> "Ravi Kumar".equals(text(a, R.id.tv_ma_name)));
        assertEquals("9833333333", text(a, R.id.tv_ma_mobile));
        assertEquals("Ravi Kumar", AppSharedPreferences.getInstance(app).getName());
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOneAndSignsOut() throws Exception {
        Activity a = Screens.fromSideMenu(R.id.li_myaccount);
        a.findViewById(R.id.tv_reset_passwords).performClick();
        // The dialog fragment attaches only when the main looper runs the pending transaction;
        // until then the lookup by tag would return null.
        ShadowLooper.idleMainLooper();
        // The fragment is found by its "Change Pass" tag, and getDialog gives the window whose
        // fields are filled in.
        Dialog dialog = ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("Change Pass")).getDialog();
        EditText old = dialog.findViewById(R.id.et_old_password);
        old.setText("wrong1");
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("Better@123");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("Better@123");
        dialog.findViewById(R.id.btn_reset_pass).performClick();
        // A wrong current password comes back from the server as an error on the old-password
        // field.
        TestServer.waitFor(() -> old.getError() != null);
        assertEquals("invalid password!", old.getError().toString());

        // Only the current password is retyped; the new password and its confirmation stay as
        // typed above.
        old.setText(TestSession.PASSWORD);
        dialog.findViewById(R.id.btn_reset_pass).performClick();
        // A successful change signs the user out and starts the login screen. The login that
        // follows with the new password shows the change took effect.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity login = Screens.next(a);
        assertFalse(AppSharedPreferences.getInstance(app).isLogin());
        Screens.type(login, R.id.et_email, me.getEmail());
        Screens.type(login, R.id.et_password, "Better@123");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTermsOpenTheTermsPage() throws Exception {
        Activity terms = Screens.fromSideMenu(R.id.li_about);
        assertEquals("Version 1.0", text(terms, R.id.tv_app_version));
        terms.findViewById(R.id.tv_terms).performClick();
        // The terms link is an ACTION_VIEW intent for the address in Config.URL_TERMS.
        Intent view = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Config.URL_TERMS, view.getDataString());
    }

    @Test
    public void sharingSendsTheStoreLink() throws Exception {
        Activity sharing = Screens.fromSideMenu(R.id.li_share);
        sharing.findViewById(R.id.btn_share).performClick();
        // Sharing wraps a send intent in a chooser. The inner intent sits in EXTRA_INTENT, and its
        // text is RestClient.APP_SHARE_URL.
        Intent chooser = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(RestClient.APP_SHARE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void choosingHindiInTheSettingsStoresItAndRestartsTheApp() throws Exception {
        // The language choice changes the JVM default locale, so it is saved here and restored in
        // finally.
        Locale before = Locale.getDefault();
        try {
            Activity settings = Screens.fromSideMenu(R.id.li_layout_setting);
            settings.findViewById(R.id.setting_general).performClick();
            settings.findViewById(R.id.languages).performClick();
            Activity languages = Screens.next(settings);
            languages.findViewById(R.id.hindi).performClick();
            // The choice is stored as a language code and applied to the application's
            // configuration at once, before the restart.
            assertEquals("hi", AppSharedPreferences.getInstance(app).getDefaultLanguage());
            assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The next screen is the launcher again. With the user still signed in, it then opens
            // the dashboard.
            Activity splash = Screens.next(languages);
            assertTrue(splash instanceof SplashMainActivity);
            // Moves the main looper's clock two seconds ahead, so the launcher's delayed start
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theSideMenuLogsOutAndTheLauncherThenOpensTheLogin() throws Exception {
        // The dashboard is built directly; settle lets its loading finish before the logout entry
        // is tapped.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.settle();
        dashboard.findViewById(R.id.li_logout).performClick();
        Intent login = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole task, so Back cannot
        // return to the dashboard.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppSharedPreferences.getInstance(app).isLogin());

        // After logout, a new launcher goes to the login screen once its delay has run.
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
