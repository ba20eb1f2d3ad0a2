/*
 * Asks one yes/no question, then forwards the business type and logo path unchanged, together with
 * the answer, to the company-details step.
 */
package app.welvotix.ui.activity.CreateProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.welvotix.databinding.GstAvailableBinding

/** Third step: whether the business has a GSTIN ("next" yes, "previous" no). */
class GstAvailable : Fragment() {
    private val args by navArgs<GstAvailableArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is used only inside this method, so it needs no field and no cleanup in
        // onDestroyView.
        val bind = GstAvailableBinding.inflate(inflater, container, false)
        bind.next.setOnClickListener { go(true) }
        // Previous does not pop the back stack: it answers no and still moves on to company
        // details.
        bind.previous.setOnClickListener { go(false) }
        return bind.root
    }

    private fun go(gst: Boolean) {
        findNavController().navigate(GstAvailableDirections.gstAvailableToCompanyProfile(args.bussiness, args.imagePath, gst))
    }
}
