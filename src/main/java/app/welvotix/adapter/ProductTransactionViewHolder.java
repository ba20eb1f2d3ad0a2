/*
 * Holds the views of one product transaction row and opens a popup menu from the row's update
 * icon. The menu shown depends on the in/out status the adapter stored as tvInOut's tag. The
 * chosen item goes to the listener with code "1" for view or "2" for edit, together with the data
 * object the adapter stored as tvTransaction's tag.
 */
package app.welvotix.adapter;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

class ProductTransactionViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTransaction,tvDate,tvQuantity,tvBalance;
    public ImageView tvInOut;
    ImageView ivPopUp;
    private IRecyclerClickListener iApiCallback;

    @SuppressLint("ClickableViewAccessibility")
    public ProductTransactionViewHolder(@NonNull View itemView,IRecyclerClickListener listener) {
        super(itemView);
        this.iApiCallback=listener;
        tvInOut=itemView.findViewById(R.id.pt_in_out);
        tvBalance=itemView.findViewById(R.id.pt_balance);
        tvDate=itemView.findViewById(R.id.pt_date);
        tvQuantity=itemView.findViewById(R.id.pt_qty);
        tvTransaction=itemView.findViewById(R.id.pt_transaction);
        ivPopUp=itemView.findViewById(R.id.iv_update);
        // The tags that onClickEdit reads are set when the adapter binds the row, so a click
        // always uses the data currently bound to this reused holder.
        ivPopUp.setOnClickListener(this::onClickEdit);

    }

    /*
     * shows a view option for status 1/2 and an edit option for status 3/4
     * */
    @SuppressLint("NonConstantResourceId")
    public void onClickEdit(View view) {
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivPopUp);
        String id =tvInOut.getTag().toString();
        if (id.equals("1") || id.equals("2")){
            popupMenu.getMenuInflater().inflate(R.menu.menu_update,
                    popupMenu.getMenu());
            // Both statuses use the same menu resource; the titles are set here, and each branch
            // makes only one of the two items visible.
            popupMenu.getMenu().findItem(R.id.viewOption).setTitle("View");
            popupMenu.getMenu().findItem(R.id.updateOption).setTitle("Edit");
            popupMenu.getMenu().findItem(R.id.updateOption).setVisible(false);
            popupMenu.getMenu().findItem(R.id.viewOption).setVisible(true);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId()==R.id.viewOption){
                        iApiCallback.onRecyclerClick("1",tvTransaction.getTag());
                    }
                    // Returning true marks any click as handled, even one on an item other than
                    // the view option.
                    return true;
                }
            });
        }else if (id.equals("3") || id.equals("4")){
                popupMenu.getMenuInflater().inflate(R.menu.menu_update,
                        popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.viewOption).setTitle("View");
                popupMenu.getMenu().findItem(R.id.updateOption).setTitle("Edit");
                popupMenu.getMenu().findItem(R.id.viewOption).setVisible(false);
                popupMenu.getMenu().findItem(R.id.updateOption).setVisible(true);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId()==R.id.updateOption){
                            // The whole ProductTranReportData object from the tag is passed, not
                            // just an id, so the listener gets the full row data.
                            iApiCallback.onRecyclerClick("2",tvTransaction.getTag());
                        }
                        return true;
                    }
                });
            }
        popupMenu.show();
    }

}
