package app.welvotix.ui.activity.debitnote;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.welvotix.R;
import app.welvotix.adapter.DebitNoteAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.res.DebitNoteListResposnse;
import app.welvotix.databinding.ActivityDebitNoteListBinding;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.ui.activity.PagedListActivity;

import retrofit2.Response;

/**
 * Opened from the side menu and SearchActivity's
 * "debitnotesearch": the company's debit notes, 10 at a time (PagedListActivity). A row opens
 * DebitNoteViewActivity, the button DebitNoteActivity.
 */
public class DebitNoteListActivity extends PagedListActivity<DebitNoteData> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDebitNoteListBinding bind = ActivityDebitNoteListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        DebitNoteAdapter adapter = new DebitNoteAdapter(this, list, this, bind.recycler);
        adapter.setOnScrollingLinstener(this::loadMore);
        setUp(R.string.debit_note, bind.recycler, bind.liNoData, bind.progressBarInvoice, bind.floatingButton, DebitNoteActivity.class,
                adapter, adapter::setLoaded, "debitnotesearch");
    }

    @Override
    protected void load(int offset) {
        ApiCall.getInstance().getDebitNoteList(page(new BaseRequest(), offset), this);
    }

    @Override
    protected List<DebitNoteData> rows(String tag, Object response) {
        if (!tag.equals("get_debit_note_list")) return null;
        Response<DebitNoteListResposnse> res = (Response<DebitNoteListResposnse>) response;
        return res.isSuccessful() && res.body().getErrorCode().equals("0") ? res.body().getData() : null;
    }

    /** "1" is a tap on a row, with the note. */
    @Override
    public void onRecyclerClick(Object from, Object data) {
        if (from.equals("1")) {
            startActivity(new Intent(this, DebitNoteViewActivity.class).putExtra("id", ((DebitNoteData) data).getId()));
        }
    }
}
