/*
 * Shows the user's rewards in three horizontal lists: open offers, redeemed and expired. onCreate
 * builds the lists and requests the rewards. onSuccess sorts the reply into the lists through
 * filterOffers and shows or hides each section. Redeeming an item sends an avail request, and a
 * successful reply opens RewardRedeemDialog, whose refresh callback fetches the list again. A
 * dynamic referral link is built once at startup and read later by the share button. The four
 * lists are shared state between hitApi, onSuccess and filterOffers.
 */
package app.welvotix.ui.activity.Rewards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.welvotix.R
import app.welvotix.apiresponse.getRewardsModel
import app.welvotix.apiresponse.getRewardsModel.Datum
import app.welvotix.databinding.RewardsBinding
import app.welvotix.helper.Helper
import app.welvotix.retrofit.ApiCall
import app.welvotix.retrofit.IApiCallback
import app.welvotix.ui.activity.BaseActivity
import app.welvotix.ui.activity.Rewards.RewardAdapter.ItemListener
import app.welvotix.ui.activity.Rewards.RewardRedeemDialog.listner
import app.welvotix.ui.activity.SubscriptionActivity
import app.welvotix.utils.mUtil
import app.welvotix.utils.mUtils

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Response

class Rewards : BaseActivity(), IApiCallback, RewardAdapter.ItemListener, RewardRedeemDialog.listner,
    View.OnClickListener {
    private lateinit var bind: RewardsBinding;
    private lateinit var mAdapterOffers: RewardAdapter;
    private lateinit var mAdapterRedeemed: RewardAdapter;
    private lateinit var mAdapterExpired: RewardAdapter;
    /**
     * Holds the whole reply, while offers, redeemed and expired are filled from it by
     * filterOffers; all four are cleared before each request and again on success, so a repeated
     * reply never duplicates entries.
     */
    private val all = ArrayList<Datum>()
    private val offers = ArrayList<Datum>()
    private val redeemed = ArrayList<Datum>()
    private val expired = ArrayList<Datum>()
    /**
     * Set synchronously by getDynamicLink during onCreate and read only when the share button
     * builds its text.
     */
    var dynamicLinkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = RewardsBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setUpToolBar();
        initRecycler();
        initAllComponents()
        hitApi();
        getDynamicLink();
    }

    private fun initRecycler() {
        // Each list gets its own adapter with a distinct third argument (1 offers, 2 redeemed, 3
        // expired); the activity is passed as ItemListener, so redeemOffer below is its item
        // callback.
        mAdapterOffers = RewardAdapter(this, (this as ItemListener), 1);
        mAdapterRedeemed = RewardAdapter(this, (this as ItemListener), 2);
        mAdapterExpired = RewardAdapter(this, (this as ItemListener), 3);
        bind.offers.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        bind.redeemed.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        bind.expired.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        bind.offers.adapter = mAdapterOffers;
        bind.redeemed.adapter = mAdapterRedeemed;
        bind.expired.adapter = mAdapterExpired;
    }

    private fun hitApi() {
        all.clear()
        redeemed.clear()
        offers.clear()
        expired.clear()
        progressDialog?.show()
        // The reply comes back to onSuccess, where the "reward_list" branch handles it, or to
        // onFailure; both dismiss the progress dialog shown just above.
        ApiCall.getInstance().getRewards(preferences.userId, (this as IApiCallback));
    }

    private fun setUpToolBar() {
        setSupportActionBar(bind.toolbar)
        supportActionBar?.title = getString(R.string.rewards)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initAllComponents() {
        bind.apply {
            share.setOnClickListener(this@Rewards)
            bussinessPlann.setOnClickListener(this@Rewards)
            instaGST.setOnClickListener(this@Rewards)
        }
    }


    /**
     * Every reply type first dismisses the progress dialog, then dispatches on the type string set
     * by the request.
     */
    override fun onSuccess(type: String?, data: Any?) {
        progressDialog?.dismiss()
        when (type) {
            "reward_list" -> {
                var obj = data as Response<getRewardsModel>
                if (obj.isSuccessful) {
                    obj.body()!!.apply {
                        // An errorCode of "0" marks success; any other code only toasts errorMsg
                        // and leaves the lists as they were.
                        if (errorCode.equals("0")) {
                            all.clear()
                            redeemed.clear()
                            offers.clear()
                            expired.clear()
                            all.addAll(this.data)
                            // When the reply has no rewards, only noData is shown; the three
                            // sections keep whatever visibility they had before.
                            if (all.isEmpty()) {
                                bind.noData.visibility = View.VISIBLE
                            } else {
                                // Each section's title and list are hidden together when its
                                // bucket is empty, and the adapter is given the items only when
                                // there are some.
                                filterOffers(all);
                                if (offers.isEmpty()) {
                                    bind.offerT.visibility = View.GONE
                                    bind.offers.visibility = View.GONE;
                                } else {
                                    bind.offerT.visibility = View.VISIBLE
                                    bind.offers.visibility = View.VISIBLE
                                    mAdapterOffers.setItems(offers)
                                }
                                if (redeemed.isEmpty()) {
                                    bind.redeemedT.visibility = View.GONE
                                    bind.redeemed.visibility = View.GONE;
                                } else {
                                    bind.redeemedT.visibility = View.VISIBLE
                                    bind.redeemed.visibility = View.VISIBLE
                                    mAdapterRedeemed.setItems(redeemed)
                                }
                                if (expired.isEmpty()) {
                                    bind.expired.visibility = View.GONE;
                                    bind.expiredT.visibility = View.GONE
                                } else {
                                    bind.expiredT.visibility = View.VISIBLE
                                    bind.expired.visibility = View.VISIBLE
                                    mAdapterExpired.setItems(expired)
                                }
                            }
                        } else {
                            mUtil.mToast(this@Rewards, errorMsg)
                        }
                    }
                }
            }
            "reward_avail" -> {
                var obj = data as Response<getRewardsModel>
                if (obj.isSuccessful) {
                    obj.body()!!.apply {
                        if (errorCode.equals("0")) {
                            // The redeem dialog opens only on errorCode "0"; its listener
                            // callbacks are onClickedContactSupport and onClickedRefreshed below.
                            RewardRedeemDialog(this@Rewards as listner).showNow(
                                supportFragmentManager,
                                "REWARDS"
                            );
                        }
                    }
                }
            }
            "instabill_lead" -> {
                // The lead reply's body is not inspected, so any success callback of this type
                // opens SubscriptionActivity.
                val intentInvoice = Intent(this@Rewards, SubscriptionActivity::class.java)
                startActivity(intentInvoice);
            }
        }
    }

    /**
     * Sorts each reward by consumeStatus: "1" goes to redeemed, "0" goes to expired or offers
     * depending on how far today is from the create date plus 30 days, and any other status goes
     * into no bucket.
     */
    private fun filterOffers(all: java.util.ArrayList<Datum>) {
        for (i in 0 until all.size) {
            Log.i("REWARDS", "filterOffers: ==============================================")
            Log.i("REWARDS", "filterOffers: rewardCreateDate :: " + all.get(i).rewardCreateDate)
            Log.i("REWARDS", "filterOffers: today :: " + Helper.todayDateDash())

            // The result must be in dd/MM/yyyy form, the pattern the parse below uses; on a
            // ParseException the calendar keeps the current time, so the 30 days count from now.
            var dateInString = Helper.changeDateFormate2(all.get(i).rewardCreateDate)
            var sdf = SimpleDateFormat("dd/MM/yyyy")
            val c = Calendar.getInstance()
            try {
                c.time = sdf.parse(dateInString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // manipulate date
            c.add(Calendar.DATE, 30)

            // convert calendar to date
            val currentDatePlusOne = c.getTime()
            // Formatting and parsing again with a date-only pattern drops the time of day, so both
            // dates compared below are at midnight and the difference counts whole days only.
            dateInString = sdf.format(currentDatePlusOne);

            sdf = SimpleDateFormat("dd/MM/yyyy")
            val convrdedrewardCreateDate = sdf.parse(dateInString)
            // Today's date is parsed with the same dd/MM/yyyy pattern, so both values are
            // comparable Date objects.
            val convrdetodayDate = sdf.parse(Helper.todayDateDash())

            Log.i("REWARDS", "filterOffers: ConverterdrewardCreateDate " + convrdedrewardCreateDate)
            Log.i("REWARDS", "filterOffers: ConverterdrewardCreateDate :: conberted TODAY :: " + convrdetodayDate)
            Log.i("REWARDS", "filterOffers: Diffenece :: " +
                    mUtil.printDifference(convrdetodayDate!!, convrdedrewardCreateDate!!))
            Log.i("REWARDS", "filterOffers: ==============================================")

            if (all.get(i).consumeStatus.equals("0")) {
                // Only unconsumed rewards need this difference; it compares today against the
                // create date shifted by 30 days.
                val dif = mUtil.printDifference(convrdetodayDate, convrdedrewardCreateDate);

                // A difference of 0, 1, 2 or 3 places the reward in expired; a negative value or 4
                // and above places it in offers. For example, dif = 3 gives expired and dif = 4
                // gives offers.
                if (dif >= 0 && dif < 4) {
                    Log.i("REWARDS", "filterOffers: " + all.get(i));
                    expired.add(all.get(i));
                } else {
                    offers.add(all.get(i));
                }

            } else if (all.get(i).consumeStatus.equals("1"))
                redeemed.add(all.get(i));
        }
    }

    /**
     * Any failed request, whether list, avail or lead, ends here: the progress dialog is dismissed
     * and the message is toasted.
     */
    override fun onFailure(errorMg: String?) {
        progressDialog?.dismiss()
        mUtil.mToast(this@Rewards, errorMg.toString())
    }

    /**
     * Only ids is sent with the request; the reply is handled in the "reward_avail" branch of
     * onSuccess.
     */
    override fun redeemOffer(ids: String, name: String, description: String) {
        progressDialog?.show()
        ApiCall.getInstance().RewardAvail(ids, (this as IApiCallback));
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Shares plain text made of two string resources and the referral link, joined by
            // spaces, through the system chooser for ACTION_SEND.
            R.id.share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.share_app_and_get_1_month_free_gst_return) + " " +
                            resources.getString(R.string.filing) + " " +
                            dynamicLinkUri
                )
                shareIntent.type = "text/plain"
                startActivityForResult(shareIntent, 201)
            }
            // Sends company and user ids; the "instabill_lead" reply then opens
            // SubscriptionActivity.
            R.id.bussinessPlann -> {
                progressDialog.show()
                ApiCall.getInstance().instabillLead(
                    preferences.companyId,
                    preferences.userId,
                    (this as IApiCallback)
                );
            }
            // Opens a fixed Play Store listing through ACTION_VIEW in a browser or the store app.
            R.id.instaGST -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=app.instagst")
                )
                startActivity(browserIntent)
            }
        }
    }

    /**
     * buildDynamicLink assembles a long link locally without a network call; the target embeds
     * preferences.userId, so each user shares their own referral URL.
     */
    fun getDynamicLink() {
        val firebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
        val link = firebaseDynamicLinks.createDynamicLink()
            .setLink(Uri.parse("https://www.referral-site.example/refer/" + preferences.userId))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder()
                    .build()
            )
            .buildDynamicLink()
        dynamicLinkUri = link.uri
        Log.i("REWARDS", "getDynamicLink: " + dynamicLinkUri)
    }

    /**
     * Called from RewardRedeemDialog to open support chat through mUtils.
     */
    override fun onClickedContactSupport() {
        mUtils.supportWhatsApp(this)
    }

    /**
     * Called from RewardRedeemDialog after a redeem, and from onRestart, to clear the lists and
     * fetch them again.
     */
    override fun onClickedRefreshed() {
        Log.i("REWARDS", "onClickedRefreshed: REFRSHING")
        hitApi()
    }

    /**
     * Fetching again when the activity returns to the foreground keeps the buckets in step with
     * redemptions made elsewhere and with the 30-day window moving on.
     */
    override fun onRestart() {
        super.onRestart()
        onClickedRefreshed()
    }
}
