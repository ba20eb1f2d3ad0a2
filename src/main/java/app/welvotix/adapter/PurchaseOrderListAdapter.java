/*
 * Lists purchase orders in a RecyclerView and gives each row a status badge derived from its
 * purchase link, status code and validity date. The four-argument constructor attaches a scroll
 * listener that calls onLoadMore when the last visible row comes within five rows of the end, then
 * asks for nothing more until setLoaded is called. Rows are bound from mList and counted from
 * mList. Any exception raised while binding a row is handed to CustomException instead of
 * propagating to the RecyclerView.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseOrderListAdapter extends RecyclerView.Adapter<PurchaseOrderViewHolder> {

    private List<PurchaseOrderReq> mList;
    private List<PurchaseOrderReq> mSearched;
    private Context mContext;
    private IRecyclerClickListener iRecyclerClickListener;
    private RecyclerView recyclerView;
    /**
     * Prefetch margin. Example: with 20 items and the last visible position at 15, 20 <= 15 + 5
     * holds, so a page is requested.
     */
    private int visiblethreadsolo = 5;
    private boolean loading;
    private int lastVisible;
    private int totalItemCount;
    private OnScrollingLinstener onScrollingLinstener;

    public PurchaseOrderListAdapter(Context mContext, List<PurchaseOrderReq> mList, IRecyclerClickListener iRecyclerClickListener) {
        this.mContext = mContext;
        this.iRecyclerClickListener = iRecyclerClickListener;
        this.mList = mList;
        mSearched = mList;
    }

    /**
     * Only this constructor enables paging, and only when the RecyclerView already has a
     * LinearLayoutManager at construction time.
     */
    public PurchaseOrderListAdapter(Context mContext, ArrayList<PurchaseOrderReq> mList, RecyclerView mRecyclerView, IRecyclerClickListener iRecyclerClickListener) {
        this.mContext = mContext;
        this.iRecyclerClickListener = iRecyclerClickListener;
        this.mList = mList;
        mSearched = mList;
        this.recyclerView = mRecyclerView;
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
                    if (!loading && totalItemCount <= (lastVisible + visiblethreadsolo)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set whether or not a listener is registered, so requests stay blocked
                        // until setLoaded.
                        loading = true;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.content_purchase_order_vholder, parent, false),iRecyclerClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderViewHolder holder, int position) {
        // Binding stops at the first exception, for example an unparsable total or validity date;
        // views set before that point keep their new values and the rest keep what the holder
        // already showed.
        try {
            PurchaseOrderReq mReq = mList.get(position);
            holder.tvCompanyName.setText(mReq.getVendorName());
            holder.tvPurchasOrderNo.setText(mReq.getPurchaseOrderId());
            // An empty date leaves the date view's current text unchanged.
            if (!TextUtils.isEmpty(mReq.getDate())) {
                holder.tvPODate.setText(Helper.formateDate(mReq.getDate()));
            }
            DecimalFormat df = new DecimalFormat("0.00");
            // The total balance is parsed as a double and shown with two decimals, e.g. "1250.5"
            // becomes "1250.50".
            holder.tvPrice.setText(mContext.getString(R.string.price, df.format(Double.valueOf(mReq.getTotalBalance()))));
            holder.tvCompanyName.setTag(mReq.getId());
            String status = mReq.getStatus();

            Calendar.getInstance().getTime();
            // Today's date is rebuilt from its day, month and year and parsed, giving midnight at
            // the start of today, so the comparison below ignores the time of day.
            Calendar c = Calendar.getInstance();
            int day = c.get(Calendar.DATE);
            // Calendar months are zero-based
            int month = c.get(Calendar.MONTH) + 1;
            int years = c.get(Calendar.YEAR);
            SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdformat1.parse(years + "-" + month + "-" + day);
            // The validity date is read as year-month-day split on '-'; fewer than three parts or
            // a non-numeric part throws and ends binding for this row.
            String[] expDates = mReq.getValidUpto().split("-");
            day = Integer.parseInt(expDates[2]);
            month = Integer.parseInt(expDates[1]);

            years = Integer.parseInt(expDates[0]);
            Date d2 = sdformat1.parse(years + "-" + month + "-" + day);
            // Status precedence: a purchase link means accepted, then status "0" means rejected,
            // then a validity date before today means expired, otherwise active. A row valid up to
            // today stays active, because after() is false for equal dates.
            if (mReq.getPurchaseId() != null) {
                holder.tvPOStatus.setBackground(mContext.getDrawable(R.drawable.drawable_paid));
                holder.tvPOStatus.setText(mContext.getResources().getString(R.string.accepted));
            } else if (status.equals("0")) {
                // Only the rejected case changes the text colour.
                holder.tvPOStatus.setTextColor(Color.RED);
                holder.tvPOStatus.setBackground(mContext.getDrawable(R.drawable.drawable_unpaid));
                holder.tvPOStatus.setText(mContext.getResources().getString(R.string.rejected));
            } else if (d1.after(d2)) {
                holder.tvPOStatus.setBackground(mContext.getDrawable(R.drawable.drawable_unpaid));
                holder.tvPOStatus.setText(mContext.getResources().getString(R.string.expired));
            } else {
                holder.tvPOStatus.setBackground(mContext.getDrawable(R.drawable.drawable_paid));
                holder.tvPOStatus.setText(mContext.getResources().getString(R.string.active));
            }

        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, mContext);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener scrollingLinstener) {
        this.onScrollingLinstener = scrollingLinstener;
    }
}
