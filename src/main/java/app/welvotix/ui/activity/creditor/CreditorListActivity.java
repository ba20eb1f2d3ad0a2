/*
 * Fetches the company's creditor list, keeps only the vendors with a positive total, and sums
 * those totals for the footer. Row taps reach onRecyclerClick with a tag: "2" pays, "3" downloads,
 * and anything else opens the profile. Each way back, the pay dialog's onComplete or any activity
 * result, refetches the whole list so the amounts match the server.
 */
package app.welvotix.ui.activity.creditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.welvotix.R;
import app.welvotix.adapter.CreatorListAdapter;
import app.welvotix.apirequest.CreditorReq;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.res.CreditorListsResponse;
import app.welvotix.databinding.ActivityDebtorListBinding;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.dialogs.CreditorRemainingPayDialog;
import retrofit2.Response;

/**
 * The vendors the company still owes, with what is owed to each
 * and the total (the debtor list's layout). A row opens the creditor's profile; its menu pays the
 * unpaid purchases and expenses (CreditorRemainingPayDialog) or downloads this month's report.
 */
public class CreditorListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener, CreditorRemainingPayDialog.OnCompleteListener {

    private ActivityDebtorListBinding b;
    private final ArrayList<PurchaseExpensesDataLists> list = new ArrayList<>();
    private CreatorListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityDebtorListBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.creditor_report);
        }
        // The shared debtor layout's empty text is replaced with a creditor message.
        b.tvNoData.setText("You owe no vendor anything.");
        adapter = new CreatorListAdapter(this, list, this);
        b.recycler.setAdapter(adapter);
        getCreditorList();
    }

    private void getCreditorList() {
        CreditorReq req = new CreditorReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        b.progressBarDebtor.setVisibility(View.VISIBLE);
        ApiCall.getInstance().creditorLists(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        b.progressBarDebtor.setVisibility(View.GONE);
        // Replies under any other tag are ignored once the spinner is hidden.
        if (!tag.equals("creditor_list")) return;
        Response<CreditorListsResponse> r = (Response<CreditorListsResponse>) response;
        if (!r.isSuccessful() || r.body() == null || r.body().getData() == null) return;
        list.clear();
        double total = 0;
        for (PurchaseExpensesDataLists d : r.body().getData()) {
            // Vendors with a zero or negative total are dropped from both the rows and the total;
            // e.g. totals 500, 0 and -20 give one row and a total of 500.00.
            if (d.getTotalAmount() <= 0) continue;
            list.add(d);
            total += d.getTotalAmount();
        }
        adapter.notifyDataSetChanged();
        // The total is formatted to two decimals in the default locale before it goes into the
        // total string.
        b.tvTotal.setText(getString(R.string.total, String.format("%.2f", total)));
        b.liNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        b.progressBarDebtor.setVisibility(View.GONE);
        showToast(msg);
    }

    @Override
    public void onRecyclerClick(Object tag, Object data) {
        PurchaseExpensesDataLists d = (PurchaseExpensesDataLists) data;
        if (tag.equals("2")) {
            // Paying needs vendor permission level 3 or more; below that, only the permission
            // message appears.
            if (preferences.getVendorPemission() < 3) Helper.showPermisionMsg(this);
            else CreditorRemainingPayDialog.newInstance(d).show(getFragmentManager(), "remaining_dialog");
        } else if (tag.equals("3")) {
            // The download covers the current month; the report type and vendor name go to the
            // sheet as arguments.
            String[] month = Helper.getCurrentMonthStartEndDate();
            Bundle bundle = new Bundle();
            bundle.putString("start_date", month[0]);
            bundle.putString("end_date", month[1]);
            bundle.putString("called", getString(R.string.creditor_report));
            bundle.putString("name", d.getVendorName());
            DownloadBottomSheet sheet = new DownloadBottomSheet();
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        } else {
            Intent intent = new Intent(this, CreditorProfileActivity.class);
            intent.putExtra("username", d.getVendorName());
            // The row travels as JSON under "data", with its vendor name under "username"; any
            // result that comes back, whatever its code, reloads the list.
            intent.putExtra("data", new Gson().toJson(d));
            startActivityForResult(intent, 1010);
        }
    }

    @Override
    public void onComplete(String tag) {
        getCreditorList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request or result code, so even a cancelled profile visit
        // refreshes the list.
        getCreditorList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
