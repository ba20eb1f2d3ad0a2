/*
 * A bottom sheet for retrying payment of one GST tax entry, passed in through the constructor. It
 * collects name, mobile and UPI ID, fills them from preferences, and submits a payment for the
 * entry's id and total amount. onViewCreated dismisses the sheet when there is no entry; otherwise
 * it loads preferences before filling the fields. An accepted reply closes the sheet, shows the
 * server message, and opens ShowUpiInstructions with the entered UPI ID. A rejected reply shows a
 * snackbar with Retry. Unlike GstFilingDetails, this sheet does not save the UPI ID back to
 * preferences.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvotix.R
import app.welvotix.apiresponse.gstTaxListModel
import app.welvotix.apiresponse.gst_paymentProcessModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.GstRetryOptionBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import retrofit2.Response

class GstRetryOption(private val _data: gstTaxListModel.Datum? = null) :BottomSheetDialogFragment() ,
    View.OnClickListener, IApiCallback{

    private var _binding:GstRetryOptionBinding?=null
    private val bind get() = _binding!!
    /**
     * Throws if _data is null; the check in onViewCreated guards every later use.
     */
    private val data get() = _data!!
    var preferences: AppSharedPreferences? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= GstRetryOptionBinding.inflate(
            inflater,
            container,
            false
        )
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The return stops both initializers, which would otherwise read data or depend on it.
        if (_data == null) { dismissAllowingStateLoss(); return }
        // Runs first because preFillData reads preferences.
        initAllComponents()
        preFillData()
    }

    private fun preFillData() {

        bind.name.setText(preferences?.name)
        bind.mobile.setText(preferences?.phoneNo)
        bind.upiId.setText(preferences?.upiID)

        // Shows the entry's total, so a totalAmt of "1200" gives "Pay ₹ 1200".
        bind.submit.text="Pay ₹ "+data.totalAmt
        // The listener is attached only here, after a valid entry has been confirmed.
        bind.submit.setOnClickListener(this)

    }

    private fun initAllComponents() {
        preferences= AppSharedPreferences.getInstance(requireContext())
        progressDialog= Helper.initProgressDialog(requireContext())
    }

    override fun onClick(v: View?) {

        when(v?.id){

            R.id.submit->{
                // The checks are nested, so the first invalid field stops the chain before any
                // request is sent.
                if(mUtil.isValidText(bind.name.text.toString(),bind.name)){
                    if(mUtil.isValidText(bind.mobile.text.toString(),bind.mobile)){
                        if(mUtil.isValidText(bind.upiId.text.toString(),bind.upiId)){
                            hitAPI()
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the dialog and sends the field values together with the entry's id, converted to a
     * string, and its total. The reply comes back through onSuccess or onFailure.
     */
    private fun hitAPI() {

        progressDialog?.show()

        ApiCall.getInstance().gst_paymentProcess(
            preferences?.userId,
            preferences?.companyId,
            bind.name.text.toString(),
            bind.mobile.text.toString(),
            bind.upiId.text.toString(),
            data.id.toString(),
            data.totalAmt,
            this as IApiCallback
        )

    }


        /**
         * The data parameter hides the data property, so inside this method data means the reply
         * object and not the tax entry.
         */
        override fun onSuccess(type: String?, data: Any?) {
            progressDialog?.dismiss()

           when(type) {

                "gst_paymentProcess"-> {

                    // For this type the callback is expected to pass a Retrofit Response.
                    val response = data as Response<*>

                    if (response.isSuccessful) {

                        // Only the exact string "0" counts as accepted.
                        if ((response.body() as gst_paymentProcessModel).errorCode == "0") {
                            // The sheet closes, the server message is shown even on success, and
                            // the UPI ID is sent to ShowUpiInstructions under the key "upi".
                            dismiss()
                            mUtil.mToast(requireContext(),(response.body() as gst_paymentProcessModel).errorMsg)

                            val intent = Intent(requireContext(), ShowUpiInstructions::class.java)
                            mUtil.mLog("SENT " + bind.upiId.text)
                            intent.putExtra("upi", bind.upiId.text.toString())
                            startActivity(intent)
                        } else {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                (response.body() as gst_paymentProcessModel).errorMsg,
                                Snackbar.LENGTH_SHORT
                            )
                                .setAction("Retry") {
                                    // Retry sends the current field values again without checking
                                    // them.
                                    hitAPI()
                                }
                                .setActionTextColor(
                                    resources.getColor(
                                        android.R.color.holo_red_light
                                    )
                                )
                                .show()
                        }

                    }

                }

            }

        }

        override fun onFailure(errorMg: String?) {

            progressDialog?.dismiss()

            // toString() turns a null message into the text "null" instead of throwing.
            mUtil.mToast(requireContext(),errorMg.toString())

        }

}
