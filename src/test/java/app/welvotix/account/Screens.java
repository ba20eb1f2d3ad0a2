package app.welvotix.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.SplashMainActivity;

/** Steps the account tests share: the launcher as a new user, the side menu after a sign-in, the next screen. */
final class Screens {

    private Screens() {
    }

    /** A new user opens the app and chooses English: the screen the launcher then goes on to (the intro). */
    static Activity launch() throws Exception {
        TestServer.start();
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity languages = next(splash);
        languages.findViewById(R.id.english).performClick();
        splash = next(languages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Launcher, intro skipped: the register screen. */
    static Activity registerScreen() throws Exception {
        Activity intro = launch();
        intro.findViewById(R.id.btn_skip).performClick();
        return next(intro);
    }

    /** Launcher, intro skipped, "Already registered? Login": the login screen. */
    static Activity loginScreen() throws Exception {
        Activity register = registerScreen();
        register.findViewById(R.id.tv_login).performClick();
        return next(register);
    }

    /** A new owner with a company signed in as the app's login leaves it (settings and permissions loaded). */
    static LoginData signIn() throws Exception {
        LoginData me = TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSettingPemission() != 0);
        return me;
    }

    /** Opens the dashboard, taps a side menu entry and opens the screen it starts. */
    static Activity fromSideMenu(int menuId) throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        dashboard.findViewById(menuId).performClick();
        return next(dashboard);
    }

    /** Opens the screen the given one started last. */
    static Activity next(Activity from) throws Exception {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Lets the server's answers arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
