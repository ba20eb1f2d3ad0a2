/*
 * A broadcast receiver whose onReceive does nothing with the context or intent it receives.
 */
package app.welvotix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
