/*
 * Lists GST tax report rows in a RecyclerView, each bound by GstReportViewHolder. setItems
 * replaces the whole list and redraws it. The listener lets a row ask for a download using its
 * cpin and tax id, or hand back its data so the host can try again. The row count is logged on
 * every query.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.viewholder.GstReportViewHolder
import app.welvotix.apiresponse.gstTaxListModel
import app.welvotix.databinding.GstReportListBinding
import app.welvotix.utils.mUtil

class GstReportAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<GstReportViewHolder>() {

    private val items = ArrayList<gstTaxListModel.Datum>()
    fun setItems(items: List<gstTaxListModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GstReportViewHolder {
        val binding = GstReportListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return GstReportViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: GstReportViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        // This runs on every count query from RecyclerView, so the log repeats often.
        mUtil.mLog("Size ${items.size}")
        return items.size

    }

    interface ItemListener {
        /**
         * The download request carries only two identifiers, while tryAgain receives the whole
         * row.
         */
        fun onClickedDownload(cpin: String,taxID:String)
        fun tryAgain(data:gstTaxListModel.Datum)
    }
}
