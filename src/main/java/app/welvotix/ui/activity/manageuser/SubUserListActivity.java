/*
 * Shows the company's sub-users in a list and opens ManageUserActivity to add one (floating
 * button) or edit one (row click with "1"), and deletes one after confirmation (row click with
 * "2"). After an add or edit that returns RESULT_OK, or after a successful delete, the activity
 * restarts itself so the list is fetched again. The adapter shares mSubuser, which onSuccess
 * refills in place, and an adapter observer toggles the no-data label from the item count.
 */
package app.welvotix.ui.activity.manageuser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.SubUserAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.SubUserListResponse;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class SubUserListActivity extends BaseActivity implements IApiCallback,IRecyclerClickListener {

    private static final String TAG = SubUserListActivity.class.getName();
    /**
     * Used for both add and edit launches, so any RESULT_OK from ManageUserActivity triggers a
     * reload.
     */
    private static final int ADD_REQUEST = 1;
    private View mFloatingButton;
    /**
     * Passed to the adapter by reference, so onSuccess must change this list in place rather than
     * replace it.
     */
    private List<SubUserdetails> mSubuser=new ArrayList<>();
    private RecyclerView recyclerView;
    private SubUserAdapter adapter;
    private TextView tvNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_user_list);
        bindView();

        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.sub_user_list));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getUserList();
        setRecyclerView();


    }

    private void getUserList() {
        progressDialog.show();
        BaseRequest request=new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getSubUserList(request,this);
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SubUserAdapter(this,mSubuser,this);
        recyclerView.setAdapter(adapter);
        // Runs on notifyDataSetChanged and shows the no-data label only when the adapter holds
        // zero items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount()==0){
                    tvNodata.setVisibility(View.VISIBLE);
                }else{
                    tvNodata.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void onClicked(View v) {
        startActivityForResult(new Intent(this, ManageUserActivity.class),ADD_REQUEST);
    }

    @Override
    public void onRecyclerClick(Object from, Object object) {
        SubUserdetails data= (SubUserdetails) object;
        if (from.equals("1")){
            Log.d("ManageUserActivity", "onRecyclerClick: id "+data.getId());
            startActivityForResult(new Intent(this, ManageUserActivity.class).putExtra("id",data.getId()),ADD_REQUEST);
        }else if (from.equals("2")){
            deleteSubUser(data);
        }
    }

    private void deleteSubUser(SubUserdetails data) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.show();
                BaseRequest request=new BaseRequest();
                request.setUserId(preferences.getUserId());
                request.setCompanyId(preferences.getCompanyId());
                request.setId(data.getId());
                ApiCall.getInstance().deleteSubuser(request,SubUserListActivity.this);

            }
        });
        // Cancel only closes the dialog and sends no request.
        builder.setNegativeButton(R.string.cencel,null);
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity restarts instead of patching the list, so the fresh load shows the saved
        // changes.
        if (requestCode==ADD_REQUEST && RESULT_OK==resultCode){
            startActivity(getIntent());
            finish();
        }
    }

    @Override
    public void onSuccess(String tag, Object object) {
        progressDialog.dismiss();
        if (tag.equals("get_subuser_list")){
            Response<SubUserListResponse> res= (Response<SubUserListResponse>) object;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")){
                // An empty result skips the notify, so the observer does not run and the no-data
                // label keeps its current state.
                if (res.body().getDataList().size()>0){
                    mSubuser.clear();
                    mSubuser.addAll(res.body().getDataList());
                    adapter.notifyDataSetChanged();

                }
            }
        }else if (tag.equals("subuser_deleted")){
            Response<BasicResponse> res = (Response<BasicResponse>) object;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")){
                // After a successful delete the activity restarts, the same way as after a save,
                // to refetch the list.
                startActivity(getIntent());
                finish();
            }
        }

    }

    @Override
    public void onFailure(String t) {
        // Failure closes the dialog and logs the message; the list keeps its previous contents.
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: "+t);

    }

    private void bindView() {
        recyclerView = findViewById(R.id.sub_recycler);
        tvNodata = findViewById(R.id.tv_nodata);
        mFloatingButton = findViewById(R.id.floating_button);
        mFloatingButton.setOnClickListener(v -> onClicked(v));
    }
}
