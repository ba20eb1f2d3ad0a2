/*
 * Loads one product's stock movements for the current calendar month and shows them with an
 * opening balance. onCreate takes the product id and name from the intent, builds a report request
 * using the month's start and end dates, shows the progress dialog and starts the API call.
 * onSuccess or onFailure then dismisses the dialog. onSuccess refills the list that the adapter
 * shares and works the opening balance back from the closing balance the server returns.
 */
package app.welvotix.ui.activity.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.welvotix.adapter.ProductTransAdapter;
import app.welvotix.apirequest.ProductTransactionReportReq;
import app.welvotix.apiresponse.data.ProductTranReportData;
import app.welvotix.apiresponse.res.ProductTranReportRes;
import app.welvotix.databinding.ActivityProductTransactionBinding;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

/**
 * The stock transactions of one product ("id", "name" extras)
 * for the current month, with the opening balance worked back from the closing balance.
 */
public class ProductTransactionActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private ActivityProductTransactionBinding bind;
    /**
     * This is the same list instance the adapter was given, so it is refilled in place and the
     * adapter is notified, never replaced.
     */
    private final ArrayList<ProductTranReportData> list = new ArrayList<>();
    private ProductTransAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityProductTransactionBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // requireNonNull throws if the theme gives no action bar, and the title call on the next
        // line depends on it being there.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        adapter = new ProductTransAdapter(this, list, this);
        bind.ptRecycleViewDebtor.setAdapter(adapter);

        // Index 0 is the month's start and index 1 its end. The raw strings go into the request,
        // and only the label shows them formatted.
        String[] dates = Helper.getCurrentMonthStartEndDate();
        bind.ptTvShowDate.setText(Helper.formateDate(dates[0]) + " - " + Helper.formateDate(dates[1]));
        ProductTransactionReportReq req = new ProductTransactionReportReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setStartDate(dates[0]);
        req.setEndDate(dates[1]);
        req.setProductId(getIntent().getStringExtra("id"));
        req.setProductName(getIntent().getStringExtra("name"));
        // The dialog is dismissed in both onSuccess and onFailure.
        progressDialog.show();
        ApiCall.getInstance().getProductTransactionReport(req, this);
    }

    @Override
    public void onSuccess(String type, Object data) {
        progressDialog.dismiss();
        Response<ProductTranReportRes> response = (Response<ProductTranReportRes>) data;
        // On an HTTP failure, an empty body or any error code other than "0", the method returns
        // and the previous list, balance and no-data state stay as they were.
        if (!response.isSuccessful() || response.body() == null || !"0".equals(response.body().getErrorCode()))
            return;
        list.clear();
        if (response.body().getData() != null)
            list.addAll(response.body().getData());
        // Rows "2" and "4" bring stock in, "1" and "3" take it out.
        double opening = Helper.stringToDouble(response.body().getClosingBalance());
        for (ProductTranReportData row : list) {
            double qty = Helper.stringToDouble(row.getQuantity());
            // Any status other than "2" or "4" counts as stock out. Example: closing 10, one row
            // "2" with quantity 4 and one row "1" with quantity 3 gives 10 − 4 = 6, then 6 + 3 = 9
            // as the opening.
            opening -= "2".equals(row.getInOutStatus()) || "4".equals(row.getInOutStatus()) ? qty : -qty;
        }
        bind.ptBalOpening.setText(Helper.formatDoubleValue(opening));
        // The no-data view appears only when a successful response brings no rows.
        bind.ptLiNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String errorMg) {
        progressDialog.dismiss();
        Toast.makeText(this, errorMg, Toast.LENGTH_SHORT).show();
    }

    /** The row menus ("1" view, "2" edit) lead nowhere from this screen. */
    @Override
    public void onRecyclerClick(Object tag, Object data) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action-bar up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
