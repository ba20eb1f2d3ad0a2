/*
 * Lists inventory products with their SKU and a closing stock figure, and supports name search
 * over the full list. mlist is the full list and searchList the displayed one; both start as the
 * same object passed to the constructor, and search swaps searchList between that object and a new
 * filtered list. Row taps are handled by InvetoryViewHolder, which reads the product id the
 * adapter stores as a tag. Tapping the stock adjustment icon opens ProductDetail through the given
 * result launcher.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.InventoryData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.interfaces.OnScrollingLinstener;
import app.welvotix.ui.activity.product.ProductDetail;

import java.util.ArrayList;

public class InventoryAdapter extends RecyclerView.Adapter<InvetoryViewHolder> {
    private Context mContext;

    private ArrayList<InventoryData> mlist;

    private ArrayList<InventoryData> searchList;

    private IRecyclerClickListener clickListener;
    private RecyclerView recyclerView;
    private OnScrollingLinstener onScrollingLinstener;
    private int lastVisible;
    private int visbileThreadsolo = 10;
    private int totalItemCount;
    private boolean loading;
    private ActivityResultLauncher<Intent> intentResult;
    private static String one = "1";
    private int permission;

    public InventoryAdapter(ActivityResultLauncher<Intent> intentResult, Context context,
                            ArrayList<InventoryData> moviesList, RecyclerView recyclerView,
                            IRecyclerClickListener clickListener) {
        this.intentResult = intentResult;
        this.mContext = context;
        this.mlist = moviesList;
        // No copy is made, so until the first non-empty search the displayed list is the caller's
        // list itself.
        this.searchList = moviesList;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        // The permission level is read once here, so a change after the adapter is built is not
        // reflected until a new adapter is created.
        permission = AppSharedPreferences.getInstance(context).getInvenotryPemission();
    }

    @NonNull
    @Override
    public InvetoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.content_inventory_list_item, parent, false);

        return new InvetoryViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InvetoryViewHolder holder, int position) {

        final InventoryData data = searchList.get(position);


        holder.tvPorductName.setText(data.getProductName());
        // Closing stock is opening plus in minus out, each parsed from text: opening "10", in "5"
        // and out "15" give 0, shown as "0.00" with the color_raw tint, while any result above
        // zero gets green_color1. A non-numeric value throws.
        double closing = Double.parseDouble(data.getOpening())
                + Double.parseDouble(data.getIn())
                - Double.parseDouble(data.getOut());
        holder.tvClosing.setText(String.format("%.2f", closing));
        DrawableCompat.setTint(holder.tvClosing.getBackground(),
                ContextCompat.getColor(holder.tvClosing.getContext(),
                        closing > 0 ? R.color.green_color1 : R.color.color_raw));
        holder.tvSku.setText(data.getSku());
        // The product id is stored on the name view so the view holder's row click can report it
        // without holding the data object.
        holder.tvPorductName.setTag(data.getProductId());

        if (permission < 3) {
            holder.ivStockAdjustment.setVisibility(View.GONE);
        }
        holder.itemView.findViewById(R.id.iv_stock_adjustment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ProductDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", data.getProductId());
                intent.putExtra("from_inventory", true);
                // Launched through intentResult rather than startActivity, so the screen that owns
                // the launcher receives ProductDetail's result.
                intentResult.launch(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * An empty or null query restores the full list; otherwise product names are matched
     * case-insensitively after default-locale lowercasing, so query "Ric" keeps "Brown Rice". Each
     * call filters mlist from scratch and never depends on the previous result.
     */
    public void search(String name) {
        ArrayList<InventoryData> datas = new ArrayList<>();
        if (TextUtils.isEmpty(name))
            searchList = mlist;
        else {
            for (int i = 0; i < mlist.size(); i++) {
                // Both the product name and the query are lowercased before comparing.
                if (mlist.get(i).getProductName().toLowerCase().contains(name.toLowerCase()))
                    datas.add(mlist.get(i));
            }
            searchList = datas;
        }
        notifyDataSetChanged();
    }


    public void setLoaded() {
        loading = false;
    }

    public void setOnScrollingLinstener(OnScrollingLinstener onScrollingLinstener) {
        this.onScrollingLinstener = onScrollingLinstener;
    }


}
