/*
 * Runs the checkout for a paid subscription. The plan and package details arrive as Intent extras,
 * and the form is filled in from the stored profile. The pay button validates the form and then
 * asks the backend for a Razorpay order. That order reply supplies both the order id and the key
 * used to open Checkout, which reports back through onPaymentSuccess or onPaymentError. A
 * successful payment is posted to the backend as a subscription update. Its reply rewrites the
 * stored profile and shows a confirmation dialog that leads to the account screen. Both backend
 * replies arrive in the same onSuccess, told apart by the API name.
 */
package app.welvotix.ui.activity.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.RazorPayRequest;
import app.welvotix.apirequest.SubscriptionPaidUpdateReq;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.RazorPayOrderIdResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.MyAccountActivity;

import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PaySubscriptionRazorActivity extends BaseActivity implements IApiCallback, PaymentResultListener {
    private final static String TAG = PaySubscriptionRazorActivity.class.getName();
    /**
     * Static, so every instance of this activity shares it; it is set from the order reply just
     * before startPayment reads it.
     */
    private static String keyId ="";
    private String name;
    private String description ;
    private String planType;
    private String planPrice;
    private EditText etName;
    private EditText etMobile;
    private EditText etEmail;
    /**
     * Set from the order reply and read again when the payment succeeds, so it must survive from
     * order creation to the Checkout result.
     */
    private String orderid;
    private String email ;
    private String mobile;
    private TextView tvPlanType;
    private TextView tvPlanPrice;
    /**
     * Holds rupees after onCreate and paise after createOrderId; onPaymentSuccess divides by 100
     * to get rupees back.
     */
    private int mAmount = 0;
    private String planDuration;
    private String packageId;
    private String packagePlan;
    private View mBtnPaySubs;
    private String header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_subscription_razor);
        bindView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pay_subscription);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(this, R.color.colorPrimaryDark)
        ));
        planType = getIntent().getStringExtra("plan");
        planPrice = getIntent().getStringExtra("price");
         // The package id and plan are used only in the subscription update sent after a
         // successful payment.
         packageId = getIntent().getStringExtra("packageid");
         packagePlan = getIntent().getStringExtra("packageplan");
         Log.d(TAG, "onCreate: package plan "+packagePlan+" package id "+packageId);

        // Parsed only when a price was passed; a price that is not a plain integer string, such as
        // one with a decimal point, makes parseInt throw here.
        if(!TextUtils.isEmpty(planPrice))
        mAmount = Integer.parseInt(planPrice);
        planDuration = getIntent().getStringExtra("duration");
        setView();
    }

    /**
     * Fills the form from stored profile data and moves each cursor to the end of its text, so
     * typing appends rather than inserts at the start.
     */
    private void setView() {
        Log.d(TAG, "setView: email "+preferences.getEmailId());
        tvPlanType.setText(planType);
        tvPlanPrice.setText("₹ "+planPrice);
        etName.setText(preferences.getName());
        etName.setSelection(etName.getText().toString().length());
        etMobile.setText(preferences.getPhoneNo());
        etMobile.setSelection(etMobile.getText().toString().length());
        etEmail.setText(preferences.getEmailId());
        etEmail.setSelection(etEmail.getText().toString().length());
    }

    private void createOrderId() {
        // Amount in paise, recomputed from the plan price so repeated attempts don't compound it
        mAmount = Integer.parseInt(planPrice) * 100;
        RazorPayRequest razorPayRequest = new RazorPayRequest();
        razorPayRequest.setUserId(preferences.getUserId());
        razorPayRequest.setCompanyId(preferences.getCompanyId());
        razorPayRequest.setAmount(String.valueOf(mAmount));
        // Passing this as the callback routes the reply to onSuccess under "get_orderId"; the
        // progress dialog shown next is dismissed there or in onFailure.
        ApiCall.getInstance().createOrderId(razorPayRequest,this);
        progressDialog.show();
    }


    @Override
    public void onSuccess(String apiName, Object callback) {
        // Dismissed first for every reply, so the dialog closes even when the reply is rejected
        // below.
        progressDialog.dismiss();
        if(apiName.equals("get_orderId")){
            Response<RazorPayOrderIdResponse> response=(Response<RazorPayOrderIdResponse>) callback;
            if(response.isSuccessful()){
                RazorPayOrderIdResponse razorPayOrderIdResponse=response.body();
                // Only error code "0" opens Checkout; any other code, or an unsuccessful HTTP
                // response, just leaves the form open with no message.
                if(razorPayOrderIdResponse.getErrorCode().equals("0")){
                    Log.d(TAG, "onSuccess: full json "+new Gson().toJson(razorPayOrderIdResponse.getData()));
                    orderid= razorPayOrderIdResponse.getData().getId();
                    // The key must be stored before startPayment, because Checkout is keyed with
                    // it.
                    keyId = razorPayOrderIdResponse.getData().getApiKey();
                    Log.d(TAG, "onSuccess: order id "+ orderid);
                    Log.d(TAG, "onSuccess: order id "+ keyId);
                    startPayment();
                }
            }
        }

        if(apiName.equals("update_subs_account")){
            Response<LoginRes> response = (Response<LoginRes>) callback;
            // Only the first LoginData in the reply is applied to the stored profile.
            if(response.isSuccessful() && response.body().getErrorCode().equals("0")){
                LoginData loginData = response.body().getData().get(0);
                setDataToPreferences(loginData);
                new UpdateSettings(preferences);

            }
        }

    }

    /**
     * Builds the Checkout options from the validated form fields and the order reply, with the
     * amount in paise as sent when the order was created. Any exception while building or opening
     * is only logged, so the user sees nothing.
     */
    public void startPayment(){
        Log.d(TAG, "startPayment: name "+name);
        Log.d(TAG, "startPayment: descriptions "+description);
        Log.d(TAG, "startPayment: orderid "+orderid);
        Log.d(TAG, "startPayment: amount "+mAmount);
        Log.d(TAG, "startPayment: mobile "+mobile);
        Log.d(TAG, "startPayment: email "+email);

        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setKeyID(keyId);
        co.setImage(R.drawable.ic_logo_color);
        try {
            JSONObject options = new JSONObject();
            options.put("name", name);
            options.put("description", description);
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("order_id", orderid);
            options.put("theme.color", getResources().getColor(R.color.colorAccent));
            options.put("currency", "INR");
            options.put("amount", mAmount);
            options.put("prefill.email", email);
            options.put("prefill.contact",mobile);

            co.open(activity, options);
        } catch (Exception e) {
            Log.d(TAG, "Error in starting Razorpay Checkout", e);
        }
    }
    /**
     * Overwrites the stored profile with the server's view after payment. Plan type and duration
     * are written before the plan price because Helper.getPlanPrice reads them back from
     * preferences. The user id is written before the derived insta id for the same reason.
     */
    private void setDataToPreferences(LoginData loginData) {
        AppSharedPreferences appSharedPrefs = AppSharedPreferences.getInstance(this);
        appSharedPrefs.setLogin(true);
        appSharedPrefs.setUserId(loginData.getUserId());
        appSharedPrefs.setName(loginData.getName());
        appSharedPrefs.setEmailId(loginData.getEmail());
        appSharedPrefs.setPhoneNo(loginData.getPhone());
        appSharedPrefs.setExpiryDate(loginData.getExpireDate());
        appSharedPrefs.setCompanyGstin(loginData.getCompanyGstin());
        appSharedPrefs.setCompanyId(loginData.getCompanyId());
        appSharedPrefs.setCompanyImage(loginData.getCompanyLogo());
        appSharedPrefs.setCompanyName(loginData.getCompanyName());
        appSharedPrefs.setCompanyCompositionValue(loginData.getCompositeValue());
        appSharedPrefs.setAddress(loginData.getCompanyAddress());
        appSharedPrefs.setPackagePlan(loginData.getPackagePlan());
        appSharedPrefs.setPlanDuration(Helper.getPlanDuration(loginData.getPackagePlan()));
        appSharedPrefs.setPackageId(loginData.getPackageID());
        appSharedPrefs.setPlanType(Helper.getPlanType(loginData.getPackageID()));
        // parseInt throws if the login-with value is not numeric, which would stop the remaining
        // writes and the dialog.
        appSharedPrefs.setLoginWith(Integer.parseInt(loginData.getLoginwith()));
        appSharedPrefs.setPlanPrice(Helper.getPlanPrice(appSharedPrefs.getPlanType(),appSharedPrefs.getPlanDuration()));
        appSharedPrefs.setUserInstaId("INSTA0"+appSharedPrefs.getUserId());
        // Inventory is enabled only when the server flag is "1" and the plan type is Enterprise;
        // every other case stores false, so an earlier true is cleared.
        if(loginData.getInventoryStatus().equals("1") && "Enterprise".equals(appSharedPrefs.getPlanType())){
            appSharedPrefs.setInventoryStatus(true);
        }
        else {
            appSharedPrefs.setInventoryStatus(false);
        }
        // The dialog appears only after all profile values have been saved.
        setUpdateView();
    }

    /**
     * Shows the success dialog with an animated image and a message naming the plan type.
     */
    private void setUpdateView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.content_successfull_paid_layout,null);
        ImageView ivPayImage = (ImageView) contentView.findViewById(R.id.iv_pay_image);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(contentView);
        ivPayImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom));
        // Taps outside the dialog do not close it, so the user leaves through Continue.
        alertDialog.setCanceledOnTouchOutside(false);
        Button btnContinue = (Button) contentView.findViewById(R.id.btn_continue);
        TextView payMsg = (TextView) contentView.findViewById(R.id.pay_msg);
        payMsg.setText(getResources().getString(R.string.plan_done_msg,planType));
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Opens the account screen and finishes this activity, so going back does not
                // return to a form that has already been paid.
                startActivity(new Intent(PaySubscriptionRazorActivity.this, MyAccountActivity.class));
                finish();
            }
        });
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: error "+error);
    }

    /**
     * Stores the trimmed field values, then checks them in order: plan data from the Intent first,
     * then name, email and mobile. The first failure shows a toast and stops.
     */
    private void validation() {
        Helper.hideKeyPad(this);
        name = etName.getText().toString().trim();
        tvPlanPrice.getText().toString().trim();
        mobile = etMobile.getText().toString().trim();
        email = etEmail.getText().toString().trim();


        if(TextUtils.isEmpty(planType) || TextUtils.isEmpty(planPrice)){
            showToast("There is problem in it, change the plan or try after sometime");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("Please enter your name");
            etName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showToast("please enter your email");
            etName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("please enter your mobile number");
            etMobile.requestFocus();
            return;
        }
        if (!TextUtils.isEmpty(mobile)) {
            // Only numbers shorter than 10 characters are rejected; longer or non-digit input
            // passes.
            if (mobile.length() < 10) {
                showToast("please enter valid mobile number");
                etMobile.requestFocus();
                return;
            }
        }
        // Reached only when every check has passed.
        createOrderId();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPaymentSuccess(String s) {
        Log.d(TAG, "onPaymentSuccess: "+s);
        updateSubsPaid(orderid,s,s,"Success",String.valueOf(mAmount/100));
    }

    /**
     * Of its arguments, only s2 (sent as the payment id) and s3 (the rupee amount) go into the
     * request, along with the current date and the package data from the Intent. The reply returns
     * to onSuccess as "update_subs_account".
     */
    private void updateSubsPaid(String s, String s1, String s2, String status, String s3) {
        progressDialog.show();
        SubscriptionPaidUpdateReq subsUpdateReq = new SubscriptionPaidUpdateReq();
        subsUpdateReq.setUserId(preferences.getUserId());
        subsUpdateReq.setAmount(s3);
        subsUpdateReq.setDate(Helper.getCurrentDateWithTime());
        subsUpdateReq.setPackageId(packageId);
        subsUpdateReq.setPackagePlan(packagePlan);
        subsUpdateReq .setPaymentId(s2);
        Log.d(TAG, "updateSubsPaid: "+Helper.objectToString(subsUpdateReq));
        ApiCall.getInstance().updateSubscriptionAmount(subsUpdateReq,this);
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            showToast(jsonObject.getJSONObject("error").getString("description"));
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("Payment canceled");
        }

    }

    private void bindView() {
        this.etName =(EditText) findViewById(R.id.et_pay_name);
        this.etMobile =(EditText) findViewById(R.id.et_pay_mobile);
        this.etEmail =(EditText) findViewById(R.id.et_pay_email);
        this.tvPlanType =(TextView) findViewById(R.id.tv_pay_plan_type);
        this.tvPlanPrice =(TextView) findViewById(R.id.tv_pay_plan_price);
        mBtnPaySubs = findViewById(R.id.btn_pay_subs);
        // The pay button runs validation, which leads to order creation only when every check
        // passes.
        mBtnPaySubs.setOnClickListener(this::clickToPay);
    }

    private void clickToPay(View view) {
        validation();
    }
}
