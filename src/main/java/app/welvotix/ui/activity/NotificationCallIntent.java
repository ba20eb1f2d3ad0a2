/*
 * Dispatches a tapped notification to the screen it refers to, without showing content of its own.
 * onCreate rebuilds a NotificationData from the intent extras, and a title containing "bank" goes
 * straight to the banking dashboard. Any other title first loads the user's company profiles from
 * the server into profileList. Once they arrive, checkForcall compares the notification's user and
 * company with the stored ones. A match routes by keywords in the title, and a mismatch offers a
 * profile switch that rewrites the stored company and then routes. The lookup in showAlert depends
 * on profileList, so routing only starts from onSuccess after the profiles have been loaded.
 */
package app.welvotix.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.Rewards.Rewards;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.banking.BankingDash;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.activity.purchaseorder.ViewPurchaseOrderPdfActivity;
import app.welvotix.ui.activity.quotation.ViewQuotPdfActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Response;

public class NotificationCallIntent extends BaseActivity implements IApiCallback {
    /**
     * Only company id, user id, title and invoice id are copied in; the notification type and
     * customer name are kept in their own fields.
     */
    NotificationData data = new NotificationData();
    String TAG = "notification";
    String type;
    String customerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_call_intent);
        String userId = getIntent().getStringExtra("userId");
        String comapny_id = getIntent().getStringExtra("company_id");
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        customerName = getIntent().getStringExtra("customer_name");
        progressDialog.setTitle("Please Wait.....");
        data.setCompanyId(comapny_id);
        data.setUserId(userId);
        data.setTitle(title);
        data.setInvoiceId(id);
        Gson gson = new Gson();
        Log.d(TAG, "onCreate: full infor "+gson.toJson(data));
        Log.d(TAG, "onCreate: full infor "+"type "+type);
        Log.d(TAG, "onCreate: full infor "+"customer name "+customerName);
        // Lower-casing with Locale.ROOT keeps the keyword match independent of the device
        // language.
        if(data.getTitle().toLowerCase(Locale.ROOT).contains("bank")){
            Intent intent = new Intent(this, BankingDash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
           getProfileData();
        }

    }

    /**
     * Called only after profileList is filled; a matching user and company route directly,
     * anything else goes to the switch dialog.
     */
    void checkForcall() {
        if (checkForIntentCall(data)) {
            callIntent(data);
        } else {
            showAlert(data);
        }
    }

    /**
     * The first matching keyword wins, so order matters: a title containing both "quot" and "inv"
     * opens the quotation viewer. "customer" opens the debtor profile only for type "1" and the
     * creditor profile only for type "2". With another type it falls through, so "customer
     * invoice" with type "3" opens the invoice viewer.
     */
    private void callIntent(NotificationData notificationData) {

        Log.i("DEVLOG", "callIntent: " + notificationData);
        if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("quot")) {
            Log.d("quotationid", "notifcation " + notificationData.getInvoiceId());
            Intent mIntent = new Intent(this, ViewQuotPdfActivity.class);
            mIntent.putExtra("id", notificationData.getInvoiceId());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(mIntent);
        } else if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("customer") && type.equals("1")) {
            Intent intent = new Intent(this, DebtorProfileActivity.class);
            intent.putExtra("id", notificationData.getInvoiceId());
            // The debtor profile is opened with type "0", while both creditor branches below pass
            // "1".
            intent.putExtra("type", "0");
            intent.putExtra("username", customerName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("inv")) {
            Log.d(TAG, "callIntent: this is called");
            Intent mIntent = new Intent(this, ViewInvoicePdfActivity.class);
            mIntent.putExtra("id", notificationData.getInvoiceId());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();

        } else if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("purchase")) {
            Intent mIntent = new Intent(this, ViewPurchaseOrderPdfActivity.class);
            mIntent.putExtra("id", notificationData.getInvoiceId());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } else if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("customer") && type.equals("2")) {
            Intent mIntent = new Intent(this, CreditorProfileActivity.class);
            mIntent.putExtra("id", notificationData.getInvoiceId());
            mIntent.putExtra("type", "1");
            mIntent.putExtra("username", customerName);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        } else if (notificationData.getTitle().toLowerCase(Locale.ROOT).contains("vendor")) {

            Intent mIntent = new Intent(this, CreditorProfileActivity.class);
            mIntent.putExtra("id", notificationData.getInvoiceId());
            mIntent.putExtra("type", "1");
            mIntent.putExtra("username", customerName);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();

        } else if (notificationData.getTitle().contains("offer")) {
            Intent mIntent = new Intent(this, Rewards.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }else {

            finish();
        }
    }

    /**
     * True only when both the user id and the company id stored in preferences equal the
     * notification's values.
     */
    boolean checkForIntentCall(NotificationData data) {
        if (AppSharedPreferences.getInstance(this).getUserId().equals(data.getUserId()) && AppSharedPreferences.getInstance(this).getCompanyId().equals(data.getCompanyId()))
            return true;
        else
            return false;
    }


    public void showAlert(NotificationData notificationData) {
        AlertDialog alertDialog = Helper.initDialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.content_switch_profile, null, false);
        ImageView logo = view.findViewById(R.id.logo);
        TextView un = view.findViewById(R.id.update_msg);

        // A null result means none of the loaded profiles owns this notification, and the screen
        // closes without asking.
        GetCompanyData getCompanyData = checkProfileName(notificationData);

        if (getCompanyData != null) {
            Spanned mSpannedMsg = null;
            // These keyword checks are case-sensitive. If none of "quo", "invoice" or "purchase"
            // appears, the message stays null and the dialog text is empty.
            if (notificationData.getTitle().contains("quo")) {
                mSpannedMsg = HtmlCompat.fromHtml(getResources().getString(R.string.switch_profile_inv1)
                        + " <b>" + getCompanyData.getCompanyName() + "</b>.<br> Switch the profile to view Quoatation.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (notificationData.getTitle().contains("invoice")) {
                mSpannedMsg = HtmlCompat.fromHtml(getResources().getString(R.string.switch_profile_inv1)
                        + " <b>" + getCompanyData.getCompanyName() + "</b>.<br> Switch the profile to view Invoice.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (notificationData.getTitle().contains("purchase")) {
                mSpannedMsg = HtmlCompat.fromHtml(getResources().getString(R.string.switch_profile_inv1)
                        + " <b>" + getCompanyData.getCompanyName() + "</b>.<br> Switch the profile to view Purchase Order.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            un.setText(mSpannedMsg);
            Glide.with(NotificationCallIntent.this).load(getCompanyData.getCompanyLogo()).into(logo);

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.not_now), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                    finish();
                }
            });
            // The positive button switches the stored company before routing, so the target screen
            // opens under the notification's profile.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.switch_profile), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    swithcProfile(getCompanyData, notificationData);
                }
            });


            alertDialog.setView(view);
            alertDialog.show();
        }else{
            finish();
        }
    }

    /**
     * Overwrites the stored company name, id, logo, GSTIN, composition flag, email and phone with
     * the chosen profile's values. It then routes without repeating the user and company check.
     */
    private void swithcProfile(GetCompanyData getCompanyData, NotificationData notificationData) {
        preferences.setCompanyName(getCompanyData.getCompanyName());
        preferences.setCompanyId(getCompanyData.getId());
        preferences.setCompanyImage(getCompanyData.getCompanyLogo());
        preferences.setCompanyGstin(getCompanyData.getGstinText());
        preferences.setCompanyCompositionValue(getCompanyData.getGstCompositeScheme());
        preferences.setEmailId(getCompanyData.getEmail());
        preferences.setPhoneNo(getCompanyData.getMobile());
        callIntent(notificationData);
    }

    /**
     * Filled from the get_company reply; checkProfileName searches it.
     */
    private ArrayList<GetCompanyData> profileList = new ArrayList<>();

    /**
     * Returns the first profile whose user id and id equal the notification's user id and company
     * id, or null. A notification with a null user id never matches.
     */
    public GetCompanyData checkProfileName(NotificationData notificationData) {
        for (int i = 0; i < profileList.size(); i++) {
            if (notificationData.getUserId() != null && notificationData.getUserId().equals(profileList.get(i).getUserId())) {
                if (notificationData.getCompanyId().equals(profileList.get(i).getId())) {
                    return profileList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onSuccess(String taskName, Object response) {
        // The dialog is closed for every reply, before the task name is checked.
        progressDialog.dismiss();
        if (taskName.equals("get_company")) {
            Response<GetCompanyRes> mResponse = (Response<GetCompanyRes>) response;
            if (mResponse.isSuccessful()) {
                // Any error code other than "0", or an unsuccessful HTTP status, closes the
                // screen, since there is nothing to route against.
                if (mResponse.body().getErrorCode().equals("0")) {
                    profileList.clear();
                    profileList.addAll(mResponse.body().getData());
                    checkForcall();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Sends the stored user id to the server; the reply is handled in onSuccess under the task
     * name "get_company".
     */
    private void getProfileData() {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(AppSharedPreferences.getInstance(this).getUserId());
        ApiCall.getInstance().getCompany(request, this);
    }

    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
        // A failed request closes the screen and returns the user to where the tap came from.
        finish();

    }
}
