/*
 * Shows a bottom sheet where a user sets up automatic recurring invoicing, and sends the chosen
 * settings to the server. After the view is created, a delayed call loads the current schedule and
 * customer contact data. onSuccess then fills the form through setReminder, which also attaches
 * the listeners. If the load fails, onFailure attaches the listeners without filling the form.
 * Saving checks the form and the host activity's plan in setListener and setReminderReq, and sends
 * the request. The same onSuccess callback handles the save reply, told apart by its flag.
 */
package app.welvotix.ui.bottomsheet

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import app.welvotix.databinding.ContentReminderLayoutBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import retrofit2.Response

/**
 * Acts as its own API callback and as the click listener for the period radio buttons, so both
 * network replies and radio clicks come back into this class.
 */
class ReminderBottomSheetDialog2 : BaseBottomSheetDialogFragment(), IApiCallback, View.OnClickListener {

    private var _binding: ContentReminderLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, so async callbacks check _binding
     * before using it.
     */
    private val binding get() = _binding!!
    /**
     * These five values come only from the arguments bundle built in newInstance, and they are
     * sent unchanged in both requests.
     */
    private var userId: String? = ""
    private var companyId: String? = ""
    private var invoiceId: String? = ""
    private var customerId: String? = ""
    private var type: String? = ""
    /**
     * Holds only the first element of the response's data list, or stays null when the list is
     * empty or the call failed.
     */
    private var schedulerData: SchedulerData? = null
    private var customerData: CustomerData? = null
    /**
     * Parsed from timeStatus; the value 5 means the start date is shown as not active.
     */
    private var position = 0
    private var date: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            // The cast throws if the sheet container is missing, and the catch below absorbs it,
            // so the dialog then opens at its default height.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            if (view != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ContentReminderLayoutBinding.inflate(inflater, container, false)
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so any of these can become null.
            userId = bundle.getString("userid")
            companyId = bundle.getString("companyid")
            invoiceId = bundle.getString("invoiceid")
            customerId = bundle.getString("customerId")
            type = bundle.getString("type")
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss() // Close the BottomSheet when close button is clicked
        }
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_grey_24dp, 0, 0, 0)
        binding.tvTitle.text = getString(R.string.schedule_auto_invoicing)
        // The data load starts 300 ms after the view exists rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed({ this.getSchedulerData() }, 300)
    }

    private fun getSchedulerData() {
        val apiReq = SchedulerRequest()
        apiReq.userId = userId
        apiReq.companyId = companyId
        apiReq.invoiceId = invoiceId
        apiReq.type = type
        progressDialog.show()
        ApiCall.getInstance().getInvoiceRecuringData(apiReq, this)
    }

    override fun onSuccess(flag: String?, response: Any?) {
        progressDialog.dismiss()
        // The flag tells the two request types apart, because one callback serves both the load
        // and the save.
        if (flag.equals("get_data")) {
            val req = response as Response<SchedulerResponse>
            if (req.isSuccessful) {
                // An errorCode of "0" is the success case; any other code leaves both cached
                // objects untouched, but the form is still set up below.
                if (req.body()?.errorCode == "0") {
                    val schedulerData = req.body()?.data
                    if (schedulerData != null && schedulerData.size > 0) {
                        this.schedulerData = req.body()?.data!![0]
                    }
                    val customerData = req.body()?.customerData
                    if (customerData != null && customerData.isNotEmpty()) {
                        this.customerData = req.body()?.customerData!![0]
                    }
                }
            }
            // Guards against a reply that arrives after the binding was cleared in onDestroy.
            if (_binding == null) return
            setReminder()
        } else if (flag.equals("set_reminder")) {
            val basicResponse = response as Response<BasicResponse>
            if (basicResponse.isSuccessful) {
                // The server message is shown for both success and error codes, but the sheet
                // closes only on "0".
                Toast.makeText(context, basicResponse.body()!!.errorMsg, Toast.LENGTH_LONG).show()
                if (basicResponse.body()?.errorCode == "0") {
                    dismiss()
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        if (_binding == null) return
        Toast.makeText(context, errorMg, Toast.LENGTH_LONG).show()
        // Listeners are still attached so the user can fill the form by hand and save after a
        // failed load.
        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setReminder() {
        try {
            if (customerData != null) {
                binding.etEmailBox.setText(customerData!!.email)
                // A null mobile or countryCode throws here, and the catch skips the rest of the
                // fill but still reaches setListener.
                var phone = customerData!!.mobile!!
                if (phone.startsWith("+")) {
                    // Strips only one leading plus sign, since the country picker supplies the
                    // code; for example "+15550100" becomes "15550100".
                    phone = phone.substring(1)
                }
                binding.etMobileBox.setText(phone)
                binding.ccp.setCountryForPhoneCode(customerData!!.countryCode!!)
            }
            if (schedulerData != null) {
                // A non-numeric timeStatus throws here, leaving the checkboxes, date and radio
                // buttons unfilled.
                position = schedulerData!!.timeStatus.toInt()
                val list: List<String>?
                val stringList = schedulerData!!.userCustomerStatus
                list =
                    Gson().fromJson(stringList, object : TypeToken<List<String>>() {}.type)
                if (list != null && list.size > 0) {
                    for (i in list.indices) {
                        if (list[i] == "1") {
                            binding.cb1.isChecked = true
                        } else if (list[i] == "2") {
                            binding.cb2.isChecked = true
                        }
                    }
                }
                // date holds the start date of a running schedule, else today's date, unless the
                // picker changes it.
                date = Helper.getCurrentDate()
                binding.tvTime.text = resources.getString(R.string.starts_from, date)
                if (!TextUtils.isEmpty(schedulerData!!.dates)) {
                    if (position == 5) {
                        binding.tvTime.text = resources.getString(R.string.service_not_active)
                    } else {
                        date = schedulerData!!.dates
                        binding.tvTime.text = resources.getString(R.string.starts_from, date)
                    }
                } else binding.tvTime.text = resources.getString(R.string.starts_from, "")
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.setOnClickListener {
                    callDate()
                }
                // Restores the saved period using the same code-to-button mapping that
                // getCheckedPos uses for saving.
                when (schedulerData!!.timeStatus) {
                    "1" -> binding.rb1.isChecked = true
                    "2" -> binding.rb2.isChecked = true
                    "3" -> binding.rb3.isChecked = true
                    "4" -> binding.rb4.isChecked = true
                    "5" -> binding.rb5.isChecked = true
                    "6" -> binding.rbQuarterly.isChecked = true
                    "7" -> binding.rbHalfYearly.isChecked = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setListener()
    }

    private fun setListener() {
        // Only these five buttons route through onClick; rbQuarterly and rbHalfYearly have no
        // listener set here.
        binding.rb1.setOnClickListener(this)
        binding.rb2.setOnClickListener(this)
        binding.rb3.setOnClickListener(this)
        binding.rb4.setOnClickListener(this)
        binding.rb5.setOnClickListener(this)
        binding.btnSave.setOnClickListener {
            val context = activity
            // The save runs only when the host is a BaseActivity on the enterprise plan; other
            // plans get an upgrade prompt, and other hosts do nothing.
            if (context is BaseActivity) {
                if (context.isEnterprisePlan) {
                    setReminderReq()
                } else {
                    context.upgradePlanAlert()
                }
            }
        }
    }

    private fun callDate() {
        val myCalendar = Calendar.getInstance()
        val mYear = myCalendar[Calendar.YEAR]
        val mMonth = myCalendar[Calendar.MONTH]
        val mDay = myCalendar[Calendar.DAY_OF_MONTH]
        // The picker always opens on today's date, not on the currently chosen start date.
        val mDatePicker = DatePickerDialog(
            requireContext(),
            { _, year: Int, month: Int, day: Int ->
                date = Helper.getFinalDateValidUpto(year, month, day)
                binding.tvTime.text = resources.getString(R.string.starts_from, date)
            },
            mYear,
            mMonth,
            mDay
        )
        mDatePicker.show()
    }

    private fun setReminderReq() {
        // At least one contact is required, and an email is checked only when one is entered, so a
        // mobile alone passes.
        if (((TextUtils.isEmpty(binding.etMobileBox.text.toString().trim()) &&
                    (TextUtils.isEmpty(binding.etEmailBox.text.toString().trim()))))
        ) showToast("Please enter mobile number or email address")
        else if ((!TextUtils.isEmpty(binding.etEmailBox.text.toString().trim()) &&
                    !Helper.isValidEmail(binding.etEmailBox.text.toString().trim()))
        ) showToast("Please enter valid email address") else {
            var dateReq: String?
            dateReq = if (getCheckedPos() != "5" && !TextUtils.isEmpty(date)) {
                Helper.getCurrentDate1(date)
            } else {
                "00-00-0000"
            }
            val apiReq = SetReminderRequest()
            apiReq.userId = userId
            apiReq.companyId = companyId
            apiReq.periods = getCheckedPos()
            // The empty string means the option is unchecked; the codes "1" and "2" match the
            // values read from userCustomerStatus.
            apiReq.profileStatus = if (binding.cb1.isChecked) "1" else ""
            apiReq.customerStatus = if (binding.cb2.isChecked) "2" else ""
            apiReq.dates = dateReq
            apiReq.type = type
            apiReq.countryCode = binding.ccp.selectedCountryCodeWithPlus
            apiReq.mobile = binding.etMobileBox.text.toString().trim()
            apiReq.email = binding.etEmailBox.text.toString().trim()
            apiReq.customerId = customerId
            apiReq.invoiceId = invoiceId
            progressDialog.show()
            ApiCall.getInstance().setInvoiceRecurring(apiReq, this)
        }
    }

    /**
     * Returns "" when no button is checked, for example after onClick clears the group.
     */
    private fun getCheckedPos(): String =
        when (binding.rg.checkedRadioButtonId) {
            R.id.rb1 -> "1"
            R.id.rb2 -> "2"
            R.id.rb3 -> "3"
            R.id.rb4 -> "4"
            R.id.rb5 -> "5"
            R.id.rbQuarterly -> "6"
            R.id.rbHalfYearly -> "7"
            else -> ""
        }

    override fun onClick(view: View?) {
        if (view is RadioButton) {
            // A period cannot be chosen until at least one checkbox is ticked; otherwise the
            // selection is cleared.
            if (!binding.cb1.isChecked && !binding.cb2.isChecked) {
                Toast.makeText(
                    context,
                    getString(R.string.kindly_select_one_of_the_above),
                    Toast.LENGTH_SHORT
                ).show()
                binding.rg.clearCheck()
                return
            }
            val button = view
            if (!button.isChecked) button.isChecked = true
            // Each period except rb5 opens the date picker at once, so the start date can be
            // chosen with it.
            if (button.id != R.id.rb5) callDate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here, so late callbacks must check _binding before touching views.
        _binding = null
    }

    companion object {
        /**
         * customerId is the only argument that may be null, and it is stored as null in the
         * bundle.
         */
        fun newInstance(
            userId: String,
            companyId: String,
            invoiceId: String,
            customerId: String?,
            type: String
        ): ReminderBottomSheetDialog2 {
            val bundle = Bundle()
            bundle.putString("userid", userId)
            bundle.putString("companyid", companyId)
            bundle.putString("invoiceid", invoiceId)
            bundle.putString("customerId", customerId)
            bundle.putString("type", type)
            val dialog = ReminderBottomSheetDialog2()
            dialog.arguments = bundle
            return dialog
        }
    }
}
