package app.welvotix.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Answers whether the device is online. It keeps the
 * application context it was given (by BaseActivity, or by a connectivity broadcast) so that
 * isConnected() needs no argument.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        init(context);
    }

    public static boolean isConnected() {
        return appContext != null && Helper.isNetworkConnected(appContext);
    }
}
