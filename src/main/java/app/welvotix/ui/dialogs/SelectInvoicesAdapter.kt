/*
 * Feeds invoice rows to a RecyclerView from its own copy of the list. Each row is built by
 * SelectInvoiceViewHolder, which gets the host's ItemListener and the shared preselected list, and
 * every bind also passes amount. Rows report ticks back through ItemListener so the host can track
 * the selection.
 */
package app.welvotix.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.viewholder.SelectInvoiceViewHolder
import app.welvotix.apiresponse.res.getInvPurExpModel
import app.welvotix.databinding.SelectInvoiceListItemBinding

class SelectInvoicesAdapter(
    private val context: Context,
    private val listener: ItemListener,
    private val amount: String,
    private val selectedInvoiceList: ArrayList<getInvPurExpModel.Datum>
) : RecyclerView.Adapter<SelectInvoiceViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not show until setItems is called
     * again.
     */
    private val items = ArrayList<getInvPurExpModel.Datum>()

    fun setItems(items: ArrayList<getInvPurExpModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectInvoiceViewHolder {
        return SelectInvoiceViewHolder(
            context,
            SelectInvoiceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener,selectedInvoiceList
        )
    }

    override fun onBindViewHolder(holder: SelectInvoiceViewHolder, position: Int) {
        holder.bind(items[position], amount)
    }

    override fun getItemCount() = items.size

    /**
     * SelectInvoices implements this and recomputes its total after each call.
     */
    interface ItemListener {

        fun removeInvoice(SelectedInvoice: getInvPurExpModel.Datum)
        fun addInvoice(SelectedInvoice: getInvPurExpModel.Datum)

    }

}
