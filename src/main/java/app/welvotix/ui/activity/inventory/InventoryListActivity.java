/*
 * Lists inventory records for a date range in a paged RecyclerView. It fetches pages of ten
 * through ApiCall and appends each successful page to arrayList, which the adapter displays. The
 * range starts as the current month and can be replaced by the picker flow or by a filter result.
 * Search text, a refresh reply from the product screen or a filter result resets paging through
 * clearData before fetching again. Scrolling to the bottom advances offset by one page, and
 * onFailure steps it back so the same page is requested again; the download action passes the
 * current range to a bottom sheet.
 */
package app.welvotix.ui.activity.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.InventoryAdapter;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.InventoryData;
import app.welvotix.apiresponse.res.InventoryListResp;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.product.ProductDetail;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.mUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

public class InventoryListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private static final String TAG = "app.welvotix.ui.activity.inventory.InventoryListActivity";
    RecyclerView recyclerView;
    LinearLayout layoutNoData;
    ProgressBar progressBar;
    EditText searchET;
    private String called;
    private View clearSearch;
    private RadioGroup radioGroup;
    private String valueInOut;
    private InventoryAdapter adapter;
    /**
     * Page size sent with every request, and the threshold onSuccess uses to decide whether
     * another page may exist.
     */
    private final int limit = 10;
    private static final int MenuItem_FilterId = 1010;
    /**
     * Static, so these values belong to the class rather than to one activity instance; selectDate
     * is "1" while the next picked date is the start and "2" while it is the end.
     */
    private static String selectDate, startDate, endDate;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;
    /**
     * Main-thread handler that debounces search input; onDestroy removes its pending callback.
     */
    private final Handler handler = new Handler();
    /**
     * Compared with error codes in onSuccess and with the action type and picker state elsewhere.
     */
    private String zero = "0";
    private String one = "1";

    private ArrayList<InventoryData> arrayList = new ArrayList<>();

    private AlertDialog alert = null;
    /**
     * Number of records to skip in the next request, moved in steps of limit.
     */
    private int offset = 0;
    /**
     * Cleared once a page comes back shorter than limit, which stops scroll-triggered loads until
     * clearData sets it again.
     */
    private boolean loadMore = true;

    private Menu menu;
    @SuppressLint("NotifyDataSetChanged")
    private final Runnable runnable = () -> {
        clearData();
        getInventoryList();
    };
    /**
     * Registered as a field initializer, which meets the rule that result launchers be registered
     * before the activity starts; the adapter and product clicks launch through it.
     */
    private final ActivityResultLauncher<Intent> intentResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // Only a RESULT_OK reply carrying refresh=true reloads the list; any other
                        // outcome keeps the current pages.
                        boolean b = data.getBooleanExtra("refresh", false);
                        if (b) {
                            clearData();
                            getInventoryList();
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_list);

        recyclerView = findViewById(R.id.invt_recycler);
        layoutNoData = findViewById(R.id.li_i_no_data);
        progressBar = findViewById(R.id.i_progressBarProduct);
        searchET = findViewById(R.id.searchET);
        clearSearch = findViewById(R.id.clearSearch);

        radioGroup = findViewById(R.id.rgFilter);
        radioGroup.check(R.id.rbAll);

        clearSearch.setOnClickListener(view -> searchET.setText(""));
        arrayList.clear();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.inventory_list);

        called = getIntent().getStringExtra("called");
        if (!TextUtils.isEmpty(called)) {
            getSupportActionBar().setTitle(called);
        }

        // The first request goes out through getData(0) before setRecyleView creates the adapter,
        // so that request shows the inline progress bar and not the dialog.
        setFromDatePickerDialog();
        setRecyleView();

        setPagination();
        filterListener();
    }

    private void setPagination() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new page is requested only when more may exist, the list cannot scroll further
                // down, scrolling has stopped and no load is showing; e.g. after the first page,
                // offset moves from 0 to 10.
                if (loadMore) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (progressBar.getVisibility() != View.VISIBLE) {
                                offset += limit;
                                getInventoryList();
                            }

                        }
                    }
                }
            }
        });
    }

    private void setFromDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, date);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, date);
        getData(0);

    }

    /*method to get the range of dates based on the dialog choice*/
    private void getData(int pos) {
        // Resets the picker state so onDateSet treats the next pick as the start date. Position 0
        // loads the current month, 1 the previous month, and 2 asks for a custom range through the
        // two pickers.
        selectDate = one;
        switch (pos) {
            case 0:
                String[] currentDates = Helper.getCurrentMonthStartEndDate();
                setDates(currentDates);
                break;
            case 1:
                String[] lastDates = Helper.getLastMonthStartEndDate();
                setDates(lastDates);
                break;
            case 2:
                fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
                fromDatePickerDialog.show();
                break;
        }
    }

    private void setDates(String[] dates) {
        // dates must hold the start at index 0 and the end at index 1; the request goes out at
        // once with the existing offset.
        startDate = dates[0];
        endDate = dates[1];
        getInventoryList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report, menu);
        // Search and both filter items start hidden; the menu is kept so filterListener can switch
        // the filter items later.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_clear_filter).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.support:
                mUtils.supportWhatsApp(this);
                break;
            case R.id.action_filter:
                FilterBottomSheetDialog.Companion.newInstance("credit_note").show(getSupportFragmentManager(), "");
                break;
            case R.id.reportdownload:
                // Download is offered only when rows are loaded; otherwise a no-data message is
                // shown.
                if (adapter.getItemCount() > 0)
                    downLoadDebtorReports();
                else
                    showSnackBar(getResources().getString(R.string.no_data));
                break;

        }
        // Returns true for every item, including unhandled ones, without calling the superclass.
        return true;
    }

    /**
     * Passes the current range and the inventory report title to DownloadBottomSheet as its
     * arguments.
     */
    private void downLoadDebtorReports() {
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called", getString(R.string.inventory_reports));
        Log.d(TAG, "downLoadReports: full data " + new Gson().toJson(bundle));
        DownloadBottomSheet downloadBottomSheet = new DownloadBottomSheet();
        downloadBottomSheet.setArguments(bundle);
        downloadBottomSheet.show(getSupportFragmentManager(), downloadBottomSheet.getTag());
    }

    private void getInventoryList() {
        // An empty list shows the blocking dialog. An existing list, or a not-yet-created adapter,
        // shows the inline bar instead, and the scroll listener also treats that bar as the
        // in-flight flag.
        if (adapter != null && adapter.getItemCount() == 0) {
            progressDialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        TaxRequest taxRequest = new TaxRequest();
        taxRequest.setUserId(preferences.getUserId());
        taxRequest.setCompanyId(preferences.getCompanyId());
        taxRequest.setStartDate(startDate);
        taxRequest.setEndDate(endDate);
        // Offset and limit are sent as strings, and the search box text is sent as is, which is
        // empty when no search is active.
        taxRequest.setOffSetValue(String.valueOf(offset));
        taxRequest.setLimitValue(String.valueOf(limit));
        taxRequest.setSearchInput(searchET.getText().toString());
        // Results return through onSuccess or onFailure under the get_inventory_list name.
        ApiCall.getInstance().getInventoryList(taxRequest, this);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearData() {
        // Must run before a fresh fetch: onSuccess appends, so without this the new results would
        // follow the old rows.
        loadMore = true;
        offset = 0;
        arrayList.clear();
        adapter.notifyDataSetChanged();
    }

    private void setRecyleView() {
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearSearch.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Each keystroke cancels the pending search and schedules it again 500 ms later,
                // so only a pause in typing triggers a reload.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InventoryAdapter(intentResult, this, arrayList, recyclerView, this);
        // Every full-data change shows or hides the empty-state layout according to the adapter's
        // item count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    layoutNoData.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Linear search by product id; returns the first match, or null when none matches.
     */
    private InventoryData getSelected(String userId) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getProductId().equals(userId))
                return arrayList.get(i);
        }
        return null;
    }

    @Override
    public void onRecyclerClick(Object actionType, Object object) {
        // Action "1" opens product details for the clicked id; launching through intentResult lets
        // a refresh reply reload this list.
        if (actionType.equals(one)) {
            Intent intent = new Intent(this, ProductDetail.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", object.toString());
            intent.putExtra("from_inventory", true);
            intentResult.launch(intent);

        } else if (actionType.equals("2")) {
        }
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The first pick sets the start date and opens the end picker; the second pick sets the
        // end date and requests the list.
        if (selectDate.equals(one)) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            getInventoryList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(String apiName, Object object) {
        progressDialog.dismiss();
        progressBar.setVisibility(View.GONE);
        if (apiName.equals("get_inventory_list")) {
            Response<InventoryListResp> response = (Response<InventoryListResp>) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals(zero)) {
                    // A full page of 10 or more rows keeps loading enabled; e.g. 7 rows mean the
                    // last page has been reached.
                    loadMore = (response.body().getData().size() > limit - 1);
                    arrayList.addAll(response.body().getData());
                } else if (response.body().getErrorCode().equals(one)) {
                    // Error code "1" shows the server message and adds no rows.
                    showSnackBar(response.body().getErrorMsg());
                }
                // Notifies even when nothing was appended, so the observer can show the empty
                // layout.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showSnackBar(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String apiName) {
        progressDialog.dismiss();
        // A visible bar with offset at least one page means a scroll load failed, so offset is
        // stepped back; e.g. 20 becomes 10 and the next scroll asks for that page again.
        if (progressBar.getVisibility() == View.VISIBLE && offset >= limit)
            offset -= limit;
        progressBar.setVisibility(View.GONE);
        if (alert != null)
            alert.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted comes from the base class; when it is set, the report download proceeds.
        if (allgranted) {
            downLoadDebtorReports();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {

        }
    }

    private void filterListener() {
        // Listens for results under the FILTER_INVOICE key, which are delivered while this
        // activity is at least started.
        getSupportFragmentManager().setFragmentResultListener("FILTER_INVOICE", InventoryListActivity.this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (menu != null) {
                    // Once a filter is applied, the clear-filter item shows and the filter item
                    // hides.
                    menu.findItem(R.id.action_clear_filter).setVisible(true);
                    menu.findItem(R.id.action_filter).setVisible(false);
                }
                // Both keys are required; slashes in the returned dates are replaced with hyphens
                // before they are used.
                startDate = bundle.getString("START_DATE").replaceAll("/", "-");
                endDate = bundle.getString("END_DATE").replaceAll("/", "-");
                // Paging restarts from zero, so the new range replaces the current rows.
                clearData();
                getInventoryList();
            }
        });
    }
}
