/*
 * Runs a customer form and, in pick mode, a searchable list beside it; both paths end in done,
 * which returns RESULT_OK with the customer as "profile". list holds every customer from the
 * server, and shown holds the filtered subset that PickAdapter draws, refilled by search on each
 * keystroke and after each load. Customers load only when picking or editing, and that reply also
 * fills the form with the customer whose id matches the "id" extra. save validates, then adds or
 * edits depending on whether that id is empty.
 */
package app.welvotix.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.CustomerReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.res.AddCustomerResponse;
import app.welvotix.apiresponse.res.CustomerListRes;
import app.welvotix.databinding.ActivityCustomerDetailsBinding;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.contact.ContactList;
import retrofit2.Response;

/**
 * Adds or edits a customer ("id" extra), or, opened with
 * "get_profile" or "get_profile_data", also lists the customers to pick one. A saved or picked
 * customer goes back to the caller under "profile". "name"/"number" prefill from a contact.
 */
public class CreateCustomerActivity extends BaseActivity implements IApiCallback {

    private ActivityCustomerDetailsBinding b;
    private final ArrayList<CustomerData> list = new ArrayList<>();
    /**
     * PickAdapter keeps this very list as its rows, so search must clear and refill it in place
     * rather than assign a new one.
     */
    private final ArrayList<CustomerData> shown = new ArrayList<>();
    private PickAdapter adapter;
    private String customerId;
    /**
     * Request code for the contact picker, checked in onActivityResult.
     */
    private static final int CONTACT = 909;
    private boolean pick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityCustomerDetailsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        customerId = getIntent().getStringExtra("id");
        // Pick mode is on when "get_profile" or "get_profile2" is non-empty, or when
        // "get_profile_data" is present with any value.
        pick = !TextUtils.isEmpty(getIntent().getStringExtra("get_profile"))
                || getIntent().hasExtra("get_profile_data")
                || !TextUtils.isEmpty(getIntent().getStringExtra("get_profile2"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // An empty or missing id means a new customer; otherwise the title reads as the
            // customer name screen.
            getSupportActionBar().setTitle(TextUtils.isEmpty(customerId) ? R.string.add_customer : R.string.customer_name);
        }
        b.etName.setText(getIntent().getStringExtra("name"));
        // A contact's name prefills both the person name and the company name, so the required
        // company field is already filled.
        b.etCompanyName.setText(getIntent().getStringExtra("name"));
        b.etMobile.setText(getIntent().getStringExtra("number"));

        adapter = new PickAdapter(shown);
        b.custRecycleView.setAdapter(adapter);
        b.layoutOption.setVisibility(pick ? View.VISIBLE : View.GONE);
        b.tvCreateCust.setOnClickListener(v -> showList(false));
        b.tvCustList.setOnClickListener(v -> showList(true));
        b.ivContacts.setOnClickListener(v -> {
            // No flag: the picker hands the chosen contact back instead of opening a new form.
            startActivityForResult(new Intent(this, ContactList.class), CONTACT);
        });
        b.btnSave.setOnClickListener(v -> save());
        b.searchEditView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int c, int d) { }
            public void onTextChanged(CharSequence s, int a, int c, int d) { search(s.toString()); }
            public void afterTextChanged(Editable s) { }
        });
        if (pick || !TextUtils.isEmpty(customerId)) loadCustomers();
        // The list opens first only in pick mode with no id to edit and no "number" prefill; an
        // edit or contact-prefilled form opens on the form.
        showList(pick && TextUtils.isEmpty(customerId) && !getIntent().hasExtra("number"));
    }

    private void showList(boolean show) {
        b.layoutList.setVisibility(show ? View.VISIBLE : View.GONE);
        b.mainCustomerLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        b.btnSave.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void loadCustomers() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().getCustomerList(request, this);
    }

    private void fill(CustomerData c) {
        b.title.setText(c.getTitle());
        b.etName.setText(c.getName());
        b.etCompanyName.setText(c.getCompanyName());
        b.etMobile.setText(c.getMobile());
        b.etEmail.setText(c.getEmail());
        b.etGstin.setText(c.getGstin());
        b.etAdress.setText(c.getAddress());
        if (!TextUtils.isEmpty(c.getCountryCode2())) b.ccp.setCountryForPhoneCode(c.getCountryCode());
        b.Details.setText(c.getDetail());
        // The entity type is looked up in the bussiness_type array; an unknown or null value gives
        // -1, which Math.max turns into the first item.
        b.spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.bussiness_type)).indexOf(c.getEntity_type())));
    }

    private void save() {
        String company = b.etCompanyName.getText().toString().trim();
        String email = b.etEmail.getText().toString().trim();
        String gstin = b.etGstin.getText().toString().trim().toUpperCase();
        if (company.isEmpty()) {
            b.etCompanyName.setError(getString(R.string.enter_c_name));
            return;
        }
        // Email and GSTIN are optional; only a non-empty value is checked.
        if (!email.isEmpty() && !Helper.isValidEmail(email)) {
            b.etEmail.setError(getString(R.string.valid_email));
            return;
        }
        // A GSTIN must be exactly 15 characters after trimming and upper-casing; e.g. 14
        // characters are refused.
        if (!gstin.isEmpty() && gstin.length() != 15) {
            b.tilGstin.setError(getString(R.string.invalid_gstin_number));
            return;
        }
        // Clears an error left from an earlier failed attempt once the GSTIN passes.
        b.tilGstin.setError(null);
        CustomerReq req = new CustomerReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setCustomerId(customerId);
        req.setTitle(b.title.getText().toString().trim());
        req.setName(b.etName.getText().toString().trim());
        req.setCompanyName(company);
        req.setMobile(b.etMobile.getText().toString().trim());
        req.setCountryCode(b.ccp.getSelectedCountryCode());
        req.setEmail(email);
        req.setGstin(gstin);
        // The supply code is the first two characters of a full GSTIN, e.g. "27" from one starting
        // with "27"; with no GSTIN, no supply code is set.
        if (gstin.length() == 15) req.setSupplyCode(gstin.substring(0, 2));
        req.setAddress(b.etAdress.getText().toString().trim());
        // Spinner position 0 counts as no choice and sends an empty entity type.
        req.setEntity_type(b.spinner.getSelectedItemPosition() > 0 ? b.spinner.getSelectedItem().toString() : "");
        req.setDetails(b.Details.getText().toString().trim());
        progressDialog.show();
        // An empty customerId adds; otherwise the same request, carrying that id, edits.
        if (TextUtils.isEmpty(customerId)) ApiCall.getInstance().addCustomer(req, this);
        else ApiCall.getInstance().editCustomer(req, this);
    }

    private void done(CustomerData c) {
        Intent data = new Intent();
        // A null customer in the reply still returns RESULT_OK, only without "profile".
        if (c != null) data.putExtra("profile", c);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        if (tag.equals("get_customer")) {
            Response<CustomerListRes> r = (Response<CustomerListRes>) response;
            // Only a "0" reply replaces the list; failures leave list and shown unchanged.
            if (!r.isSuccessful() || r.body() == null || !"0".equals(r.body().getErrorCode())) return;
            list.clear();
            list.addAll(r.body().getData());
            // Re-runs the current search text so that a filter typed before the load still
            // applies.
            search(b.searchEditView.getText().toString());
            b.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // In edit mode, this fills the form from the matching customer; with no id, nothing
            // matches.
            for (CustomerData c : list) if (c.getId().equals(customerId)) fill(c);
        } else {
            // Every tag other than "get_customer" is read as an add or edit reply.
            Response<AddCustomerResponse> r = (Response<AddCustomerResponse>) response;
            if (!r.isSuccessful() || r.body() == null) return;
            // Success closes with the saved customer; any other code keeps the form open and shows
            // the message as a long toast.
            if ("0".equals(r.body().getErrorCode())) done(r.body().getData());
            else Toast.makeText(this, r.body().getErrorMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked contact switches to the form and overwrites only the name and mobile, leaving
        // the company name as it was.
        if (requestCode == CONTACT && resultCode == RESULT_OK && data != null) {
            showList(false);
            b.etName.setText(data.getStringExtra("name"));
            b.etMobile.setText(data.getStringExtra("number"));
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    /** Keeps the customers whose company name or mobile contains the text, ignoring case. */
    private void search(String text) {
        String key = text.trim().toLowerCase();
        shown.clear();
        for (CustomerData c : list) {
            // The mobile is compared without lower-casing, so digits match as typed; e.g. "98"
            // keeps any mobile containing 98, and an empty search keeps everyone.
            if (String.valueOf(c.getCompanyName()).toLowerCase().contains(key) || String.valueOf(c.getMobile()).contains(key)) shown.add(c);
        }
        adapter.notifyDataSetChanged();
    }

    /** Rows of company name and mobile; a tap picks the customer. */
    private class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CustomerData> rows;

        PickAdapter(List<CustomerData> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CustomerData c = rows.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(c.getCompanyName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(c.getMobile());
            // Tapping a row returns that customer at once, without saving anything.
            holder.itemView.setOnClickListener(v -> done(c));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
