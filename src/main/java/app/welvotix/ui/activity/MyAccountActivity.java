/*
 * Shows the signed-in user's profile, which getAccount() fetches on creation and again after a
 * successful edit, and links to the password, wallet, plan and sub-user screens. getMyProfile and
 * upDateMyAccount both answer in onSuccess. There the "my_account" tag fills the views through
 * showAccount, and "update_account" shows a toast and refetches. The wallet figure comes from
 * local preferences rather than the profile answer. onResume rewrites it, so a recharge made in
 * the payment screen shows on return.
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.MyAccountReq;
import app.welvotix.apiresponse.data.ProfileData;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.ProfileDataResponse;
import app.welvotix.databinding.ActivityMyAccountBinding;
import app.welvotix.databinding.ContentMyAccountUpdateBinding;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.dialogs.ChangePassword;

import retrofit2.Response;

/**
 * The user's account as the server holds
 * it. The name opens the edit form (content_my_account_update); reset password opens the
 * ChangePassword dialog; recharge wallet the wallet payment (which returns here); upgrade plan the
 * subscription screen; manage user the sub-user list.
 */
public class MyAccountActivity extends BaseActivity implements IApiCallback {

    /**
     * Kept as a field because showAccount, showUpdate and onResume all reach the views after
     * onCreate has returned.
     */
    private ActivityMyAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvMaName.setOnClickListener(v -> showUpdate());
        binding.tvResetPasswords.setOnClickListener(v -> new ChangePassword().show(getSupportFragmentManager(), "Change Pass"));
        binding.tvRechargeWallet.setOnClickListener(v -> startActivity(new Intent(this, app.welvotix.ui.activity.payment.RazorPaymentActivity.class)));
        binding.tvUpgradePlan.setOnClickListener(v -> startActivity(new Intent(this, SubscriptionActivity.class)));
        binding.tvManageUser.setOnClickListener(v -> startActivity(new Intent(this, app.welvotix.ui.activity.manageuser.SubUserListActivity.class)));
        getAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the stored amount shows before the profile
        // answer arrives.
        binding.tvMaWalletAmount.setText(String.valueOf(preferences.getAmount()));
    }

    private void getAccount() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        progressDialog.show();
        ApiCall.getInstance().getMyProfile(request, this);
    }

    private void showAccount(ProfileData data) {
        binding.tvMaName.setText(data.getName());
        preferences.setName(data.getName());
        binding.tvMaEmail.setText(data.getEmail());
        binding.tvMaMobile.setText(data.getPhone());
        binding.tvMaUserId.setText(String.valueOf(data.getId()));
        binding.tvMaLoginVia.setText(loginVia(data.getLoginWith()));
        // packagesId is turned into text before the plan-name lookup, so a numeric 1 is looked up
        // as "1".
        binding.tvMaCurrentPlan.setText(Helper.getPlanType(String.valueOf(data.getPackagesId())));
        binding.tvMaExpiryDate.setText(data.getExpireDate());
        binding.tvMaWalletAmount.setText(String.valueOf(preferences.getAmount()));
    }

    /** social_type values sent by SocialLoginFragment: 2 Facebook, 3 Google; others sign in by email. */
    private static String loginVia(String loginWith) {
        // For example "3" gives Google, while null, "1" or any other value falls through to Email.
        // Calling equals on the literal avoids a null check on loginWith.
        if ("2".equals(loginWith)) return "Facebook";
        if ("3".equals(loginWith)) return "Google";
        return "Email";
    }

    private void showUpdate() {
        ContentMyAccountUpdateBinding form = ContentMyAccountUpdateBinding.inflate(getLayoutInflater());
        // The form starts from the values currently on screen, which are the last ones fetched,
        // rather than requesting them again.
        form.etMaName.setText(binding.tvMaName.getText());
        form.tvMaMobile.setText(binding.tvMaMobile.getText());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(form.getRoot()).create();
        form.ivClose.setOnClickListener(v -> dialog.dismiss());
        form.maCancel.setOnClickListener(v -> dialog.dismiss());
        form.maUpdate.setOnClickListener(v -> {
            // Both values are trimmed before the checks, so a name of only spaces counts as empty.
            String name = String.valueOf(form.etMaName.getText()).trim();
            String mobile = String.valueOf(form.tvMaMobile.getText()).trim();
            if (TextUtils.isEmpty(name)) {
                form.etMaName.setError("Field cannot be empty!");
            } else if (mobile.length() != 10) {
                form.tvMaMobile.setError("Please enter a valid mobile number.");
            } else {
                MyAccountReq request = new MyAccountReq();
                request.setUserId(preferences.getUserId());
                request.setName(name);
                request.setPhone(mobile);
                progressDialog.show();
                ApiCall.getInstance().upDateMyAccount(request, this);
                // The dialog closes as soon as the request is sent. The result comes back to
                // onSuccess under "update_account".
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(String method, Object object) {
        progressDialog.dismiss();
        if (method.equals("my_account")) {
            Response<ProfileDataResponse> response = (Response<ProfileDataResponse>) object;
            // Only error code "0" fills the screen, and get(0) then needs the data list to hold at
            // least one profile.
            if (response.isSuccessful() && response.body() != null && "0".equals(response.body().getErrorCode())) {
                showAccount(response.body().getData().get(0));
            }
        } else if (method.equals("update_account")) {
            Response<BaseResponse> response = (Response<BaseResponse>) object;
            if (response.isSuccessful() && response.body() != null) {
                showToast(response.body().getErrorMsg());
                if ("0".equals(response.body().getErrorCode())) {
                    // A successful update refetches the whole profile instead of patching the
                    // views, so the screen shows what the server stored.
                    getAccount();
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures of both the profile and the update request end here.
        progressDialog.dismiss();
        showToast(msg);
    }
}
