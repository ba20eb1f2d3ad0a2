package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.ui.activity.banking.BankingLoginActivity;
import app.welvotix.ui.activity.banking.BankingVerification;

/** Banking: connecting and verifying a bank account go to the bank, which the stand-in server never confirms. */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {

    @Test
    public void connectingABankAccountIsSentToTheBankAndNotConfirmed() throws Exception {
        Screens.signIn();
        Activity dash = Screens.fromSideMenu(R.id.banking);
        dash.onOptionsItemSelected(new RoboMenuItem(R.id.addNewAccount));
        Activity login = Screens.next(dash);
        assertTrue(login instanceof BankingLoginActivity);
        // the ICICI form shows; the other-bank panel waits for that choice
        assertEquals(View.VISIBLE, login.findViewById(R.id.icici).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.other).getVisibility());

        login.findViewById(R.id.connect).performClick();
        assertEquals("Mandatory", String.valueOf(((EditText) login.findViewById(R.id.accountNumber)).getError()));
        Screens.type(login, R.id.accountNumber, "000401000123");
        Screens.type(login, R.id.corporateId, "CORP77");
        Screens.type(login, R.id.userID, "USER77");
        login.findViewById(R.id.connect).performClick();
        TestServer.waitFor(() -> "Request recorded; not confirmed by bank (stand-in server)".equals(snackbar(login)));
        assertNull(shadowOf(login).getNextStartedActivity());
        Screens.snackbarGoes();

        // The account is listed, not verified; verifying goes to the bank, which does not confirm.
        Activity again = Screens.fromSideMenu(R.id.banking);
        TestServer.waitFor(() -> snackbar(again) != null);
        assertEquals("A/c No. 000401000123", String.valueOf(((AppCompatActivity) again).getSupportActionBar().getTitle()));
        View verifyNow = again.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(again.getString(R.string.account_not_verified), snackbar(again));
        verifyNow.performClick();
        Screens.snackbarGoes();
        Activity verify = Screens.next(again);
        assertTrue(verify instanceof BankingVerification);
        verify.findViewById(R.id.verify).performClick();
        TestServer.waitFor(() -> "Request recorded; not confirmed by bank (stand-in server)".equals(snackbar(verify)));
        Screens.snackbarGoes();
    }

    /** The snackbar's text once it is added to the screen; it turns visible when its slide-in runs. */
    private static String snackbar(Activity a) {
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
