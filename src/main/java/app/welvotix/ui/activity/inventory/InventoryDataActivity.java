/*
 * Shows one inventory record passed in as JSON through the launching intent. onCreate decodes it
 * with Gson into the data field, titles the action bar with the product name, briefly shows the
 * progress dialog and then fills the bound text views. setView formats the numeric strings to two
 * decimals and derives the closing stock. The single menu action hands the product id and name to
 * ProductTransactionActivity and closes this screen.
 */
package app.welvotix.ui.activity.inventory;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apiresponse.data.InventoryData;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import com.google.gson.Gson;

import java.util.Objects;

public class InventoryDataActivity extends BaseActivity implements IApiCallback {

    /**
     * Decoded from the "data" extra in onCreate; setView and the menu action both read it, so both
     * depend on onCreate having parsed it first.
     */
    private InventoryData data;
    private String Id;
    private TextView tvSKU;
    private TextView tvUnit;
    private TextView tvOpening;
    private TextView tvIn;
    private TextView tvOut;
    private TextView tvClosing;
    private TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_data);
        // Views must be bound before setView runs at the end of onCreate, or the text view fields
        // are still null.
        bindView();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));

        String pName = getIntent().getStringExtra("pname");
        String datas = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The launcher must supply a JSON "data" extra; Gson returns null for null or empty input,
        // and the getProductName call below then throws.
        data = gson.fromJson(datas, InventoryData.class);
        Id = getIntent().getStringExtra("id");

        getSupportActionBar().setTitle(data.getProductName());
        shoHideProgressDialog();
        setView();
    }

    /**
     * Shows the base class's progress dialog and hides it 500 ms later on the main looper,
     * regardless of any loading work.
     */
    private void shoHideProgressDialog() {
        progressDialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.hide();
            }
        }, 500);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the save menu item and retitles it as the view-transaction action.
        menu.findItem(R.id.action_save).setTitle(getResources().getString(R.string.view) + " " + getResources().getString(R.string.transaction));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                Intent intent = new Intent(this, ProductTransactionActivity.class);
                // CLEAR_TOP together with finish() keeps this screen from staying under the
                // transaction screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", data.getProductId());
                intent.putExtra("name", data.getProductName());
                startActivity(intent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setView() {
        tvTitle.setText(getResources().getString(R.string.inventory_details));
        tvSKU.setText(data.getSku());
        tvUnit.setText(data.getUnit());
        // Counts arrive as strings; parseDouble throws NumberFormatException on null or
        // non-numeric text, and %.2f uses the default locale's decimal separator.
        tvOpening.setText(String.format("%.2f", Double.parseDouble(data.getOpening())));
        tvIn.setText(String.format("%.2f", Double.parseDouble(data.getIn())));
        tvOut.setText(String.format("%.2f", Double.parseDouble(data.getOut())));
        // Closing stock is opening plus in minus out, e.g. opening "10", in "5" and out "3" give
        // 12.00.
        double closing = (Double.parseDouble(data.getOpening()) + Double.parseDouble(data.getIn())) - Double.parseDouble(data.getOut());
        tvClosing.setText(String.format("%.2f", closing));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onSuccess(String apiName, Object object) {

    }

    @Override
    public void onFailure(String apiName) {
        // Only failures reach the user here, because onSuccess ignores every result.
        Toast.makeText(this, "Failed " + apiName, Toast.LENGTH_SHORT).show();
    }

    private void bindView() {
        tvTitle = findViewById(R.id.tv_i_title);
        tvSKU = findViewById(R.id.invt_sku);
        tvUnit = findViewById(R.id.invt_unit);
        tvOpening = findViewById(R.id.invt_opening);
        tvIn = findViewById(R.id.invt_in);
        tvOut = findViewById(R.id.invt_out);
        tvClosing = findViewById(R.id.invt_closing);
    }
}
