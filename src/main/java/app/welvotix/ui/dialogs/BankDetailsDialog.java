/*
 * Dialog for editing the company's bank account: bank name, bank type spinner, holder name,
 * account number, IFSC code and free-form bank details. The fields are prefilled from
 * AppSharedPreferences, except bank name and type, which come from the arguments. On save the
 * inputs are validated in a fixed order and sent to the settings API. Only after a successful HTTP
 * response are the values written back to preferences and to a SettingActivity host, and the
 * dialog closed. The values are held in fields between validation and onSuccess, which is how the
 * response handler knows what to store.
 */
package app.welvotix.ui.dialogs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.SettingActivity;

import java.util.Objects;

import retrofit2.Response;

public class BankDetailsDialog extends DialogFragment implements IApiCallback {

    private AppSharedPreferences preferences;
    /**
     * validation fills these and onSuccess reads them back, so they hold the last submitted
     * values, not the live text.
     */
    private String bankDetails, holderName, accountNumber, ifscCode, bankName, bankType;

    private ProgressDialog progressDialog;
    private AppCompatEditText etbankDetails, etAccountHolderName, etIFSCCode, etAccountNumber, etBankName;
    private Spinner spBankType;
    private View mAddBank, mIvClose;

    public BankDetailsDialog() {
    }

    public static BankDetailsDialog newInstance(String bankName, String bankType) {
        BankDetailsDialog fragment = new BankDetailsDialog();
        Bundle args = new Bundle();
        args.putString("BANK_NAME", bankName);
        args.putString("BANK_TYPE", bankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bank_details_dialog, container, false);
        bindView(rootView);
        // preferences and progressDialog are created after bindView but before setData, which
        // reads preferences into the bound views.
        preferences = AppSharedPreferences.getInstance(getActivity());
        progressDialog = Helper.initProgressDialog(getActivity());
        setData();
        return rootView;
    }

    private void setData() {
        // Bank name and type are not read from preferences here; they come only from the
        // arguments.
        etAccountNumber.setText(preferences.getACCHOLDERNUMBER());
        etAccountHolderName.setText(preferences.getACCHOLDERNAME());
        etIFSCCode.setText(preferences.getACCIFSCCODE());
        etbankDetails.setText(preferences.getBankDetails());

        if (getArguments() != null) {
            etBankName.setText(getArguments().getString("BANK_NAME"));
            String ArgBankType = getArguments().getString("BANK_TYPE");
            // The type argument is a spinner position as a decimal string, e.g. "2" selects the
            // third entry; null or blank keeps the default selection, and a non-numeric value
            // makes parseInt throw NumberFormatException.
            if (ArgBankType != null && !ArgBankType.isBlank()) {
                spBankType.setSelection(Integer.parseInt(ArgBankType));
            }
        }

    }

    private void onClicked(View v) {
        switch (v.getId()) {
            case R.id.add_bank:
                validation();
                break;

            case R.id.iv_close:
                dismiss();
                break;
        }

    }


    private void validation() {
        Helper.hideKeyPad(getActivity());

        // requireNonNull throws if an edit text returns null text; trimming makes whitespace-only
        // input count as empty.
        holderName = Objects.requireNonNull(this.etAccountHolderName.getText()).toString().trim();
        accountNumber = Objects.requireNonNull(this.etAccountNumber.getText()).toString().trim();
        ifscCode = Objects.requireNonNull(this.etIFSCCode.getText()).toString().trim();
        bankDetails = Objects.requireNonNull(etbankDetails.getText()).toString().trim();
        bankName = Objects.requireNonNull(this.etBankName.getText()).toString().trim();
        // The position is stored as a string, e.g. the third entry becomes "2", the same form
        // newInstance accepts for the type.
        bankType = String.valueOf(this.spBankType.getSelectedItemPosition());

        // Checks run in this order and stop at the first failure, moving the cursor to the end of
        // the failing field and focusing it.
        if (TextUtils.isEmpty(bankName)) {
            showToast("Enter Bank Name");
            etBankName.setSelection(etBankName.getText().length());
            etBankName.requestFocus();
        } else if (bankType.equals("0")) {
            showToast("Select Bank Type");
        } else if (TextUtils.isEmpty(holderName)) {
            showToast("Enter Bank Holder Name");
            etAccountHolderName.setSelection(etAccountHolderName.getText().length());
            etAccountHolderName.requestFocus();
        } else if (TextUtils.isEmpty(accountNumber)) {
            showToast("Enter Bank account number");
            etAccountNumber.setSelection(etAccountNumber.getText().length());
            etAccountNumber.requestFocus();
        } else if (TextUtils.isEmpty(ifscCode)) {
            showToast("Enter IFSC code");
            etIFSCCode.setSelection(etIFSCCode.getText().length());
            etIFSCCode.requestFocus();
        } else if (!Helper.isValidIFSC(ifscCode)) {
            showToast("INVALID IFSC code");
            etIFSCCode.setSelection(etIFSCCode.getText().length());
            etIFSCCode.requestFocus();
        } else {
            SettingRequest settingRequest = new SettingRequest();
            settingRequest.setUserId(preferences.getUserId());
            settingRequest.setCompanyId(preferences.getCompanyId());
            settingRequest.setBankDetails(bankDetails);
            settingRequest.setAccountHolderName(holderName);
            settingRequest.setAccountNumber(accountNumber);
            settingRequest.setIfscCode(ifscCode);
            settingRequest.setBankName(bankName);
            settingRequest.setBankType(bankType);

            // The progress dialog stays up until onSuccess or onFailure dismisses it.
            progressDialog.show();
            ApiCall.getInstance().setSetting(settingRequest, this);
        }
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("set_setting")) {
            Response<LoginRes> userResponse = (Response<LoginRes>) response;
            // Success is judged by HTTP status alone; the server's message is shown, then the
            // submitted values are saved so the next opening prefills them.
            if (userResponse.isSuccessful()) {
                showToast(userResponse.body().getErrorMsg());
                preferences.setBankDetails(bankDetails);
                preferences.setACCHOLDERNAME(holderName);
                preferences.setACCHOLDERNUMBER(accountNumber);
                preferences.setACCIFSCCODE(ifscCode);
                preferences.setACCBankNAME(bankName);
                preferences.setACCBankTYPE(bankType);

                // A SettingActivity host also gets the name and type in its in-memory
                // settingsData, so its screen matches without reloading.
                if (getActivity() instanceof SettingActivity) {
                    ((SettingActivity) getActivity()).settingsData.setBankName(bankName);
                    ((SettingActivity) getActivity()).settingsData.setBankType(bankType);
                }

                dismiss();
            }
        }
    }

    @Override
    public void onFailure(String tag) {
        // On failure the dialog stays open with the entered values, so the user can submit again.
        progressDialog.dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so it can be widened to full width here.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void bindView(View rootView) {
        etbankDetails = (AppCompatEditText) rootView.findViewById(R.id.et_bank_details);
        etAccountHolderName = (AppCompatEditText) rootView.findViewById(R.id.et_account_holdername);
        etIFSCCode = (AppCompatEditText) rootView.findViewById(R.id.et_account_ifccode);
        etAccountNumber = (AppCompatEditText) rootView.findViewById(R.id.et_account_number);
        etBankName = (AppCompatEditText) rootView.findViewById(R.id.etBankName);
        spBankType = rootView.findViewById(R.id.spBankType);
        mAddBank = rootView.findViewById(R.id.add_bank);
        mIvClose = rootView.findViewById(R.id.iv_close);
        mAddBank.setOnClickListener(this::onClicked);
        mIvClose.setOnClickListener(this::onClicked);
    }
}
