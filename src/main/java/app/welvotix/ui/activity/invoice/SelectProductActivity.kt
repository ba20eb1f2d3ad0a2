/*
 * Shows a paged, searchable list of server products so the user can pick items with quantities,
 * and returns the picks to the caller as a "product" parcelable list. onCreate reads an optional
 * product being edited and its discount fields, wires the list, search box and buttons, then asks
 * for the first page. getData sends either a search term or an offset and limit, and onSuccess
 * merges remembered quantities into the returned items before appending them to the adapter. Picks
 * survive list reloads in selectedQuantityProd, which saveSelectedProd refreshes from the adapter
 * before each clear. Creating, editing and scanning products run as child activities whose results
 * either reload the list or finish straight away.
 */
package app.welvotix.ui.activity.invoice

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welvotix.R
import app.welvotix.adapter.SelectProductAdapter
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.res.GetProductRes
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.ActivitySelectProductBinding
import app.welvotix.firebase.Config
import app.welvotix.helper.Helper
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.product.CreateProductServiceActivity
import app.welvotix.ui.activity.product.CurrentQuantityFragment
import app.welvotix.ui.activity.product.ScanProductActivity
import app.welvotix.ui.dialogs.ProfileLockDialog
import app.welvotix.utils.mUtils
import retrofit2.Response

class SelectProductActivity : BaseActivity(), IApiCallback, IRecyclerClickListener {
    /**
     * Sent as the id of every product request; when non-empty, onSuccess treats the first returned
     * item as the edited product and gives it the stored discount fields.
     */
    private var editProductId: String? = ""
    private lateinit var binding: ActivitySelectProductBinding
    /**
     * Page counter sent as offSetValue: each scroll-triggered load adds one, a failed load takes
     * one back, and resetSearch puts it back to 0.
     */
    private var PAGE_START = 0
    private var isLastPage = false
    private val PAGE_SIZE = 10
    private var editProduct: Product? = null
    /**
     * Starts true so scrolling cannot start a second load before the first response arrives; both
     * callbacks set it false.
     */
    private var isLoading = true
    private var mAdapter = SelectProductAdapter(this)
    /**
     * Picks gathered across reloads and searches. saveSelectedProd replaces entries by id,
     * onSuccess uses them to restore quantities, and save returns them.
     */
    private val selectedQuantityProd = ArrayList<Product>()
    /**
     * These three discount strings default to "0", are seeded from edit_data and are overwritten
     * by results from the create/edit screen.
     */
    private var discountValue = "0"
    private var discountAmount = "0"
    private var discountStatus = "0"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.add_product)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this,R.color.colorPrimaryDark))
        )
        editProductId = intent.getStringExtra("edit_product_id")
        editProduct = intent.getParcelableExtra("edit_data")
        discountValue = editProduct?.discountValue ?: "0"
        discountAmount = editProduct?.discountAmount ?: "0"
        discountStatus = editProduct?.discountStatus ?: "0"

        setAdapter()
        binding.btnSave.setOnClickListener { save() }
        binding.floatingScan.setOnClickListener { scan() }
        binding.tvCreateCust.setOnClickListener { createNewProduct() }
        binding.tvNoData.setOnClickListener { createNewProduct() }
        search()
        getData()
    }

    private fun setAdapter() {
        mAdapter.setWhichProd(intent.getStringExtra(Config.WHICH_PRODUCT))
        val recycler = binding.recycler
        val mLayoutManager = LinearLayoutManager(this)
        recycler.layoutManager = mLayoutManager
        recycler.adapter = mAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging runs only with an empty search box, because search requests carry no
                // offset or limit.
                if (!isSearched()) {
                    val visibleItemCount = (recycler.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount = (recycler.layoutManager as LinearLayoutManager).itemCount
                    val firstVisibleItemPosition = (recycler.layoutManager as LinearLayoutManager?)!!
                        .findFirstVisibleItemPosition()
                    if (!isLoading && !isLastPage) {
                        // Example: 10 items loaded and 6 visible from position 4 gives 4 + 6 = 10
                        // ≥ 10, so the next page is requested; the PAGE_SIZE check stops paging
                        // after a short first page.
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                            PAGE_START++
                            getData()
                        }
                    }
                }
            }
        })
    }

    /**
     * Bound to the main looper so the debounced reload runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private fun search() {
        binding.searchEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Debounce: reload the list one second after typing stops
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1000)
            }
        })
    }

    private val runnable = Runnable {
        // A delayed run can still fire while the activity is finishing, so it returns early then.
        if (isFinishing) return@Runnable
        // resetSearch stores the current picks before clearing, so the new results start at page 0
        // without losing selections.
        resetSearch()
        getData()
    }

    override fun onDestroy() {
        // Drops any pending reload so no request starts after destroy.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> save()
            R.id.support -> mUtils.supportWhatsApp(this)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getData() {
        // Each request shows the dialog; hideProgressBar dismisses it in both onSuccess and
        // onFailure.
        progressDialog!!.show()
        isLoading = true
        val baseRequest = BaseRequest()
        baseRequest.id = editProductId
        // A request carries either the search text or the paging values, never both.
        if (isSearched()) {
            baseRequest.searchInput = binding.searchEditView.text.toString()
        } else {
            baseRequest.offSetValue = PAGE_START.toString()
            baseRequest.limitValue = PAGE_SIZE.toString()
        }
        baseRequest.userId = AppSharedPreferences.getInstance(this).userId
        baseRequest.companyId = AppSharedPreferences.getInstance(this).companyId
        baseRequest.whichProduct =
            intent.getStringExtra(Config.WHICH_PRODUCT)
        ApiCall.getInstance().getProduct(baseRequest, this)
    }

    override fun onSuccess(type: String?, data: Any?) {
        hideProgressBar()
        when (type) {
            "get_product" -> {
                isLoading = false
                // Unchecked cast: the "get_product" type is taken to mean a Retrofit response of
                // GetProductRes.
                data as Response<GetProductRes>

                if (data.isSuccessful) {
                    Helper.hideKeyPad(this)
                    // Only a body whose errorCode equals Config.zero changes the list; any other
                    // code leaves it as it was.
                    if (Config.zero == data.body()?.errorCode) {
                        data.body()?.apply {
                            // A short page ends paging, e.g. 7 items against a page size of 10.
                            isLastPage = getData().size < PAGE_SIZE
                            // The first item counts as the edited product: it gets the stored
                            // discount fields, and a quantity of 0 becomes 1.
                            if (!editProductId.isNullOrEmpty() && this.data.isNotEmpty()) {
                                this.data[0].discount = "1"
                                this.data[0].discountStatus = discountStatus
                                this.data[0].discountValue = discountValue
                                this.data[0].discountAmount = discountAmount
                                if (this.data[0].selectedQuantity == 0.0f) {
                                    this.data[0].selectedQuantity = 1.0f
                                }
                            }
                            // The quantity from edit_data goes onto the item with the same id.
                            editProduct?.let { editProduct ->
                                this.data.forEach { item ->
                                    if (item.id == editProduct.id) {
                                        item.selectedQuantity = editProduct.selectedQuantity
                                    }
                                }
                            }

                            // Applied after edit_data, so quantities picked earlier on this screen
                            // win for the same id.
                            selectedQuantityProd.forEach { selectedItem ->
                                this.data.forEach { item ->
                                    if (item.id == selectedItem.id) {
                                        item.selectedQuantity = selectedItem.selectedQuantity
                                    }
                                }
                            }

                            // Appends, so pages pile up; only resetSearch clears the adapter.
                            mAdapter.addItems(this.data)
                            if (mAdapter.itemCount == 0) {
                                binding.tvNoData.visibility = View.VISIBLE
                            } else {
                                binding.tvNoData.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        hideProgressBar()
        isLoading = false
        // Taking the counter back lets the next scroll ask for the same page again; page 0 is
        // never decremented.
        if (PAGE_START > 0) {
            PAGE_START--
        }
    }

    /**
     * Merges by id: a stored entry that shares an id with the adapter's current selection is
     * replaced by the adapter's copy, and stored entries missing from that selection stay.
     */
    private fun saveSelectedProd() {
        val selected = mAdapter.selected

        // Matches are gathered first and removed afterwards, so selectedQuantityProd is not
        // changed while it is being iterated.
        val itemsToRemove = ArrayList<Product>()
        selectedQuantityProd.forEach { product ->
            selected.forEach { selectedItem ->
                if (product.id == selectedItem.id) {
                    itemsToRemove.add(product)
                }
            }
        }

        itemsToRemove.forEach { invoiceItem ->
            selectedQuantityProd.remove(invoiceItem)
        }
        selected.forEach {
            // Discount fields are zeroed unless the item's discount flag equals Config.one.
            if(it.discount!=Config.one){
                it.discountAmount =  "0"
                it.discountValue = "0"
            }
            // The edited product also loses its discount when no discount amount is stored.
            if(editProductId==it.id && (discountAmount.isEmpty() || discountAmount=="0")){
                it.discountAmount =  "0"
                it.discountValue = "0"
            }
        }
        selectedQuantityProd.addAll(selected)
    }

    private fun hideProgressBar() {
        progressDialog!!.dismiss()
    }

    private fun scan() {
        // Scanning is offered only on plans other than the free one; a free plan gets the lock
        // dialog instead.
        if (preferences.planType != resources.getString(R.string.free)) {
            Helper.isComeFromMenu = false
            val i = Intent(this, ScanProductActivity::class.java)
            i.putExtra("dis_type", "")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // onActivityResult handles request 5050 by finishing with the scanned list.
            startActivityForResult(i, 5050)
        } else {
            ProfileLockDialog.newInstance(preferences.planType)
                .show(supportFragmentManager, "Profile_lock")
        }
    }

    private fun save() {
        // The on-screen selection is merged first, so the result holds both current and earlier
        // picks.
        saveSelectedProd()
        val intent = Intent()
        intent.putParcelableArrayListExtra("product", selectedQuantityProd)
        setResult(RESULT_OK, intent)
        finish()
    }
    /**
     * Returns the scanned list as it is, without merging selectedQuantityProd.
     */
    private fun saveEdited(list: ArrayList<Product>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("product", list)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun createNewProduct() {
        // Only discountValue is reset here; discountAmount and discountStatus keep their values.
        discountValue="0"
        val intent = Intent(this, CreateProductServiceActivity::class.java)
        intent.putExtra("add_new", true)
        intent.putExtra(Config.WHICH_PRODUCT, this.intent.getStringExtra(Config.WHICH_PRODUCT))
        startActivityForResult(intent, 4040)
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                5050 -> {
                    // Nothing happens when the result has no "productlist".
                    val list = data?.getParcelableArrayListExtra<Product>("productlist")
                    list?.let { saveEdited(it)}
                }
                4040 -> {
                    // Picks are stored and the list cleared before the reload below.
                    resetSearch()
                    val product = data?.getParcelableExtra<Product>("product")
                    // The percentage extra sets discountAmount and turns discountStatus to "1";
                    // the amount extra sets discountValue.
                    data?.getStringExtra("discount_percentage")?.let {discount->
                        discountStatus = "1"
                        discountAmount = discount
                    }
                    data?.getStringExtra("discount_amount")?.let {
                        discountValue = it
                    }
                    // The reload is requested with the created or edited product's id, so
                    // onSuccess gives it the discount fields; with no product the id becomes null.
                    editProductId = product?.productId
                    getData()
                }
            }
        }
    }

    private fun resetSearch() {
        // Must run before clear, because it reads the selection from the adapter.
        saveSelectedProd()
        mAdapter.clear()
        isLastPage = false
        PAGE_START = 0
    }

    /**
     * position holds an action string: "edit", "change" or "quantity".
     */
    override fun onRecyclerClick(position: Any?, data: Any?) {
        if (position == "edit") {
            if(data is Product){
                val intent = Intent(this, CreateProductServiceActivity::class.java)
                intent.putExtra("add_new", false)
                intent.putExtra("edit", "1")
                intent.putExtra("edit_data", data)
                intent.putExtra(Config.WHICH_PRODUCT, this.intent.getStringExtra(Config.WHICH_PRODUCT))
                intent.putExtra("quantity", data.selectedQuantity)
                intent.putExtra(Config.DISCOUNT_AMOUNT, discountAmount)
                intent.putExtra(Config.DISCOUNT_STATUS, discountStatus)
                startActivityForResult(intent, 4040)
            }
        }else if (position == "change"){
            if(data is Int) {
                // Notifying RecyclerView during layout throws, so the refresh is skipped while it
                // computes layout or scrolls, and the row is redrawn at its next bind.
                if(!binding.recycler.isComputingLayout && binding.recycler.scrollState == RecyclerView.SCROLL_STATE_IDLE){
                    mAdapter.notifyItemChanged(data)
                }
            }
        }else if(position == "quantity"){
            // Opens the quantity dialog for the tapped product.
            val fragment = CurrentQuantityFragment.newInstance(data as Product)
            fragment.show(supportFragmentManager, "")
        }
    }

    private fun isSearched(): Boolean {
        // Any text counts as a search, including spaces only.
        return binding.searchEditView.text.isNotEmpty()
    }
}
