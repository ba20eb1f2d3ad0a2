/*
 * Shows one customer in a list and turns taps into string codes sent, with tvCompanyName's tag, to
 * the IRecyclerClickListener. Tapping the row body reports "5". The option icon opens a popup
 * built from option_menu whose items report "1" to "6", for edit profile, schedule reminder, view
 * statement, request payment, view profile and delete. The option icon is hidden when
 * CustomerListActivity.getProfile is non-empty at the time the holder is created.
 */
package app.welvotix.adapter.viewholder;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.ui.activity.customer.CustomerListActivity;

public class CustomerListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCompanyName, firstChar;
    public TextView tvCustomerAddress;
    public ImageView ivOption;
    private IRecyclerClickListener clickListener;
    public View editTv;
    private View mIvOption, mReClick;

    public CustomerListViewHolder(View itemView, IRecyclerClickListener clickListener) {
        super(itemView);
        bindView(itemView);
        this.clickListener = clickListener;
        // The static getProfile value is read only here, so holders created before it changes keep
        // their earlier icon visibility.
        if (!TextUtils.isEmpty(CustomerListActivity.getProfile)){
            itemView.findViewById(R.id.iv_option).setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves both clickable views, told apart by id; any other id is ignored.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.re_click:
                // The row tap uses the same code as the popup's view-profile item.
                clickListener.onRecyclerClick("5", tvCompanyName.getTag());
                break;

            case R.id.iv_option:
                callOption();
                break;
        }
    }

    private void callOption() {
        final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivOption);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_view).setTitle(itemView.getContext().getResources().getString(R.string.edit_profile));
        popupMenu.getMenu().findItem(R.id.option_download).setTitle(itemView.getContext().getResources().getString(R.string.view_statement));
        // option_menu is also inflated by CreditorViewHolder, which hides request payment; here
        // request payment, view profile and delete are set visible explicitly.
        popupMenu.getMenu().findItem(R.id.option_req_payment).setVisible(true);
        popupMenu.getMenu().findItem(R.id.option_view_profile).setVisible(true);
        popupMenu.getMenu().findItem(R.id.option_delete).setVisible(true);
        popupMenu.getMenu().findItem(R.id.option_update).setTitle(itemView.getContext().getResources().getString(R.string.schedule_reminder));
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.option_view:
                        // Each item reads the tag when the item is chosen, not when the popup
                        // opened.
                        clickListener.onRecyclerClick("1", tvCompanyName.getTag());
                        break;

                    case R.id.option_update:
                        clickListener.onRecyclerClick("2", tvCompanyName.getTag());
                        break;

                    case R.id.option_download:
                        clickListener.onRecyclerClick("3", tvCompanyName.getTag());
                        break;

                    case R.id.option_req_payment:
                        clickListener.onRecyclerClick("4", tvCompanyName.getTag());
                        break;

                    case R.id.option_view_profile:
                        clickListener.onRecyclerClick("5", tvCompanyName.getTag());
                        break;

                    case R.id.option_delete:
                        clickListener.onRecyclerClick("6", tvCompanyName.getTag());
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void bindView(View view) {
        tvCompanyName = view.findViewById(R.id.tv_name);
        firstChar = view.findViewById(R.id.firstChar);
        tvCustomerAddress = view.findViewById(R.id.tv_product_description);
        ivOption = view.findViewById(R.id.iv_option);
        editTv = view.findViewById(R.id.editTv);

        mReClick = view.findViewById(R.id.re_click);

        // ivOption and mIvOption both refer to the iv_option view: the popup anchors on the first
        // and the tap arrives through the second.
        mIvOption = view.findViewById(R.id.iv_option);

        mReClick.setOnClickListener(this::click);

        mIvOption.setOnClickListener(this::click);
    }
}
