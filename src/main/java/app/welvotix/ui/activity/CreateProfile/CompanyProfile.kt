/*
 * Collects the company details and loads the state list at start for GSTIN validation. The GSTIN
 * box appears only when the previous step answered yes. When the focused GSTIN reaches 15
 * characters, a GST lookup runs, and its answer overwrites the name, address and pincode. Both
 * server replies arrive in onSuccess, told apart by their type string, and are ignored once the
 * view is gone. Next validates the fields and forwards every earlier argument, plus these fields,
 * to the contact step.
 */
package app.welvotix.ui.activity.CreateProfile

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.welvotix.R
import app.welvotix.apirequest.GSTUserRequest
import app.welvotix.apiresponse.data.StateData
import app.welvotix.apiresponse.res.GSTJsonResponse
import app.welvotix.apiresponse.res.StateRes
import app.welvotix.databinding.CompanyProfileBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

import retrofit2.Response

/**
 * Fourth step: type of entity, name, address, pincode and, when the business has GST, the GSTIN
 * (checked against the state codes; a full GSTIN fills the other fields from the GST lookup).
 */
class CompanyProfile : Fragment(), IApiCallback {
    private val args by navArgs<CompanyProfileArgs>()
    private var _binding: CompanyProfileBinding? = null
    private val bind get() = _binding!!
    /**
     * Filled by the get_supply_code reply and empty until then. This is the list Helper.isGSTValid
     * checks the GSTIN prefix against.
     */
    private val states = ArrayList<StateData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CompanyProfileBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.gstContainer.visibility = if (args.gstFlag) View.VISIBLE else View.GONE
        // Turns typed letters into capitals before the watcher below reads the text.
        bind.etGstin.filters = arrayOf(InputFilter.AllCaps())
        bind.etGstin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Needs focus and exactly 15 characters. Each edit that lands on length 15 sends
                // one lookup, and typing a 16th character sends none.
                if (bind.etGstin.hasFocus() && s?.length == 15) {
                    bind.progressBar.visibility = View.VISIBLE
                    val request = GSTUserRequest()
                    request.userGstNo = s.toString()
                    ApiCall.getInstance().fetchGSTUserData(request, this@CompanyProfile)
                }
            }
        })
        ApiCall.getInstance().getSupplyCode(this)
        bind.next.setOnClickListener { validate() }
        bind.previous.setOnClickListener { findNavController().popBackStack() }
    }

    private fun validate() {
        val name = bind.companyName.text.toString()
        val address = bind.address.text.toString()
        val pincode = bind.pinCode.text.toString()
        // Without GST, an empty string is sent on instead of whatever the hidden field holds.
        val gstin = if (args.gstFlag) bind.etGstin.text.toString() else ""
        val entity = bind.spinner.selectedItem.toString()
        // Checks run in order and stop at the first failure; for example, a 5-digit pincode is
        // reported even when the GSTIN is also wrong. The state check can take the first two
        // characters because the check before it already requires 15.
        when {
            TextUtils.isEmpty(name) -> error(R.string.enter_c_name, bind.companyName)
            TextUtils.isEmpty(address) -> error(R.string.enter_address_, bind.address)
            pincode.length != 6 -> error(R.string.pincode_validation, bind.pinCode)
            args.gstFlag && gstin.length != 15 -> error(R.string.val_gstin_15_digit, bind.etGstin)
            args.gstFlag && !Helper.isGSTValid(gstin.substring(0, 2), states) -> error(R.string.invalid_gstin_number, bind.etGstin)
            // Spinner position 0 counts as no entity chosen.
            bind.spinner.selectedItemPosition == 0 ->
                Toast.makeText(requireContext(), "Please select type of entity", Toast.LENGTH_SHORT).show()
            else -> findNavController().navigate(CompanyProfileDirections.companyProfileToContectDetails(
                args.bussiness, args.imagePath, entity, gstin, name, address, pincode, 0))
        }
    }

    private fun error(message: Int, field: View) {
        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show()
        field.requestFocus()
    }

    override fun onSuccess(type: String?, data: Any?) {
        // Replies can arrive after onDestroyView; with no binding there is nothing to update.
        if (_binding == null) return
        if (type == "get_supply_code") {
            val res = (data as Response<StateRes>).body()
            // Only errorCode "0" adds states; any other reply leaves the list as it was.
            if (res != null && res.errorCode == "0") states.addAll(res.data)
        } else if (type == "gst_user_data") {
            bind.progressBar.visibility = View.GONE
            val res = (data as Response<GSTJsonResponse>).body()
            if (res != null && res.status == "success" && res.data != null) {
                bind.companyName.setText(res.data.tradenam)
                bind.address.setText(res.data.address2)
                // An empty pincode from the lookup keeps what the user typed, while the name and
                // address are always replaced.
                if (!TextUtils.isEmpty(res.data.pncd)) bind.pinCode.setText(res.data.pncd)
            } else if (res != null) {
                // A status other than success is shown as a toast; a null body shows nothing at
                // all.
                Toast.makeText(requireContext(), res.status, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(errorMsg: String?) {
        // The binding may already be gone, so both the progress bar and the toast go through null
        // checks.
        _binding?.progressBar?.visibility = View.GONE
        if (_binding != null) Toast.makeText(requireContext(), errorMsg ?: "Unable to load data, please try again", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
