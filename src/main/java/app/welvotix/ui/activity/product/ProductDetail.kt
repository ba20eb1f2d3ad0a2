/*
 * Activity that shows one product's prices and SKU and its stock transactions for the current
 * month. onCreate sets up the listeners and the back handling, fixes the date range, reads the
 * "id" extra and requests the product. When get_product succeeds, setData fills the fields and
 * getList requests the transaction report; when product_transaction succeeds, the closing balance
 * is shown and the list is replaced in reverse order. Both responses arrive through the one
 * onSuccess, keyed by type. Every back path runs back(), which returns RESULT_OK with a "refresh"
 * flag that refreshTransaction sets.
 */
package app.welvotix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import app.welvotix.R
import app.welvotix.adapter.ProductDetailAdapter
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apirequest.ProductTransactionReportReq
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.data.ProductTranReportData
import app.welvotix.apiresponse.res.GetProductRes
import app.welvotix.apiresponse.res.ProductTranReportRes
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ProductDetailBinding
import app.welvotix.firebase.Config
import app.welvotix.helper.Helper
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.inventory.ProductTransactionActivity
import app.welvotix.ui.bottomsheet.StockAdjustmentBottomSheetDialog
import app.welvotix.utils.mUtil

import retrofit2.Response

class ProductDetail : BaseActivity(), IApiCallback, View.OnClickListener, IRecyclerClickListener {
    /**
     * Shared with the adapter; it is cleared and refilled on each report response.
     */
    private val arrayListData = ArrayList<ProductTranReportData>()
    var adapter: ProductDetailAdapter? = null
    /**
     * The product id from the extras, reused for the product request, the report, the editor,
     * stock adjustment and the transaction screen.
     */
    var id = ""
    /**
     * Empty until the product loads; getList sends it as productName, so the report is only
     * requested after setData.
     */
    var name = ""
    /**
     * startDate and endDate come from Helper.getCurrentMonthStartEndDate and are kept for every
     * report request, including refreshTransaction.
     */
    var startDate: String? = null
    var endDate: String? = null
    private lateinit var bind: ProductDetailBinding
    private var refresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ProductDetailBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // initAllComponents must run before perFiles because getData uses the progressDialog
        // created there, and setUpToolar must register the back callback before perFiles may call
        // onBackPressed.
        initAllComponents()
        setUpToolar()
        val date = Helper.getCurrentMonthStartEndDate()
        setDate(date)
        perFiles()
        setRecyleView()

    }

    private fun setRecyleView() {
        bind.recycler.layoutManager = LinearLayoutManager(this)
        bind.recycler.setHasFixedSize(true)
        adapter = ProductDetailAdapter(this, arrayListData)
        bind.recycler.adapter = adapter
    }

    /**
     * Expects at least two entries: index 0 is the start date, index 1 the end date.
     */
    private fun setDate(date: Array<String>) {
        startDate = date.get(0)
        endDate = date.get(1)
    }


    private fun perFiles() {
        val intent = intent.extras
        if (intent != null) {
            // Extras without "id" make !! throw; with no extras at all, onBackPressed goes through
            // the registered callback to back().
            id = intent.getString("id")!!;
            mUtil.mLog(id)
            getData(id)
        } else {
            onBackPressed()
        }
    }

    private fun getData(idd: String) {
        // The dialog is dismissed by whichever callback answers first.
        progressDialog!!.show()
        val request = BaseRequest()
        request.id = idd
        request.userId = AppSharedPreferences.getInstance(this).userId
        request.companyId = AppSharedPreferences.getInstance(this).companyId
        ApiCall.getInstance().getProduct(request, this)
    }

    private fun initAllComponents() {
        progressDialog = Helper.initProgressDialog(this)
        bind.viewMore.setOnClickListener(this)
        preferences = AppSharedPreferences.getInstance(this)
        // The stock adjustment action is only shown when the caller passes from_inventory = true.
        bind.stockAdjustment.visibility = if (intent.getBooleanExtra("from_inventory", false)) View.VISIBLE else View.GONE
        bind.stockAdjustment.setOnClickListener {
            // id is read when the button is clicked, so it is already the value set later in
            // perFiles.
            StockAdjustmentBottomSheetDialog.newInstance(id)
                    .show(supportFragmentManager, "")
        }
    }

    private fun setUpToolar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar?.title = getString(R.string.item_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // An enabled callback takes every back press, so the result intent is always set before
        // the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.edit_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing the home button through the dispatcher sends it through back() as well.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_edit -> {
                val intent = Intent(this@ProductDetail, CreateProductServiceActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id", id)
                startActivityForResult(intent, 2021)
            }
        }
        // action_edit has no return of its own, so the super result is returned after the editor
        // starts.
        return super.onOptionsItemSelected(item)
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog!!.dismiss()
        if (type.equals("get_product")) {
            val response = data as Response<GetProductRes?>
            if (response.isSuccessful) {
                if (Config.zero == response.body()!!.errorCode) {
                    // Only the first entry is used; an empty data list throws here.
                    val product = response.body()!!.data[0]
                    setData(product)
                    getList()
                    // Products with status "1" are opened straight in the editor
                    if (response.body()!!.data.get(0).productStatus.equals("1")) {
                        val intent = Intent(this@ProductDetail, CreateProductServiceActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("id", id)
                        startActivityForResult(intent, 2021)
                    }
                }
            }
        } else if (type.equals("product_transaction")) {
            // The report handling compares errorCode with the literal "0" and not with
            // Config.zero.
            val response = data as Response<ProductTranReportRes?>
            if (response.isSuccessful) {
                if (response.body()!!.errorCode.equals("0")) {
                    bind.inStock.text = response.body()!!.closingBalance
                    arrayListData.clear()
                    arrayListData.addAll(response.body()!!.data)
                    // The list is reversed after it is copied, so [a, b, c] from the server is
                    // shown as [c, b, a].
                    arrayListData.reverse()
                    // A new adapter is bound on each report response, replacing the one made in
                    // setRecyleView.
                    adapter = ProductDetailAdapter(this, arrayListData)
                    bind.recycler.adapter = adapter
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setData(product: Product) {
        name = product.name
        bind.name.text = name
        bind.salePrice.text = product.productRate
        bind.purchasePrice.text = product.purchaseRate
        bind.skuCode.text = product.getSKU()
    }

    override fun onFailure(errorMg: String?) {
        progressDialog!!.dismiss()
        // errorMg.toString() gives the text "null" when no message is passed.
        mUtil.mToast(this@ProductDetail, errorMg.toString())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewMore -> {
                // The transaction screen gets both the id and the name, so it needs the product to
                // have loaded first for the name to be filled.
                val intent = Intent(this@ProductDetail, ProductTransactionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id", id)
                intent.putExtra("name", name)
                startActivity(intent)
            }
        }
    }

    override fun onRecyclerClick(position: Any?, data: Any?) {}

    private fun getList() {
        progressDialog!!.show()
        val req = ProductTransactionReportReq()
        req.userId = preferences?.userId
        req.companyId = preferences?.companyId
        req.startDate = startDate
        req.endDate = endDate
        req.productName = name
        req.productId = id
        ApiCall.getInstance().getProductTransactionReport(req, this)
    }

    /**
     * Marks the result so that back() reports refresh = true, then reloads the report for the same
     * date range.
     */
    fun refreshTransaction() {
        refresh = true
        getList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is passed to super.onKeyDown, which lets the back callback run.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    private fun back() {
        val returnIntent = Intent()
        // The caller reads "refresh" to learn whether refreshTransaction ran while this screen was
        // open.
        returnIntent.putExtra("refresh", refresh)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
