/*
 * Shows report entries as rows with a name and an amount printed to two decimals, and lets the
 * screen narrow them by name. The full list and the shown list start as the same object. Search
 * swaps in a filtered copy, and item count, view type and binding all read the shown list. When
 * built with a RecyclerView whose layout manager is a LinearLayoutManager, scrolling near the end
 * calls the load-more listener and sets a loading flag, which stays set until the caller calls
 * setLoading.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.ReportingViewHolder;
import app.welvotix.apiresponse.data.ReportingDetail;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ReportingAdapter extends RecyclerView.Adapter<ReportingViewHolder> {

    private Context context;
    /**
     * Unfiltered entries; search always filters from this list, so one search never narrows the
     * next.
     */
    private ArrayList<ReportingDetail> arrayList;
    /**
     * Entries currently displayed; same list object as arrayList until a non-empty search replaces
     * it.
     */
    private ArrayList<ReportingDetail> searchList;

    /**
     * Blocks repeat load-more calls: set true after each request and cleared only by setLoading.
     */
    private boolean loading;
    /**
     * How many positions from the end the last visible row may be before another page is
     * requested.
     */
    private int visbileThreadsolo = 10;
    private int lastVisible;
    private int totalItemCount;
    private OnScrollingLinstener onScrollingLinstener;
    /**
     * Without a RecyclerView no scroll listener is added, so this adapter never calls onLoadMore.
     */
    public ReportingAdapter(Context context, ArrayList<ReportingDetail> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        searchList = arrayList;
    }



    public ReportingAdapter(Context context, ArrayList<ReportingDetail> arrayList, RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = arrayList;
        searchList = arrayList;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: with 50 items and the last visible row at position 40, 50 <= 40 +
                    // 10, so a page is requested; at position 39 it is not.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Request the next page once the end of the list comes within the threshold
                    if (!loading && totalItemCount <= (lastVisible + visbileThreadsolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        loading = true;
                    }
                }

            });
        }
    }
    /**
     * Call after each page is handled; until then scrolling requests no further pages.
     */
    public void setLoading() {
        loading = false;
    }
    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
    @Override
    public int getItemViewType(int position) {
        // Non-null entries are type 1, the only type onCreateViewHolder inflates a row layout for.
        return searchList.get(position) != null ? 1 : 0;
    }

    @Override
    public ReportingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.row_reporting, parent, false);
                return new ReportingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ReportingViewHolder holder, int position) {
        if (holder instanceof ReportingViewHolder) {
            ReportingDetail arr = searchList.get(position);
            holder.tvName.setText(arr.getName());

            // The pattern keeps exactly two decimals, so 12.5 prints as 12.50 and 3 as 3.00.
            DecimalFormat decim = new DecimalFormat("0.00");
            double d = arr.getAmount();
            holder.tvPrice.setText(context.getString(R.string.tax_money, decim.format(d)));
        }
    }




    @Override
    public int getItemCount() {
        return searchList.size();
    }


    /**
     * Case-insensitive substring match on the name, e.g. "cab" keeps "Cab fare". Empty or null
     * text restores the full list. notifyDataSetChanged redraws every row because positions now
     * index the new list.
     */
    public void search(String data) {
        if (TextUtils.isEmpty(data)) {
            searchList = arrayList;
        } else {
            ArrayList<ReportingDetail> tempSearchLIst = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getName().toLowerCase().contains(data.toLowerCase())) {
                    tempSearchLIst.add(arrayList.get(i));
                }
            }
            searchList = tempSearchLIst;
        }
        notifyDataSetChanged();
    }

}
