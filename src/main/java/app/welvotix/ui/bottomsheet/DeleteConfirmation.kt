/*
 * A yes/no bottom sheet. Its listener comes from the constructor or, failing that, from the parent
 * fragment or the host activity when the sheet is attached.
 */
package app.welvotix.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.databinding.DeleteConfirmationBinding

/**
 * Asks to confirm a delete; "Yes" calls the listener's
 * onClickedConfirm, "No" only closes the sheet.
 */
class DeleteConfirmation(private var listener: ItemListener? = null) : BaseBottomSheetDialogFragment() {

    interface ItemListener {
        fun onClickedConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A constructor listener wins, and the parent fragment is tried before the activity. If
        // neither implements ItemListener, "Yes" only closes the sheet.
        if (listener == null) listener = parentFragment as? ItemListener ?: context as? ItemListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteConfirmationBinding.inflate(inflater, container, false)
        binding.yes.setOnClickListener {
            // The sheet is dismissed before the listener runs, so the listener's work happens with
            // the prompt already closing.
            dismiss()
            listener?.onClickedConfirm()
        }
        binding.no.setOnClickListener { dismiss() }
        return binding.root
    }
}
