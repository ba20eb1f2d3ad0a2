/*
 * Built with the document id, the list url and a dismiss listener. onCreateView shows a spinner
 * and enqueues RestClient's getPaidInvoiceList with the url, the saved user and company ids, and
 * the id. The reply's data fills a PaymentListAdapter. onDismiss passes each closing on to the
 * listener.
 */
package app.welvotix.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.welvotix.adapter.PaymentListAdapter
import app.welvotix.apiresponse.getPaidInvoiceListModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.PaymentListBinding
import app.welvotix.retrofit.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The payments made so far against one invoice or purchase (id). url names the list to ask for
 * (get_paid_invoiceList or get_paid_purchaseList); closing the sheet tells the opener.
 */
class PaymentList(private val id: String? = null, private val url: String? = null, private val listener: onDismiss? = null) :
    BottomSheetDialogFragment(), PaymentListAdapter.ItemListener {

    interface onDismiss {
        fun OnDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bind = PaymentListBinding.inflate(inflater, container, false)
        // With no listener, as after a re-creation with default arguments, the sheet closes at
        // once and makes no request.
        if (listener == null) { dismissAllowingStateLoss(); return bind.root }
        val adapter = PaymentListAdapter(requireContext(), this)
        bind.recycler.adapter = adapter
        bind.close.setOnClickListener { dismiss() }
        bind.progressBar.visibility = View.VISIBLE
        val preferences = AppSharedPreferences.getInstance(requireContext())
        // The request runs asynchronously; Retrofit on Android delivers both callbacks on the main
        // thread, where they update bind directly.
        RestClient.getClient().getPaidInvoiceList(url, preferences.userId, preferences.companyId, id)
            .enqueue(object : Callback<getPaidInvoiceListModel> {
                override fun onResponse(call: Call<getPaidInvoiceListModel>, response: Response<getPaidInvoiceListModel>) {
                    bind.progressBar.visibility = View.GONE
                    // A null body or null data leaves the list empty; otherwise the data is copied
                    // into a new ArrayList for the adapter.
                    response.body()?.data?.let { adapter.setItems(ArrayList(it)) }
                }

                override fun onFailure(call: Call<getPaidInvoiceListModel>, t: Throwable) {
                    bind.progressBar.visibility = View.GONE
                    // The toast is skipped if the sheet is no longer attached to a context.
                    context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                }
            })
        return bind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button, a swipe or the early close
        // above.
        listener?.OnDismiss()
    }
}
