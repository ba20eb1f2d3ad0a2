/*
 * Recharges the user's wallet through Razorpay. On opening, the screen preloads Checkout and
 * fetches the current wallet balance for display. The recharge button validates the amount and
 * purpose, then requests an order, whose id and key open Checkout. A successful payment is
 * reported to the backend, and that reply adds the typed amount to the locally stored balance
 * before moving to the payment list. The order reply and the update reply share one onSuccess
 * keyed by API name, while the balance fetch uses its own callback.
 */
package app.welvotix.ui.activity.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.welvotix.R;
import app.welvotix.apirequest.AmountUpdateReq;
import app.welvotix.apirequest.RazorPayRequest;
import app.welvotix.apiresponse.res.RazorPayOrderIdResponse;
import app.welvotix.apiresponse.res.WalletAmountRes;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.MyAccountActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.text.DecimalFormat;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Response;

public class RazorPaymentActivity extends BaseActivity implements IApiCallback, PaymentResultListener {
    public static final String TAG = RazorPaymentActivity.class.getName();
    /**
     * Static, so all instances share it; it is set from the order reply right before startPayment
     * uses it.
     */
    private static String keyId = "";
    private EditText etName;
    private EditText etAmount;
    private EditText etPurpose;
    private String name;
    private String description;
    private String orderid;
    /**
     * Holds whole rupees after validation and paise once getAllData has run.
     */
    private int amount = 0;
    private String email;
    private String mobile;
    private Toolbar toolbar;
    private View mBtnRecharge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_payment);
        bindView();
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.recharge_wallet);
        // Email and mobile come only from stored preferences and are used to prefill Checkout.
        email = preferences.getEmailId();
        mobile = preferences.getPhoneNo();
        etName.setText(preferences.getName());
        // The name is taken from the profile and cannot be edited here.
        etName.setEnabled(false);
        Log.d(TAG, "onCreate: image " + preferences.getCompanyImage());

        // Pre-load the resources of the checkout form
        Checkout.preload(getApplicationContext());
        getWalletAmount();

    }

    /**
     * Converts to paise before requesting the order, for example 250 becomes 25000. Validation
     * sets amount again just before this runs, so repeated attempts do not multiply it twice.
     */
    private void getAllData() {
        amount = amount * 100;
        RazorPayRequest razorPayRequest = new RazorPayRequest();
        razorPayRequest.setUserId(preferences.getUserId());
        razorPayRequest.setCompanyId(preferences.getCompanyId());
        razorPayRequest.setAmount(String.valueOf(amount));
        // The reply comes back to onSuccess as "get_orderId".
        ApiCall.getInstance().createOrderId(razorPayRequest, this);
        progressDialog.show();
    }

    private void onClick(View view) {
        validation();
    }

    /**
     * Checks, in order, that the amount is present, that it is at least 10, and that a purpose is
     * given. The first failure shows a toast, focuses the field and stops.
     */
    private void validation() {
        Helper.hideKeyPad(this);
        name = etName.getText().toString().trim();
        description = etPurpose.getText().toString().trim();
        String amountStr = etAmount.getText().toString().trim();

        if (TextUtils.isEmpty(amountStr)) {
            showToast("Please enter amount");
            etAmount.requestFocus();
            return;
        }
        if (!TextUtils.isEmpty(amountStr)) {
            double pay = Double.parseDouble(amountStr);
            if (pay < 10) {
                showToast(" Minimum amount is Rs. 100");
                etAmount.requestFocus();
                return;
            }
        }
        if (TextUtils.isEmpty(description)) {
            showToast("Please enter purpose");
            etPurpose.requestFocus();
            return;
        }
        // Overwrites any paise value left by an earlier attempt.
        amount = Integer.parseInt(amountStr);
        getAllData();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;

    }

    /**
     * Opens Checkout with the order id and the paise amount. Exceptions are only logged, so a
     * failure leaves the screen unchanged.
     */
    public void startPayment() {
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
            options.put("amount", amount);
            options.put("prefill.email", email);
            options.put("prefill.contact", mobile);

            Log.d(TAG, "startPayment: here ");
            co.open(activity, options);
        } catch (Exception e) {
            Log.d(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Adds the typed rupee amount to the stored balance, for example 100.0 plus "250" gives 350.0.
     * It then opens the payment list with CLEAR_TOP and finishes this screen.
     */
    private void saveUpdatedAmount(String data) {
        float prevAmount = preferences.getAmount();
        preferences.saveAmount(prevAmount + Float.parseFloat(etAmount.getText().toString()));
        startActivity(new Intent(this, PaymentListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.payment_status, data));
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.payment_successful));
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
            startActivity(new Intent(this, MyAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();

        });
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then finishes.
        super.onBackPressed();
        finish();
    }


    @Override
    public void onPaymentSuccess(String s) {
        // The single id Checkout returns is used as both the transaction id and the payment id.
        amountUpdateReq(orderid, s, s, "Success");
    }

    /**
     * The amount sent is the typed rupee text, not the paise field. The orderid parameter shadows
     * the field of the same name. The reply returns as "amount_update".
     */
    private void amountUpdateReq(String orderid, String transactionId, String paymentId, String status) {
        progressDialog.show();
        AmountUpdateReq amountUpdateReq = new AmountUpdateReq();
        amountUpdateReq.setAmount(etAmount.getText().toString().trim());
        amountUpdateReq.setUserId(preferences.getUserId());
        amountUpdateReq.setPaymentId(paymentId);
        amountUpdateReq.setDate(Helper.formatedDate(Helper.getCurrentDate()));
        amountUpdateReq.setTransactionId(transactionId);
        amountUpdateReq.setStatus(status);
        amountUpdateReq.setOrderId(orderid);
        ApiCall.getInstance().amountUpdate(amountUpdateReq, this);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Shows Checkout's error string as it was received.
        showToast(s);
        Log.d(TAG, "onPaymentError: error position " + i);
        Log.d(TAG, "onPaymentError: error " + s);
    }

    @Override
    public void onSuccess(String apiName, Object callback) {
        // The dialog is dismissed for every reply before the API name is checked.
        progressDialog.dismiss();
        if (apiName.equals("get_orderId")) {
            Response<RazorPayOrderIdResponse> response = (Response<RazorPayOrderIdResponse>) callback;
            if (response.isSuccessful()) {
                RazorPayOrderIdResponse razorPayOrderIdResponse = response.body();
                if (razorPayOrderIdResponse.getErrorCode().equals("0")) {
                    orderid = razorPayOrderIdResponse.getData().getId();
                    keyId = razorPayOrderIdResponse.getData().getApiKey();
                    startPayment();
                }
            }
        }
        else if(apiName.equals("amount_update")){
            Response<WalletAmountRes> response = (Response<WalletAmountRes>) callback;
            // The stored balance changes only when the server accepts the update with error code
            // "0".
            if(response.isSuccessful() && response.body().getErrorCode().equals("0")){
                saveUpdatedAmount(response.body().getData());
            }

        }
    }

    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: error " + error);
    }

    /**
     * Uses its own callback, so this reply never reaches the activity's onSuccess and shows no
     * progress dialog. Failures are ignored. Only a digits-only balance is stored and shown, so
     * "1250" displays as 1250.00, while a value containing a decimal point is skipped.
     */
    private void getWalletAmount() {

        AmountUpdateReq amountUpdateReq = new AmountUpdateReq();
        amountUpdateReq.setUserId(preferences.getUserId());
        ApiCall.getInstance().getWalletAmount(amountUpdateReq, new IApiCallback() {
            @Override
            public void onSuccess(String apiName, Object callback) {
                Response<WalletAmountRes> response = (Response<WalletAmountRes>) callback;
                if (response.isSuccessful() && response.body().getErrorCode().equals("0")) {
                    String data = response.body().getData();
                    if (TextUtils.isDigitsOnly(data)) {
                        preferences.saveAmount(Float.parseFloat(data));
                        TextView tvAmount = (TextView) findViewById(R.id.tv_amount);
                        tvAmount.setText(getString(R.string.tax_money,new DecimalFormat("0.00").format(Float.parseFloat(data))));
                    }

                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void bindView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        etName = (EditText) findViewById(R.id.et_name);
        etAmount = (EditText) findViewById(R.id.et_amount);
        etPurpose = (EditText) findViewById(R.id.et_purpose);
        mBtnRecharge = findViewById(R.id.btn_recharge);
        // The recharge button runs validation, which requests an order only when every check
        // passes.
        mBtnRecharge.setOnClickListener(this::onClick);
    }
}
