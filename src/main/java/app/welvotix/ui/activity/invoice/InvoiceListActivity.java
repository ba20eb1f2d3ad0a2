/*
 * Lists the company's invoices and lets the user filter them or pick one. onCreate wires the
 * views, registers a listener for the filter sheet's result and creates an InvoiceListPresenter
 * that calls back into this screen to set up the recycler. Every load goes through getInvoiceList,
 * which sends the current four filter strings. onSuccess refills the shared list. Loads run on
 * each resume, after a filter is applied and after it is cleared. A tap either opens the PDF
 * screen or, in select mode, returns the chosen invoice to the caller and closes.
 */
package app.welvotix.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.InvoiceListAdapter;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.search.SearchActivity;
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The company's invoices, newest first, with a date, customer and paid/unpaid filter. A tapped
 * invoice opens its PDF screen; with "SELECT_INVOICE" it is handed back as JSON in "INVOICE_DATA".
 */
public class InvoiceListActivity extends BaseActivity implements InvoiceListContractor.View, IApiCallback,
        IRecyclerClickListener {

    private InvoiceListContractor.Presenter presenter;
    /**
     * Shared with the adapter and changed in place, then notified.
     */
    private final ArrayList<InvoiceReq> invoiceList = new ArrayList<>();
    private InvoiceListAdapter adapter;
    private RecyclerView recyclerView;
    private View tvNoData;
    /**
     * selectInvoice is read once from the intent. filterEnable decides whether the clear-filter
     * menu item is shown.
     */
    private boolean selectInvoice, filterEnable;
    /**
     * An empty string means no value for that filter. Empty strings are still sent in the request.
     */
    private String startDate = "", endDate = "", customerName = "", paymentStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.invoice);
        selectInvoice = getIntent().getBooleanExtra("SELECT_INVOICE", false);
        recyclerView = findViewById(R.id.recycler);
        tvNoData = findViewById(R.id.tv_no_data);
        View fab = findViewById(R.id.fab_add);
        // In select mode the add button is hidden, so the screen can only be used to pick an
        // invoice.
        fab.setVisibility(selectInvoice ? View.GONE : View.VISIBLE);
        fab.setOnClickListener(v -> startActivity(new Intent(this, CreateInvoiceActivity.class)));
        presenter = new InvoiceListPresenter(this, this);
        // The adapter must exist before any response arrives. onResume runs after onCreate, so the
        // first load finds it set.
        presenter.setRecyclerView();
        // The listener is tied to this activity's lifecycle. Keys missing from the result fall
        // back to "", which clears that filter.
        getSupportFragmentManager().setFragmentResultListener("FILTER_INVOICE", this, (key, result) -> {
            startDate = result.getString("START_DATE", "");
            endDate = result.getString("END_DATE", "");
            customerName = result.getString("CUSTOMER", "");
            paymentStatus = result.getString("PAYMENT_STATUS", "");
            filterEnable = true;
            // This rebuilds the menu so the clear-filter item appears.
            invalidateOptionsMenu();
            presenter.getInvoiceList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the list, including the first showing and the return
        // from the create or PDF screens.
        presenter.getInvoiceList();
    }

    @Override
    public void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceListAdapter(this, invoiceList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getInvoiceList() {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        req.setCustomerName(customerName);
        req.setPaymentStatus(paymentStatus);
        progressDialog.show();
        ApiCall.getInstance().getInvoiceList(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // Responses with any other tag only dismiss the dialog.
        if (tag.equals("get_invoice")) {
            Response<GetInvoiceRes> res = (Response<GetInvoiceRes>) response;
            // The list is cleared before the response is checked, so a failed or error response
            // leaves an empty list with the no-data view shown.
            invoiceList.clear();
            if (res.isSuccessful() && res.body() != null && "0".equals(res.body().getErrorCode())
                    && res.body().getData() != null) {
                invoiceList.addAll(res.body().getData());
            }
            adapter.notifyDataSetChanged();
            tvNoData.setVisibility(invoiceList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onRecyclerClick(Object tag, Object data) {
        // A linear scan that keeps the last match. If no id matches, invoice stays null and Gson
        // writes the string "null".
        InvoiceReq invoice = null;
        for (InvoiceReq i : invoiceList) {
            // String.valueOf lets a numeric tag match the string id.
            if (String.valueOf(data).equals(i.getId())) {
                invoice = i;
            }
        }
        if (selectInvoice) {
            // The caller receives the whole invoice as a JSON string.
            setResult(RESULT_OK, new Intent().putExtra("INVOICE_DATA", new Gson().toJson(invoice)));
            finish();
        } else {
            // The PDF screen gets the id, the invoice as JSON and the flag "InvoiceList".
            Intent intent = new Intent(this, ViewInvoicePdfActivity.class);
            intent.putExtra("id", String.valueOf(data));
            intent.putExtra("data", new Gson().toJson(invoice));
            intent.putExtra("flag", "InvoiceList");
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_filter, menu);
        // Clear-filter shows only after a filter result. Support is always hidden, and search is
        // hidden in select mode.
        menu.findItem(R.id.action_clear_filter).setVisible(filterEnable);
        menu.findItem(R.id.support).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(!selectInvoice);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", "invoicesearch"));
            return true;
        } else if (item.getItemId() == R.id.action_filter) {
            // The chosen values come back through the FILTER_INVOICE listener registered in
            // onCreate.
            FilterBottomSheetDialog.Companion.newInstance("invoice").show(getSupportFragmentManager(), "");
            return true;
        } else if (item.getItemId() == R.id.action_clear_filter) {
            // The chained assignment sets all four filters back to "" before reloading.
            startDate = endDate = customerName = paymentStatus = "";
            filterEnable = false;
            invalidateOptionsMenu();
            presenter.getInvoiceList();
            return true;
        }
        // Other items, including the up arrow, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }
}
