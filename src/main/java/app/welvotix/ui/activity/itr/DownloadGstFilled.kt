/*
 * A navigation destination that shows a payment-request message taken from its Safe Args and
 * offers a download button leading to GstReport. The message arrives as a navigation argument, and
 * the heading is set once the view is created. A UPI intent helper and a permission-result handler
 * are also defined here.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import app.welvotix.R
import app.welvotix.databinding.DownloadGstFilledBinding
import app.welvotix.helper.Helper
import app.welvotix.ui.activity.report.GstReport

class DownloadGstFilled : Fragment(), View.OnClickListener {
    private var _binding: DownloadGstFilledBinding? = null
    private val bind get() = _binding!!
    /**
     * Generated from the navigation graph; reading it before the fragment has arguments throws.
     */
    val args: DownloadGstFilledArgs by navArgs()
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DownloadGstFilledBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
    }

    private fun setUpUpi() {
        val sendIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        sendIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        startActivity(sendIntent)

    }

    private fun initAllComponents() {
        bind.download.setOnClickListener(this)
        progressDialog = Helper.initProgressDialog(requireContext())
        bind.heading.text = "Payment request send to ${args.message}"
    }

    override fun onClick(v: View) {
        if (v.id == R.id.download) {
            val intent = Intent(requireContext(), GstReport::class.java)
            // With NEW_TASK, CLEAR_TASK empties the current task, so GstReport becomes its root
            // and Back cannot return to this flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }


    /**
     * Handles request code 100 by walking permissions and grantResults together, since both arrays
     * share the same index order.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]
                    when (permission) {
                        "android.permission.READ_EXTERNAL_STORAGE" -> {
                        }
                    }
                }
            }
        }
    }

}
