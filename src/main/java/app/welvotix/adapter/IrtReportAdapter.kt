/*
 * Shows a list of income-tax report rows in a RecyclerView. The caller hands a list to setItems,
 * each row is inflated from ItrReportListBinding and bound through ItrReportViewHolder, and every
 * holder also receives the constructor context and the listener.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.ItrReportViewHolder
import app.welvotix.databinding.ItrReportListBinding
import app.welvotix.retrofit.incomeTaxListModel
import app.welvotix.utils.mUtil

class IrtReportAdapter(
    private val context: Context, private val listener: ItemListener
) : RecyclerView.Adapter<ItrReportViewHolder>() {

    private val items: ArrayList<incomeTaxListModel.Datum> = arrayListOf()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems runs again. Passing an empty list clears every row, and the whole
     * list then redraws.
     */
    fun setItems(items: List<incomeTaxListModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItrReportViewHolder {
        val viewHolder = ItrReportListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItrReportViewHolder(context, viewHolder, listener)
    }

    override fun onBindViewHolder(holder: ItrReportViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        mUtil.mLog("Size ${items.size}")
        return items.size
    }

    interface ItemListener {
        fun onClickedDownload(transactionID: String, bankTransactionID: String)
        fun onClickedRetry(id: Int)
    }
}
