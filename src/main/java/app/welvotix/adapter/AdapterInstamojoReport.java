/*
 * Binds a list of payment records to rows of row_payment_report_list, one record per row. Each row
 * gets a title, the date text before the first space of the creation time, the payment id, the
 * settlement amount and the received amount, all built from string resources. The click listener
 * goes to every view holder.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.InstamojoPayData;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class AdapterInstamojoReport extends RecyclerView.Adapter<ViewHolderInstaMojoReport> {

    private IRecyclerClickListener listener;

    private Context mContext;
    private ArrayList<InstamojoPayData> mList;

    public AdapterInstamojoReport(Context mContext, ArrayList<InstamojoPayData> mList, IRecyclerClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolderInstaMojoReport onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderInstaMojoReport(LayoutInflater.from(mContext).inflate(R.layout.row_payment_report_list, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderInstaMojoReport holder, int position) {

        final InstamojoPayData payData = mList.get(position);
        // Hidden on every bind, so no row ever shows the invoice id view whatever the record
        // holds.
        holder.tvInvoiceId.setVisibility(View.GONE);
        // The whole record is stored on the title view, so code that holds only that view can
        // reach the row's data.
        holder.tvTitle.setTag(payData);


        //tvTitle
        if (!TextUtils.isEmpty(payData.getInvoiceId())) {
            // Used when the invoice id is non-empty; this title names both the amount and the
            // invoice number.
            holder.tvTitle.setText(mContext.getResources().getString(R.string.amount_rece_against, payData.getAmount(), payData.getInvoiceNo()));
        } else {
            // Fallback title with only the amount, used when the invoice id is null or empty,
            // since TextUtils.isEmpty treats both as empty.
            holder.tvTitle.setText(mContext.getResources().getString(R.string.amt_rec, payData.getAmount()));
        }

        //date
        holder.tvDate.setText(Helper.formateDate(payData.getCreatedAt().split(" ")[0]));

        //transaction no
        holder.tvTransac.setText(mContext.getResources().getString(R.string.transaction_no, payData.getPaymentId()));

        //tvAmountPaid
        holder.tvAmountPaid.setText(mContext.getResources().getString(R.string.payout_amount, payData.getSettlementAmount()));

        //tvAmountRec
        holder.tvAmountRec.setText(mContext.getResources().getString(R.string.amount_rec, payData.getAmount()));


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
