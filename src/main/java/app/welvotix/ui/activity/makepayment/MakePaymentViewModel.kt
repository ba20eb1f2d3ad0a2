/*
 * Drives a payment screen. It loads the user's bank accounts and customer/vendor list, requests an
 * OTP for the chosen debit account, and then submits the payment with that OTP and a 2FA token.
 * The view model is its own IApiCallback, so every ApiCall result arrives in onSuccess or
 * onFailure and is published through LiveData for the screen to observe. otpCreate stores the
 * request that makePayment later completes and sends, so otpCreate must run first.
 */
package app.welvotix.ui.activity.makepayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.welvotix.apirequest.BaseRequest
import app.welvotix.apiresponse.data.CustomerVendorData
import app.welvotix.apiresponse.res.BaseResponse
import app.welvotix.apiresponse.res.BasicResponse
import app.welvotix.apiresponse.res.CustomerVendorResponse
import app.welvotix.apiresponse.res.get_bank_accountsModel
import app.welvotix.firebase.Config
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback

import retrofit2.Response

class MakePaymentViewModel : ViewModel(), IApiCallback {
    val showLoader = MutableLiveData<Boolean>()
    val showError = MutableLiveData<String?>()

    /**
     * userId and companyId must be assigned before any API method runs; reading them unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    lateinit var companyId: String

    /**
     * Kept from otpCreate until makePayment. If it is still null, the null-safe assignments do
     * nothing and makePayment passes null to ApiCall.
     */
    var request: MakePaymetRequest? = null


    val accountNumberList = MutableLiveData<get_bank_accountsModel?>()
    /**
     * Java callers see this getter as getCustomerVendorList_2.
     */
    @get:JvmName("getCustomerVendorList_2")
    val customerVendorList_2 = MutableLiveData<List<CustomerVendorData>>()

    val otpGenerated = MutableLiveData(false)
    val paymentSuccess = MutableLiveData(false)

    /**
     * Starts two requests at once. The loader is cleared by the get_list result or by onFailure,
     * not by the bank-account result.
     */
    fun getBankAccount() {
        showLoader.value = true
        ApiCall.getInstance().getBankAccounts(userId, companyId, this)
        getCustomerVendorList()
    }

    private fun getCustomerVendorList() {
        val model = BaseRequest()
        model.userId = userId
        model.companyId = companyId
        ApiCall.getInstance().getCustomerVendorList(model, this)
    }

    fun otpCreate(request: MakePaymetRequest) {
        this.request = request
        showLoader.value = true
        ApiCall.getInstance()
            .paymentOtpCreate(userId, companyId, request.debit_account_id, this)
    }

    fun makePayment(otp: String, token: String) {
        showLoader.value = true
        request?.otp = otp
        request?.otp = otp
        request?.token = token
        ApiCall.getInstance().makePayment(request, this)
    }

    /**
     * Routes each result by the type string that ApiCall reports. Any type not listed is ignored.
     */
    override fun onSuccess(type: String?, data: Any?) {
        when (type) {
            "get_bank_accounts" -> {
                val response = data as Response<get_bank_accountsModel>
                if (response.isSuccessful) {
                    accountNumberList.value = response.body()
                }
            }

            "otp_create" -> {
                showLoader.value = false
                val response = data as Response<BaseResponse>
                // A null body makes errorCode null, so the else branch runs and shows a null
                // message.
                if (response.body()?.errorCode == Config.zero) {
                    otpGenerated.value = true
                    // The server returns the id of this OTP request, sent back with the payment
                    request?.unique_id = response.body()!!.data
                } else {
                    showError.value = response.body()?.errorMsg
                }
            }

            "makePayment" -> {
                showLoader.value = false
                val response = data as Response<BasicResponse>
                if (response.body()?.errorCode == Config.zero) {
                    showError.value = response.body()?.errorMsg
                    paymentSuccess.value = true
                } else {
                    showError.value = response.body()?.errorMsg
                }
            }

            "get_list" -> {
                showLoader.value = false
                val response = data as Response<CustomerVendorResponse>
                if (response.isSuccessful) {
                    if (response.body()!!.errorCode == Config.zero) {
                        customerVendorList_2.value = response.body()?.data
                    } else {
                        showError.value = response.body()?.errorMsg
                    }
                }
            }
        }
    }

    /**
     * Any failed call clears the loader and forwards the message. It is not tied to a specific
     * request type.
     */
    override fun onFailure(errorMg: String?) {
        showLoader.value = false
        showError.value = errorMg
    }

    /**
     * Returns the id of the first entry whose name matches exactly. It returns an empty string
     * when nothing matches or the list has not loaded yet.
     */
    fun getSelectedCustomerVenderId(name: String): String {
        customerVendorList_2.value?.forEach {
            if (it.name == name) {
                return it.id!!

            }
        }
        return ""
    }

    /**
     * Matches the account number exactly. An empty result stored in debit_account_id would make
     * validate return "Select debit bank account number".
     */
    fun getDebitAccountId(account: String): String {

        accountNumberList.value?.data?.forEach {
            if(it.accountNo == account) {
                return it.id
            }
        }

        return ""
    }
}
