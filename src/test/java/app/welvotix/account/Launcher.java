package app.welvotix.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.SplashMainActivity;

/** Steps the account tests share: the launcher as a new user, on to the register and login screens. */
final class Launcher {

    private Launcher() {
    }

    /** A new user opens the app and chooses English: the screen the launcher then goes on to (the intro). */
    static Activity launch() throws Exception {
        TestServer.start();
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity languages = Screens.next(splash);
        languages.findViewById(R.id.english).performClick();
        splash = Screens.next(languages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Screens.next(splash);
    }

    /** Launcher, intro skipped: the register screen. */
    static Activity registerScreen() throws Exception {
        Activity intro = launch();
        intro.findViewById(R.id.btn_skip).performClick();
        return Screens.next(intro);
    }

    /** Launcher, intro skipped, "Already registered? Login": the login screen. */
    static Activity loginScreen() throws Exception {
        Activity register = registerScreen();
        register.findViewById(R.id.tv_login).performClick();
        return Screens.next(register);
    }
}
