/*
 * Binds one invoice row with a checkbox and reports each tick or untick to the adapter's
 * ItemListener as an add or a remove of that invoice. The starting tick state comes from the
 * shared selectedInvoiceList when it has entries, and otherwise from the invoice's own checked
 * flag. Ticking the box inside bind fires onCheckedChanged, so the listener also receives these as
 * adds.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.apiresponse.res.getInvPurExpModel
import app.welvotix.databinding.SelectInvoiceListItemBinding
import app.welvotix.ui.dialogs.SelectInvoicesAdapter
import app.welvotix.utils.mUtil

class SelectInvoiceViewHolder(
    private val context: Context,
    private val bind: SelectInvoiceListItemBinding,
    private val listener: SelectInvoicesAdapter.ItemListener,
    private val selectedInvoiceList: ArrayList<getInvPurExpModel.Datum>
) : RecyclerView.ViewHolder(bind.root), CompoundButton.OnCheckedChangeListener {

    private val SelectedInvoice: ArrayList<String> = ArrayList()

    private lateinit var data: getInvPurExpModel.Datum
    private var amount = 0.0
    private var subAmount = 0.0

    init {
        bind.checkBox.setOnCheckedChangeListener(this)
    }

    fun getSelectedInvoice() = SelectedInvoice

    fun bind(item: getInvPurExpModel.Datum, amount: String) {
        data = item
        // Strips thousands separators before parsing, so "1,250.50" becomes 1250.5. A blank or
        // non-numeric string throws NumberFormatException.
        this.amount = amount.replace(",", "").toDouble()
        bind.checkBox.text = "Invoice no. ${data.number}\nBalance Due. ${data.balance_due}"

        if (selectedInvoiceList.isNotEmpty()) {
            mUtil.mLog("SANJAY $selectedInvoiceList")
            // The contains check uses Datum's equals. Setting isChecked to true on a box that is
            // already ticked fires no callback.
            if (selectedInvoiceList.contains(data)) bind.checkBox.isChecked = true else clearCheck()
        } else {
            if (data.checked == "checked") bind.checkBox.isChecked = true else clearCheck()
        }

    }

    // Unticks a recycled row without calling the listener; a row that stays ticked is left as it
    // is, so its invoice is not added again.
    private fun clearCheck() {
        bind.checkBox.setOnCheckedChangeListener(null)
        bind.checkBox.isChecked = false
        bind.checkBox.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) listener.addInvoice(data)
        else listener.removeInvoice(data)
    }

}
