/*
 * Refreshes the signed-in user's stored account and plan settings from the server behind a
 * blocking full-theme dialog. When hosted by DashboardActivity it sends the user id and today's
 * formatted date as a get_current_plan request. On a successful reply the first returned record is
 * copied into AppSharedPreferences, UpdateSettings is constructed with them, and the dialog
 * closes. An unsuccessful reply or a failure closes it too.
 */
package app.welvotix.ui.dialogs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.SubscriptionPaidUpdateReq;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.DashboardActivity;

import retrofit2.Response;

public class DialogChangeData extends DialogFragment implements IApiCallback {
    private ProgressDialog progressDialog;
    private AppSharedPreferences preferences;

    public static DialogChangeData newInstance() {
        Bundle args = new Bundle();
        DialogChangeData fragment = new DialogChangeData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.AppTheme, R.style.AppTheme);
        // Back press and outside touch cannot close it. It closes itself once the
        // get_current_plan request completes, whether or not it succeeds.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_data, container, false);
        progressDialog = Helper.initProgressDialog(getContext());
        preferences = AppSharedPreferences.getInstance(getActivity());
        Log.d("details", "onCreateView: user id "+preferences.getUserId());
        // Only a DashboardActivity host triggers the request; with any other host nothing in this
        // class dismisses the non-cancelable dialog.
        if (getActivity() instanceof DashboardActivity) {
            getCurrentSetting();
        }
        return rootView;
    }

    private void getCurrentSetting() {
        SubscriptionPaidUpdateReq req = new SubscriptionPaidUpdateReq();
        req.setUserId(preferences.getUserId());
        req.setDate(Helper.formatedDate(Helper.getCurrentDate()));
        progressDialog.show();
        ApiCall.getInstance().getCurrentSetting(req, this);
    }

    @Override
    public void onSuccess(String TAG, Object response) {
        // The spinner is hidden for every callback, before the TAG is checked.
        progressDialog.dismiss();
        if (TAG.equals("get_current_plan")) {
            Response<LoginRes> arg = (Response<LoginRes>) response;
            if (arg.isSuccessful() && arg.body().getErrorCode().equals("0")) {
                // Only the first record of the returned list is used. setDataToPreferences
                // dismisses the dialog itself, so this branch has no dismiss of its own.
                setDataToPreferences(arg.body().getData().get(0));
                new UpdateSettings(preferences);
            } else {
                dismiss();
            }
        }
    }

    private void setDataToPreferences(LoginData loginData) {
        // A local instance shadows the field; both come from getInstance on the same activity.
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(getActivity());
        preferences.setLogin(true);
        preferences.setUserId(loginData.getUserId());
        preferences.setName(loginData.getName());
        preferences.setEmailId(loginData.getEmail());
        preferences.setPhoneNo(loginData.getPhone());
        preferences.setExpiryDate(loginData.getExpireDate());
        preferences.setCompanyGstin(loginData.getCompanyGstin());
        preferences.setCompanyId(loginData.getCompanyId());
        preferences.setCompanyImage(loginData.getCompanyLogo());
        preferences.setCompanyName(loginData.getCompanyName());
        preferences.setCompanyCompositionValue(loginData.getCompositeValue());
        preferences.setAddress(loginData.getCompanyAddress());

        // Plan fields are overwritten only for the parent account, where the stored parent user
        // equals this user id; for other users the plan type and duration already stored stay and
        // feed the price below.
        if (preferences.getParentUser().equals(preferences.getUserId())) {
            preferences.setPackagePlan(loginData.getPackagePlan());
            preferences.setPlanDuration(Helper.getPlanDuration(loginData.getPackagePlan()));
            preferences.setPackageId(loginData.getPackageID());
            preferences.setPlanType(Helper.getPlanType(loginData.getPackageID()));
        }
        // loginwith must be a decimal integer string; anything else makes Integer.parseInt throw
        // NumberFormatException.
        preferences.setLoginWith(Integer.parseInt(loginData.getLoginwith()));

        preferences.setPlanPrice(Helper.getPlanPrice(preferences.getPlanType(), preferences.getPlanDuration()));
        // Example: user id "42" gives "INSTA042".
        preferences.setUserInstaId("INSTA0" + preferences.getUserId());
        // Inventory is on only when the server flag is "1" and the plan type is exactly
        // "Enterprise"; the literal comes first, so a null plan type yields false.
        if (loginData.getInventoryStatus().equals("1") && "Enterprise".equals(preferences.getPlanType())) {
            preferences.setInventoryStatus(true);
        } else {
            preferences.setInventoryStatus(false);
        }
        dismiss();
    }

    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
        dismiss();
    }
}
