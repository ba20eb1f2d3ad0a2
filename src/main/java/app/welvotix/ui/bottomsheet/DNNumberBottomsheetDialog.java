/*
 * A bottom sheet for debit note numbering: it loads the company settings and the next debit note
 * number, lets the user switch between auto and manual mode, and saves the mode, prefix and
 * serial. Both loads start in onCreateView and are answered through onSuccess by method key.
 * setSetting turns the settings into radio, layout and prefix state and caches the prefix and mode
 * in preferences. A save sets isclosed, and the sheet dismisses itself when the settings reload
 * that follows a successful save completes.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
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
import app.welvotix.apiresponse.res.DebitNoteNoResponse;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import retrofit2.Response;

public class DNNumberBottomsheetDialog extends BaseBottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener, IApiCallback {
    public static final String TAG = "DNsetting";
    private ProgressBar progressBar;
    /**
     * Raised by a save and lowered by a rejected one. A settings load that finishes while it is
     * raised closes the sheet.
     */
    private boolean isclosed = false;

    private RadioGroup rgDebitNote;
    private RadioButton rbDNAuto;
    private RadioButton rbDNMannual;
    private EditText etDNPrefix;
    private EditText etDNNumber;
    private View mBtnSave;
    private View mIvInfo;
    private LinearLayout layoutTag;
    private LinearLayout layoutTag1;
    private View mIvBClose;
    /**
     * Mode string sent as the debit note status on save: "1" is auto, anything else manual.
     */
    private String dnNumber;

    /**
     * The two parameters are unused, and the bundle stays empty.
     */
    public static DNNumberBottomsheetDialog newInstance(String param1, String param2) {
        DNNumberBottomsheetDialog fragment = new DNNumberBottomsheetDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_d_n_number_bottomsheet_dialog, container, false);
        bindView(view);
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);
        // The replies may arrive in either order, and the first one to return hides the spinner.
        getDNNumber();
        getSetting();
        return view;
    }

    private void getSetting() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(req, this);
    }

    private void getDNNumber() {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getDebitNoteNo(req, this);
    }

    @Override
    public void onSuccess(String method, Object response) {
        if (method.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<GetSettingRes> res = (Response<GetSettingRes>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                setSetting(res.body().getData());
                // Reached after a save that succeeded, so the sheet closes once the saved values
                // are on screen.
                if (isclosed) {
                    dismiss();
                }
            }
        } else if (method.equals("set_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<LoginRes> res = (Response<LoginRes>) response;
            if (res.isSuccessful()) {
                showToast(res.body().getErrorMsg());
                // The server's message is shown first. A non-zero code clears the flag, so the
                // sheet stays open for another try.
                if (res.body().getErrorCode().equals("0")) {
                    getSetting();
                } else {
                    isclosed = false;
                }
            }
        } else if (method.equals("get_debit_note_no")) {
            progressBar.setVisibility(View.GONE);
            Response<DebitNoteNoResponse> res = (Response<DebitNoteNoResponse>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                // The number is nested in the reply's data object, unlike the credit note reply,
                // whose data is the number string itself.
                String dn_no = res.body().getData().getDebitNoteNoCount();
                if (!TextUtils.isEmpty(dn_no)) {
                    etDNNumber.setText(dn_no);
                }
            }
        }
    }

    private void setSetting(SettingRequest data) {
        dnNumber = data.getDebitNoteNumberStatus();
        //Setting debit note number mode
        if (dnNumber.equals("1")) {
            rgDebitNote.check(R.id.rb_dn_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
        } else {
            rgDebitNote.check(R.id.rb_dn_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }

        //Setting debit note prefix
        preferences.setDebitNotePrefix(data.getDebitNotePrefix());
        // The prefix field is filled from the value just cached rather than from data.
        preferences.setDEBITNOTEMANUAL(dnNumber);
        etDNPrefix.setText(preferences.getDebitNotePrefix());
        etDNPrefix.setSelection(etDNPrefix.getText().length());
        // Registering the listener after the programmatic check keeps the first load from running
        // onCheckedChanged. Later reloads do trigger it.
        rgDebitNote.setOnCheckedChangeListener(this);
    }

    private void onClicked(View v) {
        if (v.getId() == R.id.btn_save) {
            String dnNumber = etDNNumber.getText().toString();
            // Both values are read as typed. The prefix is sent only when not blank, and neither
            // is sent in manual mode.
            String dnPrefix = etDNPrefix.getText().toString();
            if (TextUtils.isEmpty(dnNumber)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest req = new SettingRequest();
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                // This is the mode field; the local dnNumber above holds the typed number.
                req.setDebitNoteNumberStatus(this.dnNumber);
                if (rbDNAuto.isChecked()) {
                    if (!TextUtils.isEmpty(dnPrefix)) {
                        req.setDebitNotePrefix(dnPrefix);
                    }
                    req.setDnSerialNumber(dnNumber);
                }

                isclosed = true;
                ApiCall.getInstance().setSetting(req, this);
            }
        } else if (v.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));
        } else {
            // Reached only by the close icon, since the save button and info icon are handled
            // above.
            dismiss();
        }
    }

    @Override
    public void onFailure(String error) {
        // A failed request leaves isclosed unchanged.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingRequest req = new SettingRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        // Only the mode field and the visible rows change here. The server receives the new mode
        // with the next save.
        if (checkedId == R.id.rb_dn_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            req.setInvoiceNumber("0");
            dnNumber = "0";
        } else if (checkedId == R.id.rb_dn_auto) {
            // Switching to auto reloads the next debit note number into the number field.
            getDNNumber();
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            req.setInvoiceNumber("1");
            dnNumber = "1";
        }
    }


    private void bindView(View view) {
        progressBar = view.findViewById(R.id.progress_load);
        rgDebitNote = view.findViewById(R.id.rg_debitnote);
        rbDNAuto = view.findViewById(R.id.rb_dn_auto);
        rbDNMannual = view.findViewById(R.id.rb_dn_mannual);
        etDNPrefix = view.findViewById(R.id.et_dn_prefix);
        etDNNumber = view.findViewById(R.id.et_dn_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);
        mBtnSave.setOnClickListener(this::onClicked);
        mIvBClose.setOnClickListener(this::onClicked);
        mIvInfo.setOnClickListener(this::onClicked);
        // Basic-plan users cannot edit the prefix: focusing it shows the upgrade prompt and moves
        // focus to the number field.
        etDNPrefix.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isBasicPlan()) {
                ((BaseActivity) getActivity()).upgradePlanAlert();
                etDNNumber.requestFocus();
            }
        });
    }
}
