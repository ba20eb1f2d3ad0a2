/*
 * Lists purchase orders by filling in the hooks of PagedListActivity. onCreate hands the base
 * class the title, views, adapter, create screen and search action. load sends one page request
 * for a given offset, and rows picks the orders out of a response, returning null when the
 * response is not usable. A tap on a row opens the order view screen with its id and, when the id
 * is among the loaded rows, the whole order as JSON.
 */
package app.welvotix.ui.activity.purchaseorder;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.List;

import app.welvotix.R;
import app.welvotix.adapter.PurchaseOrderListAdapter;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.databinding.ActivityPurchaseOrderListBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.ui.activity.PagedListActivity;

import retrofit2.Response;

/**
 * Opened from the side menu, the order screens' back and
 * SearchActivity's "porderlistsearch": the company's purchase orders, 10 at a time
 * (PagedListActivity). A row opens ViewPurchaseOrderPdfActivity, the button
 * CreatePurchaseOrderActivity.
 */
public class PurchaseOrderListActivity extends PagedListActivity<PurchaseOrderReq> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPurchaseOrderListBinding bind = ActivityPurchaseOrderListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        PurchaseOrderListAdapter adapter = new PurchaseOrderListAdapter(this, list, bind.recycler, this);
        // Reaching the end of the list calls the base class's loadMore.
        adapter.setOnScrollingLinstener(this::loadMore);
        // adapter::setLoaded is handed over so the base class can release the adapter's loading
        // state.
        setUp(R.string.purchase_order, bind.recycler, bind.liNoData, bind.progressBarQuotation, bind.floatingButton, CreatePurchaseOrderActivity.class,
                adapter, adapter::setLoaded, "porderlistsearch");
    }

    @Override
    protected void load(int offset) {
        // A fresh request is filled for this offset by the base class's page helper.
        ApiCall.getInstance().getPurchaseOrderList(page(new PurchaseOrderReq(), offset), this);
    }

    @Override
    protected List<PurchaseOrderReq> rows(String tag, Object response) {
        // Returns null for any other tag, and for an HTTP failure or an error code other than "0".
        if (!tag.equals("get_purchase_order_list")) return null;
        Response<PurchaseOrderListResponse> res = (Response<PurchaseOrderListResponse>) response;
        return res.isSuccessful() && res.body().getErrorCode().equals("0") ? res.body().getData() : null;
    }

    /** "1" is a tap on a row, with the order's id. */
    @Override
    public void onRecyclerClick(Object from, Object id) {
        if (from.equals("1")) {
            Intent intent = new Intent(this, ViewPurchaseOrderPdfActivity.class);
            intent.putExtra("id", String.valueOf(id));
            // Scans every loaded row. If no id matches, only "id" is sent. If several match,
            // putExtra overwrites, so the last match's JSON is the one sent.
            for (PurchaseOrderReq q : list)
                if (String.valueOf(id).equals(q.getId())) intent.putExtra("data", new Gson().toJson(q));
            startActivity(intent);
        }
    }
}
