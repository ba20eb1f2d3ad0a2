/*
 * Binds one reward entry into a card whose look depends on the adapter's flag. Flag 1 shows the
 * available image and label, and 2 shows the redeemed image with the offer ID. Flag 3 shows the
 * expired image with a date 30 days after the reward was created. Tapping the card passes the
 * entry's ids, name and description to the ItemListener, but only for flags 1 and 3.
 */
package app.welvotix.ui.activity.Rewards

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.apiresponse.getRewardsModel
import app.welvotix.databinding.RewardLayoutBinding
import app.welvotix.helper.Helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class RewardViewHolder constructor(private val context: Context, private val bind: RewardLayoutBinding, private val listener: RewardAdapter.ItemListener, private val flag:Int) : RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    /**
     * Set by bind, which runs before the row can be tapped; onClick reads it.
     */
    private lateinit var data: getRewardsModel.Datum

    init {
        bind.card.setOnClickListener(this)
    }

    fun bind(item: getRewardsModel.Datum) {

        data = item

        bind.description.text = data.description
        bind.name.text = data.name

        when (flag) {
            1 -> {
                bind.background.setImageResource(R.drawable.ic_availabe)
                bind.avail.visibility = View.VISIBLE
            }
            2 -> {
                bind.background.setImageResource(R.drawable.ic_redeemed)
                bind.id.text = "Offer ID - " + data.ids
                bind.id.visibility = View.VISIBLE
            }
            3 -> {

                // The helper's result is parsed as dd/MM/yyyy. If parsing throws, the calendar
                // keeps the current time, so the label shows 30 days from now.
                val date = Helper.changeDateFormate2(data.rewardCreateDate)
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val c = Calendar.getInstance()
                try {
                    c.time = sdf.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Calendar carries over into the next month, so day 10 of a 31-day month becomes
                // day 9 of the following month.
                c.add(Calendar.DATE, 30)
                val sd = sdf.format(c.time)

                bind.avail.text = "expire on ${sd}"
                bind.avail.visibility = View.VISIBLE
                bind.background.setImageResource(R.drawable.ic_expired)
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.card -> {
                if(flag == 1 || flag == 3){
                    listener.redeemOffer(data.ids,data.name,data.description)
                }
            }
        }
    }
}
