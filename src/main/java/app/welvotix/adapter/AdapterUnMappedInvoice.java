/*
 * Shows invoices in a RecyclerView using row_unmapped_invoice_layout, one InvoiceReq per row. Each
 * row shows the company name, the total balance and the invoice id. The click listener is handed
 * to every view holder.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class AdapterUnMappedInvoice extends RecyclerView.Adapter<ViewHolderUnMapped> {

    private IRecyclerClickListener listener;
    private Context mContext;
    private ArrayList<InvoiceReq> mSearched;

    public AdapterUnMappedInvoice(Context mContext, ArrayList<InvoiceReq> mSearched, IRecyclerClickListener listener) {
        this.mContext = mContext;
        this.mSearched = mSearched;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolderUnMapped onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderUnMapped(LayoutInflater.from(mContext).inflate(R.layout.row_unmapped_invoice_layout, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderUnMapped holder, int position) {


        final InvoiceReq invoiceReq = mSearched.get(position);
        holder.tvCustomerName.setText(invoiceReq.getCompanyName());
        // The balance is passed as the format argument of the rs1 resource, so the surrounding
        // text comes from resources.
        holder.tvAmount.setText(mContext.getResources().getString(R.string.rs1, invoiceReq.getTotalBalance()));
        holder.tvInvoiceNo.setText(invoiceReq.getInvoiceId());
        // The invoice record is stored on the invoice number view so its data can be reached from
        // that view.
        holder.tvInvoiceNo.setTag(invoiceReq);
    }

    @Override
    public int getItemCount() {
        return mSearched.size();
    }
}
