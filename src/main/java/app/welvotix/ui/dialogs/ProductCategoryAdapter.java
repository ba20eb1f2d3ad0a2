/*
 * Shows category titles in a RecyclerView from sortedList, a filtered copy of the caller's list.
 * filter rebuilds sortedList from the full list on each query using a case-insensitive substring
 * match, and then redraws. A tapped row passes its title to the listener with sender "1".
 */
package app.welvotix.ui.dialogs;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.ProductCategoryData;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ProductCategoryAdapter extends RecyclerView.Adapter<MyCategoryViewHolder> {

    /**
     * mlist is the caller's list, kept by reference, and rows show sortedList; the constructor
     * copies mlist once, so later changes to mlist appear only after filter runs.
     */
    private List<ProductCategoryData> mlist,sortedList=new ArrayList<>();
    private Context mContext;
    private IRecyclerClickListener listener;

    public ProductCategoryAdapter(Context context, List<ProductCategoryData> list, IRecyclerClickListener listener)
    {
        this.mContext=context;
        this.mlist=list;
        sortedList.addAll(mlist);
        this.listener=listener;
    }

    @Override
    public MyCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_spinner, parent, false);

        return new MyCategoryViewHolder(view);
    }

    public void filter(String text) {
        Log.d("mycall", " filtertext::=> "+text+" "+mlist.size());
        // Both sides are lowercased in the default locale: the query "Ste" becomes "ste" and
        // matches "Steel" and "Stainless steel" but not "Iron".
        text = text.toLowerCase(Locale.getDefault());
        sortedList.clear();
        // An empty query restores every item, including items with null or empty titles.
        if (text.length() == 0) {
            sortedList.addAll(mlist);
        } else {
            for (ProductCategoryData wp : mlist) {
                Log.d("mycall", " ::=> "+wp.getTitle());
                // When the query is non-empty, items with a null or empty title are skipped.
                if (wp.getTitle()!=null&&!wp.getTitle().isEmpty()&&wp.getTitle().toLowerCase(Locale.getDefault()).contains(text)) {
                    sortedList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyCategoryViewHolder holder, final int position) {
        holder.tvName.setText(sortedList.get(position).getTitle());

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sender is always "1", and the value passed is the title shown in this row.
                listener.onRecyclerClick("1",sortedList.get(position).getTitle());
            }
        });



    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }
}
