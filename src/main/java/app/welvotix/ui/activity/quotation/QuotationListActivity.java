/*
 * Loads the company's quotations in pages through PagedListActivity. onCreate builds the screen
 * and its adapter and hands the views, the create screen and the search key to setUp. load asks
 * ApiCall for the page that starts at the given offset, with this activity as the callback, and
 * rows turns that reply into a list of rows. A tapped row opens the PDF view, passing its id and,
 * if a loaded row has that id, the row itself as JSON.
 */
package app.welvotix.ui.activity.quotation;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.List;

import app.welvotix.R;
import app.welvotix.adapter.QuotationListAdapter;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.databinding.ActivityQuotationListBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.ui.activity.PagedListActivity;

import retrofit2.Response;

/**
 * Opened from the side menu, the quotation view's back and
 * SearchActivity's "quotationlistsearch": the company's quotations, 10 at a time
 * (PagedListActivity). A row opens ViewQuotPdfActivity, the button CreateQuotationActivity.
 */
public class QuotationListActivity extends PagedListActivity<QuotationReq> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuotationListBinding bind = ActivityQuotationListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        QuotationListAdapter adapter = new QuotationListAdapter(this, list, this, bind.recycler);
        adapter.setOnScrollingLinstener(this::loadMore);
        setUp(R.string.quotation, bind.recycler, bind.liNoData, bind.progressBarQuotation, bind.floatingButton, CreateQuotationActivity.class,
                adapter, adapter::setLoaded, "quotationlistsearch");
    }

    @Override
    protected void load(int offset) {
        ApiCall.getInstance().getQuotationList(page(new QuotationReq(), offset), this);
    }

    @Override
    protected List<QuotationReq> rows(String tag, Object response) {
        // Any other tag gives null, so only the quotation-list reply ever produces rows.
        if (!tag.equals("get_quotation")) return null;
        Response<GetQuotationRes> res = (Response<GetQuotationRes>) response;
        // A failed HTTP status or any error code other than "0" also gives null; only a successful
        // body with code "0" yields its data list.
        return res.isSuccessful() && res.body().getErrorCode().equals("0") ? res.body().getData() : null;
    }

    /** "1" is a tap on a row, with the quotation's id. */
    @Override
    public void onRecyclerClick(Object from, Object id) {
        if (from.equals("1")) {
            Intent intent = new Intent(this, ViewQuotPdfActivity.class);
            intent.putExtra("id", String.valueOf(id));
            // Every loaded row is checked. If several share the id, the last match's JSON is kept
            // because putExtra overwrites the key. If none matches, only "id" is sent.
            for (QuotationReq q : list)
                if (String.valueOf(id).equals(q.getId())) intent.putExtra("data", new Gson().toJson(q));
            startActivity(intent);
        }
    }
}
