/*
 * Shows one creditor in a list and forwards taps to the IRecyclerClickListener as string codes,
 * together with the row's PurchaseExpensesDataLists. That object must be stored as tvName's tag.
 * Tapping the row reports "1". The three-dots button opens a popup whose items report "1" for view
 * profile, "2" for adding an invoice payment and "3" for download.
 */
package app.welvotix.adapter.viewholder;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.data.SubInvoiceDataSet;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.List;

public class CreditorViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvPrice;
    public ImageView ivThreeDots;
    private IRecyclerClickListener iApiCallback;
    private View mLayoutView, mBtnViewDetail;

    public CreditorViewHolder(View itemView, IRecyclerClickListener iApiCallback) {
        super(itemView);
        bindView(itemView);
        this.iApiCallback = iApiCallback;
    }

    private void onClicked(View view) {
        // Sends the same code and object as the popup's view-profile item, so the listener
        // receives identical calls for both.
        PurchaseExpensesDataLists mSelected = (PurchaseExpensesDataLists) tvName.getTag();
        iApiCallback.onRecyclerClick("1", mSelected);

    }

    private void passValue(String string) {
        List<PurchaseExpensesDataLists> mSelected = (List<PurchaseExpensesDataLists>) tvName.getTag();
        String strName = tvName.getText().toString();
        String ids = tvPrice.getTag().toString();
        SubInvoiceDataSet subInvoiceDataSet = new SubInvoiceDataSet();
        subInvoiceDataSet.setUserName(strName);
        subInvoiceDataSet.setCustomerId(ids);
        subInvoiceDataSet.setMlist((List) mSelected);
        iApiCallback.onRecyclerClick(string, subInvoiceDataSet);
    }

    private void viewDetail() {
        // The tag is read once when the popup opens and captured by the menu listener, so the menu
        // acts on the item bound at that moment.
        PurchaseExpensesDataLists mSelected = (PurchaseExpensesDataLists) tvName.getTag();
        final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivThreeDots);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_update).setTitle(itemView.getContext().getResources().getString(R.string.add_invoice_payment));
        popupMenu.getMenu().findItem(R.id.option_view).setTitle(itemView.getContext().getResources().getString(R.string.view_profile));
        // Request payment is hidden for creditors, and the switch below handles only view, update
        // and download.
        popupMenu.getMenu().findItem(R.id.option_req_payment).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.option_view:
                        iApiCallback.onRecyclerClick("1", mSelected);
                        break;

                    case R.id.option_update:
                        iApiCallback.onRecyclerClick("2", mSelected);
                        break;

                    case R.id.option_download:
                        iApiCallback.onRecyclerClick("3", mSelected);
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void bindView(View view) {
        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
        // ivThreeDots and mBtnViewDetail are the same btn_view_detail view, so the popup anchors
        // on the button that opens it.
        ivThreeDots = view.findViewById(R.id.btn_view_detail);

        mLayoutView = view.findViewById(R.id.layoutView);

        mBtnViewDetail = view.findViewById(R.id.btn_view_detail);

        mLayoutView.setOnClickListener(this::onClicked);

        mBtnViewDetail.setOnClickListener(view1 -> viewDetail());
    }


}
