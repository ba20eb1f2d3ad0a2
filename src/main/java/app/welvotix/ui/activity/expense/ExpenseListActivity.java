package app.welvotix.ui.activity.expense;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.PurchaseExpenseListAdapter;
import app.welvotix.apirequest.PurchaseExpenseReq;
import app.welvotix.apiresponse.data.PurchaseExpenseData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseExpenseRes;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.search.SearchActivity;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Opened from the side menu, the expense screen, the dashboard's expense chart and SearchActivity's
 * "purchaseexpsearch"; the fuller form of ExpencesListActivity, on its layout. The company's expenses, 10 at a time; a "list" extra (the
 * chart's expenses) is shown as it is, read-only. A row opens CreateExpenseActivity; the row menu
 * adds a payment (2) or deletes (3).
 */
public class ExpenseListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private static final int PAGE = 10;
    private final ArrayList<PurchaseExpenseData> list = new ArrayList<>();
    private PurchaseExpenseListAdapter adapter;
    private TextView tvNoData;
    private boolean readOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expences_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.expenses_ist);
        tvNoData = findViewById(R.id.tv_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseExpenseListAdapter(this, list, this, recyclerView);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                tvNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
        ArrayList<PurchaseExpenseData> given = (ArrayList<PurchaseExpenseData>) getIntent().getSerializableExtra("list");
        if (given != null) {
            readOnly = true;
            list.addAll(given);
            adapter.notifyDataSetChanged();
            return;
        }
        // The next page starts after the rows already loaded.
        adapter.setOnScrollingLinstener(() -> getExpenses(list.size()));
        getExpenses(0);
    }

    /** Back from an expense: the list is loaded again from the start. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!readOnly) reload();
    }

    private void reload() {
        list.clear();
        adapter.notifyDataSetChanged();
        getExpenses(0);
    }

    private void getExpenses(int offset) {
        progressDialog.show();
        PurchaseExpenseReq request = new PurchaseExpenseReq();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setOffSetValue(String.valueOf(offset));
        request.setLimitValue(String.valueOf(PAGE));
        ApiCall.getInstance().getPurchaseExpense(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("get_purchase")) {
            Response<PurchaseExpenseRes> res = (Response<PurchaseExpenseRes>) response;
            // A page with no rows ends the paging: the adapter stays loading, so it asks for no more.
            if (res.isSuccessful() && res.body().getErrorCode().equals("0") && res.body().getData() != null
                    && !res.body().getData().isEmpty()) {
                list.addAll(res.body().getData());
                adapter.setLoaded();
            }
            adapter.notifyDataSetChanged();
        } else if (tag.equals("delete_purchase")) {
            Response<LoginRes> res = (Response<LoginRes>) response;
            if (res.isSuccessful()) showToast(res.body().getErrorMsg());
            reload();
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        adapter.setLoaded();
        showToast(msg);
    }

    /** The rows hand over the expense's id: "1" open, "2" pay, "3" delete. */
    @Override
    public void onRecyclerClick(Object from, Object id) {
        if (readOnly) return;
        if (from.equals("1")) {
            startActivity(new Intent(this, CreateExpenseActivity.class).putExtra("id", String.valueOf(id)));
        } else if (from.equals("2")) {
            MakePaymentDialog dialog = new MakePaymentDialog();
            Bundle bundle = new Bundle();
            bundle.putString("invoiceid", String.valueOf(id));
            for (PurchaseExpenseData e : list)
                if (String.valueOf(id).equals(e.getId())) bundle.putString("customerName", e.getVendor());
            bundle.putString("type", "expenses");
            bundle.putString("url", "get_paid_expenseList");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "makepayment");
        } else if (from.equals("3")) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_msg)
                    .setPositiveButton(R.string.delete, (d, w) -> {
                        PurchaseExpenseReq req = new PurchaseExpenseReq();
                        req.setUserId(preferences.getUserId());
                        req.setCompanyId(preferences.getCompanyId());
                        req.setPurchaseId(String.valueOf(id));
                        progressDialog.show();
                        ApiCall.getInstance().deletePurchaseExpense(req, this);
                    })
                    .setNegativeButton(R.string.cencel, null)
                    .show();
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
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", "purchaseexpsearch"));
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
