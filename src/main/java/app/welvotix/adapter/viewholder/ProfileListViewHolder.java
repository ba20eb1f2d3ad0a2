/*
 * Binds one company row and reports taps to the listener as a string code plus the company key,
 * taken from tvCompanyName's tag as a string. A row tap sends "1". The three-dot icon opens the
 * shared option menu, reduced to a single entry relabeled as delete, and choosing it sends "2".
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
import app.welvotix.ui.dialogs.SelectCompanyFragment;

public class ProfileListViewHolder extends RecyclerView.ViewHolder {
    private final IRecyclerClickListener clickListener;

    public TextView tvCompanyName, tvAddress;

    public ImageView ivCompanyLogo;
    private ImageView ivDOTS;

    public ProfileListViewHolder(View itemView, IRecyclerClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        bindView(itemView);

        // When the listener is a SelectCompanyFragment, the overflow icon is hidden, so only the
        // row tap ("1") can be reached.
        if (clickListener instanceof SelectCompanyFragment) {
            itemView.findViewById(R.id.iv_three_dot).setVisibility(View.GONE);
        }
    }

    void onCLicked(View view) {
        switch (view.getId()) {

            case R.id.re_click:
                // toString is called on the tag, so every row must have a non-null tag on
                // tvCompanyName before it is tapped.
                clickListener.onRecyclerClick("1", tvCompanyName.getTag().toString());
                break;
            case R.id.iv_three_dot:
                callOption();
                break;

        }


    }


    private void callOption() {

        // The view and download entries are hidden and the update entry is retitled, so of those
        // three only update remains, shown with the delete string.
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivDOTS);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_view).setVisible(false);
        popupMenu.getMenu().findItem(R.id.option_update).setTitle(itemView.getContext().getResources().getString(R.string.delete));
        popupMenu.getMenu().findItem(R.id.option_download).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.option_update:
                        clickListener.onRecyclerClick("2", tvCompanyName.getTag().toString());
                        break;

                }
                // Returning true marks every item click as handled, including items with no case
                // here.
                return true;
            }
        });
        popupMenu.show();


    }


    private void bindView(View view) {
        ivCompanyLogo = (ImageView) view.findViewById(R.id.iv_document);
        tvCompanyName = (TextView) view.findViewById(R.id.tv_name);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        ivDOTS = (ImageView) view.findViewById(R.id.iv_three_dot);
        View reClick = view.findViewById(R.id.re_click);
        ivDOTS.setOnClickListener(this::onCLicked);
        reClick.setOnClickListener(this::onCLicked);


    }
}
