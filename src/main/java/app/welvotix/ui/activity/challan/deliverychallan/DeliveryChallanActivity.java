/*
 * Collects a delivery challan's shipping details in a form and sends them to the server, either as
 * a new challan or as an edit of an existing one. onCreate binds the views, reads "invoice_id" and
 * "id" from the intent, and loads the stored challan when an id is present. Every user action goes
 * to the presenter, which calls straight back into this activity, so control runs activity to
 * presenter to activity. Server replies arrive in onSuccess, keyed by tag: a loaded challan fills
 * the form through setView, and a saved one opens ViewChallan and closes this screen. The id field
 * decides whether a save edits or adds.
 */
package app.welvotix.ui.activity.challan.deliverychallan;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.ChallanReq;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.ChallanListResposnse;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.challanReport.ViewChallan;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

public class DeliveryChallanActivity extends BaseActivity implements IApiCallback, DeliveryChallanContract.View {
    private static final String TAG = DeliveryChallanActivity.class.getName();

    /**
     * Bound once in bindView; every method below assumes they are non-null.
     */
    private AppCompatEditText etDate, etDeliveryTo, etDeliveryAddress, etPincode, etTransporterName,
            etTransporterGstin, etVehicle, etNote;
    private InstantAutoComplete etShippingPref;

    private DeliveryChallanContract.Presenter presenter;
    /**
     * A non-empty id means edit mode and is set from the intent, from loaded data, or from a save
     * reply; invoiceId is sent with every save.
     */
    private String id, invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_challan);
        // Must run before any field is touched, since the listener and setText calls below
        // dereference the bound views.
        bindView();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(
                DeliveryChallanActivity.this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(R.string.delivery_challan);

        presenter = new DeliveryChallanPresenter(this, this);

        // Either extra may be absent and leave a null; a null or empty id keeps the screen in
        // create mode.
        invoiceId = getIntent().getStringExtra("invoice_id");
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "onCreate: invoice id "+invoiceId+" id "+id);

        // Today's date is the default and is overwritten by setView if an existing challan loads.
        etDate.setText(Helper.getCurrentDate());
        // The first one or two characters must be digits: typing "2" keeps the 15-character limit,
        // while "A" or "2A" shrinks the limit to 2 and shows an error until corrected. An empty
        // field or three or more characters restores the 15 limit and clears the error.
        etTransporterGstin.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 2 && s.length() >= 1) {
                    if (s.toString().matches("[0-9]+")) {
                        etTransporterGstin.setError(null);
                        etTransporterGstin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        etTransporterGstin.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });
                        etTransporterGstin.setError(getResources().getString(R.string.gstin_start_with_digit));
                    }
                } else {
                    etTransporterGstin.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
                    etTransporterGstin.setError(null);
                }
            }
            @Override public void afterTextChanged(Editable s) {
            }
        });

        presenter.setShippingPreference();

        // The load is asynchronous; its result comes back in onSuccess under the tag
        // "get_challan_list".
        if (!TextUtils.isEmpty(id))
            presenter.getChallanDetails();
    }

    @Override
    public void getChallanDetails() {
        // User and company come from stored preferences; the progress dialog shown here is
        // dismissed in onSuccess or onFailure.
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setId(id);

        progressDialog.show();
        Log.d(TAG, "getChallanDetails: details " + new Gson().toJson(request));
        ApiCall.getInstance().getChallanList(request, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.action_save);
        // The shared save menu is reused with its item relabelled.
        item.setTitle(R.string.create);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item runs the same validation as the generate button, then still passes the
        // event to the superclass.
        if (R.id.action_save == item.getItemId())
            presenter.validation();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives clicks from the date field and the generate button, both wired in bindView.
     */
    private void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.et_date:
                presenter.setDate();
                break;
            case R.id.btn_generate:
                presenter.validation();
        }
    }

    @Override
    public void setShippingPreference() {
        // The field's typed text, not an adapter selection, is what validation reads and sends.
        ArrayList<String> lists = new ArrayList<>();
        lists.add("Air"); lists.add("Road");
        lists.add("Ship");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, lists);
        etShippingPref.setAdapter(adapter);
    }

    @Override
    public void setDate() {
        // The picker always opens on today's date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDailog = new DatePickerDialog(this, datePick, year,month,day);
        datePickerDailog.show();
    }

    /**
     * DatePicker gives a zero-based month, as Calendar.MONTH does, and
     * Helper.getFinalDateValidUpto formats it for display.
     */
    DatePickerDialog.OnDateSetListener datePick = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            etDate.setText(Helper.getFinalDateValidUpto(year, month, day));
        }
    };

    @Override
    public void setView(ChallanReq request) {
        // Taking id and invoiceId from the loaded record makes a later save edit this record.
        id = request.getId();
        invoiceId = request.getInvoiceId();
        // The server date is reformatted for display; validation converts it back with
        // getFinalDateValidUptoSend before sending.
        etDate.setText(Helper.formateDate(request.getShippingDate()));
        etShippingPref.setText(request.getShipingPrefrence());
        etDeliveryTo.setText(request.getDeliveryTo());
        etDeliveryAddress.setText(request.getDeliveryAddress());
        etPincode.setText(request.getPincode());
        etTransporterName.setText(request.getTransporterName());
        etTransporterGstin.setText(request.getTransporterGstin());
        etVehicle.setText(request.getTransporterVehicleNo());
        etNote.setText(request.getNote());
    }

    @Override
    public void validation() {
        Helper.hideKeyPad(this);
        String date = etDate.getText().toString();
        String shipingPref = etShippingPref.getText().toString();
        String deliveryTo = etDeliveryTo.getText().toString();
        String deliveryAdd = etDeliveryAddress.getText().toString();
        String pincode = etPincode.getText().toString();
        String transport = etTransporterName.getText().toString();
        String gstin = etTransporterGstin.getText().toString();
        String vehicle = etVehicle.getText().toString();
        String note = etNote.getText().toString();

        // Checks run in order and stop at the first failure with a toast and focus on that field.
        // Transporter GSTIN and note are optional.
        if (TextUtils.isEmpty(date)) {
            showToast("Select Date!");
            etDate.requestFocus();
        } else if (TextUtils.isEmpty(shipingPref)) {
            showToast("Select Shipping preference!");
            etShippingPref.requestFocus();
        } else if (TextUtils.isEmpty(deliveryTo)) {
            showToast("Enter DeliveryTo!");
            etDeliveryTo.requestFocus();
        } else if (TextUtils.isEmpty(deliveryAdd)) {
            showToast("Enter Delivery Address!");
            etDeliveryAddress.requestFocus();
        } else if (TextUtils.isEmpty(pincode)) {
            showToast("Enter Pincode!");
            etPincode.requestFocus();
        } else if (!TextUtils.isEmpty(pincode) && pincode.length() < 6) {
            showToast("Pincode must be 6 digits!");
            etPincode.requestFocus();
        } else if (TextUtils.isEmpty(transport)) {
            showToast("Enter Transport Name!");
            etTransporterName.requestFocus();
        } else if (TextUtils.isEmpty(vehicle)) {
            showToast("Enter Vehicle Number!");
            etVehicle.requestFocus();
        } else {
            ChallanReq request = new ChallanReq();
            request.setUserId(preferences.getUserId());
            request.setCompanyId(preferences.getCompanyId());
            request.setInvoiceId(invoiceId);
            // Converts the displayed date back into the format sent to the server.
            request.setShippingDate(Helper.getFinalDateValidUptoSend(date));
            request.setShipingPrefrence(shipingPref);
            request.setDeliveryTo(deliveryTo);
            request.setDeliveryAddress(deliveryAdd);
            request.setPincode(pincode);
            request.setTransporterName(transport);
            request.setTransporterGstin(gstin);
            request.setTransporterVehicleNo(vehicle);
            request.setNote(note);

            progressDialog.show();
            // With an id the request carries it and edits; otherwise it adds. Both reply through
            // onSuccess.
            if (!TextUtils.isEmpty(id)) {
                request.setId(id);
                ApiCall.getInstance().editChallan(request, this);
            } else
                ApiCall.getInstance().addChallan(request, this);
        }
    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // Add and edit replies are handled alike: error code "0" means success, and data holds the
        // challan id passed to ViewChallan as "challanData".
        if (tag.equals("challan_added") || tag.equals("edit_Challan")) {
            Response<BaseResponse> res = (Response<BaseResponse>) response;
            // A non-successful HTTP response only dismisses the dialog and shows nothing.
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    id = res.body().getData();
                    startActivity(new Intent(DeliveryChallanActivity.this, ViewChallan.class)
                            .putExtra("challanData", id));
                    finish();
                } else
                    showToast(res.body().getErrorMsg());
            }
        } else if (tag.equals("get_challan_list")) {
            Response<ChallanListResposnse> res = (Response<ChallanListResposnse>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals("0")) {
                    // Only the first challan in the returned list fills the form.
                    presenter.setView(res.body().getData().get(0));
                } else
                    showToast(res.body().getErrorMsg());
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // Every failure shows the same generic message, whatever the error text.
        showToast("Something went wrong. Contact Support");
        progressDialog.dismiss();
    }

    private void bindView() {
        etDate = (AppCompatEditText) findViewById(R.id.et_date);
        etShippingPref = (InstantAutoComplete) findViewById(R.id.et_shipping_pref);
        etDeliveryTo = (AppCompatEditText) findViewById(R.id.et_delivery_to);
        etDeliveryAddress = (AppCompatEditText) findViewById(R.id.et_delivery_address);
        etPincode = (AppCompatEditText) findViewById(R.id.et_pincode);
        etTransporterName = (AppCompatEditText) findViewById(R.id.et_transporter_name);
        etTransporterGstin = (AppCompatEditText) findViewById(R.id.et_transport_gstin);
        etVehicle = (AppCompatEditText) findViewById(R.id.et_vehicle_number);
        etNote = (AppCompatEditText) findViewById(R.id.et_note);

        // Both clickable views route through OnClicked, which switches on the view id.
        findViewById(R.id.btn_generate).setOnClickListener(view -> OnClicked(view));

        etDate.setOnClickListener(view -> OnClicked(view));
    }
}
