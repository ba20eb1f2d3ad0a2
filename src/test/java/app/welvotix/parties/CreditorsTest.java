package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.creditor.CreditorListActivity;

/** Creditors: the vendors still owed money, with what is owed to each. */
@RunWith(RobolectricTestRunner.class)
public class CreditorsTest {

    @Test
    public void vendorsOwedMoneyAreListedAndOpenTheirProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(app);
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getVendorPemission() == 15);
        String today = LocalDate.now().toString();
        Seed.post(prefs, "create_purchase", "vendor_name", "Paper Mills", "purchase_no", "P-1", "purchase_date", today, "total", "800");
        Seed.post(prefs, "create_purchase", "vendor_name", "Ink House", "purchase_no", "P-2", "purchase_date", today, "total", "200", "paid_amount", "200");
        Seed.post(prefs, "create_purchase", "vendor_name", "Ink House", "purchase_no", "P-3", "purchase_date", today, "total", "300");

        CreditorListActivity list = Robolectric.buildActivity(CreditorListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("Paper Mills", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(app.getString(R.string.rs1, "300.00"), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        assertEquals(app.getString(R.string.total, "1100.00"), ((TextView) list.findViewById(R.id.tv_total)).getText().toString());

        rows.getChildAt(1).findViewById(R.id.layoutView).performClick();
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(CreditorProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ink House", profile.getStringExtra("username"));
    }
}
