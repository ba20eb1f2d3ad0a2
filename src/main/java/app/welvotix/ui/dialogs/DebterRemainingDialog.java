/*
 * Shows a customer's outstanding sub-invoices in a dialog so the user can enter an amount, date
 * and payment mode per row and pay them in one request. On creation it first fetches the company's
 * payment modes. Only when that response arrives are the mode titles collected, the list adapter
 * built, and the sub-invoices decoded from the JSON in the arguments into the list. Row edits come
 * back through onRecyclerClick and are written onto the shared SubInvoice objects, which pay()
 * then reads. A successful payment refreshes the host activity, closes the dialog and notifies the
 * host through OnCompleteListener.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.DebtorRemainingAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PayAmount;
import app.welvotix.apirequest.PayDebtor;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.SubInvoice;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.debtor.DebtorDetailsActivity;
import app.welvotix.ui.activity.debtor.DebtorListActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Both API calls report back to this one callback object and are told apart by the TAG string,
 * payment_mode or pay_debtor.
 */
public class DebterRemainingDialog extends DialogFragment implements
        IRecyclerClickListener, IApiCallback {

    /**
     * Backing list shared with the adapter; row clicks change its elements in place and pay()
     * reads them back, so it must be the same instance the adapter holds.
     */
    private List<SubInvoice> subInvoiceList = new ArrayList<>();
    private RecyclerView recyclerView;
    private DebtorRemainingAdapter adapter;
    private ProgressDialog progressDialog;
    private AppSharedPreferences preferences;
    /**
     * payMode is one value for the whole dialog: each row click overwrites it, so the mode of the
     * last edited row is sent with every payment line.
     */
    private String customerId, payMode;
    private View mBtnPay;
    private OnCompleteListener mListener;
    /**
     * Mode titles in server order, handed to the adapter; cleared before each successful
     * payment_mode response is added.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    private View mCloseDialog;

    /**
     * The list travels as a Gson JSON string under "data" and is decoded in getData, so the dialog
     * works on new SubInvoice instances rather than the caller's objects.
     */
    public static DebterRemainingDialog newInstance(List<SubInvoice> subInvoices, String customerId) {
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(subInvoices));
        args.putString("customer_id", customerId);
        DebterRemainingDialog fragment = new DebterRemainingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.diaog_debtor_remaining, container, false);

        bindView(rootView);
        progressDialog = Helper.initProgressDialog(getActivity());
        preferences = AppSharedPreferences.getInstance(getActivity());
        // The list stays unbuilt until this request's payment_mode response arrives; see
        // onSuccess.
        getPaymode();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; it takes full screen width and
        // its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the spinner for a fixed 1000 ms through a main-looper Handler, independent of any
     * request.
     */
    private void showHideProgress() {
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 1000);

    }

    /**
     * Returns early when detached, so no adapter is built against a null context. Only each mode's
     * title is kept, in response order.
     */
    private void prepareList(List<PaymentModeData> data) {
        if (getActivity() == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            mPaymentMode.add(data.get(i).getTitle());
        }
        setRecyclerView();
    }

    private void getPaymode() {
        progressDialog.show();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(baseRequest, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
    }

    /**
     * A TypeToken keeps the List<SubInvoice> element type for Gson. This must run after
     * setRecyclerView has created the adapter, which it notifies.
     */
    private void getData() {
        Bundle arg = getArguments();
        String data = arg.getString("data");
        customerId = arg.getString("customer_id");
        Gson gson = new Gson();
        List<SubInvoice> subInvoices = gson.fromJson(data, new TypeToken<List<SubInvoice>>() {
        }.getType());
        subInvoiceList.addAll(subInvoices);
        adapter.notifyDataSetChanged();
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new DebtorRemainingAdapter(getActivity(), subInvoiceList,mPaymentMode, this);
        recyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * Fails at attach time if the host activity does not implement OnCompleteListener, since
     * onSuccess calls mListener without a check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnCompleteListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnCompleteListener");
        }
    }

    /**
     * Builds one PayAmount per sub-invoice with a non-empty payNow; blank rows are skipped, so
     * rows with payNow "300" and "" yield one line. Each line carries company and user ids from
     * preferences, the customer id from the arguments and the shared payMode.
     */
    private void pay() {
        List<PayAmount> amountList = new ArrayList<>();
        for (int i = 0; i < subInvoiceList.size(); i++) {
            String payAmount = subInvoiceList.get(i).getPayNow();
            String payDate = subInvoiceList.get(i).getPayDate();
            Log.d("paymodeisthis",String.valueOf(payMode));
            if (!TextUtils.isEmpty(payAmount)) {
                amountList.add(new PayAmount(subInvoiceList.get(i).getId(), payAmount, payDate,
                        preferences.getCompanyId(),
                        preferences.getUserId(),
                        customerId, subInvoiceList.get(i).getId(), payMode));
            }
        }
        PayDebtor debtor = new PayDebtor();
        debtor.setInvoicePaid(amountList);
        // The spinner is shown only when there is something to pay, but the request is sent either
        // way; onSuccess and onFailure both hide it.
        if (!amountList.isEmpty()) {
            progressDialog.show();
        }
        sendData(debtor);
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * The key is the row index boxed as Integer. Example: key 2 with "250&<date>&Cash" sets row
     * 2's payNow to "250", its payDate to the reformatted date, and payMode to "Cash" for the
     * whole dialog. Fewer than three parts makes query[2] throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onRecyclerClick(Object key, Object data) {
        // data is "amount&date&paymentMode"
        String[] query = data.toString().split("&");
        payMode =query[2];
        subInvoiceList.get((Integer) key).setPayNow(query[0]);
        subInvoiceList.get((Integer) key).setPayDate(Helper.formatedDate(query[1]));
    }

    @Override
    public void onSuccess(String TAG, Object data) {
        // Only a successful response whose errorCode is "0" closes the dialog; otherwise it stays
        // open with the entered values.
        if (TAG.equals("pay_debtor")) {
            progressDialog.dismiss();
            Response<DebtorRes> arg = (Response<DebtorRes>) data;
            if (arg.isSuccessful() && arg.body().getErrorCode().equals("0")) {
                // The host reloads its data before the dialog closes and the listener gets
                // "makepayment"; a host of any other type is neither refreshed nor closed here.
                if (getActivity() instanceof DebtorListActivity) {
                    ((DebtorListActivity) getActivity()).getInvoiceList();
                    dismiss();
                    mListener.onComplete("makepayment");
                }
                if (getActivity() instanceof DebtorDetailsActivity) {
                    ((DebtorDetailsActivity) getActivity()).getData(0);
                    dismiss();
                    mListener.onComplete("makepayment");
                }
            }
        }
        if (TAG.equals("payment_mode")) {
            progressDialog.dismiss();
            Response<PaymentModeResponse> arg = (Response<PaymentModeResponse>) data;
            if (arg.isSuccessful() && arg.body().getErrorCode().equals("0")) {
                mPaymentMode.clear();
                // Rebuilding the list from here is what first shows the sub-invoices.
                prepareList(arg.body().getData());
            }
        }
    }

    private void sendData(PayDebtor invoice) {
        // Logs the request object and its JSON form under the "pencil" tag before sending.
        Log.d("pencil", "remain sendData: " + invoice);
        Log.d("pencil", "remain sendData: " + new Gson().toJson(invoice));
        ApiCall.getInstance().payDebtor(invoice, this);
    }

    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
    }

    /**
     * Must run before getPaymode, since the payment-mode response uses recyclerView.
     */
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        mBtnPay = view.findViewById(R.id.btn_pay);
        mCloseDialog = view.findViewById(R.id.closeDialog);
        mBtnPay.setOnClickListener(v -> pay());
        mCloseDialog.setOnClickListener(v -> closeDialog(v));
    }

    public interface OnCompleteListener {
        void onComplete(String TAG);
    }
}
