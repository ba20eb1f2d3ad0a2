/*
 * Shows the company's vendors in a list, loads them through ApiCall with this activity as the
 * callback, and routes each row action by the flag the adapter passes back. getVendorList sends
 * the request, and the "get_vendor" branch of onSuccess refills vendorList in place and notifies
 * the adapter. Typing in the search box builds searchResult and swaps in an adapter over it.
 * vendorList, searchResult, searchedName, deletePosition and vendorId are shared across these
 * paths, and deleteItem must record deletePosition before the delete reply arrives. When started
 * with a non-empty "get_vendor" extra, a flag "2" tap returns the chosen vendor to the caller
 * instead of opening the editor.
 */
package app.welvotix.ui.activity.vendor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.VendorListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.VendorReq;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.GetVendorResponse;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.contact.ContactList;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.utils.MovableFloatingButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

public class VendorListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {
    ProgressBar progressBar;
    /**
     * Index into vendorList, not into searchResult, of the vendor awaiting deletion; deleteItem
     * sets it and the "delete_vendor" branch of onSuccess reads it.
     */
    private int deletePosition;
    public AlertDialog alert;
    CardView importContact;
    /**
     * Full list from the last successful load; the adapters built in setRecyclerView and for an
     * empty query both wrap this same instance, so clear/addAll followed by a notify updates what
     * is shown.
     */
    private ArrayList<VendorData> vendorList = new ArrayList<>();
    RecyclerView recyclerView;
    private VendorListAdapter adapter;
    MovableFloatingButton addVendor;
    /**
     * Static copy of the "get_vendor" intent extra; when it is non-empty, edit taps turn into
     * selection.
     */
    public static String getVendor;
    View tvNoData;
    private String userId;
    /**
     * Id of the last tapped vendor, set in onRecyclerClick before editVendor, getSchedulerData or
     * deleteItem use it.
     */
    private String vendorId;
    private String companyId;
    Toolbar toolbar;
    /**
     * Lowercased, trimmed query; empty means the full list is displayed.
     */
    String searchedName = "";
    /**
     * Holds the same VendorData objects as vendorList, which lets the delete branch find a removed
     * vendor here with indexOf.
     */
    ArrayList<VendorData> searchResult = new ArrayList<>();
    TextInputEditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendro_list);
        recyclerView = findViewById(R.id.recycler);
        addVendor = findViewById(R.id.floating_button);
        tvNoData = findViewById(R.id.li_no_data);
        progressBar = findViewById(R.id.progressBarCustomer);
        toolbar = findViewById(R.id.toolbar);
        importContact = findViewById(R.id.importContact);
        search = findViewById(R.id.search);
        findViewById(R.id.floating_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createProfile();
            }
        });
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.vendor_list);
        getVendor = getIntent().getStringExtra("get_vendor");
        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        getVendorList();
        setRecyclerView();
        // Users whose vendor permission level is below 3 get no add button, so they cannot reach
        // createProfile.
        if(preferences.getVendorPemission()<3){
            addVendor.setVisibility(View.GONE);
        }

        importContact.setOnClickListener(v -> {
        });
        setUpSearch();
    }

    private void setUpSearch() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lowercasing and trimming make the match case-insensitive and ignore padding: "
                // AB " becomes "ab".
                searchedName = charSequence.toString().toLowerCase().trim();
                searchResult.clear();
                for (int j = 0; j < vendorList.size(); j++) {
                    // Vendors without a company name are left out of the search
                    if (vendorList.get(j).getVendorcCompanyName() != null) {
                        // Company name is tested first and mobile only as a fallback, so a vendor
                        // is added at most once; for example, the query "98" matches mobile
                        // "9876…" when the name lacks "98".
                        if (vendorList.get(j).getVendorcCompanyName().toLowerCase().contains(searchedName)) {
                            searchResult.add(vendorList.get(j));
                        } else if (vendorList.get(j).getMobile() != null
                                && vendorList.get(j).getMobile().toLowerCase().contains(searchedName)) {
                            searchResult.add(vendorList.get(j));
                        }
                    }
                }

                // Each keystroke installs a fresh layout manager and a new adapter rather than
                // updating the existing one.
                LinearLayoutManager layoutManager = new LinearLayoutManager(VendorListActivity.this);
                recyclerView.setLayoutManager(layoutManager);
                // An empty query shows vendorList itself instead of searchResult.
                if (searchedName.isEmpty()) {
                    adapter = new VendorListAdapter(VendorListActivity.this, vendorList, VendorListActivity.this);

                } else {
                    adapter = new VendorListAdapter(VendorListActivity.this, searchResult, VendorListActivity.this);
                }
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void openContact() {
        // With contacts access granted, the contact picker opens in vendor mode; otherwise the
        // user is either sent to settings after a toast (when a rationale is due) or asked with
        // request code 100, which onRequestPermissionsResult handles.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
            Intent intent = new Intent(VendorListActivity.this, ContactList.class);
            intent.putExtra("flag", "Vendor");
            startActivity(intent);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                Toast.makeText(VendorListActivity.this, "Please provide contacts permission for better usage", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Checks every returned permission instead of assuming index 0. A denial that can
                // no longer be asked again sends the user to the app's system settings.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            // Re-entering openContact now takes its granted branch and opens the
                            // picker.
                            openContact();
                        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                            Toast.makeText(VendorListActivity.this, "Please provide contacts permission for better usage", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getVendorList() {
        // The progress dialog opened here is dismissed by onSuccess or onFailure.
        progressDialog.show();
        BaseRequest req = new BaseRequest();
        // The reply is handled by the "get_vendor" branch of onSuccess.
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());

        ApiCall.getInstance().getVendorList(req,this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the shown list only when no load is in progress and something is displayed, then
        // reloads, so returning from the editor or profile screens refreshes the data.
        if (!progressDialog.isShowing() && vendorList.size() > 0) {
            vendorList.clear();
            adapter.notifyDataSetChanged();
        }
        getVendorList();
    }

    private void getSchedulerData(String mobile, String email) {
        // Relies on vendorId having been set by the tap that led here.
        ReminderBottomSheetDialog.Companion.newInstance(userId, companyId, vendorId, mobile, email, "2").show(getSupportFragmentManager(), null);
    }


    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VendorListAdapter(this, vendorList, this);
        // Toggles the empty-state view whenever a full-set notify reaches onChanged; item-level
        // notifications such as notifyItemRemoved go to other observer callbacks instead.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else{
                    tvNoData.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Shows the progress dialog while the list is still empty.
        if(vendorList.size()==0)
            progressDialog.show();
    }

    @Override
    public void onSuccess(String tag, Object response) {
        // The dialog is dismissed for every reply tag, before any branch runs.
        progressDialog.dismiss();
        if (tag.equals("get_vendor")) {
            Response<GetVendorResponse> res = (Response<GetVendorResponse>) response;
            if (res.isSuccessful()) {
                // Only error code "0" replaces the list; any other code leaves the current rows
                // untouched.
                if (res.body().getErrorCode().equals("0")) {
                    vendorList.clear();
                    vendorList.addAll(res.body().getData());
                    Log.e("cSize", "size " + vendorList.size());
                    adapter.notifyDataSetChanged();
                    // Setting the same text again fires onTextChanged, which rebuilds searchResult
                    // from the freshly loaded list; moving the selection keeps the cursor at the
                    // end of the query.
                    if (!searchedName.isEmpty()) {
                        search.setText(String.valueOf(search.getText()));
                        search.setSelection(search.length());
                    }
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }else if (tag.equals("delete_vendor")) {
            Response<LoginRes> res = (Response<LoginRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    // The position removed from the display differs from deletePosition while a
                    // query is active. Example: vendorList [A,B,C], query showing [C], delete C:
                    // deletePosition is 2, C is removed, indexOf(C) in searchResult gives 0, so
                    // row 0 is removed.
                    VendorData removed = vendorList.remove(deletePosition);
                    int shown = searchedName.isEmpty() ? deletePosition : searchResult.indexOf(removed);
                    if (!searchedName.isEmpty() && shown >= 0) searchResult.remove(shown);
                    if (shown >= 0) adapter.notifyItemRemoved(shown);
                    // After the local removal, the list is reloaded from the server.
                    getVendorList();
                } else {
                    // A non-zero error code shows the server's message, and the list stays as it
                    // was.
                    Toast.makeText(this, res.body().getErrorMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    @Override
    public void onFailure(String msg) {
        // A failed call only closes the dialog; the list keeps its previous contents.
        progressDialog.dismiss();
    }


    @Override
    public void onRecyclerClick(Object flag, Object data) {

        // Flags from the adapter: "2" edit or select, "1" open profile, "3" reminder, "4" delete.
        VendorData creditorData = (VendorData) data;
        vendorId = creditorData.getId();
        if (flag.equals("2")) {
            // A null or empty getVendor opens the editor with request code 1010; otherwise the
            // tapped vendor is returned to the caller.
            if(TextUtils.isEmpty(getVendor))editVendor(1010);
            else selectProfile(creditorData.getId());

        } else if (flag.equals("1")) {
            Intent intent = new Intent(this, CreditorProfileActivity.class);
            Log.d("vendordetails", "onRecyclerClick: "+new Gson().toJson(creditorData));
            intent.putExtra("username", creditorData.getVendorcCompanyName());
            intent.putExtra("id",vendorId);
            intent.putExtra("type", "1");
            startActivity(intent);
        }else if (flag.equals("3")) {
            // Only the enterprise plan opens the reminder sheet; any other plan gets the lock
            // dialog for that plan.
            if (preferences.getPlanType().equals(getResources().getString(R.string.enterprise))) {
                getSchedulerData(creditorData.getMobile(), creditorData.getEmail());
            } else {
                ProfileLockDialog.newInstance(preferences.getPlanType()).show(getSupportFragmentManager(), "Profile_lock");
            }
        }else if (flag.equals("4")) {
            deleteItem(vendorId);
        }
    }

    private void editVendor(int code) {
        Intent intent = new Intent(VendorListActivity.this, CreateVendorActivity.class);
        // onActivityResult checks the request code passed here (1010 or 1011) before reloading.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", vendorId);
        startActivityForResult(intent,code);
    }

    private void selectProfile(String id) {
        // The first vendor whose id matches is returned as the "vendor" extra with RESULT_OK
        // before the activity finishes; with no match, no result is set and the screen stays open.
        for (int i = 0; i < vendorList.size(); i++) {
            if (vendorList.get(i).getId().equals(id)) {
                VendorData data = vendorList.get(i);
                Intent intent = new Intent();
                intent.putExtra("vendor",data );
                setResult(RESULT_OK,intent);
                finish();
                break;
            }
        }
    }

    private void displayAlert() {
        // Confirmation whose OK opens the editor under request code 1011.
        AlertDialog.Builder builder = new AlertDialog.Builder(VendorListActivity.this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editVendor(1011);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    public void deleteItem(String id) {
        // Records the matching vendor's index in the full list before asking for confirmation; an
        // unknown id does nothing.
        for (int i = 0; i < vendorList.size(); i++) {
            if (vendorList.get(i).getId().equals(id)) {
                deletePosition = i;
                showAlertDialog(id);
                break;
            }
        }
    }

    private void showAlertDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VendorListActivity.this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the delete request; cancel leaves the list and
                // deletePosition unchanged.
                progressDialog.show();
                VendorReq req = new VendorReq();
                req.setVendorId(id);
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                ApiCall.getInstance().deleteVendor(req, VendorListActivity.this);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }


    void createProfile() {
        // The add button leads into the contact-picking path, including the permission request.
        openContact();
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar's up arrow both end here, opening DashboardActivity and finishing
        // this screen.
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either editor request code with RESULT_OK clears the list and reloads it; any other
        // result is ignored.
        if(requestCode==1010&&RESULT_OK==resultCode){
            vendorList.clear();
            getVendorList();
        }else if(requestCode==1011&&RESULT_OK==resultCode){
            vendorList.clear();
            getVendorList();
        }
    }
}
