package app.welvotix.utils

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

const val ERROR_MESS: String = "Something went wrong. Contact Support"

/**
 * With the default formats, "2024-03-05" becomes "05/03/2024". On ParseException the input is
 * returned unchanged.
 */
fun formatDate(date: String?, inputFormat: String = "yyyy-MM-dd", outputFormat: String = "dd/MM/yyyy"): String? {
    // Locale.ENGLISH keeps digits and month names independent of the device locale.
    val inputFormatter = SimpleDateFormat(inputFormat, Locale.ENGLISH)
    val outputFormatter = SimpleDateFormat(outputFormat, Locale.ENGLISH)

    var formattedDate: String? = date
    try {
        formattedDate = outputFormatter.format(inputFormatter.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return formattedDate
}

fun getThisMonthStartDate(): String {
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return dateFormat.format(calendar.time)
}

fun getThisMonthEndDate(): String {
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    // getActualMaximum gives 28 to 31 for the current month, e.g. 29 for February 2024.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return dateFormat.format(calendar.time)
}

fun getTodayDate(format: String = "dd/MM/yyyy"): String {
    val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    return dateFormat.format(calendar.time)
}

/**
 * Sends the object's JSON text with a UTF-8 JSON content type.
 */
fun JSONObject.toRequestBody(): RequestBody = this.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

fun AppCompatSpinner.dismissSpinner() {
    // Unlike CustomSpinner, reflection failures here are not caught and reach the caller.
    val mPopup = AppCompatSpinner::class.java.getDeclaredField("mPopup")
    mPopup.isAccessible = true
    val popupWindow = mPopup.get(this) as ListPopupWindow
    popupWindow.dismiss()
}

fun String?.getText(): String {
    return if (this == null) "" else this
}
