/*
 * A bottom sheet with two buttons: connect, which opens BankingLoginActivity, and back, which
 * dismisses the sheet. The binding is created in onCreateView, and the listeners are attached once
 * the view exists.
 */
package app.welvotix.ui.activity.itr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.databinding.ConnectBankBinding
import app.welvotix.ui.activity.banking.BankingLoginActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConnectBank : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: ConnectBankBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val bind get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ConnectBankBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.connect.setOnClickListener(this)
        bind.back.setOnClickListener(this)
    }

    /**
     * The sheet stays open after launching the login screen; only the back button dismisses it.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.connect) {
            // The fragment's context is used, so this needs the fragment to be attached, or
            // requireContext throws.
            val intent= Intent(requireContext(),BankingLoginActivity::class.java)
            requireContext().startActivity(intent)
        } else if (v?.id==R.id.back){
            dismiss()
        }
    }

}
