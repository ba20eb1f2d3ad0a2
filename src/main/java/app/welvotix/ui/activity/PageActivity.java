/*
 * Shows a generic page whose title and body layout come from the intent extras "title" and
 * "layout". The chosen layout is inflated and replaces whatever the lay_parent container held.
 */
package app.welvotix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.welvotix.R;

public class PageActivity extends BaseActivity {

    private LinearLayout parent;
    private String title;
    private int layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_privacy);
        bindView();
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, so callers must pass a real layout resource id
        // for the inflate below to work.
        layout = getIntent().getIntExtra("layout", 0);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View view = getLayoutInflater().inflate(layout, null, false);
        // Removing the children first leaves the inflated page as the container's only content.
        parent.removeAllViews();
        parent.addView(view);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void bindView() {
        parent = findViewById(R.id.lay_parent);
    }
}
