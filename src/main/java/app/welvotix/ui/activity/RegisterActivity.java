/*
 * Validates the sign-up form one rule at a time and toasts only the first rule that fails. When
 * every rule passes, it makes a random 4-digit code and sends it by SMS through sendOtp. sendOtp
 * also starts the SMS Retriever and, when asked, opens the verify dialog with the number and code.
 * Once that dialog accepts the code, registerReq() reads the form fields again and sends the
 * registration. The register answer reaches onSuccess, which opens the session on error code "0".
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.security.SecureRandom;
import java.util.regex.Pattern;

import app.welvotix.R;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.databinding.ActivityRegisterBinding;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.dialogs.OtpVerifyDialogFragment;
import app.welvotix.ui.fragments.SocialLoginFragment;

import retrofit2.Response;

/**
 * The sign-up screen. The mobile number is confirmed with a 4-digit OTP
 * sent by SMS and checked in OtpVerifyDialogFragment, which then calls registerReq(). Google and
 * Facebook sign-up through SocialLoginFragment, which reads the terms check box.
 */
public class RegisterActivity extends BaseActivity implements IApiCallback {

    private static final String TAG = "RegisterActivity";
    /** The SMS gateway's address (on the app's server here). */
    private static final String SMS_URL = RestClient.BASE_URL + "send_sms";
    /**
     * Each lookahead demands one kind of character: a digit, an uppercase ASCII letter, and one
     * that is neither letter nor digit. ".+" then consumes the whole string. "Abcdef1!" matches,
     * while "abcdef1!" fails for lack of a capital.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).+$");

    /**
     * Public, so code outside this class can reach the form's views.
     */
    public ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRegister.setOnClickListener(v -> validate());
        binding.tvLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_social_login, new SocialLoginFragment()).commit();
        }
    }

    /** At least one number, one capital letter and one special character. */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    private void validate() {
        String name = text(binding.etName);
        String mobile = text(binding.etMobile);
        String email = text(binding.etEmail);
        String password = text(binding.etPassword);
        if (TextUtils.isEmpty(name)) {
            showToast("Please enter the name.");
        } else if (mobile.length() != 10) {
            showToast(getString(R.string.number_validation));
        } else if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
        } else if (!Helper.isValidEmail(email)) {
            showToast(getString(R.string.valid_email));
        } else if (password.length() < 8) {
            showToast("Password must be 8 character long.");
        } else if (!isValidPassword(password)) {
            showToast("Please enter at least 1 special character, 1 capital latter and 1 number");
        } else if (!binding.cbTerm.isChecked()) {
            showToast(getString(R.string.eccept_term));
        } else {
            // nextInt(10000) gives 0 to 9999 and %04d pads it, so 42 is sent as "0042". The true
            // flag opens the verify dialog.
            sendOtp(mobile, String.format("%04d", new SecureRandom().nextInt(10000)), true);
        }
    }

    /** Sends the OTP by SMS; the first time it also opens the dialog that checks it. */
    public void sendOtp(String mobile, String otp, boolean showDialog) {
        try {
            // The retriever is started before the SMS is requested so it is listening when the
            // message arrives. A RuntimeException here is only logged, and the SMS is still sent.
            SmsRetriever.getClient(this).startSmsRetriever();
        } catch (RuntimeException e) {
            Log.d(TAG, "sendOtp: " + e.getMessage());
        }
        // MySmsReciever fills the OTP dialog only from a message naming InstaBill, the code after its first colon.
        ApiCall.getInstance().sendSms(SMS_URL, mobile, "InstaBill verification code: " + otp, this);
        // With showDialog false only the SMS goes out, so a caller that already has the dialog
        // open gets no second copy.
        if (showDialog) {
            OtpVerifyDialogFragment.Companion.newInstance(mobile, otp).show(getSupportFragmentManager(), "otp");
        }
    }

    /** Called by OtpVerifyDialogFragment once the OTP matches. */
    public void registerReq() {
        progressDialog.show();
        ApiCall.getInstance().register(text(binding.etName), text(binding.etMobile), text(binding.etPassword),
                text(binding.etEmail), Helper.showDeviceInfo(this), this);
    }

    @Override
    public void onSuccess(String method, Object object) {
        // The sendSms answer also arrives here and is ignored. Only registerReq shows the progress
        // dialog, so returning before dismiss leaves nothing on screen.
        if (!method.equals("register")) {
            return;
        }
        progressDialog.dismiss();
        Response<LoginRes> response = (Response<LoginRes>) object;
        if (!response.isSuccessful() || response.body() == null) {
            showToast(getString(R.string.oops));
        } else if ("0".equals(response.body().getErrorCode())) {
            // Error code "0" passes the first returned user record to LoginActivity.openSession.
            LoginActivity.openSession(this, response.body().getData().get(0));
        } else {
            showToast(response.body().getErrorMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed SMS request also lands here, so its message is toasted even though no progress
        // dialog was shown for it.
        progressDialog.dismiss();
        showToast(msg);
    }

    private static String text(AppCompatEditText editText) {
        // Returns "" when the Editable is null, so callers can call length() and isEmpty checks
        // without a null test.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
