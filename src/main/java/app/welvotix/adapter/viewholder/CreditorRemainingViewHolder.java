/*
 * Handles one row of an unpaid-invoice payment form: the user enters a payment mode, picks a
 * payment date, then types an amount. Each accepted change is reported to the
 * IRecyclerClickListener with the adapter position and the string "amount&date&mode". The date
 * text doubles as state: while it still equals the R.string.date_for placeholder, onTextChange
 * treats the date as unchosen and restricts the amount field to one character. selectDate lifts
 * that restriction and rejects dates before the invoice date, and onTextChange rejects amounts
 * above the unpaid amount stored as tvUnpaidAmount's tag.
 */
package app.welvotix.adapter.viewholder;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

public class CreditorRemainingViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView tvDebitNote, tvInvoiceNo;
    private AppCompatTextView tvInvoiceIdTitle;
    public AppCompatTextView tvInvoiceDate;
    private AppCompatTextView tvInvoiceDateTitle;
    /**
     * Its tag must hold the unpaid amount as a numeric string; onTextChange parses it without
     * catching errors.
     */
    public AppCompatTextView tvUnpaidAmount;
    public InstantAutoComplete etModeofPayment;
    public AppCompatTextView tvInvoiceAmount, tvPaidAmount;
    private LinearLayoutCompat mainLayout;
    private LinearLayout layoutPay, layoutModeOfPay, layoutDateOfPay;
    public EditText etAmount;
    public AppCompatTextView tvTag;
    private AppCompatTextView tvDatePayment;
    private View mTvDatePayment;
    private IRecyclerClickListener clickListener;
    private final static String TAG = CreditorRemainingViewHolder.class.getName();

    public CreditorRemainingViewHolder(View itemView, IRecyclerClickListener clickListener) {
        super(itemView);
        bindView(itemView);
        this.clickListener = clickListener;
        tvDatePayment.requestFocus();
    }


    void onTextChange(CharSequence charSequence, int start, int before, int count) {

        // Once a date has been chosen the text differs from the date_for placeholder, and the
        // amount limit is widened back to twenty characters.
        if (!tvDatePayment.getText().toString().equals(itemView.getContext().getResources().getString(R.string.date_for))) {

            etAmount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(20)
            });
        }
        if (!tvDatePayment.getText().toString().equals(itemView.getContext().getResources().getString(R.string.date_for))) {
            double amount = Double.parseDouble(tvUnpaidAmount.getTag().toString());
            String strAmount = charSequence.toString();
            if (!TextUtils.isEmpty(strAmount)) {
                double editAmount;
                try {
                    // Partial input such as "." cannot be parsed, so that change is ignored
                    // without a toast.
                    editAmount = Double.parseDouble(strAmount);
                } catch (NumberFormatException e) {
                    return;
                }
                // Amounts up to the unpaid amount are reported: with a tag of "500", typing "450"
                // sends "450&" plus the date text and the trimmed mode, while "600" shows the
                // warning and empties the field. Emptying re-enters this method with empty text,
                // which shows the "Enter your amount" toast.
                if (editAmount <= amount) {
                    clickListener.onRecyclerClick(getAdapterPosition(), charSequence + "&" +
                            tvDatePayment.getText().toString() + "&" + etModeofPayment.getText().toString().trim());
                } else {
                    showToast(itemView.getContext().getResources().getString(R.string.warning_emount));
                    etAmount.setText("");
                }
            } else {
                showToast("Enter your amount");
            }

        } else if (charSequence.length() >= 1) {
            // No date chosen yet: limit the amount field to one character
            showToast("Select Date first");
            etAmount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(1)
            });
        }
    }
    private void showToast(String msg) {
        Toast.makeText(itemView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }



    /**
     * Requires a payment mode first. With one, it opens a date picker preset to today and, on a
     * pick, checks the date against the invoice date.
     */
    void selectDate(View view) {
        String mode = etModeofPayment.getText().toString().trim();
        if (TextUtils.isEmpty(mode)) {
            showToast("Enter  Mode of payment");
        } else {
            Calendar mCalendar = Calendar.getInstance();
            int year = mCalendar.get(Calendar.YEAR);
            int month = mCalendar.get(Calendar.MONTH);
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(itemView.getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            // The picker's month argument is zero-based. The helper's result is
                            // parsed as dd/MM/yyyy, the same pattern used for the invoice date
                            // text, so both must be in that format.
                            String checkDate = Helper.getFinalDateValidUpto(i, i1, i2);
                            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                            Date invoice = null;
                            Date paymnent = null;
                            try {

                                paymnent = myFormat.parse(checkDate);
                                invoice = myFormat.parse(tvInvoiceDate.getText().toString());
                            } catch (Exception e) {
                                Log.d(TAG, "onDateSet: ");
                            }
                            // A date on or after the invoice date is shown and reported; an
                            // earlier one keeps the previous text. Either way the text turns
                            // black.
                            if (paymnent.after(invoice) || paymnent.equals(invoice)) {

                                tvDatePayment.setText(Helper.getFinalDateValidUpto(i, i1, i2));
                                clickListener.onRecyclerClick(getAdapterPosition(), etAmount.getText().toString() + "&" + tvDatePayment.getText().toString() + "&" + mode);
                            } else {
                                showToast("Payment data can't before invoice date");
                            }
                            tvDatePayment.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                        }
                    }, year, month, day);

            datePickerDialog.show();

            // Restores the twenty-character limit, undoing the one-character limit onTextChange
            // applies while no date is chosen.
            etAmount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(20)
            });
            // show() does not wait for a pick, so this reports the date text as it was before the
            // dialog. A newly picked date reaches the listener once it is accepted in onDateSet.
            clickListener.onRecyclerClick(getAdapterPosition(), etAmount.getText().toString() + "&" + tvDatePayment.getText().toString() + "&" + mode);
        }
    }

    private void bindView(View view) {
        tvDatePayment = view.findViewById(R.id.tv_date_payment);
        mainLayout = view.findViewById(R.id.mainLayoutPayment);
        layoutPay = view.findViewById(R.id.layout_pay);
        layoutModeOfPay = view.findViewById(R.id.layout_mode_of_pay);
        layoutDateOfPay = view.findViewById(R.id.layout_date_of_pay);
        etAmount = view.findViewById(R.id.et_amount);
        tvInvoiceNo = view.findViewById(R.id.tv_invoice_no);
        tvInvoiceDate = view.findViewById(R.id.tv_date);
        tvTag = view.findViewById(R.id.tv_tag);
        tvInvoiceAmount = view.findViewById(R.id.tv_invoice_amt);

        tvPaidAmount = view.findViewById(R.id.tv_paid_amt);

        tvUnpaidAmount = view.findViewById(R.id.tv_unpaid_amt);
        tvDebitNote = view.findViewById(R.id.tv_debit_note);
        tvInvoiceIdTitle = view.findViewById(R.id.tv_h_invoice_id);
        tvInvoiceDateTitle = view.findViewById(R.id.tv_h_invoice_date);
        etModeofPayment = view.findViewById(R.id.et_payment_mode);
        mTvDatePayment = view.findViewById(R.id.tv_date_payment);
        // Tapping the date text is the only way to open the picker; the amount watcher below
        // forwards every change to onTextChange.
        tvDatePayment.setOnClickListener(this::selectDate);

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onTextChange(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
