/*
 * Runs a non-cancelable dialog that sends a payment-request email for one customer. It reads the
 * customer id and a prefilled email from its arguments, shows the stored bank details, validates
 * the typed email, and builds a BasicSendEmail with the user and company ids from preferences and
 * the amount as typed. It posts that through ApiCall with itself as the callback. A progress
 * dialog covers the request. A successful "email_sent" response opens an animated confirmation
 * whose OK button closes both that alert and this dialog.
 */
package app.welvotix.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.BasicSendEmail;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import retrofit2.Response;

public class PaymentRequestFragment extends DialogFragment implements IApiCallback {

    private static final String ARG_CUSTID = "custid";
    private static final String ARG_EMAIL = "email";
    private String customerId, email;
    private EditText etEmail, etAmount;
    private TextView tvBankName;
    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    private View mBtnSendReq, mIvClose;

    public PaymentRequestFragment() {

    }

    /**
     * Storing the values in the arguments Bundle keeps them across fragment recreation, and
     * onCreate reads them back by the same two keys.
     */
    public static PaymentRequestFragment newInstance(String custId, String emailAddress) {
        PaymentRequestFragment fragment = new PaymentRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CUSTID, custId);
        bundle.putString(ARG_EMAIL, emailAddress);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customerId = getArguments().getString(ARG_CUSTID);
            email = getArguments().getString(ARG_EMAIL);
            Log.d("showdata", "onCreate: " + customerId);
        }
        // Back presses and outside taps do not close this dialog, so only the close icon or the
        // confirmation's OK button ends it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_request, container, false);
        bindView(view);
        // The preferences and progressDialog fields are created here, so sendMail and both
        // callbacks depend on the view having been created first.
        preferences = AppSharedPreferences.getInstance(getContext());
        progressDialog = Helper.initProgressDialog(getContext());
        etEmail.setText(email);
        // Places the cursor after the prefilled address, so typing edits its end.
        etEmail.setSelection(etEmail.getText().length());
        tvBankName.setText(preferences.getBankDetails());
        return view;
    }

    /**
     * One shared click handler for both buttons: the send button starts sendMail and the close
     * icon dismisses.
     */
    private void OnClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_req) {
            sendMail();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Full screen width, height fitted to the form, centred vertically.
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        }
    }

    private void sendMail() {

        // An empty field and a malformed address, as judged by Helper.isValidEmail, both get the
        // same toast and refocus the field, and no request is sent.
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            showToast("Enter valid email id");
            etEmail.requestFocus();
            return;
        } else {
            if (!Helper.isValidEmail(etEmail.getText().toString())) {
                showToast("Enter valid email id");
                etEmail.requestFocus();
                return;
            }

        }
        BasicSendEmail sendEmail = new BasicSendEmail();
        sendEmail.setUserId(preferences.getUserId());
        sendEmail.setCompanyId(preferences.getCompanyId());
        sendEmail.setEmail(etEmail.getText().toString());
        sendEmail.setCustomerId(customerId);
        // The amount is passed as raw text with no check, so an empty field goes out as an empty
        // string.
        sendEmail.setAmount(etAmount.getText().toString());

        Log.d("EMAILDATA", "sendMail: " + new Gson().toJson(sendEmail));
        // Shown before the call; onSuccess and onFailure each dismiss it.
        progressDialog.show();
        ApiCall.getInstance().sendEmailReuest(sendEmail, this);

    }

    private void showToast(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // Only the "email_sent" tag is handled, and its payload is cast to
        // Response<EmailSentResponse>.
        if (tag.equals("email_sent")) {
            Response<EmailSentResponse> response1 = (Response<EmailSentResponse>) response;
            if (response1.isSuccessful()) {
                // The confirmation opens for any HTTP success; errorCode "0" only decides whether
                // the returned data is logged.
                callAnimate();
                if (response1.body().getErrorCode().equals("0"))
                    Log.d("dataemail", "status " + response1.body().getData());

            } else {
                // A non-success HTTP status only logs the code; the form stays open with the
                // progress hidden, so the user can send again.
                Log.d("dataemail", "status " + response1.code());
            }
        }
    }

    private void callAnimate() {
        Log.d("calleinmail", "yes");
        // Inflated without a parent because AlertDialog.setView supplies the container.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.content_email_sent_msg, null);
        ImageView imageView = v.findViewById(R.id.iv_sent_image);
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(getContext());
        AlertDialog alertDialog = alertDialog1.create();
        alertDialog.setView(v);
        Animation animation1 = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                R.anim.image_zoom);
        imageView.startAnimation(animation1);
        // Outside touches do not close the confirmation, so its OK button is the way out.
        alertDialog.setCanceledOnTouchOutside(false);
        Button btnOk = v.findViewById(R.id.btn_sent);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the confirmation first and then this fragment, which ends the whole
                // request flow.
                alertDialog.dismiss();
                dismiss();
            }
        });

        alertDialog.show();

    }

    @Override
    public void onFailure(String error) {
        // A failure only hides the progress dialog, with no message, and leaves the form as it
        // was.
        progressDialog.dismiss();

    }

    private void bindView(View view) {

        etEmail = view.findViewById(R.id.et_pr_email);
        etAmount = view.findViewById(R.id.et_pr_amount);
        tvBankName = view.findViewById(R.id.tv_bank_name);
        mBtnSendReq = view.findViewById(R.id.btn_send_req);
        mIvClose = view.findViewById(R.id.iv_close);
        mBtnSendReq.setOnClickListener(view1 -> OnClicked(view1));
        mIvClose.setOnClickListener(view1 -> OnClicked(view1));
    }


}
