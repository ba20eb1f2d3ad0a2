/*
 * Collects the payer's name, mobile number and UPI ID for a tax payment whose amounts and codes
 * arrive as navigation arguments, then posts everything to the tax payment API. onViewCreated
 * wires the listeners and fills the fields from the args and from stored preferences. A submit
 * click validates the fields in order and calls hitApi, which builds an IrtRequest and shows the
 * progress dialog. The fragment is its own callback: onSuccess or onFailure dismisses the dialog.
 * An errorCode of "0" navigates to UpiStatus, and other outcomes show a Snackbar with retry or a
 * toast.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.welvotix.R
import app.welvotix.apirequest.IrtRequest
import app.welvotix.apiresponse.taxPaymentProcessModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.PaymentDetailsViaUpiBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import retrofit2.Response

class PaymentDetailsViaUpi : Fragment() , View.OnClickListener , IApiCallback{
    private var _binding: PaymentDetailsViaUpiBinding? = null

    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val bind get() = _binding!!
    var progressDialog : ProgressDialog?=null
    /**
     * Supplies the amounts, codes and payer details from the previous screen; apart from the three
     * text fields, every value sent in hitApi comes from here.
     */
    val args: PaymentDetailsViaUpiArgs by navArgs()
    var preferences: AppSharedPreferences?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PaymentDetailsViaUpiBinding.inflate(inflater, container, false)
        return bind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
        // Must run after initAllComponents, because preferences stays null until that method
        // assigns it.
        preFillData()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; bind must not be read
        // after this.
        _binding = null
    }

    private fun initAllComponents(){
        preferences= AppSharedPreferences.getInstance(requireContext())
        progressDialog= Helper.initProgressDialog(requireContext())
        bind.back.setOnClickListener(this)
        bind.submit.setOnClickListener(this)
        // The amount field and the button label both show args.total, so a total of "1500" gives
        // the label "Pay ₹ 1500".
        bind.amount.setText(args.total)
        bind.submit.setText("Pay ₹ " + args.total)

    }

    private fun preFillData(){
        bind.name.setText(preferences?.name)
        bind.mobile.setText(preferences?.phoneNo)
        bind.upiId.setText(preferences?.upiID)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.submit->{
                // Each check runs only if the previous one passed, so validation stops at the
                // first invalid field; hitApi is reached only when all three pass.
                if(mUtil.isValidText(bind.name.text.toString(),bind.name)){
                    if(mUtil.isValidText(bind.mobile.text.toString(),bind.mobile)){
                        if(mUtil.isValidText(bind.upiId.text.toString(),bind.upiId)){
                            hitApi()
                        }
                    }
                }
            }
            R.id.back->{
                v?.findNavController()?.popBackStack()
            }
        }
    }

    private fun hitApi(){
        val body=IrtRequest()
        body.user_id=preferences?.userId
        body.company_id=preferences?.companyId
        // The challan code follows the tax type: "0" gives "280", and any other value gives "281".
        body.challan=(if(args.taxType=="0") "280" else "281")
        body.upi_id=bind.upiId.text.toString()
        body.name=bind.name.text.toString()
        body.mobile=bind.mobile.text.toString()
        body.amount=args.total
        body.tax_id=args.taxType
        body.mhc= args.majorHC
        body.minor_hc=args.minorHC
        // An empty nature of payment is sent as "NA" instead of an empty string.
        body.nature_py=(if(args.natureOfPayment.isEmpty()) "NA" else args.natureOfPayment )
        body.pan=args.pan
        body.tan=args.tan
        body.address=args.address
        body.assessment_year=args.assesmentYear
        body.pincode=args.pincode
        body.state=args.state
        body.income_tax_amt=args.incometaxAmount
        body.surcharge_amt=args.surchargeAmount
        body.education_cess_amt=args.educationCessAmount
        body.equalisation_levy_amt=args.equalisationLevyAmount
        body.interest_amt=args.interestAmount
        body.other_fee_amt=args.otherFeeAmount
        body.penalty_amt=args.penaltyAmount
        body.other_amt=args.otherAmount
        body.total_transaction_amount=args.total

        // The JSON is built only for the log line; the call itself passes the body object.
        val json=Gson().toJson(body)
        mUtil.mLog("Raw for ITR :: $json")
        // Shown before the call. onSuccess and onFailure dismiss it.
        progressDialog?.show()
        ApiCall.getInstance().taxPaymentProcess(body,this)

    }


    override fun onSuccess(type: String?, data: Any?) {
        progressDialog?.dismiss()
        // Only the "tax_PaymentProcess" result is handled. Any other type just dismisses the dialog.
        if(type.equals("tax_PaymentProcess")){
            // Unchecked cast; only the type string ties this data to taxPaymentProcessModel.
            val response=data as Response<taxPaymentProcessModel>
            // A non-2xx response shows the HTTP status message in a toast, and the body is read
            // only on success.
            if(response.isSuccessful){
                // errorCode "0" is success; any other code shows the body's errorMsg.
                if(response.body()!!.errorCode.equals("0")){
                    //success
                    val action=PaymentDetailsViaUpiDirections.actionPaymentDetailsViaUpiToUpiStatus(bind.upiId.text.toString(),args.taxType)
                    requireView().findNavController().navigate(action)
                }
                else{
                    //failure
                    Snackbar
                        .make(requireActivity().findViewById<View>(android.R.id.content),response.body()!!.errorMsg, Snackbar.LENGTH_LONG)
                        .setAction("Retry") {
                            // Retry rebuilds the request from the current field values and shows
                            // the dialog again, skipping the field validation.
                            hitApi()
                        }
                        .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
                        .show()
                }
            }
            else{
                //failure
                mUtil.mToast(requireContext(),response.message())
            }
        }


    }

    override fun onFailure(errorMg: String?) {
        progressDialog?.dismiss()
       // When errorMg is null, toString produces the text "null" in the toast.
       mUtil.mToast(requireContext(),errorMg.toString())
    }


}
