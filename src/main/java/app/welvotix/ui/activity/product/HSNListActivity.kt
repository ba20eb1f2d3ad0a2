package app.welvotix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import app.welvotix.adapter.HSNAdapter
import app.welvotix.apiresponse.data.HSNData
import app.welvotix.apiresponse.res.HSNResponse
import app.welvotix.database.DBHelper
import app.welvotix.databinding.ActivityHsnListBinding
import app.welvotix.firebase.Config
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity

import retrofit2.Response

/**
 * The HSN/SAC code list. It is kept in the local table_hsn and
 * fetched from the server when that is empty or on refresh. With the "click" extra "yes" a tapped
 * code goes back to the caller as "hsn" with its "rate"; otherwise the list is only looked at.
 */
class HSNListActivity : BaseActivity(), IApiCallback, IRecyclerClickListener {
    private lateinit var bind: ActivityHsnListBinding
    private lateinit var db: DBHelper
    private var adapter: HSNAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityHsnListBinding.inflate(layoutInflater)
        setContentView(bind.root)
        db = DBHelper(this)
        bind.ivBack.setOnClickListener { finish() }
        bind.ivRefresh.setOnClickListener {
            db.clearHSNList()
            fetch()
        }
        bind.ivSearch.setOnClickListener { bind.tvSearch.requestFocus() }
        bind.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter?.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        if (!show()) fetch()
    }

    /** Shows the stored codes, filtered by the search text; false when none are stored. */
    private fun show(): Boolean {
        val list = db.loadHSNList()
        adapter = HSNAdapter(list, this)
        bind.recHsn.adapter = adapter
        adapter!!.filter(bind.tvSearch.text.toString())
        return list.isNotEmpty()
    }

    private fun fetch() {
        progressDialog.show()
        ApiCall.getInstance().getHsnList(this)
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        val response = data as Response<HSNResponse?>
        val body = response.body()
        if (response.isSuccessful && body != null && Config.zero == body.errorCode && body.data != null)
            db.insertHSNList(body.data)
        if (!show()) Toast.makeText(this, "No HSN/SAC codes found", Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        Toast.makeText(this, errorMg, Toast.LENGTH_SHORT).show()
    }

    override fun onRecyclerClick(tag: Any?, data: Any?) {
        if (intent.getStringExtra("click") != "yes" || data !is HSNData) return
        setResult(RESULT_OK, Intent().putExtra("hsn", data.hsnCode).putExtra("rate", data.rate))
        finish()
    }
}
