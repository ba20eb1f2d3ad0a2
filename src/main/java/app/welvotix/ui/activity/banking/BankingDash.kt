/*
 * Shows a banking dashboard for one active bank account: its balance, its pending-entry figures
 * and its transactions, split into a mapped list and an unmapped list. Each server request goes
 * through ApiCall with this activity as the callback, and onSuccess branches on the response type
 * tag to update the shared lists (transactions, mapped, unMapped) and the two adapters built on
 * them. Loading starts with the account list. The first account returned becomes the active one in
 * preferences, and that triggers the balance request, the first page of both transaction lists and
 * the pending-entry request. Scroll listeners fetch further pages, the search box filters the
 * loaded rows, and bottom sheets report back through listener methods that either move one row
 * locally or reload everything through onAddNewAccountRefresh.
 */
package app.welvotix.ui.activity.banking

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.welvotix.R
import app.welvotix.adapter.TransactionAdapter
import app.welvotix.apiresponse.res.GetBankBalanceModel
import app.welvotix.apiresponse.res.de_registration_iciciModel
import app.welvotix.apiresponse.res.getInstabillPending
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.apiresponse.res.get_bank_transactionsModel
import app.welvotix.apiresponse.res.sync_balanceModel
import app.welvotix.databinding.BankingDashBinding
import app.welvotix.helper.Helper
import app.welvotix.helper.PermissionUtil
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.bottomsheet.Banking.AddOpeningBalance
import app.welvotix.ui.bottomsheet.Banking.ConfirmationDeregister
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData
import app.welvotix.ui.bottomsheet.Banking.MapTransaction
import app.welvotix.ui.dialogs.AddNewAccount
import app.welvotix.utils.mUtil
import app.welvotix.utils.mUtils

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response

/**
 * Implements the API callback, its own click listener, the adapter listener and four sheet or
 * dialog listeners, so every result comes back to this one instance and all screen state lives in
 * its fields.
 */
class  BankingDash : BaseActivity(),IApiCallback,View.OnClickListener,TransactionAdapter.ItemListener,AddNewAccount.ItemListener,
                     ConfirmationDeregister.ItemListener, MapTransaction.ItemListener,AddOpeningBalance.ItemListener {
    private lateinit var bind: BankingDashBinding
    private lateinit var mAdapterMapped: TransactionAdapter
    private lateinit var mAdapterUnmapped: TransactionAdapter
    /**
     * Number shown on the unmap tab label; it is set from the server's pendingEntry and lowered by
     * one each time onClickedRefresh moves a row to the mapped list.
     */
    private var unMapCount=0

    /**
     * Range used to build the export paths; set to the current month during setup and replaced
     * after a range is picked in the date picker.
     */
    private var startDate: String?=null
    private var endDate: String?=null
    private var selectDate: String?=null
    private var endLimit=50
    private var startLimit=0
    /**
     * True only when the last mapped page held at least 10 rows; a shorter page turns scroll
     * paging off.
     */
    private var mapLoadMore=false
    /**
     * Set while a mapped page request is in flight, so repeated scroll-idle events don't send
     * duplicates; cleared by the page response or by onFailure.
     */
    private var isMapLoading=false
    private var unmapLoadMore=false
    private var isUnMapLoading=false
    private var deletePosition=0

    /**
     * Accounts from the last successful account fetch; handed to the account picker under the
     * selectBank menu item.
     */
    private val items=ArrayList<get_bank_accountsModel.Datum>()
    /**
     * Every loaded transaction of both kinds, used only as the source for the search filter;
     * mapped and unMapped hold the same objects, split by status.
     */
    private val transactions=ArrayList<get_bank_transactionsModel.Datum>()
    private val mapped=ArrayList<get_bank_transactionsModel.Datum>()
    private val unMapped=ArrayList<get_bank_transactionsModel.Datum>()


    /**
     * Values prefilled into the AddOpeningBalance sheet; both stay empty until the pending-entry
     * response arrives.
     */
    private var openingAmount=""
    private var openingDate=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind= BankingDashBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // The response branches in onSuccess use both adapters, so the recycler setup in this
        // method has to finish before any response is handled. A lateinit adapter read too early
        // would throw inside onSuccess, where the catch swallows it.
        initAllCompoenents()
        setUpToolBar()
        getBankAccount()
        setUpRecyclerUnmap()
        setUpRecyclermap()
        setUpSearch()
        // get_bank_accounts also calls getPending on success, so this request can run twice during
        // startup.
        getPending()
        setUpPagination()



    }

    /**
     * Shows the progress dialog without checking isShowing, unlike getBankBalance and
     * getBankAccount.
     */
    private fun getPending() {
        progressDialog.show()
        ApiCall.getInstance().getInstabillPending(preferences.userId,preferences.companyId,preferences.bankID,this)
    }
    private fun setUpPagination(){

        bind.recyclerUnMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Both listeners act only once scrolling has stopped, not on every scrolled pixel.
                if (newState==RecyclerView.SCROLL_STATE_IDLE){


                    val itemCount=(recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItem=(recyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()

                    // A new page is requested only when the list can't scroll further down, no
                    // unmapped request is in flight, and the previous page was full.
                    if (!recyclerView.canScrollVertically(1)
                        && !isUnMapLoading
                        && unmapLoadMore){
                        // Example: with 40 rows and the last visible position at 39, itemCount 40
                        // is at most 49, so the next page is requested at offset 40.
                        val totalItemCount=lastVisibleItem+10
                        if (itemCount<=totalItemCount){

                            endLimit+=50
                            // The offset is the number of unmapped rows already held.
                            getUnmapTransaction(unMapped.size.toString())


                        }
                    }


                }


            }
        })
        bind.recyclerMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState==RecyclerView.SCROLL_STATE_IDLE){

                    val itemCount=(recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItem=(recyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()

                    // Same gating as the unmapped list, but it uses the mapped flags and fetches
                    // at offset mapped.size.
                    if (!recyclerView.canScrollVertically(1)
                        && !isMapLoading
                        && mapLoadMore){
                        val totalItemCount=lastVisibleItem+10
                        if (itemCount<=totalItemCount){

                            endLimit+=50
                            getTransaction(mapped.size.toString())


                        }
                    }


                }


            }
        })

    }

    /**
     * Last query, lowercased and trimmed; searchResult is cleared and rebuilt on every keystroke.
     */
    var  searchedName: String =""
    var  searchResult: ArrayList<get_bank_transactionsModel.Datum> = ArrayList()

    private fun setUpSearch() {
        bind.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // A row matches if its lowercased remarks contain the query, or else if its amount
            // with commas removed does. For example, the query "1500" matches an amount that
            // renders as "1,500". Only rows already loaded are searched.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchedName = s.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                searchResult.clear()
                for (i in 0 until transactions.size) {

                    var sName = transactions[i].remarks.lowercase(Locale.getDefault())
                    if (sName.contains(searchedName)) {
                        searchResult.add(transactions[i])
                        mUtil.mLog(transactions[i].remarks)
                    }else {
                        sName = transactions[i].amount.toString()
                            .replace(",", "").lowercase(Locale.getDefault())
                        if (sName.contains(searchedName)) {
                            searchResult.add(transactions[i])
                            mUtil.mLog(transactions[i].amount.toString())

                        }
                    }

                }
                // The raw text is tested here, not the trimmed query, so input made only of spaces
                // gives an empty query that matches every row and shows all loaded transactions.
                // Both adapters receive the same result list, so either tab shows matches of both
                // kinds.
                if (s.isNotEmpty()){

                    mAdapterUnmapped.setItems((searchResult))
                    mAdapterMapped.setItems(searchResult)
                }else{

                    // Clearing the box gives each adapter its own list back.
                    mAdapterMapped.setItems(mapped)
                    mAdapterUnmapped.setItems(unMapped)

                }




            }


        })

    }

    private fun setUpRecyclermap() {


        mAdapterMapped = TransactionAdapter(this, this, getString(R.string.edit))
        bind.recyclerMap.layoutManager = LinearLayoutManager(this)
        bind.recyclerMap.adapter = mAdapterMapped
        mAdapterMapped.setItems(mapped)





    }

    private fun setUpRecyclerUnmap() {

        mAdapterUnmapped = TransactionAdapter(this, this, getString(R.string.add))
        bind.recyclerUnMap.layoutManager = LinearLayoutManager(this)
        bind.recyclerUnMap.adapter = mAdapterUnmapped
        mAdapterUnmapped.setItems(unMapped)




    }

    /**
     * Shows the dialog only if it isn't already showing, so chained requests don't show it again.
     * The get_bank_balance branch fills in the balance and last-updated text.
     */
    private fun getBankBalance(){
        if(!progressDialog.isShowing) {
            progressDialog.show()
        }
        ApiCall.getInstance().get_bank_balance(preferences.bankID,preferences.accountType,
            this)
    }


    private fun getBankAccount(){
        if(!progressDialog.isShowing) {
            progressDialog.show()
        }
        ApiCall.getInstance().getBankAccounts(preferences.userId,preferences.companyId,
        this)

    }

    /**
     * Asks for 10 rows at the given offset. It differs from getUnmapTransaction only in the last
     * argument and in which loading flag it sets.
     */
    private fun getTransaction(offset: String) {
        progressDialog.show()

        isMapLoading=true
        ApiCall.getInstance().getBankTransactions(preferences?.bankID,offset,"10","1",this)
    }

    private fun getUnmapTransaction(offset: String) {
        progressDialog.show()

        isUnMapLoading=true
        ApiCall.getInstance().getBankTransactions(preferences?.bankID,offset,"10","0",this)
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Helper returns the current month's start and end; setDates reads index 0 and index 1.
        val datesArray= Helper.getCurrentMonthStartEndDate()

        setDates(datesArray)


    }

    private fun initAllCompoenents() {

        bind.tvMonthReport.setOnClickListener(this)
        bind.download.setOnClickListener(this)
        bind.unmap.setOnClickListener(this)
        bind.map.setOnClickListener(this)
        bind.sync.setOnClickListener(this)
    }

    private fun setDates(datesArray: Array<String>) {

        startDate=datesArray[0]
        endDate=datesArray[1]
        // The label shows the dates reformatted by Helper.changeDateFormate, while the fields keep
        // the raw strings for the export paths.
        bind.tvMonthReport.text=Helper.changeDateFormate(startDate)+" To "+Helper.changeDateFormate(endDate)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.banking_dash,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            R.id.addNewAccount-> {
                // setIntent replaces this activity's own intent, and the intent getter then hands
                // it to startActivity.
                setIntent(Intent(this,BankingLoginActivity::class.java))
                startActivity(intent)
            }
            R.id.delink->{
                // Only opens the confirmation sheet; the request itself is sent from
                // onClickedDeregisterYes.
                onClickedDeregister(preferences.bankID)

            }
            R.id.openingBalance -> {

                AddOpeningBalance(this, openingAmount, openingDate)
                    .showNow(supportFragmentManager, "")

            }

            R.id.support->{

                mUtils.supportWhatsApp(this)

            }


            R.id.selectBank->{
                AddNewAccount(items,this)
                    .showNow(supportFragmentManager, "")
            }







        }
        // Every branch falls through here, so the result of super is always returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Branches on the tag ApiCall passes with each response. The whole body sits in a try, so a
     * failed cast or a null body hit by !! is printed and dropped, and the screen is left as it
     * was.
     */
    override fun onSuccess(type: String?, data: Any?) {
        try {



            when (type) {
                "fetch_account_statement" -> {
                    progressDialog.dismiss()
                    // Unchecked cast: each branch assumes the body type that belongs to its tag.
                    data as Response<get_bank_transactionsModel>
                    if (data.isSuccessful) {
                        // Only errorCode "0" counts as success; any other code is ignored here
                        // without a message.
                        if (data.body()!!.errorCode == "0"){

                            // A statement for the picked range replaces everything loaded so far,
                            // and the balance is refetched alongside it.
                            getBankBalance()

                            bind.temp.visibility= View.GONE
                            transactions.clear()
                            mapped.clear()
                            unMapped.clear()
                            // Both loadMore flags are set to false, so scrolling doesn't append
                            // paged rows to the range result.
                            mapLoadMore=false
                            unmapLoadMore=false
                            transactions.addAll(data.body()!!.data)
                            for (i in 0 until transactions.size) {
                                // Only a mapUnmap of exactly 0 counts as unmapped. Null, 1 or any
                                // other value goes to mapped.
                                if (transactions[i].mapUnmap==null||transactions[i].mapUnmap!=0){

                                    mapped.add(transactions[i])

                                }else{
                                    unMapped.add(transactions[i])

                                }
                            }

                            mAdapterUnmapped.setItems(unMapped)
                            mAdapterMapped.setItems(mapped)






                        }




                    }
                }
                "get_bank_transactions" -> {
                    progressDialog.dismiss()
                    // Appends one page of mapped rows to both mapped and transactions.
                    isMapLoading=false
                    data as Response<get_bank_transactionsModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0"){


                            bind.temp.visibility= View.GONE

                            data.body()?.data?.let { Data->

                                mapped.addAll(Data)
                                transactions.addAll(Data)


                                // Example: a page of 10 rows keeps paging on; a page of 6 rows
                                // turns it off.
                                mapLoadMore = Data.size >= 10

                            }
                            mAdapterMapped.setItems(mapped)
                            // Hides the progressBar 3 s later if onAddNewAccountRefresh left it
                            // visible.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (bind.progressBar.visibility==View.VISIBLE){
                                    bind.progressBar.visibility= View.GONE
                                }
                            },3000)


                        }



                    }
                }
                "get_unmap_bank_transactions" -> {
                    progressDialog.dismiss()
                    isUnMapLoading=false
                    data as Response<get_bank_transactionsModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0"){



                            bind.temp.visibility= View.GONE
                            data.body()?.data?.let { Data->

                                transactions.addAll(Data)

                                unMapped.addAll(Data)

                                unmapLoadMore = Data.size >= 10

                            }


                            mAdapterUnmapped.setItems(unMapped)
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (bind.progressBar.visibility==View.VISIBLE){
                                    bind.progressBar.visibility= View.GONE
                                }
                            },3000)



                        }



                    }
                }
                "get_bank_balance" -> {
                    progressDialog.dismiss()
                    data as Response<GetBankBalanceModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0") {

                            // Shows the effective-balance string exactly as the server returns it.
                            bind.bankBalance.text = data.body()!!.data.eFFECTIVEBAL

                            bind.lastUpdated.text =
                                getString(R.string.last_updated_on) + " " + data.body()!!.data.dATE


                        }
                    }

                }


                "get_bank_accounts" -> {

                    progressDialog.dismiss()
                    data as Response<get_bank_accountsModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0") {
                            // The lists are cleared before the empty check, so switching or
                            // removing an account never leaves old rows on screen.
                            transactions.clear()
                            mapped.clear()
                            unMapped.clear()
                            mAdapterMapped.setItems(mapped)
                            mAdapterUnmapped.setItems(unMapped)
                            // With no accounts, the screen shows an empty state, and return leaves
                            // onSuccess early.
                            if (data.body()!!.data.isEmpty()) {
                                items.clear()
                                bind.bankBalance.text = "00"
                                supportActionBar?.title = ""
                                supportActionBar?.subtitle = ""
                                return
                            }

                            // The first account becomes the active one; every later request reads
                            // these preferences.
                            preferences.bankID = data.body()!!.data[0].id.toString()
                            preferences.accountType = data.body()!!.data[0].type
                            preferences.bankAccount = data.body()!!.data[0].accountNo
                            preferences.bankName = data.body()!!.data[0].bankName
                            supportActionBar?.title = "A/c No. " + preferences?.bankAccount
                            supportActionBar?.subtitle = preferences?.bankName
                            getBankBalance()
                            // Both lists restart from offset 0.
                            getTransaction("0")
                            getUnmapTransaction("0")
                            getPending()
                            items.clear()
                            items.addAll(data.body()!!.data)

                            // An account whose registration flag is "0" gets a long snackbar whose
                            // action opens BankingVerification with that account's ids.
                            if (data.body()!!.data[0].getIsRegistered() == "0") {


                                Snackbar.make(bind.mainLayout, getString(R.string.account_not_verified), Snackbar.LENGTH_LONG)
                                        .setAction(getString(R.string.verify_now)) {

                                            openVerfication(
                                                    data.body()!!.data[0].corporateId,
                                                    data.body()!!.data[0].accountNo,
                                                    data.body()!!.data[0].userId,
                                            )
                                        }
                                        .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
                                        .show()

                            }


                        }
                    }
                }
                "de_registration_icici" -> {

                    progressDialog.dismiss()
                    data as Response<de_registration_iciciModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0") {
                            // Clears the active account and reloads the list, so the first
                            // remaining account becomes active, or the empty state shows if none
                            // remain.
                            preferences.bankID=""
                            preferences.bankAccount=""
                            getBankAccount()

                        }

                        // The toast shows whenever the HTTP call succeeded, with the server's
                        // message, whatever the errorCode.
                        mUtil.mToast(this, data.body()!!.errorMsg)
                    }

                }
                "delete" -> {
                    // On success this does a full reload through onAddNewAccountRefresh. The
                    // dialog stays up until the reload's responses dismiss it.
                    data as Response<get_bank_transactionsModel>
                    if (data.isSuccessful) {
                        if (data.body()?.errorCode == "0") {

                            onAddNewAccountRefresh()

                        }else{
                            progressDialog.dismiss()
                            showToast(data.body()?.errorMsg)
                        }
                    } else {
                        progressDialog.dismiss()
                    }

                }
                "sync_balance" -> {
                    progressDialog.dismiss()
                    data as Response<sync_balanceModel>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0") {

                            // After a sync, the balance and pending figures are refetched, and the
                            // account reload fetches both transaction lists again.
                            getBankBalance()
                            getPending()
                            getBankAccount()

                        }
                    }

                }

                "get_instabill_pending"->{
                    progressDialog.dismiss()

                    data as Response<getInstabillPending>
                    if (data.isSuccessful) {
                        if (data.body()!!.errorCode == "0") {
                            bind.balance.text=data.body()!!.data.instabillBalance
                            val openingBalanceDate=data.body()!!.data.openingBalanceDate
                            val amount=data.body()!!.data.openingBalance
                            // If pendingEntry isn't a number, runCatching keeps the previous
                            // count.
                            runCatching {
                                unMapCount = data.body()!!.data.pendingEntry.toInt()
                            }
                            // Adding 0 only redraws the label with the new count.
                            setUnMapCount(0)
                            openingDate=openingBalanceDate?.toString()?:""
                            // A "0" opening balance is passed to the sheet as an empty string.
                            openingAmount=if (amount!="0")amount.toString() else ""


                        }}

                }



                else -> {
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Passes the user and company from preferences plus the bank-side ids. Like the addNewAccount
     * item, it replaces this activity's intent before starting the screen.
     */
    private fun openVerfication(corporateId:String,accountNo: String, userId:String) {

        setIntent(Intent(applicationContext, BankingVerification::class.java))
        intent.putExtra("userID", preferences.userId)
        intent.putExtra("companyId", preferences.companyId)
        intent.putExtra("corporateId",corporateId)
        intent.putExtra("accountNumber",accountNo)
        intent.putExtra("bankUserId",userId)

        startActivity(intent)

    }

    /**
     * Clearing both loading flags lets the next scroll stop retry; the lists and labels are left
     * as they are.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        isMapLoading=false
        isUnMapLoading=false

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 100 is the request code used by the download click. Export opens only if
        // READ_EXTERNAL_STORAGE is among the granted results.
        if (requestCode == 100) {
            for (i in permissions.indices) {
                if (permissions[i] == android.Manifest.permission.READ_EXTERNAL_STORAGE
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    openExportBankingData()

                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.download -> {



                // If the gallery permissions are missing, this asks for read and write storage
                // with code 100, and the answer arrives in onRequestPermissionsResult.
                if (!PermissionUtil.verifyPermissions(this, PermissionUtil.getGalleryPermissions())) {

                    requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)

                } else {
                    openExportBankingData()

                }



            }

            R.id.tv_month_report -> {

                val picker =
                        MaterialDatePicker.Builder.dateRangePicker()
                                .setTitleText(getString(R.string.select_date))
                                .build()

                picker.show(supportFragmentManager,"")

                picker.addOnNegativeButtonClickListener {

                    picker.dismiss()
                }
                picker.addOnPositiveButtonClickListener {

                    progressDialog.show()
                    // The picker's selection holds UTC-midnight milliseconds. Adding the negated
                    // zone offset moves each one to local midnight of the same day. Example: at a
                    // +5:30 zone the offset is 19,800,000 ms, so the alias is -19,800,000, and
                    // formatting in the local zone gives the picked day. Zone offsets fit in an
                    // Int.
                    val timeZoneAlias: Int=
                            TimeZone.getDefault().getOffset(Date().time)*-1
                    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)



                    val startDate = Date(picker.selection?.first?.plus(timeZoneAlias)!!)
                    val lastDate = Date(picker.selection?.second?.plus(timeZoneAlias)!!)



                    bind.tvMonthReport.setText(
                            "${dateFormatter.format(startDate)} To ${dateFormatter.format(lastDate)}"
                    )
                    mUtil.mLog("The selected date range is ${dateFormatter.format(startDate)} - ${dateFormatter.format(lastDate)}")


                    // The statement is requested with dd-MM-yyyy dates. The fields are then
                    // reformatted through Helper.formatedDateTwo for the export paths.
                    ApiCall.getInstance().fetch_account_statement(preferences.userId, preferences.companyId, preferences.bankID, dateFormatter.format(startDate).toString(), dateFormatter.format(lastDate).toString(),this)
                    this.startDate = Helper.formatedDateTwo(dateFormatter.format(startDate).toString())
                    this.endDate = Helper.formatedDateTwo(dateFormatter.format(lastDate).toString())




                }


            }
            // Only switches which list is visible and swaps the tab drawables and colors; nothing
            // is fetched again.
            R.id.unmap -> {
                bind.recyclerUnMap.visibility=View.VISIBLE
                bind.recyclerMap.visibility= View.GONE
                bind.unmap.background=ContextCompat.getDrawable(this,R.drawable.view_gradient_theme_color_left)
                bind.map.background=ContextCompat.getDrawable(this,R.drawable.view_gradient_color_white_right)
                bind.map.setTextColor(ContextCompat.getColor(this,R.color.black))
                bind.unmap.setTextColor(ContextCompat.getColor(this,R.color.white))

            }
            R.id.map -> {
                bind.recyclerUnMap.visibility=View.GONE
                bind.recyclerMap.visibility= View.VISIBLE
                bind.unmap.background=ContextCompat.getDrawable(this,R.drawable.view_gradient_color_white_left)
                bind.map.background=ContextCompat.getDrawable(this,R.drawable.view_gradient_color_right)
                bind.unmap.setTextColor(ContextCompat.getColor(this,R.color.black))
                bind.map.setTextColor(ContextCompat.getColor(this,R.color.white))

            }
            R.id.sync -> {
                progressDialog.show()
                // The sync window runs from seven days ago (dd-MM-yyyy in the default locale) to
                // Helper.todayDate().
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, -7)
                val last7 = SimpleDateFormat("dd-MM-yyyy")
                ApiCall.getInstance().sync_balance(preferences.userId,preferences.companyId,preferences.bankID,Helper.todayDate(),last7.format(cal.time),this)
            }

        }
    }



    private fun openExportBankingData() {



        // Both export paths share the user, company, bank and current range; the third argument is
        // the title.
        ExportBankingData("bank_transaction_pdf/${preferences.userId}/${preferences.companyId}/${preferences.bankID}/$startDate/$endDate",
            "bank_transaction_excel/${preferences.userId}/${preferences.companyId}/${preferences.bankID}/$startDate/$endDate"
            ,"Bank Transactions $startDate $endDate").showNow(supportFragmentManager,"")

    }


    override fun onClickedDeregister(bankID: String) {

        ConfirmationDeregister(this,bankID).showNow(supportFragmentManager,"")

    }

    /**
     * Full reset: zeroes both balances, empties the lists, shows the progressBar until a page
     * response hides it 3 s later, re-applies the sync visibility, and reloads the accounts, which
     * restarts the whole request chain. The delete branch and onAddOpeningBalanceRefresh call it
     * too.
     */
    override fun onAddNewAccountRefresh() {

        bind.balance.text="00"
        bind.bankBalance.text="00"
        unMapped.clear()
        mapped.clear()
        mAdapterMapped.setItems(mapped)
        mAdapterUnmapped.setItems(unMapped)
        bind.progressBar.visibility=View.VISIBLE

        refreshIcon()

        getBankAccount()

    }

    /**
     * Moves one row from the unmapped list and adapter to the front of the mapped list, without a
     * refetch. The count then drops by one, for example from 5 to 4.
     */
    override fun onClickedRefresh(data: get_bank_transactionsModel.Datum) {


        unMapped.remove(data)
        mAdapterUnmapped.removeItem(data)

        mapped.add(0,data)
        mAdapterMapped.addItem(data)

        setUnMapCount(-1)

    }

    /**
     * Adds the increment and rewrites the label as the unmap string followed by the count in
     * brackets, for example "(4)".
     */
    private fun setUnMapCount(incremnt:Int) {
        unMapCount+=incremnt
        val text=getString(R.string.unmap)+"($unMapCount)"

        bind.unmap.text=text
    }

    /**
     * Uses the bankID the sheet passes back; the answer is handled in the de_registration_icici
     * branch.
     */
    override fun onClickedDeregisterYes(bankID: String) {

        ApiCall.getInstance().deRegistrationIcici(preferences.userId,preferences.companyId,bankID,this)

    }

    override fun onClickedTransaction(
        transactionID: String,
        remark: String,
        type: String,
        amount: String,
        trans_id: String,
        data: get_bank_transactionsModel.Datum, clickType:String
    ) {

        // This path opens MapTransaction with empty party fields and false;
        // onClickedUnMapTransaction passes the row's values and true.
        MapTransaction(transactionID,this,"","","","","",false,remark,
            type,amount,trans_id,data,clickType)
            .showNow(supportFragmentManager,"")

    }

    override fun onClickedUnMapTransaction(
        transactionID: String, partyType: String,
        partyName: String, transactionType: String,
        serialNumber: String, memo: String,
        remark: String, type: String,
        amount: String, trans_id: String,
        data: get_bank_transactionsModel.Datum, clickType:String
    ) {

        MapTransaction(transactionID,this,partyType,
            partyName,transactionType,serialNumber,
            memo,true,remark,
            type,amount,trans_id,data,clickType)
            .showNow(supportFragmentManager,"")

    }

    /**
     * Asks for confirmation first. Only OK stores the position and sends the delete; cancel does
     * nothing.
     */
    override fun onDeleteTransaction(data: get_bank_transactionsModel.Datum,position: Int) {
        val builder= AlertDialog.Builder(this)
        builder.setMessage("Do you want to delete this transaction?")
        builder.setPositiveButton(R.string.ok){ dialog: DialogInterface, which: Int ->

            deletePosition=position
            progressDialog.show()
            ApiCall.getInstance().deleteAccountStatement(data.id.toString(),data.bankDetailsId,this)


        }

        builder.setNegativeButton(R.string.cancel,null)
        builder.show()

    }


    fun refreshIcon(){
        // Exact, case-sensitive comparison: the sync button shows only when bankName equals
        // "ICICI".
        if (!preferences.bankName.equals("ICICI")){
            bind.sync.visibility=View.GONE
        }else{
            bind.sync.visibility=View.VISIBLE
        }
    }

    /**
     * Sync visibility is re-applied each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshIcon()
    }

    /**
     * Once an opening balance is saved, the same full reload runs as after adding an account.
     */
    override fun onAddOpeningBalanceRefresh() {

        onAddNewAccountRefresh()

    }


}
