/*
 * Shows the amounts of one sale invoice, or of one purchase or expense, in a bottom sheet and
 * records a payment against it. onAttach builds the progress dialog and binds the host as the
 * completion listener, and onCreate reads the arguments and shows progress. onCreateView binds the
 * views, requests the payment modes and then asks for either invoice or purchase details,
 * depending on the "type" argument. onSuccess dispatches each reply by its action string: the
 * detail replies fill the totals fields, whose balance restAmt also caps the amount field, while
 * the payment replies end in an alert. The pay button checks the inputs and posts either a
 * purchase payment or an invoice payment, and the alert's OK button reports "makepayment" to the
 * host.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.welvotix.R;
import app.welvotix.adapter.CustomListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PaidAmountReq;
import app.welvotix.apirequest.PurchasePaymentReq;
import app.welvotix.apiresponse.data.InvoiceData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.PurchasePaymentData;
import app.welvotix.apiresponse.data.PurchasePaymentDetails;
import app.welvotix.apiresponse.data.SubInvoice;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.GetInvoicePaidAmount;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.apiresponse.res.PurchasePaymentResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment;
import app.welvotix.ui.bottomsheet.PaymentList;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Acts as its own API callback, so every server reply comes back through onSuccess or onFailure.
 * It is also the click listener for the "see details" view, and the dismiss callback handed to
 * PaymentList.
 */
public class MakePaymentDialog extends BaseBottomSheetDialogFragment
        implements IApiCallback, View.OnClickListener, PaymentList.onDismiss {
    private static final String TAG = MakePaymentDialog.class.getName();
    private AppCompatTextView paidTillDate;
    private AppCompatTextView tvDatePayment;
    private LinearLayoutCompat mainLayout;
    private LinearLayout layoutPay, layoutModeOfPay, layoutDateOfPay;
    private EditText edtAmount;
    private AppCompatTextView tvInvoiceNo, tvCreditNote, tvDebitCredit, tvInvoiceDate, tvInvoiceAmount, tvPaidAmount, tvUnpaidAmount, tvInvoiceIdTitle, tvInvoiceDateTitle;
    private Button btnPay;
    private String iD;
    private String name;
    /**
     * Totals shared between the detail parsers, the amount watcher and the request builder.
     * restAmt is the balance due that the amount field may not exceed; these fields keep their
     * previous value when a reply leaves the matching field empty.
     */
    double paidAmt, restAmt, totalAmt, creditNoteAmount;
    private String called;
    private InstantAutoComplete etModeofPayment;
    private View mTvDatePayment, mImgClose;
    private ArrayList<String> mPaymentMode = new ArrayList<String>();
    private String vendorId;
    /**
     * Purchase sub-type sent to the server: "1" for expenses and "2" otherwise.
     * getPurchasePaidDetails sets it, and makePaymentReq reuses it for the purchase payment.
     */
    private String type = "1";
    private OnCompleteListener mListener;
    private ProgressDialog pDialog;
    private LinearLayout paidList;
    /**
     * Paid flag of the invoice reply; setData hides the payment inputs when it equals "1".
     */
    private String paidUnpaid = "0";
    private String url;

    @Override
    public void OnDismiss() {
    }

    AppSharedPreferences preferences;
    private String vendorName;
    private String createDate;
    private View tvSeeDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before the dialog is shown; getArguments() being null here
        // would throw. "type" picks the sale or purchase path, and "url" is passed on to
        // PaymentList.
        iD = getArguments().getString("invoiceid");
        name = getArguments().getString("customerName");
        called = getArguments().getString("type");
        url = getArguments().getString("url");
        // pDialog already exists here because onAttach runs before onCreate. It stays up until a
        // detail reply or onFailure dismisses it.
        pDialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        preferences = AppSharedPreferences.getInstance(context);
        // The progress dialog is built against the attaching context, and every request path in
        // this class shows or dismisses it.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        // It cannot be cancelled with the back key, but a touch outside it closes it.
        pDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Posts the user and company ids; the reply arrives in onSuccess as "payment_mode", and
     * prepareList fills the mode dropdown from it.
     */
    private void getPaymode() {
        pDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        ApiCall
                .getInstance()
                .getModeOfPayment(request, this);
    }

    /**
     * The views must be bound before the requests go out, because the replies write straight into
     * those views.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_make_payment, container, false);
        bindView(view);
        Log.d(TAG, "onCreateView: called bw=ow " + called);
        getPaymode();
        // Only a "sale" type (case-insensitive) takes the invoice path. Any other value, including
        // null, goes to the purchase path, which relabels the headings for a purchase.
        if (!TextUtils.isEmpty(called) && "sale".equalsIgnoreCase(called)) {
            getInvoicePaidDetails();
        } else {
            tvDebitCredit.setText(getString(R.string.debit_note));
            getPurchasePaidDetails();
        }
        setEtModeofPayment();
        return view;
    }

    /**
     * The main layout is hidden until the "get_invoice_paid_amt" reply has been parsed without
     * error, so half-filled amounts are never shown.
     */
    private void getInvoicePaidDetails() {
        PaidAmountReq req = new PaidAmountReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setInvoiceId(iD);

        Log.d("usered", "data " + new Gson().toJson(req));
        mainLayout.setVisibility(View.GONE);
        ApiCall.getInstance()
                .getInvoicePaidAmount(req, this);
    }

    /**
     * The headings are switched to purchase number and purchase date before the request goes out.
     * The reply comes back as "get_purchase_paid_amount".
     */
    private void getPurchasePaidDetails() {
        tvInvoiceIdTitle.setText(getResources().getString(R.string.purchase_no1));
        tvInvoiceDateTitle.setText(getResources().getString(R.string.purchase_date));
        PurchasePaymentReq req = new PurchasePaymentReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setPurchaseId(iD);
        Log.d(TAG, "getPurchasePaidDetails: " + called);
        // The comparison is case-sensitive, and a null "type" would throw here. Only "expenses"
        // gives type "1"; "purchase" and any other value give "2".
        if (called.equals("expenses")) {
            type = "1";
        } else {
            type = "2";
        }
        req.setType(type);
        mainLayout.setVisibility(View.GONE);
        Log.d(TAG, "getInvoicePaidDetails: " + new Gson().toJson(req));
        ApiCall.getInstance()
                .getPurchasePaidAmount(req, this);
    }

    /**
     * Opens the picker only when the clicked view is the payment-date text view.
     */
    private void getDate(View view) {
        if (view.getId() == R.id.tv_date_payment) {
            selectDate();
        }
    }


    /**
     * The picker starts on today's date. The chosen date is formatted by Helper and written into
     * the date field, which makePaymentReq later reformats for the request.
     */
    private void selectDate() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The month passed in by DatePickerDialog is zero-based, and it reaches Helper unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year1, monthOfYear, dayOfMonth) -> {
            String date = Helper.getFinalDateValidUpto(year1, monthOfYear, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            date = Helper.getFinalDateValidUpto(year1, monthOfYear, dayOfMonth);
            tvDatePayment.setText(date);
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * The watcher is added after the views exist, and it compares each entry with restAmt as it
     * stands at typing time.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty, blank or leading-dot input is not parsed, so ".5" passes unchecked until
                // more text is typed.
                if (charSequence != null && !charSequence.toString().trim().isEmpty() && !charSequence.toString().trim().startsWith(".")) {

                    double a = Double.parseDouble(charSequence.toString().trim());

                    // Example: with restAmt 600.4, typing "700" clears the field and shows the
                    // error, while "600" stays. Clearing the text fires onTextChanged again with
                    // empty input, which is skipped.
                    if (a > restAmt) {
                        edtAmount.setText("");
                        edtAmount.setError("Amount should be equal or less than balance due.");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Routes each reply by its action string; each branch casts data to the type that action is
     * expected to carry.
     */
    @Override
    public void onSuccess(String action, Object data) {
        // Invoice details: the reply's own payment-mode list is loaded into the dropdown, then the
        // first data element fills the amounts.
        if (action.equals("get_invoice_paid_amt")) {
            GetInvoicePaidAmount getInvoicePaidAmound = (GetInvoicePaidAmount) data;
            try {
                // Only the first data element and its first sub-invoice are used. Any exception
                // here skips showing the layout.
                List<SubInvoice> subInvoices = getInvoicePaidAmound.getData().get(0).getSubInvoice();
                createPayModeList(getInvoicePaidAmound.getUserPaymentMode());
                setData(subInvoices, getInvoicePaidAmound.getData().get(0));
                pDialog.dismiss();
                mainLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                pDialog.dismiss();
                showToast("Unable to load payment details");
            }
        } else if (action.equals("makeinvoicepayment")) {
            // Payment reply: only these four exact messages close the sheet and show an alert. Any
            // other message leaves the sheet open with the progress dialog dismissed.
            pDialog.dismiss();
            BaseResponse makePayment = (BaseResponse) data;
            if (makePayment.getData().equals("Already paid")) {
                edtAmount.setText("");
                getDialog().dismiss();
                showAlert(((BaseResponse) data).getData(), getActivity());
            } else if (makePayment.getData().equals("Paid successfully")) {
                edtAmount.setText("");
                getDialog().dismiss();
                showAlert(((BaseResponse) data).getData(), getActivity());
            } else if (makePayment.getData().equals("Payment accepted")) {
                edtAmount.setText("");
                getDialog().dismiss();
                showAlert(((BaseResponse) data).getData(), getActivity());
            } else if (makePayment.getData().equals("Payment not accepted")) {
                edtAmount.setText("");
                getDialog().dismiss();
                showAlert(((BaseResponse) data).getData(), getActivity());
            }
        } else if (action.equals("get_purchase_paid_amount")) {
            pDialog.dismiss();
            // Purchase details: the layout is shown only when the HTTP call succeeded and the
            // error code is "0". The first data element's first sub-purchase and its round amount
            // fill the view.
            Response<PurchasePaymentResponse> response = (Response<PurchasePaymentResponse>) data;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode()
                        .equalsIgnoreCase("0")) {
                    mainLayout.setVisibility(View.VISIBLE);
                    setPurchaseData(response.body()
                                    .getData()
                                    .get(0)
                                    .getSubPurchase(),
                            response.body()
                                    .getData()
                                    .get(0)
                                    .getRoundAmount()
                    );
                    // name is replaced by the vendor name from the reply. makePaymentReq sends
                    // name only on the invoice path.
                    name = response.body()
                            .getData()
                            .get(0)
                            .getVendorName();
                }
            }
        } else if (action.equals("payment_mode")) {
            // Payment modes: the list is cleared before refilling, so a repeated reply does not
            // duplicate entries. This reply does not dismiss the progress dialog.
            Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) data;
            if (response.isSuccessful()) {
                if (response.body()
                        .getErrorCode()
                        .equals("0")) {
                    mPaymentMode.clear();
                    prepareList(response.body()
                            .getData());
                }
            }
        } else if (action.equals("creditor_pay")) {
            // Payment result carrying an error code: "0" closes the sheet, and any other code
            // keeps it open and clears the amount; both show the server message. The progress
            // dialog is dismissed only when the HTTP call itself succeeded.
            Response<BaseResponse> response = (Response<BaseResponse>) data;
            if (response.isSuccessful()) {
                pDialog.dismiss();
                if (response.body().getErrorCode()
                        .equalsIgnoreCase("0")) {
                    edtAmount.setText("");
                    getDialog().dismiss();
                    showAlert(response.body().getErrorMsg(),
                            getActivity());
                } else {
                    edtAmount.setText("");
                    showAlert(response.body().getErrorMsg(),
                            getActivity());
                }
            }
        }
    }


    /**
     * Builds the adapter from mPaymentMode's titles. Both this method and createPayModeList set an
     * adapter on the same dropdown, so the list from whichever reply arrives last is the one
     * shown.
     */
    private void prepareList(List<PaymentModeData> data) {
        for (int i = 0; i < data.size(); i++) {
            mPaymentMode.add(data.get(i)
                    .getTitle());
        }
        CustomListAdapter adapter = new CustomListAdapter(getContext(), R.layout.content_array_list_layout, mPaymentMode);
        etModeofPayment.setAdapter(adapter);
    }

    /**
     * Only the first sub-purchase is read, and an empty list throws. A null round amount counts as
     * "0".
     */
    private void setPurchaseData(List<PurchasePaymentData> subInvoices, String roundAmount) {
        if (roundAmount == null) {
            roundAmount = "0";
        }
        String total = subInvoices.get(0)
                .getTotal();
        String paid = subInvoices.get(0)
                .getPaid();
        String due = subInvoices.get(0)
                .getUnpaid();
        String creditNote = subInvoices.get(0)
                .getDebitNoteAmount();
        vendorId = subInvoices.get(0)
                .getVendorId();
        // Empty or null strings leave the previous field values in place; non-numeric strings
        // throw.
        if (!TextUtils.isEmpty(total)) {
            totalAmt = Double.parseDouble(total);
        }
        if (!TextUtils.isEmpty(paid)) {
            paidAmt = Double.parseDouble(paid);
        }
        if (!TextUtils.isEmpty(due)) {
            restAmt = Double.parseDouble(due);
        }
        // Unlike creditNoteAmount on the invoice path, this debit-note value is local and starts
        // at 0 on each call.
        double cNoteAmt = 0.0;
        if (!TextUtils.isEmpty(creditNote)) {
            cNoteAmt = Double.parseDouble(creditNote);
        }
        String roundAmt = roundAmount;
        // With round-off enabled, the round amount is added to both total and balance. Example:
        // due 500 with round 0.5 gives restAmt 500.5, which the amount watcher then uses as the
        // cap.
        if (preferences.getRoundOff()) {
            totalAmt = totalAmt + Double.parseDouble(roundAmt);
            restAmt = restAmt + Double.parseDouble(roundAmt);
        }
        tvInvoiceNo.setText(subInvoices.get(0)
                .getPurchaseId());
        tvInvoiceDate.setText(Helper.formateDate(subInvoices.get(0)
                .getDate()));
        tvInvoiceAmount.setText(getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(totalAmt))));
        tvPaidAmount.setText(getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(paidAmt))));
        tvUnpaidAmount.setText(getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(restAmt))));
        tvCreditNote.setText(getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(cNoteAmt))));
        tvDatePayment.setText(Helper.getCurrentDate());

        // A balance of 0 or less hides the button and all three input rows, so no payment can be
        // started for a settled purchase.
        if (restAmt <= 0.0) {
            btnPay.setEnabled(false);
            btnPay.setVisibility(View.GONE);
            layoutPay.setVisibility(View.GONE);
            layoutModeOfPay.setVisibility(View.GONE);
            layoutDateOfPay.setVisibility(View.GONE);
        } else {
            btnPay.setEnabled(true);
            btnPay.setVisibility(View.VISIBLE);
            layoutPay.setVisibility(View.VISIBLE);
            layoutModeOfPay.setVisibility(View.VISIBLE);
            layoutDateOfPay.setVisibility(View.VISIBLE);
        }
        setSeeDetailView();

    }

    /**
     * set previously paid detail view
     */
    private void setSeeDetailView() {
        // The details link is shown only when something has already been paid; clicking it opens
        // PaymentList through onClick.
        if (paidAmt > 0.0) {
            tvSeeDetails.setOnClickListener(this);
            tvSeeDetails.setVisibility(View.VISIBLE);
        } else {
            tvSeeDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Shown invoice amount = total − tds + round. Example: 1000 − 20 + 0.4 = 980.4. Any null or
     * non-numeric argument throws, and onSuccess catches it.
     */
    private void setAmount(String total, String tds, String round) {
        String amount = String.valueOf(Double.parseDouble(total) - Double.parseDouble(tds) + Double.parseDouble(round));
        tvInvoiceAmount.setText(getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(Double.parseDouble(amount)))));

    }

    /**
     * Reads the first sub-invoice for total, paid and credit note, and the invoice element for
     * tds, round amount, balance and paid flag. Null total or paid values keep the previous field
     * values.
     */
    private void setData(List<SubInvoice> subInvoices, InvoiceData invoice) {
        if (subInvoices.get(0)
                .getTotal() != null) {
            totalAmt = Double.parseDouble(subInvoices.get(0)
                    .getTotal());
        }
        if (subInvoices.get(0)
                .getPaid() != null) {
            paidAmt = Double.parseDouble(subInvoices.get(0)
                    .getPaid());
        }
        // This balance is replaced further down by the recomputed one, so it does not reach the
        // display.
        if (invoice.getBalance_due() != null) {
            restAmt = Double.parseDouble(invoice.getBalance_due());
        }

        tvInvoiceNo.setText(subInvoices.get(0)
                .getInvoiceId());
        if (!TextUtils.isEmpty(subInvoices.get(0)
                .getCreditNoteAmount())) {
            creditNoteAmount = Double.parseDouble(subInvoices.get(0)
                    .getCreditNoteAmount());
        }

        tvInvoiceDate.setText(Helper.formateDate(subInvoices.get(0)
                .getDate()));
        // The displayed invoice amount subtracts tds, but the recomputed balance below does not.
        setAmount(invoice.getTotal(), invoice.getTds(), invoice.getRound_amount());
        tvPaidAmount.setText("\u20b9 " + Helper.formatDoubleValue(Double.valueOf(paidAmt)));
        setSeeDetailView();
        tvCreditNote.setText("\u20b9 " + Helper.formatDoubleValue(Double.valueOf(creditNoteAmount)));
        // A null paid flag makes the equals check below throw; onSuccess catches that, so the
        // layout stays hidden.
        paidUnpaid = invoice.getPaidUnpaid();
        // The balance is recomputed here, overriding the balance_due read above. Example: total
        // 1000 + round 0.4 - paid 300 - credit note 100 = 600.4. Total and round must be numeric.
        // Otherwise the exception reaches the catch in onSuccess before the layout is shown.
        restAmt = Double.parseDouble(invoice.getTotal())+Double.parseDouble(invoice.getRound_amount());
        restAmt= restAmt-paidAmt-creditNoteAmount;

        // The balance shown here is the one the amount watcher caps against.
        tvUnpaidAmount.setText(getString(R.string.rs1, Helper.formatDoubleValue(restAmt)));
        tvDatePayment.setText(Helper.getCurrentDate());
        // Here the inputs are hidden by the server's paid flag, not by the computed balance as on
        // the purchase path.
        if (paidUnpaid.equals("1")) {
            btnPay.setEnabled(false);
            btnPay.setVisibility(View.GONE);
            layoutPay.setVisibility(View.GONE);
            layoutModeOfPay.setVisibility(View.GONE);
            layoutDateOfPay.setVisibility(View.GONE);
        } else {
            btnPay.setEnabled(true);
            btnPay.setVisibility(View.VISIBLE);
            layoutPay.setVisibility(View.VISIBLE);
            layoutModeOfPay.setVisibility(View.VISIBLE);
            layoutDateOfPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Titles are copied into a new list, so mPaymentMode is left untouched.
     */
    private void createPayModeList(List<PaymentModeData> paymode) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < paymode.size(); i++) {
            arrayList.add(paymode.get(i)
                    .getTitle());
        }
        CustomListAdapter adapter = new CustomListAdapter(getContext(), R.layout.content_array_list_layout, arrayList);
        etModeofPayment.setAdapter(adapter);
    }

    /**
     * Removes the title bar and makes the window full width and content height.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Applies the same full-width layout again once the dialog exists; a dialog missing at start
     * is skipped.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow())
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * The host activity must implement OnCompleteListener; otherwise attaching fails with a
     * ClassCastException naming the activity. mListener is used only by the alert's OK button.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnCompleteListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    /**
     * The message is shown without a title. Pressing OK reports "makepayment" to the host
     * listener; dismissing the alert another way does not.
     */
    public void showAlert(String title, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(title);
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> mListener
                .onCompletePayment("makepayment"));
        builder.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Dismisses the progress dialog without showing any message.
     */
    @Override
    public void onFailure(String message) {
        pDialog.dismiss();

    }

    /**
     * Checks are made in order (mode, date, amount, amount above zero), and only the first failing
     * one shows a toast and takes focus.
     */
    private void makePaymentReq() {
        Helper.hideKeyPad(getActivity());
        String amount = edtAmount.getText()
                .toString()
                .trim();
        String mode = etModeofPayment.getText()
                .toString()
                .trim();
        String date = tvDatePayment.getText()
                .toString();
        if (TextUtils.isEmpty(mode)) {
            showToast("Enter mode of payment");
            etModeofPayment.requestFocus();
        } else if (TextUtils.isEmpty(date)) {
            showToast("Enter date of payment");
            tvDatePayment.requestFocus();

        } else if (TextUtils.isEmpty(amount)) {
            showToast("Enter amount");
            edtAmount.requestFocus();
        } else if (getAmount() == 0) {
            showToast(getString(R.string.amount_greator_0));
            edtAmount.requestFocus();
        } else {
            pDialog.show();
            // Case-sensitive: only "purchase" and "expenses" post a purchase payment, with the
            // vendor id and type from the details reply. Every other type, "sale" included, posts
            // an invoice payment.
            if (called.equals("purchase") || called.equals("expenses")) {
                PurchasePaymentReq reqq = new PurchasePaymentReq();
                reqq.setUserId(preferences.getUserId());
                reqq.setCompanyId(preferences.getCompanyId());
                reqq.setType(type);
                reqq.setPurchaseId(iD);
                reqq.setVendorId(vendorId);
                reqq.setPaymentMode(mode);
                reqq.setAmount(amount);
                // The date shown on screen is reformatted by Helper for the request, on both
                // paths.
                reqq.setDate(Helper.formatedDate(tvDatePayment.getText()
                        .toString()));
                ApiCall.getInstance()
                        .makePurchasePayment(reqq, MakePaymentDialog.this);
            } else {
                PaidAmountReq req = new PaidAmountReq();
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                req.setAmount(amount);
                req.setPaidDate(Helper.formatedDate(tvDatePayment.getText()
                        .toString()));
                req.setPaymentMode(mode);
                req.setInvoiceId(iD);
                req.setCustomerName(name);
                ApiCall.getInstance()
                        .makeInvoicePayment(req, this);
            }
        }

    }

    /**
     * Close icon handler: it requires a live dialog, dismisses it and then calls onDestroy, which
     * here does nothing beyond super.
     */
    private void closeDialog() {
        Objects.requireNonNull(getDialog())
                .dismiss();
        onDestroy();
    }


    /**
     * Only the details link is handled. PaymentList receives the id, the url and this fragment as
     * its dismiss callback, and it is shown immediately with the parent fragment manager.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSeeDetails) {
            PaymentList detail = new PaymentList(iD, url, this);
            detail.showNow(getParentFragmentManager(), "CONNECT");
        }
    }

    /**
     * Parses the field and keeps the value only when it is positive. Empty or non-numeric text is
     * caught and returns 0.0.
     */
    private double getAmount() {
        double value = 0.0;
        try {
            if (Double.parseDouble(edtAmount.getText()
                    .toString()) > 0.0) {
                value = Double.parseDouble(edtAmount.getText()
                        .toString());
            }

        } catch (Exception ex) {

        }
        return value;
    }

    /**
     * Binding views
     */
    private void bindView(View view) {
        // The date view is bound twice: tvDatePayment is set from the reply data, and
        // mTvDatePayment carries the click listener.
        paidTillDate = view.findViewById(R.id.paidTillDate);
        tvDatePayment = view.findViewById(R.id.tv_date_payment);
        mainLayout = view.findViewById(R.id.mainLayoutPayment);
        layoutPay = view.findViewById(R.id.layout_pay);
        layoutModeOfPay = view.findViewById(R.id.layout_mode_of_pay);
        layoutDateOfPay = view.findViewById(R.id.layout_date_of_pay);
        edtAmount = view.findViewById(R.id.et_amount);
        tvInvoiceNo = view.findViewById(R.id.tv_invoice_no);
        tvCreditNote = view.findViewById(R.id.tv_credit_note);
        tvDebitCredit = view.findViewById(R.id.tv_title_debit_credit);
        tvInvoiceDate = view.findViewById(R.id.tv_date);
        tvInvoiceAmount = view.findViewById(R.id.tv_invoice_amt);
        tvPaidAmount = view.findViewById(R.id.tv_paid_amt);
        tvUnpaidAmount = view.findViewById(R.id.tv_unpaid_amt);
        tvInvoiceIdTitle = view.findViewById(R.id.tv_h_invoice_id);
        tvInvoiceDateTitle = view.findViewById(R.id.tv_h_invoice_date);
        btnPay = view.findViewById(R.id.btn_pay);
        paidList = view.findViewById(R.id.paidList);
        tvSeeDetails = view.findViewById(R.id.tvSeeDetails);
        etModeofPayment = view.findViewById(R.id.et_payment_mode);
        mTvDatePayment = view.findViewById(R.id.tv_date_payment);
        mImgClose = view.findViewById(R.id.img_close);
        mTvDatePayment.setOnClickListener(v -> getDate(v));
        btnPay.setOnClickListener(v -> makePaymentReq());
        mImgClose.setOnClickListener(v -> closeDialog());

    }

    private void setEtModeofPayment() {
    }


    /**
     * Implemented by the host activity; receives the action string when the user confirms the
     * result alert.
     */
    public interface OnCompleteListener {
        void onCompletePayment(String action);
    }
}
