package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.welvotix.R;
import app.welvotix.ui.activity.banking.BankingLoginActivity;

/** Banking: connecting a bank account goes to the bank, which the stand-in server never confirms. */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {

    @Test
    public void connectingABankAccountIsSentToTheBankAndNotConfirmed() throws Exception {
        Screens.signIn();
        Activity dash = Screens.fromSideMenu(R.id.banking);
        dash.onOptionsItemSelected(new RoboMenuItem(R.id.addNewAccount));
        Activity login = Screens.next(dash);
        assertTrue(login instanceof BankingLoginActivity);

        login.findViewById(R.id.connect).performClick();
        assertEquals("Mandatory", String.valueOf(((EditText) login.findViewById(R.id.accountNumber)).getError()));
        Screens.type(login, R.id.accountNumber, "000401000123");
        Screens.type(login, R.id.corporateId, "CORP77");
        Screens.type(login, R.id.userID, "USER77");
        login.findViewById(R.id.connect).performClick();
        Screens.settle();
        assertTrue(Screens.texts(login.getWindow().getDecorView()).toString(),
                Screens.texts(login.getWindow().getDecorView()).contains("Request recorded; not confirmed by bank (stand-in server)"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
