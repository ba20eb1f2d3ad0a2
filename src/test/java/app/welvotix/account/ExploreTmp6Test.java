package app.welvotix.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.SplashMainActivity;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmp6Test {

    static void settle() throws Exception {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) { System.out.println("EXPL  (no screen started)"); return null; }
        if (intent.getComponent() == null) { System.out.println("EXPL -> " + intent + " " + intent.getExtras()); return null; }
        System.out.println("EXPL -> " + intent.getComponent().getShortClassName() + " flags=" + Integer.toHexString(intent.getFlags()) + " extras=" + intent.getExtras());
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }
    static void show(String what, View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        System.out.println("EXPL [" + what + "] " + out);
    }
    static void show(Activity a) { show(a.getClass().getSimpleName(), a.getWindow().getDecorView()); }
    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString() + (((TextView) v).getError() != null ? "{err:" + ((TextView) v).getError() + "}" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
    static void click(Activity a, int id) throws Exception {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        settle(); settle();
        System.out.println("EXPL  click " + a.getResources().getResourceEntryName(id) + " toast=" + ShadowToast.getTextOfLatestToast());
    }
    static void type(Activity a, int id, String t) { ((EditText) a.findViewById(id)).setText(t); }

    @Test
    public void newUser() throws Exception {
        TestServer.start();
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity intro = next(splash);
        show(intro);
        for (int i = 0; i < 3; i++) { click(intro, R.id.btn_next); show(intro); }
        click(intro, R.id.btn_next);
        Activity reg = next(intro);
        show(reg);
        click(reg, R.id.btn_register);
        String[][] users = {{"Asha Rao", "9811111111", "asha@mail.example"}, {"Ravi Kumar", "9822222222", "ravi@mail.example"}};
        for (String[] u : users) {
            reg = Robolectric.buildActivity(app.welvotix.ui.activity.RegisterActivity.class).setup().get();
            type(reg, R.id.et_name, u[0]); type(reg, R.id.et_mobile, u[1]); type(reg, R.id.et_email, u[2]); type(reg, R.id.et_password, "Secret@123");
            ((android.widget.CheckBox) reg.findViewById(R.id.cb_term)).setChecked(true);
            click(reg, R.id.btn_register);
            DialogFragment d = (DialogFragment) ((FragmentActivity) reg).getSupportFragmentManager().findFragmentByTag("otp");
            show("otp dialog", d.getView());
            d.getView().findViewById(R.id.continueBtn).performClick(); settle();
            System.out.println("EXPL  empty otp toast=" + ShadowToast.getTextOfLatestToast());
            String sms = TestServer.otpFor(u[1]);
            System.out.println("EXPL  sms otp " + sms);
            ((com.goodiebag.pinview.Pinview) d.getView().findViewById(R.id.pinview)).setValue(d.getArguments().getString("OTP"));
            d.getView().findViewById(R.id.continueBtn).performClick(); settle(); settle();
            System.out.println("EXPL  toast=" + ShadowToast.getTextOfLatestToast());
            Activity prof = next(reg);
            if (prof != null) show(prof);
            AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        }
        reg = Robolectric.buildActivity(app.welvotix.ui.activity.RegisterActivity.class).setup().get();
        click(reg, R.id.tv_login);
        Activity login = next(reg);
        show(login);
        click(login, R.id.btn_send_otp);
        type(login, R.id.et_mobile, "9811111111");
        click(login, R.id.btn_send_otp);
        show(login);
        click(login, R.id.btn_verify_otp);
        type(login, R.id.et_otp, TestServer.otpFor("9811111111"));
        click(login, R.id.btn_verify_otp);
        Activity after = next(login);
        if (after != null) show(after);
        AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).clearData();
        login = Robolectric.buildActivity(app.welvotix.ui.activity.LoginActivity.class).setup().get();
        type(login, R.id.et_email, "ravi@mail.example"); type(login, R.id.et_password, "Secret@123");
        click(login, R.id.btn_login);
        after = next(login);
        if (after != null) show(after);
        login = Robolectric.buildActivity(app.welvotix.ui.activity.LoginActivity.class).setup().get();
        click(login, R.id.tv_forgot_password);
        Activity forgot = next(login);
        show(forgot);
        click(forgot, R.id.btn_sign_in);
        type(forgot, R.id.et_email, "asha@mail.example");
        click(forgot, R.id.btn_sign_in);
        System.out.println("EXPL  forgot finishing=" + forgot.isFinishing());
    }

    @Test
    public void signedIn() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        Activity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        click(dash, R.id.li_myaccount);
        Activity acc = next(dash);
        show(acc);
        click(acc, R.id.tv_ma_name);
        Dialog form = ShadowDialog.getLatestDialog();
        show("edit form", form.getWindow().getDecorView());
        ((EditText) form.findViewById(R.id.tv_ma_mobile)).setText("");
        form.findViewById(R.id.ma_update).performClick(); settle();
        show("edit form", form.getWindow().getDecorView());
        ((EditText) form.findViewById(R.id.tv_ma_mobile)).setText("9833333333");
        ((EditText) form.findViewById(R.id.et_ma_name)).setText("Meena Iyer");
        form.findViewById(R.id.ma_update).performClick(); settle(); settle();
        System.out.println("EXPL  toast=" + ShadowToast.getTextOfLatestToast());
        show(acc);
        click(acc, R.id.tv_reset_passwords);
        DialogFragment cp = (DialogFragment) ((FragmentActivity) acc).getSupportFragmentManager().findFragmentByTag("Change Pass");
        show("change pass", cp.getDialog().getWindow().getDecorView());
        cp.getDialog().findViewById(R.id.btn_reset_pass).performClick(); settle();
        System.out.println("EXPL  empty toast=" + ShadowToast.getTextOfLatestToast());
        cp.getDialog().dismiss();
        click(acc, R.id.tv_recharge_wallet);
        next(acc);
        click(acc, R.id.tv_upgrade_plan);
        next(acc);

        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get(); settle();
        click(dash, R.id.li_about);
        Activity terms = next(dash);
        show(terms);
        click(terms, R.id.tv_terms);
        next(terms);
        click(terms, R.id.tv_policy);
        Intent i = shadowOf(terms).getNextStartedActivity();
        System.out.println("EXPL  policy " + i);

        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get(); settle();
        click(dash, R.id.li_share);
        Activity share = next(dash);
        show(share);
        click(share, R.id.btn_share);
        i = shadowOf(share).getNextStartedActivity();
        System.out.println("EXPL  share " + i + " " + i.getExtras());

        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get(); settle();
        click(dash, R.id.li_layout_setting);
        Activity set = next(dash);
        click(set, R.id.languages);
        Activity lang = next(set);
        show(lang);
        click(lang, R.id.hindi);
        System.out.println("EXPL  lang=" + prefs.getDefaultLanguage());
        Activity sp = next(lang);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity d2 = next(sp);

        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get(); settle();
        click(dash, R.id.li_logout);
        Activity lg = next(dash);
        show(lg);
        System.out.println("EXPL  login=" + prefs.isLogin() + " first=" + prefs.isFirstTimeLogin() + " lang=" + prefs.getDefaultLanguage());
        Activity sp2 = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(sp2);
    }
}
