/*
 * Fills one row of a product transaction report with Glide: the date is formatted, the transaction
 * name and quantity are shown as given, and an inward or outward icon is loaded according to the
 * in/out status code.
 */
package app.welvotix.adapter.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.apiresponse.data.ProductTranReportData
import app.welvotix.databinding.ProductDetailsLayoutBinding
import app.welvotix.helper.Helper

import com.bumptech.glide.Glide

class ProductsDetailViewHolder(private val context: Context, private val bind: ProductDetailsLayoutBinding) :
    RecyclerView.ViewHolder(bind.root) {

    fun bind(data: ProductTranReportData) {
        bind.date.text = Helper.formateDate(data.date)
        bind.name.text = data.transaction
        // Only status codes "2" and "4" count as inward. Any other value, including null, shows
        // the red outward icon.
        if (data.inOutStatus == "2" || data.inOutStatus == "4") {
            Glide.with(context).load(R.drawable.ic_in_green_24dp).placeholder(R.drawable.ic_document)
                .into(bind.inOut)
        } else {
            Glide.with(context).load(R.drawable.ic_out_red_24dp).placeholder(R.drawable.ic_out_red_24dp)
                .into(bind.inOut)
        }

        bind.quantity.text = data.quantity
    }

}
