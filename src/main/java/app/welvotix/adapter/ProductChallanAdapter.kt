/*
 * Holds the product lines of a challan for display. setItems swaps in a copied list and triggers a
 * full redraw, and each ProductChallanViewHolder is built with the context and the listener, whose
 * callbacks take a row position.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.ProductChallanViewHolder
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.databinding.ProductListChallanBinding
import app.welvotix.utils.mUtil

class ProductChallanAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<ProductChallanViewHolder>() {

    private val items: ArrayList<ProductListChallanModel> = arrayListOf()

    fun setItems(items: List<ProductListChallanModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductChallanViewHolder {
        val viewHolder = ProductListChallanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductChallanViewHolder(context, viewHolder, listener)
    }

    override fun onBindViewHolder(holder: ProductChallanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Logs the current size through mUtil.mLog each time RecyclerView asks, which can happen many
     * times in one layout pass.
     */
    override fun getItemCount(): Int {
        mUtil.mLog("Size ${items.size}")
        return items.size
    }

    /**
     * Both callbacks carry the row position, and onClickedEdit also passes that row's product.
     */
    interface ItemListener {
        fun onClickedEdit(position: Int, product: ProductListChallanModel)
        fun onClickedRemoved(position: Int)
    }

}
