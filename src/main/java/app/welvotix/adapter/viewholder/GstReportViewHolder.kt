/*
 * Binds one GST entry into a row's views and forwards the row's two button taps to the adapter's
 * listener. The adapter must call bind before any tap can be handled, because onClick reads the
 * entry that bind stores.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.GstReportAdapter
import app.welvotix.apiresponse.gstTaxListModel
import app.welvotix.databinding.GstReportListBinding

class GstReportViewHolder(private val context: Context, private val bind : GstReportListBinding,
                          private val listener : GstReportAdapter.ItemListener) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    /**
     * Set on each bind and replaced when the holder is recycled, so a tap always reports the entry
     * currently shown.
     */
    private lateinit var data : gstTaxListModel.Datum

    init {
        bind.download.setOnClickListener(this)
        bind.tryAgain.setOnClickListener(this)
    }

    fun bind(item: gstTaxListModel.Datum) {
        this.data = item

        bind.date.text = context.getString(R.string.date) + " "+data.chlnExpDt

        bind.amount.text = "\u20b9 "+data.totalAmt

        // With status "2" the description is hidden whatever the reason holds; otherwise it is
        // shown only for a non-empty reason other than "--".
        if(data.status== "2"){
            bind.description.visibility = View.GONE
        }else{
            if(data.reason.isNotEmpty()){

                if(data.reason== "--"){
                    bind.description.visibility = View.GONE
                }else{
                    bind.description.visibility = View.VISIBLE
                }
                bind.description.text = data.reason

            }
        }


        bind.challanNumber.text = context.getString(R.string.challan_no)+" "+data.cpin

        // Status "2" shows download, anything else shows retry. The other button is hidden, so
        // the visibility a recycled view already had does not carry over.
        if(data.status== "2"){
            bind.download.visibility = View.VISIBLE
            bind.tryAgain.visibility = View.GONE
        }else{
            bind.tryAgain.visibility = View.VISIBLE
            bind.download.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.download ->{
                // The download tap passes the entry's cpin and gibTxnId, while retry hands over
                // the whole entry.
                listener.onClickedDownload(data.cpin,data.gibTxnId)
            }

            R.id.tryAgain->{
                listener.tryAgain(data)
            }

        }
    }

}
