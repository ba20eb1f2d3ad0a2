/*
 * Shows seven business-nature cards. Tapping one records its label and highlights only that card.
 * Next passes the label to the logo step and refuses to move on until a card has been chosen. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.welvotix.ui.activity.CreateProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.welvotix.R
import app.welvotix.databinding.BussinessTypeBinding

/** First step of the new-profile flow: the nature of business, one card each (@array/bussiness, items 1-7). */
class BussinessType : Fragment() {
    private var _binding: BussinessTypeBinding? = null
    /**
     * Non-null accessor, valid only while the view exists, because onDestroyView sets _binding
     * back to null.
     */
    private val bind get() = _binding!!
    private var selected: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BussinessTypeBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val types = resources.getStringArray(R.array.bussiness)
        val cards = listOf(bind.manufacture, bind.retailer, bind.wholesaller, bind.serviceProvider,
            bind.traveller, bind.pharma, bind.other)
        cards.forEachIndexed { i, card ->
            card.setOnClickListener {
                // Card i maps to array item i + 1, so item 0 of the array is never offered.
                // Tapping manufacture (i = 0) stores types[1].
                selected = types[i + 1]
                // Repaints every card, so the card chosen before goes back to white.
                cards.forEach { mark(it, it == card) }
            }
        }
        bind.next.setOnClickListener {
            // Copied to a local so that the null check smart-casts it for the navigation call.
            val type = selected
            if (type == null) {
                Toast.makeText(requireContext(), "Please select nature of business", Toast.LENGTH_SHORT).show()
            } else {
                findNavController().navigate(BussinessTypeDirections.bussinessTypeToCompanyLogo(type))
            }
        }
    }

    private fun mark(card: CardView, on: Boolean) {
        card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), if (on) R.color.colorPrimary else R.color.white))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
