/*
 * Shows a paged list of delivery challans for a date range. Each page comes from the API and is
 * appended to one shared list that backs the adapter. onCreate sets the range to the current month
 * and creates the presenter. The view-side setRecycleView and getChallanLists then request the
 * first ten rows, wire the adapter and fetch further pages on scroll, using the list size as the
 * offset. Choosing a new range clears the list and requests from offset zero. The download button
 * checks storage permission before opening an export sheet built from the same range.
 */
package app.welvotix.ui.activity.challan.challanlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.ChallanListAdapter
import app.welvotix.apirequest.ChallanReq
import app.welvotix.apirequest.ChallanRequest
import app.welvotix.apiresponse.res.ChallanListResposnse
import app.welvotix.databinding.ActivityChallanListsBinding
import app.welvotix.helper.Helper
import app.welvotix.helper.PermissionUtil
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.challan.challanview.ChallanViewActivity
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData
import app.welvotix.utils.mUtil
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Response

class ChallanListsActivity :  BaseActivity(), IApiCallback, IRecyclerClickListener, ChallanListContract.View, View.OnClickListener {

    private val TAG = ChallanListsActivity::class.java.name

    private  lateinit var bind : ActivityChallanListsBinding
    /**
     * Request code that onRequestPermissionsResult matches before looking at the grant results.
     */
    private   val PERMISSION_REQUEST_CODE = 100
    private var adapter: ChallanListAdapter? = null
    /**
     * Request code for ChallanViewActivity; a RESULT_OK return from it clears the list and reloads
     * the first page.
     */
    private val EDIT_CODE = 1001
    /**
     * Current range, sent with every list request and used in the export paths; set by setDates at
     * start and by the date picker afterwards.
     */
    var startDate  = ""
    var endDate = ""
    /**
     * The only list the adapter shows. Its size is the offset of the next page, so it must be
     * cleared before any reload from offset 0, or rows would repeat.
     */
    private val mList: MutableList<ChallanReq> = ArrayList()
    var presenter : ChallanListContract.Presenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityChallanListsBinding.inflate(layoutInflater)
        setContentView(bind.root)

        setSupportActionBar(bind.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.delivery_challan_list)
        // Needs bind, so it must come after inflation; index 0 of the array is taken as the start
        // and index 1 as the end.
        setDates(Helper.getCurrentMonthStartEndDate())

        presenter = ChallanListPresenter(this , this)
        presenter!!.setRecycleView()
        initAllComponents()

    }
    private fun initAllComponents() {
        bind.tvMonthReport.setOnClickListener(this)
        bind.download.setOnClickListener(this)
    }


    /**
     * Throws if the array has fewer than two entries.
     */
    private fun setDates(strings: Array<String>) {
        startDate =  strings[0]
        endDate = strings[1]
        bind.tvMonthReport.text = Helper.changeDateFormate(startDate) + " To " +Helper.changeDateFormate(endDate)

    }
    override fun setRecycleView(){
        // The first page is requested before the adapter is created here.
        presenter!!.getChallanLists(0 , 10)

        bind.recycleViewChallan.layoutManager = LinearLayoutManager(this)
        adapter = ChallanListAdapter(this, mList, this, bind.recycleViewChallan)

        // onChanged only fires for full-data notifications, which is the kind this activity uses,
        // so the empty-state view follows every refresh.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val count: Int =adapter!!.getItemCount()
                if (count == 0) {
                    bind.liNoData.visibility = View.VISIBLE
                } else {
                    bind.liNoData.visibility = View.GONE
                }
            }
        })
        bind.recycleViewChallan.adapter = adapter
        adapter!!.notifyDataSetChanged()

        // After a 500 ms delay, shows the footer spinner and asks for the next ten rows starting
        // at the current size; with 20 rows loaded the offset is 20.
        adapter!!.setOnScrollingLinstener {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (mList != null) {
                    bind.progressBarInvoice.visibility = View.VISIBLE
                    presenter!!.getChallanLists(mList.size, 10)
                }
            }, 500)
        }




    }

    /**
     * Sends the toolbar up arrow through onBackPressed, so both end by finishing the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

     override fun onBackPressed() {
        finish()
         super.onBackPressed()
    }

    /**
     * Offset and limit are sent as strings along with the stored range. The progress dialog shown
     * here is dismissed in onSuccess or onFailure.
     */
    override fun getChallanLists(offset : Int , limitValue :Int){
        val challanRequest = ChallanRequest()
        challanRequest.userId = preferences.userId
        challanRequest.companyId = preferences.companyId
        challanRequest.offSetValue = offset.toString()
        challanRequest.limitValue =limitValue.toString()
        challanRequest.start_date = startDate
        challanRequest.end_date = endDate
        progressDialog.show()
        ApiCall.getInstance().getChallanListTwo(challanRequest, this)
    }


    /**
     * position is compared with the string "1"; any other value does nothing.
     */
    override fun onRecyclerClick(position: Any, data: Any) {
        if(position == "1") {
            val challanReq = data as ChallanReq
            // Reassigns the activity's own intent property rather than a local variable.
            intent = Intent(this, ChallanViewActivity::class.java)
            intent.putExtra("id", challanReq.id)
            startActivityForResult(intent, EDIT_CODE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Clearing first makes the reload start again from offset 0.
                mList.clear()
                presenter!!.getChallanLists(0, 10)
                Log.d(TAG,"onActivityResult: this is called")
            }
        }
    }
    override fun onSuccess(type: String, data: Any) {
        // Dismissed before the type is checked, so any response type closes the dialog.
        progressDialog.dismiss()
        when (type) {
            "get_challan_list" -> {
                data as Response<*>
                if(data.isSuccessful){
                    // Only errorCode "0" adds rows. Other codes and unsuccessful responses leave
                    // the list as it is.
                    if((data.body()!! as ChallanListResposnse).errorCode == "0") {
                        val challanResponse = data.body()!! as ChallanListResposnse

                        mList.addAll(challanResponse.data)
                        Log.d(TAG,"onSuccess: total size is " + mList.size)
                        adapter!!.notifyDataSetChanged()
                    }
                }
                // Runs whatever the response held, so the adapter's loaded state is reset and the
                // footer spinner hidden even when no rows were added.
                adapter!!.setLoaded()
                bind.progressBarInvoice.visibility = View.GONE
            }


            }
        }


    override fun onFailure(data: String) {
        // Only the dialog is closed; the list, the footer spinner and the adapter's loaded state
        // are left unchanged.
        progressDialog.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_month_report -> openDateRangePicker()
            R.id.download -> {
                // When the check fails, both read and write storage are requested, and the sheet
                // opens later from onRequestPermissionsResult instead of here.
                if(!PermissionUtil.verifyPermissions(this,PermissionUtil.getGalleryPermissions())){
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)
                }
                else
                openDownloader()
            }

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is read at the same index as permissions. Only a granted
        // READ_EXTERNAL_STORAGE opens the sheet; the write result is not checked.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                var i = 0
                val len: Int = permissions.size
                while (i < len) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            openDownloader()
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * Both paths join user id, company id, start and end with slashes under their own prefix, so
     * the export covers exactly the range on screen.
     */
    private fun openDownloader() {

        val pdfUrl = "delivery_Challan_pdf/${preferences.userId}/${preferences.companyId}/" +
                "$startDate/$endDate"
        val excelUrl = "delivery_Challan_excel/${preferences.userId}/${preferences.companyId}/" +
                "$startDate/$endDate"
        val excelName =  "Challan $startDate $endDate"

        val bottomSheetFragment = ExportBankingData(pdfUrl, excelUrl, excelName)
        bottomSheetFragment.showNow(supportFragmentManager, "")
    }
    private fun openDateRangePicker() {


        val picker =
            MaterialDatePicker.Builder.dateRangePicker().setTitleText("Select dates")
                .build()

        // Display and show the picker using show() method with fragment manager.

        picker.show(supportFragmentManager, "")
        // Cancel only closes the picker and leaves the range and list as they were.
        picker.addOnNegativeButtonClickListener { picker.dismiss() }

        picker.addOnPositiveButtonClickListener {

            // The old rows are dropped and shown as gone before the new range is fetched, so the
            // new results start at offset 0.
            mList.clear()
            adapter!!.notifyDataSetChanged()

            // The picker returns UTC midnight; shift by the local offset
            val timeZone = TimeZone.getDefault()
            // The default zone's offset is negated and added to the picker's UTC-midnight value.
            // In UTC−5 the offset is −18,000,000 ms, so +18,000,000 ms is added, which moves the
            // value to local midnight and makes the formatted day match the chosen day.
            val gmtOffset = timeZone.getOffset(Date().time) * -1
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            // The !! throws if the selection or either end of it is null.
            val startTimeStamp = Date(picker.selection?.first?.plus(gmtOffset)!!)


            val endTimeStamp = Date(picker.selection?.second?.plus(gmtOffset)!!)
            bind.tvMonthReport.text = "${sdf.format(startTimeStamp)} To ${sdf.format(endTimeStamp)}"
            mUtil.mLog("The selected date range is ${sdf.format(startTimeStamp)} - ${sdf.format(endTimeStamp)}")
            // The dd-MM-yyyy text is passed through Helper.formatedDateTwo before being stored, so
            // the request and export paths get that helper's output rather than the displayed
            // text.
            startDate =  Helper.formatedDateTwo(sdf.format(startTimeStamp))
            endDate =  Helper.formatedDateTwo(sdf.format(endTimeStamp))
            // Builds the same request as getChallanLists with offset 0 and limit 10, using the
            // range just stored.
            val challanRequest = ChallanRequest()
            challanRequest.userId = preferences.userId
            challanRequest.companyId = preferences.companyId
            challanRequest.offSetValue = "0"
            challanRequest.limitValue = "10"
            challanRequest.start_date = startDate
            challanRequest.end_date = endDate
            progressDialog.show()
            ApiCall.getInstance().getChallanListTwo(challanRequest, this)

        }
    }



    }
