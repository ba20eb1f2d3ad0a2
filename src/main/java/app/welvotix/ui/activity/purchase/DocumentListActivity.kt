/*
 * Shows a paged list of uploaded documents from the server, ten rows per request. Every load goes
 * through GetListFromServer, which shows the progress dialog and passes this activity as the
 * callback. onSuccess appends rows to the adapter, and onFailure only dismisses the dialog. A
 * reset (resume, applying a filter, clearing it) empties the adapter and asks for offset 0, while
 * scrolling to the bottom asks for the next page using the row count as offset. The date and
 * status fields hold the active filter and go with every request.
 */
package app.welvotix.ui.activity.purchase

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.ChallanReportanAdapter
import app.welvotix.apiresponse.ChallanReportModel
import app.welvotix.apiresponse.res.DocumetListRes
import app.welvotix.databinding.ActivityDocumentListBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog

import retrofit2.Response

class DocumentListActivity : BaseActivity(), View.OnClickListener, IApiCallback,
    ChallanReportanAdapter.ItemListener  {

    private lateinit var bind : ActivityDocumentListBinding
    private lateinit var mAdapter : DocumentListAdapter
    private var menu: Menu? = null
    /**
     * Controls only whether the clear-filter menu item is visible; it is set through
     * manageOptionMenu.
     */
    private var isFilterEnable: Boolean = false
    private var startDate = ""
    private var endDate = ""
    /**
     * The date and status filter values, empty when unset. status is "1", "0" or empty, mapped
     * from the filter sheet's label.
     */
    private var status = ""
    /**
     * Recomputed on each successful response that has data, and left unchanged when data is null.
     */
    private var mLoadMore : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityDocumentListBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar()
        // mAdapter must exist before onPostResume clears it and loads the first page.
        initAllComponents()
        filterListener()
        setUpPagination()
    }

    private fun setUpPagination() {
        bind.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView, newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scroll paging is skipped while a date filter is set; a status filter alone
                    // does not block it.
                    if (isFilterNotEnable()) {
                        val totalItemCount =
                            (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        val lastItem =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (!recyclerView.canScrollVertically(1)) {
                            // Loads only when the last page was full and the list cannot scroll
                            // further down. Example: 20 rows with last visible position 15 gives
                            // 20 <= 25, so a request is sent.
                            if (mLoadMore && totalItemCount <= lastItem + 10) {
                                // The offset sent is the number of rows already shown. With 10 rows
                                // loaded, the next request asks for offset "10".
                                GetListFromServer(("${mAdapter.itemCount}"))
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_filter, menu)
        // Visible only while a filter is applied; manageOptionMenu invalidates the menu so this
        // runs again.
        menu.findItem(R.id.action_clear_filter).isVisible = isFilterEnable
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_clear_filter -> clearFilter()
            // The sheet replies through the FILTER_INVOICE fragment result handled in
            // filterListener.
            R.id.action_filter -> FilterBottomSheetDialog.newInstance("document_list")
                .show(supportFragmentManager, "")
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for 10 rows at the given offset for the stored user and company with the current
     * filter. The reply arrives in onSuccess with type "doc" or in onFailure.
     */
    private fun GetListFromServer(offsetValue: String) {
        progressDialog.show()
        ApiCall.getInstance().getDocumentList(preferences.userId,preferences.companyId,
            startDate,endDate,"",status,offsetValue,"10",this as IApiCallback)
    }

    private fun setUpToolBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
            )
        )
        supportActionBar?.title = "Document"
    }

    private fun initAllComponents() {
        mAdapter = DocumentListAdapter()
        bind.recycler.adapter = mAdapter
        // Shows the empty-state view on every full data change. clearAdapter and addAll both call
        // notifyDataSetChanged, so this runs on each reset and each page.
        mAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if(mAdapter.itemCount==0){
                    bind.NoDate.visibility= View.VISIBLE
                    bind.tvNoData.setText(R.string.no_data)
                }else{
                    bind.NoDate.visibility= View.GONE
                }
            }
        })
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
    }

    /**
     * Runs on every resume, so coming back to this screen reloads from offset 0 and drops the
     * pages loaded by scrolling.
     */
    override fun onPostResume() {
        super.onPostResume()
        clearAdapter()
        GetListFromServer("0")
    }

    override fun onClick(v: View?) {

    }

    override fun onClickedItem(position: Int, data: ChallanReportModel.Datum) {

    }

    private fun filterListener(){
        // Marks the filter as active and restarts from offset 0. A key missing from the bundle
        // keeps its previous value, and a status other than the two labels maps to empty.
        supportFragmentManager.setFragmentResultListener("FILTER_INVOICE", this) { _, bundle ->
            manageOptionMenu(true)
            bundle.getString("START_DATE")?.let { startDate = it }
            bundle.getString("END_DATE")?.let { endDate = it }
            bundle.getString("PAYMENT_STATUS")?.let {
                status = when(it){
                    "Synced" -> "1"
                    "In Progress" -> "0"
                    else-> ""
                }
            }

            clearAdapter()
            GetListFromServer("0")
        }
    }

    /**
     * Resets all three filter values, hides the clear item and reloads the first page.
     */
    private fun clearFilter() {
        manageOptionMenu(false)
        startDate=""
        endDate=""
        status = ""
        clearAdapter()
        GetListFromServer("0")
    }

    override fun onSuccess(type : String?, data: Any) {
        progressDialog.dismiss()
        when(type){
            "doc" ->{
                val response = data as Response<DocumetListRes>
                if(response.isSuccessful){
                    val res = response.body() as DocumetListRes
                    res.data?.let {
                        // A page shorter than 10 rows stops further loading: 7 rows sets this
                        // false, and 10 keeps it true.
                        mLoadMore = it.size>=10
                        mAdapter.addAll(it)
                    }
                }

                // Shows the empty-state view when no rows are loaded, including after an
                // unsuccessful response.
                if(mAdapter.list.isNullOrEmpty()){
                    bind.NoDate.visibility= View.VISIBLE
                }
            }
        }
    }

    private fun clearAdapter() {
        // Clears the adapter's own list in place, then notifies so the empty-state observer runs.
        mAdapter.list.clear()
        mAdapter.notifyDataSetChanged()
    }


    private fun isFilterNotEnable(): Boolean {
        // Only the dates are checked; status is not.
        return startDate.isEmpty()&&endDate.isEmpty()
    }

    private fun manageOptionMenu(isFilter: Boolean) {
        isFilterEnable = isFilter
        invalidateOptionsMenu()
    }
}
