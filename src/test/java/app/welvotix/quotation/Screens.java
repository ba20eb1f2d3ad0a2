package app.welvotix.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tests of this area share: a signed-in owner, the side menu, the next screen. */
public final class Screens {

    private Screens() {
    }

    /** A new owner signed in as the app's login leaves it (settings and permissions loaded). */
    public static LoginData signIn() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        return login;
    }

    /** Records a confirmed wallet top-up for the signed-in user in the stand-in server: set paid by test code alone. */
    public static void paidWallet(int amount) throws Exception {
        java.lang.reflect.Field server = TestServer.class.getDeclaredField("server");
        java.lang.reflect.Field store = stubs.server.StubServer.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        Object st = store.get(server.get(null));
        java.lang.reflect.Method add = st.getClass().getDeclaredMethod("add", String.class, com.google.gson.JsonObject.class);
        add.setAccessible(true);
        com.google.gson.JsonObject topUp = new com.google.gson.JsonObject();
        topUp.addProperty("user_id", AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        topUp.addProperty("amount", amount);
        topUp.addProperty("status", "confirmed");
        add.invoke(st, "wallet", topUp);
    }

    /** Opens the dashboard, taps a side menu entry and opens the screen it starts. */
    public static Activity fromSideMenu(int menuId) throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        dashboard.findViewById(menuId).performClick();
        return next(dashboard);
    }

    /** Opens the screen the given one started last. */
    public static Activity next(Activity from) throws Exception {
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
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A row of the screen's list, laid out. */
    public static View row(Activity a, int position) {
        RecyclerView recycler = findRecycler(a.getWindow().getDecorView());
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 4000);
        return recycler.getLayoutManager().findViewByPosition(position);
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

    /** The texts a screen shows, in order. */
    public static List<String> texts(Activity a) {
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

    /** A product as the product picker hands it back: stored fields and the chosen quantity. */
    public static Product product(String name, String rate, int quantity) {
        Product p = new Product();
        p.setName(name);
        p.setProductRate(rate);
        p.setPurchaseRate(rate);
        p.setTaxRate("18");
        p.setHsn("8471");
        p.setProductUnit("pcs");
        p.setDiscount("0");
        p.setDiscountValue("0");
        p.setDiscountStatus("0");
        p.setCess("0");
        p.addProductQuantity(quantity, true);
        return p;
    }
}
