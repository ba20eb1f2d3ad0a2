/*
 * Lists a debtor's outstanding sub-invoices with their total, paid, unpaid and credit-note
 * amounts. Each row also gets an amount field and a payment-mode picker filled from the shared
 * modePayment list. The amount field is prefilled from the record's payNow value, and the unpaid
 * and pay-now strings are kept as view tags.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.DebtorRemainingViewHolder;
import app.welvotix.apiresponse.data.SubInvoice;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;

public class DebtorRemainingAdapter extends RecyclerView.Adapter<DebtorRemainingViewHolder> {

    private Context context;
    private List<SubInvoice> subInvoiceList;
    private ArrayList<String> modePayment;
    private IRecyclerClickListener clickListener;

    public DebtorRemainingAdapter(Context context, List<SubInvoice> subInvoiceList, ArrayList<String> modePayment, IRecyclerClickListener clickListener) {
        this.context = context;
        this.subInvoiceList = subInvoiceList;
        this.modePayment = modePayment;
        this.clickListener = clickListener;
        // modePayment must be non-null, since its size is logged here.
        Log.d("payment_mode", "listsimtes ad "+ this.modePayment.size());
    }

    @NonNull
    @Override
    public DebtorRemainingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DebtorRemainingViewHolder(LayoutInflater.from(context).inflate(R.layout.row_debtor_remaining, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DebtorRemainingViewHolder holder, int position) {

        SubInvoice data = subInvoiceList.get(position);

        holder.tvInvoiceDate.setText(Helper.formateDate(data.getDate()));
        holder.tvInvoiceNo.setText(data.getInvoiceId());
        // Each amount string is parsed with Double.valueOf before formatting, so each must be a
        // numeric string or binding throws.
        holder.tvInvoiceAmount.setText(context.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(data.getTotal()))));
        holder.tvPaidAmount.setText(context.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(data.getPaid()))));
        holder.tvUnpaidAmount.setText(context.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(data.getUnpaid()))));
        holder.tvCreditNote.setText(context.getString(R.string.rs1, Helper.formatDoubleValue(Double.valueOf(data.getCreditNoteAmount()))));
        holder.tvUnpaidAmount.setTag(data.getUnpaid());

        // A new adapter is attached to the picker on every bind, and all of them are backed by the
        // same modePayment list.
        setEtModeofPayment(holder.etModeofPayment);

        String payNow = data.getPayNow();

        // Setting empty text explicitly clears any amount left over in a recycled row.
        if (!TextUtils.isEmpty(payNow)){
            holder.etAmount.setText(payNow);
        } else {
            holder.etAmount.setText("");
        }

        // The tag holds the stored payNow value as is, which may be null or empty.
        holder.etAmount.setTag(payNow);

    }

    @Override
    public int getItemCount() {
        return subInvoiceList.size();
    }

    private void setEtModeofPayment(InstantAutoComplete etModeofPayment) {
        etModeofPayment.setAdapter(new CustomListAdapter(context, R.layout.content_array_list_layout, modePayment));
    }
}
