/*
 * Handles SMS Retriever broadcasts. When a retrieved message contains a fixed keyword, it cuts a
 * 4-character code from the text and rebroadcasts it inside the app through LocalBroadcastManager
 * under the OTP action.
 */
package app.welvotix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.welvotix.utils.mUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Locale

/**
 * Used as the local broadcast action; in-app receivers must register for this same string.
 */
const val OTP = "otp"
class MySmsReciever : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val msg = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                        if (msg != null) {
                            // The keyword match ignores case; messages without the keyword are
                            // dropped.
                            if ((msg as String).toLowerCase(Locale.ROOT).contains("instabill")) {
                                // Example: "Code: 1234 is valid" splits into "Code" and " 1234 is
                                // valid", which trims to "1234 is valid" and then to "1234". A
                                // message with no colon, or fewer than 4 characters after it,
                                // throws and is caught below.
                                try {
                                    // the 4-digit code follows the first colon of the message
                                    val pin = msg.split(":")[1].trim().substring(0, 4)
                                    if (context != null) {
                                        LocalBroadcastManager.getInstance(context!!)
                                            .sendBroadcast(Intent(OTP).putExtra("otp", pin))
                                    }

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    // A timeout is only logged, and other status codes are ignored.
                    CommonStatusCodes.TIMEOUT ->
                        mUtil.mLog("SMS TIMEOUT")
                }
            }
        }
    }

}
