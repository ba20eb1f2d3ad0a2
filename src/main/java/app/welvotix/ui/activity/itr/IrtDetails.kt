/*
 * Collects the payer details for an income tax challan (PAN or TAN, assessment year, address,
 * pincode and state) and passes them, with the arguments it received, to the personal details
 * screen. The taxType argument decides which identifier field is shown and which validation branch
 * the next button runs. Spinner selections write the assesmentYear and state fields, which the
 * next button reads; a blank string means no usable choice. Bank account results arrive through
 * the IApiCallback methods and fill the bankAccount spinner, with a placeholder as its first
 * entry.
 */
package app.welvotix.ui.activity.itr

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.welvotix.R
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.database.AppSharedPreferences
import app.welvotix.databinding.IrtDetailsBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.utils.mUtil
import retrofit2.Response

class IrtDetails : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener, IApiCallback {

    /**
     * The binding exists only between onCreateView and onDestroyView; bind throws if it is read
     * while _binding is null.
     */
    private var _binding: IrtDetailsBinding? = null
    private val bind: IrtDetailsBinding
        get() = _binding!!

    /**
     * taxType picks PAN or TAN handling; majorHC, typeOfPayment, minorHC and natureOfPayment are
     * passed unchanged to the next destination.
     */
    val args: IrtDetailsArgs by navArgs()

    /**
     * Set by onItemSelected; it stays empty while the placeholder at position 0 is selected, and
     * the next button treats that as missing.
     */
    var assesmentYear: String = ""
    var state: String = ""

    /**
     * Both are created in initAllComponents, so they stay null until the view has been created.
     */
    var preferences: AppSharedPreferences? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = IrtDetailsBinding.inflate(inflater, container, false)
        val root: View = bind.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllComponents()
        val challan = args.taxType
        setPanOrTab(challan)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, while the fragment itself can stay on
        // the back stack.
        _binding = null
    }

    // "0" asks for a PAN, "1" for a TAN
    private fun setPanOrTab(challan: String) {
        // Any value other than "0" or "1" leaves both containers as the layout defines them.
        if (challan == "0") {
            bind.panContainer.visibility = View.VISIBLE
            bind.tanContainer.visibility = View.GONE
        } else if (challan == "1") {
            bind.panContainer.visibility = View.GONE
            bind.tanContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Routes clicks on the two buttons and selections on the three spinners to this fragment, and
     * prepares the preferences and progress dialog that getBankAccount uses.
     */
    private fun initAllComponents() {

        bind.next.setOnClickListener(this)
        bind.back.setOnClickListener(this)
        bind.assesmentYear.onItemSelectedListener = this
        bind.states.onItemSelectedListener = this
        bind.bankAccount.onItemSelectedListener = this

        preferences = AppSharedPreferences.getInstance(requireContext())
        progressDialog = Helper.initProgressDialog(requireContext())

    }

    /**
     * The dialog is shown before the request; onSuccess dismisses it and fills the bankAccount
     * spinner when the reply type is "get_bank_accounts".
     */
    private fun getBankAccount() {
        progressDialog?.show()
        ApiCall.getInstance().getBankAccounts(
            preferences?.userId,
            preferences?.companyId,
            this@IrtDetails
        )
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.next -> {

                // To proceed, the identifier must pass isValidText and have at least 10
                // characters, a year and a state must be chosen, the address must be valid, and
                // the pincode must be valid with at least 6 characters. For example, pincode
                // "56001" has length 5, so pincode.length() > 5 fails and the else branch asks for
                // a valid pincode.
                if (args.taxType == "0") {
                    if (mUtil.isValidText(bind.pan.text.toString(), bind.pan) && assesmentYear.length > 0 && mUtil.isValidText(
                            bind.address.text.toString(),
                            bind.address
                        ) && mUtil.isValidText(bind.pincode.text.toString(), bind.pincode) && state.length > 0
                        && bind.pan.length() > 9 && bind.pincode.length() > 5
                    ) {
                        // An empty field is sent as "NA", so the next screen always gets both a
                        // TAN and a PAN string.
                        val action =
                            IrtDetailsDirections.irtDetailsToItrPersonalDetails(
                                args.taxType, args.majorHC,
                                args.typeOfPayment,
                                args.minorHC,
                                args.natureOfPayment,
                                assesmentYear,
                                bind.address.text.toString(),
                                bind.pincode.text.toString(),
                                state, if (bind.tan.text!!.isEmpty()) {
                                    "NA"
                                } else bind.tan.text.toString(), if (bind.pan.text!!.isEmpty()) {
                                    "NA"
                                } else bind.pan.text.toString()
                            )

                        mUtil.mLog(
                            args.taxType + " :: " + args.majorHC + " :: " + args.typeOfPayment + " :: " + args.minorHC + " :: " + assesmentYear + " :: " + bind.address.text + " :: " + bind.pincode.text + " :: " + state + " :: " + (if (bind.tan.text!!.isEmpty()) {
                                "NA"
                            } else bind.tan.text.toString()) + " :: " + (if (bind.pan.text!!.isEmpty()) {
                                "NA"
                            } else bind.pan.text.toString()) + " :: "
                        )

                        v.findNavController().navigate(action)

                    } else {
                        // Shows one message, checked in a fixed order: identifier length first,
                        // then year, address, pincode and state.
                        if (bind.pan.text.toString().length >= 10 && bind.pan.text.toString().length != 0) {
                            if (assesmentYear.length == 0) {
                                mUtil.mToast(requireContext(), "Select Assessment year")
                            } else if (bind.address.text.toString().length == 0) {
                                mUtil.mToast(requireContext(), "Enter Address")
                            } else if (bind.pincode.text.toString().length == 0 || bind.pincode.length() < 6) {
                                mUtil.mToast(requireContext(), "Enter valid pincode")
                            } else if (state.length == 0) {
                                mUtil.mToast(requireContext(), "Select State")
                            }

                        } else {
                            mUtil.mToast(requireContext(), "Enter valid Pan number")
                        }


                    }
                } else {
                    // Mirrors the PAN branch, with bind.tan in place of bind.pan in every check.
                    if (mUtil.isValidText(bind.tan.text.toString(), bind.tan) && assesmentYear.length > 0 && mUtil.isValidText(
                            bind.address.text.toString(),
                            bind.address
                        ) && mUtil.isValidText(bind.pincode.text.toString(), bind.pincode) && state.length > 0
                        && bind.tan.length() > 9 && bind.pincode.length() > 5
                    ) {
                        val action =
                            IrtDetailsDirections.irtDetailsToItrPersonalDetails(
                                args.taxType, args.majorHC,
                                args.typeOfPayment,
                                args.minorHC,
                                args.natureOfPayment,
                                assesmentYear,
                                bind.address.text.toString(),
                                bind.pincode.text.toString(),
                                state, if (bind.tan.text!!.isEmpty()) {
                                    "NA"
                                } else bind.tan.text.toString(), if (bind.pan.text!!.isEmpty()) {
                                    "NA"
                                } else bind.pan.text.toString()
                            )

                        mUtil.mLog(
                            args.taxType + " :: " + args.majorHC + " :: " + args.typeOfPayment + " :: " + args.minorHC + " :: " + assesmentYear + " :: " + bind.address.text + " :: " + bind.pincode.text + " :: " + state + " :: " + (if (bind.tan.text!!.isEmpty()) {
                                "NA"
                            } else bind.tan.text.toString()) + " :: " + (if (bind.pan.text!!.isEmpty()) {
                                "NA"
                            } else bind.pan.text.toString())
                        )

                        v.findNavController().navigate(action)

                    } else {
                        // Same message order as the PAN branch, but a short TAN gets its own
                        // message.
                        if (bind.tan.text.toString().length >= 10 && bind.tan.text.toString().length != 0) {
                            if (assesmentYear.length == 0) {
                                mUtil.mToast(requireContext(), "Select Assessment year")
                            } else if (bind.address.text.toString().length == 0) {
                                mUtil.mToast(requireContext(), "Enter Address")
                            } else if (bind.pincode.text.toString().length == 0 || bind.pincode.length() < 6) {
                                mUtil.mToast(requireContext(), "Enter valid pincode")
                            } else if (state.length == 0) {
                                mUtil.mToast(requireContext(), "Select State")
                            }

                        } else {
                            mUtil.mToast(requireContext(), "Enter valid TAN number")
                        }


                    }
                }

            }

            R.id.back -> {
                v.findNavController().popBackStack()
            }
        }
    }

    /**
     * Position 0 is treated as a placeholder, so choosing it clears the matching field and undoes
     * an earlier selection. Selections on bankAccount, or on any other id, change no field.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position > 0) {
            when (parent.id) {
                R.id.assesmentYear -> {
                    assesmentYear = parent.selectedItem.toString()
                }

                R.id.states -> {
                    state = parent.selectedItem.toString()
                }

            }
        } else when (parent.id) {
            R.id.assesmentYear -> {
                assesmentYear = ""
            }

            R.id.states -> {
                state = ""
            }


        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog?.dismiss()
        when (type) {
            "get_bank_accounts" -> {
                // Only the type tag ties data to this response type; generic erasure means the
                // cast is not checked at runtime.
                val response = data as Response<get_bank_accountsModel>
                if (response.isSuccessful) {
                    // An errorCode of "0" counts as success; any other code leaves the spinner as
                    // it was.
                    if (response.body()!!.errorCode == "0") {

                        var bankAcc: ArrayList<String?> = ArrayList()

                        // The dashed first entry keeps position 0 free of real accounts, following
                        // the placeholder convention of the other spinners.
                        bankAcc.add("----------")
                        for (i in 0 until response.body()!!.data.size) {
                            bankAcc.add(response.body()!!.data[i].accountNo)
                        }

                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_list_item_1,
                            bankAcc
                        )
                        bind.bankAccount.setAdapter(adapter)
                    }
                }
            }

        }
    }

    override fun onFailure(errorMg: String?) {
        mUtil.mToast(requireContext(), errorMg!!)
    }

}
