/*
 * Builds a debtor's transaction ledger. Each row shows a date, a note, an amount and a heading
 * that classifies the entry as a payment received, an issued invoice, a credit note or a payment
 * made. The classification depends on whether the paid amount is positive and on the payment mode
 * and invoice fields. The isHide flag given at construction sets the due balance's visibility, and
 * the edit option is hidden below permission level 3. The class also implements the click listener
 * interface and forwards each click to the callback it was given.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.DebtorDetailsViewHolder;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class DebtorDetailsAdapter extends RecyclerView.Adapter<DebtorDetailsViewHolder> implements IRecyclerClickListener {

    private Context mContext;
    private ArrayList<DebtorReportData> mInvoiceLists;
    private IRecyclerClickListener iApiCallback;
    private boolean isHide;
    private int permission;

    public DebtorDetailsAdapter(Context context, ArrayList<DebtorReportData> arrayList, IRecyclerClickListener iApiCallback, boolean isHide) {
        this.mContext = context;
        this.mInvoiceLists = arrayList;
        this.iApiCallback = iApiCallback;
        this.isHide = isHide;
        // The permission level is read once at construction and applies to every row.
        this.permission = AppSharedPreferences.getInstance(mContext).getCustomerPemission();
    }

    @Override
    public DebtorDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DebtorDetailsViewHolder viewHolder = new DebtorDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_debtor_details, parent, false), iApiCallback);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DebtorDetailsViewHolder holder, int position) {
        final DebtorReportData invoiceListData = mInvoiceLists.get(holder.getAdapterPosition());

        // isHide applies to every row; the due balance text is still set even when it is hidden.
        if (isHide) {
            holder.duebalance.setVisibility(View.GONE);
        } else {
            holder.duebalance.setVisibility(View.VISIBLE);
        }
        holder.duebalance.setText(mContext.getResources().getString(R.string.rs1, invoiceListData.getDueBalance()));
        holder.date.setText(Helper.changeDateFormate(invoiceListData.getDate()));
        holder.tvNote.setText(invoiceListData.getNote());

        if (permission < 3) {
            holder.ivEditOption.setVisibility(View.GONE);
        }

        // A positive paid amount marks money received: it is shown in green with the rs1_minus
        // format, so "1500" shows as "1500.00". The paid amount must parse as a number or this
        // throws.
        if (Double.parseDouble(invoiceListData.getPaidAmount()) > 0) {
            String data = String.format("%.2f", Double.parseDouble(invoiceListData.getPaidAmount()));
            holder.amount.setText(mContext.getResources().getString(R.string.rs1_minus, data));
            holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            // The raw paid string, not the formatted one, is kept as the tag.
            holder.amount.setTag(invoiceListData.getPaidAmount());


            // With a payment mode set and either invoice field empty, the entry is a general
            // receipt; otherwise the heading ties it to the invoice id.
            if (!TextUtils.isEmpty(invoiceListData.getModeOfPayment()) && (TextUtils.isEmpty(invoiceListData.getInvoiceNo()) || TextUtils.isEmpty(invoiceListData.getInvoiceId()))) {
                holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.payment_received, invoiceListData.getModeOfPayment()));
            } else {
                holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.payment_against, invoiceListData.getInvoiceId(), invoiceListData.getModeOfPayment()));
            }
        } else {

            holder.amount.setTag(invoiceListData.getPaidAmount());

            // Here the sign is stripped, so a paid amount of "-250" shows as 250.00; if the paid
            // amount is empty or zero, the invoice total is shown instead, also without a minus
            // sign.
            if (!TextUtils.isEmpty(invoiceListData.getPaidAmount())&&(Double.parseDouble(invoiceListData.getPaidAmount().replace("-",""))>0.00)){
                String data = String.format("%.2f", Double.parseDouble(invoiceListData.getPaidAmount().replace("-","")));
                holder.amount.setText(mContext.getResources().getString(R.string.rs1, data));
            } else {
                String data = String.format("%.2f", Double.parseDouble(invoiceListData.getInvoiceTotal().replace("-","")));
                holder.amount.setText(mContext.getResources().getString(R.string.rs1, data));
            }

            // No payment mode means an issued invoice, shown in green; the mode "credit_note"
            // means a credit note, and any other mode means an outgoing payment, both in red.
            if (TextUtils.isEmpty(invoiceListData.getModeOfPayment())) {
                holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.invoice_issued, invoiceListData.getInvoiceId()));
                holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else {

                if (!TextUtils.isEmpty(invoiceListData.getModeOfPayment())&&invoiceListData.getModeOfPayment().equals("credit_note")){
                    holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.credit_note_issue, invoiceListData.getInvoiceId()));
                    holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                } else {
                    holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.payment_made, invoiceListData.getModeOfPayment()));
                    holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        }


        // The whole record is stored on the heading, so click handling can read it from the view.
        holder.InvoiceHeader.setTag(invoiceListData);

    }

    @Override
    public int getItemCount() {
        return mInvoiceLists.size();
    }

    /**
     * Passes clicks to iApiCallback unchanged.
     */
    @Override
    public void onRecyclerClick(Object id, Object object) {
        iApiCallback.onRecyclerClick(id, object);
    }
}
