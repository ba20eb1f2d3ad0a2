/*
 * Loads the scheduler list for the stored user and company, with optional customer and date
 * filters, into an adapter. It also acts as that adapter's click listener and turns row actions
 * into either an invoice id posted for the activity or a stop request. A stop request is followed
 * by a fresh load. The loader and toast LiveData it posts to come from BaseViewModel.
 */
package app.welvotix.ui.activity.invoice

import androidx.lifecycle.MutableLiveData

import app.welvotix.adapter.viewholder.InvoiceSchedulerRecycler
import app.welvotix.apiresponse.SchedulerRes
import app.welvotix.apiresponse.res.BasicResponse
import app.welvotix.database.AppSharedPreferences
import app.welvotix.interfaces.IRecyclerClickListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback2
import app.welvotix.ui.activity.BaseViewModel

class InvoiceSchedulerViewModel : BaseViewModel(), IRecyclerClickListener {

    /**
     * Must be assigned before getData or stopAutoScheduler runs.
     */
    lateinit var sharedPref: AppSharedPreferences
    var filterEnable = false
    var startDate = ""
    var endDate = ""
    var customerName = ""
    /**
     * The adapter reports row clicks back to onRecyclerClick.
     */
    val mAdapter = InvoiceSchedulerRecycler(this)
    val viewInvoice = MutableLiveData<String>()
    val search = MutableLiveData("")

    fun getData() {
        showLoader.postValue(true)
        // Blank filter fields are sent as empty strings, and the third argument is always empty.
        ApiCall.getInstance().getSchedulerList(
            sharedPref.userId,
            sharedPref.companyId,
            "",
            customerName,
            startDate,
            endDate,
            object : IApiCallback2<SchedulerRes?> {
                override fun onSuccess(type: String?, data: SchedulerRes?) {
                    showLoader.postValue(false)
                    data?.let {
                        // Only a non-null list reaches the adapter. The empty check below still
                        // runs when the response or its list is null.
                        it.data?.let { list ->
                            mAdapter.addNewItems(list)

                        }

                    }
                    if (mAdapter.itemCount == 0) {
                        showToast.postValue("No data found")
                    }
                }

                override fun onFailure(errorMg: String?) {
                    showLoader.postValue(false)
                    // A null error message hides the loader without showing a toast.
                    errorMg?.let { showToast.postValue(it) }
                }

            })
    }

    private fun stopAutoScheduler(id: String) {
        showLoader.postValue(true)
        ApiCall.getInstance().stopAutoScheduler(id, object : IApiCallback2<BasicResponse?> {
            override fun onSuccess(type: String?, data: BasicResponse?) {
                showLoader.postValue(false)
                // After a successful stop the list is fetched again. A failed stop only hides the
                // loader.
                getData()

            }

            override fun onFailure(errorMg: String?) {
                showLoader.postValue(false)
            }

        })
    }

    // "1" opens the invoice, "2" stops its auto scheduler
    override fun onRecyclerClick(position: Any?, data: Any?) {
        // The action code arrives in position as a string, so any value other than "1" or "2" does
        // nothing.
        if (position == "1") {
            viewInvoice.postValue(data.toString())
        } else if (position == "2") {
            stopAutoScheduler(data.toString())
        }
    }

}
