/*
 * Sends a bank payment to a customer or vendor picked from an autocomplete list. onCreate copies
 * the user and company ids from preferences into the view model, registers the LiveData observers
 * and then asks for bank accounts; as data arrives, the observers fill the account spinner and the
 * name field's adapter. Picking a name fills the party account and IFSC fields and sets the
 * customer/vendor toggle. Generate OTP builds a request from the form and asks the view model for
 * an OTP once the request validates; otpGenerated then shows an OtpFragment, and paymentSuccess
 * opens the matching profile screen and closes this one.
 */
package app.welvotix.ui.activity.makepayment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.welvotix.R
import app.welvotix.adapter.CustomerVenAdpter
import app.welvotix.apiresponse.data.CustomerVendorData
import app.welvotix.databinding.ActivityMakePaymentBinding
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity
import app.welvotix.ui.activity.banking.BankingLoginActivity
import app.welvotix.ui.activity.debtor.DebtorProfileActivity
import app.welvotix.utils.DropDownMenu
import android.widget.ArrayAdapter

class MakePaymentActivity : BaseActivity() {

    private var adpter: CustomerVenAdpter? = null
    /**
     * Holds "1" for customer or "2" for vendor; it is sent as request.type and picks the profile
     * screen after payment. Only the autocomplete selection changes it, so it stays "1" until a
     * name is picked.
     */
    private var customerVendor = "1"
    private lateinit var binding: ActivityMakePaymentBinding
    private var otpFragment: OtpFragment? = null
    private val viewModel: MakePaymentViewModel by lazy {
        ViewModelProvider(this).get(
            MakePaymentViewModel::class.java
        )
    }

    /**
     * Set only when a suggestion is clicked; if the name is typed by hand it stays null, and the
     * profile extras then carry null name and id.
     */
    private var selectedCusVenData: CustomerVendorData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMakePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }

        // Both ids are force-unwrapped, so a missing value in preferences throws here before any
        // observer is set.
        viewModel.userId = preferences.userId!!
        viewModel.companyId = preferences.companyId!!

        // Observers are attached before the fetch so the loader and the account response from this
        // call reach the UI.
        setObserver()
        viewModel.getBankAccount()

        binding.generateOtp.setOnClickListener { validate() }

    }

    private fun setObserver() {

        viewModel.showLoader.observe(this, Observer {
            if (it) {
                // The check stops show from being called again while the dialog is already
                // visible.
                if (!progressDialog.isShowing)
                    progressDialog.show()
            } else progressDialog.dismiss()
        })

        viewModel.accountNumberList.observe(this, Observer {
            it?.let {
                setAccountNumber()
            }
        })

        viewModel.customerVendorList_2.observe(this, Observer {
            it?.let {
                setCustomerVendorAdapter()
            }
        })

        viewModel.otpGenerated.observe(this, Observer { if (it) showOtpDialog() })

        viewModel.paymentSuccess.observe(this, Observer { if (it) openCustomerVendor() })

        viewModel.showError.observe(this, Observer {
            if (!it.isNullOrEmpty())
                showToast(it)
        })
    }

    private fun setAccountNumber() {
        val list = ArrayList<String?>()
        // Index 0 is a placeholder; only accounts with type "0" and isRegistered "1" follow. For
        // example, two matching accounts give a list of size 3.
        list.add("Select Bank Account")
        val model = viewModel.accountNumberList.value
        model?.data?.forEach {
            if (it.type == "0" && it.isRegistered == "1") {
                list.add(it.accountNo)
            }
        }
        binding.spAccountNumber.adapter =
            ArrayAdapter<String?>(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spAccountNumber.setOnPopUpOpenedListener(object : DropDownMenu {
            override fun opened() {
                // Only the placeholder entry means no registered account is linked
                if (list.size < 2) {
                    openLinkAccountDialog()
                }
            }

            override fun closed() {

            }
        })
    }

    internal fun openLinkAccountDialog() {
        val builder = AlertDialog.Builder(this)
        // Connect Now opens the banking login and finishes this screen, so the form must be filled
        // again afterwards.
        builder.setMessage("Oops ICICI Account not connected!")
        builder.setPositiveButton("Connect Now") { _, _ ->
            startActivity(Intent(this, BankingLoginActivity::class.java))
            finish()
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    private fun setCustomerVendorAdapter() {
        // A new adapter is built on every emission of the list.
        adpter = CustomerVenAdpter(this, viewModel.customerVendorList_2.value)
        binding.etName.setAdapter(adpter)
        binding.etName.setOnItemClickListener { parent, view, position, id ->
            selectedCusVenData = viewModel.customerVendorList_2.value?.get(position)
            binding.etName.setText(viewModel.customerVendorList_2.value?.get(position)?.name)
            binding.etPartyAccountNumber.setText(viewModel.customerVendorList_2.value?.get(position)?.account_no)
            binding.etSuAccountIfsccode.setText(viewModel.customerVendorList_2.value?.get(position)?.ifsc)
            val status = viewModel.customerVendorList_2.value?.get(position)?.status

            // The comparison ignores case; any other status, including null, sets vendor mode.
            if (status.equals("Customer", true)) setCustomer() else setVendor()

        }
    }

    private fun setVendor() {
        customerVendor = "2"
        binding.tvCust.background =
            resources.getDrawable(R.drawable.view_gradient_color_white_left)
        binding.tvVend.background = resources.getDrawable(R.drawable.view_gradient_color_right)
        binding.tvCust.setTextColor(resources.getColor(R.color.black))
        binding.tvVend.setTextColor(resources.getColor(R.color.white))
    }

    private fun setCustomer() {
        customerVendor = "1"
        binding.tvCust.background =
            resources.getDrawable(R.drawable.view_gradient_theme_color_left)
        binding.tvVend.background =
            resources.getDrawable(R.drawable.view_gradient_color_white_right)
        binding.tvVend.setTextColor(resources.getColor(R.color.black))
        binding.tvCust.setTextColor(resources.getColor(R.color.white))
    }

    private fun validate() {
        val request = MakePaymetRequest()
        request.userId = viewModel.userId
        request.company_id = viewModel.companyId
        request.name = binding.etName.text.toString()
        try {
            // If the placeholder is selected, its text goes to getDebitAccountId; a null or
            // non-TextView selectedView throws and lands in the catch below.
            val selectedView = binding.spAccountNumber.selectedView as TextView
            request.debit_account_id = viewModel.getDebitAccountId(selectedView.text.toString())
        } catch (e: Throwable) {
            // Debit account stays unset; request.validate() reports it
        }
        request.credit_account = binding.etPartyAccountNumber.text.toString()
        request.ifsc = binding.etSuAccountIfsccode.text.toString()
        request.type_of_payment = getPaymentType()
        request.amount = binding.etAmount.text.toString()
        request.remark = binding.etRemark.text.toString()
        request.type = customerVendor

        // An empty string means the request passed; otherwise the returned message is shown and no
        // OTP is requested.
        val s = request.validate()
        if (s.isEmpty()) viewModel.otpCreate(request)
        else showToast(s)
    }

    private fun getPaymentType(): String {
        // With no radio button checked, an empty string is passed to the request as is.
        return when (binding.rgTypePayment.checkedRadioButtonId) {
            R.id.neftRb -> "RGS"
            R.id.impsRb -> "IFS"
            R.id.rtgsRb -> "RTG"
            else -> ""
        }
    }

    private fun showOtpDialog() {
        // The fragment gets this same view model, so whatever it triggers there is seen by the
        // observers registered above.
        otpFragment = OtpFragment(viewModel)
        otpFragment?.show(supportFragmentManager, "")
    }

    private fun openCustomerVendor() {
        // Customers open DebtorProfileActivity with type "0" and the extra cust "customer";
        // vendors open CreditorProfileActivity with type "1".
        if (customerVendor == "1") {
            val intent = Intent(this, DebtorProfileActivity::class.java)
            intent.putExtra("username", selectedCusVenData?.name)
            intent.putExtra("id", selectedCusVenData?.id)
            intent.putExtra("type", "0")
            intent.putExtra("cust", "customer")
            startActivity(intent)
        } else if (customerVendor == "2") {
            val intent = Intent(this, CreditorProfileActivity::class.java)
            intent.putExtra("username", selectedCusVenData?.name)
            intent.putExtra("id", selectedCusVenData?.id)
            intent.putExtra("type", "1")
            startActivity(intent)
        }
        // This screen is closed on both branches, so Back from the profile does not return to the
        // filled form.
        finish()
    }
}
