/*
 * Bottom-sheet form for choosing whether invoice numbers are assigned automatically or entered by
 * hand, and for editing the invoice prefix and the next serial number. On creation it requests the
 * next invoice number and the saved settings, and onSuccess handles both replies by action name.
 * setSetting fills the form from the server and only then attaches the radio listener, whose
 * changes update the "0"/"1" mode flag sent on save. Saving posts the settings, reloads them on
 * success and dismisses the sheet once that reload completes, with isclosed linking the two calls.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.InvoiceNumberRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.dialogs.ProfileLockDialog;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class InvoiceSettingBottomSheetDialog extends BaseBottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener, IApiCallback {

    public static final String TAG = "Invoicesetting";
    private RadioGroup rgInvoice;
    private ProgressBar progressBar;
    private RadioButton rbInvAuto;
    private RadioButton rbInvMannual;
    private EditText etInvoicePrefix;
    private EditText etInvNumber;
    private View mBtnSave, mIvInfo;
    private View mIvBClose;
    private LinearLayout layoutTag, layoutTag1;
    /**
     * Mode flag exchanged with the server. "1" selects automatic numbering and any other value
     * from the server is treated as manual; the radio listener writes "0" for manual.
     */
    private String invoiceNumber;
    /**
     * Set when a save is sent so that the following get_setting reply closes the sheet; cleared
     * when the server rejects the save.
     */
    private boolean isclosed = false;
    private static String prefix;
    /**
     * Gate for callProfileLockForFreeAccount; getSetting clears it.
     */
    private boolean prefixEdit = true;

    public static InvoiceSettingBottomSheetDialog newInstance(String param1, String param2) {
        InvoiceSettingBottomSheetDialog fragment = new InvoiceSettingBottomSheetDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_invoice_bottom_sheet_dialog, container, false);
        bindView(view);
        // The auto-mode fields stay hidden until setSetting knows the saved mode.
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);
        // Both requests run at once and may answer in either order; onSuccess handles each reply
        // by its action name.
        getInvoiceNumber();
        getSetting();

        etInvoicePrefix.setOnFocusChangeListener((view1, isFocused) -> {
            if (isFocused) {
                // On a basic plan the prefix cannot stay focused: the upgrade alert is shown and
                // focus jumps to the number field.
                if (getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) getActivity()).isBasicPlan()) {
                        ((BaseActivity) getActivity()).upgradePlanAlert();
                        etInvNumber.requestFocus();
                    }
                }
            }

        });

        etInvoicePrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                // Matches any character other than a letter, digit, hyphen, slash or space,
                // regardless of case. For "INV#1" the '#' matches and an error is shown, while
                // "INV-01/" passes and clears the error. The text itself is left unchanged.
                Pattern pattern = Pattern.compile("[^a-z0-9-/ ]", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(value);
                if (matcher.find()) {
                    etInvoicePrefix.setError(getResources().getString(R.string.this_character_is_not_allowed));
                } else {
                    etInvoicePrefix.setError(null);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return view;
    }

    private void callProfileLockForFreeAccount(String type) {

        Log.d(TAG, "yes " + type);
        // The tag lookup stops a second lock dialog from stacking on one that is already showing.
        if (prefixEdit && getFragmentManager().findFragmentByTag("Profile_lock") == null) {
            Log.d(TAG, "callProfileLockForFreeAccount: inside ");
            ProfileLockDialog.newInstance(preferences.getPlanType()).show(getFragmentManager(), "Profile_lock");
        }
    }

    private void getSetting() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(request, this);
        prefixEdit = false;
    }

    private void getInvoiceNumber() {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        Log.d(TAG, "getInvoiceNumber: " + new Gson().toJson(req));
        ApiCall.getInstance().getInvoiceNumber(req, this);
    }

    @Override
    public void onSuccess(String apiActionName, Object object) {
        // Dispatches on the action name that each ApiCall method reports, and replies with other
        // names are ignored. Each handled reply hides the progress bar.
        if (apiActionName.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<GetSettingRes> response = (Response) object;
            if (response.isSuccessful()) {
                // An error code of "0" marks success; otherwise the form keeps its current values.
                if (response.body().getErrorCode().equals("0")) {
                    setSetting(response.body().getData());
                    // isclosed is true only when this reload follows a successful save, so the
                    // sheet closes after the saved values are shown.
                    if (isclosed) {
                        dismiss();
                    }
                }
            }
        } else if (apiActionName.equals("set_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<LoginRes> response = (Response) object;
            if (response.isSuccessful()) {
                // The server message is shown whatever the error code.
                showToast(response.body().getErrorMsg());
                if (response.body().getErrorCode().equals("0")) {
                    getSetting();
                } else {
                    // A rejected save keeps the sheet open, so a later reload does not dismiss it.
                    isclosed = false;
                }
            }
        } else if (apiActionName.equals("get_invoice_number")) {
            progressBar.setVisibility(View.GONE);
            Response<InvoiceNumberRes> response = (Response) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    String number = response.body().getData();
                    Log.d(TAG, "onSuccess: number is " + number);
                    // An empty number leaves the field with whatever it already holds.
                    if (!TextUtils.isEmpty(number)) {
                        etInvNumber.setText(number);
                    }
                }
            }
        }
    }

    private void setSetting(SettingRequest request) {
        Log.d(TAG, "setSetting: full value " + new Gson().toJson(request));
        invoiceNumber = request.getInvoiceNumber();
        // "1" selects automatic numbering and reveals the prefix and serial fields; any other
        // value selects manual and hides them.
        if (invoiceNumber.equals("1")) {
            rgInvoice.check(R.id.rb_inv_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
        } else {
            rgInvoice.check(R.id.rb_inv_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }
        // The prefix is cached in preferences and the field is filled from that cache, with the
        // cursor placed at the end.
        preferences.setInvoicePrefix(request.getInvoicePrefix());
        preferences.setINVOICEMANUAL(invoiceNumber);
        etInvoicePrefix.setText(preferences.getInvoicePrefix());
        etInvoicePrefix.setSelection(etInvoicePrefix.getText().length());
        // Attached only after check(), so the first programmatic selection does not run
        // onCheckedChanged and fire an extra number request.
        rgInvoice.setOnCheckedChangeListener(this);
    }

    private void onClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            String number = etInvNumber.getText().toString();
            // A number is required even in manual mode, though it is sent only in auto mode.
            if (TextUtils.isEmpty(number)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest request = new SettingRequest();
                request.setUserId(preferences.getUserId());
                request.setCompanyId(preferences.getCompanyId());
                // Sends the current mode flag. The prefix and serial number are added only when
                // the automatic button is checked.
                request.setInvoiceNumber(invoiceNumber);
                if (rbInvAuto.isChecked()) {
                    request.setInvoicePrefix(etInvoicePrefix.getText().toString());
                    request.setInvoiceSerialNumber(number);
                }
                // Lets the reload triggered by a successful save dismiss the sheet.
                isclosed = true;
                ApiCall.getInstance().setSetting(request, this);
            }
        } else if (view.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));
        } else {
            // The close button, and any view other than save and info, just dismisses the sheet.
            dismiss();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Only hides the progress bar; isclosed keeps whatever value it had.
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, "onFailure: " + errorMessage);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG, "onCheckedChanged: is called " + checkedId);
        // Manual hides the auto fields. Automatic fetches a fresh next number into etInvNumber and
        // shows them. The flag set here is sent only when save is pressed.
        if (checkedId == R.id.rb_inv_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            invoiceNumber = "0";
        } else if (checkedId == R.id.rb_inv_auto) {
            getInvoiceNumber();
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            invoiceNumber = "1";
        }

    }

    private void bindView(View view) {
        progressBar = view.findViewById(R.id.progress_load);
        rgInvoice = view.findViewById(R.id.rg_invoice);
        rbInvAuto = view.findViewById(R.id.rb_inv_auto);
        rbInvMannual = view.findViewById(R.id.rb_inv_mannual);
        etInvoicePrefix = view.findViewById(R.id.et_inv_prefix);
        etInvNumber = view.findViewById(R.id.et_inv_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);
        // All three views share onClicked, which tells them apart by view id.
        mBtnSave.setOnClickListener(v -> onClicked(v));
        mIvBClose.setOnClickListener(v -> onClicked(v));
        mIvInfo.setOnClickListener(v -> onClicked(v));

    }
}
