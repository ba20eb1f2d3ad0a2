/*
 * Drives the app under Robolectric to check that a chosen language rebuilds the screens in it. One
 * test picks Hindi on the launcher's language list as a new user and compares button labels on the
 * intro, register and login screens. The other signs in, picks Telugu and then English from the
 * settings, and checks the dashboard's texts. Both change the JVM default locale, so the field
 * below and the @After hook put it back for the tests that follow.
 */
package app.welvotix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.SplashMainActivity;

import org.robolectric.Robolectric;

/** The language a user picks: the launcher's choice and the settings' choice rebuild the screens in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * JUnit builds a new instance for each test method, so this holds the locale from just before
     * that test ran.
     */
    private final Locale before = Locale.getDefault();

    /**
     * Runs even when a test fails; without it a Hindi or Telugu default would reach later tests
     * that compare English texts.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen lacks it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hindiChosenAtTheLauncherShowsTheIntroRegistrationAndLoginInHindi() throws Exception {
        TestServer.start();
        // Cleared preferences make the launcher treat this as a first run, so it goes on to the
        // language list.
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        // afterDelay lets the splash screen's wait pass and returns the activity it then opens.
        Activity languages = TestSession.afterDelay(Robolectric.buildActivity(SplashMainActivity.class).setup().get());
        languages.findViewById(R.id.hindi).performClick();
        // The Hindi click opens the intro, which is also passed through afterDelay before its
        // button is read.
        Activity intro = TestSession.afterDelay(Screens.next(languages));
        assertEquals("आगे", text(intro, R.id.btn_next));
        intro.findViewById(R.id.btn_skip).performClick();
        Activity register = Screens.next(intro);
        assertEquals("रजिस्टर करें", text(register, R.id.btn_register));
        register.findViewById(R.id.tv_login).performClick();
        Activity login = Screens.next(register);
        assertEquals("लॉग इन करें", text(login, R.id.btn_login));
    }

    @Test
    public void teluguFromTheSettingsShowsTheDashboardAndSideMenuInTeluguAndEnglishBringsEnglishBack() throws Exception {
        // Signs in first, so the side menu and the settings entry exist; choose then runs twice,
        // once for each language.
        Screens.signIn();
        List<String> telugu = choose(R.id.telugu);
        // The list itself is the failure message, so a failing check prints every text the
        // dashboard held.
        assertTrue(telugu.toString(), telugu.contains("ఆదాయం") && telugu.contains("బ్యాంకింగ్"));
        List<String> english = choose(R.id.english);
        // English must also remove the Telugu text, which shows the restart replaced the strings
        // and did not add to them.
        assertTrue(english.toString(), english.contains("Revenue") && english.contains("Banking") && !english.contains("ఆదాయం"));
    }

    /** Settings › Language › a language: the texts of the dashboard the restarted app opens. */
    private static List<String> choose(int language) throws Exception {
        // Settings, then the general section, then the language entry, which starts the language
        // list.
        Activity settings = Screens.fromSideMenu(R.id.li_layout_setting);
        settings.findViewById(R.id.setting_general).performClick();
        settings.findViewById(R.id.languages).performClick();
        Activity languages = Screens.next(settings);
        languages.findViewById(language).performClick();
        // The language click restarts the app; settle lets pending work finish before the
        // dashboard's texts are gathered.
        Activity dashboard = TestSession.afterDelay(Screens.next(languages));
        Screens.settle();
        return Screens.texts(dashboard);
    }
}
