/*
 * Dialog that takes the user through three steps: pick a month and year, enter a GSTIN and
 * username to request an OTP, then submit the OTP for verification. Each step hides and shows
 * layout sections. Submit swaps the date section for the GST section, the send-OTP reply shows
 * either the verify section or the error section, and a verified OTP is reported to the host as
 * "success" before the dialog dismisses. validation and validaton1 fill mMonth, year, GSTIN and
 * username, and verifyOTP reads all four, so verification relies on the earlier steps having run.
 * The host activity must implement IApiCallback, which onAttach enforces.
 */
package app.welvotix.ui.activity.gatr2a;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.OTPVerifyRequest;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.google.gson.Gson;

import retrofit2.Response;

public class GSTR2PopUp extends DialogFragment implements IApiCallback {
    private String mParam1, mParam2;
    /**
     * mTvResend and tvRend are both bound to the same tv_resend view; one is used for clicks and
     * the other for visibility.
     */
    private View mBtnSubmit, mBtGetOtp,mTvResend, mBtnClose,mBtnVerifyOtp, mIvClose;
    private EditText etOTP,etUserName, etGST;
    private String mMonth, GSTIN, year, username;
    private Spinner spMonth, spYear;
    private LinearLayout laySelectDate, layOtp, layError, layVerifyOtp;
    private TextView tvTitle,tvRend;
    private ProgressDialog progressDialog;
    private AppSharedPreferences preferences;
    public IApiCallback iApiCallback;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String TAG = GSTR2PopUp.class.getName();

    /**
     * The two arguments are read back into mParam1 and mParam2 in onCreate; GSTR2AActivity passes
     * empty strings for both.
     */
    public static GSTR2PopUp newInstance(String param1, String param2) {
        GSTR2PopUp fragment = new GSTR2PopUp();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If the host does not implement IApiCallback, the failed cast is rethrown as a
     * ClassCastException that names the activity, so the dialog cannot attach without a callback
     * target.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            iApiCallback = (IApiCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The layout is set in onStart because the dialog's window exists by then. It stretches the
     * dialog to full width and wraps its height.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * preferences and progressDialog are created here and are used by every request path. A click
     * can only happen after the view exists, so they are always set before use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gstr2_pop_up, container, false);
        bindView(view);
        preferences = AppSharedPreferences.getInstance(getContext());
        progressDialog = Helper.initProgressDialog(getContext());
        return view;
    }

    /**
     * Resend runs the same send-OTP request as Get OTP, using whatever GSTIN and username are in
     * the fields at that moment.
     */
    private void onClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_otp:
                validaton1();
                break;
            case R.id.btn_verify_otp:
                verifyOTP();
                break;
            case R.id.btn_submit:
                validation();
                break;
            case R.id.btn_close:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_resend:
                validaton1();
                break;
        }
    }

    /**
     * An empty OTP only moves focus and shows a toast. Otherwise the request combines the OTP with
     * the month, converted by Helper.getMonth, and the year, username and GSTIN saved by the
     * earlier steps.
     */
    private void verifyOTP() {
        String otp = etOTP.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            etOTP.requestFocus();
            showToast("Enter otp you have received on registered mobile number!");
        }else{
            progressDialog.show();
            OTPVerifyRequest request = new OTPVerifyRequest();
            request.setUserId(preferences.getUserId());
            request.setCompanyId(preferences.getCompanyId());
            request.setOtp(otp);
            request.setMonth(Helper.getMonth(mMonth));
            request.setYear(year);
            request.setUsername(username);
            request.setGstin(GSTIN);
            progressDialog.show();
            Log.d(TAG, "verifyOTP: month "+ mMonth);
            ApiCall.getInstance().verifyOTP(request, this);
        }
    }

    /**
     * GSTIN is checked before username, so when both are empty only the GSTIN prompt appears. The
     * send request carries only these two values, and they stay in fields so verifyOTP can reuse
     * them.
     */
    private void validaton1() {
        GSTIN = etGST.getText().toString();
        username = etUserName.getText().toString();
        if (TextUtils.isEmpty(GSTIN)) {
            etGST.requestFocus();
            showToast("Enter GST");
        }else if(TextUtils.isEmpty(username)){
            etUserName.requestFocus();
            showToast("Enter Username");
        }
        else {
            progressDialog.show();
            OTPVerifyRequest request = new OTPVerifyRequest();
            request.setGstin(GSTIN);
            request.setUsername(username);
            Log.d(TAG, "validaton1: " + new Gson().toJson(request));
            ApiCall.getInstance().sendOPTGSTR2(request, this);
        }
    }

    /**
     * The spinner selections are compared with their placeholder strings. For example, if the
     * month spinner still shows select_month, a toast appears and the layout stays as it is.
     * mMonth and year are stored only when both spinners hold real values. The GST field is then
     * prefilled with the company GSTIN, which the user can still edit.
     */
    private void validation() {
        if (spMonth.getSelectedItem().equals(getString(R.string.select_month))) {
            showToast(getString(R.string.select_month));
        } else if (spYear.getSelectedItem().equals(getString(R.string.select_year))) {
            showToast(getString(R.string.select_year));
        } else {
            mMonth = spMonth.getSelectedItem().toString();
            year = spYear.getSelectedItem().toString();
            laySelectDate.setVisibility(View.GONE);
            layOtp.setVisibility(View.VISIBLE);
            etGST.setText(preferences.getCompanyGstin());
            tvTitle.setText(getString(R.string.add_gst_details));
        }
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress dialog is dismissed for every reply. For "OTP_SENT", error code "1" shows the
     * error section and hides the verify section. Any other code shows the verify section and
     * resend link, hides the GST section and changes the title. The server message is shown as a
     * toast in both cases, and a failed HTTP response changes nothing else.
     */
    @Override
    public void onSuccess(String type, Object response) {
        progressDialog.dismiss();
        if (type.equals("OTP_SENT")) {
            Response<BaseResponse> response1 = (Response<BaseResponse>) response;
            if (response1.isSuccessful()){
                if (response1.body().getErrorCode().equals("1")){
                    layError.setVisibility(View.VISIBLE);
                    layVerifyOtp.setVisibility(View.GONE);
                }else {
                    layVerifyOtp.setVisibility(View.VISIBLE);
                    layError.setVisibility(View.GONE);
                    layOtp.setVisibility(View.GONE);
                    tvRend.setVisibility(View.VISIBLE);
                    tvTitle.setText(getString(R.string.verify_otp));
                }
                showToast(response1.body().getErrorMsg());
            }
        }
        if (type.equals("Verify_OTP")) {
            Response<BasicResponse> response1 = (Response<BasicResponse>) response;
            if (response1.isSuccessful()){
                showToast(response1.body().getErrorMsg());
                // Only error code "0" notifies the host with "success", which makes GSTR2AActivity
                // relaunch itself; the dialog then dismisses.
                if (response1.body().getErrorCode().equals("0")) {
                    iApiCallback.onSuccess("success", "1");
                    dismiss();
                }
            }
        }
    }

    /**
     * A failure of either the send call or the verify call shows the error section and hides the
     * verify section.
     */
    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
        layError.setVisibility(View.VISIBLE);
        layVerifyOtp.setVisibility(View.GONE);
    }

    /**
     * Besides finding the views, this connects all six clickable views to onClicked, which tells
     * them apart by view id.
     */
    private void bindView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        laySelectDate = view.findViewById(R.id.lay_select_date);
        layOtp = view.findViewById(R.id.lay_otp);
        layError = view.findViewById(R.id.lay_error);
        layVerifyOtp = view.findViewById(R.id.lay_verify_otp);
        etGST = view.findViewById(R.id.et_gst);
        etUserName = view.findViewById(R.id.et_username);
        etOTP = view.findViewById(R.id.et_otp);
        tvRend = view.findViewById(R.id.tv_resend);
        spMonth = view.findViewById(R.id.sp_month);
        spYear = view.findViewById(R.id.sp_year);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        mBtGetOtp = view.findViewById(R.id.bt_get_otp);
        mBtnClose = view.findViewById(R.id.btn_close);
        mBtnVerifyOtp = view.findViewById(R.id.btn_verify_otp);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvResend = view.findViewById(R.id.tv_resend);
        mBtnSubmit.setOnClickListener(view1 -> onClicked(view1));
        mBtGetOtp.setOnClickListener(view1 -> onClicked(view1));
        mBtnClose.setOnClickListener(view1 -> onClicked(view1));
        mBtnVerifyOtp.setOnClickListener(view1 -> onClicked(view1));
        mIvClose.setOnClickListener(view1 -> onClicked(view1));
        mTvResend.setOnClickListener(view1 -> onClicked(view1));
    }

}
