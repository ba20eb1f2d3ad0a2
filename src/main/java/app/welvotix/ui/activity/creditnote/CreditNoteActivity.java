/*
 * Builds and edits credit notes. The user picks a customer, a source invoice and products, and the
 * screen works out subtotal, discount, GST split, cess, shipping, TDS, reverse charge and balance
 * due, then posts the result to the server. The work is shared with a CreateInvoiceContract
 * presenter: this class calls presenter methods for most steps and implements the View methods,
 * such as setBalance, setTaxViews and addNewProductDetail, that redraw the form. Server replies
 * arrive in onSuccess keyed by an action string, and child screens return through onActivityResult
 * keyed by request code. prodList and the rows in liAddNewProduct stay in step index for index,
 * and running totals kept in fields such as balancedueamount are read back by the shipping and TDS
 * handlers.
 */
package app.welvotix.ui.activity.creditnote;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.CreateInvoiceRes;
import app.welvotix.apiresponse.res.CreditNoteInvoiceNumberRes;
import app.welvotix.apiresponse.res.CreditNoteListRes;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.database.DBHelper;
import app.welvotix.exception.CustomException;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.CurrencyListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceContract;
import app.welvotix.ui.activity.invoice.CreateInvoicePresenter;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.ui.bottomsheet.BottomSheetFragment;
import app.welvotix.ui.fragments.CurrencyFragment;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Implements the invoice screen's View contract so the shared presenter can drive this form,
 * IApiCallback so ApiCall can deliver replies to onSuccess and onFailure, and CurrencyListener so
 * the currency fragment can signal when its list is loaded and when amounts were converted.
 */
public class CreditNoteActivity extends BaseActivity implements CreateInvoiceContract.View, IApiCallback, CurrencyListener {

    private static final String TAG = CreditNoteActivity.class.getName();
    /**
     * Request codes handed to startActivityForResult and matched in onActivityResult. Each child
     * screen sends its payload under its own extra name: "product", "productlist", "profile" or
     * "INVOICE_DATA".
     */
    private static final int GET_PRODUCT_REQUEST_CODE = 2020;
    private static final int GET_PRODUCT_EDIT_REQUEST_CODE = 4040;
    private static final int GET_PROFILE_REQUEST_CODE = 3030;
    private static final int GET_SCANNED_PRODUCT_CODE = 5050;
    private static final int SELECT_INVOIVE = 4343;
    public static int call = 0;
    TextInputEditText etCompanyName;
    TextInputLayout layCompName;
    TextInputEditText etCompanyAddress;
    TextInputLayout layCompAddress;
    TextInputEditText etCompanyGstin;
    TextInputLayout layGSTIN;
    TextInputEditText etBuyerReference;
    EditText etDeliveryTo;
    EditText etInvoiceDate;
    TextInputEditText etCreditNoteDate;
    TextView tvSubTotal;
    TextView tvCess;
    TextView tvCgst;
    TextView tvIgst;
    TextView tvSgst;
    TextView tvBalanceDue;
    TextView tvActionBar;
    TextView tvSave;
    FloatingActionButton fabAddProduct;
    FloatingActionButton fabScan;
    TextView tvDiscount;
    TextView tvShippingCharge;
    TextView tvTotal;
    TextView tvTDS;
    View viewTDsLIne;
    TextInputEditText etCreditNoteNo;
    AutoCompleteTextView etInvoiceNo;
    LinearLayout layoutPlaceOfSupply;
    LinearLayout mainLayout;
    ViewGroup liAddNewProduct;
    FloatingActionButton fabSelectCompany;
    FloatingActionButton fabDeleteCompany;
    EditText edtShippingCharge;
    RelativeLayout rlvTaxType;
    RadioGroup radioGroup;
    EditText etInvoicePorderNo;
    TextView tvInvoicePOrderDate;
    RadioButton rdBtnExc;
    RadioButton rdBtnInc;
    ImageView view_supplyPlace;
    ImageView view_taxtype;
    View lineDiscount;
    EditText etTdsInput;
    EditText etOtherBankDetails;
    AppCompatTextView tvBankDetails;
    EditText etHolderName;
    EditText etAccountNumber;
    EditText etAccountIfsc;
    TextInputLayout tvInvoiceDeliveryTo;
    EditText etDeliveryAddess;
    TextInputLayout tvInvoiceDeliveryAddress;
    LinearLayout tvInvoiceTDS;
    LinearLayout layoutPorderDetails;
    /**
     * State code of the place of supply, set by setTaxViews from the spinner and compared with
     * companyGstin to choose CGST plus SGST or IGST. It is also sent as the supply code when
     * saving.
     */
    String supplyCode = "";
    /**
     * Own company GSTIN, loaded from preferences only when GST is enabled and otherwise left
     * empty. setTaxViews cuts it to its two-character state prefix the first time it runs, so
     * later comparisons with supplyCode use only that prefix.
     */
    String companyGstin = "";
    /**
     * String flags compared with server error codes, discount flags, composition and preference
     * values, and used as intent extra values.
     */
    String zero = "0";
    String one = "1";
    LinearLayoutCompat llvBankDetails;
    /**
     * Count that comes with a server-generated credit note number. validation sends it only when
     * getCREDITNOTEMANUAL() returns "1" and sends an empty string otherwise.
     */
    String invoiceCount = "";
    /**
     * Invoice numbers from the fetched list whose credit note id equals "0", rebuilt by filterData
     * and setInvoiceData. fullInvoiceList keeps every fetched invoice in server order, and
     * setInvoiceData loads its first entry.
     */
    List<String> mInvoiceList = new ArrayList<>();
    List<InvoiceReq> fullInvoiceList = new ArrayList<>();
    View viewPlaceSupply;
    CreateInvoiceContract.Presenter presenter;
    TextInputLayout tilOther;
    CkEditor5 etNote;

    Spinner spPlaceOfSupply, spDueTerm;
    ArrayAdapter<String> adapter;
    LinearLayout shipping;
    EditText et_shipping_name;
    Spinner spTypeOfSupply;
    private SwitchCompat switchReverseCharge;
    TextView tvReverseCharge;
    private DBHelper dbHelper;
    private String invoiceId;
    private String creditNoteId;
    private CurrencyFragment currencyFragment;
    /**
     * Static, so the state list is shared by every instance of this screen. stateNameList holds a
     * placeholder at index 0 followed by the names in stateArrayList order, so spinner position p
     * always maps to stateArrayList index p - 1.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    static ArrayList<String> stateNameList = new ArrayList<>();
    private ArrayList<String> dueTermList = new ArrayList<>();
    /**
     * Raw text of the shipping and TDS boxes as typed, plus their getMultiValue results.
     * refreshProucts turns the Base values back through getDivValue to refill the boxes after a
     * currency change.
     */
    private String shippingcharge = "";
    private String tdsAmount = "";
    private String shippingBase = "";
    private String tdsBase = "";
    /**
     * Guards setZeroValue so the GSTIN trimming watcher is attached once, even though setZeroValue
     * runs again each time the product list becomes empty.
     */
    private boolean gstinTrimAttached = false;
    /**
     * Products on the note in display order. Entry i always belongs to child row i of
     * liAddNewProduct: addNewProductDetail and removeProduct insert and delete at the same index
     * in both, and the row click handlers depend on that.
     */
    private ArrayList<Product> prodList = new ArrayList<>();
    /**
     * Index of the row being edited, or -1 to append. Static, so it outlives the instance. A row's
     * edit click sets it, the next addNewProductDetail uses it once and resets it, and a cancelled
     * result also resets it.
     */
    private static int editProductPosition = -1;
    /**
     * Tax mode: 0 exclusive, 1 inclusive, 2 when neither radio is checked. Its default of 0
     * matches the exclusive radio checked for non-composition companies.
     */
    private int taxtype;
    /**
     * Written by setBalance: the balance before shipping and TDS, and the summed tax that
     * setReverserCharge subtracts when reverse charge is on.
     */
    private double balancedueamount = 0.0;
    private double igstTax = 0.0;
    /**
     * Filled by updateTds from Helper.roudnOffFigured, first and second result, only when
     * round-off is enabled in preferences.
     */
    private double roundedValue = 0;
    private double totalNewRoundValue = 0;
    /**
     * Discount status carried to product screens as "dis_type" and sent with the request.
     * getStatus sets it from the list, and each addNewProductDetail overwrites it with the added
     * product's status.
     */
    private String discountStatus = "";
    /**
     * Latest editor content, pushed by the CkEditor5 callback. validation sends this field instead
     * of querying the editor.
     */
    private String footer = "";
    /**
     * Names and remaining stock, formatted to two decimals, of products that would fall below
     * their reorder level; addNewProductDetail collects them.
     */
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> qtyList = new ArrayList<>();
    private boolean autoFill = false;
    private String compositionValue;
    /**
     * Count from the credit note number reply, sent as the setting invoice number when saving.
     */
    private String count;
    private String mobile = "";
    /**
     * Customer returned by the customer screen. getCustomer passes it back for editing, and
     * removeCustomer sets it to null so the next pick starts a new selection.
     */
    private CustomerData customerData;

    /**
     * Binds views, wires handlers, applies company settings and starts the loads. The note itself,
     * or the invoice list, is fetched later through onCurrencyListLoaded and getEditNote, once
     * currency conversion is available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_note);

        mainLayout = (LinearLayout) findViewById(R.id.mainCreateInvoiceLayout);
        liAddNewProduct = (ViewGroup) findViewById(R.id.li_add_new_product);
        etNote = (CkEditor5) findViewById(R.id.et_note);
        // Keeps footer current on every editor change so validation can read it directly.
        etNote.setCkeditorDataInterface(data -> {
            footer = data;
        });
        etCompanyName = (TextInputEditText) findViewById(R.id.et_company_name);
        etCompanyAddress = (TextInputEditText) findViewById(R.id.et_company_address);
        etCompanyGstin = (TextInputEditText) findViewById(R.id.et_company_gstin);
        etBuyerReference = (TextInputEditText) findViewById(R.id.et_buyer_reference);
        spPlaceOfSupply = (Spinner) findViewById(R.id.sp_place_of_supply);
        etCreditNoteDate = (TextInputEditText) findViewById(R.id.et_credit_note_date);
        etInvoiceDate = (EditText) findViewById(R.id.et_invoice_date);
        viewPlaceSupply = findViewById(R.id.view_line_place_supply);
        tvSubTotal = (TextView) findViewById(R.id.tv_subtotal);
        tvIgst = (TextView) findViewById(R.id.tv_igst);
        tvCgst = (TextView) findViewById(R.id.tv_cgst);
        tvSgst = (TextView) findViewById(R.id.tv_sgst);
        tvCess = (TextView) findViewById(R.id.tv_cess);
        tvShippingCharge = (TextView) findViewById(R.id.tv_shipping_charge);
        tvTDS = (TextView) findViewById(R.id.tv_inv_tds);
        tvTotal = (TextView) findViewById(R.id.tv_inv_total);
        viewTDsLIne = findViewById(R.id.view_inv_tds);
        tvBalanceDue = (TextView) findViewById(R.id.tv_balance_due);
        etCreditNoteNo = (TextInputEditText) findViewById(R.id.et_credit_note_no);
        etInvoiceNo = (AutoCompleteTextView) findViewById(R.id.et_invoice_no);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        spDueTerm = (Spinner) findViewById(R.id.due_term);
        layoutPlaceOfSupply = (LinearLayout) findViewById(R.id.layout_placeSupply);
        edtShippingCharge = (EditText) findViewById(R.id.et_shipping_charge);
        rlvTaxType = (RelativeLayout) findViewById(R.id.rlv_tax_type);
        radioGroup = (RadioGroup) findViewById(R.id.tax_type);
        rdBtnExc = (RadioButton) findViewById(R.id.radio_exclusive);
        rdBtnInc = (RadioButton) findViewById(R.id.radio_inclusive);
        tvInvoicePOrderDate = (TextView) findViewById(R.id.tv_inv_porder_date);
        etInvoicePorderNo = (EditText) findViewById(R.id.et_inv_porder_no);
        etDeliveryTo = (EditText) findViewById(R.id.et_inv_delivery_to);
        etDeliveryAddess = (EditText) findViewById(R.id.et_inv_delivery_address);
        view_supplyPlace = (ImageView) findViewById(R.id.iv_supplyPlace);
        view_taxtype = (ImageView) findViewById(R.id.iv_typeOfTax);
        lineDiscount = findViewById(R.id.view_inv_discount);
        etTdsInput = (EditText) findViewById(R.id.et_inv_tds);
        etOtherBankDetails = (EditText) findViewById(R.id.et_inv_other_bank_details);
        tvBankDetails = (AppCompatTextView) findViewById(R.id.tv_bank_details);
        etHolderName = (EditText) findViewById(R.id.et_inv_acc_hol_name);
        etAccountNumber = (EditText) findViewById(R.id.et_inv_acc_number);
        etAccountIfsc = (EditText) findViewById(R.id.et_inv_acc_ifsc);
        tvInvoiceDeliveryTo = (TextInputLayout) findViewById(R.id.tv_invoice_deliveryto);
        layCompName = (TextInputLayout) findViewById(R.id.til_comp_name);
        layCompAddress = (TextInputLayout) findViewById(R.id.til_comp_address);
        layGSTIN = (TextInputLayout) findViewById(R.id.til_input_gstin);
        tvInvoiceDeliveryAddress = (TextInputLayout) findViewById(R.id.tv_invoice_delivery_address);
        tvInvoiceTDS = (LinearLayout) findViewById(R.id.tv_inv_tdsin);
        layoutPorderDetails = (LinearLayout) findViewById(R.id.layout_porder_details);
        llvBankDetails = (LinearLayoutCompat) findViewById(R.id.llv_bank_details);
        tilOther = (TextInputLayout) findViewById(R.id.til_inv_other_bank_details);
        fabSelectCompany = (FloatingActionButton) findViewById(R.id.floating_select_company);
        fabDeleteCompany = (FloatingActionButton) findViewById(R.id.floating_delete_company);
        fabAddProduct = (FloatingActionButton) findViewById(R.id.floating_btn_add);
        fabScan = (FloatingActionButton) findViewById(R.id.floating_scan);
        tvActionBar = (TextView) findViewById(R.id.tv_action_bar);
        tvSave = (TextView) findViewById(R.id.tv_save);
        et_shipping_name = (EditText) findViewById(R.id.et_shipping_name);
        shipping = (LinearLayout) findViewById(R.id.shipping);
        spTypeOfSupply = (Spinner) findViewById(R.id.sp_type_of_supply);
        switchReverseCharge = (SwitchCompat) findViewById(R.id.switchReverseCharge);
        tvReverseCharge = (TextView) findViewById(R.id.tvReverseCharge);

        // Both date fields share getDate, which writes into whichever field was clicked.
        findViewById(R.id.et_invoice_date).setOnClickListener(this::getDate);
        findViewById(R.id.et_credit_note_date).setOnClickListener(this::getDate);
        // The add and edit customer buttons and the delete button share selectCompany, which
        // branches on the view id.
        findViewById(R.id.addCustomer).setOnClickListener(this::selectCompany);
        findViewById(R.id.floating_delete_company).setOnClickListener(this::selectCompany);
        findViewById(R.id.floating_select_company).setOnClickListener(this::selectCompany);
        findViewById(R.id.floating_scan).setOnClickListener(view -> addScannedProduct());
        findViewById(R.id.addProducts).setOnClickListener(this::addNewProduct);
        findViewById(R.id.floating_btn_add).setOnClickListener(this::addNewProduct);
        // Save, back, settings, support, bank details, purchase order date and the two info icons
        // all go through showAlertMsg, which switches on the view id.
        findViewById(R.id.support).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.iv_in_setting).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.btn_save).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.tv_save).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.iv_back).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.tv_bank_details).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.tv_inv_po_date_clear).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.tv_inv_porder_date).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.iv_supplyPlace).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.iv_typeOfTax).setOnClickListener(this::showAlertMsg);
        findViewById(R.id.mainCreateInvoiceLayout).setOnClickListener(this::hideKeyPad);

        // Fetched before any amount is formatted, because nearly every total, rate and symbol
        // below goes through this fragment's conversion and symbol methods.
        currencyFragment = getCurrencyFrag();

        Helper.PRODUCT_CREATE_TYPE = "1";
        presenter = new CreateInvoicePresenter(this, this);
        // A non-null "id" extra ties the note to a source invoice; a non-null "creditnoteid" means
        // an existing note is being edited.
        invoiceId = getIntent().getStringExtra("id");
        dbHelper = new DBHelper(getApplicationContext());
        creditNoteId = getIntent().getStringExtra("creditnoteid");
        compositionValue = preferences.getCompanyCompositionValue();
        // The three GST lines start hidden; setTaxViews and setBalance reveal the ones that apply
        // to the chosen place of supply.
        tvCgst.setVisibility(View.GONE);

        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);

        presenter.setSpinner();
        // Composition companies are locked to inclusive pricing with taxtype 1 and shown two info
        // icons whose clicks explain by toast. Other companies default to exclusive, which leaves
        // taxtype at 0.
        if (compositionValue.equals(one)) {
            rdBtnExc.setEnabled(false);
            rdBtnInc.setChecked(true);
            taxtype = 1;
            view_supplyPlace.setVisibility(View.VISIBLE);
            view_taxtype.setVisibility(View.VISIBLE);
        } else {
            view_supplyPlace.setVisibility(View.GONE);
            rdBtnExc.setChecked(true);
            rdBtnInc.setChecked(false);
        }
        /*Check gst is enabled*/
        if (preferences.isGSTAvail()) {
            layoutPlaceOfSupply.setVisibility(View.VISIBLE);
            companyGstin = preferences.getCompanyGstin();
            etCompanyGstin.setVisibility(View.VISIBLE);
            spPlaceOfSupply.setVisibility(View.VISIBLE);
            rlvTaxType.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            layoutPlaceOfSupply.setVisibility(View.GONE);
            rlvTaxType.setVisibility(View.GONE);
            etCompanyGstin.setVisibility(View.GONE);
            spPlaceOfSupply.setVisibility(View.GONE);
            viewPlaceSupply.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }
        // applyChanges may ask the server for a note number. setTypeOfSupply with no GSTIN and
        // isReset false hides the supply views until a customer is set. getCurrencyList leads to
        // onCurrencyListLoaded, which starts the actual data load.
        applyChanges();
        showMoreDetail();
        setTypeOfSupply("", "", false);
        currencyFragment.getCurrencyList();

        // A new note defaults to today's date; setCreditNoteData overwrites it when editing.
        etCreditNoteDate.setText(Helper.getCurrentDate());

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps the radios to taxtype: exclusive 0, inclusive 1, and 2 if neither is
                // checked.
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                } else {
                    taxtype = 2;
                }
                // Order matters: tax lines are chosen first, then every product row is rebuilt in
                // the new tax mode, then totals are recomputed from the rebuilt list.
                presenter.setTaxView();
                presenter.refreshProucts();
                presenter.setBalance(taxtype);

                // Reads the charge back from the shipping label's fourth space-separated word, so
                // this depends on the format produced by the shipping charge strings. An empty
                // word adds nothing.
                if (preferences.isShippingActive()) {
                    String charge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(charge)) {
                        updateBalanceDue(Double.parseDouble(charge));
                    } else {
                        updateBalanceDue(0);
                    }
                } else {
                    updateBalanceDue(0);
                }

                // Same approach for TDS, which is taken from the third word of the TDS label and
                // only while that label is visible; otherwise "0" is passed.
                if (tvTDS.getVisibility() == View.VISIBLE) {
                    String charge = tvTDS.getText().toString().split(" ")[2];
                    if (!TextUtils.isEmpty(charge)) {
                        updateTds(charge);
                    } else {
                        updateTds(zero);
                    }
                } else {
                    updateTds(zero);
                }
            }
        });


        if (creditNoteId != null) {
            tvActionBar.setText(R.string.edit_credit_note);
        }
        // Each keystroke in the shipping box updates the raw text, its base-currency copy and the
        // numeric amount, then redraws totals through updateValue.
        edtShippingCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shippingcharge = s.toString();
                shippingBase = shippingcharge.trim().length() > 0 ? currencyFragment.getMultiValue(String.valueOf(Helper.getDoublevalue(shippingcharge))) : "";
                if (shippingcharge.trim().length() > 0) {
                    shippingchargeamount = Helper.getDoublevalue(shippingcharge);
                    updateValue();
                } else {
                    // An empty box hides the shipping line and drops the amount to zero, so the
                    // balance no longer includes it.
                    tvShippingCharge.setVisibility(View.GONE);
                    shippingchargeamount = 0;
                    updateValue();
                }
                // Re-reads the TDS box before the last redraw, so both deductions are current
                // whichever box changed.
                tdsAmounts = Helper.getDoublevalue(tdsAmount);
                updateValue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the shipping watcher: an empty TDS box hides the TDS line and its divider, and
        // the shipping amount is refreshed before the final redraw.
        etTdsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tdsAmount = s.toString();
                tdsBase = tdsAmount.trim().length() > 0 ? currencyFragment.getMultiValue(String.valueOf(Helper.getDoublevalue(tdsAmount))) : "";

                if (tdsAmount.trim().length() > 0) {
                    tdsAmounts = Helper.getDoublevalue(tdsAmount);
                    updateValue();
                } else {
                    viewTDsLIne.setVisibility(View.GONE);
                    tvTDS.setVisibility(View.GONE);
                    tdsAmounts = 0;
                    updateValue();
                }
                shippingchargeamount = Helper.getDoublevalue(shippingcharge);
                updateValue();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /*Set gst number text watcher*/
        etCompanyGstin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the first two characters are checked, and while the length is 1 or 2 they
                // must be digits. Typing "2A" caps the field at 2 characters and shows the error
                // until corrected; "27", an empty box or any text longer than 2 restores the
                // 15-character limit and clears the error.
                if (s.length() > 2 || s.length() < 1) {
                    etCompanyGstin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etCompanyGstin.setError(null);
                } else {
                    String gstOneTwo = s.toString();
                    if (gstOneTwo.matches("[0-9]+")) {
                        etCompanyGstin.setError(null);
                        etCompanyGstin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        etCompanyGstin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                        etCompanyGstin.setError(getResources().getString(R.string.gstin_start_with_digit));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Customer details from the launching intent come first; the shipping name default from
        // preferences follows.
        setPrefill();

        setShippingVaribale();

        // Tapping the invoice number opens the manual entry dialog instead of the keyboard.
        etInvoiceNo.setOnClickListener(view -> {
            ManualInvoiceEntryDialogFragment.Companion
                    .newInstance()
                    .show(getSupportFragmentManager(), "");
        });

        // The icon is selected while an invoice number is set (see setInvoiceNo). Tapping it then
        // clears the number and the customer; otherwise it opens the invoice picker.
        findViewById(R.id.ivAddInvoiceManually).setOnClickListener(view -> {
            if (view.isSelected()) {
                setInvoiceNo("");
            } else {
                selectInvoice();
            }
        });

        etCreditNoteNo.addTextChangedListener(new TextWatcher() {
            // Matches any character other than letters, digits, '-', '/' and '_'. CASE_INSENSITIVE
            // lets uppercase letters through as well.
            public static final String regex = "[^a-z0-9-/_]";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString().trim();

                Matcher matcher = pattern.matcher(str);
                // Any disallowed character wipes the whole field, not just that character.
                // setText("") re-enters this watcher with an empty string, which clears the error,
                // so the message is set only after that returns. Example: typing "CN#1" empties
                // the box and shows the message.
                if (matcher.find()) {
                    etCreditNoteNo.setText("");
                    etCreditNoteNo.setError(getResources().getString(R.string.this_character_is_not_allowed));
                } else {
                    etCreditNoteNo.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Toggling reverse charge recomputes totals directly, since setReverserCharge inside
        // setBalance decides whether the tax is subtracted.
        switchReverseCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setBalance(taxtype);
        });

    }

    /**
     * Edit mode shows the customer and product sections and fetches the note by id. A new note
     * clears the other-details fragment and fetches the invoice list that filterData reduces to
     * invoices without a credit note.
     */
    private void getEditNote() {
        if (!TextUtils.isEmpty(creditNoteId)) {
            findViewById(R.id.liAddCustomerVisible).setVisibility(View.VISIBLE);
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            getCreditNoteDetails();
        } else {
            getOtherFrag().setData(null);
            getInvoiceList();
        }
    }

    /**
     * Opens the invoice list in selection mode; the chosen invoice returns as JSON under
     * "INVOICE_DATA" with request code SELECT_INVOIVE.
     */
    private void selectInvoice() {
        Intent intent = new Intent(this, InvoiceListActivity.class);
        intent.putExtra("SELECT_INVOICE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SELECT_INVOIVE);
    }

    /**
     * Shows the shipping section with the name saved in preferences. It never hides the section;
     * onResume and applyChanges do that.
     */
    private void setShippingVaribale() {
        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
            et_shipping_name.setText(preferences.getShippingName());
        }
    }

    /**
     * Prefill data if created from customers
     */

    private void setPrefill() {
        // Runs whenever the intent carries any extras, so setCustomerDetail is reached even when
        // "companyName" is absent. In that case the name field is still shown and disabled, but
        // the FAB icon swap is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String compName = bundle.getString("companyName");
            String compAddress = bundle.getString("address");
            String compGst = bundle.getString("gst");
            mobile = bundle.getString("mobile");

            setCustomerDetail(compName, compAddress, compGst, "", false);
        }
    }

    /**
     * Shows and locks a customer's name, address and GSTIN, then picks a place of supply. An
     * explicit supplyCode wins; otherwise the state comes from the first two characters of the
     * customer GSTIN or, failing that, of the company's own. Those GSTINs need at least two
     * characters for substring to work.
     */
    private void setCustomerDetail(String compName, String compAddress, String compGst, String supplyCode, boolean disableView) {
        etCompanyName.setText(compName);
        layCompName.setVisibility(View.VISIBLE);
        etCompanyName.setEnabled(false);
        if (!TextUtils.isEmpty(compAddress)) {
            etCompanyAddress.setText(compAddress);
            etCompanyAddress.setEnabled(false);
            layCompAddress.setVisibility(View.VISIBLE);
        } else {
            layCompAddress.setVisibility(View.GONE);
        }
        // Switches the select button to edit mode and offers delete only when a name was given.
        if (compName != null) {
            findViewById(R.id.liAddCustomerVisible).setVisibility(View.VISIBLE);
            fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
            fabDeleteCompany.setVisibility(View.VISIBLE);
        }
        if (preferences.isGSTAvail()) {
            String stateCode;
            if (!TextUtils.isEmpty(compGst)) {
                stateCode = compGst.substring(0, 2);
                layGSTIN.setVisibility(View.VISIBLE);
                etCompanyGstin.setVisibility(View.VISIBLE);
                etCompanyGstin.setText(compGst);
                etCompanyGstin.setFocusable(false);
                layGSTIN.setEnabled(false);
            } else {
                layGSTIN.setVisibility(View.GONE);
                stateCode = preferences.getCompanyGstin().substring(0, 2);
            }
            if (TextUtils.isEmpty(supplyCode)) {
                presenter.setPalaceOfSupply(stateCode);
            } else {
                presenter.setPalaceOfSupply(supplyCode);
            }
        }
        // When tied to an existing invoice the customer cannot be changed, so both customer
        // buttons are hidden.
        if (disableView) {
            fabSelectCompany.setVisibility(View.GONE);
            fabDeleteCompany.setVisibility(View.GONE);
        }
    }

    /**
     * The reply arrives in onSuccess as "get_credit_note_list", and its first entry is passed to
     * setCreditNoteData. The progress dialog shown here is dismissed there or in onFailure.
     */
    private void getCreditNoteDetails() {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setId(creditNoteId);
        ApiCall.getInstance().getCreditNoteList(request, this);
    }

    public void hideKeyPad(View view) {
        Helper.hideKeyPad(this);
    }

    /***
     * Navigates back unless a request is in progress
     * @return always true
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (!progressDialog.isShowing())
            onBackPressed();
        return true;
    }

    /**
     * Settings may have changed while away. Disabled shipping or TDS also clears its box, and the
     * resulting watcher call zeroes that amount in the totals.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
        } else {
            shipping.setVisibility(View.GONE);
            edtShippingCharge.setText("");
        }

        setShippingVaribale();

        if (preferences.isInvoiceTDSActive()) {
            tvInvoiceTDS.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceTDS.setVisibility(View.GONE);
            etTdsInput.setText("");
        }

        setReverseChargeVisibility();
    }

    /**
     * The switch is shown only when reverse charge is enabled in preferences; its checked state is
     * kept even while hidden.
     */
    private void setReverseChargeVisibility() {
        if (preferences.getReverseCharge()) {
            switchReverseCharge.setVisibility(View.VISIBLE);
        } else {
            switchReverseCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Resets totals, fills footer and bank fields from preferences, loads the states, then
     * attaches the place of supply spinner. The adapter wraps the shared static stateNameList, so
     * names added to it later appear once notifyDataSetChanged runs in setStates.
     */
    @Override
    public void setSpinner() {
        presenter.setZeroValue();
        etNote.sendDataToCKEditor5(preferences.getCreditNoteFooter(), false);
        etOtherBankDetails.setText(preferences.getBankDetails());
        etHolderName.setText(preferences.getACCHOLDERNAME());
        etAccountNumber.setText(preferences.getACCHOLDERNUMBER());
        etAccountIfsc.setText(preferences.getACCIFSCCODE());
        presenter.getSupplyCode();
        adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, stateNameList);
        spPlaceOfSupply.setAdapter(adapter);
        // Each new place of supply re-decides CGST plus SGST against IGST and recomputes totals.
        spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.setTaxView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /***
     * Handles clicks on save, back, settings, support, bank details and purchase order views
     * @param v: current view on which user click the event
     */
    public void showAlertMsg(View v) {
        switch (v.getId()) {

            // Save hides the keypad and hands off to presenter.validation; the checks and the
            // request are built in this class's validation method.
            case R.id.btn_save:
            case R.id.tv_save:
                Helper.hideKeyPad(this);
                presenter.validation();
                break;
            // Back is ignored while a request is in progress, the same rule as in
            // onSupportNavigateUp.
            case R.id.iv_back:
                if (!progressDialog.isShowing())
                    onBackPressed();
                break;
            case R.id.iv_in_setting:
                callIntent(SettingActivity.class);
                break;
            case R.id.iv_supplyPlace:
                Toast.makeText(this, getResources().getString(R.string.alert_for_supply), Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_typeOfTax:
                Toast.makeText(this, getResources().getString(R.string.alert_for_taxtype), Toast.LENGTH_LONG).show();
                break;
            case R.id.support:
                mUtils.supportWhatsApp(this);
                break;
            // Expanding the bank section inverts its header colours, turns the arrow up and tints
            // the compound drawables white; collapsing restores the accent text, white background
            // and down arrow.
            case R.id.tv_bank_details:
                if (llvBankDetails.getVisibility() == View.VISIBLE) {
                    llvBankDetails.setVisibility(View.GONE);
                    tvBankDetails.setTextColor(getResources().getColor(R.color.colorAccent));
                    tvBankDetails.setBackgroundColor(getResources().getColor(R.color.white));
                    tvBankDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow, 0);

                } else {
                    llvBankDetails.setVisibility(View.VISIBLE);
                    tilOther.requestFocus(View.FOCUS_DOWN);
                    tilOther.setFocusable(true);
                    tilOther.setFocusableInTouchMode(true);
                    tvBankDetails.setTextColor(getResources().getColor(R.color.white));
                    tvBankDetails.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    tvBankDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_white, 0);
                    llvBankDetails.setBackgroundResource(R.color.white);

                    Drawable[] drawables = tvBankDetails.getCompoundDrawables();
                    for (Drawable drawable : drawables) {
                        if (drawable != null) {
                            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(tvBankDetails.getContext(), R.color.white), PorterDuff.Mode.SRC_IN));
                        }
                    }
                }
                break;

            // Clears the optional purchase order date; validation then sends an empty date through
            // Helper.formatedDate.
            case R.id.tv_inv_po_date_clear:
                if (!TextUtils.isEmpty(tvInvoicePOrderDate.getText().toString())) {
                    tvInvoicePOrderDate.setText("");
                }
                break;
            case R.id.tv_inv_porder_date:
                Helper.DatePicker(this, tvInvoicePOrderDate);
                break;

        }
    }

    /**
     * Settings open with CALL_SETTTING; onActivityResult re-runs applyChanges for that code
     * whatever the result, so feature toggles take effect on return.
     */
    private void callIntent(Class clazz) {
        startActivityForResult(new Intent(this, clazz).putExtra("called_from", "creditnote"), CALL_SETTTING);
    }

    /**
     * Shows or hides shipping, delivery, purchase order and TDS sections from preferences and
     * reloads the footer. For a new note only, it also decides numbering: when
     * getCREDITNOTEMANUAL() returns "0" the number box is emptied and editable; otherwise a number
     * is requested from the server. In edit mode the number comes from the loaded note.
     */
    private void applyChanges() {
        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
        } else {
            shipping.setVisibility(View.GONE);
        }

        if (preferences.isInvoiceDeliveryDetailsActive()) {
            tvInvoiceDeliveryTo.setVisibility(View.VISIBLE);
            tvInvoiceDeliveryAddress.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceDeliveryTo.setVisibility(View.GONE);
            tvInvoiceDeliveryAddress.setVisibility(View.GONE);
        }

        if (preferences.isInvoicePorderDetailsActive()) {
            layoutPorderDetails.setVisibility(View.VISIBLE);
        } else {
            layoutPorderDetails.setVisibility(View.GONE);
        }

        if (preferences.isInvoiceTDSActive()) {
            tvInvoiceTDS.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceTDS.setVisibility(View.GONE);
        }

        //Apply Invoice Footer Changes
        etNote.sendDataToCKEditor5(preferences.getCreditNoteFooter(), false);

        if (preferences.getCREDITNOTEMANUAL().equals("0") && TextUtils.isEmpty(creditNoteId)) {
            etCreditNoteNo.setText("");
            etCreditNoteNo.setEnabled(true);
        } else if (TextUtils.isEmpty(creditNoteId)) {
            presenter.getInvoiceNumber();
        }
    }

    /**
     * Uses states cached in the local database and only calls the server when the table is empty.
     * The server reply is stored in onSuccess and then shown through presenter.setStates.
     */
    @Override
    public void setSupplyCode() {
        stateArrayList.clear();
        stateArrayList.addAll(dbHelper.getAllStateCode());
        if (stateArrayList.size() == 0) {
            ApiCall.getInstance().getSupplyCode(CreditNoteActivity.this);
        } else {
            prepareStates();
        }
    }

    /**
     * Contract entry point that forwards to getCreditNoteNumber, whose reply arrives as
     * "get_credit_number".
     */
    @Override
    public void getInvoiceNumber() {
        getCreditNoteNumber();
    }

    /**
     * Resets all totals to zero and hides the tax, cess and shipping lines. The first call also
     * attaches the GSTIN trimming watcher.
     */
    @Override
    public void setZeroValue() {
        tvIgst.setText(getString(R.string.igst_total, zero));
        tvCgst.setText(getString(R.string.cgst_total, zero));
        tvSgst.setText(getString(R.string.sgst_total, zero));
        tvCess.setText(getString(R.string.cess_total, zero));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, zero));
        tvBalanceDue.setText(getString(R.string.balance_due, zero));
        tvSubTotal.setText(getString(R.string.subtotal, zero));
        tvDiscount.setText(getString(R.string.discount, zero));
        tvTotal.setText(getString(R.string.total, zero));
        tvTDS.setText(getString(R.string.tds, zero));

        // setZeroValue runs on every empty-list setBalance, so without this flag a new trimming
        // watcher would stack up each time.
        if (!gstinTrimAttached) {
            gstinTrimAttached = true;
            etCompanyGstin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    /*Remove the leading trailing spaces and double spaces inside gst number*/
                    Helper.trimText(etCompanyGstin);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        // Zero totals are also hidden; setBalance and the watchers show lines again once there is
        // something to display.
        tvIgst.setVisibility(View.GONE);
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvCess.setVisibility(View.GONE);
        tvShippingCharge.setVisibility(View.GONE);
    }

    /**
     * Both buttons open product selection with the same extras and differ only in "add_new". A
     * false value, when echoed back in the result, makes onActivityResult merge chosen products
     * into existing rows with the same name.
     */
    public void addNewProduct(View view) {
        discountStatus = getStatus(prodList);
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra(Config.WHICH_PRODUCT, "0");
        switch (view.getId()) {
            case R.id.addProducts:
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("get_product", one);
                intent.putExtra("edit", zero);
                intent.putExtra("called", zero);
                intent.putExtra("dis_type", discountStatus);
                intent.putExtra("add_new", false);
                startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                break;
            case R.id.floating_btn_add:
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("get_product", one);
                intent.putExtra("edit", zero);
                intent.putExtra("called", zero);
                intent.putExtra("dis_type", discountStatus);
                intent.putExtra("add_new", true);
                startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                break;
        }
    }

    /**
     * Returns the status of the first product that has a status and a discount value other than
     * "0", or "" when none does. Example: with products whose values are "0" and "5" and statuses
     * "1" and "0", the second qualifies and "0" is returned.
     */
    private String getStatus(List<Product> prodList) {
        for (int i = 0; i < prodList.size(); i++) {
            if (!TextUtils.isEmpty(prodList.get(i).getDiscountStatus()) &&
                    !TextUtils.isEmpty(prodList.get(i).getDiscountValue()) &&
                    !prodList.get(i).getDiscountValue().equals("0")) {
                return prodList.get(i).getDiscountStatus();
            }
        }
        return "";
    }

    /**
     * Scanning is offered to paid plans only; the free plan gets the upgrade bottom sheet instead.
     */
    public void addScannedProduct() {
        if (!preferences.getPlanType().equals(getResources().getString(R.string.free))) {
            Helper.isComeFromMenu = false;
            Intent intent = new Intent(this, ScanProductActivity.class);
            intent.putExtra("dis_type", discountStatus);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, GET_SCANNED_PRODUCT_CODE);
        } else {
            new BottomSheetFragment().show(getSupportFragmentManager(), "Profile_lock");
        }
    }

    /*Opens the product screen to edit an already added product*/
    @Override
    public void editAddedProduct(Product product) {
        discountStatus = getStatus(prodList);
        // The "id" and "edit_product_id" extras both need a product id, so an empty productId is
        // filled from id first.
        if (TextUtils.isEmpty(product.getProductId())) {
            product.setProductId(product.getId());
        }
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra(Config.WHICH_PRODUCT, "0");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("get_product", one);
        intent.putExtra("edit", one);
        intent.putExtra("called", zero);
        intent.putExtra("edit_data", product);
        intent.putExtra("id", product.getProductId());
        intent.putExtra("edit_product_id", product.getProductId());
        intent.putExtra("dis_type", discountStatus);
        startActivityForResult(intent, GET_PRODUCT_EDIT_REQUEST_CODE);
        // editProductPosition is set by the row click after this returns, so it is ready before
        // the edit result arrives.
        presenter.setBalance(taxtype);
    }

    /**
     * Get Customer from list or create new customer
     *
     * @param v: current view on which user click the event
     */

    void selectCompany(View v) {
        switch (v.getId()) {

            // Delete clears the customer; select and add both open the customer screen.
            case R.id.floating_delete_company:
                removeCustomer();
                break;

            case R.id.floating_select_company:
            case R.id.addCustomer:
                getCustomer();
                break;
        }
    }

    /**
     * Clears the customer and resets the place of supply to the placeholder at position 0, then
     * hides the supply views again through setTypeOfSupply with isReset false.
     */
    private void removeCustomer() {
        customerData = null;
        etCompanyName.setText("");
        etCompanyAddress.setText("");
        etCompanyGstin.setText("");
        layCompName.setVisibility(View.GONE);
        layCompAddress.setVisibility(View.GONE);
        layGSTIN.setVisibility(View.GONE);
        fabSelectCompany.setImageDrawable(getDrawable(R.drawable.ic_add_white));
        fabSelectCompany.setVisibility(View.VISIBLE);
        fabDeleteCompany.setVisibility(View.GONE);
        spPlaceOfSupply.setSelection(0);
        setTypeOfSupply("", "", false);
    }

    /**
     * Contract method left empty; the private two-argument setCompanyData does the work on this
     * screen.
     */
    @Override
    public void setCompanyData(CustomerData data) {
        //Not Implemented
    }

    @Override
    public void getCustomer() {
        // Sends the current customer for editing when one is set, or asks for a pick with
        // "get_profile" otherwise. The result returns under "profile" with
        // GET_PROFILE_REQUEST_CODE.
        Intent intent = new Intent(this, CreateCustomerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag", "creditNote");
        if (customerData != null) {
            intent.putExtra("get_profile_data", customerData);
            intent.putExtra("id", customerData.getId());
        } else {
            intent.putExtra("get_profile", one);
        }
        startActivityForResult(intent, GET_PROFILE_REQUEST_CODE);
    }

    /**
     * On Successfull result get back
     *
     * @param requestCode request code value
     * @param resultCode  result code value
     * @param data        result data from previous activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings are re-applied for CALL_SETTTING before the result code is checked, so this
        // also runs when the settings screen is left with back.
        if (requestCode == CALL_SETTTING) {
            applyChanges();
        }
        if (resultCode == RESULT_OK) {
            // The picked invoice arrives as JSON and goes through setInvoiceData as a one-item
            // list. A parse failure is only logged, leaving the form unchanged.
            if (requestCode == SELECT_INVOIVE) {
                try {
                    Gson gson = new Gson();
                    InvoiceReq invoiceReq = gson.fromJson(data.getStringExtra("INVOICE_DATA"), InvoiceReq.class);
                    List<InvoiceReq> reqList = new ArrayList<>();
                    reqList.add(invoiceReq);
                    setInvoiceData(reqList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == GET_PRODUCT_REQUEST_CODE) {
                // Appends everything when no rows exist yet or the result's "add_new" extra is
                // true (its default). Otherwise each existing row looks for the first returned
                // product with the same name, and the quantity stored in productType is summed.
                // Example: an existing "Pen" with "2" and a returned "Pen" with "3" gives "5.0";
                // the old row is removed and the merged product appended. Products that match
                // nothing are appended at the end.
                List<Product> prodList = data.getParcelableArrayListExtra("product");
                if (this.prodList.isEmpty() || data.getBooleanExtra("add_new", true)) {
                    for (Product prod : prodList) {
                        presenter.addNewProductDetail(prod);
                    }
                } else {
                    List<Product> unmatched = new ArrayList<>(prodList);
                    for (int j = 0; j < this.prodList.size(); j++) {
                        for (int i = 0; i < prodList.size(); i++) {
                            Product prodList_product = prodList.get(i);
                            if (prodList_product.getName().equals(this.prodList.get(j).getName())) {
                                float quantity = Float.parseFloat(prodList_product.getProductType());
                                quantity += Float.parseFloat(this.prodList.get(j).getProductType());
                                prodList_product.setProductType(String.valueOf(quantity));
                                presenter.removeProduct(j);
                                presenter.addNewProductDetail(prodList_product);
                                unmatched.remove(prodList_product);
                                break;
                            }
                        }
                    }
                    for (Product prod : unmatched) {
                        presenter.addNewProductDetail(prod);
                    }
                }
            } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {
                // Scanned products come back under "productlist" and are appended one by one.
                List<Product> scannedProdList = data.getParcelableArrayListExtra("productlist");
                for (int i = 0; i < scannedProdList.size(); i++) {
                    presenter.addNewProductDetail(scannedProdList.get(i));
                }
            } else if (requestCode == GET_PROFILE_REQUEST_CODE) {
                CustomerData receiveCustomerData = data.getParcelableExtra("profile");
                if (receiveCustomerData != null) {
                    setCompanyData(receiveCustomerData, true);
                }
            } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {
                // The edited product lands at editProductPosition in addNewProductDetail; any
                // further returned products are appended because that position resets to -1 after
                // the first.
                List<Product> prodList = data.getParcelableArrayListExtra("product");
                for (Product prod : prodList) {
                    presenter.addNewProductDetail(prod);
                }
            }
            // Any successful result ends with the tax lines and totals recomputed.
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } else {
            // A cancelled child screen discards a pending edit position, so the next added product
            // is appended.
            editProductPosition = -1;
        }
    }

    /**
     * Fills the customer block from receiveCustomerData, which must be non-null because its
     * getters run unconditionally. saveData decides whether it becomes customerData for later
     * editing; loaded notes pass false. The place of supply defaults to the company's own state
     * and is replaced by the customer's when the customer has a GSTIN.
     */
    private void setCompanyData(CustomerData receiveCustomerData, boolean saveData) {
        if (receiveCustomerData != null && saveData) {
            customerData = receiveCustomerData;
        }
        String stateCode = "";
        // Passing the customer GSTIN picks the B2B or B2C list, and isReset true shows the supply
        // views when GST is on.
        setTypeOfSupply(receiveCustomerData.getGstin(), "", true);
        findViewById(R.id.liAddCustomerVisible).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(invoiceId))
            etCompanyName.setEnabled(false);
        mobile = receiveCustomerData.getMobile();
        etCompanyName.setText(receiveCustomerData.getCompanyName());
        layCompName.setVisibility(View.VISIBLE);
        layCompAddress.setVisibility(View.VISIBLE);
        fabDeleteCompany.setVisibility(View.GONE);
        etCompanyAddress.setText(receiveCustomerData.getAddress());
        if (preferences.isGSTAvail()) {
            stateCode = preferences.getCompanyGstin().substring(0, 2);
            etCompanyGstin.setText(receiveCustomerData.getGstin());
        } else {
            etCompanyGstin.setText("");
        }
        if (preferences != null) {
            etNote.sendDataToCKEditor5(preferences.getCreditNoteFooter(), false);
        }
        if (TextUtils.isEmpty(receiveCustomerData.getGstin())) {
            layGSTIN.setVisibility(View.GONE);
        } else {
            stateCode = receiveCustomerData.getGstin().substring(0, 2);
            layGSTIN.setVisibility(View.VISIBLE);
        }
        presenter.setPalaceOfSupply(stateCode);
        fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
        // A note tied to an invoice keeps its customer, so delete is offered only when invoiceId
        // is empty.
        fabDeleteCompany.setVisibility(TextUtils.isEmpty(invoiceId) ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the shared name list with the placeholder first, keeping spinner position p aligned
     * with stateArrayList index p - 1.
     */
    private void prepareStates() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++) {
            stateNameList.add(stateArrayList.get(i).getStateName());
        }
    }

    /**
     * Runs after states arrive from the server: refreshes the spinner and preselects the company's
     * own state, taken from the first two GSTIN characters when the GSTIN is longer than 3.
     */
    @Override
    public void setStates() {
        prepareStates();
        adapter.notifyDataSetChanged();
        if (preferences.getCompanyGstin() != null) {
            if (preferences.getCompanyGstin().length() > 3) {
                String gstOneTwo = preferences.getCompanyGstin().substring(0, 2);
                presenter.setPalaceOfSupply(gstOneTwo);
            }
        }
    }

    /**
     * Linear search on state code; a match selects position i + 1 because of the placeholder.
     * Composition companies then cannot change the place. No match leaves the selection as it was.
     */
    @Override
    public void setPalaceOfSupply(String code) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(code)) {
                spPlaceOfSupply.setSelection(i + 1);
                if (compositionValue.equals(one))
                    spPlaceOfSupply.setEnabled(false);
                break;
            }
        }
    }

    /**
     * Same state as the company shows CGST and SGST; another state shows IGST; the placeholder
     * defaults to CGST and SGST. Example: a company GSTIN starting "27" with a place whose code is
     * "27" is intra-state. Any exception is logged and the lines stay as they were.
     */
    @Override
    public void setTaxViews() {
        try {
            int placeSpinnerPosition = spPlaceOfSupply.getSelectedItemPosition();
            if (placeSpinnerPosition != 0) {
                supplyCode = stateArrayList.get(placeSpinnerPosition - 1).getStateCode();
                // After the first call companyGstin holds only its two-character prefix, so this
                // cut happens once.
                if (companyGstin.length() > 5)
                    companyGstin = companyGstin.substring(0, 2);
                if (supplyCode.equals(companyGstin)) {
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
            presenter.setBalance(taxtype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-adds every product from a snapshot so each row is recomputed with the current currency
     * and tax mode. Both prodList and the rows are cleared first, because addNewProductDetail
     * appends to both.
     */
    @Override
    public void refreshProucts() {
        List<Product> prodlist = new ArrayList<>();
        prodlist.addAll(prodList);
        prodList.clear();
        liAddNewProduct.removeAllViews();
        for (int i = 0; i < prodlist.size(); i++) {
            presenter.addNewProductDetail(prodlist.get(i));
        }
        // Converts the stored base shipping and TDS amounts into the current currency; each
        // setText also fires its watcher.
        edtShippingCharge.setText(currencyFragment.getDivValue(shippingBase));
        // Each setText fires that box's watcher, so the totals pick up the converted shipping and
        // TDS amounts.
        etTdsInput.setText(currencyFragment.getDivValue(tdsBase));
    }

    /**
     * Adds one product as both a prodList entry and a row view, computing its discount, tax and
     * line total for the current taxtype and currency. The row's remove and edit buttons find
     * their index by view identity, so they stay correct after other rows move. Ends with
     * setBalance and a TDS refresh.
     */
    @Override
    public void addNewProductDetail(Product product) {
        // Rates are stored in base currency and converted to the selected currency for display.
        String pRate = currencyFragment.getDivValue(product.getProductRate());
        String symbol = currencyFragment.getCurrencySymbole();

        if (TextUtils.isEmpty(product.getId())) {
            product.setId(product.getProductId());
        }

        findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);

        // Stock check for enterprise plans. Example: current stock 10 with 8 selected leaves 2; a
        // reorder level of 5 exceeds that, so the name and "2.00" are recorded.
        if (!TextUtils.isEmpty(product.getCurrentQuantity()) &&
                !TextUtils.isEmpty(product.getReorderLevelQuantity()) &&
                product.selectedQuantity > 0 &&
                Double.parseDouble(product.getReorderLevelQuantity()) > 0) {
            double currentStock = Double.parseDouble(product.getCurrentQuantity()) - product.selectedQuantity;
            if (!TextUtils.isEmpty(product.getReorderLevelQuantity()) &&
                    Double.parseDouble(product.getReorderLevelQuantity()) > currentStock &&
                    preferences.getPlanType().equals(getResources().getString(R.string.enterprise))) {
                nameList.add(product.getName());
                qtyList.add(String.format("%.2f", (currentStock)));
            }
        }
        // Editing replaces the old entry at the same index; presenter.removeProduct is expected to
        // remove the old row and entry before the insert.
        if (editProductPosition != -1) {
            presenter.removeProduct(editProductPosition);
            prodList.add(editProductPosition, product);
        } else {
            prodList.add(product);
        }
        View convertView = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
        final TextView tv_prod_name = convertView.findViewById(R.id.tv_prod_name);
        final TextView tv_prod_total_price = convertView.findViewById(R.id.tv_prod_total_price);
        final TextView tv_prod_sub_total = convertView.findViewById(R.id.tv_prod_sub_total);
        final TextView tv_prod_sub_total_Value = convertView.findViewById(R.id.tv_prod_sub_total_value);
        final TextView tv_prod_discount_value = convertView.findViewById(R.id.tv_prod_discount_value);
        final TextView tv_prod_discount = convertView.findViewById(R.id.tv_prod_discount);
        final TextView tv_prod_tax_rate = convertView.findViewById(R.id.tv_prod_tax_rate);
        final LinearLayout llvProdTax = convertView.findViewById(R.id.tax_layout);
        final TextView tv_prod_tax_value = convertView.findViewById(R.id.tv_prod_tax_value);
        double tax = 0;
        if (!TextUtils.isEmpty(product.getTaxRate())) {
            tax = Double.parseDouble(product.getTaxRate());
        }
        discountStatus = product.getDiscountStatus();
        tv_prod_name.setText(product.getName());
        tv_prod_sub_total.setText(getResources().getString(R.string.item_subtotal, String.valueOf(product.selectedQuantity), Helper.formatDoubleValue(Helper.getDoublevalue(pRate))));
        tv_prod_tax_rate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(tax)));

        double subTotalWithAmt = product.selectedQuantity * Helper.getDoublevalue(pRate);
        double totalDiscount = 0;
        // Discount applies only when the discount flag is "1". The amount comes from
        // discountAmount when non-zero, else discountValue. Status "1" treats it as a percentage
        // of quantity times rate, and discountAmount keeps the percentage. discountValue is
        // overwritten with the money amount, which setBalance subtracts. Example: 2 × 100 = 200
        // with discountAmount "10" and status "1" gives a discount of 20 and discountValue "20.0".
        if (!TextUtils.isEmpty(product.getDiscount()) && one.equals(product.getDiscount())) {
            totalDiscount = !TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0 ? Double.parseDouble(product.getDiscountAmount()) : Double.parseDouble(product.getDiscountValue());
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                if (TextUtils.isEmpty(product.getDiscountAmount()) || Helper.getDoublevalue(product.getDiscountAmount()) == 0)
                    product.setDiscountAmount(product.getDiscountValue());
                totalDiscount = (totalDiscount * subTotalWithAmt) / 100;
            }
            product.setDiscountValue(String.valueOf(totalDiscount));
        }
        if (TextUtils.isEmpty(product.getDiscountAmount())) {
            product.setDiscountAmount("0");
        }
        double sgstCharges;
        double sub;
        double taxValue;
        // Inclusive mode takes the tax out of the discounted amount, exclusive adds it on top.
        // Example at 18%: 180 inclusive gives tax 180 × 18 / 118 ≈ 27.46, net 152.54 and total
        // 180; 180 exclusive gives tax 32.40 and total 212.40.
        if (taxtype == 1) {
            double mainAmount = (subTotalWithAmt - totalDiscount);
            taxValue = (mainAmount * tax) / (tax + 100);

            sub = mainAmount - taxValue;
            sgstCharges = mainAmount;
        } else {
            sub = subTotalWithAmt - totalDiscount;
            taxValue = ((sub) * tax) / 100;
            sgstCharges = sub + taxValue;
        }
        // Shown subtotal is the pre-discount amount without tax, so subtotal minus discount plus
        // tax adds up to the line total.
        tv_prod_sub_total_Value.setText(getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(sub + totalDiscount)));
        if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
            tv_prod_discount.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
        }
        tv_prod_discount_value.setText(getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(totalDiscount)));
        tv_prod_tax_value.setText(getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(taxValue)));
        tv_prod_total_price.setText(getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(sgstCharges)));

        // Tax details appear only with GST on and a non-zero rate.
        if (preferences.isGSTAvail() && (tax != 0)) {
            tv_prod_tax_rate.setVisibility(View.VISIBLE);
            tv_prod_tax_value.setVisibility(View.VISIBLE);
            llvProdTax.setVisibility(View.VISIBLE);
        } else {
            tv_prod_tax_rate.setVisibility(View.GONE);
            tv_prod_tax_value.setVisibility(View.GONE);
            llvProdTax.setVisibility(View.GONE);
        }
        presenter.setBalance(taxtype);
        convertView.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds this row's current index by identity; since prodList follows the rows
                // index for index, removeProduct drops the matching product too.
                for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                    if (convertView == liAddNewProduct.getChildAt(i)) {
                        presenter.removeProduct(i);
                        if (liAddNewProduct.getChildCount() == 0)
                            discountStatus = "";
                        break;
                    }
                }
            }
        });
        convertView.findViewById(R.id.iv_edit_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the index after the presenter opens the edit screen; the returned
                // product replaces the entry at this index.
                for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                    if (convertView == liAddNewProduct.getChildAt(i)) {
                        presenter.editAddedProduct(prodList.get(i));
                        editProductPosition = i;
                        break;
                    }
                }
            }
        });
        // Refreshes total and balance with the current TDS text, since setBalance has just changed
        // balancedueamount.
        updateTds(tdsAmount);
        // Inserts at the edit position to keep the row and its prodList entry at the same index,
        // then clears the position.
        if (editProductPosition != -1) {
            liAddNewProduct.addView(convertView, editProductPosition);
        } else {
            liAddNewProduct.addView(convertView);
        }
        editProductPosition = -1;
    }

    /**
     * Recomputes all totals from prodList for the given tax mode. Subtotal, discount, cess and tax
     * are summed across products, and the labels are rewritten on every pass, so the last pass
     * leaves the final figures. An empty list resets everything to zero and skips the loop.
     */
    @Override
    public void setBalance(int taxType) {
        double subtotal = 0, discount = 0, cess = 0;
        String taxRate = "";
        double taxAmount = 0.0;
        double subTotalWithTax = 0.0;
        double discountAmt = 0;
        double taxAmount1;
        String symbol = currencyFragment.getCurrencySymbole();

        if (prodList.size() == 0) {
            setZeroValue();
        }
        // The shipping label is rebuilt from the box here, because later steps read the amount
        // back from the label text.
        if (preferences.isShippingActive()) {
            String charge = edtShippingCharge.getText().toString();
            if (!TextUtils.isEmpty(charge)) {
                tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbol, Helper.formatDoubleValue(Double.parseDouble(charge))));
            }
        }
        for (int i = 0; i < prodList.size(); i++) {
            Product pro = prodList.get(i);

            String pRate = currencyFragment.getDivValue(pro.getProductRate());

            // Cess is summed in the selected currency after conversion.
            if (pro.getCess() != null) {
                cess += Double.parseDouble(currencyFragment.getDivValue(pro.getCess()));
            }
            if (pro.selectedQuantity > 0) {
                if (pRate != null && pro.getProductRate() != null && pro.getDiscountValue() != null) {
                    // Line amount is quantity times rate minus the money discount in
                    // discountValue. discountAmt is worked out the same way as in
                    // addNewProductDetail: a percentage when status is "1", otherwise the amount
                    // itself.
                    subTotalWithTax = (pro.selectedQuantity * Helper.getDoublevalue(pRate)) - Double.parseDouble(pro.getDiscountValue());
                    discountAmt = !TextUtils.isEmpty(pro.getDiscountAmount()) && Helper.getDoublevalue(pro.getDiscountAmount()) != 0 ? Double.parseDouble(pro.getDiscountAmount()) : Double.parseDouble(pro.getDiscountValue());
                    if (!TextUtils.isEmpty(pro.getDiscountStatus()) && pro.getDiscountStatus().equals("1")) {
                        discountAmt = (discountAmt * (pro.selectedQuantity * Helper.getDoublevalue(pRate))) / 100;
                    }
                }
            }
            if (pro.getDiscountValue() != null) {
                discount += discountAmt;
            }
            subtotal += subTotalWithTax;

            taxRate = pro.getTaxRate();
            if (cess > 0) {
                tvCess.setVisibility(View.VISIBLE);
                tvCess.setText(getString(R.string.cess_total_multi, symbol, Helper.formatDoubleValue(cess)));
            } else {
                tvCess.setText("");
                tvCess.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(taxRate)) {
                taxRate = zero;
            }
            double reverseCharge = Double.parseDouble(taxRate);
            if (discount > 0) {
                tvDiscount.setText(getString(R.string.discount_multi, symbol, Helper.formatDoubleValue(discount)));
                tvDiscount.setVisibility(View.VISIBLE);
                lineDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setText(getString(R.string.discount_multi, symbol, Helper.formatDoubleValue(0.0)));
                tvDiscount.setVisibility(View.GONE);
                lineDiscount.setVisibility(View.GONE);
            }

            // Exclusive mode adds each line's tax on top, and intra-state splits it evenly into
            // CGST and SGST. Example: 100 at 18% and 200 at 5% give tax 18 + 10 = 28, shown as 14
            // CGST and 14 SGST or 28 IGST, and a balance of 328 plus any cess.
            if (preferences.isGSTAvail()) {
                if (taxType == 0) {
                    taxAmount += ((reverseCharge * subTotalWithTax)) / 100;

                    taxAmount1 = taxAmount / 2;

                    if (taxAmount > 0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else {
                        tvIgst.setVisibility(View.GONE);
                    }
                    if (taxAmount1 > 0) {
                        tvSgst.setVisibility(View.VISIBLE);
                    } else {
                        tvSgst.setVisibility(View.GONE);
                    }
                    if (taxAmount1 > 0) {
                        tvCgst.setVisibility(View.VISIBLE);
                    } else {
                        tvCgst.setVisibility(View.GONE);
                    }

                    if (supplyCode.equals(companyGstin)) {
                        tvIgst.setVisibility(View.GONE);
                        tvCgst.setText(getString(R.string.cgst_total_multi, symbol, Helper.formatDoubleValue(taxAmount1)));
                        tvSgst.setText(getString(R.string.sgst_total_multi, symbol, Helper.formatDoubleValue(taxAmount1)));
                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setText(getString(R.string.igst_total_multi, symbol, Helper.formatDoubleValue(taxAmount)));
                    }
                    if (cess > 0) {
                        balancedueamount = subtotal + taxAmount + cess;

                    } else {
                        balancedueamount = subtotal + taxAmount;
                    }
                    tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(subtotal)));
                    igstTax = taxAmount;
                    setReverserCharge();
                } else if (taxType == 1) {

                    // Inclusive mode extracts the tax from gross line amounts, so the balance
                    // stays the gross subtotal and the displayed subtotal is the gross minus tax,
                    // and minus cess when there is any. Intra-state halves are rounded through
                    // formatDoubleValue before being subtracted.
                    taxAmount += (((subTotalWithTax) * reverseCharge) / (reverseCharge + 100));

                    if (supplyCode.equals(companyGstin)) {

                        taxAmount1 = taxAmount / 2;

                        double sgst = Double.parseDouble(Helper.formatDoubleValue((taxAmount1)));
                        double cgst = Double.parseDouble(Helper.formatDoubleValue((taxAmount1)));
                        DecimalFormat df = new DecimalFormat("0.00");
                        double sub = subtotal - (cgst + sgst);
                        tvCgst.setText(getString(R.string.cgst_total_multi, symbol, df.format(cgst)));
                        tvSgst.setText(getString(R.string.sgst_total_multi, symbol, df.format(sgst)));
                        if (cess > 0) {
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, df.format(sub - cess)));
                        } else
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, df.format(sub)));
                    } else {
                        tvIgst.setText(getString(R.string.igst_total_multi, symbol, Helper.formatDoubleValue(taxAmount)));
                        if (cess > 0) {
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(subtotal - (taxAmount + cess))));
                        } else
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(subtotal - (taxAmount))));

                    }
                    balancedueamount = subtotal;
                    igstTax = taxAmount;
                    setReverserCharge();
                }
            } else {
                // Without GST only the net subtotal counts, and all tax, cess and reverse charge
                // lines are hidden.
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvCess.setVisibility(View.GONE);
                tvReverseCharge.setVisibility(View.GONE);
                balancedueamount = subtotal;
                tvBalanceDue.setText(getString(R.string.balance_due_multi, symbol, Helper.formatDoubleValue(subtotal)));
                tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(subtotal)));
            }

            // Adds the shipping amount from the fourth word of the shipping label and subtracts
            // TDS inside updateBalanceDue.
            if (preferences.isShippingActive()) {
                String charge = tvShippingCharge.getText().toString().split(" ")[3];
                if (charge.equals(zero) || charge == null) {
                    updateBalanceDue(0);
                } else {
                    updateBalanceDue(Double.parseDouble(charge));
                }
            } else {
                updateBalanceDue(0);
            }
        }
        // Updates the currency symbols shown beside the TDS and shipping boxes.
        setOnlyCurrency(symbol);
    }

    /**
     * With the switch on, the summed tax in igstTax (CGST plus SGST when intra-state) is taken off
     * the balance and shown on the reverse charge line. The line's text is refreshed either way,
     * so validation can read the amount back when the switch is on.
     */
    private void setReverserCharge() {
        String symbol = currencyFragment.getCurrencySymbole();
        if (switchReverseCharge.isChecked()) {
            balancedueamount = balancedueamount - igstTax;
            tvReverseCharge.setVisibility(View.VISIBLE);
        } else {
            tvReverseCharge.setVisibility(View.GONE);
        }
        tvReverseCharge.setText(getString(R.string.reverse_charge_, symbol, Helper.formatDoubleValue(igstTax)));

        tvBalanceDue.setText(getString(R.string.balance_due_multi, symbol, Helper.formatDoubleValue(balancedueamount)));
    }


    /**
     * Removes the row and the product at the same index, keeping the two lists aligned, then
     * recomputes totals.
     */
    @Override
    public void removeProduct(int position) {
        liAddNewProduct.removeViewAt(position);
        prodList.remove(position);
        presenter.setBalance(taxtype);
    }

    /***
     * on server data get success
     * @param action: action string to track which api is call
     * @param response: receive data from server side.
     */
    @Override
    public void onSuccess(String action, Object response) {
        // Every reply dismisses the progress dialog first. Each action string names the request
        // that produced the response and decides how the body is cast.
        progressDialog.dismiss();
        if (TextUtils.isEmpty(invoiceId) && TextUtils.isEmpty(creditNoteId))
            dismissDialog();

        // States from the server are cached in the database so later visits skip the request, then
        // shown through presenter.setStates.
        if (action.equals("get_supply_code")) {
            Response<StateRes> resp = (Response<StateRes>) response;
            if (resp.isSuccessful()) {
                if (resp.body().getErrorCode().equals(zero)) {
                    stateArrayList.clear();
                    stateArrayList.addAll(resp.body().getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);
                    presenter.setStates();
                }
            }
        } else if (action.equals("add_credit_note")) {
            // A saved note opens its view screen and this screen finishes. Error code "1" shows
            // the server message instead.
            Response<CreateInvoiceRes> resp = (Response<CreateInvoiceRes>) response;
            if (resp.isSuccessful()) {
                if (resp.body().getErrorCode().equals(zero)) {
                    Intent intent = new Intent(this, CreditNoteViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", resp.body().getData().getInvoiceId());
                    startActivity(intent);
                    finish();
                } else if (resp.body().getErrorCode().equals(one)) {
                    presenter.showToast(resp.body().getErrorMsg());
                }
            }

        } else if (action.equals("get_invoice")) {
            progressDialog.dismiss();
            Response<GetInvoiceRes> resp = (Response<GetInvoiceRes>) response;
            if (resp.isSuccessful()) {
                dismissDialog();
                if (resp.body().getErrorCode().equals(zero)) {
                    // A new note only records which invoices are still without a credit note. With
                    // an invoice id the first invoice fills the form through
                    // presenter.setEditInvoice.
                    if (TextUtils.isEmpty(invoiceId)) {
                        filterData(resp.body().getData());
                    } else {
                        presenter.setEditInvoice(resp.body().getData().get(0));
                    }
                }
            }
        } else if (action.equals("edit_credit_note")) {
            progressDialog.dismiss();
            Response<LoginRes> resp = (Response<LoginRes>) response;
            if (resp.isSuccessful()) {
                dismissDialog();
                // A successful edit returns RESULT_OK to the caller and closes. The server message
                // is shown either way.
                if (resp.body().getErrorCode().equals(zero)) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                presenter.showToast(resp.body().getErrorMsg());
            }

        } else if (action.equals("get_credit_number")) {
            Response<CreditNoteInvoiceNumberRes> resp = (Response<CreditNoteInvoiceNumberRes>) response;
            if (resp.isSuccessful()) {
                if (resp.body().getErrorCode().equals(zero)) {
                    String id = resp.body().getData().getCreditInvoiceId();
                    // count is stored even without a number. A returned number fills the field and
                    // locks it, and its count is kept as invoiceCount.
                    count = resp.body().getData().getCount();
                    if (!TextUtils.isEmpty(id)) {
                        invoiceCount = resp.body().getData().getCount();
                        etCreditNoteNo.setText(id);
                        etCreditNoteNo.setEnabled(false);
                    }
                }
            }
        } else if (action.equals("get_credit_note_list")) {
            progressDialog.dismiss();
            Response<CreditNoteListRes> resp = (Response<CreditNoteListRes>) response;
            if (resp.isSuccessful()) {
                if (resp.body().getErrorCode().equals(zero)) {
                    // The list request was filtered by the note id, so only its first entry is
                    // loaded.
                    if (resp.body().getData().size() > 0) {
                        setCreditNoteData(resp.body().getData().get(0));
                    }
                }
            }
        } else if (action.equals("validation")) {
            // The server answers duplicate invoice numbers with this exact text, which clears the
            // number, and with it the customer, and marks the field.
            Response<BaseResponse> resp = (Response<BaseResponse>) response;
            if (resp.body().getData().equalsIgnoreCase("Invoice already exist.")) {
                setInvoiceNo("");
                etInvoiceNo.setError("This invoice number already exist.");
            }
        }
    }

    /**
     * Loads the invoice picked from the list: the credit-note-free numbers are recorded, existing
     * rows and products are cleared so the invoice's products replace them, and its first entry
     * fills the form.
     */
    private void setInvoiceData(List<InvoiceReq> dataList) {
        fullInvoiceList.clear();
        fullInvoiceList.addAll(dataList);
        mInvoiceList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).getCreditNoteId())) {
                if (dataList.get(i).getCreditNoteId().equals(zero))
                    mInvoiceList.add(dataList.get(i).getInvoiceId());
            }
        }
        liAddNewProduct.removeAllViews();
        prodList.clear();
        autoFill = true;
        presenter.setEditInvoice(fullInvoiceList.get(0));
    }

    /**
     * Keeps every fetched invoice in fullInvoiceList and lists only those whose credit note id is
     * "0".
     */
    private void filterData(List<InvoiceReq> data) {
        fullInvoiceList.clear();
        fullInvoiceList.addAll(data);

        mInvoiceList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getCreditNoteId())) {
                if (data.get(i).getCreditNoteId().equals(zero))
                    mInvoiceList.add(data.get(i).getInvoiceId());
            }
        }
    }

    /**
     * Fills the form from a saved note. Currency goes first so every later getDivValue converts
     * with the note's own currency and rate. Products are rebuilt from the note lines and added
     * through the presenter before totals are recomputed. Any exception stops filling midway and
     * is only logged.
     */
    private void setCreditNoteData(CreditNoteData creditNoteData) {
        switchReverseCharge.setChecked(creditNoteData.getReverseCharge().equals("Y"));
        currencyFragment.setEditData(creditNoteData.getCurrencyType(), creditNoteData.getCurrencyRate());
        String symbol = currencyFragment.getCurrencySymbole();
        try {
            CustomerData customerData = new CustomerData();

            if (preferences.isShippingActive()) {
                shipping.setVisibility(View.VISIBLE);
                et_shipping_name.setText(creditNoteData.getShipping_name());
            }
            setTypeOfSupply(creditNoteData.getGstin(), creditNoteData.getTypeOfSupply(), true);

            customerData.setAddress(creditNoteData.getAddress());
            customerData.setCompanyName(creditNoteData.getCompanyName());
            customerData.setGstin(creditNoteData.getGstin());
            customerData.setPlaceSupply(creditNoteData.getPlaceSupply());
            customerData.setSupplyCode(creditNoteData.getSupplyCode());
            customerData.setUserId(creditNoteData.getUserId());

            // Taking both ids from the note means invoiceId decides below and in setCompanyData
            // whether invoice-bound fields get locked.
            invoiceId = creditNoteData.getInvoiceId();
            creditNoteId = creditNoteData.getId();
            setCompanyData(customerData, false);

            etCreditNoteNo.setEnabled(false);

            if (!TextUtils.isEmpty(creditNoteData.getTds()) && !zero.equals(creditNoteData.getTds())) {
                etTdsInput.setText(currencyFragment.getDivValue(creditNoteData.getTds()));
            }

            if (!TextUtils.isEmpty(creditNoteData.getAccountHolderName())) {
                etHolderName.setText(creditNoteData.getAccountHolderName());
            }

            if (!TextUtils.isEmpty(creditNoteData.getAccountNumber())) {
                etAccountNumber.setText(creditNoteData.getAccountNumber());
            }

            if (!TextUtils.isEmpty(creditNoteData.getIfscCode())) {
                etAccountIfsc.setText(creditNoteData.getIfscCode());
            }

            if (!TextUtils.isEmpty(creditNoteData.getBankDetail())) {
                etOtherBankDetails.setText(creditNoteData.getBankDetail());
            }

            if (!TextUtils.isEmpty(creditNoteData.getPurchaseOrderDate()) && !creditNoteData.getPurchaseOrderDate().equals("0000-00-00")) {
                tvInvoicePOrderDate.setText(Helper.formateDate(creditNoteData.getPurchaseOrderDate()));
            }

            etCreditNoteNo.setText(creditNoteData.getCreditInvoiceId());
            etCreditNoteDate.setText(Helper.formateDate(creditNoteData.getDate()));
            etInvoicePorderNo.setText(creditNoteData.getPurchaseOrderNo());
            setInvoiceNo(creditNoteData.getInvoiceNo());
            etNote.sendDataToCKEditor5(creditNoteData.getFotter(), false);
            etBuyerReference.setText(creditNoteData.getBuyerRefrence());
            etDeliveryAddess.setText(creditNoteData.getDeliveryAddress());
            etDeliveryTo.setText(creditNoteData.getDeliveryToName());
            etInvoiceDate.setText(Helper.formateDate(creditNoteData.getInvoiceDate()));

            // A note tied to an invoice keeps that invoice's date, place, customer, tax mode and
            // number fixed.
            if (!TextUtils.isEmpty(invoiceId)) {

                if (!TextUtils.isEmpty(creditNoteData.getInvoiceDate())) {
                    etInvoiceDate.setEnabled(false);
                }
                spPlaceOfSupply.setEnabled(false);
                fabSelectCompany.setEnabled(false);
                fabSelectCompany.setVisibility(View.GONE);
                radioGroup.setEnabled(false);
                rdBtnExc.setEnabled(false);
                rdBtnInc.setEnabled(false);
                etInvoiceNo.setEnabled(false);
            }

            // A positive stored shipping charge goes into the box, whose watcher updates the
            // totals. Otherwise the line is hidden and the section shows only if shipping is
            // enabled.
            String shippingCharge = currencyFragment.getDivValue(creditNoteData.getShippingCharge());
            if (!TextUtils.isEmpty(shippingCharge) && Double.parseDouble(shippingCharge) > 0) {
                shipping.setVisibility(View.VISIBLE);
                edtShippingCharge.setText(shippingCharge);
                et_shipping_name.setText(creditNoteData.getShipping_name());
                tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbol, Helper.formatDoubleValue(Double.parseDouble(shippingCharge))));
            } else {
                if (preferences.isShippingActive()) {
                    shipping.setVisibility(View.VISIBLE);
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    shipping.setVisibility(View.GONE);
                }
                tvShippingCharge.setVisibility(View.GONE);
                updateBalanceDue(0);
            }

            if (creditNoteData.getCessAmount() != null && !creditNoteData.getCessAmount().equals(zero)) {
                tvCess.setText(creditNoteData.getCessAmount());
                tvCess.setVisibility(View.VISIBLE);
            } else {
                tvCess.setVisibility(View.GONE);
            }
            // The stored tax mode sets the radios. Mode 2 hides the tax type row because neither
            // radio applies.
            if (creditNoteData.getTaxType() != null) {
                taxtype = Integer.parseInt(creditNoteData.getTaxType());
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

            List<Product> data = new ArrayList<>();

            for (int i = 0; i < creditNoteData.getCreditNoteProduct().size(); i++) {
                // Lines with catalogue details reuse that product and overwrite its rate,
                // quantity, tax, discount and identity with the values saved on the note. The
                // quantity is kept in productType and parsed into selectedQuantity.
                if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getName())) {
                    String productID = creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getId();
                    if (TextUtils.isEmpty(creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getProductId())) {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductId(productID);
                    } else {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    }

                    productID = creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getProductId();
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setName(creditNoteData.getCreditNoteProduct().get(i).getName());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDescription(creditNoteData.getCreditNoteProduct().get(i).getDescription());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductRate(creditNoteData.getCreditNoteProduct().get(i).getProductRate());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductType(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    try {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setTaxRate(creditNoteData.getCreditNoteProduct().get(i).getTaxRate());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setCess(creditNoteData.getCreditNoteProduct().get(i).getCessCharge());

                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductStatus(creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getProductStatus());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setProductUnit(creditNoteData.getCreditNoteProduct().get(i).getProductUnit());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscount(creditNoteData.getCreditNoteProduct().get(i).getDiscount());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountStatus(creditNoteData.getCreditNoteProduct().get(i).getDiscountStatus());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountAmount(creditNoteData.getCreditNoteProduct().get(i).getDiscountAmount());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setDiscountValue(creditNoteData.getCreditNoteProduct().get(i).getDiscountValue());

                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setUserId(creditNoteData.getCreditNoteProduct().get(i).getUserId());
                    creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setCompanyId(creditNoteData.getCreditNoteProduct().get(i).getCompanyId());
                    // Inventory fields are blanked when tracking or purchase inventory is off for
                    // the product.
                    if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setOpeningStockValue("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setReorderLevel("");
                    }

                    if (creditNoteData.getCreditNoteProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseDescription("");
                        creditNoteData.getCreditNoteProduct().get(i).getProductDetail().setPurchaseRate("");
                    }
                    data.add(creditNoteData.getCreditNoteProduct().get(i).getProductDetail());
                } else {
                    // Lines without catalogue details become a plain product built only from the
                    // note line, with inventory and purchase data turned off.
                    Product prod = new Product();
                    prod.setId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    prod.setProductId(creditNoteData.getCreditNoteProduct().get(i).getProductId());
                    prod.setName(creditNoteData.getCreditNoteProduct().get(i).getName());
                    prod.setSalesInventoryStatus(one);
                    prod.setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    prod.setBarcode(creditNoteData.getCreditNoteProduct().get(i).getBarcodeId());
                    prod.setTaxRate(creditNoteData.getCreditNoteProduct().get(i).getTaxRate());
                    prod.setCess(creditNoteData.getCreditNoteProduct().get(i).getCessCharge());
                    prod.setProductStatus(zero);
                    prod.setHsn(creditNoteData.getCreditNoteProduct().get(i).getHsn());
                    prod.setProductUnit(creditNoteData.getCreditNoteProduct().get(i).getProductUnit());
                    prod.setDiscount(creditNoteData.getCreditNoteProduct().get(i).getDiscount());
                    prod.setDiscountStatus(creditNoteData.getCreditNoteProduct().get(i).getDiscountStatus());
                    prod.setDiscountAmount(creditNoteData.getCreditNoteProduct().get(i).getDiscountAmount());
                    prod.setDiscountValue(creditNoteData.getCreditNoteProduct().get(i).getDiscountValue());

                    prod.setDescription(creditNoteData.getCreditNoteProduct().get(i).getDescription());
                    prod.setProductRate(creditNoteData.getCreditNoteProduct().get(i).getProductRate());
                    prod.setProductType(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    try {
                        prod.selectedQuantity = Float.parseFloat(creditNoteData.getCreditNoteProduct().get(i).getProductType());
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    prod.setUserId(creditNoteData.getCreditNoteProduct().get(i).getUserId());
                    prod.setCompanyId(creditNoteData.getCreditNoteProduct().get(i).getCompanyId());
                    prod.setPurchaseInventoryStatus(zero);
                    prod.setPurchaseRate("");
                    prod.setPurchaseDescription("");
                    prod.setTrackInventoryStatus(zero);
                    prod.setOpeningStockQuantity("");
                    prod.setOpeningStockValue("");
                    prod.setReorderLevelQuantity("");
                    prod.setReorderLevel("");
                    prod.setSKU("");
                    data.add(prod);
                }

            }
            for (Product prod : data) {
                presenter.addNewProductDetail(prod);
            }
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any failed request shows a generic toast and closes the progress dialog.
     */
    @Override
    public void onFailure(String error) {
        showToast("Something went wrong. Contact Support");
        dismissDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void getInvoiceList() {
        // With an invoice id the server returns just that invoice, which onSuccess loads into the
        // form; without one it returns the list that filterData keeps.
        InvoiceReq request = new InvoiceReq();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        if (!TextUtils.isEmpty(invoiceId)) {
            request.setId(invoiceId);
        }
        ApiCall.getInstance().getInvoiceList(request, this);
    }

    /***
     * get credit note number from server
     */
    void getCreditNoteNumber() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // The dialog shown here is dismissed by onSuccess or onFailure.
        progressDialog.show();
        ApiCall.getInstance().getCreditNoteNumber(request, this);
    }

    /***
     * dismiss the progress dialog, ignoring errors
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEditInvoice(InvoiceReq invoiceReq) {
        // Fills a new note from an invoice. The customer block is locked when the invoice has a
        // number, and place of supply and tax mode are always locked.
        switchReverseCharge.setChecked(invoiceReq.getReverseCharge().equals("Y"));
        etNote.sendDataToCKEditor5(invoiceReq.getFooter(), false);
        getOtherFrag().setData(invoiceReq.getOtherDetails());
        setCustomerDetail(invoiceReq.getCompanyName(), invoiceReq.getAddress(), invoiceReq.getGstin(), invoiceReq.getSupplyCode(), !TextUtils.isEmpty(invoiceReq.getInvoiceId()));
        etInvoiceDate.setText(Helper.formateDate(invoiceReq.getDate()));
        if (!TextUtils.isEmpty(invoiceReq.getDate())) {
            etInvoiceDate.setEnabled(false);
        }
        // invoiceId holds the server record id, while the number shown and sent as the invoice
        // number is the invoice's getInvoiceId value.
        invoiceId = invoiceReq.getId();
        // Runs after setCustomerDetail on purpose: an empty invoice number makes setInvoiceNo
        // clear the customer just filled in.
        setInvoiceNo(invoiceReq.getInvoiceId());
        etBuyerReference.setText(invoiceReq.getBuyerRefrence());
        if (!TextUtils.isEmpty(invoiceReq.getAccountHolderName())) {
            etHolderName.setText(invoiceReq.getAccountHolderName());
        }
        if (!TextUtils.isEmpty(invoiceReq.getAccountNumber())) {
            etAccountNumber.setText(invoiceReq.getAccountNumber());
        }
        if (!TextUtils.isEmpty(invoiceReq.getIfscCode())) {
            etAccountIfsc.setText(invoiceReq.getIfscCode());
        }
        if (!TextUtils.isEmpty(invoiceReq.getBankDetail())) {
            etOtherBankDetails.setText(invoiceReq.getBankDetail());
        }
        spPlaceOfSupply.setEnabled(false);
        radioGroup.setEnabled(false);
        rdBtnExc.setEnabled(false);
        rdBtnInc.setEnabled(false);

        etDeliveryTo.setText(invoiceReq.getDeliveryToName());
        etDeliveryAddess.setText(invoiceReq.getDeliveryAddress());
        etInvoicePorderNo.setText(invoiceReq.getPurchaseOrderNo());

        if (!TextUtils.isEmpty(invoiceReq.getPurchaseOrderDate()) && !invoiceReq.getPurchaseOrderDate().equals("0000-00-00")) {
            tvInvoicePOrderDate.setText(Helper.formateDate(invoiceReq.getPurchaseOrderDate()));
        }

        if (!TextUtils.isEmpty(invoiceReq.getTds()) && !zero.equals(invoiceReq.getTds())) {
            etTdsInput.setText(currencyFragment.getDivValue(invoiceReq.getTds()));
        }

        if (invoiceReq.getTaxType() != null) {
            taxtype = Integer.parseInt(invoiceReq.getTaxType());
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
        // Same shipping handling as for saved notes, but the label uses the format without a
        // currency symbol.
        String shippingCharge = currencyFragment.getDivValue(invoiceReq.getShippingCharge());
        if (!TextUtils.isEmpty(shippingCharge) && Double.parseDouble(shippingCharge) > 0) {
            shipping.setVisibility(View.VISIBLE);
            edtShippingCharge.setText(shippingCharge);
            et_shipping_name.setText(invoiceReq.getShipping_name());
            tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.parseDouble(shippingCharge))));
        } else {
            if (preferences.isShippingActive()) {
                shipping.setVisibility(View.VISIBLE);
            } else {
                tvShippingCharge.setVisibility(View.GONE);
                shipping.setVisibility(View.GONE);
            }
            updateBalanceDue(0);
            tvShippingCharge.setVisibility(View.GONE);
        }

        if (invoiceReq.getCessTotal() != null && !invoiceReq.getCessTotal().equals(zero)) {
            tvCess.setVisibility(View.VISIBLE);
        } else {
            tvCess.setVisibility(View.GONE);
        }

        List<Product> data = new ArrayList<>();
        for (int i = 0; i < invoiceReq.getUserInvoiceProduct().size(); i++) {

            // Rebuilds products as setCreditNoteData does, but the discount value is passed
            // through Helper.calculateDiscountPercent with the rate, stored discount value and
            // quantity instead of being copied, and catalogue products get the purchase status
            // flag.
            if (invoiceReq.getUserInvoiceProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getName())) {
                String productID = invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getId();
                if (TextUtils.isEmpty(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getProductId())) {
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductId(productID);
                } else {
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
                }

                productID = invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getProductId();
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setName(invoiceReq.getUserInvoiceProduct().get(i).getName());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseStatus(one);
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDescription(invoiceReq.getUserInvoiceProduct().get(i).getDescription());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductRate(invoiceReq.getUserInvoiceProduct().get(i).getProductRate());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setTaxRate(invoiceReq.getUserInvoiceProduct().get(i).getTaxRate());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setCess(invoiceReq.getUserInvoiceProduct().get(i).getCessCharge());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductUnit(invoiceReq.getUserInvoiceProduct().get(i).getProductUnit());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscount(invoiceReq.getUserInvoiceProduct().get(i).getDiscount());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountStatus(invoiceReq.getUserInvoiceProduct().get(i).getDiscountStatus());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountAmount(invoiceReq.getUserInvoiceProduct().get(i).getDiscountAmount());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountValue(Helper.calculateDiscountPercent(invoiceReq.getUserInvoiceProduct().get(i).getProductRate(), invoiceReq.getUserInvoiceProduct().get(i).getDiscountValue(), invoiceReq.getUserInvoiceProduct().get(i).getProductType()));

                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductType(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
                try {
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
                }catch (Exception e){
                    e.printStackTrace();
                }

                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setUserId(invoiceReq.getUserInvoiceProduct().get(i).getUserId());
                invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setCompanyId(invoiceReq.getUserInvoiceProduct().get(i).getCompanyId());
                if (invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setOpeningStockValue("");
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setReorderLevel("");
                }

                if (invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseDescription("");
                    invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseRate("");
                }
                data.add(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail());
            } else {
                Product prod = new Product();
                prod.setId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
                prod.setProductId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
                prod.setName(invoiceReq.getUserInvoiceProduct().get(i).getName());
                prod.setSalesInventoryStatus(one);
                prod.setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
                prod.setBarcode(invoiceReq.getUserInvoiceProduct().get(i).getBarcodeId());
                prod.setTaxRate(invoiceReq.getUserInvoiceProduct().get(i).getTaxRate());
                prod.setCess(invoiceReq.getUserInvoiceProduct().get(i).getCessCharge());

                prod.setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
                prod.setProductUnit(invoiceReq.getUserInvoiceProduct().get(i).getProductUnit());
                prod.setDiscount(invoiceReq.getUserInvoiceProduct().get(i).getDiscount());
                prod.setDiscountStatus(invoiceReq.getUserInvoiceProduct().get(i).getDiscountStatus());
                prod.setDiscountAmount(invoiceReq.getUserInvoiceProduct().get(i).getDiscountAmount());
                prod.setDiscountValue(Helper.calculateDiscountPercent(invoiceReq.getUserInvoiceProduct().get(i).getProductRate(), invoiceReq.getUserInvoiceProduct().get(i).getDiscountValue(), invoiceReq.getUserInvoiceProduct().get(i).getProductType()));

                prod.setDescription(invoiceReq.getUserInvoiceProduct().get(i).getDescription());
                prod.setProductRate(invoiceReq.getUserInvoiceProduct().get(i).getProductRate());
                prod.setProductType(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
                try {
                    prod.selectedQuantity = Float.parseFloat(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
                }catch (Exception e){
                    e.printStackTrace();
                }
                prod.setUserId(invoiceReq.getUserInvoiceProduct().get(i).getUserId());
                prod.setCompanyId(invoiceReq.getUserInvoiceProduct().get(i).getCompanyId());
                prod.setProductStatus(zero);
                prod.setPurchaseInventoryStatus(zero);
                prod.setPurchaseRate("");
                prod.setPurchaseDescription("");
                prod.setTrackInventoryStatus(zero);
                prod.setOpeningStockQuantity("");
                prod.setOpeningStockValue("");
                prod.setReorderLevelQuantity("");
                prod.setReorderLevel("");
                prod.setSKU("");
                data.add(prod);
            }

        }
        for (Product prod : data) {
            presenter.addNewProductDetail(prod);
        }
        presenter.setTaxView();
        presenter.setBalance(taxtype);
        // The main layout is made visible once the invoice has filled the form.
        mainLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Opens a date picker on today's date and writes the formatted choice into the credit note
     * date or the invoice date field, whichever was clicked.
     */
    void getDate(View v) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            if (v.getId() == R.id.et_credit_note_date)
                etCreditNoteDate.setText(Helper.getFinalDateValidUpto(year, month, dayOfMonth));
            else if (v.getId() == R.id.et_invoice_date)
                etInvoiceDate.setText(Helper.getFinalDateValidUpto(year, month, dayOfMonth));
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failure. When all checks
     * pass, it builds an InvoiceReq from the fields and the displayed totals and sends it as an
     * edit when creditNoteId is set, else as a new note. Exceptions, including a null field text,
     * go to CustomException.
     */
    @Override
    public void validation() {
        try {
            String creditNoteNo = Objects.requireNonNull(etCreditNoteNo.getText()).toString();
            String invoiceNo = Objects.requireNonNull(etInvoiceNo.getText()).toString();
            String creditNoteDate = etCreditNoteDate.getText().toString();
            String invoiceDate = etInvoiceDate.getText().toString();
            String companyName = Objects.requireNonNull(etCompanyName.getText()).toString();
            String companyAddress = Objects.requireNonNull(etCompanyAddress.getText()).toString();
            String companyGstin = Objects.requireNonNull(etCompanyGstin.getText()).toString();
            String userid = preferences.getUserId();
            String companyid = preferences.getCompanyId();
            String notesValue = footer;
            String bankhName = etHolderName.getText().toString().trim();
            String bankAccount = etAccountNumber.getText().toString().trim();
            String bankIfsc = etAccountIfsc.getText().toString().trim();
            String bankDetails = etOtherBankDetails.getText().toString().trim();
            String buyerReference = etBuyerReference.getText().toString();
            String deliveryToName = etDeliveryTo.getText().toString().trim();
            String deliveryAddress = etDeliveryAddess.getText().toString().trim();
            String purchaseOrderNo = etInvoicePorderNo.getText().toString().trim();
            String purchaseOrderDate = tvInvoicePOrderDate.getText().toString().trim();

            String gstinNo = null;

            if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() >= 2)
                gstinNo = companyGstin.substring(0, 2);
            // Totals are read back from label text by space-separated word position, so each index
            // depends on the format of its string resource. Amounts are converted back with
            // getMultiValue before sending.
            String subTotalAmt = tvSubTotal.getText().toString().split(" ")[2];
            String cgstAmt = tvCgst.getText().toString().split(" ")[2];
            String sgstAmt = tvSgst.getText().toString().split(" ")[2];
            String igstAmt = tvIgst.getText().toString().split(" ")[2];
            String totalTDS = tvTDS.getText().toString().split(" ")[2];
            String totalAmt = tvTotal.getText().toString().split(" ")[3];
            String balanceDue = tvBalanceDue.getText().toString().split(" ")[3];
            String discountAmt = tvDiscount.getText().toString().split(" ")[2];

            if (liAddNewProduct.getChildCount() == 0) {
                presenter.showToast("Enter at least one product");
            } else if (TextUtils.isEmpty(creditNoteNo)) {
                presenter.showToast("Enter Credit note number");
            } else if (TextUtils.isEmpty(creditNoteDate)) {
                presenter.showToast("Select credit note date");
            } else if (TextUtils.isEmpty(invoiceNo)) {
                presenter.showToast(getString(R.string.enter_invoice_no));
            } else if (TextUtils.isEmpty(invoiceDate)) {
                presenter.showToast("Enter Invoice date");
            } else if (TextUtils.isEmpty(companyName)) {
                presenter.showToast("Enter company name");
            } else if (etCompanyGstin.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(companyGstin) && companyGstin.length() != 15)) {
                presenter.showToast(getString(R.string.val_gstin_15_digit));
            } else if (!TextUtils.isEmpty(companyGstin) && !Helper.isGSTValid(gstinNo, stateArrayList)) {
                presenter.showToast(getResources().getString(R.string.invalid_gstin_number));
            } else if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() == 0 && !TextUtils.isEmpty(companyGstin) && companyGstin != null) {
                presenter.showToast("Select place of supply");
            } else if (taxtype < 0 && !TextUtils.isEmpty(companyGstin) && companyGstin != null) {
                presenter.showToast("Select your tax type");
            } else {
                InvoiceReq request = new InvoiceReq();
                request.setUserId(userid);
                request.setCompanyId(companyid);
                request.setOtherDetails(getOtherFrag().getOtherDetailData());
                request.setInvoiceId(invoiceId);
                request.setInvoiceDate(Helper.getFinalDateValidUptoSend(invoiceDate));
                request.setInvoiceNo(invoiceNo);
                request.setCreditInvoiceId(creditNoteNo);
                request.setDate(Helper.getFinalDateValidUptoSend(creditNoteDate));

                String sendFormat = Helper.getFinalDateValidUptoSend(etInvoiceDate.getText().toString());
                request.setCreditNoteDate(sendFormat);

                request.setCompanyName(companyName);
                request.setAddress(companyAddress);
                request.setBuyerRefrence(buyerReference);
                request.setSettingInvoiceNumber(count);
                request.setTypeOfSupply(getTypeOfSupply());


                // Tax mode is re-read from the radios at save time, using the same mapping as the
                // radio listener.
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                } else {
                    taxtype = 2;
                }
                request.setTaxType(String.valueOf(taxtype));
                if (preferences.isShippingActive()) {
                    String charge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(charge)) {
                        request.setShippingCharge(currencyFragment.getMultiValue(charge));
                    } else {
                        request.setShippingCharge(zero);
                    }
                } else {
                    request.setShippingCharge(zero);
                }

                request.setFooter(notesValue);
                request.setDiscount(currencyFragment.getMultiValue(discountAmt));
                request.setSubTotal(currencyFragment.getMultiValue(subTotalAmt));
                if (preferences.isGSTAvail()) {
                    if (tvIgst.getVisibility() == View.VISIBLE) {
                        request.setIgst(currencyFragment.getMultiValue(igstAmt));
                    } else {
                        request.setCgst(currencyFragment.getMultiValue(cgstAmt));
                        request.setSgst(currencyFragment.getMultiValue(sgstAmt));
                    }
                    if (tvCess.getVisibility() == View.VISIBLE) {
                        String cessAmt = tvCess.getText().toString().split(" ")[2];
                        request.setCessTotal(currencyFragment.getMultiValue(cessAmt));
                    }
                    request.setGstin(companyGstin);
                    // The place name is read from stateNameList at the spinner position, so the
                    // placeholder maps to index 0.
                    request.setPlaceOfSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
                }
                request.setSupplyCode(supplyCode);
                request.setTotalBalance(currencyFragment.getMultiValue(totalAmt));
                request.setBalanceDue(currencyFragment.getMultiValue(balanceDue));
                request.setTds(currencyFragment.getMultiValue(totalTDS));
                request.setDeliveryToName(deliveryToName);
                request.setInvoiceCount(invoiceCount);
                request.setDeliveryAddress(deliveryAddress);
                request.setBankDetail(bankDetails);
                request.setAccountHolderName(bankhName);
                request.setAccountNumber(bankAccount);
                request.setIfscCode(bankIfsc);
                request.setDiscountStatus(discountStatus);

                if (layoutPorderDetails.getVisibility() == View.VISIBLE) {
                    request.setPurchaseOrderDate(Helper.formatedDate(purchaseOrderDate));
                    request.setPurchaseOrderNo(purchaseOrderNo);
                } else {
                    request.setPurchaseOrderDate("");
                    request.setPurchaseOrderNo("");
                }

                // Overrides the earlier invoice count: it is sent only when getCREDITNOTEMANUAL()
                // returns "1".
                if (preferences.getCREDITNOTEMANUAL().equals("1")) {
                    request.setInvoiceCount(invoiceCount);
                } else {
                    request.setInvoiceCount("");
                }
                request.setProducts(presenter.getProductsJson(prodList, currencyFragment));
                request.setCustomer_name(etCompanyName.getText().toString());
                request.setMobile(mobile);

                progressDialog.show();
                if (preferences.isShippingActive()) {
                    request.setShipping_name(et_shipping_name.getText().toString().trim());
                }
                request.setCurrencyRate(currencyFragment.getCurrencyRate());
                request.setCurrencyType(currencyFragment.getCurrencyType());
                // The reverse charge amount is the fifth word of its label, written last by
                // setReverserCharge.
                if (switchReverseCharge.isChecked()) {
                    request.setReverseCharge("Y");
                    String rev = tvReverseCharge.getText().toString().split(" ")[4];
                    request.setReverseChargeAmt(currencyFragment.getMultiValue(rev));
                } else {
                    request.setReverseCharge("N");
                    request.setReverseChargeAmt("0");
                }
                if (!TextUtils.isEmpty(creditNoteId)) {
                    request.setId(creditNoteId);
                    ApiCall.getInstance().editCreditNote(request, this);
                } else {
                    ApiCall.getInstance().addCreditNote(request, this);
                }
            }
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    /***
     * Update TDS value from edittext
     * @param tdsAmt: String value which convert into double
     */
    private void updateTds(String tdsAmt) {
        double balanceDue;
        // Total is balancedueamount plus the raw shipping text, and balance due is that total
        // minus TDS. Example: balance 328, shipping "50", TDS "10" gives a total of 378 and a
        // balance due of 368. A non-numeric shipping or TDS text makes the parse throw.
        if (!TextUtils.isEmpty(shippingcharge)) {
            balanceDue = (balancedueamount + Double.parseDouble(shippingcharge));
        } else {
            balanceDue = balancedueamount;
        }

        double tds = 0;

        if (!TextUtils.isEmpty(tdsAmt))
            tds = Double.valueOf(tdsAmt);

        String symbol = currencyFragment.getCurrencySymbole();
        tvTotal.setText(getResources().getString(R.string.total_multi, symbol, Helper.formatDoubleValue(balanceDue)));
        tvTDS.setText(getResources().getString(R.string.tds_multi, symbol, Helper.formatDoubleValue(tds)));
        if (tds >= 0) {
            tvBalanceDue.setText(getString(R.string.balance_due_multi, symbol, Helper.formatDoubleValue(balanceDue - tds)));
        }
        // The rounded figures are only stored in fields here; none of the labels shown change.
        if (preferences.getRoundOff()) {
            double[] value = Helper.roudnOffFigured(balanceDue);
            totalNewRoundValue = value[0];
            roundedValue = value[1];
        }
    }

    /**
     * Balance due is balancedueamount minus the TDS text plus the given shipping amount. Example:
     * 328 with TDS "10" and shipping 50 gives 368. Callers pass shipping read from the label or 0.
     */
    private void updateBalanceDue(double shippingCharge) {
        double balanceDue;
        if (!TextUtils.isEmpty(tdsAmount)) {
            balanceDue = (balancedueamount - Double.parseDouble(tdsAmount));
        } else {
            balanceDue = balancedueamount;
        }
        if (shippingCharge >= 0) {
            tvBalanceDue.setText(getString(R.string.balance_due_multi, currencyFragment.getCurrencySymbole(), Helper.formatDoubleValue(balanceDue + shippingCharge)));
        }
    }

    /**
     * Uses the numeric amounts the watchers keep, plus the received amount, and rewrites the TDS,
     * shipping, total and balance labels. The check below turns a tiny negative result, such as
     * -0.001 formatted as "-0.00", into "0.00".
     */
    private void updateValue() {
        double balanceDue;
        balanceDue = balancedueamount + shippingchargeamount - tdsAmounts - recievedAmount;
        tvTDS.setText(getString(R.string.tds, Helper.formatDoubleValue(tdsAmounts)));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(shippingchargeamount)));
        tvTotal.setText(getResources().getString(R.string.total_multi, currencyFragment.getCurrencySymbole(), Helper.formatDoubleValue(balancedueamount + shippingchargeamount)));
        String bal = String.format("%.2f", balanceDue);
        if (bal.equals("-0.00")) {
            bal = "0.00";
        }
        tvBalanceDue.setText(getString(R.string.balance_due, bal));
    }

    /**
     * Both the arrow button and its label toggle the other details section.
     */
    private void showMoreDetail() {
        View view = findViewById(R.id.liOtherDetail);
        TextView textView = (TextView) findViewById(R.id.moreDetails);
        FloatingActionButton iBtn = (FloatingActionButton) findViewById(R.id.floating_more_info_icon);
        iBtn.setOnClickListener(view1 -> showHideMoreDetail(view, iBtn, textView));

        textView.setOnClickListener(view1 -> showHideMoreDetail(view, iBtn, textView));
    }

    /**
     * Toggles the other details section
     *
     * @param view   section to show or hide
     * @param iBtn   arrow button
     * @param textBy label of the toggle
     */
    private void showHideMoreDetail(View view, FloatingActionButton iBtn, TextView textBy) {
        if (view.getVisibility() == View.VISIBLE) {
            textBy.setText("Add Other Details");
            iBtn.setImageResource(R.drawable.ic_keyboard_arrow);
            view.setVisibility(View.GONE);
        } else {
            textBy.setText("Hide Other Details");
            iBtn.setImageResource(R.drawable.ic_keyboard_arrow_up);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The manual entry icon is selected whenever a number is set. Clearing the number also clears
     * the customer, since the customer belongs to the chosen invoice.
     */
    private void setInvoiceNo(String value) {
        etInvoiceNo.setText(value);
        findViewById(R.id.ivAddInvoiceManually).setSelected(!TextUtils.isEmpty(value));
        if (TextUtils.isEmpty(value)) {
            removeCustomer();
        }
    }

    /* Sets an invoice number entered manually */
    public void setManualInvoice(String invoiceNo) {
        // Public entry point for an invoice number typed by hand; it follows the same rules as
        // setInvoiceNo.
        setInvoiceNo(invoiceNo);
    }

    /**
     * Both fragments are looked up by container id each time rather than cached.
     */
    private OtherDetailFragment getOtherFrag() {
        return (OtherDetailFragment) getSupportFragmentManager().
                findFragmentById(R.id.otherDetailFrag);
    }

    private CurrencyFragment getCurrencyFrag() {
        return (CurrencyFragment) getSupportFragmentManager().
                findFragmentById(R.id.currencyFragment);
    }

    /**
     * Puts the current currency symbol beside the TDS and shipping inputs.
     */
    private void setOnlyCurrency(String symbol) {
        TextView currencyTds = findViewById(R.id.currencyTds);
        currencyTds.setText(symbol);

        TextView currencyShippingCharge = findViewById(R.id.currencyShippingCharge);
        currencyShippingCharge.setText(symbol);
    }

    /**
     * Loading the note or invoice list waits for this, so amounts are converted with the loaded
     * currency data.
     */
    @Override
    public void onCurrencyListLoaded() {
        getEditNote();
    }

    /**
     * After a currency change every row and the shipping and TDS boxes are rebuilt in the new
     * currency.
     */
    @Override
    public void onCurrencyConverted() {
        refreshProucts();
    }

    /**
     * Fills the type of supply spinner (B2B when a GST number is given, else B2C)
     *
     * @param GSTNumber customer GST number
     * @param value     type of supply to select
     * @param isReset   whether the supply views are shown
     */
    private void setTypeOfSupply(String GSTNumber, String value, boolean isReset) {
        // isReset true shows the supply and place views only when GST is on; false hides them.
        if (isReset && preferences.isGSTAvail()) {
            findViewById(R.id.spTypeSupply).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_typeOfSupply).setVisibility(View.VISIBLE);
            layoutPlaceOfSupply.setVisibility(View.VISIBLE);
            spPlaceOfSupply.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.spTypeSupply).setVisibility(View.GONE);
            findViewById(R.id.layout_typeOfSupply).setVisibility(View.GONE);
            layoutPlaceOfSupply.setVisibility(View.GONE);
            spPlaceOfSupply.setVisibility(View.GONE);
        }
        // A non-empty GSTIN selects the B2B list, otherwise the B2C list is used.
        String[] typeOfSupply = getResources().getStringArray(R.array.type_of_supply_b2c);
        if (!TextUtils.isEmpty(GSTNumber)) {
            typeOfSupply = getResources().getStringArray(R.array.type_of_supply_b2b);
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, typeOfSupply);
        spTypeOfSupply.setAdapter(typeAdapter);
        // Selects the first entry whose text contains value and returns; with no value or no
        // match, position 1 is selected, so each list needs at least two entries.
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < typeOfSupply.length; i++) {
                if (typeOfSupply[i].contains(value)) {
                    spTypeOfSupply.setSelection(i);
                    return;
                }
            }
        }
        spTypeOfSupply.setSelection(1);
    }

    /**
     * Returns the text inside the parentheses of the selected entry; an entry written as "Name
     * (ABC)" yields "ABC". An entry without parentheses throws inside the try and gives "".
     */
    private String getTypeOfSupply() {
        try {
            int position = spTypeOfSupply.getSelectedItemPosition();
            String[] data = String.valueOf(spTypeOfSupply.getAdapter().getItem(position)).split("\\(");
            return data[1].replaceAll("\\)", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Contract method with no effect on this screen, which has no due terms.
     */
    @Override
    public void setDueTerms() {

    }

    /**
     * Contract method with no effect here; quotations are not loaded into credit notes.
     */
    @Override
    public void setQuotationData(QuotationReq data) {

    }
}
