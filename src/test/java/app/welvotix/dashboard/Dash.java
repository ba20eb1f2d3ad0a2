package app.welvotix.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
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

/** Steps the dashboard and profile tests share: a signed-in owner, records on the server, the next screen. */
public final class Dash {

    private Dash() {
    }

    /** A new owner signed in as the app's login leaves it (settings and permissions loaded). */
    public static AppSharedPreferences signIn() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        return prefs;
    }

    /** Records other areas' screens make, put straight into the stand-in server for this company. */
    public static JsonObject post(AppSharedPreferences prefs, String path, String... fields) throws Exception {
        JsonObject in = new JsonObject();
        in.addProperty("userId", prefs.getUserId());
        in.addProperty("company_id", prefs.getCompanyId());
        for (int i = 0; i < fields.length; i += 2) in.addProperty(fields[i], fields[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("welvotix.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(in.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static DashboardActivity dashboard() throws Exception {
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        return d;
    }

    /** Opens the screen the given one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Lets the server's answers arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts a view shows, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** A list's row, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }
}
