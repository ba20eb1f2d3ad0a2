package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.search.SearchActivity;

/**
 * What the quotation, purchase order, credit note and debit note lists
 * share. The company's documents, 10 at a time; the "no data" view shows while the list is empty,
 * the next page starts after the rows already loaded, coming back reloads from the start, the
 * button opens the create screen and the menu's search opens SearchActivity with the list's action.
 */
public abstract class PagedListActivity<T> extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private static final int PAGE = 10;
    protected final ArrayList<T> list = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private Runnable loaded;
    private View more;
    private String searchAction;

    /** Asks the server for the page starting at offset (see page()). */
    protected abstract void load(int offset);

    /** The rows an answer brings, or null when the answer is not this list's or brings none. */
    protected abstract List<T> rows(String tag, Object response);

    /** Sets the list up and loads the first page; loaded is the adapter's setLoaded. */
    protected void setUp(int title, RecyclerView recycler, View noData, View more, View add, Class<?> create,
                         RecyclerView.Adapter<?> adapter, Runnable loaded, String searchAction) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        this.adapter = adapter;
        this.loaded = loaded;
        this.more = more;
        this.searchAction = searchAction;
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        recycler.setAdapter(adapter);
        add.setOnClickListener(v -> startActivity(new Intent(this, create)));
        load(0);
    }

    /** The adapter's scrolling listener: the next page. */
    protected void loadMore() {
        more.setVisibility(View.VISIBLE);
        load(list.size());
    }

    /** The request of a page: the company, the offset and the page size. */
    protected <R extends BaseRequest> R page(R request, int offset) {
        progressDialog.show();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setOffSetValue(String.valueOf(offset));
        request.setLimitValue(String.valueOf(PAGE));
        return request;
    }

    /** Back from a document or the create screen: the list is loaded again from the start. */
    @Override
    protected void onRestart() {
        super.onRestart();
        list.clear();
        adapter.notifyDataSetChanged();
        load(0);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        more.setVisibility(View.GONE);
        List<T> rows = rows(tag, response);
        // A page with no rows ends the paging: the adapter stays loading, so it asks for no more.
        if (rows != null && !rows.isEmpty()) {
            list.addAll(rows);
            loaded.run();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        more.setVisibility(View.GONE);
        loaded.run();
        showToast(msg);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class).putExtra("action", searchAction));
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
