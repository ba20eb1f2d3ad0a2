/*
 * Offers three sign-in paths: email and password, a mobile OTP that takes two calls, and the
 * social fragment added into fl_social_login. Every server reply lands in onSuccess, where the
 * method tag tells them apart. The OTP-sent reply reveals the OTP field and its button, and the
 * login replies pass the first LoginData to openSession. openSession is static and takes the
 * activity as a parameter. It copies the login into preferences, derives the plan fields, and
 * starts a new task.
 */
package app.welvotix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.welvotix.R;
import app.welvotix.apirequest.LoginRequest;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.profile.CreateProfileActivity;
import app.welvotix.ui.fragments.SocialLoginFragment;

import retrofit2.Response;

/**
 * The login screen. Email and password, or an OTP sent to the mobile
 * number; Google and Facebook through SocialLoginFragment. Links to forgot password and register.
 */
public class LoginActivity extends BaseActivity implements IApiCallback {

    private AppCompatEditText etEmail, etPassword, etMobile, etOtp;
    private View btnVerifyOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        bindView();
        // Only on first creation; after a recreation the fragment manager restores the fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_social_login, new SocialLoginFragment()).commit();
        }
    }

    private void login() {
        // text() trims its input, so a password made only of spaces counts as empty.
        String email = text(etEmail);
        String password = text(etPassword);
        if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
        } else if (!Helper.isValidEmail(email)) {
            showToast(getString(R.string.valid_email));
        } else if (TextUtils.isEmpty(password)) {
            showToast("Please enter the password.");
        } else {
            LoginRequest request = new LoginRequest();
            request.setEmail(email);
            request.setPassword(password);
            request.setDeviceToken(Helper.showDeviceInfo(this));
            progressDialog.show();
            ApiCall.getInstance().login(request, this);
        }
    }

    private void sendOtp() {
        String mobile = text(etMobile);
        // Needs exactly 10 characters after trimming, so both 9 and 11 fail.
        if (mobile.length() != 10) {
            showToast(getString(R.string.number_validation));
        } else {
            progressDialog.show();
            // app_key names the app to the OTP sender.
            ApiCall.getInstance().sendLoginOtp(mobile, getPackageName(), this);
        }
    }

    private void verifyOtp() {
        String otp = text(etOtp);
        // The mobile field is read again here rather than remembered, so changing the number after
        // requesting a code sends the new number.
        if (otp.length() != 4) {
            showToast(getString(R.string.enter_otp));
        } else {
            progressDialog.show();
            ApiCall.getInstance().verifyLoginOtp(text(etMobile), otp, Helper.showDeviceInfo(this), this);
        }
    }

    @Override
    public void onSuccess(String method, Object object) {
        progressDialog.dismiss();
        Response<LoginRes> response = (Response<LoginRes>) object;
        // A non-2xx reply or an empty body shows the generic message, and the reply's errorCode is
        // not read.
        if (!response.isSuccessful() || response.body() == null) {
            showToast(getString(R.string.oops));
            return;
        }
        LoginRes body = response.body();
        // Any errorCode other than "0", including null, shows the server message and stops.
        if (!"0".equals(body.getErrorCode())) {
            showToast(body.getErrorMsg());
        } else if (method.equals("send_otp")) {
            showToast(body.getErrorMsg());
            etOtp.setVisibility(View.VISIBLE);
            btnVerifyOtp.setVisibility(View.VISIBLE);
        } else {
            // Both password login and OTP verification end here; only the first entry of data is
            // used.
            openSession(this, body.getData().get(0));
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    /**
     * Stores a login the way SocialLoginFragment does and opens the dashboard, or the profile form
     * when the user has no company yet.
     */
    static void openSession(Activity activity, LoginData loginData) {
        AppSharedPreferences instance = AppSharedPreferences.getInstance(activity);
        instance.setLogin(true);
        instance.setName(loginData.getName());
        instance.setEmailId(loginData.getEmail());
        instance.setPhoneNo(loginData.getPhone());
        instance.setUserId(loginData.getUserId());
        // At login, the parent user is set to the user's own id.
        instance.setParentuser(loginData.getUserId());
        instance.setExpiryDate(loginData.getExpireDate());
        instance.setCompanyGstin(loginData.getCompanyGstin());
        instance.setCompanyId(loginData.getCompanyId());
        instance.setCompanyImage(loginData.getCompanyLogo());
        instance.setCompanyName(loginData.getCompanyName());
        instance.setAddress(loginData.getCompanyAddress());
        instance.setCompanyCompositionValue(loginData.getCompositeValue());
        instance.setPackagePlan(loginData.getPackagePlan());
        // Plan duration, type and price are derived in that order. The price reads the type and
        // duration just stored, so these lines must keep their order.
        instance.setPlanDuration(Helper.getPlanDuration(loginData.getPackagePlan()));
        instance.setPackageId(loginData.getPackageID());
        instance.setPlanType(Helper.getPlanType(loginData.getPackageID()));
        // Integer.parseInt throws if loginwith is null or not a number.
        instance.setLoginWith(Integer.parseInt(loginData.getLoginwith()));
        instance.setPlanPrice(Helper.getPlanPrice(instance.getPlanType(), instance.getPlanDuration()));
        // For user id 57, this stores INSTA057.
        instance.setUserInstaId("INSTA0" + instance.getUserId());
        // Inventory is on only when the server flag is "1" and the derived plan type is exactly
        // Enterprise.
        instance.setInventoryStatus("1".equals(loginData.getInventoryStatus()) && "Enterprise".equals(instance.getPlanType()));

        Intent intent;
        // A stored company id leads to the dashboard and marks a first-time login; an empty one
        // sends the user to create a profile.
        if (!TextUtils.isEmpty(instance.getCompanyId())) {
            new UpdateSettings(instance);
            instance.setFirstTimeLogin(true);
            intent = new Intent(activity, DashboardActivity.class);
        } else {
            intent = new Intent(activity, CreateProfileActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Handles a null Editable: an EditText without one yields an empty string.
     */
    private static String text(AppCompatEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void bindView() {
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        etMobile = findViewById(R.id.et_mobile);
        etOtp = findViewById(R.id.et_otp);
        btnVerifyOtp = findViewById(R.id.btn_verify_otp);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.btn_send_otp).setOnClickListener(v -> sendOtp());
        btnVerifyOtp.setOnClickListener(v -> verifyOtp());
        findViewById(R.id.tv_forgot_password).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        // Register finishes this screen, while forgot password leaves it on the stack to come back
        // to.
        findViewById(R.id.tv_register).setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });
    }
}
