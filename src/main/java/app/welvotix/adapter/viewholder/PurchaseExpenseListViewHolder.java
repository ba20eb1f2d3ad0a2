/*
 * Binds one purchase-expense row. A row tap sends "1" with the string form of the vendor-name tag.
 * The three-dot icon opens the shared option menu, whose view, update and download entries send
 * "1", "2" and "3". Update is relabeled "Add Payment" and download is relabeled "Delete". The
 * permission level given to the constructor decides which of these entries are visible.
 */
package app.welvotix.adapter.viewholder;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

public class PurchaseExpenseListViewHolder extends RecyclerView.ViewHolder {
    private IRecyclerClickListener icallBack;
    /**
     * The access level is compared against the thresholds 3 and 7 in delete; a higher level shows
     * more entries.
     */
    private int permission;

    public TextView tvVendorName, tvNatureOfExpense, tvAmount, tvDate, tvPaid;
    public ImageView ivMenu;
    private View mReClick;
    private View mIvThreeDot;


    public PurchaseExpenseListViewHolder(View itemView, IRecyclerClickListener callBack, int permissionLevel) {
        super(itemView);
        bindView(itemView);
        this.icallBack = callBack;
        this.permission = permissionLevel;
    }

    private void click() {
        icallBack.onRecyclerClick("1", tvVendorName.getTag().toString());

    }

    /**
     * Opens the option menu rather than deleting anything directly; deleting happens only when the
     * listener gets code "3".
     */
    private void delete() {
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivMenu);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_update).setTitle("Add Payment");
        popupMenu.getMenu().findItem(R.id.option_download).setTitle("Delete");
        popupMenu.show();
        // For example, level 5 keeps Add Payment (5 is not below 3) but hides Delete (5 is below
        // 7). Level 2 hides both, and level 7 or more hides neither.
        if (permission < 7) {
            popupMenu.getMenu().findItem(R.id.option_download).setVisible(false);
        }
        if (permission < 3) {
            popupMenu.getMenu().findItem(R.id.option_update).setVisible(false);

        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.option_view:
                        // The view entry sends the same code "1" as a row tap, so the listener
                        // handles both alike.
                        icallBack.onRecyclerClick("1", tvVendorName.getTag().toString());
                        break;
                    case R.id.option_update:
                        icallBack.onRecyclerClick("2", tvVendorName.getTag().toString());
                        break;
                    case R.id.option_download:
                        // Each branch converts the tag with toString, so the tag must be non-null
                        // when an entry is chosen.
                        icallBack.onRecyclerClick("3", tvVendorName.getTag().toString());
                        break;
                }
                return true;
            }
        });

    }

    private void bindView(View view) {
        tvVendorName = (TextView) view.findViewById(R.id.tv_name);
        tvNatureOfExpense = (TextView) view.findViewById(R.id.tv_product_description);
        tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvPaid = (TextView) view.findViewById(R.id.tv_paid_status);
        ivMenu = (ImageView) view.findViewById(R.id.iv_three_dot);
        mReClick = view.findViewById(R.id.re_click);
        mReClick.setOnClickListener(v -> click());
        mIvThreeDot = view.findViewById(R.id.iv_three_dot);
        mIvThreeDot.setOnClickListener(v -> delete());


    }
}
