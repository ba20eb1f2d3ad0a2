/*
 * Binds one bank transaction row and forwards taps to TransactionAdapter.ItemListener. A tap on
 * the card or on the type label opens the transaction through one of two listener calls, chosen by
 * its mapUnmap value. The delete button passes the item along with its current adapter position.
 * The type label's text decides whether "1" or "2" is sent with either open call.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.TransactionAdapter
import app.welvotix.apiresponse.res.get_bank_transactionsModel
import app.welvotix.databinding.TransactionListBinding
import app.welvotix.helper.Helper

class TransactionViewHolder(private val context: Context, private val bind: TransactionListBinding,private val listener:TransactionAdapter.ItemListener) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    private lateinit var data: get_bank_transactionsModel.Datum

    init {
        bind.card.setOnClickListener(this)
        bind.delete.setOnClickListener(this)
    }

    fun bind(item: get_bank_transactionsModel.Datum, type: String) {
        data = item
        bind.amount.text = "${item.amount} INR"
        bind.description.text = item.remarks
        bind.date.text = Helper.changeDateFormate(item.valuedate)
        bind.type.text = type

        // A type of "DR" is shown in red as outward. Any other type, including null, is shown in
        // green as inward.
        if (item.type == "DR") {
            bind.flag.setTextColor(context.getColor(R.color.red))
            bind.flag.text = context.getString(R.string.out)
        } else {
            bind.flag.setTextColor(context.getColor(R.color.green))
            bind.flag.text = context.getString(R.string.inn)
        }

        // Tapping the type label is handled as a card tap, so both run the same branch choice.
        bind.type.setOnClickListener { onClick(bind.card) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card -> {
                // A null or any non-zero mapUnmap goes to onClickedUnMapTransaction, and only
                // exactly 0 goes to onClickedTransaction. For example, a mapUnmap of 1 takes the
                // first branch. The last argument is "1" when the label text equals the add
                // string, and "2" otherwise.
                if (data.mapUnmap==null || data.mapUnmap!=0) {
                    listener.onClickedUnMapTransaction(
                        data.id.toString(),
                        data.partyType.toString(),
                        data.partyName,
                        data.transactionType.toString(),
                        data.serialNumber.toString(),
                        data.memo.toString(),
                        data.remarks.toString(),
                        data.type,
                        data.amount,
                        data.id.toString(),
                        data,
                        if (bind.type.text == bind.type.context.getString(R.string.add)) "1" else "2"
                    )
                } else {
                    listener.onClickedTransaction(
                        data.id.toString(),
                        data.remarks.toString(),
                        data.type,
                        data.amount,
                        "",
                        data,
                        if (bind.type.text == bind.type.context.getString(R.string.add)) "1" else "2"
                    )
                }
            }
            R.id.delete -> {
                // bindingAdapterPosition is read at click time, so it reflects any moves since
                // bind. It is NO_POSITION (-1) while the row is being removed.
                listener.onDeleteTransaction(data,bindingAdapterPosition)
            }
        }
    }
}
