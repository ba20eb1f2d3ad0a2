/*
 * Static utilities shared by the app's screens. They convert and format dates, parse and format
 * numbers, check and encode text, map plan values, and build dialogs and device intents.
 * Guided-tour flags are kept in AppSharedPreferences. Date methods funnel through the private
 * convert and format pair, which pin patterns to English so output never follows the device
 * locale. Number methods share stringToDouble, which turns blank or unparseable text into 0
 * instead of throwing. A few public static fields hold mutable flags that screens set and read
 * during one process lifetime.
 */
package app.welvotix.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.welvotix.apiresponse.data.StateData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;

/**
 * Static helpers shared by the screens. Dates are shown as
 * dd/MM/yyyy and sent to the server as yyyy-MM-dd.
 */
public class Helper {

    public static final String SHOWCASE_MATERIAL_ID = "showcase_material_id";

    /** "1" when products are created from a sale document, "2" from a purchase document. */
    public static String PRODUCT_CREATE_TYPE = "1";
    /**
     * These flags are mutable static state shared by every screen; they start false and last only
     * as long as the process.
     */
    public static boolean isComeFromMenu = false;
    public static boolean isComeFromNotification = false;
    public static boolean isComeFromProductService = false;

    private static final String DISPLAY = "dd/MM/yyyy";
    private static final String API = "yyyy-MM-dd";

    /**
     * Returns "" for null or empty input and returns the input unchanged when it does not match
     * the from pattern, so callers never see an exception, only possibly unconverted text.
     * Example: convert of a yyyy-MM-dd string with from API and to DISPLAY returns the same day as
     * dd/MM/yyyy.
     */
    private static String convert(String date, String from, String to) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // SimpleDateFormat.parse reads from the start of the string and ignores any trailing
            // text, so extra characters after a matching date do not cause a ParseException.
            Date d = new SimpleDateFormat(from, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(to, Locale.ENGLISH).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * month is 0-based as Calendar expects, so (year, 0, 5) with DISPLAY gives 05/01/year.
     * Calendar's lenient default rolls overflow forward, so day 32 of month 0 becomes the first of
     * February.
     */
    private static String format(int year, int month, int day, String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return format(c.getTime(), pattern);
    }

    // Dates

    public static String getCurrentDate() {
        return format(new Date(), DISPLAY);
    }

    /** A shown date (dd/MM/yyyy) as dd-MM-yyyy. */
    public static String getCurrentDate1(String date) {
        return convert(date, DISPLAY, "dd-MM-yyyy");
    }

    public static String getCurrentDateTime() {
        // The pattern uses HH (0-23 hours) followed by the am/pm marker aa, the same pattern
        // changeDateTimeFormate writes.
        return format(new Date(), "dd/MM/yyyy HH:mm aa");
    }

    public static String getCurrentDateWithTime() {
        // Its yyyy-MM-dd HH:mm:ss output is the form that changeDateTimeFormate and
        // changeDateTimeFormate1 expect as input.
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateForWhatsapp() {
        return format(new Date(), "dd MMM yyyy");
    }

    public static String todayDate() {
        return format(new Date(), "dd-MM-yyyy");
    }

    public static String todayDateDash() {
        return format(new Date(), DISPLAY);
    }

    public static long getTimeInMillis() {
        return System.currentTimeMillis();
    }

    /** Server date to shown date. */
    public static String formateDate(String date) {
        return convert(date, API, DISPLAY);
    }

    public static String changeDateFormate(String date) {
        return convert(date, API, DISPLAY);
    }

    /** Server date-time (yyyy-MM-dd...) to shown date. */
    public static String changeDateFormate2(String date) {
        // Keeps only the first ten characters, the yyyy-MM-dd part of a server date-time, before
        // converting it to dd/MM/yyyy.
        if (date != null && date.length() > 10) {
            date = date.substring(0, 10);
        }
        return convert(date, API, DISPLAY);
    }

    /** Stored login time to the notification date pattern of DBHelper. */
    public static String changeDateTimeFormate(String date) {
        return convert(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm aa");
    }

    public static String changeDateTimeFormate1(String date) {
        return convert(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a");
    }

    /** Shown date to server date. */
    public static String formatedDate(String date) {
        return convert(date, DISPLAY, API);
    }

    public static String formatedDateTwo(String date) {
        return convert(date, "dd-MM-yyyy", API);
    }

    public static String getFinalDateValidUptoSend(String date) {
        return convert(date, DISPLAY, API);
    }

    public static String getFinalDateValidUptoSend1(String date) {
        return convert(date, DISPLAY, API);
    }

    /** A picked date (month from 0) as a server date. */
    public static String getFinalDate(int year, int month, int day) {
        return format(year, month, day, API);
    }

    /** A picked date (month from 0) as a shown date. */
    public static String getFinalDateValidUpto(int year, int month, int day) {
        return format(year, month, day, DISPLAY);
    }

    /** First and last day of this month, as server dates. */
    public static String[] getCurrentMonthStartEndDate() {
        return monthStartEnd(0);
    }

    public static String[] getLastMonthStartEndDate() {
        return monthStartEnd(-1);
    }

    /**
     * offset moves whole months from today: 0 is this month and -1 the previous one. Calendar
     * clamps the day while adding, so on the 31st, going back to a 30-day month lands on the 30th.
     * The day is then set to 1 for the start, and to getActualMaximum for the end, which accounts
     * for leap Februaries.
     */
    private static String[] monthStartEnd(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        c.set(Calendar.DAY_OF_MONTH, 1);
        String start = format(c.getTime(), API);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, format(c.getTime(), API)};
    }

    /** Month number (1-12) to its name. */
    public static String getMonth(int month) {
        // Any value outside 1-12 gives "" instead of an ArrayIndexOutOfBoundsException.
        if (month < 1 || month > 12) {
            return "";
        }
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }

    /** Month name to its two-digit number. */
    public static String getMonth(String month) {
        // The match ignores case, so "march" and "MARCH" both give "03"; a name that matches
        // nothing is returned unchanged.
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        for (int i = 0; i < 12; i++) {
            if (names[i].equalsIgnoreCase(month)) {
                return String.format(Locale.ENGLISH, "%02d", i + 1);
            }
        }
        return month;
    }

    public static String getMonth2(int month) {
        if (month < 1 || month > 12) {
            return "";
        }
        return new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month - 1];
    }

    public static void DatePicker(Context context, final TextView view) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today. The picker's month is 0-based and is passed straight to
        // getFinalDateValidUpto, which expects exactly that, and the view receives the result as
        // dd/MM/yyyy.
        new DatePickerDialog(context, (picker, year, month, day) -> view.setText(getFinalDateValidUpto(year, month, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Title view for a date picker dialog. */
    public static View getFromText(Context context, String text) {
        TextView title = new TextView(context);
        title.setText(text);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Converts 12dp to pixels with the screen density: at density 2.0 the padding is 24 px on
        // each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        return title;
    }

    // Numbers

    public static String formatDoubleValue(double value) {
        // The ENGLISH symbols force '.' as the decimal separator on every device locale, so the
        // text can be parsed back by stringToDouble. Always two decimals: 5 gives "5.00".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static double getDoublevalue(String value) {
        return stringToDouble(value);
    }

    public static double stringToDouble(String value) {
        try {
            // null and "" give 0, surrounding spaces are trimmed, and any other unparseable text
            // also gives 0; a real 0 and bad input are therefore indistinguishable to callers.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isNumeric(String value) {
        try {
            // A null value throws NullPointerException at trim, which the broad catch turns into
            // false.
            Double.parseDouble(value.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String subtract(String from, String value) {
        // Bad or empty operands count as 0: ("100", "25.5") gives "74.50", and ("100", "abc")
        // gives "100.00".
        return formatDoubleValue(stringToDouble(from) - stringToDouble(value));
    }

    /** The amount rounded to a whole number, and the rounding difference. */
    public static double[] roudnOffFigured(double amount) {
        // Math.round rounds halves upward: 10.4 gives {10, -0.4}, 10.5 gives {11, 0.5}, and -2.5
        // gives {-2, 0.5}. The second value is rounded minus amount, so it is negative when
        // rounding down.
        double rounded = Math.round(amount);
        return new double[]{rounded, rounded - amount};
    }

    /** A discount amount on rate x quantity as a percentage. */
    public static String calculateDiscountPercent(String rate, String discount, String quantity) {
        double qty = stringToDouble(quantity);
        // A quantity of 0 or less counts as 1. Example: rate "200", quantity "2", discount "40"
        // gives 40 * 100 / 400 = "10.00". A zero base returns "0" rather than dividing by zero.
        double base = stringToDouble(rate) * (qty > 0 ? qty : 1);
        if (base == 0) {
            return "0";
        }
        return formatDoubleValue(stringToDouble(discount) * 100 / base);
    }

    /** Permission sum: view 1, add 2, delete 4. */
    public static int permissionCount(String view, String add, String delete) {
        // Each flag counts only when it equals "1" exactly. Example: view "1", add "0", delete "1"
        // gives 1 + 4 = 5, and each sum from 0 to 7 stands for one combination.
        int count = 0;
        if ("1".equals(view)) count += 1;
        if ("1".equals(add)) count += 2;
        if ("1".equals(delete)) count += 4;
        return count;
    }

    // Text

    /** The server's empty marker ("-101") or null become "". */
    public static String isNUllValue(String value) {
        // The literal text "null" is also blanked, alongside a real null and Config.NULLVALUE.
        if (value == null || Config.NULLVALUE.equals(value) || "null".equals(value)) {
            return "";
        }
        return value;
    }

    /** Copies the picked content into the app's cache directory under the given name. */
    public static File copyToCache(Context context, Uri uri, String name) throws IOException {
        // A file with the same name in the cache directory is overwritten.
        File out = new File(context.getCacheDir(), name);
        // try-with-resources closes both streams even when a read or write throws, and the
        // IOException then reaches the caller.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    /** URL-safe Base64 of the text, for ids placed in links. */
    public static String encodeString(String value) {
        if (value == null) {
            value = "";
        }
        // URL_SAFE writes '-' and '_' instead of '+' and '/', and NO_WRAP keeps the output on one
        // line; '=' padding is still added. A null value encodes as the empty string.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String convertWhatsurl(Object request) {
        // Gson first serialises the request to JSON text, and then that text is Base64 encoded as
        // encodeString does.
        return encodeString(new Gson().toJson(request));
    }

    public static String objectToString(Object object) {
        return new Gson().toJson(object);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidIFSC(String ifsc) {
        // Upper-casing first lets lowercase input pass. The pattern requires exactly 11
        // characters: four letters, the digit 0, then six letters or digits.
        return ifsc != null && ifsc.toUpperCase(Locale.ENGLISH).matches("^[A-Z]{4}0[A-Z0-9]{6}$");
    }

    /** A GSTIN's first two digits must be a known state code. */
    public static boolean isGSTValid(String stateCode, List<StateData> states) {
        // A null list or null code gives false. Otherwise the first state whose code equals
        // stateCode exactly gives true.
        if (states == null || stateCode == null) {
            return false;
        }
        for (StateData state : states) {
            if (stateCode.equals(state.getStateCode())) {
                return true;
            }
        }
        return false;
    }

    /** Removes spaces typed into the field. */
    public static void trimText(EditText editText) {
        String text = editText.getText().toString();
        // Removes every whitespace character, including tabs and line breaks, not just spaces.
        String trimmed = text.replaceAll("\\s", "");
        // Text is set only when something changed. This keeps a call from a text-change listener
        // from re-triggering itself forever, and the cursor is moved to the end.
        if (!trimmed.equals(text)) {
            editText.setText(trimmed);
            editText.setSelection(trimmed.length());
        }
    }

    // Plans

    /** Package id 2 is the Enterprise plan; any other package is the Basic plan. */
    public static String getPlanType(String packageId) {
        return "2".equals(packageId) ? Config.ENTERPRISE : Config.FREE;
    }

    public static String getPlanDuration(String packagePlan) {
        return packagePlan == null ? "" : packagePlan;
    }

    public static String getPlanPrice(String planType, String planDuration) {
        // Only planType decides the result: "0" for the free plan, and "" for any other plan.
        return Config.FREE.equals(planType) ? "0" : "";
    }

    // Dialogs and device

    public static ProgressDialog initProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // The dialog cannot be cancelled by the user, so the caller must dismiss it in code.
        dialog.setCancelable(false);
        return dialog;
    }

    public static AlertDialog initDialog(Context context) {
        return new AlertDialog.Builder(context).create();
    }

    public static AlertDialog.Builder initiAlertDialog(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message);
    }

    public static void showAlert(String message, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showPermisionMsg(Context context) {
        Toast.makeText(context, "You don't have permission for this action.", Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyPad(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the keyboard
            // can be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String showDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Size of the file behind the uri in kilobytes. */
    public static long imageSize(Context context, Uri uri) {
        // Reads the content provider's SIZE column first; try-with-resources closes the cursor and
        // skips it when the query returns null. Any exception is printed and the file fallback
        // below is tried.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) {
                    // Integer division truncates: 1500 bytes give 1 KB, and any file under 1024
                    // bytes gives 0.
                    return cursor.getLong(index) / 1024;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only file: uris fall back to the file length on disk; other uris whose size could not be
        // read give 0.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new java.io.File(uri.getPath()).length() / 1024;
        }
        return 0;
    }

    public static Bitmap viewToBitmap(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so a view that has not been laid
        // out yet gives a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void openUrl(Context context, String url) {
        try {
            // A link that no installed app can handle throws, and a toast is shown instead; call
            // and openMail below only print such failures.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(context, "No app can open this link.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void call(Context context, String phone) {
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMail(Context context, String email) {
        try {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Guided tours

    /** The settings switch shows whether any screen still has its tour to show. */
    public static void setShowCase(Context context) {
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(context);
        // NAVIGATION becomes true when at least one of the four screen tours is still enabled, and
        // false only when all four are off.
        prefs.setNAVIGATION(prefs.isDashBoardShowView() || prefs.isInvoiceShowView()
                || prefs.isQuoatationShowView() || prefs.isPurchaseOrderShowView());
    }

    /** Turns every screen's tour on or off. */
    public static void reSetShowCase(Context context, boolean show) {
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(context);
        // All five flags get the same value, so afterwards setShowCase would compute that same
        // value for NAVIGATION.
        prefs.setDashBoardShowView(show);
        prefs.setInvoiceShowView(show);
        prefs.setQuoatationShowView(show);
        prefs.setPurchaseOrderShowView(show);
        prefs.setNAVIGATION(show);
    }
}
