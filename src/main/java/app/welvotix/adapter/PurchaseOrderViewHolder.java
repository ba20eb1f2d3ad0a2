/*
 * Holds the five text views of one purchase order row and forwards taps on the row's click area to
 * the listener, passing "1" and the tag that the adapter stores on the company name view.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {
    private final IRecyclerClickListener listener;
    public TextView tvCompanyName, tvPurchasOrderNo, tvPODate, tvPrice, tvPOStatus;
    private Context mContext;

    public PurchaseOrderViewHolder(@NonNull View itemView, IRecyclerClickListener listener) {
        super(itemView);
        tvCompanyName = itemView.findViewById(R.id.tv_po_name);
        tvPurchasOrderNo = itemView.findViewById(R.id.tv_p_order_no);
        tvPODate = itemView.findViewById(R.id.tv_po_date);
        tvPrice = itemView.findViewById(R.id.tv_po_price);
        tvPOStatus = itemView.findViewById(R.id.tv_po_status);
        itemView.findViewById(R.id.re_po_click).setOnClickListener(v ->{
            click();
        });
        // The click handler reads this field only when a tap happens, which is after this
        // assignment has run.
        this.listener = listener;

    }
    /**
     * Sends the tag set during binding; before any bind the tag is null.
     */
    void click(){
            listener.onRecyclerClick("1",tvCompanyName.getTag());
    }
}
