/*
 * Shows a bottom sheet in which one customer's or vendor's reminder schedule is loaded, edited and
 * saved. After the view is created it fetches scheduler data through ApiCall, and the shared
 * IApiCallback methods route each reply by its type name: "get_data" fills the form, and
 * "set_reminder" shows the server message and closes the sheet on success. The fields userId,
 * companyId and vendorID come from the arguments, while hour and minut carry the reminder time
 * between the loaded data, the time picker, the radio buttons and the save request. Listeners are
 * attached only after the load reply or failure, so until then the radio buttons and save button
 * have no handlers from this class.
 */
package app.welvotix.ui.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Toast

import app.welvotix.R
import app.welvotix.apirequest.SchedulerRequest
import app.welvotix.apirequest.SetReminderRequest
import app.welvotix.apiresponse.SchedulerResponse
import app.welvotix.apiresponse.data.CustomerData
import app.welvotix.apiresponse.data.SchedulerData
import app.welvotix.apiresponse.res.BasicResponse
import app.welvotix.databinding.ContentReminderLayout3Binding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Response

class ReminderBottomSheetDialog() : BaseBottomSheetDialogFragment(), IApiCallback,
    View.OnClickListener {

    private var _binding: ContentReminderLayout3Binding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroy has
     * cleared it, which is why the callbacks check _binding first.
     */
    private val binding: ContentReminderLayout3Binding
        get() = _binding!!

    private var userId: String? = ""
    private var companyId: String? = ""
    private var vendorID: String? = ""
    private var schedulerData: SchedulerData? = null
    private var customerData: CustomerData? = null
    /**
     * Holds timeStatus as an int; the value 5 makes the time label show the service-not-active
     * text instead of a time.
     */
    private var position = 0

    companion object {
        fun newInstance(
            userId: String,
            companyId: String,
            vendorId: String,
            mobile: String?,
            email: String?,
            type: String
        ): ReminderBottomSheetDialog {
            // These keys are read back later: userid, companyid and vendorid in onCreateView, and
            // type whenever a request is built.
            val args = Bundle().apply {
                putString("userid", userId)
                putString("companyid", companyId)
                putString("vendorid", vendorId)
                putString("mobile", mobile)
                putString("email", email)
                putString("type", type)
            }
            val fragment = ReminderBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully expanded each time it is shown, instead of opening at its default
        // peek height.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Expands only while the fragment's view exists; if the sheet frame is not found, the
            // !! throws and the catch below only prints it.
            if (view != null) {
                val behavior = BottomSheetBehavior.from((bottomSheet!!))
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ContentReminderLayout3Binding.inflate(inflater, container, false)
        arguments?.let {
            userId = it.getString("userid")
            companyId = it.getString("companyid")
            vendorID = it.getString("vendorid")
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { this.dismiss() }

        // Loads the schedule 300 ms after the view is created, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            getSchedulerData()
        }, 300)
    }

    private fun getSchedulerData() {
        val schedulerRequest = SchedulerRequest()
        schedulerRequest.apply {
            this.userId = this@ReminderBottomSheetDialog.userId
            companyId = this@ReminderBottomSheetDialog.companyId
            this.customerId = vendorID
            // The type argument is sent as customerVendorStatus, and the same value is sent again
            // when saving.
            customerVendorStatus = arguments?.getString("type")

        }

        // Shown here and dismissed at the start of onSuccess or onFailure, whichever reply
        // arrives.
        progressDialog.show()
        ApiCall.getInstance().getSchedulerData(schedulerRequest, this)
    }


    override fun onSuccess(typeName: String?, response: Any?) {
        progressDialog.dismiss()
        when (typeName) {
            "get_data" -> {
                val objResponse = response as Response<SchedulerResponse>
                if (objResponse.isSuccessful) {
                    if (objResponse.body()?.errorCode == "0") {
                        // Only the first element of data and of customerData is used; an empty
                        // list leaves the field null, so that part of the form stays blank.
                        if (objResponse.body()?.data?.isNotEmpty() == true)
                            schedulerData = objResponse.body()!!.data[0]
                        if (objResponse.body()!!.customerData?.isNotEmpty() == true) {
                            customerData = objResponse.body()!!.customerData[0]
                        }
                    }
                }
                // setReminder runs even when the reply was unsuccessful so that listeners still
                // get attached; it is skipped if the view has already been destroyed.
                if (_binding != null) setReminder()
            }

            "set_reminder" -> {
                val objResponse = response as Response<BasicResponse>
                if (objResponse.isSuccessful) {
                    // The server message is shown for any HTTP-successful reply, but the sheet
                    // closes only when errorCode is "0".
                    Toast.makeText(context, objResponse.body()!!.errorMsg, Toast.LENGTH_LONG).show()
                    if (objResponse.body()?.errorCode == "0") {
                        this.dismiss()
                    }
                }
            }
        }
    }

    /**
     * On failure the progress dialog is hidden, the error is shown and the listeners are attached.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        // The view may be gone by the time the reply arrives, so nothing touches the binding then.
        if (_binding == null) return
        Toast.makeText(context, errorMg, Toast.LENGTH_LONG).show()
        setListener()
    }


    @SuppressLint("SetTextI18n")
    private fun setReminder() {
        try {
            customerData?.let {
                binding.etEmailBox.setText(it.email)
                // A leading plus is removed because the country picker holds the code separately,
                // e.g. "+14155550100" becomes "14155550100".
                var mobile = it.mobile!!
                if (mobile.startsWith("+")) {
                    mobile = mobile.substring(1)
                }
                binding.etMobileBox.setText(mobile)
                binding.ccp.setCountryForPhoneCode(it.countryCode!!)
            }

            schedulerData?.let {
                // A failure here or in any !! below exits this whole block into the outer catch,
                // leaving later fields unset, but setListener still runs.
                position = it.timeStatus!!.toInt()
                var dataPastArray: List<String?>? = null
                val gson = Gson()
                // userCustomerStatus is a JSON string array; for example ["1","2"] checks both cb1
                // and cb2, while values other than "1" and "2" are ignored.
                dataPastArray =
                    gson.fromJson(
                        schedulerData!!.userCustomerStatus,
                        object : TypeToken<List<String?>?>() {}.type
                    )
                if (dataPastArray != null && dataPastArray.isNotEmpty()) {
                    for (i in dataPastArray.indices) {
                        when {
                            dataPastArray[i] == "1" -> {
                                binding.cb1.isChecked = true
                            }
                            dataPastArray[i] == "2" -> {
                                binding.cb2.isChecked = true
                            }
                        }
                    }
                }
                if (position == 5) {
                    binding.tvTime.text = resources.getString(R.string.service_not_active)
                } else {
                    binding.tvTime.text =
                        resources.getString(R.string.time, schedulerData!!.times)
                    try {
                        // times is split on ":", so "09:30" gives hour 9 and minut 30; a malformed
                        // value leaves the previous hour and minut unchanged.
                        val strQualified = schedulerData!!.times!!
                        val earray = strQualified.split(":").toTypedArray()
                        hour = earray[0].toInt()
                        minut = earray[1].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.setOnClickListener {
                    callTime()
                }
                // Checks the radio button that matches the stored status; codes outside "1" to "5"
                // leave the group unchecked.
                when (schedulerData!!.timeStatus) {
                    "1" -> {
                        binding.rb1.isChecked = true
                    }
                    "2" -> {
                        binding.rb2.isChecked = true
                    }
                    "3" -> {
                        binding.rb3.isChecked = true
                    }
                    "4" -> {
                        binding.rb4.isChecked = true
                    }
                    "5" -> {
                        binding.rb5.isChecked = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setListener()
    }

    private fun setListener() {
        binding.rb1.setOnClickListener(this)
        binding.rb2.setOnClickListener(this)
        binding.rb3.setOnClickListener(this)
        binding.rb4.setOnClickListener(this)
        binding.rb5.setOnClickListener(this)
        binding.btnSave.setOnClickListener {
            // Saving requires the host to be a BaseActivity on the enterprise plan; other plans
            // get the upgrade alert, and any other host does nothing.
            if (activity is BaseActivity) {
                if ((activity as BaseActivity).isEnterprisePlan) {
                    setReminderReq()
                } else {
                    (activity as BaseActivity).upgradePlanAlert()
                }
            }
        }
    }

    /**
     * The reminder time sent by setReminderReq; it is filled from the loaded data or the picker
     * and reset to 0:00 when rb5 is chosen.
     */
    private var hour = 0
    private var minut = 0
    private fun callTime() {
        // Follows the device's 12 or 24 hour setting for the picker face only; hour is always
        // stored as 0 to 23.
        val is24 = DateFormat.is24HourFormat(context)

        // Picker starts at 00:00; the chosen time is kept for the reminder request
        TimePickerDialog(
            context,
            { view, hourOfDay, minute ->
                hour = hourOfDay
                minut = minute
                binding.tvTime.text = getString(R.string.time, "$hour:$minut")
            },
            0,
            0,
            is24
        ).show()
    }


    private fun setReminderReq() {
        var time = ""
        // At least one contact is required, and an email, if given, must pass Helper.isValidEmail;
        // a mobile number is not checked further.
        if (TextUtils.isEmpty(
                binding.etMobileBox.text.toString().trim()
            ) && TextUtils.isEmpty(binding.etEmailBox.text.toString().trim())
        ) {
            showToast("Please enter mobile number or email address")
        } else if (!TextUtils.isEmpty(binding.etEmailBox.text.toString().trim()) && !Helper.isValidEmail(
                binding.etEmailBox.text.toString().trim()
            )
        ) {
            showToast("Please enter valid email address")
        } else {
            // Builds the time string from hour and minut, e.g. 9 and 0 give "9:00", and 14 and 30
            // give "14:30".
            if (minut == 0) {
                time = "$hour:00"
            } else {
                time = "$hour:$minut"
            }
            val setReminderRequest = SetReminderRequest()
            setReminderRequest.apply {
                this.userId = this@ReminderBottomSheetDialog.userId
                companyId = this@ReminderBottomSheetDialog.companyId
                this.customerId = vendorID
                periods = getCheckedPos()
                // These flags mirror the values parsed from userCustomerStatus: "1" for cb1, "2"
                // for cb2, and an empty string when unchecked.
                profileStatus = if (binding.cb1.isChecked) "1" else ""
                customerStatus = if (binding.cb2.isChecked) "2" else ""
                customerVendorStatus = arguments?.getString("type")
                // The country code is sent with its plus sign, while the mobile field holds only
                // the digits after it.
                countryCode = binding.ccp.selectedCountryCodeWithPlus
                mobile = binding.etMobileBox.text.trim().toString()
                email = binding.etEmailBox.text.toString().trim()
                times = time

            }
            progressDialog.show()
            ApiCall.getInstance().setScheduler(setReminderRequest, this)
        }
    }

    private fun getCheckedPos(): String {
        // Maps the checked radio button to the same "1" to "5" codes that timeStatus uses; with
        // nothing checked it returns an empty string.
        return when (binding.rg.checkedRadioButtonId) {
            R.id.rb1 -> {
                "1"
            }
            R.id.rb2 -> {
                "2"
            }
            R.id.rb3 -> {
                "3"
            }
            R.id.rb4 -> {
                "4"
            }
            R.id.rb5 -> {
                "5"
            }
            else -> {
                ""
            }
        }

    }

    override fun onClick(view: View) {
        if (view is RadioButton) {
            // A period can be chosen only after at least one checkbox is ticked; otherwise the
            // selection is cleared and a hint is shown.
            if (!binding.cb1.isChecked && !binding.cb2.isChecked) {
                Toast.makeText(
                    context, getString(R.string.kindly_select_one_of_the_above), Toast.LENGTH_SHORT
                ).show()
                binding.rg.clearCheck()
                return
            }
            val checked = view.isChecked
            if (!checked) {
                view.isChecked = true
            }
            // rb5 carries no time, so it resets the time to 0:00; every other period opens the
            // picker to choose one.
            if (view.getId() == R.id.rb5) {
                hour = 0
                minut = 0
            } else {
                callTime()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding here is what the _binding null checks in the API callbacks rely on.
        _binding = null
    }

}
