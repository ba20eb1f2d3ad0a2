/*
 * Lists paid invoices. setItems replaces the contents of a private list and redraws it, and each
 * row is a PaidTillNowBinding view bound by ProductListsViewHolder, which is built with the
 * constructor context and the listener.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.ProductListsViewHolder
import app.welvotix.apiresponse.getPaidInvoiceListModel
import app.welvotix.databinding.PaidTillNowBinding

class PaymentListAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<ProductListsViewHolder>() {

    private val items: ArrayList<getPaidInvoiceListModel.Datum> = arrayListOf()

    /**
     * Takes an ArrayList rather than any List. The entries are copied in, and an empty list clears
     * every row.
     */
    fun setItems(items: ArrayList<getPaidInvoiceListModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListsViewHolder {
        val viewHolder = PaidTillNowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductListsViewHolder(context, viewHolder, listener)
    }

    override fun onBindViewHolder(holder: ProductListsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declares no methods, so the listener handed to holders carries no callbacks of its own.
     */
    interface ItemListener
}
