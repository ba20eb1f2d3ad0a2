/*
 * Composes and sends an email about one record. onCreate reads intent extras and preferences, then
 * goes through the presenter back to getEmailParam, which asks the API for default addresses. A
 * successful "email_param" response stores its first data entry and calls setData to prefill the
 * form. The send button runs sentEmailFunction, which checks the addresses and posts one of two
 * request shapes depending on the "action" extra. An "email_sent" success with error code "0"
 * shows a confirmation dialog that finishes with RESULT_OK.
 */
package app.welvotix.ui.activity.email;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.apirequest.EmailParamReq;
import app.welvotix.apirequest.EmailSendReq;
import app.welvotix.apiresponse.res.EmailParamsResponse;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Response;

public class EmailActivity extends BaseActivity implements IApiCallback, EmailContract.View {

    private static final String TAG = EmailActivity.class.getName();
    private EditText etFromEmail, etToEmail, etCCEmail, etBCCEmail, etSubject, etEmailBody;
    private View mRowExapand, mEmailClose, mIconAlert, mEmailSent;
    private EmailContract.Presenter presenter;
    /**
     * preFromEmail starts as the preferences address but is replaced by the API's from address
     * before setData shows it; preToEmail is set only from that response.
     */
    private String preFromEmail, preToEmail;
    /**
     * companyId is filled only in onSuccess, from the vendor or company id. The Shiping fields and
     * deliveryTo are sent only in the "viewChallan" request.
     */
    String totalBalance, customerName, companyId, id, Shiping_id, Shiping_date, deliveryTo;
    /**
     * True while the CC and BCC rows are expanded; each rowExapand click flips it.
     */
    private boolean clickable = false;
    private ImageView imageAlert, ivExpand;
    private View viewToLine, viewCcLine;
    private LinearLayout lLayoutBcc, lLayoutCC;
    /**
     * emailFrom holds the "action" extra and selects the branch in getEmailParam,
     * sentEmailFunction and setData. Each of those calls equals on it, so the extra must be
     * present or they throw NullPointerException.
     */
    String invoiceId, invoiceDate, emailFrom;
    private String companyName;
    String companyProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        // requireNonNull throws at once if the theme gives no action bar, and the next two lines
        // rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.send_email);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindView();
        presenter = new EmailPresenter(this, this);
        preFromEmail = preferences.getEmailId();
        companyName = preferences.getCompanyName();
        totalBalance = getIntent().getStringExtra("total");
        customerName = getIntent().getStringExtra("customer_name");
        invoiceDate = getIntent().getStringExtra("invoice_date");
        emailFrom = getIntent().getStringExtra("action");
        invoiceId = getIntent().getStringExtra("invoice_id");
        id = getIntent().getStringExtra("id");
        deliveryTo = getIntent().getStringExtra("deliveryTo");
        Shiping_date = getIntent().getStringExtra("Shiping_date");
        Shiping_id = getIntent().getStringExtra("Shiping_id");
        // The presenter calls straight back into getEmailParam here, which reads emailFrom, id and
        // customerName, so this call must follow the extras reads above.
        presenter.getEmailParam();

    }

    @Override
    public void getEmailParam() {
        // The dialog is dismissed in onSuccess or onFailure, whichever the API call reaches.
        progressDialog.show();
        EmailParamReq emailParamReq = new EmailParamReq();
        emailParamReq.setUserId(preferences.getUserId());
        emailParamReq.setCompanyId(preferences.getCompanyId());
        // A "purchaseorder" action sends the purchase order id and vendor name; every other
        // action, "viewChallan" included, sends them as invoice id and customer name.
        if (emailFrom.equals("purchaseorder")) {
            emailParamReq.setPurchaseOrderId(id);
            emailParamReq.setVendorName(customerName);
            ApiCall.getInstance().getEmailParamsForPO(emailParamReq, this);
        } else {
            emailParamReq.setInvoice_id(id);
            emailParamReq.setCustomerName(customerName);
            Log.d(TAG, "getEmailParam: paramas " + new Gson().toJson(emailParamReq));
            ApiCall.getInstance().getEmailParams(emailParamReq, this);
        }
    }

    /**
     * The expand and collapse branches both test rowExapand and split on clickable, so one click
     * toggles once. The later ids are checked in separate ifs.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.rowExapand && !clickable) {
            lLayoutBcc.setVisibility(View.VISIBLE);
            lLayoutCC.setVisibility(View.VISIBLE);
            // The less icon marks the rows as expanded; collapsing swaps back to the more icon.
            ivExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_less));
            viewToLine.setVisibility(View.VISIBLE);
            viewCcLine.setVisibility(View.VISIBLE);
            clickable = true;

        } else if (view.getId() == R.id.rowExapand && clickable) {
            clickable = false;
            ivExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            lLayoutBcc.setVisibility(View.GONE);
            lLayoutCC.setVisibility(View.GONE);
            ivExpand.setVisibility(View.VISIBLE);
            viewToLine.setVisibility(View.GONE);
            viewCcLine.setVisibility(View.GONE);
        }
        // Leaves the screen without setting a result, unlike the OK button of the sent dialog.
        if (view.getId() == R.id.emailClose) {
            onBackPressed();
            finish();
        }
        if (view.getId() == R.id.iconAlert) {
            Toast toast = Toast.makeText(this, getResources().getString(R.string.alertEmail), Toast.LENGTH_SHORT);
            // Places the toast near the top, offset 50 px horizontally and 170 px vertically.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 50, 170);
            toast.show();
        }
        if (view.getId() == R.id.emailSent) {
            // The presenter forwards this straight back to sentEmailFunction on this activity.
            presenter.sentEmailFunction();
        }
    }

    @Override
    public void sentEmailFunction() {
        // Checks run in order from, to, CC, BCC and stop at the first failure, which gets the
        // toast and a field error. CC and BCC are checked only when non-empty, so valid from and
        // to with blank CC and BCC reach the send step.
        if (!Helper.isValidEmail(etFromEmail.getText().toString().trim())) {
            showError();
            etFromEmail.setError("from");
        } else if (!Helper.isValidEmail(etToEmail.getText().toString().trim())) {
            showError();
            etToEmail.setError("to");
        } else if (!TextUtils.isEmpty(etCCEmail.getText().toString().trim()) && !Helper.isValidEmail(etCCEmail.getText().toString().trim())) {
            showError();
            etCCEmail.setError("cc");
        } else if (!TextUtils.isEmpty(etBCCEmail.getText().toString().trim()) && !Helper.isValidEmail(etBCCEmail.getText().toString().trim())) {
            etBCCEmail.setError("bcc");
            showError();
        } else {
            EmailSendReq emailSendReq = new EmailSendReq();

            // The challan request carries no from address or total, puts the body in setMessage
            // and adds the shipping fields. The other request uses setEmailMessage, setEmailFrom
            // and the invoice fields.
            if (emailFrom.equals("viewChallan")) {
                // The request takes the untrimmed field text; the trims above affect only
                // validation.
                emailSendReq.setEmailTo(etToEmail.getText().toString());
                emailSendReq.setEmailBcc(etBCCEmail.getText().toString());
                emailSendReq.setEmailCc(etCCEmail.getText().toString());
                emailSendReq.setEmailsubject(etSubject.getText().toString());
                emailSendReq.setMessage(etEmailBody.getText().toString());
                emailSendReq.setProfileName(companyName);
                emailSendReq.setId(id);
                emailSendReq.setShiping_id(Shiping_id);
                emailSendReq.setShiping_date(Shiping_date);
                emailSendReq.setDelivery_to(deliveryTo);
                emailSendReq.setUserId(preferences.getUserId());
                emailSendReq.setCompanyId(preferences.getCompanyId());
                progressDialog.show();
                ApiCall.getInstance().sentDeliveryChallanEmail(emailSendReq, this);
            }
            else {
                emailSendReq.setUserId(preferences.getUserId());
                emailSendReq.setCompanyId(preferences.getCompanyId());
                emailSendReq.setEmailTo(etToEmail.getText().toString());
                emailSendReq.setEmailsubject(etSubject.getText().toString());
                emailSendReq.setEmailMessage(etEmailBody.getText().toString());
                emailSendReq.setEmailBcc(etBCCEmail.getText().toString());
                emailSendReq.setEmailCc(etCCEmail.getText().toString());
                emailSendReq.setEmailFrom(etFromEmail.getText().toString());
                emailSendReq.setTotal(totalBalance);
                // Constant flag strings are chosen by action, and any action other than quotation
                // or purchase order sends an empty quotation id.
                if (emailFrom.equals("quotationmail")) {
                    emailSendReq.setQuotationId("1");
                } else if (emailFrom.equals("purchaseorder")) {
                    emailSendReq.setPurchaseOrderId("2");
                    emailSendReq.setPurchaseOrderVendor("1");
                } else {
                    emailSendReq.setQuotationId("");
                }
                // download carries the record id, customer name carries the companyId from
                // onSuccess, and cCustomerName carries the name from onSuccess.
                emailSendReq.setDownload(id);
                emailSendReq.setInvoiceId(invoiceId);
                emailSendReq.setInvoice_date(invoiceDate);
                emailSendReq.setCustomerName(companyId);
                emailSendReq.setProfileName(companyName);
                emailSendReq.setProfileLogo("");
                emailSendReq.setcCustomerName(customerName);
                emailSendReq.setPaymentStatus(preferences.getPAYMENTSTATUS());
                emailSendReq.setPaymentButtonStatus(preferences.getPaymentBtnStatus());
                // The progress dialog appears only after validation passes, so a rejected address
                // shows only the toast.
                progressDialog.show();
                ApiCall.getInstance().sentEmail(emailSendReq, this);
            }
            Log.d("DEVLOG", "EMAIL RAW : " + new Gson().toJson(emailSendReq));
        }
    }

    @Override
    public void callAnimation() {
        Log.d("calleinmail", "yes");
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.content_email_sent_msg, null);

        ImageView sentImage = view.findViewById(R.id.iv_sent_image);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);

        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom);
        sentImage.startAnimation(myAnim);
        alertDialog.setCanceledOnTouchOutside(false);

        Button okButton = view.findViewById(R.id.btn_sent);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Shared by the four validation failures; the caller adds the field-specific error.
     */
    private void showError() {
        Toast.makeText(this, getResources().getString(R.string.valid_email), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                // Home acts like back and then finishes; the switch has no break, but there is
                // only one case, and control then reaches super.
                onBackPressed();
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(final String tag, Object object) {
        progressDialog.dismiss();
        if (tag.equals("email_param")) {
            Response<EmailParamsResponse> response = (Response<EmailParamsResponse>) object;
            if (response.isSuccessful()) {
                // Only error code "0" goes on, and only the first data entry is read. Any other
                // code leaves the fields unset and skips setData, so the form stays empty.
                if ((response.body()).getErrorCode().equals("0")) {
                    Log.d(TAG, "onSuccess: " + new Gson().toJson((response.body()).getData()));
                    preFromEmail = (response.body()).getData().get(0).getFrom_email();
                    preToEmail = (response.body()).getData().get(0).getTo_email();
                    companyProfile = (response.body()).getData().get(0).getProfile_name();
                    // For purchase orders the vendor name and id fill customerName and companyId;
                    // otherwise the company name and id do.
                    if (emailFrom.equals("purchaseorder")) {
                        customerName = (response.body()).getData().get(0).getVendorName();
                        companyId = (response.body()).getData().get(0).getVendorId();
                    } else {
                        customerName = (response.body()).getData().get(0).getCompany_name();
                        companyId = (response.body()).getData().get(0).getCompany_id();
                    }
                    presenter.setData();
                }
            }
        }
        if (tag.equals("email_sent")) {
            Response<EmailSentResponse> response = (Response<EmailSentResponse>) object;
            if (response.isSuccessful()) {
                // The confirmation dialog shows only when errorCode is "0".
                if ((response.body()).getErrorCode().equals("0")) {
                    Log.d(TAG, "status " + (response.body()).getData());
                    presenter.callAnimation();
                }
            } else {
                Log.d("dataemail", "status " + response.code());
            }
        }
    }

    @Override
    public void setData() {
        etFromEmail.setText(preFromEmail);
        etFromEmail.setEnabled(false);
        etToEmail.setText(preToEmail);
        if (emailFrom.equals("quotationmail")) {
            etSubject.setText(getResources().getString(R.string.email_subject_quotation, invoiceId, companyName));
            etEmailBody.setText(getResources().getString(R.string.email_Body_quotation, customerName, companyName));
        } else if (emailFrom.equals("purchaseorder")) {
            etSubject.setText(getResources().getString(R.string.email_subject_porder, invoiceId, companyName));
            etEmailBody.setText(getResources().getString(R.string.email_Body_porder, customerName, companyName));
        } else if (emailFrom.equals("viewChallan")) {
            // The challan subject and body are built inline rather than from string resources, and
            // the greeting uses customerName.
            etSubject.setText("Delivery Challan No. " + invoiceId + " from " + companyName);
            // The signature reads the company name from preferences, the same source as
            // companyName.
            etEmailBody.setText("Dear " + customerName + " ,\nWe have generated Delivery Challan against Invoice No. " + invoiceId + "\n\nThanks for your business!\n\nWarm Regards\n" + preferences.getCompanyName());
        } else {
            etSubject.setText(getResources().getString(R.string.email_subject, invoiceId, companyName));
            etEmailBody.setText(getResources().getString(R.string.email_Body, customerName, companyName));
        }
    }

    @Override
    public void onFailure(String msg) {
        Log.d("dataemail", "no " + msg);
        progressDialog.dismiss();
    }

    /**
     * rowExapand is bound twice, as ivExpand for its icon and as mRowExapand for clicks. All four
     * listeners route to onClick, which dispatches on view id.
     */
    private void bindView() {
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
        mRowExapand.setOnClickListener(view -> onClick(view));
        mEmailClose.setOnClickListener(view -> onClick(view));
        mIconAlert.setOnClickListener(view -> onClick(view));
        mEmailSent.setOnClickListener(view -> onClick(view));
    }
}
