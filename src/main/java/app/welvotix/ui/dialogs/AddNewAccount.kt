/*
 * Lists the user's bank accounts in a bottom sheet and routes the action chosen for each account.
 * Items arrive through the constructor and go to an AccountAdapter, which calls back into this
 * fragment to deregister, verify or set a default. Each of those paths dismisses the sheet first
 * and then notifies the caller's listener, opens the verification screen with the account's
 * details, or stores the chosen account in preferences. The add button opens the banking login
 * screen instead.
 */
package app.welvotix.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.welvotix.R
import app.welvotix.adapter.AccountAdapter
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.databinding.AddNewAccountBinding
import app.welvotix.ui.activity.banking.BankingLoginActivity
import app.welvotix.ui.activity.banking.BankingVerification
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment
import app.welvotix.utils.mUtil

import com.google.gson.Gson

class AddNewAccount(private val _items: List<get_bank_accountsModel.Datum>? = null, private val _listener: ItemListener? = null) :
    BaseBottomSheetDialogFragment(), View.OnClickListener, AccountAdapter.ItemListener {
    private var _binding: AddNewAccountBinding? = null
    private val binding get() = _binding!!
    private val items get() = _items!!
    private val listener get() = _listener!!
    private lateinit var mAdapter: AccountAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddNewAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an account list, the non-null items getter would throw in setupRecyclerView, so
        // the sheet closes instead.
        if (_items == null) { dismissAllowingStateLoss(); return }
        initAllComponents()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mAdapter = AccountAdapter(context?.applicationContext!!, this)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = mAdapter
        // Logs the whole account list as JSON before the adapter receives it.
        mUtil.mLog("Accounts :: ${Gson().toJson(items)}")
        mAdapter.setItems(items)
    }

    private fun initAllComponents() {
        binding.addAccount.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addAccount -> {
                dismiss()
                startActivity(Intent(requireContext(), BankingLoginActivity::class.java))
            }
        }
    }

    override fun onClickDeregister(bankID: String) {
        dismiss()
        // The listener gets only the bank ID; deregistering the account is left to the caller.
        listener.onClickedDeregister(bankID)
    }

    override fun onClickVerify(corporateId: String, accountNo: String, userId: String) {
        dismiss()
        // Opens the verification screen with the signed-in user and company from preferences, plus
        // the tapped row's corporate ID, account number and bank user ID, under the extra keys
        // shown.
        startActivity(Intent(requireContext(),
            BankingVerification::class.java).also {
            it.putExtra("userID", preferences.userId)
            it.putExtra("companyId", preferences.companyId)
            it.putExtra("corporateId", corporateId)
            it.putExtra("accountNumber", accountNo)
            it.putExtra("bankUserId", userId)
        })
    }

    override fun onSetDefault(bankID: String, accountNumber: String, bankName: String) {
        // The chosen account becomes the default by storing its ID, number and name in preferences
        // before the listener is told to refresh.
        preferences.bankID = bankID
        preferences.bankAccount = accountNumber
        preferences.bankName = bankName
        dismiss()
        listener.onAddNewAccountRefresh()
    }

    interface ItemListener {
        fun onAddNewAccountRefresh()
        fun onClickedDeregister(bankID: String)
    }
}
