/*
 * Row holder for InventoryAdapter: it keeps the name, SKU and closing views plus the stock
 * adjustment icon. Taps on the row's click area go to the callback with action "1" and the product
 * id that the adapter last stored in the name view's tag.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

class InvetoryViewHolder extends RecyclerView.ViewHolder{
    TextView tvPorductName, tvSku, tvClosing;
    ImageView ivStockAdjustment;
    private IRecyclerClickListener iCallBack;
    public InvetoryViewHolder(@NonNull View itemView, IRecyclerClickListener callBack) {
        super(itemView);
        tvPorductName = itemView.findViewById(R.id.tv_i_productName);
        tvSku = itemView.findViewById(R.id.tv_i_sku);
        tvClosing = itemView.findViewById(R.id.tv_i_closing);
        ivStockAdjustment = itemView.findViewById(R.id.iv_stock_adjustment);
        this.iCallBack = callBack;
        itemView.findViewById(R.id.re_click).setOnClickListener(this::onClickSet);
    }
    void onClickSet(View v){
        // The tag is read at tap time, so it reflects the row's current binding rather than the
        // one at construction.
        iCallBack.onRecyclerClick("1", tvPorductName.getTag());
    }
}
