/*
 * Loads the GST payment challans for the stored user, company and GSTIN and lists them in a
 * RecyclerView. Setup, the adapter and the request must run in that order: preferences and the
 * progress dialog come from setup, and the adapter must exist before the response arrives. Results
 * come back through IApiCallback, where onSuccess fills items and switches between the list and
 * the empty view. Taps on list rows either navigate to the details screen with the challan's
 * amount, CPIN and id, or open a bottom sheet for the item.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.welvotix.R
import app.welvotix.adapter.GstChallanAdapter
import app.welvotix.apiresponse.getGstPaymentChallanModel
import app.welvotix.apiresponse.getGstPaymentChallanModel.Datum
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.GstFilingBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil

import com.google.gson.Gson

import retrofit2.Response

class GstFiling : Fragment(), View.OnClickListener, IApiCallback,
    GstChallanAdapter.ItemListener {
    private var _binding: GstFilingBinding? = null
    private val bind get() = _binding!!
    var preferences: AppSharedPreferences? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Kept here and handed to the adapter in full on each successful load.
     */
    private val items = arrayListOf<Datum>()
    private lateinit var mAdapter: GstChallanAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this, onOptionsItemSelected never receives the toolbar's home tap.
        setHasOptionsMenu(true)
        _binding = GstFilingBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAllComponents must run before getChallanList, because preferences!! throws if
        // preferences is still null.
        initAllComponents()
        // mAdapter is lateinit, so it must be set before onSuccess calls setItems.
        setupRecyclerView()
        getChallanList()
        settUpToolbar()
    }

    private fun settUpToolbar() {
        (activity as AppCompatActivity).supportActionBar?.let {
            it.title = getString(R.string.gst_challan)
        }
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        mAdapter = GstChallanAdapter(context?.applicationContext!!, this)
        bind.recycler.layoutManager = LinearLayoutManager(requireContext())
        bind.recycler.adapter = mAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireView().findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getChallanList() {
        // Without a GSTIN no request is sent, and the screen keeps its layout's default
        // visibility.
        if (preferences!!.isGSTAvail()) {
            progressDialog?.show()
            // Passing this as the callback means the result arrives in onSuccess with type
            // "get_gstPaymentChallan", or in onFailure.
            ApiCall.getInstance().getGstPaymentChallanList(
               preferences?.getUserId(),
                preferences?.getCompanyId(),
                preferences?.getCompanyGstin(),
                this
            )
        } else {
            mUtil.mToast(requireContext(), "Please provide the GST number in profile")
        }
    }


    private fun initAllComponents() {
        bind.back.setOnClickListener(this)
        bind.imageView4.setOnClickListener(this)
        preferences = AppSharedPreferences.getInstance(requireContext())
        progressDialog = Helper.initProgressDialog(requireContext())
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) {
            v.findNavController().popBackStack()
        } else if (v?.id == R.id.imageView4) {
            // Unlike the row click, this navigates with no arguments.
            v.findNavController().navigate(R.id.gstFiling_to_gstFilingDetails)
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        // Hidden for any response type, before the type is checked.
        progressDialog?.hide()
        when (type) {
            "get_gstPaymentChallan" -> {
                val response = data as Response<getGstPaymentChallanModel>
                // If the HTTP response is not successful, nothing else changes, so the list keeps
                // whatever it showed before.
                if (response.isSuccessful) {
                    // Only "0" counts as success; any other code, for example "1", shows errorMsg
                    // and the empty view.
                    if (response.body()!!.errorCode == "0")
                        if (response.body()!!.data != null) {
                            bind.noData.visibility = View.GONE
                            bind.recycler.visibility = View.VISIBLE
                            items.clear()
                            items.addAll(response.body()!!.data!!)
                            mAdapter.setItems(items)
                            // Data that is present but empty still ends on the empty view, with
                            // the adapter holding no items.
                            if (items.isEmpty()) {
                                bind.noData.visibility = View.VISIBLE
                                bind.recycler.visibility = View.GONE
                            }
                        } else {
                            bind.recycler.visibility = View.GONE
                            bind.noData.visibility = View.VISIBLE
                        }
                    else {
                        context?.let { mUtil.mToast(it, response.body()!!.errorMsg) }
                        bind.recycler.visibility = View.GONE
                        bind.noData.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Shows the error only while the fragment is attached, but always switches to the empty view.
     */
    override fun onFailure(errorMg: String) {
        progressDialog?.hide()
        context?.let { mUtil.mToast(it, errorMg) }
        bind.recycler.visibility = View.GONE
        bind.noData.visibility = View.VISIBLE
    }

    /**
     * Called from GstChallanAdapter; the three values become Safe Args on the details destination.
     */
    override fun onClick(amount: String, cpin: String, id: String) {
        val direction =
            GstFilingDirections.gstFilingToGstFilingDetails(amount, cpin, id)
        requireView().findNavController().navigate(direction)
    }

    /**
     * Logs the item as JSON, then shows it in a bottom sheet tagged "Details" on the parent
     * fragment manager.
     */
    override fun onClickShowDetails(data: Datum) {
        val json = Gson().toJson(data)
        mUtil.mLog(json)
        val myFragment = GstFilingDetailsBottomSheet(data)
        myFragment.show(parentFragmentManager, "Details")

    }
}
