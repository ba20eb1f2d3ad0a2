package app.welvotix.dashboard;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.ui.activity.DashboardActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmpTest {

    static JsonObject post(AppSharedPreferences prefs, String path, String... fields) throws Exception {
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

    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static List<String> texts(View v) {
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

    @Test
    public void dashboard() throws Exception {
        ShadowLog.stream = System.out;
        TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        String today = LocalDate.now().toString();
        post(prefs, "add_invoice4", "customer_id", "1", "company_name", "Alpha", "invoice_no", "INV-1", "invoice_date", today, "total", "1000", "cgst", "90", "sgst", "90");
        post(prefs, "add_invoice4", "customer_id", "1", "company_name", "Beta", "invoice_no", "INV-2", "invoice_date", today, "total", "250.50", "cgst", "10", "sgst", "10");
        post(prefs, "add_purchase_test", "nature_of_expense", "Rent", "expence_date", today, "total", "300");
        post(prefs, "add_purchase_test", "nature_of_expense", "Travel", "expence_date", today, "total", "45.25");
        post(prefs, "create_purchase", "vendor_name", "Vend", "purchase_date", today, "total", "100");
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        System.out.println("DASH0 " + texts(d.findViewById(R.id.container_dashboard)));
        BottomNavigationView bn = d.findViewById(R.id.bottom_navigation);
        bn.setSelectedItemId(R.id.revenue);
        settle();
        System.out.println("REV " + texts(d.findViewById(R.id.container_dashboard)));
        bn.setSelectedItemId(R.id.expense);
        settle();
        System.out.println("EXP " + texts(d.findViewById(R.id.container_dashboard)));
        BottomNavigationView nav = d.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_tax);
        settle();
        System.out.println("TAX " + texts(d.findViewById(R.id.container_dashboard)));
        nav.setSelectedItemId(R.id.navigation_profit_loss);
        settle();
        System.out.println("PL " + texts(d.findViewById(R.id.container_dashboard)));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    static Activity next(Activity from) throws Exception {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) { System.out.println("NO NEXT from " + from.getClass().getSimpleName()); return null; }
        System.out.println("NEXT " + intent.getComponent().getClassName() + " " + intent.getExtras());
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    static AppSharedPreferences login() throws Exception {
        ShadowLog.stream = System.out;
        TestSession.signIn(RuntimeEnvironment.getApplication());
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        new UpdateSettings(prefs);
        TestServer.waitFor(() -> prefs.getSalePermission() == 15);
        return prefs;
    }

    @Test
    public void sideMenu() throws Exception {
        AppSharedPreferences prefs = login();
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        int[] ids = {R.id.li_customer_list, R.id.li_profile, R.id.li_other, R.id.li_layout_setting, R.id.li_invoice, R.id.pc, R.id.print};
        for (int id : ids) {
            d.openDrawer();
            d.findViewById(id).performClick();
            settle();
            android.content.Intent intent = shadowOf(d).getNextStartedActivity();
            System.out.println("MENU " + d.getResources().getResourceEntryName(id) + " -> " + (intent == null ? null : intent.getComponent()));
        }
        System.out.println("DIALOGS " + d.getSupportFragmentManager().getFragments());
        BottomNavigationView bn = d.findViewById(R.id.bottom_navigation);
        bn.setSelectedItemId(R.id.party);
        settle();
        System.out.println("DIALOGS2 " + d.getSupportFragmentManager().getFragments());
        bn.setSelectedItemId(R.id.setting);
        settle();
        android.content.Intent intent = shadowOf(d).getNextStartedActivity();
        System.out.println("SETTING -> " + (intent == null ? null : intent.getComponent()));
        d.findViewById(R.id.iv_notification).performClick();
        intent = shadowOf(d).getNextStartedActivity();
        System.out.println("NOTIF -> " + (intent == null ? null : intent.getComponent()));
        d.findViewById(R.id.tv_select_company_click).performClick();
        settle();
        System.out.println("DIALOGS3 " + d.getSupportFragmentManager().getFragments());
    }

    @Test
    public void profiles() throws Exception {
        AppSharedPreferences prefs = login();
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        d.findViewById(R.id.li_profile).performClick();
        Activity list = next(d);
        System.out.println("PLIST " + texts(list.getWindow().getDecorView()));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        View row = rv.getChildAt(0);
        System.out.println("ROW " + (row == null ? null : texts(row)));
        list.findViewById(R.id.floating_button).performClick();
        settle();
        System.out.println("FAB -> " + shadowOf(list).getNextStartedActivity() + " frags " + ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments());
    }

    @Test
    public void notifications() throws Exception {
        AppSharedPreferences prefs = login();
        String today = LocalDate.now().toString();
        String inv = post(prefs, "add_invoice4", "customer_id", "1", "company_name", "Alpha", "invoice_no", "INV-1", "invoice_date", today, "total", "1000").toString();
        System.out.println("INV " + inv);
        String id = post(prefs, "add_invoice4", "customer_id", "1", "company_name", "Beta", "invoice_no", "INV-2", "invoice_date", today, "total", "500").getAsJsonObject("data").get("invoice_id").getAsString();
        String id1 = new com.google.gson.JsonParser().parse(inv).getAsJsonObject().getAsJsonObject("data").get("invoice_id").getAsString();
        System.out.println("PAY " + post(prefs, "make_invoice_payment", "invoice_id", id1, "amount", "400"));
        System.out.println("PAY " + post(prefs, "make_invoice_payment", "invoice_id", id, "amount", "500"));
        System.out.println("NOTS " + post(prefs, "get_notification"));
        System.out.println("LOGINTIME " + prefs.getLogintTime());
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        System.out.println("BADGE " + ((TextView) d.findViewById(R.id.tv_one)).getText() + " vis " + d.findViewById(R.id.tv_one).getVisibility());
        d.findViewById(R.id.iv_notification).performClick();
        Activity n = next(d);
        System.out.println("NLIST " + texts(n.getWindow().getDecorView()));
        androidx.recyclerview.widget.RecyclerView rv = n.findViewById(R.id.recycler);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        System.out.println("ROWS " + rv.getChildCount());
        if (rv.getChildCount() > 0) {
            rv.getChildAt(0).findViewById(0).performClick();
            Activity target = next(n);
            if (target != null) { Activity t2 = next(target); }
        }
    }

    @Test
    public void editProfile() throws Exception {
        AppSharedPreferences prefs = login();
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        d.findViewById(R.id.li_profile).performClick();
        Activity list = next(d);
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.re_click).performClick();
        Activity edit = next(list);
        System.out.println("EDIT " + texts(edit.getWindow().getDecorView()));
        ((TextView) edit.findViewById(R.id.et_address)).setText("");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        System.out.println("TOAST1 " + ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_address)).setText("9 Hill Road, Pune");
        ((TextView) edit.findViewById(R.id.et_name)).setText("Renamed Traders");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        System.out.println("TOAST2 " + ShadowToast.getTextOfLatestToast() + " finishing " + edit.isFinishing() + " name " + prefs.getCompanyName());
        System.out.println("COMP " + post(prefs, "get_company", "id", prefs.getCompanyId()));
    }

    @Test
    public void settings() throws Exception {
        AppSharedPreferences prefs = login();
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        d.findViewById(R.id.li_layout_setting).performClick();
        app.welvotix.ui.activity.SettingActivity st = (app.welvotix.ui.activity.SettingActivity) next(d);
        st.findViewById(R.id.font).performClick();
        settle();
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) st.getSupportFragmentManager().findFragmentByTag("ROBIN");
        View fv = f.getView();
        System.out.println("FONTS " + texts(fv));
        ((TextView) fv.findViewById(R.id.size)).setText("");
        fv.findViewById(R.id.update).performClick();
        settle();
        System.out.println("FONT ERR " + ((TextView) fv.findViewById(R.id.size)).getError() + " toast " + ShadowToast.getTextOfLatestToast());
        ((android.widget.Spinner) fv.findViewById(R.id.fontStyle)).setSelection(2);
        ((TextView) fv.findViewById(R.id.size)).setText("14");
        fv.findViewById(R.id.update).performClick();
        settle();
        System.out.println("FONT SAVED toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("SET " + post(prefs, "get_setting2"));
        st.findViewById(R.id.font).performClick();
        settle();
        f = (androidx.fragment.app.DialogFragment) st.getSupportFragmentManager().findFragmentByTag("ROBIN");
        System.out.println("FONTS2 " + texts(f.getView()) + ((android.widget.Spinner) f.getView().findViewById(R.id.fontStyle)).getSelectedItem());
        f.dismiss(); settle();
        // footer
        st.findViewById(R.id.et_footer_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        settle();
        System.out.println("FRAGS " + st.getSupportFragmentManager().getFragments());
        st.getDataFromEditor("Thank you for your business");
        for (androidx.fragment.app.Fragment fr : st.getSupportFragmentManager().getFragments()) {
            if (fr instanceof app.welvotix.ui.bottomsheet.DialogFooterText) {
                System.out.println("FOOTER " + texts(fr.getView()));
                fr.getView().findViewById(R.id.btn_save).performClick();
            }
        }
        settle();
        System.out.println("FOOTER prefs " + prefs.getFooter() + " toast " + ShadowToast.getTextOfLatestToast());
        // layout
        st.findViewById(R.id.tv_differnt_layouts).performClick();
        settle();
        {
            android.app.Fragment fr = st.getFragmentManager().findFragmentByTag("choose_layout");
                androidx.viewpager.widget.ViewPager vp = fr.getView().findViewById(R.id.pager);
                System.out.println("LAYOUT " + texts(fr.getView()) + " pages " + vp.getAdapter().getCount() + " cur " + vp.getCurrentItem());
                vp.setCurrentItem(2);
                fr.getView().findViewById(R.id.btn_select).performClick();
        }
        settle();
        System.out.println("SET2 " + post(prefs, "get_setting2"));
        System.out.println("SETTEXTS " + texts(st.getWindow().getDecorView()));
    }

    @Test
    public void search() throws Exception {
        AppSharedPreferences prefs = login();
        post(prefs, "add_customer_test", "company_name", "Sharma Traders", "mobile", "9876501234");
        post(prefs, "add_customer_test", "company_name", "Verma Stores", "mobile", "9876501235");
        post(prefs, "add_customer_test", "company_name", "Sharma Foods", "mobile", "9876501236");
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle();
        d.findViewById(R.id.li_customer_list).performClick();
        Activity list = next(d);
        System.out.println("CLIST " + texts(list.getWindow().getDecorView()));
        shadowOf(list).clickMenuItem(R.id.action_search);
        Activity s = next(list);
        s.findViewById(R.id.searchAction).performClick();
        settle();
        System.out.println("EMPTY " + texts(s.getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
        ((TextView) s.findViewById(R.id.searchEditView)).setText("sharma");
        s.findViewById(R.id.searchAction).performClick();
        settle();
        androidx.recyclerview.widget.RecyclerView rv = s.findViewById(R.id.searchRecycle);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        System.out.println("FOUND " + texts(s.getWindow().getDecorView()));
        ((TextView) s.findViewById(R.id.searchEditView)).setText("zzz");
        s.findViewById(R.id.searchAction).performClick();
        settle();
        System.out.println("NONE " + texts(s.getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
