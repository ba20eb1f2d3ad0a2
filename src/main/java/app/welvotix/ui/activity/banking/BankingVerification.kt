/*
 * Screen that reads bank-account identifiers from the launching intent, lets the user send a
 * verification request for them, and on success saves the returned bank id and the account number
 * to preferences before opening BankingDash. onCreate binds the layout, wires the four buttons,
 * takes a start/end date pair from Helper, sets up the toolbar and then reads the extras, filling
 * the fields that hitAPi later sends. The result arrives through onSuccess or onFailure, both of
 * which hide the progress dialog that hitAPi shows. The other buttons go back, open a guide page
 * in a browser, or open a WhatsApp chat with support.
 */
package app.welvotix.ui.activity.banking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.welvotix.R
import app.welvotix.apiresponse.res.icici_registration_verifyModel
import app.welvotix.databinding.BankingVerificationBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.utils.mUtil
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder
import retrofit2.Response

class BankingVerification : BaseActivity(), View.OnClickListener, IApiCallback {
    private lateinit var bind: BankingVerificationBinding
    var userId: String?=null
    var companyId: String?=null
    var corporateId: String?=null
    var accountNumber: String?=null
    var bankUserId: String?=null
    var startDate:String=""
    var endDate:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = BankingVerificationBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        val mCurrentFYDate = Helper.getCurrentMonthStartEndDate()
        setDates(mCurrentFYDate)
        initToolBar()
        data()

    }

    /**
     * Reads index 0 as the start and index 1 as the end, so the array needs at least two entries;
     * each date is passed through Helper.changeDateFormate, and that converted form is what the
     * API receives.
     */
    private fun setDates(mCurrentFYDate: Array<String>) {
        startDate = mCurrentFYDate[0]
        endDate = mCurrentFYDate[1]
        startDate = Helper.changeDateFormate(startDate)
        endDate = Helper.changeDateFormate(endDate)
    }

    /**
     * Without extras, all five identifiers stay null and are sent to the API as null.
     */
    private fun data() {
        val extras = intent.extras
        if (extras != null) {
            userId = extras.getString("userID")
            companyId = extras.getString("companyId")
            corporateId = extras.getString("corporateId")
            accountNumber = extras.getString("accountNumber")
            bankUserId = extras.getString("bankUserId")
        }
    }

    /**
     * The dialog is hidden only in onSuccess or onFailure, and each tap on verify sends a new
     * request.
     */
    private fun hitAPi() {
        val mProgressDialog = progressDialog
        mProgressDialog?.show()
        ApiCall.getInstance().icici_registration_verify(
            userId,
            companyId,
            corporateId,
            accountNumber,
            bankUserId,
            startDate,
            endDate,
            this
        )
    }

    private fun initToolBar() {
        setSupportActionBar(bind.toolbar)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.title = "Instructions"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initAllComponents() {
        bind.verify.setOnClickListener(this)
        bind.resend.setOnClickListener(this)
        bind.guide.setOnClickListener(this)
        bind.contactSupport.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.verify -> {
                hitAPi()
            }
            R.id.resend -> {
                // Resend only navigates back from this screen.
                onBackPressed()
            }
            R.id.contactSupport -> {
                supportWhatsApp()
            }
            R.id.guide -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://guide.example/banking-verification")
                startActivity(intent)
            }
        }
    }

    override fun onSuccess(eventName: String?, body: Any?) {
        val mProgressDialog = progressDialog
        mProgressDialog?.hide()
        when (eventName) {
            "icici_registration_verify" -> {
                // Unchecked cast that assumes the callback delivers the Retrofit Response for this
                // event name.
                val baseResponseModel = body as Response<icici_registration_verifyModel>
                if (baseResponseModel.isSuccessful) {
                    // Only an errorCode of "0" counts as verified; any other code shows the
                    // server's errorMsg with a Retry action that calls hitAPi again.
                    if (baseResponseModel.body()!!.errorCode == "0") {
                        // Both the bank id and the account number are saved before the dashboard
                        // is started.
                        preferences.bankID =
                            baseResponseModel.body()!!.data.bankId.toString()
                        preferences.bankAccount = accountNumber

                        intent = Intent(applicationContext, BankingDash::class.java)
                        startActivity(intent)
                    } else {
                        Snackbar.make(bind.mainLayout, baseResponseModel.body()!!.errorMsg, Snackbar.LENGTH_LONG)
                            .setAction("Retry") {
                                hitAPi()
                            }
                            .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
                            .show()

                    }
                }
            }
        }

    }

    override fun onFailure(errorMg: String?) {
        val mProgressDialog = progressDialog
        mProgressDialog?.hide()
        // A null message is shown as the text "null", because toString is called on the nullable
        // value.
        mUtil.mToast(this, errorMg.toString())
    }

    private fun supportWhatsApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        val msg = """
                     Hi,
                     
                     I need guidance to use Instabill.
                     
                     """.trimIndent()
        try {
            // The message is URL-encoded so that its spaces and line breaks survive in the query
            // string.
            val url: String = "https://api.whatsapp.com/send?phone=" + "+915550100100" + "&text=" +
                    URLEncoder.encode(msg, "UTF-8")
            // Limiting the intent to the WhatsApp package makes startActivity throw if that app is
            // missing; the catch below only prints the stack trace.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
