/*
 * Tests that hand RemoteMessage bundles to MyFirebaseMessagingService.onMessageReceived and check
 * the notifications posted through Robolectric's NotificationManager shadow, the screens their
 * taps open through NotificationCallIntent, the rows DBHelper stores and the dashboard's unread
 * badge. The plan type saved in AppSharedPreferences decides whether a viewed-invoice push names
 * the customer or offers an upgrade. The setup method signs in and creates the service before each
 * test; push builds invoice-event messages and dueDate builds reminders. The notification ids
 * checked are 100 for the summary and 101, 102 and 103 for successive pushes.
 */
package app.welvotix.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.firebase.Config;
import app.welvotix.firebase.MyFirebaseMessagingService;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.NotificationCallIntent;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

/** Push messages as Firebase hands them to the app's service: the notification posted, its tap, the plan's limits. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * Set again by the setup method before each test.
     */
    private Application app;
    private LoginData me;
    private MyFirebaseMessagingService service;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        me = Screens.signIn();
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called on it directly.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** A data message as the Firebase library builds it from the intent extras it receives. */
    private void push(String title, String body, String invoiceId, String companyId) {
        // The extras form a data message; google.message_id is made from System.nanoTime so each
        // call counts as a new message, and title is left out when null so untitled pushes can be
        // tested.
        Bundle b = new Bundle();
        b.putString("from", "1234567890");
        b.putString("google.message_id", "m" + System.nanoTime());
        if (title != null) b.putString("title", title);
        b.putString("body", body);
        b.putString("read_time", "2026-12-17 10:30:00");
        b.putString("userId", me.getUserId());
        b.putString("company_id", companyId);
        b.putString("invoice_id", invoiceId);
        b.putString("type", "1");
        // The RemoteMessage is built straight from the bundle, as Firebase builds it from the
        // extras it receives.
        service.onMessageReceived(new RemoteMessage(b));
    }

    /**
     * Looks a posted notification up by id in the NotificationManager shadow.
     */
    private Notification posted(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /**
     * Reads the notification's title from its extras.
     */
    private static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** Taps a notification and returns the screen it opens. */
    private Activity tap(Notification n) {
        // The content intent is a PendingIntent; its shadow returns the saved Intent, which is
        // used to build the routing activity.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        return Robolectric.buildActivity(NotificationCallIntent.class, intent).setup().get();
    }

    /**
     * On the enterprise plan, a payment push and a viewed-invoice push post ids 101 and 102 plus a
     * summary, three in all; tapping the payment opens its invoice PDF with id 57, the dashboard
     * badge reads 2 and the notification list holds both.
     */
    @Test
    public void onAPaidPlanAPaymentPushOpensItsInvoiceAndBothPushesAreListed() throws Exception {
        AppSharedPreferences.getInstance(app).setPlanType(Config.ENTERPRISE); // a paid plan, set by the test alone
        push("Payment Received", "Rs 1,180.00 received from Ravi Traders", "57", me.getCompanyId());
        push("Ravi Traders has viewed invoice INV-58", "Read just now", "58", me.getCompanyId());

        assertEquals("Payment Received", title(posted(101)));
        assertEquals("Ravi Traders has viewed invoice INV-58", title(posted(102)));
        assertEquals(3, shadowOf(app.getSystemService(NotificationManager.class)).size());

        Activity router = tap(posted(101));
        // The routing activity finishes after forwarding, so the started intent is read once it is
        // finishing.
        TestServer.waitFor(router::isFinishing);
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("57", opened.getStringExtra("id"));

        Activity dashboard = Screens.dashboard();
        // tv_one shows the unread count, here the two stored pushes.
        assertEquals("2", ((TextView) dashboard.findViewById(R.id.tv_one)).getText().toString());
        dashboard.findViewById(R.id.iv_notification).performClick();
        Activity list = Screens.next(dashboard);
        assertEquals(NotificationActivity.class, list.getClass());
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /**
     * Tapping the summary, id 100, routes to the invoice of the latest push, 58.
     */
    @Test
    public void onAPaidPlanTheSummaryOfTwoPushesOpensTheLatestInvoice() throws Exception {
        AppSharedPreferences.getInstance(app).setPlanType(Config.ENTERPRISE);
        push("Payment Received", "Rs 1,180.00 received from Ravi Traders", "57", me.getCompanyId());
        push("Ravi Traders has viewed invoice INV-58", "Read just now", "58", me.getCompanyId());

        Activity router = tap(posted(100));
        TestServer.waitFor(router::isFinishing);
        assertEquals("58", shadowOf(router).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * With no plan type set, the viewed-invoice push masks the customer and invoice, has no
     * content intent and carries an UPGRADE action opening SubscriptionActivity, while a payment
     * push still opens its invoice.
     */
    @Test
    public void onTheBasicPlanAViewedInvoiceHidesTheCustomerAndOffersTheUpgradeButAPaymentOpensItsInvoice() {
        push("Ravi Traders has viewed invoice INV-58", "Read just now", "58", me.getCompanyId());

        Notification n = posted(101);
        assertEquals("Your customer XXX has just read an invoice no. IXXXXX", title(n));
        assertEquals("To know customer name upgrade your plan.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(n.contentIntent);
        assertEquals("UPGRADE", n.actions[0].title.toString());
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());

        push("Payment Received", "Rs 1,180.00 received from Ravi Traders", "57", me.getCompanyId());
        Notification paid = posted(102);
        assertEquals("Payment Received", title(paid));
        Activity router = tap(paid);
        TestServer.waitFor(router::isFinishing);
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("57", opened.getStringExtra("id"));
    }

    /**
     * When the push's company_id is not one of the user's profiles, the routing activity finishes
     * without starting anything.
     */
    @Test
    public void aPushForACompanyOutsideTheUsersProfilesOpensNothing() throws Exception {
        AppSharedPreferences.getInstance(app).setPlanType(Config.ENTERPRISE);
        push("Ravi Traders has viewed invoice INV-58", "Read just now", "58", "999999");

        Activity router = tap(posted(101));
        TestServer.waitFor(router::isFinishing);
        assertNull(shadowOf(router).getNextStartedActivity());
    }

    /** A due-date reminder for 20/12/2026 as the server sends it. */
    private void dueDate(String messageId, String title, String url) {
        // Reminders carry due_date and url and none of the sender, user, company or type keys; the
        // caller chooses the message id so a resend can be a distinct message.
        Bundle b = new Bundle();
        b.putString("google.message_id", messageId);
        b.putString("title", title);
        b.putString("body", "Due on 20/12/2026");
        b.putString("due_date", "2026-12-20");
        b.putString("url", url);
        service.onMessageReceived(new RemoteMessage(b));
    }

    /**
     * A reminder is posted with a tap opening the notification list and is stored with "duedate"
     * as its email field and due_date as its date.
     */
    @Test
    public void aDueDateReminderIsStoredAndOpensTheNotificationList() {
        dueDate("due-1", "Invoice INV-3 is due", "https://welvotix.example/i/3");

        Notification n = posted(101);
        assertEquals("Invoice INV-3 is due", title(n));
        assertEquals(NotificationActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        NotificationData stored = new DBHelper(app).getNotificationList().get(0);
        assertEquals("Invoice INV-3 is due", stored.getSubject());
        assertEquals("duedate", stored.getEmail());
        assertEquals("2026-12-20", stored.getDate());
    }

    /** Two reminders due the same day, then the first sent again: it is shown again, and each keeps its own row. */
    @Test
    public void aDueDateReminderSentAgainIsShownAndLeavesTheOtherOfThatDay() {
        // Three reminders post ids 101 to 103, the third repeating the first's title and url; it
        // is posted again, yet only two rows stay stored, INV-4 first and INV-3 second.
        dueDate("due-1", "Invoice INV-3 is due", "https://welvotix.example/i/3");
        dueDate("due-2", "Invoice INV-4 is due", "https://welvotix.example/i/4");
        dueDate("due-3", "Invoice INV-3 is due", "https://welvotix.example/i/3");

        assertEquals("Invoice INV-3 is due", title(posted(103)));
        List<NotificationData> stored = new DBHelper(app).getNotificationList();
        assertEquals(2, stored.size());
        assertEquals("Invoice INV-4 is due", stored.get(0).getSubject());
        assertEquals("Invoice INV-3 is due", stored.get(1).getSubject());
    }

    /** Both pushes marked read in the list, then the payment sent again: it alone is unread again. */
    @Test
    public void aPushSentAgainAfterMarkAllReadIsUnreadAgain() throws Exception {
        // Both pushes are marked read from the notification list, leaving no unread rows; sending
        // the payment again keeps two rows, with the payment unread ("0") and the other still read
        // ("1").
        push("Payment Received", "Rs 1,180.00 received from Ravi Traders", "57", me.getCompanyId());
        push("Ravi Traders has viewed invoice INV-58", "Read just now", "58", me.getCompanyId());
        Activity dashboard = Screens.dashboard();
        dashboard.findViewById(R.id.iv_notification).performClick();
        Screens.next(dashboard).findViewById(R.id.tv_mark_all_read).performClick();
        DBHelper db = new DBHelper(app);
        assertEquals(0, db.getNotifCount());

        push("Payment Received", "Rs 1,180.00 received from Ravi Traders", "57", me.getCompanyId());
        List<NotificationData> stored = db.getNotificationList();
        assertEquals(2, stored.size());
        // Subject and read status are joined so that a failure shows both values at once.
        assertEquals("Payment Received|0", stored.get(1).getSubject() + "|" + stored.get(1).getReadStatus());
        assertEquals("1", stored.get(0).getReadStatus());
    }

    @Test
    public void anUntitledPushIsStoredButNotShown() {
        // A push without a title posts no notification but is stored unread, with its read_time as
        // the date.
        push(null, "Your GST return is due", "", me.getCompanyId());

        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        DBHelper db = new DBHelper(app);
        assertEquals(1, db.getNotifCount());
        assertEquals("2026-12-17 10:30:00", db.getNotificationList().get(0).getDate());
    }
}
