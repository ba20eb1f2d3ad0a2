/*
 * Builds a plain-text ACTION_SEND intent carrying RestClient.APP_SHARE_URL and opens it through a
 * chooser. The share button and the other-option link both call the same share().
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.welvotix.R;
import app.welvotix.databinding.ActivitySharingBinding;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.RestClient;

/**
 * Shares the app's store link through the
 * apps that can send text.
 */
public class SharingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySharingBinding binding = ActivitySharingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar has to become the support action bar before the next line, otherwise
        // getSupportActionBar() would return null there.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.sharing);
        binding.title.setText(R.string.share_app_and_get_1_month_free_gst_return);
        binding.btnShare.setOnClickListener(v -> share());
        binding.tvOtherOption.setOnClickListener(v -> share());
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, RestClient.APP_SHARE_URL);
        // The chooser makes the system ask which app to use each time instead of going straight to
        // a saved default.
        startActivityForResult(Intent.createChooser(send, getString(R.string.sharing)), Config.SHARE_APP);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button and closes this screen.
        onBackPressed();
        return true;
    }
}
