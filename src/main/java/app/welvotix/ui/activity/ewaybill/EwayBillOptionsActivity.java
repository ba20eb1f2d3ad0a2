package app.welvotix.ui.activity.ewaybill;

import android.os.Bundle;
import android.widget.TextView;

import app.welvotix.R;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.dialogs.CancelRejectEwayInvoiceDialog;
import app.welvotix.ui.dialogs.ExtendValidityDialog;
import app.welvotix.ui.dialogs.UpdateTransportDialog;
import app.welvotix.ui.dialogs.UpdateTransportIdDialog;

/**
 * What can be done with one e-way bill ("invoice_id", client "name"): update its transporter or
 * vehicle, extend its validity or cancel it, each through its dialog.
 */
public class EwayBillOptionsActivity extends BaseActivity {

    private String invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eway_bill_options);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("E-Way Bill");
        }
        invoiceId = getIntent().getStringExtra("invoice_id");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.tv_update_transporter).setOnClickListener(v ->
                UpdateTransportIdDialog.newInstance(invoiceId).show(getSupportFragmentManager(), "update_transporter"));
        findViewById(R.id.tv_update_vehicle).setOnClickListener(v ->
                UpdateTransportDialog.newInstance(invoiceId).show(getSupportFragmentManager(), "update_vehicle"));
        findViewById(R.id.tv_extend_validity).setOnClickListener(v ->
                ExtendValidityDialog.newInstance(invoiceId).show(getSupportFragmentManager(), "extend_validity"));
        findViewById(R.id.tv_cancel_eway).setOnClickListener(v ->
                CancelRejectEwayInvoiceDialog.newInstance(invoiceId, "cancel").show(getSupportFragmentManager(), "cancel_eway"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
