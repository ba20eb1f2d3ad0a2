/*
 * Lists purchases with their product names, purchase id, date, total and paid state. The row menu
 * is hidden when the adapter is used to pick a purchase or when the stored purchase permission is
 * below 3. The constructor that takes a RecyclerView adds a scroll listener. It calls onLoadMore
 * when the last visible row is within 10 items of the end, then blocks further calls until
 * setLoaded(). Rows are drawn from searchList, which starts as the same list as mList and is
 * replaced by search().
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
import app.welvotix.adapter.viewholder.PurchaseViewHolder;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.res.PurchaseProductsList;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseViewHolder> {
    /**
     * Both lists hold the caller's list by reference, so items the caller appends show up after a
     * notify call.
     */
    List<PurchaseReq> mList;
    List<PurchaseReq> searchList;
    private boolean selectPurchase;
    private IRecyclerClickListener iCallBack;
    private Context mContext;
    /**
     * Read once from shared preferences when the adapter is built and then used for every row.
     */
    private int permission;
    private int visbileThreadsolo = 10;
    private OnScrollingLinstener onScrollingLinstener;
    private boolean loading;
    private int totalItemCount;
    private int lastVisible;


    public PurchaseAdapter(Context context,ArrayList<PurchaseReq> list,
                           IRecyclerClickListener listener,RecyclerView rv, boolean selectPurchase) {
        mContext=context;
        mList=list;
        searchList = list;
        iCallBack = listener;
        permission=AppSharedPreferences.getInstance(mContext).getPurchasePemission();
        this.selectPurchase = selectPurchase;
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 50 items, a last visible position of 40 or more triggers one
                    // request.
                    if (!loading && totalItemCount <= (visbileThreadsolo + lastVisible)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set even when no listener is registered, so no further request fires
                        // until setLoaded() is called.
                        loading = true;
                    }
                }
            });
        }
    }


    /**
     * No scroll listener is added here, so this adapter never requests onLoadMore.
     */
    public PurchaseAdapter(Context context,List<PurchaseReq> list,
                           IRecyclerClickListener listener, boolean selectPurchase) {
        mList=list;
        iCallBack = listener;
        mContext=context;
        searchList = list;
        permission=AppSharedPreferences.getInstance(mContext).getPurchasePemission();
        this.selectPurchase = selectPurchase;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 0; only type 1 inflates a purchase row.
        if (searchList.get(position) != null)
            return 1;
        else
            return 0;
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1)
        return new PurchaseViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.row_purchase_list_view,parent,false),
                iCallBack,permission);
        else return null;

    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {

        // In purchase-picking mode, and for permission levels below 3, the menu icon is hidden;
        // visibility is set on every bind because holders are reused.
        if (selectPurchase || permission < 3) {
            holder.ivMenu.setVisibility(View.GONE);
        } else {
            holder.ivMenu.setVisibility(View.VISIBLE);
        }
        PurchaseReq purchaseData=searchList.get(position);

        holder.tvItemName.setText(getItemNames(purchaseData.getPurchaseProduct()));
        holder.tvpurchaseId.setText(purchaseData.getPurchaseId());
        holder.tvDate.setText(Helper.formateDate(purchaseData.getDate()));

        // The pattern "0.00" always gives two decimals, for example a total of "1500" shows as
        // 1500.00; the total must parse as a double.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.tvPrice.setText(mContext.getString(R.string.price,
                decimalFormat.format(Double.valueOf(purchaseData.getTotalBalance()))));
        // The whole PurchaseReq is kept on the id view's tag for later use.
        holder.tvpurchaseId.setTag(purchaseData);

        // "1" means paid; any other value shows the unpaid badge and text.
        if (purchaseData.getPaidUnpaid().equals("1")){
            holder.tvPaidUnpaid.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_paid));
            holder.tvPaidUnpaid.setText(mContext.getResources().getString(R.string.paid));

        }
        else{
            holder.tvPaidUnpaid.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_unpaid));
            holder.tvPaidUnpaid.setText(mContext.getResources().getString(R.string.unpaid));

        }


    }

    /**
     * Joins product names with ", ": ["Pen", "Ink"] gives "Pen, Ink", one product gives just its
     * name, and an empty list gives an empty string.
     */
    private String getItemNames(List<PurchaseProductsList> productsData) {
        String names = "";
        if (productsData.size() == 1) {
            names = productsData.get(0).getName();
        } else {
            for (int i=0;i<productsData.size();i++) {
                names = names + productsData.get(i).getName();
                if (i < productsData.size() - 1) {
                    names = names + ", ";
                }
            }
        }
        return names;
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }


    public void search(String searchString) {

        // A null or empty search string restores the full list.
        if (TextUtils.isEmpty(searchString)) {
            searchList = mList;
        } else {
            searchList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    /**
     * Call this after the next page has been added so that scrolling can request more again.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener scrollingLinstener) {
        this. onScrollingLinstener = scrollingLinstener;
    }
}
