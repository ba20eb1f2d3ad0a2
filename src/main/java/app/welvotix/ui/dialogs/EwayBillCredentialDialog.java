/*
 * Collects the user's e-way bill login name and password in a dialog, pre-filled from the factory
 * arguments, and saves them through a settings API call. Saving needs both fields non-empty. The
 * request also carries the company and user ids from shared preferences, and the progress dialog
 * stays up until onSuccess or onFailure arrives. On success the hosting activity decides what
 * follows: the invoice PDF screen either creates an e-invoice or opens the e-way bill dialog,
 * depending on the "type" argument, and the settings screen receives the entered values. Both
 * outcomes close the dialog.
 */
package app.welvotix.ui.dialogs;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import java.util.Objects;

public class EwayBillCredentialDialog extends DialogFragment implements IApiCallback {
    private EditText etUserName;
    private EditText etPassword;
    private ProgressDialog progressDialog;
    private String userName;
    private String passWord;

    private View mTvLink;
    private View mDailogClose;
    private View mBtnSave;

    /**
     * Leaves "type" unset, so a successful save from the invoice PDF screen goes on to open the
     * e-way bill dialog rather than creating an e-invoice.
     */
    public static EwayBillCredentialDialog newInstance(String userName, String password) {

        Bundle args = new Bundle();
        args.putString("userName",userName);
        args.putString("password",password);
        EwayBillCredentialDialog fragment = new EwayBillCredentialDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing "1" as data makes a successful save from the invoice PDF screen call
     * createEInvoice(true); any other value behaves like the two-argument factory.
     */
    public static EwayBillCredentialDialog newInstance(String userName, String password, String data) {

        Bundle args = new Bundle();
        args.putString("userName",userName);
        args.putString("password",password);
        args.putString("type", data);
        EwayBillCredentialDialog fragment = new EwayBillCredentialDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the app theme applied to the dialog.
        setStyle(STYLE_NO_TITLE,R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dims what lies behind with a mostly opaque black window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view= inflater.inflate(R.layout.dialog_eway_bill_credentail,container,false);
        bindView(view);
        progressDialog= Helper.initProgressDialog(getActivity());
        userName= getArguments().getString("userName");
        passWord= getArguments().getString("password");
        // Pre-fill runs only for non-empty arguments, and setSelection puts the cursor after the
        // last character; for example, a five-letter name gives selection 5.
        if(!TextUtils.isEmpty(userName)){
            etUserName.setText(userName);
            etUserName.setSelection(userName.length());
        }
        if(!TextUtils.isEmpty(passWord)){
            etPassword.setText(passWord);
            etPassword.setSelection(passWord.length());
        }
        return view;
    }

    private void bindView(View view) {

        etUserName = view.findViewById(R.id.et_way_username);
        etPassword = view.findViewById(R.id.et_password);

        mTvLink =  view.findViewById(R.id.tv_link);
        mDailogClose =  view.findViewById(R.id.dailog_close);
        mBtnSave =  view.findViewById(R.id.btn_save);
        // All three views share link, which branches on the clicked view's id.
        mTvLink.setOnClickListener(view1 -> link(view1));
        mDailogClose.setOnClickListener(view1 -> link(view1));
        mBtnSave.setOnClickListener(view1 -> link(view1));

    }

    @Override
    public void onSuccess(String requestTag, Object data) {
        progressDialog.dismiss();
        if(getActivity() instanceof ViewInvoicePdfActivity){
            // Objects.equals treats a missing "type" as unequal to "1", so the absent case falls
            // through to openEwayBillDialog instead of throwing.
            if(Objects.equals(getArguments().getString("type"), "1")){
                ((ViewInvoicePdfActivity)getActivity()).createEInvoice(true);
            }else
            ((ViewInvoicePdfActivity)getActivity()).openEwayBillDialog();
        }else if(getActivity() instanceof SettingActivity){
            ((SettingActivity)getActivity()).setEwayBillCredential(etUserName.getText().toString(),etPassword.getText().toString());
        }
        dismiss();
    }

    @Override
    public void onFailure(String message) {
        // The progress indicator is hidden before the dialog closes, so it does not outlive the
        // fragment; no message is shown for the failure.
        progressDialog.dismiss();
        dismiss();
    }

    private void link(View view) {
        switch (view.getId()) {
            case R.id.tv_link:
                // Opens a fixed web address in whichever app handles ACTION_VIEW for it.
                Intent br = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=pCD0TElDeAs"));
                startActivity(br);
                break;
            case R.id.dailog_close:
                dismiss();
                break;
            case R.id.btn_save:
                String userName= etUserName.getText().toString();
                String password= etPassword.getText().toString();
                // The name is checked before the password; each early return leaves the progress
                // dialog hidden and sends no request.
                if(TextUtils.isEmpty(userName)){
                    showToast("Please enter user name");
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    showToast("Please enter password");
                    return;
                }
                progressDialog.show();
                SettingRequest request=new SettingRequest();
                request.setEwayUserName(userName);
                request.setEwayPassword(password);
                request.setCompanyId(AppSharedPreferences.getInstance(getActivity()).getCompanyId());
                request.setUserId(AppSharedPreferences.getInstance(getActivity()).getUserId());
                // Passing this dialog as the callback routes the result to onSuccess or onFailure
                // above.
                ApiCall.getInstance().setSetting(request,EwayBillCredentialDialog.this);
                break;
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }


}
