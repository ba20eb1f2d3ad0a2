/*
 * Shows the signed-in user's wallet transactions and wallet balance for a date range, which
 * defaults to the current month. Every resume requests the list through ApiCall, with this
 * activity as the callback. onSuccess then fills WalletTransactionAdapter, and onFailure shows the
 * error in the empty-state view. A filter bottom sheet sends new dates back as a fragment result.
 * The clear-filter menu item is visible only while a filter is applied, and it resets the range to
 * the current month and reloads.
 */
package app.welvotix.ui.activity.payment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.ChallanReportanAdapter
import app.welvotix.apiresponse.ChallanReportModel
import app.welvotix.databinding.ActivityPaymentListBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.payment.model.PaymentRes
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog
import app.welvotix.utils.getThisMonthEndDate
import app.welvotix.utils.getThisMonthStartDate
import retrofit2.Response

class PaymentListActivity : BaseActivity(), View.OnClickListener,
    IApiCallback,
    ChallanReportanAdapter.ItemListener {
    /**
     * Holds the menu from the most recent onCreateOptionsMenu call and is replaced each time the
     * menu is rebuilt.
     */
    private var menu: Menu? = null
    /**
     * startDate and endDate go with every request; they are set to the current month at creation
     * and on clear, and replaced by filter results.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Set from the filter sheet's payment status: "1" for Synced, "0" for In Progress, and empty
     * for anything else.
     */
    private var status = ""
    private lateinit var bind: ActivityPaymentListBinding
    private lateinit var mAdapter: WalletTransactionAdapter
    /**
     * onCreateOptionsMenu reads this to decide whether the clear-filter item is visible, so change
     * it only through manageOptionMenu, which rebuilds the menu.
     */
    private var isFilterEnable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPaymentListBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Dates must be set here because the first load runs from onPostResume, after onCreate.
        setThisMonthDate()
        setUpToolBar()
        initAllComponents()
        filterListener()
    }

    private fun setUpToolBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        )
        supportActionBar?.title = "Wallet Transaction"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search_filter, menu)
        val menuFilter = menu.findItem(R.id.action_clear_filter)
        // The clear-filter item is visible only after a filter result has been applied.
        menuFilter?.isVisible = isFilterEnable

        // Hide the search menu item
        menu.findItem(R.id.action_search).isVisible = false
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.action_clear_filter -> {
                clearFilter()
            }

            R.id.action_filter -> {
                // Show the Bottom Sheet Dialog
                val bottomSheet = FilterBottomSheetDialog.newInstance("transaction_list")
                bottomSheet.show(supportFragmentManager, "")
            }
        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call empties the list first, so a response replaces what was shown instead of appending
     * to it; the result arrives in onSuccess or onFailure.
     */
    private fun GetListFromServer(offsetValue: String) {
        mAdapter.clear()
        progressDialog.show()
        ApiCall.getInstance().getWalletTransaction(
            preferences.getUserId(),
            startDate,
            endDate,
            this
        )
    }

    private fun initAllComponents() {
        bind.tvRechargeWallet.setOnClickListener {
            startActivity(Intent(this, RazorPaymentActivity::class.java))
        }
        mAdapter = WalletTransactionAdapter()
        bind.recycler.adapter = mAdapter
        // The adapter's addAll and clear both call notifyDataSetChanged, which fires onChanged, so
        // the empty-state view follows every list change.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (mAdapter.itemCount == 0) {
                    bind.NoDate.visibility = View.VISIBLE
                    bind.tvNoData.setText(R.string.no_data)
                } else {
                    bind.NoDate.visibility = View.GONE
                }
            }
        })
    }

    override fun onClick(view: View) {

    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        // Unchecked cast that assumes the wallet transaction call delivers a Retrofit Response of
        // PaymentRes.
        val response = data as Response<PaymentRes>
        if (response.isSuccessful) {
            // The balance gets a rupee prefix, so a wallet_balance of 250 shows as "₹250".
            bind.tvWalletAmount.text = ("₹${response.body()?.wallet_balance}")
            response.body()!!.data?.let {
                mAdapter.addAll(it)
            }
        }

        // Covers unsuccessful responses and empty data, since neither adds anything to the list.
        if (mAdapter.list.isNullOrEmpty()) {
            bind.NoDate.visibility = View.VISIBLE
        }
    }

    private fun setUpPagination() {

    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        bind.NoDate.visibility = View.VISIBLE
        // The error text replaces the no-data message only when one is given.
        errorMg?.let { bind.tvNoData.text = it }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, so returning from RazorPaymentActivity reloads the list and the
        // balance.
        GetListFromServer("0")
    }

    private fun filterListener() {
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is at least started.
        supportFragmentManager.setFragmentResultListener(
            "FILTER_INVOICE", this
        ) { requestKey, bundle ->
            // Retrieve the results from the bundle
            manageOptionMenu(true)
            // Dates missing from the bundle keep their previous values.
            bundle.getString("START_DATE")?.let { startDate = it }
            bundle.getString("END_DATE")?.let { endDate = it }
            bundle.getString("PAYMENT_STATUS")?.let { selectedStatus ->
                when (selectedStatus) {
                    "Synced" -> {
                        status = "1"
                    }

                    "In Progress" -> {
                        status = "0"
                    }

                    else -> {
                        status = ""
                    }
                }
            }
            // The list is emptied before reloading with the new dates.
            clearAdapter()
            GetListFromServer("0")
        }
    }

    private fun clearFilter() {
        // Rebuilds the menu so the clear-filter item is hidden again.
        manageOptionMenu(false)
        setThisMonthDate()
        status = ""
        clearAdapter()
        GetListFromServer("0")
    }

    private fun clearAdapter() {
        // Clears the adapter's public list directly and then notifies, which also triggers the
        // empty-state observer.
        mAdapter.list.clear()
        mAdapter.notifyDataSetChanged()
    }
    private fun isFilterNotEnable() = startDate.isEmpty() && endDate.isEmpty()

    /**
     * Set Current Month Start date and End Date.
     */
    private fun setThisMonthDate() {
        startDate = getThisMonthStartDate()
        endDate = getThisMonthEndDate()
    }

    private fun manageOptionMenu(isFilter: Boolean) {
        isFilterEnable = isFilter
        invalidateOptionsMenu()
    }

    override fun onClickedItem(position: Int, data: ChallanReportModel.Datum) {

    }

}
