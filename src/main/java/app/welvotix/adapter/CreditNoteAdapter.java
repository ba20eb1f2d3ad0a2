/*
 * Shows credit notes in a RecyclerView with a company-name search. When built with the
 * four-argument constructor, it also has an endless-scroll trigger. arrayList keeps every item and
 * searchList the rows shown; search swaps searchList and redraws. Near the list's end the scroll
 * listener calls onScrollingLinstener once, then waits for setLoaded. Tapping a row passes code
 * "1" and its CreditNoteData to the click listener.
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
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.util.ArrayList;

public class CreditNoteAdapter extends RecyclerView.Adapter<CreditNoteViewHolder> {

    private Context context;
    private ArrayList<CreditNoteData> arrayList, searchList;
    private IRecyclerClickListener clickListener;
    //Data Needed for Scrolling
    private int lastVisible;
    /**
     * Blocks repeat load-more calls from the moment one fires until setLoaded resets it.
     */
    private boolean loading;
    /**
     * Rows from the end at which loading starts: with 40 items a request fires once position 30 is
     * the last one visible.
     */
    private int visbileThreadsolo = 10;
    private OnScrollingLinstener onScrollingLinstener;
    private int totalItemCount;

    public CreditNoteAdapter(Context context, ArrayList<CreditNoteData> arrayList, IRecyclerClickListener clickListener, RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = arrayList;
        // The same object as arrayList until a search puts a filtered copy here.
        this.searchList = arrayList;
        this.clickListener = clickListener;

        // Scroll loading needs a LinearLayoutManager already set on the view; otherwise no
        // listener is added.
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

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();

                    // For example, 25 items with position 15 last visible gives 25 <= 10 + 15, so
                    // a load is requested.
                    if (!loading && totalItemCount <= (visbileThreadsolo + lastVisible)) {
                        // load More Here
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set even when no listener is registered, so nothing more fires until
                        // setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Builds the adapter without a scroll listener, so onLoadMore is never called for it.
     */
    public CreditNoteAdapter(Context context, ArrayList<CreditNoteData> arrayList, IRecyclerClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.searchList = arrayList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CreditNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreditNoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_credit_note_list, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CreditNoteViewHolder holder, int position) {

        final CreditNoteData data = searchList.get(position);
        holder.tvDate.setText(Helper.formateDate(data.getDate()));
        holder.tvCreditNoteId.setText(data.getCreditInvoiceId());
        holder.tvName.setText(data.getCompanyName());
        holder.tvAmount.setText(context.getResources().getString(R.string.rs1, data.getTotal()));
        holder.tvInvoiceId.setText(context.getResources().getString(R.string.invoice_no1, data.getInvoiceNo()));

        // Visibility is set on both branches because recycled holders keep the previous row's
        // state.
        if (!TextUtils.isEmpty(data.getInvoiceNo())) {
            holder.tvInvoiceId.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvoiceId.setVisibility(View.GONE);
        }


        // A new listener is set on each bind, so a click reports the row now shown and not one
        // bound to this holder earlier.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onRecyclerClick("1", data);
            }
        });

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public void search(String text) {
        // Null or empty text restores all items.
        if (TextUtils.isEmpty(text)) {
            searchList = arrayList;
        } else {
            ArrayList<CreditNoteData> list = new ArrayList<>();

            for (int i = 0; i < arrayList.size(); i++) {
                // Checks the lowercased company name for text exactly as given; text itself is not
                // lowercased here.
                if (arrayList.get(i).getCompanyName().toLowerCase().contains(text)) {
                    list.add(arrayList.get(i));
                }
            }
            searchList = list;
        }
        notifyDataSetChanged();
    }

    public void setLoaded() {
        // Call after appending loaded items, so the next scroll near the end can request more.
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
}
