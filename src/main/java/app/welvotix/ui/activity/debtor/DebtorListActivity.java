package app.welvotix.ui.activity.debtor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.welvotix.R;
import app.welvotix.adapter.DebtorAdapter;
import app.welvotix.apirequest.DebtorCreditorReq;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.apiresponse.res.DebtorRes;
import app.welvotix.databinding.ActivityDebtorListBinding;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.dialogs.DebterRemainingDialog;
import retrofit2.Response;

/**
 * The customers who still owe money, with what each owes and
 * the total. A row opens the debtor's profile; its menu records a payment against the unpaid
 * invoices (DebterRemainingDialog) or downloads the debtor report for this month.
 */
public class DebtorListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener, DebterRemainingDialog.OnCompleteListener {

    private ActivityDebtorListBinding b;
    private final ArrayList<DebtorData> list = new ArrayList<>();
    private DebtorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityDebtorListBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.debtor_report);
        }
        adapter = new DebtorAdapter(this, list, this);
        b.recycler.setAdapter(adapter);
        getInvoiceList();
    }

    /** Loads the debtors again; DebterRemainingDialog calls it after a payment. */
    public void getInvoiceList() {
        DebtorCreditorReq req = new DebtorCreditorReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        b.progressBarDebtor.setVisibility(View.VISIBLE);
        ApiCall.getInstance().getDebtorList(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        b.progressBarDebtor.setVisibility(View.GONE);
        if (!tag.equals("debtor_list")) return;
        Response<DebtorRes> r = (Response<DebtorRes>) response;
        if (!r.isSuccessful() || r.body() == null || !"0".equals(r.body().getErrorCode())) return;
        list.clear();
        double total = 0;
        for (DebtorData d : r.body().getData()) {
            list.add(d);
            total += Helper.stringToDouble(d.getDueBalance());
        }
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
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
        if (tag.equals("2")) {
            String[] month = Helper.getCurrentMonthStartEndDate();
            Bundle bundle = new Bundle();
            bundle.putString("start_date", month[0]);
            bundle.putString("end_date", month[1]);
            bundle.putString("called", getString(R.string.debtor_report));
            bundle.putString("name", (String) data);
            DownloadBottomSheet sheet = new DownloadBottomSheet();
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return;
        }
        DebtorData d = (DebtorData) data;
        if (tag.equals("1")) {
            if (preferences.getCustomerPemission() < 3) Helper.showPermisionMsg(this);
            else DebterRemainingDialog.newInstance(d.getSubInvoice(), d.getCustomerId()).show(getFragmentManager(), "remaining_dialog");
        } else if (tag.equals("3")) {
            Intent intent = new Intent(this, DebtorProfileActivity.class);
            intent.putExtra("username", d.getCompanyName());
            intent.putExtra("id", d.getCustomerId());
            intent.putExtra("type", "0");
            startActivityForResult(intent, 1010);
        }
    }

    @Override
    public void onComplete(String tag) {
        // The dialog has already reloaded the list through getInvoiceList().
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getInvoiceList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
