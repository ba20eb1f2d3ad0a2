/*
 * Bottom sheet that collects the OTP and 2FA token and hands them to the MakePaymentViewModel it
 * was built with. The view model comes only through the constructor, so if the system recreates
 * the fragment with no arguments, _viewModel is null and onCreate closes the sheet. Because it
 * cannot be cancelled, the sheet closes only through the close, resend or submit actions.
 */
package app.welvotix.ui.activity.makepayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.databinding.PaymetOtpDialogBinding
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

class OtpFragment(private val _viewModel: MakePaymentViewModel? = null) : BaseBottomSheetDialogFragment() {
    /**
     * Throws NullPointerException when _viewModel is null, so it must not be read after the
     * onCreate dismissal.
     */
    private val viewModel get() = _viewModel!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        if (_viewModel == null) dismissAllowingStateLoss()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PaymetOtpDialogBinding.inflate(layoutInflater, container, false)

        binding.obtain2Fa.setOnClickListener {
            val url = "https://help.example/2fa-setup"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.ivBClose.setOnClickListener {
            dismiss()
        }

        // Closes the sheet and reruns otpCreate with the saved request. A successful response sets
        // otpGenerated to true again.
        binding.resend.setOnClickListener {
            dismiss()
            viewModel.request?.let { it1 -> viewModel.otpCreate(it1) }
        }

        binding.submitBtn.setOnClickListener {
            // Requires at least four characters. If text is ever null, the !! throws instead of
            // showing the toast.
            if (binding.etOtp.text?.length!! < 4) {
                showToast(getString(R.string.enter_otp))
            } else if (binding.etToken.text.isNullOrEmpty()){
                showToast("Enter 2FA token")
            } else {
                // The call is made before dismiss. The result reaches the view model's LiveData,
                // not this sheet.
                viewModel.makePayment(binding.etOtp.text.toString(), binding.etToken.text.toString())
                dismiss()
            }
        }

        binding.etOtp.setText("")

        return binding.root
    }


}
