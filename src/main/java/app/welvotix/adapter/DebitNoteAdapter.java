/*
 * Lists debit notes in a RecyclerView, filters them by vendor name, and asks a registered listener
 * for the next page as the user scrolls near the end. Paging happens only when the adapter is
 * built with a RecyclerView whose layout manager is a LinearLayoutManager. The full list and the
 * displayed list start out as the same object, and search points the displayed reference at a
 * filtered copy or back at the full list. Paging is guarded by a loading flag that the scroll
 * callback sets and only setLoaded clears, so the caller must call setLoaded after each page
 * arrives or no further load requests are made.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.util.ArrayList;

public class DebitNoteAdapter extends RecyclerView.Adapter<CreditNoteViewHolder> {

    private Context context;
    /**
     * arrayList holds every loaded note; searchList is what rows are bound from and counted, and
     * is either the same reference as arrayList or a filtered copy of it.
     */
    private ArrayList<DebitNoteData> arrayList, searchList;
    private IRecyclerClickListener clickListener;
    private OnScrollingLinstener onScrollingLinstener;
    private int lastVisible;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visbileThreadsolo = 10;
    private int totalItemCount;
    private boolean loading;

    public DebitNoteAdapter(Context context, ArrayList<DebitNoteData> arrayList, IRecyclerClickListener clickListener, RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = arrayList;
        this.searchList = arrayList;
        this.clickListener = clickListener;

        // The scroll listener is attached only for a LinearLayoutManager, since it needs
        // findLastVisibleItemPosition; any other layout manager gets no paging.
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
                    // Example: with 40 rows and the last visible row at position 30, 40 <= 30 + 10
                    // holds, so one load is requested.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Request the next page once the end of the list comes within the threshold
                    if (!loading && totalItemCount <= (lastVisible + visbileThreadsolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }

                        // Set even when no listener is registered, so no further request fires
                        // until setLoaded runs.
                        loading = true;
                    }
                }
            });

        }
    }

    /**
     * Without a RecyclerView no scroll listener is added, so this instance never asks for more
     * pages.
     */
    public DebitNoteAdapter(Context context, ArrayList<DebitNoteData> arrayList, IRecyclerClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.searchList = arrayList;
        this.clickListener = clickListener;
    }



    @NonNull
    @Override
    public CreditNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreditNoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_credit_note_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CreditNoteViewHolder holder, final int position) {
        // Rows come from searchList, so while a search is active the positions refer to the
        // filtered list.
        final DebitNoteData data = searchList.get(position);

        holder.tvDate.setText(Helper.formateDate(data.getDate()));
        holder.tvCreditNoteId.setText(data.getDebitNo());
        holder.tvName.setText(data.getVendorName());
        holder.tvAmount.setText(context.getResources().getString(R.string.rs1, data.getBalanceDue()));
        // The purchase label is formatted even when the purchase number is empty, and is then
        // hidden below.
        holder.tvInvoiceId.setText(context.getResources().getString(R.string.purchase_no2, data.getPurchaseNo()));

        if (!TextUtils.isEmpty(data.getPurchaseNo())) {
            holder.tvInvoiceId.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvoiceId.setVisibility(View.GONE);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tapped note to the listener with the fixed id "1".
                clickListener.onRecyclerClick("1",data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public void search(String key) {

        // A null or empty key restores the full list.
        if (TextUtils.isEmpty(key)) {
            searchList = arrayList;
        } else {
            ArrayList<DebitNoteData> filteredList = new ArrayList<>();
            // Matching is a case-insensitive substring test on vendor name; results go into a new
            // list, so arrayList itself is left untouched.
            key = key.toLowerCase();
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getVendorName().toLowerCase().contains(key)) {
                    filteredList.add(arrayList.get(i));
                }
            }
            searchList = filteredList;
        }

        notifyDataSetChanged();
    }
    /**
     * Must be called after each page is loaded to re-enable the scroll trigger.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
}
