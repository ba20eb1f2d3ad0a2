/*
 * Shows the GSTR-2A reports fetched from the server, lets the user download one as an Excel file,
 * and lets the user start generating a new one. onCreate binds the views and calls setRecycleView,
 * which requests the report list and attaches an adapter over mList. onSuccess appends the
 * "get_report" rows to mList and notifies the adapter, and the adapter's observer switches the
 * empty-state text on or off. Tapping a row goes through onRecyclerClick to download, which stores
 * INVOICE_URL and title where the folder-picker callback can reuse them. The generate button opens
 * GSTR2PopUp only on the enterprise plan, and that dialog reports "success" back here to relaunch
 * the activity.
 */
package app.welvotix.ui.activity.gatr2a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.GSTR2Adapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.GSTR2Data;
import app.welvotix.apiresponse.res.GSTRReportResponse;
import app.welvotix.downloadfilehelper.DownloadTask;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class GSTR2AActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {
    private static final String TAG = GSTR2AActivity.class.getName();
    private List<GSTR2Data> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private GSTR2Adapter adapter;
    private String period;
    private TextView tvNodata;
    private String createdOn;
    String INVOICE_URL;
    String title;
    /**
     * Receives the result of the document-tree picker started by launchBaseDirectoryPicker. On
     * RESULT_OK the chosen tree URI goes into DownloadTask's static field and keeps read/write
     * permission, then a DownloadTask starts with the current INVOICE_URL and title. Those two
     * fields must already be set by download before the picker returns.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // requireNonNull throws if an OK result comes back without an Intent.
                    DownloadTask.baseDocumentTreeUri = Objects.requireNonNull(result.getData()).getData();
                    getContentResolver().takePersistableUriPermission(result.getData().getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    new DownloadTask(GSTR2AActivity.this, getResources().getString(R.string.invoice), INVOICE_URL, title, title);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gstr2a);
        bindView();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gstr2a_report);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        setRecycleView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Only the enterprise plan opens the generation dialog; any other plan gets the upgrade prompt
     * instead.
     */
    private void onClicked(View view) {
        if (isEnterprisePlan()) {
            GSTR2PopUp d = GSTR2PopUp.newInstance("", "");
            d.show(getSupportFragmentManager(), d.getTag());
        } else {
            upgradePlanAlert();
        }
    }

    /**
     * The report request is sent before the adapter exists. onSuccess calls
     * adapter.notifyDataSetChanged, so the response must arrive after this method has finished.
     */
    private void setRecycleView() {
        getReports();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GSTR2Adapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        /**
         * show the empty-state text whenever the adapter's data changes
         */
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so only full notifyDataSetChanged calls, like the one
            // in onSuccess, update tvNodata. Until the first change, tvNodata keeps the visibility
            // set by the layout.
            @Override
            public void onChanged() {
                super.onChanged();

                if (adapter.getItemCount() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The progress dialog shown here is dismissed in onSuccess or onFailure.
     */
    private void getReports() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        Log.d(TAG, "getReports: " + new Gson().toJson(request));
        ApiCall.getInstance().getGSTR2Report(request, this);
    }

    /**
     * For month "M", the URL is the GSTR-2A download base followed by "userId/companyId/M/gstin",
     * and the file is saved as "excel_report_M.xlsx". INVOICE_URL and title stay in fields so the
     * picker callback can start the same download again.
     */
    private void download(String month, String createdDate) {
        INVOICE_URL = RestClient.BASE_URL_GSTR2ADOWNLOAD + preferences.getUserId() + "/" + preferences.getCompanyId() + "/" + month + "/" + preferences.getCompanyGstin();
        title = "excel_report_" + month;
        downloadFile(INVOICE_URL, title + ".xlsx", 1);
    }

    public void launchBaseDirectoryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startForResult.launch(intent);
    }

    /**
     * Type "success" comes from GSTR2PopUp after the OTP is verified. finish followed by
     * startActivity(getIntent()) relaunches this screen, so the report list is fetched again. For
     * "get_report", rows are appended only when the HTTP call succeeded and the error code is "0".
     * Any other code leaves the list and the empty-state text unchanged.
     */
    @Override
    public void onSuccess(String type, Object response) {
        if (type.equals("success")) {
            finish();
            startActivity(getIntent());
        }
        progressDialog.dismiss();
        if (type.equals("get_report")) {
            Response<GSTRReportResponse> response1 = (Response<GSTRReportResponse>) response;
            if (response1.isSuccessful()) {
                if (response1.body().getErrorCode().equals("0")) {
                    mList.addAll(response1.body().getData().getGstr2aData());
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: " + error);
    }


    /**
     * The tapped row's GSTR2Data arrives in the second argument; its return period becomes the
     * month part of the download URL.
     */
    @Override
    public void onRecyclerClick(Object item, Object type) {
        GSTR2Data data = (GSTR2Data) type;
        period = data.getReturnPeriod();
        createdOn = data.getCreatedAt();
        download(period, createdOn);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycleview);
        tvNodata = findViewById(R.id.tv_nodata);
        (findViewById(R.id.btn_generate)).setOnClickListener(this::onClicked);
    }
}
