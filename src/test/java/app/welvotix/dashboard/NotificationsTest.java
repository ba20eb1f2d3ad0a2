/*
 * Robolectric tests that create paid invoices on the test server through Screens.post, then check
 * the dashboard's notification badge, the list it opens, and the screen that a tapped row leads
 * to. Each test gets signed-in preferences first and passes them to every post, so the dashboard
 * opened afterwards fetches the notifications those posts produced. The first test follows the
 * screens with Screens.next. The second builds the list activity itself, so it holds both
 * activities and can pass the list's result back to the dashboard. TestServer.waitFor polls for
 * the asynchronous fetches before assertions read the views.
 */
package app.welvotix.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.NotificationCallIntent;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static app.welvotix.Screens.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications the server holds since login: the badge, the list, and a tapped one opening its document. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Creates an invoice dated today with add_invoice4 and reads invoice_id from the JSON reply.
     * It then records a payment for the full total against that id, so each call adds one payment
     * to the server. The id is returned so a test can match it against the extra in the intent
     * that a notification opens.
     */
    private static String paidInvoice(AppSharedPreferences prefs, String no, String total) throws Exception {
        String id = post(prefs, "add_invoice4", "company_name", "Alpha", "invoice_no", no, "invoice_date",
                LocalDate.now().toString(), "total", total).get("invoice_id").getAsString();
        post(prefs, "make_invoice_payment", "invoice_id", id, "amount", total);
        return id;
    }

    @Test
    public void aTappedNotificationOpensItsInvoice() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // The first paid invoice is INV-1 for 400; only the second one's id is kept, because that
        // is the row expected at the top.
        paidInvoice(prefs, "INV-1", "400");
        String second = paidInvoice(prefs, "INV-2", "500");
        DashboardActivity d = Screens.dashboard();
        // The badge shows once the dashboard has fetched the notifications.
        TestServer.waitFor(() -> d.findViewById(R.id.tv_one).getVisibility() == View.VISIBLE);
        // Two paid invoices give a badge count of 2.
        assertEquals("2", ((TextView) d.findViewById(R.id.tv_one)).getText().toString());

        d.findViewById(R.id.iv_notification).performClick();
        Activity list = Screens.next(d);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The list holds one row per paid invoice.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 must be the later payment, INV-2, so the list is expected to run newest first.
        View newest = Screens.row(rows, 0);
        assertTrue(Screens.texts(newest).contains("Payment Received for INV-2"));
        newest.findViewById(0).performClick(); // the row's own view takes its position as id
        // A tap first starts NotificationCallIntent, which then starts the document screen on its
        // own.
        Activity route = Screens.next(list);
        assertTrue(route instanceof NotificationCallIntent);
        // The document screen may start only after the routing screen has done its work, so the
        // test polls until a started activity is queued.
        TestServer.waitFor(() -> shadowOf(route).peekNextStartedActivity() != null);
        Intent opened = shadowOf(route).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), opened.getComponent().getClassName());
        // The invoice opened is the one whose id paidInvoice returned for INV-2, passed under the
        // extra key id.
        assertEquals(second, opened.getStringExtra("id"));
    }

    @Test
    public void leavingTheListClearsTheBadgeAndMarkAllReadEmptiesTheCount() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        paidInvoice(prefs, "INV-3", "300");
        // The dashboard is built through a controller and settled. The list intent is then taken
        // from the dashboard's shadow rather than through Screens.next.
        org.robolectric.android.controller.ActivityController<DashboardActivity> dc =
                org.robolectric.Robolectric.buildActivity(DashboardActivity.class).setup();
        Screens.settle();
        DashboardActivity d = dc.get();
        // The badge must be showing before the list is opened, or the later GONE check would prove
        // nothing.
        TestServer.waitFor(() -> d.findViewById(R.id.tv_one).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.iv_notification).performClick();
        Intent open = shadowOf(d).getNextStartedActivity();
        // The list is started from the exact intent the dashboard fired, so the result passed back
        // later answers that request.
        NotificationActivity list = org.robolectric.Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        list.findViewById(R.id.tv_mark_all_read).performClick();
        // Mark all read is checked against the local DBHelper store rather than the server:
        // afterwards the stored notification count is 0.
        assertEquals(0, new app.welvotix.database.DBHelper(list).getNotifCount());
        list.onBackPressed();
        // The finished list's result code and intent are delivered to the dashboard by hand
        // through receiveResult, and only after that must the badge be GONE.
        shadowOf(d).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(View.GONE, d.findViewById(R.id.tv_one).getVisibility());
    }
}
