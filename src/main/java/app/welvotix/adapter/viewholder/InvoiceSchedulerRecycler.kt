/*
 * Lists invoice schedulers with a text filter and a per-row popup menu whose choices go to an
 * IRecyclerClickListener. The base adapter's mList keeps the full set and searchList keeps the
 * rows shown; addNewItems fills both, and search rebuilds only searchList from mList.
 */
package app.welvotix.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.BaseRecyclerAdapter
import app.welvotix.apiresponse.SchedulerListData
import app.welvotix.databinding.RowInvoiceSchedulerBinding
import app.welvotix.interfaces.IRecyclerClickListener

class InvoiceSchedulerRecycler(private val clickListener: IRecyclerClickListener) :
    BaseRecyclerAdapter<SchedulerListData, RecyclerView.ViewHolder>() {

    /**
     * The subset of mList that is currently displayed; getItemCount and binding index into this
     * list, never into mList.
     */
    private val searchList = ArrayList<SchedulerListData>()
    /**
     * RecyclerView calls this generic overload, and the cast routes it to the typed overload
     * below. The cast holds because onCreateViewHolder only creates InvoiceSchedulerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as InvoiceSchedulerViewHolder, position)
    }

    override fun addNewItems(list: List<SchedulerListData>) {
        super.addNewItems(list)
        searchList.clear()
        searchList.addAll(list as List<SchedulerListData>)
        notifyDataSetChanged()
    }

    fun addSearchItems(list: List<SchedulerListData>) {
        searchList.clear()
        searchList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceSchedulerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_invoice_scheduler, parent, false
        ) as RowInvoiceSchedulerBinding
        return InvoiceSchedulerViewHolder(binding)
    }


    override fun getItemCount(): Int = searchList.size


    fun onBindViewHolder(holder: InvoiceSchedulerViewHolder, position: Int) {
        with(holder.binding) {
            model = searchList[position]

            // The click reads searchList at the position captured when this row was bound.
            ivClick.setOnClickListener {
                showPopMenu(ivClick, searchList[position])
            }
        }
    }

    /**
     * The menu reuses menu_update: viewOption is titled view, updateOption is titled stop, and
     * delete is hidden. Stop sends code "2" with the scheduler id, view sends code "1" with the
     * invoice id, and returning true marks every click as handled.
     */
    private fun showPopMenu(ivMenu: View, model: SchedulerListData) {
        PopupMenu(ivMenu.context, ivMenu).apply {
            menuInflater.inflate(R.menu.menu_update, this.menu)
            menu.findItem(R.id.viewOption).setTitle(R.string.view)
            menu.findItem(R.id.updateOption).setTitle(R.string.stop)
            menu.findItem(R.id.delete).isVisible = false
            show()
        }.setOnMenuItemClickListener {

            when (it.itemId) {
                R.id.updateOption -> {
                    clickListener.onRecyclerClick("2", model.id)
                }

                R.id.viewOption -> {
                    clickListener.onRecyclerClick("1", model.invoiceId)
                }
            }

            return@setOnMenuItemClickListener true
        }
    }

    inner class InvoiceSchedulerViewHolder(val binding: RowInvoiceSchedulerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun showToast(msg:String){
            Toast.makeText(itemView.context,msg,Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Null or empty text restores the full mList. Otherwise matching is case-sensitive on the
     * trimmed text, so " abc" matches "xabcx" but "ABC" does not.
     */
    fun search(string: String?) {
        if (string.isNullOrEmpty()) {
            addSearchItems(mList as List<SchedulerListData>)
        } else {
            // Entries without a company name never match
            val filter = (mList as List<SchedulerListData>).filter {
                it.companyName?.contains(string.trim()) == true
            }
            addSearchItems(filter)
        }

    }
}
