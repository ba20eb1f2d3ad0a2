/*
 * Lists invoices with company name, number, date, balance and a paid or unpaid badge, and supports
 * search by company name. arrayList is the full list and searchList the displayed one, both
 * starting as the same object. The four-argument constructor also attaches a scroll listener that
 * asks OnScrollingLinstener for more data near the end of the list, then holds off further
 * requests until setLoaded is called; the three-argument constructor leaves paging out.
 * InvoiceListViewHolder reports row taps with the invoice id the adapter stores as a tag.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class InvoiceListAdapter extends RecyclerView.Adapter {

    private Context context;

    private ArrayList<InvoiceReq> arrayList;
    private ArrayList<InvoiceReq> searchList;
    private IRecyclerClickListener clickListener;
    private OnScrollingLinstener onScrollingLinstener;
    private int visbileThreadsolo = 10;
    private int lastVisible;
    private int totalItemCount;
    private boolean loading;

    public InvoiceListAdapter(Context context, ArrayList<InvoiceReq> list,
                              IRecyclerClickListener mClickListener,
                              RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = list;
        this.searchList = list;
        this.clickListener = mClickListener;
        // Paging is wired only when the RecyclerView already has a LinearLayoutManager at
        // construction time; that manager is captured for every later scroll event.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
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
                    // Loads more when ten or fewer rows remain past the last visible one: with 30
                    // rows and the last visible at index 20, 30 <= 10 + 20 triggers, but at index
                    // 19 it does not. loading then stays true until setLoaded, so a burst of
                    // scroll events makes one request.
                    if (!loading && totalItemCount <= (visbileThreadsolo + lastVisible)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        loading = true;
                    }


                }
            });

        }

    }

    public InvoiceListAdapter(Context context, ArrayList<InvoiceReq> list,
                              IRecyclerClickListener mClickListener) {
        this.context = context;
        this.arrayList = list;
        this.searchList = list;
        this.clickListener = mClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get view type 0 and real invoices type 1; only type 1 has a row layout to
        // inflate.
        return (searchList.get(position) != null ? 1 : 0);
    }

    @NonNull
    @Override
    public InvoiceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_invoice_list, parent, false);
            return new InvoiceListViewHolder(view, clickListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        InvoiceListViewHolder holder = (InvoiceListViewHolder) viewholder;
        InvoiceReq invoiceReq = searchList.get(position);
        holder.tvCompanyName.setText(invoiceReq.getCompanyName());
        holder.tvInvoiceNo.setText(invoiceReq.getInvoiceId());
        holder.tvDate.setText(Helper.formateDate(invoiceReq.getDate()));
        // An empty or null balance shows as 0.00; otherwise the text must parse as a number.
        // DecimalFormat "0.00" pads or rounds to two places, so "1234.5" becomes "1234.50" before
        // it fills R.string.price.
        double price = 0.00;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (!TextUtils.isEmpty(invoiceReq.getTotalBalance())) {
            price = Double.valueOf(invoiceReq.getTotalBalance());
        } else {
            price = 0.00;
        }
        holder.tvPrice.setText(context.getString(R.string.price, decimalFormat.format(price)));
        // The invoice id is stored on the company name view so the holder's click can report it.
        holder.tvCompanyName.setTag(invoiceReq.getId());


        // Only the exact string "1" counts as paid; any other value, including an empty one, shows
        // the unpaid badge. The flag must not be null.
        if (invoiceReq.getPaidUnpaid().equals("1")) {
            holder.tvPaid.setBackground(context.getDrawable(R.drawable.drawable_paid));
            holder.tvPaid.setText(context.getResources().getString(R.string.paid));
        } else {
            holder.tvPaid.setBackground(context.getDrawable(R.drawable.drawable_unpaid));
            holder.tvPaid.setText(context.getResources().getString(R.string.unpaid));
        }

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Filters arrayList from scratch on each call by case-insensitive company-name match after
     * default-locale lowercasing; an empty or null query restores the full list. While searchList
     * is a filtered copy, later changes to arrayList are not reflected until search runs again.
     */
    public void search(String text) {
        ArrayList<InvoiceReq> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            searchList = arrayList;
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                // Both the company name and the query are lowercased.
                if (arrayList.get(i).getCompanyName().toLowerCase().contains(text.toLowerCase())) {
                    list.add(arrayList.get(i));
                }
            }
            searchList = list;

        }
        notifyDataSetChanged();
    }

    /**
     * Must be called after each load-more request completes; otherwise loading stays true and the
     * scroll listener never triggers again.
     */
    public void setLoaded() {
        loading = false;
    }


    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }


    /**
     * Static holder that looks up the five text views once and sends action "1" with the company
     * name view's tag when the row's click area is tapped.
     */
    public static class InvoiceListViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCompanyName, tvInvoiceNo, tvDate, tvPrice, tvPaid;
        private IRecyclerClickListener clickListener;

        public InvoiceListViewHolder(@NonNull View itemView, IRecyclerClickListener clickListener) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tv_name);
            tvInvoiceNo = itemView.findViewById(R.id.tv_invoice_no);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPaid = itemView.findViewById(R.id.tv_paid);
            itemView.findViewById(R.id.re_click).setOnClickListener(v -> click());
            this.clickListener = clickListener;

        }

        void click() {
            clickListener.onRecyclerClick("1", tvCompanyName.getTag());
        }
    }
}
