/*
 * Lists bank accounts in a RecyclerView. setItems replaces every row and redraws the list. Each
 * row is built by AccountViewHolder, which is given the context and the listener. Row actions
 * therefore reach the host through ItemListener: set default, deregister, or verify.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.viewholder.AccountViewHolder
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.databinding.AccountListBinding

class AccountAdapter(
    private val context: Context,
    private val listener: ItemListener
) : RecyclerView.Adapter<AccountViewHolder>() {

    private val items = ArrayList<get_bank_accountsModel.Datum>()
    /**
     * The rows live in the adapter's own list, so changing the caller's list afterward does not
     * change what is shown until setItems runs again.
     */
    fun setItems(items: List<get_bank_accountsModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = AccountListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The host implements this. It gets plain string ids and never the row object.
     */
    interface ItemListener {
        fun onSetDefault(bankID:String,accountNumber:String,bankName:String)
        fun onClickDeregister(bankID: String)
        fun onClickVerify(corporateId: String,accountNo:String,userId:String)
    }
}
