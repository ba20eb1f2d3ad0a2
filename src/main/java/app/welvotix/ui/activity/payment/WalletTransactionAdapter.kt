/*
 * Binds a list of PaymentData rows to RowTransactionListBinding views, showing each row's
 * description, amount, date and wallet balance. Rows live in a public ArrayList. addAll appends
 * and clear empties it, and each calls notifyDataSetChanged so observers such as the activity's
 * empty-state check see the change. Callers that change list directly must notify the adapter
 * themselves.
 */
package app.welvotix.ui.activity.payment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.databinding.RowTransactionListBinding
import app.welvotix.ui.activity.payment.model.PaymentData

class WalletTransactionAdapter : RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {
    val list = ArrayList<PaymentData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowDocumentListBinding: RowTransactionListBinding =
            RowTransactionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(rowDocumentListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val rowDocumentListBinding = holder.rowDocumentListBinding
        // position indexes list directly, so every change to list must be followed by a notify.
        val data = list[position]
        rowDocumentListBinding.descriptionTv.text = data.description
        rowDocumentListBinding.amountTv.text = data.amount
        // Debits (amounts with a minus sign) are shown in red, everything else in green
        rowDocumentListBinding.amountTv.setTextColor(if (data.amount?.contains("-") == true) Color.RED else Color.GREEN)
        rowDocumentListBinding.dateTv.text = data.date
        // The label and rupee sign are added here, so a balance of 120 shows as "Wallet Balance:
        // ₹120".
        rowDocumentListBinding.walletBalanceTv.text = "Wallet Balance: ₹${data.balance}"
    }

    inner class ViewHolder(val rowDocumentListBinding: RowTransactionListBinding) :
        RecyclerView.ViewHolder(rowDocumentListBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    fun addAll(mList: List<PaymentData>) {
        // Earlier rows are kept, so callers clear first to replace the contents.
        list.addAll(mList)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }
}
