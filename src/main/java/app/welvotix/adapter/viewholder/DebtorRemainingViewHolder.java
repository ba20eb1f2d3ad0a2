/*
 * Holds one invoice row in a payment-entry list, where the user enters a mode of payment, then
 * picks a date, then types an amount. Each accepted change sends the adapter position and a string
 * "amount&date&mode" to the IRecyclerClickListener. The adapter must set tvUnpaidAmount's tag to a
 * numeric string and tvInvoiceDate's text to dd/MM/yyyy. tvDatePayment must start with the
 * date_for string, which marks that no date has been chosen yet.
 */
package app.welvotix.adapter.viewholder;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebtorRemainingViewHolder extends RecyclerView.ViewHolder {
  public   AppCompatTextView tvInvoiceNo, tvInvoiceDate, tvTag, tvInvoiceAmount, tvPaidAmount, tvUnpaidAmount, tvCreditNote, tvInvoiceDateTitle, tvInvoiceIdTitle;
    public EditText etAmount;
    public   AppCompatTextView tvDatePayment;
    public InstantAutoComplete etModeofPayment;
    public LinearLayout layoutPay, layoutModeOfPay, layoutDateOfPay;

    /**
     * Assigned after bindView, which is possible because the watchers and click handlers
     * registered there only read it when the user acts.
     */
    public IRecyclerClickListener clickListener;
    public View mTvDatePayment;
    public LinearLayoutCompat mainLayout;

    public DebtorRemainingViewHolder(View designView, IRecyclerClickListener iApiCallback) {
        super(designView);
        bindView(designView);
        clickListener = iApiCallback;
        tvDatePayment.requestFocus();
    }

    private void bindView(View v) {
        tvDatePayment = (AppCompatTextView) v.findViewById(R.id.tv_date_payment);
        mainLayout = (LinearLayoutCompat) v.findViewById(R.id.mainLayoutPayment);
        layoutPay = (LinearLayout) v.findViewById(R.id.layout_pay);
        layoutModeOfPay = (LinearLayout) v.findViewById(R.id.layout_mode_of_pay);
        layoutDateOfPay = (LinearLayout) v.findViewById(R.id.layout_date_of_pay);
        etAmount = (EditText) v.findViewById(R.id.et_amount);
        tvInvoiceNo = (AppCompatTextView) v.findViewById(R.id.tv_invoice_no);
        tvInvoiceDate = (AppCompatTextView) v.findViewById(R.id.tv_date);
        tvTag = (AppCompatTextView) v.findViewById(R.id.tv_tag);
        tvInvoiceAmount = (AppCompatTextView) v.findViewById(R.id.tv_invoice_amt);
        tvPaidAmount = (AppCompatTextView) v.findViewById(R.id.tv_paid_amt);
        tvUnpaidAmount = (AppCompatTextView) v.findViewById(R.id.tv_unpaid_amt);
        tvCreditNote = (AppCompatTextView) v.findViewById(R.id.tv_credit_note);
        tvInvoiceIdTitle = (AppCompatTextView) v.findViewById(R.id.tv_h_invoice_id);
        tvInvoiceDateTitle = (AppCompatTextView) v.findViewById(R.id.tv_h_invoice_date);
        etModeofPayment = (InstantAutoComplete) v.findViewById(R.id.et_payment_mode);
        mTvDatePayment = v.findViewById(R.id.tv_date_payment);
        // Opening the picker is gated on a non-empty mode of payment, inside selectDate.
        mTvDatePayment.setOnClickListener(view -> selectDate(view));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Only onTextChanged does work, so every keystroke runs validation and may report
                // to the listener.
                onTextChange(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The date must be set first: while tvDatePayment still shows the date_for placeholder,
     * amounts are neither checked nor reported.
     */
    void onTextChange(CharSequence charSequence, int i, int i1, int i2) {
        if (!tvDatePayment.getText().toString().equals(itemView.getContext().getResources().getString(R.string.date_for))) {
            // Lifts the one-character cap that the no-date branch below may have applied.
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            // Throws if the tag is missing or not numeric, so the adapter must set it before the
            // user types.
            double unpaidamt = Double.parseDouble(tvUnpaidAmount.getTag().toString());
            String paymentamt = charSequence.toString();
            if (!TextUtils.isEmpty(paymentamt)) {
                double enteredAmt;
                try {
                    enteredAmt = Double.parseDouble(paymentamt);
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" fails to parse and is ignored without a
                    // message.
                    return;
                }
                // The amount is accepted up to and including the unpaid amount. For example, with
                // unpaid 500, "450" is reported as "450&<date text>&<mode>", while "600" is
                // rejected.
                if (enteredAmt <= unpaidamt) {
                    clickListener.onRecyclerClick(getAdapterPosition(), charSequence + "&" + tvDatePayment.getText().toString() + "&" + etModeofPayment.getText().toString().trim());
                } else {
                    showToast(itemView.getContext().getResources().getString(R.string.warning_emount));
                    // Clearing the field fires onTextChanged again with empty text, which then
                    // shows the "Enter your amount" toast as well.
                    etAmount.setText("");
                }
            } else {
                showToast("Enter your amount");
            }
        } else if (charSequence.length() >= 1) {
            showToast("Select date first");
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        }
    }

    private void showToast(String error) {
        Toast.makeText(itemView.getContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires a mode of payment before the picker opens, which enforces the order mode, then
     * date, then amount.
     */
    private void selectDate(View view) {
        String mode = etModeofPayment.getText().toString().trim();
        if (TextUtils.isEmpty(mode)) {
            showToast("Enter  Mode of payment");
        } else {
            // The picker opens on the current date, not on the row's previously chosen date.
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDays = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog pickerDialog = new DatePickerDialog(itemView.getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                    String paymentdate = Helper.getFinalDateValidUpto(year, monthOfYear, dayOfMonth);
                    Date paymentDate = null, invoiceDate = null;
                    // Both the picked date and the invoice date text are parsed in dd/MM/yyyy so
                    // they can be compared.
                    SimpleDateFormat Newformat = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        paymentDate = Newformat.parse(paymentdate);
                        invoiceDate = Newformat.parse(tvInvoiceDate.getText().toString());
                    } catch (Exception e) {
                    }
                    // A payment on the invoice day or later is accepted. An earlier date only
                    // shows a toast and leaves the previous date text in place.
                    if (paymentDate.after(invoiceDate) || paymentDate.equals(invoiceDate)) {
                        tvDatePayment.setText(Helper.getFinalDateValidUpto(year, monthOfYear, dayOfMonth));
                        clickListener.onRecyclerClick(getAdapterPosition(), etAmount.getText().toString() + "&" + tvDatePayment.getText().toString() + "&" + mode);
                    } else
                        showToast("Payment data can't before invoice date");
                    // The colour changes whether or not the date was accepted.
                    tvDatePayment.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                }
            }, mYear, mMonth, mDays);
            pickerDialog.show();
            // Choosing a date makes amounts valid, so the field returns to the normal 20-character
            // limit.
            etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            // show() does not block, so this sends the date text shown before the pick. The chosen
            // date is reported from onDateSet once it is accepted.
            clickListener.onRecyclerClick(getAdapterPosition(), etAmount.getText().toString() + "&" + tvDatePayment.getText().toString() + "&" + mode);


        }

    }



}
