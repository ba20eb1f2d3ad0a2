/*
 * Shows a bottom sheet for editing one delivery-challan product line. The item's name, quantity,
 * HSN, unit and description are copied into text fields. On update, a new ProductListChallanModel
 * is built from the current field text and handed to the listener, and then the sheet closes. The
 * item and listener come in as constructor values, so a sheet built without an item dismisses
 * itself before any field is touched.
 */
package app.welvotix.ui.bottomsheet.deliveryChallan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.databinding.EditChallanItemBinding
import app.welvotix.ui.bottomsheet.BottomSheetFragment

class EditChallanItem(private val _data: ProductListChallanModel? = null, private val _listener: ItemClickListener? = null) :
    BottomSheetFragment(), View.OnClickListener {

    private var _binding: EditChallanItemBinding? = null

    private val binding get() = _binding!!
    private val data get() = _data!!
    private val listener get() = _listener!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditChallanItemBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an item there is nothing to show, and the non-null data getter would throw, so
        // the sheet closes before initAllComponents runs.
        if (_data == null) { dismissAllowingStateLoss(); return }
        initAllComponents()
    }

    private fun initAllComponents() {
        binding.name.setText(data.name)
        binding.quantity.setText(data.product_quantity)
        binding.hsn.setText(data.hsn)
        binding.unit.setText(data.unit)
        binding.description.setText(data.description)
        binding.cancel.setOnClickListener(this)
        binding.update.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.update -> {
                // Fields are passed by position in the order name, description, quantity, unit,
                // hsn, which is not the order in which initAllComponents filled them.
                val items = ProductListChallanModel(
                    binding.name.text.toString(),
                    binding.description.text.toString(),
                    binding.quantity.text.toString(),
                    binding.unit.text.toString(),
                    binding.hsn.text.toString()
                )
                listener.onClickUpdate(items)
                dismiss()
            }
        }
    }

    interface ItemClickListener {
        fun onClickUpdate(element: ProductListChallanModel)
    }


}
