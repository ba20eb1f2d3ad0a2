package app.welvotix;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.goodiebag.pinview.Pinview;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.RegisterActivity;
import app.welvotix.ui.activity.SplashMainActivity;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user as the app takes one in: the launcher, the language, the intro, registering with the
 * OTP sent to the mobile, the first company profile, the dashboard. The app stores the session and
 * loads the company's settings and permissions itself.
 */
public final class TestSession {

    /** The password every test user registers with. */
    public static final String PASSWORD = "Secret@123";

    private static int count;

    private TestSession() {
    }

    /** Registers a new user with a first company, up to the dashboard; returns the login the app stored. */
    public static LoginData signIn(Context context) {
        CreateProfileActivity profile = firstProfile(context);
        saveFirstProfile(profile);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(context);
        // The app loads the new company's settings and permissions as the dashboard opens.
        TestServer.waitFor(() -> prefs.getSettingPemission() != 0);
        // What the test then does shows its own messages.
        ShadowToast.reset();
        LoginData login = new LoginData();
        login.setUserId(prefs.getUserId());
        login.setCompanyId(prefs.getCompanyId());
        login.setCompanyName(prefs.getCompanyName());
        login.setName(prefs.getName());
        login.setEmail(prefs.getEmailId());
        login.setPhone(prefs.getPhoneNo());
        return login;
    }

    /** A new install: the launcher, English chosen, the launcher again; the screen it goes on to (the intro). */
    public static Activity launch(Context context) {
        TestServer.start();
        dropLateAnswers();
        // A new process: no screen was opened from a notification, and FileProvider reads its roots
        // again (Robolectric gives each test new storage directories).
        app.welvotix.helper.Helper.isComeFromNotification = false;
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        // On a device FirebaseInitProvider (declared in the manifest) starts FirebaseApp; Robolectric runs no providers.
        com.google.firebase.FirebaseApp.initializeApp(context);
        AppSharedPreferences.getInstance(context).clearData();
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        Activity languages = afterDelay(splash);
        languages.findViewById(R.id.english).performClick();
        return afterDelay(next(languages));
    }

    /**
     * Answers still on their way to the last test's screens (Robolectric emptied the main looper before
     * they came): waits for them, then drops them, as a new process would never get them.
     */
    private static void dropLateAnswers() {
        Object retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(RestClient.getClient()), "this$0");
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getField(retrofit, "callFactory")).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
    }

    /** Launcher, intro skipped, registered with the OTP the stand-in sent: the first profile form the app opens. */
    public static CreateProfileActivity firstProfile(Context context) {
        Activity intro = launch(context);
        intro.findViewById(R.id.btn_skip).performClick();
        RegisterActivity register = (RegisterActivity) next(intro);
        String mobile = String.valueOf(9000000000L + System.nanoTime() % 1000000L + (++count));
        register.binding.etName.setText("Test User");
        register.binding.etMobile.setText(mobile);
        register.binding.etEmail.setText("user" + mobile + "@mail.example");
        register.binding.etPassword.setText(PASSWORD);
        register.binding.cbTerm.setChecked(true);
        register.binding.btnRegister.performClick();
        TestServer.waitFor(() -> TestServer.otpFor(mobile) != null
                && register.getSupportFragmentManager().findFragmentByTag("otp") != null);
        android.view.View otp = register.getSupportFragmentManager().findFragmentByTag("otp").requireView();
        ((Pinview) otp.findViewById(R.id.pinview)).setValue(TestServer.otpFor(mobile));
        otp.findViewById(R.id.continueBtn).performClick();
        TestServer.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        return (CreateProfileActivity) next(register);
    }

    /** Fills the first profile form (its mobile and e-mail as the app prefilled them) and saves it: the dashboard it opens. */
    public static Intent saveFirstProfile(CreateProfileActivity profile) {
        Context context = profile.getApplicationContext();
        // The GSTIN is checked against the state codes the form's get_supply_code answer brings.
        TestServer.waitFor(() -> !((List<?>) ReflectionHelpers.getStaticField(CreateProfileActivity.class, "stateArrayList")).isEmpty());
        Screens.type(profile, R.id.et_name, "Test Company " + count);
        Screens.type(profile, R.id.et_address, "1 Main Road, Pune");
        Screens.type(profile, R.id.et_gstin, "27ABCDE1234F1Z5");
        Screens.type(profile, R.id.et_pincode, "411001");
        Screens.type(profile, R.id.et_pancard, "ABCDE1234F");
        ((Spinner) profile.findViewById(R.id.spinnerBussiness)).setSelection(2);
        ((Spinner) profile.findViewById(R.id.spinner)).setSelection(1);
        // As on a device: the form is the only screen of its task (registering cleared the task).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = 1;
        task.topActivity = profile.getComponentName();
        shadowOf(context.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        ShadowToast.reset();
        profile.findViewById(R.id.btn_save).performClick();
        try {
            TestServer.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("the first profile was not saved: " + ShadowToast.getTextOfLatestToast());
        } finally {
            shadowOf(context.getSystemService(ActivityManager.class)).setTasks(Collections.emptyList());
        }
        Intent dashboard = shadowOf(profile).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        return dashboard;
    }

    /** Lets the launcher's delay pass: the screen it goes on to. */
    public static Activity afterDelay(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Opens the screen the given one started last. */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
