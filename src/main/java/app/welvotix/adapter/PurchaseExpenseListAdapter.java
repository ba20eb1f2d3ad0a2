/*
 * Shows purchase expense records in a RecyclerView, one row per entry, with vendor search and
 * paged loading. The caller's list is kept both as the full list and as the displayed list; search
 * swaps in a filtered copy and redraws everything with notifyDataSetChanged. With the
 * four-argument constructor, a scroll listener calls onLoadMore once the user nears the end, then
 * stays quiet until the caller invokes setLoaded after appending data. An expense permission level
 * is read from shared preferences at construction and handed to each row holder, and it also
 * controls whether the row menu is hidden.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.PurchaseExpenseListViewHolder;
import app.welvotix.apiresponse.data.PurchaseExpenseData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseExpenseListAdapter extends RecyclerView.Adapter<PurchaseExpenseListViewHolder> {
    private Context context;
    private ArrayList<PurchaseExpenseData> listData;
    private IRecyclerClickListener clickListener;
    private OnScrollingLinstener onScrollingLinstener;
    /**
     * Prefetch margin: a load is requested once the last visible position comes within this many
     * rows of the end.
     */
    private int visibleThreadSolo = 10;
    private AppSharedPreferences preferences;
    /**
     * Read once in the constructor, so a later change to the stored permission is not seen by this
     * adapter instance.
     */
    private int expensePermission = 0;
    /**
     * List currently shown. It starts as the same reference as listData, so items the caller adds
     * to that list appear here while no search is active.
     */
    private ArrayList<PurchaseExpenseData> searchList;
    /**
     * True from the moment a load is requested until setLoaded is called; it stops the scroll
     * listener from requesting the same page again.
     */
    private boolean loading;
    private int totalItemCount;
    private int lastVisible;

    public PurchaseExpenseListAdapter(Context context, ArrayList<PurchaseExpenseData> listData, IRecyclerClickListener clickListener,
                                      RecyclerView mRecyclerView) {
        this.context = context;
        this.listData = listData;
        preferences = AppSharedPreferences.getInstance(context);
        expensePermission = preferences.getExpensesPemission();
        searchList = listData;
        this.clickListener = clickListener;
        // Paging is wired up only when a LinearLayoutManager is already set; with any other layout
        // manager no scroll listener is added.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 40 items and the last visible position at 30, 40 <= 30 + 10
                    // holds, so a load is requested; at position 29, 40 <= 39 fails.
                    if (!loading && totalItemCount <= (lastVisible + visibleThreadSolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set even when no listener is registered, so a listener added later gets
                        // no call until setLoaded clears the flag.
                        loading = true;
                    }
                }
            });
        }

    }

    /**
     * Constructor without paging: no scroll listener is attached, so a listener given to
     * setOnScrollingLinstener is never called.
     */
    public PurchaseExpenseListAdapter(Context context, ArrayList<PurchaseExpenseData> listData, IRecyclerClickListener clickListener) {
        this.context = context;
        this.listData = listData;
        searchList = listData;
        this.clickListener = clickListener;
        preferences = AppSharedPreferences.getInstance(context);
        expensePermission = preferences.getExpensesPemission();

    }

    @Override
    public int getItemViewType(int position) {
        // Non-null entries are type 1, the only type that inflates the expense row layout; null
        // entries are type 0.
        if (searchList.get(position) != null)
            return 1;
        else return 0;
    }

    @NonNull
    @Override
    public PurchaseExpenseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new PurchaseExpenseListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_purchase_expense_list, parent, false), clickListener, expensePermission);
            case 0:
                return null;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseExpenseListViewHolder holder, int position) {
        if (holder instanceof PurchaseExpenseListViewHolder) {
            PurchaseExpenseData user = searchList.get(position);
            // Falls back to the placeholder when the name is null, empty or only whitespace.
            String nature = (user.getName() == null || user.getName().trim().isEmpty() ? "No Name" : user.getName());
            holder.tvVendorName.setText(user.getVendor());
            holder.tvNatureOfExpense.setText(nature);
            holder.tvVendorName.setTag(user.getId());
            DecimalFormat df = new DecimalFormat("0.00");
            double amt = 0;
            // Amount precedence: a non-empty total amount replaces the plain amount, and with
            // neither the row shows 0.00. Example: amount "100" and total amount "118" display
            // 118.00.
            if (!TextUtils.isEmpty(user.getAmount()))
                amt = Double.parseDouble(user.getAmount());
            if (!TextUtils.isEmpty(user.getTotalAmount()))
                amt = Double.parseDouble(user.getTotalAmount());
            // With round-off enabled, the round amount is added; a null or non-numeric round
            // amount throws, is caught and logged, and the unrounded figure is kept.
            try {
                if (preferences.getRoundOff())
                    amt = amt + Double.parseDouble(user.getRoundAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always two decimals, so 117.5 is shown as "117.50" inside the tax_money string.
            holder.tvAmount.setText(context.getString(R.string.tax_money, df.format(amt)));
            // Dates without a slash are passed through Helper.formateDate; a date that already
            // contains a slash is shown as it is.
            if (!user.getExpenceDate().contains("/")) {
                holder.tvDate.setText(Helper.formateDate(user.getExpenceDate()));
            } else {
                holder.tvDate.setText(user.getExpenceDate());
            }
            // Only a paid status of exactly "1" gets the paid badge; every other value shows
            // unpaid.
            if (user.getPaidStatus().equals("1")) {
                holder.tvPaid.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_paid));
                holder.tvPaid.setText(context.getResources().getString(R.string.paid));
            } else {
                holder.tvPaid.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_unpaid));
                holder.tvPaid.setText(context.getResources().getString(R.string.unpaid));
            }
            // Levels below 3 hide the row menu; this branch only hides it and never sets it
            // visible again.
            if (expensePermission<3){
                holder.ivMenu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * An empty or null query restores the full list. Otherwise a new list is built from entries
     * whose vendor contains the query, e.g. "ac" matches vendor "Acme", and every row is redrawn.
     */
    public void search(String query) {
        if (TextUtils.isEmpty(query)) {
            searchList = listData;
        } else {
            ArrayList<PurchaseExpenseData> filteredList = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                // The vendor and the query are both lowercased, so the match ignores case.
                if (listData.get(i).getVendor().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(listData.get(i));
                }
            }
            searchList = filteredList;
        }
        notifyDataSetChanged();
    }

    /**
     * Must be called after each page has been added; until then the scroll listener requests no
     * further pages.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener scrollingLinstener) {
        this.onScrollingLinstener = scrollingLinstener;
    }
}
