/*
 * Shows at most five product transaction entries from a list given once at construction. The list
 * is kept by reference and not copied, and this adapter has no method to replace it or to signal
 * changes.
 */
package app.welvotix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.ProductsDetailViewHolder
import app.welvotix.apiresponse.data.ProductTranReportData
import app.welvotix.databinding.ProductDetailsLayoutBinding

class ProductDetailAdapter(
    private val context: Context,
    private val arrayListData: ArrayList<ProductTranReportData>
) : RecyclerView.Adapter<ProductsDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsDetailViewHolder {
        val binding = ProductDetailsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProductsDetailViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ProductsDetailViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        // Caps the row count: 3 entries show 3 rows, while 8 entries show only the first 5.
        return if (arrayListData.size <= 5) {
            arrayListData.size
        } else {
            5
        }

    }
}
