/*
 * Shared groundwork for the app's screens: onCreate loads the preferences and starts connectivity
 * handling, and plan checks, the expiry check, logout and the wallet request all read those
 * preferences, so none of them may run before onCreate. Permission results are folded into one
 * flag that subclasses read after a request returns. Logout clears stored data, the local database
 * and any Facebook session before opening the login screen on a fresh task. The wallet request
 * saves the balance and then calls setAmount, which screens override to display it.
 */
package app.welvotix.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.welvotix.apirequest.AmountUpdateReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.res.WalletAmountRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHandler;
import app.welvotix.firebase.Config;
import app.welvotix.helper.ConnectivityReceiver;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.dialogs.ExpiryDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import retrofit2.Response;

/**
 * What the app's screens share. preferences and
 * progressDialog are ready once super.onCreate has run.
 */
public abstract class BaseActivity extends BaseDownloadActivity {

    private static final String TAG = "BaseActivity";

    /** Request code for opening the settings screen from a document form. */
    public static final int CALL_SETTTING = 7001;

    /**
     * Null until onCreate has run.
     */
    protected AppSharedPreferences preferences;

    /** Totals shared by the document forms. */
    protected double shippingchargeamount = 0.0;
    protected double tdsAmounts = 0.0;
    protected double balancedueamount = 0.0;
    protected double recievedAmount = 0.0;

    /** True when every permission of the last request was granted. */
    protected boolean allgranted = false;

    /** Set once the dashboard has fetched its notifications. */
    protected boolean notificationInserted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the parent's setup finishes before preferences are fetched.
        super.onCreate(savedInstanceState);
        preferences = AppSharedPreferences.getInstance(this);
        ConnectivityReceiver.init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only when results exist, so an empty array counts as not granted. Any denied
        // entry then clears it: {GRANTED, DENIED} gives true, then false. The request code is not
        // checked, so the flag reflects whichever request returned last.
        allgranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allgranted = false;
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLog(String msg) {
        // Uses the runtime subclass name as the tag, so each line names the concrete screen.
        Log.d(getClass().getSimpleName(), msg);
    }

    /** A small note shown under the tapped view. */
    public void showAmountPopup(View anchor, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        // Converts 8 dp to pixels; at density 2.0 this is 16 px, and the cast truncates any
        // fraction.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
        // A focusable popup takes touches, and with outside touches enabled a tap elsewhere
        // dismisses it.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /** Tells the user when there is no connection. */
    public void showDialogs(boolean isConnected) {
        // Does nothing when connected.
        if (!isConnected) {
            new AlertDialog.Builder(this)
                    .setMessage("No internet connection. Please check your network and try again.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public boolean isBasicPlan() {
        // Calling equals on the constant returns false for a null plan type instead of throwing.
        return Config.FREE.equals(preferences.getPlanType());
    }

    public boolean isEnterprisePlan() {
        return Config.ENTERPRISE.equals(preferences.getPlanType());
    }

    /** Offers the plan upgrade for a feature the current plan lacks. */
    public void upgradePlanAlert() {
        ProfileLockDialog.newInstance(preferences.getPlanType()).show(getSupportFragmentManager(), "Profile_lock");
    }

    /** Shows the expiry screen once the stored plan expiry date (yyyy-MM-dd) has passed. */
    public void showExpiry() {
        String expiry = preferences.getExpiryDate();
        // Shorter than the ten characters of yyyy-MM-dd, or empty, means no check at all.
        if (TextUtils.isEmpty(expiry) || expiry.length() < 10) {
            return;
        }
        try {
            // Only the first ten characters are parsed, so any time part after the date is
            // dropped.
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(expiry.substring(0, 10));
            Calendar today = Calendar.getInstance();
            // Today is set to midnight, so on the expiry day itself the end date is not before
            // today. The dialog first shows on the following day.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // The tag lookup stops a second expiry dialog from stacking on one that is already
            // showing.
            if (end != null && end.before(today.getTime()) && getSupportFragmentManager().findFragmentByTag("expiry") == null) {
                ExpiryDialog.newInstance().show(getSupportFragmentManager(), "expiry");
            }
        } catch (Exception e) {
            // An unparsable date is only logged, and no dialog appears.
            Log.d(TAG, "showExpiry: " + e.getMessage());
        }
    }

    /**
     * Ends the session and opens the login screen. With notifyServer the server is told first,
     * as the side menu's logout does.
     */
    public void logout(boolean notifyServer) {
        if (notifyServer) {
            BaseRequest request = new BaseRequest();
            // Uses the parent user id, while the wallet request uses getUserId.
            request.setUserId(preferences.getParentUser());
            request.setDeviceToken(Helper.showDeviceInfo(this));
            // Both callbacks are empty, so local cleanup goes ahead at once. The server's answer
            // or failure has no effect.
            ApiCall.getInstance().logout(request, new IApiCallback() {
                @Override
                public void onSuccess(String apiName, Object response) {
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
        preferences.clearData();
        new DBHandler(getApplicationContext()).clearDB();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only a live Facebook token triggers a Facebook logout.
        if (accessToken != null && !accessToken.isExpired()) {
            LoginManager.getInstance().logOut();
        }
        // Set after clearData so the clear does not wipe this flag.
        preferences.setFirstTimeLogin(true);
        Intent intent = new Intent(this, LoginActivity.class);
        // New task plus clear task drops the back stack, so Back cannot return to signed-in
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Reads the wallet balance from the server, stores it and lets the screen show it. */
    void getWalletAmount() {
        AmountUpdateReq request = new AmountUpdateReq();
        // Sends the user id set in onCreate's preferences.
        request.setUserId(preferences.getUserId());
        ApiCall.getInstance().getWalletAmount(request, new IApiCallback() {
            @Override
            public void onSuccess(String apiName, Object callback) {
                // The unchecked cast assumes this API always hands back a Response of
                // WalletAmountRes.
                Response<WalletAmountRes> response = (Response<WalletAmountRes>) callback;
                // Only HTTP success with a body whose error code is "0" updates the balance.
                // Anything else is ignored silently.
                if (response.isSuccessful() && response.body() != null && "0".equals(response.body().getErrorCode())) {
                    String data = response.body().getData();
                    try {
                        // Non-numeric or null data throws here. The catch then skips both the save
                        // and setAmount.
                        preferences.saveAmount(Float.parseFloat(data));
                        setAmount();
                    } catch (Exception e) {
                        Log.d(TAG, "getWalletAmount: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /** Screens that show the wallet balance refresh it here. */
    void setAmount() {
    }
}
