/*
 * Shows the installed version name under a toolbar titled Terms of Use, and opens the terms or
 * privacy policy address from Config in whichever app handles a view intent when the matching text
 * is tapped.
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.welvotix.databinding.ActivityTermsofuseBinding;
import app.welvotix.firebase.Config;

/**
 * The app version, and links to the terms
 * of use and the privacy policy.
 */
public class TermsofUseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsofuseBinding binding = ActivityTermsofuseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Terms of Use");
        try {
            // The version comes from the package's own PackageInfo; if that lookup fails, the
            // label keeps its layout text and the message is only logged.
            binding.tvAppVersion.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            showLog(e.getMessage());
        }
        binding.tvTerms.setOnClickListener(v -> open(Config.URL_TERMS));
        binding.tvPolicy.setOnClickListener(v -> open(Config.URL_POLICY));
    }

    private void open(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves as Back, so the toolbar arrow simply closes this screen.
        onBackPressed();
        return true;
    }
}
