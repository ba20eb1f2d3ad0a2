/*
 * Collects eight amount fields, keeps a running total in the total field while the user types, and
 * on Next validates each field, recomputes the total, rejects a zero total and navigates to the
 * payment-details destination. Each amount field's text watcher reaches calculateTotal through
 * afterTextChanged, which reads unparsable text as zero, while the Next path parses strictly after
 * validation. Both paths write the total field, and hitAPi reads that field when it navigates. The
 * fragment also acts as an IApiCallback: onSuccess handles a "tax_PaymentProcess" response by its
 * error code, and its Retry action calls hitAPi again.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController

import app.welvotix.R
import app.welvotix.apiresponse.taxPaymentProcessModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ItrPersonalDetailsBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil

import com.google.android.material.snackbar.Snackbar

import retrofit2.Response
import java.math.BigDecimal

class ItrPersonalDetails : Fragment(), View.OnClickListener,IApiCallback,TextWatcher {

    private var _binding: ItrPersonalDetailsBinding? = null
    /**
     * _binding is assigned in onCreateView, so reading bind before that throws.
     */
    private val bind get() = _binding!!
    val args: ItrPersonalDetailsArgs by navArgs()
    var preferences: AppSharedPreferences? = null
    var total:Int = 0
    var progressDialog: ProgressDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ItrPersonalDetailsBinding.inflate(inflater, container, false)
        val root: View = bind.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAllComponents()
    }

    private fun initAllComponents() {
        bind.apply {
            next.setOnClickListener(this@ItrPersonalDetails)
            back.setOnClickListener(this@ItrPersonalDetails)
            // The fragment itself is the watcher for all eight amount fields, so an edit to any of
            // them ends in the same calculateTotal.
            otherFee.addTextChangedListener(this@ItrPersonalDetails)
            incomeAmount.addTextChangedListener(this@ItrPersonalDetails)
            surchargeAmount.addTextChangedListener(this@ItrPersonalDetails)
            educationAmount.addTextChangedListener(this@ItrPersonalDetails)
            equalisationAmount.addTextChangedListener(this@ItrPersonalDetails)
            interestAmount.addTextChangedListener(this@ItrPersonalDetails)
            penaltyAmount.addTextChangedListener(this@ItrPersonalDetails)
            otherAmount.addTextChangedListener(this@ItrPersonalDetails)
        }
        preferences = AppSharedPreferences.getInstance(requireContext())
        progressDialog = Helper.initProgressDialog(requireContext())
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.next -> {

              // The && chain stops at the first field for which isValidText returns false, so
              // later fields are not checked on that click.
              if(mUtil.isValidText("${bind.incomeAmount.text}", bind.incomeAmount) &&
                   mUtil.isValidText("${bind.surchargeAmount.text}",bind.surchargeAmount) &&
                   mUtil.isValidText("${bind.educationAmount.text}",bind.educationAmount) &&
                   mUtil.isValidText("${bind.equalisationAmount.text}",bind.equalisationAmount) &&
                   mUtil.isValidText("${bind.interestAmount.text}",bind.interestAmount) &&
                   mUtil.isValidText("${bind.otherFee.text}",bind.otherFee) &&
                   mUtil.isValidText("${bind.penaltyAmount.text}",bind.penaltyAmount) &&
                   mUtil.isValidText("${bind.otherAmount.text}",bind.otherAmount) )
              {

                  // The sum is recomputed here rather than taken from the live total, so the value
                  // sent on comes from the validated texts at the moment of the click.
                  val total  = "${bind.incomeAmount.text}".toBigDecimal() +"${bind.surchargeAmount.text}".toBigDecimal() +"${bind.educationAmount.text}".toBigDecimal() +"${bind.equalisationAmount.text}".toBigDecimal() + "${bind.interestAmount.text}".toBigDecimal() + "${bind.otherFee.text}".toBigDecimal() + "${bind.otherAmount.text}".toBigDecimal() + "${bind.penaltyAmount.text}".toBigDecimal()

                  bind.total.setText(total.toDouble().toString())

                  // The zero check compares the text just written: BigDecimal zero (including
                  // "0.00") becomes the Double 0.0, which prints as "0.0". For example, all eight
                  // fields at "0" give a sum of 0, which shows the toast and does not navigate.
                  if(("${bind.total.text}")== "0.0"){

                      mUtil.mToast(requireContext(),"Total cannot be zero")
                  }

                  else {
                      hitAPi()

                  }

              }

            }

            R.id.back -> {
                v?.findNavController()?.popBackStack()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // An edit that leaves a field empty does not recompute, so the total keeps its last value
        // until the next non-empty edit.
        if(s != null && s.length!=0) {
            calculateTotal()
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
       }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun calculateTotal(){
        // Example: income "100", surcharge "12.5" and the rest empty give 100 + 12.5 + 0 × 6 =
        // 112.5, shown as "112.5". A lone "-" also counts as zero.
        val sum = amountOf(bind.incomeAmount.text) + amountOf(bind.surchargeAmount.text) + amountOf(bind.educationAmount.text) + amountOf(bind.equalisationAmount.text) + amountOf(bind.interestAmount.text) + amountOf(bind.otherFee.text) + amountOf(bind.otherAmount.text) + amountOf(bind.penaltyAmount.text)
        bind.total.setText("${sum.toDouble()}")
    }

    // An empty or partly typed field counts as zero while the total is being kept up to date.
    private fun amountOf(text: CharSequence?): BigDecimal {
        return text?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    override fun onSuccess(type: String?, `object`: Any?) {
        progressDialog?.hide()

        if (type.equals("tax_PaymentProcess")) {
            // The unchecked cast assumes that the caller passes a Response of
            // taxPaymentProcessModel for this type string.
            val response = `object` as Response<taxPaymentProcessModel>

            if (response.isSuccessful) {
                // Error code "1" shows the message as a toast, and "2" shows it in a long Snackbar
                // with Retry. Any other code, including "0", changes nothing on screen.
                when (response.body()!!.errorCode) {
                    "0" -> {


                    }
                    "1" -> {

                        mUtil.mToast(requireContext(), response.body()!!.errorMsg)

                    }
                    "2" -> {

                        requireActivity().findViewById<View>(android.R.id.content).let {

                            Snackbar.make(it, response.body()!!.errorMsg, Snackbar.LENGTH_LONG)
                                .setAction("Retry") { hitAPi() }
                                .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
                                .show();
                        }
                    }
                    else -> {
                    }
                }

            }
        }


    }

    // Opens the UPI payment screen with the selected tax details and entered amounts
    private fun hitAPi(){

        // The arguments are passed in the order of the generated action's parameters: first the
        // received nav args, then the eight trimmed amounts, and last the total field's text as
        // set by onClick.
        val action = ItrPersonalDetailsDirections.actionItrPersonalDetailsToPaymentDetailsViaUpi(args.taxType,args.majorHC,args.typeOfPayment,args.minorHC,args.natureOfPayment,args.assesmentYear,args.address,args.pincode,args.state,args.tan,args.pan,
        "${bind.incomeAmount.text}".trim(),
            "${bind.surchargeAmount.text}".trim(),
            "${bind.educationAmount.text}".trim(),
            "${bind.equalisationAmount.text}".trim(),
            "${bind.interestAmount.text}".trim(),
            "${bind.otherFee.text}".trim(),
            "${bind.penaltyAmount.text}".trim(),
            "${bind.otherAmount.text}".trim(),
            "${bind.total.text}".trim())
        requireView().findNavController().navigate(action)
    }

    override fun onFailure(errorMg: String?) {
        // The dialog is dismissed here, while onSuccess only hides it.
        progressDialog?.dismiss()
        mUtil.mToast(requireContext(),"$errorMg")
    }

}
