/*
 * Records an in or out stock adjustment for one product in a bottom sheet. newInstance stores the
 * product id in the fragment arguments, and onCreateView reads it back. Two toggles set the
 * direction, a DatePickerDialog fills the date, and Save passes every field to validate. validate
 * reports the first missing value or builds a StockAdjustmentReq for ApiCall. A "stock_adjustment"
 * response with error code "0" shows the message, closes the sheet and refreshes a ProductDetail
 * host.
 */
package app.welvotix.ui.bottomsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.welvotix.R
import app.welvotix.apirequest.StockAdjustmentReq
import app.welvotix.apiresponse.res.EmailSentResponse
import app.welvotix.databinding.ContentLayoutStockAdjustmentBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.product.ProductDetail

import java.util.Calendar

import retrofit2.Response

class StockAdjustmentBottomSheetDialog : BaseBottomSheetDialogFragment(), IApiCallback {
    private var _binding: ContentLayoutStockAdjustmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds "1" for in and "0" for out. It is set to "1" in onViewCreated and only changed by the
     * toggles, so it is never empty once the view exists.
     */
    private var valueInOut:String? = null
    /**
     * Also compared against the response error code to detect success.
     */
    private var zero = "0"
    private var one = "1"
    private var productId:String? = ""

    companion object {
        /**
         * Fragment arguments survive recreation, so the product id remains available after a
         * configuration change.
         */
        fun newInstance(id: String): StockAdjustmentBottomSheetDialog {
            val args = Bundle()
            args.putString("productId",id)
            val fragment = StockAdjustmentBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ContentLayoutStockAdjustmentBinding.inflate(inflater, container, false)

        // Null when the sheet was created without arguments. It is sent as is in the request.
        productId = arguments?.getString("productId")

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        valueInOut = one

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            Helper.hideKeyPad(activity)

            // Trimming every character up to a space removes control characters as well as spaces
            // from both ends.
            val qty = binding.etQty.text.toString().trim { it <= ' ' }
            val reason = binding.spReason.selectedItem.toString()
            val date = binding.tvDate.text.toString().trim { it <= ' ' }
            val note = binding.etSnote.text.toString().trim { it <= ' ' }

            // Field values are read at click time, so later edits after a failed check are picked
            // up on the next Save.
            validate(valueInOut,qty,reason,date,note,productId)
        }

        binding.tvIn.setOnClickListener {
            valueInOut = one
            binding.tvIn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.view_gradient_theme_color_left
            )
            binding.tvOut.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.view_gradient_color_white_right
            )

            binding.tvOut.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        }

        binding.tvOut.setOnClickListener {
            valueInOut = zero
            binding.tvIn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.view_gradient_color_white_left
            )
            binding.tvOut.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.view_gradient_color_right
            )

            binding.tvIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvOut.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        binding.tvDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            // date picker dialog
            val picker = DatePickerDialog(requireContext(),
                { view1: DatePicker?, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                    binding.tvDate.setText(
                        Helper.getFinalDateValidUpto(
                            year1,
                            monthOfYear,
                            dayOfMonth
                        )
                    )
                }, year, month, day
            )
            picker.show()
        }
    }
    /**
     * The progress dialog closes for every response. An unsuccessful response or non-zero error
     * code shows nothing and keeps the sheet open.
     */
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        if (type.equals("stock_adjustment")) {
            data as Response<EmailSentResponse>
            if (data.isSuccessful) {
                if (data.body()!!.errorCode == zero) {
                    showSnackBar(data.body()!!.errorMsg)
                    dismiss()
                    // Only a ProductDetail host has its transactions refreshed. Other hosts get no
                    // notice of the saved adjustment.
                    if (activity is ProductDetail) {
                        (activity as ProductDetail).refreshTransaction()
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        // A null failure message shows no toast.
        errorMg?.let { showSnackBar(it) }
    }

    /**
     * Checks run in order, and only the first failure is reported. "Select Reason" is the
     * spinner's placeholder entry and counts as no reason. On success the user and company ids
     * come from preferences, and the date is converted by Helper.formatedDate before sending.
     */
    private fun validate(inOrOut:String?,qty:String?,resson:String?,date:String?,note:String?,id:String?) {
        if (TextUtils.isEmpty(inOrOut)) {
            showSnackBar("Select Either In or Out")
        } else if (TextUtils.isEmpty(qty)) {
            showSnackBar("Enter Quantity value")
        } else if (TextUtils.isEmpty(resson) || resson == "Select Reason") {
            showSnackBar("Select valid reason")
        } else if(TextUtils.isEmpty(date)) {
            showSnackBar("Enter Date")
        } else if(TextUtils.isEmpty(note)) {
            showSnackBar("Enter Note")
        } else {
            val stockAdjustmentReq = StockAdjustmentReq()
            stockAdjustmentReq.userId = preferences.userId
            stockAdjustmentReq.companyId = preferences.companyId
            stockAdjustmentReq.date = Helper.formatedDate(date)
            stockAdjustmentReq.inOutStatus = inOrOut
            stockAdjustmentReq.note = note
            stockAdjustmentReq.reason = resson
            stockAdjustmentReq.quantity = qty
            stockAdjustmentReq.productId = id
            progressDialog.show()
            ApiCall.getInstance().inventoryStockAdjustment(stockAdjustmentReq, this)
        }
    }

    /**
     * Shows a short Toast, not a snackbar. It needs the fragment attached, because requireContext
     * throws otherwise.
     */
    private fun showSnackBar(string: String) {
        Toast.makeText(requireContext(),string, Toast.LENGTH_SHORT).show()
    }

}
