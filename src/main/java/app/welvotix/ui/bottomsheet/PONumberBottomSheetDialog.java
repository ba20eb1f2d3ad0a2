/*
 * Bottom-sheet form for choosing automatic or manual purchase-order numbering and for editing the
 * prefix and the next serial number. On creation it attaches the prefix watcher, then requests the
 * next PO number and the saved settings, and onSuccess handles their replies by action name.
 * setSetting fills the form, caches the prefix, mode and multi-currency values in preferences, and
 * only then attaches the radio listener that flips the "0"/"1" mode flag. Saving posts the
 * settings, reloads them on success and dismisses the sheet once the reload finishes, with
 * isclosed linking the two calls.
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
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseNumberResponse;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.dialogs.ProfileLockDialog;

import com.google.gson.Gson;

import retrofit2.Response;

public class PONumberBottomSheetDialog extends BaseBottomSheetDialogFragment implements IApiCallback, RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "PurchaseOSetting";
    private RadioGroup rgPurchaseOrder;
    private ProgressBar progressBar;
    private RadioButton rbPOAuto;
    private RadioButton rbPOMannual;
    private EditText etPurchasePrefix;
    private EditText etPONumber;
    private View mBtnSave, mIvInfo;
    private View mIvBClose;
    private LinearLayout layoutTag, layoutTag1;
    /**
     * "1" means automatic numbering; the radio listener writes "0" for manual and "1" for
     * automatic.
     */
    private String poNumber;
    /**
     * Set when a save is sent so that the next get_setting reply closes the sheet; cleared when
     * the server rejects the save.
     */
    private boolean isclosed=false;
    /**
     * Static, so the value is shared by all instances and outlives this one. onClicked only tests
     * it for emptiness, then sends the field text as the prefix.
     */
    private static String purchaseprefix;
    /**
     * Gate for callProfileLockForFreeAccount; getSetting sets it to true.
     */
    private boolean prefixEdit = true;

    public static PONumberBottomSheetDialog newInstance(String param1, String param2) {
        PONumberBottomSheetDialog fragment = new PONumberBottomSheetDialog();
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
        View view = inflater.inflate(R.layout.fragment_p_o_number_bottom_sheet_dialog, container, false);
        bindView(view);
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);

        etPurchasePrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The condition holds for every length, so each text change re-applies the length
                // filter: 7 characters on the free plan and 12 otherwise.
                if (s.length() <= 7 || s.length() >= 7) {
                    // The free plan is detected by comparing the stored plan type with the
                    // R.string.free text. On that plan the lock dialog is also requested on each
                    // change, including the change caused by setSetting filling the field.
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        callProfileLockForFreeAccount("purchase");
                        etPurchasePrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    } else {
                        etPurchasePrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // On the free plan the cached prefix is always the fixed "INSTAPO" value, so the
                // emptiness check in onClicked passes whatever the field holds. On other plans it
                // mirrors the field text.
                if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                    purchaseprefix = "INSTAPO";
                } else {
                    purchaseprefix = s.toString();
                }
                Log.d("prefixvalue", "puc " + purchaseprefix);
            }
        });
        // Called after the watcher is attached, so the field text set from the settings reply goes
        // through that watcher.
        gePONumber();
        getSetting();
        return view;
    }
    private void getSetting() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(request, this);
        // Re-enables the lock dialog before the reply arrives; setText in setSetting then runs the
        // prefix watcher.
        prefixEdit = true;
    }

    private void callProfileLockForFreeAccount(String type) {

        Log.d(TAG, "yes " + type);
        // The tag lookup stops a second lock dialog from opening while one is showing.
        if (prefixEdit && getFragmentManager().findFragmentByTag("Profile_lock") == null) {
            Log.d(TAG, "callProfileLockForFreeAccount: inside ");
            ProfileLockDialog.newInstance(preferences.getPlanType()).show(getFragmentManager(), "Profile_lock");
        }
    }

    private void gePONumber() {
        PurchaseReq req = new PurchaseReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getPurchaseNumber(req, this);
    }

    @Override
    public void onSuccess(String apiActionName, Object object) {
        // Dispatches on the action name reported by ApiCall, and other names are ignored. Each
        // handled reply hides the progress bar.
        if (apiActionName.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            Response<GetSettingRes> response = (Response) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    setSetting(response.body().getData());
                    // True only when this reload follows a successful save, so the sheet closes
                    // after showing the saved values.
                    if (isclosed){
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
                    // A rejected save keeps the sheet open.
                    isclosed=false;
                }
            }
        } else if (apiActionName.equals("get_purchase_no")) {
            progressBar.setVisibility(View.GONE);
            Response<PurchaseNumberResponse> response = (Response) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    // The count is turned into text before it fills etPONumber; the field is left
                    // alone when that text is empty.
                    String number = String.valueOf(response.body().getData().getPurchaseCountNumber());
                    if (!TextUtils.isEmpty(number)) {
                        etPONumber.setText(number);
                    }
                }
            }
        }
    }

    private void setSetting(SettingRequest request) {
        Log.d(TAG, "setSetting: full value " + new Gson().toJson(request));
        poNumber = request.getPurchaseNumber();
        // "1" selects automatic numbering and shows the prefix and serial fields; any other value
        // selects manual and hides them.
        if (poNumber.equals("1")) {
            rgPurchaseOrder.check(R.id.rb_po_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
        } else {
            rgPurchaseOrder.check(R.id.rb_po_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }
        // The prefix, mode and multi-currency values are cached in preferences, and the prefix
        // field is filled from that cache with the cursor at the end.
        preferences.setPurchasePrefix(request.getPurchasePrefix());
        preferences.setPOMANUAL(poNumber);
        etPurchasePrefix.setText(preferences.getPurchasePrefix());
        etPurchasePrefix.setSelection(etPurchasePrefix.getText().length());
        preferences.setMultiCurrency(request.getMultiCurrency());
        // Attached after check(), so the first programmatic selection does not run
        // onCheckedChanged and request another number.
        rgPurchaseOrder.setOnCheckedChangeListener(this);
    }

    private void onClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            String number = etPONumber.getText().toString();
            // A number is required even in manual mode, where it is not sent.
            if (TextUtils.isEmpty(number)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest request = new SettingRequest();
                request.setUserId(preferences.getUserId());
                request.setCompanyId(preferences.getCompanyId());
                request.setPurchaseNumber(poNumber);
                // The prefix and serial are sent only in automatic mode, and the prefix only when
                // the cached purchaseprefix is non-empty. The value sent is the field text, not
                // the cached one.
                if (rbPOAuto.isChecked()) {
                    if (!TextUtils.isEmpty(purchaseprefix)) {
                        request.setPurchasePrefix(etPurchasePrefix.getText().toString());

                    }
                    request.setPoSerialNumber(number);
                }
                // Lets the reload after a successful save dismiss the sheet.
                isclosed=true;
                Log.d(TAG, "onClicked: request "+new Gson().toJson(request));
                ApiCall.getInstance().setSetting(request, this);
            }
        } else if (view.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));
        }else {
            // The close button, and any view other than save and info, dismisses the sheet.
            dismiss();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Only hides the progress bar; isclosed keeps its value.
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, "onFailure: " + errorMessage);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Manual hides the auto fields. Automatic fetches a fresh next number and shows them. The
        // flag is sent only on save.
        if (checkedId == R.id.rb_po_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            poNumber = "0";
        } else if (checkedId == R.id.rb_po_auto) {
            gePONumber();
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            poNumber = "1";
        }
    }

    private void bindView(View view) {
        progressBar = view.findViewById(R.id.progress_load);
        rgPurchaseOrder = view.findViewById(R.id.rg_purchase);
        rbPOAuto = view.findViewById(R.id.rb_po_auto);
        rbPOMannual = view.findViewById(R.id.rb_po_mannual);
        etPurchasePrefix = view.findViewById(R.id.et_po_prefix);
        etPONumber = view.findViewById(R.id.et_po_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);
        // All three views share onClicked, which tells them apart by view id.
        mBtnSave.setOnClickListener(this::onClicked);
        mIvBClose.setOnClickListener(this::onClicked);
        mIvInfo.setOnClickListener(this::onClicked);

        // On a basic plan, focusing the prefix shows the upgrade alert and moves focus to the
        // number field, so the prefix cannot be edited by focusing it.
        etPurchasePrefix.setOnFocusChangeListener((view1, isFocused) -> {
            if (isFocused) {
                if (getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) getActivity()).isBasicPlan()) {
                        ((BaseActivity) getActivity()).upgradePlanAlert();
                        etPONumber.requestFocus();
                    }
                }
            }

        });
    }
}
