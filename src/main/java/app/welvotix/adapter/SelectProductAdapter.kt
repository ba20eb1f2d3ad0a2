/*
 * Lets the user pick products and type a quantity for each. Items added through addItems go into
 * two lists: searchList, which drives the rows, and list, which selected scans for entries flagged
 * isProductAdded. Each holder gets its own MyCustomEditTextListener, which writes typed quantities
 * back into searchList at the position it was last given. The watcher is switched on only while
 * its row is attached to the window.
 */
package app.welvotix.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.viewholder.SelectProductHolder
import app.welvotix.apiresponse.data.Product
import app.welvotix.databinding.RowSelectProductBinding
import app.welvotix.interfaces.IRecyclerClickListener

class SelectProductAdapter(private val clickListener: IRecyclerClickListener) : RecyclerView.Adapter<SelectProductHolder>() {
    private val searchList: MutableList<Product> = ArrayList()
    private val list: MutableList<Product> = ArrayList()
    private var whichProd = "0"
    /**
     * Appends to both lists and announces only the new range. With 3 rows present and 2 added,
     * rows 3 and 4 are inserted.
     */
    fun addItems(mList: List<Product>) {
        val size = searchList.size
        searchList.addAll(mList)
        list.addAll(mList)
        notifyItemRangeInserted(size, mList.size)
    }

    val selected: ArrayList<Product>
        get() {
            val list: ArrayList<Product> = ArrayList()
            for (product in this.list) if (product.isProductAdded) list.add(product)
            return list
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProductHolder {
        val binding = RowSelectProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectProductHolder(binding, clickListener, MyCustomEditTextListener())
    }

    override fun onBindViewHolder(holder: SelectProductHolder, position: Int) {
        holder.setData(searchList[position], position, whichProd)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    /**
     * Announces the removal before the lists are emptied, because the count comes from
     * searchList.size, which would be 0 afterwards.
     */
    fun clear() {
        notifyItemRangeRemoved(0, searchList.size)
        searchList.clear()
        list.clear()
    }

    override fun onViewAttachedToWindow(holder: SelectProductHolder) {
        holder.enableTextWatcher()
    }

    override fun onViewDetachedFromWindow(holder: SelectProductHolder) {
        holder.disableTextWatcher()
    }

    fun setWhichProd(which: String) {
        whichProd = which
    }

    inner class MyCustomEditTextListener : TextWatcher {
        /**
         * Starts at -1. updatePosition must set the row index before any text change reaches
         * onTextChanged.
         */
        private var position = -1
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.isNotEmpty()) {
                // Empty text stores 0. Text that is not a number, such as ".", also stores
                // 0.
                searchList[position].selectedQuantity = s.toString().toFloatOrNull() ?: 0f
            } else searchList[position].selectedQuantity = 0f
        }

        override fun afterTextChanged(s: Editable?) {
        }

        fun updatePosition(position: Int) {
            this.position = position
        }
    }
}
