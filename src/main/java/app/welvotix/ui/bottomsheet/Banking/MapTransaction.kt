/*
 * Lets the user link one bank transaction to a party and, optionally, to that party's invoices,
 * purchases or expenses, then posts the link to the server. Choosing a party type loads the party
 * names and rebuilds the transaction type list. Once a party name and a transaction type are both
 * set, hitApiForSerialNumber loads the items that can be picked. The item picker dialog sends its
 * choices back through listOfInvoice, and submit checks the form before calling transactionBind.
 * The spinner callbacks keep rewriting the shared partyType and transactionType strings, and those
 * values drive every request and check.
 */
package app.welvotix.ui.bottomsheet.Banking

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import app.welvotix.R
import app.welvotix.apiresponse.res.getCustomerAndVendorModel
import app.welvotix.apiresponse.res.getInvPurExpModel
import app.welvotix.apiresponse.res.get_bank_transactionsModel
import app.welvotix.apiresponse.res.transactionBindModel
import app.welvotix.databinding.MapTransactionBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment
import app.welvotix.ui.dialogs.SelectInvoices
import app.welvotix.utils.mUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import retrofit2.Response

/**
 * flag switches to edit mode, which pre-fills the form and posts to the edit endpoint. type "DR"
 * or "CR" picks the default party type and the direction check on submit. A clickType of "1" makes
 * a successful bind call the listener.
 */
class MapTransaction(
    private val transactionID: String = "",
    private val _listener: ItemListener? = null,
    private var partyType: String = "",
    private var partyName: String = "",
    private var transactionType: String? = null,
    private var serialNumber: String? = null,
    private var memo: String? = null,
    private val flag: Boolean = false,
    private val remark: String = "",
    private val type: String = "",
    private val amount: String = "",
    private val trans_id: String = "",
    private val _mData: get_bank_transactionsModel.Datum? = null,
    private val clickType: String = ""
) : BaseBottomSheetDialogFragment(), IApiCallback, View.OnClickListener, AdapterView.OnItemSelectedListener,
    AdapterView.OnItemClickListener, View.OnFocusChangeListener, TextWatcher, SelectInvoices.SelectInvoiceInterface {

    private var _binding: MapTransactionBinding? = null
    /**
     * This throws if no listener was given, but it is only read when clickType is "1" after a
     * successful bind.
     */
    private val listener get() = _listener!!
    /**
     * onViewCreated dismisses the sheet when _mData is null, so every later read of this getter
     * can assume a value.
     */
    private val mData get() = _mData!!
    /**
     * Holds the ids of the selected items, joined by commas (for example "4,9"). An empty string
     * means nothing is selected, and this string is sent as the serial list on submit.
     */
    var invoiceSelctedList = ""
    /**
     * Passed back to SelectInvoices so that a reopened dialog starts with the earlier choices.
     */
    val selectedInvoiceList = ArrayList<getInvPurExpModel.Datum>()
    val serialNumberArrayList = ArrayList<getInvPurExpModel.Datum>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Open the bottom sheet fully expanded
        dialog!!.setOnShowListener { dialoginterface: DialogInterface ->
            val d = dialoginterface as BottomSheetDialog
            // Looks up Material's internal sheet container, which exists only once the dialog is
            // shown. That is why this runs in the show listener, and the !! below throws if the
            // container is missing.
            val bottomSheetDialog =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(
                bottomSheetDialog!!
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The binding getter declared further down throws until this assignment has run.
        _binding = MapTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var serailNumber = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked before any listener is attached, because a successful submit writes into mData.
        if (_mData == null) { dismissAllowingStateLoss(); return }
        intiListeners()
        // Pre-fill happens only when editing an existing mapping, using the values passed to the
        // constructor.
        if (flag) setUpPrefilles()

        binding.closeIv.setOnClickListener {
            dismiss()
        }
    }

    private fun intiListeners() {
        binding.descriptionValue.setText("Bank Description : $remark")
        binding.submit.setOnClickListener(this)
        binding.serialNumberD.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.partyType.onItemSelectedListener = this
        binding.serialNumber.onItemSelectedListener = this
        binding.transactionType.onItemSelectedListener = this
        binding.partyName.onItemClickListener = this
        binding.partyName.onItemSelectedListener = this
        binding.partyName.onFocusChangeListener = this
        binding.partyName.addTextChangedListener(this)
        invoiceList.clear()
        // Position 0 is a placeholder row, and the serialNumber branch of onItemSelected ignores
        // it.
        invoiceList.add("Select serial number")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, invoiceList)
        binding.serialNumber.adapter = adapter
    }

    private fun setUpPrefilles() {
        mUtil.mLog("PARTY TYE :: $partyType :: partyName $partyName  :: transactionType $transactionType  :: serialNumber $serialNumber  :: memo $memo")
        // The stored partyType is the API value, and the spinner position is one higher because
        // position 0 is a prompt. For example, partyType "1" selects position 2. toInt throws if
        // partyType is empty here.
        binding.partyType.setSelection(partyType.toInt() + 1)
        binding.partyName.setText(partyName)
        binding.memo.setText(memo)
        binding.serialNumberD.setText("Click to see selected item")
        // Builds the transaction type list straight away so that setTransactionType can reselect
        // the saved transactionType while flag is set.
        setSpinner(partyType.toInt() + 1)
        hitApiForSerialNumber()
    }

    private fun hitApiForSerialNumber() {
        // Sends no request until there is both a party name and a transaction type. Several
        // listeners call this, so the same request can be sent more than once.
        if (binding.partyName.text.toString().isNotEmpty() && transactionType != null) {
            progressDialog.show()
            mUtil.mLog(
                "USER ID " + preferences.getUserId() +
                        " ::: COMPANY ID " + preferences.companyId +
                        " ::: TRANSACTION TYPE " + transactionType +
                        " ::: PARTY NAME" + binding.partyName.text
            )
            ApiCall.getInstance().getInvPurExp(
                preferences.getUserId(), preferences.companyId,
                transactionType!!, binding.partyName.text.toString(), trans_id, this
            )
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        // Returns early if the fragment is detached, since requireContext and binding would then
        // fail.
        if (!isAdded) return
        progressDialog.dismiss()
        when (type) {
            "get_customer_and_vendor" -> {
                val response = data as Response<getCustomerAndVendorModel>
                if (response.isSuccessful) {
                    // An errorCode of "0" means the server accepted the request. Any other code
                    // leaves the existing suggestions in place.
                    if (response.body()!!.errorCode == "0") {
                        ls.clear()
                        lsAll.clear()
                        for (i in 0 until response.body()!!.data.size) {
                            // ls keeps only the non-empty names while lsAll keeps every record, so
                            // the same index can point to different parties in the two lists.
                            // Matching is therefore done by name, in onTextChanged.
                            if (!response.body()!!.data[i].name.isNullOrEmpty())
                                ls.add(response.body()!!.data[i].name)
                        }
                        lsAll.addAll(response.body()!!.data)
                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_list_item_1, ls
                        )
                        binding.partyName.threshold = 0
                        binding.partyName.setAdapter(adapter)
                    }
                }
            }
            "get_inv_pur_exp" -> {
                val response = data as Response<getInvPurExpModel>
                if (response.isSuccessful) {
                    // The item list is emptied before each response. A non-zero errorCode leaves
                    // invoiceListAll empty, so the picker dialog then has nothing to show.
                    invoiceListAll.clear()
                    invoiceList.clear()
                    invoiceList.add("Select serial number")
                    if (response.body()!!.errorCode == "0") {
                        invoiceListAll.addAll(response.body()!!.data)
                    }
                    mUtil.mLog("invoiceList :: " + Gson().toJson(invoiceList))
                }
            }
            "transaction_bind" -> {
                val response = data as Response<transactionBindModel>
                if (response.isSuccessful) {
                    if (response.body()!!.errorCode == "0") {
                        // Updates the caller's row in place (mapped flag, party type and party
                        // name) so it shows the link without a reload.
                        mData.mapUnmap = 1
                        mData.partyType = partyType.toInt()
                        mData.partyName = binding.partyName.text.toString()
                        // The listener is notified only for clickType "1". In every case the sheet
                        // closes after a successful bind.
                        if (clickType == "1") listener.onClickedRefresh(mData)
                        dismiss()
                    } else {
                        // On a non-zero errorCode, the response's data field is shown to the user
                        // as the message.
                        mUtil.mToast(requireContext(), response.body()!!.data)
                    }
                }
            }
        }
    }


    /**
     * A failure only hides the progress dialog and logs the message, so the sheet stays open and
     * the user can submit again.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.dismiss()
        mUtil.mLog(errorMg.toString())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.serialNumberD -> {
                // The dialog gets the transaction amount and the current selection, and it returns
                // its result through listOfInvoice.
                SelectInvoices(invoiceListAll, this, amount, selectedInvoiceList).showNow(
                    parentFragmentManager, "JORDAN"
                )
            }

            R.id.cancel -> {
                dismiss()
            }

            R.id.submit -> {
                // The party name must pass mUtil.isValidText and a party type must be set. If
                // either fails, the "Select party type" message is shown.
                if (mUtil.isValidText(
                        binding.partyName.text.toString().trim(),
                        binding.partyName
                    ) && partyType.isNotEmpty()
                ) {
                    // A transaction type is optional, but if one is chosen then at least one item
                    // must also be picked.
                    if (transactionType == null || invoiceSelctedList.isNotEmpty()) {
                        vlidationForInOut()
                    } else {
                        mUtil.mToast(requireContext(), "Please select serial number")
                    }
                } else {
                    mUtil.mToast(requireContext(), "Select party type")
                }
            }

        }
    }

    /**
     * Checks that the item direction fits the bank entry. Invoice maps to transactionType "0", and
     * Purchase and Expense map to "1" and "2". So a "DR" entry needs 1 or 2, and a "CR" entry
     * needs 0. Any other type value submits nothing and shows no message.
     */
    private fun vlidationForInOut() {
        if (transactionType == null) {
            hitSubmitApi()
        } else {
            if (invoiceSelctedList.length == 0) {
                mUtil.mToast(requireContext(), "Please select serial number")
            } else {
                if (type == "DR") {
                    if (transactionType!!.toInt() > 0) {
                        hitSubmitApi()
                    } else {
                        mUtil.mToast(
                            requireContext(),
                            "Please select credit traction in ${binding.transactionType.selectedItem}"
                        )
                    }
                } else if (type == "CR") {
                    if (transactionType!!.toInt() < 1) {
                        hitSubmitApi()
                    } else {
                        mUtil.mToast(
                            requireContext(),
                            "Please select debit traction in ${binding.transactionType.selectedItem}"
                        )
                    }
                }
            }
        }
    }

    private fun hitSubmitApi() {
        progressDialog.show()
        // Edit mode posts to a separate endpoint with the same parameters.
        val url = if (flag) "edit_transaction_bind" else "transaction_bind"
        // A missing transaction type is sent as an empty string.
        if (transactionType == null) transactionType = ""
        mUtil.mLog(
            "URL :: $url" +
                    "User ID :: ${preferences.getUserId()}" +
                    " Company ID :: ${preferences.companyId}" +
                    " Bank ID :: ${preferences.bankID}" + " party Type :: $partyType" +
                    " partyName :: ${binding.partyName.text}" +
                    " transaction type :: $transactionType" +
                    " serailNumber :: $serailNumber" +
                    " MEMO :: ${binding.memo.text}" +
                    " transactionID :: $transactionID"
        )
        // The comma-separated id list is what gets posted. serailNumber only appears in the log
        // above.
        ApiCall.getInstance().transactionBind(
            url, preferences.getUserId(), preferences.companyId,
            preferences.bankID,
            partyType, binding.partyName.text.toString(), transactionType,
            invoiceSelctedList, binding.memo.text.toString(),
            transactionID, this
        )
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.partyType -> {
                // Clears the party name and the item lists when the user picks a different party
                // type from the stored one. For example, a stored "0" with the user choosing
                // position 2 clears them. On the first pick partyType is still empty, so nothing
                // is cleared.
                if (partyType.isNotEmpty() && parent.selectedItemPosition != (partyType.toInt() + 1)) {
                    binding.partyName.setText("")
                    invoiceList.clear()
                    invoiceListAll.clear()
                    invoiceList.add("Select serial number")
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, invoiceList)
                    binding.serialNumber.adapter = adapter
                }
                progressDialog.show()
                // The position minus one gives the API party type, so the placeholder at position
                // 0 sends "-1".
                ApiCall.getInstance().getCustomerAndVendor(
                    preferences.getUserId(), preferences.companyId,
                    (parent.selectedItemPosition - 1).toString(), this
                )
                // setSpinner rewrites partyType from this position and rebuilds the transaction
                // type list.
                setSpinner(parent.selectedItemPosition)
            }
            R.id.partyName -> { hitApiForSerialNumber() }
            R.id.transactionType -> {
                if (binding.partyName.hasFocus()) {
                    binding.partyName.clearFocus()
                }
                // For party type "0", position 1 (Invoice) gives "0". For party type "1",
                // positions 1 and 2 (Purchase, Expense) give "1" and "2". Position 0, or any other
                // party type, gives null.
                transactionType = if (partyType == "0") {
                    if (parent.selectedItemPosition == 0) null else (parent.selectedItemPosition - 1).toString()
                } else if (partyType == "1") {
                    if (parent.selectedItemPosition == 0) null else parent.selectedItemPosition.toString()
                } else {
                    null
                }
                // A null transaction type hides the item picker and clears the single serial id.
                if(transactionType!=null){
                    binding.serialText.visibility = View.VISIBLE
                    binding.serialNumberD.visibility = View.VISIBLE
                }else{
                    serailNumber = ""
                    binding.serialNumber.visibility = View.GONE
                    binding.serialText.visibility = View.GONE
                    binding.serialNumberD.visibility = View.GONE
                }
                hitApiForSerialNumber()
            }
            R.id.serialNumber -> {
                if (parent.selectedItemPosition > 0) {
                    for (i in 0 until invoiceListAll.size) {
                        // Takes the text between the first "." and the first "-" and trims it. For
                        // example, "3. A12 - 40" gives "A12". substring throws if either character
                        // is missing or the "-" comes first.
                        val s = parent.selectedItem.toString().substring(
                            parent.selectedItem.toString().indexOf(".") + 1,
                            parent.selectedItem.toString().indexOf("-")
                        )
                        // If several entries have the same number, the last match wins.
                        if (s.trim { it <= ' ' } == invoiceListAll[i].number) {
                            serailNumber = invoiceListAll[i].id.toString()
                            mUtil.mLog(invoiceListAll[i].id.toString() + "  ::  " + parent.selectedItem)
                        }
                    }
                    mUtil.mLog("SELECTED :: $serialNumber :: ${ parent.selectedItem.toString().substring(parent.selectedItem.toString().indexOf(".") + 1,
                            parent.selectedItem.toString().indexOf("-")).trim { it <= ' ' }}")
                }
            }
        }
    }

    val transactionTypeList = ArrayList<String>()
    private fun setSpinner(selectedItemPosition: Int) {
        // Position 0 leaves partyType empty, and submit then rejects the form.
        partyType = ""
        transactionTypeList.clear()
        transactionTypeList.add("Select Transaction Type")
        // For example, position 2 gives partyType "1" and the Purchase and Expense options.
        if (selectedItemPosition != 0) partyType = (selectedItemPosition - 1).toString()
        when (selectedItemPosition) {
            1 -> {
                transactionTypeList.add("Invoice")
            }
            2 -> {
                transactionTypeList.add("Purchase")
                transactionTypeList.add("Expense")
            }
            else -> {
            }
        }
        setTransactionType()
        hitApiForSerialNumber()
    }

    private fun setTransactionType() {
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            transactionTypeList
        )
        binding.transactionType.adapter = adapter
        // In edit mode the saved transactionType string is used directly as the spinner position.
        if (flag && transactionType != null) binding.transactionType.setSelection(transactionType!!.toInt())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    val ls = ArrayList<String>()
    val lsAll = ArrayList<getCustomerAndVendorModel.Datum>()
    val invoiceList = ArrayList<String>()
    val invoiceListAll = ArrayList<getInvPurExpModel.Datum>()
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if(parent.id == R.id.partyName){
            hitApiForSerialNumber()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when {
            v.id == R.id.partyName && !hasFocus -> {
                hitApiForSerialNumber()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fetches items only when the typed text matches a loaded party name exactly, ignoring
        // case. A name that appears twice in lsAll sends the request twice.
        if (s != null && s.isNotEmpty()) {
            for (i in 0 until lsAll.size) {
                if (!lsAll[i].name.isNullOrEmpty() && binding.partyName.text.toString()
                        .equals(lsAll[i].name, true)
                ) {
                    hitApiForSerialNumber()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun onResume() {
        super.onResume()
        // For a new mapping only, a "DR" entry preselects party type position 2 and a "CR" entry
        // position 1. This fires onItemSelected, which loads the parties.
        if (!flag) {
            if (type == "DR") {
                binding.partyType.setSelection(2)
            } else if (type == "CR") {
                binding.partyType.setSelection(1)
            }
        }
    }

    /**
     * The host implements this to receive the updated transaction row after a successful bind.
     */
    interface ItemListener {
        fun onClickedRefresh(data: get_bank_transactionsModel.Datum)
    }

    private val binding get() = _binding!!
    /**
     * Replaces the whole selection with the dialog's result. It builds the id string and a label
     * that reads "Invoice No: … Amount: …" for each item. An empty result leaves both strings
     * blank, so submit again asks for a serial number.
     */
    override fun listOfInvoice(list: ArrayList<getInvPurExpModel.Datum>) {
        selectedInvoiceList.clear()
        selectedInvoiceList.addAll(list)
        invoiceSelctedList = ""
        var sl = ""
        for (i in 0 until list.size) {
            if (invoiceSelctedList.isEmpty()) {
                invoiceSelctedList = list[i].id.toString()
                sl = "Invoice No: " + list[i].number + " Amount: " + list[i].balance_due
            }else{
                invoiceSelctedList = invoiceSelctedList + "," + list[i].id.toString()
                sl = sl + ", Invoice No: " + list[i].number + " Amount: " + list[i].balance_due
            }
        }
        mUtil.mLog("invoiceSelctedList :: $invoiceSelctedList")
        binding.serialNumberD.setText("$sl")
    }
}
