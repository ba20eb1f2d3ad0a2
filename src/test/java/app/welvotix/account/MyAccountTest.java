package app.welvotix.account;

import static app.welvotix.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.MyAccountActivity;
import app.welvotix.ui.activity.SharingActivity;
import app.welvotix.ui.activity.TermsofUseActivity;

/** The signed-in user's account: seeing and editing it, changing the password, terms, sharing. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
    }

    private MyAccountActivity account() {
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestServer.waitFor(() -> "Test User".contentEquals(((TextView) a.findViewById(R.id.tv_ma_name)).getText()));
        return a;
    }

    @Test
    public void theUserSeesAndEditsTheAccount() {
        MyAccountActivity a = account();
        assertEquals(AppSharedPreferences.getInstance(app).getEmailId(), ((TextView) a.findViewById(R.id.tv_ma_email)).getText().toString());
        a.findViewById(R.id.tv_ma_name).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        EditText name = form.findViewById(R.id.et_ma_name);
        name.setText("");
        form.findViewById(R.id.ma_update).performClick();
        assertEquals("Field cannot be empty!", name.getError().toString());
        name.setText("Ravi Kumar");
        form.findViewById(R.id.ma_update).performClick();
        TestServer.waitFor(() -> "Ravi Kumar".contentEquals(((TextView) a.findViewById(R.id.tv_ma_name)).getText()));
        assertEquals("Ravi Kumar", AppSharedPreferences.getInstance(app).getName());
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOneAndSignsOut() {
        MyAccountActivity a = account();
        a.findViewById(R.id.tv_reset_passwords).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Change Pass")).getDialog();
        EditText old = dialog.findViewById(R.id.et_old_password);
        old.setText("wrong1");
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("Better@123");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("Better@123");
        dialog.findViewById(R.id.btn_reset_pass).performClick();
        TestServer.waitFor(() -> old.getError() != null);
        assertEquals("invalid password!", old.getError().toString());

        old.setText("secret1");
        dialog.findViewById(R.id.btn_reset_pass).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSharedPreferences.getInstance(app).isLogin());
    }

    @Test
    public void theTermsOpenTheTermsPage() {
        TermsofUseActivity terms = Robolectric.buildActivity(TermsofUseActivity.class).setup().get();
        terms.findViewById(R.id.tv_terms).performClick();
        Intent view = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Config.URL_TERMS, view.getDataString());
    }

    @Test
    public void sharingSendsTheStoreLink() {
        SharingActivity sharing = Robolectric.buildActivity(SharingActivity.class).setup().get();
        sharing.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(RestClient.APP_SHARE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
