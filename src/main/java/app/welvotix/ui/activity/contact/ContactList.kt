/*
 * Shows the device's phone contacts in a searchable list so the user can pick one, or open a
 * create screen to add a customer or vendor by hand. onCreate starts a background read of the
 * contacts into data, builds the adapter and sends the vendor and customer list requests, and
 * onSuccess gathers the returned mobile numbers into allList. Once both requests have succeeded, a
 * coroutine waits for the contact read and removes duplicate numbers. compareAndRemove then moves
 * contacts already known as customers or vendors to the end with a false flag and rebuilds the
 * adapter. The flag extra picks the header text and which create screen opens.
 */
package app.welvotix.ui.activity.contact

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.welvotix.R
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apiresponse.data.CustomerData
import app.welvotix.apiresponse.data.VendorData
import app.welvotix.apiresponse.res.CustomerListRes
import app.welvotix.apiresponse.res.GetVendorResponse
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ContactListBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.customer.CreateCustomerActivity
import app.welvotix.ui.activity.vendor.CreateVendorActivity
import app.welvotix.utils.mUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class ContactList : BaseActivity(), View.OnClickListener, IApiCallback {
    private lateinit var bind: ContactListBinding
    private var preferences: AppSharedPreferences? = null
    var namePhoneMap : Map<String,String>  = HashMap()
    /**
     * Contacts shown when the search field is empty. getPhoneNumbers fills it once on the UI
     * thread, and compareAndRemove reorders it in place.
     */
    var data = ArrayList<contactModel>()
    var dataFinal = ArrayList<contactModel>()
    var adapter: ContactListAdapter? = null
    /**
     * Rebuilt from data on every keystroke and shown instead of data while the field holds text.
     */
    var searchResult = ArrayList<contactModel>()
    var searchedName = ""
    /**
     * Caller context from the flag extra. It sets the header text, is passed to every adapter and
     * picks the screen that manualAdd opens.
     */
    var flag = ""

    private val customerList = ArrayList<CustomerData>()
    private val vendorList = ArrayList<VendorData>()
    /**
     * Mobiles from both responses, appended in arrival order. The list is never cleared here, so
     * repeats are possible, and removeDuplicated collapses them.
     */
    val allList = ArrayList<String>()
    /**
     * Value of the get_profile extra, passed unchanged to every adapter built here. It is null
     * when the extra is missing.
     */
    private var isCalled: String? = ""
    /**
     * Job of the contact read. onSuccess joins it so that matching never starts before
     * getPhoneNumbers has returned.
     */
    private var contactsRead: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ContactListBinding.inflate(layoutInflater)
        setContentView(bind.root)

        isCalled = intent.getStringExtra("get_profile")

        // Contacts are read off the main thread while the UI is built; data is shared with the
        // adapter and with compareAndRemove, which waits for this read.
        contactsRead = CoroutineScope(Dispatchers.IO).launch {
            async {
                getPhoneNumbers()

            }
        }

        // setBundleData must run before the adapter is built, because the adapter takes flag at
        // construction.
        setBundleData()
        adapter = ContactListAdapter(this@ContactList, data, flag, isCalled)
        bind.recycler.adapter = adapter
        setUpToolar()
        // initAllComponents sets preferences, which the two requests below read. If they ran
        // first, userId and companyId would be sent as null.
        initAllComponents()
        setUpSearch()
        getVendorList()
        getCustomerList()
    }


    private fun getVendorList() {
        var request = BaseRequest()
        request.userId = preferences?.userId
        request.companyId = preferences?.companyId

        ApiCall.getInstance().getVendorList(request, this)
    }


    private fun getCustomerList() {
        var request = BaseRequest()
        request.userId = preferences?.userId
        request.companyId = preferences?.companyId

        ApiCall.getInstance().getCustomerList(request, this)
    }

    /**
     * Each flag becomes true on the first successful response of its kind and is not reset here.
     * Once both are true, every later successful response starts another matching pass.
     */
    var apiFlagOne = false
    var apiFlagTwo = false
    override fun onSuccess(type: String?, data: Any?) {
        // Both requests report here, and type tells them apart. Null mobiles are skipped, so
        // allList holds only real strings.
        if (type == "get_customer") {
            data as Response<CustomerListRes>
            if (data.isSuccessful && data.body()!!.errorCode == "0") {
                apiFlagOne = true
                customerList.clear()
                customerList.addAll(data.body()!!.data)

                for (i in 0 until customerList.size) {

                    if (customerList[i].mobile != null) {
                        allList.add(customerList[i].mobile)
                    }
                }
            }

        } else if (type == "get_vendor") {
            data as Response<GetVendorResponse>
            if (data.isSuccessful && data.body()!!.errorCode == "0") {
                apiFlagTwo = true
                vendorList.clear()
                vendorList.addAll(data.body()!!.data)

                for (i in 0 until vendorList.size) {
                    if (vendorList[i].mobile != null) {
                        allList.add(vendorList[i].mobile)
                    }
                }
            }
        }

        try {
            if (apiFlagOne && apiFlagTwo) {

                // Runs on IO so that join can wait for the contact read without blocking the UI
                // thread.
                CoroutineScope(Dispatchers.IO).launch {
                    async {
                        contactsRead?.join()
                        val noDup = removeDuplicated()
                        compareAndRemove(noDup)

                    }
                }


            }
        } catch (e: Exception) {
            mUtil.mToast(this, "Something gone wrong !!")
        }
        // Runs after every callback, whether or not it succeeded, and refreshes whichever adapter
        // is attached at that moment.
        adapter?.notifyDataSetChanged()
    }

    /**
     * LinkedHashSet drops repeats but keeps first-seen order, so ["111", "222", "111"] becomes
     * {"111", "222"}.
     */
    fun removeDuplicated(): Set<String> {
        return LinkedHashSet(allList)
    }

    // Contacts whose number already belongs to a customer or vendor are re-added at the end, flagged false
    suspend fun compareAndRemove(removeDuplicated: Set<String>) {
        mUtil.mLog("ALL " + removeDuplicated.size)
        // The search watcher and the adapter also use data on the main thread, so the scan runs
        // there as well.
        withContext(Dispatchers.Main) {
        val iterator = removeDuplicated.iterator()
        while (iterator.hasNext()) {
            val e = iterator.next()
            // Walking down from the end lets the appended copy sit past i, so it is not revisited
            // for the same number. Example: with data [A:111, B:222, C:333] and {222}, C is
            // skipped, then B gives [A, B, C, B'] and then [A, C, B'], and finally A is skipped.
            for (i in data.size - 1 downTo 0) {
                if (data[i].number != null) {
                    if (data[i].number.length != 0 && data[i].name != null) {
                        // The match is exact string equality. Contact numbers had brackets, spaces
                        // and hyphens stripped, but customer and vendor mobiles are compared as
                        // received, so a different format such as a country prefix on one side
                        // does not match.
                        if (data[i].name.length != 0 && e.equals(data[i].number)) {
                            data.add(
                                contactModel(
                                    data[i].number,
                                    data[i].name,
                                    false
                                )
                            )
                            data.removeAt(i)


                        }
                    }
                }
            }
        }

        // The list is rebuilt on the main thread, where the adapter swap and hiding the
        // progress bar also run.
            adapter = ContactListAdapter(this@ContactList, data, flag, isCalled)
            bind.recycler.adapter = adapter
            // This is the only place the progress bar is hidden, so it stays visible until both
            // list requests have succeeded.
            bind.progressBar.visibility = View.GONE
        }


    }

    override fun onFailure(errorMg: String?) {
        // A null message is shown as the text "null", because toString on a null String? returns
        // that.
        mUtil.mToast(this@ContactList, errorMg.toString())
    }


    private fun setBundleData() {
        val bundle: Bundle? = intent.extras

        // Extracting the arguments
        if (bundle != null) {
            // If there are no extras, flag stays empty. If extras exist without a flag key,
            // toString turns the null into the text "null". Either value falls to the else branch.
            flag = bundle.getString("flag").toString()

            // Vendor, debitNote, PO and recordPurchase show the vendor header, and creditNote,
            // CreateChallan, addCustomer and Customer show the customer header. quotation and any
            // other value keep the layout's text.
            when (flag) {
                "Vendor" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_vendow_details)
                    bind.title.text = getString(R.string.add_vendor_manually)
                }
                "quotation" -> {

                }
                "creditNote" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_customer_details)
                    bind.title.text = getString(R.string.add_customer_manually)

                }

                "debitNote" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_vendow_details)
                    bind.title.text = getString(R.string.add_vendor_manually)
                }
                "CreateChallan" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_customer_details)
                    bind.title.text = getString(R.string.add_customer_manually)
                }
                "addCustomer" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_customer_details)
                    bind.title.text = getString(R.string.add_customer_manually)
                }
                "PO" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_vendow_details)
                    bind.title.text = getString(R.string.add_vendor_manually)
                }
                "Customer" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_customer_details)
                    bind.title.text = getString(R.string.add_customer_manually)
                }
                "recordPurchase" -> {
                    bind.subTitle.text = getString(R.string.click_to_add_vendow_details)
                    bind.title.text = getString(R.string.add_vendor_manually)
                }
                else -> {

                }


            }


        }
    }

    private fun setUpSearch() {
        bind.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Characters at or below space are trimmed. A query of only spaces therefore
                // becomes empty, and since every string contains "", all contacts go to
                // searchResult even though the field is not empty.
                searchedName = s.toString().lowercase().trim { it <= ' ' }
                searchResult.clear()
                for (n in data.indices) {
                    // The name is tested before the number with else-if, so a contact that matches
                    // both is added only once.
                    if (data[n].name.lowercase().contains(searchedName)) {
                        searchResult.add(data[n])
                    } else if (data[n].number.lowercase().contains(searchedName)) {
                        searchResult.add(data[n])
                    }
                }

                // An empty field shows the full data list.
                adapter = if (s.isEmpty()) {
                    ContactListAdapter(this@ContactList,data,flag, isCalled)
                } else {
                    ContactListAdapter(this@ContactList,searchResult,flag, isCalled)
                }

                bind.recycler.adapter = adapter
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

    }

    private fun initAllComponents() {
        bind.manualAdd.setOnClickListener(this)
        preferences = AppSharedPreferences.getInstance(this)
    }

    private fun setUpToolar() {

        setSupportActionBar(bind.toolbar)
        supportActionBar?.title = getString(R.string.contacts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun getPhoneNumbers() {
        try {


            // Null projection, selection and sort order fetch every phone row with all columns. A
            // contact with several numbers gives one row for each.
            val phones = contentResolver.query(
                CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                null
            )
            val read = ArrayList<contactModel>()
            var name = ""
            var phoneNumber = ""
            // If the query returns null, !! throws and the outer catch leaves data as it was.
            while (phones!!.moveToNext()) {
                name = try {
                    phones.getString(
                        phones
                            .getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                phoneNumber = try {
                    phones.getString(
                        phones.getColumnIndex(
                            CommonDataKinds.Phone.NUMBER
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                try {
                    // For example, "(98) 765-4321" becomes "987654321". The lazy +? still removes
                    // every bracket, space and hyphen, because replace acts on all matches.
                    phoneNumber = phoneNumber.replace("[()\\s-]+?".toRegex(), "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A row is kept when either field is non-empty, so nameless numbers and numberless
                // names both appear.
                if (name.isNotEmpty() || phoneNumber.length > 0) {
                    read.add(contactModel(phoneNumber, name, true))
                }

            }

            phones.close()
            // Rows are gathered in a local list and swapped into data on the UI thread, so the
            // adapter never sees a half-filled list.
            runOnUiThread {
                data.clear()
                data.addAll(read)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {

        when (v.id) {
            R.id.manualAdd -> {
                // Vendor, debitNote, PO and recordPurchase open the vendor form. quotation,
                // creditNote, CreateChallan, addCustomer and Customer open the customer form.
                // Assigning intent replaces the activity's own intent property.
                when (flag) {
                    "Vendor" -> {
                        intent = Intent(this, CreateVendorActivity::class.java)
                    }
                    "quotation" -> {
                        intent = Intent(this, CreateCustomerActivity::class.java)

                    }
                    "creditNote" -> {
                        intent = Intent(this, CreateCustomerActivity::class.java)

                    }

                    "debitNote" -> {
                        intent = Intent(this, CreateVendorActivity::class.java)
                    }
                    "CreateChallan" -> {
                        intent = Intent(this, CreateCustomerActivity::class.java)
                    }
                    "addCustomer" -> {
                        intent = Intent(this, CreateCustomerActivity::class.java)
                    }
                    "PO" -> {
                        intent = Intent(this, CreateVendorActivity::class.java)
                    }
                    "Customer" -> {
                        intent = Intent(this, CreateCustomerActivity::class.java)
                    }
                    "recordPurchase" -> {
                        intent = Intent(this, CreateVendorActivity::class.java)
                    }

                    else -> {

                    }
                }

                // flag is forwarded so the create screen knows its caller. finish removes this
                // list from the back stack, so Back does not return to it.
                intent.putExtra("flag", flag)
                startActivityForResult(intent, 909)
                finish()

            }
            else -> {

            }
        }
    }

}
