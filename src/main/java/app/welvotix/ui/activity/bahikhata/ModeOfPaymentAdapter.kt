/*
 * Shows a searchable list of payment-mode strings in a RecyclerView and reports which one is
 * tapped. The constructor's list stays the full source. searchList is the copy the rows are drawn
 * from, so search rebuilds it and getItemCount and onBindViewHolder read only searchList. A tap on
 * a row's text passes that string to onRecyclerClick as the second argument, with an empty first
 * argument.
 */
package app.welvotix.ui.activity.bahikhata

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.databinding.RowModeOfPaymentBinding
import app.welvotix.interfaces.IRecyclerClickListener

class ModeOfPaymentAdapter(
    val list: ArrayList<String>,
    val clickListener: IRecyclerClickListener
) : RecyclerView.Adapter<ModeOfPaymentAdapter.Holder>() {

    /**
     * Starts as a copy of list, so every row shows before any search. Later changes to list reach
     * the rows only on the next search call.
     */
    private val searchList = ArrayList<String>().apply {
        addAll(list)
    }

    fun search(string: String) {
        val mList = ArrayList<String>()
        searchList.clear()
        if (string.isEmpty()) {
            searchList.addAll(list)
        } else {
            for (i in list) {
                // The match ignores case and can fall anywhere in the string, so searching "as"
                // keeps "Cash".
                if (i.contains(string, true)) {
                    mList.add(i)
                }
            }
            searchList.addAll(mList)
        }
        // The filtered set can shrink or grow by any amount, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowModeOfPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(searchList[position])
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

	inner class Holder(val binding: RowModeOfPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
		fun setData(string: String) {
			binding.tvText.text = string
			binding.tvText.setOnClickListener {
				clickListener.onRecyclerClick("", string)
			}
		}
	}
}
