/*
 * Edits the quotation-numbering settings: manual numbering, or automatic numbering with a prefix
 * and a next serial number. onCreateView binds the views, attaches two watchers to the prefix
 * field, then requests the next quotation number and the stored settings; setSetting applies those
 * settings to the radio group, the two auto-mode rows and preferences. Picking auto refetches the
 * number and shows the rows, picking manual hides them, and quotationNumber tracks the choice as
 * "1" or "0". Save posts a SettingRequest, and a "0" reply triggers another getSetting whose
 * response closes the sheet because the save set isclosed. The watchers and the focus listener
 * limit prefix editing by plan type.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.QuotationNumberRes;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.dialogs.ProfileLockDialog;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class QuotationNunberBottomsheetDialog extends BaseBottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener, IApiCallback {
    public static final String TAG = "Quotationsetting";
    /**
     * Static, so every instance shares it; onClicked uses it only to decide whether to send the
     * prefix, and the value sent is the field's own text.
     */
    private static String quotprefix;

    private RadioGroup rgQuotation;
    private LinearLayout layoutTag;
    private LinearLayout layoutTag1;
    private RadioButton rbQuoMannual;
    private RadioButton rbQuoAuto;
    private EditText etQuotPrefix;
    private EditText etQuotNumber;
    private View mBtnSave;
    private View mIvBClose;
    private ProgressBar progressBar;
    /**
     * Numbering mode sent on save, "1" for auto and "0" for manual; it is set from the loaded
     * settings and from the radio listener.
     */
    private String quotationNumber;
    /**
     * Set when a save is sent; while it is true, the get_setting response that follows dismisses
     * the sheet.
     */
    private boolean isclosed = false;
    /**
     * True only until getSetting runs in onCreateView; callProfileLockForFreeAccount does nothing
     * once it is false.
     */
    private boolean prefixEdit = true;
    private View mIvInfo;

    public QuotationNunberBottomsheetDialog() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static QuotationNunberBottomsheetDialog newInstance(String param1, String param2) {
        QuotationNunberBottomsheetDialog fragment = new QuotationNunberBottomsheetDialog();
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
        View view = inflater.inflate(R.layout.fragment_quotation_nunber_bottomsheet_dialog, container, false);
        bindView(view);
        // Both auto-mode rows start hidden until setSetting knows the stored mode.
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);

        etQuotPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final String str = s.toString();
                // Flags any character other than a letter, digit, '-', '/' or space; for example
                // "Q-1/A" passes while "Q#1" shows the error. The text is kept either way.
                final Pattern CITY_PATTERN = Pattern.compile("[^a-z0-9-/ ]", Pattern.CASE_INSENSITIVE);
                Matcher matchCity = CITY_PATTERN.matcher(str);
                if (matchCity.find())
                    etQuotPrefix.setError(getResources().getString(R.string.this_character_is_not_allowed));
                else
                    etQuotPrefix.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etQuotPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This branch runs on every change: a free plan gets the lock prompt and a
                // 6-character filter, any other plan a 12-character filter.
                if (s.length() <= 6 || s.length() >= 6) {
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        callProfileLockForFreeAccount("quo");
                        etQuotPrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    } else {
                        etQuotPrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                    // On a free plan quotprefix is the fixed prefix whatever was typed, so it is
                    // not empty there.
                    quotprefix = "INSTAQ";
                } else {
                    quotprefix = s.toString();
                }
                Log.d("prefixvalue", "qt " + quotprefix);

            }
        });
        getQuotationNumber();
        getSetting();


        return view;

    }

    private void callProfileLockForFreeAccount(String invoice_and_quot) {
        Log.d(TAG, "yes " + invoice_and_quot);
        if (prefixEdit) {
            // The tag lookup keeps a second lock dialog from opening on top of one already shown.
            if (getFragmentManager().findFragmentByTag("Profile_lock") == null) {
                Log.d(TAG, "callProfileLockForFreeAccount: inside ");
                ProfileLockDialog.newInstance(preferences.getPlanType()).show(getFragmentManager(), "Profile_lock");
            }
        }
    }

    private void getSetting() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(baseRequest, this);
        // Cleared once the request is queued, so the prefix text that setSetting writes later does
        // not open the lock dialog.
        prefixEdit = false;
    }

    private void getQuotationNumber() {
        QuotationReq quotationReq = new QuotationReq();
        quotationReq.setUserId(preferences.getUserId());
        quotationReq.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getQuotationNumber(quotationReq, this);
    }

    @Override
    public void onSuccess(String tag, Object object) {
        // Each branch hides the progress bar itself; getQuotationNumber shows no bar, so its
        // response only hides a bar shown by another request.
        if (tag.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<GetSettingRes> response = (Response<GetSettingRes>) object;
            if (response.isSuccessful()) {
                GetSettingRes res = response.body();
                if (res.getErrorCode().equals("0")) {
                    setSetting(res.getData());

                    // Reached after a successful save: set_setting with code "0" calls getSetting,
                    // and this reload closes the sheet.
                    if (isclosed) {
                        dismiss();
                    }
                }
            }
        } else if (tag.equals("set_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<LoginRes> response = (Response<LoginRes>) object;
            if (response.isSuccessful()) {
                LoginRes res = response.body();
                // Any successful HTTP response shows its message. The settings are reloaded only
                // when the error code is "0".
                showToast(res.getErrorMsg());
                if (res.getErrorCode().equals("0")) {
                    getSetting();
                } else {
                    // When the server rejects the save, the sheet stays open and later settings
                    // reloads do not close it.
                    isclosed = false;
                }
            }
        } else if (tag.equals("get_quotation_number")) {
            progressBar.setVisibility(View.GONE);
            Response<QuotationNumberRes> response = (Response<QuotationNumberRes>) object;
            if (response.isSuccessful()) {
                QuotationNumberRes res = response.body();
                if (res.getErrorCode().equals("0")) {
                    String result = res.getData();
                    // An empty number from the server leaves the field as it was.
                    if (!TextUtils.isEmpty(result)) {
                        etQuotNumber.setText(result);
                    }
                }
            }
        }
    }

    private void setSetting(SettingRequest data) {
        Log.d(TAG, "setSetting: full value " + new Gson().toJson(data));
        quotationNumber = data.getQuotNumber();

        // Any value other than "1" is shown as manual mode.
        if (quotationNumber.equals("1")) {
            rgQuotation.check(R.id.rb_quo_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
        } else {
            rgQuotation.check(R.id.rb_quo_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }

        // Preferences are updated from the server copy, and the field is then filled from
        // preferences, so it shows what was stored.
        preferences.setQuotPrefix(data.getQuotatinoPrefix());
        preferences.setQUOTATIONEMANUAL(quotationNumber);

        etQuotPrefix.setText(preferences.getQuotPrefix());

        // Moves the cursor to the end after the text is set in code.
        etQuotPrefix.setSelection(etQuotPrefix.getText().length());


        // Attached only after the check above, so the first load does not run onCheckedChanged and
        // refetch the number; later loads set the same listener again.
        rgQuotation.setOnCheckedChangeListener(this);


    }

    private void onClicked(View view) {

        if (view.getId() == R.id.btn_save) {
            String quoNumber = etQuotNumber.getText().toString();
            // The number is required even in manual mode, where its row is hidden; the field
            // normally holds the number fetched on open.
            if (TextUtils.isEmpty(quoNumber)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest settingRequest = new SettingRequest();
                settingRequest.setUserId(preferences.getUserId());
                settingRequest.setCompanyId(preferences.getCompanyId());
                settingRequest.setQuotNumber(quotationNumber);

                // Prefix and serial are sent only in auto mode; a manual-mode request carries just
                // the mode flag.
                if (rbQuoAuto.isChecked()) {
                    if (!TextUtils.isEmpty(quotprefix))
                        settingRequest.setQuotatinoPrefix(etQuotPrefix.getText().toString());

                    settingRequest.setQuotationSerialNumber(quoNumber);
                }
                // Set before the call; a rejected save clears it again in the set_setting branch.
                isclosed = true;
                Log.d(TAG, "onClicked: value to be set " + new Gson().toJson(settingRequest));
                ApiCall.getInstance().setSetting(settingRequest, this);
            }
        } else if (view.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));

        } else {
            // Any other clicked view, which here is the close icon, dismisses the sheet.
            dismiss();
        }

    }

    @Override
    public void onFailure(String error) {
        // Only logs, so the user sees no message for a failed request.
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, "onFailure: " + error);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioButton) {
        if (radioButton == R.id.rb_quo_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            // The mode changes only locally; nothing is stored until Save is pressed.
            quotationNumber = "0";
        } else if (radioButton == R.id.rb_quo_auto) {
            // Auto mode refetches the next number so the serial field is current when the rows
            // appear.
            getQuotationNumber();
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            quotationNumber = "1";
        }
    }

    private void bindView(View view) {

        progressBar = view.findViewById(R.id.progress_load);
        rgQuotation = view.findViewById(R.id.rg_quotation);
        rbQuoAuto = view.findViewById(R.id.rb_quo_auto);
        rbQuoMannual = view.findViewById(R.id.rb_quo_mannual);
        etQuotPrefix = view.findViewById(R.id.et_quo_prefix);
        etQuotNumber = view.findViewById(R.id.et_quo_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);

        mBtnSave.setOnClickListener(this::onClicked);
        mIvBClose.setOnClickListener(this::onClicked);
        mIvInfo.setOnClickListener(this::onClicked);
        // On a basic plan, focusing the prefix shows the upgrade alert and moves focus to the
        // number field, so focus does not stay on the prefix.
        etQuotPrefix.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isBasicPlan()) {
                    ((BaseActivity) getActivity()).upgradePlanAlert();
                    etQuotNumber.requestFocus();
                }
        });

    }
}
