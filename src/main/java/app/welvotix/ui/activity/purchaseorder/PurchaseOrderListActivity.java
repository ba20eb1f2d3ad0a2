package app.welvotix.ui.activity.purchaseorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.welvotix.R;
import app.welvotix.adapter.PurchaseOrderListAdapter;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.databinding.ActivityPurchaseOrderListBinding;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.search.SearchActivity;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Written for this project from its callers (the side menu, the order screens' back) and
 * SearchActivity's "porderlistsearch": the company's purchase orders, 10 at a time. A row opens
 * ViewPurchaseOrderPdfActivity, the button CreatePurchaseOrderActivity.
 */
public class PurchaseOrderListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private static final int PAGE = 10;
    private ActivityPurchaseOrderListBinding bind;
    private final ArrayList<PurchaseOrderReq> list = new ArrayList<>();
    private PurchaseOrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPurchaseOrderListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.purchase_order);

        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseOrderListAdapter(this, list, bind.recycler, this);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                bind.liNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        bind.recycler.setAdapter(adapter);
        // The next page starts after the rows already loaded.
        adapter.setOnScrollingLinstener(() -> {
            bind.progressBarQuotation.setVisibility(View.VISIBLE);
            getPurchaseOrders(list.size());
        });
        bind.floatingButton.setOnClickListener(v -> startActivity(new Intent(this, CreatePurchaseOrderActivity.class)));
        getPurchaseOrders(0);
    }

    /** Back from an order or the create screen: the list is loaded again from the start. */
    @Override
    protected void onRestart() {
        super.onRestart();
        list.clear();
        adapter.notifyDataSetChanged();
        getPurchaseOrders(0);
    }

    private void getPurchaseOrders(int offset) {
        progressDialog.show();
        PurchaseOrderReq request = new PurchaseOrderReq();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setOffSetValue(String.valueOf(offset));
        request.setLimitValue(String.valueOf(PAGE));
        ApiCall.getInstance().getPurchaseOrderList(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        bind.progressBarQuotation.setVisibility(View.GONE);
        if (tag.equals("get_purchase_order_list")) {
            Response<PurchaseOrderListResponse> res = (Response<PurchaseOrderListResponse>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0") && res.body().getData() != null) {
                list.addAll(res.body().getData());
            }
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        bind.progressBarQuotation.setVisibility(View.GONE);
        adapter.setLoaded();
        showToast(msg);
    }

    /** "1" is a tap on a row, with the order's id. */
    @Override
    public void onRecyclerClick(Object from, Object id) {
        if (from.equals("1")) {
            Intent intent = new Intent(this, ViewPurchaseOrderPdfActivity.class);
            intent.putExtra("id", String.valueOf(id));
            for (PurchaseOrderReq q : list)
                if (String.valueOf(id).equals(q.getId())) intent.putExtra("data", new Gson().toJson(q));
            startActivity(intent);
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
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", "porderlistsearch"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
