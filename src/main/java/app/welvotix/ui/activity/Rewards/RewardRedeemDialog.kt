/*
 * Shows a two-button redeem prompt and reports the result to a listner. That listner comes from
 * the constructor or, if none was given, from the parent fragment or host context on attach.
 * Closing the dialog in any way calls onClickedRefreshed, and the redeem button also calls
 * onClickedContactSupport.
 */
package app.welvotix.ui.activity.Rewards

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.welvotix.R
import app.welvotix.databinding.RewardRedeemDialogBinding

class RewardRedeemDialog constructor(private var listener: listner? = null) :  DialogFragment(), View.OnClickListener{

    private var _binding: RewardRedeemDialogBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val bind get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the host context. If neither implements listner,
        // every callback is skipped.
        if (listener == null) listener = parentFragment as? listner ?: context as? listner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RewardRedeemDialogBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.close.setOnClickListener(this)
        bind.redeem.setOnClickListener(this)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whether the dialog was closed by the close button, the redeem button, or a back or
        // outside dismissal.
        listener?.onClickedRefreshed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.redeem -> {
                dismiss()
                listener?.onClickedContactSupport()
            }
        }
    }

    interface listner{
        fun onClickedRefreshed()
        fun onClickedContactSupport()
    }
}
