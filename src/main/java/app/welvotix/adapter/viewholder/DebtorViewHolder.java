/*
 * Holds one debtor row in a list. Tapping the row sends code "3" with the DebtorData object the
 * adapter stored as tvName's tag. The three-dot button opens a popup whose items send "2" with the
 * displayed name text, "3" for the profile, or "1" for mapping an invoice payment. Both the tvName
 * tag and the tvPrice tag must be set by the adapter before any click.
 */
package app.welvotix.adapter.viewholder;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.interfaces.IRecyclerClickListener;

public class DebtorViewHolder extends RecyclerView.ViewHolder {

   public TextView tvName, tvPrice;
    public ImageView ivThreeDots;
    private View mLayoutView;
    private View mBtnViewDetail;
    private IRecyclerClickListener iApiCallback;

    public DebtorViewHolder(View designView, IRecyclerClickListener iApiCallback) {
        super(designView);
        this.iApiCallback = iApiCallback;
        bindView(designView);
    }


    private void onClicked(View view) {
        passValue("3");
    }

    /**
     * Reads tvPrice's tag through toString, so a missing tag throws before the listener is called.
     */
    private void passValue(String type) {
        DebtorData data = (DebtorData) tvName.getTag();
        tvName.getText().toString();
        String count = tvPrice.getTag().toString();
        iApiCallback.onRecyclerClick(type, data);
    }

    /**
     * Reuses the generic option_menu and retitles two of its items from string resources for
     * debtor actions.
     */
    private void viewDetail() { PopupMenu popup = new PopupMenu(itemView.getContext(), ivThreeDots);
        popup.getMenuInflater().inflate(R.menu.option_menu, popup.getMenu());
        popup.getMenu().findItem(R.id.option_update).setTitle(itemView.getContext().getResources().getString(R.string.map_invoice_payment));
        popup.getMenu().findItem(R.id.option_view).setTitle(itemView.getContext().getResources().getString(R.string.view_profile));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.option_download:
                        String ledgerName = tvName.getText().toString();
                        // Download passes the name string rather than the DebtorData object, so
                        // the listener must handle both argument types.
                        iApiCallback.onRecyclerClick("2", ledgerName);
                        break;
                    case R.id.option_view:
                        passValue("3");
                        break;
                    case R.id.option_update:
                        passValue("1");
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    private void bindView(View v) {
        tvName = (TextView) v.findViewById(R.id.tv_name);
        tvPrice = (TextView) v.findViewById(R.id.tv_price);
        // ivThreeDots and mBtnViewDetail look up the same btn_view_detail view. One anchors the
        // popup and the other takes the click.
        ivThreeDots = (ImageView) v.findViewById(R.id.btn_view_detail);
        mLayoutView = v.findViewById(R.id.layoutView);
        mBtnViewDetail = v.findViewById(R.id.btn_view_detail);
        mLayoutView.setOnClickListener(view -> onClicked(view));
        mBtnViewDetail.setOnClickListener(view -> viewDetail());
    }


}
