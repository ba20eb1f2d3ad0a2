/*
 * Holds stateless helpers: date strings built with SimpleDateFormat in English locale from the
 * device's current time and time zone, form checks that mark an EditText with an error and move
 * focus to it, Base64 text conversion, a JSON request body for OkHttp, and spinner and keyboard
 * handling.
 */
package app.welvotix.utils

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

const val ERROR_MESS: String = "Something went wrong. Contact Support"

/**
 * Converts between patterns, by default from yyyy-MM-dd to dd/MM/yyyy. A null input returns null.
 * Text that fails to parse is returned unchanged after the stack trace is printed.
 */
fun formatDate(date: String?, inputFormat: String = "yyyy-MM-dd", outputFormat: String = "dd/MM/yyyy"): String? {
    val inputFormatter = SimpleDateFormat(inputFormat, Locale.ENGLISH)
    val outputFormatter = SimpleDateFormat(outputFormat, Locale.ENGLISH)

    var formattedDate: String? = date
    if (date == null) return formattedDate
    try {
        formattedDate = outputFormatter.format(inputFormatter.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return formattedDate
}

fun getThisMonthStartDate(): String {
    // Unlike the other helpers, this one and getThisMonthEndDate use slashes with the year first.
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return dateFormat.format(calendar.time)
}

fun getThisMonthEndDate(): String {
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    // getActualMaximum gives the real length of the current month, for example 29 for February in
    // a leap year and 28 otherwise.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return dateFormat.format(calendar.time)
}

fun getTodayDate(format: String = "dd/MM/yyyy"): String {
    val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    return dateFormat.format(calendar.time)
}

/**
 * The object is serialized with toString and sent with a JSON UTF-8 media type.
 */
fun JSONObject.toRequestBody(): RequestBody = this.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

/**
 * There is no try/catch here, so a missing field or a popup that is not a ListPopupWindow throws
 * to the caller.
 */
fun AppCompatSpinner.dismissSpinner() {
    val mPopup = AppCompatSpinner::class.java.getDeclaredField("mPopup")
    mPopup.isAccessible = true
    val popupWindow = mPopup.get(this) as ListPopupWindow
    popupWindow.dismiss()
}

/**
 * Maps null to an empty string and returns any other value as it is.
 */
fun String?.getText(): String {
    return if (this == null) "" else this
}

object mUtil {

    fun mToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    fun isValidText(text: String?, editText: EditText): Boolean {
        return when {
            // isEmpty is true only for null or zero length, so text made of spaces passes.
            TextUtils.isEmpty(text) -> {
                editText.requestFocus()
                editText.error = "Mandatory"
                false
            }
            else -> {
                true
            }
        }
    }

    fun isValidEmail(text: String, editText: EditText): Boolean {
        return when {
            text.isNotEmpty() -> {
                // The whole string must match, and the part after @ needs at least one dot
                // followed by letters, so a bare name@host fails. Empty text gets the Mandatory
                // error rather than the format error.
                return if (Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+").matches(text)) true else {
                    editText.requestFocus()
                    editText.error = "Invalid Email ID"
                    false
                }
            }
            else -> {
                editText.requestFocus()
                editText.error = "Mandatory"
                false
            }
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. As members of mUtil,
     * decode and encode are reachable only inside its scope.
     */
    fun String.decode(): String {
        val decodedBytes: ByteArray = Base64.decode(this, Base64.DEFAULT)
        val charset = Charset.forName("UTF-8")
        return String(decodedBytes, charset)
    }

    fun String.encode(): String {
        val charset = Charset.forName("UTF-8")
        val dataString = this
        val dataBytes: ByteArray? = dataString.toByteArray(charset)
        // DEFAULT wraps the output at 76 characters and ends it with a newline.
        return Base64.encodeToString(dataBytes, Base64.DEFAULT)
    }

    var ELAVEN_DIGIT_HASH_CODE = "3SQ8Q/tksSd"

    /**
     * requireView throws when the fragment has no view. If no insets controller is available, the
     * call returns null and hides nothing.
     */
    fun Fragment.hideKeyboard() = ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())

    fun printDifference(startDate: Date, endDate: Date): Long {
        // milliseconds
        val different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        // Integer division truncates toward zero. For example, 47 hours is 169,200,000 ms, which
        // divided by 86,400,000 gives 1 day. An end before the start gives a negative count.
        val elapsedDays = different / daysInMilli
        val temp = different % daysInMilli
        val elapsedHours = temp / hoursInMilli
        val temp2 = temp % hoursInMilli
        val elapsedMinutes = temp2 / minutesInMilli
        val temp3 = temp2 % minutesInMilli
        val elapsedSeconds = temp3 / secondsInMilli
        return elapsedDays
    }

    /**
     * Returns the same result as the top-level getTodayDate for the same format.
     */
    fun getCurrentDate(format: String = "dd/MM/yyyy"): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    fun mLog(message: String) {
    }
}
