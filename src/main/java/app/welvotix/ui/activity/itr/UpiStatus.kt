/*
 * Result screen after a UPI tax payment request, from which the ITR report is opened. The
 * navigation args supply the text shown in the heading and the tax type. The download click turns
 * the tax type into an Int "flag" extra for ItrReport. The binding follows the fragment's view
 * lifecycle: it is set in onCreateView and read through bind.
 */
package app.welvotix.ui.activity.itr

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.welvotix.R
import app.welvotix.databinding.UpiStatusBinding
import app.welvotix.helper.Helper
import app.welvotix.ui.activity.report.ItrReport

class UpiStatus : Fragment(),View.OnClickListener {
    private var _binding: UpiStatusBinding? = null
    val args: UpiStatusArgs by navArgs()
    private val bind get() = _binding!!
    var progressDialog : ProgressDialog?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UpiStatusBinding.inflate(inflater, container, false)
        return bind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()


    }

    private fun initAllComponents(){
        bind.download.setOnClickListener(this)
        progressDialog= Helper.initProgressDialog(requireContext())
        bind.heading.text= "Payment request send to ${args.message}"
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.download->{
                val intent=Intent(requireContext(),ItrReport::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK together with NEW_TASK starts ItrReport in a fresh task and clears
                // the current one, so back does not return to this payment flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // taxType is a string, so "0" becomes 0; a value that is not a whole number makes
                // toInt throw NumberFormatException.
                val flag:Int=args.taxType.toInt()
                intent.putExtra("flag",flag)
                 startActivity(intent)

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 100 is inspected, and permissions and grantResults are walked by
            // the same index.
            100 ->{
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    }
                }
            }

        }

    }
}
