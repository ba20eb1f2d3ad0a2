/*
 * Lists vendors and their total amounts in row_debtors rows, using CreditorViewHolder. The vendor
 * permission level is read once from AppSharedPreferences when the adapter is built. Rows hide
 * their three-dots control when that level is below 3.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.CreditorViewHolder;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.List;

public class CreatorListAdapter extends RecyclerView.Adapter<CreditorViewHolder> {

    private IRecyclerClickListener iRecyclerClickListener;
    private List<PurchaseExpensesDataLists> mLists;
    private List<PurchaseExpensesDataLists> searched;

    private Context mContext;

    private int permission;

    public CreatorListAdapter(Context mContext, List<PurchaseExpensesDataLists> mLists, IRecyclerClickListener iRecyclerClickListener) {
        this.mContext = mContext;
        this.iRecyclerClickListener = iRecyclerClickListener;
        this.mLists = mLists;
        // The same list object as mLists; rows are bound from this field.
        this.searched = mLists;

        AppSharedPreferences sharedPreferences = AppSharedPreferences.getInstance(mContext);
        this.permission = sharedPreferences.getVendorPemission();
    }

    @NonNull
    @Override
    public CreditorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreditorViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_debtors, parent, false), iRecyclerClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditorViewHolder holder, int position) {

        final PurchaseExpensesDataLists dataLists = searched.get(position);
        holder.tvName.setText(dataLists.getVendorName());
        // Formats the total with two decimals in the default locale, so 1234.5 becomes 1234.50,
        // then inserts it into the rs1 resource.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rs1, String.format("%.2f", dataLists.getTotalAmount())));

        // Stores the record on the name view so it can be reached from the row.
        holder.tvName.setTag(dataLists);

        // Nothing sets the view back to VISIBLE. This works because permission is fixed for the
        // adapter's life, so every row gets the same state.
        if (permission < 3) {
            holder.ivThreeDots.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return searched.size();
    }

}
