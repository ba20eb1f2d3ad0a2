/*
 * Shows the company's purchases in a list that grows page by page. Each fetch goes through ApiCall
 * with this activity as the callback. getPurchases builds a request from the stored user and
 * company ids and an offset. onSuccess appends each non-empty page to the list the adapter reads,
 * and the adapter's scroll listener asks for the page after the loaded rows. Deleting a purchase
 * and returning to the screen both clear the list and fetch again from offset 0. Row actions
 * arrive in onRecyclerClick as a string code together with the purchase.
 */
package app.welvotix.ui.activity.purchase;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.welvotix.R;
import app.welvotix.adapter.PurchaseAdapter;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseListResponse;
import app.welvotix.databinding.ActivityPurchaseListBinding;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.search.SearchActivity;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Opened from the side menu, the purchase screen, the debit note's
 * "SELECT_PURCHASE" and SearchActivity's "purchaselistsearch": the company's purchases, 10 at a
 * time. A row opens CreatePurchaseActivity, or with SELECT_PURCHASE goes back as PURCHASE_DATA;
 * the row menu adds a payment (2), deletes (3) or starts a debit note (4).
 */
public class PurchaseListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    /**
     * Sent as the limit of every request. The next offset is always list.size(), so after two full
     * pages the list holds 20 rows and the next call asks for offset 20, limit 10.
     */
    private static final int PAGE = 10;
    private ActivityPurchaseListBinding bind;
    /**
     * Holds every row loaded so far. Its size is the offset of the next page, so rows must only be
     * appended in the order the server returns them.
     */
    private final ArrayList<PurchaseReq> list = new ArrayList<>();
    private PurchaseAdapter adapter;
    /**
     * True when a caller opened this screen to pick a purchase. It hides the add button, changes
     * what a row tap does, and is handed on to the adapter and to search.
     */
    private boolean selectPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPurchaseListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Purchase");
        selectPurchase = getIntent().getBooleanExtra("SELECT_PURCHASE", false);

        bind.recyclerPurchase.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseAdapter(this, list, this, bind.recyclerPurchase, selectPurchase);
        // Shows the empty-state view whenever notifyDataSetChanged runs with no rows, for example
        // right after a reload clears the list or when the first page comes back empty.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                bind.liNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        bind.recyclerPurchase.setAdapter(adapter);
        // The next page starts after the rows already loaded.
        adapter.setOnScrollingLinstener(() -> {
            // The small bar marks a page-end load. Both onSuccess and onFailure hide it again.
            bind.progressBarInvoice.setVisibility(View.VISIBLE);
            getPurchases(list.size());
        });
        // In pick mode no new purchase can be started from here.
        if (selectPurchase) bind.floatingButtonAddPurchase.setVisibility(View.GONE);
        bind.floatingButtonAddPurchase.setOnClickListener(v -> startActivity(new Intent(this, CreatePurchaseActivity.class)));
        getPurchases(0);
    }

    /** Back from a purchase or the create screen: the list is loaded again from the start. */
    @Override
    protected void onRestart() {
        super.onRestart();
        reload();
    }

    private void reload() {
        // Clearing before asking for offset 0 keeps rows from appearing twice. The notify tells
        // the adapter the old rows are gone before the new page arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        getPurchases(0);
    }

    private void getPurchases(int offset) {
        // The blocking dialog appears for scroll loads as well as the first page. Both callbacks
        // dismiss it.
        progressDialog.show();
        PurchaseReq request = new PurchaseReq();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // Offset and limit are sent as strings.
        request.setOffSetValue(String.valueOf(offset));
        request.setLimitValue(String.valueOf(PAGE));
        ApiCall.getInstance().getPurchaseList(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        bind.progressBarInvoice.setVisibility(View.GONE);
        // The list request and the delete request both report to this one callback, so the tag
        // decides which response type to cast to.
        if (tag.equals("get_purchase_list")) {
            Response<PurchaseListResponse> res = (Response<PurchaseListResponse>) response;
            // A page with no rows ends the paging: the adapter stays loading, so it asks for no more.
            if (res.isSuccessful() && res.body().getErrorCode().equals("0") && res.body().getData() != null
                    && !res.body().getData().isEmpty()) {
                // Pages are appended, not replaced, so earlier rows stay on screen. setLoaded is
                // called only here, after a non-empty page.
                list.addAll(res.body().getData());
                adapter.setLoaded();
            }
            // Runs on every list response, even an empty or failed one, so the empty-state
            // observer always updates.
            adapter.notifyDataSetChanged();
        } else if (tag.equals("delete_purchase_list")) {
            Response<LoginRes> res = (Response<LoginRes>) response;
            // The toast shows only on HTTP success, but the list reloads either way so it matches
            // the server.
            if (res.isSuccessful()) showToast(res.body().getErrorMsg());
            reload();
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        bind.progressBarInvoice.setVisibility(View.GONE);
        // Releasing the adapter's loading state lets a later scroll retry. list.size() is
        // unchanged, so the retry asks for the same offset.
        adapter.setLoaded();
        showToast(msg);
    }

    /** The rows hand over the whole purchase: "1" open, "2" pay, "3" delete, "4" debit note. */
    @Override
    public void onRecyclerClick(Object from, Object data) {
        // Every action code hands over the row's PurchaseReq.
        PurchaseReq purchase = (PurchaseReq) data;
        if (from.equals("1")) {
            if (selectPurchase) {
                // The caller receives the full purchase as Gson JSON under PURCHASE_DATA. Because
                // finish follows, this screen closes after the pick.
                setResult(RESULT_OK, new Intent().putExtra("PURCHASE_DATA", new Gson().toJson(purchase)));
                finish();
            } else {
                // Only the id goes to the edit screen.
                startActivity(new Intent(this, CreatePurchaseActivity.class).putExtra("id", purchase.getId()));
            }
        } else if (from.equals("2")) {
            MakePaymentDialog dialog = new MakePaymentDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the purchase id and vendor name, and type and url tell it which
            // kind of document it records a payment for.
            bundle.putString("invoiceid", purchase.getId());
            bundle.putString("customerName", purchase.getVendorName());
            bundle.putString("type", "purchase");
            bundle.putString("url", "get_paid_purchaseList");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "makepayment");
        } else if (from.equals("3")) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_msg)
                    .setPositiveButton(R.string.delete, (d, w) -> {
                        PurchaseReq req = new PurchaseReq();
                        req.setUserId(preferences.getUserId());
                        req.setCompanyId(preferences.getCompanyId());
                        req.setPurchaseId(purchase.getId());
                        progressDialog.show();
                        ApiCall.getInstance().deletePurchaseList(req, this);
                    })
                    .setNegativeButton(R.string.cencel, null)
                    .show();
        } else if (from.equals("4")) {
            // The debit note is prefilled with the vendor's details only. The purchase id is not
            // passed.
            startActivity(new Intent(this, DebitNoteActivity.class)
                    .putExtra("vendorcompanyname", purchase.getVendorName())
                    .putExtra("vendoraddress", purchase.getVendorAddress())
                    .putExtra("gst", purchase.getVendorGstin())
                    .putExtra("mobile", purchase.getMobile()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Pick mode is passed on to the search screen.
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", "purchaselistsearch")
                    .putExtra("SELECT_PURCHASE", selectPurchase));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back. In pick mode setResult is never called on this path, so the
        // caller gets RESULT_CANCELED.
        onBackPressed();
        return true;
    }
}
