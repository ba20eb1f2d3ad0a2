/*
 * Generic base for RecyclerView adapters that keeps rows in mList. Its helpers change that list
 * and send matching range notifications instead of a full refresh. Subclasses supply the view
 * holders and the binding.
 */
package app.welvotix.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, H : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<H>() {
    @JvmField protected val mList: MutableList<T> = ArrayList()
    fun addAll(list: List<T>) {
        mList.addAll(list)
        // Example: with 5 rows, adding 3 gives size 8, so the range starts at 8 - 3 = 5 with a
        // count of 3.
        notifyItemRangeInserted(mList.size - list.size, list.size)
    }

    open fun addNewItems(list: List<T>) {
        // Replacing posts a removal of all old rows followed by an insertion of the new ones.
        clear()
        addAll(list)
    }

    fun clear() {
        val lastSize = mList.size
        mList.clear()
        notifyItemRangeRemoved(0, lastSize)
    }

    /**
     * Returns the live backing list and not a copy.
     */
    fun getMList(): List<T> {
        return mList
    }

    fun getItem(position: Int): T {
        return mList[position]
    }

    fun removeItem(position: Int) {
        mList.removeAt(position);
        notifyItemRemoved(position);
    }

}
