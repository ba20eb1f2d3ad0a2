/*
 * Binds one income tax entry into a row's views and passes download or retry taps to the adapter's
 * listener, using ids read from the entry that bind last stored.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.IrtReportAdapter
import app.welvotix.databinding.ItrReportListBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.incomeTaxListModel

class ItrReportViewHolder(private val context: Context, private val bind : ItrReportListBinding,
                          private val listener : IrtReportAdapter.ItemListener) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    private lateinit var data : incomeTaxListModel.Datum

    init {
        bind.download.setOnClickListener(this)
        bind.tryAgain.setOnClickListener(this)
    }

    fun bind(item: incomeTaxListModel.Datum) {
        this.data = item

        // Only the first ten characters of createdAt are passed to Helper.changeDateFormate, so
        // the field must hold at least ten characters.
        bind.date.text = context.getString(R.string.date) + " " +Helper.changeDateFormate(data.createdAt.subSequence(0,10).toString())

        bind.amount.text = "\u20b9 "+data.txnAmt

        bind.challanNumber.text = context.getString(R.string.challan_no)+" "+data.challanNo

        bind.assesmentYear.text = "Assessment Year - " +data.assessYear

        // An empty reason clears the text without touching visibility; "--" hides the view and any
        // other reason shows it.
        if(data.reason.isNotEmpty()){

            if(data.reason== "--"){
                bind.description.visibility = View.GONE
            }else{
                bind.description.visibility = View.VISIBLE
            }
            bind.description.text = data.reason

        }else{
            bind.description.text = ""
        }

        // Status is compared as a number here: only 3 shows download, and every other value shows
        // retry.
        if(data.status!= 3){
            bind.tryAgain.visibility = View.VISIBLE
            bind.download.visibility = View.GONE
        }else{
            bind.download.visibility = View.VISIBLE
            bind.tryAgain.visibility = View.GONE
        }


    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.download ->{
                listener.onClickedDownload(data.apiReqTranID,data.bankTransactionID)
            }

            R.id.tryAgain->{
                listener.onClickedRetry(data.id!!)
            }

        }
    }

}
