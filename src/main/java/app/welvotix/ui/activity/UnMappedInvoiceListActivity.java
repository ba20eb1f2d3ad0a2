/*
 * Loads the unmapped invoices of the user's company into a list. When one is tapped, it sends a
 * mapping request that ties the caller's payment to that invoice. Both requests answer through
 * onSuccess, which tells them apart by tag. The progress dialog is shown before each request and
 * dismissed by either callback.
 */
package app.welvotix.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;

import app.welvotix.adapter.AdapterUnMappedInvoice;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.InvoiceMappingRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.MappedResponse;
import app.welvotix.databinding.ActivityUnMappedInvoiceListBinding;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import retrofit2.Response;

/**
 * Lists the company's unpaid invoices;
 * picking one maps the online payment "transaction_id" to it and returns RESULT_OK.
 */
public class UnMappedInvoiceListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private final ArrayList<InvoiceReq> list = new ArrayList<>();
    private AdapterUnMappedInvoice adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnMappedInvoiceListBinding b = ActivityUnMappedInvoiceListBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new AdapterUnMappedInvoice(this, list, this);
        b.recycleView.setAdapter(adapter);
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().unmappedInvoices(req, this);
    }

    @Override
    public void onRecyclerClick(Object tag, Object data) {
        InvoiceMappingRequest req = new InvoiceMappingRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setInvoiceId(((InvoiceReq) data).getInvoiceId());
        // The payment id comes from the "transaction_id" extra of the launching intent; if the
        // caller didn't set it, getStringExtra gives null and null is sent.
        req.setInstaMojoPaymentID(getIntent().getStringExtra("transaction_id"));
        progressDialog.show();
        ApiCall.getInstance().mapInvoice(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("unmapped_invoices")) {
            Response<GetInvoiceRes> r = (Response<GetInvoiceRes>) response;
            // A failed response, missing body or missing data returns early and leaves the current
            // rows untouched; the dialog was already dismissed above.
            if (!r.isSuccessful() || r.body() == null || r.body().getData() == null) return;
            // Replaces the whole list with the fresh server data, then tells the adapter
            // everything changed.
            list.clear();
            list.addAll(r.body().getData());
            adapter.notifyDataSetChanged();
        } else if (tag.equals("mapped_invoice")) {
            Response<MappedResponse> r = (Response<MappedResponse>) response;
            if (!r.isSuccessful() || r.body() == null) return;
            showToast(r.body().getErrorMsg());
            // Only error code "0" counts as mapped: the screen then returns RESULT_OK and closes.
            // Any other code shows the server's message and stays open so another invoice can be
            // tried.
            if ("0".equals(r.body().getErrorCode())) {
                setResult(RESULT_OK);
                finish();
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
