/*
 * Shows bank transactions of one type, which is passed in at construction and handed to every bind
 * call together with the row. Rows come from setItems, which copies the list and redraws it fully.
 * They can then change one at a time: addItem puts a new entry at the top with a single-item
 * insert notice, and removeItem drops an entry and redraws everything. Holders get the listener,
 * whose callbacks receive the row data and a click type.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.TransactionViewHolder
import app.welvotix.apiresponse.res.get_bank_transactionsModel
import app.welvotix.databinding.TransactionListBinding

class TransactionAdapter(
    private val context: Context, private val listener: ItemListener, private val type: String
) : RecyclerView.Adapter<TransactionViewHolder>() {

    private val items: ArrayList<get_bank_transactionsModel.Datum> = arrayListOf()

    fun setItems(items: List<get_bank_transactionsModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Removes the first entry equal to item. If none matches, the list is unchanged, but the full
     * redraw still happens.
     */
    fun removeItem(item: get_bank_transactionsModel.Datum) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun addItem(item: get_bank_transactionsModel.Datum) {
        items.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * A position outside 0 until itemCount throws IndexOutOfBoundsException from the ArrayList.
     */
    fun getItem(position: Int): get_bank_transactionsModel.Datum {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val viewHolder = TransactionListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(context, viewHolder, listener)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(items[position], type)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ItemListener {
        fun onClickedTransaction(
            transactionID: String, remark: String, type: String, amount: String, toString: String,
            data: get_bank_transactionsModel.Datum, clickType: String
        )

        fun onClickedUnMapTransaction(
            transactionID: String,
            partyType: String,
            partyName: String,
            transactionType: String,
            serialNumber: String,
            memo: String,
            remark: String,
            type: String,
            amount: String,
            toString: String,
            data: get_bank_transactionsModel.Datum,
            clickType: String
        )

        fun onDeleteTransaction(data: get_bank_transactionsModel.Datum, position: Int)
    }
}
