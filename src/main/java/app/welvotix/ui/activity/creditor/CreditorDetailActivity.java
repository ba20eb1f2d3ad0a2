/*
 * Decodes the creditor from the "data" JSON extra and uses its vendor name both as the title and
 * as the key for the detail request. onCreate starts two requests: the company's payment modes,
 * and getData's detail fetch for the current month. Their replies arrive in onSuccess by tag, and
 * paymentModes is filled from the first and passed to the edit sheet. A delete goes through
 * creditorPaidDelete and, like an edit, ends in showMSg, which sets the result and then reloads.
 */
package app.welvotix.ui.activity.creditor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.adapter.CreditorDetailsAdapter;
import app.welvotix.apirequest.BahiKhataReq;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CreditorReq;
import app.welvotix.apiresponse.data.CreditorData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.PurchaseExpensesDataLists;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.CreditorDetailsResponse;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.databinding.ActivityDebtorDetailsBinding;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.debtor.DebtorUpdatePaymentBottomSheetDialog;
import retrofit2.Response;

/**
 * Every purchase, expense, debit note and payment of one
 * creditor this month (the debtor details layout), from the "data" extra that
 * CreditorProfileActivity passes. A payment row can be edited (DebtorUpdatePaymentBottomSheetDialog,
 * which reports through showMSg) or deleted; the screen returns RESULT_OK after a change.
 */
public class CreditorDetailActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private ActivityDebtorDetailsBinding b;
    private final ArrayList<CreditorData> list = new ArrayList<>();
    private final ArrayList<String> paymentModes = new ArrayList<>();
    private CreditorDetailsAdapter adapter;
    private String vendorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityDebtorDetailsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Gson returns null for a null extra, so a missing "data" gives an empty vendor name
        // instead of a crash.
        PurchaseExpensesDataLists data = new Gson().fromJson(getIntent().getStringExtra("data"), PurchaseExpensesDataLists.class);
        vendorName = data == null ? "" : data.getVendorName();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(vendorName);
        }
        adapter = new CreditorDetailsAdapter(this, this, list, false);
        b.recycleViewDebtor.setAdapter(adapter);
        BaseRequest modes = new BaseRequest();
        modes.setUserId(preferences.getUserId());
        modes.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(modes, this);
        getData();
    }

    private void getData() {
        // month holds the current month's start and end dates at index 0 and 1; they both label
        // the range and bound the request.
        String[] month = Helper.getCurrentMonthStartEndDate();
        b.tvShowDate.setText(Helper.changeDateFormate(month[0]) + " - " + Helper.changeDateFormate(month[1]));
        CreditorReq req = new CreditorReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setStartDate(month[0]);
        req.setEndDate(month[1]);
        req.setVendorName(vendorName);
        // The progress view is hidden by either callback, including the payment-mode reply.
        b.progressView.setVisibility(View.VISIBLE);
        ApiCall.getInstance().getCreditorData(req, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        b.progressView.setVisibility(View.GONE);
        if (tag.equals("creditor_details")) {
            Response<CreditorDetailsResponse> r = (Response<CreditorDetailsResponse>) response;
            // Any failure or a code other than "0" keeps the old rows and opening balance.
            if (!r.isSuccessful() || r.body() == null || !"0".equals(r.body().getErrorCode())) return;
            list.clear();
            list.addAll(r.body().getData());
            adapter.notifyDataSetChanged();
            b.tvBalOpening.setText(getString(R.string.rs1, Helper.isNUllValue(r.body().getOpeningBanalce())));
            // The no-data view follows the refreshed list, so a month with no entries shows it.
            b.liNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (tag.equals("payment_mode")) {
            Response<PaymentModeResponse> r = (Response<PaymentModeResponse>) response;
            if (!r.isSuccessful() || r.body() == null || r.body().getData() == null) return;
            paymentModes.clear();
            List<PaymentModeData> data = r.body().getData();
            for (PaymentModeData d : data) paymentModes.add(d.getTitle());
        } else if (tag.equals("deleted")) {
            Response<BasicResponse> r = (Response<BasicResponse>) response;
            // The delete reply goes through showMSg, so confirming it reloads the month just as an
            // edit does.
            if (r.isSuccessful() && r.body() != null) showMSg(r.body().getErrorMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        b.progressView.setVisibility(View.GONE);
        showToast(msg);
    }

    @Override
    public void onRecyclerClick(Object action, Object value) {
        CreditorData item = (CreditorData) value;
        // Tags "3" and "4" both open the edit sheet with the row, "5" asks for confirmation before
        // deleting, and other tags are ignored.
        if (action.equals("3") || action.equals("4")) {
            DebtorUpdatePaymentBottomSheetDialog.newInstance(item, null, paymentModes).show(getSupportFragmentManager(), "");
        } else if (action.equals("5")) {
            new AlertDialog.Builder(this).setMessage(R.string.delete_msg)
                    .setPositiveButton(R.string.delete, (d, w) -> {
                        BahiKhataReq req = new BahiKhataReq();
                        req.setUserId(preferences.getUserId());
                        req.setCompanyId(preferences.getCompanyId());
                        // The delete is keyed by the row's paid id.
                        req.setPaidId(item.getPaidId());
                        ApiCall.getInstance().creditorPaidDelete(req, this);
                    })
                    .setNegativeButton(R.string.cencel, null).show();
        }
    }

    /** Shows the server's answer to an edit or delete, then reloads the list. */
    public void showMSg(String errorMsg) {
        // RESULT_OK is set before the dialog appears. The reload waits for the OK tap, and because
        // the dialog can't be cancelled, every shown message ends in a reload.
        setResult(RESULT_OK);
        new AlertDialog.Builder(this).setMessage(errorMsg).setCancelable(false)
                .setPositiveButton(R.string.ok, (d, w) -> getData()).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
