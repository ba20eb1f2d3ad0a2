/*
 * Binds product transaction report rows, each showing the transaction name, a formatted date,
 * quantity and balance to two decimals, and an in or out icon chosen from the in/out status. The
 * status and the whole data object are both stored as view tags. ProductTransactionViewHolder
 * reads them to build its popup menu and to pass the object back through the listener given to the
 * constructor.
 */
package app.welvotix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.ProductTranReportData;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class ProductTransAdapter extends RecyclerView.Adapter<ProductTransactionViewHolder>
        implements IRecyclerClickListener {
    private Context mContext;
    private ArrayList<ProductTranReportData> mList;
    private IRecyclerClickListener iApiCallback;

    public ProductTransAdapter(Context mContext, ArrayList<ProductTranReportData> mList,IRecyclerClickListener iApiCallback) {
        this.mContext = mContext;
        this.mList = mList;
        this.iApiCallback = iApiCallback;
    }

    @Override
    public ProductTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_product_transaction,parent,false);
        return new ProductTransactionViewHolder(view,iApiCallback);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ProductTransactionViewHolder holder, int position) {

        ProductTranReportData data=mList.get(holder.getAdapterPosition());

        // Balance and quantity must be numeric strings, for example "12.5" becomes "12.50";
        // String.format uses the default locale, so the decimal separator can vary.
        holder.tvBalance.setText(String.format("%.2f",Double.parseDouble(data.getBalance())));
        holder.tvQuantity.setText(String.format("%.2f",Double.parseDouble(data.getQuantity())));
        holder.tvDate.setText(Helper.formateDate(data.getDate()));
        holder.tvTransaction.setText(data.getTransaction());
        // The holder's popup menu reads this status to decide whether to offer view or edit.
        holder.tvInOut.setTag(data.getInOutStatus());
        // The full data object is stored so a menu choice can hand it to the listener.
        holder.tvTransaction.setTag(data);

        // Statuses "2" and "4" show the green in icon; every other value, "1" and "3" included,
        // shows the red out icon.
        if (data.getInOutStatus().equals("2") || data.getInOutStatus().equals("4")) {
            holder.tvInOut.setBackground(mContext.getResources().getDrawable(R.drawable.ic_in_green_24dp));
        } else {
            holder.tvInOut.setBackground(mContext.getResources().getDrawable(R.drawable.ic_out_red_24dp));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holders report to the listener passed to the constructor, not to this method, which does
     * nothing.
     */
    @Override
    public void onRecyclerClick(Object status, Object id) {

    }
}
