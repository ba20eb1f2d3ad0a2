/*
 * Shows the company's customers in a list fetched from the server for the stored user and company,
 * sorted by company name and filtered live by the search box. Row taps come through
 * onRecyclerClick with a string code that chooses edit, reminder scheduling, payment request,
 * details, profile or delete. When the screen was started with a "get_profile" extra, code "1"
 * hands the tapped customer back as the result instead. onSuccess appends to listData, so each
 * reload after the first clears the list before calling getCustomerList. The shared progressDialog
 * marks a request in flight, and onResume checks it before reloading.
 */
package app.welvotix.ui.activity.customer;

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
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.CustomerListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.firebase.Config;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.contact.ContactList;
import app.welvotix.ui.activity.debtor.DebtorDetailsActivity;
import app.welvotix.ui.activity.debtor.DebtorProfileActivity;
import app.welvotix.ui.activity.search.SearchActivity;
import app.welvotix.ui.bottomsheet.ReminderBottomSheetDialog;
import app.welvotix.ui.dialogs.PaymentRequestFragment;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.utils.MovableFloatingButton;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import retrofit2.Response;

public class CustomerListActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private static final String TAG = CustomerListActivity.class.getName();
    /**
     * Last query, lowercased and trimmed; empty means the full listData is shown.
     */
    String searchedName = "";
    /**
     * Rebuilt on each keystroke, and handed to the adapter itself whenever the query is not empty.
     */
    ArrayList<CustomerData> searchResult = new ArrayList<>();

    private RecyclerView recyclerView;
    private View tvNoData;
    private MovableFloatingButton addCustomer;
    private CustomerListAdapter adapter;
    /**
     * Full server list; the adapter built in setRecycleView holds this same list, so clearing or
     * appending here changes what it shows.
     */
    private ArrayList<CustomerData> listData = new ArrayList<>();
    /**
     * customerId is set by the edit and reminder taps and read later by editCustomer and
     * getSchedulerData, so it must be assigned before either runs.
     */
    private String userId, companyId, customerId;
    private ProgressBar progressBar;
    /**
     * Static, so it is shared by every instance and overwritten on each onCreate; a non-empty
     * value makes tap code "1" select a profile instead of editing.
     */
    public static String getProfile;
    private int hour, minute;
    private CardView importContact;
    /**
     * Last tapped row, kept so a REQUEST_CODE result in onActivityResult can reopen the reminder
     * sheet for it.
     */
    private CustomerData data;
    public AlertDialog alert;
    private TextInputEditText search;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);

        bindView();
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.customer_list);

        userId = preferences.getUserId();
        companyId = preferences.getCompanyId();
        getProfile = getIntent().getStringExtra("get_profile");

        // The adapter must exist before the request, because onSuccess calls adapter.setOnLoaded.
        setRecycleView();
        getCustomerList();

        // Levels below 3 hide only the add button; the import-contacts card stays usable.
        if (preferences.getCustomerPemission() < 3) {
            addCustomer.setVisibility(View.GONE);
        }

        importContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContact();
            }
        });

        setUpSearch();
    }

    private void setUpSearch() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Matching ignores case and surrounding spaces. Company name is checked first,
                // then mobile. An empty query matches every row, because contains("") is true.
                searchedName = charSequence.toString().toLowerCase().trim();
                // The else-if adds a row at most once even when both fields match. For example,
                // with rows "Acme" and "Beta" (mobile "9812"), the query "98" keeps only Beta,
                // through its mobile.
                searchResult.clear();
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getCompanyName() != null && listData.get(i).getCompanyName().toLowerCase().contains(searchedName)) {
                        searchResult.add(listData.get(i));
                    } else if (listData.get(i).getMobile() != null && listData.get(i).getMobile().toLowerCase().contains(searchedName)) {
                        searchResult.add(listData.get(i));
                    }
                }

                // use a linear layout manager
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CustomerListActivity.this);
                recyclerView.setLayoutManager(mLayoutManager);

                /// setting adapter
                if (searchedName.isEmpty()) {
                    adapter = new CustomerListAdapter(CustomerListActivity.this, listData, CustomerListActivity.this, recyclerView);
                } else {
                    adapter = new CustomerListAdapter(CustomerListActivity.this, searchResult, CustomerListActivity.this, recyclerView);
                }
                registerNoDataObserver();
                recyclerView.setAdapter(adapter);
                // This fires the observer registered just above, which shows the empty view when
                // the filter matched nothing.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void openContact() {
        // Three outcomes: granted opens the contact list, a rationale case sends the user to the
        // app settings screen, and otherwise the system prompt is shown.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {

            // The progress dialog is closed first so it is not left showing behind the contact
            // screen.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            Intent intent = new Intent(CustomerListActivity.this, ContactList.class);
            intent.putExtra("flag", "Customer");
            startActivity(intent);

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(this, "Please provide contacts permission for better usage", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            // request the permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS}, 100); //100 unique id for permission check
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Each granted READ_CONTACTS entry calls openContact again, which now takes the granted
        // branch; a denial does nothing.
        if (requestCode == 100) {
            int i = 0;
            while (i < permissions.length) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        openContact();
                    }
                }
                i++;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu search opens a separate screen and does not touch the inline filter.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(CustomerListActivity.this, SearchActivity.class).putExtra("action", "customerlistsearch"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses onBackPressed, so it also goes to the dashboard.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load comes from onCreate, so this reloads only when no request is in flight;
        // an empty list reloads too, so a customer added from it is listed. The list is cleared
        // first because onSuccess appends.
        if (!progressDialog.isShowing()) {
            listData.clear();
            getCustomerList();
        }
    }

    /**
     * Shows the empty view whenever a full-change notification leaves the adapter with zero items.
     */
    private void registerNoDataObserver() {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                tvNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Builds the first adapter over listData, with the same empty-view rule that
     * registerNoDataObserver adds to later adapters.
     */
    private void setRecycleView() {
        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // setting adapter
        adapter = new CustomerListAdapter(CustomerListActivity.this, listData, CustomerListActivity.this, recyclerView);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                if (adapter.getItemCount() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * The progress dialog shown here stays up until onSuccess or onFailure dismisses it, which
     * lets onResume tell whether a request is still running.
     */
    private void getCustomerList() {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(userId);
        request.setCompanyId(companyId);
        ApiCall.getInstance().getCustomerList(request, this);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // The tag tells which request replied: the list load or a delete.
        if (tag.equals("get_customer")) {
            Response<CustomerListRes> r = (Response<CustomerListRes>) response;
            if (r.isSuccessful()) {
                // Only error code "0" fills the list; any other code leaves it as it was, with no
                // message shown.
                if (r.body().getErrorCode().equals("0")) {
                    listData.addAll(r.body().getData());

                    // sort list elements by company name
                    try {
                        Collections.sort(listData, new Comparator<CustomerData>() {
                            @Override
                            public int compare(CustomerData customerData, CustomerData t1) {
                                return customerData.getCompanyName().compareTo(t1.getCompanyName());
                            }
                        });
                    } catch (Exception e) {
                    }

                    // Setting the text again fires onTextChanged, which rebuilds the filter over
                    // the fresh listData, so an active query survives a reload. setSelection then
                    // moves the cursor back to the end.
                    search.setText(search.getText());
                    search.setSelection(search.length());
                    adapter.setOnLoaded();
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        } else if (tag.equals("delete_customer")) {
            // A delete reply is read as LoginRes. Success clears the list and reloads it; any
            // other code shows the server's message.
            Response<LoginRes> loginResResponse = (Response<LoginRes>) response;
            if (loginResResponse.isSuccessful()) {
                if (loginResResponse.body().getErrorCode().equals("0")) {
                    listData.clear();
                    getCustomerList();
                } else {
                    Toast.makeText(this, loginResResponse.body().getErrorMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(String s) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: " + s);
    }

    /**
     * Tap codes: "1" edit or select, "2" reminders, "3" details, "4" payment request, "5" profile,
     * "6" delete.
     */
    @Override
    public void onRecyclerClick(Object from, Object object) {
        data = (CustomerData) object;
        if (from.equals("1")) {
            if (TextUtils.isEmpty(getProfile)) {
                customerId = data.getId();
                editCustomer(Config.EDIT_REQUEST_CODE);
            } else {
                selectProfile(data.getId());
            }
        } else if (from.equals("2")) {
            customerId = data.getId();
            // Reminders open only when the stored plan type equals the enterprise string; any
            // other plan gets the lock dialog instead.
            if (preferences.getPlanType().equals(getResources().getString(R.string.enterprise))) {
                getSchedulerData(data.getMobile(), data.getEmail());
            } else {
                ProfileLockDialog.newInstance(preferences.getPlanType()).show(getSupportFragmentManager(), "Profile_lock");
            }
        } else if (from.equals("4")) {
            PaymentRequestFragment.newInstance(data.getId(), data.getEmail()).show(getSupportFragmentManager(), "payment_req");
        } else if (from.equals("3")) {
            Intent intent = new Intent(CustomerListActivity.this, DebtorDetailsActivity.class);
            Bundle params = new Bundle();
            params.putString("username", data.getCompanyName());
            params.putString("customer_id", data.getId());
            intent.putExtras(params);
            startActivity(intent);
        } else if (from.equals("5")) {
            Intent intent = new Intent(CustomerListActivity.this, DebtorProfileActivity.class);
            intent.putExtra("username", data.getCompanyName());
            intent.putExtra("id", data.getId());
            intent.putExtra("type", "0");
            intent.putExtra("cust", "customer");
            startActivity(intent);
        } else if (from.equals("6")) {
            // delete the item
            deleteItem(data.getId());
        }
    }

    /**
     * Opens the edit screen for the current customerId. onActivityResult reloads the list only
     * when the screen returns RESULT_OK under EDIT_REQUEST_CODE.
     */
    public void editCustomer(int requestCode) {
        Intent edit = new Intent(this, CreateCustomerActivity.class);
        edit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        edit.putExtra("id", customerId);
        startActivityForResult(edit, requestCode);
    }

    /**
     * Passes the stored user, company and customerId with the given contact fields, so customerId
     * must already be set.
     */
    public void getSchedulerData(String mobile, String email) {
        ReminderBottomSheetDialog.Companion.newInstance(userId, companyId, customerId, mobile, email, "1").show(getSupportFragmentManager(), null);
    }

    /**
     * OK opens the edit screen with REQUEST_CODE; an OK result from it reloads the list and then
     * opens the reminder sheet for the last tapped row.
     */
    public void displayAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerListActivity.this);
        builder.setMessage(R.string.alert_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                editCustomer(Config.REQUEST_CODE);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    private void setDateParam(int date) {
        // Current Date
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Linear search by id. The first match goes back as the "profile" extra with RESULT_OK, and
     * the screen closes; with no match nothing happens.
     */
    private void selectProfile(String id) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getId().equals(id)) {
                CustomerData selectedUser = listData.get(i);
                Intent intent = new Intent();
                intent.putExtra("profile", selectedUser);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    /**
     * The confirmation appears only if the id is still in listData.
     */
    public void deleteItem(String id) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getId().equals(id)) {
                showAlertDialog(id);
                break;
            }
        }
    }

    /**
     * Confirming sends the delete request; its reply arrives in onSuccess under "delete_customer",
     * which triggers a reload.
     */
    private void showAlertDialog(String id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerListActivity.this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                progressDialog.show();
                CustomerReq request = new CustomerReq();
                request.setUserId(userId);
                request.setCompanyId(companyId);
                request.setCustomerId(id);
                ApiCall.getInstance().deleteCustomer(request, CustomerListActivity.this);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    /**
     * The add button leads to contact import, the same path as the import card.
     */
    private void createProfile() {
        openContact();
    }

    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(CustomerListActivity.this, DashboardActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes reload only on RESULT_OK; a cancelled edit leaves the list as it is.
        if (requestCode == Config.EDIT_REQUEST_CODE && RESULT_OK == resultCode) {
            listData.clear();
            getCustomerList();
        } else if (requestCode == Config.REQUEST_CODE && RESULT_OK == resultCode) {
            listData.clear();
            getCustomerList();
            // data is set only by a row tap, so this guards against opening the sheet with no row
            // chosen.
            if (this.data != null)
                getSchedulerData(this.data.getMobile(), this.data.getEmail());
        }
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycler);
        tvNoData = findViewById(R.id.li_no_data);
        addCustomer = findViewById(R.id.floating_button);
        progressBar = findViewById(R.id.progressBarCustomer);
        importContact = findViewById(R.id.importContact);
        toolbar = findViewById(R.id.toolbar);
        search = findViewById(R.id.search);

        // A lambda is used here; the other listeners in this class are anonymous classes, which
        // work the same way.
        addCustomer.setOnClickListener(view -> createProfile());
    }
}
