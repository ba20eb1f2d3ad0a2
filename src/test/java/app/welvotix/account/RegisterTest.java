/*
 * Follows a new user under Robolectric against a test server. It covers the intro slides up to the
 * register screen, and registering with an OTP filled in from an SMS broadcast. It also covers the
 * first company profile, after which permission-guarded dashboard entries open, and the checks on
 * each registration field. The fill helpers set the form through the activity's view binding and
 * click register. otpDialog finds the OTP dialog that register opens, and enterOtp types a code
 * into it. LoginTest also imports the static next helper.
 */
package app.welvotix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.RegisterActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.SplashMainActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;
import app.welvotix.ui.dialogs.OtpVerifyDialogFragment;

/** A new user: the intro slides, registering with the OTP sent to the mobile, the first company profile. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void server() {
        TestServer.start();
    }

    /**
     * Consumes the next started intent and returns its class name. Throws NullPointerException if
     * the activity started nothing.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aNewUserGoesThroughTheIntroToTheRegisterScreen() throws Exception {
        Activity intro = Launcher.launch();
        Button next = intro.findViewById(R.id.btn_next);
        // Three clicks move the pager from page 0 to page 3, the last one, as the next assertion
        // checks.
        for (int page = 1; page < 4; page++) {
            next.performClick();
        }
        assertEquals(3, ((ViewPager) intro.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(intro.getString(R.string.iamready), next.getText().toString());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_skip).getVisibility());
        next.performClick();
        assertEquals(RegisterActivity.class.getName(), next(intro));
    }

    @Test
    public void aNewOwnerRegistersWithTheOtpTheSmsFillsInAndMayWorkInTheFirstCompany() throws Exception {
        // A 10-digit number from 8000000000 upward, plus up to 99999999, so it changes on every
        // run.
        String mobile = String.valueOf(8000000000L + System.nanoTime() % 100000000L);
        RegisterActivity a = (RegisterActivity) Launcher.registerScreen();
        // Every field is valid and the terms are accepted, so register sends the OTP and opens its
        // dialog.
        fill(a, "Asha Rao", mobile, "Secret@123", true);
        OtpVerifyDialogFragment dialog = otpDialog(a);
        // Waits until the server has logged an SMS for this mobile; that message is what the
        // broadcast below carries.
        TestServer.waitFor(() -> TestServer.lastSms(mobile) != null);
        // The SMS Retriever hands the app the message its gateway sent.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(a.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, TestServer.lastSms(mobile));
        // The broadcast is limited to the app's own package. Idling the main looper then lets the
        // app's receiver run and fill the pin view.
        a.sendBroadcast(sms);
        ShadowLooper.idleMainLooper();
        // The pin view now holds the OTP that register passed to the dialog in its arguments under
        // "OTP".
        assertEquals(dialog.getArguments().getString("OTP"), ((Pinview) dialog.getView().findViewById(R.id.pinview)).getValue());
        dialog.getView().findViewById(R.id.continueBtn).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent first = shadowOf(a).getNextStartedActivity();
        // A newly registered owner is sent to create a company profile, already logged in and with
        // the typed name stored.
        assertEquals(CreateProfileActivity.class.getName(), first.getComponent().getClassName());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(a);
        assertTrue(prefs.isLogin());
        assertEquals("Asha Rao", prefs.getName());

        // The first company profile, its mobile the one registered with; then the owner may do everything.
        CreateProfileActivity profile = Robolectric.buildActivity(CreateProfileActivity.class, first).setup().get();
        // The profile's mobile field is filled in from the intent register sent, so it matches the
        // registered number.
        assertEquals(mobile, ((EditText) profile.findViewById(R.id.et_mobile)).getText().toString());
        // saveFirstProfile saves the form and returns the intent the dashboard is then built from.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSession.saveFirstProfile(profile)).setup().get();
        // The app loads the new company's settings and permissions.
        TestServer.waitFor(() -> prefs.getSettingPemission() != 0);
        opensWithoutComplaint(dashboard, R.id.li_invoice, InvoiceListActivity.class);
        opensWithoutComplaint(dashboard, R.id.li_layout_setting, SettingActivity.class);

        // The app started again: the launcher opens the dashboard, with the same permissions.
        Activity again = TestSession.afterDelay(Robolectric.buildActivity(SplashMainActivity.class).setup().get());
        assertTrue(again instanceof DashboardActivity);
        opensWithoutComplaint(again, R.id.li_invoice, InvoiceListActivity.class);
        opensWithoutComplaint(again, R.id.li_layout_setting, SettingActivity.class);
    }

    /** Taps a side menu entry of the dashboard: its screen starts, with no "You don't have permission" toast. */
    private static void opensWithoutComplaint(Activity dashboard, int entry, Class<? extends Activity> screen) {
        // Earlier toasts are cleared, so a null latest toast means this tap raised none.
        ShadowToast.reset();
        dashboard.findViewById(entry).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getName(), next(dashboard));
    }

    private static RegisterActivity fill(RegisterActivity a, String name, String mobile, String password, boolean terms) {
        a.binding.etName.setText(name);
        a.binding.etMobile.setText(mobile);
        a.binding.etEmail.setText("u" + mobile + "@mail.example");
        a.binding.etPassword.setText(password);
        a.binding.cbTerm.setChecked(terms);
        a.binding.btnRegister.performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static RegisterActivity fill(String name, String mobile, String password, boolean terms) {
        // A fresh register screen each time, so one case's fields and dialog do not carry into the
        // next.
        return fill(Robolectric.buildActivity(RegisterActivity.class).setup().get(), name, mobile, password, terms);
    }

    private static OtpVerifyDialogFragment otpDialog(RegisterActivity a) {
        // The dialog is added under the tag "otp"; null means register stopped before the code was
        // sent.
        return (OtpVerifyDialogFragment) a.getSupportFragmentManager().findFragmentByTag("otp");
    }

    private static void enterOtp(OtpVerifyDialogFragment dialog, String otp) {
        ((Pinview) dialog.getView().findViewById(R.id.pinview)).setValue(otp);
        dialog.getView().findViewById(R.id.continueBtn).performClick();
    }

    @Test
    public void registeringChecksEachFieldAndTheOtp() {
        // Each bad field is checked with the others valid: an empty name, a 5-digit mobile, a
        // 7-character password, then a password with no capital or special character.
        fill("", "9876543210", "Secret@123", true);
        assertEquals("Please enter the name.", ShadowToast.getTextOfLatestToast());
        fill("Asha", "98765", "Secret@123", true);
        assertEquals("Please enter a valid mobile number.", ShadowToast.getTextOfLatestToast());
        fill("Asha", "9876543210", "Secret1", true);
        assertEquals("Password must be 8 character long.", ShadowToast.getTextOfLatestToast());
        fill("Asha", "9876543210", "secret123", true);
        assertEquals("Please enter at least 1 special character, 1 capital latter and 1 number", ShadowToast.getTextOfLatestToast());
        RegisterActivity noTerms = fill("Asha", "9876543210", "Secret@123", false);
        assertEquals(noTerms.getString(R.string.eccept_term), ShadowToast.getTextOfLatestToast());
        // Without the terms, the toast shows and no OTP dialog is added.
        assertNull(otpDialog(noTerms));

        RegisterActivity a = fill("Asha", "9876543210", "Secret@123", true);
        String otp = otpDialog(a).getArguments().getString("OTP");
        // A code sure to differ from the one in the dialog's arguments.
        enterOtp(otpDialog(a), otp.equals("0000") ? "1111" : "0000");
        assertEquals("OTP does not match", ShadowToast.getTextOfLatestToast());
        // Two digits are not a full code, so the dialog asks for the OTP instead of comparing it.
        enterOtp(otpDialog(a), "12");
        assertEquals("Please enter otp", ShadowToast.getTextOfLatestToast());
        // Neither wrong code started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
