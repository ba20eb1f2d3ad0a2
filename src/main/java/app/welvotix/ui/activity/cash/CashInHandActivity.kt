/*
 * Shows the cash-in-hand transactions for a date range, with the balance for that range and the
 * stored opening balance, and lets the user filter, add, delete or edit entries. On start it
 * requests the settings, which hold the opening balance and its date, and loads the current month.
 * getList sends the list request and the balance request together, and onSuccess handles each
 * reply by its type string. Dates from the filter sheet replace startDate and endDate and reload
 * the list, and clearing the filter goes back to the current month. A row's popup sets clickedPos,
 * which the delete and edit paths then read, so it must be set before either path runs.
 */
package app.welvotix.ui.activity.cash

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvotix.R
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apiresponse.res.BaseResponse
import app.welvotix.apiresponse.res.GetSettingRes
import app.welvotix.apiresponse.res.TransactionResponse
import app.welvotix.databinding.ActivityCashInHandBinding
import app.welvotix.firebase.Config
import app.welvotix.helper.Helper
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity
import app.welvotix.ui.bottomsheet.Banking.AddOpeningBalance
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog
import app.welvotix.ui.bottomsheet.ShowPaidReceiveDialog
import app.welvotix.ui.dialogs.MakePaymentDialog
import app.welvotix.utils.formatDate
import app.welvotix.utils.mUtils
import app.welvotix.utils.getThisMonthEndDate
import app.welvotix.utils.getThisMonthStartDate
import retrofit2.Response

class CashInHandActivity : BaseActivity(),IApiCallback, AddOpeningBalance.ItemListener,MakePaymentDialog.OnCompleteListener,IRecyclerClickListener {
    private lateinit var binding: ActivityCashInHandBinding
    /**
     * Read only in onCreateOptionsMenu, so a change shows only after invalidateOptionsMenu
     * rebuilds the menu.
     */
    private var isFilterEnable = false
    /**
     * Created with this activity as listener, so row popup choices arrive in onRecyclerClick.
     */
    private val mAdapter = CashInHandAdapter(this)
    /**
     * Empty until resetAdapter fills in this month's bounds during onCreate; both the list and the
     * balance requests use this range.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Stays -1 until a row reports a click; delete, edit and the local row removal all index the
     * adapter with it.
     */
    private var clickedPos = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashInHandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.cash_on_hand)

        binding.editOpeningBalanceTv.setOnClickListener {
            editOpeningBalance()
        }

        binding.floatingButton.setOnClickListener {
            openBahiKhata()
        }
        // setRecycler comes last because it calls resetAdapter, which starts the first list and
        // balance load.
        getSettingData()
        filterListener()
        setRecycler()
    }

    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_filter, menu)
        // The clear-filter item appears only while a custom date range is active; search is always
        // hidden here.
        menu?.findItem(R.id.action_clear_filter)?.isVisible = isFilterEnable
        menu?.findItem(R.id.action_search)?.isVisible = false
        this.menu = menu

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The chosen dates come back as the "FILTER_INVOICE" fragment result, which
            // filterListener handles.
            R.id.action_filter -> FilterBottomSheetDialog.newInstance("credit_note").show(supportFragmentManager, "")
            R.id.action_clear_filter -> clearFilter()
            R.id.support -> mUtils.supportWhatsApp(this)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setRecycler() {
        binding.recycleCashInHand.layoutManager = LinearLayoutManager(this)
        binding.recycleCashInHand.adapter = mAdapter
        resetAdapter()
    }

    private fun getList() {
        // One loader covers both requests, and onSuccess dismisses it on whichever reply arrives
        // first.
        showLoader()
        ApiCall.getInstance()
            .cashOnHandList(preferences.userId, preferences.companyId, startDate, endDate, this)
        ApiCall.getInstance().cashOnHandBalance(preferences.userId,
            preferences.companyId, startDate, endDate, this)
    }

    private fun getSettingData() {
        val request = BaseRequest()
        request.userId = preferences.userId
        request.companyId = preferences.companyId
        ApiCall.getInstance().getSetting(request, this)
    }

    override fun onSuccess(type: String?, data: Any) {
        try {
            dismissLoader()
            when (type) {
                "cashOnHandBalance" -> {
                    // A reply whose body type does not match this cast throws, and the catch below
                    // swallows the exception.
                    data as Response<BaseResponse>
                    if (data.isSuccessful) {
                        if (data.body()?.errorCode.equals("0")) {
                            binding.bankBalance.text = getString(R.string.am,data.body()?.data)
                        } else {
                            showToast(data.body()?.errorMsg)
                        }
                    }
                }
                "updateCashOnHandBalance" -> {
                    data as Response<BaseResponse>
                    if (data.isSuccessful) {
                        if (data.body()?.errorCode.equals("0")) {
                            // A successful update reloads only the settings, so the opening
                            // balance labels refresh but the list and the balance are not fetched
                            // again.
                            showLoader()
                            getSettingData()
                        } else {
                            showToast(data.body()?.errorMsg)
                        }
                    }
                }

                "deleteCashOnHandBalance" -> {
                    data as Response<TransactionResponse>
                    if (data.isSuccessful) {
                        if (data.body()?.errorCode.equals("0")) {
                            // The deleted row is removed locally instead of reloading the list;
                            // only the balance is fetched again, for the same date range.
                            mAdapter.removeItem(clickedPos)
                            ApiCall.getInstance().cashOnHandBalance(preferences.userId,
                                preferences.companyId, startDate, endDate, this)
                        } else {
                            showToast(data.body()?.errorMsg)
                        }
                    }
                }

                "cashOnHand" -> {
                    data as Response<TransactionResponse>
                    if (data.isSuccessful) {
                        if (data.body()?.errorCode.equals("0")) {
                            // Rows are appended, so callers clear the adapter before getList to
                            // keep a reload from duplicating entries.
                            data.body()?.data?.let { mAdapter.addAll(it) }
                        } else {
                            showToast(data.body()?.errorMsg)
                        }
                    }
                }

                "get_setting" -> {
                    data as Response<GetSettingRes>
                    if (data.isSuccessful) {
                        val res = data.body()
                        if (res?.errorCode.equals("0")) {
                            data.body()?.data?.let {
                                binding.openingBalanceTv.text = getString(R.string.opening_balance_,getString(R.string.tax_money,it.openingBalanceCoh))
                                // The tags keep the raw amount and date, so editOpeningBalance can
                                // prefill its sheet without parsing the formatted label text.
                                binding.openingBalanceTv.tag = it.openingBalanceCoh
                                binding.asOnTv.tag = it.dateObCoh
                                binding.asOnTv.text = getString(R.string.as_on, formatDate(it.dateObCoh))
                            }
                        } else {
                            showToast(data.body()?.errorMsg)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onFailure(errorMg: String?) {
        dismissLoader()
        showToast("Something went wrong. Contact Support")
    }

    private fun filterListener() {
        // A key missing from the result keeps the previous date, so a sheet that returns only
        // START_DATE reuses the old END_DATE.
        supportFragmentManager.setFragmentResultListener("FILTER_INVOICE", this){_,result->
            manageOptionMenu(true)
            result.getString("START_DATE")?.let {
                startDate=it
            }
            result.getString("END_DATE")?.let {
                endDate=it
            }
            mAdapter.clear()
            getList()
        }
    }

    private fun clearFilter() {
        manageOptionMenu(false)
        // Clearing goes back to the current month's range, not to an unbounded one.
        resetAdapter()
    }

    private fun resetAdapter() {
        mAdapter.clear()
        startDate = getThisMonthStartDate()
        endDate = getThisMonthEndDate()
        getList()

    }

    private fun manageOptionMenu(isFilter: Boolean) {
        isFilterEnable = isFilter
        invalidateOptionsMenu()
    }

    private fun editOpeningBalance() {
        // If the settings have not arrived yet, the tags are null and the sheet opens with an
        // empty date and an amount of "0".
        val openingAsOnDate = (binding.asOnTv.tag?:"").toString()
        val openingAsOnAmount =  (binding.openingBalanceTv.tag?:"0").toString()
        AddOpeningBalance(this, openingAsOnAmount, openingAsOnDate).showNow(supportFragmentManager, "")
    }

    /**
     * Sends the new opening amount and date, and onSuccess handles the reply.
     */
    fun changeOpeningBalance(amount: String, date: String) {
        showLoader()
        ApiCall.getInstance().addOpeningCashOnHand(preferences.userId, preferences.companyId, amount, date,this)
    }

    private fun openBahiKhata(){
        // A static flag on BahiKhataActivity; both the new-entry path and editEntry set it to 1
        // before opening.
        BahiKhataActivity.CALLED_FROM = 1
        ShowPaidReceiveDialog.newInstance(Config.zero,"").show(supportFragmentManager,"")
    }
    override fun onAddOpeningBalanceRefresh() {

    }

    override fun onCompletePayment(time: String) {

    }

    /**
     * The adapter sends the row position and an action code: 1 asks to delete and 2 asks to edit,
     * and any other code does nothing.
     */
    override fun onRecyclerClick(position: Any?, data: Any?) {
        if(position is Int){
            clickedPos = position
        }
        if(data is Int){
            if(data==1){
                deleteConfirmDialog()
            }else if(data==2){
                editEntry()
            }
        }

    }

    private fun deleteConfirmDialog(){
        val dialog: AlertDialog.Builder = Helper.initiAlertDialog(this, "Do you want to delete this entry?")
        dialog.setPositiveButton(R.string.delete) { _, _ ->
            showLoader()
            // clickedPos is read when the user confirms, so it still points at the row whose popup
            // opened this dialog.
            ApiCall.getInstance().deleteCashOnHand(mAdapter.getItem(clickedPos).id,mAdapter.getItem(clickedPos).status,this)
        }
        dialog.setNegativeButton(R.string.cancel, null)
        dialog.show()
    }

    /**
     * Registered while the activity is being constructed, as the result API requires; an OK result
     * resets to the current month and reloads the list.
     */
    var startActivityIntent: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK){
            clearFilter()
        }
    }

    private fun editEntry(){
        BahiKhataActivity.CALLED_FROM = 1
        val data = mAdapter.getItem(clickedPos)
        startActivityIntent.launch(Intent(this,BahiKhataActivity::class.java).apply {
            putExtra("called","Pay")
            putExtra("id",data.id)
            putExtra("cust",data.type)
            // The entry's type is sent under both the "cust" and the "type" keys.
            putExtra("type",data.type)
        })
    }
}
