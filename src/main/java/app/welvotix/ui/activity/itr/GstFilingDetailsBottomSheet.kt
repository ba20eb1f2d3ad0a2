/*
 * Shows one GST payment challan record, passed in through the constructor, as text in the sheet's
 * fields. When there is no record, onViewCreated dismisses the sheet at once, so the non-null data
 * getter is used only with a record. CPIN, total, CGST, IGST and SGST each fill two sets of
 * fields, while cess fills only one.
 */
package app.welvotix.ui.activity.itr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvotix.apiresponse.getGstPaymentChallanModel
import app.welvotix.databinding.GstFilingDetailsBottomSheetBinding
import app.welvotix.ui.bottomsheet.BottomSheetFragment

class GstFilingDetailsBottomSheet(private val _data: getGstPaymentChallanModel.Datum? = null): BottomSheetFragment() {

    private var _binding:GstFilingDetailsBottomSheetBinding?=null
    private val  bind get() = _binding!!
    /**
     * Throws if _data is null; onViewCreated's check stops that before any read.
     */
    private val data get() = _data!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= GstFilingDetailsBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The return keeps initAllComponents from running without a record.
        if (_data == null) { dismissAllowingStateLoss(); return }
        initAllComponents()
    }

    private fun initAllComponents() {

        bind.cpin.setText(data.cpin)
        bind.amount.setText(data.totalAmt)
        bind.cgst.setText(data.cgstAmt)
        bind.igst.setText(data.igstAmt)
        bind.sgst.setText(data.sgstAmt)

        // The same five values are written again into the second set of fields.
        bind.cpin2.setText(data.cpin)
        bind.amount2.setText(data.totalAmt)
        bind.cgst2.setText(data.cgstAmt)
        bind.igst2.setText(data.igstAmt)
        bind.sgst2.setText(data.sgstAmt)

        bind.cess.setText(data.cessAmt)
    }

}
