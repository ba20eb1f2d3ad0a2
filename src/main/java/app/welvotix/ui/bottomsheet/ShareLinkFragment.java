/*
 * Bottom sheet that loads the company's payment URL from the settings API and lets the user email
 * it, copy it to the clipboard or send it through a plain-text share intent. onCreateView binds
 * the views and at once starts the settings request. The fragment is the IApiCallback for both of
 * its requests, and onSuccess tells them apart by the tag ApiCall passes back. One progress bar is
 * shown before each request and hidden in both onSuccess and onFailure. A successful email send
 * with error code "0" opens a confirmation dialog whose button closes both that dialog and the
 * sheet.
 */
package app.welvotix.ui.bottomsheet;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.BasicSendEmail;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.invoice.CreateInvoicePresenter;

import com.facebook.FacebookSdk;

import retrofit2.Response;

public class ShareLinkFragment extends BaseBottomSheetDialogFragment implements IApiCallback {


    private ProgressBar progressBar;
    private EditText etEmail;
    private EditText etPaymenetUrl;
    /**
     * Clickable views; bindView routes every one of their clicks through onClicked, which
     * dispatches on the view id.
     */
    private View mIvBClose, mIvSendEmail, mIvCopy, mIvSendWhatsapp;

    public ShareLinkFragment() {
    }

    public static ShareLinkFragment newInstance() {
        return new ShareLinkFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_share_link, container, false);
        // bindView must run before getDetails, because getDetails shows progressBar and the
        // settings response writes into etPaymenetUrl, and both stay null until bound.
        bindView(rootView);
        getDetails();
        return rootView;
    }

    private void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_b_close:
                dismiss();
                break;

            case R.id.iv_send_email:
                sendMail();
                break;

            case R.id.iv_copy:
                copyTheContent();
                break;

            case R.id.iv_send_whatsapp:
                shareOnWhatsapp();
                break;

            default:
                break;
        }

    }

    /**
     * Empty input and a malformed address get the same message and refocus the field; only an
     * address that passes Helper.isValidEmail starts a request.
     */
    private void sendMail() {
        Helper.hideKeyPad(getActivity());
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            showToast("Enter valid email id");
            etEmail.requestFocus();
        } else if (!Helper.isValidEmail(etEmail.getText().toString())) {
            showToast("Enter valid email id");
            etEmail.requestFocus();
        } else {
            BasicSendEmail emailReq = new BasicSendEmail();
            // preferences is not declared here and comes from BaseBottomSheetDialogFragment; it
            // supplies the stored user and company ids.
            emailReq.setUserId(preferences.getUserId());
            emailReq.setCompanyId(preferences.getCompanyId());
            emailReq.setEmail(etEmail.getText().toString());
            // Customer id and amount are sent as empty strings, so only user, company and
            // recipient carry values.
            emailReq.setCustomerId("");
            emailReq.setAmount("");
            progressBar.setVisibility(View.VISIBLE);
            ApiCall.getInstance().sendEmailReuest(emailReq, this);
        }
    }


    /**
     * Requests the settings for the stored user and company; the "get_setting" branch of onSuccess
     * copies the payment URL from the reply into the URL box.
     */
    private void getDetails() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(baseRequest, this);
    }

    private void copyTheContent() {
        String textToCopy = etPaymenetUrl.getText().toString();
        // The URL box starts empty and is filled only by a successful settings reply, so this also
        // covers a request that failed or has not returned yet.
        if (TextUtils.isEmpty(textToCopy)) {
            showToast("Can't be empty!");
        } else {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Url Copied Successfully!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String tag, Object response) {
        // Hidden before the tag is checked, so the spinner clears for either request and whatever
        // the HTTP status.
        progressBar.setVisibility(View.GONE);
        if (tag.equals("email_sent")) {
            // This unchecked cast relies on ApiCall pairing the "email_sent" tag with a Response
            // of EmailSentResponse; a different payload type would throw ClassCastException here.
            Response<EmailSentResponse> responses = (Response<EmailSentResponse>) response;
            if (responses.isSuccessful()) {
                // The confirmation dialog shows only when errorCode is "0", which also gates the
                // log line.
                if (responses.body().getErrorCode().equals("0")) {
                    callAnimate();
                    Log.d("dataemail", "status " + responses.body().getData());
                }
            } else {
                // For a non-2xx HTTP status only the code is logged; the user gets no message.
                Log.d("dataemail", "status " + responses.code());
            }
        } else if (tag.equals("get_setting")) {
            Response<GetSettingRes> responses = (Response<GetSettingRes>) response;
            if (responses.isSuccessful()) {
                // Only error code "0" counts as success; any other code leaves the URL box
                // unchanged, and copy then reports it as empty.
                if (responses.body().getErrorCode().equals("0")) {
                    SettingRequest settingRequest = responses.body().getData();
                    etPaymenetUrl.setText(settingRequest.getPaymentUrl());
                }

            }

        }
    }

    private void callAnimate() {
        // The reply can arrive after the fragment is detached; with no context no dialog can be
        // built, so it returns without showing anything.
        if (getContext() == null) {
            return;
        }
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.content_email_sent_msg, null);
        ImageView ivSentImg = (ImageView) mView.findViewById(R.id.iv_sent_image);
        final AlertDialog alertDialog = alert.create();
        alertDialog.setView(mView);

        Animation animZoomIn = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.image_zoom);
        ivSentImg.startAnimation(animZoomIn);

        // Touches outside the dialog are ignored, so the sent button is the way to close it.
        alertDialog.setCanceledOnTouchOutside(false);
        Button btnSent = (Button) mView.findViewById(R.id.btn_sent);
        btnSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the confirmation first and then the bottom sheet itself.
                alertDialog.dismiss();

                dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onFailure(String tag) {
        progressBar.setVisibility(View.GONE);
    }

    public void shareOnWhatsapp() {
        String copiedText = etPaymenetUrl.getText().toString();

        try {
            // No target package is set, so the system decides which app receives the text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Removes every line break in any of the four forms, e.g. "abc\r\ndef" becomes
            // "abcdef", so the URL is a single unbroken piece inside the message.
            String paymentUrl = copiedText.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
            // The payment_link string resource is formatted with two arguments: the cleaned URL
            // and a fixed app link.
            String msgContent = getResources().getString(R.string.payment_link, paymentUrl, "http://bit.ly/instabill-app");
            sendIntent.putExtra(Intent.EXTRA_TEXT, msgContent);
            startActivity(sendIntent);
        } catch (Exception e1) {
            Log.d(CreateInvoicePresenter.TAG, "shareWhatsAppLink: " + e1.getMessage());
        }
    }


    private void bindView(View rootView) {
        etEmail = (EditText) rootView.findViewById(R.id.et_email_box);
        etPaymenetUrl = (EditText) rootView.findViewById(R.id.et_url_box);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_load);
        mIvBClose = rootView.findViewById(R.id.iv_b_close);
        mIvSendEmail = rootView.findViewById(R.id.iv_send_email);
        mIvCopy = rootView.findViewById(R.id.iv_copy);
        mIvSendWhatsapp = rootView.findViewById(R.id.iv_send_whatsapp);
        mIvBClose.setOnClickListener(v -> onClicked(v));
        mIvSendEmail.setOnClickListener(v -> onClicked(v));
        mIvCopy.setOnClickListener(v -> onClicked(v));
        mIvSendWhatsapp.setOnClickListener(v -> onClicked(v));

    }
}
