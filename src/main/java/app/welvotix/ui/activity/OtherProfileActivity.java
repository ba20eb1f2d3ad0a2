/*
 * Lists the user's sub-profiles fetched from the server and sends the accept, reject or remove
 * action chosen on an item. mList is shared with the adapter and refilled in place when the
 * "sub_profile_list" reply succeeds. The adapter reports taps with the action code as type and the
 * SubProfileDetails as value. Code "3" asks for confirmation first, and every other code is sent
 * at once. A successful "accept_status" reply relaunches this activity with its own intent, so the
 * list is fetched again.
 */
package app.welvotix.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.OtherProfileAdapter;
import app.welvotix.apiresponse.SubProfileResponse;
import app.welvotix.apiresponse.data.SubProfileDetails;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class OtherProfileActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private RecyclerView recyclerView;

    private OtherProfileAdapter adapter;
    private List<SubProfileDetails> mList = new ArrayList<>();
    private TextView tvNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_profile);
        bindView();
        // requireNonNull throws if the theme supplies no action bar; the next two calls rely on it
        // having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(getResources().getString(R.string.other_profile));
        getCompanyList();
        setRecycleView();
    }

    private void setRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OtherProfileAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);

        // notifyDataSetChanged triggers onChanged, so the "no data" text follows each reload of
        // mList.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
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

    private void getCompanyList() {
        progressDialog.show();
          ApiCall.getInstance().getSubProfileList(preferences.getUserId(),this);
    }

    @Override
    public void onSuccess(String taskName, Object response) {
        progressDialog.dismiss();
        if (taskName.equals("sub_profile_list")) {
            Response<SubProfileResponse> mResponse = (Response<SubProfileResponse>) response;
            if (mResponse.isSuccessful()) {
                if (mResponse.body().getErrorCode().equals("0")) {
                    mList.clear();
                    // Replaces the list in place so the adapter, which holds the same instance,
                    // sees the new entries.
                    mList.addAll(mResponse.body().getData());
                    Log.d("MYSIXE", "onSuccess: size " + mList.size());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (taskName.equals("accept_status")) {
            Response<BasicResponse> mResponse = (Response<BasicResponse>) response;
            if (mResponse.isSuccessful()) {
                if (mResponse.body().getErrorCode().equals("0")) {
                    // Starting the same intent and finishing this instance reloads the screen, and
                    // with it a fresh sub-profile list after the change.
                    startActivity(getIntent());
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // The failure message is toasted, and the "no data" text is shown only when nothing has
        // been loaded yet.
        if (mList.isEmpty()) {
            tvNodata.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRecyclerClick(Object type, Object value) {
        // The adapter passes the action code as type and the tapped SubProfileDetails as value.
        SubProfileDetails mDeails = (SubProfileDetails) value;
        String action = type.toString();
        // Action "3" removes the profile after confirmation
        if (action.equals("3")) {
            removeProfile(mDeails.getId(), action);
        } else {
            callRejectAccept(mDeails.getId(), action);
        }
    }

    /**
     * Both the direct and the confirmed actions end here, and the reply arrives in onSuccess as
     * "accept_status".
     */
    private void callRejectAccept(String id, String action) {
        progressDialog.show();
        ApiCall.getInstance().acceptReject(id, action, this);

    }

    private void removeProfile(String id, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            // The click parameter is the pressed button's code; the profile id and action come
            // from the enclosing call. The cancel button has no listener, so it only closes the
            // dialog.
            public void onClick(DialogInterface dialog, int id1) {
                callRejectAccept(id, action);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void bindView() {
        tvNodata = findViewById(R.id.tv_nodata);
        recyclerView = findViewById(R.id.recycler_view);
    }
}
