/*
 * Collects one pay-or-receive ledger entry in a bottom sheet and posts it to the server. The title
 * argument picks the pay/receive flag and the icon. An optional JSON string of ReceivePayData,
 * when given, supplies the name, contact details and customer flag. onCreateView binds the views,
 * fills in today's date and requests the payment modes, and the response fills the mode dropdown
 * after a placeholder entry. Save runs validation, which builds a BahiKhataReq and calls
 * recordTransaction; both requests answer through onSuccess or onFailure by tag, and a successful
 * save dismisses the sheet and notifies the hosting activity.
 */
package app.welvotix.ui.bottomsheet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welvotix.R;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.res.BahikhataAddedResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.module.ReceivePayData;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class PayReceiveAmountDialog extends BaseBottomSheetDialogFragment implements IApiCallback {

    private static final String ARG_PARAM1 = "title";
    private static final String ARG_PARAM2 = "status";

    private String title;
    /**
     * Pay/receive flag sent through setPaidRecev; onCreateView replaces it with Config.zero for a
     * "Pay" title and Config.one for any other title.
     */
    private String isPaid = "0";
    /**
     * Holds the raw JSON argument until onCreateView parses it. After that it holds the party name
     * from that data, or, when there was no JSON, the etName text read at save time.
     */
    private String name;
    /**
     * Sent through setNameStatus; stays "0" when no JSON argument is given, otherwise setView sets
     * it from the data's type.
     */
    private String isCustomer = "0";
    private String email = null;
    private String mobile = null;
    /**
     * Set in onAttach from the host activity and called only after a successful save.
     */
    private MakePaymentDialog.OnCompleteListener mListener;
    /**
     * Backing list of the mode dropdown; entry 0 is the placeholder string, which validation
     * treats as no choice.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    private EditText etName;
    private EditText etAmount;
    private AutoCompleteTextView etModeOfPayment;
    private EditText etNote;
    /**
     * Parsed JSON argument; validation reads the name from etName only while this is null.
     */
    private ReceivePayData data;
    private ProgressBar progressBar;
    private TextView tvTitle;
    private TextView tvDate;
    private ImageView ivIcon;
    private View mIvBClose;
    private View mTvDate;
    private View mBtnSave;


    public PayReceiveAmountDialog() {
        // Required empty public constructor
    }

    public static PayReceiveAmountDialog newInstance(String param1, String param2) {
        PayReceiveAmountDialog fragment = new PayReceiveAmountDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            // The second argument is stored in name, but it is the JSON for ReceivePayData rather
            // than a plain name.
            name = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_receive_amount, container, false);
        bindView(view);
        tvDate.setText(Helper.getCurrentDate());

        tvTitle.setText(title);
        // The match ignores case, and any title other than "Pay", "Receive" included, takes the
        // receive branch.
        if (title.equalsIgnoreCase("Pay")) {
            isPaid = Config.zero;
            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_downward_black_24dp));
        } else {
            isPaid = Config.one;
            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_upward_black_24dp));
        }


        // Without the JSON argument, the name is read from etName when saving. With it, the name
        // sent comes from the parsed data, not from etName.
        if (name != null) {
            data = new Gson().fromJson(name, new TypeToken<ReceivePayData>() {
            }.getType());
            setView(data);
        }

        // The progress bar this shows is hidden by whichever callback arrives next.
        getModeofPay();


        return view;

    }

    private void setView(ReceivePayData data) {
        email = data.getEmail();
        mobile = data.getMobile();
        name = data.getName();
        // Only a type of "Customer", in any case, yields Config.zero; every other type gets
        // Config.one.
        if (data.getType().equalsIgnoreCase("Customer")) {
            isCustomer = Config.zero;

        } else {
            isCustomer = Config.one;

        }
    }

    private void onCLicked(View v) {
        switch (v.getId()) {
            case R.id.iv_b_close:
                dismiss();
                break;
            case R.id.tv_date:
                selectDate();
                break;
            case R.id.btn_save:
                validation();
                break;
        }
    }

    /**
     * Checks run in the order name, amount, mode. The first empty one, or a mode still on the
     * placeholder, shows a toast, takes focus
     * and stops. The request is sent only when all three are filled.
     */
    private void validation() {
        if (data == null) {
            name = etName.getText().toString();
        }
        if (TextUtils.isEmpty(name)) {
            showToast("Enter Name");
            etName.requestFocus();
        } else if (TextUtils.isEmpty(etAmount.getText())) {
            showToast("Enter Amount");
            etAmount.requestFocus();
        } else if (TextUtils.isEmpty(etModeOfPayment.getText().toString())
                || etModeOfPayment.getText().toString().equals(getString(R.string.mode_of_payment))) {
            showToast("Select Mode of payment");
            etModeOfPayment.requestFocus();
        } else {
            BahiKhataReq bahiKhataReq = new BahiKhataReq();
            bahiKhataReq.setUserId(preferences.getUserId());
            bahiKhataReq.setCompanyId(preferences.getCompanyId());
            bahiKhataReq.setName(name);
            bahiKhataReq.setAmount(etAmount.getText().toString());
            // tvDate holds text from Helper.getCurrentDate or Helper.getFinalDateValidUpto, and
            // formatedDate converts that text into the form the request carries.
            bahiKhataReq.setDate(Helper.formatedDate(tvDate.getText().toString()));
            bahiKhataReq.setNote(etNote.getText().toString());
            bahiKhataReq.setPaidRecev(isPaid);
            bahiKhataReq.setNameStatus(isCustomer);
            bahiKhataReq.setModeOfPayment(etModeOfPayment.getText().toString());


            // Hidden again in onSuccess or onFailure.
            progressBar.setVisibility(View.VISIBLE);
            Log.d("fulldata", "validation: " + new Gson().toJson(bahiKhataReq));
            ApiCall.getInstance().recordTransaction(bahiKhataReq, this);
        }
    }

    private void selectDate() {
        int y;
        int m;
        int d;
        // The picker opens on today's date, not on the date currently shown in tvDate.
        Calendar cal = Calendar.getInstance();
        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                // month is zero-based, as with Calendar.MONTH, and is passed unchanged to the
                // Helper formatter.
                tvDate.setText(Helper.getFinalDateValidUpto(year, month, dayOfMonth));
            }
        }, y, m, d);
        dialog.show();
    }

    private void getModeofPay() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        progressBar.setVisibility(View.VISIBLE);
        ApiCall.getInstance().getModeOfPayment(baseRequest, this);
    }

    @Override
    public void onSuccess(String tag, Object object) {
        // Hidden for every tag, so one response hides the bar even while the other request is
        // still pending.
        progressBar.setVisibility(View.GONE);
        if (tag.equals("payment_mode")) {
            Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) object;
            if (response.isSuccessful()) {
                PaymentModeResponse baseResponse = response.body();
                if (baseResponse.getErrorCode().equals("0")) {
                    // Cleared first so that a repeated mode response does not duplicate the
                    // entries.
                    mPaymentMode.clear();
                    prepareList(baseResponse.getData());
                }
            }
        }
        if (tag.equals("added")) {
            Response<BahikhataAddedResponse> response = (Response<BahikhataAddedResponse>) object;
            if (response.isSuccessful()) {
                BahikhataAddedResponse baseResponse = response.body();
                if (baseResponse.getErrorCode().equals("0")) {
                    showToast(baseResponse.getErrorMsg());
                    // The sheet is dismissed before the listener runs; the listener receives the
                    // error code, which is "0" on this path.
                    dismiss();
                    mListener.onCompletePayment(baseResponse.getErrorCode());
                } else {
                    showToast(baseResponse.getErrorMsg());
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement OnCompleteListener fails here at attach time rather
            // than later, when a save succeeds.
            mListener = (MakePaymentDialog.OnCompleteListener) activity;
        } catch (ClassCastException c) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    private void prepareList(List<PaymentModeData> data) {
        // Placeholder at index 0; it equals getString(R.string.mode_of_payment), which validation
        // rejects as a choice.
        mPaymentMode.add(getResources().getString(R.string.mode_of_payment));
        for (int i = 0; i < data.size(); i++) {
            mPaymentMode.add(data.get(i).getTitle());
        }
        // The adapter is built over mPaymentMode itself, the same list that onSuccess clears.
        ArrayAdapter modeAdapter = new ArrayAdapter(getContext(),
                R.layout.support_simple_spinner_dropdown_item, mPaymentMode);
        etModeOfPayment.setAdapter(modeAdapter);

    }

    @Override
    public void onFailure(String error) {
        // Shows the error text for either request, the mode list or the save.
        progressBar.setVisibility(View.GONE);
        showToast(error);
    }

    private void bindView(View view) {

        progressBar = view.findViewById(R.id.progress_load);
        etModeOfPayment = view.findViewById(R.id.et_mode_of_payment);
        tvDate = view.findViewById(R.id.tv_date);
        tvTitle = view.findViewById(R.id.tv_title);
        ivIcon = view.findViewById(R.id.iv_icon);
        etName = view.findViewById(R.id.et_c_name);
        etNote = view.findViewById(R.id.et_c_note);
        etAmount = view.findViewById(R.id.et_c_amount);
        mIvBClose = view.findViewById(R.id.iv_b_close);
        mBtnSave = view.findViewById(R.id.btn_save);
        // tv_date is bound twice, as tvDate for its text and as mTvDate for its click listener;
        // both point to the same view.
        mTvDate = view.findViewById(R.id.tv_date);

        // All three clicks go through onCLicked, which switches on the view id.
        mIvBClose.setOnClickListener(v -> onCLicked(v));
        mBtnSave.setOnClickListener(v -> onCLicked(v));
        mTvDate.setOnClickListener(v -> onCLicked(v));

    }
}
