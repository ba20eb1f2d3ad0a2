/*
 * Shows the invoice scheduler list and keeps its filters. onCreate gives the view model its shared
 * preferences, wires the observers and the filter result listener, and then asks for the first
 * load. A filter bottom sheet returns dates and a customer under "FILTER_INVOICE", which are
 * stored in the view model before a reload. Clearing the filter blanks the same fields and
 * reloads. The clear-filter menu item follows viewModel.filterEnable, and the menu is rebuilt
 * whenever that flag changes.
 */
package app.welvotix.ui.activity.invoice

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil

import androidx.lifecycle.ViewModelProvider

import app.welvotix.R
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ActivityInvoiceSchedulerBinding
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog

class InvoiceSchedulerActivity : BaseActivity() {

    private lateinit var binding: ActivityInvoiceSchedulerBinding
    private val viewModel: InvoiceSchedulerViewModel by lazy {
        ViewModelProvider(this)[InvoiceSchedulerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_scheduler)
        setContentView(binding.root)

        // getData reads the lateinit sharedPref, so this must be set before the call at the end of
        // onCreate or that call throws.
        viewModel.sharedPref = AppSharedPreferences.getInstance(this)
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.colorPrimaryDark,
                    null
                )
            )
        )
        supportActionBar?.setTitle(R.string.invoice_scheduler)
        setObserver()
        filterListener()
        viewModel.getData()
    }

    private fun setObserver() {
        // Only a non-empty invoice id opens the PDF screen. CLEAR_TOP drops any activities stacked
        // above an existing instance of that screen.
        viewModel.viewInvoice.observe(this) { id ->
            if (!id.isNullOrEmpty()) {
                val intent = Intent(this, ViewInvoicePdfActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
        viewModel.showLoader.observe(this) { b ->
            if (b) {
                showLoader()
            } else {
                dismissLoader()
            }
        }
        // Each new search text is passed straight to the adapter's search.
        viewModel.search.observe(this) { s -> viewModel.mAdapter.search(s) }
        viewModel.showToast.observe(this) { s -> showToast(s) }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_filter, menu)
        // Runs again after each invalidateOptionsMenu, so the clear item appears only while a
        // filter is applied.
        menu.findItem(R.id.action_clear_filter).isVisible = viewModel.filterEnable
        menu.findItem(R.id.support).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        return true
    }

    /**
     * Only the search item returns early. Home, filter and clear still fall through to the
     * superclass after their action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.action_clear_filter -> {
                clearFilter()
            }
            R.id.action_filter -> {
                // The sheet's chosen values come back through the "FILTER_INVOICE" listener set up
                // in filterListener.
                FilterBottomSheetDialog.newInstance("invoice_scheduler")
                    .show(supportFragmentManager, "")
            }
            R.id.action_search -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the clear item and empties all three filter fields, so the reload asks for the
     * unfiltered list.
     */
    private fun clearFilter() {
        manageOptionMenu(false)
        viewModel.startDate = ""
        viewModel.endDate = ""
        viewModel.customerName = ""
        viewModel.getData()
    }

    private fun manageOptionMenu(isFilter: Boolean) {
        viewModel.filterEnable = isFilter
        invalidateOptionsMenu()
    }

    private fun filterListener() {
        // Any missing key becomes an empty string. For example, a result holding only START_DATE
        // keeps that date and blanks both the end date and the customer.
        supportFragmentManager.setFragmentResultListener("FILTER_INVOICE", this) { _, result ->
            manageOptionMenu(true)
            result.getString("START_DATE")?.let { viewModel.startDate = it }
                ?: kotlin.run { viewModel.startDate = "" }
            result.getString("END_DATE")?.let { viewModel.endDate = it }
                ?: kotlin.run { viewModel.endDate = "" }
            viewModel.customerName = result.getString("CUSTOMER") ?: ""
            viewModel.getData()
        }
    }

}
