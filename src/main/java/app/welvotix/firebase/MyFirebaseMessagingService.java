/*
 * Receives Firebase Cloud Messaging pushes, saves each new registration token, and turns incoming
 * messages into local notifications. Topic messages and due-date messages go straight to
 * notificationGeneral. Other data messages are stored through DBHelper and then routed by words in
 * their title, either to notification for read and payment receipts or to handleDataMessage for
 * loan, offer, bank and general messages. Both builders post a child notification and a group
 * summary and update the launcher badge. They share instance state across messages: imageUrl is
 * reset at the start of each message before a builder reads it, and badgeCount and
 * singleNotificationId grow with every notification posted.
 */
package app.welvotix.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.ui.activity.NotificationActivity;
import app.welvotix.ui.activity.NotificationCallIntent;
import app.welvotix.ui.activity.Rewards.Rewards;
import app.welvotix.ui.activity.SplashMainActivity;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.banking.BankingDash;
import app.welvotix.ui.activity.loan.LoanBaseActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the fully qualified class name, so log lines carry the package as well as the simple
     * name.
     */
    private static String TAG =MyFirebaseMessagingService.class.getName();
    Intent pushNotification;
    NotificationManager notificationManager;
    /**
     * Fixed at 100 and never changed in this class, so it serves as both the summary notification
     * id and the summary PendingIntent request code; every group key is therefore "Instabill100".
     */
    int bundleNotificationId = 100;
    /**
     * Starts equal to bundleNotificationId and is moved past it on the first post: the first child
     * gets 101, the next 102, and so on, so children never replace the summary or each other.
     */
    int singleNotificationId = 100;
    /**
     * Counts notifications posted by this service instance and is pushed to the launcher icon
     * after each one; being an instance field, it restarts at zero when the service object is
     * recreated.
     */
    private int badgeCount = 0;
    private int notificationId = 100;
    /**
     * Carries the current message's image_url from onMessageReceived to notificationGeneral, which
     * downloads it again; it is reset at the top of every message.
     */
    private String imageUrl = null;
    /**
     * Set from the image download in onMessageReceived and only logged in this class.
     */
    private Bitmap largePicture = null;
    private String clickaction;
    /**
     * Assigned a new NotificationUtils on each showNotificationMessage call.
     */
    private NotificationUtils notificationUtils;

    /**
     * Downloads and decodes an image synchronously on the calling thread. A null or empty url
     * returns null without any network access; an IOException is printed and also yields null.
     * BitmapFactory.decodeStream returns null when the bytes are not an image. The
     * try-with-resources block closes the stream on every path.
     */
    public static Bitmap getImageFromUrl(String url) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(url))
            return bitmap;
        try {
            URL thumbUrl = new URL(url);
            try (InputStream in = (InputStream) thumbUrl.getContent()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        storeRegIdInPref(s);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void storeRegIdInPref(String token) {
        // Mode 0 is Context.MODE_PRIVATE, and apply() writes asynchronously, so the call does not
        // block on disk.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.apply();
    }


    @Override
    public void onMessageReceived(final RemoteMessage message) {

        if (message == null)
            return;
        // Fields outlive a single message, so without this reset a topic or keyword message with
        // no image_url would reuse the previous message's picture.
        imageUrl = null;

        Log.e("INSTA_NOTIFICATION", "data display " +new Gson().toJson(message.getData()));
        Log.e("INSTA_NOTIFICATION", "notification_display " +new Gson().toJson(message.getNotification()));

        final String from = message.getFrom();
        // Topic messages are read from the notification payload rather than the data map, and none
        // of the data-driven logic below runs for them.
        if (!TextUtils.isEmpty(from) && from.contains("topics")){
            handleOtherNotification(message);
            return;
        }
        final RemoteMessage.Notification notification = message.getNotification();
        final Map<String, String> data = message.getData();

        // To check if it is due date notification
        if (data.containsKey("due_date") && !TextUtils.isEmpty(data.get("due_date"))) {
            Log.d(TAG, "onMessageReceived: are we here");
            parseDueDate(message.getData(),message.getMessageId());
        } else {

            final String title = data.get("title");
            // A missing body becomes an empty string, while the other lookups stay null when their
            // key is absent.
            final String message1 = data.containsKey("body") ? data.get("body") : "";
            String time = data.get("read_time");
            String user = data.get("userId");
            String companyId = data.get("company_id");

            Log.d(TAG, "onMessageReceived: me here with "+ title);
            if (data.containsKey("phone")) {
                final String phone = data.get("phone");
            }
            if (data.containsKey("email")) {
                final String email = data.get("email");
            }
            if (data.containsKey("url")) {
                final String url = data.get("url");
            }
            if (data.containsKey("image_url")) {
                // The URL is fetched here and fetched again in notificationGeneral, which reads
                // imageUrl.
                imageUrl = data.get("image_url");
                largePicture = getImageFromUrl(imageUrl);
            }
            // Only the body of a notification payload is sent on; in foreground it reaches the UI
            // as a "pushNotification" broadcast.
            if (notification != null) {
                handleNotification(notification.getBody());
            }
            Log.d(TAG, "onMessageReceived: my document "+new Gson().toJson(message.getData()));
            // The full data map is saved as JSON before any title check, so messages without a
            // title are still recorded. Failures are reported to CustomException and swallowed, so
            // a storage error does not stop the notification.
            if (message.getData().size() > 0) {
                try {
                    Log.d(TAG, "onMessageReceived: we are here");
                    DBHelper db = new DBHelper(getApplicationContext());
                    JSONObject Js = new JSONObject(message.getData());
                    db.addNotificationRespo(Js);
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomException.getInstance().handleExcepion(e,getApplicationContext());
                }
            }

            Log.d(TAG, "onMessageReceived: " +imageUrl + " bit map "+ largePicture);
            Log.i("JORDAN", "onMessageReceived: " + title);

            // Set even when the method returns below for an empty title.
            Helper.isComeFromNotification = true;
            // Default target for the receipt branches; the loan, offer, bank and fallback branches
            // replace it with a fresh Intent, dropping userId and company_id.
            Intent intent = new Intent(getApplicationContext(), NotificationCallIntent.class);
            intent.putExtra("userId", user);
            intent.putExtra("company_id", companyId);

            // A message without a title is stored but never displayed.
            if (TextUtils.isEmpty(title)) {
                return;
            }

            Log.d(TAG, "onMessageReceived: before payment with title "+ title);
            // Check order decides the branch. "Payment" is matched case-sensitively first, then
            // lowercase "quo", the exact "Reminder! Collect", "invoice", "purchase", "loan",
            // "offer" and "bank". For example "Invoice and quotation" lands in the quotation
            // branch, and "Payment for invoice" in the payment branch.
            if (title.contains("Payment")) {

                Log.d(TAG, "onMessageReceived: in payment key");
                String customer_name;
                String invoice = "", type = "";
                String transctionid;
                String imageurl;
                if (data.containsKey("type")) {
                    type = data.get("type");
                }
                if (data.containsKey("invoice_id")) {
                    invoice = data.get("invoice_id");
                }
                if (data.containsKey("transaction_id")) {
                    transctionid = data.get("transaction_id");
                }
                // When present, read_date replaces read_time as the source of the displayed date.
                if (data.containsKey("read_date")) {
                    time = data.get("read_date");
                }
                if (data.containsKey("customer_name")) {
                    customer_name = data.get("customer_name");
                    Log.d(TAG, "onMessageReceived: customer name is "+ customer_name);
                }
                if (data.containsKey("type")) {
                    type = data.get("type");
                    Log.d(TAG, "onMessageReceived: type is "+ type);
                }
                if (data.containsKey("image_url")) {
                    imageurl = data.get("image_url");
                    imageUrl = imageurl;
                }
                // Only the part before the first space is formatted, so for a time of "D T" the
                // date shows as formateDate("D") and the clock part T is dropped, unlike the other
                // branches.
                String date = Helper.formateDate(time.split(" ")[0]);

                intent.putExtra("id", invoice);
                intent.putExtra("title", "invoice");

                // Type is passed both as the second line of the title and as the body;
                // notification later keeps only the first title line when the title contains
                // "Payment Received".
                notification(title + "\n" + type,type, date, intent);

            } else if (title.toLowerCase().contains("quo")) {

                String date;
                intent.putExtra("id", data.get("invoice_id"));
                intent.putExtra("title", "quotation");
                // With at least two space-separated parts, the first is formatted and the second
                // appended; for "A B C" this gives formateDate("A") + " B". With a single part,
                // the raw time is shown.
                String[] parts = time.split(" ");
                if (parts.length >= 2)
                    date = Helper.formateDate(parts[0]) + " " + parts[1];
                else date = time;

                notification(title, message1, date, intent);

            } else if (title.contains("Reminder! Collect")) {
                String invoice_id = "";
                String type;
                String customer_name;
                invoice_id = data.get("invoice_id");
                type = data.get("type");
                customer_name = data.get("customer_name");
                intent.putExtra("id", invoice_id);
                intent.putExtra("type", type);
                intent.putExtra("customer_name", customer_name);
                // Type "1" opens the customer screen; any other value opens the vendor screen.
                if (type.equals("1")) {
                    intent.putExtra("title", "customer");
                } else {
                    intent.putExtra("title", "vendor");
                }
                String date;
                String[] parts = time.split(" ");
                if (parts.length >= 2)
                    date = Helper.formateDate(parts[0]) + " " + parts[1];
                else date = time;

                notification(title, message1, date, intent);

            } else if (title.toLowerCase().contains("invoice")) {

                intent.putExtra("id", data.get("invoice_id"));
                intent.putExtra("title", "invoice");
                String date;
                String[] parts = time.split(" ");
                if (parts.length >= 2)
                    date = Helper.formateDate(parts[0]) + " " + parts[1];
                else date = time;

                notification(title, message1, date, intent);

            } else if (title.toLowerCase().contains("purchase")) {
                intent.putExtra("id", data.get("invoice_id"));
                intent.putExtra("title", "Purchase");
                String date;
                String[] parts = time.split(" ");
                if (parts.length >= 2)
                    date = Helper.formateDate(parts[0]) + " " + parts[1];
                else date = time;

                notification(title, message1, date, intent);

            } else if (title.toLowerCase().contains("loan")) {

                // Opens the loan screen with no extras; handleDataMessage then shows it through
                // notificationGeneral rather than the receipt builder.
                intent = new Intent(getApplicationContext(), LoanBaseActivity.class);

                handleDataMessage(title, message1, intent);

            } else if (title.toLowerCase().contains("offer")) {

                intent = new Intent(getApplicationContext(), Rewards.class);

                handleDataMessage(title, message1, intent);

            } else if (title.toLowerCase().contains("bank")) {

                intent = new Intent(getApplicationContext(), BankingDash.class);

                handleDataMessage(title, message1, intent);

            } else {
                // Any title matching none of the keywords lands on the general notification list.
                intent = new Intent(getApplicationContext(), NotificationActivity.class);
                handleDataMessage(title, message1, intent);
            }

        }

    }

    /**
     * Shows a topic message using only its notification title and body. imageUrl was already reset
     * to null, so notificationGeneral shows no picture for it.
     */
    private void handleOtherNotification(RemoteMessage message){
        Log.d(TAG, "handleOtherNotification: "+ new Gson().toJson(message.getNotification()));
        Log.d(TAG, "handleOtherNotification: title  "+ new Gson().toJson(message.getNotification().getTitle()));
        Log.d(TAG, "handleOtherNotification: body "+new Gson().toJson(message.getNotification().getBody()));

        final String title = message.getNotification().getTitle();
        final String body = message.getNotification().getBody();
        final String icon = message.getNotification().getIcon();
        final Uri link = message.getNotification().getLink();

        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);

        notificationGeneral(title,body,intent);
    }

    //Parse the Notifications About The Due Date Reminder(Small Portion)
    private void parseDueDate(Map<String, String> data,String messageID) {
        Log.d(TAG, "pushjson: due dat " + data.toString());

        try {
            DBHelper db = new DBHelper(getApplicationContext());
            final Intent dueDeteIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            String title = data.get("title");
            String body = data.get("body");
            String due_date = data.get("due_date");
            String url = data.get("url");

            if (!TextUtils.isEmpty(body)) {
                handleNotification(body);
            }
            db.addNotificationDueDate(title, body, clickaction, due_date, url, messageID,"");
            notificationGeneral(title, body, dueDeteIntent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleNotification(String message) {
        // NotificationUtils.isAppIsInBackground decides the path; only a foreground app receives
        // the local "pushNotification" broadcast with a "message" extra.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);

            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

        } else {
            // If the app is in background, firebase itself handles the notification
            Log.d(TAG, "background");
        }
    }


    /**
     * Sends a "pushNotification" broadcast with notification="1" in both app states, then always
     * shows the message through notificationGeneral. The broadcast does not depend on the title or
     * the target screen.
     */
    private void handleDataMessage(String title, String message, Intent intent) {
        long when = System.currentTimeMillis();

        String datetime = String.valueOf(when);

        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message

            pushNotification = new Intent("pushNotification");

            pushNotification.putExtra("notification", "1");

            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            Log.d(TAG, "may be in foreground");
        } else {
            // In background the broadcast Intent names SplashMainActivity as its component but is
            // still sent through LocalBroadcastManager, not started as an activity.
            pushNotification = new Intent(getApplicationContext(), SplashMainActivity.class);
            pushNotification.putExtra("notification", "1");
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            Log.d(TAG, "may be in background");
        }
        notificationGeneral(title, message, intent);

    }


    /**
     * Starts the target in a fresh task by clearing any existing one, then hands display to
     * NotificationUtils.
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent, String image) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, image);
    }


    /**
     * Builds a child notification and a group summary for the given title, text and target screen.
     * The summary shows the text plus the current date and time, and the child adds a big picture
     * when imageUrl downloads to a bitmap.
     */
    private void notificationGeneral(String title, String message1, Intent intent) {

        // imageUrl holds the image_url of the current message, or null when it has none.
        // The download blocks this thread. A null bitmap leaves the big
        // picture empty.
        Bitmap picture_url = getImageFromUrl(imageUrl);

        String currentDateTime = Helper.getCurrentDateTime();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Incremented before posting, so the badge already counts this notification when it is
        // applied below.
        ++badgeCount;
        String notificationGroup = "Instabill" + bundleNotificationId;


        NotificationCompat.Builder notificationBuilder;
        NotificationCompat.Builder singleNotificationBuilder;

        String CHANNEL_ID = getString(R.string.default_notification_channel_id);
        CharSequence name = getString(R.string.app_name);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        ////Click Action////
        PendingIntent pendingIntent;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The summary uses a fixed request code with FLAG_UPDATE_CURRENT, so one PendingIntent is
        // reused and its extras are overwritten by each new message; tapping the summary opens the
        // latest target. A copy is passed so the summary keeps its own Intent.
        pendingIntent = PendingIntent.getActivity(this, bundleNotificationId, new Intent(intent), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo_color);

        long[] pattern = {500, 1000};

        // Notification channels exist only from API 26 on; creation runs while fewer than two
        // channels are registered, so the CHANNEL_ID used by both builders exists before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> list = notificationManager.getNotificationChannels();
            if (list.size() < 2) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                NotificationChannel channel1 = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel1);
                channel.setShowBadge(true);
                channel1.setShowBadge(true);
            }

        }

        Log.d(TAG, "displaydescription" + "notificationGeneral: " + message1);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(message1);
        bigPictureStyle.bigPicture(picture_url);
        Icon iconforbigpic = Icon.createWithResource(this, R.drawable.ic_notification_logo);

        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setGroup(notificationGroup)
                .setGroupSummary(true)
                .setContentTitle(title)
                .setContentText(message1)
                .setColor(ContextCompat.getColor(this, R.color.notification_color))
                .setStyle(new NotificationCompat.InboxStyle().addLine(message1).addLine(currentDateTime)) /*Set Multiline Grouped Notification*/
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setVibrate(pattern)
                .setContentIntent(pendingIntent)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);


        // With a downloaded picture, the summary also gets the colour logo as its large icon.
        if (picture_url != null) {
            notificationBuilder
                    .setContentTitle(title)
                    .setContentText(message1)
                    .setStyle(bigPictureStyle)
                    .setStyle(new NotificationCompat.InboxStyle().addLine(message1).addLine(currentDateTime)) /*Set Multiline Grouped Notification*/
                    .setLargeIcon(icon);

        }


        // Keeps child ids clear of the summary id: the first call moves 100 to 101, and later
        // calls count upward. This counter is shared with notification.
        if (singleNotificationId == bundleNotificationId) {
            singleNotificationId = bundleNotificationId + 1;
        } else {
            singleNotificationId++;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A distinct request code per child, without FLAG_UPDATE_CURRENT, keeps each child's tap
        // target separate from the summary's and from the other children's.
        pendingIntent = PendingIntent.getActivity(this, singleNotificationId, intent, PendingIntent.FLAG_IMMUTABLE);

        singleNotificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setGroup(notificationGroup)
                .setContentTitle(title)
                .setGroupSummary(false)
                .setStyle(new NotificationCompat.InboxStyle().addLine(message1).addLine(currentDateTime)) /*Set Multiline Grouped Notification*/
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.notification_color))
                .setVibrate(pattern)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);

        // Only the child switches to the big picture style, with the text set again for its
        // collapsed view.
        if (picture_url != null) {
            singleNotificationBuilder
                    .setStyle(bigPictureStyle)
                    .setContentTitle(title)
                    .setContentText(message1);
        }
        ShortcutBadger.applyCount(this, badgeCount);

        // The child is posted before the summary; the summary id stays 100, so each call replaces
        // the previous summary while earlier children remain.
        notificationManager.notify(singleNotificationId, singleNotificationBuilder.build());

        notificationManager.notify(bundleNotificationId, notificationBuilder.build());

    }


    /**
     * Builds read and payment receipt notifications. The date line is prefixed "Date: " for titles
     * containing "Payment" and "Read on: " for all others. It shares the id, group and badge
     * scheme with notificationGeneral.
     */
    private void notification(String title, String message1, String time, Intent intent) {

        if (title.contains("Payment"))
            time = "Date: " + time;
        else time = "Read on: " + time;

        // Stays empty on any plan other than Config.FREE, which leaves the summary's content text
        // blank unless the payment branch below sets it.
        String planType = "";
        // On the free plan (Config.FREE) the title is replaced by a placeholder chosen by case-sensitive
        // matches on "invoice" and "quo"; every other title gets the purchase text. Payment titles
        // stay as they come, so the "Payment Received" checks below still match.
        if (AppSharedPreferences.getInstance(getApplicationContext()).getPlanType().equals(Config.FREE) && !title.contains("Payment")) {
            if (title.contains("invoice")) {
                title = "Your customer XXX has just read an invoice no. IXXXXX";
                planType = "To know customer name upgrade your plan.";

            } else if (title.contains("quo")) {
                title = "Your customer XXX has just read an quotation no. QXXXXX";
                planType = "To know customer name upgrade your plan.";
            } else {
                title = "Your vendor XXX has just read an purchase no. PXXXXX";
                planType = "To know vendor name upgrade your plan.";
            }

        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        ++badgeCount;
        // Same group key as notificationGeneral, so receipts and general messages collapse under
        // one summary.
        String notificationGroup = "Instabill" + bundleNotificationId;


        NotificationCompat.Builder notificationBuilder;
        NotificationCompat.Builder singleNotificationBuilder;

        String CHANNEL_ID = getString(R.string.default_notification_channel_id);
        CharSequence name = getString(R.string.app_name);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        ////Click Action////
        PendingIntent pendingIntent;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(this, bundleNotificationId, new Intent(intent), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo_color);

        long[] pattern = {500, 1000};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> list = notificationManager.getNotificationChannels();
            if (list.size() < 2) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);

                NotificationChannel channel1 = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel1);
                channel.setShowBadge(true);
                channel1.setShowBadge(true);
            }

        }

        // Request code 0 with no update flag; this Intent opens the subscription screen and is
        // only attached as the UPGRADE action.
        PendingIntent callPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, SubscriptionActivity.class),
                PendingIntent.FLAG_IMMUTABLE);

        // By default the summary shows the plan hint as its text and only the prefixed date in its
        // expanded inbox.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setGroup(notificationGroup)
                .setGroupSummary(true)
                .setContentTitle(title)
                .setContentText(planType)
                .setColor(ContextCompat.getColor(this, R.color.notification_color))
                .setStyle(new NotificationCompat.InboxStyle().addLine(time)) /*Set Multiline Grouped Notification*/
                .setLargeIcon(icon)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setVibrate(pattern)
                .setContentIntent(pendingIntent)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        // Payment titles arrive as "title\ntype" from onMessageReceived; only the first line is
        // kept and message1, which is the type there, becomes the text. For "Payment Received\nX",
        // the title shows as "Payment Received" and X appears above the date line.
        if (title.contains("Payment Received")) {
            title = title.split("\n")[0];
            notificationBuilder
                    .setContentTitle(title)
                    .setContentText(message1)
                    .setStyle(new NotificationCompat.InboxStyle().addLine(message1).addLine(time)); /*Set Multiline Grouped Notification*/
        }
        // This check compares against the free string resource rather than Config.FREE. When it
        // holds, tapping the body opens nothing, and the only way to act is the UPGRADE button to
        // SubscriptionActivity.
        if (AppSharedPreferences.getInstance(this).getPlanType().equals(getResources().getString(R.string.free)) && !title.contains("Payment Received")) {
            notificationBuilder.setContentText(planType);
            notificationBuilder.setContentIntent(null);
            notificationBuilder.setStyle(new NotificationCompat.InboxStyle().addLine(planType).addLine(time));
            notificationBuilder.addAction(R.drawable.ic_notifications_active_black_24dp,
                    "UPGRADE", callPendingIntent);
        }
        // Advances the shared child id exactly as notificationGeneral does, so a receipt never
        // reuses the id of an earlier child or of the summary.
        if (singleNotificationId == bundleNotificationId)
            singleNotificationId = bundleNotificationId + 1;
        else ++singleNotificationId;

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each child's tap target is tied to its own id, so opening one receipt does not open
        // another's invoice or quotation.
        pendingIntent = PendingIntent.getActivity(this, singleNotificationId, intent, PendingIntent.FLAG_IMMUTABLE);

        // The child shows only the prefixed date in its inbox until the payment or free-plan
        // checks below change it.
        singleNotificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setGroup(notificationGroup)
                .setContentTitle(title)
                .setGroupSummary(false)
                .setStyle(new NotificationCompat.InboxStyle().addLine(time)) /*Set Multiline Grouped Notification*/
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.notification_color))
                .setVibrate(pattern)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);

        if (title.contains("Payment Received")) {
            // The title was already cut to one line at the summary step, so this split leaves it
            // as it is.
            title = title.split("\n")[0];
            singleNotificationBuilder
                    .setContentTitle(title)

                    .setContentText(message1)
                    .setStyle(new NotificationCompat.InboxStyle().addLine(message1).addLine(time)); /*Set Multiline Grouped Notification*/
        }
        // Uses the same resource-based plan check as the summary, so child and summary agree on
        // whether the UPGRADE action replaces the tap target.
        if (AppSharedPreferences.getInstance(this).getPlanType().equals(getResources().getString(R.string.free)) && !title.contains("Payment Received")) {
            singleNotificationBuilder.setContentText(planType);
            singleNotificationBuilder.setContentIntent(null);
            singleNotificationBuilder.setStyle(new NotificationCompat.InboxStyle().addLine(planType).addLine(time));
            singleNotificationBuilder.addAction(R.drawable.ic_notifications_active_black_24dp,
                    "UPGRADE", callPendingIntent);
        }
        // The badge is applied before either notification is posted, using the count already
        // raised for this receipt.
        ShortcutBadger.applyCount(this, badgeCount);

        notificationManager.notify(singleNotificationId, singleNotificationBuilder.build());

        notificationManager.notify(bundleNotificationId, notificationBuilder.build());

    }


}
