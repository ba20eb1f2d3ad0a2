/*
 * Fills one paid-till-now row with the amount, date and payment mode of a paid invoice entry, each
 * shown as the text it arrives with.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.adapter.PaymentListAdapter
import app.welvotix.apiresponse.getPaidInvoiceListModel
import app.welvotix.databinding.PaidTillNowBinding
import app.welvotix.utils.mUtil

class ProductListsViewHolder(
    private val context: Context, private val bind: PaidTillNowBinding,
    private val listener: PaymentListAdapter.ItemListener
) : RecyclerView.ViewHolder(bind.root) {

    private var subAmount = 0.0
    private var amount = 0.0
    private lateinit var data: getPaidInvoiceListModel.Datum


    fun bind(item: getPaidInvoiceListModel.Datum) {

        this.data = item

        mUtil.mLog("Inside View holder : ")

        bind.amount.text = data.amount

        bind.date.text = data.date

        // paymentModeId is shown as given, with no lookup to a name.
        bind.modeOfPayment.text = data.paymentModeId


    }

}
