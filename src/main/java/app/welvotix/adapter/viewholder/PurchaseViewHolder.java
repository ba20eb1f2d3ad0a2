/*
 * Binds one purchase row and reports taps to the listener as a string code plus the raw tag from
 * tvpurchaseId. The row and the overflow icon share one handler. A row tap sends "1"; the icon
 * opens the shared option menu, where Edit, Add Payment, Delete and debit note send "1" to "4".
 * The permission level from the constructor hides entries: below 3 it hides the payment-related
 * ones, and below 7 it hides Delete.
 */
package app.welvotix.adapter.viewholder;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

public class PurchaseViewHolder extends RecyclerView.ViewHolder {
    private IRecyclerClickListener icallBack;
    /**
     * The access level compared against 3 and 7 in showPopMenu; a higher level unlocks more
     * entries.
     */
    private int permission;


    public TextView tvItemName, tvpurchaseId, tvDate, tvPaidUnpaid, tvPrice;
    public ImageView ivMenu;
    private View mReClick;
    private View mIvClick;

    public PurchaseViewHolder(View itemView, IRecyclerClickListener iRecyclerClickListener, int permissionLevel) {
        super(itemView);
        this.icallBack = iRecyclerClickListener;
        this.permission = permissionLevel;
        bindView(itemView);
    }

    /**
     * The two registered views are told apart by id. The tag is passed as an Object, not converted
     * to a string, so the listener must cast it itself.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.iv_click:
                showPopMenu();
                break;
            case R.id.re_click:
                icallBack.onRecyclerClick("1", tvpurchaseId.getTag());
                break;
        }

    }

    private void showPopMenu() {

        // Relabels the shared menu: view becomes Edit, update becomes Add Payment, download
        // becomes Delete, and req_payment gets the debit-note string and is made visible.
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivMenu);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_update).setTitle("Add Payment");
        popupMenu.getMenu().findItem(R.id.option_download).setTitle("Delete");
        popupMenu.getMenu().findItem(R.id.option_view).setTitle("Edit");
        popupMenu.getMenu().findItem(R.id.option_req_payment).setTitle(itemView.getContext().getResources().getString(R.string.debit_note));
        popupMenu.getMenu().findItem(R.id.option_req_payment).setVisible(true);

        // For example, level 4 shows Edit, Add Payment and debit note but hides Delete. Level 1
        // hides Delete, Add Payment and debit note, leaving Edit from these four. Level 7 or more
        // shows all four.
        if (permission < 7) {
            popupMenu.getMenu().findItem(R.id.option_download).setVisible(false);

        }
        if (permission < 3) {
            popupMenu.getMenu().findItem(R.id.option_update).setVisible(false);
            popupMenu.getMenu().findItem(R.id.option_req_payment).setVisible(false);

        }
        popupMenu.show();
        // The tag is read when an entry is chosen, not when the menu opens.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.option_view:
                        // Edit sends the same code "1" as a row tap, so the listener cannot tell
                        // the two apart.
                        icallBack.onRecyclerClick("1", tvpurchaseId.getTag());
                        break;
                    case R.id.option_update:
                        icallBack.onRecyclerClick("2", tvpurchaseId.getTag());
                        break;
                    case R.id.option_download:
                        icallBack.onRecyclerClick("3", tvpurchaseId.getTag());
                        break;
                    case R.id.option_req_payment:
                        icallBack.onRecyclerClick("4", tvpurchaseId.getTag());
                        break;

                }
                return true;
            }
        });

    }

    private void showToast(String message) {
        Toast.makeText(itemView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The menu anchor ivMenu and the click target mIvClick are the same iv_click view, looked up
     * twice.
     */
    private void bindView(View view) {
        tvItemName = (TextView) view.findViewById(R.id.tv_item_names);
        tvpurchaseId = (TextView) view.findViewById(R.id.tv_purchaseId);
        tvDate = (TextView) view.findViewById(R.id.tv_purchase_date);
        tvPaidUnpaid = (TextView) view.findViewById(R.id.tv_paid_unpaid);
        tvPrice = (TextView) view.findViewById(R.id.tv_total_prince);
        ivMenu = (ImageView) view.findViewById(R.id.iv_click);
        mReClick = view.findViewById(R.id.re_click);
        mReClick.setOnClickListener(v -> click(v));
        mIvClick = view.findViewById(R.id.iv_click);
        mIvClick.setOnClickListener(v -> click(v));


    }
}
