/*
 * Feeds a list of reward entries into a RecyclerView, inflating one RewardLayoutBinding row per
 * holder. Every RewardViewHolder gets the same flag and ItemListener, so all rows share one look
 * and one tap handler.
 */
package app.welvotix.ui.activity.Rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.apiresponse.getRewardsModel
import app.welvotix.databinding.RewardLayoutBinding
import app.welvotix.utils.mUtil

class RewardAdapter constructor(private val context: Context, private val listener: ItemListener ,private val flag:Int) : RecyclerView.Adapter<RewardViewHolder>(){

    private val items = ArrayList<getRewardsModel.Datum>()

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * don't show until setItems runs again. The refresh then redraws every row.
     */
    fun setItems(items: @JvmSuppressWildcards List<getRewardsModel.Datum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = RewardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's own context is passed on, not the parent's.
        return RewardViewHolder(context, binding, listener,flag)
    }
    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(items[position])
    }
    override fun getItemCount(): Int {
        mUtil.mLog("Size ${items.size}")
        return items.size
    }
    interface ItemListener {
        fun redeemOffer(ids: String, name: String, description: String)
    }
}
