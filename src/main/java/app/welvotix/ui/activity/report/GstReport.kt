/*
 * Shows GST tax entries for a chosen date range in a list, and lets the user change the range,
 * export it, or download or retry a single entry. onCreate binds the layout, wires clicks, builds
 * the adapter, seeds startDate and endDate from Helper and calls hitAPi. Each later range picked
 * in the date picker rewrites those two fields and calls hitAPi again. hitAPi passes this activity
 * as the callback, so results arrive in onSuccess or onFailure, which dismiss the progress dialog
 * and update the adapter. The download button and the adapter's ItemListener callbacks open bottom
 * sheets whose paths come from the same date fields or from the cpin and taxID the adapter hands
 * over.
 */
package app.welvotix.ui.activity.report

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvotix.R
import app.welvotix.adapter.GstReportAdapter
import app.welvotix.apiresponse.gstTaxListModel
import app.welvotix.databinding.GstReportBinding
import app.welvotix.helper.Helper
import app.welvotix.helper.PermissionUtil
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.DashboardActivity
import app.welvotix.ui.activity.itr.GstRetryOption
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData
import app.welvotix.utils.mUtil
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Response

/**
 * Acts as click listener, API callback and adapter listener, so taps, network results and row
 * actions all land in this one object and share its fields.
 */
class GstReport : BaseActivity(), View.OnClickListener, IApiCallback,
    GstReportAdapter.ItemListener {

    lateinit var bind: GstReportBinding
    private lateinit var gstReportAdapter: GstReportAdapter

    /**
     * This is the range sent with every list request and written into the export paths. It stays
     * empty until onCreate fills it, and the picker later replaces it with Helper.formatedDateTwo
     * output.
     */
    var startDate: String = ""
    var endDate: String = ""

    /**
     * onClickedDownload sets these two together just before openExportBankingData reads them into
     * the payment download path.
     */
    var cpin: String = ""
    var taxID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = GstReportBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        setUpToolbar()
        setUpRecycler()

        val currentDate = Helper.getCurrentMonthStartEndDate()
        setDates(currentDate)

        // Runs after setUpRecycler and setDates, so the lateinit adapter exists when onSuccess
        // fills it and the request carries the seeded range.
        hitAPi()
    }

    private fun setUpRecycler() {
        gstReportAdapter = GstReportAdapter(this, this)
        bind.recycler.layoutManager = LinearLayoutManager(this)
        bind.recycler.adapter = gstReportAdapter
    }

    private fun setUpToolbar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.gst_reports))
    }

    /**
     * Expects at least two elements, with index 0 as the start and index 1 as the end. The label
     * shows both through Helper.changeDateFormate, joined by " To ".
     */
    private fun setDates(dates: Array<String>) {
        startDate = dates[0]
        endDate = dates[1]

        bind?.tvMonthReport?.text =
            Helper.changeDateFormate(startDate) + " To " + Helper.changeDateFormate(endDate)
    }

    private fun initAllComponents() {
        bind.tvMonthReport.setOnClickListener(this)
        bind.download?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_month_report -> {
                openDateRangePicker()
            }

            R.id.download -> {
                // When the gallery permission check fails, request code 100 asks for storage read
                // and write, and onRequestPermissionsResult resumes the download.
                if (PermissionUtil.verifyPermissions(this, PermissionUtil.getGalleryPermissions())) {
                    openDownloader()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 100
                    )
                }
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
            100 -> {
                // Only the read permission decides the outcome: a granted read opens the
                // downloader even when write was refused.
                for ((i, permission) in permissions.withIndex()) {
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            openDownloader()
                        }
                    }
                }
            }
        }
    }

    private fun openDateRangePicker() {
        val rangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates").build()

        rangePicker.show(supportFragmentManager, "")

        rangePicker.addOnNegativeButtonClickListener { rangePicker.dismiss() }
        rangePicker.addOnPositiveButtonClickListener {

            // The picker returns UTC midnight in milliseconds, so adding the negated local offset
            // makes the formatted date fall on the picked day. For example, at UTC+5:30 the offset
            // is 19,800,000 ms, and UTC midnight minus 5.5 hours formats as 00:00 local on the
            // same day.
            val dtOffset: Int = TimeZone.getDefault().getOffset(Date().time) * -1
            val sdf: SimpleDateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale.US)

            // The non-null assertions assume the positive button only fires once both ends of the
            // range are chosen.
            val dateRangeStart = Date(rangePicker.selection!!.first!! + dtOffset)
            val dateRangeEnd = Date(rangePicker.selection!!.second!! + dtOffset)

            bind.tvMonthReport.text =
                "${sdf.format(dateRangeStart)} To ${sdf.format(dateRangeEnd)}"

            mUtil.mLog("The selected date range is ${sdf.format(dateRangeStart)} - ${sdf.format(dateRangeEnd)}")

            // The label keeps the dd-MM-yyyy text, while the fields hold Helper.formatedDateTwo's
            // conversion of it, which is what the API and export paths receive.
            startDate = Helper.formatedDateTwo(sdf.format(dateRangeStart))
            endDate = Helper.formatedDateTwo(sdf.format(dateRangeEnd))

            hitAPi()
        }
    }


    private fun openDownloader() {
        mUtil.mLog("download the challan")
        // Both paths carry userId, companyId, startDate and endDate as slash-separated segments,
        // so a range change in the picker also changes the export. showNow attaches the sheet
        // synchronously.
        ExportBankingData(
            "gst_tax_pdf_download/" + preferences.userId + "/" + preferences.companyId + "/" + startDate + "/" + endDate,
            "gst_tax_excel_download/" + preferences.userId + "/" + preferences.companyId + "/" + startDate + "/" + endDate,
            "gst_tax " + startDate + " " + endDate
        ).showNow(supportFragmentManager, "")
    }

    internal fun hitAPi() {
        val progressDialog = progressDialog
        progressDialog?.show()
        // Answers go to onSuccess with type gst_tax_list or to onFailure, and both dismiss the
        // dialog shown here.
        ApiCall.getInstance().gstTaxList(
            preferences?.userId,
            preferences?.companyId,
            startDate, endDate,
            this
        )
    }


    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        // For any other type, only the dialog dismissal happens.
        if (type == "gst_tax_list") {
            @Suppress("UNCHECKED_CAST")
            val response = data as Response<gstTaxListModel>
            // An unsuccessful HTTP response leaves the list and the no-data view as they were.
            if (response.isSuccessful) {
                // A non-"0" error code or an empty list clears the rows and shows the no-data view.
                gstReportAdapter.setItems(emptyList())
                bind.liNoData.visibility = View.VISIBLE
                // body() is asserted non-null, so a successful response without a body throws
                // here.
                if (response.body()!!.errorCode == "0") {
                    if (response.body()!!.data.isNotEmpty()) {
                        gstReportAdapter.setItems(response.body()!!.data)
                        bind.liNoData.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        mUtil.mToast(this, errorMg!!)
    }

    override fun onClickedDownload(cpin: String, taxID: String) {
        this.taxID = taxID
        this.cpin = cpin

        openExportBankingData()
    }

    override fun tryAgain(data: gstTaxListModel.Datum) {
        // Hands the whole row to the retry sheet; no list reload follows here.
        GstRetryOption(data).showNow(supportFragmentManager, "ALEX")
    }

    private fun openExportBankingData() {
        // Only the first path is filled and the second is empty, unlike openDownloader, which
        // passes both.
        val exportBank = ExportBankingData(
            "gst_PaymentDownload/" + taxID + "/" + cpin,
            "", "TaxPaymentDownload"
        )
        exportBank.show(this.supportFragmentManager, "ALEX")
    }


    override fun onBackPressed() {
        // With nothing on the fragment back stack, back relaunches DashboardActivity in a cleared
        // new task instead of only finishing. Otherwise super.onBackPressed handles it as usual.
        if (supportFragmentManager.backStackEntryCount == 0) {
            val i = Intent(
                this@GstReport,
                DashboardActivity::class.java
            )
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        } else {
            super.onBackPressed()
        }
    }
}
