/*
 * One form serves adding, editing and picking a vendor. onCreate reads the extras into vendorId
 * and pick and prefills fields. When a list or an existing vendor is needed, it also fetches the
 * company's vendors. onSuccess routes the "get_vendor" reply into list, the filtered shown copy
 * and, for an edit, the form; it treats any other tag as the result of a save. save validates the
 * fields and sends an add or an edit depending on vendorId. done returns the result to the caller,
 * and showList swaps between the list panel and the form panel.
 */
package app.welvotix.ui.activity.vendor;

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
import app.welvotix.apirequest.VendorReq;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.AddVendorResponse;
import app.welvotix.apiresponse.res.GetVendorResponse;
import app.welvotix.databinding.ActivityCreateVendorBinding;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.contact.ContactList;
import retrofit2.Response;

/**
 * Adds or edits a vendor ("id" extra), or, opened with
 * "get_vendor" or "get_vendor_data", also lists the vendors to pick one. A saved or picked
 * vendor goes back to the caller under "vendor". "name"/"number" prefill from a contact.
 */
public class CreateVendorActivity extends BaseActivity implements IApiCallback {

    private ActivityCreateVendorBinding b;
    /**
     * list holds every vendor from the last "get_vendor" reply; shown is the subset matching the
     * search box.
     */
    private final ArrayList<VendorData> list = new ArrayList<>();
    /**
     * shown is the very list the adapter reads, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<VendorData> shown = new ArrayList<>();
    private PickAdapter adapter;
    /**
     * An empty or null vendorId means add; otherwise the form edits that vendor, and the id picks
     * which fetched vendor fills it.
     */
    private String vendorId;
    /**
     * Request code that lets onActivityResult recognise the contact picker's reply.
     */
    private static final int CONTACT = 909;
    private boolean pick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityCreateVendorBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        vendorId = getIntent().getStringExtra("id");
        // "get_vendor" and "get_profile2" must be non-empty, while "get_vendor_data" counts as
        // soon as it is present, even if empty.
        pick = !TextUtils.isEmpty(getIntent().getStringExtra("get_vendor"))
                || getIntent().hasExtra("get_vendor_data")
                || !TextUtils.isEmpty(getIntent().getStringExtra("get_profile2"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(TextUtils.isEmpty(vendorId) ? R.string.add_vendor : R.string.vendor_name);
        }
        // The contact name fills both the person and company name fields; a missing extra leaves a
        // field empty.
        b.etVendorName.setText(getIntent().getStringExtra("name"));
        b.etVendorCompanyName.setText(getIntent().getStringExtra("name"));
        b.etMobile.setText(getIntent().getStringExtra("number"));

        adapter = new PickAdapter(shown);
        b.vendRecycleView.setAdapter(adapter);
        b.layoutOption.setVisibility(pick ? View.VISIBLE : View.GONE);
        b.tvCreateVender.setOnClickListener(v -> showList(false));
        b.tvVenderList.setOnClickListener(v -> showList(true));
        View.OnClickListener contacts = v -> {
            // No flag: the picker hands the chosen contact back instead of opening a new form.
            startActivityForResult(new Intent(this, ContactList.class), CONTACT);
        };
        b.ivContacts.setOnClickListener(contacts);
        b.ivContacts1.setOnClickListener(contacts);
        b.ivContactsMobile.setOnClickListener(contacts);
        b.btnSave.setOnClickListener(v -> save());
        b.searchEditView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int c, int d) { }
            public void onTextChanged(CharSequence s, int a, int c, int d) { search(s.toString()); }
            public void afterTextChanged(Editable s) { }
        });
        // A plain add with no pick mode skips the fetch entirely.
        if (pick || !TextUtils.isEmpty(vendorId)) loadVendors();
        // The list opens first only when picking with no vendor id and no "number" prefill. For
        // example, a pick started from a contact number goes straight to the form.
        showList(pick && TextUtils.isEmpty(vendorId) && !getIntent().hasExtra("number"));
    }

    /**
     * The list and the form are never shown together, and the save button follows the form.
     */
    private void showList(boolean show) {
        b.layoutList.setVisibility(show ? View.VISIBLE : View.GONE);
        b.mainVendLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        b.btnSave.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * onSuccess treats the "get_vendor" tag as this list's reply.
     */
    private void loadVendors() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().getVendorList(request, this);
    }

    private void fill(VendorData c) {
        b.title.setText(c.getTitle());
        b.etVendorName.setText(c.getVendorName());
        b.etVendorCompanyName.setText(c.getVendorcCompanyName());
        b.etMobile.setText(c.getMobile());
        b.etEmail.setText(c.getEmail());
        b.etVendorGstin.setText(c.getGstin());
        b.etVendorAdress.setText(c.getAddress());
        if (!TextUtils.isEmpty(c.getCountryCode2())) b.ccp.setCountryForPhoneCode(c.getCountryCode());
        b.Details.setText(c.getDetail());
        // An unknown or null entity type gives indexOf -1, which Math.max turns into 0, the
        // spinner's first entry.
        b.spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.bussiness_type)).indexOf(c.getEntity_type())));
    }

    /**
     * The checks run in order, and the first failure marks its field and stops without sending.
     */
    private void save() {
        String company = b.etVendorCompanyName.getText().toString().trim();
        String email = b.etEmail.getText().toString().trim();
        String gstin = b.etVendorGstin.getText().toString().trim().toUpperCase();
        if (company.isEmpty()) {
            b.etVendorCompanyName.setError(getString(R.string.enter_c_name));
            return;
        }
        // Email is optional; only a non-empty value must pass Helper.isValidEmail.
        if (!email.isEmpty() && !Helper.isValidEmail(email)) {
            b.etEmail.setError(getString(R.string.valid_email));
            return;
        }
        // GSTIN is optional, but a given one must be exactly 15 characters, so a 14-character
        // value is rejected.
        if (!gstin.isEmpty() && gstin.length() != 15) {
            b.tilGstin.setError(getString(R.string.invalid_gstin_number));
            return;
        }
        // Reached only when every check passed, so an earlier GSTIN error is cleared.
        b.tilGstin.setError(null);
        VendorReq req = new VendorReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        // On an add, vendorId is null or empty here.
        req.setVendorId(vendorId);
        req.setTitle(b.title.getText().toString().trim());
        req.setName(b.etVendorName.getText().toString().trim());
        req.setVendorName(company);
        req.setMobile(b.etMobile.getText().toString().trim());
        req.setCountryCode(b.ccp.getSelectedCountryCode());
        req.setEmail(email);
        req.setGstin(gstin);
        // The supply code is the first two characters of a full 15-character GSTIN; with no GSTIN,
        // no supply code is set.
        if (gstin.length() == 15) req.setSupplyCode(gstin.substring(0, 2));
        req.setAddress(b.etVendorAdress.getText().toString().trim());
        // Position 0 of the spinner counts as no choice and sends an empty string.
        req.setEntityType(b.spinner.getSelectedItemPosition() > 0 ? b.spinner.getSelectedItem().toString() : "");
        req.setDetails(b.Details.getText().toString().trim());
        progressDialog.show();
        if (TextUtils.isEmpty(vendorId)) ApiCall.getInstance().addVendor(req, this);
        else ApiCall.getInstance().editVendor(req, this);
    }

    /**
     * RESULT_OK is set even when c is null; then the "vendor" extra is simply absent.
     */
    private void done(VendorData c) {
        Intent data = new Intent();
        if (c != null) data.putExtra("vendor", c);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // Every tag other than "get_vendor" is read as an add or edit reply.
        if (tag.equals("get_vendor")) {
            Response<GetVendorResponse> r = (Response<GetVendorResponse>) response;
            // On a failed reply the list keeps its old contents, and no message is shown.
            if (!r.isSuccessful() || r.body() == null || !"0".equals(r.body().getErrorCode())) return;
            list.clear();
            list.addAll(r.body().getData());
            // The current search text is reapplied, so the filter survives a reload.
            search(b.searchEditView.getText().toString());
            b.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // This only fills the form when a fetched vendor's id equals vendorId, so nothing is
            // filled on an add.
            for (VendorData c : list) if (c.getId().equals(vendorId)) fill(c);
        } else {
            Response<AddVendorResponse> r = (Response<AddVendorResponse>) response;
            if (!r.isSuccessful() || r.body() == null) return;
            // Error code "0" returns the saved vendor; any other code shows the server's message
            // and keeps the form open.
            if ("0".equals(r.body().getErrorCode())) done(r.body().getData());
            else Toast.makeText(this, r.body().getErrorMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form is brought back so the picked name and number are visible; the company name is
        // left as it was.
        if (requestCode == CONTACT && resultCode == RESULT_OK && data != null) {
            showList(false);
            b.etVendorName.setText(data.getStringExtra("name"));
            b.etMobile.setText(data.getStringExtra("number"));
        }
    }

    @Override
    public void onFailure(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    /** Keeps the vendors whose company name or mobile contains the text, ignoring case. */
    private void search(String text) {
        // The key is lower-cased and the names are lower-cased too, so "ACME" matches "acme"; a
        // blank box keeps every vendor.
        String key = text.trim().toLowerCase();
        shown.clear();
        for (VendorData c : list) {
            // String.valueOf keeps a null name or mobile from throwing.
            if (String.valueOf(c.getVendorcCompanyName()).toLowerCase().contains(key) || String.valueOf(c.getMobile()).contains(key)) shown.add(c);
        }
        adapter.notifyDataSetChanged();
    }

    /** Rows of company name and mobile; a tap picks the vendor. */
    private class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<VendorData> rows;

        PickAdapter(List<VendorData> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform's two-line row: text1 shows the company name and text2 the mobile.
            View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VendorData c = rows.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(c.getVendorcCompanyName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(c.getMobile());
            // A tap returns the row's vendor to the caller at once, without opening the form.
            holder.itemView.setOnClickListener(v -> done(c));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }
}
