/*
 * Holds references to the views of one debit-note row, looking each one up by id once when the
 * holder is created so that binding can set text without repeated searches.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

class DebitNoteViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout parent;
    TextView tvDate, tvCreditNoteId, tvName, tvAmount, tvInvoiceId;

    public DebitNoteViewHolder(View itemView) {
        super(itemView);

        // parent is the row container used as the click target.
        parent = itemView.findViewById(R.id.re_click);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvCreditNoteId = itemView.findViewById(R.id.tv_creditnote_no);
        tvName = itemView.findViewById(R.id.tv_name);
        tvAmount = itemView.findViewById(R.id.tv_price);
        tvInvoiceId = itemView.findViewById(R.id.tv_invoiceid);
    }
}
