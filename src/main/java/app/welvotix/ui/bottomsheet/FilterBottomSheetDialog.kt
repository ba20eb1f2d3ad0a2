/*
 * A filter bottom sheet for list screens, whose fields, hints and lookup requests all depend on
 * the "TYPE" argument passed to newInstance. It collects a date range, a customer or vendor, a
 * status, and a nature of expense or payment mode. It either hands these to the host through the
 * fragment result "FILTER_INVOICE" or, for the "report" type, builds a report URL and downloads a
 * PDF or Excel file. Lookup requests go through ApiCall with this fragment as the callback, and
 * onSuccess fills the lists that the picker dialogs read later. Date pickers write display text
 * into dateRangeTv and keep the raw "yyyy/MM/dd - yyyy/MM/dd" range in its tag, which setFilter
 * and downloadR split apart again.
 */
package app.welvotix.ui.bottomsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.welvotix.R
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apirequest.PurchaseExpenseReq
import app.welvotix.apiresponse.data.CustomerData
import app.welvotix.apiresponse.data.PaymentModeData
import app.welvotix.apiresponse.data.PurchaseExpenseData
import app.welvotix.apiresponse.data.VendorData
import app.welvotix.apiresponse.res.CustomerListRes
import app.welvotix.apiresponse.res.GetVendorResponse
import app.welvotix.apiresponse.res.PaymentModeResponse
import app.welvotix.apiresponse.res.PurchaseExpenseRes
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.FilterBottonSheetDialogBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Response

/**
 * The fragment is itself the IApiCallback for the four lookup requests, and onSuccess routes their
 * responses by the key string passed to it.
 */
class FilterBottomSheetDialog : BaseBottomSheetDialogFragment(), IApiCallback {

    /**
     * Set in onCreateView; because binding is nullable, every view access below uses safe calls
     * and does nothing when no view exists.
     */
    private var _binding: FilterBottonSheetDialogBinding? = null

    private val binding get() = _binding
    /**
     * The internal date format, used for the tag and for the report URL; Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale is.
     */
    private val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    /**
     * The display format shown to the user in dateRangeTv.
     */
    private val dateFormatter2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    /**
     * Filled only by onSuccess, so a picker opened before its response has arrived lists fewer or
     * no names.
     */
    private var customerList = ArrayList<CustomerData>()
    private var vendorList = ArrayList<VendorData>()
    private var expenseList = ArrayList<PurchaseExpenseData>()
    private var paymentModeList = ArrayList<PaymentModeData>()
    /**
     * Read from the "TYPE" argument in onViewCreated and becomes null if no argument was set.
     * Until then it is "", which matches none of the type strings compared below.
     */
    private var type: String? = ""
    companion object {
        /**
         * The type travels in the arguments bundle, so it is still available to onViewCreated
         * after the fragment is recreated.
         */
        fun newInstance(type: String): FilterBottomSheetDialog {
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            val fragment = FilterBottomSheetDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns the root itself and the system
        // attaches it.
        _binding = FilterBottonSheetDialogBinding.inflate(inflater, container, false)
        // If wiring a listener throws, the exception is only printed and the view is still
        // returned, so later listeners may be left unset.
        try {

            binding?.CustomerTv?.setOnClickListener {
                setCustomerListAdapter()
            }
            binding?.natureOfExpenseTv?.setOnClickListener {
                setNatureOfExpenseAdapter()
            }
            // The Boolean tells downloadR the format: false asks for an Excel file and true asks
            // for a PDF.
            binding?.ivExcel?.setOnClickListener {
                downloadR(false)
            }
            binding?.ivPdf?.setOnClickListener {
                downloadR(true)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For "report" the filter button is hidden and the title changes. Customers, vendors and
        // payment modes are all fetched for it. Every other type hides the file-type row.
        type = arguments?.getString("TYPE")
        if (type == "report") {
            binding?.filterBtn?.visibility = View.GONE
            binding?.titleTv?.text = "Download Report"
        } else {
            binding?.liFileType?.visibility = View.GONE
        }
        // These types have no status filter, so paymentStatusTv is hidden and setFilter later
        // sends an empty PAYMENT_STATUS.
        if (type == "quotation" || type == "credit_note" || type == "debit_note" || type == "purchase_list" || type == "delivery_challan" || type == "transaction_list" || type == "invoice_scheduler") {
            binding?.paymentStatusTv?.visibility = View.GONE
        }
        // This must run before the fetch checks below, because they test whether CustomerTv is
        // visible.
        if (type == "credit_note" || type == "debit_note"|| type == "delivery_challan" || type == "document_list" || type == "transaction_list") {
            binding?.CustomerTv?.visibility = View.GONE
        }
        binding?.dateRangeTv?.setOnClickListener {
            showDateRangeOptions()
        }
        binding?.paymentStatusTv?.setOnClickListener {
            showStatusOptions()
        }
        binding?.filterBtn?.setOnClickListener {
            setFilter()
        }
        binding?.ivBClose?.setOnClickListener {
            dismiss()
        }
        // Customer names are fetched only while the field is visible and the type is not a
        // vendor-side one. For example, "quotation" fetches customers and "purchase_order" does
        // not.
        if (binding?.CustomerTv?.isVisible == true && type != "credit_note" && type != "purchase_order" && type != "debit_note" && type != "purchase_list" && type != "expense") {
            getCustomerList()
        }
        // The vendor_name hint is more than a label: setCustomerListAdapter compares the hint
        // against it to decide whether to list vendors.
        if (type != "debit_note" && binding?.CustomerTv?.isVisible == true && (type == "purchase_order" || type == "purchase_list" || type == "expense")) {
            binding?.CustomerTv?.hint = getString(R.string.vendor_name)
            getVendorList()
        }
        // Both of these types also pass the customer check above, so they fetch customers and
        // vendors alike.
        if (type == "report" || type == "invoice_scheduler") {
            binding?.CustomerTv?.hint = getString(R.string.party_name2)
            getVendorList()
        }
        // The same field serves two purposes: nature of expense for "expense" and mode of payment
        // for "report". Every other type hides it.
        if (type == "expense") {
            binding?.natureOfExpenseTv?.hint = getString(R.string.nature_of_expense)
            getNatureOfExpense()
        } else if (type == "report") {
            binding?.natureOfExpenseTv?.hint = getString(R.string.mode_of_payment)
            getPaymentMode()
        } else {
            binding?.natureOfExpenseTv?.visibility = View.GONE
        }
        binding?.filterBtn?.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.grad_color_2)
    }

    /**
     * The option list is a string array chosen by type. The chosen text is written straight into
     * paymentStatusTv, and setFilter maps it to a code later.
     */
    private fun showStatusOptions() {
        val alertDialog = AlertDialog.Builder(requireContext())
        val view: View = LayoutInflater.from(context).inflate(R.layout.custom_title, null)
        val tv = view.findViewById<TextView>(R.id.titleTv)
        tv.text = if (type == "report") {
            getString(R.string.payment_mode)
        } else {
            getString(R.string.status)
        }
        alertDialog.setCustomTitle(view)
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.row_spinner_2)
        val array = when(type){
            "purchase_order" -> R.array.purchase_status
            "report" -> R.array.payment_mode2
            "document_list" -> R.array.document_status
            else -> R.array.payment_status
        }
        adapter.addAll(ArrayList<String>().apply {
            addAll(resources.getStringArray(array))
        })
        alertDialog.setAdapter(adapter) { _, which ->
            binding?.paymentStatusTv?.text = adapter.getItem(which)
            val selectedItem = adapter.getItem(which)
        }
        alertDialog.show()

    }
    /**
     * The order of the added labels must match the indexes in the when block below, because the
     * click handler receives only the position.
     */
    private fun showDateRangeOptions() {
        val builder = AlertDialog.Builder(requireContext())
        val view: View = LayoutInflater.from(context).inflate(R.layout.custom_title, null)
        val tv = view.findViewById<TextView>(R.id.titleTv)
        tv.text = getString(R.string.date_range)
        builder.setCustomTitle(view)
        val options = ArrayAdapter<String>(requireContext(), R.layout.row_spinner_2)
        options.add("Today")
        options.add("Yesterday")
        options.add("Last 7 Days")
        options.add("Last 30 Days")
        options.add("This Month")
        options.add("Last Month")
        options.add("Custom Range")
        builder.setAdapter(options) { _, which ->
            when (which) {
                0 -> setTodayDate()
                1 -> setYesterdayDate()
                2 -> setLast7Date()
                3 -> setLast30Date()
                4 -> setThisMonthDate()
                5 -> setLastMonthDate()
                6 -> setCustomDate()
            }
        }
        builder.show()
    }

    /**
     * Every preset builds yyyy/MM/dd strings with dateFormatter and passes them through setDate,
     * which depends on that format.
     */
    private fun setTodayDate() {
        val today = Calendar.getInstance()
        val todayDate = today.time
        val formattedDate: String = dateFormatter.format(todayDate)
        setDate(formattedDate, formattedDate)
    }

    private fun setYesterdayDate() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = calendar.time
        val formattedDate: String = dateFormatter.format(yesterday)
        setDate(formattedDate, formattedDate)
    }

    /**
     * The offset is -6, not -7, so that today counts as one of the seven days: on the 10th, the
     * range runs from the 4th to the 10th.
     */
    private fun setLast7Date() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val startDate = calendar.time
        val endDate = Calendar.getInstance().time
        val formattedDate: String = dateFormatter.format(startDate)
        val formattedDate2: String = dateFormatter.format(endDate)
        setDate(formattedDate, formattedDate2)
    }

    /**
     * The offset is -29 so the inclusive range is 30 days long, today included.
     */
    private fun setLast30Date() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -29)
        val startDate = calendar.time

        // Get the current date as the end date
        val endDate = Calendar.getInstance().time

        // Format the dates
        val formattedDate: String = dateFormatter.format(startDate)
        val formattedDate2: String = dateFormatter.format(endDate)
        setDate(formattedDate, formattedDate2)
    }

    /**
     * The end date is the month's last day, even when it is still in the future. getActualMaximum
     * gives 29 for February in a leap year.
     */
    private fun setThisMonthDate() {
        // Get the first day of the current month
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1 // Set to the first day of the month
        val firstDayOfMonth = calendar.time

        // Get the last day of the current month
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // Set to the last day of the month
        val lastDayOfMonth = calendar.time

        // Format the dates
        val formattedDate: String = dateFormatter.format(firstDayOfMonth)
        val formattedDate2: String = dateFormatter.format(lastDayOfMonth)
        setDate(formattedDate, formattedDate2)
    }

    private fun setLastMonthDate() {
        // Get the first day of the previous month
        val calendar = Calendar.getInstance()
        // The day is set to 1 before stepping back a month so the start is always the first day of
        // the previous month.
        calendar[Calendar.DAY_OF_MONTH] = 1 // Set to the first day of the current month
        calendar.add(Calendar.MONTH, -1) // Subtract one month
        val firstDayOfLastMonth = calendar.time

        // Get the last day of the previous month
        val lastMonthCalendar = Calendar.getInstance()
        // Calendar clamps the day when the month shrinks: on 31 March this gives the last day of
        // February, and the next line then sets that month's actual maximum.
        lastMonthCalendar.add(Calendar.MONTH, -1) // Subtract one month from today
        lastMonthCalendar[Calendar.DAY_OF_MONTH] =
            lastMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) // Set to the last day of the month
        val lastDayOfLastMonth = lastMonthCalendar.time

        // Format the dates
        val formattedDate: String = dateFormatter.format(firstDayOfLastMonth)
        val formattedDate2: String = dateFormatter.format(lastDayOfLastMonth)
        setDate(formattedDate, formattedDate2)
    }

    /**
     * A custom range takes two pickers. This one chooses the start date, then setEndDate opens a
     * second picker that is bounded by the start.
     */
    private fun setCustomDate() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                calendar[Calendar.MONTH] = month
                calendar[Calendar.YEAR] = year

                val formattedDate: String =
                    dateFormatter.format(calendar.time)
                // The start is passed both as formatted text and as millis. The millis become the
                // lower bound of the end picker.
                setEndDate(formattedDate, calendar.timeInMillis)
            },
            year, month, day
        )

        datePickerDialog.show()
    }

    /**
     * The second picker opens on today. The value passed in as maxDate is used as the picker's
     * minimum, so the end cannot fall before the start.
     */
    private fun setEndDate(form: String, maxDate: Long) {
        val calendar = Calendar.getInstance()
        val year1 = calendar[Calendar.YEAR]
        val month1 = calendar[Calendar.MONTH]
        val day1 = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                calendar[Calendar.MONTH] = month
                calendar[Calendar.YEAR] = year

                val formattedDate: String =
                    dateFormatter.format(calendar.time)
                // Nothing reaches setDate until both dates are picked; cancelling either picker
                // leaves the previous range in place.
                setDate(form, formattedDate)
            },
            year1, month1, day1
        )
        datePickerDialog.datePicker.minDate = maxDate
        datePickerDialog.show()
    }

    /**
     * Both inputs come from dateFormatter in every call shown, so parsing them succeeds. They are
     * reformatted from yyyy/MM/dd to dd/MM/yyyy for display only.
     */
    private fun setDate(formattedDate: String, formattedDate2: String) {
        var formattedDate1: String = formattedDate
        var formattedDate2_1: String = formattedDate2
        formattedDate1 = dateFormatter2.format(dateFormatter.parse(formattedDate1))
        formattedDate2_1 = dateFormatter2.format(dateFormatter.parse(formattedDate2_1))
        val date = "$formattedDate1 - $formattedDate2_1"
        binding?.dateRangeTv?.text = date
        // The tag keeps the yyyy/MM/dd form joined by " - ". setFilter and downloadR can split it
        // on "-" because the dates themselves use "/".
        binding?.dateRangeTv?.tag = "$formattedDate - $formattedDate2"
    }


    /**
     * The response comes back to onSuccess under the key "get_customer", and that method dismisses
     * the progress dialog shown here.
     */
    private fun getCustomerList() {
        progressDialog.show()
        val appSharedPreferences = AppSharedPreferences.getInstance(context)
        val baseRequest = BaseRequest()
        baseRequest.userId = appSharedPreferences.userId
        baseRequest.companyId = appSharedPreferences.companyId
        ApiCall.getInstance().getCustomerList(baseRequest, this)
    }

    /**
     * The response comes back under "get_vendor".
     */
    private fun getVendorList() {
        progressDialog.show()
        val baseRequest = BaseRequest()
        baseRequest.userId = preferences.userId
        baseRequest.companyId = preferences.companyId
        ApiCall.getInstance().getVendorList(baseRequest, this)
    }

    /**
     * The response comes back under "get_name". Unlike the other lookups, this one does not show
     * the progress dialog first.
     */
    private fun getNatureOfExpense() {
        val baseRequest = PurchaseExpenseReq()
        baseRequest.userId = preferences.userId
        baseRequest.companyId = preferences.companyId
        ApiCall.getInstance().getAutoCompletePurchase(baseRequest, this)
    }

    /**
     * The response comes back under "payment_mode" and is used only by the "report" type.
     */
    private fun getPaymentMode() {
        progressDialog.show()
        val baseRequest = BaseRequest()
        baseRequest.userId = preferences.userId
        baseRequest.companyId = preferences.companyId
        ApiCall.getInstance().getModeOfPayment(baseRequest, this)
    }

    /**
     * Inside this method the parameter type hides the fragment's field: it holds the response key,
     * not the screen type. The progress dialog is dismissed on every response. A body whose
     * errorCode is not "0" leaves the matching list unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        when (type) {
            "get_customer" -> {
                val res = data as Response<CustomerListRes>
                if (res.isSuccessful) {
                    if (res.body() != null && res.body()?.errorCode == "0") {
                        customerList.clear()
                        // The list is cleared before it is refilled, so a repeated response
                        // replaces the names instead of doubling them.
                        customerList.addAll(res.body()!!.data)
                    }
                }
            }

            "get_vendor" -> {
                val res = data as Response<GetVendorResponse>
                if (res.isSuccessful) {
                    if (res.body() != null && res.body()?.errorCode == "0") {
                        vendorList.clear()
                        vendorList.addAll(res.body()!!.data)
                    }
                }
            }

            "get_name" -> {
                val res = data as Response<PurchaseExpenseRes>
                if (res.isSuccessful) {
                    if (res.body() != null && res.body()?.errorCode == "0" && res.body() != null && res.body()?.errorCode == "0") {
                        expenseList.clear()
                        expenseList.addAll(res.body()!!.data)
                    }
                }
            }

            "payment_mode" -> {
                val re = data as Response<PaymentModeResponse>
                if (re.isSuccessful) {
                    if (re.body()?.errorCode == "0") {
                        // This list is appended to without being cleared first.
                        paymentModeList.addAll(re.body()!!.data)
                    }
                }
            }

        }

    }

    /**
     * On failure only the progress dialog is closed, and the list stays as it was, often empty.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
    }

    /**
     * The source list is chosen first by the hint and then by type: vendors when the hint is
     * vendor_name, expense names for "expense", customers and then vendors for "report", and
     * customers otherwise. Null or empty names are skipped.
     */
    private fun setCustomerListAdapter() {
        val builder = AlertDialog.Builder(
            requireContext()
        )
        val view: View = LayoutInflater.from(context).inflate(R.layout.custom_title, null)
        val tv = view.findViewById<TextView>(R.id.titleTv)
        tv.text = when (type) {
            "purchase_order" -> getString(R.string.vendor_name)
            "report" -> getString(R.string.party_name2)
            "expense" -> getString(R.string.nature_of_expense)
            "purchase_list" -> getString(R.string.vendor_name)
            else -> getString(R.string.customer_name)
        }
        builder.setCustomTitle(view)
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.row_spinner_2)
        if (binding?.CustomerTv?.hint == getString(R.string.vendor_name)) {
            for (data in vendorList) {
                if (!data.vendorcCompanyName.isNullOrEmpty()) {
                    adapter.add(data.vendorcCompanyName)
                }
            }
        } else if (type == "expense") {
            for (data in expenseList) {
                if (!data.name.isNullOrEmpty()) {
                    adapter.add(data.name)
                }
            }
        } else if (type == "report") {
            // For "report" both lists are merged into one picker. downloadR later checks the
            // picked name against customerList to decide the party type.
            for (data in customerList) {
                if (!data.companyName.isNullOrEmpty()) {
                    adapter.add(data.companyName)
                }
            }
            for (data in vendorList) {
                if (!data.vendorcCompanyName.isNullOrEmpty()) {
                    adapter.add(data.vendorcCompanyName)
                }
            }
        } else {
            for (data in customerList) {
                if (!data.companyName.isNullOrEmpty()) {
                    adapter.add(data.companyName)
                }
            }
        }

        builder.setAdapter(adapter) { _, which ->
            binding?.CustomerTv?.text = adapter.getItem(which)
        }
        builder.show()
    }

    /**
     * For "report" this picker lists payment mode titles without an empty check. Otherwise it
     * lists non-empty expense names.
     */
    private fun setNatureOfExpenseAdapter() {
        val builder = AlertDialog.Builder(
            requireContext()
        )
        val view: View = LayoutInflater.from(context).inflate(R.layout.custom_title, null)
        val tv = view.findViewById<TextView>(R.id.titleTv)
        tv.text = if (type == "report") {
            getString(R.string.payment_mode)
        } else {
            getString(R.string.nature_of_expense)
        }
        builder.setCustomTitle(view)

        val adapter = ArrayAdapter<String>(requireContext(), R.layout.row_spinner_2)
        if (type == "report") {
            for (data in paymentModeList) {
                adapter.add(data.title)
            }
        } else {
            for (data in expenseList) {
                if (!data.name.isNullOrEmpty()) {
                    adapter.add(data.name)
                }
            }
        }

        builder.setAdapter(adapter) { _, which ->
            binding?.natureOfExpenseTv?.text = adapter.getItem(which)
        }
        builder.show()
    }

    /**
     * The result is posted on the activity's supportFragmentManager under "FILTER_INVOICE", so the
     * host must listen on that manager. If there is no activity, nothing is sent, but the sheet is
     * still dismissed.
     */
    private fun setFilter() {
        val fragmentManager = activity?.supportFragmentManager
        val result = Bundle()
        binding?.apply {
            // If no range was picked, the tag is the layout's empty one. That has no "-", so both
            // dates are sent as empty strings.
            if (dateRangeTv.tag.toString().contains("-")) {
                // A tag such as "yyyy/MM/dd - yyyy/MM/dd" splits into two parts, and trim removes
                // the spaces around the dash.
                result.putString(
                    "START_DATE",
                    dateRangeTv.tag.toString().split("-")[0].trim()
                )
                result.putString(
                    "END_DATE",
                    dateRangeTv.tag.toString().split("-")[1].trim()
                )
            } else {
                result.putString("START_DATE", "")
                result.putString("END_DATE", "")
            }

            // The raw text is sent, which is an empty string when no name was picked.
            result.putString("CUSTOMER", CustomerTv.text.toString())
            if (paymentStatusTv?.text.isNullOrEmpty()) {
                result.putString("PAYMENT_STATUS", "")
            } else {
                var  paymentStatus = paymentStatusTv?.text.toString()
                // Only "Paid" and "Unpaid" become codes ("1" and "0"); any other status label is
                // sent as its display text.
                if(paymentStatus== "Paid"){
                    paymentStatus = "1"
                }else if(paymentStatus == "Unpaid"){
                    paymentStatus = "0"
                }
                result.putString("PAYMENT_STATUS", paymentStatus)

            }
            // This holds either a nature of expense or a payment mode, depending on type, under
            // the same key.
            result.putString("NATURE_OF_EXPENSE", natureOfExpenseTv.text.toString())
        }
        if (fragmentManager != null) {
            fragmentManager.setFragmentResult("FILTER_INVOICE", result)
        }
        dismiss()
    }

    /**
     * The dates come from the tag the same way setFilter gets them. The party type is "customer"
     * only when the picked text equals some customer's companyName; any other text, including an
     * empty one, gives "vendor".
     */
    private fun downloadR(isPdf: Boolean) {
        binding?.apply {
            val startDate = if (dateRangeTv.tag.toString().contains("-") ) dateRangeTv.tag.toString().split("-")[0].trim() else ""
            val endDate = if (dateRangeTv.tag.toString().contains("-")) dateRangeTv.tag.toString().split("-")[1].trim() else ""
            val partyName = CustomerTv.text.toString()
            val partyType = if (customerList.find { it.companyName == CustomerTv.text.toString() }!=null ) "customer" else "vendor"
            val paymentStatus = paymentStatusTv?.text.toString()
            val modeOfPayment  = natureOfExpenseTv?.text.toString()
            downloadReport(partyName,partyType,modeOfPayment,paymentStatus,startDate,endDate,isPdf)
        }
    }
    /**
     * The query string is built by plain concatenation, with values appended as they are. The
     * slashes in the dates become dashes, so yyyy/MM/dd is sent as yyyy-MM-dd.
     */
    private fun downloadReport(
        partyName: String,
        partyType: String,
        modeOfPayment: String,
        paymentStatus: String,
        startDate: String,
        endDate: String,
        isPdf: Boolean
    ) {
        val baseUrl =(app.welvotix.retrofit.RestClient.BASE_URL_REPORT_RECEIPT_REPORTS
                + "user_id=" + preferences.userId
                + "&company_id=" + preferences.companyId
                + "&start_date=" + startDate.replace("/", "-")
                + "&end_date=" + endDate.replace("/", "-")
                + "&type=" + (if (isPdf) "pdf" else "excel") +
        "&partyName=" + partyName +
        "&partyType=" + partyType +
        "&modeOfPayment=" + modeOfPayment +
        "&paymentType=" + paymentStatus
        )
        val fileName =
            ("PartSaleReport" + "_" + startDate + "_" + endDate + (if (isPdf) ".pdf" else ".xlsx"))
        // The download is started only from the success callback of checkUrl, never directly from
        // here.
        ApiCall.getInstance().checkUrl(baseUrl, addOnListener(baseUrl, fileName))
    }

    /**
     * A separate callback object is used so these responses do not reach the fragment's own
     * onSuccess. Both outcomes dismiss the sheet. The activity cast throws if the host is not a
     * BaseActivity.
     */
    private fun addOnListener(url: String?, fileName: String?): IApiCallback {
        return object : IApiCallback {
            override fun onSuccess(code: String, data: Any) {
                (requireActivity() as BaseActivity).downloadFile(
                    url = url!!,
                    fileName = fileName!!,
                    type = 1
                )
                dismiss()
            }

            override fun onFailure(errorMg: String) {
                // The error text from the callback is shown as a toast before the sheet closes.
                showToast(errorMg)
                dismiss()
            }
        }
    }
}
