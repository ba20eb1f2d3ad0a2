/*
 * Shows a list of income-tax or TDS payment records for a date range, and lets the user export
 * that list or a single payment. The "flag" extra chooses the record kind, and the stored
 * startDate, endDate and flag feed both the list request and the export paths. After onCreate,
 * onPostResume runs the first fetch, and picking a new range in the date picker fetches again.
 * Results come back through onSuccess or onFailure, which fill the adapter. The adapter calls back
 * to this activity when a row's download or retry is pressed.
 */
package app.welvotix.ui.activity.report

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvotix.R
import app.welvotix.adapter.IrtReportAdapter
import app.welvotix.databinding.ItrReportBinding
import app.welvotix.helper.Helper
import app.welvotix.helper.PermissionUtil
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.retrofit.incomeTaxListModel
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.DashboardActivity
import app.welvotix.ui.activity.itr.RetryTdsAndItr
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData
import app.welvotix.utils.mUtil
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Response

class ItrReport : BaseActivity(), View.OnClickListener, IApiCallback, IrtReportAdapter.ItemListener {

    lateinit var bind: ItrReportBinding
    private lateinit var gstReportAdapter: IrtReportAdapter
    var startDate = ""
    var endDate = ""
    var transactionID = ""
    var bankTransactionID = ""

    /**
     * Stays 9 only when the intent has no extras. With extras but no "flag" key, Bundle.getInt
     * returns 0, which gives the income-tax title.
     */
    private var flag = 9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ItrReportBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        // Must run before setUpToolbar, because the title depends on flag.
        getPrefill()
        setUpToolbar()
        setUpRecycler()
        val dates = Helper.getCurrentMonthStartEndDate()
        // Sets the dates before onPostResume sends the first request, so that request carries a
        // range.
        setDates(dates)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, so the list also reloads after returning from RetryTdsAndItr.
        hitAPi()
    }

    private fun getPrefill() {
        intent.extras?.let {
            flag = it.getInt("flag")
        }
    }

    private fun setUpRecycler() {
        gstReportAdapter = IrtReportAdapter(this, this)
        bind.recycler.layoutManager = LinearLayoutManager(this)
        bind.recycler.adapter = gstReportAdapter
    }

    private fun setUpToolbar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (flag == 0) {
            supportActionBar!!.setTitle(getString(R.string.income_tax_payment))
        } else {
            supportActionBar!!.setTitle("TDS")
        }
    }

    private fun setDates(dates: Array<String?>) {
        // Kotlin's toString on a null entry gives the text "null", and that text would then be
        // sent to the API.
        startDate = dates[0].toString()
        endDate = dates[1].toString()
        bind.tvMonthReport.text = "${Helper.changeDateFormate(startDate)} To ${Helper.changeDateFormate(endDate)}"
    }

    private fun initAllComponents() {
        bind.tvMonthReport.setOnClickListener(this)
        bind.download.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Request code 100 sends the result to onRequestPermissionsResult, which opens the
            // downloader only after a grant.
            R.id.download -> if (!PermissionUtil.verifyPermissions(this, PermissionUtil.getGalleryPermissions())) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            } else {
                openDownloader()
            }
            R.id.tv_month_report -> openDateRangePicker()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    // Only the read-permission result is checked, so the downloader opens whatever
                    // happens to the write permission; a denial does nothing.
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        val grantResult = grantResults[i]
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            openDownloader()
                        }
                    }
                }
            }
        }
    }

    private fun openDateRangePicker() {
        val picker =
            MaterialDatePicker.Builder.dateRangePicker().setTitleText("Select dates").build()
        picker.show(supportFragmentManager, "")
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener { result: Pair<Long, Long>? ->
            // The picker's selection is in UTC; shift it by the local zone offset
            val offset = TimeZone.getDefault().getOffset(Date().time) * -1
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            // Reads picker.selection rather than the listener's result argument; both ends are
            // non-null asserted.
            val startDates = Date(picker.selection?.first!! + offset)
            val endDates = Date(picker.selection?.second!! + offset)
            bind.tvMonthReport.text = "${sdf.format(startDates)} To ${sdf.format(endDates)}"
            mUtil.mLog("The selected date range is ${sdf.format(startDates)} - ${sdf.format(endDates)}")
            // The label keeps dd-MM-yyyy, while the fields hold what Helper.formatedDateTwo
            // returns, which is the form sent to the API and the download paths.
            startDate = Helper.formatedDateTwo(sdf.format(startDates))
            endDate = Helper.formatedDateTwo(sdf.format(endDates))
            hitAPi()
        }
    }

    private fun openDownloader() {
        mUtil.mLog("download the challan")
        // Both paths are built from the current user, company, range and flag, so the export
        // matches the list on screen.
        ExportBankingData(
            "income_tax_pdf_download/" + preferences.userId + "/" + preferences.companyId + "/" + startDate + "/" + endDate + "/" + flag,
            "income_tax_excel_download/" + preferences.userId + "/" + preferences.companyId + "/" + startDate + "/" + endDate + "/" + flag,
            "income_tax " + startDate + " " + endDate
        ).showNow(supportFragmentManager, "")
    }

    fun hitAPi() {
        // loads the income tax / TDS list for the selected range
        progressDialog?.show()
        ApiCall.getInstance()
            .incomeTaxList(preferences?.userId,
                preferences?.companyId,
                flag.toString(),
                startDate,
                endDate,
                this)
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog!!.dismiss()
        // Any other type only dismisses the dialog.
        if (type == "income_tax_list") {
            val response = data as Response<incomeTaxListModel>
            if (response.isSuccessful) {
                // A non-successful HTTP response leaves the screen as it was, apart from closing
                // the dialog.
                if (response.body()!!.errorCode == "0") {
                    // With errorCode "0" the adapter always takes the new list; an empty list shows
                    // the no-data view.
                    gstReportAdapter.setItems(response.body()!!.data)
                    bind.recycler.visibility = View.VISIBLE
                    if (response.body()!!.data.isNotEmpty()) {
                        bind.liNoData.visibility = View.GONE
                        if (response.body()!!.data != null && response.body()!!.data.isNotEmpty()) {
                            bind.noData.visibility = View.GONE
                        } else {
                            bind.noData.visibility = View.VISIBLE
                        }
                    } else {
                        bind.noData.visibility = View.VISIBLE
                    }
                } else {
                    // A non-zero errorCode shows the empty state and hides the previous rows.
                    bind.recycler.visibility = View.GONE
                    bind.noData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog!!.dismiss()
        // Shows the error as a toast; the list and the empty state stay as they were.
        mUtil.mToast(this, errorMg!!)
    }

    override fun onClickedDownload(transactionID: String, bankTransactionID: String) {
        this.bankTransactionID = bankTransactionID
        // Stored in fields because openExportBankingData builds its path from them.
        this.transactionID = transactionID
        openExportBankingData()
    }

    override fun onClickedRetry(id: Int) {
        // Assigning to intent replaces this activity's own intent; flag was read earlier in
        // onCreate, so it keeps its value.
        intent = Intent(this, RetryTdsAndItr::class.java)
        intent.putExtra("id", id)
        intent.putExtra("flag", flag)
        startActivity(intent)
    }

    private fun openExportBankingData() {
        // Only a PDF path is given here; the second path is empty.
        ExportBankingData(
            "tax_PaymentDownload/$transactionID/$bankTransactionID",
            "",
            "TaxPaymentDownload"
        ).show(supportFragmentManager, "EXPORT")
    }

    override fun onBackPressed() {
        // With an empty fragment back stack, back goes to a fresh Dashboard task instead of the
        // previous screen. Otherwise the default behaviour pops the fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
}
