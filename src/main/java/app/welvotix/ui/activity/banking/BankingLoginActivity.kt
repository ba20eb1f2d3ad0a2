/*
 * Collects bank login details, sends them through the icici_registration call, and on an accepted
 * reply opens BankingVerification with those details. initAllComponents reads userId and companyId
 * from preferences, so it must run before hitApi can send them. getPrefill reads the accountType
 * extra from BankType to choose which panel shows. ApiCall reports back through onSuccess or
 * onFailure; both first hide the progress dialog that hitApi showed, and onSuccess acts by the
 * type string.
 */
package app.welvotix.ui.activity.banking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import app.welvotix.R
import app.welvotix.apiresponse.res.icici_registrationModel
import app.welvotix.databinding.BankingLoginBinding
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.utils.mUtil

import retrofit2.Response

class BankingLoginActivity : BaseActivity(), View.OnClickListener, IApiCallback{
    private lateinit var bind:BankingLoginBinding
    private lateinit var userId:String
    private lateinit var companyId:String
    /**
     * Stays empty when the activity starts without extras. Otherwise it holds the extra as given,
     * and only "0" is tested.
     */
    var accountType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind=BankingLoginBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
        setUpToolBar()
        getPrefill()
    }

    private fun getPrefill() {
        intent.extras?.let {
            // When extras exist, accountType must be among them or this throws. Without extras,
            // the ICICI panel the layout shows stays and the other-bank panel stays hidden.
            accountType = it.getString("accountType")!!
            // Only "0" keeps the icici panel. Any other value, including "1" from BankType, hides
            // that panel and shows the other-bank panel.
            if (accountType == "0") {
                bind.icici.visibility = View.VISIBLE
            } else {
                bind.icici.visibility = View.GONE
                bind.other.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initAllComponents() {
        bind.newAccount.setOnClickListener(this)
        Glide.with(this).load(R.drawable.icici_bussiness).into(bind.logo)
        bind.connect.setOnClickListener(this)
        bind.guideToConnect.setOnClickListener(this)
        // Throws if either preference is null. These are read once here, so later requests send
        // these stored values.
        userId=preferences.userId!!
        companyId=preferences.companyId!!
        bind.otherBankTv.setOnClickListener {
            // runCatching swallows any failure to start the view intent, such as no app able to
            // open it, so the tap then does nothing.
            runCatching {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.billing-app.example/")))
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.connect -> hitApi()
            R.id.newAccount ->
            {
                val intent= Intent(Intent.ACTION_VIEW)
                intent.data= Uri.parse("https://cadigital.icicibank.com/SmartFormWeb/apps/services/www/SmartFormWeb/desktopbrowser/default/index.html?source=BCApplication-InstaBill#/")
                startActivity(intent)
            }
            R.id.guideToConnect ->
            {
                val intent= Intent(Intent.ACTION_VIEW)
                intent.data= Uri.parse("https://drive.google.com/file/d/1Fvo1joYxRIWoFlLJTR_-cOHkrVJ4syXa/view")
                startActivity(intent)
            }
        }
    }

    private fun hitApi() {
        // Fields are checked in the order account number, corporate id, user id. The first that
        // fails isValidText ends the chain, and no request is sent. aliasId is sent without any
        // check.
        if (mUtil.isValidText(bind.accountNumber.text.toString(),bind.accountNumber))
        {
            if (mUtil.isValidText(bind.corporateId.text.toString(),bind.corporateId))
            {
                if (mUtil.isValidText(bind.userID.text.toString(),bind.userID))
                {
                    progressDialog.show()
                    // The argument order is: typed user id, account number, corporate id, company
                    // id, preference user id, alias, then this activity as the callback.
                    ApiCall.getInstance().icici_registration(bind.userID.text.toString().trim()
                        , bind.accountNumber.text.toString().trim()
                        , bind.corporateId.text.toString().trim()
                        , companyId
                        , userId
                        , bind.aliasId.text.toString().trim()
                        ,this)
                }
            }
        }
    }

    override fun onSuccess(type: String?, data: Any?) {
        progressDialog.hide()
        // Only the "icici_registration" type is handled. Any other type just hides the dialog.
        when(type)
        {
            "icici_registration" ->
            {
                val response =
                    data as Response<icici_registrationModel>
                if (response.isSuccessful)
                {
                    // errorCode "0" means accepted. Any other code shows errorMsg with a Retry
                    // action that calls hitApi again, which validates the current field values
                    // again.
                    if (response.body()!!.errorCode == "0")
                    {
                        // Replaces this activity's intent with a fresh one. The form fields are
                        // read again at this point, so the values sent on are those present when
                        // the reply arrives, not necessarily those sent in the request.
                        setIntent(Intent(applicationContext, BankingVerification::class.java))
                        // userID carries the app's stored user, while bankUserId below carries the
                        // id typed into the form.
                        intent.putExtra("userID",preferences.userId)
                        intent.putExtra("companyId",preferences.companyId)
                        intent.putExtra("corporateId",bind.corporateId.text.toString().trim())
                        intent.putExtra("accountNumber",bind.accountNumber.text.toString().trim())
                        intent.putExtra("bankUserId",bind.userID.text.toString().trim())
                        startActivity(intent)
                    }
                    else
                    {
                        Snackbar.make(
                            bind.mainLayout,
                            response.body()!!.errorMsg,
                            BaseTransientBottomBar.LENGTH_LONG
                        ).setAction(
                            "Retry"
                        ) {
                            hitApi()
                        }.setActionTextColor(resources.getColor(android.R.color.holo_red_light)).show()
                    }
                }
                else
                {
                    // An unsuccessful response carries no body, so fall back to the HTTP message
                    Snackbar.make(
                        bind.mainLayout,
                        response.body()?.errorMsg ?: response.message(),
                        BaseTransientBottomBar.LENGTH_LONG
                    ).setAction(
                        "Retry"
                    ) {
                        // Retry sends the request again only if the fields still pass validation.
                        hitApi()
                    }.setActionTextColor(resources.getColor(android.R.color.holo_red_light)).show()
                }
            }
        }

    }

    /**
     * Call failures get a toast with no retry action, unlike the Snackbar replies in onSuccess.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog.hide()
        mUtil.mToast(this,errorMg.toString())
    }
}
