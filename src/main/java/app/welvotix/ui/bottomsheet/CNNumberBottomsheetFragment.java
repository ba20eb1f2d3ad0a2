/*
 * A bottom sheet where the user picks automatic or manual credit note numbering, edits the prefix
 * and the number, and saves them to the server. On creation it sends two requests side by side:
 * one for the next credit note number and one for the company settings. Every reply comes back
 * through onSuccess, which routes it by method key. Loaded settings set the radio group, the
 * prefix field and the auto-only rows, and are cached in preferences. Saving posts the mode held
 * in cnNumber, plus the prefix and serial in auto mode; a successful save rereads the settings and
 * only then closes the sheet.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;

import retrofit2.Response;

public class CNNumberBottomsheetFragment extends BaseBottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener, IApiCallback {

    public static final String TAG = "CNesetting";
    private ProgressBar progressBar;
    /**
     * Set when a save is sent and cleared when the server rejects it. The next successful settings
     * load checks it, so the sheet closes only after the saved values have been read back.
     */
    private boolean isclosed = false;

    private RadioGroup rgCreditNote;
    private RadioButton rbCNAuto;
    private RadioButton rbCNMannual;
    private EditText etCNPrefix;
    private EditText etCNNumber;
    private View mBtnSave;
    private View mIvInfo;
    private LinearLayout layoutTag;
    private LinearLayout layoutTag1;
    private View mIvBClose;
    /**
     * Numbering mode in the server's terms: "1" means auto and any other value is shown as manual.
     * setSetting fills it, onCheckedChanged changes it, and a save sends it as the status.
     */
    private String cnNumber;

    public CNNumberBottomsheetFragment() {

    }

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static CNNumberBottomsheetFragment newInstance(String param1, String param2) {
        CNNumberBottomsheetFragment fragment = new CNNumberBottomsheetFragment();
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
        View view = inflater.inflate(R.layout.fragment_c_n_number_bottomsheet, container, false);
        bindView(view);
        // The auto-only rows stay hidden until the settings reply says which mode is active.
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);
        // Only getSetting shows the spinner, but either reply hides it, so it can disappear before
        // the settings arrive.
        getCNNumber();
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

    private void getCNNumber() {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getCreditNoteNumber(req, this);
    }

    /**
     * Replies are told apart by the method key. For the two reads, error code "0" in the body
     * marks success. For set_setting the server's message is shown whatever it says, and the
     * settings are reloaded only on error code "0".
     */
    @Override
    public void onSuccess(String method, Object response) {
        if (method.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<GetSettingRes> res = (Response<GetSettingRes>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                setSetting(res.body().getData());
                // This is true only when the load follows a save, so the sheet closes while
                // showing the saved values.
                if (isclosed) {
                    dismiss();
                }
            }
        } else if (method.equals("set_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<LoginRes> res = (Response<LoginRes>) response;
            if (res.isSuccessful()) {
                showToast(res.body().getErrorMsg());
                // On success the reload dismisses the sheet. On a rejected save the flag is
                // cleared, so later reloads leave the sheet open.
                if (res.body().getErrorCode().equals("0")) {
                    getSetting();
                } else {
                    isclosed = false;
                }
            }
        } else if (method.equals("get_credit_note_number")) {
            progressBar.setVisibility(View.GONE);
            Response<InvoiceNumberRes> res = (Response<InvoiceNumberRes>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                String cn_no = res.body().getData();
                // An empty reply keeps whatever the field already holds.
                if (!TextUtils.isEmpty(cn_no)) {
                    etCNNumber.setText(cn_no);
                }
            }
        }
    }

    private void setSetting(SettingRequest data) {
        Log.d(TAG, "setSetting: full value " + new Gson().toJson(data));
        cnNumber = data.getCreditNoteNumberStatus();
        //Setting credit note number mode
        if (cnNumber.equals("1")) {
            rgCreditNote.check(R.id.rb_cn_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);

        } else {
            rgCreditNote.check(R.id.rb_cn_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }

        //Setting credit note prefix
        preferences.setCreditNotePrefix(data.getCreditNotePrefix());
        // The prefix and mode are cached, and the prefix field is then filled from that cache with
        // the cursor placed at its end.
        preferences.setCREDITNOTEMANUAL(cnNumber);
        etCNPrefix.setText(preferences.getCreditNotePrefix());
        etCNPrefix.setSelection(etCNPrefix.getText().length());
        // The listener is attached after the radio is set, so the first load's programmatic check
        // does not reach onCheckedChanged. On reloads after a save it is already attached and does
        // fire.
        rgCreditNote.setOnCheckedChangeListener(this);
    }

    private void onClicked(View v) {
        if (v.getId() == R.id.btn_save) {
            // This local text shadows the field, so this.cnNumber below still refers to the mode.
            String cnNumber = etCNNumber.getText().toString();
            // A number is required in both modes, although only auto mode sends it.
            if (TextUtils.isEmpty(cnNumber)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest req = new SettingRequest();
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                req.setCreditNoteNumberStatus(this.cnNumber);
                // For example, in auto mode with an empty prefix and number "12", the request
                // carries the status and serial "12" but no prefix. In manual mode only the status
                // is sent.
                if (rbCNAuto.isChecked()) {
                    if (!TextUtils.isEmpty(etCNPrefix.getText().toString())) {
                        req.setCreditNotePrefix(etCNPrefix.getText().toString());
                    }
                    req.setCnSerialNumber(cnNumber);
                }
                isclosed = true;

                Log.d(TAG, "onClicked: full para " + new Gson().toJson(req));

                ApiCall.getInstance().setSetting(req, this);
            }
        } else if (v.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));
        } else {
            // Any other clicked view, which here is the close icon, dismisses the sheet without
            // saving.
            dismiss();
        }
    }

    @Override
    public void onFailure(String error) {
        // Only the spinner is reset; isclosed keeps its value.
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, "onFailure: " + error);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG, "onCheckedChanged: is called " + checkedId);
        SettingRequest req = new SettingRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        // A mode switch changes only cnNumber and the visible rows. The server sees the new mode
        // when Save sends cnNumber as the status.
        if (checkedId == R.id.rb_cn_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            req.setInvoiceNumber("0");
            cnNumber = "0";
        } else if (checkedId == R.id.rb_cn_auto) {
            // Choosing auto fetches the next number again so the field holds a value for that
            // mode.
            getCNNumber();
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            req.setInvoiceNumber("1");
            cnNumber = "1";
        }
    }

    private void bindView(View view) {
        progressBar = view.findViewById(R.id.progress_load);
        rgCreditNote = view.findViewById(R.id.rg_creditnote);
        rbCNAuto = view.findViewById(R.id.rb_cn_auto);
        rbCNMannual = view.findViewById(R.id.rb_cn_mannual);
        etCNPrefix = view.findViewById(R.id.et_cn_prefix);
        etCNNumber = view.findViewById(R.id.et_cn_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);
        mBtnSave.setOnClickListener(this::onClicked);
        mIvBClose.setOnClickListener(this::onClicked);
        mIvInfo.setOnClickListener(this::onClicked);
        // On the basic plan, focusing the prefix shows the upgrade prompt and moves focus to the
        // number field, so the prefix cannot be typed into.
        etCNPrefix.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isBasicPlan()) {
                ((BaseActivity) getActivity()).upgradePlanAlert();
                etCNNumber.requestFocus();
            }
        });
    }
}
