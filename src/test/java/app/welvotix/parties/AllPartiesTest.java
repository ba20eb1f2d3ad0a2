/*
 * Checks the party list reached from the reports screen. Customers and a vendor are posted through
 * Screens.post, the party statement entry opens DisplayAllPartyActivity, and its tabs split the
 * rows. A row's download icon asks for a period in a dialog and then opens a DownloadBottomSheet.
 * The first test checks the arguments that sheet receives. The second taps the sheet's Excel icon,
 * fetches the file the download manager was asked for, and checks both its bytes and the name it
 * is saved under.
 */
package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.nio.charset.StandardCharsets;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.DisplayAllPartyActivity;
import app.welvotix.ui.activity.report.ReportListActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** All parties: customers and vendors by tab, from the reports screen, each with its statement. */
@RunWith(RobolectricTestRunner.class)
public class AllPartiesTest {

    @Test
    public void customersAndVendorsAreListedByTabAndOfferTheirStatement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(app);
        // Two customers and one vendor, so the customer tab shows two rows and the vendor tab one.
        Screens.post(prefs, "add_customer_test", "company_name", "Acme Traders");
        Screens.post(prefs, "add_customer_test", "company_name", "Zen Stores");
        Screens.post(prefs, "add_vendor_test", "vendor_name", "Paper Mills");

        Activity reports = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        reports.findViewById(R.id.tv_party_statement).performClick();
        FragmentActivity parties = (FragmentActivity) CustomersTest.follow(reports, DisplayAllPartyActivity.class);
        RecyclerView rows = parties.findViewById(R.id.recycle_view);
        // The customer tab is shown first; its two rows arrive from the server.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        parties.findViewById(R.id.type_vendor).performClick();
        // The vendor tab's single row is checked right after the tap, with no wait.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Robolectric does not lay out views on its own. Measuring and laying out the list makes
        // it create the row views that getChildAt reads; without this, there would be no child to
        // read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("Paper Mills", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.lay_download).performClick();
        AlertDialog period = ShadowAlertDialog.getLatestAlertDialog();
        // Picking the first period option leads on to the bottom sheet. Idling the main looper
        // lets the queued fragment work run, so the sheet is in the fragment manager.
        period.findViewById(R.id.rb1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadBottomSheet sheet = null;
        for (Fragment f : parties.getSupportFragmentManager().getFragments())
            if (f instanceof DownloadBottomSheet) sheet = (DownloadBottomSheet) f;
        // The sheet is given the party's name and the report it serves as its arguments.
        assertEquals("Paper Mills", sheet.getArguments().getString("name"));
        assertEquals(app.getString(R.string.party_statement_report), sheet.getArguments().getString("called"));
    }

    /** A vendor's statement, asked for in Excel, is saved under a name that says what it holds: the server has it as a PDF alone. */
    @Test
    public void aVendorsStatementIsSavedAsTheFileItIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(app);
        Screens.post(prefs, "add_vendor_test", "vendor_name", "Paper Mills");
        prefs.setPlanType(Config.ENTERPRISE); // a paid plan, set by the test alone

        Activity reports = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        reports.findViewById(R.id.tv_party_statement).performClick();
        FragmentActivity parties = (FragmentActivity) CustomersTest.follow(reports, DisplayAllPartyActivity.class);
        RecyclerView rows = parties.findViewById(R.id.recycle_view);
        Screens.loaded(parties);
        parties.findViewById(R.id.type_vendor).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.lay_download).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : parties.getSupportFragmentManager().getFragments())
            if (f instanceof DownloadBottomSheet) f.requireView().findViewById(R.id.iv_excel).performClick();

        ShadowDownloadManager dm = shadowOf((DownloadManager) parties.getSystemService(Context.DOWNLOAD_SERVICE));
        // The shadow download manager records requests instead of downloading them; exactly one
        // must be enqueued.
        TestServer.waitFor(() -> dm.getRequestCount() == 1);
        // Takes request 0, or request 1 when index 0 holds none.
        DownloadManager.Request r = dm.getRequest(0) != null ? dm.getRequest(0) : dm.getRequest(1);
        Request get = new Request.Builder().url(shadowOf(r).getUri().toString()).build();
        // Fetches the requested URL directly to see what the server sends back.
        byte[] file = new OkHttpClient().newCall(get).execute().body().bytes();
        // Read as Latin-1, the first four bytes must be the PDF signature "%PDF", even though
        // Excel was asked for.
        assertEquals("%PDF", new String(file, 0, 4, StandardCharsets.ISO_8859_1));
        // The saved name must end in .pdf to match what the file holds; the full path is the
        // failure message.
        assertTrue(shadowOf(r).getDestination().toString(), shadowOf(r).getDestination().getPath().endsWith(".pdf"));
    }
}
