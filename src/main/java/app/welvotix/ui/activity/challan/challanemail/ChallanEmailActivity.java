/*
 * Shows a form for emailing a delivery challan, filled in from the launching intent's extras and
 * stored preferences, then checks the fields and sends them through ApiCall. On launch, onCreate
 * reads the extras and calls presenter.setView, which calls back into setView. Tapping send goes
 * onClick, then presenter.validation, then validation, then ApiCall, and the result comes back to
 * onSuccess or onFailure. On success, presenter.animation shows a confirmation dialog whose button
 * returns RESULT_OK and closes the screen. bindView must run before setView, because setView
 * writes into the bound fields.
 */
package app.welvotix.ui.activity.challan.challanemail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.apirequest.ChallanEmail;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import com.google.gson.Gson;

import retrofit2.Response;

public class ChallanEmailActivity extends BaseActivity implements IApiCallback, ChallanEmailContract.View {
    private final String TAG = ChallanEmailActivity.class.getName();

    private LinearLayout lLayoutFromEmail, lLayoutCC, lLayoutBcc;
    private View viewFrom, viewToLine, viewCcLine;
    private ImageView imageAlert, ivExpand;
    /**
     * Tracks whether the CC and BCC rows are expanded. It starts false, so the first tap on the
     * expand row shows them.
     */
    private boolean clickable;
    private EditText etSubject, etFromEmail, etToEmail, etEmailBody, etCCEmail, etBCCEmail;
    private View mRowExapand, mEmailClose, mIconAlert, mEmailSent;
    private ChallanEmailContract.Presenter presenter;

    private String deliverTo;
    /**
     * Any extra the launching intent left out is read as null. These values fill the form and are
     * copied into the request.
     */
    private String shippingId, shippingDate, emailTo, invoiceNo, companyName, invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challan_email);
        getSupportActionBar().setTitle("Challan Email");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindView();
        // The presenter keeps this activity as its view, and each presenter call is routed
        // straight back into the matching method below.
        presenter = new ChallanEmailPresenter(this, this);
        deliverTo = getIntent().getStringExtra("delivery_to");
        shippingId = getIntent().getStringExtra("shipping_id");
        shippingDate = getIntent().getStringExtra("shipping_date");
        emailTo = getIntent().getStringExtra("email_to");
        companyName = getIntent().getStringExtra("companyname");
        invoiceNo = getIntent().getStringExtra("invoiceno");
        invoiceId = getIntent().getStringExtra("invoice_id");
        // Has to come after bindView and after the extras are read, because setView fills the
        // bound fields from them.
        presenter.setView();
    }

    /**
     * One handler for the four views wired in bindView, chosen by view id. The ids differ, so only
     * one branch acts per tap.
     */
    private void onClick(View v) {
        // Toggles on clickable. From false, a tap shows the CC and BCC rows and their divider
        // lines, sets the "less" icon and sets clickable to true. The next tap sees true, hides
        // them again and resets it to false.
        if (v.getId() == R.id.rowExapand && !clickable) {
            lLayoutBcc.setVisibility(View.VISIBLE);
            lLayoutCC.setVisibility(View.VISIBLE);
            ivExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_less));
            viewToLine.setVisibility(View.VISIBLE);
            viewCcLine.setVisibility(View.VISIBLE);
            clickable = true;
        } else if (v.getId() == R.id.rowExapand && clickable) {
            clickable = false;
            ivExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            lLayoutBcc.setVisibility(View.GONE);
            lLayoutCC.setVisibility(View.GONE);
            ivExpand.setVisibility(View.VISIBLE);
            viewToLine.setVisibility(View.GONE);
            viewCcLine.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.emailClose) {
            onBackPressed();
            finish();
        }
        if (v.getId() == R.id.iconAlert) {
            Toast improveMsgToast = Toast.makeText(this, getResources().getString(R.string.alertEmail), Toast.LENGTH_SHORT);
            // Places the toast near the top centre, shifted 50 px across and 170 px down.
            improveMsgToast.setGravity(Gravity.TOP | Gravity.CENTER, 50, 170);
            improveMsgToast.show();
        }
        // Sending is routed through the presenter, which calls validation below.
        if (v.getId() == R.id.emailSent) {
            presenter.validation();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onSuccess(String requestTag, Object result) {
        // Closes the progress dialog opened in validation before the request went out.
        progressDialog.dismiss();
        if (requestTag.equals("email_sent")) {
            // The cast relies on ApiCall delivering a Retrofit Response of BaseResponse for this
            // tag.
            Response<BaseResponse> response = (Response<BaseResponse>) result;
            if (response.isSuccessful()) {
                // The confirmation shows for any successful HTTP response. The error code only
                // decides whether the data is logged.
                presenter.animation();
                if (response.body().getErrorCode().equals("0")) {
                    Log.d("dataemail", "status " + response.body().getData());
                }

            }

        }
    }

    /**
     * Logs the message and tells the user, so the screen stays open and the user can tap send again.
     */
    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: errror " + message);
        showToast("Email not sent");
    }

    @Override
    public void setView() {
        // From is the stored account email, and To is the email_to extra. Subject and body are
        // built from string resources formatted with the shipping, company, delivery and invoice
        // values.
        etFromEmail.setText(preferences.getEmailId());
        etToEmail.setText(emailTo);
        etSubject.setText(getResources().getString(R.string.challan_email_subject, shippingId, companyName));
        etEmailBody.setText(getResources().getString(R.string.challan_email_body, deliverTo, invoiceNo, companyName));
    }

    @Override
    public void animation() {
        Log.d("calleinmail", "yes");
        // Inflated with no parent because the view is handed to the dialog.
        View alertView = LayoutInflater.from(this).inflate(R.layout.content_email_sent_msg, null);
        ImageView emailSend = (ImageView) alertView.findViewById(R.id.iv_sent_image);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(alertView);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom);
        emailSend.startAnimation(anim);
        // Touching outside does not close the dialog. The back key can still cancel it, and then
        // the screen stays open with no result set.
        dialog.setCanceledOnTouchOutside(false);
        Button sentButton = (Button) alertView.findViewById(R.id.btn_sent);
        sentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // RESULT_OK tells the launching screen the challan email was sent.
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void validation() {
        String subject = etSubject.getText().toString();
        String toEmail = etToEmail.getText().toString();
        String body = etEmailBody.getText().toString();
        // TextUtils.isEmpty only checks length, so whitespace-only text passes. No address format
        // is checked.
        if (TextUtils.isEmpty(toEmail)) {
            showToast("Enter Email");
            etToEmail.requestFocus();
        } else if (TextUtils.isEmpty(subject)) {
            showToast("Enter Subject");
            etSubject.requestFocus();
        } else if (TextUtils.isEmpty(body)) {
            showToast("Enter Message");
            etEmailBody.requestFocus();
        } else {
            ChallanEmail challanEmail = new ChallanEmail();
            challanEmail.setUserId(preferences.getUserId());
            challanEmail.setCompanyId(preferences.getCompanyId());
            challanEmail.setShippingDate(shippingDate);
            challanEmail.setSubject(subject);
            challanEmail.setEmailTo(toEmail);
            challanEmail.setDeliveryTo(deliverTo);
            challanEmail.setShippingId(shippingId);
            // CC and BCC are optional and go as empty strings when left blank.
            challanEmail.setEmailCC(etCCEmail.getText().toString());
            challanEmail.setEmailBcc(etBCCEmail.getText().toString());
            challanEmail.setInvoiceId(invoiceId);
            challanEmail.setMessage(body);
            // Shown before the call. Both onSuccess and onFailure dismiss it.
            progressDialog.show();
            Log.d(TAG, "sentEmailFunction: email details " + new Gson().toJson(challanEmail));
            // Passing this as the callback returns the result to onSuccess or onFailure. onSuccess
            // only acts on the tag "email_sent".
            ApiCall.getInstance().sentChallanEmail(challanEmail, this);
        }
    }

    /**
     * ivExpand and mRowExapand are the same rowExapand view. imageAlert and mIconAlert both refer
     * to iconAlert.
     */
    private void bindView() {
        lLayoutFromEmail = findViewById(R.id.from_email);
        viewFrom = findViewById(R.id.viewFrom);
        lLayoutCC = findViewById(R.id.cc);
        lLayoutBcc = findViewById(R.id.bcc);
        ivExpand = findViewById(R.id.rowExapand);
        viewToLine = findViewById(R.id.viewTo);
        viewCcLine = findViewById(R.id.viewCc);
        etSubject = findViewById(R.id.subject);
        imageAlert = findViewById(R.id.iconAlert);
        etFromEmail = findViewById(R.id.et_fromEmail);
        etToEmail = findViewById(R.id.et_toEmail);
        etEmailBody = findViewById(R.id.et_emailBody);
        etCCEmail = findViewById(R.id.et_ccEmail);
        etBCCEmail = findViewById(R.id.et_bccEmail);
        mRowExapand = findViewById(R.id.rowExapand);
        mEmailClose = findViewById(R.id.emailClose);
        mIconAlert = findViewById(R.id.iconAlert);
        mEmailSent = findViewById(R.id.emailSent);
        mRowExapand.setOnClickListener(v -> onClick(v));
        mEmailClose.setOnClickListener(v -> onClick(v));
        mIconAlert.setOnClickListener(v -> onClick(v));
        mEmailSent.setOnClickListener(v -> onClick(v));
    }
}
