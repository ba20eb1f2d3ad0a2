/*
 * Loads one customer's unmapped invoices into a list when the screen is created. A tap on a row
 * asks the server to map the payment from the intent to that invoice. Both requests go through
 * ApiCall with this activity as the callback, and onSuccess tells them apart by tag.
 * "unmapped_invoice" refills the shared list, and "map_transaction" shows the server's message
 * and, on error code "0", finishes with RESULT_OK. The progress dialog is shown before each call
 * and dismissed in whichever callback answers it.
 */
package app.welvotix.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;

import app.welvotix.adapter.UnmappedInvoiceAdapter;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apiresponse.data.UnmappedInvoice;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.UnmappedInvoiceResponse;
import app.welvotix.databinding.ActivityMapDebtorInvoiceBinding;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import retrofit2.Response;

/**
 * Lists the unpaid invoices of one customer ("customer_id",
 * "company_name") that no ledger payment covers yet; mapping one to the payment "paid_id" records
 * that payment on the invoice and returns RESULT_OK.
 */
public class MapDebtorInvoiceActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced. Each change must be followed by a notify call for the rows to update.
     */
    private final ArrayList<UnmappedInvoice> list = new ArrayList<>();
    private UnmappedInvoiceAdapter adapter;
    private String customerId, paidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapDebtorInvoiceBinding b = ActivityMapDebtorInvoiceBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Read once here and reused by every tap in onRecyclerClick; a missing extra leaves the id
        // null for all mapping requests.
        customerId = getIntent().getStringExtra("customer_id");
        paidId = getIntent().getStringExtra("paid_id");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("company_name"));
        }
        adapter = new UnmappedInvoiceAdapter(this, list, this);
        b.recycleView.setAdapter(adapter);
        CustomerReq req = new CustomerReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setCustomerId(customerId);
        progressDialog.show();
        ApiCall.getInstance().unmappedInvoiceList(req, this);
    }

    @Override
    public void onRecyclerClick(Object tag, Object data) {
        BahiKhataReq req = new BahiKhataReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setId(paidId);
        req.setPaidId(paidId);
        req.setCusVendId(customerId);
        // The cast expects the adapter to hand the tapped UnmappedInvoice as data; its id names
        // the invoice the payment is mapped to.
        req.setInvoiceId(((UnmappedInvoice) data).getId());
        progressDialog.show();
        ApiCall.getInstance().mapTransaction(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("unmapped_invoice")) {
            Response<UnmappedInvoiceResponse> r = (Response<UnmappedInvoiceResponse>) response;
            // An unsuccessful or empty answer returns early and leaves the rows already shown
            // untouched.
            if (!r.isSuccessful() || r.body() == null || r.body().getData() == null) return;
            list.clear();
            list.addAll(r.body().getData());
            adapter.notifyDataSetChanged();
            // The toast comes after the refill, so an answer with an empty data list clears the
            // screen and then says why it is empty.
            if (list.isEmpty()) showToast("No unpaid invoice to map");
        } else if (tag.equals("map_transaction")) {
            Response<BasicResponse> r = (Response<BasicResponse>) response;
            if (!r.isSuccessful() || r.body() == null) return;
            // The server's message is shown on both outcomes, but only error code "0" counts as
            // mapped. On any other code the screen stays open for another choice.
            showToast(r.body().getErrorMsg());
            if ("0".equals(r.body().getErrorCode())) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Either request can fail, and dismissing here too keeps the dialog from staying on screen
        // after a failure.
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
