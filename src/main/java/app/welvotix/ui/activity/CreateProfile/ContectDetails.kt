/*
 * Prefills e-mail and mobile from the stored preferences, validates them, and sends one addCompany
 * call. That call carries every value the earlier steps gathered in navigation arguments. On a
 * reply with errorCode "0", the new company's id, name, logo and GSTIN are written to preferences,
 * settings are refreshed, and the whole host activity finishes. Otherwise the server message is
 * shown, and the user can edit the fields and submit again.
 */
package app.welvotix.ui.activity.CreateProfile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.welvotix.R
import app.welvotix.apiresponse.res.CreateProfileRes
import app.welvotix.database.AppSharedPreferences
import app.welvotix.helper.Helper
import app.welvotix.helper.UpdateSettings
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

import retrofit2.Response

/**
 * Last step: the company's e-mail and mobile (the account's by default), then the profile is
 * created. As on the profile form, the new profile becomes the active one.
 */
class ContectDetails : Fragment(), IApiCallback {
    private val args by navArgs<ContectDetailsArgs>()
    private lateinit var preferences: AppSharedPreferences
    private lateinit var email: EditText
    private lateinit var mobile: EditText
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Preferences must be assigned here, before the prefill below and before submit reads
        // userId.
        val view = inflater.inflate(R.layout.contect_details, container, false)
        preferences = AppSharedPreferences.getInstance(requireContext())
        email = view.findViewById(R.id.email)
        mobile = view.findViewById(R.id.mobile)
        progress = view.findViewById(R.id.progressBar)
        email.setText(preferences.emailId)
        mobile.setText(preferences.phoneNo)
        view.findViewById<View>(R.id.submit).setOnClickListener { submit() }
        view.findViewById<View>(R.id.previous).setOnClickListener { findNavController().popBackStack() }
        return view
    }

    private fun submit() {
        val mail = email.text.toString()
        val phone = mobile.text.toString()
        when {
            TextUtils.isEmpty(mail) -> error(R.string.enter_email, email)
            !Helper.isValidEmail(mail) -> error(R.string.valid_email, email)
            // Only a minimum of 10 characters is checked, so an 11-digit entry passes.
            phone.length < 10 -> error(R.string.number_validation, mobile)
            else -> {
                progress.visibility = View.VISIBLE
                val image = args.image
                // The logo flag is "1" only when the logo step passed a non-empty path; a skipped
                // logo sends an empty path with "0". The composition type is sent as the text of
                // its integer argument, which the company step sets to 0.
                ApiCall.getInstance().addCompany(preferences.userId, phone, mail, args.companyName,
                    Helper.showDeviceInfo(requireContext()), args.gstin, args.address, args.compositonType.toString(),
                    args.pincode, "", "", "", "", "", image ?: "", if (image.isNullOrEmpty()) "0" else "1",
                    args.bussiness, args.typeOnEntity, this)
            }
        }
    }

    private fun error(message: Int, field: EditText) {
        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show()
        field.requestFocus()
    }

    override fun onSuccess(type: String?, data: Any?) {
        // Replies that arrive after the fragment is detached are dropped, because requireContext
        // would throw then.
        if (!isAdded) return
        progress.visibility = View.GONE
        // A null body ends here with the progress bar hidden and no message shown.
        val res = (data as Response<CreateProfileRes>).body() ?: return
        if (res.errorCode == "0") {
            preferences.companyId = res.companyId
            preferences.companyName = res.companyName
            preferences.companyImage = res.companyLogo
            preferences.companyGstin = res.companyGstin
            // Created right after the company fields are stored, so it receives the new company;
            // the object itself is not kept.
            UpdateSettings(preferences)
            Toast.makeText(requireContext(), res.errorMsg, Toast.LENGTH_SHORT).show()
            // Finishing the host activity closes every step of the flow at once.
            requireActivity().finish()
        } else {
            Toast.makeText(requireContext(), res.errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(errorMsg: String?) {
        if (!isAdded) return
        progress.visibility = View.GONE
        Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
    }
}
