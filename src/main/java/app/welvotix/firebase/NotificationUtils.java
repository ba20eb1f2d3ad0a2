/*
 * Builds and posts status-bar notifications for incoming messages, and offers static helpers that
 * check whether the app is in the foreground, clear all notifications and parse timestamps.
 * showNotificationMessage is the entry point. It wraps the caller's Intent in a PendingIntent,
 * then chooses between two kinds of notification. When an image URL passes validation and
 * downloads to a bitmap, it posts a big-picture notification; otherwise it posts an inbox-style
 * text notification. Both posting methods read their time through getTimeMilliSec and use the
 * Context captured in the constructor. Image downloads block the calling thread, and Android
 * rejects network access on the main thread, so the image path must be called from a background
 * thread.
 */
package app.welvotix.firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.welvotix.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationUtils {

    private static String TAG = "NotificationUtils";

    private Context mContext;
    int bundleNotificationId = 100;
    int singleNotificationId = 100;
    /**
     * Default notification sound, looked up once at construction and reused by
     * showSmallNotification.
     */
    private Uri defaultSoundUri;
    private int badgeCount = 0;
    private int notificationId = 100;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Returns false when any running process at foreground importance lists this app's package in
     * its pkgList. It returns true otherwise, including when no process matches at all; the loop
     * does not stop at the first match.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /***
     * CLear notification bar
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }


    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns epoch
     * milliseconds. A string that does not match yields 0, which the builders then pass to
     * setWhen.
     */
    public static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Text-only overload: it passes a null image URL, so the inbox-style notification is always
     * used.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Showing notification with text, or with a big picture when a valid image URL is given
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent, String imageUrl) {
        // A null or empty message posts nothing and leaves the Intent unmodified.
        if (TextUtils.isEmpty(message))
            return;


        // CLEAR_TOP with SINGLE_TOP makes a tap reuse the target activity when it is already in
        // the task, handing it the new Intent instead of stacking a second copy. The request code
        // below is always 0, so every notification from this class shares one PendingIntent, and
        // its extras come from the most recent call.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        /** FLAG_UPDATE_CURRENT : if the described PendingIntent already
         * exists, keep it but replace its extra data with this new Intent.*/
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(mContext);

        // A non-empty imageUrl that fails the length and WEB_URL check below falls back to the
        // text notification.
        if (!TextUtils.isEmpty(imageUrl)) {

            // The null test repeats what isEmpty already excluded. The length test rejects strings
            // of four characters or fewer before the WEB_URL pattern runs.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {

                // Blocks until the image is fetched and decoded; null means a network error or
                // data that could not be decoded.
                Bitmap bitmap = getImageFromUrl(imageUrl);

                // A failed download falls back to the text notification rather than dropping the
                // message.
                if (bitmap != null) {
                    showBigNotification(bitmap, builder, R.drawable.ic_logo_color, title, message, timeStamp, resultPendingIntent);
                } else {
                    showSmallNotification(builder, R.drawable.ic_logo_color, title, message, timeStamp, resultPendingIntent);
                }
            } else {
                showSmallNotification(builder, R.drawable.ic_logo_color, title, message, timeStamp, resultPendingIntent);
            }
        } else {
            showSmallNotification(builder, R.drawable.ic_logo_color, title, message, timeStamp, resultPendingIntent);
        }
    }

    /**
     * Posts an inbox-style notification whose single line and content text are both the message.
     * It always posts under id 100, so each new text notification replaces the previous one
     * instead of stacking.
     */
    private void showSmallNotification(NotificationCompat.Builder builder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent) {
        badgeCount++;
        notificationId++;
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);
        String remoteUrl = "https://images.example/public/invoice_pics/1574408947.jpg";
        getImageFromUrl(remoteUrl);

        Notification notification;
        // Later builder calls overwrite earlier ones. The second setSmallIcon and the parsed
        // setWhen are the values that take effect, and the large icon is decoded from the icon
        // resource passed in.
        notification = builder
                .setSmallIcon(icon)
                .setTicker(title).setWhen(0)
                .setSmallIcon(R.drawable.ic_code_scanner_flash_on)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(defaultSoundUri)
                .setStyle(inboxStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setColor(ContextCompat.getColor(mContext, R.color.notification_color))
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 100 differs from the 101 used by showBigNotification, so one text notification and
        // one picture notification can be visible at the same time.
        notificationManager.notify(100, notification);
    }

    //Show notification with a big picture

    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder builder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent) {

        // Posts a big-picture notification with the downloaded bitmap, under the same builder
        // rules as the text version.
        badgeCount++;
        notificationId++;
        // Looks up the same default notification sound again instead of reusing defaultSoundUri.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle bigPictureStyle = new
                NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // Mode 0 is legacy HTML parsing. Converting the result to a plain String strips tags, so
        // markup in the message does not appear as raw text in the summary line.
        bigPictureStyle.setSummaryText(HtmlCompat.fromHtml(message, 0).toString());
        bigPictureStyle.bigPicture(bitmap);


        Notification notification = builder
                .setSmallIcon(icon)
                .setTicker(title).setWhen(0)
                .setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
                .setAutoCancel(true).setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound).setStyle(bigPictureStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setColor(ContextCompat.getColor(mContext, R.color.notification_color))
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 101 means each new picture notification replaces the previous picture notification.
        notificationManager.notify(101, notification);
    }

    /**
     * Casts the result of URL.getContent to an InputStream, decodes it, and closes the stream in
     * finally even if decoding throws. Empty input returns null. An IOException, including
     * MalformedURLException, returns null. Undecodable data also comes back as null from
     * decodeStream.
     */
    private Bitmap getImageFromUrl(String imageUrl) {

        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                URL url = new URL(imageUrl);
                InputStream open = (InputStream) url.getContent();
                try {
                    return BitmapFactory.decodeStream(open);
                } finally {
                    open.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return null;

    }

    /**
     * Downloads with an explicit HttpURLConnection. The nested finally blocks close the stream
     * before disconnecting. Any IOException, including a malformed URL, is printed and yields
     * null.
     */
    public Bitmap getBitmapFromURL1(String imageUrl) {
        try {

            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
