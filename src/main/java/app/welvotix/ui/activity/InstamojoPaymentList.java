/*
 * Shows payment records for a chosen date range and lets the user link a payment that has no
 * invoice to one. The range comes from a radio dialog. Positions 0 and 1 take the current or
 * previous month from Helper. Position 2 opens a From picker and then a To picker, which report
 * back through onDateSet. Each completed range updates the header text and calls getList, whose
 * reply in onSuccess refills the adapter's list. The dates, download URL and file-name parts sit
 * in static fields, so every instance of this activity shares them and they outlive a single
 * screen.
 */
package app.welvotix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.AdapterInstamojoReport;
import app.welvotix.apirequest.DebtorDetailsReq;
import app.welvotix.apiresponse.data.InstamojoPayData;
import app.welvotix.apiresponse.res.InstamojoReportRes;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.RestClient;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;
import app.welvotix.utils.MyRadioViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Response;

public class InstamojoPaymentList extends BaseActivity implements IApiCallback, IRecyclerClickListener, DatePickerDialog.OnDateSetListener {

    private RecyclerView recyclerView;
    /**
     * onSuccess clears and refills this same list instance and then notifies the adapter that was
     * built with it, so the field is never reassigned.
     */
    private ArrayList<InstamojoPayData> mLists = new ArrayList<>();
    private AdapterInstamojoReport adapter;
    private View viewNoData;
    /**
     * Index of the last radio choice: 0 is the current month, 1 the last month, 2 a custom range.
     */
    private int position;
    private TextView tvShowDate;
    private View mTvShowDate;

    private static String startDate, endDate, customerName, pdfTitle = "", userName = "", INVOICE_URL;
    private AlertDialog alert = null;
    /**
     * Holds "1" while the From date is awaited and "2" once it is picked, so onDateSet knows which
     * end of the range a picked date sets.
     */
    private static String selectDate;
    private FromDatePickerDialog fromDatePickerDialog;
    private ToDatePickerDialog toDatePickerDialog;


    private static String calledMethodName, baseUrl;
    private String called;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. On RESULT_OK it keeps the chosen folder's URI and takes persistable
     * read and write permission so access survives restarts, then starts a DownloadTask for
     * baseUrl named calledMethodName plus the current time in millis; a cancelled picker does
     * nothing.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    new DownloadTask(InstamojoPaymentList.this, getResources().getString(R.string.instamojo_payment_report), InstamojoPaymentList.baseUrl,
                            InstamojoPaymentList.calledMethodName + Helper.getTimeInMillis(), pdfTitle, getSupportFragmentManager());
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instamojo_payment_list);

        // Must run first, since everything below touches the bound views.
        bindView();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.instamojo_payment_report);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        // The pickers have to exist before getData, because position 2 shows fromDatePickerDialog
        // straight away.
        setFromDatePickerDialog();
        called = getIntent().getStringExtra("called");
        // The screen opens on the current month's range and requests its list.
        getData(0);

        setRecyleview();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        // The shared download menu also carries an add option, which this screen hides; only the
        // download item is handled.
        menu.findItem(R.id.addProductOption).setVisible(false);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.downloadOption) {
            downLoadDebtorReports();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setRecyleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterInstamojoReport(this, mLists, this);
        recyclerView.setAdapter(adapter);
        // onSuccess uses notifyDataSetChanged, which reaches this onChanged, so the empty-state
        // view follows every reload.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The progress dialog shown here is dismissed in onSuccess or onFailure; the reply is matched
     * in onSuccess by the id payment_report_list.
     */
    private void getList() {
        progressDialog.show();
        DebtorDetailsReq req = new DebtorDetailsReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        ApiCall.getInstance().getpayementReportList(req, this);
    }

    /**
     * The bottom sheet gets the range as stored and the "called" extra from the launching intent.
     */
    private void downLoadDebtorReports() {
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putString("called", called);
        DownloadBottomSheet sheet = new DownloadBottomSheet();
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), sheet.getTag());

    }

    /**
     * Overwrites startDate and endDate with their encoded forms, then builds the URL as base +
     * user id + company id + start + end joined by "/", with spaces stripped.
     */
    private void downLoadDebtorReports1() {
        calledMethodName = "DebtorReport";
        pdfTitle = getResources().getString(R.string.download);
        startDate = Helper.encodeString(startDate);
        endDate = Helper.encodeString(endDate);
        Helper.encodeString(userName);
        baseUrl = RestClient.BASE_URL_PAYMENTREPORT + Helper.encodeString(preferences.getUserId()) + "/" + Helper.encodeString(preferences.getCompanyId()) + "/" + startDate + "/" + endDate;
        baseUrl = baseUrl.replace(" ", "");
        download();
    }


    /**
     * On Android 11 (API 30) and up the URL is opened through Helper.openUrl. Below that the user
     * first picks a folder, and startForResult then starts the download.
     */
    private void download() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Helper.openUrl(this, baseUrl);
        } else {
            launchBaseDirectoryPicker();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grant ends true only if every result was granted; an empty grantResults array leaves it
        // false.
        boolean grant = false;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                grant = false;
                break;
            } else {
                grant = true;
            }
        }
        if (grant) {
            downLoadDebtorReports();
        }
    }

    private void onClicked(View view) {
        if (view.getId() == R.id.tv_show_date) {
            callDate();
        }
    }

    private void callDate() {
        alert = Helper.initDialog(this);
        View broadcastDailog = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        // The chosen radio index goes straight to getData, which applies the range.
        new MyRadioViewHolder(this, broadcastDailog, alert, new MyRadioViewHolder.OnRadioButtonClicked() {
            @Override
            public void onChecked(int position)
            {
                getData(position);

            }
        });
        alert.setView(broadcastDailog);
        alert.show();
    }

    /**
     * Both pickers open on today's date.
     */
    private void setFromDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = new FromDatePickerDialog(this, this, year, month, day);
        toDatePickerDialog = new ToDatePickerDialog(this, this, year, month, day);
    }

    /**
     * Example: position 1 passes Helper.getLastMonthStartEndDate to setDates, which updates the
     * header and requests the list. Position 2 only shows the From picker, and the request waits
     * for onDateSet. selectDate is reset to "1" on every call, so a custom range always starts
     * with its From date.
     */
    public void getData(int position) {
        this.position = position;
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

    @Override
    public void onSuccess(String requestId, Object response) {
        progressDialog.dismiss();
        if (requestId.equals("payment_report_list")) {
            Response<InstamojoReportRes> value = (Response<InstamojoReportRes>) response;
            // errorCode "0" marks success; an unsuccessful HTTP reply or any other code leaves the
            // current list untouched.
            if (value.isSuccessful() && value.body().getErrorCode().equals("0")) {
                mLists.clear();
                mLists.addAll(value.body().getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * dates is expected as [start, end].
     */
    private void setDates(String[] dates) 
    {
            startDate = dates[0];
            endDate = dates[1]; 
        setDateTimeline();
        getList();
    }

    private void setDateTimeline() {

        tvShowDate.setText(Helper.changeDateFormate(startDate) + " To "+ Helper.changeDateFormate(endDate));

    }

    /**
     * A failed request leaves the previous list on screen.
     */
    @Override
    public void onFailure(String requestId) {
        progressDialog.dismiss();
    }

    /**
     * position here is an action tag, not a list index, and only "1" is handled. A payment with an
     * invoice id only gets a toast. Otherwise the payment's id is sent to
     * UnMappedInvoiceListActivity under request code 1010.
     */
    @Override
    public void onRecyclerClick(Object position, Object response) {
        if (position.equals("1")) {
            InstamojoPayData data =(InstamojoPayData) response;

            if(!TextUtils.isEmpty(data.getInvoiceId()))
            {
               showToast("Invoice is already mapped");
            }else {
                Intent i = new Intent(this, UnMappedInvoiceListActivity.class);
                i.putExtra("transaction_id",data.getId());
                startActivityForResult(i, 1010);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful mapping the activity restarts with its own intent, so the list
        // reloads, and the range goes back to the current month through getData(0).
        if(requestCode==1010 && resultCode==Activity.RESULT_OK)
        {
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Trace: the first call, with "1", sets startDate, shows the To picker and switches to
        // "2". The second call sets endDate, refreshes the header and fetches. The first block
        // never changes selectDate, so both checks see the same value.
        if (selectDate.equals("1")) {
            startDate = Helper.getFinalDate(year, month, dayOfMonth);
        } else {
            endDate = Helper.getFinalDate(year, month, dayOfMonth);
            setDateTimeline();
            getList();
        }
        if (selectDate.equals("1")) {
            toDatePickerDialog.setCustomTitle(Helper.getFromText(this, getString(R.string.to)));
            toDatePickerDialog.show();
            selectDate = "2";
        }
        

    }

    private void bindView() 
    {
        recyclerView = findViewById(R.id.recycle_view);
        tvShowDate = findViewById(R.id.tv_show_date);
        viewNoData = findViewById(R.id.li_no_data);
        // Same view as tvShowDate, kept as a plain View for the click listener.
        mTvShowDate = findViewById(R.id.tv_show_date);
        mTvShowDate.setOnClickListener(v -> {onClicked(v);});
    }

}
