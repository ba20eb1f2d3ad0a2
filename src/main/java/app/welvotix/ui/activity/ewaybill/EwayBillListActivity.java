package app.welvotix.ui.activity.ewaybill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.EwayListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.EwayBillListData;
import app.welvotix.apiresponse.res.EwayBillListRes;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The company's e-way bills; tapping one opens EwayBillOptionsActivity (through EwayListAdapter).
 */
public class EwayBillListActivity extends BaseActivity implements IApiCallback {

    private final ArrayList<EwayBillListData> list = new ArrayList<>();
    private EwayListAdapter adapter;
    private View tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eway_bill_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("E-Way Bills");
        }
        tvNoData = findViewById(R.id.tv_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EwayListAdapter(this, list, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().eWayList(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        Response<EwayBillListRes> res = (Response<EwayBillListRes>) response;
        list.clear();
        if (res.isSuccessful() && res.body() != null && "0".equals(res.body().getErrorCode())
                && res.body().getData() != null) {
            list.addAll(res.body().getData());
        }
        adapter.notifyDataSetChanged();
        tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
