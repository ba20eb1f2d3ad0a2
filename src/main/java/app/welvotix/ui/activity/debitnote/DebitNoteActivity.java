/*
 * Drives the debit note form. It gathers a vendor, an optional linked purchase, product rows, the
 * tax type, the place of supply and shipping, shows running totals, and sends the note to the
 * server through ApiCall, as an add or, when an "Id" extra is present, as an edit. Most steps go
 * through the DebitNoteContract presenter, while the activity also implements the View side and
 * the IApiCallback whose onSuccess tags route each server reply. Products live in prodList and, in
 * the same order, as rows in liAddNewProduct, so adds, edits and removals work on both at one
 * index. Totals are written into TextViews and later read back by splitting their text on spaces,
 * and taxtype, supplyCode, companyGstin, the state lists and editProductPosition are static, so
 * every instance of this screen shares them.
 */
package app.welvotix.ui.activity.debitnote;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.adapter.CustomListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.DebitNoteAddedResponse;
import app.welvotix.apiresponse.res.DebitNoteListResposnse;
import app.welvotix.apiresponse.res.DebitNoteNoResponse;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseListResponse;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.database.DBHelper;
import app.welvotix.exception.CustomException;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.ui.activity.purchase.PurchaseListActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.fragments.ManualInvoiceEntryDialogFragment;
import app.welvotix.ui.fragments.OtherDetailFragment;
import app.welvotix.ui.views.ckeditor5.CkEditor5;
import app.welvotix.utils.mUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class DebitNoteActivity extends BaseActivity implements IApiCallback, DebitNoteContract.View {
    private static final String TAG = DebitNoteActivity.class.getName();
    /**
     * Spinner labels for the place of supply: index 0 is the hint text and index i + 1 holds the
     * name of stateArrayList entry i, an offset that setPalaceOfSupply, setTaxViews and validation
     * all rely on.
     */
    static ArrayList<String> stateNameList = new ArrayList<>();
    /**
     * Tax mode shared across the class: 0 means prices exclude tax, 1 means they include it, and 2
     * is used when GST is off or the company is under composition (see setPage and validation).
     */
    public static int taxtype;
    /**
     * Last text of the vendor GSTIN field, written by its watcher; setTaxViews compares its first
     * two characters with the selected state's code to choose between CGST/SGST and IGST.
     */
    public static String companyGstin;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * screen returned.
     */
    private static int GET_PRODUCT_REQUEST_CODE = 2020, GET_VENDOR_REQUEST_CODE = 3030,
            GET_PRODUCT_EDIT_REQUEST_CODE = 4040, GET_SCANNED_PRODUCT_CODE = 5050;
    private static int SELECT_PURCHASE = 4041;
    /**
     * Row index being edited, or -1 when none. A row's edit icon sets it, addNewProductDetail uses
     * it to put the edited product back at the same index, and a cancelled result clears it.
     */
    private static int editProductPosition = -1;
    /**
     * State code of the selected place of supply. setTaxViews refreshes it whenever a real state,
     * not the hint, is selected, and validation sends it when the spinner shows the hint.
     */
    public static String supplyCode = "";
    /**
     * States loaded from the local DB or the server; being static, the list stays filled between
     * openings of this screen and is cleared and refilled by setSupplyCode.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    int index = 0;
    /**
     * Presenter that the activity routes its steps through; it is created in onCreate before any
     * call that uses it.
     */
    DebitNoteContract.Presenter presenter;
    ArrayAdapter<String> adapter;
    private boolean autoFill = false;
    private LinearLayout mainLayout;
    private ViewGroup liAddNewProduct;
    private AutoCompleteTextView etPurchaseNo;
    private TextInputEditText etDebitNoteNumber, etDeliveryTo, etBuyerReference, etDeliveryAddress, etVendorGSTIN, etVendorName, etVendorAddress;
    private CkEditor5 etNote;
    private InstantAutoComplete etShipmentPreference;
    private EditText etShippingCharge, et_shipping_name;
    private Spinner spPlaceOfSupply;
    private TextView etDate, etDateOfPurchase, tvDiscount;
    private TextView tvSubTotal, tvBalanceDue, tvCgst, tvIgst, tvSgst, tvCess, tvShippingCharge, tvDateOfDelivery;
    private TextInputLayout layVendorName, layVendorAddress, layGSTIN;
    private View viewPlaceSupply;
    private RadioButton rdBtnExc, rdBtnInc;
    private RadioGroup radioGroup;
    private RelativeLayout rlvTaxType;
    private ImageView view_taxtype, view_supplyPlace;
    private LinearLayout layoutPlaceOfSupply;
    private FloatingActionButton fabSelectVendor, fabDeleteVendor, fabAddProduct;
    private LinearLayout shipping;
    private TextView tvActionBar;
    private TextView tvSave;
    private String addressVendor;
    private String compositionValue;
    /**
     * purchaseId is the linked purchase (from the intent, a picked purchase or a loaded note) and
     * locks vendor and tax fields when set; a non-empty debitNoteId puts the screen in edit mode;
     * count is the server's numbering counter, sent back on save.
     */
    private String count, purchaseId, debitNoteId;
    private VendorData vendorData;
    /**
     * Raw text of the shipping charge field, kept by its watcher.
     */
    private String shippingcharge = "";
    /**
     * Products on the note, in the same order as the row views inside liAddNewProduct; the row
     * index found in a click handler is used directly as an index into this list.
     */
    private ArrayList<Product> prodList = new ArrayList<>();
    /**
     * Total before shipping, set by setBalance; updateBalanceDue shows this plus the shipping
     * charge.
     */
    private double balancedueamount = 0.00;
    /**
     * Flag strings compared against server and preference values that use "0" and "1".
     */
    private String zero = "0", one = "1";
    /**
     * Ids of purchases whose debit note id is "0", built by setPurchaseData and filterData.
     */
    private ArrayList<String> mPurchaseList = new ArrayList<>();
    /**
     * Purchases last received, kept whole; setPurchaseData loads the first entry into the form.
     */
    private ArrayList<PurchaseReq> fullPurchaseList = new ArrayList<>();
    private DBHelper dbHelper;
    private String mobile = "";
    /**
     * HTML of the note editor, updated by the callback set in bindView and sent as the footer on
     * save.
     */
    private String footer = "";
    /**
     * invoiceNumber comes from the debit note number response and is sent as the purchase count on
     * save.
     */
    private String debitNoteNoCount, invoiceNumber = "";
    /**
     * Views held only so bindView can attach click listeners; several point at the same widgets as
     * the typed fields above.
     */
    private View mFabPAddProd;
    private View mAddProducts;
    private View mFloatingScan;
    private View mIvTypeoftax;
    private View mIvSupplyplace;
    private View mTvDateClear;
    private View mBtnSave;
    private View mIvBack;
    private View mTvSave;
    private View mIvDnSetting;
    private View mSupport;
    private View mEtPurchaseDate;
    private View mTvDeliveryDate;
    private View mEtDate;
    private View mFabSelectVendor;
    private View mFabDeleteVendor;
    private View mAddVendor;

    /**
     * Sets the screen up in a fixed order. Views are bound first because every later step touches
     * them, and the presenter is created before any presenter call. The progress dialog shown here
     * is closed in setSupplyCode when states are cached, or in onSuccess once they arrive from the
     * server. With a debit note id the saved note is loaded; otherwise getPurchaseDetails runs,
     * which only calls the server when a purchase id came with the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_note);
        bindView();
        // Shared flag read by the product screens opened from here; it is set before any of them
        // can start.
        Helper.PRODUCT_CREATE_TYPE = "2";
        dbHelper = new DBHelper(getApplicationContext());
        tvDateOfDelivery.setText(Helper.getCurrentDate());
        etDate.setText(Helper.getCurrentDate());
        presenter = new DebitNotePresenter(this, this);
        compositionValue = preferences.getCompanyCompositionValue();
        // Both extras may be absent: an empty Id means a new note, and an empty purchaseId means
        // no purchase is linked yet.
        purchaseId = getIntent().getStringExtra("purchaseId");
        debitNoteId = getIntent().getStringExtra("Id");
        addressVendor = preferences.getAddress();
        setShipmentPrefence();
        // The tax lines start hidden; setTaxViews shows the right pair once a place of supply and
        // a GSTIN are known.
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);
        progressDialog.show();
        presenter.setSpinner();
        etDeliveryAddress.setText(addressVendor);
        presenter.setPage();
        applyChanges();
        showMoreDetail();
        // Edit mode shows the vendor and product sections right away, since the loaded note fills
        // both.
        if (!TextUtils.isEmpty(debitNoteId)) {
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            presenter.getDebitNoteDetails();
        } else {
            presenter.getPurchaseDetails();
        }

        // Checks the first two GSTIN characters as they are typed. One digit clears the error and
        // allows 15 characters. Two digits such as "27" are looked up in the state list, and if
        // they are absent the field is cut to 2 characters and shows an error. A non-digit start
        // also cuts the field to 2 characters with an error. Once past two characters the limit
        // returns to 15 and the error clears.
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 2 && s.length() >= 1) {
                    if (s.toString().matches("[0-9]+")) {
                        if (s.length() == 2) {
                            if (!validateGSTN(s.toString())) {
                                etVendorGSTIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                                etVendorGSTIN.setError(getResources().getString(R.string.invalid_gstin_number));
                            }
                        } else {
                            etVendorGSTIN.setError(null);
                            etVendorGSTIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                        }
                    } else {
                        etVendorGSTIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                        etVendorGSTIN.setError(getResources().getString(R.string.gstin_start_with_digit));
                    }
                } else {
                    etVendorGSTIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etVendorGSTIN.setError(null);
                }

                // Every change also refreshes the tax lines and reruns setPage, which under GST
                // checks the exclusive button again and sets taxtype to 0.
                companyGstin = s.toString();
                presenter.setTaxView();
                setPage();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Turns the checked button into taxtype, then recomputes totals and rebuilds every row,
        // because each row's tax and total depend on whether prices include tax. If neither button
        // is checked, the old taxtype is kept.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                }
                presenter.setBalance(taxtype);
                presenter.refreshProducts();
                // Recomputes the shown total from balancedueamount plus the charge in the shipping
                // label; because updateBalanceDue starts from balancedueamount, repeating it does
                // not add the charge twice.
                if (preferences.isShippingActive()) {
                    // The charge is taken as the fourth space-separated word of the shipping
                    // label, so this index follows the layout of the shipping_charge_ string.
                    String shippingCharge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(shippingCharge)) {
                        updateBalanceDue(Double.parseDouble(shippingCharge));
                    } else {
                        updateBalanceDue(0.00);
                    }
                } else {
                    updateBalanceDue(0.00);
                }
            }
        });
        // Keeps the shipping label and total in step with the typed charge. Typing "50" shows 50
        // in the label and a total of balancedueamount + 50, while an empty field hides the label
        // and shows balancedueamount alone.
        etShippingCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shippingcharge = s.toString();
                if (shippingcharge.trim().length() > 0) {
                    double shipValue = Double.valueOf(shippingcharge);
                    tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(shipValue)));
                    updateBalanceDue(shipValue);
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    updateBalanceDue(Double.valueOf(0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (!TextUtils.isEmpty(debitNoteId)) {
            tvActionBar.setText(R.string.edit_debit_note);
        }
        // Runs after the watchers are attached, so GSTIN text set by the prefill goes through the
        // GSTIN watcher.
        setPrefill();
        setShippingVaribale();
        // Tapping the purchase number field opens ManualInvoiceEntryDialogFragment for entering
        // the number.
        etPurchaseNo.setOnClickListener(v -> ManualInvoiceEntryDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), ""));
        // The icon is selected exactly when a purchase number is shown (see setInvoiceNo). Tapping
        // it while selected clears the number and the vendor; otherwise it opens the purchase
        // picker.
        findViewById(R.id.ivAddInvoiceManually).setOnClickListener(v -> {
            if (v.isSelected()) {
                setInvoiceNo("");
            } else {
                selectPurchase();
            }
        });
    }

    /**
     * Opens the purchase list in pick mode; the chosen purchase comes back as JSON under
     * PURCHASE_DATA and is handled in onActivityResult.
     */
    private void selectPurchase() {
        Intent intent = new Intent(this, PurchaseListActivity.class);
        intent.putExtra("SELECT_PURCHASE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SELECT_PURCHASE);

    }

    /**
     * Acts only when shipping is on and no purchase is linked: it shows the shipping section and
     * writes the saved default shipping name. It also runs from onResume, so the name field is
     * reset to that default each time the screen returns while no purchase is linked.
     */
    private void setShippingVaribale() {
        if (preferences.isShippingActive()) {
            if (TextUtils.isEmpty(purchaseId)) {
                shipping.setVisibility(View.VISIBLE);
                et_shipping_name.setText(preferences.getShippingName());
            }
        }
    }

    /**
     * Reads vendor extras from the launching intent. When extras exist but carry no vendor, for
     * example only an Id, setVendorDetail still runs with a null name and GSTIN, which hides the
     * GSTIN field and picks the place of supply from the company GSTIN.
     */
    private void setPrefill() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String vcName = bundle.getString("vendorcompanyname");
            String vAddress = bundle.getString("vendoraddress");
            String gstin = bundle.getString("gst");
            mobile = bundle.getString("mobile");
            setVendorDetail(vcName, vAddress, gstin, "", false);
        }
    }

    /**
     * Fills and locks the vendor fields and picks the place of supply. The supplyCode parameter
     * shadows the static field and wins when non-empty. Otherwise the first two GSTIN characters
     * are used, or the company GSTIN's when the vendor has none; for example gstin "27..." with an
     * empty supplyCode selects the state coded "27". gotPurchase hides both vendor buttons,
     * because the vendor then comes from the purchase.
     */
    private void setVendorDetail(String vName, String vAddress, String gstin, String supplyCode, boolean gotPurchase) {
        if (vName != null) {
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
            fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
            // Removing the vendor is offered only while no purchase is linked.
            fabDeleteVendor.setVisibility(TextUtils.isEmpty(purchaseId) ? View.VISIBLE : View.GONE);
            etVendorName.setText(vName);
            etVendorAddress.setText(vAddress);
            if (!TextUtils.isEmpty(vAddress)) {
                layVendorAddress.setVisibility(View.VISIBLE);
                etVendorAddress.setEnabled(false);
            } else {
                layVendorAddress.setVisibility(View.GONE);
            }
            layVendorName.setVisibility(View.VISIBLE);
            etVendorName.setEnabled(false);
        }
        // Stays empty when neither GSTIN is usable, in which case the spinner selection is left
        // alone.
        String code = "";
        if (!TextUtils.isEmpty(gstin)) {
            // Needs a GSTIN of at least two characters; the field is then made non-focusable, so a
            // filled vendor GSTIN cannot be retyped here.
            code = gstin.substring(0, 2);
            layGSTIN.setVisibility(View.VISIBLE);
            etVendorGSTIN.setVisibility(View.VISIBLE);
            etVendorGSTIN.setText(gstin);
            etVendorGSTIN.setFocusable(false);
            layGSTIN.setEnabled(false);
        } else {
            layGSTIN.setVisibility(View.GONE);
            // The company GSTIN must be longer than 3 characters before its state code is used.
            if (preferences.getCompanyGstin().length() > 3) {
                code = preferences.getCompanyGstin().substring(0, 2);
            }
        }

        if (!TextUtils.isEmpty(supplyCode)) {
            presenter.setPalaceOfSupply(supplyCode);
        } else if (!TextUtils.isEmpty(code)) {
            presenter.setPalaceOfSupply(code);
        }

        if (gotPurchase) {
            fabSelectVendor.setVisibility(View.GONE);
            fabDeleteVendor.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads settings that can change in SettingActivity: shipping visibility, the footer text
     * and how the note number is obtained. It runs in onCreate and again when settings return. In
     * edit mode the number is left alone, because setEditDebitNote fills it.
     */
    private void applyChanges() {
        Log.d(TAG, "applyChanges: this is called");
        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
        } else {
            shipping.setVisibility(View.GONE);
        }
        etNote.sendDataToCKEditor5(preferences.getDebitNoteFooter(), false);
        // debit note number is either typed manually or fetched from the server
        if (preferences.getDEBITNOTEMANUAL().equals(zero) && TextUtils.isEmpty(debitNoteId)) {
            etDebitNoteNumber.setText("");
            etDebitNoteNumber.setEnabled(true);
        } else if (TextUtils.isEmpty(debitNoteId)) {
            presenter.getDebitNoteNumber();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Decides the GST layout from preferences. GST on with composition "0" shows the place of
     * supply and the tax type choice, with exclusive selected (taxtype 0). GST off or composition
     * "1" hides them and sets taxtype 2. Any other composition value with GST on leaves the layout
     * and taxtype as they were.
     */
    @Override
    public void setPage() {
        if (preferences.isGSTAvail() && compositionValue.equals(zero)) {
            layoutPlaceOfSupply.setVisibility(View.VISIBLE);
            spPlaceOfSupply.setVisibility(View.VISIBLE);
            rlvTaxType.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            rdBtnExc.setChecked(true);
            taxtype = 0;
        } else if (!preferences.isGSTAvail() || compositionValue.equals(one)) {
            layoutPlaceOfSupply.setVisibility(View.GONE);
            spPlaceOfSupply.setVisibility(View.GONE);
            viewPlaceSupply.setVisibility(View.GONE);
            rlvTaxType.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            rdBtnExc.setChecked(true);
            taxtype = 2;
        }
    }

    /**
     * True when the first two characters match a known state code; the caller passes at least two
     * characters, and with an empty state list the answer is false.
     */
    private boolean validateGSTN(String GSTIN) {
        boolean valid = false;
        String gstinno = GSTIN.substring(0, 2);
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (gstinno.equals(stateArrayList.get(i).getStateCode())) {
                return true;
            }
        }
        return valid;
    }

    /**
     * Fills the shipment preference dropdown with three fixed choices.
     */
    private void setShipmentPrefence() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Air");
        list.add("Road");
        list.add("Ship");
        CustomListAdapter customListAdapter = new CustomListAdapter(this, R.layout.content_array_list_layout, list);
        etShipmentPreference.setAdapter(customListAdapter);
    }

    /**
     * Asks the server for the next note number; onSuccess routes the reply by its tag.
     */
    @Override
    public void getDebitNoteNumber() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setCompanyId(preferences.getCompanyId());
        baseRequest.setUserId(preferences.getUserId());
        ApiCall.getInstance().getDebitNoteNo(baseRequest, this);
    }

    /**
     * Prepares the place-of-supply spinner: totals are reset, the state list is loaded from the DB
     * or the server, and the adapter is bound to the static stateNameList. Because the adapter
     * wraps that same list, prepareList can refill it later and setStates only needs
     * notifyDataSetChanged.
     */
    @Override
    public void setSpinner() {
        presenter.setZeroValue();
        etNote.sendDataToCKEditor5(preferences.getDebitNoteFooter(), false);
        presenter.getSupplyCode();
        adapter = new ArrayAdapter<>(this, R.layout.row_spinner, stateNameList);
        spPlaceOfSupply.setAdapter(adapter);
        // Each new selection recomputes totals; setBalance ends with setTaxView, which switches
        // between CGST/SGST and IGST for the chosen state.
        spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.setBalance(taxtype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads states from the local DB first; only an empty table triggers a server call. Its reply
     * in onSuccess stores the states in the DB and closes the progress dialog, so later openings
     * skip the network.
     */
    @Override
    public void setSupplyCode() {
        stateArrayList.clear();
        stateArrayList.addAll(dbHelper.getAllStateCode());
        if (stateArrayList.size() == 0) {
            ApiCall.getInstance().getSupplyCode(this);
        } else {
            progressDialog.dismiss();
            prepareList();
        }
    }

    /**
     * Rebuilds the spinner labels with the hint at index 0, so three states give four entries and
     * state i sits at position i + 1.
     */
    private void prepareList() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++) {
            stateNameList.add(stateArrayList.get(i).getStateName());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Guards the trimming watcher attached in setZeroValue. setZeroValue runs from setSpinner and
     * again from setBalance each time the list empties, so without this flag each call would add
     * one more watcher to the GSTIN field.
     */
    private boolean gstinTrimAttached = false;

    /**
     * Puts every total back to "0" and hides the tax, cess and shipping lines; the discount line
     * is reset but left visible. setBalance calls this when no products remain.
     */
    @Override
    public void setZeroValue() {
        tvIgst.setText(getString(R.string.igst_total, zero));
        tvCgst.setText(getString(R.string.cgst_total, zero));
        tvSgst.setText(getString(R.string.sgst_total, zero));
        tvCess.setText(getString(R.string.cess_total, zero));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, zero));

        tvBalanceDue.setText(getString(R.string.total_purchase, zero));
        tvSubTotal.setText(getString(R.string.subtotal, zero));
        tvDiscount.setText(getString(R.string.discount, zero));
        // Only the first call attaches the trimming watcher.
        if (!gstinTrimAttached) {
        gstinTrimAttached = true;
        // Runs Helper.trimText on the field after each change, alongside the validation watcher
        // added in onCreate.
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Helper.trimText(etVendorGSTIN);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        }

        tvIgst.setVisibility(View.GONE);
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvCess.setVisibility(View.GONE);
        tvShippingCharge.setVisibility(View.GONE);
    }

    /**
     * Both add buttons open the product picker with the same extras except add_new: the list
     * button sends false and the floating button sends true. In onActivityResult, the result's
     * add_new extra, defaulting to true when absent, decides whether picked products merge into
     * rows of the same name.
     */
    private void addNewProduct(View view) {
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra(Config.WHICH_PRODUCT, "1");
        switch (view.getId()) {
            case R.id.addProducts:
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("get_product", one);
                intent.putExtra("edit", zero);
                intent.putExtra("called", one);
                intent.putExtra("add_new", false);
                startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                break;
            case R.id.fab_p_add_prod:
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("get_product", one);
                intent.putExtra("edit", zero);
                intent.putExtra("called", one);
                intent.putExtra("add_new", true);
                startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                break;
        }
    }

    /**
     * Re-checks the shipping setting when the screen comes back. Turning it off clears the charge
     * field, which through its watcher hides the shipping label and drops the charge from the
     * total.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
        } else {
            shipping.setVisibility(View.GONE);
            etShippingCharge.setText("");
        }
        setShippingVaribale();
    }

    /**
     * Opens the scanner; scanned products come back under productlist and are each added as a new
     * row.
     */
    private void addScannedProduct() {
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, ScanProductActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, GET_SCANNED_PRODUCT_CODE);
    }

    /**
     * Click dispatcher for the toolbar and form icons, despite its name. The two info icons show
     * toasts, the clear icon empties the delivery date, and both save controls run validation
     * through the presenter; the others go back, open settings or contact support.
     */
    private void showAlertMsg(View v) {
        switch (v.getId()) {
            case R.id.iv_typeOfTax:
                Toast.makeText(this, getResources().getString(R.string.alert_for_taxtype), Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_supplyPlace:
                Toast.makeText(this, getResources().getString(R.string.alert_for_supply), Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_date_clear:
                if (!TextUtils.isEmpty(tvDateOfDelivery.getText().toString())) {
                    tvDateOfDelivery.setText("");
                }
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                presenter.validation();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_dn_setting:
                callIntent(SettingActivity.class);
                break;
            case R.id.support:
                mUtils.supportWhatsApp(this);
                break;
            default:
                break;
        }
    }

    /**
     * CALL_SETTTING comes from BaseActivity; onActivityResult reapplies settings for it whatever
     * the result code.
     */
    private void callIntent(Class classname) {
        Intent intent = new Intent(this, classname);
        intent.putExtra("called_from", "debitnote");
        startActivityForResult(intent, CALL_SETTTING);
    }

    /**
     * Opens the product screen on an existing row. A product with no productId first takes its id,
     * so the edit screen gets a usable id in both extras. The row's click handler sets
     * editProductPosition right after this call, so when the edited product returns,
     * addNewProductDetail puts it back at the same index.
     */
    @Override
    public void editAddedProduct(Product product) {
        if (TextUtils.isEmpty(product.getProductId())) {
            product.setProductId(product.getId());
        }
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra(Config.WHICH_PRODUCT, "1");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("get_product", one);
        intent.putExtra("edit", one);
        intent.putExtra("edit_data", product);
        intent.putExtra("called", one);
        intent.putExtra("id", product.getProductId());
        intent.putExtra("edit_product_id", product.getProductId());
        startActivityForResult(intent, GET_PRODUCT_EDIT_REQUEST_CODE);
        // Recomputes totals right away; the edited product only replaces the row when the result
        // arrives.
        presenter.setBalance(taxtype);

    }

    /**
     * Passes the current vendor for editing when one is set, otherwise asks for a new pick; the
     * result comes back under vendor.
     */
    @Override
    public void getVendor() {
        Intent intent = new Intent(this, CreateVendorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (vendorData != null) {
            intent.putExtra("get_vendor_data", vendorData);
            intent.putExtra("id", vendorData.getId());
        } else {
            intent.putExtra("get_vendor", one);
        }
        intent.putExtra("flag", "debitNote");
        startActivityForResult(intent, GET_VENDOR_REQUEST_CODE);
    }

    /**
     * Settings are reapplied before the result code is checked, so closing settings in any way
     * refreshes the form. A non-OK result clears editProductPosition, so a cancelled edit cannot
     * make the next added product replace a row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CALL_SETTTING) {
            applyChanges();
        }

        if (resultCode == RESULT_OK) {
            // The picked purchase is parsed from JSON with Gson and loaded as a one-item list; any
            // exception here is only printed.
            if (requestCode == SELECT_PURCHASE) {
                try {
                    String purch = data.getStringExtra("PURCHASE_DATA");
                    PurchaseReq req = new Gson().fromJson(purch, PurchaseReq.class);
                    List<PurchaseReq> req1 = new ArrayList<>();
                    req1.add(req);
                    setPurchaseData(req1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == GET_PRODUCT_REQUEST_CODE) {
                List<Product> products = data.getParcelableArrayListExtra("product");
                boolean addProd = true;
                if (!prodList.isEmpty() && !data.getBooleanExtra("add_new", true)) {
                    // an already listed product gets its quantity summed up instead of a new row
                    for (int pl = 0; pl < prodList.size(); pl++) {
                        for (int i = 0; i < products.size(); i++) {
                            Product prod = products.get(i);
                            if (prod.getName().equals(prodList.get(pl).getName())) {
                                Log.i("RAHUL", "onActivityResult: index :: " + pl);
                                // productType holds the quantity string here (setPurchaseDetails
                                // parses the same value into selectedQuantity), and both values
                                // must be whole numbers for parseInt. Example: an existing "Pen"
                                // with "2" and a returned "Pen" with "3" give "5"; the old row is
                                // removed and the merged product is appended as the new last row.
                                int totalPr = Integer.parseInt(prod.getProductType()) + Integer.parseInt(prodList.get(pl).getProductType());
                                prod.setProductType(String.valueOf(totalPr));
                                presenter.removeProduct(pl);
                                presenter.addNewProductDetail(prod);
                                addProd = false;
                                break;
                            }
                        }
                    }
                }
                // Once any name has matched, addProd is false and this loop is skipped, so in that
                // pass only matched products are added.
                if (addProd) {
                    for (Product product_ : products) {
                        presenter.addNewProductDetail(product_);
                    }
                }
            } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {
                List<Product> scannedData = data.getParcelableArrayListExtra("productlist");
                for (int i = 0; i < scannedData.size(); i++) {
                    presenter.addNewProductDetail(scannedData.get(i));
                }
            } else if (requestCode == GET_VENDOR_REQUEST_CODE) {
                VendorData vendorData = data.getParcelableExtra("vendor");
                // A missing vendor extra is ignored.
                if (vendorData != null)
                    presenter.setVendorData(vendorData);
            } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {

                // Edited products go through addNewProductDetail, which uses editProductPosition
                // to replace the edited row rather than append.
                List<Product> products = data.getParcelableArrayListExtra("product");
                for (Product product_ : products) {
                    presenter.addNewProductDetail(product_);
                }
            }
            // Every OK result ends by refreshing the tax lines and totals for the new product
            // list.
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } else {
            editProductPosition = -1;
        }

    }

    /**
     * Stores the picked vendor and fills the form. The vendor's GSTIN is passed only when
     * composition is "0"; otherwise an empty GSTIN is passed, which moves the place of supply to
     * the company's state. The footer is then sent to the editor again.
     */
    @Override
    public void setVendorData(VendorData vendorData) {
        if (vendorData != null) {
            this.vendorData = vendorData;
            Log.d("customerid", "id is " + vendorData.getId());
        }
        mobile = vendorData.getMobile();
        setVendorDetail(vendorData.getVendorcCompanyName(), vendorData.getAddress(), compositionValue.equals(zero) ? vendorData.getGstin() : "", "", false);
        if (preferences != null) {
            etNote.sendDataToCKEditor5(preferences.getDebitNoteFooter(), false);
        }
    }

    /**
     * Clears the vendor fields and resets the spinner to the hint. Clearing the GSTIN text goes
     * through its watchers, so companyGstin becomes empty and the tax view is refreshed.
     */
    @Override
    public void removeVendor() {
        Log.d("isthiscalled", "removeCustomer: yes ");
        this.vendorData = null;
        etVendorName.setText("");
        etVendorAddress.setText("");
        etVendorGSTIN.setText("");
        layVendorName.setVisibility(View.GONE);
        layVendorAddress.setVisibility(View.GONE);
        layGSTIN.setVisibility(View.GONE);
        fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white));
        fabSelectVendor.setVisibility(View.VISIBLE);
        fabDeleteVendor.setVisibility(View.GONE);
        spPlaceOfSupply.setSelection(0);
    }

    /**
     * Only a known purchase id leads to a server call; the reply under get_purchase_list then
     * loads the first returned purchase.
     */
    @Override
    public void getPurchaseDetails() {
        PurchaseReq req = new PurchaseReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        if (!TextUtils.isEmpty(purchaseId)) {
            req.setId(purchaseId);
        }
        if (!TextUtils.isEmpty(purchaseId)) {
            progressDialog.show();
            ApiCall.getInstance().getPurchaseList(req, this);
        }
    }

    /**
     * Selects the first state whose code equals the given one and recomputes totals. An unknown
     * code leaves the spinner as it was, and so does a call made before the states are loaded.
     */
    @Override
    public void setPalaceOfSupply(String code) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(code)) {
                // the first spinner entry is the "place of supply" hint
                spPlaceOfSupply.setSelection(i + 1);
                presenter.setBalance(taxtype);
                break;
            }
        }
    }

    /**
     * Chooses which tax lines to show. Under GST and no composition, with a vendor GSTIN longer
     * than 5 characters and a real state selected, a GSTIN starting "27" with state code "27"
     * shows CGST and SGST, while state "29" shows IGST. Any missing piece falls back to CGST and
     * SGST. Outside GST, or under composition, all three lines are hidden.
     */
    @Override
    public void setTaxViews() {
        if (!compositionValue.equals(one) && preferences.isGSTAvail()) {
            if (!TextUtils.isEmpty(companyGstin)) {
                int selectedIndex = spPlaceOfSupply.getSelectedItemPosition();
                if (selectedIndex != 0) {
                    try {
                        // Position minus one skips the hint entry; a lookup failure is passed to
                        // CustomException and the previous supplyCode is kept.
                        supplyCode = stateArrayList.get(selectedIndex - 1).getStateCode();

                    } catch (Exception e) {
                        CustomException.getInstance().handleExcepion(e, this);
                    }

                    if ((!TextUtils.isEmpty(companyGstin)) && companyGstin.length() > 5) {
                        String code_ = companyGstin.substring(0, 2);
                        if (supplyCode.equals(code_)) {
                            tvSgst.setVisibility(View.VISIBLE);
                            tvCgst.setVisibility(View.VISIBLE);
                            tvIgst.setVisibility(View.GONE);
                        } else {
                            tvSgst.setVisibility(View.GONE);
                            tvCgst.setVisibility(View.GONE);
                            tvIgst.setVisibility(View.VISIBLE);

                        }
                    } else {
                        tvSgst.setVisibility(View.VISIBLE);
                        tvCgst.setVisibility(View.VISIBLE);
                        tvIgst.setVisibility(View.GONE);
                    }
                } else {
                    tvSgst.setVisibility(View.VISIBLE);
                    tvCgst.setVisibility(View.VISIBLE);
                    tvIgst.setVisibility(View.GONE);
                }
            } else {
                tvSgst.setVisibility(View.VISIBLE);
                tvCgst.setVisibility(View.VISIBLE);
                tvIgst.setVisibility(View.GONE);

            }
        } else {
            tvIgst.setVisibility(View.GONE);
            tvSgst.setVisibility(View.GONE);
            tvCgst.setVisibility(View.GONE);
        }

        // Runs after every branch above: a selected label of "other country" or "other territory",
        // in any letter case, ends with IGST alone shown.
        if (spPlaceOfSupply.getSelectedView() instanceof TextView) {
            TextView tv = (TextView) spPlaceOfSupply.getSelectedView();
            String selectedPlace = tv.getText().toString();
            if (selectedPlace.equalsIgnoreCase("other country") ||
                    selectedPlace.equalsIgnoreCase("other territory")) {
                tvSgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds every row from a copy of prodList, so each row's figures are computed again with
     * the current taxtype. The list must be emptied first because addNewProductDetail appends to
     * it.
     */
    @Override
    public void refreshProducts() {
        liAddNewProduct.removeAllViews();
        ArrayList<Product> list = new ArrayList<>();
        list.addAll(prodList);
        prodList.clear();
        Log.d(TAG, "refreshProducts: this is called");
        for (int i = 0; i < list.size(); i++) {
            presenter.addNewProductDetail(list.get(i));
        }
    }

    /**
     * Adds one product to prodList and builds its row. The line total is quantity times purchase
     * rate less the discount; when the discount flag is "1" and discountStatus is "1" the discount
     * is a percentage, otherwise an amount. Example: 2 at 100 with a 10 percent discount gives 200
     * - 20 = 180. At 18 percent tax exclusive that is tax 32.4 and total 212.4; inclusive it is
     * tax 180 x 18 / 118 ≈ 27.46 and taxable 152.54.
     */
    @Override
    public void addNewProductDetail(final Product product) {
        try {
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            // Products coming from the picker may carry only productId; copying it into id gives
            // the row an id.
            if (TextUtils.isEmpty(product.getId())) {
                product.setId(product.getProductId());
            }
            // When an edit is pending, the old entry at that index is removed through the
            // presenter and the new product is inserted at the same index. The view is added at
            // that index further down, keeping rows and list aligned.
            if (editProductPosition != -1) {
                presenter.removeProduct(editProductPosition);
                prodList.add(editProductPosition, product);
            } else {
                prodList.add(product);
            }

            LayoutInflater mInflater = LayoutInflater.from(this);
            final View view = mInflater.inflate(R.layout.row_add_product, null);
            TextView tvProdName = (TextView) view.findViewById(R.id.tv_prod_name);
            TextView tvProdSubTotal = (TextView) view.findViewById(R.id.tv_prod_total_price);
            TextView tvProdSubTotal_c = (TextView) view.findViewById(R.id.tv_prod_sub_total);
            TextView tvProdSubTotal_cValue = (TextView) view.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvProdDiscount_cValue = (TextView) view.findViewById(R.id.tv_prod_discount_value);
            TextView tvProdDiscount_c = (TextView) view.findViewById(R.id.tv_prod_discount);
            TextView tvProdTaxRate_c = (TextView) view.findViewById(R.id.tv_prod_tax_rate);
            TextView tvProdTax_cValue = (TextView) view.findViewById(R.id.tv_prod_tax_value);
            LinearLayout taxLayout = (LinearLayout) view.findViewById(R.id.tax_layout);

            double taxRate = (!TextUtils.isEmpty(product.getTaxRate())) ? Double.parseDouble(product.getTaxRate()) : 0;

            tvProdName.setText(product.getName());
            tvProdSubTotal_c.setText(getResources().getString(R.string.item_subtotal, String.valueOf(product.selectedQuantity), product.getPurchaseRate()));
            tvProdTaxRate_c.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxRate)));

            double discountValue = (!TextUtils.isEmpty(product.getDiscountValue()) && "1".equals(product.getDiscount())) ? Double.parseDouble(product.getDiscountValue()) : 0;
            double total = product.selectedQuantity * Double.parseDouble(product.getPurchaseRate());
            if (!TextUtils.isEmpty(product.getDiscount()) && one.equals(product.getDiscount())) {
                // discountAmount, when non-zero, is taken as the entered figure, because
                // discountValue is overwritten below with the computed amount.
                if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
                    discountValue = Helper.getDoublevalue(product.getDiscountAmount());
                } else {
                    discountValue = Helper.getDoublevalue(product.getDiscountValue());
                }
                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    discountValue = total * discountValue / 100;
                }
                // Stores the discount as an amount, which setBalance subtracts directly from
                // quantity times rate.
                product.setDiscountValue(String.valueOf(discountValue));
            }
            double taxableval = 0.0, tax = 0.0;
            total = total - discountValue;
            // Inclusive prices carry the tax inside the total, so it is split out; exclusive
            // prices add it on top.
            if (taxtype == 1) {
                tax = (total * taxRate) / (100 + taxRate);
                taxableval = total - tax;
            } else {
                taxableval = total;
                tax = (taxableval * taxRate) / 100;
                total = taxableval + tax;
            }

            // The row's sub-total is shown before discount, as taxable value plus discount: 180 +
            // 20 = 200 in the exclusive example above.
            tvProdSubTotal_cValue.setText(getString(R.string.am, Helper.formatDoubleValue(taxableval + discountValue)));
            tvProdDiscount_cValue.setText(getString(R.string.am, Helper.formatDoubleValue(discountValue)));
            tvProdTax_cValue.setText(getString(R.string.am, Helper.formatDoubleValue(tax)));
            tvProdSubTotal.setText(getString(R.string.am, Helper.formatDoubleValue(total)));
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                tvProdDiscount_c.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            }

            // Per-row tax figures are shown only with GST on and a non-zero rate.
            if (preferences.isGSTAvail() && taxRate != 0) {
                tvProdTaxRate_c.setVisibility(View.VISIBLE);
                tvProdTax_cValue.setVisibility(View.VISIBLE);
                taxLayout.setVisibility(View.VISIBLE);
            } else {
                tvProdTaxRate_c.setVisibility(View.GONE);
                tvProdTax_cValue.setVisibility(View.GONE);
                taxLayout.setVisibility(View.GONE);

            }
            presenter.setBalance(taxtype);

            // remove callback
            view.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's index is found by identity at click time, because earlier removals
                    // shift positions; that index is valid for prodList since both are kept
                    // aligned.
                    for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                        if (view == liAddNewProduct.getChildAt(i)) {
                            presenter.removeProduct(i);
                            return;
                        }
                    }
                }
            });
            // edit callback
            view.findViewById(R.id.iv_edit_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                        if (view == liAddNewProduct.getChildAt(i)) {
                            // The presenter call launches the edit screen, and its result is
                            // delivered later, so editProductPosition is already set when
                            // addNewProductDetail runs.
                            presenter.editAddedProduct(prodList.get(i));
                            editProductPosition = i;
                            return;
                        }
                    }
                }
            });

            // A pending edit puts the row back at its old index; otherwise the row goes last.
            if (editProductPosition != -1) {
                liAddNewProduct.addView(view, editProductPosition);
            } else {
                liAddNewProduct.addView(view);
            }

            // Cleared after every add, so only the edited product replaces a row.
            editProductPosition = -1;
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    /**
     * Recomputes all totals from prodList and writes them into the labels that validation later
     * parses. Each line value is quantity times purchase rate less the stored discount amount.
     * With taxtype 0, 180 at 18 percent and 100 at 5 percent give tax 32.4 + 5 = 37.4, CGST and
     * SGST 18.7 each, and a balance of 280 + 37.4 = 317.4 plus any cess. With taxtype 1, 118 at 18
     * percent gives tax 18, halves of 9, a sub-total of 100 and a balance of 118.
     */
    @Override
    public void setBalance(int tt) {
        try {
            // With no products the labels return to zero and the loop below does not run.
            if (prodList.size() == 0) {
                setZeroValue();
            }

            // Only a numeric, positive charge updates the shipping label here.
            if (preferences.isShippingActive()) {
                String shipcharge = etShippingCharge.getText().toString();
                if (Helper.isNumeric(shipcharge)) {
                    double value = Double.parseDouble(shipcharge);
                    if (value > 0.0) {
                        double shipCharge = Helper.stringToDouble(shipcharge);
                        tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(shipCharge)));
                    }
                }
            }


            double val = 0, subTotal = 0.0, discount = 0.0, totalTax = 0.00;
            double taxRate = 0.00;
            double cess_total = 0.00;
            for (int i = 0; i < prodList.size(); i++) {
                Product product_ = prodList.get(i);
                //for cess
                if (product_.getCess() != null) {
                    cess_total += Double.parseDouble(product_.getCess());
                }
                //Calculate subtotal
                if (product_.selectedQuantity > 0 && product_.getPurchaseRate() != null && product_.getDiscountValue() != null) {
                    val = product_.selectedQuantity * Double.parseDouble(product_.getPurchaseRate());
                    val = val - Double.parseDouble(product_.getDiscountValue());
                }

                //Calculate Discount
                if (product_.getDiscountValue() != null) {
                    discount += Double.parseDouble(product_.getDiscountValue());
                }
                subTotal = subTotal + val;

                // Cess is summed across products and shown once the running sum is positive. Under
                // GST with no composition, taxtype 0 adds it to the balance, while taxtype 1
                // subtracts it from the net sub-total instead.
                if (cess_total > 0) {
                    tvCess.setVisibility(View.VISIBLE);
                    tvCess.setText(getString(R.string.cess_total, Helper.formatDoubleValue(cess_total)));
                } else {
                    tvCess.setText("");
                    tvCess.setVisibility(View.GONE);
                }
                String taxRateStr = product_.getTaxRate();
                if (Helper.isNumeric(taxRateStr) && Double.parseDouble(taxRateStr) > 0) {
                    taxRate = Helper.stringToDouble(taxRateStr);
                }

                if (discount > 0) {
                    tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(discount)));
                } else {
                    tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(0.0)));
                    tvDiscount.setVisibility(View.GONE);
                }
                // Labels are rewritten on every pass, so after the loop they hold the figures for
                // the whole list.
                if (compositionValue.equals("0") && preferences.isGSTAvail()) {
                    if (tt == 0) {
                        totalTax += (val * taxRate) / 100;
                        double cgstval = totalTax / 2;
                        tvCgst.setText(getString(R.string.cgst_total, Helper.formatDoubleValue(cgstval)));
                        tvSgst.setText(getString(R.string.sgst_total, Helper.formatDoubleValue(cgstval)));
                        tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(totalTax)));

                        if (cess_total > 0) {
                            balancedueamount = subTotal + totalTax + cess_total;
                        } else {
                            balancedueamount = subTotal + totalTax;
                        }

                        tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(subTotal)));
                        tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount)));
                    } else if (tt == 1) {
                        totalTax += (val * taxRate) / (100 + taxRate);
                        double cgstval = totalTax / 2;
                        // Each half is rounded through Helper.formatDoubleValue and parsed back,
                        // so the net sub-total is the gross less the two rounded halves.
                        double sgstValue = Double.parseDouble(Helper.formatDoubleValue(cgstval));
                        double igstval = Double.parseDouble(Helper.formatDoubleValue(cgstval));
                        DecimalFormat df = new DecimalFormat("0.00");
                        double netSubTotal = subTotal - (igstval + sgstValue);

                        tvCgst.setText(getString(R.string.cgst_total, df.format(igstval)));
                        tvSgst.setText(getString(R.string.sgst_total, df.format(sgstValue)));
                        tvIgst.setText(getString(R.string.igst_total, df.format(totalTax)));

                        if (cess_total > 0) {
                            netSubTotal = netSubTotal - cess_total;
                        }

                        tvSubTotal.setText(getString(R.string.subtotal, df.format(netSubTotal)));
                        balancedueamount = subTotal;
                        tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(subTotal)));
                    }
                } else {
                    // Without GST, or under composition, no tax is computed: the balance and the
                    // sub-total both equal the line sum.
                    tvSgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvCess.setVisibility(View.GONE);
                    balancedueamount = subTotal;
                    tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(subTotal)));
                    tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(subTotal)));
                }


                // Shipping from the label is added on each pass; updateBalanceDue starts from
                // balancedueamount, so the charge is counted once.
                if (preferences.isShippingActive()) {
                    String shippingCharge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!shippingCharge.equals("0") && shippingCharge != null) {
                        updateBalanceDue(Double.parseDouble(shippingCharge));
                    } else {
                        updateBalanceDue(0.00);
                    }
                } else {
                    updateBalanceDue(0.00);
                }
            }

        } catch (NumberFormatException e) {
            // A bad number in any product stops the loop; the labels keep what earlier passes
            // wrote, and the tax view is still refreshed below.
            Log.d(TAG, "setBalanceView: ex " + e.getMessage());
        }

        presenter.setTaxView();
    }

    /**
     * Shows balancedueamount plus the given shipping charge. The shown total never builds on the
     * label's current value, so repeated calls with the same charge give the same result. A
     * negative charge leaves the label as it was.
     */
    void updateBalanceDue(double ship) {
        String oldBalance = tvBalanceDue.getText().toString().trim().split(" ")[2];
        if (oldBalance != null) {
            double oldValue = Double.parseDouble(oldBalance);
        }
        if (ship >= 0.00)
            tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount + ship)));
    }

    /**
     * Called once server states arrive; refills the labels in place and notifies the adapter that
     * is already bound.
     */
    @Override
    public void setStates() {
        prepareList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens a date picker for whichever of the three date fields was tapped.
     */
    private void selectDate(View view) {
        if (view.getId() == R.id.tv_delivery_date) {
            getdate(tvDateOfDelivery);
        } else if (view.getId() == R.id.et_purchase_date) {
            getdate(etDateOfPurchase);
        } else if (view.getId() == R.id.et_date) {
            getdate(etDate);
        }
    }

    /**
     * Both vendor add buttons open the vendor screen through the presenter; the delete button
     * clears the vendor.
     */
    private void selectVendor(View view) {
        switch (view.getId()) {
            case R.id.addVendor:
            case R.id.fab_select_vendor:
                presenter.getVedor();
                break;
            case R.id.fab_delete_vendor:
                presenter.removeVendor();
                break;
        }
    }

    /**
     * Starts at today's date and writes the pick into the given field; DatePicker's month is
     * zero-based and is handed to Helper.getFinalDateValidUpto as it is.
     */
    private void getdate(final TextView tvDateOfSupply) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                tvDateOfSupply.setText(Helper.getFinalDateValidUpto(year, month, day));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Loads the note being edited; the reply under get_debit_note_list passes its first entry to
     * setEditDebitNote.
     */
    @Override
    public void getDebitNoteDetails() {
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setId(debitNoteId);
        ApiCall.getInstance().getDebitNoteList(req, this);
    }

    /**
     * Fills the form from a purchase and locks what comes from it: vendor, place of supply, tax
     * type and purchase date. A purchase line with no product detail, or one whose name is empty,
     * becomes a new Product. Otherwise the attached detail is overwritten with the line's values.
     * Any exception is logged and stops filling at that point.
     */
    @Override
    public void setPurchaseDetails(PurchaseReq req) {
        try {
            purchaseId = req.getPurchaseId();

            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
            //setData
            etNote.sendDataToCKEditor5(preferences.getDebitNoteFooter(), false);
            if (!TextUtils.isEmpty(req.getDate())) {
                etDateOfPurchase.setText(Helper.formateDate(req.getDate()));
            }
            setVendorDetail(req.getVendorName(), req.getVendorAddress(), req.getVendorGstin(), req.getSupplyCode(), true);

            // The purchase id is shown as the purchase number and marks the manual-entry icon as
            // selected.
            setInvoiceNo(req.getPurchaseId());
            etDateOfPurchase.setEnabled(false);
            if (!TextUtils.isEmpty(req.getDeliveryDate())) {
                tvDateOfDelivery.setText(Helper.formateDate(req.getDeliveryDate()));
            }

            etShipmentPreference.setText(req.getShipmentPrefrence());
            if (!TextUtils.isEmpty(req.getDeliveryTo())) {
                etDeliveryTo.setText(req.getDeliveryTo());
            }

            if (!TextUtils.isEmpty(req.getDeliveryAddress())) {
                etDeliveryAddress.setText(req.getDeliveryAddress());
            }

            // Tax type comes from the purchase; checking a button here goes through the group
            // listener set in onCreate, which recomputes totals and rows.
            if (req.getTaxType() != null) {
                taxtype = Integer.parseInt(req.getTaxType());
            }

            if (taxtype == 1) {
                rdBtnInc.setChecked(true);
                rdBtnExc.setChecked(false);
            } else if (taxtype == 0) {
                rdBtnInc.setChecked(false);
                rdBtnExc.setChecked(true);
            } else if (taxtype == 2) {
                rlvTaxType.setVisibility(View.GONE);
            }

            spPlaceOfSupply.setEnabled(false);
            fabSelectVendor.setEnabled(false);
            fabDeleteVendor.setEnabled(false);

            radioGroup.setEnabled(false);
            rdBtnExc.setEnabled(false);
            rdBtnInc.setEnabled(false);

            String shippingCharge = req.getShippingCharge();
            // A positive charge shows the section with the purchase's charge and shipping name.
            // Otherwise the section follows the shipping setting and the total drops any charge.
            if (!TextUtils.isEmpty(shippingCharge) && Double.parseDouble(shippingCharge) > 0) {
                if (shippingCharge.contains("?")) {
                    shippingCharge = zero;
                }
                shipping.setVisibility(View.VISIBLE);
                etShippingCharge.setText(shippingCharge);
                et_shipping_name.setText(req.getShipping_name());
                tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.parseDouble(shippingCharge))));
            } else {
                if (preferences.isShippingActive()) {
                    shipping.setVisibility(View.VISIBLE);
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    shipping.setVisibility(View.GONE);
                }
                tvShippingCharge.setVisibility(View.GONE);
                updateBalanceDue(Double.valueOf(0));
            }

            if (req.getCessTotal() != null && !zero.equals(req.getCessTotal())) {
                tvCess.setVisibility(View.VISIBLE);
            } else {
                tvCess.setVisibility(View.GONE);
            }

            List<Product> productList = new ArrayList<>();
            for (int i = 0; i < req.getPurchaseProduct().size(); i++) {
                // A fresh Product takes the line's rate as purchaseRate and gets blank inventory
                // fields; the quantity string sets selectedQuantity, and a bad value is only
                // printed and leaves the default.
                if (req.getPurchaseProduct().get(i).getProductDetail() == null || TextUtils.isEmpty(req.getPurchaseProduct().get(i).getProductDetail().getName())) {
                    Product product = new Product();
                    product.setId(req.getPurchaseProduct().get(i).getProductId());
                    product.setName(req.getPurchaseProduct().get(i).getName());
                    product.setPurchaseStatus(one);
                    product.setHsn(req.getPurchaseProduct().get(i).getHsn());
                    product.setBarcode(req.getPurchaseProduct().get(i).getBarcodeId());
                    product.setTaxRate(req.getPurchaseProduct().get(i).getTaxRate());
                    product.setCess(req.getPurchaseProduct().get(i).getCessCharge());
                    product.setHsn(req.getPurchaseProduct().get(i).getHsn());
                    product.setProductUnit(req.getPurchaseProduct().get(i).getProductUnit());
                    product.setDiscount(req.getPurchaseProduct().get(i).getDiscount());
                    product.setDiscountStatus(req.getDiscountStatus());
                    product.setDiscountValue(req.getPurchaseProduct().get(i).getDiscountValue());
                    product.setDiscountAmount(req.getPurchaseProduct().get(i).getDiscountAmount());
                    product.setPurchaseDescription(req.getPurchaseProduct().get(i).getDescription());
                    product.setPurchaseRate(req.getPurchaseProduct().get(i).getProductRate());
                    product.setProductType(req.getPurchaseProduct().get(i).getProductType());
                    try {
                        product.selectedQuantity = Float.parseFloat(req.getPurchaseProduct().get(i).getProductType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    product.setUserId(req.getPurchaseProduct().get(i).getUserId());
                    product.setCompanyId(req.getPurchaseProduct().get(i).getCompanyId());
                    product.setSalesInventoryStatus(zero);
                    product.setDescription("");
                    product.setProductRate("");
                    product.setTrackInventoryStatus(zero);
                    product.setOpeningStockQuantity("");
                    product.setOpeningStockValue("");
                    product.setReorderLevelQuantity("");
                    product.setReorderLevel("");
                    product.setSKU("");
                    productList.add(product);
                } else {
                    // The attached detail is reused with its fields replaced by the purchase
                    // line's, so the row shows the purchase line's values.
                    req.getPurchaseProduct().get(i).getProductDetail().setId(req.getPurchaseProduct().get(i).getProductId());
                    req.getPurchaseProduct().get(i).getProductDetail().setName(req.getPurchaseProduct().get(i).getName());
                    req.getPurchaseProduct().get(i).getProductDetail().setPurchaseStatus(one);
                    req.getPurchaseProduct().get(i).getProductDetail().setProductId(req.getPurchaseProduct().get(i).getProductId());
                    req.getPurchaseProduct().get(i).getProductDetail().setTaxRate(req.getPurchaseProduct().get(i).getTaxRate());
                    req.getPurchaseProduct().get(i).getProductDetail().setCess(req.getPurchaseProduct().get(i).getCessCharge());
                    req.getPurchaseProduct().get(i).getProductDetail().setHsn(req.getPurchaseProduct().get(i).getHsn());
                    req.getPurchaseProduct().get(i).getProductDetail().setProductUnit(req.getPurchaseProduct().get(i).getProductUnit());
                    req.getPurchaseProduct().get(i).getProductDetail().setDiscount(req.getPurchaseProduct().get(i).getDiscount());
                    req.getPurchaseProduct().get(i).getProductDetail().setDiscountValue(req.getPurchaseProduct().get(i).getDiscountValue());
                    req.getPurchaseProduct().get(i).getProductDetail().setDiscountAmount(req.getPurchaseProduct().get(i).getDiscountAmount());
                    req.getPurchaseProduct().get(i).getProductDetail().setDiscountStatus(req.getDiscountStatus());
                    req.getPurchaseProduct().get(i).getProductDetail().setPurchaseDescription(req.getPurchaseProduct().get(i).getDescription());
                    req.getPurchaseProduct().get(i).getProductDetail().setPurchaseRate(req.getPurchaseProduct().get(i).getProductRate());
                    req.getPurchaseProduct().get(i).getProductDetail().setProductType(req.getPurchaseProduct().get(i).getProductType());
                    try {
                        req.getPurchaseProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(req.getPurchaseProduct().get(i).getProductType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    req.getPurchaseProduct().get(i).getProductDetail().setUserId(req.getPurchaseProduct().get(i).getUserId());
                    req.getPurchaseProduct().get(i).getProductDetail().setCompanyId(req.getPurchaseProduct().get(i).getCompanyId());
                    productList.add(req.getPurchaseProduct().get(i).getProductDetail());
                }
            }
            // Rows are built only after all products are prepared; then the tax lines and totals
            // are refreshed once more.
            for (Product product_ : productList) {
                presenter.addNewProductDetail(product_);
            }
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } catch (Exception e) {
            Log.d(TAG, "setPurchaseDetails: exception " + e.getMessage());
        }
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failure: products, note
     * number, date, purchase number, purchase date, vendor name, a 15-character GSTIN, its state
     * code, and the place of supply when a GSTIN is given. If every check passes it builds a
     * PurchaseReq and calls editDebitNote when editing, or addDebitNote for a new note; any
     * exception goes to CustomException.
     */
    @Override
    public void validation() {
        Helper.hideKeyPad(this);
        try {

            Log.d("validation", " value if");
            String debitNumber = Objects.requireNonNull(etDebitNoteNumber.getText()).toString();
            String purchaseNumber = Objects.requireNonNull(etPurchaseNo.getText()).toString();
            String debitDate = etDate.getText().toString();
            String purchaseDate = etDateOfPurchase.getText().toString();
            String vendorName = Objects.requireNonNull(etVendorName.getText()).toString();
            String vendorAddres = Objects.requireNonNull(etVendorAddress.getText()).toString();
            String vendorGST = Objects.requireNonNull(etVendorGSTIN.getText()).toString();
            String shipmentPreference = etShipmentPreference.getText().toString().trim();
            String userId = preferences.getUserId();
            String companyId = preferences.getCompanyId();
            String delAddre = etDeliveryAddress.getText().toString().trim();
            String delTo = etDeliveryTo.getText().toString().trim();
            String footer_ = footer;
            String shipCharge = etShippingCharge.getText().toString();
            String buyerReference = etBuyerReference.getText().toString();
            String stateCode = null;
            // stateCode stays null without a GSTIN of at least two characters; the GSTIN checks
            // below only run for a non-empty GSTIN.
            if (!TextUtils.isEmpty(vendorGST) && vendorGST.length() >= 2) {
                stateCode = vendorGST.substring(0, 2);
            }

            // Amounts are read back from the labels as their third space-separated word, so these
            // indexes follow the layout of the subtotal, tax, total and discount strings.
            String subTotal = tvSubTotal.getText().toString().split(" ")[2];
            String cgst = tvCgst.getText().toString().split(" ")[2];
            String sgst = tvSgst.getText().toString().split(" ")[2];
            String igst = tvIgst.getText().toString().split(" ")[2];
            String balanceDue = tvBalanceDue.getText().toString().split(" ")[2];
            String discount = tvDiscount.getText().toString().split(" ")[2];
            Log.d(TAG, "validation: product count " + liAddNewProduct.getChildCount());
            if (liAddNewProduct.getChildCount() == 0) {
                showToast("Enter at least one product");
            } else if (TextUtils.isEmpty(debitNumber)) {
                showToast("Enter " + getResources().getString(R.string.debit_note_no));
            } else if (TextUtils.isEmpty(debitDate)) {
                showToast("Select date");
            } else if (TextUtils.isEmpty(purchaseNumber)) {
                showToast("Enter " + getResources().getString(R.string.purchase_no));
            } else if (TextUtils.isEmpty(purchaseDate)) {
                showToast("Select purchase date");
            } else if (TextUtils.isEmpty(vendorName)) {
                showToast("Enter Vendor name");
            } else if (etVendorGSTIN.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(vendorGST) && vendorGST.length() != 15) {
                showToast(getString(R.string.val_gstin_15_digit));
            } else if (!TextUtils.isEmpty(vendorGST) && !Helper.isGSTValid(stateCode, stateArrayList)) {
                showToast(getResources().getString(R.string.invalid_gstin_number));
            } else if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() == 0 && !TextUtils.isEmpty(vendorGST)) {
                showToast("Select place of supply");
            } else if (taxtype < 0 && !TextUtils.isEmpty(vendorGST) && vendorGST != null) {
                showToast("Select your tax type");
            } else {
                PurchaseReq req = new PurchaseReq();
                req.setUserId(userId);
                req.setCompanyId(companyId);
                req.setDebitNoteNo(debitNumber);
                req.setPurchaseNo(purchaseNumber);
                req.setPurchaseId(purchaseId);
                req.setSettingInvoiceNumber(count);
                req.setDate(Helper.getFinalDateValidUptoSend(debitDate));
                req.setPurchaseDate(Helper.getFinalDateValidUptoSend(purchaseDate));
                req.setCompanyName(vendorName);
                req.setAddress(vendorAddres);
                req.setGstin(vendorGST);
                req.setDeliveryAddress(delAddre);
                req.setDeliveryTo(delTo);
                req.setShipmentPrefrence(shipmentPreference);
                req.setBuyerRefrence(buyerReference);
                req.setDeliveryDate(Helper.getFinalDateValidUptoSend(tvDateOfDelivery.getText().toString()));
                req.setOtherDetails(getOtherFrag().getOtherDetailData());
                // taxtype is fixed from the buttons at save time; with neither checked it is 2.
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                } else {
                    taxtype = 2;
                }
                req.setTaxType(String.valueOf(taxtype));
                // The place name comes from stateNameList at the spinner position and the code
                // from stateArrayList at position minus one, so both describe the same state; with
                // the hint selected, the static supplyCode is sent.
                if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() != 0)
                    req.setPlaceSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
                else req.setPlaceSupply("");

                if (stateArrayList != null && spPlaceOfSupply.getSelectedItemPosition() != 0) {
                    req.setSupplyCode(stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode());
                } else {
                    req.setSupplyCode(supplyCode);
                }


                if (preferences.isShippingActive()) {
                    // The shipping charge is taken from the label's fourth word, matching how the
                    // label is read elsewhere.
                    String shippingCharge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(shippingCharge)) {
                        req.setShippingCharge(shippingCharge);
                    }
                }

                req.setPurchaseCount(invoiceNumber);
                req.setFooter(footer_);

                req.setDiscount(discount);
                req.setSubTotal(subTotal);
                // Only the visible tax lines are sent: IGST when it is shown, otherwise CGST and
                // SGST, and cess only when its line is visible.
                if (preferences.isGSTAvail()) {
                    if (tvIgst.getVisibility() == View.VISIBLE) {
                        req.setIgst(igst);
                    } else {
                        req.setCgst(cgst);
                        req.setSgst(sgst);
                    }
                    if (tvCess.getVisibility() == View.VISIBLE) {
                        String cess = tvCess.getText().toString().split(" ")[2];
                        req.setCessTotal(cess);
                    }
                }

                req.setTotalBalance(balanceDue);
                req.setBalanceDue(balanceDue);
                req.setVendor_name1(etVendorName.getText().toString());
                req.setMobile(mobile);
                // One discount status stands for the whole note; see getStatus.
                req.setDiscountStatus(getStatus(prodList));

                if (preferences.isShippingActive()) {
                    req.setShipping_name(et_shipping_name.getText().toString().trim());
                }

                // The presenter serialises the products; the progress dialog stays up until the
                // reply arrives in onSuccess or onFailure.
                req.setProducts(presenter.getProductsJson(prodList));
                progressDialog.show();

                if (!TextUtils.isEmpty(debitNoteId)) {
                    req.setId(debitNoteId);
                    ApiCall.getInstance().editDebitNote(req, this);
                } else {
                    ApiCall.getInstance().addDebitNote(req, this);
                }
            }
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }


    }

    /**
     * Returns the discount status of the first product that has a status and a discount value
     * other than "0", or "" when no product does. Example: a product with status "1" and value
     * "0", followed by one with status "0" and value "15.0", gives "0".
     */
    private String getStatus(List<Product> productList) {
        String status = "";
        for (int i = 0; i < productList.size(); i++) {
            if (!TextUtils.isEmpty(productList.get(i).getDiscountStatus()) && !TextUtils.isEmpty(productList.get(i).getDiscountValue())) {
                if (!productList.get(i).getDiscountValue().equals("0")) {
                    status = productList.get(i).getDiscountStatus();
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Routes each server reply by its tag. States are cached in the DB; a saved new note opens its
     * view screen and closes this one; a purchase or note reply fills the form from the first
     * returned entry. A successful edit returns RESULT_OK and goes back, and a number reply fills
     * and locks the note number.
     */
    @Override
    public void onSuccess(String tag, Object response) {
        if (tag.equals("get_supply_code")) {
            progressDialog.dismiss();

            Response<StateRes> resp = (Response<StateRes>) response;
            if (resp.isSuccessful()) {
                StateRes data = resp.body();
                // Only error code "0" is used; other codes leave the state list as it was.
                if (data.getErrorCode().equals("0")) {
                    stateArrayList.clear();
                    stateArrayList.addAll(data.getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);
                    presenter.setStates();
                }
            }
        } else if (tag.equals("add_debit_note")) {
            progressDialog.dismiss();
            Response<DebitNoteAddedResponse> resp = (Response<DebitNoteAddedResponse>) response;
            if (resp.isSuccessful()) {
                // Error code "0" opens the saved note and closes the form, code "1" shows the
                // server message, and other codes show nothing.
                if (resp.body().getErrorCode().equals("0")) {
                    Intent intent = new Intent(this, DebitNoteViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("SHOW_QUANTITY", true);
                    intent.putExtra("id", resp.body().getData().getDebitNoteId());
                    startActivity(intent);
                    finish();
                } else if (resp.body().getErrorCode().equals(one)) {
                    presenter.showToast(resp.body().getErrorMsg());
                }
            }
        } else if (tag.equals("get_purchase_list")) {
            Response<PurchaseListResponse> resp = (Response<PurchaseListResponse>) response;
            if (resp.isSuccessful()) {
                dismissDialog();
                if (resp.body().getErrorCode().equals(zero)) {
                    // without a purchase id only the purchase list is kept
                    if (TextUtils.isEmpty(purchaseId))
                        filterData(resp.body().getData());
                    else presenter.setPurchaseDetails(resp.body().getData().get(0));
                }
            }

        } else if (tag.equals("get_debit_note_list")) {
            Response<DebitNoteListResposnse> resp = (Response<DebitNoteListResposnse>) response;
            if (resp.isSuccessful()) {
                dismissDialog();
                if (resp.body().getErrorCode().equals(zero)) {
                    presenter.setEditDebitNote(resp.body().getData().get(0));
                }
            }
        } else if (tag.equals("edit_debit_note")) {
            Response<LoginRes> resp = (Response<LoginRes>) response;
            if (resp.isSuccessful()) {
                dismissDialog();
                // The server message is shown whatever the error code; only "0" closes the form.
                showToast(resp.body().getErrorMsg());
                if (resp.body().getErrorCode().equals(zero)) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            }
        } else if (tag.equals("get_debit_note_no")) {
            dismissDialog();
            Response<DebitNoteNoResponse> resp = (Response<DebitNoteNoResponse>) response;
            if (resp.isSuccessful()) {
                if (resp.body().getErrorCode().equals("0")) {
                    String newCount = resp.body().getData().getDebitNoteNo();
                    Log.d("applychange", "onSuccess: value " + newCount);
                    // invoiceNumber and count are kept for the save request, as the purchase count
                    // and the setting invoice number; an empty number leaves the field editable.
                    invoiceNumber = resp.body().getDebit_note_invoice_number();
                    count = resp.body().getData().getDebitNoteNoCount();
                    if (!TextUtils.isEmpty(newCount)) {
                        etDebitNoteNumber.setText(newCount);
                        etDebitNoteNumber.setEnabled(false);
                        debitNoteNoCount = String.valueOf(resp.body().getData().getDebitNoteNo());
                    }
                }
            }
        }
    }

    /**
     * Takes a purchase picked from the list. It keeps the full list, collects the ids of purchases
     * with debit note id "0", clears every product row and loads the first purchase into the form.
     */
    private void setPurchaseData(List<PurchaseReq> body) {
        fullPurchaseList.clear();
        fullPurchaseList.addAll(body);
        mPurchaseList.clear();
        for (int i = 0; i < body.size(); i++) {
            if (!TextUtils.isEmpty(body.get(i).getDebitNoteId())) {
                if (body.get(i).getDebitNoteId().equals("0")) {
                    mPurchaseList.add(body.get(i).getPurchaseId());
                }
            }
        }
        // Products are cleared before loading, so the purchase's lines replace the current rows
        // rather than join them.
        prodList.clear();
        liAddNewProduct.removeAllViews();
        autoFill = true;
        presenter.setPurchaseDetails(fullPurchaseList.get(0));
    }

    /**
     * Does the same bookkeeping as setPurchaseData without touching the form; used when the
     * purchase list is fetched without a purchase id.
     */
    private void filterData(List<PurchaseReq> body) {
        fullPurchaseList.clear();
        fullPurchaseList.addAll(body);
        mPurchaseList.clear();
        for (int i = 0; i < body.size(); i++) {
            if (!TextUtils.isEmpty(body.get(i).getDebitNoteId())) {
                if (body.get(i).getDebitNoteId().equals("0")) {
                    mPurchaseList.add(body.get(i).getPurchaseId());
                }
            }
        }
    }

    /**
     * Fills the form with a saved note for editing. The note number is always locked; when the
     * note is tied to a purchase, the place of supply, the vendor selector, the tax type and the
     * purchase number are locked too. Product lines are turned into products the same two ways as
     * in setPurchaseDetails, then the rows, tax lines and totals are rebuilt.
     */
    @Override
    public void setEditDebitNote(DebitNoteData data) {
        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
            et_shipping_name.setText(data.getShipping_name());
        }

        purchaseId = data.getPurchaseId();
        // Other details go to the fragment in the layout, which getOtherFrag finds by id.
        getOtherFrag().setData(data.getOtherDetails());
        //setData
        etDebitNoteNumber.setText(data.getDebitNo());
        etDebitNoteNumber.setEnabled(false);
        etNote.sendDataToCKEditor5(data.getFotter(), false);
        etDate.setText(Helper.formateDate(data.getDate()));
        etDateOfPurchase.setText(Helper.formateDate(data.getPurchaseDate()));
        // The purchase number is set before the vendor: an empty number runs removeVendor, and
        // setVendorDetail then fills the vendor again.
        setInvoiceNo(data.getPurchaseNo());
        setVendorDetail(data.getVendorName(), data.getAddress(), data.getGstin(), data.getSupplyCode(), false);
        if (!TextUtils.isEmpty(data.getDeliveryToName())) {
            etDeliveryTo.setText(data.getDeliveryToName());
        }
        if (!TextUtils.isEmpty(data.getDeliveryAddress())) {
            etDeliveryAddress.setText(data.getDeliveryAddress());
        }
        if (data.getTaxType() != null) {
            taxtype = Integer.parseInt(data.getTaxType());
        }

        if (taxtype == 1) {
            rdBtnInc.setChecked(true);
            rdBtnExc.setChecked(false);
        } else if (taxtype == 0) {
            rdBtnInc.setChecked(false);
            rdBtnExc.setChecked(true);
        } else if (taxtype == 2) {
            rlvTaxType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(purchaseId)) {
            if (!TextUtils.isEmpty(data.getPurchaseDate()))
                etDateOfPurchase.setEnabled(false);

            spPlaceOfSupply.setEnabled(false);
            fabSelectVendor.setEnabled(false);
            fabSelectVendor.setVisibility(View.GONE);

            radioGroup.setEnabled(false);
            rdBtnExc.setEnabled(false);
            rdBtnInc.setEnabled(false);
            etPurchaseNo.setEnabled(false);
        }
        String shippingCharge = data.getShippingCharge();
        Log.d(TAG, "setEditDebitNote: shipping charge " + shippingCharge);
        // A charge that is neither empty nor "0" is shown in the field and in the label.
        if (!TextUtils.isEmpty(shippingCharge) && !zero.equals(shippingCharge)) {
            if (shippingCharge.contains("?")) {
                shippingCharge = zero;
            }
            shipping.setVisibility(View.VISIBLE);
            etShippingCharge.setText(shippingCharge);
            tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.parseDouble(shippingCharge))));
        } else {
            if (preferences.isShippingActive()) {
                shipping.setVisibility(View.VISIBLE);
            } else {
                tvShippingCharge.setVisibility(View.GONE);
                shipping.setVisibility(View.GONE);
            }
        }

        if (data.getCessAmount() != null && !zero.equals(data.getCessAmount())) {
            tvCess.setVisibility(View.VISIBLE);
        } else {
            tvCess.setVisibility(View.GONE);
        }

        List<Product> productList = new ArrayList<>();
        for (int i = 0; i < data.getDebitNoteProduct().size(); i++) {
            // A line without usable detail becomes a new Product with the line's productRate and
            // blank purchase and inventory fields.
            if (data.getDebitNoteProduct().get(i).getProductDetail() == null || TextUtils.isEmpty(data.getDebitNoteProduct().get(i).getProductDetail().getName())) {
                Log.d(TAG, "setData: view if");
                Product product = new Product();
                product.setId(data.getDebitNoteProduct().get(i).getProductId());
                product.setProductId(data.getDebitNoteProduct().get(i).getProductId());
                product.setName(data.getDebitNoteProduct().get(i).getName());
                product.setSalesInventoryStatus(one);
                product.setHsn(data.getDebitNoteProduct().get(i).getHsn());
                product.setBarcode(data.getDebitNoteProduct().get(i).getBarcodeId());
                product.setTaxRate(data.getDebitNoteProduct().get(i).getTaxRate());
                product.setCess(data.getDebitNoteProduct().get(i).getCessCharge());
                product.setHsn(data.getDebitNoteProduct().get(i).getHsn());
                product.setProductUnit(data.getDebitNoteProduct().get(i).getProductUnit());
                product.setDiscount(data.getDebitNoteProduct().get(i).getDiscount());
                product.setDiscountValue(data.getDebitNoteProduct().get(i).getDiscountValue());
                product.setDiscountAmount(data.getDebitNoteProduct().get(i).getDiscountAmount());
                product.setDiscountStatus(data.getDebitNoteProduct().get(i).getDiscountStatus());
                product.setDescription(data.getDebitNoteProduct().get(i).getDescription());
                product.setProductRate(data.getDebitNoteProduct().get(i).getProductRate());
                product.setProductType(data.getDebitNoteProduct().get(i).getProductType());
                try {
                    product.selectedQuantity = Float.parseFloat(data.getDebitNoteProduct().get(i).getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                product.setUserId(data.getDebitNoteProduct().get(i).getUserId());
                product.setCompanyId(data.getDebitNoteProduct().get(i).getCompanyId());
                product.setPurchaseInventoryStatus(zero);
                product.setPurchaseRate("");
                product.setPurchaseDescription("");
                product.setTrackInventoryStatus(zero);
                product.setOpeningStockQuantity("");
                product.setOpeningStockValue("");
                product.setReorderLevelQuantity("");
                product.setReorderLevel("");
                product.setProductStatus(zero);
                product.setSKU("");
                productList.add(product);
            } else {
                Log.d(TAG, "setData: view else ");
                String id = data.getDebitNoteProduct().get(i).getProductDetail().getId();
                // productId is taken from the detail's own id when the detail has none, otherwise
                // from the line; id is then set to the line's productId in both cases.
                if (TextUtils.isEmpty(data.getDebitNoteProduct().get(i).getProductDetail().getProductId())) {
                    data.getDebitNoteProduct().get(i).getProductDetail().setProductId(id);
                } else {
                    data.getDebitNoteProduct().get(i).getProductDetail().setProductId(data.getDebitNoteProduct().get(i).getProductId());
                }
                String productId = data.getDebitNoteProduct().get(i).getProductDetail().getProductId();
                data.getDebitNoteProduct().get(i).getProductDetail().setId(data.getDebitNoteProduct().get(i).getProductId());
                data.getDebitNoteProduct().get(i).getProductDetail().setName(data.getDebitNoteProduct().get(i).getName());
                data.getDebitNoteProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                data.getDebitNoteProduct().get(i).getProductDetail().setTaxRate(data.getDebitNoteProduct().get(i).getTaxRate());
                data.getDebitNoteProduct().get(i).getProductDetail().setCess(data.getDebitNoteProduct().get(i).getCessCharge());
                data.getDebitNoteProduct().get(i).getProductDetail().setHsn(data.getDebitNoteProduct().get(i).getHsn());
                data.getDebitNoteProduct().get(i).getProductDetail().setProductUnit(data.getDebitNoteProduct().get(i).getProductUnit());
                data.getDebitNoteProduct().get(i).getProductDetail().setDiscount(data.getDebitNoteProduct().get(i).getDiscount());
                data.getDebitNoteProduct().get(i).getProductDetail().setDiscountValue(data.getDebitNoteProduct().get(i).getDiscountValue());
                data.getDebitNoteProduct().get(i).getProductDetail().setDiscountAmount(data.getDebitNoteProduct().get(i).getDiscountAmount());
                data.getDebitNoteProduct().get(i).getProductDetail().setDiscountStatus(data.getDebitNoteProduct().get(i).getDiscountStatus());
                data.getDebitNoteProduct().get(i).getProductDetail().setDescription(data.getDebitNoteProduct().get(i).getDescription());
                data.getDebitNoteProduct().get(i).getProductDetail().setProductRate(data.getDebitNoteProduct().get(i).getProductRate());
                data.getDebitNoteProduct().get(i).getProductDetail().setProductType(data.getDebitNoteProduct().get(i).getProductType());
                try {
                    data.getDebitNoteProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(data.getDebitNoteProduct().get(i).getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.getDebitNoteProduct().get(i).getProductDetail().setUserId(data.getDebitNoteProduct().get(i).getUserId());
                data.getDebitNoteProduct().get(i).getProductDetail().setCompanyId(data.getDebitNoteProduct().get(i).getCompanyId());
                // Stock fields are blanked for products whose inventory tracking status is "0",
                // and purchase fields for products whose purchase inventory status is "0".
                if (data.getDebitNoteProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                    data.getDebitNoteProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                    data.getDebitNoteProduct().get(i).getProductDetail().setOpeningStockValue("");
                    data.getDebitNoteProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                    data.getDebitNoteProduct().get(i).getProductDetail().setReorderLevel("");
                }
                if (data.getDebitNoteProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                    data.getDebitNoteProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                    data.getDebitNoteProduct().get(i).getProductDetail().setPurchaseDescription("");
                    data.getDebitNoteProduct().get(i).getProductDetail().setPurchaseRate("");
                }
                productList.add(data.getDebitNoteProduct().get(i).getProductDetail());
            }
        }
        for (Product product : productList) {
            presenter.addNewProductDetail(product);
        }
        presenter.setTaxView();
        presenter.setBalance(taxtype);
    }

    /**
     * Errors while dismissing are only printed, so callers can call this whether or not the dialog
     * is showing.
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failed call closes the dialog and shows one generic message; the cause goes only to the
     * log.
     */
    @Override
    public void onFailure(String msg) {
        dismissDialog();
        showToast("Something went wrong. Contact Support");
        Log.d(TAG, "failed invoice " + msg);
    }

    /**
     * Removes the row view and the product at the same index, so both must still be aligned;
     * totals are then recomputed.
     */
    @Override
    public void removeProduct(final int pos) {
        liAddNewProduct.removeViewAt(pos);
        prodList.remove(pos);
        presenter.setBalance(taxtype);

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the label and the round button toggle the other-details section.
     */
    private void showMoreDetail() {
        View otherDetails = findViewById(R.id.liOtherDetail);
        TextView moreDetailsLabel = (TextView) findViewById(R.id.moreDetails);
        FloatingActionButton toggleButton = (FloatingActionButton) findViewById(R.id.floating_more_info_icon);
        toggleButton.setOnClickListener(v -> showHideMoreDetail(otherDetails, toggleButton, moreDetailsLabel));
        moreDetailsLabel.setOnClickListener(v -> showHideMoreDetail(otherDetails, toggleButton, moreDetailsLabel));
    }

    /**
     * Flips the section's visibility and swaps the label text and arrow icon to match the new
     * state.
     */
    private void showHideMoreDetail(View detailsFrame, FloatingActionButton toggleIcon, TextView labelView) {
        if (detailsFrame.getVisibility() == View.VISIBLE) {
            labelView.setText("Add Other Details");
            toggleIcon.setImageResource(R.drawable.ic_keyboard_arrow);
            detailsFrame.setVisibility(View.GONE);
        } else {
            labelView.setText("Hide Other Details");
            toggleIcon.setImageResource(R.drawable.ic_keyboard_arrow_up);
            detailsFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the purchase number and selects the manual-entry icon when the number is non-empty; an
     * empty number also clears the vendor.
     */
    private void setInvoiceNo(String invoiceNo) {
        etPurchaseNo.setText(invoiceNo);
        findViewById(R.id.ivAddInvoiceManually).setSelected(!TextUtils.isEmpty(invoiceNo));
        if (TextUtils.isEmpty(invoiceNo)) {
            removeVendor();
        }
    }

    /**
     * Public entry for setting the purchase number from outside the activity, with the same vendor
     * clearing on an empty value.
     */
    public void setManualInvoice(String msg) {
        setInvoiceNo(msg);
    }

    /**
     * Returns the other-details fragment hosted in this layout.
     */
    private OtherDetailFragment getOtherFrag() {
        return (OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.otherDetailFrag);
    }

    /**
     * Looks up every view and wires the click listeners, so it must run before anything that
     * touches views. The note editor's callback keeps footer in step with its HTML for the save
     * request.
     */
    private void bindView() {
        mainLayout = (LinearLayout) findViewById(R.id.mainCreatePurchaseLayout);
        liAddNewProduct = (ViewGroup) findViewById(R.id.li_add_new_product);
        etNote = (CkEditor5) findViewById(R.id.et_p_note);
        etNote.setCkeditorDataInterface(html -> footer = html);
        etDebitNoteNumber = (TextInputEditText) findViewById(R.id.et_debit_note_no);
        etVendorName = (TextInputEditText) findViewById(R.id.et_vendor_name);
        etVendorAddress = (TextInputEditText) findViewById(R.id.et_vendor_address);
        etVendorGSTIN = (TextInputEditText) findViewById(R.id.et_vendor_gstin);
        etShipmentPreference = (InstantAutoComplete) findViewById(R.id.et_shipment_preference);
        etDeliveryAddress = (TextInputEditText) findViewById(R.id.et_delivery_address);
        etDeliveryTo = (TextInputEditText) findViewById(R.id.et_delivery_to);
        spPlaceOfSupply = (Spinner) findViewById(R.id.sp_place_of_supply);
        layVendorName = (TextInputLayout) findViewById(R.id.til_vendor_name);
        layVendorAddress = (TextInputLayout) findViewById(R.id.til_vendor_address);
        layGSTIN = (TextInputLayout) findViewById(R.id.til_vendor_gstin);
        etDate = (TextView) findViewById(R.id.et_date);
        etDateOfPurchase = (TextView) findViewById(R.id.et_purchase_date);
        tvDateOfDelivery = (TextView) findViewById(R.id.tv_delivery_date);
        viewPlaceSupply = findViewById(R.id.view_line_place_supply);
        tvSubTotal = (TextView) findViewById(R.id.tv_subtotal);
        tvIgst = (TextView) findViewById(R.id.tv_p_igst);
        tvCgst = (TextView) findViewById(R.id.tv_p_cgst);
        tvSgst = (TextView) findViewById(R.id.tv_p_sgst);
        tvCess = (TextView) findViewById(R.id.tv_p_cess);
        tvShippingCharge = (TextView) findViewById(R.id.tv_p_shipping_charge);
        tvBalanceDue = (TextView) findViewById(R.id.tv_p_balance_due);
        etPurchaseNo = (AutoCompleteTextView) findViewById(R.id.et_purchase_no);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        shipping = (LinearLayout) findViewById(R.id.shipping);
        etShippingCharge = (EditText) findViewById(R.id.et_shipping_charge);
        etBuyerReference = (TextInputEditText) findViewById(R.id.et_debit_buyer_reference);
        rlvTaxType = (RelativeLayout) findViewById(R.id.rlv_tax_type);
        radioGroup = (RadioGroup) findViewById(R.id.tax_type);
        rdBtnExc = (RadioButton) findViewById(R.id.radio_exclusive);
        rdBtnInc = (RadioButton) findViewById(R.id.radio_inclusive);
        view_supplyPlace = (ImageView) findViewById(R.id.iv_supplyPlace);
        view_taxtype = (ImageView) findViewById(R.id.iv_typeOfTax);
        layoutPlaceOfSupply = (LinearLayout) findViewById(R.id.layout_placeSupply);
        fabSelectVendor = (FloatingActionButton) findViewById(R.id.fab_select_vendor);
        fabDeleteVendor = (FloatingActionButton) findViewById(R.id.fab_delete_vendor);
        fabAddProduct = (FloatingActionButton) findViewById(R.id.fab_p_add_prod);
        tvActionBar = (TextView) findViewById(R.id.tv_action_bar);
        tvSave = (TextView) findViewById(R.id.tv_save);
        et_shipping_name = (EditText) findViewById(R.id.et_shipping_name);
        mFabPAddProd = findViewById(R.id.fab_p_add_prod);
        mAddProducts = findViewById(R.id.addProducts);
        mFloatingScan = findViewById(R.id.floating_scan);
        mIvTypeoftax = findViewById(R.id.iv_typeOfTax);
        mIvSupplyplace = findViewById(R.id.iv_supplyPlace);
        mTvDateClear = findViewById(R.id.tv_date_clear);
        mBtnSave = findViewById(R.id.btn_save);
        mIvBack = findViewById(R.id.iv_back);
        mTvSave = findViewById(R.id.tv_save);
        mIvDnSetting = findViewById(R.id.iv_dn_setting);
        mSupport = findViewById(R.id.support);
        mEtPurchaseDate = findViewById(R.id.et_purchase_date);
        mTvDeliveryDate = findViewById(R.id.tv_delivery_date);
        mEtDate = findViewById(R.id.et_date);
        mFabSelectVendor = findViewById(R.id.fab_select_vendor);
        mFabDeleteVendor = findViewById(R.id.fab_delete_vendor);
        mAddVendor = findViewById(R.id.addVendor);
        mFabPAddProd.setOnClickListener(view -> addNewProduct(view));
        mAddProducts.setOnClickListener(view -> addNewProduct(view));
        mFloatingScan.setOnClickListener(view -> addScannedProduct());
        mIvTypeoftax.setOnClickListener(view -> showAlertMsg(view));
        mIvSupplyplace.setOnClickListener(view -> showAlertMsg(view));
        mTvDateClear.setOnClickListener(view -> showAlertMsg(view));
        mBtnSave.setOnClickListener(view -> showAlertMsg(view));
        mIvBack.setOnClickListener(view -> showAlertMsg(view));
        mTvSave.setOnClickListener(view -> showAlertMsg(view));
        mIvDnSetting.setOnClickListener(view -> showAlertMsg(view));
        mSupport.setOnClickListener(view -> showAlertMsg(view));
        mEtPurchaseDate.setOnClickListener(view -> selectDate(view));
        mTvDeliveryDate.setOnClickListener(view -> selectDate(view));
        mEtDate.setOnClickListener(view -> selectDate(view));
        mFabSelectVendor.setOnClickListener(view -> selectVendor(view));
        mFabDeleteVendor.setOnClickListener(view -> selectVendor(view));
        mAddVendor.setOnClickListener(view -> selectVendor(view));
    }
}
