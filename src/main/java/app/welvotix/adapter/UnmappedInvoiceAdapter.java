/*
 * Binds invoices not yet mapped to rows showing the invoice id and the remaining balance, with the
 * customer name hidden. Each row's invoice-number view is tagged with its invoice. The holder
 * hands that tag to the listener when the map button is tapped.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.UnmappedInvoice;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.List;

public class UnmappedInvoiceAdapter extends RecyclerView.Adapter<ViewHolderUnMapped> {

    private List<UnmappedInvoice> mUnmappedList;
    private IRecyclerClickListener listener;
    private Context mContext;

    public UnmappedInvoiceAdapter(Context mContext,List<UnmappedInvoice> mUnmappedList, IRecyclerClickListener listener) {
        this.mContext=mContext;
        this.mUnmappedList = mUnmappedList;
        this.listener = listener;
    }

    @Override
    public ViewHolderUnMapped onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolderUnMapped
                (LayoutInflater.from(mContext).inflate(R.layout.row_unmapped_invoice_layout, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ViewHolderUnMapped holder, int position) {
        UnmappedInvoice unmappedData = mUnmappedList.get(position);


        // The remaining amount is balance due minus paid amount, e.g. "500" and "120" give 380.00.
        // An empty balance leaves it at 0, and a non-numeric value throws NumberFormatException.
        double amt =0;
        if(!TextUtils.isEmpty(unmappedData.getBalanceDue())){
            amt  = Double.parseDouble(unmappedData.getBalanceDue())-Double.parseDouble(unmappedData.getPaidAmount());
        }

        holder.tvAmount.setText(mContext.getResources().getString(R.string.balance_due,
                String.format("%.2f", amt)));

        holder.tvInvoiceNo.setText(unmappedData.getInvoiceId());
        holder.tvCustomerName.setVisibility(View.GONE);
        // This tag is the only link from the holder's click back to this invoice.
        holder.tvInvoiceNo.setTag(unmappedData);

    }
    @Override
    public int getItemCount() {
        return mUnmappedList.size();
    }

}
