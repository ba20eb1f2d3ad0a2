/*
 * Takes an email address, checks it and asks the server to send a password-reset mail, then shows
 * the result in a toast. The sign-in button calls send, which checks the text and passes it to
 * sendMail. sendMail shows the shared progress dialog and starts the request through ApiCall with
 * this activity as the callback. onSuccess or onFailure then closes the dialog.
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.welvotix.R;
import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements IApiCallback {
    private static final String TAG = ForgotPasswordActivity.class.getName();
    private View mBtnSignIn;
    private AppCompatEditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        bindView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.forgot_password);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void send() {
        String mail = etEmail.getText().toString();
        // An empty field and a badly formed address each stop here with their own message; only an
        // address that passes Helper.isValidEmail reaches sendMail.
        if (TextUtils.isEmpty(mail)) {
            showSnackBar(getString(R.string.enter_email));
        } else if (!Helper.isValidEmail(mail)) {
            showSnackBar(getString(R.string.valid_email));
        } else {
            sendMail(mail);
        }
    }

    private void sendMail(String mail) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail(mail);
        progressDialog.show();
        // The dialog is shown before the call so that either callback can dismiss it, on success
        // or on failure.
        ApiCall.getInstance().forgotPassword(loginRequest, this);
    }

    private void showSnackBar(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String methodName, Object object) {
        progressDialog.dismiss();
        Response<Object> response = (Response<Object>) object;
        if (response.isSuccessful()) {
            // Error code "0" means the mail was sent: the server's message is shown and the screen
            // closes. Any other code shows the message and keeps the form open. An HTTP response
            // that is not successful shows nothing at all.
            if (((LoginRes) response.body()).getErrorCode().equals("0")) {
                showSnackBar(((LoginRes) response.body()).getErrorMsg());
                onBackPressed();
            } else {
                showSnackBar(((LoginRes) response.body()).getErrorMsg());
            }
        }
    }

    private void changePassword(String userId) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userId", userId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure(String id) {
        progressDialog.dismiss();
        // A failure shows a fixed message and leaves the entered address in place so the user can
        // retry.
        showSnackBar("Could not send the mail. Please check your connection and try again.");
    }


    private void bindView() {
        etEmail = findViewById(R.id.et_email);
        mBtnSignIn = findViewById(R.id.btn_sign_in);
        mBtnSignIn.setOnClickListener(v -> send());
    }
}
