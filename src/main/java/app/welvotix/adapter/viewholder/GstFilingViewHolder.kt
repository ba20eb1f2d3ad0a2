/*
 * Shows one GST payment challan with its tax parts and total, and sends taps to the adapter's
 * listener. The pay button passes on the total, CPIN and id, while a tap on the card passes on the
 * whole record for a details view.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.GstChallanAdapter
import app.welvotix.apiresponse.getGstPaymentChallanModel.Datum
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.GstFilingListBinding

class GstFilingViewHolder(
    private val context: Context,
    private val bind: GstFilingListBinding,
    private val listener: GstChallanAdapter.ItemListener
) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {
    private lateinit var data: Datum
    private lateinit var preferences: AppSharedPreferences

    init {
        bind.pay.setOnClickListener(this)
        bind.card.setOnClickListener(this)
    }

    fun bind(item: Datum) {
        data = item
        bind.cgst.text = data.cgstAmt
        bind.igst.text = data.igstAmt
        bind.cpin.text = data.cpin
        // The amount strings are shown as received, and only the total gets the rupee sign in
        // front.
        bind.total.text = "\u20b9 " + data.totalAmt
        bind.sgst.text = data.sgstAmt
        // The challan expiry date field is filled into the created-on string's placeholder.
        bind.date.text = context.getString(R.string.created_on_, data.chlnExpDt)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pay -> {
                // The non-null assertions throw if the total or the CPIN is null. The id is passed
                // as a string.
                listener.onClick(data.totalAmt!!, data.cpin!!, data.id.toString())
            }

            R.id.card -> {
                listener.onClickShowDetails(data)
            }
        }
    }

}
