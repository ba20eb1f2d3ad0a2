/*
 * Binds TransactionData rows for the cash-in-hand list. Each row is coloured and given an up or
 * down arrow depending on whether the payment was received or made. A popup on each row reports an
 * edit or a delete back to the listener. The adapter keeps no selection of its own and passes
 * along the bound position together with code 2 for edit or 1 for delete.
 */
package app.welvotix.ui.activity.cash

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.BaseRecyclerAdapter
import app.welvotix.apiresponse.data.TransactionData
import app.welvotix.databinding.RowCashInHandListBinding
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.utils.formatDate

class CashInHandAdapter(private val listener: IRecyclerClickListener) : BaseRecyclerAdapter<TransactionData, CashInHandAdapter.Holder>() {


    class Holder(val binding: RowCashInHandListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return Holder(RowCashInHandListBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        // mList is inherited from BaseRecyclerAdapter and filled by its addAll, clear and
        // removeItem.
        return mList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val data = mList[position] as TransactionData
        // Only the exact string "1" counts as received; any other value, including null, shows the
        // row as a payment made.
        val isReceived = data.paidReceivedStatus.equals("1")
       holder.binding.apply {
           date.text = formatDate(data.date)
           type.text = data.type
           partyNameTv.text = data.name
           amount.text = data.amount
           paymentTypeTv.text = if (isReceived) "Payment Received" else "Payment Made"
           paymentTypeTv.backgroundTintList = ContextCompat.getColorStateList(
               paymentTypeTv.context, if (isReceived) R.color.green_color1 else R.color.color_raw
           )
           arrowIv.setImageResource(if (isReceived) R.drawable.ic_arrow_upward_black_24dp else R.drawable.ic_arrow_downward_black_24dp)
           arrowIv.setColorFilter(ContextCompat.getColor(arrowIv.context, if (isReceived){ R.color.green_color1 } else { R.color.color_raw }), PorterDuff.Mode.SRC_IN)
               amount.setTextColor(amount.context.getColor(if (isReceived){ R.color.green_color1 } else { R.color.color_raw }))


           optionIv.setOnClickListener {
               PopupMenu(optionIv.context, optionIv).run {
                   menuInflater.inflate(R.menu.option_menu, menu)
                   // The popup reuses the shared option menu: two items are hidden and the "view"
                   // item is relabelled as Delete.
                   menu.findItem(R.id.option_req_payment).isVisible=false
                   menu.findItem(R.id.option_download).isVisible=false
                   menu.findItem(R.id.option_view).title = optionIv.context.resources.getString(R.string.delete)
                   setOnMenuItemClickListener {
                       when (it.itemId) {
                           R.id.option_update -> {
                               // position is the value captured when this row was bound.
                               listener.onRecyclerClick(position,2)
                           }
                           R.id.option_view -> {
                               listener.onRecyclerClick(position,1)
                           }
                       }
                       // Returning true marks every menu click as handled, including items this
                       // code does not act on.
                       true
                   }
                   show()
               }
           }
       }
    }
}
