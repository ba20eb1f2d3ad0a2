/*
 * Shows quotations in a RecyclerView with a status badge per row, searchable by company name and
 * loaded page by page. The full list and the displayed list start as the same reference; search
 * replaces the displayed list with a filtered copy, and both binding and counting use the
 * displayed list. The four-argument constructor adds a scroll listener that asks for more data
 * when the last visible row is within five rows of the end, then waits for setLoaded before asking
 * again. Rows are built by the nested QuotationListHolder, which reports taps with the quotation
 * id kept as a view tag.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Declared on the raw adapter type, so onBindViewHolder casts each holder to QuotationListHolder,
 * which is the only holder onCreateViewHolder creates.
 */
public class QuotationListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "QuotationListAdapter";
    private Context context;
    private ArrayList<QuotationReq> arrayList;
    private IRecyclerClickListener clickListener;
    private ArrayList<QuotationReq> searchList;
    /**
     * Prefetch margin in rows before the end of the list.
     */
    private int visiblethreadsolo = 5;
    private boolean loading;
    private int lastVisible;
    private int totalItemCount;
    private OnScrollingLinstener onScrollingLinstener;

    /**
     * Only this constructor enables paging, and only when the RecyclerView already has a
     * LinearLayoutManager when it is built.
     */
    public QuotationListAdapter(Context context, ArrayList<QuotationReq> arrayList, IRecyclerClickListener clickListener, RecyclerView mRecyclerView) {
        this.context = context;
        this.arrayList = arrayList;
        searchList = arrayList;
        this.clickListener = clickListener;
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
                    // Example: with 30 items and the last visible position at 25, 30 <= 25 + 5
                    // holds, so onLoadMore fires once.
                    if (!loading && totalItemCount <= (lastVisible + visiblethreadsolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set whether or not a listener is registered, so no further request is
                        // made until setLoaded.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * No scroll listener is added here, so onLoadMore is never called from this adapter.
     */
    public QuotationListAdapter(Context context, ArrayList<QuotationReq> arrayList, IRecyclerClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        searchList = arrayList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public QuotationListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuotationListHolder(LayoutInflater.from(context).inflate(R.layout.row_quotation_list, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuotationListHolder quotationListHolder = (QuotationListHolder) holder;
        QuotationReq quotationReq = searchList.get(position);
        quotationListHolder.tvCompanyName.setText(quotationReq.getCompanyName());
        quotationListHolder.tvQuoteNo.setText(quotationReq.getQuotId());
        // Unlike the purchase expense rows, this date always goes through Helper.formateDate, with
        // no check for an already formatted value.
        quotationListHolder.tvDate.setText(Helper.formateDate(quotationReq.getDate()));
        DecimalFormat df = new DecimalFormat("0.00");
        // Balance due must be a numeric string; it is parsed with Double.valueOf and shown with
        // two decimals, e.g. "99.5" as "99.50".
        quotationListHolder.tvPrice.setText(context.getString(R.string.price, df.format(Double.valueOf(quotationReq.getBalanceDue()))));
        quotationListHolder.tvCompanyName.setTag(quotationReq.getId());
        String status = quotationReq.getStatus();

        // Used only in the debug log below.
        Date currentTime = Calendar.getInstance().getTime();
        // Today is rebuilt from its day, month and year and parsed below, giving midnight at the
        // start of today, so the comparison ignores the time of day.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DATE);
        // Calendar months are zero-based
        int month = c.get(Calendar.MONTH) + 1;
        int years = c.get(Calendar.YEAR);
        try {
            SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdformat1.parse(years + "-" + month + "-" + day);
            // The validity date is read here as day-month-year, the reverse of the order the
            // purchase order adapter reads, and is reassembled as year-month-day before parsing.
            // It needs three numeric parts.
            String[] expDates = quotationReq.getValidUpto().split("-");
            day = Integer.parseInt(expDates[0]);
            month = Integer.parseInt(expDates[1]);
            years = Integer.parseInt(expDates[2]);
            // A ParseException from either parse skips the whole status update, leaving the badge
            // as the reused holder last showed it.
            Date d2 = sdformat1.parse(years + "-" + month + "-" + day);
            Log.d("datesin", "q dates::=> " + d1 + "\t" + d2 + "\n" + currentTime);
            // Status precedence: an invoice link means accepted, then status "0" means rejected,
            // then a validity date before today means expired, otherwise active. A quotation valid
            // up to today stays active, because after() is false for equal dates.
            if (quotationReq.getInvoiceId() != null) {
                quotationListHolder.tvStatus.setBackground(context.getDrawable(R.drawable.drawable_paid));
                quotationListHolder.tvStatus.setText(context.getResources().getString(R.string.accepted));
            } else if (status.equals("0")) {
                quotationListHolder.tvStatus.setBackground(context.getDrawable(R.drawable.drawable_unpaid));
                quotationListHolder.tvStatus.setText(context.getResources().getString(R.string.rejected));
            } else if (d1.after(d2)) {
                quotationListHolder.tvStatus.setBackground(context.getDrawable(R.drawable.drawable_unpaid));
                quotationListHolder.tvStatus.setText(context.getResources().getString(R.string.expired));
            } else {
                quotationListHolder.tvStatus.setBackground(context.getDrawable(R.drawable.drawable_paid));
                quotationListHolder.tvStatus.setText(context.getResources().getString(R.string.active));
            }
        } catch (ParseException e) {

        }

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * An empty or null query restores the full list. Otherwise a new list is built from quotations
     * whose company name contains the query, e.g. "tech" matches "Northtech Ltd", and all rows are
     * redrawn.
     */
    public void search(String query) {
        if (TextUtils.isEmpty(query)) {
            searchList = arrayList;
        } else {
            ArrayList<QuotationReq> filteredList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                // The company name and the query are both lowercased, so the match ignores
                // case.
                if (arrayList.get(i).getCompanyName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(arrayList.get(i));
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

    /**
     * Caches the five text views of a quotation row; the company name view's tag carries the
     * quotation id that taps report.
     */
    public static class QuotationListHolder extends RecyclerView.ViewHolder {
        public TextView tvCompanyName, tvQuoteNo, tvDate, tvPrice, tvStatus;
        private IRecyclerClickListener clickListener;

        public QuotationListHolder(@NonNull View itemView, IRecyclerClickListener clickListener) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tv_name);
            tvQuoteNo = itemView.findViewById(R.id.tv_quote_no);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStatus = itemView.findViewById(R.id.tv_status);
            itemView.findViewById(R.id.re_click).setOnClickListener(v -> {
                click();

            });
            this.clickListener = clickListener;
        }

        /**
         * Reports a tap with the fixed code "1" and the id bound to this row; before any bind the
         * tag is null.
         */
        void click() {
            clickListener.onRecyclerClick("1", tvCompanyName.getTag());
        }
    }

}
