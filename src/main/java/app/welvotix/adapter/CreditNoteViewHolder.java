/*
 * Holds the views of one content_credit_note_list row, looked up once, so CreditNoteAdapter can
 * fill them on each bind.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

class CreditNoteViewHolder extends RecyclerView.ViewHolder {
    TextView tvDate, tvCreditNoteId, tvName, tvAmount, tvInvoiceId;
    RelativeLayout parent;

    public CreditNoteViewHolder(View itemView) {
        super(itemView);
        // The re_click view must be a RelativeLayout in that layout, or this cast throws
        // ClassCastException.
        parent = (RelativeLayout) itemView.findViewById(R.id.re_click);
        tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        tvCreditNoteId = (TextView) itemView.findViewById(R.id.tv_creditnote_no);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvAmount = (TextView) itemView.findViewById(R.id.tv_price);
        tvInvoiceId = (TextView) itemView.findViewById(R.id.tv_invoiceid);
    }
}
