package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;
import app.welvotix.adapter.ViewPagerAdapterSubscription;
import app.welvotix.apirequest.SubscriptionPaidUpdateReq;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.databinding.ActivitySubscriptionBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.payment.PaySubscriptionRazorActivity;
import retrofit2.Response;

/**
 * The plans screen: Basic, Business and Enterprise pages (package ids 0, 1, 2), the user's current
 * plan asked of the server (get_return_data) and bordered. A plan is chosen by its page or its check
 * box; Subscribe opens the payment of the chosen plan (PaySubscriptionRazorActivity). Basic costs
 * nothing, so it has nothing to pay. "SHOW_ENTERPRISE" opens on the Enterprise plan.
 * The app's server API has no price list, so the prices are the ones ViewPagerAdapterSubscription
 * names.
 */
public class SubscriptionActivity extends BaseActivity implements IApiCallback {

    static final String[] PLANS = {"Basic", "Business", "Enterprise"};
    static final String[] PRICES = {"0", "2499", "9999"};
    static final int[] PAGES = {R.layout.content_layout_free, R.layout.content_layout_business, R.layout.content_layout_enterprises};

    private ActivitySubscriptionBinding b;
    private CheckBox[] checks;
    private int chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.pay_subscription);
        }
        checks = new CheckBox[]{b.checkLayout1, b.checkLayout2, b.checkLayout3};
        for (int i = 0; i < 3; i++) {
            checks[i].setText(PLANS[i] + "  " + getString(R.string.price, PRICES[i]));
            int page = i;
            checks[i].setOnClickListener(v -> b.pagerSubs.setCurrentItem(page));
        }
        b.pagerSubs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                choose(position);
            }
        });
        b.btnSubscribe.setOnClickListener(v -> subscribe());
        showPlans(app.welvotix.firebase.Config.ENTERPRISE.equals(preferences.getPlanType()) ? "2" : "0");
        SubscriptionPaidUpdateReq req = new SubscriptionPaidUpdateReq();
        req.setUserId(preferences.getUserId());
        progressDialog.show();
        ApiCall.getInstance().getCurrentSetting(req, this);
    }

    /** Fills the pages, bordering the current plan, and opens on the requested or current one. */
    private void showPlans(String packageId) {
        int current = Math.max(0, java.util.Arrays.asList("0", "1", "2").indexOf(String.valueOf(packageId)));
        b.pagerSubs.setAdapter(new ViewPagerAdapterSubscription(this, PAGES, PRICES, String.valueOf(current), b.btnSubscribe, PRICES[current]));
        int open = getIntent().getBooleanExtra("SHOW_ENTERPRISE", false) ? 2 : current;
        b.pagerSubs.setCurrentItem(open);
        choose(open);
    }

    private void choose(int plan) {
        chosen = plan;
        for (int i = 0; i < 3; i++) checks[i].setChecked(i == plan);
        b.btnSubscribe.setEnabled(!"0".equals(PRICES[plan]));
    }

    private void subscribe() {
        Intent intent = new Intent(this, PaySubscriptionRazorActivity.class);
        intent.putExtra("plan", PLANS[chosen]);
        intent.putExtra("price", PRICES[chosen]);
        intent.putExtra("packageid", String.valueOf(chosen));
        intent.putExtra("packageplan", "1");
        intent.putExtra("duration", "1");
        startActivity(intent);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("get_current_plan")) {
            Response<LoginRes> r = (Response<LoginRes>) response;
            if (r.isSuccessful() && r.body() != null && "0".equals(r.body().getErrorCode())
                    && r.body().getData() != null && !r.body().getData().isEmpty()) {
                showPlans(r.body().getData().get(0).getPackageID());
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
