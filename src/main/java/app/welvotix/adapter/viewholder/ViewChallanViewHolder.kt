/*
 * Fills one challan product row from its model, copying name, description, HSN and quantity with
 * unit into the row's text views, then hiding each of the description, HSN and quantity views when
 * its value is null or empty so blank lines collapse.
 */
package app.welvotix.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.databinding.ContentChallanProductBinding
import app.welvotix.utils.mUtil

class ViewChallanViewHolder(private val bind: ContentChallanProductBinding) :
    RecyclerView.ViewHolder(bind.root) {
    /**
     * Reassigned on every bind call, because a recycled holder moves between list positions.
     */
    private lateinit var data: ProductListChallanModel

    fun bind(item: ProductListChallanModel) {
        data = item
        mUtil.mLog(data.toString())
        bind.tvProdName.text = data.name
        bind.tvProdDiscription.text = data.description
        bind.tvProdHsn.text = data.hsn
        // Quantity and unit are joined with one space, so "5" and "kg" give "5 kg".
        bind.tvProductQty.text = data.product_quantity + " " + data.unit

        if (!data.description.isNullOrEmpty()) {
            bind.tvProdDiscription.visibility = View.VISIBLE
        } else {
            bind.tvProdDiscription.visibility = View.GONE
        }
        if (data.hsn.isNullOrEmpty()) {
            bind.tvProdHsn.visibility = View.GONE
        } else {
            bind.tvProdHsn.visibility = View.VISIBLE
        }
        // Only the quantity decides visibility, so a missing unit leaves the view shown.
        if (data.product_quantity.isNullOrEmpty()) {
            bind.tvProductQty.visibility = View.GONE
        } else {
            bind.tvProductQty.visibility = View.VISIBLE
        }
    }

}
