/*
 * Backs the due-terms picker list. It keeps a reference to the caller's full list and displays a
 * separate filtered copy, which filter() rebuilds from a case-insensitive title search. Each row
 * shows an item's description and reports the tapped DueTermsData to the listener. Changes the
 * caller makes to the full list reach the display only after filter() runs again.
 */
package app.welvotix.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.DueTermsData;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class DueTermsAdapter extends RecyclerView.Adapter<MyViewHolder> {
    /**
     * The caller's list itself, not a copy; the dialog clears and refills it.
     */
    private List<DueTermsData> mlist;
    /**
     * What is actually displayed; positions and the item count come from here.
     */
    private List<DueTermsData> sortedList = new ArrayList<>();
    private Context mContext;
    private IRecyclerClickListener listener;

    public DueTermsAdapter(List<DueTermsData> mlist, IRecyclerClickListener listener) {
        this.mlist = mlist;
        this.sortedList.addAll(mlist);
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner, parent, false);
        return new MyViewHolder(inflatedView);
    }

    // Filters the shown items by title
    public void filter(String querytext) {
        // Both sides are lower-cased with the default locale, so matching is a case-insensitive
        // substring test. Example: query "30" keeps title "Net 30", since "net 30" contains "30".
        // An empty query restores every item; a non-empty one drops items with a null or empty
        // title.
        String charText = querytext.toLowerCase(Locale.getDefault());
        sortedList.clear();
        if (charText.length() == 0) {
            sortedList.addAll(mlist);
        } else {
            for (DueTermsData wp : mlist) {
                if (wp.getTitle() != null && !wp.getTitle().isEmpty()
                        && wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    sortedList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row shows the description, while filter() matches the title. Clicks report the fixed
        // key "1" and the item, looked up in the filtered list when tapped.
        holder.tvName.setText(sortedList.get(position).getDescription());
        holder.tvName.setOnClickListener(v -> listener.onRecyclerClick("1", sortedList.get(position)));
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }
}
