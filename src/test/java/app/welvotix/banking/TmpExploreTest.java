package app.welvotix.banking;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class TmpExploreTest {
    @Test
    public void explore() throws Exception {
        AppSharedPreferences prefs = Screens.signIn();
        System.out.println("REG " + Screens.post(prefs, "icici_registration", "user_id", prefs.getUserId(), "account_no", "000401000123", "corporate_id", "C1", "bank_user_id", "U1"));
        System.out.println("ACC " + Screens.post(prefs, "get_bank_accounts", "user_id", prefs.getUserId()));
        Activity dash = Screens.fromSideMenu(R.id.banking);
        Screens.settle();
        System.out.println("DASH " + ((AppCompatActivity) dash).getSupportActionBar().getTitle() + " " + Screens.texts(dash.getWindow().getDecorView()));
        System.out.println("BAL " + Screens.post(prefs, "get_bank_balance", "bank_id", prefs.getBankID()));
        System.out.println("TXN " + Screens.post(prefs, "get_bank_transactions", "bank_id", prefs.getBankID()));
        System.out.println("PEND " + Screens.post(prefs, "get_instabill_pending", "bank_id", prefs.getBankID()));
    }
}
