/*
 * Supplies PagedListActivity with this screen's views, adapter, add screen and search key, plus
 * two hooks. load asks for one page of credit notes from an offset, and rows pulls the notes out
 * of the reply. The adapter's scroll callback calls loadMore, and adapter::setLoaded is handed to
 * setUp as well.
 */
package app.welvotix.ui.activity.creditnote;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.welvotix.R;
import app.welvotix.adapter.CreditNoteAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.databinding.ActivityCreditNoteListBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.ui.activity.PagedListActivity;

import retrofit2.Response;

/**
 * Opened from the side menu and SearchActivity's
 * "creditnotesearch": the company's credit notes, 10 at a time (PagedListActivity). A row opens
 * CreditNoteViewActivity, the button CreditNoteActivity.
 */
public class CreditNoteListActivity extends PagedListActivity<CreditNoteData> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreditNoteListBinding bind = ActivityCreditNoteListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        CreditNoteAdapter adapter = new CreditNoteAdapter(this, list, this, bind.recycler);
        adapter.setOnScrollingLinstener(this::loadMore);
        setUp(R.string.credit_note, bind.recycler, bind.liNoData, bind.progressBarInvoice, bind.floatingButton, CreditNoteActivity.class,
                adapter, adapter::setLoaded, "creditnotesearch");
    }

    @Override
    protected void load(int offset) {
        ApiCall.getInstance().getCreditNoteList(page(new BaseRequest(), offset), this);
    }

    @Override
    protected List<CreditNoteData> rows(String tag, Object response) {
        // null comes back for any other tag, an unsuccessful reply or an error code other than
        // "0"; a good reply yields its data list.
        if (!tag.equals("get_credit_note_list")) return null;
        Response<CreditNoteListRes> res = (Response<CreditNoteListRes>) response;
        return res.isSuccessful() && res.body().getErrorCode().equals("0") ? res.body().getData() : null;
    }

    /** "1" is a tap on a row, with the note. */
    @Override
    public void onRecyclerClick(Object from, Object data) {
        // Taps with any other tag do nothing here; only the note's id travels to the view screen,
        // under "id".
        if (from.equals("1")) {
            startActivity(new Intent(this, CreditNoteViewActivity.class).putExtra("id", ((CreditNoteData) data).getId()));
        }
    }
}
