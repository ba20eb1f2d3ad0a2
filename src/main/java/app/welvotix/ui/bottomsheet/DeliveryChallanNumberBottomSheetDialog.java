/*
 * Shows and edits the delivery challan numbering settings: auto or manual mode, the prefix, and
 * the next number. onCreateView binds the views, hides the auto-only rows, attaches the prefix
 * watcher and requests the stored settings. onSuccess sends each reply by its tag: "get_setting"
 * fills the form through setSetting, and "set_setting" shows the server message and fetches again
 * when the save worked. Saving sets isclosed first, so that the fetch after the save closes the
 * sheet. deliveryChallanStatus is shared by setSetting, the radio listener and the save request.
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
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.GetSettingRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseNumberResponse;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import retrofit2.Response;

public class DeliveryChallanNumberBottomSheetDialog extends BaseBottomSheetDialogFragment implements IApiCallback,
        RadioGroup.OnCheckedChangeListener {

/**
 * Log tag used by onFailure and callProfileLockForFreeAccount.
 */
public static final String TAG = "PurchaseOSetting";
    private ProgressBar progressBar;
    private RadioGroup rgPurchaseOrder;
    private EditText etShippingNumber;
    private EditText etDeliveryChallanPrefix;
    /**
     * "1" means auto and any other value means manual; it is loaded from the server, changed by
     * the radio listener and sent back on save.
     */
    private String deliveryChallanStatus;
    private RadioButton rbPOAuto, rbPOMannual;
    private LinearLayout layoutTag;
    private LinearLayout layoutTag1;
    /**
     * Set true when a save is sent; a later successful "get_setting" reply then dismisses the
     * sheet, and a save answered with a non-zero error code sets it back to false.
     */
    private boolean isclosed = false;
    /**
     * Starts true and getSetting sets it true again; callProfileLockForFreeAccount reads it.
     */
    private boolean prefixEdit = true;
    /**
     * Private and static, so only this class can read it, and it is shared by every instance; in
     * this class it is only written and logged.
     */
    private static String purchaseprefix;
    private View mBtnSave;
    private View mIvBClose;
    private View mIvInfo;

    public DeliveryChallanNumberBottomSheetDialog() {
    }

    public static DeliveryChallanNumberBottomSheetDialog newInstance(String param1, String param2) {
        DeliveryChallanNumberBottomSheetDialog fragment = new DeliveryChallanNumberBottomSheetDialog();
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
        View view = inflater.inflate(
                R.layout.fragment_delivery_challan_number_bottom_sheet_dialog, container,
                false);
        bindView(view);
        // Both auto-only rows stay hidden until setSetting knows the mode, and it shows them only
        // for status "1".
        layoutTag.setVisibility(View.GONE);
        layoutTag1.setVisibility(View.GONE);
        etDeliveryChallanPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length test holds for every length, so each change sets the filter again: 7
                // characters on the free plan and 12 otherwise. For example, a paid user's 13th
                // typed character is rejected. The setText in setSetting also fires this, so the
                // filter is already set when the server prefix loads.
                if (s.length() <= 7 || s.length() >= 7) {
                    if (preferences.getPlanType().equals(getResources().getString(R.string.free))) {
                        callProfileLockForFreeAccount("purchase");
                        etDeliveryChallanPrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});

                    } else
                        etDeliveryChallanPrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On the free plan a fixed value is recorded in place of the typed text.
                if (preferences.getPlanType().equals(getResources().getString(R.string.free)))
                {
                    purchaseprefix = "INSTAPO";
                }
                else{
                    purchaseprefix = editable.toString();
                }
                Log.d("prefixvalue", "puc " + purchaseprefix);
            }
        });

        getSetting();

        return view;
    }

    /**
     * Shows the spinner and asks for the settings of the stored user and company; the
     * "get_setting" branch of onSuccess hides it again.
     */
    private void getSetting() {
        progressBar.setVisibility(View.VISIBLE);
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSetting(request, this);
        prefixEdit = true;
    }

    private void callProfileLockForFreeAccount(String tag) {
        Log.d("PurchaseOSetting", "yes " + tag);

        if (prefixEdit) {
            if (getFragmentManager().findFragmentByTag("Profile_lock") == null) {
                Log.d(TAG, "callProfileLockForFreeAccount: inside ");
            }
        }
    }

    @Override
    public void onSuccess(String tagMsg, Object result) {
        // In every branch an error code of "0" is treated as success, and any other code leaves
        // the form as it was.
        if (tagMsg.equals("get_setting")) {
            progressBar.setVisibility(View.GONE);
            retrofit2.Response res = (retrofit2.Response) result;
            if (res.isSuccessful()) {
                if (((GetSettingRes) res.body()).getErrorCode().equals("0")) {
                    setSetting(((GetSettingRes) res.body()).getData());
                    // True only after a save, so the refresh that follows a save closes the sheet,
                    // while the first load does not.
                    if (isclosed)
                        dismiss();
                }
            }
        } else if (tagMsg.equals("set_setting")) {
            progressBar.setVisibility(View.GONE);
            retrofit2.Response res = (retrofit2.Response) result;
            if (res.isSuccessful()) {
                showToast(((LoginRes) res.body()).getErrorMsg());
                if (((LoginRes) res.body()).getErrorCode().equals("0")) {
                    // The sheet is not dismissed here; it is dismissed only after the fresh
                    // settings arrive and isclosed is seen in the "get_setting" branch.
                    getSetting();
                } else {
                    // A rejected save keeps the sheet open, so the next successful fetch does not
                    // close it.
                    isclosed = false;
                }
            }
        } else if (tagMsg.equals("get_purchase_no")) {
            // Puts the purchase count from the reply into the number field unless the text is
            // empty.
            progressBar.setVisibility(View.GONE);
            retrofit2.Response res = (retrofit2.Response) result;
            if (res.isSuccessful()) {
                if (((PurchaseNumberResponse) res.body()).getErrorCode().equals("0")) {
                    String invoice_no = String.valueOf(((PurchaseNumberResponse) res.body()).getData().getPurchaseCountNumber());

                    if (!TextUtils.isEmpty(invoice_no)) {
                        etShippingNumber.setText(invoice_no);
                    }
                }
            }

        }
    }

    private void setSetting(SettingRequest data) {
        deliveryChallanStatus = data.getDeliveryChallanStatus();
        if (deliveryChallanStatus.equals("1")) {
            rgPurchaseOrder.check(R.id.rb_po_auto);
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);

        } else {
            rgPurchaseOrder.check(R.id.rb_po_mannual);
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
        }
        // setText fires the prefix TextWatcher, which applies the plan's length filter and records
        // purchaseprefix.
        etDeliveryChallanPrefix.setText(data.getDeliveryChallanPrefix());
        // Puts the cursor after the loaded prefix.
        etDeliveryChallanPrefix.setSelection(etDeliveryChallanPrefix.getText().length());


        try {
            // The field shows the next number, the stored id plus one: "41" becomes "42". An id
            // that is not a number, or is null, throws, is caught and leaves the field unchanged.
            etShippingNumber.setText(String.valueOf(Integer.parseInt(data.getShipingId()) + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        rgPurchaseOrder.setOnCheckedChangeListener(this);
    }

    /**
     * Save sends the form, the info icon shows a hint, and any other bound view, which is the
     * close icon, dismisses the sheet.
     */
    private void onClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            String invoiceNumber = etShippingNumber.getText().toString();
            // An empty number blocks the request and shows a toast.
            if (TextUtils.isEmpty(invoiceNumber)) {
                showToast(getString(R.string.enter_number));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                SettingRequest request = new SettingRequest();
                request.setUserId(preferences.getUserId());
                request.setCompanyId(preferences.getCompanyId());
                request.setDeliveryChallanStatus(deliveryChallanStatus);
                request.setDeliveryChallanPrefix(etDeliveryChallanPrefix.getText().toString());
                request.setShipingId(invoiceNumber);
                // Set before the call so that the "set_setting" reply and the refetch after it can
                // close the sheet.
                isclosed = true;
                ApiCall.getInstance().setSetting(request, this);
            }
        } else if (view.getId() == R.id.iv_info) {
            showToast(getString(R.string.it_signify_that));
        } else {
            dismiss();
        }
    }

    @Override
    public void onFailure(String tagMsg) {
        // Only the spinner is reset; the sheet and isclosed keep their state.
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, "onFailure: " + tagMsg);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Keeps the row visibility and the status sent on save in step with the chosen button.
        if (id == R.id.rb_po_mannual) {
            layoutTag.setVisibility(View.GONE);
            layoutTag1.setVisibility(View.GONE);
            deliveryChallanStatus = "0";
        } else if (id == R.id.rb_po_auto) {
            layoutTag.setVisibility(View.VISIBLE);
            layoutTag1.setVisibility(View.VISIBLE);
            deliveryChallanStatus = "1";
        }
    }

    private void bindView(View view) {
        progressBar = view.findViewById(R.id.progress_load);
        rgPurchaseOrder = view.findViewById(R.id.rg_purchase);
        rbPOAuto = view.findViewById(R.id.rb_po_auto);
        rbPOMannual = view.findViewById(R.id.rb_po_mannual);
        etDeliveryChallanPrefix = view.findViewById(R.id.et_po_prefix);
        etShippingNumber = view.findViewById(R.id.et_po_number);
        layoutTag = view.findViewById(R.id.lay_auto_mannaul);
        layoutTag1 = view.findViewById(R.id.lay_auto_mannaul_value);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mIvInfo = view.findViewById(R.id.iv_info);
        mBtnSave.setOnClickListener(this::onClicked);
        mIvBClose.setOnClickListener(this::onClicked);
        mIvInfo.setOnClickListener(this::onClicked);
        // Basic plan users may not edit the prefix; prompt an upgrade and move focus away
        etDeliveryChallanPrefix.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                // The cast to BaseActivity happens only when the host is one; other hosts let the
                // prefix be edited freely.
                if (getActivity() instanceof BaseActivity) {
                    if (((BaseActivity) getActivity()).isBasicPlan()) {
                        ((BaseActivity) getActivity()).upgradePlanAlert();
                        etShippingNumber.requestFocus();
                    }
                }
            }
        });
    }

}
