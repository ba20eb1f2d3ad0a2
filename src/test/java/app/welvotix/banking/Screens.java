package app.welvotix.banking;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tests of this area share: a signed-in owner, the side menu, the next screen, the server. */
final class Screens {

    private Screens() {
    }

    /** A new owner signed in as the app's login leaves it (settings and permissions loaded). */
    static AppSharedPreferences signIn() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        return prefs;
    }

    /** Opens the dashboard, taps a side menu entry and opens the screen it starts. */
    static Activity fromSideMenu(int menuId) throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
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

    /** Lets the server's answers arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The texts a screen shows, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Posts to the stand-in server as the app would, for data a test reads back or starts from. */
    static JsonObject post(AppSharedPreferences prefs, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userId", prefs.getUserId());
        body.addProperty("company_id", prefs.getCompanyId());
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("welvotix.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
