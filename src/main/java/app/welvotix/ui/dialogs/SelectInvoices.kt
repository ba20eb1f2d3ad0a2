/*
 * Shows the given invoices in a bottom sheet and collects the ones the user ticks, so their
 * balances can be checked against a required amount. Each row reports its add or remove through
 * the adapter's ItemListener callbacks, which change dataList and then recompute total. The save
 * button compares that total with amount and hands dataList to the listener only when the total
 * covers the amount. A listener is required, and without one the sheet closes itself before any
 * components are set up.
 */
package app.welvotix.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvotix.R
import app.welvotix.apiresponse.res.getInvPurExpModel
import app.welvotix.databinding.SelectInvoicesBinding
import app.welvotix.helper.Helper
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment
import app.welvotix.utils.mUtil

class SelectInvoices(
    private val invoiceListAll: ArrayList<getInvPurExpModel.Datum> = ArrayList(),
    private val _listener: SelectInvoiceInterface? = null,
    private val amount: String = "",
    private val selectedInvoiceList: ArrayList<getInvPurExpModel.Datum> = ArrayList()
) : BaseBottomSheetDialogFragment(), SelectInvoicesAdapter.ItemListener, View.OnClickListener{

    private var _binding:SelectInvoicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    private val bind get() = _binding!!
    private val listener get() = _listener!!
    private lateinit var mAdapter: SelectInvoicesAdapter
    /**
     * Running sum of balance_due over dataList, rebuilt from zero on every add or remove, and read
     * by the save check.
     */
    private var total = 0.0
    val SelectedInvoice=ArrayList<String>()
    /**
     * Invoices currently ticked, kept in the order they were added; this same list is what the
     * listener receives.
     */
    val dataList = ArrayList<getInvPurExpModel.Datum>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SelectInvoicesBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing here keeps onClick from ever reaching the listener!! getter with a null
        // listener.
        if (_listener == null) { dismissAllowingStateLoss(); return }
        initAllComponents()
    }

    private fun initAllComponents() {
        dataList.clear()
        bind.save.setOnClickListener(this)
        bind.close.setOnClickListener(this)
        // The holders receive amount and the preselected list; they report ticks back through this
        // fragment's addInvoice and removeInvoice.
        mAdapter = SelectInvoicesAdapter(requireContext(), this, amount,selectedInvoiceList)
        bind.selectInvoiceRecycler.adapter = mAdapter
        mAdapter.setItems(invoiceListAll)
        bind.amount.setText(amount)
        // The field is hidden but still rewritten by setUpAmountListener on every change.
        bind.amount.visibility = View.GONE
    }

    // Sums the balance due of the selected invoices and shows what is left of the amount
    private fun setUpAmountListener() {
        total = 0.0
        if (dataList.size > 0) {
            for (i in 0..<dataList.size) {
                var parseDouble =
                    dataList.get(i).balance_due.toString().replace(",", "").toDouble()
                total += parseDouble
            }
        } else {
            total = 0.0
        }
        bind.amount.setText(Helper.subtract(amount,total.toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                mUtil.mLog("Total "+total+" Amount was "+amount)
                // For example, an amount of "2000" against a total of 2050.5 passes, while a total
                // of 1250.5 shows the toast.
                if (total >= amount.toDouble()){
                    listener.listOfInvoice(dataList)
                    dismiss()
                }else{
                    mUtil.mToast(requireContext(), "Select invoices value of more than $amount")
                }
            }

            R.id.close -> {
                dismiss()
            }
        }
    }

    interface SelectInvoiceInterface{
        fun listOfInvoice(invoices: ArrayList<getInvPurExpModel.Datum>)

    }

    override fun removeInvoice(SelectedInvoice: getInvPurExpModel.Datum) {
        // Removes the first element equal to the given invoice; if none is in the list, nothing
        // changes but the total is still recomputed.
        dataList.remove(SelectedInvoice)
        setUpAmountListener()
    }

    override fun addInvoice(SelectedInvoice: getInvPurExpModel.Datum) {
        dataList.add(SelectedInvoice)
        setUpAmountListener()
    }
}
