/*
 * Shows a date-ranged report of the kind named by the "type" intent extra, lists its rows in a
 * searchable list with a total, and lets the user download it. The range comes from a radio
 * dialog: current month and last month come from Helper, while a custom range chains a from-picker
 * and a to-picker through onDateSet. Once both dates are set, getdataValues sends a request, and
 * the reply arrives in onSuccess, which refills arrayList and shows the total. Downloading builds
 * a URL from the same type, ids and dates, then either opens it directly or first asks for a
 * folder and hands the URL to DownloadTask. type, baseUrl, pdfTitle, startDate, endDate and
 * selectDate are static, so every instance of this screen shares them.
 */
package app.welvotix.ui.activity.report;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.ReportingAdapter;
import app.welvotix.apirequest.TaxRequest;
import app.welvotix.apiresponse.data.ReportingDetail;
import app.welvotix.apiresponse.res.ReportingRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Response;

public class ReportActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, IApiCallback {

    private RecyclerView recyclerView;
    private static String type;
    private static String baseUrl;
    private static String pdfTitle = "";
    private TextView tvTotal;
    private RelativeLayout total_Display;
    private String userid, companyid;
    /**
     * Range bounds as produced by Helper or Helper.getFinalDate; they are sent unchanged in the
     * request and joined into download URLs.
     */
    private static String startDate, endDate;
    private TextView tv_displaydate;
    /**
     * Custom-range step flag: "1" means the next onDateSet result is the start date and "2" means
     * it is the end date.
     */
    private static String selectDate;
    private LinearLayout viewNoData;
    private ReportingAdapter adapter;
    private View mReportMonthlayout;
    private static final String TAG = "ReportActivity";


    private ToDatePickerDialog toDatePickerDialog;
    private FromDatePickerDialog fromDatePickerDialog;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced; its size decides whether the download menu does anything.
     */
    private ArrayList<ReportingDetail> arrayList = new ArrayList<>();

    public AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting);

        bindView();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(ReportActivity.this, R.color.colorPrimaryDark)));
        // type is both the toolbar title and the key that getdataValues and downloadReport compare
        // with report string resources to choose an endpoint.
        type = getIntent().getStringExtra("type");
        Objects.requireNonNull(ReportActivity.this.getSupportActionBar()).setTitle(type);

        // The total stays hidden until a response with error code "0" fills it.
        tvTotal.setVisibility(View.GONE);

        // The adapter must exist before passPostion(0) loads data, since onSuccess notifies it;
        // the pickers are built before the user can open the custom-range step.
        setRecyclerView();
        setFromDatePickerDialog();
        // Position 0 loads the current month as soon as the screen opens.
        passPostion(0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_report, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query is passed as "" so the adapter's filter is cleared.
                if (TextUtils.isEmpty(newText)) {
                    adapter.search("");
                } else {
                    adapter.search(newText);
                }
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.reportdownload:

                // The download runs only when at least one row has been loaded; otherwise a "data
                // not found" toast is shown.
                if (arrayList.size() >= 1) {
                    pdfTitle = getResources().getString(R.string.download);
                    downloadReport();
                } else
                    Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void downloadReport() {
        userid = AppSharedPreferences.getInstance(ReportActivity.this).getUserId();
        companyid = AppSharedPreferences.getInstance(this).getCompanyId();
        // Customer, product and expense reports put the raw ids and dates into the path, e.g.
        // BASE_URL_REPORTCUSTOMER + "u1/c1/" + startDate + "/" + endDate.
        if (type.equals(getResources().getString(R.string.sales_by_customer))) {
            baseUrl = RestClient.BASE_URL_REPORTCUSTOMER + userid + "/" + companyid + "/" + startDate + "/" + endDate;
        } else if (type.equals(getResources().getString(R.string.sales_by_product))) {
            baseUrl = RestClient.BASE_URL_REPORTPRODUCT + userid + "/" + companyid + "/" + startDate + "/" + endDate;
        } else if (type.equals(getResources().getString(R.string.expense_reports))) {
            baseUrl = RestClient.BASE_URL_REPORTEXPENSES + userid + "/" + companyid + "/" + startDate + "/" + endDate;
        } else if (type.equals(getResources().getString(R.string.quotation_report))) {
            // Quotation and purchase reports encode each path segment as UTF-8 Base64 before
            // joining them in the same user/company/start/end order.
            String start = null,
                    end = null,
                    user = null,
                    company = null;
            try {
                start = Base64.encodeToString(startDate.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                end = Base64.encodeToString(endDate.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                user = Base64.encodeToString(userid.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                company = Base64.encodeToString(companyid.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            baseUrl = RestClient.BASE_URL_QUOTATION_REPORT + user + "/" + company + "/" + start + "/" + end;
        } else if (type.equals(getResources().getString(R.string.purchase_reports))) {
            String start = null,
                    end = null,
                    user = null,
                    company = null;
            try {
                start = Base64.encodeToString(startDate.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                end = Base64.encodeToString(endDate.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                user = Base64.encodeToString(userid.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                company = Base64.encodeToString(companyid.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            baseUrl = RestClient.BASE_URL_REPORTPURCHASE + user + "/" + company + "/" + start + "/" + end;
        }

        // All spaces are stripped from the finished URL before it is used.
        baseUrl = baseUrl.replace(" ", "");
        Log.d("mydownloadurl", baseUrl);
        // On Android 11 (API 30) and above the URL is opened through Helper; older versions first
        // ask the user to pick a folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Helper.openUrl(this, baseUrl);
        } else {
            launchBaseDirectoryPicker();
        }
    }

    /* Below Android 11: pick a folder, then download the report into it */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The chosen tree URI is stored on DownloadTask before the task is built, and
                    // the persistable read/write grant keeps access to that folder after this
                    // activity is gone.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData()
                            , Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The saved file name is the report type followed by Helper.getTimeInMillis().
                    new DownloadTask(
                            this,
                            type,
                            baseUrl,
                            type + Helper.getTimeInMillis(),
                            pdfTitle,
                            getSupportFragmentManager());
                }
            }
    );

    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ReportingAdapter(this, arrayList);
        // notifyDataSetChanged triggers onChanged, which shows the no-data view when the adapter
        // reports zero items and hides it otherwise.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When allgranted is true, the download is retried with the current type and dates.
        if (allgranted) {
            downloadReport();
        }
    }

    private void getdataValues() {
        TaxRequest request = new TaxRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // The dialog is shown before dispatch and closed in onSuccess or onFailure; for quotation
        // or unmatched types no request is sent, so it is dismissed at once.
        progressDialog.show();
        if (type.equals(getResources().getString(R.string.sales_by_customer))) {
            ApiCall.getInstance().getSaleCustomerReport(request, this);
        } else if (type.equals(getResources().getString(R.string.sales_by_product))) {
            ApiCall.getInstance().getSaleProductReport(request, this);
        } else if (type.equals(getResources().getString(R.string.expense_reports))) {
            ApiCall.getInstance().getExpenseReport(request, this);
        } else if (type.equals(getResources().getString(R.string.purchase_reports))) {
            ApiCall.getInstance().getPurchaseReport(request, this);
        } else if (type.equals(getResources().getString(R.string.quotation_report))) {
            progressDialog.dismiss();
        } else {
            progressDialog.dismiss();
        }
    }


    /**
     * Returns without navigating when Helper reports no network; CLEAR_TOP brings back an existing
     * instance of the target from the back stack.
     */
    private void callIntent(Class aClass) {
        if (!Helper.isNetworkConnected(this))
            return;

        Intent intent = new Intent(this, aClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setFromDatePickerDialog() {

        // Both pickers open on today's date.
        final Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR);
        int curMonth = c.get(Calendar.MONTH);
        int curDay = c.get(Calendar.DAY_OF_MONTH);

        fromDatePickerDialog = new FromDatePickerDialog(this, this, curYear, curMonth, curDay);
        toDatePickerDialog = new ToDatePickerDialog(this, this, curYear, curMonth, curDay);
    }

    private void selectDate() {
        alert = Helper.initDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        // The chosen radio index is sent to passPostion: 0 for the current month, 1 for last
        // month, 2 for a custom range.
        new MyRadioViewHolder(this, view, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int position) {
                passPostion(position);
            }
        });
        alert.setView(view);
        alert.show();
    }

    private void passPostion(int position) {
        // Resetting to "1" makes a custom range always start with the from date, even after an
        // earlier range left the flag at "2".
        selectDate = "1";
        if (position == 2) {
            fromDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.from)));
            fromDatePickerDialog.show();
        } else if (position == 0) {
            setDates(Helper.getCurrentMonthStartEndDate());
        } else if (position == 1) {
            setDates(Helper.getLastMonthStartEndDate());
        }
    }

    /**
     * Expects at least two entries, start at index 0 and end at index 1; the label shows both
     * through Helper.changeDateFormate joined by " To ", and then the report is fetched.
     */
    private void setDates(String dates[]) {
        startDate = dates[0];
        endDate = dates[1];
        tv_displaydate.setText(Helper.changeDateFormate(startDate) + " To " + Helper.changeDateFormate(endDate));
        getdataValues();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Custom range trace: with the flag at "1", the first call stores startDate, opens the
        // to-picker and sets the flag to "2"; the second call stores endDate and fetches the
        // report.
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            getdataValues();
        }
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
    }

    @Override
    public void onSuccess(String header, Object response) {
        progressDialog.dismiss();
        // ApiCall delivers the Retrofit response as Object, so it is cast back to
        // Response<ReportingRes>.
        Response<ReportingRes> listResponse = (Response<ReportingRes>) response;
        if (listResponse.isSuccessful()) {
            // Only error code "0" replaces the rows and total; any other code leaves the previous
            // list and total in place.
            if (listResponse.body().getErrorCode().equals("0")) {
                tvTotal.setText(getString(R.string.total, ((Response<ReportingRes>) response).body().getData().getTotal()));
                tvTotal.setVisibility(View.VISIBLE);
                arrayList.clear();
                arrayList.addAll(listResponse.body().getData().getDetail());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
    }

    private void bindView() {
        tv_displaydate = findViewById(R.id.tv_month_report);
        recyclerView = findViewById(R.id.recycler);
        viewNoData = findViewById(R.id.li_no_data);
        tvTotal = findViewById(R.id.tv_total);
        total_Display = findViewById(R.id.layout_total_diss);
        mReportMonthlayout = findViewById(R.id.report_monthLayout);

        // Tapping the month row opens the range dialog, which is the only way to change the dates
        // after the first load.
        mReportMonthlayout.setOnClickListener(v -> selectDate());
    }
}
