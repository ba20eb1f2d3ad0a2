/*
 * Shows product names beside quantities, one row per entry of mList, which comes from
 * BaseRecyclerAdapter. The holder only exposes its RowProductQuantityBinding, so the views are
 * filled directly in onBindViewHolder.
 */
package app.welvotix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.apiresponse.res.CurrentQuantityMultipleProduct
import app.welvotix.databinding.RowProductQuantityBinding

class ProductQuantityAdapter : BaseRecyclerAdapter<CurrentQuantityMultipleProduct, ProductQuantityAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowProductQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Reads product_name and qty from the same list entry and writes them into the two text views.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.productNameTv.setText(mList[position].product_name)
        holder.binding.QuantityTv.setText(mList[position].qty)
    }
    class Holder(val binding: RowProductQuantityBinding) : RecyclerView.ViewHolder(binding.root)
}
