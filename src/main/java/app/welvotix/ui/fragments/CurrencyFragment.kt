/*
 * Shows a currency picker and an editable exchange-rate field, and lets the host activity convert
 * invoice amounts with that rate. onViewCreated wires the spinner listeners and, under
 * CreateInvoiceActivity, loads the currency list from the server. Picking a currency either sets
 * the rate to 1 for the first item or fetches the rate from the exchange API. Every rate written
 * by code goes through setAmount, which detaches the text watcher so that only user edits schedule
 * the 800 ms debounced CurrencyListener callback. setEditData depends on currencyList already
 * being loaded, and it shares the callConverApi flag with the selection listener.
 */
package app.welvotix.ui.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.welvotix.R
import app.welvotix.apiresponse.CurrencyConvertRes
import app.welvotix.apiresponse.CurrencyData
import app.welvotix.apiresponse.CurrencyRes
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.FragmentCurrencyBinding
import app.welvotix.helper.Helper
import app.welvotix.interfaces.CurrencyListener
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.retrofit.RestClient
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity
import app.welvotix.ui.activity.invoice.CurrencyAdapter
import app.welvotix.utils.DropDownMenu
import app.welvotix.utils.dismissSpinner

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import retrofit2.Response

class CurrencyFragment : Fragment() {

    private var _binding: FragmentCurrencyBinding? = null
    private var currencyList: List<CurrencyData>? = null
    private var progressDialog: ProgressDialog? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Flag from shared preferences; the value "1" makes getCurrencyRate return the field's text,
     * and any other value makes it return "1".
     */
    private var multiCurrency = "0"
    private var currencyType = "INR"
    private var currencySymbole: String = "₹"
    /**
     * When false, the next selection event still updates currencyType and currencySymbole but
     * skips the rate lookup.
     */
    private var callConverApi = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Debounced notification posted by the text watcher; it does nothing if the host does not
     * implement CurrencyListener.
     */
    private val runnable: Runnable = Runnable {
        if (activity is CurrencyListener) {
            (requireActivity() as CurrencyListener).onCurrencyConverted()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCurrencyBinding.inflate(inflater, container, false)
        progressDialog = Helper.initProgressDialog(context)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        multiCurrency = AppSharedPreferences.getInstance(context).multiCurrency
        _binding?.currenySpinner?.let { spinner ->
            spinner.setOnPopUpOpenedListener(object : DropDownMenu {
                override fun opened() {
                    // checkPlanValidation gives null when the host is not a BaseActivity, so null
                    // counts as not enterprise and the popup closes.
                    if (checkPlanValidation() != true) {
                        (activity as? BaseActivity)?.upgradePlanAlert()
                        spinner.dismissSpinner()
                    }
                }

                override fun closed() {}
            })
        }
        _binding?.currenySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val currencySymbolTv = view.findViewById<TextView>(R.id.currencySymbolTv)
                currencySymbolTv.setTextColor(requireContext().getColor(R.color.white))
                val currencyTv = view.findViewById<View>(R.id.currency) as TextView
                currencyTv.setTextColor(requireContext().getColor(R.color.white))
                // The currency code comes from the tag on the row's symbol view, and the displayed
                // symbol comes from its text.
                currencyType = currencySymbolTv.tag.toString()
                currencySymbole = currencySymbolTv.text.toString()
                if (callConverApi) {
                    // The first entry is taken as the base currency with rate 1 and needs no API
                    // call, while every other entry fetches its rate.
                    if (_binding?.currenySpinner?.selectedItemPosition == 0) {
                        setAmount("1")
                        if (activity is CurrencyListener) {
                            (requireActivity() as CurrencyListener).onCurrencyConverted()
                        }
                    } else {
                        convertCurrency(currencyType)
                    }

                }
                // Reset after every event, so a false value suppresses exactly one conversion.
                callConverApi = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Other hosts get no list unless they call getCurrencyList themselves.
        if (activity is CreateInvoiceActivity) {
            getCurrencyList()
        }

    }
    /**
     * Re-read the flag so a change made while paused affects getCurrencyRate.
     */
    override fun onResume() {
        super.onResume()
        multiCurrency = AppSharedPreferences.getInstance(context).multiCurrency
    }

    private fun checkPlanValidation(): Boolean? {
        return (activity as? BaseActivity)?.isEnterprisePlan()
    }

     /**
      * The adapter and currencyList are set only when errorCode is "0". A non-2xx response shows a
      * toast, and a transport failure shows the callback's message.
      */
     fun getCurrencyList() {
        progressDialog?.show()
        ApiCall.getInstance()
            .getCurrencyList(object : IApiCallback {
                override fun onSuccess(type: String, data: Any) {
                    progressDialog?.dismiss()
                    (data as Response<*>).let { response ->
                        if (response.isSuccessful) {
                            (response.body() as CurrencyRes?)?.let { res ->
                                if (res.errorCode == "0") {
                                    currencyList = res.data
                                    _binding?.currenySpinner?.adapter =
                                        CurrencyAdapter(
                                            requireContext(),
                                            R.layout.currency_item,
                                            res.data
                                        )
                                }
                            }
                            // Runs for any successful HTTP response, even when errorCode is not
                            // "0" and currencyList stays null.
                            currencyLoaded()
                        } else {
                            showToast("Failed to load currency list")
                        }
                    }
                }

                override fun onFailure(errorMg: String) {
                    progressDialog?.dismiss()
                    showToast(errorMg)
                }
            })
    }

    private fun currencyLoaded() {
       if (activity is CurrencyListener) {

           (requireActivity() as CurrencyListener).onCurrencyListLoaded()
       }
    }

    /**
     * Asks for the INR value of one unit of `to` and writes it, formatted, as the rate. For
     * example, a conversion_result of 83.456 becomes "83.46".
     */
    private fun convertCurrency(to: String) {
        progressDialog?.show()
        val url =
            RestClient.EXCHANGE_RATE_URL + "v6/YOUR_API_KEY/pair/$to/INR/1"
        ApiCall.getInstance()
            .convertCurrency(
                url,
                "INR",
                to,
                "1",
                object : IApiCallback {
                    override fun onSuccess(type: String, data: Any) {
                        progressDialog?.dismiss()
                        (data as Response<*>).let { response ->
                            if (response.isSuccessful) {
                                (response.body() as CurrencyConvertRes?)?.let { res ->
                                    if (res.result == "success") {
                                        res.conversion_result?.let { value ->
                                            val floatValue = value.toFloat()
                                            val convertedValue = decimalFormat.format(floatValue).toString()
                                            setAmount(convertedValue)
                                        }
                                    }
                                }
                                // Fires after any successful HTTP response, even if result is not
                                // "success" and the rate field kept its old value.
                                if (activity is CurrencyListener) {
                                    (requireActivity() as CurrencyListener).onCurrencyConverted()
                                }
                            } else {
                                showToast("Failed to convert currency")
                            }
                        }
                    }

                    override fun onFailure(errorMg: String) {
                        progressDialog?.dismiss()
                        showToast(errorMg)
                    }
                })
    }

    /**
     * Restores a saved invoice's currency and rate without calling the conversion API.
     * callConverApi is set false only when setSelection changes the selection, and stays false
     * until the selection event that setSelection triggers has been handled.
     */
    fun setEditData(position: String?, currencyValue: String?) {
        position?.let {
            try {
                // Throws for a non-numeric id, skipping the selection
                it.toInt()
                currencyList?.let { dataList ->
                    for ((index, data) in dataList.withIndex()) {
                        if (data.currencyId == position) {
                            // For example, if the spinner is at 0 and the saved index is 3, the
                            // flag becomes false, so the event from setSelection(3) keeps the
                            // saved rate. With no binding, the elvis makes the comparison true.
                            callConverApi = (_binding?.currenySpinner?.selectedItemPosition ?: index) == index
                            _binding?.currenySpinner?.setSelection(index)
                            currencySymbole = data.symbol
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Written after the selection, so the saved rate replaces the text. A null rate falls back
        // to "1".
        setAmount(currencyValue ?: "1")
    }

    /**
     * Creates a new watcher on each call, and setAmount removes the previous one first, so only
     * one stays attached. Each edit cancels the pending runnable and posts it again, so typing
     * "8", "83", "83.5" in quick succession gives a single callback 800 ms after the last key.
     */
    private fun addCurrencyTextWatcher() {
        textWatcher = _binding?.currencyEt?.let { currencyEt ->
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 800)
                }
            }.also { currencyEt.addTextChangedListener(it) }
        }
    }

    private fun  removeTextWatcher() {
        textWatcher?.let { _binding?.currencyEt?.removeTextChangedListener(it) }
    }
    /**
     * Detaching first keeps code-set rates from scheduling the debounced callback. Callers that
     * need a notification send it themselves.
     */
    private fun setAmount(amt: String) {
        removeTextWatcher()
        _binding?.currencyEt?.setText(amt)
        addCurrencyTextWatcher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }

    /**
     * Returns the raw field text without validation, so callers receive whatever the user typed.
     */
    fun getCurrencyRate(): String {
        return if (multiCurrency == "1") _binding?.currencyEt?.text.toString() else "1"
    }


    fun getCurrencySymbole() : String {
        return  currencySymbole
    }

    /**
     * Returns the selected item's currencyId. If nothing is selected, the cast of null to
     * CurrencyData throws and "0" is returned.
     */
    fun getCurrencyType(): String {
        return try {
            val item = _binding?.currenySpinner?.selectedItem as CurrencyData
            item.currencyId.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Converts an amount using the rate. For example, "10" with a rate of 83.46 gives "834.60",
     * and an empty or null amount gives "0".
     */
    fun getMultiValue(amount: String?): String {
        return if (!amount.isNullOrEmpty()) {
            decimalFormat.format(amount.toFloat() * getCurrency())
        } else "0"
    }
    /**
     * Converts back using the rate. For example, "834.60" with a rate of 83.46 gives "10.00". An
     * empty rate field makes the divisor 1.
     */
    fun getDivValue(amount: String?): String {
        return if (!amount.isNullOrEmpty()) {
            decimalFormat.format(amount.toFloat() / getCurrency())
        } else "0"
    }

    /**
     * An empty field counts as a rate of 1. Non-numeric text makes toFloat throw a
     * NumberFormatException.
     */
    private fun getCurrency(): Float {
        return if (!_binding?.currencyEt?.text.isNullOrEmpty()) {
            _binding?.currencyEt?.text.toString().toFloat()
        } else 1f
    }

    companion object {
        /**
         * Root-locale symbols always use '.' as the decimal separator and no grouping, so the
         * output parses back with toFloat. The pattern gives exactly two fraction digits. The
         * format is shared by all instances.
         */
        private var decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).apply {
            minimumFractionDigits = 2
        }

        /**
         * Static form that takes an explicit rate. For example, "100" and "4" give "25.00". If
         * either argument is null or empty, the amount is returned unchanged.
         */
        fun getDivValue(amount: String?, currencyValue: String?): String? {
            return if (!amount.isNullOrEmpty() && !currencyValue.isNullOrEmpty()) {
                decimalFormat.format(amount.toFloat() / currencyValue.toFloat())
            } else amount
        }
    }

    fun showToast(mess: String?) {
        Toast.makeText(context, mess, Toast.LENGTH_SHORT).show()
    }

}
