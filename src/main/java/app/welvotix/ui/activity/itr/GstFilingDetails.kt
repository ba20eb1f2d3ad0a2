/*
 * Collects the payer's name, mobile number and UPI ID for a GST payment, and gets the amount and
 * payment id as navigation arguments. It then submits a payment request and moves on once the
 * server accepts it. onViewCreated first sets up preferences, the progress dialog, the click
 * listeners and the amount, and then fills the fields from stored preferences. Submit checks the
 * three fields in order, saves the UPI ID and calls hitAPI. The reply arrives through onSuccess or
 * onFailure, which both dismiss the dialog. An error code of "0" moves on to the download screen,
 * and any other reply shows a snackbar whose Retry sends the request again.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import app.welvotix.R
import app.welvotix.apiresponse.gst_paymentProcessModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.GstFilingDetailsBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import com.google.android.material.snackbar.Snackbar
import retrofit2.Response

class GstFilingDetails : Fragment(),IApiCallback,View.OnClickListener {

    private var _binding: GstFilingDetailsBinding? =null
    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val bind get() = _binding!!
    /**
     * Supplies amount and id; hitAPI passes both into the request unchanged.
     */
    private val args : GstFilingDetailsArgs by navArgs()
    /**
     * Stays null until initAllComponents runs, so each use goes through ?. and passes null rather
     * than throwing.
     */
    var preferences: AppSharedPreferences? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onOptionsItemSelected would not receive the toolbar's up item.
        setHasOptionsMenu(true)
        _binding= GstFilingDetailsBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before preFillData, which reads preferences; in the other order every ?. read
        // would yield null and leave the fields empty.
        initAllComponents()

        preFillData()
    }

    private fun preFillData() {

        // A null stored value leaves the field empty.
        bind.name.setText(preferences?.name)
        bind.mobile.setText(preferences?.phoneNo)
        bind.upiId.setText(preferences?.upiID)

    }

    private fun getBankAccount() {

        progressDialog?.show()

        ApiCall.getInstance().getBankAccounts(
            preferences?.userId,
            preferences?.companyId,
            this as IApiCallback
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // android.R.id.home is the action bar's up arrow; popping the back stack returns to the
        // previous destination.
        if(item.itemId==android.R.id.home){
            requireView().findNavController().popBackStack()
            return  true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initAllComponents() {

        preferences= AppSharedPreferences.getInstance(requireContext())
        progressDialog= Helper.initProgressDialog(requireContext())

        bind.back.setOnClickListener(this)
        bind.submit.setOnClickListener(this)

        // The amount appears in the field and on the button, so "500" shows "Pay ₹ 500". hitAPI
        // sends args.amount rather than the field, so editing the field does not change what is
        // paid.
        bind.amount.setText(args.amount)
        bind.submit.text="Pay ₹ "+args.amount

    }

    override fun onSuccess(type: String?, data: Any?) {

        // Dismissed before the type is checked, so the dialog closes for every reply type.
        progressDialog?.dismiss()

        when(type){

            "gst_paymentProcess"-> {

                // For this type the callback is expected to pass a Retrofit Response.
                val response=data as Response<*>

                if (response.isSuccessful) {

                    // This is a string comparison, so only the exact text "0" counts as accepted;
                    // a null or any other code falls through to the error snackbar.
                    if ((response.body() as gst_paymentProcessModel).errorCode == "0") {
                        // The UPI ID is read from the field, not from preferences, and passed as
                        // the argument of the download screen.
                        val reLoad = GstFilingDetailsDirections.gstFilingDetailsToDownloadGstFilled(bind.upiId.text.toString())
                        requireView().findNavController().navigate(reLoad)
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            (response.body() as gst_paymentProcessModel).errorMsg,
                            Snackbar.LENGTH_SHORT
                        )
                            .setAction("Retry") {
                                // Retry reads the current field values again and sends them
                                // without checking them.
                                hitAPI()
                            }
                            .setActionTextColor(
                                resources.getColor(
                                    android.R.color.holo_red_light
                                )
                            )
                            .show()
                    }
                } else {
                    // An unsuccessful HTTP reply has no model body to read, so a fixed message is
                    // shown instead.
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        "Payment request failed",
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction("Retry") {
                            hitAPI()
                        }
                        .show()
                }
            }
        }

    }

    override fun onFailure(errorMg: String?) {

        progressDialog?.dismiss()

        // Shows the failure text as a toast.
        mUtil.mToast(requireContext(),errorMg!!)

    }

    override fun onClick(v: View?) {

        when(v?.id){

            R.id.submit->{
                // The checks are nested, so the first invalid field stops the chain; each check
                // also gets the field's view along with its text.
                if(mUtil.isValidText(bind.name.text.toString(),bind.name)){
                    if(mUtil.isValidText(bind.mobile.text.toString(),bind.mobile)){
                        if(mUtil.isValidText(bind.upiId.text.toString(),bind.upiId)){
                            // Saved before the request, so preFillData offers it next time even if
                            // the payment fails.
                            preferences?.upiID =bind.upiId.text.toString()
                            hitAPI()
                        }
                    }
                    }
            }
            R.id.back->{
                // Does the same as the toolbar up arrow.
                v!!.findNavController().popBackStack()
            }
        }

    }

    /**
     * Shows the dialog, which onSuccess or onFailure dismisses. It sends name, mobile and UPI from
     * the fields, the user and company ids from preferences, and the id and amount from args.
     */
    private fun hitAPI() {

        progressDialog?.show()

        ApiCall.getInstance().gst_paymentProcess(
            preferences?.userId,
            preferences?.companyId,
            bind.name.text.toString(),
            bind.mobile.text.toString(),
            bind.upiId.text.toString(),
            args.id,
            args.amount,
            this as IApiCallback
        )

    }

}
