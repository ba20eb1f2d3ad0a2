/*
 * Holds one contact row's name, number, first-character and card views, each looked up by id once
 * when the holder is built, so an adapter can fill them directly without searching the row again.
 */
package app.welvotix.ui.activity.contact

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R

class ContactListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField var name: TextView = itemView.findViewById(R.id.name)
    @JvmField var number: TextView = itemView.findViewById(R.id.number)
    @JvmField var card: CardView = itemView.findViewById(R.id.card)
    @JvmField var firstChar: TextView = itemView.findViewById(R.id.firstChar)

}
