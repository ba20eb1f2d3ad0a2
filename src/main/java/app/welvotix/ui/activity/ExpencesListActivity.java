/*
 * Shows a vertical list of expenses with an up arrow and an options menu offering search and two
 * sort entries. onCreate inflates the layout, binds the views, sets up the action bar and then
 * gives the recycler a linear layout manager and an ExpensesListAdapter. bindView has to run
 * before setRecyclerView, because setRecyclerView uses the recycler field that bindView fills.
 */
package app.welvotix.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.ExpensesListAdapter;

public class ExpencesListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expences_list);
        bindView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.expenses_ist);
        setRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the invoice-list search menu and renames its two generic actions to sort by name
        // and sort by date.
        getMenuInflater().inflate(R.menu.menu_search_invoice_list, menu);
        MenuItem actionOneItem = menu.findItem(R.id.action_one);
        MenuItem actionTwoItem = menu.findItem(R.id.action_two);
        actionOneItem.setTitle(R.string.short_by_name);
        actionTwoItem.setTitle(R.string.short_date);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                TextUtils.isEmpty(s);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key, and returning true tells the framework that
        // navigation was handled.
        onBackPressed();
        return true;
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new ExpensesListAdapter(this));
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycler);
        tvNoData = findViewById(R.id.tv_no_data);
    }
}
