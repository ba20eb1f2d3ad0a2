package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.welvotix.LanguageUtils;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.databinding.ActivitySplashMainBinding;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

/**
 * The launcher screen. After a short delay it opens the
 * dashboard for a logged-in user (the profile form if the user has no company yet), the login
 * screen for a user who has logged in before, and for a new user the language choice (which comes
 * back here) and then the intro slides. A
 * "notification" extra is passed on to the dashboard.
 */
public class SplashMainActivity extends AppCompatActivity {

    private static final long DELAY_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::openNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(this);
        LanguageUtils.setLocale(getApplicationContext(), preferences.getDefaultLanguage());
        setContentView(ActivitySplashMainBinding.inflate(getLayoutInflater()).getRoot());
        handler.postDelayed(next, DELAY_MS);
    }

    private void openNext() {
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(this);
        Intent intent;
        if (preferences.isLogin()) {
            if (TextUtils.isEmpty(preferences.getCompanyId())) {
                intent = new Intent(this, CreateProfileActivity.class);
            } else {
                intent = new Intent(this, DashboardActivity.class);
                String notification = getIntent().getStringExtra("notification");
                if (notification != null) {
                    intent.putExtra("notification", notification);
                }
            }
        } else if (preferences.isFirstTimeLogin()) {
            intent = new Intent(this, LoginActivity.class);
        } else if (TextUtils.isEmpty(preferences.getDefaultLanguage())) {
            intent = new Intent(this, Languages.class);
        } else {
            intent = new Intent(this, IntroSliderActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
