/*
 * Runs the screen for creating a new delivery challan or editing an existing one, and sends the
 * result to the server through ApiCall. setPrefill decides the mode. If there are no extras, it
 * requests the company settings so a challan number can be generated. If there are extras, it
 * restores the invoice number and date from temp preferences and, when a challanData id is
 * present, loads that challan so the form can be edited. Product rows live in the shared `list`,
 * which is passed to the adapter after every change; results from the invoice, customer, scan and
 * product screens add to or replace those rows. Saving checks the fields in a fixed order, turns
 * `list` into JSON and sends either an add call or an edit call, chosen by `flag`. Every server
 * reply comes back through onSuccess, which branches on a type string.
 */
package app.welvotix.ui.activity.challanReport

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.welvotix.R
import app.welvotix.adapter.ProductChallanAdapter
import app.welvotix.apirequest.AddChallanReq
import app.welvotix.apirequest.GSTUserRequest
import app.welvotix.apirequest.InvoiceReq
import app.welvotix.apirequest.ProductListChallanJsonModel
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.apiresponse.PrefillForChallan
import app.welvotix.apiresponse.addDeliveryChallanModel
import app.welvotix.apiresponse.data.CustomerData
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.res.GSTJsonResponse
import app.welvotix.apiresponse.res.GetInvoiceRes
import app.welvotix.apiresponse.res.GetSettingRes
import app.welvotix.apiresponse.res.InvoiceProductList
import app.welvotix.databinding.CreateChallanBinding
import app.welvotix.firebase.Config
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.customer.CreateCustomerActivity
import app.welvotix.ui.activity.invoice.InvoiceListActivity
import app.welvotix.ui.activity.invoice.SelectProductActivity
import app.welvotix.ui.activity.product.ScanProductActivity
import app.welvotix.ui.bottomsheet.deliveryChallan.EditChallanItem
import app.welvotix.ui.dialogs.ProfileLockDialog
import app.welvotix.ui.fragments.ManualInvoiceEntryDialogFragment
import app.welvotix.utils.mUtil
import app.welvotix.utils.mUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.math.abs

/**
 * The activity itself is the listener for its buttons, for the transporter GSTIN text, for API
 * replies, for the row remove and edit actions of the adapter, for the edit bottom sheet and for
 * the invoice dropdown. Those callbacks therefore all share the fields below.
 */
class CreateChallan : BaseActivity(), View.OnClickListener, TextWatcher, IApiCallback,
    ProductChallanAdapter.ItemListener, EditChallanItem.ItemClickListener, AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Set in onCreate before any other method touches a view; every later access depends on that
     * order.
     */
    private lateinit var bind: CreateChallanBinding
    private lateinit var productChallanAdapter: ProductChallanAdapter
    /**
     * Request code for the invoice picker. onActivityResult also handles 100 (customer), 101
     * (scanner), 102 (product picker) and 103 (single product edit).
     */
    private val SELECT_INVOIVE = 4343
    /**
     * Working set of product rows. It is changed in place and passed again to
     * productChallanAdapter.setItems after each change, and on save it is the only source for the
     * product JSON.
     */
    private val list = ArrayList<ProductListChallanModel>()
    /**
     * Rebuilt from `list` on each save attempt and serialized into the request's product field.
     */
    private val jsonList = ArrayList<ProductListChallanJsonModel>()
    /**
     * Row index remembered by onClickedEdit. onClickUpdate and request 103 read it later to know
     * which row to replace.
     */
    private var RemoveAtPosition = 0
    /**
     * Customer returned by the customer screen. While it is non-null, the select button opens that
     * customer for editing instead of adding a new one.
     */
    private var companyData: CustomerData? = null
    /**
     * flagOne and flagTwo record whether the customer name and the customer address each hold more
     * than one character. Together they decide whether the customer block is shown.
     */
    var flagOne = false
    var flagTwo = false
    /**
     * Sent as the challan's mobile. It comes from the start extras or from the chosen customer and
     * stays null if neither supplies it.
     */
    private var mobile: String? = null
    var purchaseId = ""
    /**
     * Invoices kept so a selected invoice id can be matched back to its company and address.
     */
    private val fullPurchaseList = ArrayList<InvoiceReq>()
    /**
     * Invoice ids offered in the invoice number dropdown, filled by filterData.
     */
    private val mPurchaseList = ArrayList<String>()
    /**
     * True while creating; set to false once an existing challan has been loaded. It chooses
     * between the add and edit API calls and decides where the screen goes after a successful
     * save.
     */
    var flag = true
    /**
     * Server id of the challan being edited, taken from setData and sent as req.id in the edit
     * call.
     */
    var id = ""

    /**
     * initAllComponents runs before setPrefill, so the name and address watchers are already
     * attached when the prefill writes text into those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = CreateChallanBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar()
        initAllComponents()
        setupShipingPreferenceAutoComplete()
        // AllCaps turns typed vehicle number letters into upper case as they are entered.
        bind.vehicleNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        setUpInvoiceListener()
        showMoreDetail()
        setPrefill()
    }

    /**
     * Clears the stashed invoice number and date so a later visit to this screen does not restore
     * values left over from this one.
     */
    override fun onDestroy() {
        super.onDestroy()
        preferences.setTempOne("")

        preferences.setTempTwo("")
    }

    /**
     * The invoice icon acts as a toggle. When selected (an invoice is set) a tap clears the
     * invoice; otherwise it opens the invoice picker. setInvoiceNo keeps the selected state in
     * sync with the field.
     */
    private fun setUpInvoiceListener() {
        bind.invoidNumber.setOnClickListener {
            ManualInvoiceEntryDialogFragment.newInstance()
                .show(supportFragmentManager, "")
        }
        findViewById<View>(R.id.ivAddInvoiceManually).setOnClickListener { view: View ->
            if (view.isSelected) {
                setInvoiceNo("")
            } else {
                selectInvoice()
            }
        }
    }

    /**
     * The picked invoice comes back in onActivityResult under SELECT_INVOIVE as a JSON string in
     * "INVOICE_DATA".
     */
    private fun selectInvoice() {
        val intent = Intent(this, InvoiceListActivity::class.java)
        intent.putExtra("SELECT_INVOICE", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, SELECT_INVOIVE)
    }

    /**
     * Offers three fixed shipping modes as suggestions for the shipping preference field.
     */
    private fun setupShipingPreferenceAutoComplete() {
        val list = ArrayList<String?>()
        list.add("Air")
        list.add("Road")
        list.add("Ship")
        val adapter = ArrayAdapter<String?>(this, android.R.layout.simple_list_item_1, list)
        bind.shippingPreference.setAdapter(adapter)
    }

    /**
     * Requests the company's invoices; the reply arrives as "get_invoice" and fills the dropdown
     * through filterData.
     */
    private fun getAutoCompleteInvoice() {
        val req = InvoiceReq()
        req.userId = preferences.userId
        req.companyId = preferences.companyId
        ApiCall.getInstance().getInvoiceList(req, this)
    }

    /**
     * Fetches the company settings so a new challan can get an automatic number. The progress
     * dialog shown here is dismissed by onSuccess or onFailure.
     */
    private fun getInvoiceNumber() {
        val req = InvoiceReq()
        req.companyId = preferences.companyId
        req.userId = preferences.userId
        progressDialog.show()
        // The call is launched on the IO dispatcher, and its reply comes back through this
        // activity's IApiCallback methods.
        CoroutineScope(Dispatchers.IO).launch {
            ApiCall.getInstance().getSetting(req, this@CreateChallan)
        }
    }

    /**
     * Any extras put the screen into the returning or edit path. No extras means a fresh challan.
     */
    private fun setPrefill() {
        val bundle = intent.extras
        if (bundle != null) {
            // This runs before the name and address are set, because an empty stashed invoice
            // makes setInvoiceNo clear the customer fields. Doing it later would wipe the name and
            // address just written.
            setInvoiceNo(preferences.tempOne.toString())
            val name = bundle.getString("companyName")
            val address = bundle.getString("address")
            // This local shadows the field `id`. A challan is fetched for editing only when the
            // "challanData" extra is non-null.
            val id = bundle.getString("challanData")
            mobile = bundle.getString("mobile")
            bind.customerName.setText(name)
            bind.customerAddress.setText(address)
            bind.invoiceDate.setText(preferences.tempTwo.toString())
            // Forced to true so the customer block is shown even when the passed name is empty or
            // one character long.
            flagOne = true
            setVisibilityOfCustomerDelete(flagOne, flagTwo)
            if (id != null) {
                if (supportActionBar != null) {
                    supportActionBar!!.title = "Edit Delivery Challan"
                }
                // The challan reply arrives as "delivery_challan_list_item" and is applied by
                // setData.
                CoroutineScope(Dispatchers.IO).launch {
                    ApiCall.getInstance()
                        .getDeliveryChallanListItem(
                            preferences.companyId,
                            preferences.userId, id, this@CreateChallan
                        )
                }
            }
        } else {
            // With no extras there is nothing to restore, so only the challan number is prepared.
            getInvoiceNumber()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    /**
     * Save from the menu clicks the save button, so both paths share the same validation. Every
     * item still falls through to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            bind.save.performClick()
        } else if (R.id.support == item.itemId) {
            mUtils.supportWhatsApp(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The shipping date defaults to today. The adapter is given the same `list` instance that the
     * rest of the class changes.
     */
    private fun initAllComponents() {
        bind.shippingDate.setText(Helper.todayDateDash())
        bind.shippingDate.setOnClickListener(this)
        bind.invoiceDate.setOnClickListener(this)
        bind.scanProduct.setOnClickListener(this)
        bind.addProducts.setOnClickListener(this)
        bind.addProduct.setOnClickListener(this)
        bind.save.setOnClickListener(this)
        bind.deleteCustomer.setOnClickListener(this)
        bind.selectCustomer.setOnClickListener(this)
        bind.addCustomer.setOnClickListener(this)
        bind.transporterGSTIN.addTextChangedListener(this)
        textWatcherForDeleteCustomer()
        productChallanAdapter = ProductChallanAdapter(this, this)
        bind.productRecycler.setAdapter(productChallanAdapter)
        productChallanAdapter.setItems(list)
    }

    /**
     * Watches the name and address fields so the customer block hides once both are cleared and
     * shows again when either has text.
     */
    private fun textWatcherForDeleteCustomer() {
        bind.customerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The threshold is more than one character, so a single character counts the same
                // as an empty field.
                if (s.length > 1) {
                    flagOne = true
                    setVisibilityOfCustomerDelete(flagOne, flagTwo)
                } else {
                    flagOne = false
                    setVisibilityOfCustomerDelete(flagOne, flagTwo)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        bind.customerAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 1) {
                    flagTwo = true
                    setVisibilityOfCustomerDelete(flagOne, flagTwo)
                } else {
                    flagTwo = false
                    setVisibilityOfCustomerDelete(flagOne, flagTwo)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * When both flags are false, the name, address and delete controls are hidden and the select
     * button shows an add icon. Otherwise they are shown with an edit icon. The select button
     * stays visible in both cases.
     */
    private fun setVisibilityOfCustomerDelete(flagOne: Boolean, flagTwo: Boolean) {
        if (!flagOne && !flagTwo) {
            bind.customerNameMain.visibility = View.GONE
            bind.customerAddressMain.visibility = View.GONE
            bind.deleteCustomer.visibility = View.GONE
            bind.selectCustomer.setImageDrawable(resources.getDrawable(R.drawable.ic_add_white))
            bind.selectCustomer.visibility = View.VISIBLE
        } else {
            bind.customerNameMain.visibility = View.VISIBLE
            bind.customerAddressMain.visibility = View.VISIBLE
            bind.deleteCustomer.visibility = View.VISIBLE
            bind.selectCustomer.setImageDrawable(resources.getDrawable(R.drawable.ic_edit))
            bind.selectCustomer.visibility = View.VISIBLE
        }
    }

    /**
     * The title starts as create; setPrefill changes it to edit once a challan id is passed.
     */
    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = "Create Delivery Challan"
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Routes every click registered in initAllComponents. Each branch that opens another screen
     * uses a request code that onActivityResult handles.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                // Despite the variable name, this holds the customer name. It is the first check;
                // the remaining fields are checked in validationOfFields.
                val shippingDateStr: String = bind.customerName.getText().toString()
                if (mUtil.isValidText(shippingDateStr, bind.customerName)) {
                    validationOfFields()
                } else {
                    mUtil.mToast(this, "Enter company name")
                }
            }
            R.id.shippingDate -> Helper.DatePicker(this, bind.shippingDate)
            R.id.invoiceDate -> Helper.DatePicker(this, bind.invoiceDate)
            R.id.deleteCustomer -> clearCustomer()
            // The invoice number and date are stashed in temp preferences before leaving, so
            // setPrefill can restore them when this screen is started again with extras.
            R.id.selectCustomer -> {
                if (bind.invoidNumber.getText().toString().length > 0) {
                    preferences.setTempOne(bind.invoidNumber.getText().toString())
                }
                if (bind.invoiceDate.getText().toString().length > 0) {
                    preferences.setTempTwo(bind.invoiceDate.getText().toString())
                }
                intent = Intent(this, CreateCustomerActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // A known customer is opened by id for editing; otherwise the customer screen is
                // opened in add mode.
                if (companyData != null) {
                    intent!!.putExtra("get_profile_data", companyData)
                    intent!!.putExtra("id", companyData!!.id)
                } else {
                    intent!!.putExtra("get_profile", Config.one)
                }
                intent!!.putExtra("flag", "CreateChallan")
                startActivityForResult(intent, 100)
            }
            R.id.addCustomer -> {
                if (bind.invoidNumber.text.toString().length > 0) {
                    preferences.setTempOne(bind.invoidNumber.getText().toString())
                }
                if (bind.invoiceDate.text.toString().length > 0) {
                    preferences.setTempTwo(bind.invoiceDate.getText().toString())
                }
                intent = Intent(this, CreateCustomerActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent!!.putExtra("get_profile", Config.one)
                intent!!.putExtra("flag", "CreateChallan")
                startActivityForResult(intent, 100)
            }
            // Scanning is only allowed when the plan type is not the free plan string; free users
            // see the profile lock dialog instead.
            R.id.scanProduct -> if (preferences.planType != resources.getString(
                    R.string.free)) {
                Helper.isComeFromMenu = false
                intent = Intent(this, ScanProductActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intent, 101)
            } else {
                ProfileLockDialog.newInstance(preferences.planType)
                    .show(supportFragmentManager, "Profile_lock")
            }
            // addProducts and addProduct differ only in add_new. The picker's add_new result
            // decides whether request 102 appends rows or replaces rows with the same name.
            R.id.addProducts -> {
                intent = Intent(this, SelectProductActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent!!.putExtra("get_product", Config.one)
                intent!!.putExtra("edit", Config.zero)
                intent!!.putExtra("called", Config.zero)
                intent!!.putExtra("add_new", true)
                intent!!.putExtra(Config.WHICH_PRODUCT, "0")
                startActivityForResult(intent, 102)
            }
            R.id.addProduct -> {
                intent = Intent(this, SelectProductActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent!!.putExtra("get_product", Config.one)
                intent!!.putExtra("edit", Config.zero)
                intent!!.putExtra("called", Config.zero)
                intent!!.putExtra("add_new", false)
                intent!!.putExtra(Config.WHICH_PRODUCT, "0")
                startActivityForResult(intent, 102)
            }
        }
    }

    /**
     * Setting empty text fires the watchers, which reset both flags and hide the customer block.
     */
    private fun clearCustomer() {
        bind.customerName.setText("")
        bind.customerAddress.setText("")
    }

    /**
     * Fields are checked in a fixed order, and the first one that fails stops the rest. The
     * request is built only when every field passes and `list` has at least one row. For example,
     * two rows become a JSON array of two objects, each with name, description, quantity, unit and
     * hsn.
     */
    private fun validationOfFields() {
        if (mUtil.isValidText(bind.challanNumber.getText().toString(), bind.challanNumber)) {
            if (mUtil.isValidText(bind.shippingDate.getText().toString(), bind.shippingDate)) {
                if (mUtil.isValidText(bind.customerName.getText().toString(), bind.customerName)) {
                    if (mUtil.isValidText(bind.deliverTo.getText().toString(), bind.deliverTo)) {
                        if (mUtil.isValidText(bind.deliveryAddress.getText().toString(), bind.deliveryAddress)) {
                            if (mUtil.isValidText(bind.pinCode.getText().toString(), bind.pinCode)) {
                                if (mUtil.isValidText(bind.transporterName.getText().toString(), bind.transporterName)) {
                                    if (mUtil.isValidText(bind.shippingPreference.getText().toString(), bind.shippingPreference)) {
                                        if (mUtil.isValidText(bind.vehicleNumber.getText().toString(), bind.vehicleNumber)) {
                                            if (list.size > 0) {
                                                jsonList.clear()
                                                for (i in list.indices) {
                                                    jsonList.add(
                                                        ProductListChallanJsonModel(
                                                            list[i].getName(),
                                                            list[i].getDescription(),
                                                            list[i].getProduct_quantity(),
                                                            list[i].getUnit(),
                                                            list[i].getHsn()
                                                        )
                                                    )
                                                }
                                                val prettyJsonString =
                                                    GsonBuilder().create().toJson(jsonList)
                                                HitAPiWithData(prettyJsonString)
                                            } else {
                                                mUtil.mToast(this, "Please select products")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Expand the delivery details section when one of its fields shows an error
        if (TextUtils.isEmpty(bind.deliverTo.getError()) && TextUtils.isEmpty(bind.deliveryAddress.getError()) && TextUtils.isEmpty(
                bind.pinCode.getError()
            ) && TextUtils.isEmpty(bind.transporterName.getError()) && TextUtils.isEmpty(
                bind.shippingPreference.getError()
            ) && TextUtils.isEmpty(bind.vehicleNumber.getError())
        ) {
            // Returns with nothing to do when none of the six delivery detail fields carries an
            // error.
            return
        }
        // performClick is used rather than setting the visibility directly, so showMore also
        // updates the label and the arrow icon. The check matters because showMore toggles and
        // would otherwise hide an open section.
        if (bind.liOtherDetail.getVisibility() != View.VISIBLE) {
            bind.floatingMoreInfoIcon.performClick()
        }
    }

    /**
     * Copies every form field into the request and converts both dates with Helper.formatedDate.
     * The customer name is sent as both company_name and customer_name, and mobile may be null.
     */
    private fun HitAPiWithData(prettyJsonString: String) {
        val req = AddChallanReq()
        req.user_id = preferences.getUserId()
        req.company_id = preferences.getCompanyId()
        req.shiping_id = bind.challanNumber.getText().toString()
        req.shipping_date = Helper.formatedDate(bind.shippingDate.getText().toString())
        req.invoice_id = bind.invoidNumber.getText().toString()
        req.invoice_date = Helper.formatedDate(bind.invoiceDate.getText().toString())
        req.company_name = bind.customerName.getText().toString()
        req.address = bind.customerAddress.getText().toString()
        req.delivery_to = bind.deliverTo.getText().toString()
        req.delivery_address = bind.deliveryAddress.getText().toString()
        req.pin_code = bind.pinCode.getText().toString()
        req.shipping_preference = bind.shippingPreference.getText().toString()
        req.transporter_name = bind.transporterName.getText().toString()
        req.gstin = bind.transporterGSTIN.getText().toString()
        req.transporter_vehicle_no = bind.vehicleNumber.getText().toString()
        req.note = bind.etNote.getText().toString()
        req.product = prettyJsonString
        req.customer_name = bind.customerName.getText().toString()
        req.mobile = mobile
        progressDialog.show()

        // In create mode this sends an add. In edit mode it sends an edit carrying the id that
        // setData stored.
        if (flag) {
            CoroutineScope(Dispatchers.IO).launch {
                ApiCall.getInstance().addDeliveryChallan(req, this@CreateChallan)
            }
        } else {
            req.id = id
            CoroutineScope(Dispatchers.IO).launch {
                ApiCall.getInstance().editDeliveryChallan(req, this@CreateChallan)
            }
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * A lookup fires whenever the GSTIN text reaches exactly 15 characters, including again after
     * any edit that leaves it at 15.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 15) fetchData(s.toString())
    }

    private fun fetchData(gstIN: String) {
        val request = GSTUserRequest()
        request.userGstNo = gstIN
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            ApiCall.getInstance().getGstUserData(request, this@CreateChallan)
        }
    }

    /**
     * The progress dialog is dismissed first for every reply type. Each branch then casts data to
     * the Response type that matches its type string.
     */
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        when (type) {
            "gst_user_data" -> {
                // On success the transporter name is filled from the returned trade name.
                // Otherwise both fields are cleared and the status is shown; clearing the GSTIN
                // leaves it at length 0, so no new lookup starts.
                var response: Response<GSTJsonResponse> = data as Response<GSTJsonResponse>
                if (response.isSuccessful) if (response.body()!!.status == "success") {
                    bind.transporterName.setText(if (response.body() == null) null else if (response.body()!!.data == null) null else response.body()!!.data!!.tradenam)
                } else {
                    bind.transporterGSTIN.setText("")
                    bind.transporterName.setText("")
                    showToast(if (response.body() == null) null else response.body()!!.status)
                }
            }
            "delivery_challan_list_item" -> {
                // errorCode "0" switches the screen into edit mode before the form is filled.
                var response: Response<PrefillForChallan?> = data as Response<PrefillForChallan?>
                if (response.isSuccessful) if (response.body()!!.errorCode == "0") {
                    flag = false
                    setData(response.body()!!.data)
                }
            }
            "add_delivery_challan" -> {
                // On errorCode zero, create mode opens ViewChallan with the new challan id and
                // finishes, while edit mode goes back. The server message is shown for every
                // successful HTTP response, whatever its errorCode.
                var response: Response<addDeliveryChallanModel> = data as Response<addDeliveryChallanModel>
                if (response.isSuccessful) {
                    if (response.body()!!.errorCode == Config.zero) {
                        if (flag) {
                            intent = Intent(this, ViewChallan::class.java)
                            intent!!.putExtra("challanData", response.body()!!.data.challanId)
                            startActivity(intent)
                            finish()
                        } else {
                            onBackPressed()
                        }
                    }
                    mUtil.mToast(this, response.body()!!.errorMsg)
                }
            }
            "get_invoice" -> {
                // On errorCode zero the invoice list is handed to filterData to fill the dropdown.
                var response: Response<GetInvoiceRes> = data as Response<GetInvoiceRes>
                if (response.isSuccessful) if (response.body()!!.errorCode == Config.zero) {
                    hideProgress()
                    val dataList: List<InvoiceReq> = response.body()!!.data
                    filterData(dataList)
                }
            }
            "get_setting" -> {
                // The challan number is generated only when deliveryChallanStatus is "1". In any
                // other case the field stays editable for manual entry.
                var response: Response<GetSettingRes?> = data as Response<GetSettingRes?>
                if (response.isSuccessful) if (response.body()?.errorCode == "0") {
                    val shipingId: String =
                        response.body()?.data?.deliveryChallanStatus.toString()
                    if (shipingId == "1") {
                        val prefix: String? =
                            response.body()?.data?.deliveryChallanPrefix
                        val shipingId: String? = response.body()?.data?.shipingId
                        // The number is the prefix followed by the absolute value of the stored
                        // shipping id plus one. For example, prefix "DC" with shipingId "41" gives
                        // "DC42". The field is then disabled.
                        bind.challanNumber.setText(
                            prefix + abs(
                                shipingId!!.toInt() + 1
                            )
                        )
                        bind.challanNumber.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Reads only the first element of the returned list and copies its fields into the form.
     */
    private fun setData(data: List<PrefillForChallan.Datum>) {
        bind.challanNumber.setText(data[0].getShipingId())
        bind.shippingDate.setText(Helper.changeDateFormate2(data[0].getShipingDate()))
        bind.invoiceDate.setText(Helper.changeDateFormate2(data[0].getInvoiceDate()))
        setInvoiceNo(data[0].invoiceNumber)
        bind.customerName.setText(data[0].getCompanyName())
        bind.deliverTo.setText(data[0].getDeliveryTo())
        bind.deliveryAddress.setText(data[0].getDeliveryAddress())
        bind.pinCode.setText(data[0].getPinCode())
        // The GSTIN watcher is detached while the stored GSTIN is written, so the prefill does not
        // start a GST lookup. It is attached again right after.
        bind.transporterGSTIN.removeTextChangedListener(this)
        if (data[0].getTransporterGstin() != null) bind.transporterGSTIN.setText(data[0].getTransporterGstin()
            .toString())
        bind.transporterGSTIN.addTextChangedListener(this)
        bind.transporterName.setText(data[0].getTransporterName())
        bind.shippingPreference.setText(data[0].getShipingPrefrence())
        bind.vehicleNumber.setText(data[0].getTransporterVehicleNo())
        if (data[0].getNote() != null) bind.etNote.setText(data[0].getNote().toString())
        bind.customerAddress.setText(data[0].getReturnAddress())
        id = data[0].getId()
        // Products are appended to whatever `list` already holds; the list is not cleared first.
        for (i in 0 until data[0].deliveryChallanProducts.size) {
            val product: PrefillForChallan.DeliveryChallanProduct =
                data[0].deliveryChallanProducts[i] as PrefillForChallan.DeliveryChallanProduct
            list.add(
                ProductListChallanModel(
                    product.getProductName(),
                    product.getDescription(),
                    product.getQuantity(),
                    product.getUnit(),
                    product.getHsn()
                )
            )
        }
        // Once a challan id is known, the number, invoice, date and customer fields are made
        // non-focusable and non-clickable, and the customer buttons are hidden.
        if (id.length > 0) {
            bind.challanNumber.setFocusable(false)
            bind.invoidNumber.setFocusable(false)
            bind.invoiceDate.setFocusable(false)
            bind.customerName.setFocusable(false)
            bind.customerAddress.setFocusable(false)
            bind.challanNumber.setClickable(false)
            bind.invoidNumber.setClickable(false)
            bind.invoiceDate.setClickable(false)
            bind.customerName.setClickable(false)
            bind.customerAddress.setClickable(false)
            bind.invoiceDate.setOnClickListener(null)
            bind.deleteCustomer.setVisibility(View.GONE)
            bind.selectCustomer.setVisibility(View.GONE)
        }
        productChallanAdapter.setItems(list)
    }

    private fun hideProgress() {
    }

    /**
     * The full list is kept for matching selections back to their invoices. Only invoices whose
     * delivery challan status is "0" are offered in the dropdown.
     */
    private fun filterData(dataList: List<InvoiceReq>) {
        fullPurchaseList.clear()
        fullPurchaseList.addAll(dataList)
        mPurchaseList.clear()
        for (i in dataList.indices) {
            if (dataList[i].getDeliveryChalanStatus() == "0") {
                mPurchaseList.add(dataList[i].getInvoiceId())
            }
        }
        setAutocompleteName()
        hideProgress()
    }

    private fun setAutocompleteName() {
        Log.d("ALEX", "size " + mPurchaseList.size)
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mPurchaseList)
        bind.invoidNumber.setAdapter(adapter)
    }

    /**
     * Results that are not RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The picked invoice arrives as JSON. If parsing fails, the exception is printed and
            // the form is left unchanged.
            if (requestCode == SELECT_INVOIVE) {
                try {
                    val gson = Gson()
                    val reqData =
                        gson.fromJson(data!!.getStringExtra("INVOICE_DATA"), InvoiceReq::class.java)
                    val reqs: MutableList<InvoiceReq> = ArrayList()
                    reqs.add(reqData!!)
                    setInvoiceData(reqs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == 100) {
                // Keeps the returned customer so a later select opens it for editing, and takes
                // its mobile for the request.
                companyData = data!!.getParcelableExtra<CustomerData>("profile")!!
                bind.customerName.setText(companyData!!.companyName)
                bind.customerAddress.setText(companyData!!.address)
                mobile = companyData!!.mobile
            } else if (requestCode == 101) {
                // Each scanned product is appended with its selected quantity; a missing unit
                // title becomes an empty string.
                val productList: List<Product>? = data!!.getParcelableArrayListExtra("productlist")
                for (i in productList!!.indices) {
                    list.add(
                        ProductListChallanModel(
                            productList[i].name,
                            productList[i].description,
                            productList[i].selectedQuantity.toString(),
                            productList[i].unitTitle ?: "",
                            productList[i].hsn
                        )
                    )
                }
                productChallanAdapter.setItems(list)
            } else if (requestCode == 102) {
                // rem stays true unless at least one row is replaced. While it is true, all picked
                // products are appended.
                var rem = true
                val productList: List<Product>? = data!!.getParcelableArrayListExtra("product")
                val unit = data!!.extras!!["unit"].toString()
                // When editing, replace items with the same name instead of appending
                if (!list.isEmpty() && !data!!.getBooleanExtra("add_new", true)) {
                    // Walking backwards means removing row i and appending at the end never shifts
                    // a row not yet visited. For example, with [A,B] and picked [B'], i=1 replaces
                    // B to give [A,B'], and i=0 finds no match.
                    for (i in list.indices.reversed()) {
                        if (productList != null) {
                            for (j in productList.indices) {
                                if (productList[j].name == list[i].getName()) {
                                    Integer.parseInt(productList[j].productType)
                                    Integer.parseInt(list[i].getProduct_quantity())
                                    list.removeAt(i)
                                    list.add(
                                        ProductListChallanModel(
                                            productList[j].name,
                                            productList[j].description,
                                            productList[j].selectedQuantity.toString(),
                                            unit,
                                            productList[j].hsn
                                        )
                                    )
                                    // After any replacement, rem is false, so picked products that
                                    // matched no row are not appended.
                                    rem = false
                                    break
                                }
                            }
                        }
                    }
                }
                if (rem && productList != null) {
                    for (j in productList.indices) {
                        list.add(
                            ProductListChallanModel(
                                productList[j].name,
                                productList[j].description,
                                productList[j].selectedQuantity.toString(),
                                unit,
                                productList[j].hsn
                            )
                        )
                    }
                }
                productChallanAdapter.setItems(list)
            } else if (requestCode == 103) {
                list.removeAt(RemoveAtPosition)
                val product: Product? = data!!.getParcelableExtra("product")
                val unit = data!!.extras!!["unit"].toString()
                list.add(
                    ProductListChallanModel(
                        product!!.name,
                        product!!.description,
                        product!!.productType,
                        unit,
                        product!!.hsn
                    )
                )
                productChallanAdapter.setItems(list)
            }
        }
    }

    /**
     * Uses the first invoice only. It locks the invoice date, hides the customer buttons and
     * replaces every product row with that invoice's products, each with a blank unit.
     */
    private fun setInvoiceData(reqList: List<InvoiceReq>) {
        fullPurchaseList.clear()
        fullPurchaseList.addAll(reqList)
        bind.customerName.setText(fullPurchaseList[0].getCompanyName().toString())
        bind.customerAddress.setText(fullPurchaseList[0].getAddress())
        setInvoiceNo(fullPurchaseList[0].getInvoiceId())
        bind.invoiceDate.setText(Helper.changeDateFormate2(fullPurchaseList[0].getDate().toString()))
        bind.invoiceDate.setOnClickListener(null)
        bind.selectCustomer.setVisibility(View.GONE)
        bind.deleteCustomer.setVisibility(View.GONE)
        list.clear()
        for (i in 0 until fullPurchaseList[0].getUserInvoiceProduct().size) {
            val product: InvoiceProductList =
                fullPurchaseList[0].getUserInvoiceProduct().get(i) as InvoiceProductList
            list.add(
                ProductListChallanModel(
                    product.getName(),
                    product.getDescription(),
                    product.getProductType(),
                    "",
                    product.getHsn()
                )
            )
        }
        productChallanAdapter.setItems(list)
    }

    /**
     * Only dismisses the progress dialog; no message is shown and the form is left as it was.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
    }

    override fun onClickedRemoved(position: Int) {
        list.removeAt(position)
        productChallanAdapter.setItems(list)
    }

    /**
     * Remembers the row index for onClickUpdate and shows the edit sheet right away with showNow.
     */
    override fun onClickedEdit(position: Int, productDate: ProductListChallanModel) {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson: String? = gson.toJson(productDate)
        RemoveAtPosition = position
        EditChallanItem(productDate, this@CreateChallan).showNow(supportFragmentManager, "ALEX")
    }

    /**
     * Replaces the remembered row by removing it and appending the updated element at the end.
     */
    override fun onClickUpdate(element: ProductListChallanModel) {
        list.removeAt(RemoveAtPosition)
        list.add(element)
        productChallanAdapter.setItems(list)
    }

    /**
     * When the invoice dropdown reports a selection, the customer name and address are copied from
     * each invoice in fullPurchaseList whose id equals the selected item.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent!!.id == R.id.invoidNumber) {
            val selectedItem: Any? = parent.getSelectedItem()
            for (i in fullPurchaseList.indices) {
                if (fullPurchaseList[i].getInvoiceId() == selectedItem) {
                    bind.customerName.setText(fullPurchaseList[i].getCompanyName().toString())
                    bind.customerAddress.setText(fullPurchaseList[i].getAddress().toString())
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Applies the same invoice-to-customer matching as onItemClick, but only when parent is
     * non-null.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent != null) {
            if (parent.id == R.id.invoidNumber) {
                val selectedItem: Any? = parent.getSelectedItem()
                for (i in fullPurchaseList.indices) {
                    if (fullPurchaseList[i].getInvoiceId() == selectedItem) {
                        bind.customerName.setText(fullPurchaseList[i].getCompanyName().toString())
                        bind.customerAddress.setText(fullPurchaseList[i].getAddress().toString())
                    }
                }
            }
        }
    }

    /**
     * Both the floating icon and the text toggle the delivery details section.
     */
    private fun showMoreDetail() {
        bind.floatingMoreInfoIcon.setOnClickListener({ view: View? -> showMore() })
        bind.moreDetails.setOnClickListener({ view: View? -> showMore() })
    }

    /**
     * Toggles the delivery details section and keeps its label and arrow icon in step with whether
     * it is visible.
     */
    private fun showMore() {
        if (bind.liOtherDetail.visibility == View.VISIBLE) {
            bind.moreDetails.text = "Add Delivery Details"
            bind.floatingMoreInfoIcon.setImageResource(R.drawable.ic_keyboard_arrow)
            bind.liOtherDetail.visibility = View.GONE
        } else {
            bind.moreDetails.text = "Hide Delivery Details"
            bind.floatingMoreInfoIcon.setImageResource(R.drawable.ic_keyboard_arrow_up)
            bind.liOtherDetail.visibility = View.VISIBLE
        }
    }

    /**
     * The icon is marked selected whenever an invoice is set, so its next tap clears the invoice.
     * Setting an empty invoice also clears the customer fields.
     */
    private fun setInvoiceNo(invoice: String?) {
        bind.invoidNumber.setText(invoice)
        findViewById<View>(R.id.ivAddInvoiceManually).isSelected = !TextUtils.isEmpty(invoice)
        if (TextUtils.isEmpty(invoice)) {
            clearCustomer()
        }
    }

    /**
     * Public entry for a typed invoice number. It goes through setInvoiceNo, so the icon state and
     * the customer clearing on empty input still apply.
     */
    fun setManualInvoice(invoice: String) {
        setInvoiceNo(invoice)
    }
}
