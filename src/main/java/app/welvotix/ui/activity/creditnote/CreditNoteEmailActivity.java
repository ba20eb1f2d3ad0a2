/*
 * Lets the user compose and send the email for a credit note. onCreate binds the form, creates the
 * presenter with this activity as its view, reads the intent extras and asks the server for email
 * parameters. A successful "email_param" reply fills the from and to addresses and hands off to
 * the presenter. The send button goes through the presenter; validation builds the request, which
 * send completes and posts, and a successful "email_sent" reply leads to the sent dialog, whose
 * button returns RESULT_OK. Subclasses can swap the subject and body texts and override readExtras
 * and send.
 */
package app.welvotix.ui.activity.creditnote;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.welvotix.R;
import app.welvotix.apirequest.CreditNoteEmailReq;
import app.welvotix.apirequest.EmailParamReq;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.EmailParamsResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.challan.challanemail.ChallanEmailContract;
import app.welvotix.ui.activity.challan.challanemail.ChallanEmailPresenter;

import com.google.gson.Gson;

import retrofit2.Response;

public class CreditNoteEmailActivity extends BaseActivity implements IApiCallback, ChallanEmailContract.View {

    private final String TAG = CreditNoteEmailActivity.class.getName();
    /**
     * preFromEmail and customerName are only set from the email-parameters reply.
     */
    private String preFromEmail,preToEmail,customerName;
    /**
     * amount starts as the raw extra and is replaced by its formatted form in setView, which is
     * what validation then sends as the total.
     */
    protected String amount,invoiceId,customername;
    /**
     * True while the CC and BCC rows are expanded; starts false so the first tap expands.
     */
    private boolean clickable;
    private ImageView imageAlert, ivExpand;
    private LinearLayout lLayoutBcc, lLayoutCC, lLayoutFromEmail;
    private EditText etSubject,etToEmail,etEmailBody,etCCEmail,etBCCEmail,etFromEmail;
    private View mIconAlert, mEmailClose, mEmailSent, mRowExapand, viewCcLine, viewToLine, viewFrom;

    /**
     * Starts as the "email_to" extra and is overwritten by the server's to_email when parameters
     * arrive.
     */
    private String emailTo;
    protected String creditNoteDate;
    protected String creditInvoiceno;
    protected String creditnoteid;
    /** The subject and body texts; DebitNoteEmailActivity sets its own. */
    protected int subjectRes = R.string.credit_note_email_subject, bodyRes = R.string.creditnote_email_body;
    private String invoiceNo;
    private String deliverTo;

    private ChallanEmailContract.Presenter presenter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.welvotix.R.layout.activity_credit_note_email);

        getSupportActionBar().setTitle(getString(R.string.credit_note_email));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Views are bound before any request starts so the callbacks find the form fields.
        bindView();
        presenter = new ChallanEmailPresenter(this, this);
        // Read here rather than in readExtras, so subclasses that override readExtras still get
        // it.
        emailTo = getIntent().getStringExtra("email_to");
        readExtras();
        // Runs last because the request needs invoiceId and customername from readExtras.
        getEmailDetails();
    }

    /** The note's party, amount, document number and note id, date and number, from the extras. */
    protected void readExtras() {
        // The "companyname" extra becomes the party name sent with the parameter request and the
        // first argument of the body text.
        customername = getIntent().getStringExtra("companyname");
        amount = getIntent().getStringExtra("amount");
        invoiceId = getIntent().getStringExtra("invoiceid");
        creditnoteid = getIntent().getStringExtra("credit_note_id");
        creditNoteDate = getIntent().getStringExtra("credit_note_date");
        creditInvoiceno = getIntent().getStringExtra("credit_invoice_no");
        invoiceNo = getIntent().getStringExtra("invoiceno");
        Log.d(TAG, "onCreate: date " + creditNoteDate);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void onClick(View v) {
        // clickable picks which of the two branches runs, so each tap on the arrow flips between
        // expanded and collapsed.
        if (v.getId() == R.id.rowExapand && !clickable) {/*on to expand*/
            lLayoutBcc.setVisibility(View.VISIBLE);
            lLayoutCC.setVisibility(View.VISIBLE);
            ivExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_less));
            viewToLine.setVisibility(View.VISIBLE);
            viewCcLine.setVisibility(View.VISIBLE);
            clickable = true;
        } else if (v.getId() == R.id.rowExapand && clickable) {      /*on expand for collapse*/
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
            Toast toast = Toast.makeText(this, getResources().getString(R.string.alertEmail), Toast.LENGTH_SHORT);
            // Pinned near the top centre, shifted 50 px right and 170 px down.
            toast.setGravity(Gravity.TOP|Gravity.CENTER, 50, 170);
            toast.show();
        }

        if (v.getId() == R.id.emailSent) {
            // Send is routed through the presenter rather than calling validation directly.
            presenter.validation();
        }
    }

    private void getEmailDetails() {
        // Shown until onSuccess or onFailure dismisses it.
        progressDialog.show();
        EmailParamReq sendReq = new EmailParamReq();
        sendReq.setUserId(preferences.getUserId());
        sendReq.setCompanyId(preferences.getCompanyId());
        sendReq.setInvoice_id(invoiceId);
        sendReq.setCustomerName(customername);
        Log.d(TAG, "getEmailDetails: "+new Gson().toJson(sendReq));
        // This activity is the callback; the reply lands in onSuccess under "email_param" or in
        // onFailure.
        ApiCall.getInstance().getEmailParams(sendReq, this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onSuccess(final String from, Object object) {
        // Dismissed before checking the tag, so the spinner closes for every reply, including
        // unsuccessful ones.
        progressDialog.dismiss();
        if (from.equals("email_sent")) {
            // The from tag decides the response type, which is what makes this unchecked cast
            // match the request sent.
            retrofit2.Response<BaseResponse> response = (Response<BaseResponse>) object;
            if (response.isSuccessful()) {
                // The sent dialog appears only when the error code is "0".
                if (response.body().getErrorCode().equals("0")) {
                   presenter.animation();
                   Log.d("dataemail","status "+ response.body().getData());
                }
            }
        }
        if (from.equals("email_param")){
            Response<EmailParamsResponse> response = (Response<EmailParamsResponse>)object;
            if(response.isSuccessful()){
                if (response.body().getErrorCode().equals("0") && !response.body().getData().isEmpty()){
                Log.d(TAG, "onSuccess: "+new Gson().toJson(response.body().getData()));
                // Only the first data entry is used. An empty list leaves the fields blank.
                preFromEmail = response.body().getData().get(0).getFrom_email();
                // Replaces the address taken from the intent extra.
                emailTo = response.body().getData().get(0).getTo_email();
                customerName = response.body().getData().get(0).getCompany_name();
                // Runs only when the error code is "0" and data is present. Otherwise the fields
                // stay blank for manual entry.
                presenter.setView();
                }
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Failure is logged and shown. The form stays editable with whatever was pre-filled.
        progressDialog.dismiss();
      Log.d(TAG, "onFailure: errror "+errorMessage);
        showToast(errorMessage);
    }

    @Override
    public void setView() {
        etFromEmail.setText(preFromEmail);
        etToEmail.setText(emailTo);
        // Subject arguments: the note's invoice number and the company name saved in preferences.
        etSubject.setText(getResources().getString(subjectRes,creditInvoiceno,preferences.getCompanyName()));
        if (!TextUtils.isEmpty(amount)) {
            // Non-empty text that is not a number makes parseDouble throw NumberFormatException.
            amount = Helper.formatDoubleValue(Double.parseDouble(amount));
        }
        // Body arguments, in order: the party name from the extras (not the server's
        // company_name), the formatted amount, invoiceId and the company name.
        etEmailBody.setText(getResources().getString(bodyRes,customername,amount,invoiceId,preferences.getCompanyName()));
    }

    @Override
    public void animation() {
        // Inflated without a parent because the dialog hosts the view.
        View view = LayoutInflater.from(CreditNoteEmailActivity.this).inflate(R.layout.content_email_sent_msg, null);
        ImageView sent = view.findViewById(R.id.iv_sent_image);
        AlertDialog alertDialog = new AlertDialog.Builder(CreditNoteEmailActivity.this).create();
        alertDialog.setView(view);
        sent.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_zoom));
        // Tapping outside leaves the dialog up, so the button is the usual way out; it also sets
        // the result and closes the screen.
        alertDialog.setCanceledOnTouchOutside(false);
        Button bSent = view.findViewById(R.id.btn_sent);
        bSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // RESULT_OK tells the launching screen that the server answered the send with
                // error code "0".
                setResult(RESULT_OK);
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void validation() {
        String sub = etSubject.getText().toString();
        String to_mail = etToEmail.getText().toString();
        String msg = etEmailBody.getText().toString();
        // Checks To, then subject, then body; the first empty one gets a toast and focus and
        // nothing is sent. CC and BCC may be empty, and the From field is not part of the request.
        if (TextUtils.isEmpty(to_mail)){
            showToast("Enter Email");
            etToEmail.requestFocus();
        }else if (TextUtils.isEmpty(sub)){
            showToast("Enter Subject");
            etSubject.requestFocus();
        }else if (TextUtils.isEmpty(msg)){
            showToast("Enter Message");
            etEmailBody.requestFocus();
        }else {
            CreditNoteEmailReq sendReq = new CreditNoteEmailReq();
            sendReq.setUserId(preferences.getUserId());
            sendReq.setCompanyId(preferences.getCompanyId());
            sendReq.setSubject(sub);
            sendReq.setEmailTo(to_mail);
            sendReq.setEmailCC(etCCEmail.getText().toString());
            sendReq.setEmailBcc(etBCCEmail.getText().toString());
            sendReq.setTotal(amount);
            sendReq.setMessage(msg);
            // The dialog is shown before send, so a subclass's send also runs under it; onSuccess
            // or onFailure dismisses it.
            progressDialog.show();
            send(sendReq);
        }

    }

    /** Adds the note's own fields and sends the mail. */
    protected void send(CreditNoteEmailReq sendReq) {
        // The credit-note identifiers are added last, after validation has filled the shared
        // fields.
        sendReq.setCreditNoteId(creditnoteid);
        sendReq.setCreditInvoiceNo(creditInvoiceno);
        sendReq.setCreditInvoiceDate(creditNoteDate);
        Log.d(TAG, "sentEmailFunction: email details "+new Gson().toJson(sendReq));
        // The reply returns to onSuccess under "email_sent", or to onFailure.
        ApiCall.getInstance().sendCreditNoteEmail(sendReq, this);
    }

    /*----- Data Binding-----*/
    @SuppressLint("SetTextI18n")
    private void bindView() {
        lLayoutFromEmail = (LinearLayout) findViewById(R.id.from_email);
        viewFrom = findViewById(R.id.viewFrom);
        lLayoutCC = (LinearLayout) findViewById(R.id.cc);
        lLayoutBcc = (LinearLayout) findViewById(R.id.bcc);
        // ivExpand and mRowExapand look up the same id, so the arrow is both the tap target and
        // the icon swapped on toggle.
        ivExpand = (ImageView) findViewById(R.id.rowExapand);
        viewToLine = findViewById(R.id.viewTo);
        viewCcLine = findViewById(R.id.viewCc);
        etSubject = (EditText) findViewById(R.id.subject);
        // imageAlert and mIconAlert also share an id.
        imageAlert = (ImageView) findViewById(R.id.iconAlert);
        etFromEmail = (EditText) findViewById(R.id.et_fromEmail);
        etToEmail = (EditText) findViewById(R.id.et_toEmail);
        etEmailBody = (EditText) findViewById(R.id.et_emailBody);
        etCCEmail = (EditText) findViewById(R.id.et_ccEmail);
        etBCCEmail = (EditText) findViewById(R.id.et_bccEmail);
        mRowExapand = findViewById(R.id.rowExapand);
        mEmailClose = findViewById(R.id.emailClose);
        mIconAlert = findViewById(R.id.iconAlert);
        mEmailSent = findViewById(R.id.emailSent);
        // All four views share onClick, which dispatches on the view id.
        mRowExapand.setOnClickListener(v -> onClick(v));
        mEmailClose.setOnClickListener(v -> onClick(v));
        mIconAlert.setOnClickListener(v -> onClick(v));
        mEmailSent.setOnClickListener(v -> onClick(v));
    }

}
