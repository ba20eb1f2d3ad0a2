package app.welvotix.account;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestSession;

/** Steps the account tests share: the launcher as a new user, on to the register and login screens. */
final class Launcher {

    private Launcher() {
    }

    /** A new user opens the app and chooses English: the screen the launcher then goes on to (the intro). */
    static Activity launch() {
        return TestSession.launch(RuntimeEnvironment.getApplication());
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
