/*
 * Shows one product line of a challan with its name, description, HSN and quantity with unit. It
 * reports remove or edit taps to the adapter's listener along with the row position.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.ProductChallanAdapter
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.databinding.ProductListChallanBinding
import app.welvotix.helper.Helper
import app.welvotix.utils.mUtil

class ProductChallanViewHolder(private val context: Context, private val bind : ProductListChallanBinding,
                               private val listener : ProductChallanAdapter.ItemListener) :
    RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    private lateinit var data : ProductListChallanModel

    init {
        bind.remove.setOnClickListener(this)
        bind.edit.setOnClickListener(this)
    }

    fun bind(item: ProductListChallanModel) {
        this.data = item
        mUtil.mLog(data.toString())

        bind.productName.text = data.name

        bind.productDescription.text = data.description

        bind.HSN.text =data.hsn
        // The quantity passes through Helper.getDoublevalue before the unit is appended after a
        // space.
        val formatedQuantity = Helper.getDoublevalue(data.product_quantity)

        bind.quantity.text = "$formatedQuantity ${data.unit}"


    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.remove ->{
                // Remove reports only the position, while edit also passes the bound entry so the
                // listener knows which item to change.
                listener.onClickedRemoved(position)
            }

            R.id.edit->{
                listener.onClickedEdit(position, data)
            }

        }
    }

}
