/*
 * Shows delivery challan report rows in a RecyclerView, with each row bound by
 * ChallanReportViewHolder. setItems swaps in a whole new list and redraws every row. A tap on a
 * row reaches the host through ItemListener together with its position and data. The row count is
 * also logged whenever it is asked for.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.viewholder.ChallanReportViewHolder
import app.welvotix.apiresponse.ChallanReportModel
import app.welvotix.databinding.DeliveryChallanListBinding
import app.welvotix.utils.mUtil

class ChallanReportanAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<ChallanReportViewHolder>() {

    private val items = ArrayList<ChallanReportModel.Datum>()
    fun setItems(items: List<ChallanReportModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallanReportViewHolder {
        val binding = DeliveryChallanListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChallanReportViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: ChallanReportViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        // RecyclerView calls this often during layout and scrolling, so this log line repeats a
        // lot.
        mUtil.mLog("Size ${items.size}")
        return items.size

    }

    interface ItemListener {
        /**
         * Both the adapter position and the row's data are passed, so the host does not have to
         * look up the row again.
         */
        fun onClickedItem(position: Int,data:ChallanReportModel.Datum)
    }
}
