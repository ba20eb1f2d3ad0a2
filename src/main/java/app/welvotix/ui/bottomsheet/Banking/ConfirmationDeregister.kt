/*
 * Asks the user to confirm deregistering a bank in a yes/no bottom sheet. Yes closes the sheet and
 * hands the bank id given at construction to the listener. No only closes it. The sheet needs a
 * listener; without one it dismisses itself as soon as its view is created.
 */
package app.welvotix.ui.bottomsheet.Banking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.databinding.ConfirmationDeregisterBinding
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

class ConfirmationDeregister(private val _listener: ItemListener? = null, bankID:String = "") : BaseBottomSheetDialogFragment(),
    View.OnClickListener {
    private var _binding: ConfirmationDeregisterBinding? = null
    private val bind get() = _binding!!
    private val listener get() = _listener!!
    private val bankID = bankID
    interface ItemListener {
        fun onClickedDeregisterYes(bankID: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ConfirmationDeregisterBinding.inflate(inflater, container, false)
        return bind.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing before the buttons are wired means onClick can never reach the listener getter,
        // which throws on null.
        if (_listener == null) { dismissAllowingStateLoss(); return }
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.no.setOnClickListener(this)
        bind.yes.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.yes -> {
                // The sheet is dismissed before the callback runs. The bank id is passed as given,
                // so it is empty when the default was used.
                dismiss()
                listener.onClickedDeregisterYes(bankID)
            }
            R.id.no -> dismiss()
        }
    }
}
