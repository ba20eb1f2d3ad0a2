/*
 * Bottom sheet that asks for a UPI id and opens fully expanded on a transparent window. Save
 * checks that the field is not empty, then posts a SettingRequest with UPI status Config.one and
 * the trimmed id. A successful "set_setting" reply stores the id in preferences and dismisses the
 * sheet. Close only dismisses; sign-up dismisses and then opens the sign-up activity.
 */
package app.welvotix.ui.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.welvotix.R;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.InstaMojoSignupActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import retrofit2.Response;

public class BottomSheetFragment extends BaseBottomSheetDialogFragment  implements IApiCallback {

    private EditText etUpi;
    private View mIvClose;
    private View mTvSignupNow;
    private View mSaveUpi;


    /**
     * Attaches an empty arguments bundle; nothing is read from it.
     */
    public static BottomSheetFragment newInstance() {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public BottomSheetFragment() {
        // Required empty public constructor
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expands the sheet in the show listener, because the sheet's container view exists only
        // once the dialog is showing.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            setupFullHeight(d);


        });

        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material library's container id. Any failure here is
            // caught, so the dialog still shows, just not expanded.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        bindView(view);
        return view;
    }

    private void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.saveUpi:
                saveUpi();
                break;
            case R.id.tv_signup_now:
                dismiss();
                // The sheet is dismissed first, and then the sign-up screen is started.
                callIntentSignUp();

                break;
        }
    }

    private void callIntentSignUp() {

        startActivity(new Intent(getContext(), InstaMojoSignupActivity.class));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A transparent window background lets the layout's own shape show. requireNonNull
            // throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void saveUpi() {
        // A field with no text gives a toast and sends no request.
        if(TextUtils.isEmpty(etUpi.getText()))
            showToast("Enter upi id");
        else {
            // Uses the progress dialog from the base class; onSuccess and onFailure both dismiss
            // it.
            progressDialog.show();
            SettingRequest request = new SettingRequest();
            request.setUserId(preferences.getUserId());
            request.setCompanyId(preferences.getCompanyId());
            request.setUpiStatus(Config.one);
            request.setUpi(etUpi.getText().toString().trim());
            ApiCall.getInstance().setSetting(request,this);
        }



    }


    @Override
    public void onSuccess(String apiName, Object res) {
        try {
            progressDialog.dismiss();
            if(apiName.equals("set_setting")){
                Response<LoginRes> response = (Response<LoginRes>) res;
                if (response.isSuccessful()){
                    showToast(response.body().getErrorMsg());
                    // Stores the id in preferences only after the server accepts it, reading the
                    // field again at that point.
                    preferences.setUpiID(etUpi.getText().toString().trim());
                    dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // Unlike onSuccess, a failure leaves the sheet open and shows the error message.
        showToast(errorMsg);
        progressDialog.dismiss();
    }

    /**
     * All three buttons go through onClick, which dispatches on the view id.
     */
    private void bindView(View view) {
        etUpi = view.findViewById(R.id.et_upi_box);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvSignupNow = view.findViewById(R.id.tv_signup_now);
        mSaveUpi = view.findViewById(R.id.saveUpi);
        mIvClose.setOnClickListener(view1 -> onClick(view1));
        mTvSignupNow.setOnClickListener(view1 -> onClick(view1));
        mSaveUpi.setOnClickListener(view12 -> onClick(view12));
    }
}
