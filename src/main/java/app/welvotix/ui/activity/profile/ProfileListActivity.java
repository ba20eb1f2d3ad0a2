/*
 * Shows the parent user's company profiles in a searchable list and reloads them from the server
 * each time the screen resumes. It also lets the user open, delete or add a profile. The activity
 * is both the adapter's click listener and the API callback: onRecyclerClick starts edits or
 * deletions, and onSuccess applies each reply according to its request tag. arrayList is handed to
 * the adapter, so it is changed in place and each change is followed by a notify call. A delete
 * takes three steps: deleteCompany finds the row index and stores it, the confirmation dialog
 * sends the request, and the success reply removes that stored index.
 */
package app.welvotix.ui.activity.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.ProfileListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.CreateProfile.CreateProfile;
import app.welvotix.ui.dialogs.ProfileLockDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import retrofit2.Response;

public class ProfileListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private RecyclerView recyclerView;
    private ProfileListAdapter adapter;
    /**
     * Created once in the constructor and handed to the adapter in setRecyclerView; onSuccess
     * clears and refills this same list instead of assigning a new one.
     */
    private ArrayList<GetCompanyData> arrayList;
    private TextView tvNoData;
    private FloatingActionButton fab;
    String TAG = "deleteProfile";
    /**
     * Row index of the profile waiting to be deleted, set by deleteCompany before the dialog opens
     * and read when the delete_company reply arrives; being static, it is held by the class rather
     * than by each instance.
     */
    private static int deletePosition;

    public ProfileListActivity() {
        arrayList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        // bindView has to run before fab.hide() and setRecyclerView, since both use the views it
        // looks up.
        bindView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.profile_list);

        // The add button stays hidden until the first profile list arrives, when onSuccess decides
        // from its size whether to show it.
        fab.hide();
        setRecyclerView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search,menu);
        MenuItem menuItem=menu.findItem(R.id.action_search);
        SearchView searchView= (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lowercased before it reaches the adapter's filter; submitting adds
                // nothing, since onQueryTextSubmit returns false.
                adapter.search(newText.toLowerCase());
                return true;
            }
        });
        return true;
    }

    private void setRecyclerView() {
        adapter = new ProfileListAdapter(this, arrayList, this);
        // This observer toggles the empty message only on full changes such as
        // notifyDataSetChanged; notifyItemRemoved reports a range removal instead of onChanged,
        // which is why the delete branch sets the message itself.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0)
                    tvNoData.setVisibility(View.VISIBLE);
                else
                    tvNoData.setVisibility(View.GONE);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so profiles created or edited on another screen
        // show up without a manual refresh.
        getData();
    }

    private void getData() {
        // The progress dialog appears only while the list is still empty, as on the first load;
        // later refreshes update the list silently.
        if (arrayList.isEmpty())
            progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(AppSharedPreferences.getInstance(this).getParentUser());
        ApiCall.getInstance().getCompany(request, this);
    }

    @Override
    public void onSuccess(String tag, Object model) {
        progressDialog.dismiss();
        if (tag.equals("get_company")) {
            Response<GetCompanyRes> response = (Response<GetCompanyRes>) model;
            // Only an errorCode of "0" in a successful HTTP response replaces the list; any other
            // reply leaves the current rows as they are.
            if (response.isSuccessful() && response.body().getErrorCode().equals("0")) {
                arrayList.clear();
                arrayList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();
                // More than five profiles hides the add button: with 6 it is hidden, and with 5 or
                // fewer it is shown.
                if (response.body().getData().size()>5)
                    fab.hide();
                else
                    fab.show();
            }
        }
        else if (tag.equals("delete_company")) {
            Response<LoginRes> response = (Response<LoginRes>) model;
            if (response.isSuccessful() && response.body().getErrorCode().equals("0")) {
                // Removes the index recorded by deleteCompany; because this notify does not reach
                // the onChanged observer, the next line updates the empty message directly.
                arrayList.remove(deletePosition);
                adapter.notifyItemRemoved(deletePosition);
                tvNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure only closes the progress dialog, and the list keeps what it already showed.
        progressDialog.dismiss();
    }

    // Click type "1" opens the profile for editing, "2" asks to delete it
    @Override
    public void onRecyclerClick(Object clickType, Object obj) {
        if (clickType.equals("1")) {
            Intent intent = new Intent(this, CreateProfileActivity.class);
            // obj carries the profile id, which is passed on as the "id" extra.
            intent.putExtra("id",obj.toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (clickType.equals("2")) {
            deleteCompany(obj.toString());
        }
    }

    private void deleteCompany(String id) {
        // Linear search for the row with this id; if no row matches, no dialog opens and
        // deletePosition keeps its earlier value.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId().equals(id)) {
                deletePosition = i;
                showAlertDialog(id);
                break;
            }
        }
    }

    private void showAlertDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete request is sent only after the user confirms in this dialog.
                progressDialog.show();
                BaseRequest request = new BaseRequest();
                request.setCompanyId(id);
                ApiCall.getInstance().deleteCompany(request, ProfileListActivity.this);

            }
        });
        // A null listener means Cancel just closes the dialog without sending anything.
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    private void createProfile() {
        // Only enterprise-plan users reach the create screen; anyone else gets the lock dialog,
        // built from their plan type.
        if (validate()) {
            Intent intent = new Intent(this, CreateProfile.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The add path passes "called" as "add", while the edit path in onRecyclerClick passes
            // an "id" extra instead.
            intent.putExtra("called" , "add");
            startActivity(intent);
        } else {
            ProfileLockDialog.newInstance(preferences.getPlanType())
                    .show(getSupportFragmentManager(), "Profile_lock");
        }
    }

    private boolean validate() {
        return isEnterprisePlan();
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycler);
        tvNoData = findViewById(R.id.tv_no_data);
        fab = findViewById(R.id.floating_button);
        fab.setOnClickListener(view -> createProfile());
    }
}
