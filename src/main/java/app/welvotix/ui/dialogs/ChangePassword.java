/*
 * Lets a signed-in user change their password from a dialog, then signs them out on success.
 * bindView wires both the reset and close buttons to resetPasss, which routes by view id. validate
 * checks the three fields in order and, only when all pass, sends the user id and both passwords
 * through ApiCall with this dialog as the callback. onSuccess reacts to the server's message text:
 * a wrong current password flags the old-password field, while "password updated" clears stored
 * preferences, ends any Facebook SDK login and restarts at the login screen in a fresh task.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.RegisterActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.Objects;

public class ChangePassword extends DialogFragment  implements IApiCallback {
    private static final String TAG = "ChangePassword";

    private AppCompatEditText etOldPass, etNewPass, etConfirmPass;

    /**
     * Set in onAttach, so it is available before any button can be clicked.
     */
    AppSharedPreferences preferences;

    private View mBtnResetPass;
    private View mIdClose;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        preferences = AppSharedPreferences.getInstance(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_change_password, container, false);
        bindView(view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full width with height wrapping the content. onStart applies this again once the dialog
        // is showing.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onStart() {
        // DialogFragment shows its dialog in super.onStart, so this layout applies to the visible
        // window. getDialog can be null when the fragment is not shown as a dialog, hence the
        // check.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * One click handler serves both buttons; any other id does nothing.
     */
    private void resetPasss(View view) {
        if (view.getId() == R.id.btn_reset_pass)
            validate();
        else if (view.getId() == R.id.id_close)
            this.dismiss();
    }

    private void validate() {
        // requireNonNull throws if a field has no editable text, instead of carrying on with a
        // null value.
        String currPass = Objects.requireNonNull(etOldPass.getText()).toString();
        String newPass = Objects.requireNonNull(etNewPass.getText()).toString();
        String conPass = Objects.requireNonNull(etConfirmPass.getText()).toString();
        // Checks run in order and stop at the first failure, which gets a toast and focus, so each
        // tap reports only one problem. For example, "abc" as the new password fails the length
        // check and never reaches isValidPassword.
        if (TextUtils.isEmpty(currPass)) {
            showAlert("Field cannot be empty!");
            etOldPass.requestFocus();
        } else if (TextUtils.isEmpty(newPass)) {
            showAlert("Field cannot be empty!");
            etNewPass.requestFocus();
        } else if (newPass.length() < 8) {
            showAlert("Password must be 8 character long.");
            etNewPass.requestFocus();
        } else if (!RegisterActivity.isValidPassword(newPass)) {
            showAlert("Please enter at least 1 special character, 1 capital latter and 1 number");
            etNewPass.requestFocus();
        } else if (TextUtils.isEmpty(conPass)) {
            showAlert("Field cannot be empty!");
            etConfirmPass.requestFocus();
        } else if (!newPass.equals(conPass)) {
            showAlert("password not matched!");
            etConfirmPass.requestFocus();
        } else {
            // Written fully qualified because the request type has the same simple name,
            // ChangePassword, as this class.
            app.welvotix.apirequest.ChangePassword changePassword = new app.welvotix.apirequest.ChangePassword();
            changePassword.setUserId(preferences.getUserId());
            changePassword.setCurrPass(currPass);
            changePassword.setNewPass(newPass);
            ApiCall.getInstance().resetPassword(changePassword, this);
        }
    }
    private void showAlert(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String what, Object data) {

        // Only the "change_pass" tag is handled. Here data is the BaseResponse itself, not a
        // Retrofit Response wrapper.
        if (what.equals("change_pass")) {
            BaseResponse resetPass = (BaseResponse) data;
            // The outcome is chosen by exact message text; any other message leaves the dialog as
            // it is.
            if (resetPass.getErrorMsg().equals("current password invalid")) {
                etOldPass.setText("");
                etOldPass.setError("invalid password!");

            } else if (resetPass.getErrorMsg().equals("password updated")) {
                etOldPass.setText("");
                etNewPass.setText("");
                etConfirmPass.setText("");
                // Clearing preferences ends the local session before the login screen opens.
                preferences.clearData();

                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // logOut is called only when a token is present and not expired, meaning an SDK
                // login is active.
                boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                if (isLoggedIn) {
                    LoginManager.getInstance().logOut();
                }
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing activities, so Back cannot return
                // to the signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // requireNonNull fails at once if the fragment has already left its activity.
                Objects.requireNonNull(getActivity()).finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);



                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    private void bindView(View view) {
        etOldPass = view.findViewById(R.id.et_old_password);
        etNewPass = view.findViewById(R.id.et_new_password);
        etConfirmPass = view.findViewById(R.id.et_confirm_password);
        mBtnResetPass = view.findViewById(R.id.btn_reset_pass);
        mIdClose = view.findViewById(R.id.id_close);
        mBtnResetPass.setOnClickListener(v -> resetPasss(v));
        mIdClose.setOnClickListener(v -> resetPasss(v));
    }
}
