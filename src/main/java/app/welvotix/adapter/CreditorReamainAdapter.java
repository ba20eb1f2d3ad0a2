/*
 * Lists a vendor's outstanding expense and purchase documents. Each row shows the invoice, paid,
 * unpaid and debit-note amounts, an editable pay-amount field and a payment-mode dropdown. Rows
 * are read from the caller's subInvoiceList by position, and row taps go through the listener
 * passed to each holder. Every bind builds a new CustomListAdapter over the shared modePayment
 * list for that row's dropdown.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.CreditorRemainingViewHolder;
import app.welvotix.apiresponse.data.CreditorPayModule;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;

public class CreditorReamainAdapter extends RecyclerView.Adapter<CreditorRemainingViewHolder> {
    private Context mContext;
    private List<CreditorPayModule> subInvoiceList;
    private IRecyclerClickListener clickListener;
    /**
     * Payment-mode names offered in every row's dropdown; each row's adapter is built over this
     * same list.
     */
    private ArrayList<String> modePayment;

    public CreditorReamainAdapter(Context mContext, List<CreditorPayModule> subInvoiceList, ArrayList<String> modePayment, IRecyclerClickListener clickListener) {
        this.mContext = mContext;
        this.subInvoiceList = subInvoiceList;
        this.clickListener = clickListener;
        this.modePayment = modePayment;
    }

    @Override
    public CreditorRemainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the remaining-amount row and hands the holder the click listener.
        return new CreditorRemainingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_creditor_remaining, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(CreditorRemainingViewHolder holder, int position) {
        CreditorPayModule creditorPayModule = subInvoiceList.get(position);
        holder.tvInvoiceNo.setText(creditorPayModule.getPurchaseId());
        holder.tvInvoiceDate.setText(Helper.formateDate(creditorPayModule.getDate()));

        // Only code "1" is labelled Expense; every other code shows as Purchase, and the tag is
        // made visible on every bind.
        String mType = creditorPayModule.getType().equals("1") ? "Expense" : "Purchase";
        holder.tvTag.setText(mType);
        holder.tvTag.setVisibility(View.VISIBLE);

        // Total, paid, unpaid and debit-note strings go through Double.valueOf, so each must be
        // numeric text.
        holder.tvInvoiceAmount.setText(mContext.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(creditorPayModule.getTotal()))));
        holder.tvPaidAmount.setText(mContext.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(creditorPayModule.getTotalPaid()))));
        holder.tvUnpaidAmount.setText(mContext.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(creditorPayModule.getUnpaid()))));
        holder.tvDebitNote.setText(mContext.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(creditorPayModule.getDebtorNoteAmount()))));
        // The raw unpaid string is kept as a tag so it can be read without parsing the displayed
        // currency text.
        holder.tvUnpaidAmount.setTag(creditorPayModule.getUnpaid());
        setEtModeofPayment(holder.etModeofPayment);

        String payAmount = creditorPayModule.getPayAmount();
        // Text is set in both branches so a recycled row never keeps another row's typed amount;
        // the tag stores the raw value, null included.
        if (!TextUtils.isEmpty(payAmount)) {
            holder.etAmount.setText(payAmount);
        } else {
            holder.etAmount.setText("");
        }
        holder.etAmount.setTag(payAmount);

    }

    private void setEtModeofPayment(InstantAutoComplete etModeofPayment) {

        // A separate adapter per row; its filter swaps only that instance's list reference, so one
        // row's typed filter does not narrow another row's choices.
        CustomListAdapter countryListAdapter = new CustomListAdapter(mContext, R.layout.content_array_list_layout, modePayment);
        etModeofPayment.setAdapter(countryListAdapter);

    }

    @Override
    public int getItemCount() {
        return subInvoiceList.size();
    }
}
