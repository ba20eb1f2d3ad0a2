/*
 * Bottom sheet that shows a low-wallet message with the given amount and reports the user's choice
 * to the listener. The dismiss button sends false and the save button sends true. The close icon
 * dismisses without calling the listener. The sheet always dismisses itself before it notifies.
 */
package app.welvotix.ui.activity.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.databinding.DialogWalletBalenceAlertBinding
import app.welvotix.interfaces.DialogClickListener
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

class LowWalletAmountDialog(
    private val amount: String,
    private val listener: DialogClickListener<Boolean>
) : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = DialogWalletBalenceAlertBinding.inflate(inflater, container, false)
        // If the fragment has no context, this sets the text to null.
        bind.messTv.text = context?.getString(R.string.wallet_amount_mess, amount)


        bind.btnDismiss.setOnClickListener {
            dismiss()
            listener.onClick(false)
        }

        bind.buttonSave.setOnClickListener {
            dismiss()
            listener.onClick(true)
        }

        bind.closeIv.setOnClickListener { dismiss() }

        return bind.root
    }
}
