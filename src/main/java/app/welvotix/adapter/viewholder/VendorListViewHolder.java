/*
 * Binds one vendor row and reports taps to the listener as a string code plus the vendor data
 * stored in tvCompanyName's tag. A row tap sends "1". The option icon opens the shared menu,
 * relabeled as view profile, edit profile and schedule reminder, with delete made visible; these
 * send "1", "2", "3" and "4". While VendorListActivity's static getVendor value is non-empty, new
 * rows are built without the option icon.
 */
package app.welvotix.adapter.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.ui.activity.vendor.VendorListActivity;

public class VendorListViewHolder extends RecyclerView.ViewHolder {
    /**
     * firstChar and editTv are public and are only looked up here; filling them is up to the code
     * that binds the row.
     */
    public TextView tvCompanyName, tvCustomerAddress, firstChar;
    public ImageView ivOption;
    private IRecyclerClickListener clickListener;
    private View mReClick;
    private View mIvOption;
    public View editTv;

    public VendorListViewHolder(View itemView, IRecyclerClickListener clickListener) {
        super(itemView);
        bindView(itemView);
        this.clickListener = clickListener;
        Log.d("valuesah", "VendorListViewHolder: "+VendorListActivity.getVendor);
        // getVendor is checked only here in the constructor. A holder created while it is
        // non-empty keeps the icon hidden even after the value is cleared, and one created earlier
        // keeps its icon.
        if (!TextUtils.isEmpty(VendorListActivity.getVendor)) {
            itemView.findViewById(R.id.iv_option).setVisibility(View.GONE);
        }

    }

    /**
     * The row and the option icon share this handler, branched by view id.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                callOption();
                break;
            case R.id.re_click:
                // A row tap sends the tag uncast, under the same code "1" as the view-profile
                // entry.
                clickListener.onRecyclerClick("1", tvCompanyName.getTag());
                break;
        }

    }

    private void callOption() {
        // The tag is read and cast once, when the menu opens. A tag that is not a VendorData
        // throws here, and whichever entry is chosen reports this captured object.
        VendorData data = (VendorData) tvCompanyName.getTag();
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivOption);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_view).setTitle(itemView.getContext().getResources().getString(R.string.view_profile));
        popupMenu.getMenu().findItem(R.id.option_update).setTitle(itemView.getContext().getResources().getString(R.string.edit_profile));
        popupMenu.getMenu().findItem(R.id.option_download).setTitle(itemView.getContext().getResources().getString(R.string.schedule_reminder));
        // Delete is hidden unless made visible here, and it is then sent as code "4".
        popupMenu.getMenu().findItem(R.id.option_delete).setVisible(true);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.option_view:
                        clickListener.onRecyclerClick("1", data);
                        break;
                    case R.id.option_update:
                        clickListener.onRecyclerClick("2", data);
                        break;
                    case R.id.option_download:
                        clickListener.onRecyclerClick("3", data);
                        break;
                    case R.id.option_delete:
                        clickListener.onRecyclerClick("4", data);
                        break;

                }
                // Returning true marks every item click as handled, even for ids with no case.
                return true;
            }
        });
        // The popup is shown only after its labels, visibility and listener are all set.
        popupMenu.show();
    }

    private void bindView(View view) {
        tvCompanyName = (TextView) view.findViewById(R.id.tv_name);
        tvCustomerAddress = (TextView) view.findViewById(R.id.tv_product_description);
        ivOption = (ImageView) view.findViewById(R.id.iv_option);
        firstChar = (TextView) view.findViewById(R.id.firstChar);
        editTv = view.findViewById(R.id.editTv);
        mReClick = view.findViewById(R.id.re_click);
        mReClick.setOnClickListener(v -> click(v));
        mIvOption = view.findViewById(R.id.iv_option);
        mIvOption.setOnClickListener(v -> click(v));
    }
}
