/*
 * Shows the delivery challans for the stored company and user, optionally narrowed to a date range
 * chosen in a filter bottom sheet. Every resume calls GetListFromServer, which uses the plain or
 * the date-filtered request depending on the stored dates. The reply arrives in onSuccess, which
 * refills the list and hands it to the adapter. Applying or clearing a filter updates the dates,
 * toggles the clear-filter menu item, empties the list and fetches again. Tapping a row opens
 * ViewChallan with that row's id.
 */
package app.welvotix.ui.activity.challanReport

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.ChallanReportanAdapter
import app.welvotix.apiresponse.ChallanReportModel
import app.welvotix.databinding.ChallanReportBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog
import retrofit2.Response

class ChallanReportList : BaseActivity(), View.OnClickListener, IApiCallback,
    ChallanReportanAdapter.ItemListener {
    private lateinit var bind: ChallanReportBinding
    private val list = ArrayList<ChallanReportModel.Datum>()
    private lateinit var challanReportAdapter: ChallanReportanAdapter
    private var menu: Menu? = null
    /**
     * Read by onCreateOptionsMenu each time invalidateOptionsMenu rebuilds the menu, so it decides
     * whether the clear-filter item is shown.
     */
    private var isFilterEnable = false

    /**
     * Filter bounds as strings from the filter sheet; both empty means no filter and selects the
     * unfiltered request.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ChallanReportBinding.inflate(
            layoutInflater
        )
        setContentView(bind.root)
        setUpToolBar()
        initAllComponents()
        filterListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_filter, menu)
        // The clear-filter item is shown only while a filter is set; search and support are hidden
        // on this screen.
        menu.findItem(R.id.action_clear_filter)?.setVisible(isFilterEnable)
        menu.findItem(R.id.action_search)
            .setVisible(false)
        menu.findItem(R.id.support)
            .setVisible(false)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_filter -> {
                // The dates picked in the sheet come back through the FILTER_INVOICE result
                // listener registered in filterListener.
                FilterBottomSheetDialog.newInstance("delivery_challan")
                    .show(supportFragmentManager, "")
            }

            R.id.action_clear_filter -> {
                clearFilter()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress dialog, which onSuccess or onFailure later dismisses. If either date is
     * non-empty, the filtered request is used, and any unset date is sent empty.
     */
    private fun GetListFromServer() {
        progressDialog.show()
        if (isFilterNotEnable()) {
            ApiCall.getInstance()
                .getDeliveryChallanList(preferences.companyId, preferences.userId, this)
        } else {
            ApiCall.getInstance().getDeliveryChallanListFilter(
                preferences.companyId,
                preferences.userId,
                startDate,
                endDate,
                this
            )
        }
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar?.title = getString(R.string.delivery_challan_list)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true

    }

    private fun initAllComponents() {
        bind.createChallan.setOnClickListener(this)

        challanReportAdapter = ChallanReportanAdapter(this, this)
        bind.recycler.adapter = challanReportAdapter

        // Toggle the empty-state view whenever the adapter content changes
        challanReportAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // While a filter is active, an empty list shows the generic no-data text;
                // otherwise it shows the no-challan text.
                if (challanReportAdapter.itemCount==0){
                    bind.NoDate.visibility=View.VISIBLE
                    if(!isFilterNotEnable())
                    {
                        bind.tvNoData.setText(R.string.no_data)
                    }else
                    {
                        bind.tvNoData.setText(R.string.no_challan)
                    }
                }else{
                    bind.NoDate.visibility=View.GONE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.createChallan) {
            intent = Intent(this, CreateChallan::class.java)
            startActivity(intent)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        progressDialog.dismiss()
        // Replies of any other type only dismiss the dialog.
        if (type == "delivery_challan_list") {
            val response: Response<ChallanReportModel?> =
                data as Response<ChallanReportModel?>
            if (response.isSuccessful()) {
                // Replaces the contents instead of appending, so the fetch on every resume does
                // not duplicate rows.
                list.clear()
                list.addAll(response.body()!!.data)
                challanReportAdapter.setItems(list)
            }
            // Also reached after an unsuccessful response, in which case the list keeps its
            // previous contents.
            if (list.isEmpty()) {
                bind.NoDate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The error message is ignored, and the list keeps whatever it showed before.
     */
    override fun onFailure(errorMg: String) {
        progressDialog.dismiss()
    }

    override fun onClickedItem(position: Int, data: ChallanReportModel.Datum) {
        intent = Intent(this, ViewChallan::class.java)
        intent.putExtra("challanData", data.getId())
        startActivity(intent)
    }

    /**
     * Fetching here reloads the list each time the screen comes back, for example after returning
     * from CreateChallan or ViewChallan.
     */
    override fun onPostResume() {
        super.onPostResume()
        GetListFromServer()
    }

    private fun filterListener() {
        // A date key missing from the result leaves the previous value in place, so a filter can
        // keep an earlier bound.
        supportFragmentManager.setFragmentResultListener("FILTER_INVOICE", this) { _, result ->
            manageOptionMenu(true)
            result.getString("START_DATE")?.let { startDate = it }
            result.getString("END_DATE")?.let { endDate = it }
            clearAdapter()
            GetListFromServer()
        }
    }

    private fun clearFilter() {
        manageOptionMenu(false)
        startDate = ""
        endDate = ""
        clearAdapter()
        GetListFromServer()

    }

    /**
     * Notifying after clearing lets the observer show the empty view until the new reply arrives.
     */
    private fun clearAdapter() {
        list.clear()
        challanReportAdapter.notifyDataSetChanged()
    }

    private fun isFilterNotEnable(): Boolean {
        return (startDate.isEmpty() && endDate.isEmpty())
    }

    private fun manageOptionMenu(isFilter: Boolean) {
        isFilterEnable = isFilter
        invalidateOptionsMenu()
    }
}
