/*
 * Lists GST payment challans in a RecyclerView, with each row drawn by GstFilingViewHolder.
 * setItems swaps the whole list and redraws it. Through ItemListener, the view holder either
 * passes back a whole row so its details can be shown, or passes the amount, cpin and id strings
 * for the second action.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.viewholder.GstFilingViewHolder
import app.welvotix.apiresponse.getGstPaymentChallanModel
import app.welvotix.databinding.GstFilingListBinding

class GstChallanAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<GstFilingViewHolder>() {

    private val items = ArrayList<getGstPaymentChallanModel.Datum>()
    /**
     * The rows are kept in the adapter's own list, so a later setItems is the only way to change
     * what is shown.
     */
    fun setItems(items: List<getGstPaymentChallanModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GstFilingViewHolder {
        val binding = GstFilingListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return GstFilingViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: GstFilingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    interface ItemListener {
        fun onClickShowDetails(data:getGstPaymentChallanModel.Datum)
        fun onClick(amount: String, cpin: String,id:String)
    }
}
