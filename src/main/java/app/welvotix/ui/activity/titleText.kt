/*
 * Presents a bottom sheet with four text fields for a product or service name, a description, a
 * quantity and a rate, prefilled from the constructor values. Tapping update validates the fields
 * in turn, builds a SettingRequest that also carries the user and company ids from preferences,
 * shows the progress dialog and sends the request through ApiCall with this fragment as callback.
 * The answer arrives in onSuccess or onFailure, and both dismiss the progress dialog first. A zero
 * error code closes the sheet and tells the ItemListener to refresh.
 */
package app.welvotix.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvotix.R
import app.welvotix.apirequest.SettingRequest
import app.welvotix.apiresponse.res.LoginRes
import app.welvotix.databinding.TitleTextBinding
import app.welvotix.firebase.Config
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment
import app.welvotix.utils.mUtil
import retrofit2.Response

class titleText(
    private val product: String? = null,
    private val description: String? = null,
    private val quantity: String? = null,
    private val rate: String? = null,
    private var listener: ItemListener? = null,
) : BaseBottomSheetDialogFragment(),
    View.OnClickListener, IApiCallback {
    private var _binding: TitleTextBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val bind get() = _binding!!
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to the constructor takes priority. Otherwise the parent fragment is
        // tried before the host context, and if neither implements ItemListener the listener stays
        // null and updateUI is never called.
        if (listener == null) listener = parentFragment as? ItemListener ?: context as? ItemListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TitleTextBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.product.setText(product)
        bind.description.setText(description)
        bind.quantity.setText(quantity)
        bind.rate.setText(rate)
        bind.update.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.update -> {
                val product = bind.product.text.toString()
                // The checks are nested, so validation stops at the first invalid field and no
                // request is sent.
                if (mUtil.isValidText(product, bind.product)) {
                    val description = bind.description.text.toString()
                    if (mUtil.isValidText(description, bind.description)) {
                        val quantity = bind.quantity.text.toString()
                        if (mUtil.isValidText(quantity, bind.quantity)) {
                            val rate = bind.rate.text.toString()
                            if (mUtil.isValidText(rate, bind.rate)) {
                                val request = SettingRequest()
                                request.userId = preferences.userId
                                request.companyId = preferences.companyId
                                // The fields are read again and trimmed here, while the checks
                                // above saw the untrimmed text.
                                request.product_service_name = bind.product.text.toString().trim()
                                request.descriptionName = bind.description.text.toString().trim()
                                request.rateName = bind.rate.text.toString().trim()
                                request.qtyName = bind.quantity.text.toString().trim()
                                progressDialog.show()
                                ApiCall.getInstance().setSetting(request, this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        when (type) {
            "set_setting" -> {
                // The "set_setting" tag is the only thing marking data as the Response from
                // setSetting, and any other tag is ignored.
                val response = data as Response<LoginRes?>
                if (response.isSuccessful) {
                    // Only an errorCode equal to Config.zero closes the sheet and asks the
                    // listener to refresh. Any other code, or an unsuccessful response, leaves the
                    // sheet open and shows a message.
                    if (response.body()!!.errorCode == Config.zero) {
                        dismiss()
                        showToast(response.body()!!.errorMsg)
                        listener?.updateUI()
                    } else {
                        showToast(response.body()!!.errorMsg)
                    }
                } else {
                    showToast(response.message())
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        // requireContext throws if the sheet is already detached when the failure arrives.
        mUtil.mToast(requireContext(), errorMg.toString())
    }

    interface ItemListener {
        fun updateUI()
    }
}
