/*
 * Runs a full-screen dialog that cannot be cancelled and checks a four-digit OTP against the one
 * passed in its arguments. The mobile number and expected OTP come in through newInstance. A local
 * broadcast with the action "otp" can fill the pin view automatically. When the host is
 * RegisterActivity, resend and a successful check call back into it; with any other host those
 * taps only toast or dismiss.
 */
package app.welvotix.ui.dialogs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.welvotix.R
import app.welvotix.databinding.DialogVerifyOtpBinding
import app.welvotix.ui.activity.RegisterActivity

class OtpVerifyDialogFragment(): DialogFragment() {

    private var _binding: DialogVerifyOtpBinding? = null
    private val binding get() = _binding!!

    private val reciever = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only numeric OTPs are filled in; the text is kept so leading zeros survive.
            intent?.getStringExtra("otp")?.takeIf { it.toIntOrNull() != null }?.let {
                autoFillOtp(it)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false // dialog not dismissed on touch outside.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = DialogVerifyOtpBinding.inflate(inflater, container, false)

        // The receiver is registered only after the binding exists, because autoFillOtp writes
        // into it, and it is unregistered in onDestroyView.
        registerReceiver()
        binding.mobileNoTv.text = getString(R.string.enter_the_otp_sent_to, arguments?.getString(MOBILE))

        binding.resendTv.setOnClickListener {
            if(activity is RegisterActivity){
                (activity as RegisterActivity).sendOtp(arguments?.getString(MOBILE),arguments?.getString(OTP), false )
            }

        }

        binding.continueBtn.setOnClickListener {
            verifyOtp()
        }

        binding.backIv.setOnClickListener {
            dismiss()
        }

        return _binding?.root
    }

    private fun verifyOtp() {
        val otp = binding.pinview.value

        // Length is checked before the value, so "123" gets the enter-OTP toast and not a
        // mismatch, while "1234" against an expected "1243" gets the mismatch toast.
        if(otp.length!= 4){
            Toast.makeText(context,"Please enter otp", Toast.LENGTH_SHORT).show()
        }else if (otp!= arguments?.getString(OTP)){
            Toast.makeText(context,"OTP does not match", Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(context,"OTP verified", Toast.LENGTH_SHORT).show()
            dismiss()
            // Registration is requested only after a match, and only when the host is
            // RegisterActivity.
            if(activity is RegisterActivity){
                (activity as RegisterActivity).registerReq()
            }
        }

    }

    private fun autoFillOtp(otp:String){
        binding.pinview.value = otp
    }

    private fun registerReceiver(){
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(reciever, IntentFilter("otp"))
    }

    private fun unregisterReceiver(){
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reciever)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterReceiver()
        _binding = null
    }

    companion object{
        private const val MOBILE = "MOBILE"
        private const val OTP = "OTP"

        /**
         * The values go into arguments rather than constructor fields, so they are still there
         * when the framework recreates the fragment through its no-argument constructor.
         */
        fun newInstance(mobile:String, otp:String) = OtpVerifyDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MOBILE, mobile)
                putString(OTP, otp)
            }
        }
    }
}
