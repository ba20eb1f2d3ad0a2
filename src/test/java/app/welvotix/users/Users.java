package app.welvotix.users;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;

/** Steps the tests of this area share: a signed-in owner, the side menu, the next screen, a row's menu. */
final class Users {

    private Users() {
    }

    /** A new owner signed in as the app's login leaves it (settings and permissions loaded). */
    static LoginData signIn() throws Exception {
        LoginData me = TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        return me;
    }

    static Activity dashboard() throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        return dashboard;
    }

    /** Opens the dashboard, taps a side menu entry and opens the screen it starts. */
    static Activity fromSideMenu(int menuId) throws Exception {
        Activity dashboard = dashboard();
        dashboard.findViewById(menuId).performClick();
        return next(dashboard);
    }

    /** Opens the screen the given one started last. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Taps the action icon of the list row showing a text and picks an item of the menu it opens. */
    static void rowMenu(Activity list, int recyclerId, String rowText, int item) {
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(recyclerId);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rowText.contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText())) row = rv.getChildAt(i);
        assertNotNull("no row " + rowText, row);
        row.findViewById(R.id.iv_action).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts a screen shows, in order. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
