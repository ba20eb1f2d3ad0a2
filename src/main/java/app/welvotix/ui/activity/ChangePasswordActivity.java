/*
 * Reads the current, new and confirmation passwords, checks them on the device in a fixed order,
 * and only then sends one reset request through ApiCall, with this activity as the callback. The
 * progress dialog shown before the call is dismissed in both callbacks. A reply whose message is
 * exactly "password updated" clears the stored preferences and restarts at login in a new task.
 * Any other reply blanks the old-password field and marks it invalid.
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.welvotix.apirequest.ChangePassword;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.databinding.ActivityChangePasswordBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

/**
 * Sets a new password for the
 * user named by the "userId" extra, with the same checks and answers as the ChangePassword dialog,
 * then returns to the login screen.
 */
public class ChangePasswordActivity extends BaseActivity implements IApiCallback {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnResetPass.setOnClickListener(v -> validate());
        binding.idClose.setOnClickListener(v -> finish());
    }

    /**
     * Each check stops at the first failure with a toast. For example, a 6-character new password
     * gets the length message even if it also has no digit. The pattern rule is
     * RegisterActivity.isValidPassword.
     */
    private void validate() {
        String currPass = String.valueOf(binding.etOldPassword.getText());
        String newPass = String.valueOf(binding.etNewPassword.getText());
        String conPass = String.valueOf(binding.etConfirmPassword.getText());
        if (TextUtils.isEmpty(currPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(conPass)) {
            showToast("Field cannot be empty!");
        } else if (newPass.length() < 8) {
            showToast("Password must be 8 character long.");
        } else if (!RegisterActivity.isValidPassword(newPass)) {
            showToast("Please enter at least 1 special character, 1 capital latter and 1 number");
        } else if (!newPass.equals(conPass)) {
            showToast("password not matched!");
        } else {
            ChangePassword request = new ChangePassword();
            // The user id comes only from the launching intent's "userId" extra; if that extra is
            // absent, getStringExtra returns null and null goes into the request.
            request.setUserId(getIntent().getStringExtra("userId"));
            request.setCurrPass(currPass);
            request.setNewPass(newPass);
            progressDialog.show();
            ApiCall.getInstance().resetPassword(request, this);
        }
    }

    @Override
    public void onSuccess(String what, Object data) {
        progressDialog.dismiss();
        BaseResponse response = (BaseResponse) data;
        // Success is judged by the message text, not by a code. Putting the constant first means a
        // null message counts as failure.
        if ("password updated".equals(response.getErrorMsg())) {
            preferences.clearData();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity of the old session, so Back cannot
            // return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            binding.etOldPassword.setText("");
            binding.etOldPassword.setError("invalid password!");
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }
}
