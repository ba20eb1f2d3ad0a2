/*
 * Loads every party of the stored user and company once, at start. It shows customers or vendors
 * by filtering the adapter and falls back to customers after each successful load. Tapping a party
 * opens a radio dialog. The choice leads either straight to a date pair or, for a range, through
 * two date pickers in turn. The dates, the party and the report title then go into the arguments
 * of a DownloadBottomSheet.
 */
package app.welvotix.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import app.welvotix.R;
import app.welvotix.adapter.PartyAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.PartyDetails;
import app.welvotix.apiresponse.res.AllPartyResponse;
import app.welvotix.databinding.ActivityDisplayAllPartyBinding;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.utils.MyRadioViewHolder;
import retrofit2.Response;

/**
 * All parties of the company, customers or
 * vendors by tab. Downloading one asks for a period (this month, last month or a range) and opens
 * the download sheet for the report named by the "called" extra.
 */
public class DisplayAllPartyActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private ActivityDisplayAllPartyBinding b;
    /**
     * The adapter was given this same list, so onSuccess refills it in place rather than replacing
     * it.
     */
    private final ArrayList<PartyDetails> list = new ArrayList<>();
    private PartyAdapter adapter;
    /**
     * called is both the action bar title and the report name sent to the sheet; startDate holds
     * the start of a range between the two pickers.
     */
    private String called, startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityDisplayAllPartyBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        called = getIntent().getStringExtra("called");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(called);
        }
        adapter = new PartyAdapter(this, list, this);
        b.recycleView.setAdapter(adapter);
        b.typeCustomer.setOnClickListener(v -> showType("customer"));
        b.typeVendor.setOnClickListener(v -> showType("vendor"));
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().getPartyLists(req, this);
    }

    private void showType(String type) {
        b.typeCustomer.setSelected(type.equals("customer"));
        b.typeVendor.setSelected(type.equals("vendor"));
        // Only the tab selection and the adapter filter change; the list itself is not touched.
        adapter.search(type);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        Response<AllPartyResponse> r = (Response<AllPartyResponse>) response;
        // A failed reply or missing data keeps the previous list and shows no message.
        if (!r.isSuccessful() || r.body() == null || r.body().getData() == null) return;
        list.clear();
        list.addAll(r.body().getData());
        showType("customer");
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onRecyclerClick(Object tag, Object data) {
        PartyDetails party = (PartyDetails) data;
        AlertDialog alert = Helper.initDialog(this);
        View radioView = getLayoutInflater().inflate(R.layout.dialog_radiogroup, null);
        // Position 0 means this month and position 2 a custom range; any other position takes last
        // month.
        new MyRadioViewHolder(this, radioView, alert, position -> {
            if (position == 2) pickRange(party);
            else download(party, position == 0 ? Helper.getCurrentMonthStartEndDate() : Helper.getLastMonthStartEndDate());
        });
        alert.setView(radioView);
        alert.show();
    }

    private void pickRange(PartyDetails party) {
        Calendar c = Calendar.getInstance();
        // The end picker is built first so the start picker's listener can open it. It opens on
        // today, while the start picker opens on day 1 of the current month.
        DatePickerDialog to = new DatePickerDialog(this, (v, y, m, d) ->
                download(party, new String[]{startDate, Helper.getFinalDate(y, m, d)}),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        new DatePickerDialog(this, (v, y, m, d) -> {
            // Kept in a field because the end picker's listener runs later; cancelling the end
            // picker sends nothing.
            startDate = Helper.getFinalDate(y, m, d);
            to.show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1).show();
    }

    private void download(PartyDetails party, String[] dates) {
        Bundle bundle = new Bundle();
        // The range path puts the start date first and the end date second, and the month helpers'
        // results are read in that same order.
        bundle.putString("start_date", dates[0]);
        bundle.putString("end_date", dates[1]);
        bundle.putString("called", called);
        bundle.putString("name", party.getName());
        bundle.putString("type", party.getType());
        DownloadBottomSheet sheet = new DownloadBottomSheet();
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
