/*
 * Bottom sheet that looks up and shows the current stock quantity of one product. newInstance puts
 * the product into the arguments, and onViewCreated reads it back, shows its name and sends the
 * quantity request with the company and user ids from shared preferences. The fragment is its own
 * API callback. onSuccess hides the progress bar, reveals the close icon and, when errorCode
 * equals Config.zero, shows the quantity with the unit and tints the badge. onFailure only hides
 * the progress bar.
 */
package app.welvotix.ui.activity.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.welvotix.R
import app.welvotix.apirequest.CurrentQuantityReq
import app.welvotix.apiresponse.data.Product
import app.welvotix.apiresponse.res.CurrentQuantityResponse
import app.welvotix.database.AppSharedPreferences
import app.welvotix.firebase.Config
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment

import retrofit2.Response

class CurrentQuantityFragment() : BaseBottomSheetDialogFragment(), IApiCallback {
    companion object {
        /**
         * The product goes into the arguments bundle under "product", the same key onViewCreated
         * reads, so it is restored with the fragment rather than passed through a constructor.
         */
        fun newInstance(product: Product): CurrentQuantityFragment {
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            val fragment = CurrentQuantityFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Null until onViewCreated runs. It stays null if the arguments hold no product, and then the
     * request is sent with a null productId.
     */
    private var product: Product? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_current_quantity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        product = arguments?.getParcelable("product")
        view.findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
        val productNameTv = view.findViewById<TextView>(R.id.productNameTv)
        productNameTv.text = product?.name
        getCurrentQuantity()
    }

    private fun getCurrentQuantity() {
        // The progress bar is shown before the call, and it is hidden again in both onSuccess and
        // onFailure.
        showHideProgress(View.VISIBLE)
        val preferences = AppSharedPreferences.getInstance(context)
        val req = CurrentQuantityReq()
        req.companyId = preferences.companyId
        req.userId = preferences.userId
        req.productId = product?.id
        ApiCall.getInstance().getCurrentQuantity(req, this)
    }

    override fun onSuccess(type: String?, data: Any?) {
        // runCatching swallows every exception in this block, including the cast, a view that is
        // gone after dismiss, and a quantity that toFloat cannot parse; in that last case the text
        // is already set and only the tint is skipped.
        runCatching {
            showHideProgress(View.GONE)
            val closeIv = view?.findViewById<View>(R.id.closeIv)
            closeIv?.visibility = View.VISIBLE
            // Unchecked cast: only the Response type is checked at runtime, not its body type.
            val response = data as Response<CurrentQuantityResponse?>
            if (response.isSuccessful && Config.zero == response.body()?.errorCode) {
                val stockTv = view?.findViewById<TextView>(R.id.stockTv)
                stockTv?.visibility = View.VISIBLE
                // For example, data "12.5" and unitTitle "kg" give "12.5 kg".
                stockTv?.text = response.body()?.data + " " + product?.unitTitle
                // Tint green when stock is positive, otherwise the default stock colour
                if (stockTv != null && !response.body()?.data.isNullOrEmpty())
                    // "3" parses to 3.0, which is greater than 0, so the badge is green; "0" or
                    // "-2" gives color_raw.
                    DrawableCompat.setTint(stockTv.background, ContextCompat.getColor(requireContext(), if (response.body()?.data?.toFloat()!! > 0) R.color.green_color1 else R.color.color_raw))
            }
        }
    }

    /**
     * The error message is not shown; the sheet keeps its product name with no quantity.
     */
    override fun onFailure(errorMg: String?) {
        showHideProgress(View.GONE)
    }

    /**
     * view is null before the view is created or after it is destroyed, so the safe calls make
     * this a no-op then.
     */
    private fun showHideProgress(visibility: Int) {
        runCatching {
            val progress = view?.findViewById<ProgressBar>(R.id.progress)
            progress?.visibility = visibility
        }
    }
}
