/*
 * Runs the login flows under Robolectric against a test server started before each test: email and
 * password, an OTP sent to a mobile, a Google account handed back through the social login
 * fragment, the Facebook button on the register screen, and a forgotten password. Most tests reach
 * the login screen through Launcher, as a new user would. registered() first creates an account
 * through TestSession and then clears the preferences, so the app starts logged out. Results are
 * read from toasts, from the activity each screen starts next, and from AppSharedPreferences.
 */
package app.welvotix.account;

import static app.welvotix.account.RegisterTest.next;
import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.ForgotPasswordActivity;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.RegisterActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

/** Logging in from the login screen a new user reaches from the launcher: password, OTP, Google, Facebook, a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Application app;

    @Before
    public void server() {
        app = RuntimeEnvironment.getApplication();
        TestServer.start();
    }

    /**
     * The reset comes first so that a toast from an earlier click cannot end the wait. Then it
     * clicks, blocks until the answer raises a toast, and returns that toast's text.
     */
    private static String toastAfter(Activity a, int button) {
        ShadowToast.reset();
        a.findViewById(button).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The next screen starts only after the server answers, so this waits for it first.
     * RegisterTest.next then consumes the intent and returns its class name.
     */
    private static String opened(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    /** A registered user with a company, logged out. */
    private LoginData registered() throws Exception {
        // The sign-in returns the account's email and company id. Clearing the preferences
        // afterwards logs the app out, but the account stays on the server.
        LoginData user = TestSession.signIn(app);
        AppSharedPreferences.getInstance(app).clearData();
        return user;
    }

    @Test
    public void aUserLogsInWithEmailAndPasswordToTheDashboard() throws Exception {
        LoginData user = registered();
        // Reached the way a new user gets there: through the launcher, with the intro skipped, via
        // the register screen's login link.
        Activity login = Launcher.loginScreen();
        type(login, R.id.et_email, user.getEmail());
        type(login, R.id.et_password, TestSession.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(DashboardActivity.class.getName(), opened(login));
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(app);
        assertTrue(prefs.isLogin());
        // Login stores the account's company id in the preferences.
        assertEquals(user.getCompanyId(), prefs.getCompanyId());
    }

    @Test
    public void passwordLoginNeedsTheEmailAndTheRightPassword() throws Exception {
        LoginData user = registered();
        // Built directly, not through the launcher, because only validation and the server's
        // answers are checked here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks come in order: an empty email first, then a malformed one. Each gives its own
        // string resource before the server is asked.
        assertEquals(login.getString(R.string.enter_email), toastAfter(login, R.id.btn_login));
        type(login, R.id.et_email, "not-an-email");
        assertEquals(login.getString(R.string.valid_email), toastAfter(login, R.id.btn_login));
        type(login, R.id.et_email, user.getEmail());
        type(login, R.id.et_password, "wrong");
        // Compared as a literal because this text comes from the server's answer, not from the
        // app's resources.
        assertEquals("Wrong password", toastAfter(login, R.id.btn_login));
        // An account made by Google has no password: no password signs in to it.
        String google = "g" + System.nanoTime() + "@mail.example";
        // Creates the social account directly through the server. social_type 3 is the value the
        // Google test later finds stored as the login method.
        Screens.post("socialLogin", "{\"email\":\"" + google + "\",\"social_id\":\"" + google + "\",\"social_type\":\"3\"}");
        type(login, R.id.et_email, google);
        // The password field still holds "wrong" from above, so this checks that the account
        // without a password refuses it too.
        assertEquals("Wrong password", toastAfter(login, R.id.btn_login));
        // peek does not consume the intent, so this checks that none of the failed attempts
        // started a screen.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void aUserLogsInWithTheOtpSentToTheMobile() throws Exception {
        // A 10-digit number that changes on each run. nanoTime mod 100000000 adds at most 8
        // digits, for example 7000000000 + 12345678 = 7012345678.
        String mobile = String.valueOf(7000000000L + System.nanoTime() % 100000000L);
        Activity login = Launcher.loginScreen();
        // With no mobile typed, the send button only shows the validation toast.
        assertEquals(login.getString(R.string.number_validation), toastAfter(login, R.id.btn_send_otp));
        type(login, R.id.et_mobile, mobile);
        assertEquals("OTP sent", toastAfter(login, R.id.btn_send_otp));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_otp).getVisibility());
        // Reads the code the server issued for this number, just as the user would read it from
        // the SMS.
        String otp = TestServer.otpFor(mobile);
        // A code sure to differ from the issued one: 0000, or 1111 when the issued code is itself
        // 0000.
        type(login, R.id.et_otp, otp.equals("0000") ? "1111" : "0000");
        assertEquals("OTP does not match", toastAfter(login, R.id.btn_verify_otp));
        type(login, R.id.et_otp, otp);
        login.findViewById(R.id.btn_verify_otp).performClick();
        // A mobile the server has not seen before is sent on to create a company profile.
        assertEquals(CreateProfileActivity.class.getName(), opened(login));
    }

    @Test
    public void aGoogleAccountSignsInThroughTheServer() throws Exception {
        LoginActivity login = (LoginActivity) Launcher.loginScreen();
        login.findViewById(R.id.li_google2).performClick();
        // get consumes the intent; Robolectric records the request to Google's sign-in activity
        // but does not run it.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        // What Google's sign-in screen hands back for a signed-in account.
        String email = "g" + System.nanoTime() + "@mail.example";
        // Builds a signed-in account from JSON with a fresh email, so each run signs in a new
        // social user.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g1\",\"email\":\"" + email
                + "\",\"displayName\":\"Gita Shah\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[\"email\"]}");
        // The result carries two extras: the account and a success status.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Hands the result straight to the social login fragment with request code 9001 and
        // RESULT_OK, as if the sign-in screen had returned.
        login.getSupportFragmentManager().findFragmentById(R.id.fl_social_login).onActivityResult(9001, Activity.RESULT_OK, result);
        assertEquals(CreateProfileActivity.class.getName(), opened(login));
        // The fragment has stored the account's email, its display name and login method 3 in the
        // preferences.
        assertEquals(email, AppSharedPreferences.getInstance(app).getEmailId());
        assertEquals("Gita Shah", AppSharedPreferences.getInstance(app).getName());
        assertEquals(3, AppSharedPreferences.getInstance(app).getLoginWith());
    }

    @Test
    public void facebookSignUpWaitsForTheTerms() throws Exception {
        RegisterActivity register = (RegisterActivity) Launcher.registerScreen();
        // With the terms box unchecked, the click shows the terms toast.
        register.findViewById(R.id.fb_login_button2).performClick();
        assertEquals(register.getString(R.string.eccept_term), ShadowToast.getTextOfLatestToast());

        // binding is the activity's view binding, used here to tick the box directly.
        register.binding.cbTerm.setChecked(true);
        register.findViewById(R.id.fb_login_button2).performClick();
        // Once the terms are ticked, the same button starts the Facebook SDK's login activity.
        assertEquals("com.facebook.FacebookActivity", shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsMailedToARegisteredEmail() throws Exception {
        LoginData user = registered();
        Activity login = Launcher.loginScreen();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent the login screen sent, so any extras it carries reach the new
        // screen.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        assertEquals(forgot.getString(R.string.enter_email), toastAfter(forgot, R.id.btn_sign_in));
        type(forgot, R.id.et_email, "nobody@mail.example");
        // An address the server does not know is refused with the server's own message.
        assertEquals("Email not registered", toastAfter(forgot, R.id.btn_sign_in));
        type(forgot, R.id.et_email, user.getEmail());
        // The answer names the address, which shows the registered email was the one sent.
        assertEquals("Password reset mail recorded for " + user.getEmail(), toastAfter(forgot, R.id.btn_sign_in));
        // After a successful request the screen finishes itself.
        assertTrue(forgot.isFinishing());
    }
}
