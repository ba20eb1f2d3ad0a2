/*
 * Shows a bottom sheet for entering an account's opening balance amount and date, prefilled from
 * the constructor values. The date field is filled by a Material date picker. Submitting validates
 * both fields and converts the date from dd-MM-yyyy to yyyy-MM-dd. Inside CashInHandActivity the
 * values go straight to that activity. Elsewhere they are posted through ApiCall along with the
 * user, company and bank ids from preferences, and the "add_opening_detail" response decides
 * whether the listener is told to refresh and the sheet closes.
 */
package app.welvotix.ui.bottomsheet.Banking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.welvotix.R
import app.welvotix.apiresponse.res.addOpeningBalanceModel
import app.welvotix.databinding.AddOpeningBalanceBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.cash.CashInHandActivity
import app.welvotix.ui.bottomsheet.BottomSheetFragment
import app.welvotix.utils.mUtil

import com.google.android.material.datepicker.MaterialDatePicker

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response

/**
 * A listener passed here takes priority over any found in onAttach.
 */
class AddOpeningBalance(private var listener: ItemListener? = null,openingAmount:String = "",openingDate:String = "") : BottomSheetFragment(),
    View.OnClickListener, IApiCallback {
    private var _binding: AddOpeningBalanceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val bind get() = _binding!!

    private val openingAmount = openingAmount
    private val openingDate = openingDate

    interface ItemListener {
        fun onAddOpeningBalanceRefresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If no listener was passed in, the parent fragment is tried first, then the host context.
        // If neither implements ItemListener it stays null, and a successful save then refreshes
        // nothing.
        if (listener == null) listener = parentFragment as? ItemListener ?: context as? ItemListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AddOpeningBalanceBinding.inflate(inflater, container, false)
        return bind.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
        setFocusListerForDate()
    }

    private fun setFocusListerForDate() {
        bind.clickDate.setOnClickListener {
            date()
        }
    }

    private fun initAllComponents() {
        bind.submit.setOnClickListener(this)
        bind.cancel.setOnClickListener(this)

        bind.amount.setText(this.openingAmount)

        // An empty openingDate leaves the field blank. Otherwise it is shown as dd-MM-yyyy, the
        // format date() writes and submit reads.
        if (openingDate.length == 0) {
            bind.date.setText("")
        } else {
            bind.date.setText(Helper.getCurrentDate1(Helper.changeDateFormate(openingDate)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive while the
        // fragment lives on.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submit -> {
                val amount = bind.amount.text.toString().trim()
                // A false result from mUtil.isValidText ends the submit with nothing sent. The
                // date field is checked the same way.
                if (!mUtil.isValidText(amount, bind.amount)) {
                    return
                }

                val date = bind.date.text.toString().trim()
                if (!mUtil.isValidText(date, bind.date)) {
                    return
                }

                val formatterOld = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val formatterNew = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Parsing with a ParsePosition returns null instead of throwing on unreadable
                // text. Both formatters use the same time zone, so the day survives the round
                // trip, e.g. 07-01-2000 becomes 2000-01-07.
                val dateOld = formatterOld.parse(bind.date.text.toString().trim(), ParsePosition(0))
                if (dateOld == null) { bind.date.requestFocus(); bind.date.error = "Invalid date"; return }
                val finalDateNew = formatterNew.format(dateOld)

                // In CashInHandActivity no request is made here: the activity receives the amount
                // and converted date, and the listener is not called.
                if (activity is CashInHandActivity){
                    (activity as CashInHandActivity).changeOpeningBalance(bind.amount.text.toString().trim(),finalDateNew)
                    dismiss()
                }else{
                    // The progress dialog opened here is closed in onSuccess or onFailure.
                    progressDialog.show()
                    ApiCall.getInstance().addOpeningBalance(
                        preferences.userId,
                        preferences.companyId,
                        preferences.bankID,
                        bind.amount.text.toString().trim(),
                        finalDateNew,this)
                }
            }
            R.id.cancel -> dismiss()
        }
    }
    private fun date() {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("SELECT A DATE")
        val picker = builder.build()
        picker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")
        // The selected day (UTC milliseconds) is written as dd-MM-yyyy. For
        // example, January 7, 2000 becomes 07-01-2000.
        picker.addOnPositiveButtonClickListener {
            bind.date.setText(picker.headerText)
            val formatterNew = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            // The picker's selection is midnight UTC, so formatting in UTC keeps the chosen day. A
            // local zone west of UTC would show the previous day.
            formatterNew.timeZone = TimeZone.getTimeZone("UTC")
            val dateOld = Date(it)
            val finalDateNew = formatterNew.format(dateOld)
            bind.date.setText(finalDateNew)
        }
    }

    /**
     * Only the "add_opening_detail" type is acted on. An unsuccessful HTTP response shows nothing
     * and leaves the sheet open.
     */
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.dismiss()
        when (type) {
            "add_opening_detail" -> {
                progressDialog?.let {
                    it.dismiss()
                }
                data as Response<addOpeningBalanceModel>
                if (data.isSuccessful) {
                    // Error code "0" is success: toast the server message, ask the listener to
                    // refresh, and close. Any other code only shows the message, so the user can
                    // correct and resubmit.
                    if (data.body()!!.errorCode == "0") {
                        mUtil.mToast(requireContext(), data.body()!!.errorMsg)
                        listener?.onAddOpeningBalanceRefresh()
                        dismiss()
                    } else {
                        mUtil.mToast(requireContext(), data.body()!!.errorMsg)
                    }
                }
            }
        }
    }

    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        mUtil.mToast(requireContext(), errorMg.toString())
    }
}
