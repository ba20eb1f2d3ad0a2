package app.welvotix.ui.activity;

import android.os.Bundle;

import app.welvotix.R;

/**
 * Stand-in written so that its many callers build (ProfileLockDialog, MenuListFragment, SettingActivity,
 * notifications...): it only shows the plans screen's layout (activity_subscription). The plans and the
 * payment itself are issue 14's; no plan or payment is granted here.
 */
public class SubscriptionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
