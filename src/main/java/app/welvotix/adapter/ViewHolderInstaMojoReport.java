/*
 * Holds the views of one report row and opens a popup from its three-dot icon. The popup reuses
 * the save menu with its one item retitled to the map-invoice text. Choosing that item sends
 * action "1" and the object tagged on the title view to the listener, so the binding code must tag
 * that view.
 */
package app.welvotix.adapter;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

 class ViewHolderInstaMojoReport extends RecyclerView.ViewHolder {
    TextView tvInvoiceId;
    TextView tvAmountPaid;
    TextView tvAmountRec;
    TextView tvDate;
    TextView tvTransac;
    TextView tvTitle;
    ImageView ivThreeDot;
    private IRecyclerClickListener listener;

    public ViewHolderInstaMojoReport(View itemView, IRecyclerClickListener listener) {
        super(itemView);
        tvInvoiceId = itemView.findViewById(R.id.tv_rep_invoice_id);
        tvAmountPaid = itemView.findViewById(R.id.tv_rep_amt_paid);
        tvAmountRec = itemView.findViewById(R.id.tv_rep_amt_rec);
        tvDate = itemView.findViewById(R.id.tv_rep_date);
        tvTransac = itemView.findViewById(R.id.tv_rep_trasn);
        tvTitle = itemView.findViewById(R.id.tv_invoice_title);
        ivThreeDot = itemView.findViewById(R.id.iv_three_dot);
        this.listener = listener;
        ivThreeDot.setOnClickListener(this::OnClick);
    }

    void OnClick(View view) {
        callOption();
    }

    private void callOption() {
        // A new popup is built on every tap; nothing is kept between clicks.
        PopupMenu popup = new PopupMenu(itemView.getContext(), ivThreeDot);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_save, popup.getMenu());
        MenuItem register = popup.getMenu().findItem(R.id.action_save);
        // Only the label changes; the item id stays action_save, which the click check below
        // relies on.
        register.setTitle(itemView.getContext().getResources().getString(R.string.map_invoice));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_save) {
                    listener.onRecyclerClick("1", tvTitle.getTag());
                }
                // Returning true marks every item click as handled, including items other than
                // save.
                return true;
            }
        });

        popup.show();

    }
}
