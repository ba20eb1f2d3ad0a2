/*
 * Holds an unmapped-invoice row's views; tapping its map button sends action "1" and the invoice
 * tagged on the invoice-number view to the listener.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

 class ViewHolderUnMapped extends RecyclerView.ViewHolder {
    TextView tvInvoiceNo;
    TextView tvAmount;
    TextView tvCustomerName;
    private IRecyclerClickListener listener;

    public ViewHolderUnMapped(View itemView, IRecyclerClickListener listener) {
        super(itemView);
        tvInvoiceNo = itemView.findViewById(R.id.tv_um_invoice);
        tvAmount=itemView.findViewById(R.id.tv_um_amount);
        tvCustomerName=itemView.findViewById(R.id.tv_um_custmer_name);

        itemView.findViewById(R.id.btn_map).setOnClickListener(v->onClicked());
        this.listener = listener;
    }

    void onClicked() {
        // The tag is set when UnmappedInvoiceAdapter binds the row; an untagged view gives null.
        listener.onRecyclerClick("1",tvInvoiceNo.getTag());
    }
}
