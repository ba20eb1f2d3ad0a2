/*
 * Asks the user about contact access and reports the choice as allow or dismiss to a listener. The
 * listener comes from the constructor or, when that is null, from the parent fragment and then
 * from the hosting context. Each button closes the dialog before calling back.
 */
package app.welvotix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.welvotix.R
import app.welvotix.databinding.ContactPermissonBinding

class ContactPermissonDialog(private var listener: OnClickCustomListener? = null) : DialogFragment(),
    View.OnClickListener {

    private var _binding: ContactPermissonBinding? = null
    private val bind get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After the system recreates the dialog through the no-argument constructor, listener is
        // null, so the parent fragment is tried first and then the activity context; if neither
        // implements the interface, it stays null.
        if (listener == null) listener = parentFragment as? OnClickCustomListener ?: context as? OnClickCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ContactPermissonBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.allow.setOnClickListener(this)
        bind.dismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.dismiss -> {
                // When no listener was found, the dialog just closes and the choice is not
                // reported.
                dismiss()
                listener?.dismiss()
            }

            R.id.allow -> {
                dismiss()
                listener?.allow()
            }
        }
    }

    interface OnClickCustomListener {

        fun dismiss()

        fun allow()
    }
}
