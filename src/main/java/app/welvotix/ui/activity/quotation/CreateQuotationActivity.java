/*
 * Lets a user build a quotation, or edit or copy a saved one, and sends it to the server through
 * ApiCall. A customer, product rows, dates, tax type, shipping and TDS are gathered on screen;
 * addNewProductDetail draws one row per product and setBalance sums the rows into
 * balancedueamount, which updateTds, updateBalanceDue and updateValue then combine with shipping
 * and TDS. prodList and the child views of liAddNewProduct are kept in the same order, so one
 * index names both a product and its row. Loading a saved quotation waits for the currency list:
 * onCurrencyListLoaded calls editQuantation, whose get_quotation response goes to
 * presenter.getEditQuotation, while setEditData fills the form from a QuotationReq. On save,
 * validation reads the totals back out of the words of the summary labels, so the word positions
 * in those label strings are part of the contract.
 */
package app.welvotix.ui.activity.quotation;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.DueTermsData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.res.CreateQuotationRes;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.QuotationNumberRes;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.database.DBHelper;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.CurrencyListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.fragments.CurrencyFragment;
import app.welvotix.ui.fragments.OtherDetailFragment;
import app.welvotix.ui.views.ckeditor5.CKEditorDataInterface;
import app.welvotix.ui.views.ckeditor5.CkEditor5;
import app.welvotix.utils.mUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Screen for creating, editing and copying a quotation. It is the contract's view, the callback
 * for every ApiCall it starts (told apart by tag in onSuccess), the listener for the currency
 * fragment and the receiver of the note editor's text. Fields hold both the on-screen form and
 * running totals that several methods read and write in turn.
 */
public class CreateQuotationActivity extends BaseActivity
        implements CreateQuotationContract.View, IApiCallback, CurrencyListener, CKEditorDataInterface {
    /**
     * Log tag used for the merge and create-quotation traces below.
     */
    private static final String TAG = "Checkvalue";
    /**
     * Request code for SelectProductActivity when adding products; onActivityResult matches it to
     * merge the returned list into prodList.
     */
    private static int GET_PRODUCT_REQUEST_CODE = 2020;
    private static String QUOTATION_URL;
    /**
     * Request code for CreateCustomerActivity; its result carries the chosen customer under the
     * "profile" extra.
     */
    private static int GET_PROFILE_REQUEST_CODE = 3030;
    /**
     * Request code for editing one product row; the first returned product replaces the row at
     * editProductPosition.
     */
    private static int GET_PRODUCT_EDIT_REQUEST_CODE = 4040;
    /**
     * Index of the row being edited, or -1 to append. Set by the row's edit button, consumed and
     * reset to -1 by addNewProductDetail, and reset on a cancelled result. Being static, it is
     * shared by every instance of this screen.
     */
    private static int editProductPosition = -1;
    /**
     * Spinner labels for place of supply: a placeholder at position 0, then one name per entry of
     * stateArrayList, so spinner position p matches stateArrayList index p - 1. The adapter holds
     * this same list, so refilling it and calling notifyDataSetChanged updates the spinner.
     */
    static ArrayList<String> stateNameList = new ArrayList<>();
    /**
     * State records (name and code) loaded from DBHelper or, when the database has none, from the
     * supply-code API. Static, so the list outlives a single screen instance.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    /**
     * Request code for ScanProductActivity; every scanned product it returns is appended.
     */
    private static int GET_SCANNED_PRODUCT_CODE = 5050;
    /**
     * Customer mobile from the launching intent's extras; sent unchanged with the quotation.
     */
    private String mobile = "";
    /**
     * Footer text last reported by the note editor through getDataFromEditor; validation sends it
     * as the quotation footer.
     */
    private String footer = "";
    String flag;
    CreateQuotationContract.Presenter presenter;
    String quotationCount;
    private TextView tvSubTotal, tvDiscount, tvIgst, tvCgst, tvSgst, tvCess, tvBalanceDue, tvTotal, tvShippingCharge;
    private TextInputEditText etQuotationNo;
    private EditText etOtherBankDetails;
    private EditText etHolderName;
    private EditText etAccountNumber;
    private EditText etAccountIfsc;
    private EditText etQuoPorderNo;
    private EditText etDeliveryTo;
    private EditText etDeliveryAddess;
    private AppCompatTextView tvBankDetails;
    private LinearLayoutCompat llvBankDetails;
    private View mTvQuoBankDetails;
    private TextView tvQuoPOrderDate;
    private TextInputLayout tvQuoDeliveryAddress, tvQuoDeliveryTo;
    private TextInputLayout tilOther, layGstin, layCompName, layCompAddress;
    private TextView tvDateOfSupply;
    private TextView tvValidUpto;
    private Spinner spPlaceOfSupply;
    private Spinner spTypeOfSupply;
    /**
     * Tax mode: 0 means tax is added on top of prices (exclusive), 1 means prices already contain
     * tax (inclusive), 2 is set when neither radio is checked. Row amounts and setBalance branch
     * on it.
     */
    private int taxtype;
    private LinearLayout maiLayout;
    private ImageView view_supplyPlace;
    private ImageView viewTaxtype;
    private ViewGroup liAddNewProduct;
    private View viewPlaceSupply;
    private CkEditor5 etNote;
    private TextInputEditText etCompanyName;
    private TextInputEditText etCompanyAddress;
    private TextInputEditText etCompanyGstin;
    private EditText etTdsInput;
    private LinearLayout tvQuoTDS;
    private LinearLayout layoutQuotationPoDetails;
    private View mSupport;
    private View mTvQuoPorderDate;
    private View mTvVlidUpto;
    private FloatingActionButton fabSelectCompany;
    private FloatingActionButton fabDeleteCompany;
    private FloatingActionButton fabAddProduct;
    private FloatingActionButton fabScan;
    private LinearLayout layoutPlaceOfSupply;
    private TextView tvActionBar;
    private TextView tvSave;

    private View mIvTypeoftax, mIvSupplyplace, mFabQuoAddProd, mTvClearVlidUpto, mTvQuoPoDateClear, mBtnSave,
            mTvDate,
            mIvBack, mIvQoSetting, mTvSave, mMainQuatationLayout, mFabSelectCompany, mFabDeleteCompany, mAddCustomer,
            mFabScanProduct;
    private EditText etShippingCharge, et_shipping_name;
    private RadioGroup radioGroup;
    private RadioButton rdBtnExc, rdBtnInc;
    private TextView tvTDS;
    private View viewTDsLIne;
    private RelativeLayout rlvTaxType;
    private SwitchCompat switchReverseCharge;
    private TextView tvReverseCharge;
    private LinearLayout shipping;
    private View mAddProducts;
    /**
     * State code of the selected place of supply, set in setTaxViews; comparing it with
     * companyGstin picks CGST plus SGST (same state) or IGST (other state).
     */
    private String supplyCode = "";
    /**
     * companyGstin starts as the company's full GSTIN and is cut to its two-character state prefix
     * in setTaxViews. zero and one are the string flags compared against API error codes and
     * product and preference values.
     */
    private String companyGstin = "", shippingcharge = "", zero = "0", one = "1", tdsAmount = "";
    private CurrencyFragment currencyFragment;
    private ArrayList<String> dueTermList = new ArrayList<>();
    /**
     * Selected customer; null means none. When set, it is handed to the customer screen so the
     * user edits that customer instead of picking a new one.
     */
    private CustomerData compData;
    /**
     * Discount mode passed to product screens as "dis_type". It is refreshed from getStatus before
     * each product screen opens and overwritten by each row as it is drawn.
     */
    private String discountStatus = "";
    /**
     * True when the intent asks to copy a saved quotation: the record is loaded like an edit, then
     * quotationId is cleared so saving creates a new one.
     */
    private boolean duplicate;
    /**
     * Products in on-screen order; index i always names child i of liAddNewProduct, which is what
     * removal and row editing rely on.
     */
    private ArrayList<Product> prodList = new ArrayList<>();
    private List<DueTermsData> dueTermsData = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> duetermadapter;
    private DBHelper dbHelper;
    /**
     * Id of the quotation being edited; null or empty means a new quotation, and validation uses
     * it to choose edit or create.
     */
    private String quotationId;
    /**
     * Grand total from the last setBalance run (items, tax and cess, less reverse-charge tax when
     * that switch is on); the shipping and TDS helpers add and subtract from it.
     */
    private double balancedueamount = 0;
    /**
     * Total tax from the last setBalance run; setReverserCharge shows it and subtracts it from the
     * balance when reverse charge is on.
     */
    private double igstTax = 0;
    /**
     * Company composition flag from preferences; "1" forces the inclusive tax type and locks the
     * place-of-supply spinner once a state is chosen.
     */
    private String compositionValue;
    /**
     * Guards setZeroValue, which runs many times, so the GSTIN trimming watcher is attached only
     * once.
     */
    private boolean gstinTrimWatcherAdded;
    /**
     * Entered shipping and TDS amounts passed through currencyFragment.getMultiValue, kept so
     * onCurrencyConverted can refill both fields from them through getDivValue.
     */
    private String shippingBase = "";
    private String tdsBase = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run right after the layout is set, since every later step in onCreate uses
        // the fields it fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_quotation);

        bindView();
        // Written to a static field on Helper, so the value stays set for screens opened after
        // this one.
        Helper.PRODUCT_CREATE_TYPE = "1";

        Helper.hideKeyPad(this);
        dbHelper = new DBHelper(getApplicationContext());
        // The presenter is built before any presenter call below; setSpinner, setSupplyCode and
        // setZeroValue are the contract methods these calls lead to.
        presenter = new CreateQuotationPresenter(this, this);
        currencyFragment = getCurrencyFrag();
        // The three tax labels start hidden; setTaxViews and setBalance decide later which of them
        // apply.
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);


        // An "id" extra without "duplicate" means edit mode, so the save button reads Update; with
        // "duplicate" the record is loaded but saved as new.
        quotationId = getIntent().getStringExtra("id");
        duplicate = getIntent().getBooleanExtra("duplicate", false);

        if (!TextUtils.isEmpty(quotationId) && !duplicate)
            ((Button) findViewById(R.id.btn_save)).setText(R.string.update);

        presenter.getZeroValue();
        presenter.getSupplyCode();
        presenter.getSpinner();
        compositionValue = preferences.getCompanyCompositionValue();
        showMoreDetail();
        // No customer is chosen yet, so place and type of supply are hidden and the consumer (b2c)
        // supply list is loaded.
        setTypeOfSupply("", "", false);
        // Loading the currency list leads to onCurrencyListLoaded, which is where a saved
        // quotation gets fetched, so edit loading waits until currencies are known.
        currencyFragment.getCurrencyList();

        // Without GST the GSTIN field, tax-type radios and place-of-supply line are hidden;
        // companyGstin keeps its empty default.
        if (preferences.isGSTAvail()) {
            companyGstin = preferences.getCompanyGstin();
            etCompanyGstin.setVisibility(View.VISIBLE);
            rlvTaxType.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            rlvTaxType.setVisibility(View.GONE);
            etCompanyGstin.setVisibility(View.GONE);
            viewPlaceSupply.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }


        // Applies the feature toggles from settings and sets up the quotation number field before
        // the tax type is decided.
        applyChanges();

        tvDateOfSupply.setText(Helper.getCurrentDate());


        // Composition companies may only quote tax-inclusive prices: the exclusive radio is
        // disabled and taxtype becomes 1 before any row is drawn.
        if (compositionValue.equals(one)) {

            rdBtnExc.setEnabled(false);
            rdBtnInc.setChecked(true);
            taxtype = 1;
            view_supplyPlace.setVisibility(View.VISIBLE);
            viewTaxtype.setVisibility(View.VISIBLE);
        } else {
            rdBtnExc.setChecked(true);
            rdBtnInc.setChecked(false);
            view_supplyPlace.setVisibility(View.GONE);
        }

        // Any tax-type change redraws all rows, because each row's tax and gross amount depend on
        // taxtype, then recomputes the totals and reapplies shipping and TDS on top of the new
        // balance.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                } else {
                    taxtype = 2;
                }
                presenter.getTaxView();
                presenter.refreshProducts();
                presenter.setBalance(taxtype);

                if (preferences.isShippingActive()) {
                    String[] strArray;
                    String splitShipping = null;

                    // Reads the shipping amount back from its label; the amount must be the fourth
                    // space-separated word, or indexing fails with an exception.
                    strArray = tvShippingCharge.getText().toString().split(" ");
                    splitShipping = strArray[3];

                    if (!TextUtils.isEmpty(splitShipping) && splitShipping != null) {
                        updateBalanceDue(Double.parseDouble(splitShipping));
                    } else {
                        updateBalanceDue(0);
                    }
                } else {
                    updateBalanceDue(0);
                }

                if (tvTDS.getVisibility() == View.VISIBLE) {
                    String[] strArray;
                    String splitTDS = null;

                    // The TDS amount is the third word of the TDS label; an empty word falls back
                    // to zero.
                    strArray = tvTDS.getText().toString().split(" ");
                    splitTDS = strArray[2];

                    if (!TextUtils.isEmpty(splitTDS)) {
                        updateTds(splitTDS);
                    } else {
                        updateTds(zero);
                    }
                } else {
                    updateTds(zero);
                }


            }
        });

        // Keeps the raw shipping text in shippingcharge and its parsed value in
        // shippingchargeamount, then redraws totals through updateValue; an empty field hides the
        // shipping line and counts as 0.
        etShippingCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shippingcharge = s.toString();
                // Stores the entered amount passed through getMultiValue so a later currency
                // conversion can restore the field.
                shippingBase = shippingcharge.trim().length() > 0 ? currencyFragment.getMultiValue(String.valueOf(Helper.getDoublevalue(shippingcharge))) : "";
                if (shippingcharge.trim().length() > 0) {
                    shippingchargeamount = Helper.getDoublevalue(shippingcharge);
                    updateValue();
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    shippingchargeamount = 0;
                    updateValue();
                }
                // TDS is re-read from its own text too, so the last updateValue reflects both
                // fields together.
                tdsAmounts = Helper.getDoublevalue(tdsAmount);
                updateValue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirror of the shipping watcher for TDS: an empty field hides the TDS line and its
        // divider and counts as 0, and shipping is re-read before the final updateValue.
        etTdsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tdsAmount = s.toString();
                // Same as shippingBase: the TDS amount kept for onCurrencyConverted.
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

        // A GSTIN must start with two digits. While the text is one or two characters long and not
        // all digits, input is capped at 2 characters with an error; otherwise the cap is 15.
        // Example: "2A" gets the cap of 2 and the error, "27" or an empty field gets 15 and no
        // error.
        etCompanyGstin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 2 || s.length() < 1) {
                    etCompanyGstin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etCompanyGstin.setError(null);
                } else {

                    if (s.toString().matches("[0-9]+")) {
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

        // Only characters inside the pattern's class are allowed. Any other character empties the
        // whole field; that setText re-enters this watcher with empty text, which clears the
        // error, so the error is set after it and stays shown. Example: "Q12#" empties the field
        // because of "#".
        etQuotationNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String testString = s.toString().trim();
                Pattern p = Pattern.compile("[^a-z0-9-/_]", Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(testString);

                boolean b = m.find();

                if (b) {

                    etQuotationNo.setText("");
                    etQuotationNo.setError(getResources().getString(R.string.this_character_is_not_allowed));
                } else {
                    etQuotationNo.setError(null);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Toggling reverse charge only reruns setBalance, which removes or restores the tax in the
        // balance through setReverserCharge.
        switchReverseCharge.setOnCheckedChangeListener((buttonView, isChecked) -> setBalance(taxtype));
        // Customer data passed by the launching screen is applied after all watchers exist, so the
        // GSTIN watchers see the prefilled value.
        setPrifillData();
        setShippingVaribale();
    }

    /**
     * Runs once the currency list is loaded. With an id it hides the form, shows the progress
     * dialog and requests the saved quotation; the form becomes visible again at the end of
     * setEditData. Without an id the other-details fragment is initialised empty.
     */
    private void editQuantation() {
        if (quotationId != null) {
            if (!duplicate)
                tvActionBar.setText(R.string.quotation_edit);

            maiLayout.setVisibility(View.GONE);

            progressDialog.show();
            QuotationReq quoReq = new QuotationReq();
            quoReq.setUserId(preferences.getUserId());
            quoReq.setCompanyId(preferences.getCompanyId());
            quoReq.setId(quotationId);
            // Product and customer sections are shown up front because a saved quotation always
            // carries both.
            findViewById(R.id.liProductVisible).setVisibility(View.VISIBLE);
            findViewById(R.id.liCustomerVisible).setVisibility(View.VISIBLE);
            // onSuccess handles this request under the get_quotation tag and hands the first
            // record to the presenter.
            ApiCall.getInstance().getQuotationList(quoReq, this);

        } else {
            getOtherFrag().setData(null);
        }
    }

    /**
     * Prefills the shipping name from settings only for new quotations; in edit mode setEditData
     * puts in the saved name.
     */
    private void setShippingVaribale() {
        if (preferences.isShippingActive() && TextUtils.isEmpty(quotationId)) {
            shipping.setVisibility(View.VISIBLE);
            et_shipping_name.setText(preferences.getShippingName());
        }
    }

    /**
     * Reads customer fields passed by the caller (name, mobile, address, GSTIN) and shows them as
     * if a customer had been picked.
     */
    private void setPrifillData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String name = bundle.getString("companyName");
            mobile = bundle.getString("mobile");
            flag = bundle.getString("flag");
            String gst = bundle.getString("gst");
            String address = bundle.getString("address");
            setAddressDetail(name, mobile, address, gst);
        }
    }

    /**
     * A non-null name shows the customer card with name and address locked and switches the add
     * button to edit. A GSTIN longer than two characters also selects the place of supply from its
     * first two characters; otherwise the company's own GSTIN prefix is used when there is one.
     * Example: a GSTIN starting "07" selects the state whose code is "07".
     */
    private void setAddressDetail(String name, String mobile, String address, String gst) {
        if (name != null) {
            findViewById(R.id.liCustomerVisible).setVisibility(View.VISIBLE);
            fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
            fabDeleteCompany.setVisibility(View.VISIBLE);
            etCompanyName.setText(name);
            layCompName.setVisibility(View.VISIBLE);
            layCompName.setVisibility(View.VISIBLE);
            etCompanyName.setEnabled(false);
            etCompanyAddress.setText(address);
            if (!TextUtils.isEmpty(address)) {
                layCompAddress.setVisibility(View.VISIBLE);
                etCompanyAddress.setEnabled(false);
            }
        }

        if (null != gst && gst.length() > 2) {
            String finalstate = gst.substring(0, 2);
            layGstin.setVisibility(View.VISIBLE);
            etCompanyGstin.setVisibility(View.VISIBLE);
            etCompanyGstin.setText(gst);
            // The customer's GSTIN is made non-focusable so it can only change by choosing another
            // customer.
            etCompanyGstin.setFocusable(false);
            layGstin.setEnabled(false);
            setPalaceOfSupply(finalstate);

        } else {
            layGstin.setVisibility(View.GONE);
            // Without a customer GSTIN the supply place defaults to the company's own state, which
            // setTaxViews then treats as a same-state sale.
            if (preferences.getCompanyGstin().length() > 0) {
                String finalstate = preferences.getCompanyGstin().substring(0, 2);
                setPalaceOfSupply(finalstate);
            }
        }
    }

    private void showSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        if (preferences.isQuoatationShowView()) {
            MaterialShowcaseView.resetSingleUse(this, Helper.SHOWCASE_MATERIAL_ID);
            preferences.setQuoatationShowView(false);
            Helper.setShowCase(this);

        }

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, Helper.SHOWCASE_MATERIAL_ID);
        sequence.setConfig(config);

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(fabSelectCompany)
                .setTitleText(getResources().getString(R.string.add_customer))
                .setDismissText(getResources().getString(R.string.next1))
                .setContentText(getResources().getString(R.string.cust_view_desc, "customer"))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                        fabSelectCompany.requestFocus(View.FOCUS_DOWN);
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

                    }
                })
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(fabAddProduct)
                .setTitleText(getResources().getString(R.string.add_product))
                .setDismissText(getResources().getString(R.string.next1))
                .setContentText(getResources().getString(R.string.add_prod_view_desc))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                        fabAddProduct.requestFocus(View.FOCUS_DOWN);
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

                    }
                })
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(tvSave)
                .setTitleText(getResources().getString(R.string.create_2, "quotation"))
                .setDismissText(getResources().getString(R.string.iamready))
                .setContentText(getResources().getString(R.string.click_to, "create quotation"))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                    }
                })
                .build());

        sequence.start();

    }

    /**
     * Click dispatcher for most controls wired in bindView, chosen by view id: info toasts for the
     * tax icons, clearing the two optional dates, saving, expanding bank details, back, settings
     * and support.
     */
    private void showAlertMsg(View v) {
        switch (v.getId()) {

            case R.id.iv_typeOfTax:
                Toast.makeText(this, getResources().getString(R.string.alert_for_taxtype), Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_supplyPlace:
                Toast.makeText(this, getResources().getString(R.string.alert_for_supply), Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_clear_vlid_upto:
                // Clearing only when text is present avoids a needless setText on an empty date.
                if (!TextUtils.isEmpty(tvValidUpto.getText().toString()))
                    tvValidUpto.setText("");
                break;
            case R.id.tv_quo_po_date_clear:
                if (!TextUtils.isEmpty(tvQuoPOrderDate.getText().toString()))
                    tvQuoPOrderDate.setText("");
                break;
            // Both save controls hide the keyboard and run the same validation, which shows the
            // first failed check or sends the request.
            case R.id.btn_save:
            case R.id.tv_save:
                Helper.hideKeyPad(this);
                presenter.validation();
                break;
            case R.id.tv_quo_bank_details:


                // Toggles the bank-details panel and swaps the header's colours and arrow between
                // collapsed and expanded looks.
                if (llvBankDetails.getVisibility() == View.VISIBLE) {
                    llvBankDetails.setVisibility(View.GONE);
                    tvBankDetails.setTextColor(getResources().getColor(R.color.colorAccent));
                    tvBankDetails.setBackgroundColor(getResources().getColor(R.color.white));
                    tvBankDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow, 0);

                } else {
                    llvBankDetails.setVisibility(View.VISIBLE);
                    tvBankDetails.setTextColor(getResources().getColor(R.color.white));
                    tvBankDetails.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    tvBankDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_white,
                            0);
                    llvBankDetails.setBackgroundResource(R.color.white);

                    // The expanded arrow is tinted white with SRC_IN so it stays visible on the
                    // accent background.
                    Drawable[] drawables = tvBankDetails.getCompoundDrawables();
                    for (Drawable drawable : drawables) {
                        if (drawable != null) {
                            drawable.setColorFilter(new PorterDuffColorFilter(
                                    ContextCompat.getColor(tvBankDetails.getContext(), R.color.white),
                                    PorterDuff.Mode.SRC_IN));
                        }
                    }
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_qo_setting:
                callIntent(SettingActivity.class);
                break;
            case R.id.support:
                // Opens the support contact through mUtils.
                mUtils.supportWhatsApp(this);
                break;
        }

    }

    /**
     * Opens settings with "called_from" set; onActivityResult reapplies settings for CALL_SETTTING
     * whatever the result code.
     */
    private void callIntent(Class<SettingActivity> settingActivityClass) {
        startActivityForResult(new Intent(this, settingActivityClass).putExtra("called_from", "quotation"), CALL_SETTTING);
    }

    private void hideKayPad(View v) {
        Helper.hideKeyPad(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings may have switched features on or off, so applyChanges runs even when the
        // settings screen was cancelled.
        if (requestCode == CALL_SETTTING) {
            applyChanges();
        }

        Helper.hideKeyPad(this);
        // Only a RESULT_OK result carries data; the branches below pick the source screen by
        // request code.
        if (resultCode == RESULT_OK) {
            // Products from SelectProductActivity. With an empty prodList all are appended. When
            // "add_new" is false (the addProducts button), each product whose name matches an
            // existing row replaces that row with the quantities summed, and unmatched ones are
            // appended. When "add_new" is true or absent, found stays true and all are appended
            // even if names repeat.
            if (requestCode == GET_PRODUCT_REQUEST_CODE) {

                List<Product> tempList = data.getParcelableArrayListExtra("product");
                if (!prodList.isEmpty()) {
                    boolean found = true;
                    // Check if products are already available or not
                    if (!data.getBooleanExtra("add_new", true)) {
                        found = false;

                        for (int j = 0; j < tempList.size(); j++) {
                            boolean matched = false;
                            for (int i = 0; i < prodList.size(); i++) {

                                if (tempList.get(j).getName().equals(prodList.get(i).getName())) {
                                    // remove product from list and add the product with the summed quantity
                                    Log.i(TAG, "onActivityResult: index :: " + i);
                                    // Quantity is kept in productType as a number string. A
                                    // repeated product gets both quantities summed, so 2 + 3 = 5,
                                    // and replaces the existing row.
                                    tempList.get(j)
                                            .setProductType(new BigDecimal(tempList.get(j).getProductType())
                                                    .add(new BigDecimal(prodList.get(i).getProductType()))
                                                    .stripTrailingZeros().toPlainString());

                                    // The old row is removed first so the merged product is
                                    // appended once, at the end of the list, not added twice.
                                    presenter.removeProduct(i);

                                    presenter.addNewProductDetail(tempList.get(j));
                                    matched = true;
                                    break;


                                }
                            }

                            if (!matched)
                                presenter.addNewProductDetail(tempList.get(j));
                        }


                    }

                    // Reached only when no merge ran; every returned product becomes a new row.
                    if (found)
                        for (int i = 0; i < tempList.size(); i++) {
                            presenter.addNewProductDetail(tempList.get(i));


                        }
                } else {
                    for (int i = 0; i < tempList.size(); i++) {
                        presenter.addNewProductDetail(tempList.get(i));


                    }
                }


            } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {

                // Scanned products are always appended, never merged with existing rows.
                List<Product> tempList = data.getParcelableArrayListExtra("productlist");

                for (int i = 0; i < tempList.size(); i++) {
                    presenter.addNewProductDetail(tempList.get(i));


                }


            } else if (requestCode == GET_PROFILE_REQUEST_CODE) {

                // A customer returned from the customer screen goes to the presenter; a missing
                // extra is ignored.
                CustomerData compData = data.getParcelableExtra("profile");
                if (compData != null)
                    presenter.setCompanyData(compData);
            } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {
                // An edited product replaces the row at editProductPosition; an empty list leaves
                // the row as it was.
                List<Product> tempList = data.getParcelableArrayListExtra("product");
                if (!tempList.isEmpty()) {
                    presenter.addNewProductDetail(tempList.get(0));
                }
            }

            // Tax labels and totals are recomputed after any accepted result so they match the new
            // rows.
            presenter.getTaxView();
            presenter.setBalance(taxtype);
        } else
            editProductPosition = -1;

    }

    @Override
    public void onSuccess(String tag, Object response) {
        // In create mode every response closes the progress dialog; in edit mode the get_quotation
        // and edit_quotation branches close it themselves.
        if (TextUtils.isEmpty(quotationId))
            dismissDialog();

        // Each branch is picked by the tag of the request that produced the response, and the
        // response is cast to that request's type. An error code of "0" means success.
        if (tag.equals("get_supply_code")) {
            Response<StateRes> res = (Response<StateRes>) response;
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals(zero)) {
                    // States from the API are stored both here and in the database, so the next
                    // setSupplyCode reads them locally instead of calling again.
                    stateArrayList.clear();
                    stateArrayList.addAll(res.body().getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);
                    presenter.getStates();
                }
            }
        } else if (tag.equals("get_quotation")) {
            dismissDialog();
            Response<GetQuotationRes> res = (Response<GetQuotationRes>) response;
            if (res.isSuccessful()) {
                dismissDialog();
                if (res.body().getErrorCode().equals(zero)) {
                    // Only the first record of the returned list is used as the quotation to edit.
                    presenter.getEditQuotation(res.body().getData().get(0));
                }
            }
            // For a copy, clearing the id after loading makes validation create a new quotation
            // instead of editing the loaded one.
            if (duplicate) {
                quotationId = "";
            }

        } else if (tag.equals("quotation_number")) {
            Response<QuotationNumberRes> res = (Response<QuotationNumberRes>) response;
            if (res.isSuccessful()) {

                if (res.body().getErrorCode().equals(zero)) {
                    String quotationNumber = res.body().getData();
                    if (!TextUtils.isEmpty(quotationNumber)) {
                        quotationCount = res.body().getCount();
                        etQuotationNo.setText(quotationNumber);
                        etQuotationNo.setEnabled(false);
                        etNote.sendDataToCKEditor5(preferences.getQuotFooter(), false);
                    }

                }
            }
        } else if (tag.equals("create_quotation")) {
            Response<CreateQuotationRes> res = (Response<CreateQuotationRes>) response;

            Log.d(TAG, "createQuotation::=>" + res.isSuccessful());
            if (res.isSuccessful()) {
                // After creating, the quotation's PDF view opens and this screen finishes, so back
                // does not return to the filled form.
                if (res.body().getErrorCode().equals(zero)) {
                    Intent i = new Intent(this, ViewQuotPdfActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("id", res.body().getData().getQuotationId());
                    startActivity(i);
                    finish();
                } else if (res.body().getErrorCode().equals(one)) {
                    presenter.showToast(res.body().getErrorMsg());

                }

            } else {
                Log.d("ErrorCode", "code " + res.code());
            }
        } else if (tag.equals("edit_quotation")) {
            // Edit result: a success code sets RESULT_OK and leaves the screen; the server's
            // message is shown for any successful HTTP response.
            Response<LoginRes> res = (Response<LoginRes>) response;
            dismissDialog();
            if (res.isSuccessful()) {
                if (res.body().getErrorCode().equals(zero)) {
                    if (quotationId.equals(preferences.getCompanyId())) {
                        preferences.setCompanyGstin(etCompanyGstin.getText().toString());
                    }
                    setResult(RESULT_OK);
                    onBackPressed();

                }
                presenter.showToast(res.body().getErrorMsg());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Features switched off in settings clear their fields; the watchers then recompute the
        // totals without those amounts.
        if (!preferences.isShippingActive()) {
            etShippingCharge.setText("");
        }
        if (!preferences.isQuotationTDSActive()) {
            etTdsInput.setText("");
        }
        tvTotal.setVisibility(View.VISIBLE);
        setShippingVaribale();
        setReverseChargeVisibility();
    }

    private void setReverseChargeVisibility() {
        if (preferences.getReverseCharge()) {
            switchReverseCharge.setVisibility(View.VISIBLE);
        } else {
            switchReverseCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the settings toggles: delivery details, purchase-order details, TDS and shipping
     * sections are shown or hidden, and the quotation footer is loaded into the editor.
     */
    private void applyChanges() {
        if (preferences.isQuotationDeliveryDetailsActive()) {
            tvQuoDeliveryTo.setVisibility(View.VISIBLE);
            tvQuoDeliveryAddress.setVisibility(View.VISIBLE);
        } else {
            tvQuoDeliveryTo.setVisibility(View.GONE);
            tvQuoDeliveryAddress.setVisibility(View.GONE);
        }

        if (preferences.isQuotationPorderDetailsActive()) {
            layoutQuotationPoDetails.setVisibility(View.VISIBLE);
        } else {
            layoutQuotationPoDetails.setVisibility(View.GONE);
        }

        if (preferences.isQuotationTDSActive()) {
            tvQuoTDS.setVisibility(View.VISIBLE);
        } else {
            tvQuoTDS.setVisibility(View.GONE);
        }

        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
        } else {
            shipping.setVisibility(View.GONE);
        }

        etNote.sendDataToCKEditor5(preferences.getQuotFooter(), false);

        // In manual numbering mode ("0"), a new or copied quotation gets an empty editable number.
        // Otherwise the field is locked and the presenter is asked for a number;
        // getQuotationNumber only calls the API in mode "1" for a new or copied quotation, so an
        // edit keeps the saved number.
        if (preferences.getQUOTATIONEMANUAL().equals("0") && (TextUtils.isEmpty(quotationId) || duplicate)) {
            etQuotationNo.setText("");
            etQuotationNo.setEnabled(true);
        } else {
            presenter.getQuotationNumber();
            etQuotationNo.setEnabled(false);
        }
    }

    /**
     * Any failed request closes the dialog, shows a generic message and logs the reason.
     */
    @Override
    public void onFailure(String t) {
        dismissDialog();
        showToast("Something went wrong. Contact Support");
        Log.d("failure", "failed quotation " + t);
    }

    /**
     * Opens a date picker at today's date and writes the chosen date to the purchase-order date or
     * the quotation date, chosen by the id of the clicked view.
     */
    private void getDate(final View v) {

        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR); // current year
        final int mMonth = c.get(Calendar.MONTH); // current month
        final int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (v.getId() == R.id.tv_quo_porder_date) {
                            tvQuoPOrderDate.setText(Helper.getFinalDateValidUpto(year, monthOfYear, dayOfMonth));

                        } else
                            if (v.getId() == R.id.tv_date)
                                tvDateOfSupply.setText(Helper.getFinalDateValidUpto(year, monthOfYear, dayOfMonth));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Date picker for the valid-upto date; validation refuses to save while that label is empty.
     */
    private void getValidUptoDate() {

        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR); //current year
        final int mMonth = c.get(Calendar.MONTH); // current month
        final int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        tvValidUpto.setText(Helper.getFinalDateValidUpto(year, monthOfYear, dayOfMonth));


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Both add buttons open SelectProductActivity in add mode with the current discount mode; they
     * differ only in "add_new", which decides in onActivityResult whether products with the same
     * name merge (false) or are appended (true).
     */
    private void addNewProduct(View v) {
        discountStatus = getStatus(prodList);

        switch (v.getId()) {
            case R.id.fab_quo_add_prod:
                Intent intent = new Intent(this, SelectProductActivity.class);
                intent.putExtra(Config.WHICH_PRODUCT, "0");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("get_product", one);
                intent.putExtra("edit", zero);
                intent.putExtra("called", zero);
                intent.putExtra("add_new", true);
                intent.putExtra("dis_type", discountStatus);
                startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                break;
            case R.id.addProducts:
                Intent intent1 = new Intent(this, SelectProductActivity.class);
                intent1.putExtra(Config.WHICH_PRODUCT, "0");
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("get_product", one);
                intent1.putExtra("edit", zero);
                intent1.putExtra("called", zero);
                intent1.putExtra("add_new", false);
                intent1.putExtra("dis_type", discountStatus);
                startActivityForResult(intent1, GET_PRODUCT_REQUEST_CODE);
                break;
        }
    }

    private void addScannedProduct() {

        // Scanning is offered on paid plans only; a free plan gets the profile-lock dialog
        // instead.
        if (!preferences.getPlanType().equals(getResources().getString(R.string.free))) {

            discountStatus = getStatus(prodList);
            Helper.isComeFromMenu = false;
            Intent intent = new Intent(this, ScanProductActivity.class);
            intent.putExtra("dis_type", discountStatus);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, GET_SCANNED_PRODUCT_CODE);

        } else {

            ProfileLockDialog.newInstance(preferences.getPlanType())
                    .show(getSupportFragmentManager(), "Profile_lock");
        }

    }

    /**
     * Returns the discount status of the first product that has a status and a non-empty discount
     * value other than "0", or "" when none does. Example: rows with values "0" then "5" and
     * status "1" return "1".
     */
    private String getStatus(List<Product> list) {

        String discount = "";
        for (int i = 0; i < list.size(); i++) {

            if (!TextUtils.isEmpty(list.get(i).getDiscountStatus()) &&
                !TextUtils.isEmpty(list.get(i).getDiscountValue()) &&
                !list.get(i).getDiscountValue().equals("0")) {

                discount = list.get(i).getDiscountStatus();
                break;
            }


        }

        return discount;
    }

    /**
     * The add and edit customer buttons both open the customer screen through the presenter; the
     * delete button clears the customer.
     */
    private void selectCompany(View v) {
        switch (v.getId()) {
            case R.id.fab_select_company:
            case R.id.addCustomer:
                presenter.getCustomer();
                break;
            case R.id.fab_delete_company:
                deleteData();
                break;

        }

    }

    /**
     * Forgets the customer: clears and hides its fields, restores the add icon, moves place of
     * supply back to the placeholder and hides the supply fields again.
     */
    private void deleteData() {
        compData = null;
        etCompanyName.setText("");
        etCompanyAddress.setText("");
        etCompanyGstin.setText("");

        layCompName.setVisibility(View.GONE);
        layCompAddress.setVisibility(View.GONE);
        layGstin.setVisibility(View.GONE);
        fabSelectCompany.setImageDrawable(getDrawable(R.drawable.ic_add_white));
        fabDeleteCompany.setVisibility(View.GONE);
        spPlaceOfSupply.setSelection(0);
        setTypeOfSupply("", "", false);
    }

    /**
     * Opens the customer screen; an already chosen customer is passed for editing, otherwise
     * "get_profile" asks for one to be picked. The result returns under GET_PROFILE_REQUEST_CODE.
     */
    @Override
    public void getCustomer() {
        Intent i = new Intent(this, CreateCustomerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("flag", "quotation");

        if (compData != null) {
            i.putExtra("get_profile_data", compData);
            i.putExtra("id", compData.getId());
        } else
            i.putExtra("get_profile", one);

        startActivityForResult(i, GET_PROFILE_REQUEST_CODE);
    }

    /**
     * Fills footer and bank fields from preferences, loads supply codes and binds the
     * place-of-supply spinner to stateNameList. Every selection change asks the presenter for the
     * tax view, which recomputes the tax labels and totals.
     */
    @Override
    public void setSpinner() {
        presenter.getZeroValue();
        etNote.sendDataToCKEditor5(preferences.getFooter(), false);
        etOtherBankDetails.setText(preferences.getBankDetails());
        etHolderName.setText(preferences.getACCHOLDERNAME());
        etAccountNumber.setText(preferences.getACCHOLDERNUMBER());
        etAccountIfsc.setText(preferences.getACCIFSCCODE());
        presenter.getSupplyCode();
        adapter = new ArrayAdapter<>(this, R.layout.row_spinner, stateNameList);
        spPlaceOfSupply.setAdapter(adapter);
        spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.getTaxView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Reads states from the database first; only an empty table triggers the API call, whose
     * success stores the states and calls presenter.getStates. Then the quotation number is
     * requested.
     */
    @Override
    public void setSupplyCode() {
        stateArrayList.clear();
        stateArrayList.addAll(dbHelper.getAllStateCode());
        if (stateArrayList.size() == 0) {
            progressDialog.show();
            ApiCall.getInstance().getSupplyCode(this);
        } else {
            prePareStateList();
        }
        presenter.getQuotationNumber();
    }

    /**
     * Resets every summary label to zero and hides the tax, cess and shipping lines. The labels
     * keep their usual word layout, which later code splits by position.
     */
    @Override
    public void setZeroValue() {
        tvIgst.setText(getString(R.string.igst_total, zero));
        tvCgst.setText(getString(R.string.cgst_total, zero));
        tvSgst.setText(getString(R.string.sgst_total, zero));
        tvCess.setText(getString(R.string.cess_total, zero));
        tvTotal.setText(getString(R.string.total, zero));
        tvTDS.setText(getString(R.string.tds, zero));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, zero));
        tvBalanceDue.setText(getString(R.string.balance_due, zero));
        tvSubTotal.setText(getString(R.string.subtotal, zero));
        tvDiscount.setText(getString(R.string.discount, zero));
        // setZeroValue runs whenever the product list is empty, so the flag keeps the trimming
        // watcher from being stacked on the GSTIN field.
        if (!gstinTrimWatcherAdded)
            etCompanyGstin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Helper.trimText(etCompanyGstin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        gstinTrimWatcherAdded = true;

        tvIgst.setVisibility(View.GONE);
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvCess.setVisibility(View.GONE);
        tvShippingCharge.setVisibility(View.GONE);
    }

    /**
     * Asks the server for the next number only in mode "1" and only for a new or copied quotation;
     * the answer arrives in onSuccess under quotation_number.
     */
    @Override
    public void getQuotationNumber() {

        if ((duplicate || quotationId == null) && preferences.getQUOTATIONEMANUAL().equals("1")) {
            QuotationReq quo = new QuotationReq();
            quo.setCompanyId(preferences.getCompanyId());
            quo.setUserId(preferences.getUserId());
            ApiCall.getInstance().getQuotationNo(quo, this);
        }

    }

    /**
     * Opens SelectProductActivity in edit mode for one product. A missing productId is filled from
     * id so the product screen can find it; the changed product returns under
     * GET_PRODUCT_EDIT_REQUEST_CODE.
     */
    @Override
    public void editAddedProduct(Product product) {
        if (TextUtils.isEmpty(product.getProductId())) {
            product.setProductId(product.getId());
        }

        discountStatus = getStatus(prodList);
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
        presenter.setBalance(taxtype);
    }

    /**
     * Applies a chosen customer: shows its details, switches to the business (b2b) supply list
     * when it has a GSTIN, and picks the place of supply. The state code is the company's own
     * prefix unless the customer's GSTIN supplies one; for example, company "27..." and customer
     * "29..." pick "29".
     */
    @Override
    public void setCompanyData(CustomerData compData) {

        String gst = "";

        if (null != compData) {
            this.compData = compData;
        }

        setTypeOfSupply(compData.getGstin(), "", true);
        findViewById(R.id.liCustomerVisible).setVisibility(View.VISIBLE);

        setAddressDetail(compData.getCompanyName(), compData.getMobile(), compData.getAddress(), compData.getGstin());

        if (preferences.isGSTAvail()) {
            gst = preferences.getCompanyGstin().substring(0, 2);
        }

        // A customer record that carries a creation value reloads the quotation footer into the
        // editor.
        if (compData.getCreated() != null && preferences != null) {
            etNote.sendDataToCKEditor5(preferences.getQuotFooter(), false);
        }
        if (!TextUtils.isEmpty(compData.getGstin())) {
            gst = compData.getGstin().substring(0, 2);
        }
        presenter.getPalaceOfSupply(gst);
    }

    /**
     * Selects the state whose code equals the argument; the spinner position is index + 1 because
     * of the placeholder. No match leaves the selection unchanged. Composition companies get the
     * spinner locked once a state is selected.
     */
    @Override
    public void setPalaceOfSupply(String gstin) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(gstin)) {
                spPlaceOfSupply.setSelection(i + 1);

                if (compositionValue.equals(one)) {
                    spPlaceOfSupply.setEnabled(false);
                }
                break;
            }
        }

    }

    /**
     * Shows CGST and SGST when the place of supply has the company's state code, and IGST
     * otherwise, then recomputes totals. Example: supply code "27" with company GSTIN "27..."
     * shows CGST and SGST. Any exception leaves the labels as they are.
     */
    @Override
    public void setTaxViews() {
        try {
            if (spPlaceOfSupply.getSelectedItemPosition() != 0) {

                supplyCode = stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode();
                // companyGstin is cut to its state prefix the first time through; later calls
                // leave the two-character value alone.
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
                // With the placeholder selected and no code chosen yet, the same-state labels are
                // shown by default.
                if (TextUtils.isEmpty(supplyCode)) {
                    tvSgst.setVisibility(View.VISIBLE);
                    tvCgst.setVisibility(View.VISIBLE);
                    tvIgst.setVisibility(View.GONE);
                }

            }
            presenter.setBalance(taxtype);
        } catch (Exception e) {
        }
    }

    /**
     * Adds one product to prodList and builds its row. Amounts use the rate passed through
     * getDivValue times selectedQuantity, less the discount; taxtype decides whether tax is taken
     * out of the amount or added on top. During an edit, the old row and product at
     * editProductPosition are replaced in place.
     */
    @Override
    public void addNewProductDetail(final Product product) {

        String newrate = currencyFragment.getDivValue(product.getProductRate());
        String symbols = currencyFragment.getCurrencySymbole();

        findViewById(R.id.liProductVisible).setVisibility(View.VISIBLE);
        Log.d("addprod", "addNewProductDetail: details " + Helper.objectToString(product));
        if (editProductPosition != -1) {
            // The old product and its row are removed first, so inserting at the same index keeps
            // prodList and the row views in step.
            presenter.removeProduct(editProductPosition);
            prodList.add(editProductPosition, product);
        } else {
            prodList.add(product);
        }

        final View rowView = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);

        TextView productName = rowView.findViewById(R.id.tv_prod_name);
        TextView productTotalPrice = rowView.findViewById(R.id.tv_prod_total_price);
        TextView productSubTotal = rowView.findViewById(R.id.tv_prod_sub_total);
        TextView productSubTotalValue = rowView.findViewById(R.id.tv_prod_sub_total_value);
        TextView discountValue = rowView.findViewById(R.id.tv_prod_discount_value);
        TextView productTaxRate = rowView.findViewById(R.id.tv_prod_tax_rate);
        TextView productDiscount = rowView.findViewById(R.id.tv_prod_discount);
        TextView taxValue = rowView.findViewById(R.id.tv_prod_tax_value);
        LinearLayout taxLayout = rowView.findViewById(R.id.tax_layout);

        double tax = 0;

        if (!TextUtils.isEmpty(product.getTaxRate())) {
            // An empty tax rate counts as 0 percent.
            tax = Double.parseDouble(product.getTaxRate());
        }

        productName.setText(product.getName());
        productSubTotal.setText(getResources().getString(R.string.item_subtotal, product.selectedQuantity, Helper.
                formatDoubleValue(Helper.getDoublevalue(newrate)).toString()));
        productTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(tax)));

        discountStatus = product.getDiscountStatus();

        Double subTotal;
        Double taxableValue = 0.0;
        Double taxAmount = 0.0;
        Double grossAmount = 0.0;

        double discountAmount = 0;
        Double baseAmount = product.selectedQuantity * Helper.getDoublevalue(newrate);

        // A discount applies only when the product's discount flag is "1" and a value exists. A
        // non-zero discountAmount is used, otherwise discountValue.
        if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {

            if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
                discountAmount = Double.parseDouble(product.getDiscountAmount());
            } else
                discountAmount = Double.parseDouble(product.getDiscountValue());

            // Status "1" means a percentage: discountAmount keeps the percent (copied from the
            // value when missing) and is turned into money on the base amount. Example: quantity 2
            // at rate 100 with 10 percent gives base 200 and a discount of 20.
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                if (TextUtils.isEmpty(product.getDiscountAmount()) || Helper.getDoublevalue(product.getDiscountAmount()) == 0)
                    product.setDiscountAmount(product.getDiscountValue());
                discountAmount = discountAmount * baseAmount / 100;
            }

            // discountValue now holds the money amount, while discountAmount still holds the
            // percent, so recomputing from discountAmount gives the same result.
            product.setDiscountValue(String.valueOf(discountAmount));

        }

        if (TextUtils.isEmpty(product.getDiscountAmount())) {
            product.setDiscountAmount("0");
        }

        /*
         * Inclusive tax (1): tax is contained in the amount; otherwise tax is added on top
         */
        if (taxtype == 1) {
            taxableValue = (baseAmount - discountAmount);
            taxAmount = (taxableValue * tax) / (100 + tax);
            grossAmount = taxableValue;
            subTotal = (grossAmount - taxAmount);
        } else {
            subTotal = baseAmount - discountAmount;
            taxAmount = (subTotal * tax) / 100;
            grossAmount = subTotal + taxAmount;
        }

        // The row shows the amount before discount: subTotal plus discount, which is 200 in the
        // exclusive example and about 172.54 in the inclusive one.
        productSubTotalValue.setText(getString(R.string.am_multicurrency, symbols,
                                               String.valueOf(Helper.formatDoubleValue((subTotal + discountAmount)))));

        if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {

            productDiscount.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
        }

        discountValue.setText(getString(R.string.am_multicurrency, symbols,
                                        Helper.formatDoubleValue(discountAmount)));

        taxValue.setText(getString(R.string.am_multicurrency, symbols,
                                   Helper.formatDoubleValue(taxAmount)));

        productTotalPrice.setText(getString(R.string.am_multicurrency, symbols,
                                            String.valueOf(Helper.formatDoubleValue(grossAmount))));

        // Tax details on the row are shown only when GST is on and the rate is not zero.
        if (preferences.isGSTAvail() && tax != 0) {

            productTaxRate.setVisibility(View.VISIBLE);
            taxValue.setVisibility(View.VISIBLE);
            taxLayout.setVisibility(View.VISIBLE);

        } else {
            productTaxRate.setVisibility(View.GONE);
            taxValue.setVisibility(View.GONE);
            taxLayout.setVisibility(View.GONE);
        }

        presenter.setBalance(taxtype);


        // The row's current index is found by identity, since removals shift positions; the same
        // index removes the matching product from prodList.
        rowView.findViewById(R.id.iv_remove)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                            if (rowView == liAddNewProduct.getChildAt(i)) {

                                presenter.removeProduct(i);
                                if (liAddNewProduct.getChildCount() == 0) {

                                    discountStatus = "";

                                }
                                break;
                            }

                        }
                    }
                });

        // Records the row's index so the edited product returned later replaces this row; the edit
        // screen's result arrives only after this handler ends.
        rowView.findViewById(R.id.iv_edit_product)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                            if (rowView == liAddNewProduct.getChildAt(i)) {

                                presenter.editAddedProduct(prodList.get(i));
                                editProductPosition = i;
                                break;
                            }

                        }
                    }
                });

        // Reapplies the entered TDS so the total and balance-due labels include the new row.
        updateTds(tdsAmount);
        // The row view goes to the same index as its product in prodList, and the edit index is
        // then cleared for the next addition.
        if (editProductPosition != -1) {
            liAddNewProduct.addView(rowView, editProductPosition);
        } else {
            liAddNewProduct.addView(rowView);
        }
        editProductPosition = -1;
    }

    /**
     * Recomputes all summary labels from prodList. For each product it adds up cess, discount and
     * the discounted item amount, and GST labels follow taxtype and whether supply and company
     * states match. The labels are rewritten on every pass of the loop, so the values left after
     * the last product are the ones shown and sent.
     */
    @Override
    public void setBalance(final int taxtype) {
        Double sgst = 0.0;
        Double cgst = 0.0;
        Double newamount = 0.0;
        Double cislTax = 0.0;
        Double subtotalamount = 0.0;
        Double discountAmount = 0.0;
        Double itemProductAmount = 0.0;
        Double itemCess = 0.0;
        Double itemDiscountAmount = 0.0;
        Double TaxAmount = 0.0;
        Double itemTotalAmount = 0.0;

        final String symbols = currencyFragment.getCurrencySymbole();
        String newrate = "";
        DecimalFormat df = new DecimalFormat("0.00");

        // An empty list zeroes the labels, and the loop below does not run.
        if (prodList.size() == 0) {
            setZeroValue();
        }
        /**
         * For Shipping
         */
        if (shipping.getVisibility() == View.VISIBLE) {
            String shippingrate = etShippingCharge.getText().toString();

            if (!TextUtils.isEmpty(shippingrate) && shippingrate != null) {
                Double shipping = Double.parseDouble(shippingrate);
                tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbols, df.format(shipping)));
            }
        }
        for (int i = 0; i < prodList.size(); i++) {

            Product product = prodList.get(i);
            newrate = currencyFragment.getDivValue(product.getProductRate());

            // A product's cess is passed through getDivValue like its rate and added to the cess
            // total.
            if (null != product.getCess()) {
                itemCess = Double.parseDouble(currencyFragment.getDivValue(product.getCess()));
                cislTax += itemCess;
            }

            if (product.selectedQuantity > 0 && newrate != null && product.getProductRate() != null &&
                product.getDiscountValue() != null) {
                /**
                 * Calculate Total Amount
                 */

                itemProductAmount = Helper.getDoublevalue(newrate);


                itemTotalAmount = product.selectedQuantity * itemProductAmount;
                // The item discount follows the same rules as in addNewProductDetail, so the row
                // and the totals agree.
                if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
                    discountAmount = Double.parseDouble(product.getDiscountAmount());
                } else
                    discountAmount = Double.parseDouble(product.getDiscountValue());

                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    discountAmount = discountAmount * itemTotalAmount / 100;
                }

                itemTotalAmount -= discountAmount;


            }

            if (null != product.getDiscountValue()) {
                itemDiscountAmount += discountAmount;
            }

            subtotalamount += itemTotalAmount;

            String taxRate = product.getTaxRate();

            if (cislTax > 0) {
                tvCess.setVisibility(View.VISIBLE);
                tvCess.setText(getString(R.string.cess_total_multi, symbols, df.format(cislTax)));
            } else {
                tvCess.setText("");
                tvCess.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(taxRate)) {
                taxRate = zero;
            }
            double tax = Double.parseDouble(taxRate);

            if (itemDiscountAmount > 0) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(getString(R.string.discount_multi, symbols, df.format(itemDiscountAmount)));
            } else {
                tvDiscount.setVisibility(View.GONE);
                tvDiscount.setText(getString(R.string.discount_multi, symbols, df.format(itemDiscountAmount)));

            }


            if (preferences.isGSTAvail()) {
                /**
                 * Calculate Balance and GST
                 */
                if (taxtype == 0) {

                    TaxAmount += ((itemTotalAmount * tax) / 100);

                    sgst = TaxAmount / 2;
                    cgst = TaxAmount / 2;

                    if (TaxAmount > 0) {
                        tvIgst.setVisibility(View.VISIBLE);
                    } else
                        tvIgst.setVisibility(View.GONE);

                    if (sgst > 0) {
                        tvSgst.setVisibility(View.VISIBLE);

                    } else
                        tvSgst.setVisibility(View.GONE);

                    if (cgst > 0) {
                        tvCgst.setVisibility(View.VISIBLE);

                    } else
                        tvCgst.setVisibility(View.GONE);

                    if (supplyCode.equals(companyGstin)) {

                        tvIgst.setVisibility(View.GONE);
                        tvCgst.setText(getString(R.string.cgst_total_multi, symbols,
                                                 Helper.formatDoubleValue(TaxAmount / 2)));
                        tvSgst.setText(getString(R.string.sgst_total_multi, symbols,
                                                 Helper.formatDoubleValue(TaxAmount / 2)));
                    } else {
                        tvCgst.setVisibility(View.GONE);
                        tvSgst.setVisibility(View.GONE);
                        tvIgst.setText(getString(R.string.igst_total_multi, symbols,
                                                 Helper.formatDoubleValue(TaxAmount)));

                    }

                    if (cislTax > 0) {
                        balancedueamount = subtotalamount + TaxAmount + cislTax;
                    } else {
                        balancedueamount = subtotalamount + TaxAmount;
                    }

                    tvSubTotal.setText(getString(R.string.subtotal_multic, symbols,
                                                 Helper.formatDoubleValue(subtotalamount)));

                    igstTax = TaxAmount;
                    // Applies reverse charge and writes the balance-due label from
                    // balancedueamount.
                    setReverserCharge();

                } else if (taxtype == 1) {
                    // Inclusive: tax is taken out of each item with tax × amount / (100 + tax),
                    // and the balance is the item subtotal because prices already contain the tax.
                    TaxAmount += (itemTotalAmount * tax) / (100 + tax);

                    newamount = subtotalamount;
                    if (supplyCode.equals(companyGstin)) {
                        // Each half is rounded through formatDoubleValue before they are added, so
                        // the shown subtotal plus CGST and SGST matches the gross. Example: 180 at
                        // 18 percent gives tax 27.4576, halves 13.73 each, subtotal 180 − 27.46 =
                        // 152.54.
                        double sgstval = Double.parseDouble(Helper.formatDoubleValue(TaxAmount / 2));
                        double cgstval = Double.parseDouble(Helper.formatDoubleValue(TaxAmount / 2));
                        double inclusiveTax = sgstval + cgstval;

                        double withoutInclusiveTax = newamount - inclusiveTax;

                        tvCgst.setText(getString(R.string.cgst_total_multi, symbols, df.format(cgstval)));
                        tvSgst.setText(getString(R.string.sgst_total_multi, symbols, df.format(sgstval)));

                        if (cislTax > 0)
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbols,
                                                         df.format(withoutInclusiveTax - cislTax)));
                        else
                            tvSubTotal.setText(getString(R.string.subtotal_multic, symbols, df.format
                                    (withoutInclusiveTax)));

                    } else {
                        tvIgst.setText(getString(R.string.igst_total_multi, symbols,
                                                 Helper.formatDoubleValue(TaxAmount)));

                        if (cislTax > 0)
                            tvSubTotal.setText(getString(R.string.subtotal,
                                                         Helper.formatDoubleValue(subtotalamount - (TaxAmount + cislTax))));
                        else
                            tvSubTotal.setText(
                                    getString(R.string.subtotal_multic, symbols, Helper.formatDoubleValue(subtotalamount
                                                                                                          - TaxAmount)));

                    }
                    balancedueamount = subtotalamount;

                    igstTax = TaxAmount;
                    setReverserCharge();

                }
            } else {

                // Without GST no tax lines are shown and the balance is the plain discounted
                // subtotal.
                tvSgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvCess.setVisibility(View.GONE);
                tvReverseCharge.setVisibility(View.GONE);
                balancedueamount = subtotalamount;

                tvBalanceDue.setText(getString(R.string.balance_due_multi, symbols,
                                               Helper.formatDoubleValue(balancedueamount)));
                tvSubTotal.setText(getString(R.string.subtotal_multic, symbols,
                                             Helper.formatDoubleValue(subtotalamount)));




            }

            // Shipping is re-read from the fourth word of its label and added through
            // updateBalanceDue; a "0" amount adds nothing.
            if (preferences.isShippingActive()) {
                String[] strArray;
                String splitShipping = null;

                strArray = tvShippingCharge.getText().toString().split(" ");
                splitShipping = strArray[3];

                if (!splitShipping.equals(zero) && splitShipping != null) {
                    updateBalanceDue(Double.parseDouble(splitShipping));
                } else updateBalanceDue(0);

            } else updateBalanceDue(0);
        }


    }

    /**
     * With reverse charge on, the tax from the last setBalance is taken off the balance and shown
     * on its own line. Example: balance 317.40 with tax 37.40 becomes 280.00. The balance-due
     * label is rewritten either way.
     */
    private void setReverserCharge() {
        String symbols = currencyFragment.getCurrencySymbole();
        if (switchReverseCharge.isChecked()) {
            balancedueamount = balancedueamount - igstTax;
            tvReverseCharge.setVisibility(View.VISIBLE);
        } else {
            tvReverseCharge.setVisibility(View.GONE);
        }
        tvReverseCharge.setText(getString(R.string.reverse_charge_, symbols, Helper.formatDoubleValue(igstTax)));
        tvBalanceDue.setText(getString(R.string.balance_due_multi, symbols, Helper.formatDoubleValue(balancedueamount)));
    }

    /**
     * Rebuilds the spinner labels in place, with the placeholder first, so the adapter bound to
     * this list sees the change.
     */
    private void prePareStateList() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++) {
            stateNameList.add(stateArrayList.get(i).getStateName());
        }
    }

    /**
     * After states arrive, the spinner is refreshed and, when the company GSTIN is longer than
     * four characters, its first two characters choose the default place of supply.
     */
    @Override
    public void setStates() {
        prePareStateList();
        adapter.notifyDataSetChanged();
        if (preferences.getCompanyGstin() != null && preferences.getCompanyGstin().length() > 4) {
            String finalstate = preferences.getCompanyGstin().substring(0, 2);
            presenter.getPalaceOfSupply(finalstate);
        }

    }


    /**
     * Redraws every row from a copy of prodList, needed when taxtype or currency changes row
     * amounts. prodList is cleared first because addNewProductDetail appends to it.
     */
    @Override
    public void refreshProducts() {
        liAddNewProduct.removeAllViews();

        ArrayList<Product> newList = new ArrayList<>();
        newList.addAll(prodList);
        prodList.clear();
        for (int i = 0; i < newList.size(); i++) {
            presenter.addNewProductDetail(newList.get(i));
        }

    }

    /**
     * Fills the form from a saved quotation: customer, currency, footer, supply place, bank,
     * delivery and purchase-order data, TDS, tax type, shipping and products. Currency data is set
     * before the products are added, so rows are priced with it, and the hidden form is shown
     * again at the end.
     */
    @Override
    public void setEditData(QuotationReq quo) {
        // "Y" in the saved record means reverse charge was on.
        switchReverseCharge.setChecked(quo.getReverseCharge().equals("Y"));

        if (preferences.isShippingActive()) {
            shipping.setVisibility(View.VISIBLE);
            et_shipping_name.setText(quo.getShipping_name());
        }
        setTypeOfSupply(quo.getGstin(), quo.getTypeOfSupply(), true);
        String symbols = currencyFragment.getCurrencySymbole();
        currencyFragment.setEditData(quo.getCurrencyType(), quo.getCurrencyRate());

        fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
        fabDeleteCompany.setVisibility(View.VISIBLE);
        etNote.sendDataToCKEditor5(quo.getFotter(), false);
        setAddressDetail(quo.getCompanyName(), quo.getMobile(), quo.getAddress(), quo.getGstin());
        String shippingrate;
        String tdsRate;
        String finalstate;

        // A copy keeps today's date and the number from the numbering setup; only a true edit
        // takes the saved date and number and locks the number.
        if (!duplicate) {
            tvDateOfSupply.setText(Helper.formateDate(quo.getDate()));
            etQuotationNo.setText(quo.getQuotId());
            etQuotationNo.setEnabled(false);
        }


        finalstate = quo.getSupplyCode();
        presenter.getPalaceOfSupply(finalstate);


        if (!TextUtils.isEmpty(quo.getAccountHolderName())) {
            etHolderName.setText(quo.getAccountHolderName());

        }
        if (!TextUtils.isEmpty(quo.getAccountNumber())) {
            etAccountNumber.setText(quo.getAccountNumber());
        }
        if (!TextUtils.isEmpty(quo.getIfscCode())) {
            etAccountIfsc.setText(quo.getIfscCode());
        }
        if (!TextUtils.isEmpty(quo.getBankDetail())) {
            etOtherBankDetails.setText(quo.getBankDetail());

        }

        getOtherFrag().setData(quo.getOtherDetails());
        etDeliveryTo.setText(quo.getDeliveryToName());
        etDeliveryAddess.setText(quo.getDeliveryAddress());
        etQuoPorderNo.setText(quo.getPurchaseOrderNo());

        // "0000-00-00" is treated as no purchase-order date.
        if (!TextUtils.isEmpty(quo.getPurchaseOrderDate()) && !quo.getPurchaseOrderDate().equals("0000-00-00")) {
            tvQuoPOrderDate.setText(Helper.formateDate(quo.getPurchaseOrderDate()));
        }
        // A non-zero saved TDS is passed through getDivValue and typed into the field, which fires
        // the TDS watcher.
        if (!TextUtils.isEmpty(quo.getTds()) && !zero.equals(quo.getTds())) {
            tdsRate = quo.getTds();
            tdsRate = currencyFragment.getDivValue(tdsRate);
            etTdsInput.setText(tdsRate);
        }

        // The saved tax type sets the radios; type 2 hides the tax-type section.
        taxtype = Integer.parseInt(quo.getTaxType());
        if (taxtype == 1) {

            rdBtnInc.setChecked(true);
            rdBtnExc.setChecked(false);
        } else if (taxtype == 0) {
            rdBtnInc.setChecked(false);
            rdBtnExc.setChecked(true);

        } else if (taxtype == 2) {
            rlvTaxType.setVisibility(View.GONE);

        }

        shippingrate = quo.getShippingCharge();
        shippingrate = currencyFragment.getDivValue(shippingrate);

        // A positive saved shipping charge fills the field and shows the section; otherwise the
        // section follows the shipping setting and no shipping is added to the balance.
        if (!TextUtils.isEmpty(shippingrate) && Double.parseDouble(shippingrate) > 0) {

            etShippingCharge.setText(shippingrate);
            shipping.setVisibility(View.VISIBLE);
            tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbols, shippingrate));
        } else {

            if (preferences.isShippingActive())
                shipping.setVisibility(View.VISIBLE);
            else {
                tvShippingCharge.setVisibility(View.GONE);
                shipping.setVisibility(View.GONE);
            }
            tvShippingCharge.setVisibility(View.GONE);
            updateBalanceDue(0.0);
        }


        if (quo.getCessTotal() != null && !quo.getCessTotal().equals(zero)) {
            tvCess.setVisibility(View.VISIBLE);
        } else {
            tvCess.setVisibility(View.GONE);
        }
        // Saved valid-upto dates use dashes, which are shown with slashes.
        if (quo.getValidUpto() != null && quo.getValidUpto().contains("-")) {
            tvValidUpto.setText(quo.getValidUpto().replace("-", "/"));
        }
        setPalaceOfSupply(quo.getPlaceSupply());

        List<Product> products = new ArrayList<>();

        // Each saved line becomes a Product. When it has named product details, those are reused
        // and overwritten with the line's own values (id, name, tax, cess, discount, rate,
        // quantity); otherwise a new Product is built from the line with inventory fields switched
        // off.
        for (int i = 0; i < quo.getUserQuotationProduct().size(); i++) {
            if (quo.getUserQuotationProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(quo.getUserQuotationProduct().get(i).getProductDetail().getName())) {
                String productID = quo.getUserQuotationProduct().get(i).getProductDetail().getId();
                if (TextUtils.isEmpty(quo.getUserQuotationProduct().get(i).getProductDetail().getProductId())) {
                    quo.getUserQuotationProduct().get(i).getProductDetail().setProductId(productID);
                } else {
                    quo.getUserQuotationProduct().get(i).getProductDetail().setProductId(quo.getUserQuotationProduct().get(i).getProductId());
                }
                String id = quo.getUserQuotationProduct().get(i).getProductDetail().getProductId();
                quo.getUserQuotationProduct().get(i).getProductDetail().setId(quo.getUserQuotationProduct().get(i).getProductId());
                quo.getUserQuotationProduct().get(i).getProductDetail().setName(quo.getUserQuotationProduct().get(i).getName());
                quo.getUserQuotationProduct().get(i).getProductDetail().setSalesInventoryStatus(one);
                quo.getUserQuotationProduct().get(i).getProductDetail().setTaxRate(quo.getUserQuotationProduct().get(i).getTaxRate());
                quo.getUserQuotationProduct().get(i).getProductDetail().setCess(quo.getUserQuotationProduct().get(i).getCess());
                quo.getUserQuotationProduct().get(i).getProductDetail().setHsn(quo.getUserQuotationProduct().get(i).getHsn());
                quo.getUserQuotationProduct().get(i).getProductDetail().setProductUnit(quo.getUserQuotationProduct().get(i).getProductUnit());
                quo.getUserQuotationProduct().get(i).getProductDetail().setDiscount(quo.getUserQuotationProduct().get(i).getDiscount());
                quo.getUserQuotationProduct().get(i).getProductDetail().setDiscountStatus(quo.getUserQuotationProduct().get(i).getDiscountStatus());
                quo.getUserQuotationProduct().get(i).getProductDetail().setDiscountAmount(quo.getUserQuotationProduct().get(i).getDiscountAmount());
                quo.getUserQuotationProduct().get(i).getProductDetail().setDiscountValue(quo.getUserQuotationProduct().get(i).getDiscountValue());
                quo.getUserQuotationProduct().get(i).getProductDetail().setDescription(quo.getUserQuotationProduct().get(i).getDescription());
                quo.getUserQuotationProduct().get(i).getProductDetail().setProductRate(quo.getUserQuotationProduct().get(i).getProductRate());
                quo.getUserQuotationProduct().get(i).getProductDetail().setProductType(quo.getUserQuotationProduct().get(i).getProductType());
                try {
                    // The quantity is stored as text in productType; a value that fails to parse
                    // leaves selectedQuantity unchanged.
                    float selectQty = Float.parseFloat(quo.getUserQuotationProduct().get(i).getProductType());
                    quo.getUserQuotationProduct().get(i).getProductDetail().selectedQuantity = selectQty;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                quo.getUserQuotationProduct().get(i).getProductDetail().setUserId(quo.getUserQuotationProduct().get(i).getUserId());
                quo.getUserQuotationProduct().get(i).getProductDetail().setCompanyId(quo.getUserQuotationProduct().get(i).getCompanyId());
                quo.getUserQuotationProduct().get(i).getProductDetail().setProductStatus(quo.getUserQuotationProduct().get(i).getProductDetail().getProductStatus());

                // Products that do not track inventory get their stock and reorder fields emptied.
                if (quo.getUserQuotationProduct().get(i).getProductDetail().getTrackInventoryStatus().equals(zero)) {
                    quo.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                    quo.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockValue("");
                    quo.getUserQuotationProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                    quo.getUserQuotationProduct().get(i).getProductDetail().setReorderLevel("");

                }

                if (quo.getUserQuotationProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
                    quo.getUserQuotationProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
                    quo.getUserQuotationProduct().get(i).getProductDetail().setPurchaseDescription("");
                    quo.getUserQuotationProduct().get(i).getProductDetail().setPurchaseRate("");
                }

                products.add(quo.getUserQuotationProduct().get(i).getProductDetail());

            } else {

                Product product = new Product();

                product.setId(quo.getUserQuotationProduct().get(i).getProductId());
                product.setProductId(quo.getUserQuotationProduct().get(i).getProductId());
                product.setName(quo.getUserQuotationProduct().get(i).getName());
                product.setSalesInventoryStatus("1");
                product.setHsn(quo.getUserQuotationProduct().get(i).getHsn());
                product.setBarcode(quo.getUserQuotationProduct().get(i).getBarcodeId());
                product.setTaxRate(quo.getUserQuotationProduct().get(i).getTaxRate());
                product.setCess(quo.getUserQuotationProduct().get(i).getCess());
                product.setHsn(quo.getUserQuotationProduct().get(i).getHsn());
                product.setProductUnit(quo.getUserQuotationProduct().get(i).getProductUnit());
                product.setDiscount(quo.getUserQuotationProduct().get(i).getDiscount());
                product.setDiscountAmount(quo.getUserQuotationProduct().get(i).getDiscountAmount());
                product.setDiscountStatus(quo.getUserQuotationProduct().get(i).getDiscountStatus());
                product.setDiscountValue(quo.getUserQuotationProduct().get(i).getDiscountValue());
                product.setDescription(quo.getUserQuotationProduct().get(i).getDescription());
                product.setProductRate(quo.getUserQuotationProduct().get(i).getProductRate());
                product.setProductType(quo.getUserQuotationProduct().get(i).getProductType());
                try {
                    float selectQty = Float.parseFloat(quo.getUserQuotationProduct().get(i).getProductType());
                    product.selectedQuantity = selectQty;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                product.setUserId(quo.getUserQuotationProduct().get(i).getUserId());
                product.setCompanyId(quo.getUserQuotationProduct().get(i).getCompanyId());
                product.setProductStatus(zero);

                product.setPurchaseInventoryStatus(zero);
                product.setPurchaseRate("");
                product.setPurchaseDescription("");
                product.setTrackInventoryStatus(zero);
                product.setOpeningStockQuantity("");
                product.setOpeningStockValue("");
                product.setReorderLevelQuantity("");
                product.setReorderLevel("");
                product.setSKU("");


                products.add(product);
            }
        }
        // Each product is added through the presenter, which appends its row in order.
        for (Product p : products) {
            presenter.addNewProductDetail(p);
        }

        presenter.getTaxView();
        presenter.setBalance(taxtype);
        maiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the form, checks it in order and sends a create or edit request. Checks: at least
     * one row, a number, a date, a customer name, a 15-character GSTIN when one is given, a GSTIN
     * whose state prefix is known, a place of supply when GST is on, a tax type, and a valid-upto
     * date; the first failure shows a toast and stops.
     */
    @Override
    public void validation() {

        String quotationNo = Objects.requireNonNull(etQuotationNo.getText()).toString();
        String date_Of_Supply = tvDateOfSupply.getText().toString();
        // Dates picked in the picker contain "/" and are converted by Helper.formatedDate before
        // sending.
        if (date_Of_Supply.contains("/"))
            date_Of_Supply = Helper.formatedDate(date_Of_Supply);
        String validUpto = tvValidUpto.getText().toString();
        String companyName = Objects.requireNonNull(etCompanyName.getText()).toString();
        String companyAddress = Objects.requireNonNull(etCompanyAddress.getText()).toString();
        String stateCode;
        String companyGst = Objects.requireNonNull(etCompanyGstin.getText()).toString();
        String userId = preferences.getUserId();
        String companyId = preferences.getCompanyId();
        String cdate = date_Of_Supply;
        String accountHolderName = etHolderName.getText().toString().trim();
        String accountNo = etAccountNumber.getText().toString().trim();
        String ifscCode = etAccountIfsc.getText().toString().trim();

        String otherBankDetails = etOtherBankDetails.getText().toString().trim();
        String deliveryTo = etDeliveryTo.getText().toString().trim();
        String deliveryAddress = etDeliveryAddess.getText().toString().trim();
        String purchaseOrderNo = etQuoPorderNo.getText().toString().trim();
        String purchaseOrderDate = tvQuoPOrderDate.getText().toString().trim();
        // The state code is the first two characters of the entered GSTIN; no GSTIN, or one
        // shorter than two characters (refused below as not 15), means no code.
        if (!TextUtils.isEmpty(companyGst) && companyGst.length() >= 2)
            stateCode = companyGst.substring(0, 2);
        else {
            stateCode = null;
        }

        String fotter = footer;
        // Totals are read back from their labels by word position: the third word for subtotal,
        // tax, TDS and discount, the fourth for total and balance due. The label strings must keep
        // this layout.
        String subTotal = tvSubTotal.getText().toString().split(" ")[2];
        String cgstTotal = tvCgst.getText().toString().split(" ")[2];
        String sgstTotal = tvSgst.getText().toString().split(" ")[2];
        String igstTotal = tvIgst.getText().toString().split(" ")[2];
        String gsTTDS = tvTDS.getText().toString().split(" ")[2];
        String quo_Total = tvTotal.getText().toString().split(" ")[3];
        String quo_BalanceDue = tvBalanceDue.getText().toString().split(" ")[3];
        String quo_Discount = tvDiscount.getText().toString().split(" ")[2];

        if (liAddNewProduct.getChildCount() == 0) {
            presenter.showToast("Enter at least one product");
        } else if (TextUtils.isEmpty(quotationNo)) {
            presenter.showToast("Enter quotation number");
        } else if (TextUtils.isEmpty(date_Of_Supply)) {
            presenter.showToast("Select date");
        } else if (TextUtils.isEmpty(companyName)) {
            presenter.showToast("Enter company name");
        } else if (!TextUtils.isEmpty(companyGst) && companyGst.length() != 15) {
            presenter.showToast(getString(R.string.val_gstin_15_digit));
        } else if (etCompanyGstin.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(companyGst) &&
                   !Helper.isGSTValid(stateCode, stateArrayList)) {

            presenter.showToast(getResources().getString(R.string.invalid_gstin_number));
        } else if (spPlaceOfSupply.getSelectedItemPosition() == 0 && preferences.isGSTAvail()) {
            presenter.showToast("Select place of supply");
        } else if (taxtype < 0) {
            presenter.showToast("Select your tax type");
        } else if (tvValidUpto.getText().toString().isEmpty()) {
            presenter.showToast("Select valid upto date");
        } else {
            QuotationReq quo = new QuotationReq();
            quo.setCurrencyRate(currencyFragment.getCurrencyRate());
            quo.setCurrencyType(currencyFragment.getCurrencyType());
            quo.setOtherDetails(getOtherFrag().getOtherDetailData());
            quo.setQuotId(quotationNo);
            quo.setUserId(userId);
            quo.setTypeOfSupply(getTypeOfSupply());
            quo.setDate(cdate);
            if (validUpto != "")
                quo.setValidUpto(Helper.getFinalDateValidUptoSend1(validUpto));
            quo.setCompanyId(companyId);
            quo.setCompanyName(companyName);
            quo.setAddress(companyAddress);
            // taxtype is taken again from the radios at save time, so the request matches what is
            // checked.
            if (rdBtnExc.isChecked())
                taxtype = 0;
            else if (rdBtnInc.isChecked())
                taxtype = 1;
            else
                taxtype = 2;
            quo.setTaxType(String.valueOf(taxtype));

            if (preferences.isShippingActive()) {

                String[] strArray;
                String splitShipping = null;

                strArray = tvShippingCharge.getText().toString().split(" ");
                splitShipping = strArray[3];
                if (!TextUtils.isEmpty(splitShipping)) {

                    // The shipping amount from the label is passed through getMultiValue before
                    // sending; an empty word sends "0".
                    quo.setShippingCharge(currencyFragment.getMultiValue(splitShipping));
                } else {

                    quo.setShippingCharge(zero);
                }
            } else {

                quo.setShippingCharge(zero);
            }

            quo.setFotter(fotter);
            quo.setDiscount(currencyFragment.getMultiValue(quo_Discount));
            quo.setSubTotal(currencyFragment.getMultiValue(subTotal));
            quo.setDiscountStatus(discountStatus);

            if (preferences.isGSTAvail()) {

                // IGST is sent when its label is visible, CGST and SGST otherwise, matching what
                // setBalance displayed.
                if (tvIgst.getVisibility() == View.VISIBLE) {
                    quo.setIgst(currencyFragment.getMultiValue(igstTotal));
                } else {

                    quo.setCgst(currencyFragment.getMultiValue(cgstTotal));
                    quo.setSgst(currencyFragment.getMultiValue(sgstTotal));
                }

                if (tvCess.getVisibility() == View.VISIBLE) {
                    String cessTotal = tvCess.getText().toString().split(" ")[2];
                    quo.setCessTotal(currencyFragment.getMultiValue(cessTotal));
                }
                quo.setGstin(companyGst);
                // The place name comes from stateNameList at the spinner position, and the code
                // from stateArrayList at position − 1 only when a real state is selected.
                quo.setPlaceSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
                if (stateArrayList != null && spPlaceOfSupply.getSelectedItemPosition() > 0)
                    quo.setSupplyCode(stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode());
            }
            quo.setTotal(currencyFragment.getMultiValue(quo_Total));
            quo.setBalanceDue(currencyFragment.getMultiValue(quo_BalanceDue));

            quo.setTds(currencyFragment.getMultiValue(gsTTDS));

            quo.setDeliveryToName(deliveryTo);
            quo.setDeliveryAddress(deliveryAddress);
            quo.setBankDetail(otherBankDetails);
            quo.setAccountHolderName(accountHolderName);
            quo.setAccountNumber(accountNo);
            quo.setIfscCode(ifscCode);
            if (layoutQuotationPoDetails.getVisibility() == View.VISIBLE) {
                quo.setPurchaseOrderDate(Helper.formatedDate(purchaseOrderDate));
                quo.setPurchaseOrderNo(purchaseOrderNo);
            } else {
                quo.setPurchaseOrderDate("");
                quo.setPurchaseOrderNo("");
            }


            // The server-given count is sent only in auto numbering mode "1".
            if (preferences.getQUOTATIONEMANUAL().equals("1")) {
                quo.setCountQuotation(quotationCount);
            } else {
                quo.setCountQuotation("");
            }
            quo.setCustomer_name(etCompanyName.getText().toString());
            quo.setMobile(mobile);
            quo.setProducts(presenter.getProductsJson(prodList));

            if (preferences.isShippingActive()) {

                quo.setShipping_name(et_shipping_name.getText().toString().trim());
            }

            quo.setCurrencyRate(currencyFragment.getCurrencyRate());
            quo.setCurrencyType(currencyFragment.getCurrencyType());

            if (switchReverseCharge.isChecked()) {
                quo.setReverseCharge("Y");
                // The reverse-charge amount is the fifth word of its label.
                String reverseCharge = tvReverseCharge.getText().toString().split(" ")[4];
                quo.setReverseChargeAmt(currencyFragment.getMultiValue(reverseCharge));
            } else {
                quo.setReverseCharge("N");
                quo.setReverseChargeAmt("0");
            }

            progressDialog.show();
            // A non-empty id edits the saved quotation; new quotations and copies, whose id was
            // cleared after loading, are created.
            if (!TextUtils.isEmpty(quotationId)) {
                quo.setId(quotationId);
                ApiCall.getInstance().editQuotation(quo, this);
            } else {
                ApiCall.getInstance().createQuotation(quo, this);
            }
        }

    }

    /**
     * Removes the row view and the product at the same index, keeping both in step, then
     * recomputes totals.
     */
    @Override
    public void removeProduct(int position) {
        Product product = prodList.get(position);
        float quantity = Float.parseFloat(product.getProductType());
        float prodRate = Float.parseFloat(product.getProductRate());
        liAddNewProduct.removeViewAt(position);
        prodList.remove(position);

        presenter.setBalance(taxtype);
    }

    /**
     * Closes the progress dialog; any exception from dismiss is printed and ignored.
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets total = balance + shipping and balance due = total − TDS. Example: balance 317.40,
     * shipping 20 and TDS 10 give total 337.40 and balance due 327.40. An empty TDS counts as 0; a
     * negative TDS leaves balance due unchanged.
     */
    private void updateTds(String tDSamount1) {
        String symbols = currencyFragment.getCurrencySymbole();
        double tdsAmount = 0;
        double totalBalance = balancedueamount;
        if (!TextUtils.isEmpty(shippingcharge)) {
            totalBalance = balancedueamount + Double.valueOf(shippingcharge);
        }

        if (!TextUtils.isEmpty(tDSamount1)) {
            tdsAmount = Double.valueOf(tDSamount1);
        }
        tvTotal.setText(getResources().getString(R.string.total_multi, symbols, Helper.formatDoubleValue(totalBalance)));
        tvTDS.setText(getResources().getString(R.string.tds_multi, symbols, Helper.formatDoubleValue(tdsAmount)));

        if (tdsAmount >= 0) {
            tvBalanceDue.setText(getString(R.string.balance_due_multi, symbols,
                                           Helper.formatDoubleValue(totalBalance - tdsAmount)));
        }
        setOnlyCurrency(symbols);
    }

    /**
     * Writes balance due as balancedueamount − TDS + shipping, using the TDS text field. Example:
     * 317.40 − 10 + 20 = 327.40. A negative shipping value leaves the label unchanged.
     */
    private void updateBalanceDue(double shipchrge) {
        double balance = balancedueamount;
        if (!TextUtils.isEmpty(tdsAmount)) {
            balance = balancedueamount - Double.valueOf(tdsAmount);
        }

        String[] strArray;
        String splitbalanceDue = null;
        strArray = tvBalanceDue.getText().toString().trim().split(" ");
        // The current balance is the fourth word of its label, so that label must have at least
        // four words here.
        splitbalanceDue = strArray[3];

        double balancetemp = 0.0;

        if (splitbalanceDue != null) {
            balancetemp = Double.parseDouble(splitbalanceDue);
        }

        if (shipchrge >= 0) {
            tvBalanceDue.setText(getString(R.string.balance_due, Helper.formatDoubleValue(balance + shipchrge)));
        }
    }

    /**
     * Recomputes the summary from the numeric fields: balance due = balancedueamount +
     * shippingchargeamount − tdsAmounts − recievedAmount, and total = balancedueamount +
     * shippingchargeamount. Example: 317.40 + 20 − 10 − 0 = 327.40.
     */
    private void updateValue() {
        String symbols = currencyFragment.getCurrencySymbole();
        double balancedue = balancedueamount + shippingchargeamount - tdsAmounts - recievedAmount;

        tvTDS.setText(getString(R.string.tds, Helper.formatDoubleValue(tdsAmounts)));
        tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbols,
                                           Helper.formatDoubleValue(shippingchargeamount)));
        tvTotal.setText(getResources().getString(R.string.total_multi, symbols,
                                                 Helper.formatDoubleValue(balancedueamount + shippingchargeamount)));
        String val = String.format("%.2f", balancedue);
        // Formatting a tiny negative result can give "-0.00", which is shown as "0.00".
        if (val.equals("-0.00")) {
            val = "0.00";
        }
        tvBalanceDue.setText(getString(R.string.balance_due_multi, symbols, val));
        setOnlyCurrency(symbols);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The "more details" text and its round button both toggle the other-details section.
     */
    private void showMoreDetail() {

        View details = findViewById(R.id.liOtherDetail);
        TextView moreDetails = findViewById(R.id.moreDetails);
        FloatingActionButton floating_more_info_icon = findViewById(R.id.floating_more_info_icon);
        moreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDetail(details, floating_more_info_icon, moreDetails);
            }
        });

        floating_more_info_icon.setOnClickListener(v -> {

            moreDetail(details, floating_more_info_icon, moreDetails);
        });
    }

    /**
     * Shows or hides the details section and swaps the label text and arrow to match.
     */
    private void moreDetail(View details, FloatingActionButton floating_more_info_icon, TextView moreDetails) {
        if (details.getVisibility() == View.VISIBLE) {
            moreDetails.setText("Add Other Details");
            floating_more_info_icon.setImageResource(R.drawable.ic_keyboard_arrow);
            details.setVisibility(View.GONE);
        } else {
            moreDetails.setText("Hide Other Details");
            floating_more_info_icon.setImageResource(R.drawable.ic_keyboard_arrow_up);
            details.setVisibility(View.VISIBLE);
        }
    }

    private OtherDetailFragment getOtherFrag() {
        return (OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.otherDetailFrag);
    }

    private CurrencyFragment getCurrencyFrag() {
        return (CurrencyFragment) getSupportFragmentManager().findFragmentById(R.id.currencyFragment);
    }


    /**
     * Writes the current currency symbol next to the TDS and shipping inputs.
     */
    private void setOnlyCurrency(String symbole) {
        ((TextView) findViewById(R.id.currencyTds)).setText(symbole);
        ((TextView) findViewById(R.id.currencyShippingCharge)).setText(symbole);
    }

    /**
     * Fetching a saved quotation starts only after currencies are loaded, so setEditData can apply
     * its currency.
     */
    @Override
    public void onCurrencyListLoaded() {
        editQuantation();
    }

    /**
     * After a currency change all rows are redrawn, and shipping and TDS are refilled from their
     * stored amounts through getDivValue; setting those fields fires their watchers, which update
     * the totals.
     */
    @Override
    public void onCurrencyConverted() {

        refreshProducts();

        etShippingCharge.setText(currencyFragment.getDivValue(shippingBase));

        etTdsInput.setText(currencyFragment.getDivValue(tdsBase));
    }

    /**
     * Shows the supply fields only when a customer is set and GST is on. The business (b2b) list
     * is used when a GSTIN is given, the consumer (b2c) list otherwise. The first entry containing
     * editSupply is selected; with no match or no editSupply, position 1 is selected.
     */
    private void setTypeOfSupply(String gstNumber, String editSupply, boolean isCompanySet) {
        if (isCompanySet && preferences.isGSTAvail()) {
            layoutPlaceOfSupply.setVisibility(View.VISIBLE);
            spPlaceOfSupply.setVisibility(View.VISIBLE);
            findViewById(R.id.spTypeSupply).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_typeOfSupply).setVisibility(View.VISIBLE);
        } else {
            layoutPlaceOfSupply.setVisibility(View.GONE);
            spPlaceOfSupply.setVisibility(View.GONE);
            findViewById(R.id.spTypeSupply).setVisibility(View.GONE);
            findViewById(R.id.layout_typeOfSupply).setVisibility(View.GONE);
        }
        String[] typeOfSupply = getResources().getStringArray(R.array.type_of_supply_b2c);
        if (!TextUtils.isEmpty(gstNumber)) {
            typeOfSupply = getResources().getStringArray(R.array.type_of_supply_b2b);
        }
        ArrayAdapter adapterSupply = new ArrayAdapter(this, R.layout.row_spinner, typeOfSupply);
        spTypeOfSupply.setAdapter(adapterSupply);

        if (!TextUtils.isEmpty(editSupply)) {
            for (int i = 0; i < typeOfSupply.length; i++) {
                if (typeOfSupply[i].contains(editSupply)) {
                    spTypeOfSupply.setSelection(i);
                    return;
                }
            }
        }
        spTypeOfSupply.setSelection(1);
    }

    /**
     * Returns the text inside the parentheses of the selected entry; an entry written as "Label
     * (X)" gives "X". An entry without parentheses throws, which is caught, and "" is returned.
     */
    private String getTypeOfSupply() {
        try {
            String item = spTypeOfSupply.getAdapter().getItem(spTypeOfSupply.getSelectedItemPosition()).toString();
            item = item.split("\\(")[1].replaceAll("\\)", "").trim();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Binds every view used by this screen and routes clicks: most controls go to showAlertMsg by
     * id, date labels to the date pickers, and product and customer buttons to their handlers.
     * onCreate calls it before anything else.
     */
    private void bindView() {
        maiLayout = findViewById(R.id.mainQuatationLayout);
        liAddNewProduct = findViewById(R.id.li_add_new_product);
        etNote = findViewById(R.id.et_note);
        etNote.setCkeditorDataInterface(this);
        etCompanyName = findViewById(R.id.et_company_name);
        etCompanyAddress = findViewById(R.id.et_company_address);
        etCompanyGstin = findViewById(R.id.et_company_gstin);
        spPlaceOfSupply = findViewById(R.id.sp_place_of_supply);
        tvDateOfSupply = findViewById(R.id.tv_date);
        viewPlaceSupply = findViewById(R.id.view_line_place_supply);
        tvSubTotal = findViewById(R.id.tv_subtotal);
        tvIgst = findViewById(R.id.tv_igst);
        tvCgst = findViewById(R.id.tv_cgst);
        tvSgst = findViewById(R.id.tv_sgst);
        tvCess = findViewById(R.id.tv_cess);
        tvShippingCharge = findViewById(R.id.tv_shipping_charge);
        tvBalanceDue = findViewById(R.id.tv_balance_due);
        etQuotationNo = findViewById(R.id.et_quotation_no);
        tvDiscount = findViewById(R.id.tv_discount);
        tvValidUpto = findViewById(R.id.tv_vlid_upto);
        layoutPlaceOfSupply = findViewById(R.id.layout_placeSupply);
        etShippingCharge = findViewById(R.id.et_shipping_charge);
        rlvTaxType = findViewById(R.id.rlv_tax_type);
        radioGroup = findViewById(R.id.tax_type);
        rdBtnExc = findViewById(R.id.radio_exclusive);
        rdBtnInc = findViewById(R.id.radio_inclusive);
        view_supplyPlace = findViewById(R.id.iv_supplyPlace);
        viewTaxtype = findViewById(R.id.iv_typeOfTax);
        tvQuoPOrderDate = findViewById(R.id.tv_quo_porder_date);
        etQuoPorderNo = findViewById(R.id.et_quo_porder_no);
        etDeliveryTo = findViewById(R.id.et_quo_delivery_to);
        etDeliveryAddess = findViewById(R.id.et_quo_delivery_address);
        etTdsInput = findViewById(R.id.et_quo_tds);
        etOtherBankDetails = findViewById(R.id.et_quo_other_bank_details);
        tvBankDetails = findViewById(R.id.tv_quo_bank_details);
        etHolderName = findViewById(R.id.et_quo_acc_hol_name);
        etAccountNumber = findViewById(R.id.et_quo_acc_number);
        etAccountIfsc = findViewById(R.id.et_quo_acc_ifsc);
        llvBankDetails = findViewById(R.id.llv_quo_bank_details);
        tvQuoTDS = findViewById(R.id.tv_quo_tdsin);
        layoutQuotationPoDetails = findViewById(R.id.layout_quotation_porder_details);
        tvQuoDeliveryTo = findViewById(R.id.tv_quo_delivery_to);
        tvQuoDeliveryAddress = findViewById(R.id.tv_quo_delivery_address);
        layGstin = findViewById(R.id.til_input_gstin);
        layCompName = findViewById(R.id.til_company_name);
        layCompAddress = findViewById(R.id.til_company_address);
        tvTDS = findViewById(R.id.tv_quo_tds);
        tvTotal = findViewById(R.id.tv_quo_total);
        viewTDsLIne = findViewById(R.id.line_quo_tds);
        fabSelectCompany = findViewById(R.id.fab_select_company);
        fabAddProduct = findViewById(R.id.fab_quo_add_prod);
        fabScan = findViewById(R.id.fab_scan_product);
        fabDeleteCompany = findViewById(R.id.fab_delete_company);
        tvActionBar = findViewById(R.id.tv_action_bar);
        tvSave = findViewById(R.id.tv_save);
        et_shipping_name = findViewById(R.id.et_shipping_name);
        shipping = findViewById(R.id.shipping);
        tilOther = findViewById(R.id.til_quo_other_bank_details);
        spTypeOfSupply = findViewById(R.id.sp_type_of_supply);
        mIvTypeoftax = findViewById(R.id.iv_typeOfTax);
        mIvSupplyplace = findViewById(R.id.iv_supplyPlace);
        mTvClearVlidUpto = findViewById(R.id.tv_clear_vlid_upto);
        mTvQuoPoDateClear = findViewById(R.id.tv_quo_po_date_clear);
        mBtnSave = findViewById(R.id.btn_save);
        mTvQuoBankDetails = findViewById(R.id.tv_quo_bank_details);

        mIvBack = findViewById(R.id.iv_back);
        mTvSave = findViewById(R.id.tv_save);
        mIvQoSetting = findViewById(R.id.iv_qo_setting);
        mSupport = findViewById(R.id.support);
        mMainQuatationLayout = findViewById(R.id.mainQuatationLayout);

        mTvDate = findViewById(R.id.tv_date);

        mTvQuoPorderDate = findViewById(R.id.tv_quo_porder_date);
        mTvVlidUpto = findViewById(R.id.tv_vlid_upto);
        mFabQuoAddProd = findViewById(R.id.fab_quo_add_prod);

        mAddProducts = findViewById(R.id.addProducts);

        mFabScanProduct = findViewById(R.id.fab_scan_product);
        mFabSelectCompany = findViewById(R.id.fab_select_company);
        mFabDeleteCompany = findViewById(R.id.fab_delete_company);
        mAddCustomer = findViewById(R.id.addCustomer);
        switchReverseCharge = findViewById(R.id.switchReverseCharge);


        tvReverseCharge = findViewById(R.id.tvReverseCharge);

        mIvTypeoftax.setOnClickListener(view -> showAlertMsg(view));
        mIvSupplyplace.setOnClickListener(view -> showAlertMsg(view));
        mTvClearVlidUpto.setOnClickListener(view -> showAlertMsg(view));
        mTvQuoPoDateClear.setOnClickListener(view -> showAlertMsg(view));
        mBtnSave.setOnClickListener(view -> showAlertMsg(view));
        mTvQuoBankDetails.setOnClickListener(view -> showAlertMsg(view));
        mIvBack.setOnClickListener(view -> showAlertMsg(view));
        mTvSave.setOnClickListener(view -> showAlertMsg(view));
        mIvQoSetting.setOnClickListener(view -> showAlertMsg(view));
        mSupport.setOnClickListener(view -> showAlertMsg(view));
        mMainQuatationLayout.setOnClickListener(view -> hideKayPad(view));
        mTvDate.setOnClickListener(view -> getDate(view));
        mTvQuoPorderDate.setOnClickListener(view -> getDate(view));
        mTvVlidUpto.setOnClickListener(view -> getValidUptoDate());
        mFabQuoAddProd.setOnClickListener(view -> addNewProduct(view));
        mAddProducts.setOnClickListener(view -> addNewProduct(view));
        mFabScanProduct.setOnClickListener(view -> addScannedProduct());
        mFabSelectCompany.setOnClickListener(view -> selectCompany(view));
        mFabDeleteCompany.setOnClickListener(view -> selectCompany(view));
        mAddCustomer.setOnClickListener(view -> selectCompany(view));


    }

    /**
     * Called by the note editor with its current text; validation sends the latest value as the
     * footer.
     */
    @Override
    public void getDataFromEditor(String data) {
        footer = data;
    }
}
