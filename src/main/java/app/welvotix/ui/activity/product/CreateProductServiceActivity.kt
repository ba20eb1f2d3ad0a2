/*
 * Creates or edits one product or service and sends it to the server. onCreate picks a mode from
 * the extras: with an "id" it fetches the product and fills the form from the first result; with
 * "edit_data" it fills the form at once; otherwise it starts blank as a product. The shared
 * product object holds the loaded data and takes the unit picked in the unit dialog. save then
 * overwrites it field by field and adds it when it has no id, or edits it when it has one. Server
 * replies come back to onSuccess by type, and a successful save returns the product to the caller
 * and closes the screen.
 */
package app.welvotix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.welvotix.R
import app.welvotix.apirequest.BaseRequest
import app.welvotix.apirequest.ProductUnitReq
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.data.ProductUnitData
import app.welvotix.apiresponse.res.GetProductRes
import app.welvotix.apiresponse.res.ProductAddedResponse
import app.welvotix.apiresponse.res.ProductUnitResponse
import app.welvotix.databinding.ActivityProductServiceBinding
import app.welvotix.firebase.Config
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.dialogs.ProductCategoryDialog
import app.welvotix.ui.dialogs.ProductQtyUnitDialog
import app.welvotix.utils.MoneyValueFilter

import retrofit2.Response

/**
 * Adds or edits a product ("0") or service ("1").
 * Extras: "id" loads a saved product to edit; "edit_data" edits a product handed over by the
 * product picker; "value" fills the bar code of a new product. The saved product goes back as
 * "product" (with "refresh"), and the picker's discount as "discount_percentage" or
 * "discount_amount".
 */
class CreateProductServiceActivity : BaseActivity(), IApiCallback, ProductCategoryDialog.CategorySelected,
    ProductQtyUnitDialog.GetSelectedItemId {
    private lateinit var bind: ActivityProductServiceBinding
    /**
     * Holds the fields the form has no view for, such as id and productUnit, so they travel with
     * the save request.
     */
    private var product = Product()
    /**
     * "0" is a product and "1" a service. It decides whether the stock views show and whether
     * inventory tracking can be saved as on.
     */
    private var productStatus = "0"
    /**
     * "0" is an amount discount and "1" a percentage. Any other value is highlighted as an amount
     * and is sent as it stands.
     */
    private var discountStatus = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityProductServiceBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.ivBack.setOnClickListener { finish() }
        bind.typeProduct.setOnClickListener { setType("0") }
        bind.typeService.setOnClickListener { setType("1") }
        bind.tvRupee.setOnClickListener { setDiscountType("0") }
        bind.tvPercentage.setOnClickListener { setDiscountType("1") }
        bind.etProductCategory.setOnClickListener {
            ProductCategoryDialog.newInstance().show(supportFragmentManager, "category")
        }
        // Not focusable, so a tap opens the unit list from the server instead of the keyboard.
        bind.etQuantityUnit.isFocusable = false
        bind.etQuantityUnit.setOnClickListener { getUnits() }
        bind.unitSetting.setOnClickListener { getUnits() }
        bind.ivHsnSearch.setOnClickListener {
            startActivityForResult(Intent(this, HSNListActivity::class.java).putExtra("click", "yes"), HSN_REQUEST)
        }
        bind.ivBarcode.setOnClickListener {
            startActivityForResult(Intent(this, ScanProductActivity::class.java).putExtra("getbarcode", "1"), BARCODE_REQUEST)
        }
        bind.etSaleQtyRate.keyListener = MoneyValueFilter()
        bind.etPurchaseQtyRate.keyListener = MoneyValueFilter()
        bind.btnSave.setOnClickListener { save() }
        bind.tvSave.setOnClickListener { save() }
        // Sale starts on for a new item; setData later sets it from the loaded product.
        bind.switchPSale.isChecked = true

        // The discount is asked only by the product picker of a document.
        val fromPicker = intent.hasExtra("add_new")
        // The three views below copy this visibility, and onSuccess reads it again to decide
        // whether to return a discount.
        bind.liDiscount.visibility = if (fromPicker) View.VISIBLE else View.GONE
        bind.switchDiscount.visibility = bind.liDiscount.visibility
        bind.layRupeePer.visibility = bind.liDiscount.visibility
        bind.discountLayout.visibility = bind.liDiscount.visibility
        // Hidden in every mode; nothing in this class shows it again.
        bind.discountAmountLayout.visibility = View.GONE
        // A missing extra falls back to "0", an amount discount, so the toggle always starts on
        // one side.
        setDiscountType(intent.getStringExtra(Config.DISCOUNT_STATUS) ?: "0")
        intent.getStringExtra(Config.DISCOUNT_AMOUNT)?.let { bind.etDiscountValue.setText(it) }

        val id = intent.getStringExtra("id")
        val editData = intent.getParcelableExtra<Product>("edit_data")
        bind.tvActionBar.text = getString(R.string.add_product)
        // An "id" wins over "edit_data" when both are given, and an empty id counts as absent.
        if (!TextUtils.isEmpty(id)) {
            bind.tvActionBar.text = getString(R.string.edit)
            progressDialog.show()
            val request = BaseRequest()
            request.id = id
            request.userId = preferences.userId
            request.companyId = preferences.companyId
            ApiCall.getInstance().getProduct(request, this)
        } else if (editData != null) {
            bind.tvActionBar.text = getString(R.string.edit)
            setData(editData)
        } else {
            // A new item can start from a scanned code; a null extra leaves the field empty.
            bind.etBarCode.setText(intent.getStringExtra("value"))
            // Also sets the toggle colours and shows the stock views, which would otherwise stay
            // as the layout has them.
            setType("0")
        }
    }

    private fun setType(status: String) {
        productStatus = status
        // The left (product) side is highlighted only for "0"; any other value highlights service
        // and hides the four stock views.
        highlight(bind.typeProduct, bind.typeService, status == "0")
        val stock = if (status == "0") View.VISIBLE else View.GONE
        bind.switchPInventory.visibility = stock
        bind.etIOpeningStockQty.visibility = stock
        bind.etIOpeingStockValue.visibility = stock
        bind.etIReorderQty.visibility = stock
    }

    private fun setDiscountType(status: String) {
        discountStatus = status
        highlight(bind.tvRupee, bind.tvPercentage, status != "1")
    }

    /**
     * Gives the chosen side the theme gradient with white text and the other side white with black
     * text, so only one of the pair looks selected.
     */
    private fun highlight(left: TextView, right: TextView, leftOn: Boolean) {
        left.background = ContextCompat.getDrawable(this, if (leftOn) R.drawable.view_gradient_theme_color_left else R.drawable.view_gradient_color_white_left)
        right.background = ContextCompat.getDrawable(this, if (leftOn) R.drawable.view_gradient_color_white_right else R.drawable.view_gradient_color_right)
        left.setTextColor(ContextCompat.getColor(this, if (leftOn) R.color.white else R.color.black))
        right.setTextColor(ContextCompat.getColor(this, if (leftOn) R.color.black else R.color.white))
    }

    /**
     * Keeps the passed object itself, so save writes into it and keeps any of its fields the form
     * does not show.
     */
    private fun setData(p: Product) {
        product = p
        bind.etName.setText(p.name)
        bind.etDescription.setText(p.description)
        bind.etProductCategory.setText(p.productCategory)
        bind.etSku.setText(p.getSKU())
        bind.etHsnCode.setText(p.hsn)
        bind.etBarCode.setText(p.barcode)
        bind.etSaleQtyRate.setText(p.productRate)
        bind.etTaxPer.setText(p.taxRate)
        // Uses unity when it is not null and falls back to productUnit otherwise.
        bind.etQuantityUnit.setText(p.unity ?: p.productUnit)
        bind.etCessValue.setText(p.cessSave)
        bind.etPurchaseQtyRate.setText(p.purchaseRate)
        bind.etPurchaseDescription.setText(p.purchaseDescription)
        bind.etIOpeningStockQty.setText(p.openingStockQuantity)
        bind.etIOpeingStockValue.setText(p.openingStockValue)
        bind.etIReorderQty.setText(p.reorderLevelQuantity)
        bind.etMrp.setText(p.mrp)
        bind.etBatch.setText(p.batch_no)
        bind.etManufacturing.setText(p.manufacturing_date)
        bind.etExpiry.setText(p.expiry_date)
        // Sale counts as on unless the value is exactly "0", so a null turns it on. Purchase and
        // tracking need exactly "1".
        bind.switchPSale.isChecked = p.salesInventoryStatus != "0"
        bind.switchPPurchase.isChecked = p.purchaseInventoryStatus == "1"
        bind.switchPInventory.isChecked = p.trackInventoryStatus == "1"
        setType(p.productStatus ?: "0")
    }

    /**
     * Each tap asks the server again. The answer opens ProductQtyUnitDialog in onSuccess, and the
     * dialog calls position with the chosen unit.
     */
    private fun getUnits() {
        progressDialog.show()
        val req = ProductUnitReq()
        req.userId = preferences.userId
        req.companyid = preferences.companyId
        ApiCall.getInstance().getProdUnit(req, this)
    }

    /**
     * Only the unit id goes into product here; the rest of the form is read in save.
     */
    override fun position(data: ProductUnitData) {
        bind.etQuantityUnit.setText(data.title)
        product.productUnit = data.id
    }

    override fun selectedCategory(value: String) {
        bind.etProductCategory.setText(value)
    }

    private fun text(view: TextView) = view.text.toString().trim()

    /**
     * Name and sale rate are the only required fields. A blank one marks its field and stops the
     * save before any request is sent.
     */
    private fun save() {
        val name = text(bind.etName)
        val rate = text(bind.etSaleQtyRate)
        if (name.isEmpty()) {
            bind.etName.error = "Enter name"
            bind.etName.requestFocus()
            return
        }
        if (rate.isEmpty()) {
            bind.etSaleQtyRate.error = "Enter rate"
            bind.etSaleQtyRate.requestFocus()
            return
        }
        val p = product
        p.userId = preferences.userId
        p.companyId = preferences.companyId
        p.name = name
        p.productRate = rate
        p.description = text(bind.etDescription)
        p.productCategory = text(bind.etProductCategory)
        p.setSKU(text(bind.etSku))
        p.hsn = text(bind.etHsnCode)
        p.barcode = text(bind.etBarCode)
        p.taxRate = text(bind.etTaxPer)
        p.setCess(text(bind.etCessValue))
        p.productStatus = productStatus
        p.salesInventoryStatus = if (bind.switchPSale.isChecked) "1" else "0"
        p.purchaseInventoryStatus = if (bind.switchPPurchase.isChecked) "1" else "0"
        // A service never saves tracking as on, even if its hidden switch is still checked from an
        // earlier product choice.
        p.trackInventoryStatus = if (bind.switchPInventory.isChecked && productStatus == "0") "1" else "0"
        p.purchaseRate = text(bind.etPurchaseQtyRate)
        p.purchaseDescription = text(bind.etPurchaseDescription)
        p.openingStockQuantity = text(bind.etIOpeningStockQty)
        p.openingStockValue = text(bind.etIOpeingStockValue)
        p.reorderLevelQuantity = text(bind.etIReorderQty)
        p.mrp = text(bind.etMrp)
        p.batch_no = text(bind.etBatch)
        p.manufacturing_date = text(bind.etManufacturing)
        p.expiry_date = text(bind.etExpiry)
        p.discount = if (bind.switchDiscount.isChecked) "1" else "0"
        p.discountStatus = discountStatus
        p.discountValue = text(bind.etDiscountValue)
        progressDialog.show()
        // A product with no id is new and goes to addProduct. One with an id goes to editProduct,
        // after productId is copied from id.
        if (TextUtils.isEmpty(p.id)) {
            ApiCall.getInstance().addProduct(p, this)
        } else {
            p.productId = p.id
            ApiCall.getInstance().editProduct(p, this)
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        when (type) {
            "get_product" -> {
                val response = data as Response<GetProductRes?>
                val list = response.body()?.data
                // Only the first product in the list is used. A failed call, a non-zero error code
                // or an empty list leaves the form as it was.
                if (response.isSuccessful && Config.zero == response.body()?.errorCode && !list.isNullOrEmpty())
                    setData(list[0])
            }
            "get_prod_unit" -> {
                val response = data as Response<ProductUnitResponse?>
                if (response.isSuccessful && Config.zero == response.body()?.errorCode)
                    ProductQtyUnitDialog(ArrayList(response.body()!!.data), this).show(supportFragmentManager, "unit")
            }
            "add_product", "edit_product" -> {
                val response = data as Response<ProductAddedResponse?>
                val body = response.body()
                // The server's message shows whatever the error code is, but only a zero code
                // returns the product and closes the screen.
                if (!response.isSuccessful || body == null) return
                Toast.makeText(this, body.errorMsg, Toast.LENGTH_SHORT).show()
                if (body.errorCode != Config.zero) return
                // A new product takes the id the server sent, so the caller gets it with its id
                // set.
                if (TextUtils.isEmpty(product.id)) product.id = body.data?.id
                product.productId = product.id
                val result = Intent().putExtra("product", product).putExtra("refresh", true)
                // A discount goes back only when the discount views were shown (the picker opened
                // the form) and the switch is on. For example, status "1" with value "10" returns
                // discount_percentage "10".
                if (bind.liDiscount.visibility == View.VISIBLE && bind.switchDiscount.isChecked)
                    result.putExtra(if (discountStatus == "1") "discount_percentage" else "discount_amount", product.discountValue)
                setResult(RESULT_OK, result)
                finish()
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        Toast.makeText(this, errorMg, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result changes nothing. The HSN list fills both code and rate,
        // while the scanner fills only the bar code.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == HSN_REQUEST) {
            bind.etHsnCode.setText(data.getStringExtra("hsn"))
            bind.etTaxPer.setText(data.getStringExtra("rate"))
        } else if (requestCode == BARCODE_REQUEST) {
            bind.etBarCode.setText(data.getStringExtra("barcode"))
        }
    }

    companion object {
        /**
         * Request codes that tell the HSN list result apart from the scanner result in
         * onActivityResult.
         */
        private const val HSN_REQUEST = 3030
        private const val BARCODE_REQUEST = 3031
    }
}
