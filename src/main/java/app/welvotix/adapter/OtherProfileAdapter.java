/*
 * Shows a list of sub-profile entries, each with a company name, a logo and a pending or accepted
 * status. The row's action icon opens a popup whose items depend on that status. Choosing an item
 * passes an action code and the entry to the shared click listener, which carries out the change.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.SubProfileDetails;
import app.welvotix.interfaces.IRecyclerClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Uses the caller's list directly, so changes to that list need a matching notify call to update
 * the rows.
 */
public class OtherProfileAdapter extends RecyclerView.Adapter<OtherProfileViewholder> {
    private Context mContext;
    private List<SubProfileDetails> mList;
    private IRecyclerClickListener listener;

    public OtherProfileAdapter(Context context, List<SubProfileDetails> list, IRecyclerClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OtherProfileViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherProfileViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_other_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(final OtherProfileViewholder holder, final int position) {
        holder.tvName.setText(mList.get(position).getCompanyDetail().getCompanyName());
        // The logo placeholder shows while loading and when the load fails.
        Glide.with(mContext).load(mList.get(position).getCompanyDetail().getCompanyLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_logo_color)).into(holder.ivLogo);
        // Only status "0" counts as pending; any other value is shown as accepted.
        if (mList.get(position).getStatus().equals("0"))
            holder.tvStatus.setText(mContext.getString(R.string.status1, mContext.getString(R.string.pending)));
        else
            holder.tvStatus.setText(mContext.getString(R.string.status1, mContext.getString(R.string.accepted)));
        // The status and position are captured at bind time, so the popup acts on the values from
        // the last bind of this row.
        final String status = mList.get(position).getStatus();
        holder.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reuses the edit/delete menu and retitles it: pending entries get
                // Accept and Reject, others get a single Remove item with delete hidden.
                PopupMenu popupMenu = new PopupMenu(mContext, holder.ivAction);
                popupMenu.getMenuInflater().inflate(R.menu.menu_edit_delete, popupMenu.getMenu());
                if (status.equals("0")) {
                    popupMenu.getMenu().findItem(R.id.editoption).setTitle(mContext.getString(R.string.accept));
                    popupMenu.getMenu().findItem(R.id.deleteoption).setTitle(mContext.getString(R.string.reject));

                } else {
                    popupMenu.getMenu().findItem(R.id.editoption).setTitle(mContext.getString(R.string.remove));
                    popupMenu.getMenu().findItem(R.id.deleteoption).setVisible(false);
                }
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Codes passed to the listener: "1" accept, "2" reject, "3" remove. Remove
                        // is sent for any status other than "0".
                        switch (item.getItemId()) {
                            case R.id.editoption:
                                if (status.equals("0")) {
                                    listener.onRecyclerClick("1", mList.get(position));
                                } else {
                                    listener.onRecyclerClick("3", mList.get(position));
                                }
                                break;
                            case R.id.deleteoption:
                                listener.onRecyclerClick("2", mList.get(position));
                                break;
                        }
                        // Returning false leaves the click unconsumed after the listener has been
                        // told.
                        return false;
                    }
                });
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // The row count always follows the full list; no filtering is applied.
        return mList.size();
    }
}
