/*
 * Screen for entering a new expense, or editing a saved one when an "id" extra is passed: vendor,
 * GST breakdown, place of supply, payment mode and paid amount, sent to the server through
 * ApiCall. Most network results come back through the one onSuccess callback, which branches on
 * the call id to fill vendors, states, payment modes, expense-name suggestions or a saved expense,
 * or to close after a save. A chain of listeners drives the GST fields: the vendor GSTIN and the
 * place-of-supply choice decide in setViews whether tax is split into CGST and SGST or booked as
 * IGST, and calculate then writes the tax fields and the total label. The total label's text is
 * the shared state for the payment part: getTotalAmount parses it back, and setAmount derives the
 * due balance from it, the paid amount and, under reverse charge, the tax held in the igst field.
 */
package app.welvotix.ui.activity.expense;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.GSTUserRequest;
import app.welvotix.apirequest.PurchaseExpenseReq;
import app.welvotix.apiresponse.EditExpenseModel;
import app.welvotix.apiresponse.data.GSTResponseData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.PurchaseExpenseData;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.BasicResponse;
import app.welvotix.apiresponse.res.GSTJsonResponse;
import app.welvotix.apiresponse.res.GetVendorResponse;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.apiresponse.res.PurchaseExpenseRes;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.payment.RazorPaymentActivity;
import app.welvotix.ui.activity.purchase.CameraDocumentActivity;
import app.welvotix.ui.activity.purchase.LowWalletAmountDialog;
import app.welvotix.utils.MoneyValueFilter;
import app.welvotix.utils.mUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Acts as the IApiCallback for every request it starts except the HSN check, and as a TextWatcher
 * that is registered on the amount and GST rate fields only when the company has GST and a
 * composition value of "0".
 */
public class CreateExpenseActivity extends BaseActivity implements IApiCallback, TextWatcher {
    /**
     * Expense date string put into the request; setCurrentDate fills it as yyyy-MM-dd, while
     * tvDate shows a separate display form. validation refuses to save while it is empty.
     */
    private String date;
    private EditText etVendorInvoiceId, etExpenseAmount, etHsnCode, etCess, etGstRate;
    private View viewGstRate;
    private TextInputLayout tilExpenseAmount, tilGSTIN;
    private AutoCompleteTextView etNatureOfExpanse, etVendorName;
    private TextView tvDate, tvtotal, tvReverseCharge, tvDueBalence;
    private Button btnSave;
    private EditText etPaidAmount;
    private CheckBox cbMarkFullyPaid;
    private Toolbar toolbar;
    ArrayAdapter<String> adapterName;
    private EditText etVenderGst;
    private EditText etIgst, etCgst, etSgst;
    private View viewIgst, viewCgst, viewSgst, txtCess;
    private Spinner placeOfSupply;
    private ArrayAdapter<String> adapter;
    private String vendorGst;
    ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<VendorData> listVendor = new ArrayList<>();
    private ArrayList<String> vendorsNameList = new ArrayList<>();
    /**
     * Static, so the list is shared by every instance of this screen; setStates rebuilds it with a
     * placeholder at index 0, followed by the state names in stateArrayList order.
     */
    static ArrayList<String> stateNameList = new ArrayList<>();
    /**
     * Set once a vendor is picked from the suggestions; while set, emptying the vendor name also
     * clears the GSTIN and resets the flag.
     */
    private boolean autofill = false;
    private DBHelper dbHelper;
    /**
     * Static list of states, loaded from the local database or the server. Spinner position p maps
     * to index p - 1 because position 0 is the placeholder.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    /**
     * Company composition value from preferences; only "0" enables GST entry here and the loading
     * of saved GST fields in setData.
     */
    private String compositionValue;
    /**
     * Chosen in setViews; calculate books the whole GST as IGST when true, and splits it into
     * equal CGST and SGST halves when false.
     */
    private boolean isIgst;
    private String ex;
    /**
     * Saved expense id from the intent; non-empty means edit mode, which changes the title, the
     * request sent on save, and skips the GSTIN lookup.
     */
    private String iD;
    private Spinner spModeofPayment;
    /**
     * Last balance computed by setAmount: total minus paid, and also minus igst under reverse
     * charge.
     */
    private double dueBalance = 0;
    private RadioGroup switchReverseCharge;
    /**
     * Full GST amount from the last calculate, whether or not it was split, so reverse charge can
     * subtract it from the total.
     */
    private double igst = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run before any listener or preference-based setup below, because every
        // view field is assigned there.
        setContentView(R.layout.activity_create_expense);
        bindView();
        dbHelper = new DBHelper(getApplicationContext());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.create_expense);
        compositionValue = preferences.getCompanyCompositionValue();
        Log.d("MYPERMISIOn", "onCreate: perm " + preferences.getExpensesPemission());
        // A permission level of exactly 1 greys out the save button; the toolbar save action is
        // inflated only for levels above 1.
        if (preferences.getExpensesPemission() == 1) {
            btnSave.setEnabled(false);
            btnSave.setBackground(ContextCompat.getDrawable(this, R.drawable.close_button));
        }

        // Vendor list request; its "get_vendor" result feeds the vendor name suggestions.
        getdataValue();

        // All tax fields start hidden and appear only after a vendor GSTIN is typed.
        viewCgst.setVisibility(View.GONE);
        viewSgst.setVisibility(View.GONE);
        viewIgst.setVisibility(View.GONE);
        txtCess.setVisibility(View.GONE);
        viewGstRate.setVisibility(View.GONE);

        // get Place of Supply data
        stateArrayList.clear();
        // States come from the local cache first. When the cache is empty they are requested, and
        // the "get_supply_code" branch of onSuccess stores them and calls setStates.
        stateArrayList.addAll(dbHelper.getAllStateCode());

        // The listener is attached before any adapter is set, so later selections, including the
        // automatic one in setStates, run setViews.
        setSpinner();
        if (stateArrayList.size() == 0) {
            ApiCall.getInstance().getSupplyCode(this);
        } else {
            setStates();
        }

        getName();
        etVendorName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Clearing a vendor name that came from the suggestions also clears the GSTIN,
                // whose watcher then hides and resets the tax fields.
                if (autofill) {
                    if (s.length() == 0) {
                        autofill = false;
                        etVendorName.setText("");
                        etVenderGst.setText("");
                    }
                }
            }
        });

        iD = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(iD)) {
            getSupportActionBar().setTitle(R.string.expense_edit);
        }

        // In GST mode the activity's own watcher is added to the amount and rate fields, next to
        // the calculate watchers added below. setFilters replaces any filters already on those
        // fields.
        if (preferences.isGSTAvail() && compositionValue.equals("0")) {
            etExpenseAmount.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            etExpenseAmount.addTextChangedListener(this);
            etGstRate.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            etGstRate.addTextChangedListener(this);
            tilGSTIN.setVisibility(View.VISIBLE);
            tilExpenseAmount.setHint(getResources().getString(R.string.expense_amount_gst));
        } else {
            tilGSTIN.setVisibility(View.GONE);
            tilExpenseAmount.setHint(getResources().getString(R.string.expense_amount));
        }


        etVenderGst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the first one or two characters are checked. A single digit clears the
                // error and allows 15 characters. Two digits that match no loaded state code cap
                // the field at 2 and show an error. A non-digit among the first two characters
                // does the same with a different message. Three or more characters restore the 15
                // limit and clear the error.
                if (s.length() <= 2 && s.length() >= 1) {
                    if (s.toString().matches("[0-9]+")) {
                        if ((s.length() == 2)) {
                            if (!validateGSTN(s.toString())) {
                                etVenderGst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                                etVenderGst.setError(getResources().getString(R.string.invalid_gstin_number));
                            }
                        } else {
                            etVenderGst.setError(null);
                            etVenderGst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                        }
                    } else {
                        etVenderGst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                        etVenderGst.setError(getResources().getString(R.string.gstin_start_with_digit));
                    }
                } else {
                    etVenderGst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etVenderGst.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit shows every tax field when the GSTIN is non-empty and clears the rate,
                // taxes and place of supply, so values from a previous GSTIN are not kept.
                // setViews later narrows the fields to CGST/SGST or IGST.
                vendorGst = s.toString();
                if (vendorGst.length() != 0) {
                    viewCgst.setVisibility(View.VISIBLE);
                    viewSgst.setVisibility(View.VISIBLE);
                    viewIgst.setVisibility(View.VISIBLE);
                    txtCess.setVisibility(View.VISIBLE);
                    viewGstRate.setVisibility(View.VISIBLE);
                } else {
                    viewCgst.setVisibility(View.GONE);
                    viewSgst.setVisibility(View.GONE);
                    viewIgst.setVisibility(View.GONE);
                    txtCess.setVisibility(View.GONE);
                    viewGstRate.setVisibility(View.GONE);
                }
                resetValue();
            }
        });

        // Runs on focus gained or lost; only a full 15-character GSTIN triggers the lookup, and
        // fetchData skips it in edit mode.
        etVenderGst.setOnFocusChangeListener((view, hasFocus) -> {
            if (etVenderGst.getText().length() == 15) {
                fetchData(etVenderGst.getText().toString());
            }
        });

        etGstRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the rate, cess or amount recomputes taxes and total. The new
                // total label then updates the due balance through its own watcher.
                calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etExpenseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Edit mode loads the saved expense, and the date comes from that record; new mode
        // defaults the date to today.
        if (!TextUtils.isEmpty(iD)) {
            getPurchaseExpense();
            // This second dialog call hides the progress dialog after one second, whether or not
            // the load has finished.
            showHideProgressDialog();
        } else {
            setCurrentDate();
        }


        Log.d("Viewdatasets", "onCreate: id " + iD);
        setPaymentMode();
        addPaidAmountTextChange();
        // The paid amount keeps MoneyValueFilter as its key listener.
        etPaidAmount.setKeyListener(new MoneyValueFilter());


        // Opens the document upload, subject to the wallet check in uploadDocument.
        findViewById(R.id.uploadInvoiceTv).setOnClickListener(view -> {
            uploadDocument();
        });


        findViewById(R.id.showInfo).setOnClickListener(view -> {
            showAmountPopup(view, "INR 10 per invoice shall be charged.\nDo not upload password protected files.");
        });


        // The HSN code is checked with the server only when the field loses focus.
        etHsnCode.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                checkHsnCode();
            }
        });

        // No is checked before the listener is attached; afterwards every toggle recomputes the
        // due balance.
        switchReverseCharge.check(R.id.checkNo);
        switchReverseCharge.setOnCheckedChangeListener((radioGroup, i) -> setAmount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reverse-charge preference is read again on each resume, so a change made on another
        // screen shows on return.
        setReverseChargeVisibility();
    }

    private void setReverseChargeVisibility() {
        View view = findViewById(R.id.reverseChargeLayout);
        if (preferences.getReverseCharge()) view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * A wallet amount below 10, the per-invoice charge named in the info popup, shows a dialog
     * that can open payment. Otherwise the camera screen opens with TYPE "1".
     */
    private void uploadDocument() {
        float amount = preferences.getAmount();
        if (amount < 10) {
            LowWalletAmountDialog dialog = new LowWalletAmountDialog(String.valueOf(amount), isPay -> {
                if (isPay)
                    startActivity(new Intent(this, RazorPaymentActivity.class));
            });
            dialog.show(getSupportFragmentManager(), "");
        } else {
            startActivity(new Intent(this, CameraDocumentActivity.class).putExtra("TYPE", "1"));
        }
    }

    /**
     * Payment modes are fetched on every open; the "payment_mode" result fills the spinner through
     * prepareList.
     */
    private void setPaymentMode() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getModeOfPayment(baseRequest, this);
    }

    /**
     * Looks up a 15-character GSTIN; the "gst_user_data" result fills the vendor name. Skipped in
     * edit mode, so a loaded expense's vendor name is not replaced.
     */
    private void fetchData(String s) {
        GSTUserRequest gstUserRequest = new GSTUserRequest();
        gstUserRequest.setUserGstNo(s);
        if (TextUtils.isEmpty(iD)) {
            progressDialog.show();
            ApiCall.getInstance().fetchGSTUserData(gstUserRequest, this);
        }
    }

    /**
     * Resets the place of supply to the placeholder at position 0 and empties the rate, the three
     * tax fields and cess.
     */
    private void resetValue() {
        placeOfSupply.setSelection(0);
        etGstRate.setText("");
        etIgst.setText("");
        etSgst.setText("");
        etCgst.setText("");
        etCess.setText("");
    }

    /**
     * Callers pass exactly two characters, the state code prefix of a GSTIN. It returns false
     * whenever the state list has not been loaded yet.
     */
    private boolean validateGSTN(String gstin) {
        // Extracting state code from GSTIN
        String stateCode = gstin.substring(0, 2);
        boolean isValid = false;
        // Looping through the state array to check if the state code is in the list
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateCode.equals(stateArrayList.get(i).getStateCode())) {
                isValid = true;
                break;
            }
        }
        return isValid;

    }

    /**
     * Shows the progress dialog and hides it 1000 ms later on the main thread, whatever the state
     * of any request.
     */
    private void showHideProgressDialog() {
        progressDialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.hide();
            }
        }, 1000);
    }

    /**
     * Vendor list request, answered under "get_vendor".
     */
    private void getdataValue() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getVendorList(baseRequest, this);
    }

    /**
     * Every selection, the placeholder included, reruns setViews, which may reset the selection
     * again when the GSTIN is incomplete.
     */
    public void setSpinner() {
        placeOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                setViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the spinner list with the placeholder first, then preselects the company's own state
     * from the first two characters of the company GSTIN when it is longer than two.
     */
    public void setStates() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++) {
            stateNameList.add(stateArrayList.get(i).getStateName());
            Log.d("statelistcheck", " state is " + stateArrayList.get(i).getStateName() + " code " + stateArrayList.get(i).getStateCode());
        }
        adapter = new ArrayAdapter<>(this,
                R.layout.row_spinner, stateNameList);
        placeOfSupply.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (preferences.getCompanyGstin().length() > 2) {
            setPalaceOfSupply(preferences.getCompanyGstin().substring(0, 2));
        }
    }

    /**
     * Linear search by state code; spinner position is the list index plus one. If no code
     * matches, including a null code, the selection and tax fields stay as they were.
     */
    public void setPalaceOfSupply(String code) {
        showHideProgressDialog();
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(code)) {
                placeOfSupply.setSelection(i + 1);
                // setViews runs directly here, so the tax fields match the new state without
                // waiting for the spinner listener.
                setViews();
                break;
            }
        }
    }

    /**
     * Shared click handler: the save button validates, and a tap on the background layout hides
     * the keyboard.
     */
    private void hidekeyPad(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            validation();
        } else if (id == R.id.mainPurchaseLayout) {
            Helper.hideKeyPad(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save action is shown only for permission levels above 1; levels of 1 or below see
        // only the other menu items.
        if (preferences.getExpensesPemission() > 1) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Adds amount, cess and GST, where GST is amount times rate over 100. Example: amount 1000,
     * rate 18, cess 50 gives GST 180; in the same state CGST and SGST are 90 each, otherwise IGST
     * is 180, and the total is 1230. An empty or "." amount or cess counts as 0, and an empty rate
     * counts as 0.
     */
    void calculate() {
        String gstStr = etGstRate.getText().toString().trim();
        String expenseStr = etExpenseAmount.getText().toString().trim();
        String cessAmt = etCess.getText().toString();
        double gstAmt = 0.0,
                expenseAmt = 0.0,
                cgstAmt = 0.0,
                sgstAmt = 0.0,
                igstAmt = 0.0,
                total = 0.0;
        Log.d("calcaluteprice", " amt " + expenseStr + " rate " + gstStr);
        if (!TextUtils.isEmpty(expenseStr) && !expenseStr.equals(".")) {
            total += Double.parseDouble(expenseStr);
            expenseAmt = Double.parseDouble(expenseStr);
        }
        if (!TextUtils.isEmpty(cessAmt) && !cessAmt.trim().equals(".")) {
            total += Double.parseDouble(cessAmt);
        }
        gstAmt += expenseAmt * (TextUtils.isEmpty(gstStr) ? 0 : Double.valueOf(gstStr)) / 100.0;

        if (isIgst) {
            igstAmt += gstAmt;
        } else {
            cgstAmt += gstAmt / 2;
            sgstAmt += gstAmt / 2;
        }
        // Keeps the full GST even when it is split, because reverse charge subtracts the whole
        // amount.
        igst = gstAmt;
        etIgst.setText(String.format(Locale.ENGLISH, "%.02f", igstAmt));
        etCgst.setText(String.format(Locale.ENGLISH, "%.02f", cgstAmt));
        etSgst.setText(String.format(Locale.ENGLISH, "%.02f", sgstAmt));

        total += igstAmt + sgstAmt + cgstAmt;
        // getTotalAmount reads the number back as the second space-separated word of this label.
        // Setting it also fires the label's watcher, which recomputes the due balance.
        tvtotal.setText(getString(R.string.am, String.format(Locale.ENGLISH, "%.02f", total)));


        // Visibility depends on the value parsed back from the label, so a zero total hides it.
        if (getTotalAmount() > 0)
            tvtotal.setVisibility(View.VISIBLE);
        else
            tvtotal.setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save action checks permission again before validating; otherwise it shows the
        // permission message.
        if (item.getItemId() == R.id.action_save) {
            if (preferences.getExpensesPemission() > 1) {
                validation();
            } else {
                Helper.showPermisionMsg(this);
            }
        } else if (R.id.support == item.getItemId()) {
            mUtils.supportWhatsApp(this);
        }
        return super.onOptionsItemSelected(item);
    }

    // get nature of expense names for autocomplete

    private void getName() {
        // Requests the suggestions only when none are loaded yet; the "get_name" result fills the
        // list.
        if (nameList.isEmpty()) {
            PurchaseExpenseReq expenseReq = new PurchaseExpenseReq();
            expenseReq.setUserId(preferences.getUserId());
            expenseReq.setCompanyId(preferences.getCompanyId());
            ApiCall.getInstance().getAutoCompletePurchase(expenseReq, this);
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: date, nature of expense,
     * amount, then each visible tax field, then GSTIN length. Only then is a request built and
     * sent.
     */
    private void validation() {
        Helper.hideKeyPad(this);
        String vendorInvoiceId = etVendorInvoiceId.getText().toString().trim();
        String natureoExpense = etNatureOfExpanse.getText().toString().trim();
        String expenseAmount = etExpenseAmount.getText().toString().trim();
        String vendorName = etVendorName.getText().toString().trim();
        String vendorGstin = etVenderGst.getText().toString().trim();
        String cgst = etCgst.getText().toString().trim();
        String sgst = etSgst.getText().toString().trim();
        String igst = etIgst.getText().toString().trim();
        String cess = etCess.getText().toString().trim();
        String gstRate = etGstRate.getText().toString().trim();
        String hsnCode = etHsnCode.getText().toString().trim();
        String placeOfSupplys = "";
        String supplyCode = "";
        // get latest place of supply data
        if (placeOfSupply.getVisibility() == View.VISIBLE) {
            int pos = placeOfSupply.getSelectedItemPosition();
            if (pos != 0) {
                placeOfSupplys = stateArrayList.get(pos - 1).getStateName();
                supplyCode = stateArrayList.get(pos - 1).getStateCode();
            }
        }


        if (TextUtils.isEmpty(date)) {
            showToast(getString(R.string.enter_expense_date));

        } else if (TextUtils.isEmpty(natureoExpense)) {
            showToast(getString(R.string.nature_of_expense_));
            etNatureOfExpanse.requestFocus();
        } else if (TextUtils.isEmpty(expenseAmount)) {
            showToast(getString(R.string.enter_expense_amount));

        } else {

            // A tax field is required only while it is shown, so hidden CGST, SGST or IGST never
            // block saving.
            if (TextUtils.isEmpty(cgst) && viewCgst.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.enter_cgst));

            } else if (TextUtils.isEmpty(sgst) && viewSgst.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.enter_sgdt));

            } else if (TextUtils.isEmpty(igst) && viewIgst.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.enter_igst));

            } else {
                // A GSTIN is optional, but a non-empty one must have exactly 15 characters.
                if (!TextUtils.isEmpty(vendorGstin) && vendorGstin.length() != 15) {
                    showToast(getString(R.string.val_gstin_15_digit));
                } else {
                    progressDialog.show();
                    PurchaseExpenseReq expenseReq = new PurchaseExpenseReq();
                    // Reverse charge is sent as "1" for Yes and "0" otherwise.
                    if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes)
                        expenseReq.setReverseCharge("1");
                    else
                        expenseReq.setReverseCharge("0");

                    expenseReq.setUserId(preferences.getUserId());
                    // Received amount and due balance are taken from the paid field and the
                    // due-balance label, not recomputed here.
                    expenseReq.setAmountReceived(getReceivedAmount());
                    expenseReq.setPaymentMode(spModeofPayment.getSelectedItem() == null ? "" : spModeofPayment.getSelectedItem().toString());
                    expenseReq.setBalanceDue(getDueBalance());
                    expenseReq.setNatureOfExpense(natureoExpense);
                    expenseReq.setExpenseAmount(String.format("%.02f", Double.parseDouble(expenseAmount)));
                    expenseReq.setVendorName(vendorName);
                    expenseReq.setVendorGstin(vendorGstin);
                    expenseReq.setVendor_invoiceid(vendorInvoiceId);
                    expenseReq.setCessValue(cess);
                    expenseReq.setHsnCode(hsnCode);
                    expenseReq.setPlaceSupply(placeOfSupplys);
                    expenseReq.setSupplyCode(supplyCode);
                    // The total comes from the label that calculate wrote, so it includes cess and
                    // GST.
                    expenseReq.setTotalAmount(Helper.formatDoubleValue(getTotalAmount()));
                    if (gstRate.contains("[0-9]+")) {
                        double rate = Double.parseDouble(gstRate);
                        expenseReq.setGstRate(String.format("%.02f", rate));
                    } else {
                        expenseReq.setGstRate(gstRate);
                    }
                    // Tax fields that are hidden are sent as empty strings, not as their stale
                    // text.
                    if (viewCgst.getVisibility() == View.VISIBLE) {
                        expenseReq.setCgst(cgst);
                        expenseReq.setSgst(sgst);
                    } else {
                        expenseReq.setCgst("");
                        expenseReq.setSgst("");
                    }
                    if (viewIgst.getVisibility() == View.VISIBLE) {
                        expenseReq.setIgst(igst);
                    } else {
                        expenseReq.setIgst("");
                    }
                    expenseReq.setExpenceDate(date);
                    expenseReq.setCompanyId(preferences.getCompanyId());
                    // Edit mode adds the purchase id and calls the edit endpoint, answered under
                    // "edit_purchase"; otherwise the add endpoint answers under "add_purchase".
                    if (!TextUtils.isEmpty(iD)) {
                        expenseReq.setPurchaseId(iD);
                        expenseReq.setCompanyId(preferences.getCompanyId());
                        ApiCall.getInstance().editPurchaseExpense(expenseReq, this);
                    } else {
                        ApiCall.getInstance().addPurchaseExpense(expenseReq, this);
                    }

                }
            }

        }
    }


    /**
     * Parses the due-balance label by spaces and returns its fourth word when it has more than one
     * word, so the balance_due text must keep the amount in that position; a single-word label
     * gives "0".
     */
    private String getDueBalance() {
        String dueAmount = tvDueBalence.getText().toString();
        String[] dueBalence = dueAmount.split(" ");
        if (dueBalence.length > 1)
            return dueBalence[3];
        return "0";
    }

    /**
     * Empty input counts as 0; the value goes through a double and back, so "250" is sent as
     * "250.0".
     */
    private String getReceivedAmount() {
        String amount = etPaidAmount.getText().toString().trim();
        return String.valueOf(Double.parseDouble(TextUtils.isEmpty(amount) ? "0" : amount));
    }

    @Override
    public void onSuccess(String callId, Object object) {
        // The progress dialog is dismissed first for every result, before branching on the call
        // id.
        progressDialog.dismiss();
        if (callId.equals("payment_mode")) {
            Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) object;
            if (response.isSuccessful() && response.body().getErrorCode().equals("0")) prepareList(response.body().getData());
        } else if (callId.equals("add_purchase")) {
            // On error code "0" the list screen is reopened with CLEAR_TOP and Config.APICALL is
            // set. The server message is shown whether or not the save succeeded.
            Response<LoginRes> response = (Response<LoginRes>) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    Config.APICALL = (true);
                    Intent intent = new Intent(this, ExpenseListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                showToast(response.body().getErrorMsg());
            }

        }
        // Replaces the states, stores them in the local database for later opens, and rebuilds the
        // spinner.
        if (callId.equals("get_supply_code")) {
            Response<StateRes> stateRes = (Response<StateRes>) object;
            if (stateRes.isSuccessful()) {
                if (stateRes.body().getErrorCode().equals("0")) {
                    stateArrayList.clear();
                    stateArrayList.addAll(stateRes.body().getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);
                    setStates();
                }
            }
        }
        if (callId.equals("get_vendor")) {
            Response<GetVendorResponse> response = (Response<GetVendorResponse>) object;
            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    listVendor.clear();
                    listVendor.addAll(response.body().getData());
                    fillVendorDetails();
                }
            }
        }
        // A successful edit goes back, and onBackPressed sets RESULT_OK; the server message is
        // shown either way.
        if (callId.equals("edit_purchase")) {
            Response<EditExpenseModel> response = (Response<EditExpenseModel>) object;

            if (response.isSuccessful()) {
                if (response.body().getErrorCode().equals("0")) {
                    onBackPressed();

                }
                showToast(response.body().getErrorMsg());
            }

        }


        // Status "success" fills the vendor name. Any other status clears the GSTIN field, whose
        // watcher hides and resets the tax fields, and shows the status as a toast.
        if (callId.equals("gst_user_data")) {
            progressDialog.dismiss();
            Response<GSTJsonResponse> response = (Response<GSTJsonResponse>) object;
            if (response.isSuccessful()) {
                if (response.body().getStatus().equals("success")) {
                    setuserData(response.body().getData());
                } else {
                    etVenderGst.setText("");
                    setuserData(null);
                    showToast(response.body().getStatus());
                }
            }
        }


        if (callId.equals("get_purchase")) {
            Response<PurchaseExpenseRes> response = (Response<PurchaseExpenseRes>) object;
            // Only the first record of the returned list is loaded into the form.
            if (response.isSuccessful() && response.body().getErrorCode().equals("0"))
                setData(response.body().getData().get(0));

        } else if (callId.equals("get_name")) {
            Response<PurchaseExpenseRes> autoCompleteName = (Response<PurchaseExpenseRes>) object;
            if (autoCompleteName.isSuccessful() &&
                    autoCompleteName.body().getErrorCode().equals("0")) {
                setAutocompleteName(autoCompleteName.body().getData());
            }

        }

    }

    /**
     * A null result leaves the vendor name unchanged; only the trade name is used.
     */
    private void setuserData(GSTResponseData data) {
        if (data == null) return;
        etVendorName.setText(data.getTradenam());
    }

    /**
     * Titles keep the server's order; the selected title text is sent as the payment mode on save.
     */
    private void prepareList(List<PaymentModeData> data) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, list);
        spModeofPayment.setAdapter(adapter);
    }

    /**
     * Vendors with empty names are left out, so suggestion positions may not match listVendor. The
     * click handler therefore finds the vendor by name, and the first match wins when names
     * repeat.
     */
    private void fillVendorDetails() {
        vendorsNameList.clear();
        Log.d("TAGnamesize", "sizes " + listVendor.size());
        for (int i = 0; i < listVendor.size(); i++) {
            if (!TextUtils.isEmpty(listVendor.get(i).getVendorcCompanyName()))
                vendorsNameList.add(listVendor.get(i).getVendorcCompanyName());

            Log.d("TAGnamesize", "name " + listVendor.get(i).getVendorcCompanyName());
        }
        Log.d("TAGnamesize", "fillVendorDetails: " + vendorsNameList.size());
        adapterName = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vendorsNameList);
        etVendorName.setAdapter(adapterName);
        etVendorName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                String selected = (String) arg0.getItemAtPosition(position);
                for (int i = 0; i < listVendor.size(); i++) {
                    if (listVendor.get(i).getVendorcCompanyName() != null && listVendor.get(i).getVendorcCompanyName().equals(selected)) {
                        autoFillData(listVendor.get(i));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Setting the GSTIN fires its watcher, which shows the tax fields and resets them. The flag is
     * set afterwards so that emptying the name later clears both fields.
     */
    private void autoFillData(VendorData vendorData) {
        etVendorName.setText(vendorData.getVendorcCompanyName());
        etVenderGst.setText(vendorData.getGstin());
        autofill = true;
    }

    @Override
    public void onFailure(String error) {
        progressDialog.dismiss();
        // Shows the error text as a toast; the progress dialog is dismissed first.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }


    /**
     * A null list gives an empty suggestion list. The shared adapter field is reassigned, while
     * the place-of-supply spinner keeps the adapter already set on it.
     */
    private void setAutocompleteName(List<PurchaseExpenseData> data) {
        nameList.clear();
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                nameList.add(data.get(i).getName());
            }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameList);
        etNatureOfExpanse.setAdapter(adapter);
    }

    // get purchase Expense
    private void getPurchaseExpense() {
        progressDialog.show();
        PurchaseExpenseReq expenseReq = new PurchaseExpenseReq();
        expenseReq.setId(iD);
        expenseReq.setCompanyId(AppSharedPreferences.getInstance(this).getCompanyId());
        expenseReq.setUserId(AppSharedPreferences.getInstance(this).getUserId());
        ApiCall.getInstance().getPurchaseExpense(expenseReq, this);

    }

    /**
     * Fills the form from a saved record and then locks the payment fields, so only the expense
     * details can be edited.
     */
    private void setData(PurchaseExpenseData data) {
        if (data.getReverseCharge().equals("1")) {
            switchReverseCharge.check(R.id.checkYes);
        } else {
            switchReverseCharge.check(R.id.checkNo);
        }
        etVendorInvoiceId.setText(data.getVendor_invoiceid());
        etVendorInvoiceId.setSelection(etVendorInvoiceId.getText().toString().length());
        etNatureOfExpanse.setText(data.getName());
        etExpenseAmount.setText(String.format(Locale.ENGLISH, "%.02f", Double.parseDouble(data.getAmount())));
        etVendorName.setText(data.getVendor());
        etHsnCode.setText(data.getHsnCode());
        // The stored total is used when present; otherwise it is rebuilt from amount, cess and the
        // three taxes, with empty parts counting as 0.
        double totalAmt = 0.0;
        if (!TextUtils.isEmpty(data.getTotalAmount()))
            totalAmt += Double.parseDouble(data.getTotalAmount());
        else {
            if (!TextUtils.isEmpty(data.getAmount()))
                totalAmt += Double.parseDouble(data.getAmount());
            if (!TextUtils.isEmpty(data.getCessValue()))
                totalAmt += Double.parseDouble(data.getCessValue());
            if (!TextUtils.isEmpty(data.getIgst()))
                totalAmt += Double.parseDouble(data.getIgst());
            if (!TextUtils.isEmpty(data.getCgst()))
                totalAmt += Double.parseDouble(data.getCgst());
            if (!TextUtils.isEmpty(data.getSgst()))
                totalAmt += Double.parseDouble(data.getSgst());
        }
        tvtotal.setText(getString(R.string.am, String.format(Locale.ENGLISH, "%.02f", totalAmt)));
        // The date is kept as received, but tvDate is updated only when it contains "-".
        if (data.getExpenceDate() != null) {
            date = data.getExpenceDate();
            if (date.contains("-"))
                tvDate.setText(Helper.formateDate(date));
        }

        // Setting the GSTIN first runs its watcher, which clears rate and taxes; the lines that
        // follow refill them. Setting rate and cess fires calculate, which rewrites the taxes and
        // total label from amount and rate.
        if (preferences.getCompanyCompositionValue().equals("0")) {
            if (!TextUtils.isEmpty(data.getGstin())) {
                etVenderGst.setText(data.getGstin());
                setPalaceOfSupply(data.getSupplyCode());
            }
            etCgst.setText(data.getCgst());
            etSgst.setText(data.getSgst());
            etIgst.setText(data.getIgst());
            etGstRate.setText(data.getGstRate());
            etCess.setText(data.getCessValue());
        }
        // Amount received is shown read-only, and mark-fully-paid is hidden in edit mode.
        etPaidAmount.setText(data.getAmountReceived());
        Helper.hideKeyPad(this);
        cbMarkFullyPaid.setVisibility(View.GONE);
        etPaidAmount.setEnabled(false);
        spModeofPayment.setEnabled(false);
    }

    /**
     * The picker opens on today's date. The chosen date goes to the date field and the label
     * through Helper, with the zero-based month passed as it comes.
     */
    private void getDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(CreateExpenseActivity.this, (datePicker, i, i1, i2) -> {
            date = Helper.getFinalDate(i, i1, i2);
            tvDate.setText(Helper.getFinalDateValidUpto(i, i1, i2));
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Sets the stored date as yyyy-MM-dd and the label as dd/MM/yyyy, both for the current moment.
     */
    private void setCurrentDate() {
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        tvDate.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for edits to the amount or rate when GST mode registered this activity; each edit trims
     * the GSTIN field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Helper.trimText(etVenderGst);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the due balance in step with amount and rate edits in GST mode.
        setAmount();
    }


    /**
     * An incomplete GSTIN with a chosen state is rejected and the state reset. Otherwise all tax
     * fields are hidden, then, for a non-empty GSTIN, cess and rate are shown. A 15-character
     * GSTIN whose first two characters equal the chosen state's code gives CGST plus SGST; any
     * other state, or no state, gives IGST. An empty GSTIN leaves isIgst unchanged with all tax
     * hidden.
     */
    private void setViews() {
        int position = placeOfSupply.getSelectedItemPosition();
        if (!TextUtils.isEmpty(vendorGst) && position != 0 && vendorGst.length() < 15) {
            showToast(getResources().getString(R.string.gst_length));
            placeOfSupply.setSelection(0);
        } else {
            viewCgst.setVisibility(View.GONE);
            viewSgst.setVisibility(View.GONE);
            viewIgst.setVisibility(View.GONE);
            txtCess.setVisibility(View.GONE);
            viewGstRate.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(vendorGst)) {
                txtCess.setVisibility(View.VISIBLE);
                viewGstRate.setVisibility(View.VISIBLE);
                if (position != 0 && vendorGst.length() == 15) {

                    if (stateArrayList.get(position - 1).getStateCode().equals(vendorGst.substring(0, 2))) {
                        viewCgst.setVisibility(View.VISIBLE);
                        viewSgst.setVisibility(View.VISIBLE);
                        isIgst = false;
                    } else {
                        isIgst = true;
                        viewIgst.setVisibility(View.VISIBLE);
                    }
                } else {
                    isIgst = true;
                    viewIgst.setVisibility(View.VISIBLE);

                }
            }
            // Recomputes with the new split, so tax fields and total match the visible fields.
            calculate();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, whether or not anything was saved.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void addPaidAmountTextChange() {
        // Checking fills the paid amount with the total and locks the field; under reverse charge
        // igst is subtracted first, so total 1230 with GST 180 fills 1050. Unchecking sets 0 and
        // unlocks the field.
        cbMarkFullyPaid.setOnCheckedChangeListener((compoundButton, arg1) -> {
            if (arg1) {
                if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes) {
                    etPaidAmount.setText(Helper.formatDoubleValue((getTotalAmount() - igst)));
                } else {
                    etPaidAmount.setText(Helper.formatDoubleValue(getTotalAmount()));
                }
            } else {
                etPaidAmount.setText("0");
            }
            etPaidAmount.setEnabled(!arg1);
        });

        // Every change to the total label, mostly from calculate, recomputes the due balance.
        tvtotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAmount();
            }
        });

        // Typing a paid amount also recomputes the due balance straight away.
        etPaidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAmount();
            }
        });
    }

    /**
     * Example: total 1230, paid 500, GST 180. With reverse charge Yes the due balance is 550 and
     * the reverse-charge line is shown; with No it is 730 and the line is hidden. A zero GST takes
     * the No path even when Yes is checked.
     */
    private void setAmount() {
        if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes && igst != 0) {
            dueBalance = getTotalAmount() - getPaidAmount() - igst;
            tvReverseCharge.setVisibility(View.VISIBLE);
        } else {
            dueBalance = getTotalAmount() - getPaidAmount();
            tvReverseCharge.setVisibility(View.GONE);
        }
        // The reverse-charge text is refreshed each time even while hidden, so it is current when
        // shown.
        tvReverseCharge.setText(getString(R.string.reverse_charge_, "\u20B9", Helper.formatDoubleValue(igst)));

        tvDueBalence.setText(getString(R.string.balance_due, Helper.formatDoubleValue(dueBalance)));
    }


    /**
     * Parses the second space-separated word of the total label; a label without a space, such as
     * an empty one, gives 0.
     */
    private double getTotalAmount() {
        String total = tvtotal.getText().toString();
        String[] parts = total.split(" ");
        if (parts.length > 1)
            return Double.parseDouble(parts[1]);
        return Double.parseDouble("0");
    }

    /**
     * An empty paid field counts as 0.
     */
    private double getPaidAmount() {
        String amount = etPaidAmount.getText().toString();
        if (!TextUtils.isEmpty(amount))
            return Double.parseDouble(amount);
        return 0;
    }

    /**
     * Uses its own callback rather than the activity's onSuccess. Error code "1" shows the server
     * message; a failure only dismisses the loader. The try block covers only exceptions raised
     * while starting the request.
     */
    private void checkHsnCode() {
        if (!TextUtils.isEmpty(etHsnCode.getText())) {
            try {
                showLoader();
                String hsn = etHsnCode.getText().toString();
                ApiCall.getInstance().checkHsnCode(hsn, new IApiCallback() {
                    @Override
                    public void onSuccess(String callId, Object object) {
                        dismissLoader();
                        Response<BasicResponse> response = (Response<BasicResponse>) object;
                        if (response.isSuccessful()) {
                            if (response.body().getErrorCode().equals("1"))
                                showToast(response.body().getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissLoader();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Assigns every view field and wires the background, save button, date label and
     * reverse-charge info; onCreate relies on all of these being set before it adds listeners.
     */
    private void bindView() {
        switchReverseCharge = findViewById(R.id.switchReverseCharge);
        tvReverseCharge = findViewById(R.id.tvReverseCharge);
        btnSave = findViewById(R.id.btn_save);
        etNatureOfExpanse = findViewById(R.id.et_nature_expense);
        tilExpenseAmount = findViewById(R.id.til_expense_amount);
        etExpenseAmount = findViewById(R.id.et_expense_amout);
        tilGSTIN = findViewById(R.id.til_gstin);
        etVenderGst = findViewById(R.id.et_vender_gst);
        etVendorInvoiceId = findViewById(R.id.et_vendor_invoiceno);
        etVendorName = findViewById(R.id.et_vendor_name);
        etCgst = findViewById(R.id.et_cgst);
        etSgst = findViewById(R.id.et_sgst);
        etIgst = findViewById(R.id.et_igst);
        tvDate = findViewById(R.id.tv_date);
        tvtotal = findViewById(R.id.tv_exp_total);
        etCess = findViewById(R.id.et_cess);
        etGstRate = findViewById(R.id.et_gstRate);
        viewCgst = findViewById(R.id.ti_cgst);
        etHsnCode = findViewById(R.id.et_e_hsn_code);
        placeOfSupply = findViewById(R.id.sp_e_place_of_supply);

        viewSgst = findViewById(R.id.ti_sgst);
        toolbar = findViewById(R.id.toolbar);
        viewIgst = findViewById(R.id.ti_igst);
        txtCess = findViewById(R.id.til_cess);
        viewGstRate = findViewById(R.id.til_gstinRate);
        spModeofPayment = findViewById(R.id.sp_payment_mode);
        cbMarkFullyPaid = findViewById(R.id.cb_markfull);
        etPaidAmount = findViewById(R.id.et_inv_paid_amount);
        tvDueBalence = findViewById(R.id.tv_balance_due);
        View mainLayout = findViewById(R.id.mainPurchaseLayout);
        View button = findViewById(R.id.btn_save);
        View tvDate = findViewById(R.id.tv_date);

        // Background and save button share hidekeyPad, which tells them apart by view id.
        mainLayout.setOnClickListener(this::hidekeyPad);
        button.setOnClickListener(this::hidekeyPad);
        // Tapping the date label opens the date picker.
        tvDate.setOnClickListener(view -> {
            getDate();
        });

        findViewById(R.id.showReverseInfo).setOnClickListener(view ->
                showAmountPopup(view, getString(R.string.reverse_charge_applicable)));
    }

}
