/*
 * Shows one delivery challan. The id from the launching intent is sent to ApiCall after every
 * resume, and onSuccess routes the "delivery_challan_list_item" response into setData, which fills
 * the header views, copies the products into the adapter's list and hides the invoice button when
 * no invoice is linked. Clicks open editing, the invoice, email, export or a share intent. Delete
 * asks for confirmation first, then calls the delete API, and a reply with error code "0" closes
 * the screen. The obj field is set only by setData, so until data arrives onClick ignores every
 * button except edit and back.
 */
package app.welvotix.ui.activity.challanReport

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import app.welvotix.R
import app.welvotix.adapter.ViewChallanAdapter
import app.welvotix.apirequest.ProductListChallanModel
import app.welvotix.apiresponse.PrefillForChallan
import app.welvotix.apiresponse.deleteDeliveryChallanModel
import app.welvotix.databinding.ViewChallanBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.RestClient
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.email.EmailActivity
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData
import app.welvotix.ui.bottomsheet.DeleteConfirmation
import app.welvotix.utils.mUtil
import com.google.gson.Gson
import retrofit2.Response

class ViewChallan : BaseActivity(), View.OnClickListener , DeleteConfirmation.ItemListener,
    IApiCallback {
    private lateinit var bind: ViewChallanBinding
    /**
     * Challan id read from the "challanData" extra. It stays empty when the intent has no extras,
     * and then gitApiForData sends no request.
     */
    var challanData: String = ""
    /**
     * Datum list from the item response. Every view and action here reads only its first element.
     */
    private lateinit var obj: List<PrefillForChallan.Datum>
    /**
     * Backing list handed to the adapter. It is refilled in place on each load.
     */
    private val list: ArrayList<ProductListChallanModel> = ArrayList()
    private lateinit var viewChallanAdapter: ViewChallanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ViewChallanBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar()
        initAllComponents()
        getData()
    }

    /**
     * Runs after every resume, so coming back from CreateChallan or another screen reloads the
     * challan. onCreate has already run getData, so challanData is set on the first pass.
     */
    override fun onPostResume() {
        super.onPostResume()
        gitApiForData()
    }

    private fun gitApiForData() {
        if (challanData.isNotEmpty()) {
            // The dialog is dismissed in onSuccess or onFailure, whichever the callback reaches.
            progressDialog.show()
            ApiCall.getInstance().getDeliveryChallanListItem(
                preferences!!.companyId,
                preferences!!.userId,
                challanData,
                this
            )
        }
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun getData() {
        val extra = intent.extras
        if(extra != null){
            challanData = extra.getString("challanData").toString()
        }
    }

    private fun setData(objec: List<PrefillForChallan.Datum>) {
        mUtil.mLog(Gson().toJson(objec))
        obj = objec
        // Each label is a string resource formatted with the field and then parsed as HTML in
        // legacy mode, so markup in the resource can style the label part.
        bind.shippingID.text = HtmlCompat.fromHtml(resources.getString(R.string.shipping_id1, obj[0].shipingId), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.shippingDate.text = HtmlCompat.fromHtml(resources.getString(R.string.shipping_date1, Helper.changeDateFormate(obj[0].shipingDate)), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.companyName.text = HtmlCompat.fromHtml(resources.getString(R.string.name1, obj[0].companyName), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.address.text = HtmlCompat.fromHtml(resources.getString(R.string.returning_address1, obj[0].deliveryAddress, obj[0].pinCode), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The GSTIN row is made visible only when a value exists; otherwise it is hidden.
        if(obj[0].transporterGstin != null) {
            bind.transporterGSTIN.visibility = View.VISIBLE
            bind.transporterGSTIN.text = HtmlCompat.fromHtml(
                resources.getString(R.string.transporter_gstin1, obj[0].transporterGstin),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            bind.transporterGSTIN.visibility = View.GONE
        }
        bind.transporterName.text = HtmlCompat.fromHtml(resources.getString(R.string.name1, obj[0].transporterName), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.shippingPreference.text = HtmlCompat.fromHtml(resources.getString(R.string.shipping_preference1, obj[0].shipingPrefrence), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.vehicleNumber.text = HtmlCompat.fromHtml(resources.getString(R.string.vehicle_no1, obj[0].transporterVehicleNo), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.address.text = HtmlCompat.fromHtml(resources.getString(R.string.returning_address1, obj[0].returnAddress, obj[0].pinCode), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Unlike the other labels, the deliver_to resource is concatenated with the value rather
        // than formatted, so the value becomes part of the HTML that is parsed.
        bind.delieverTo.text = HtmlCompat.fromHtml(resources.getString(R.string.deliver_to)+obj[0].deliveryTo, HtmlCompat.FROM_HTML_MODE_LEGACY)
        bind.challanID.text = obj[0].shipingId
        bind.name.text = obj[0].companyName
        supportActionBar?.title = obj[0].invoiceNumber
        // Cleared first so a reload after resume replaces the rows instead of appending a second
        // copy.
        list.clear()
        for (i in obj[0].deliveryChallanProducts.indices) {
            list.add(
                ProductListChallanModel(
                    obj[0].deliveryChallanProducts[i].productName,
                    obj[0].deliveryChallanProducts[i].description,
                    obj[0].deliveryChallanProducts[i].quantity,
                    obj[0].deliveryChallanProducts[i].unit,
                    obj[0].deliveryChallanProducts[i].hsn
                )
            )
        }
        // The adapter is created in initAllComponents, which runs in onCreate before any response
        // can arrive, so it exists by this point.
        bind.recycler.adapter = viewChallanAdapter
        viewChallanAdapter.setItems(list)
        // This code only ever hides the invoice button. Nothing here shows it again.
        if(obj[0].invoiceId == null){
            bind.invoice.visibility = View.GONE
        }

    }

    private fun initAllComponents() {
        bind.edit.setOnClickListener(this)
        bind.back.setOnClickListener(this)
        bind.whatsapp.setOnClickListener(this)
        bind.delete.setOnClickListener(this)
        bind.invoice.setOnClickListener(this)
        bind.email.setOnClickListener(this)
        bind.download.setOnClickListener(this)
        viewChallanAdapter = ViewChallanAdapter()
    }

    override fun onClick(v: View?) {
        // The edit and back buttons work without loaded data. Every other branch reads obj[0], so
        // those clicks are dropped until setData has run.
        if (!::obj.isInitialized && v?.id != R.id.edit && v?.id != R.id.back) return
        when (v?.id) {
            R.id.edit -> {
                // This assigns the Activity's own intent property, not a local. challanData was
                // already read from the original intent in onCreate, so reloads keep the same id.
                intent = Intent(this, CreateChallan::class.java)
                intent.putExtra("challanData",challanData)
                startActivity(intent)
            }
            R.id.back -> {
                onBackPressed()
            }
            R.id.invoice -> {
                val intent = Intent(this,ViewInvoicePdfActivity::class.java)
                // The request codes are 1010 here and 100 for email, which let the returning
                // activities be told apart.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id",obj[0].invoiceId.toString())
                intent.putExtra("flag","ViewChallan")
                startActivityForResult(intent,1010)
            }
            R.id.whatsapp -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val mClientName = obj[0].companyName
                    val mMyCompanyName = preferences!!.companyName
                    val incNo = obj[0].shipingId
                    // The share link is BASE_URL plus the relative path that openExport also
                    // builds, ending in the id passed through mUtil's encode extension.
                    val paymentLink = RestClient.BASE_URL + "delivery_challan_pdf_download/"+with(mUtil) { obj[0].id.encode() }
                    val message: String =
                        "Hi "+mClientName + "\n\n" +
                                mMyCompanyName + " has sent you delivery challan no. " + incNo + "\n"
                    val message2 = "\nClick on the link to download\n" + paymentLink + "\n" +"\n"+
                            preferences!!.companyName +
                            " uses Quillbook to create & share invoice, quotation, PO, payment collection and many more....\n" +
                            "Download App for FREE http://get-app.example"
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                        message+message2
                    )
                    // Fixing the package sends the text straight to that one app. If it is not
                    // installed, startActivity throws ActivityNotFoundException, which the catch
                    // below logs.
                    shareIntent.setPackage("com.whatsapp")
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    Log.d("DEVLOG", "shareWhatsAppLink: ${e.message}")
                }
            }
            R.id.download ->{
                openExport()
            }
            R.id.email ->{
                val intent = Intent(this, EmailActivity::class.java)
                intent.putExtra("invoice_id", obj[0].invoiceNumber)
                intent.putExtra("invoice_date", obj[0].invoiceDate)
                intent.putExtra("customer_name", obj[0].companyName)
                intent.putExtra("deliveryTo", obj[0].deliveryTo)
                intent.putExtra("Shiping_date", obj[0].shipingDate)
                intent.putExtra("Shiping_id", obj[0].shipingId)
                intent.putExtra("id", obj[0].id)
                intent.putExtra("action","viewChallan")
                startActivityForResult(intent, 100)
            }
            R.id.delete ->{
                DeleteConfirmation(this).showNow(supportFragmentManager,"DEVLOG")
            }
        }
    }
    private fun openExport() {
        // The relative download path is handed to the export sheet together with an empty email
        // and a type label.
        val url = "delivery_challan_pdf_download/"+with(mUtil) { obj[0].id.encode() }
        val email = ""
        val type = "Delivery Chalan"
        ExportBankingData(url,email,type).show(supportFragmentManager, "DEVLOG")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // index walks grantResults in step with permissions, because the two arrays are parallel.
        // For example, permissions [READ_EXTERNAL_STORAGE] with grants [PERMISSION_GRANTED] opens
        // the export sheet once.
        if (requestCode == 100) {
            var index = 0
            for (permission in permissions) {
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    openExport()
                }
                index++
            }
        }
    }

    /**
     * Called back by DeleteConfirmation. The delete button is guarded in onClick, so obj is
     * initialized by the time this runs.
     */
    override fun onClickedConfirm() {
        progressDialog.show()
        // This takes userId before companyId, the reverse of the order used for the list request.
        ApiCall.getInstance().deleteDeliveryChallan(
            preferences!!.userId,
            preferences!!.companyId,
            obj[0].id,
            this
        )
    }

    /**
     * Both requests share this callback, so the type string decides which response model the body
     * is cast to.
     */
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        if (type == "delivery_challan_delete") {
            val response = data as Response<*>
            if (response.isSuccessful) {
                // The server's message is toasted for every successful HTTP reply, whatever its
                // error code.
                mUtil.mToast(this, ((response.body() as deleteDeliveryChallanModel).errorMsg))
                val body = response.body() as deleteDeliveryChallanModel
                // An error code of "0" means the delete went through, so the screen closes. Any
                // other code leaves it open with the toast shown.
                if (body.errorCode =="0") {
                    onBackPressed()
                }
            }
        } else if (type == "delivery_challan_list_item") {
            val response = data as Response<*>
            if (response.isSuccessful) {
                val body = response.body() as PrefillForChallan
                if (body.errorCode=="0") {
                    // setData runs only for HTTP success with error code "0". Otherwise the views
                    // keep whatever they showed before.
                    setData(((response.body() as PrefillForChallan).data!!))
                }
            }
        }
    }

    /**
     * Failures only close the progress dialog. Views and obj keep their previous state.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
    }
}
