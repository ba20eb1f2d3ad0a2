/*
 * Shows a bottom sheet for editing one recorded payment, taken either from a debtor report row or
 * from a creditor record. newInstance stores both records as JSON, plus the list of payment modes,
 * in the fragment arguments. onCreateView parses them and fills the shared layout from whichever
 * record is present, checking the debtor first. The update button checks the inputs, builds a
 * PaidUpdateReq, shows the inherited progress dialog and sends the request through ApiCall with
 * this fragment as the callback. onSuccess then closes the sheet and passes the server's message
 * to the host activity.
 */
package app.welvotix.ui.activity.debtor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.R;
import app.welvotix.adapter.CustomListAdapter;
import app.welvotix.apirequest.PaidUpdateReq;
import app.welvotix.apiresponse.data.CreditorData;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.apiresponse.res.EmailSentResponse;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.creditor.CreditorDetailActivity;
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

public class DebtorUpdatePaymentBottomSheetDialog extends BaseBottomSheetDialogFragment implements IApiCallback {


    /**
     * Either record may be null, and callers are expected to pass only one of them. The
     * payment-mode list is read later by setEtModeofPayment, so it must be supplied here.
     */
    public static DebtorUpdatePaymentBottomSheetDialog newInstance(CreditorData creditorData,DebtorReportData debtorReportData, ArrayList<String> listModeofPayment) {
        Bundle bundle = new Bundle();
        bundle.putString("DEBTOR_DATA",new Gson().toJson(debtorReportData));
        bundle.putString("CREDITOR_DATA",new Gson().toJson(creditorData));
        bundle.putStringArrayList("PAYMENT_MODE",listModeofPayment);
        DebtorUpdatePaymentBottomSheetDialog debtorUpdatePaymentBottomSheetDialog = new DebtorUpdatePaymentBottomSheetDialog();
        debtorUpdatePaymentBottomSheetDialog.setArguments(bundle);
        return debtorUpdatePaymentBottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_paid_amount, container, false);
        // If newInstance got a null debtor record, Gson wrote the JSON literal null, which parses
        // back to null here. That is what lets the creditor branch run. If both records are null,
        // the layout is returned with no values and no listeners.
        DebtorReportData debtorReportData = new Gson().fromJson(getArguments().getString("DEBTOR_DATA"),DebtorReportData.class);
        CreditorData creditorData = new Gson().fromJson(getArguments().getString("CREDITOR_DATA"),CreditorData.class);
        if(debtorReportData!=null){
            setDebtorData(view,debtorReportData);
        }else if(creditorData !=null){
            setCreditorData(view,creditorData);
        }
        return view;
    }



    /**
     * Fills the sheet from a sales row, with the side figure labelled as a credit note. The update
     * button sends the edited amount, date and mode to updateValue for debtor records.
     */
    private void setDebtorData(View view,DebtorReportData debtorData) {
        TextView newPaidAmount = view.findViewById(R.id.newPaidAmount);
        TextView newPaidTillDate = view.findViewById(R.id.newPaidTillDate);
        TextView newDueBalance = view.findViewById(R.id.newDueBalance);
        TextView tvCreditDebit = view.findViewById(R.id.title_debit_credit);
        TextView tvDebitCredit = view.findViewById(R.id.tv_debit_credit);
        TextView tvDateofPayment = view.findViewById(R.id.tv_date_of_payment);
        EditText etAmount = view.findViewById(R.id.et_amount);
        InstantAutoComplete etModeofPayment = view.findViewById(R.id.et_payment_mode);
        Button closeBtn = view.findViewById(R.id.closeBtn);
        Button updateBtn = view.findViewById(R.id.updateBtn);
        ImageView cross_btn = view.findViewById(R.id.img_close);
        tvCreditDebit.setText(getString(R.string.credit_note));
        etModeofPayment.setText(debtorData.getModeOfPayment());
        setEtModeofPayment(etModeofPayment);
        tvDateofPayment.setText(Helper.formateDate(debtorData.getDate()));
        DecimalFormat format = new DecimalFormat("0.00");
        // Empty invoice totals and credit-note amounts count as 0. A non-numeric string makes
        // Double.parseDouble throw, and the sheet is not built.
        double invoiceTotal=  !TextUtils.isEmpty(debtorData.getInvoiceTotal()) ? Double.parseDouble(debtorData.getInvoiceTotal()) : 0.00;
        double debitNoteAmount = TextUtils.isEmpty(debtorData.getCreditNoteAmount()) ? 0.00 : Double.parseDouble(debtorData.getCreditNoteAmount());

        newPaidAmount.setText(getString(R.string.rs1, format.format(invoiceTotal)));
        newPaidTillDate.setText(getString(R.string.rs1, format.format(debtorData.getPaidTillDate())));
        // The due balance is the invoice total minus the amount paid till date minus the credit
        // note. For example, total "1000", paid till date 400 and credit note "50" show 550.00.
        newDueBalance.setText(getString(R.string.rs1,format.format(invoiceTotal - debtorData.getPaidTillDate() - debitNoteAmount)));
        tvDebitCredit.setText(getString(R.string.rs1, format.format(debitNoteAmount)));
        etAmount.setText(String.valueOf(debtorData.getPaidAmount()));
        // Moves the cursor to the end of the prefilled amount so typing adds to it.
        etAmount.setSelection(etAmount.getText().toString().length());
        closeBtn.setOnClickListener(view1 -> {
            dismiss();
        });
        cross_btn.setOnClickListener((view1) -> {
            dismiss();
        });

        updateBtn.setOnClickListener(view1 -> {
            // The date label holds the display form produced by Helper.formateDate.
            // Helper.formatedDate converts it back before the value is checked and sent.
            updateValue(debtorData, etAmount.getText().toString(), Helper.formatedDate(tvDateofPayment.getText().toString()), etModeofPayment.getText().toString());

        });

        tvDateofPayment.setOnClickListener((view1) -> {
            // The picker always opens on today's date, not on the date shown in the label.
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(getContext(),  (datepicker, selectedyear, selectedmonth, selectedday) -> {
                // DatePickerDialog gives a zero-based month, and that value is passed unchanged to
                // Helper.getFinalDateValidUpto.
                tvDateofPayment.setText(Helper.getFinalDateValidUpto(selectedyear,selectedmonth,selectedday));
            }, mYear, mMonth, mDay);
            mDatePicker.show();

        });

    }

    /**
     * Creditor counterpart of setDebtorData, using the same layout. It labels the side figure as a
     * debit note and reads the record's total, paid-till-date and debit-note fields.
     */
    private void setCreditorData(View view,CreditorData creditorData){
        TextView newPaidAmount = view.findViewById(R.id.newPaidAmount);
        TextView newPaidTillDate = view.findViewById(R.id.newPaidTillDate);
        TextView newDueBalance = view.findViewById(R.id.newDueBalance);
        TextView tvCreditDebit = view.findViewById(R.id.title_debit_credit);
        TextView tvDebitCredit = view.findViewById(R.id.tv_debit_credit);
        TextView tvDateofPayment = view.findViewById(R.id.tv_date_of_payment);
        EditText etAmount = view.findViewById(R.id.et_amount);
        InstantAutoComplete etModeofPayment = view.findViewById(R.id.et_payment_mode);
        Button closeBtn = view.findViewById(R.id.closeBtn);
        Button updateBtn = view.findViewById(R.id.updateBtn);
        ImageView cross_btn = view.findViewById(R.id.img_close);
        etModeofPayment.setText(creditorData.getPaymentMode());
        tvCreditDebit.setText(getString(R.string.debit_note));
        setEtModeofPayment(etModeofPayment);
        etModeofPayment.setText(creditorData.getPaymentMode());
        tvDateofPayment.setText(Helper.formateDate(creditorData.getDate()));
        double debitNoteAmount = TextUtils.isEmpty(creditorData.getDebitNoteAmount()) ? 0.00 : Double.parseDouble(creditorData.getDebitNoteAmount());


        // The total is shown as the raw string from the record, not through the 0.00 format. A
        // total of "1200.5" therefore appears as 1200.5, while the balance below shows two
        // decimals.
        newPaidAmount.setText(getString(R.string.rs1, creditorData.getTotal()));
        DecimalFormat format = new DecimalFormat("0.00");
        newPaidTillDate.setText(getString(R.string.rs1, String.format("%s", format.format(creditorData.getPaidTillDate()))));
        // Same balance rule as the debtor sheet. An empty total counts as 0.
        double total = TextUtils.isEmpty(creditorData.getTotal()) ? 0.00 : Double.parseDouble(creditorData.getTotal());
        newDueBalance.setText(getString(R.string.rs1,format.format(total - creditorData.getPaidTillDate() - debitNoteAmount)));
        tvDebitCredit.setText(getString(R.string.rs1, String.format("%s", format.format(debitNoteAmount))));
        etAmount.setText(String.valueOf(creditorData.getPaidAmount()));
        etAmount.setSelection(etAmount.getText().toString().length());
        closeBtn.setOnClickListener(view1 -> {
            dismiss();
        });
        cross_btn.setOnClickListener((view1) -> {
            dismiss();
        });

        updateBtn.setOnClickListener(view1 -> {
            // The mode of payment is trimmed here, so input made only of spaces fails the empty
            // check in updateValue.
            updateValue(creditorData, etAmount.getText().toString(), Helper.formatedDate(tvDateofPayment.getText().toString()), etModeofPayment.getText().toString().trim());
        });
        tvDateofPayment.setOnClickListener((view1) -> {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(getContext(),  (datepicker, selectedyear, selectedmonth, selectedday) -> {
                tvDateofPayment.setText(Helper.getFinalDateValidUpto(selectedyear,selectedmonth,selectedday));
            }, mYear, mMonth, mDay);
            mDatePicker.show();

        });

    }



    /**
     * Checks run in a fixed order: mode of payment, date, amount text, then a positive amount.
     * Only the first failure is shown as a toast, and no request is sent. The positive-amount
     * check uses getAmount, which reads the amount field again rather than the amount argument.
     */
    private void updateValue(DebtorReportData debtorData, String amount, String paidDate, String modeofPayment) {
        Helper.hideKeyPad(getActivity());
        if (TextUtils.isEmpty(modeofPayment)) {
            showToast("Enter mode of payment");
        } else if (TextUtils.isEmpty(paidDate)) {
            showToast("Enter date of payment");
        } else if (TextUtils.isEmpty(amount)) {
            showToast("Enter amount");
        } else if (getAmount() == 0)
            showToast(getString(R.string.amount_greator_0));
        else {
            PaidUpdateReq paidUpdateReq = new PaidUpdateReq();
            paidUpdateReq.setUserId(preferences.getUserId());
            paidUpdateReq.setCompanyId(preferences.getCompanyId());
            paidUpdateReq.setPaidId(debtorData.getPaidId());
            // For debtor records, the request's invoice id comes from the row's invoice number.
            paidUpdateReq.setInvoiceId(debtorData.getInvoiceNo());
            paidUpdateReq.setPaidAmount(amount);
            paidUpdateReq.setPaidDate(paidDate);
            paidUpdateReq.setPaymentMode(modeofPayment);
            // The progress dialog stays up until onSuccess or onFailure dismisses it.
            progressDialog.show();
            ApiCall.getInstance().updatePaidAmount(paidUpdateReq, this);
        }
    }

    /**
     * Same checks as the debtor version. It sends the purchase number and the record type instead
     * of an invoice id, through updateCreditorPayment.
     */
    private void updateValue(CreditorData creditorData, String amount, String paidDate, String modeofPayment) {
        Helper.hideKeyPad(getActivity());
        if (TextUtils.isEmpty(modeofPayment)) {
            showToast("Enter mode of payment");
        } else if (TextUtils.isEmpty(paidDate)) {
            showToast("Enter date of payment");
        } else if (TextUtils.isEmpty(amount)) {
            showToast("Enter amount");
        } else if (getAmount() == 0)
            showToast(getString(R.string.amount_greator_0));
        else {
            PaidUpdateReq paidUpdateReq = new PaidUpdateReq();
            paidUpdateReq.setUserId(preferences.getUserId());
            paidUpdateReq.setCompanyId(preferences.getCompanyId());
            paidUpdateReq.setPaidId(creditorData.getPaidId());
            paidUpdateReq.setPurchaseId(creditorData.getPurchaseNo());
            paidUpdateReq.setPaidAmount(amount);
            paidUpdateReq.setPaidDate(paidDate);
            paidUpdateReq.setPaymentMode(modeofPayment);
            paidUpdateReq.setType(creditorData.getType());
            progressDialog.show();
            ApiCall.getInstance().updateCreditorPayment(paidUpdateReq, this);
        }
    }

    /**
     * Only the "updated_amount" tag is handled; any other tag only closes the progress dialog. If
     * the response is not successful, the sheet stays open with no message.
     */
    @Override
    public void onSuccess(@NonNull String tag, Object body) {
        progressDialog.dismiss();
        if (tag.equals("updated_amount")) {
            Response<EmailSentResponse> response = (Response<EmailSentResponse>) body;
            if (response.isSuccessful()) {
                // The sheet is dismissed before the host is told. setListener reads getActivity()
                // after dismiss().
                dismiss();
                setListener(response.body().getErrorMsg());
            }
        }
    }

    @Override
    public void onFailure(@NonNull String tag) {
        progressDialog.dismiss();
    }

    /**
     * Passes the server message to the host through its showMSg method. Only four host activity
     * types are recognised; any other host gets no message.
     */
    private void setListener(String errorMsg) {
        if (getActivity() instanceof DebtorDetailsActivity) {
            ((DebtorDetailsActivity) getActivity()).showMSg(errorMsg);
        } else if (getActivity() instanceof DebtorProfileActivity) {
            ((DebtorProfileActivity) getActivity()).showMSg(errorMsg);
        }else if(getActivity() instanceof CreditorProfileActivity){
            ((CreditorProfileActivity) getActivity()).showMSg(errorMsg);
        }else if(getActivity() instanceof CreditorDetailActivity){
            ((CreditorDetailActivity) getActivity()).showMSg(errorMsg);
        }
    }


    /**
     * Attaches the payment-mode list from the arguments as dropdown suggestions. In the debtor
     * path the current mode is already set as text before the adapter is attached.
     */
    private void setEtModeofPayment(InstantAutoComplete etModeofPayment) {
        ArrayList<String> listModeofPayment = getArguments().getStringArrayList("PAYMENT_MODE");
        CustomListAdapter adapterType = new CustomListAdapter(getContext(), R.layout.content_array_list_layout,listModeofPayment);
        etModeofPayment.setAdapter(adapterType);
    }

    // Returns the entered amount, or 0 when it is not a positive number
    private double getAmount() {
        try {
            EditText etAmount = getView().findViewById(R.id.et_amount);
            return Double.parseDouble(etAmount.getText().toString()) > 0 ? Double.parseDouble(etAmount.getText().toString()) : 0;
        } catch (Exception e) {
        }
        return 0;
    }
}
