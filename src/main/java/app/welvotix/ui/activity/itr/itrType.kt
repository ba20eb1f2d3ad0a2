/*
 * Offers the tax-type choices (income tax, GST, TDS) plus a back button, and loads the user's bank
 * accounts when the view appears. During setup it shows a progress dialog and requests accounts
 * using the user and company ids from preferences. The reply comes back through onSuccess or
 * onFailure, which hide the dialog. Income tax and TDS go to the same fields screen with different
 * arguments. GST depends on a preference flag, and back restarts the dashboard in a fresh task.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import app.welvotix.R
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.comingsoon.ComingSoon
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ItrTypeBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.DashboardActivity
import app.welvotix.utils.mUtil

import retrofit2.Response

class itrType : Fragment(),View.OnClickListener,IApiCallback {
    private var _binding: ItrTypeBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    var flag:Boolean = false
    var preferences: AppSharedPreferences?=null
    var progressDialog: ProgressDialog?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = ItrTypeBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView so the inflated views already exist when listeners
        // are attached.
        initAllComponents()
        settUpToolbar()
    }

    /**
     * The cast assumes the host activity is an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    private fun settUpToolbar() {
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.pay_tax)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initAllComponents() {
        binding.incomeTax.setOnClickListener(this)
        binding.gst.setOnClickListener(this)
        binding.tds.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        // Must be assigned before the request below reads userId and companyId, and before the GST
        // click reads isGSTAvail.
        preferences=AppSharedPreferences.getInstance(requireContext())
        progressDialog= Helper.initProgressDialog(requireContext())
        // Stays visible until either callback hides it.
        progressDialog?.show()
        ApiCall.getInstance().let { it.getBankAccounts(preferences!!.userId,preferences!!.companyId,this) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tds->{
                // TDS passes "1" and income tax passes "0" to the same itrTypeToItrFields action,
                // so the destination tells them apart by this argument.
                val action = itrTypeDirections.itrTypeToItrFields("1")
                v.findNavController().navigate(action)
            }
            R.id.incomeTax->{
                val action = itrTypeDirections.itrTypeToItrFields("0")
                v.findNavController().navigate(action)
            }
            R.id.gst->{
                // When the flag is false, a NoGstAvailabe dialog is shown instead of navigating.
                if (preferences!!.isGSTAvail){
                    v.findNavController().navigate(R.id.itr_type_to_gstFiling)
                }else{
                    mUtil.mLog("NO GST")
                    NoGstAvailabe().showNow(parentFragmentManager, "ALEX")
                }
            }
            R.id.back ->{
                val intent = Intent(requireContext(), DashboardActivity::class.java)
                // CLEAR_TASK only works together with NEW_TASK; together they wipe the current
                // task so the dashboard starts as its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    fun showComingSoon(){
        ComingSoon().showNow(parentFragmentManager, "ALEX")
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog?.let { it.hide() }
        when(type){
            "get_bank_accounts"->{
                var response = data as Response<get_bank_accountsModel>
                if (response.isSuccessful){
                    // An errorCode of "0" marks a successful reply.
                    if (response.body()!!.errorCode.equals("0"))
                    {
                        // flag becomes true when the first returned account has an id whose text
                        // is non-empty.
                        flag = response.body()!!.data[0].id.toString().length > 0
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog?.let { it.hide() }
        // The !! throws if the callback delivers a null message.
        mUtil.mToast(requireContext(),errorMg!!)
    }
}
