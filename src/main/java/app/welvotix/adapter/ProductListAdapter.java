/*
 * Shows products in a RecyclerView with their name, description, SKU, kind and inventory markers.
 * Row taps and delete taps go back through an IRecyclerClickListener with codes "1" and "2" plus
 * the product id, while a tap on the card opens CreateProductServiceActivity for that product. The
 * four-argument constructor also watches scrolling and asks an OnScrollingLinstener for more data
 * near the end of the list. After that request, the loading flag blocks further requests until the
 * caller appends items and calls setLoaded(). Null entries in the list become hidden, unbound
 * rows.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;
import app.welvotix.ui.activity.product.CreateProductServiceActivity;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied, so removeItem and any items the caller appends change the
     * same list the adapter counts.
     */
    private ArrayList<Product> arrayList;
    private IRecyclerClickListener clickListener;
    /**
     * Load-more threshold: a request fires once the last visible position is within this many
     * items of the end.
     */
    private int visbileThreadsolo = 10;
    private OnScrollingLinstener onScrollingLinstener;
    /**
     * True from the moment a load-more request is made until setLoaded() clears it; while it is
     * true, scrolling triggers no further request.
     */
    private boolean loading;
    private int totalItemCount;
    private int lastVisible;

    public ProductListAdapter(Context context, ArrayList<Product> arrayList,
                              IRecyclerClickListener clickListener, RecyclerView rv) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
        // Paging needs a LinearLayoutManager already set on rv before this constructor runs; with
        // any other layout manager no scroll listener is added.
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
                    // Example: with 30 items and last visible position 20, 30 <= 10 + 20 holds and
                    // the request fires; at position 19 it does not.
                    if (!loading && totalItemCount <= (visbileThreadsolo + lastVisible)) {
                        if (onScrollingLinstener != null) {
                            onScrollingLinstener.onLoadMore();
                        }
                        // Set even when no listener is registered, so paging stays blocked until
                        // setLoaded() is called.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * No scroll listener is added here, so this adapter never requests onLoadMore.
     */
    public ProductListAdapter(Context context, ArrayList<Product> arrayList, IRecyclerClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 0, and onCreateViewHolder gives them a hidden row.
        if (arrayList.get(position) != null)
            return 1;
        else
            return 0;
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1)
            return new ProductListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_product_list, parent, false),
                    clickListener);
        else {
            // A null entry gets an empty hidden row, since there is no product to show.
            ProductListViewHolder placeholder = new ProductListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_product_list, parent, false),
                    clickListener);
            placeholder.itemView.setVisibility(View.GONE);
            return placeholder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Null entries are skipped, so their hidden row is never filled with data.
        if (holder instanceof ProductListViewHolder && arrayList.get(position) != null) {
            final ProductListViewHolder productHolder = (ProductListViewHolder) holder;
            Product product = arrayList.get(position);
            productHolder.tvProductName.setText(product.getName());
            productHolder.tvProductDescription.setText(product.getDescription());
            // The product id is kept as this view's tag; the holder's click and delete handlers
            // and the card click below read it back from here.
            productHolder.tvProductName.setTag(product.getId());
            productHolder.tvPSKU.setText(context.getResources().getString(R.string.sku_value, product.getSKU()));

            String unitName;
            // Status "0" labels the row as a product and any other value as a service; the status
            // must not be null, since equals is called on it.
            unitName = product.getProductStatus().equals("0") ?
                    context.getResources().getString(R.string.product)
                    : context.getResources().getString(R.string.service);
            productHolder.tvPUnit.setText(unitName);

            if (product.getPurchaseInventoryStatus().equals("1")) {
                productHolder.tvIPurchase.setVisibility(View.VISIBLE);
            } else {
                productHolder.tvIPurchase.setVisibility(View.GONE);
            }

            // The sale marker shows when sales inventory is "1" or the status is "1", so a row
            // with status "1" always shows it.
            if (product.getSalesInventoryStatus().equals("1")
                    || product.getProductStatus().equals("1")) {
                productHolder.tvISale.setVisibility(View.VISIBLE);
            } else {
                productHolder.tvISale.setVisibility(View.GONE);
            }


            // A null or empty SKU hides the SKU line instead of showing the formatted text with a
            // blank value.
            if (TextUtils.isEmpty(product.getSKU())) {
                productHolder.tvPSKU.setVisibility(View.GONE);
            } else {
                productHolder.tvPSKU.setVisibility(View.VISIBLE);
            }

            productHolder.mainLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, CreateProductServiceActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the activity is already on the back stack, that
                // instance is reused and the activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", productHolder.tvProductName.getTag().toString());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Removes by position and animates only that row; every later row moves up by one position.
     */
    public void removeItem(int position) {
        arrayList.remove(position);
        //when item remove notify this position
        notifyItemRemoved(position);
    }

    /**
     * Call this after the next page has been added so the scroll listener can request again.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener scrollingLinstener) {
        this.onScrollingLinstener = scrollingLinstener;
    }

    public class ProductListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayoutCompat re_click;
        public TextView tvProductName, tvPSKU, tvISale, tvPUnit, tvProductDescription, tvIPurchase;
        public CardView mainLayout;
        private IRecyclerClickListener clickListener;

        public ProductListViewHolder(View view, IRecyclerClickListener clickListener) {
            super(view);
            this.clickListener = clickListener;

            tvProductName = view.findViewById(R.id.tv_name);
            tvProductDescription = view.findViewById(R.id.tv_product_description);
            tvPSKU = view.findViewById(R.id.tv_p_sku);
            tvISale = view.findViewById(R.id.tv_p_sale);
            tvPUnit = view.findViewById(R.id.tv_p_unit);
            re_click = view.findViewById(R.id.re_click);
            mainLayout = view.findViewById(R.id.mainLayout);
            tvIPurchase = view.findViewById(R.id.tv_p_purchase);

            // A tap on the row sends code "1" and the delete icon sends code "2", each with the
            // product id taken from the name view's tag.
            re_click.setOnClickListener(v->click());

            view.findViewById(R.id.iv_delete).setOnClickListener(v-> delete());
        }

        void click() {
            this.clickListener.onRecyclerClick("1",
                    tvProductName.getTag().toString());
        }

        void delete() {
            this.clickListener.onRecyclerClick("2",
                    tvProductName.getTag().toString());
        }
    }
}
