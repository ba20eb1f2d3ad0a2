/*
 * Shows a dialog whose single close control dismisses it. The layout binding is inflated in
 * onCreateView, and the click listener is attached in onViewCreated, so bind is only read after
 * inflation.
 */
package app.welvotix.ui.activity.itr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import app.welvotix.R
import app.welvotix.databinding.NoGstAvailabeBinding

class NoGstAvailabe : DialogFragment(), View.OnClickListener {

    private var _binding: NoGstAvailabeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val bind get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NoGstAvailabeBinding.inflate(inflater, container, false)
        val root: View = bind.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {

        bind.close.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Only the close view is registered, so any other id is ignored.
        when (v?.id) {
            R.id.close -> {

                dismiss()

            }

        }
    }

}
