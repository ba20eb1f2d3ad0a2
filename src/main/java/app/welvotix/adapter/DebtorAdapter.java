/*
 * Shows debtors in a RecyclerView with their company name and due balance, filters them by company
 * name, and can request further pages as the list scrolls near its end. It keeps two lists:
 * arrayList, the list passed in and bound from, and filterArrayList, a separate copy that search
 * reads from. search rebuilds arrayList in place from that copy, so the caller's list object
 * itself changes. The customer permission level, read from shared preferences at construction,
 * decides whether the row's menu icon is shown, and setLoaded must be called after each page to
 * allow the next request.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.DebtorViewHolder;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DebtorAdapter extends RecyclerView.Adapter<DebtorViewHolder> {

    private static final String TAG = "DebtorAdapter";
    private Context context;
    private List<DebtorData> arrayList;
    private IRecyclerClickListener iApiCallback;
    private OnScrollingLinstener onScrollingLinstener;
    private List<DebtorData> filterArrayList;
    private int lastVisible;
    /**
     * Number of rows from the end at which the next page is requested; 5 here.
     */
    private int visibleThreadSolo = 5;
    private int totalItemCount;
    private boolean loading;
    private int permission;

    public DebtorAdapter(Context context, List<DebtorData> arrayList, IRecyclerClickListener iApiCallback, RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = arrayList;
        this.filterArrayList = new ArrayList<>();
        // A copy is taken because search clears and refills arrayList; without it, filtering would
        // lose the unfiltered items.
        filterArrayList.addAll(arrayList);
        this.iApiCallback = iApiCallback;
        // Read once here, so a later change to the stored permission is not seen until a new
        // adapter is built.
        permission = AppSharedPreferences.getInstance(context).getCustomerPemission();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: 20 rows with the last visible row at position 15 gives 20 <= 15 +
                    // 5, so a load is requested and loading is set.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Request the next page once the end of the list comes within the threshold
                    if (!loading && totalItemCount <= (lastVisible + visibleThreadSolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }

                        // Stays true until setLoaded, so scrolling further does not repeat the
                        // request.
                        loading = true;
                    }
                }
            });

        }
    }

    public DebtorAdapter(Context context, List<DebtorData> arrayList, IRecyclerClickListener iApiCallback) {
        this.context = context;
        this.arrayList = arrayList;
        this.filterArrayList = new ArrayList<>();
        filterArrayList.addAll(arrayList);
        this.iApiCallback = iApiCallback;
        permission = AppSharedPreferences.getInstance(context).getCustomerPemission();
    }

    /**
     * Non-null items use view type 1, the only type onCreateViewHolder inflates a row for.
     */
    @Override
    public int getItemViewType(int position) {
        DebtorData item = arrayList.get(position);
        if (item != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public DebtorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_debtors, parent, false);
            return new DebtorViewHolder(view, iApiCallback);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DebtorViewHolder holder, int position) {
        if(holder instanceof DebtorViewHolder) {
            final DebtorData data = arrayList.get(position);
            holder.tvName.setText(data.getCompanyName());
            DecimalFormat exchangeDecimalFormat = new DecimalFormat("0.00");
            // The customer id and the whole record are stored as view tags, so code that holds
            // only the view can recover them.
            holder.tvPrice.setTag(data.getCustomerId());
            Log.d(TAG, "onBindViewHolder: name " + data.getCompanyName() + " sub_total " + data.getTotal() + " remain " + data.getRemain());
            // The due balance string is parsed as a double and shown with two decimals, so
            // "1234.5" becomes "1234.50"; a non-numeric value throws NumberFormatException.
            holder.tvPrice.setText(context.getString(R.string.price, String.format("%.2f", Double.parseDouble(data.getDueBalance()))));
            holder.tvName.setTag(data);

            // Below permission level 3 the three-dots menu is hidden.
            if (permission < 3) {
                holder.ivThreeDots.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void search(String key) {
        // Both the key and the company names are lowercased with the default locale, so matching
        // is case-insensitive.
        key = key.toLowerCase(Locale.getDefault());
        // arrayList is cleared first and then refilled from filterArrayList; an empty key restores
        // every item.
        arrayList.clear();
        if (key.length() == 0) {
            arrayList.addAll(filterArrayList);
        } else {
            for (DebtorData ct : filterArrayList) {
                // While a key is set, items with a null or empty company name are skipped.
                if (ct.getCompanyName() != null && !ct.getCompanyName().isEmpty()) {
                    if (ct.getCompanyName().toLowerCase(Locale.getDefault()).contains(key) || ct.getCompanyName().toLowerCase(Locale.getDefault()).contains(key)) {
                        arrayList.add(ct);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces only the search source copy; updating the displayed list and notifying are left to
     * the caller.
     */
    public void setDataList(List<DebtorData> arrayList) {
        if (filterArrayList != null) {
            filterArrayList.clear();
        }

        filterArrayList.addAll(arrayList);
    }

    /**
     * Re-enables the scroll trigger once the requested page has been added.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
}
