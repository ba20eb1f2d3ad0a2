/*
 * Keeps references to the six text views of one e-way bill list row so the adapter can fill them.
 * It sets no values and registers no click handling itself.
 */
package app.welvotix.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

public class EwayListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName, tvBillNo, tvInvoiceNo, tvDate, tvValid, tvStatus;

    public EwayListViewHolder(View designView) {
        super(designView);
        bindView(designView);
    }


    private void bindView(View v) {
        tvName = (TextView) v.findViewById(R.id.tv_name);
        tvBillNo = (TextView) v.findViewById(R.id.tv_bill_no);
        // tvDate is bound to the tv_way_date id, not a generic date id.
        tvDate = (TextView) v.findViewById(R.id.tv_way_date);
        tvValid = (TextView) v.findViewById(R.id.tv_valid);
        tvStatus = (TextView) v.findViewById(R.id.tv_status);
        tvInvoiceNo = (TextView) v.findViewById(R.id.tv_invoice_no);
    }


}
