/*
 * Shows one delivery challan in a list and reports taps on its card. The only tap target is the
 * whole card, which hands the listener the holder's position and the record stored by the last
 * bind() call.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.ChallanReportanAdapter
import app.welvotix.apiresponse.ChallanReportModel.Datum
import app.welvotix.databinding.DeliveryChallanListBinding
import app.welvotix.helper.Helper

class ChallanReportViewHolder(
    private val context: Context,
    private val bind: DeliveryChallanListBinding,
    private val listener: ChallanReportanAdapter.ItemListener
) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {
    private lateinit var data: Datum

    init {
        bind.card.setOnClickListener(this)
    }

    fun bind(item: Datum) {
        data = item
        bind.id.text = data.shipingId
        bind.name.text = "Delivery To - " + data.deliveryTo
        // The raw shipping date goes through a helper before display. Nothing here catches a
        // failure from it.
        bind.date.text = Helper.changeDateFormate(data.shipingDate)
        bind.via.text = data.shipingPrefrence
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card -> {
                // The position passed is the holder's current position in the adapter, taken at
                // the moment of the tap.
                listener.onClickedItem(position, data)
            }
        }
    }
}
