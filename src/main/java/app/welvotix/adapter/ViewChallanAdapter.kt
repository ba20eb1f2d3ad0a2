/*
 * Shows the product lines of a challan. It has no context or listener, so each
 * ViewChallanViewHolder is built from its binding alone, and setItems replaces the copied list and
 * redraws every row.
 */
package app.welvotix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.ViewChallanViewHolder
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.databinding.ContentChallanProductBinding
import app.welvotix.utils.mUtil

class ViewChallanAdapter() : RecyclerView.Adapter<ViewChallanViewHolder>() {

    private val items: ArrayList<ProductListChallanModel> = arrayListOf()

    fun setItems(items: List<ProductListChallanModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewChallanViewHolder {
        val viewHolder =
            ContentChallanProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewChallanViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: ViewChallanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Each call logs the size through mUtil.mLog. RecyclerView calls this often, so the log
     * repeats for a single list.
     */
    override fun getItemCount(): Int {
        mUtil.mLog("Size ${items.size}")
        return items.size
    }
}
