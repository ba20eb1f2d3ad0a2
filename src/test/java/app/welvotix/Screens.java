package app.welvotix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tests share: a signed-in owner, the dashboard and its side menu, the next screen, lists, the server. */
public final class Screens {

    private Screens() {
    }

    /** A new owner registered from the launcher with a first company, on the dashboard (TestSession). */
    public static LoginData signIn() throws Exception {
        return TestSession.signIn(RuntimeEnvironment.getApplication());
    }

    /** The same sign-in; returns the app's preferences that hold the session. */
    public static AppSharedPreferences signedInPreferences() throws Exception {
        signIn();
        return AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Opens the dashboard and lets its answers arrive. */
    public static DashboardActivity dashboard() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        return dashboard;
    }

    /** Opens the dashboard, taps a side menu entry and opens the screen it starts. */
    public static Activity fromSideMenu(int menuId) throws Exception {
        Activity dashboard = dashboard();
        dashboard.findViewById(menuId).performClick();
        return next(dashboard);
    }

    /** Opens the screen the given one started last. */
    public static Activity next(Activity from) throws Exception {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Opens the screen the given one started last for a result. */
    public static Activity nextForResult(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Hands what a finished screen set back to the screen that started it. */
    public static void returnResult(Activity done, Activity to) throws Exception {
        assertTrue(done.isFinishing());
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Lets the server's answers arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits until the screen's progress dialog is closed: shown before its request, closed by the answer. */
    public static Activity loaded(Activity a) {
        TestServer.waitFor(() -> !((BaseActivity) a).getProgressDialog().isShowing());
        return a;
    }

    /**
     * Lets a shown snackbar run its time and slide out: the looper's clock moves on, as time passes
     * on a device. A snackbar waits for the one before it to go, so the next one can show after this.
     */
    public static void snackbarGoes() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The texts a screen shows, in order. */
    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts a view shows, in order. */
    public static List<String> texts(View root) {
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

    /** A row of the screen's (first shown) list, laid out. */
    public static View row(Activity a, int position) {
        return row(findRecycler(a.getWindow().getDecorView()), position);
    }

    /** A list's row, laid out as on a tall screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens a document screen's Schedule Auto Invoicing sheet once its saved schedule has been asked for. */
    public static View scheduleSheet(FragmentActivity view) {
        view.findViewById(R.id.li_auto_rec).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReminderBottomSheetDialog2));
        View sheet = view.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReminderBottomSheetDialog2).findFirst().get().requireView();
        // the sheet asks for its saved schedule 300 ms after it opens; its listeners come with the answer
        TestServer.waitFor(() -> sheet.findViewById(R.id.rb2).hasOnClickListeners());
        return sheet;
    }

    /** Saves the open schedule sheet weekly from today, sent to the customer; waits for it to close. */
    public static void saveWeekly(FragmentActivity view, View sheet) throws InterruptedException {
        ((CheckBox) sheet.findViewById(R.id.cb2)).setChecked(true);
        sheet.findViewById(R.id.rb2).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        sheet.findViewById(R.id.btnSave).performClick();
        TestServer.waitFor(() -> view.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReminderBottomSheetDialog2));
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** The month of days in an open Material date range picker. */
    public static GridView monthGrid(View v) {
        if (v.getClass().getSimpleName().equals("MaterialCalendarGridView")) return (GridView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = monthGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }

    /** Posts to the stand-in server as the app would, for this company, for data a test reads back or starts from. */
    public static JsonObject post(AppSharedPreferences prefs, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userId", prefs.getUserId());
        body.addProperty("company_id", prefs.getCompanyId());
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        return post(path, body.toString());
    }

    /** Posts a JSON body to the stand-in server; returns its answer. */
    public static JsonObject post(String path, String json) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("welvotix.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
