package app.welvotix.ui.activity.creditnote;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.CreditNoteAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.databinding.ActivityCreditNoteListBinding;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.search.SearchActivity;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Written for this project from its callers (the side menu, SearchActivity's "creditnotesearch"):
 * the company's credit notes, 10 at a time. A row opens CreditNoteViewActivity, the button
 * CreditNoteActivity; coming back reloads the list.
 */
public class CreditNoteListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private static final int PAGE = 10;
    private ActivityCreditNoteListBinding bind;
    private final ArrayList<CreditNoteData> list = new ArrayList<>();
    private CreditNoteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCreditNoteListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.credit_note);

        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreditNoteAdapter(this, list, this, bind.recycler);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                bind.liNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        bind.recycler.setAdapter(adapter);
        // The next page starts after the rows already loaded.
        adapter.setOnScrollingLinstener(() -> {
            bind.progressBarInvoice.setVisibility(View.VISIBLE);
            getCreditNotes(list.size());
        });
        bind.floatingButton.setOnClickListener(v -> startActivity(new Intent(this, CreditNoteActivity.class)));
        getCreditNotes(0);
    }

    /** Back from a note or the create screen: the list is loaded again from the start. */
    @Override
    protected void onRestart() {
        super.onRestart();
        list.clear();
        adapter.notifyDataSetChanged();
        getCreditNotes(0);
    }

    private void getCreditNotes(int offset) {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setOffSetValue(String.valueOf(offset));
        request.setLimitValue(String.valueOf(PAGE));
        ApiCall.getInstance().getCreditNoteList(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        bind.progressBarInvoice.setVisibility(View.GONE);
        if (tag.equals("get_credit_note_list")) {
            Response<CreditNoteListRes> res = (Response<CreditNoteListRes>) response;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                list.addAll(res.body().getData());
            }
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        bind.progressBarInvoice.setVisibility(View.GONE);
        adapter.setLoaded();
        showToast(msg);
    }

    /** "1" is a tap on a row. */
    @Override
    public void onRecyclerClick(Object from, Object data) {
        if (from.equals("1")) {
            Intent intent = new Intent(this, CreditNoteViewActivity.class);
            intent.putExtra("id", ((CreditNoteData) data).getId());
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
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", "creditnotesearch"));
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
