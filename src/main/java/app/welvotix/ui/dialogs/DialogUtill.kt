/*
 * Shows a low wallet balance alert as a bottom sheet and reports the user's choice through a
 * callback.
 */
package app.welvotix.ui.dialogs

import android.content.Context
import android.view.LayoutInflater

import app.welvotix.R
import app.welvotix.databinding.DialogWalletBalenceAlertBinding
import app.welvotix.interfaces.DialogClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog

fun showLowAmount(amount: String, context: Context, listener: DialogClickListener<Boolean>) {
    val sheetDialog = BottomSheetDialog(context)
    val binding = DialogWalletBalenceAlertBinding.inflate(LayoutInflater.from(context))
    sheetDialog.setContentView(binding.root)
    binding.messTv.text = context.getString(R.string.wallet_amount_mess, amount)
    // Both buttons close the sheet before calling back: dismiss reports false and the save button
    // reports true.
    binding.btnDismiss.setOnClickListener {
        sheetDialog.dismiss()
        listener.onClick(false)
    }
    binding.buttonSave.setOnClickListener {
        sheetDialog.dismiss()
        listener.onClick(true)
    }
    sheetDialog.show()
}
