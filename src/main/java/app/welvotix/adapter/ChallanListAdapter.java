/*
 * Shows challans in a RecyclerView, with a company-name search and an endless-scroll trigger.
 * mList holds every item and sortedList the rows on screen; search swaps sortedList and redraws. A
 * scroll listener added in the constructor calls onScrollingLinstener near the end of the list,
 * then stays quiet until setLoaded is called, so callers must call setLoaded after appending
 * items. Tapping a row sends code "1" and that row's ChallanReq to the click listener.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.ChallanReq;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.util.ArrayList;
import java.util.List;

public class ChallanListAdapter extends RecyclerView.Adapter {

    private IRecyclerClickListener listener;
    //Data Needed for Scrolling
    private int lastVisible;
    /**
     * True from the moment a load-more request fires until setLoaded clears it, which stops repeat
     * requests while scrolling goes on.
     */
    private boolean loading;
    /**
     * Rows from the end at which loading starts: with 50 items a request fires once position 40 is
     * the last one visible.
     */
    private int visbileThreadsolo = 10;
    private OnScrollingLinstener onScrollingLinstener;
    private int totalItemCount;

    private Context mContent;

    private List<ChallanReq> mList;
    private List<ChallanReq> sortedList;

    public ChallanListAdapter(Context mContent, List<ChallanReq> mList, IRecyclerClickListener listener, RecyclerView recyclerView) {
        this.mContent = mContent;
        this.mList = mList;
        // Starts as the same list object as mList, so every item shows until search puts a
        // filtered copy here.
        this.sortedList = mList;
        this.listener = listener;

        // Only a LinearLayoutManager, or a subclass, already set on the view gets the scroll
        // listener; otherwise no load-more request is ever made.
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

                    // With 30 items and position 20 last visible, 30 <= 10 + 20, so a load is
                    // requested. A position of -1, when nothing is visible, still triggers for
                    // lists of 9 items or fewer.
                    if (!loading && totalItemCount <= (visbileThreadsolo + lastVisible)) {
                        // load More Here
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set even when no scroll listener is registered, so nothing more fires
                        // until setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ChallanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChallanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_challan_details, parent,
                false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ChallanViewHolder viewHolder = (ChallanViewHolder) holder;

        // The shipping date must split on '-' into at least three parts with a numeric second
        // part. For x-07-15, the day view gets 15 and month number 7 goes to Helper.getMonth;
        // other shapes throw here or in parseInt.
        String[] sDate = sortedList.get(position).getShippingDate().split("-");

        // The resource text is parsed as HTML, so markup inside the string resources is rendered.
        viewHolder.tvShippingID.setText(HtmlCompat.fromHtml(mContent.getResources().getString(R.string.shipping_id1, sortedList.get(position).getShipingId()), 0));
        viewHolder.tvDay.setText(sDate[2]);
        viewHolder.tvMonth.setText(Helper.getMonth(Integer.parseInt(sDate[1])));
        viewHolder.tvShippingTo.setText(HtmlCompat.fromHtml(mContent.getResources().getString(R.string.delivery_to1, sortedList.get(position).getDeliveryTo()), 0));

        viewHolder.tvTransporterName.setText(HtmlCompat.fromHtml(mContent.getResources().getString(R.string.transporter_name1, sortedList.get(position).getTransporterName()), 0));

        // onClicked sends this tag, so it is reset on every bind for recycled holders.
        viewHolder.parentLayout.setTag(sortedList.get(position));

    }

    public void search(String text) {

        // Null or empty text restores the full list.
        if (TextUtils.isEmpty(text)) {
            sortedList = mList;
        } else {
            ArrayList<ChallanReq> filterList = new ArrayList<>();

            for (int i = 0; i < mList.size(); i++) {
                // A row is kept when its lowercased company name contains text exactly as passed
                // in; text itself is not lowercased here.
                if (mList.get(i).getCompanyName().toLowerCase().contains(text)) {
                    filterList.add(mList.get(i));
                }
            }
            sortedList = filterList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }


    public class ChallanViewHolder extends RecyclerView.ViewHolder {

        public TextView tvShippingID, tvMonth, tvDay, tvShippingTo, tvTransporterName;
        public LinearLayout parentLayout;
        public IRecyclerClickListener listener;

        public ChallanViewHolder(View itemView, IRecyclerClickListener listener) {
            super(itemView);
            this.listener = listener;

            parentLayout = itemView.findViewById(R.id.re_click);
            tvShippingID = itemView.findViewById(R.id.tv_shipping_id);
            tvShippingTo = itemView.findViewById(R.id.tv_shipping_to);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvTransporterName = itemView.findViewById(R.id.tv_transporter_name);

            itemView.findViewById(R.id.re_click).setOnClickListener(v -> onClicked());

        }

        void onClicked() {
            // Sends action code "1" with the ChallanReq that onBindViewHolder stored as the tag.
            listener.onRecyclerClick("1", parentLayout.getTag());
        }

    }

    public void setLoaded() {
        // Reopens the load-more trigger once new items have been added.
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }
}
