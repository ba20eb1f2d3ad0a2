/*
 * Binds one selectable product row. Whether the name, description and rate come from the purchase
 * fields or the sales fields depends on whichProd. The quantity buttons change the product object
 * in place. Stock, first-add and edit clicks go to IRecyclerClickListener with a tag string. Edits
 * to the quantity counter reach the adapter's MyCustomEditTextListener only while the adapter has
 * attached it through enableTextWatcher, and disableTextWatcher detaches it. The rate field writes
 * back to the product through a watcher held in textListener.
 */
package app.welvotix.adapter.viewholder

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import app.welvotix.adapter.SelectProductAdapter
import app.welvotix.apiresponse.data.Product
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.RowSelectProductBinding
import app.welvotix.interfaces.IRecyclerClickListener

class SelectProductHolder(
    val binding: RowSelectProductBinding,
    private val clickListener: IRecyclerClickListener,
    private val myCustomEditTextListener: SelectProductAdapter.MyCustomEditTextListener
) : RecyclerView.ViewHolder(binding.root) {

    private var textListener: TextWatcher? = null

    fun setData(product: Product, position: Int, whichProd: String) {
        // Detaches the previous bind's rate watcher before setText below. That watcher holds the
        // previously bound product, so leaving it attached would write this row's rate into that
        // product.
        binding.quantityEt.removeTextChangedListener(textListener)
        // Passes this row's position to the adapter's quantity watcher before the counter text is
        // set.
        myCustomEditTextListener.updatePosition(position)
        binding.productNameTv.text = product.name
        binding.productDescriptionTv.text =
            if (whichProd == "1") product.purchaseDescription else product.description

        if (product.unitTitle?.isNotEmpty() == true) {
            binding.quantityEt.setText(
                if (whichProd == "1") product.purchaseRate else product.productRate
            )
        } else {
            binding.quantityEt.setText(
                if (whichProd == "1") product.purchaseRate else product.productRate
            )
        }

        binding.currencyTv2.text = if (product.unitTitle?.isNotEmpty() == true) product.unitTitle else ""

        binding.stockTv.apply {
            // The stock label is hidden for product type "2" or when inventory is switched off in
            // shared preferences. Otherwise, tapping it reports "quantity" with the product.
            if (product.productType == "2" ||
                !AppSharedPreferences.getInstance(binding.stockTv.context).isInventoryActive()
            ) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        binding.stockTv.setOnClickListener {
            clickListener.onRecyclerClick("quantity", product)
        }
        // A selectedQuantity of exactly 0f shows only the add button. Any other value shows the
        // plus/minus counter instead.
        binding.manageQuantityLi.visibility = if (product.selectedQuantity == 0f) View.GONE else View.VISIBLE
        binding.addQuantityTv.visibility = if (product.selectedQuantity == 0f) View.VISIBLE else View.GONE
        binding.addedQuantityTv.setText(product.quantityText.toString())
        binding.addQuantityTv.setOnClickListener {
            // The first add reports "change" with the position captured at bind time. The plus and
            // minus handlers below only refresh this row's counter text and do not notify the
            // listener.
            product.addProductQuantity(1, false)
            clickListener.onRecyclerClick("change", position)
        }
        binding.addTv.setOnClickListener {
            product.addProductQuantity(1, false)
            binding.addedQuantityTv.setText(product.quantityText.toString())
        }

        binding.reduceTv.setOnClickListener {
            product.addProductQuantity(-1, false)
            binding.addedQuantityTv.setText(product.quantityText.toString())
        }
        binding.editTv.setOnClickListener {
            clickListener.onRecyclerClick("edit", product)
        }

        // The rate watcher is only attached while the rate field has focus
        binding.quantityEt.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                textListener = binding.quantityEt.doAfterTextChanged { s ->
                    if (product.unitTitle?.isNotEmpty() == true) {
                        if (whichProd == "1") product.purchaseRate = s.toString() else product.setProductRate(s.toString())
                    } else {
                        if (whichProd == "1") product.purchaseRate = s.toString() else product.setProductRate(s.toString())
                    }
                }
            } else binding.quantityEt.removeTextChangedListener(textListener)
        }

        // Leaves the rate field without a watcher after binding. A new one is created only when
        // the field next gains focus.
        binding.quantityEt.removeTextChangedListener(textListener)
    }

    fun enableTextWatcher() {
        binding.addedQuantityTv.addTextChangedListener(myCustomEditTextListener)
    }

    fun disableTextWatcher() {
        binding.addedQuantityTv.removeTextChangedListener(myCustomEditTextListener)
    }

    private fun showKeyboard(editText: EditText) {
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
