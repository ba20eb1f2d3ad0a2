/*
 * Pages through the company's products from the server, LIMIT rows at a time, into one list that
 * the adapter shares. load records the offset and sends the request with the current search text.
 * onSuccess then replaces the list when the offset is zero and appends to it otherwise. Scrolling
 * to the end loads the next page until a short page marks the last one. Typing restarts from zero
 * after a pause, and a successful delete or a return to the screen reloads from the start.
 */
package app.welvotix.ui.activity.product

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import app.welvotix.R
import app.welvotix.adapter.ProductListAdapter
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.res.GetProductRes
import app.welvotix.apiresponse.res.LoginRes
import app.welvotix.databinding.ActivityProductListBinding
import app.welvotix.firebase.Config
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity

import retrofit2.Response

/**
 * The company's products and services, ten at a time, with a
 * search box. A row opens the product's details, its delete icon asks before deleting, and the
 * add button opens the product form.
 */
class ProductListActivity : BaseActivity(), IApiCallback, IRecyclerClickListener {
    private lateinit var bind: ActivityProductListBinding
    private val list = ArrayList<Product>()
    private lateinit var adapter: ProductListAdapter
    /**
     * The offset of the latest request; onSuccess reads it to choose between clearing the list and
     * appending to it.
     */
    private var offset = 0
    /**
     * Set when a page holds fewer than LIMIT rows. A page of exactly ten rows still lets one more
     * request go out, which comes back empty and stops paging.
     */
    private var lastPage = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable, so removeCallbacks can cancel a pending search reload.
     */
    private val reload = Runnable { load(0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setSupportActionBar(bind.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.product) + " / " + getString(R.string.service)
        adapter = ProductListAdapter(this, list, this, bind.recycler)
        // For example, after rows 0 to 9 the offset is 0 and this requests offset 10.
        adapter.setOnScrollingLinstener { if (!lastPage) load(offset + LIMIT) }
        bind.recycler.adapter = adapter
        bind.floatingButton.setOnClickListener {
            startActivity(Intent(this, CreateProductServiceActivity::class.java))
        }
        bind.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(reload)
                // Each keystroke cancels the pending reload and schedules a new one 500 ms later,
                // so only a pause in typing sends a search.
                handler.postDelayed(reload, 500)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        load(0)
    }

    private fun load(from: Int) {
        offset = from
        // The first page blocks the screen with the dialog; later pages show the small bar below
        // the list.
        if (from == 0) progressDialog.show() else bind.progressBarProduct.visibility = View.VISIBLE
        val request = BaseRequest()
        request.userId = preferences.userId
        request.companyId = preferences.companyId
        request.offSetValue = from.toString()
        request.limitValue = LIMIT.toString()
        request.searchInput = bind.search.text.toString().trim()
        ApiCall.getInstance().getProduct(request, this)
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        bind.progressBarProduct.visibility = View.GONE
        if (type == "get_product") {
            val response = data as Response<GetProductRes?>
            val body = response.body()
            // Called before the checks, so the adapter accepts the next scroll even after an error
            // reply.
            adapter.setLoaded()
            if (!response.isSuccessful || body == null || body.errorCode != Config.zero) return
            // A first page, including a new search, replaces the list; later pages add to it.
            if (offset == 0) list.clear()
            list.addAll(body.data)
            // For example, a page of 7 rows is below 10, so scrolling stops asking for more.
            lastPage = body.data.size < LIMIT
            adapter.notifyDataSetChanged()
            adapter.setLoaded()
            bind.liNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            bind.tvNoData.text = getString(R.string.no_data)
        } else if (type == "delete_product") {
            val response = data as Response<LoginRes?>
            val body = response.body() ?: return
            Toast.makeText(this, body.errorMsg, Toast.LENGTH_SHORT).show()
            if (body.errorCode == Config.zero) load(0)
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        bind.progressBarProduct.visibility = View.GONE
        adapter.setLoaded()
        Toast.makeText(this, errorMg, Toast.LENGTH_SHORT).show()
    }

    override fun onRecyclerClick(tag: Any?, data: Any?) {
        // Tag "1" opens the details for the id in data, "2" asks before deleting, and other tags
        // are ignored.
        if (tag == "1") {
            startActivity(Intent(this, ProductDetail::class.java).putExtra("id", data.toString()))
        } else if (tag == "2") {
            AlertDialog.Builder(this)
                .setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.delete) { _, _ ->
                    progressDialog.show()
                    // Only productId is set on the delete request.
                    val request = Product()
                    request.productId = data.toString()
                    ApiCall.getInstance().deleteProduct(request, this)
                }
                .setNegativeButton(R.string.cencel, null)
                .show()
        }
    }

    /** Back from the form or the details (a row's card opens the form itself): reload. */
    override fun onRestart() {
        super.onRestart()
        // Reloads from offset zero, which drops any pages loaded earlier.
        load(0)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // Removes a pending search reload so it cannot run after the screen is gone.
        handler.removeCallbacks(reload)
        super.onDestroy()
    }

    companion object {
        private const val LIMIT = 10
    }
}
