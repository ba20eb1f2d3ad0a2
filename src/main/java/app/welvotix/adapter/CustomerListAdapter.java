/*
 * Shows customers in a RecyclerView, searches them by company name, mobile or GSTIN, and can ask
 * the caller for more data while scrolling. searchList is what gets bound and counted; it is
 * listData itself until search narrows it. Paging works as a handshake: the scroll listener calls
 * onLoadMore and sets loading, and the caller must call setOnLoaded after adding data before
 * another request can fire. Customer permission is read once from shared preferences and, below 3,
 * swaps the option menu for an edit button.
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
import app.welvotix.adapter.viewholder.CustomerListViewHolder;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;
import app.welvotix.utils.mUtils;

import java.util.ArrayList;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListViewHolder> {

    private Context context;
    /**
     * Rows currently shown: the same object as listData when no search is active, otherwise a new
     * filtered list.
     */
    private ArrayList<CustomerData> searchList;
    private ArrayList<CustomerData> listData;

    private IRecyclerClickListener clickListener;
    private OnScrollingLinstener onScrollingLinstener;
    private int customerPermission;

    /**
     * Load-more threshold in rows: a request fires once the last visible position is within this
     * many rows of the item count.
     */
    private int visibleThreadSolo = 5;

    private int totalItemCount, lastVisible;
    /**
     * Set after a load request and cleared only by setOnLoaded; while true, scrolling sends no
     * further requests.
     */
    private boolean loading;

    public CustomerListAdapter(Context context, ArrayList<CustomerData> listData, IRecyclerClickListener clickListener,
                               final RecyclerView recyclerView) {
        this.context = context;
        this.listData = listData;
        this.searchList = listData;
        this.clickListener = clickListener;
        customerPermission = AppSharedPreferences.getInstance(context).getCustomerPemission();
        // The scroll listener is attached only for a LinearLayoutManager; other layout managers
        // get no load-more behaviour.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and last visible position 15, 20 <= 15 + 5 fires; at
                    // position 14 it does not. loading is set even when no listener is registered.
                    if (!loading && totalItemCount <= (lastVisible + visibleThreadSolo)) {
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
     * Variant without a RecyclerView: no scroll listener is attached, so this adapter never calls
     * onLoadMore.
     */
    public CustomerListAdapter(Context context, ArrayList<CustomerData> listData, IRecyclerClickListener clickListener) {
        this.context = context;
        this.listData = listData;
        this.searchList = listData;
        this.clickListener = clickListener;
        customerPermission = AppSharedPreferences.getInstance(context).getCustomerPemission();
    }

    public void search(String searchText) {
        // A null or empty query restores the full list.
        if (TextUtils.isEmpty(searchText)) {
            this.searchList = listData;
        } else {
            // The matching fields are checked as an else-if chain, so a customer is added once
            // even when several fields match; every comparison is lower-cased.
            ArrayList<CustomerData> mList = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                // A customer matches when its company name, mobile or GSTIN contains the query.
                if (listData.get(i).getCompanyName() != null && listData.get(i).getCompanyName().toLowerCase().contains(searchText.toLowerCase())) {
                    mList.add(listData.get(i));
                } else if (listData.get(i).getMobile() != null && listData.get(i).getMobile().toLowerCase().contains(searchText.toLowerCase())) {
                    mList.add(listData.get(i));
                } else if (listData.get(i).getGstin() != null && listData.get(i).getGstin().toLowerCase().contains(searchText.toLowerCase())) {
                    mList.add(listData.get(i));
                }
            }
            this.searchList = mList;

        }
        // Full refresh after either branch, since searchList may now be a different list.
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // A non-null entry gets type 1; a null entry gets type 0.
        return searchList.get(position) != null ? 1 : 0;
    }

    @Override
    public CustomerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 inflates a customer row.
        if (viewType == 1) {
            return new CustomerListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_customer_list, parent, false), clickListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(CustomerListViewHolder holder, int position) {
        if (holder instanceof CustomerListViewHolder) {
            // Reads the customer by the holder's current adapter position.
            CustomerData curCustomer = searchList.get(holder.getAdapterPosition());

            holder.tvCompanyName.setText(curCustomer.getCompanyName());
            holder.firstChar.setText(mUtils.printInitials(curCustomer.getCompanyName()));

            if (curCustomer.getMobile() != null) {
                // The mobile number is prefixed with the country code; without a mobile the row
                // shows a fixed text.
                holder.tvCustomerAddress.setText(curCustomer.getCountryCode2() + curCustomer.getMobile());
            } else {
                holder.tvCustomerAddress.setText("Not Available");
            }

            if (curCustomer.getId() != null) {
                // The id string becomes the name view's view id through Integer.parseInt, so it
                // must be numeric text.
                holder.tvCompanyName.setId(Integer.parseInt(curCustomer.getId()));
                holder.tvCustomerAddress.setTag(curCustomer.getCompanyName());

            }
            // The whole record is kept on the name view; the edit click reads it back from there.
            holder.tvCompanyName.setTag(curCustomer);

            if (customerPermission < 3) {
                holder.ivOption.setVisibility(View.GONE);
            }
            // editTv is shown exactly when the option menu is hidden, so each row shows one of the
            // two.
            holder.editTv.setVisibility(holder.ivOption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The listener reads the holder's tag when clicked, so it passes whichever customer is
            // bound to the row at that moment.
            holder.editTv.setOnClickListener(v -> {
                // Passes the record stored on tvCompanyName for this row.
                clickListener.onRecyclerClick("1", holder.tvCompanyName.getTag());

            });
        }

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * The caller calls this after the requested page has been added, which re-enables load-more
     * requests.
     */
    public void setOnLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
}
