package app.welvotix.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.ui.activity.DashboardActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Explore11Test {
    @Test
    public void explore() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        app.welvotix.database.AppSharedPreferences prefs = app.welvotix.database.AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new app.welvotix.helper.UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        Activity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        for (int id : new int[]{R.id.li_quotation, R.id.li_purchase_order, R.id.li_purchase, R.id.li_purchase_expense}) {
            View v = dash.findViewById(id);
            System.out.println("MENU " + dash.getResources().getResourceEntryName(id) + " view=" + v);
            if (v == null) continue;
            v.performClick();
            Intent next = shadowOf(dash).getNextStartedActivity();
            System.out.println("  next=" + next + " toast=" + ShadowToast.getTextOfLatestToast());
            if (next == null) continue;
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
            dump(a.getWindow().getDecorView(), "  ");
        }
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(ind + ((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind);
    }
}
