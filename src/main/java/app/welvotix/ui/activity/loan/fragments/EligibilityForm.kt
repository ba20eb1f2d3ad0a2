/*
 * Collects a mobile number and OTP to check loan eligibility, then routes to a result page. Typing
 * a tenth digit into the mobile field reveals the OTP field and requests an OTP. The check button
 * then starts the lead registration and OTP verification calls on IO coroutines. Each request
 * reports back through onSuccess or onFailure on this fragment, which acts as the IApiCallback,
 * keyed by a type string. A verification reply with errorCode "0" navigates to the confirm page,
 * with offer details when maxOfferAmt is present and a fallback message otherwise.
 */
package app.welvotix.ui.activity.loan.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.welvotix.R
import app.welvotix.apiresponse.VerifyOtpIciciLoanModel
import app.welvotix.apiresponse.getOtpIciciLoanModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.EligibilityFormBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

class EligibilityForm : Fragment(), View.OnClickListener, TextWatcher, IApiCallback {
    private var _binding: EligibilityFormBinding? = null
    /**
     * This non-null accessor works only between onCreateView and onDestroyView. Reading it after
     * the view is destroyed throws a NullPointerException, which matters for callbacks that arrive
     * later.
     */
    private val bind get() = _binding!!
    var preferences: AppSharedPreferences? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EligibilityFormBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held past the view lifecycle.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
        setUpToolBar()
    }

    private fun setUpToolBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.check_loan_eligibility)
    }

    private fun initAllComponents() {
        bind.check.setOnClickListener(this)
        bind.mobile.addTextChangedListener(this)
        // One dialog is created per view and shared by the OTP request and the verification flow;
        // every onSuccess branch and onFailure dismiss it.
        progressDialog = Helper.initProgressDialog(requireContext())
        bind.otp.setOnClickListener(this)
        preferences = AppSharedPreferences.getInstance(requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.check -> {
                // A visible OTP field marks the second step. Both fields must pass
                // mUtil.isValidText and the number must be longer than nine characters, for
                // example ten digits, before any request is sent.
                if (bind.otpLayout.visibility == View.VISIBLE) {
                    if (mUtil.isValidText(bind.mobile.text.toString(), bind.mobile) && mUtil.isValidText(
                            bind.otp.text.toString(), bind.otp
                        )
                        && bind.mobile.text.toString().length > 9
                    ) {
                        progressDialog?.show()
                        // Register the lead and verify the OTP concurrently
                        CoroutineScope(Dispatchers.IO).launch {
                            async {
                                ApiCall.getInstance().iciciLoanLead(
                                    preferences?.companyId,
                                    preferences?.userId, bind.mobile.text.toString(),
                                    this@EligibilityForm
                                )
                            }
                            async {
                                ApiCall.getInstance()
                                    .VerifyOtp_iciciloan(
                                        bind.mobile.text.toString(),
                                        bind.otp.text.toString(), this@EligibilityForm
                                    )
                            }

                        }
                    }
                } else {
                    // Reached when the OTP field is hidden, that is before a full ten-digit number
                    // has been typed.
                    mUtil.mToast(requireContext(), "Enter 10 digit mobile number")
                }
            }
            else -> null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A complete 10-digit number reveals the OTP field and requests an OTP
        if (s?.length == 10) {
            bind.otpLayout.visibility = View.VISIBLE
            bind.button.text = getString(R.string.submit)
            sendOTP()
        } else if (s?.length == 9) {
            bind.otpLayout.visibility = View.GONE
            bind.button.text = getString(R.string.genertate_otp)
        }
    }

    private fun sendOTP() {
        with(mUtil) { hideKeyboard() }
        progressDialog?.show()
        // This scope is not tied to the fragment lifecycle; the reply is handled in onSuccess
        // under getOtp_iciciloan or in onFailure.
        CoroutineScope(Dispatchers.IO).launch {
            ApiCall.getInstance().getOtpIciciLoan(bind.mobile.text.toString(), this@EligibilityForm)
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        when (type) {
            "getOtp_iciciloan" -> {
                progressDialog?.dismiss()
                // The cast relies on the type key matching the response model. A successful reply
                // shows the server's errorMsg text to the user.
                data as Response<getOtpIciciLoanModel>
                if (data.isSuccessful) {
                    mUtil.mToast(requireContext(), data.body()!!.errorMsg)
                }
            }
            "VerifyOtp_iciciloan" -> {
                progressDialog?.dismiss()
                data as Response<VerifyOtpIciciLoanModel>
                if (data.isSuccessful) {
                    // Only errorCode "0" leads to navigation. Any other code, or an unsuccessful
                    // response, just closes the dialog without a message.
                    if (data.body()!!.errorCode == "0") {
                        if (!data.body()!!.data.maxOfferAmt.isNullOrEmpty()) {
                            // Builds the confirm page arguments: a three-line summary of account
                            // number, loan amount and interest rate, the congrats title and
                            // sub-message, an apply button label, the approval icon and the
                            // account number.
                            val page =
                                EligibilityFormDirections.eligibilityFormToConfirmPage(
                                    "${getString(R.string.account_number)} ${data.body()!!.data.accountNo}\n" +
                                            "${getString(R.string.loan_amount)} ${data.body()!!.data.maxOfferAmt}\n" +
                                            "${getString(R.string.interest_rate)} ${data.body()!!.data.interestRate}\n",
                                    getString(R.string.congrats),
                                    getString(R.string.congats_sub_message),
                                    getString(R.string.apply_now),
                                    R.drawable.ic_approve_loan,
                                    data.body()!!.data.accountNo
                                )
                            view?.findNavController()?.navigate(page)
                        } else {
                            // Without a max offer amount, the same destination gets the oops
                            // texts, a consult button, the oops icon and an empty account number.
                            val page =
                                EligibilityFormDirections.eligibilityFormToConfirmPage(
                                    getString(R.string.oops_mesage),
                                    getString(R.string.oops),
                                    getString(R.string.oops_submessage),
                                    getString(R.string.consult_now),
                                    R.drawable.ic_oops,
                                    ""
                                )
                            view?.findNavController()?.navigate(page)
                        }
                    }
                }
            }
            "instabill_lead" -> {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        // Any failure from any of the requests shows the same invalid-OTP message, whatever
        // errorMg holds.
        progressDialog?.dismiss()
        mUtil.mToast(requireContext(), "Invalid OTP. Please Enter Valid OTP")
    }
}
