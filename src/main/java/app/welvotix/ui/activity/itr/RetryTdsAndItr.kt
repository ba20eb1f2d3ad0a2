/*
 * Shows a prefilled tax challan form, fetched by id, and sends it back as an edit request. The
 * intent extras pick the mode and the challan id. Mode 0 uses the income tax lists and PAN field,
 * and mode 1 the TDS lists and TAN field. onCreate then requests the saved challan, fills the
 * spinner lists for that mode and hides the unused identifier field. The fetch response fills the
 * form through setData, and the TextWatcher callbacks keep the total and the pay button label
 * current as amounts change. The submit click checks each field in turn before hitAPi sends the
 * edit, and onSuccess routes both responses by service name, moving on to ChallanStatusForItr when
 * the edit is accepted.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.welvotix.R
import app.welvotix.apirequest.IrtRequest
import app.welvotix.apiresponse.getIncomeTaxChallanByIdModel
import app.welvotix.apiresponse.taxPaymentProcessModel
import app.welvotix.databinding.RetryTdsAndItrBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.utils.mUtil.isValidText
import app.welvotix.utils.mUtil.mLog
import app.welvotix.utils.mUtil.mToast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import retrofit2.Response
import java.math.BigDecimal

/**
 * The activity is its own network callback, its own text watcher for the eight amount fields, the
 * click listener for the submit button and the selection listener for the states spinner, so all
 * of these events end up in the methods below.
 */
class RetryTdsAndItr : BaseActivity(), IApiCallback, TextWatcher, View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Mode read from the intent extra. 0 selects the income tax lists, PAN field, title and
     * challan "280". 1 selects the TDS lists, TAN field, title and challan "281". It stays 0 when
     * no extras are passed.
     */
    var flag = 0
    /**
     * Challan id from the intent extra, sent both when fetching the saved challan and in the edit
     * request; it is 0 when the extra is absent.
     */
    var id = 0
    /**
     * Selected state name, written only by onItemSelected; the empty string means index 0 is
     * chosen, and onClick refuses to submit while it is empty.
     */
    var state: String = ""
    /**
     * These lists back the spinners and are kept as fields so setData can look up the server's
     * codes in them. setAllSpinners appends to them and runs only from onCreate, so each list is
     * filled once.
     */
    val majorHead: ArrayList<String> = ArrayList()
    val minorHead: ArrayList<String> = ArrayList()
    val natureOfPayment: ArrayList<String> = ArrayList()
    /**
     * Assigned in setAllSpinners, and only when the mode is 0 or 1.
     */
    private lateinit var typeOfPaymentAdapter: ArrayAdapter<String>
    private lateinit var majorHeadAdapter: ArrayAdapter<String>
    private lateinit var bind: RetryTdsAndItrBinding


    /**
     * getPredefinedData must run first because flag and id feed the toolbar title, the fetch
     * request and the spinner setup. setData, reached from the fetch response, searches the
     * spinner lists, so those lists must be filled by the time that response is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = RetryTdsAndItrBinding.inflate(layoutInflater)
        setContentView(bind.root)
        getPredefinedData()
        initAllComponents()
        setUpToolbar()
        // Shows the progress dialog while the fetch runs; onSuccess or onFailure dismisses it.
        getThePrefillDataFromServerForRetry()
        setAllSpinners(flag.toString())
        setPanOrTab(flag.toString())
    }

    /**
     * Hides whichever identifier the mode does not use and sets it to "NA", so that field still
     * holds text when hitAPi sends both pan and tan. setData later writes the server's pan and tan
     * over these values. Any string other than "0" or "1" changes nothing.
     */
    private fun setPanOrTab(s: String?) {
        if (s == "0") {
            bind.tan.setText("NA")
            bind.panContainer.setVisibility(View.VISIBLE)
            bind.tanContainer.setVisibility(View.GONE)
        } else if (s == "1") {
            bind.pan.setText("NA")
            bind.panContainer.setVisibility(View.GONE)
            bind.tanContainer.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds the type-of-payment, major head and minor head spinners for the mode, each led by a
     * "----------" row at index 0 that onClick treats as no choice. Only mode "1" shows and fills
     * the nature-of-payment spinner; in mode "0" that list stays empty and the spinner gets no
     * adapter.
     */
    private fun setAllSpinners(s: String?) {
        if (s == "0") {
            val list: MutableList<String> = ArrayList()
            list.add("----------")
            list.add("Income Tax")
            list.add("Corporation Tax")
            typeOfPaymentAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
            bind.typeOfPayment.setAdapter(typeOfPaymentAdapter)
            // hitAPi sends the first five characters of the chosen row, trimmed, so each entry
            // must begin with its code; for example "0020 - ..." yields "0020".
            majorHead.add("----------")
            majorHead.add("0020 - Income Tax on companies(Corporation tax)")
            majorHead.add("0021 - Income Tax Other than companies")
            majorHeadAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, majorHead
            )
            bind.majorHead.setAdapter(majorHeadAdapter)
            // Minor entries start with a three-digit code. hitAPi keeps the first four characters,
            // trimmed, so "100 - Advance Tax" becomes "100".
            minorHead.add("----------")
            minorHead.add("100 - Advance Tax")
            minorHead.add("102 - Surtax")
            minorHead.add("106 - Tax on distributed profits")
            minorHead.add("107 - Tax on distributed income")
            minorHead.add("300 - Self assessment tax")
            minorHead.add("400 - Tax on Regular Assessment")
            minorHead.add("110 - Secondary Adjustment tax")
            minorHead.add("111 - Accretion Tax")
            val minorHeadAdapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, minorHead)
            bind.minorHead.setAdapter(minorHeadAdapter)
        } else if (s == "1") {
            bind.natureOfPaymentContainer.setVisibility(View.VISIBLE)
            val list: MutableList<String> = ArrayList()
            list.add("----------")
            list.add("TDS/TCS from Corporates")
            list.add("TDS/TCS from non -corporates")
            typeOfPaymentAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
            bind.typeOfPayment.setAdapter(typeOfPaymentAdapter)
            majorHead.add("----------")
            majorHead.add("0020 - Company Deductees")
            majorHead.add("0021 - Non-Company Deductees")
            majorHeadAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, majorHead
            )
            bind.majorHead.setAdapter(majorHeadAdapter)
            minorHead.add("----------")
            minorHead.add("200 - TDS/TCS payable by tax payer")
            minorHead.add("400 - Regular Assessment(Raised by I.T dept)")
            val minorHeadAdapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, minorHead)
            bind.minorHead.setAdapter(minorHeadAdapter)

            // Entries for the nature of payment spinner
            natureOfPayment.add("----------")
            // hitAPi keeps the first four characters, trimmed, so rows with or without a space
            // before the dash work alike: "4BA - ..." gives "4BA" and "94H -Commission or
            // Brokerage" gives "94H".
            natureOfPayment.add("193 - Interest on Securities")
            natureOfPayment.add("194 - Dividend")
            natureOfPayment.add("195 - Other sums payable to a non-resident")
            natureOfPayment.add("4BA - Certain income from units of a business trust")
            natureOfPayment.add("4BB - Winning from Horse race")
            natureOfPayment.add("4DA - Payment in respect of life insurance policy")
            natureOfPayment.add("4EE - Payments in respect of Deposits under National Saving Schemes")
            natureOfPayment.add("4LA - Payment of Compensation on Acquisition of Certain Immovable property")
            natureOfPayment.add("4LB - Income by way of interest from infrastructure debt fund payable to a non-resident")
            natureOfPayment.add("4LC - Income by way of interest from specified Company payable to a non-resident")
            natureOfPayment.add("4LD - Interest on Rupee denominated bond of Company or Government Securities")
            natureOfPayment.add("6CA - Alcoholic liquor for human consumption")
            natureOfPayment.add("6CB - Timber obtained under forest lease")
            natureOfPayment.add("6CC - Timber obtained other than forest lease")
            natureOfPayment.add("6CD - Any other forest produce not being timber or tendu leaves")
            natureOfPayment.add("6CE - Scrap")
            natureOfPayment.add("6CF - Parking Lot")
            natureOfPayment.add("6CG - Toll Plaza")
            natureOfPayment.add("6CH - Mining and Quarrying")
            natureOfPayment.add("6CI - Tendu Leaves")
            natureOfPayment.add("6CJ - Minerals")
            natureOfPayment.add("6CK - Bullion and Jewellery")
            natureOfPayment.add("92A - Payment to Govt. Employees other than Union Govt. employees")
            natureOfPayment.add("92B - Payment of Employees other than Govt. Employees")
            natureOfPayment.add("94A - Interest other than Interest on Securities")
            natureOfPayment.add("94B - Winning from lotteries and crossword puzzles")
            natureOfPayment.add("94C - Payment of contractors and sub-contractors")
            natureOfPayment.add("94D - Insurance commission")
            natureOfPayment.add("94E - Payments to non-resident Sportsmen/Sport Associations")
            natureOfPayment.add("94F - Payments on account of Re-purchase of Units by Mutual Funds of UTI")
            natureOfPayment.add("94G -Commission, prize etc. on sale of Lottery tickets")
            natureOfPayment.add("94H -Commission or Brokerage")
            natureOfPayment.add("94I -Rent")
            natureOfPayment.add("94J -Fees for Professional or Technical Services")
            natureOfPayment.add("94K -Income Payable to a resident assessee in respect of units of a specified Mutual Fund or of the Units of the UTI")
            natureOfPayment.add("94N -Payment of certain amounts in cash")
            natureOfPayment.add("94N -Payment of certain amounts in cash")
            natureOfPayment.add("96A -Income in respect of Units of non - residents")
            natureOfPayment.add("96B -Payments in respect of Units to an Offshore Fund")
            natureOfPayment.add("96C -Income from foreign currency Bonds or Shares of Indian Company payable to a non -resident")
            natureOfPayment.add("96D -Income of Foreign Institutional investors from securities")
            natureOfPayment.add("2AA -Payment of accumulated balance due to an employee")
            natureOfPayment.add("LBB - Income in respect of units of investment fund")
            natureOfPayment.add("6CL -TCS on sale of Motor vehicle")
            natureOfPayment.add("6CM -TCS on sale in cash of any goods (other than bullion / jewellery)")
            natureOfPayment.add("6CN -TCS on providing of any services (other than Ch - XVII - B)")
            natureOfPayment.add("LBC - Income in respect of investment in securitization trust")
            natureOfPayment.add("4IC -Payment under specified agreement")
            val natureOfPaymentAdapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, natureOfPayment)
            bind.natureOfPayment.setAdapter(natureOfPaymentAdapter)
        }
    }

    /**
     * Requests the saved challan for this user, company, id and mode. onSuccess handles the result
     * when the service name is getIncomeTaxChallanById; otherwise onFailure handles it.
     */
    private fun getThePrefillDataFromServerForRetry() {
        progressDialog.show()
        ApiCall.getInstance().getIncomeTaxChallanById(
            preferences.userId,
            preferences.companyId,
            id.toString(),
            flag.toString(),
            this
        )
    }

    /**
     * Titles the screen by mode: flag 0 gets the income tax title and any other value the TDS one.
     * The !! relies on setSupportActionBar having just installed the toolbar as the action bar.
     */
    private fun setUpToolbar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (flag == 0) {
            supportActionBar!!.setTitle(getString(R.string.income_tax_payment))
        } else {
            supportActionBar!!.setTitle(getString(R.string.tds1))
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an intent without these extras leaves flag and
     * id at 0, which means income tax mode with id 0.
     */
    private fun getPredefinedData() {
        val bundle = intent.extras
        if (bundle != null) {
            flag = bundle.getInt("flag")
            id = bundle.getInt("id")
        }
    }

    /**
     * One watcher serves all eight amount fields, so an edit to any of them recalculates from all
     * of them. The total field is not watched, which lets setData write the server total without
     * it being recomputed.
     */
    private fun initAllComponents() {
        bind.otherFee.addTextChangedListener(this)
        bind.incomeAmount.addTextChangedListener(this)
        bind.surchargeAmount.addTextChangedListener(this)
        bind.educationAmount.addTextChangedListener(this)
        bind.equalisationAmount.addTextChangedListener(this)
        bind.interestAmount.addTextChangedListener(this)
        bind.penaltyAmount.addTextChangedListener(this)
        bind.otherAmount.addTextChangedListener(this)

        bind.submit.setOnClickListener(this)
        bind.states.setOnItemSelectedListener(this)
    }

    /**
     * Each response first dismisses the progress dialog and is then routed by service name;
     * unknown names are ignored. Each response is cast without a check, relying on the service
     * name to tell which model the body holds.
     */
    override fun onSuccess(serviceName: String?, response: Any?) {
        progressDialog.dismiss()
        if (serviceName ==   "getIncomeTaxChallanById") {
            val taxChallanById = response as Response<getIncomeTaxChallanByIdModel?>
            // An errorCode of "0" marks success. Any other code, or an unsuccessful response,
            // leaves the form unfilled and shows a message. body()!! throws if the body is null.
            if (taxChallanById.isSuccessful && taxChallanById.body()!!.errorCode == "0") {
                val data = taxChallanById.body()!!.data
                setData(data)
            } else {
                mToast(this, "Unable to load challan details")
            }
        } else if (serviceName == "tax_PaymentProcessEdit") {
            // For the edit request, an unsuccessful HTTP response does nothing beyond dismissing
            // the dialog.
            val taxPaymentProcessModel = response as Response<taxPaymentProcessModel?>
            if (taxPaymentProcessModel.isSuccessful) {
                if (taxPaymentProcessModel.body()!!.errorCode == "0") {
                    // Assigning intent replaces the activity's own intent through setIntent before
                    // the status screen is launched; finish follows, so the old extras are not
                    // read again. The UPI id text goes as the message extra.
                    intent = Intent(this, ChallanStatusForItr::class.java)
                    intent.putExtra("flag", flag)
                    intent.putExtra("message", bind.upiId.text.toString())
                    startActivity(intent)
                    finish()
                } else {
                    // On a server rejection, the snackbar shows errorMsg. Its Retry action calls
                    // hitAPi, which rebuilds the request from the current form, so any edits made
                    // in the meantime are sent.
                    Snackbar.make(
                        bind.root,
                        taxPaymentProcessModel.body()!!.errorMsg,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction("Retry") { hitAPi() }
                        .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
                        .show()
                }
            }
        }
    }

    /**
     * Fills the form from the fetched challan. Each loop matches with contains and keeps going
     * after a hit, so the last matching row wins; a major head of "0021" selects index 2 in either
     * mode. In mode 0 natureOfPayment is empty, so its loop does nothing.
     */
    private fun setData(data: getIncomeTaxChallanByIdModel.Data) {
        for (i in majorHead.indices) {
            if (majorHead[i].contains(data.majorHead)) {
                bind.majorHead.setSelection(i)
            }
        }
        for (i in minorHead.indices) {
            if (minorHead[i].contains(data.minorHead)) {
                bind.minorHead.setSelection(i)
            }
        }
        for (i in natureOfPayment.indices) {
            if (natureOfPayment[i].contains(data.naturePayment)) {
                bind.natureOfPayment.setSelection(i)
            }
        }
        // The year and state lists come from string array resources. ArrayAdapter.getPosition
        // returns -1 when the server value is not in the array, and that result goes straight to
        // setSelection.
        val adapter = ArrayAdapter.createFromResource(
            this, R.array.year_list, android.R.layout.simple_list_item_1
        )
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        bind.assesmentYear.setAdapter(adapter)
        val postion = adapter.getPosition(data.assessYear)
        bind.assesmentYear.setSelection(postion)

        val adapter1 = ArrayAdapter.createFromResource(
            this, R.array.states, android.R.layout.simple_list_item_1
        )
        adapter1.setDropDownViewResource(android.R.layout.simple_list_item_1)
        // state is recorded only in onItemSelected, so the value onClick checks depends on the
        // spinner reporting this selection to that listener.
        bind.states.setAdapter(adapter1)
        val statePosition = adapter1.getPosition(data.addState)
        bind.states.setSelection(statePosition)
        bind.address.setText(data.addLine1)
        bind.pincode.setText(data.addPIN)
        // Each setText on a watched amount field fires afterTextChanged, which recalculates total
        // from the fields filled so far whenever the new text is non-empty.
        bind.incomeAmount.setText(data.incomeTaxAmt)
        bind.surchargeAmount.setText(data.surchargeAmt)
        bind.educationAmount.setText(data.educationCessAmt)
        bind.equalisationAmount.setText(data.equlztnLevyAmt)
        bind.interestAmount.setText(data.interestAmt)
        bind.otherFee.setText(data.otherFeeAmt)
        bind.penaltyAmount.setText(data.penaltyAmt)
        bind.otherAmount.setText(data.otherAmt)
        // Written after all the watched fields, so no recalculation runs after it, and the form
        // opens showing the server's txnAmt rather than the computed sum.
        bind.total.setText(data.txnAmt)
        bind.pan.setText(data.pan)
        bind.tan.setText(data.tan)
        // Payer name, phone and UPI id come from stored preferences, not from the fetched challan.
        bind.name.setText(preferences?.name)
        bind.mobile.setText(preferences?.phoneNo)
        bind.upiId.setText(preferences?.upiID)
        // Built from the server total. calculateTotal refreshes it when it changes the total
        // later.
        bind.submit.setText("Pay ₹ " + bind.total.text)
    }

    /**
     * Serves both requests: a null message shows no toast, and the dialog is dismissed either way.
     */
    override fun onFailure(errorMsg: String?) {
        errorMsg?.let { mToast(this, it) }
        progressDialog.dismiss()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    /**
     * Runs for any of the eight watched fields. An edit that leaves a field empty skips
     * recalculation, so total keeps its previous value until the next non-empty edit.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (!editable.isNullOrEmpty()) {
            calculateTotal()
        }
    }

    // Empty or non-numeric amount fields count as zero
    private fun calculateTotal() {
        // Summing in BigDecimal keeps decimal entries exact, and only the final value goes through
        // Double for display. Example: income "1000.50", surcharge "200" and the rest empty give
        // 1200.50, shown as "1200.5".
        var totalAmount = BigDecimal.ZERO
        totalAmount += bind.incomeAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.surchargeAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.educationAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.equalisationAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.interestAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.otherFee.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.otherAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        totalAmount += bind.penaltyAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The formatted total also becomes the button label, such as "Pay ₹ 1200.5", and it is the
        // text hitAPi sends as amount.
        bind.total.setText(totalAmount.toDouble().toString())
        bind.submit.setText("Pay ₹ " + bind.total.text)
    }

    /**
     * Checks fields in a fixed order and stops at the first failure. The spinner checks compare
     * the selected item with the "----------" row, and the state check reads the field that
     * onItemSelected keeps.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit -> {
                if (bind.majorHead.getSelectedItem() == "----------") {
                    mToast(this, "Select Major Head Code")
                } else if (bind.minorHead.getSelectedItem() == "----------") {
                    mToast(this, "Select Minor Head Code")
                } else if (bind.assesmentYear.getSelectedItem() == "----------") {
                    mToast(this, "Select assesment year")
                } else if (state.isEmpty()) {
                    mToast(this, "Select State")
                } else if (isValidText(bind.address.text.toString().trim(), bind.address)) {
                    if (isValidText(bind.pincode.text.toString().trim(), bind.pincode)) {
                        if (isValidText(
                                bind.incomeAmount.text.toString().trim(),
                                bind.incomeAmount
                            )
                        ) {
                            if (isValidText(
                                    bind.surchargeAmount.text.toString().trim(),
                                    bind.surchargeAmount
                                )
                            ) {
                                if (isValidText(
                                        bind.educationAmount.text.toString().trim(),
                                        bind.educationAmount
                                    )
                                ) {
                                    if (isValidText(
                                            bind.equalisationAmount.text.toString().trim(),
                                            bind.equalisationAmount
                                        )
                                    ) {
                                        if (isValidText(
                                                bind.interestAmount.text.toString().trim(),
                                                bind.interestAmount
                                            )
                                        ) {
                                            if (isValidText(
                                                    bind.otherFee.text.toString().trim(),
                                                    bind.otherFee
                                                )
                                            ) {
                                                if (isValidText(
                                                        bind.penaltyAmount.text.toString().trim(),
                                                        bind.penaltyAmount
                                                    )
                                                ) {
                                                    if (isValidText(
                                                            bind.otherAmount.text.toString()
                                                                .trim(),
                                                            bind.otherAmount
                                                        )
                                                    ) {
                                                        if (isValidText(
                                                                bind.total.text.toString().trim(),
                                                                bind.total
                                                            )
                                                        ) {
                                                            if (isValidText(
                                                                    bind.name.text.toString().trim(),
                                                                    bind.name
                                                                )
                                                            ) {
                                                                if (isValidText(
                                                                        bind.mobile.text.toString()
                                                                            .trim(), bind.mobile
                                                                    )
                                                                ) {
                                                                    if (isValidText(
                                                                            bind.upiId.text.toString()
                                                                                .trim(), bind.upiId
                                                                        )
                                                                    ) {
                                                                        // Only the identifier field shown for the mode is
                                                                        // checked, and any text of 10 or more characters
                                                                        // passes, such as a 10-character PAN. Shorter input
                                                                        // shows a toast and nothing is sent.
                                                                        if (flag == 0) {
                                                                            if (bind.pan.text.toString().length >= 10 && bind.pan.text.toString()
                                                                                    .isNotEmpty()
                                                                            ) {
                                                                                hitAPi()
                                                                            } else {
                                                                                mToast(
                                                                                    this,
                                                                                    "Enter valid Pan number"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            if (bind.tan.text.toString().length >= 10 && bind.tan.text.toString()
                                                                                    .isNotEmpty()
                                                                            ) {
                                                                                hitAPi()
                                                                            } else {
                                                                                mToast(
                                                                                    this,
                                                                                    "Enter valid Pan number"
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the edit request from the form as it stands now, which is why both the submit path
     * and the snackbar Retry can call it. Amounts are sent as the field text, not as parsed
     * numbers.
     */
    private fun hitAPi() {
        val request = IrtRequest()
        request.id = (id.toString())
        request.user_id = (preferences?.userId)
        request.company_id = (preferences?.companyId)
        // Challan "280" is sent in mode 0 and "281" otherwise, and the mode itself is sent as the
        // tax id.
        request.setChallan(if (flag.toString() == "0") "280" else "281")
        request.upi_id = (bind.upiId.text.toString())
        request.name = (bind.name.text.toString())
        request.mobile = (bind.mobile.text.toString())
        request.amount = (bind.total.text.toString())
        request.setTax_id(flag.toString())
        // The codes are cut from the chosen spinner rows, and onClick has already rejected the
        // "----------" row for both heads. Example: "0020 - Company Deductees" gives "0020", and
        // "200 - TDS/TCS payable by tax payer" gives "200".
        request.mhc = (bind.majorHead.getSelectedItem().toString().substring(0, 5).trim())
        request.minor_hc =(
            bind.minorHead.getSelectedItem().toString().substring(0, 4).trim())
        // In mode 0 the nature spinner has no adapter, so its selected item is null. In mode 1 it
        // may still show its "----------" row. Both cases send "NA"; otherwise the first four
        // characters are sent, trimmed, such as "194" from "194 - Dividend".
        request.nature_py =( if (bind.natureOfPayment.getSelectedItem() == null) "NA" else if (bind.natureOfPayment.getSelectedItem()
                .toString() == "----------"
        ) "NA" else bind.natureOfPayment.getSelectedItem().toString().substring(0, 4).trim())
        request.pan =(bind.pan.text.toString())
        request.tan = (bind.tan.text.toString())
        request.address =(bind.address.text.toString())
        // The assessment year and the state are sent as the full row text, with no code cut from
        // them.
        request.assessment_year = (bind.assesmentYear.getSelectedItem().toString())
        request.pincode =(bind.pincode.text.toString())
        request.state =(bind.states.getSelectedItem().toString())
        request.income_tax_amt = (bind.incomeAmount.text.toString())
        request.surcharge_amt =(bind.surchargeAmount.text.toString())
        request.education_cess_amt =(bind.educationAmount.text.toString())
        request.equalisation_levy_amt =(bind.equalisationAmount.text.toString())
        request.interest_amt =(bind.interestAmount.text.toString())
        request.other_fee_amt = (bind.otherFee.text.toString())
        request.penalty_amt = (bind.penaltyAmount.text.toString())
        request.other_amt =(bind.otherAmount.text.toString())
        request.total_transaction_amount =
            (bind.total.text.toString())
        mLog("Raw for ITR :: " + Gson().toJson(request))
        val pd: ProgressDialog? = progressDialog
        pd?.show()
        ApiCall.getInstance().taxPaymentEdit(request, this)
    }

    /**
     * Only the states spinner is handled, since it is the only view registered with this listener.
     * Index 0 clears state, and any later index stores the row text.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        if (i > 0) {
            if (adapterView.id == R.id.states) {
                state = adapterView.selectedItem.toString()
            }
        } else {
            if (adapterView.id == R.id.states) {
                state = ""
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
