/*
 * Shows a confirmation screen whose message, headings, button text and image all come from
 * navigation arguments. Tapping apply with an empty account opens the phone dialer with a support
 * number. With an account, it shows a progress dialog and sends that account to
 * IciciUserLoanApply. When the reply has errorCode "0", the returned URL opens in a browser.
 * Either callback dismisses the dialog.
 */
package app.welvotix.ui.activity.loan.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs

import app.welvotix.R
import app.welvotix.apiresponse.IciciUserLoanApplyModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ConfirmPageBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import retrofit2.Response

class ConfirmPage : Fragment(),View.OnClickListener,IApiCallback {
    /**
     * Read lazily from the fragment's arguments bundle, so it is first parsed when
     * initAllComponents touches it.
     */
    val args by navArgs<ConfirmPageArgs>()
    private var _binding: ConfirmPageBinding? = null
    private val binding get() = _binding!!
    private var navController: NavController? = null
    var progressDialog: ProgressDialog?=null
    var preferences: AppSharedPreferences?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = ConfirmPageBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun initAllComponents() {
        binding.message.text = args.message
        binding.heading.text = args.heading
        binding.subHeading.text = args.subHeading
        binding.buttonText.text = args.buttonText
        // DiskCacheStrategy.ALL caches both the source and the resized image on disk; if the load
        // fails, ic_cross is drawn instead.
        Glide.with(requireContext())
            .load(args.image)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_cross)
            .into(binding.image)
        binding.apply.setOnClickListener(this)
        // Only created here; it is shown just before the loan request is sent.
        progressDialog = Helper.initProgressDialog(requireContext())
        preferences = AppSharedPreferences.getInstance(requireContext())
    }

    override fun onClick(v: View) {
        if (v.id == R.id.apply){
            // No account: call support instead of applying online
            if (args.account.length == 0){
                // ACTION_DIAL only pre-fills the dialer and does not place the call, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+915550100000")
                startActivity(intent)
            }else{
                progressDialog?.show()
                // The result returns asynchronously through onSuccess or onFailure on this
                // fragment.
                ApiCall.getInstance().let { it.IciciUserLoanApply(args.account,this) }
            }
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog?.dismiss()
        when(type){
            "IciciUser_LoanApply" ->{
                val response = data as Response<IciciUserLoanApplyModel>
                if (response.isSuccessful){
                    // Any other errorCode dismisses the dialog and shows nothing else.
                    if (response.body()!!.errorCode.equals("0")){
                        val t = response.body()!!.data.url
                        // ACTION_VIEW on an http(s) URI hands the link to a browser or another app
                        // that can open it.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(t))
                        startActivity(browserIntent)
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        // The error message is ignored, so a failed request only closes the dialog.
        progressDialog?.dismiss()
    }
}
