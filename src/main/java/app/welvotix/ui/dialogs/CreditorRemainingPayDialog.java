/*
 * Lists a vendor's unpaid purchases and expenses so the user can enter a payment for each row and
 * send them all in one request. The vendor data arrives as JSON in the arguments. onCreateView
 * binds the views, creates the progress dialog and first requests the payment modes; only when
 * that "payment_mode" response succeeds are the mode titles collected, the adapter built and the
 * rows parsed from the arguments. The adapter reports each row's entry through onRecyclerClick,
 * which stores amount, date and mode on that row. The pay button gathers the rows with an amount
 * into a PayDebtor, and a successful "pay_creditor" response dismisses the dialog and notifies the
 * host activity.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.CreditorReamainAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PayDebtor;
import app.welvotix.apirequest.PurchasePay;
import app.welvotix.apiresponse.data.CreditorExpensesDatas;
import app.welvotix.apiresponse.data.CreditorPayModule;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.PurchaseDatas;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Extends the framework android.app.DialogFragment, which is why attachment goes through
 * onAttach(Activity).
 */
public class CreditorRemainingPayDialog extends DialogFragment implements IRecyclerClickListener, IApiCallback {
    private static final String TAG = CreditorRemainingPayDialog.class.getName();

    private RecyclerView recyclerView;

    /**
     * Rebuilt from the argument JSON in getData, and used as the source for the rows in mList.
     */
    private PurchaseExpensesDataLists purchaseExpensesDataLists;
    /**
     * Holds one entry per purchase, then one per expense. Entries are appended, and each also
     * holds the payment the user enters for it.
     */
    private List<CreditorPayModule> mList = new ArrayList<>();
    private CreditorReamainAdapter adapter;
    /**
     * The adapter keeps this same list as its mode titles. It is cleared and refilled on each
     * successful mode response.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();


    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * payMode keeps the mode from the latest row edit. makePay overwrites customerId with each
     * row's vendor id, so it ends with the last row's.
     */
    private String payMode, customerId;

    public static CreditorRemainingPayDialog newInstance(PurchaseExpensesDataLists purchaseExpensesDataLists) {
        CreditorRemainingPayDialog fragment = new CreditorRemainingPayDialog();
        Bundle args = new Bundle();
        // Serialised to JSON so the whole object fits in the bundle; getData rebuilds it with
        // Gson.
        args.putString("data", new Gson().toJson(purchaseExpensesDataLists));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because super.onStart shows the dialog; full width, with height wrapping
        // the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    private void showHideProgress() {
        // Shows the progress dialog for a fixed 1000 ms on the main thread, whatever any request
        // is doing.
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                progressDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_DayNight_Dialog_Alert);

    }

    private void getData() {
        String data = getArguments().getString("data");
        Gson gson = new Gson();
        purchaseExpensesDataLists = gson.fromJson(data, new TypeToken<PurchaseExpensesDataLists>() {
        }.getType());
        prepareLists(purchaseExpensesDataLists);
        // The adapter already holds mList, so notifying it is enough to show the appended rows.
        adapter.notifyDataSetChanged();
    }

    private void prepareLists(PurchaseExpensesDataLists purchaseExpensesDataLists) {
        List<CreditorExpensesDatas> expence = purchaseExpensesDataLists.getExpenceData();
        List<PurchaseDatas> purchases = purchaseExpensesDataLists.getPurchaseData();
        // The vendor id is copied into every row so makePay can send it with each payment.
        String customer_id = purchaseExpensesDataLists.getVendorID();

        if (purchases.size() > 0) {
            for (int i = 0; i < purchases.size(); i++) {
                String total = purchases.get(i).getTotal();
                String totalPaid = purchases.get(i).getTotalPaid();
                String debit_note = purchases.get(i).getDebitNote();

                double total_d = 0, total_paid_d = 0, debit_note_d = 0;
                // A blank amount counts as 0. Non-numeric text makes parseDouble throw
                // NumberFormatException.
                total_d = !TextUtils.isEmpty(total) ? Double.parseDouble(total) : 0;
                total_paid_d = !TextUtils.isEmpty(totalPaid) ? Double.parseDouble(totalPaid) : 0;
                debit_note_d = !TextUtils.isEmpty(debit_note) ? Double.parseDouble(debit_note) : 0;

                // Purchase balance is total minus paid minus debit note. For example, "1000",
                // "400" and "100" give 500.0, stored as "500.0".
                double balance = total_d - total_paid_d - debit_note_d;
                // Purchase rows are marked with type "2" and expense rows with "1". The type is
                // sent with each payment.
                mList.add(new CreditorPayModule(
                        purchases.get(i).getDate(),
                        purchases.get(i).getId(),
                        purchases.get(i).getPurchaseId(),
                        total,
                        totalPaid,
                        purchases.get(i).getDebitNote(),
                        String.valueOf(balance),
                        purchases.get(i).getVendorName(),
                        customer_id,
                        "2"
                ));
            }
        }

        if (expence.size() > 0) {
            for (int i = 0; i < expence.size(); i++) {
                String total = expence.get(i).getTotal();
                String totalPaid = expence.get(i).getTotalPaid();

                // An expense with no total gets one rebuilt as the sum of its four tax amounts.
                // For example, cess "", igst "0", cgst "45" and sgst "45" give "90.0".
                if (TextUtils.isEmpty(total)) {
                    String cess = expence.get(i).getCess();
                    String igst = expence.get(i).getIgst();
                    String cgst = expence.get(i).getCgst();
                    String sgst = expence.get(i).getSgst();

                    double cess_d = !TextUtils.isEmpty(cess) ? Double.parseDouble(cess) : 0;
                    double igst_d = !TextUtils.isEmpty(igst) ? Double.parseDouble(igst) : 0;
                    double cgst_d = !TextUtils.isEmpty(cgst) ? Double.parseDouble(cgst) : 0;
                    double sgst_d = !TextUtils.isEmpty(sgst) ? Double.parseDouble(sgst) : 0;

                    double taxable_amt = cess_d + igst_d + cgst_d + sgst_d;
                    total = String.valueOf(taxable_amt);
                }

                double totalPaid_d = !TextUtils.isEmpty(totalPaid) ? Double.parseDouble(totalPaid) : 0;
                double total_d = !TextUtils.isEmpty(total) ? Double.parseDouble(total) : 0;

                // The expense balance has no debit-note term, and the row records "0" as its debit
                // note.
                double balance = total_d - totalPaid_d;

                mList.add(new CreditorPayModule(
                        expence.get(i).getExpenceDate(),
                        expence.get(i).getId(),
                        expence.get(i).getVendorInvoiceNo(),
                        total,
                        totalPaid,
                        "0",
                        String.valueOf(balance),
                        expence.get(i).getVendor(),
                        customer_id,
                        "1"
                ));
            }
        }

    }

    /**
     * Runs from prepareList after the modes load, so the adapter receives the mode titles; getData
     * then fills the rows.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new CreditorReamainAdapter(getActivity(), mList, mPaymentMode, this);
        recyclerView.setAdapter(adapter);
        getData();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_creditor_remaining_pay_dialog, container, false);
        bindView(view);
        // The progress dialog must exist before showHideProgress and getPaymode use it.
        progressDialog = Helper.initProgressDialog(getActivity());
        preferences = AppSharedPreferences.getInstance(getActivity());
        // After this short display, getPaymode shows the progress dialog again until the mode
        // response arrives.
        showHideProgress();
        getPaymode();
        return view;
    }

    private void getPaymode() {
        progressDialog.show();
        BaseRequest paymentMode = new BaseRequest();
        // Payment modes are requested for the user and company stored in preferences.
        paymentMode.setUserId(preferences.getUserId());
        paymentMode.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(paymentMode, this);
    }


    @Override
    public void onRecyclerClick(Object position, Object data) {
        // The text must split on "&" into at least three parts, or the indexing below throws.
        // position must be an Integer row index into mList.
        String dataString = data.toString();
        // data holds "amount&date&payMode"
        String[] parts = dataString.split("&");

        payMode = parts[2];

        mList.get((Integer) position).setPayAmount(parts[0]);
        // Only the date is reformatted, through Helper.formatedDate; the amount and mode are
        // stored as given.
        mList.get((Integer) position).setPayDate(Helper.formatedDate(parts[1]));
        mList.get((Integer) position).setPayMode(parts[2]);
    }


    private void onClick(View v) {
        // One handler serves the pay and close buttons.
        switch (v.getId()) {
            case R.id.btn_pay:
                makePay();
                break;

            case R.id.closeDialog:
                this.dismiss();
                break;
        }
    }

    private void makePay() {
        String userId = preferences.getUserId();
        String compnyId = preferences.getCompanyId();

        List<PurchasePay> purchaseList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            String amount = mList.get(i).getPayAmount();  //amount entered by the user
            String payDate = mList.get(i).getPayDate();  //date entered by the user
            customerId = mList.get(i).getVendorID();
            // Rows with a blank amount are skipped, so only the rows the user filled in are paid.
            if (!TextUtils.isEmpty(amount)) {
                purchaseList.add(new PurchasePay(
                        mList.get(i).getId(),
                        amount,
                        payDate,
                        compnyId,
                        userId,
                        mList.get(i).getVendorID(),
                        mList.get(i).getType(),
                        mList.get(i).getPayMode())
                );
            }
        }

        PayDebtor payDebtor = new PayDebtor();
        payDebtor.setPurchasePaid(purchaseList);
        // Progress appears only when there is at least one payment, but sendData is called in
        // every case, even with an empty list.
        if (!purchaseList.isEmpty()) {
            progressDialog.show();
        }

        sendData(payDebtor);
    }

    private void sendData(PayDebtor payDebtor) {
        ApiCall.getInstance().payCreditor(payDebtor, this);
    }


    @Override
    public void onSuccess(String what, Object data) {
        // Both responses arrive through this one callback and are told apart by the what tag.
        if (what.equals("payment_mode")) {
            progressDialog.dismiss();
            Response<PaymentModeResponse> paymentMode = (Response<PaymentModeResponse>) data;
            if (paymentMode.isSuccessful()) {
                if (paymentMode.body().getErrorCode().equals("0")) {
                    // Cleared before refilling, so a repeated mode response does not duplicate the
                    // titles.
                    mPaymentMode.clear();
                    prepareList(paymentMode.body().getData());

                }
            }
        }

        if (what.equals("pay_creditor")) {
            progressDialog.dismiss();
            Response<DebtorRes> payDebt = (Response<DebtorRes>) data;

            if (payDebt.isSuccessful()) {
                // Error code "0" means success: the dialog is dismissed, then the host is told
                // with "makepayment". A non-zero code leaves the dialog open.
                if (payDebt.body().getErrorCode().equals("0")) {
                    this.dismiss();
                    mListener.onComplete("makepayment");
                }
            }
        }
    }

    /**
     * Each successful mode response received while attached builds a new adapter and loads the
     * rows from the arguments.
     */
    private void prepareList(List<PaymentModeData> mPayment) {
        // Stops when the fragment has no activity, because setRecyclerView needs getActivity for
        // the layout manager and the adapter.
        if (getActivity() == null) {
            return;
        }
        for (int i = 0; i < mPayment.size(); i++) {
            mPaymentMode.add(mPayment.get(i).getTitle());
        }
        setRecyclerView();
    }

    @Override
    public void onFailure(String what) {
        // On failure only the progress dialog is hidden; nothing is shown to the user.
        progressDialog.dismiss();

    }

    private OnCompleteListener mListener;

    /**
     * The host activity must implement this. It receives "makepayment" after a successful payment.
     */
    public interface OnCompleteListener {
        public void onComplete(String time);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener makes attachment fail with a
        // ClassCastException naming that activity.
        try {
            mListener = (OnCompleteListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    private View mBtnPay;
    private View mCloseDialog;

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        mBtnPay = view.findViewById(R.id.btn_pay);
        mCloseDialog = view.findViewById(R.id.closeDialog);
        mBtnPay.setOnClickListener(v -> onClick(v));
        mCloseDialog.setOnClickListener(v -> onClick(v));
    }
}
