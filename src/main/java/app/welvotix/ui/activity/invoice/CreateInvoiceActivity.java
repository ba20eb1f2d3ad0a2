/*
 * Drives the screen that creates, edits or duplicates a sales invoice, or turns an accepted
 * quotation into one. It gathers the customer, product lines, tax settings, shipping, TDS, bank
 * and payment details, recomputes the totals on every change and posts the result through ApiCall.
 * The intent extras pick the mode: "id" alone loads an invoice for editing, "id" with "duplicate"
 * loads one but saves it as new, and "quot_id" fetches a quotation to prefill the form. The
 * activity asks its presenter for most updates (adding or removing lines, tax lines, balance) and
 * implements the matching view callbacks, while every network reply arrives in onSuccess keyed by
 * a type string. Product rows in liAddNewProduct stay index-aligned with prodList, and the shared
 * amount fields feed updateValue, which writes the footer totals that validation later parses back
 * out of the displayed text.
 */
package app.welvotix.ui.activity.invoice;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.DueTermsReq;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apirequest.ValidateNumber;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.DueTermsData;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.CreateInvoiceRes;
import app.welvotix.apiresponse.res.DueTermsRes;
import app.welvotix.apiresponse.res.GetInvoiceRes;
import app.welvotix.apiresponse.res.GetQuotationRes;
import app.welvotix.apiresponse.res.InvoiceNumberRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PaymentModeResponse;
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
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.ui.dialogs.DueTermsListDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.fragments.CurrencyFragment;
import app.welvotix.ui.fragments.OtherDetailFragment;
import app.welvotix.ui.views.ckeditor5.CKEditorDataInterface;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Implements the API callback pair (onSuccess, onFailure), the currency callbacks that rebuild the
 * form when currencies load or are converted, and the editor callback that stores the note content
 * in footer.
 */
public class CreateInvoiceActivity extends BaseActivity implements CreateInvoiceContract.View, IApiCallback, CurrencyListener, CKEditorDataInterface {

  /**
   * Request codes that tell onActivityResult which screen returned: the product picker, the
   * customer screen, a single-product edit whose result replaces the row at editProductPosition,
   * and the barcode scanner.
   */
  private static int GET_PRODUCT_REQUEST_CODE = 2020, GET_PROFILE_REQUEST_CODE = 3030,
    GET_PRODUCT_EDIT_REQUEST_CODE = 4040, GET_SCANNED_PRODUCT_CODE = 5050;
  /**
   * Index of the row being edited, or -1 when none. It is set when a row's edit icon is tapped,
   * makes the next addNewProductDetail replace that row in place, and is reset to -1 after that
   * add or when any result comes back without RESULT_OK. Being static, it is shared by every
   * instance of this activity.
   */
  private static int editProductPosition = -1;

  private static final String TAG = CreateInvoiceActivity.class.getName();
  private static String INVOICE_URL;
  /**
   * States as loaded from the database or the API. Element i corresponds to spinner position i +
   * 1, because position 0 of stateNameList holds the place-of-supply prompt; setTaxViews,
   * setPalaceOfSupply and validation all apply this offset of one.
   */
  private static ArrayList<StateData> stateArrayList = new ArrayList<>();
  /**
   * supplyCode is the selected state's code and companyGstin the own company GSTIN, cut to its
   * two-character state prefix in setTaxViews; equal values mean an intra-state sale, which
   * selects CGST and SGST instead of IGST.
   */
  String supplyCode = "", companyGstin = "";
  /**
   * String forms of 0 and 1, compared against server error codes and product flags and sent as
   * intent extras.
   */
  String zero = "0", one = "1";
  /**
   * Counter returned together with the server-generated invoice number; validation sends it only
   * when the INVOICEMANUAL preference is "1", and an empty string otherwise.
   */
  String invoiceCount = "";
  /**
   * Spinner labels for place of supply, rebuilt by prepareStates with the prompt at index 0. The
   * adapter is built on this same list object, so refilling it and calling notifyDataSetChanged is
   * enough to update the spinner.
   */
  static ArrayList<String> stateNameList = new ArrayList<>();
  CreateInvoiceContract.Presenter presenter;
  private ArrayList<String> dueTermList = new ArrayList<>();
  private LinearLayoutCompat customerDetailLayout, moreDetailsLayout, productMainLayout;
  private TextInputEditText etCompanyName, etCompanyAddress, etCompanyGstin, etInvoiceNo, etDueTermsName;
  private EditText etInvoicePorderNo, etDeliveryTo, etDeliveryAddess, etOtherBankDetails, etHolderName, etAccountIfsc, etAccountNumber, etBankName, et_shipping_name;
  private EditText edtShippingCharge;
  private Spinner spPlaceOfSupply, spDueTerm, spBankType;
  private Spinner spTypeOfSupply;
  private ViewGroup liAddNewProduct;
  private TextView tvIgst, tvCgst, tvSgst, tvCess, tvDateOfSupply, tvSubTotal, tvBalanceDue;
  private TextView tvShippingCharge;
  /**
   * Raw text of the shipping input as last typed; its watcher parses it into shippingchargeamount,
   * and the TDS watcher re-parses it so both deductions stay current.
   */
  private String shippingcharge = "";
  private String tdsAmount = "";
  /**
   * Shipping, TDS and received amounts converted with currencyFragment.getMultiValue at the moment
   * they are typed, so refreshProucts can convert them back into whatever currency is current
   * after a change; an empty input stores an empty string.
   */
  private String shippingBase = "";
  private String tdsBase = "";
  private String receivedBase = "";
  private View viewPlaceSupply;
  private TextView tvTDS, tvTotal, moreDetails, tvDiscount, tvInvoicePOrderDate;
  private FloatingActionButton fab_note, fabSelectCompany, fabAddProduct, fabDeleteCompany, fabScan, Banking_arrow;
  private LinearLayoutCompat llvBankDetails, Notes_arrow;
  private FloatingActionButton floating_more_info_icon;
  private AppCompatTextView tvBankDetails;
  private TextInputLayout layCompName, layCompAddress, layGSTIN, tilOther;
  private Spinner spModeofPayment;
  private EditText etTdsInput, etReceivedAmount;
  private TextView sp;
  ArrayAdapter<String> adapter, adapterPaymentMode, duetermadapter;
  private ImageView view_supplyPlace, view_taxtype;
  private RadioGroup radioGroup;
  private TextInputLayout tvInvoiceDeliveryTo, tvInvoiceDeliveryAddress;
  private View viewTDsLIne, lineDiscount;
  private LinearLayout layoutPlaceOfSupply, layoutPorderDetails, shipping;
  private CheckBox cbMarkfull;
  private RelativeLayout rlvTaxType;
  private RadioButton rdBtnExc, rdBtnInc;
  private TextView tvPartySale, tvCashSale;
  private TextView tvActionBar, tvSave;
  private LinearLayout mainLayout;
  private TextView tvReverseCharge;
  private RadioGroup switchReverseCharge;
  /**
   * The radio listener and validation set 2 when neither radio is checked; a saved record with tax
   * type 2 hides the tax-type row instead of checking a radio.
   */
  private int taxtype;// 0 for exclusive and 1 for inclusive
  /**
   * True when an existing invoice is loaded only as a template; the get_invoice reply then clears
   * invoiceId so that saving creates a new invoice rather than editing the source.
   */
  private boolean isDuplicate = false;
  /**
   * Id of the chosen due term, sent as a string in the request; 0 when none is picked or the
   * loaded record has none.
   */
  private int duetermid = 0;
  private LinearLayout tvInvoiceTDS;
  private CkEditor5 etNote;
  private String mobile = "";
  private String compositionValue;
  /**
   * Product lines in the same order as the row views in liAddNewProduct; the row click handlers
   * and removeProduct rely on the two indexes matching, so every insert and removal touches both
   * at the same position.
   */
  private ArrayList<Product> prodList = new ArrayList<>();
  private String invoiceId;
  /**
   * Due terms from the due_terms reply, used by updateDueTermView to show the description of a
   * saved term.
   */
  private List<DueTermsData> dueTermsData = new ArrayList<>();
  /**
   * Discount mode of the current lines, passed to the product screens so new lines use the same
   * mode; a status of "1" makes the discount a percentage in the line and footer maths.
   */
  private String discountStatus = "";
  /**
   * Low-stock warnings kept as parallel lists: a product's name at index k and its remaining
   * quantity, formatted with two decimals, at the same index. Both are handed to the invoice view
   * screen after a successful create.
   */
  private ArrayList<String> nameList = new ArrayList<>();
  private ArrayList<String> qtyList = new ArrayList<>();
  private ArrayList<String> mPaymentMode = new ArrayList<>();
  private ArrayList<Product> mProducts = new ArrayList<>();

  /**
   * Id of the source quotation, sent with the invoice request; while it is set, onSuccess does not
   * close the progress dialog before dispatching, leaving that to the branch that handles the
   * reply.
   */
  private String quotId;
  private DBHelper dbHelper;
  private CustomerData customerData;
  private View mMainCreateInvoiceLayout, mIvTypeoftax, mIvSupplyplace, mTvInvPoDateClear, mTvBankDetails, mIvBack,
    mTvSave, mBtnSave, mIvInSetting, mSupport, mFloatingScan, mAddProducts, mFloatingBtnAdd, mAddCustomer,
    mFloatingSelectCompany, mFloatingDeleteCompany, mTvDate, mTvInvPorderDate;
  /**
   * Total GST from the last setBalance pass, subtracted from the balance in updateValue when
   * reverse charge is set to Yes.
   */
  private double igstTax = 0.0;
  private CurrencyFragment currencyFragment;
  /**
   * Latest note content pushed by the editor through getDataFromEditor; validation sends this
   * value rather than reading the editor view.
   */
  private String footer = "";
  private boolean gstinTrimWatcherAdded = false;

  /**
   * Builds the form in a fixed order. Views are bound before the presenter and the first
   * setTypeOfSupply call, because both use them. applyChanges runs before the invoice-number
   * watcher is attached, since that watcher is added only if the field is then enabled. Intent
   * prefill runs after the amount and GSTIN watchers exist, so values it fills pass through them.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_invoice);
    Helper.PRODUCT_CREATE_TYPE = "1";
    // Fetched before anything else because watchers, row builders and totals all call this
    // fragment for the currency symbol and conversions.
    currencyFragment = getCurrencyFrag();
    bindView();
    presenter = new CreateInvoicePresenter(this, this);
    invoiceId = getIntent().getStringExtra("id");
    isDuplicate = getIntent().getBooleanExtra("duplicate", false);
    setTypeOfSupply("", "", false);
    // Editing (an id without the duplicate flag) relabels the save button; further down the main
    // layout is hidden until setEditInvoice has filled it.
    if (!TextUtils.isEmpty(invoiceId) && !isDuplicate) {
      Button btnSave = findViewById(R.id.btn_save);
      btnSave.setText(R.string.update_invoice);
    }
    dbHelper = new DBHelper(getApplicationContext());

    quotId = getIntent().getStringExtra("quot_id");
    if (!TextUtils.isEmpty(invoiceId) && !isDuplicate) {
      Log.d(TAG, "onCreate: called" + invoiceId);
      tvActionBar.setText(R.string.invoice_edit);
      mainLayout.setVisibility(View.GONE);
    }

    // A composition value of "1" forces inclusive pricing: the exclusive option is disabled,
    // taxtype becomes 1 and both info icons appear so the user can read why.
    compositionValue = preferences.getCompanyCompositionValue();
    tvCgst.setVisibility(View.GONE);
    tvSgst.setVisibility(View.GONE);
    tvIgst.setVisibility(View.GONE);

    setPaymentMode();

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

    // With GST the own GSTIN is kept for the intra-state comparison; without it the GSTIN field,
    // place-of-supply spinner and tax-type controls are hidden.
    if (preferences.isGSTAvail()) {
      companyGstin = preferences.getCompanyGstin();
      etCompanyGstin.setVisibility(View.VISIBLE);
      spPlaceOfSupply.setVisibility(View.VISIBLE);
      rlvTaxType.setVisibility(View.VISIBLE);
      radioGroup.setVisibility(View.VISIBLE);

    } else {
      rlvTaxType.setVisibility(View.GONE);
      etCompanyGstin.setVisibility(View.GONE);
      spPlaceOfSupply.setVisibility(View.GONE);
      viewPlaceSupply.setVisibility(View.GONE);
      radioGroup.setVisibility(View.GONE);
    }
    applyChanges();

    tvDateOfSupply.setText(Helper.getCurrentDate());
    setDueTersData();

    // Reverse charge starts at No; any change recomputes the balance so the GST deduction in
    // updateValue is added or removed.
    switchReverseCharge.check(R.id.checkNo);
    switchReverseCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        setBalance(taxtype);
      }
    });

    // Maps the radios to taxtype (0 exclusive, 1 inclusive, 2 neither), then redraws the tax
    // lines, rebuilds every row with the new pricing and recomputes the balance before re-reading
    // shipping and TDS into the shared amounts.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (rdBtnExc.isChecked()) {
          taxtype = 0;
        } else {
          if (rdBtnInc.isChecked()) {
            taxtype = 1;
          } else {
            taxtype = 2;
          }
        }
        presenter.setTaxView();
        presenter.refreshProucts();
        presenter.setBalance(taxtype);
        // this code is for when chnage the exxclusive and inclusive then add the shipping
        if (preferences.isShippingActive()) {
          // Reads the shipping amount back from its displayed text by taking the fourth
          // space-separated token, so this depends on that text keeping the amount in that
          // position.
          String[] split = tvShippingCharge.getText().toString().split(" ");
          shippingchargeamount = Helper.getDoublevalue(split[3]);
          updateValue();
        } else {
          shippingchargeamount = 0.0;
          updateValue();
        }
        if (preferences.isInvoiceTDSActive()) {
          // Same approach for TDS, whose amount is the third space-separated token of its
          // displayed text.
          String[] tdsstring = tvTDS.getText().toString().split(" ");
          tdsAmounts = Helper.getDoublevalue(tdsstring[2]);
          updateValue();
        } else {
          tdsAmounts = 0.0;
          updateValue();
        }
      }
    });

    // Converting a quotation: the accept_quotation reply hands the first quotation to the
    // presenter for prefill, and the progress dialog stays open until that reply arrives.
    if (quotId != null) {
      progressDialog.show();
      final QuotationReq req = new QuotationReq();
      req.setId(quotId);
      ApiCall.getInstance().acceptQuotation(req, this);
    }

    // Each keystroke updates the raw text, its converted base value and shippingchargeamount; an
    // empty field hides the shipping line and counts as 0. TDS is re-read from its own raw text
    // afterwards so the final updateValue sees both deductions.
    edtShippingCharge.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        shippingcharge = charSequence.toString();
        shippingBase = shippingcharge.trim().length() > 0 ? currencyFragment.getMultiValue(String.valueOf(Helper.getDoublevalue(shippingcharge))) : "";
        if (shippingcharge.trim().length() > 0) {
          shippingchargeamount = Helper.getDoublevalue(shippingcharge);
          updateValue();
        } else {
          tvShippingCharge.setVisibility(View.GONE);
          shippingchargeamount = 0.0;
          updateValue();
        }
        tdsAmounts = Helper.getDoublevalue(tdsAmount);
        updateValue();
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // The watcher is attached only if applyChanges left the number editable, so numbers issued by
    // the server or locked for an edit are never checked.
    if (etInvoiceNo.isEnabled()) {
      etInvoiceNo.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          String invoiceNumber = s.toString();
          // Any character outside letters, digits, hyphen and slash clears the whole field and
          // flags it: "INV/2-A" passes, while "INV#2" is wiped.
          Pattern p = Pattern.compile("[^a-z0-9-/]", Pattern.CASE_INSENSITIVE);
          Matcher m = p.matcher(invoiceNumber);
          boolean b = m.find();
          if (b) {
            etInvoiceNo.setText("");
            etInvoiceNo.setError(getResources().getString(R.string.this_character_is_not_allowed));
          } else {
            etInvoiceNo.setError(null);
          }
        }

        @Override
        public void afterTextChanged(final Editable editable) {
          // Each text change installs a fresh focus listener holding the latest text; when focus
          // leaves the field that text is sent to the server, and a reply saying the number exists
          // clears the field in onSuccess.
          etInvoiceNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
              if (!b) {
                String number = editable.toString();
                ValidateNumber validateNumber = new ValidateNumber();
                validateNumber.setUserId(preferences.getUserId());
                validateNumber.setCompanyId(preferences.getCompanyId());
                validateNumber.setInvoiceNumber(number);
                ApiCall.getInstance().validateNumber(validateNumber, CreateInvoiceActivity.this);
              }
            }
          });
        }
      });
    }
    // While only one or two characters are typed they must be digits, otherwise the field is
    // capped at two characters and flagged; any other length restores the 15-character cap. "2"
    // and "27" pass, while "A" is capped and shows the error.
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
    // Mirrors the shipping watcher: empty input hides the TDS line and counts as 0, and shipping
    // is re-parsed from its raw text so the last updateValue sees both amounts.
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
          tdsAmounts = 0.0;
          updateValue();
        }
        shippingchargeamount = Helper.getDoublevalue(shippingcharge);
        updateValue();
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // The received amount is parsed on each change and the balance recomputed; its converted base
    // value is kept so a later currency change can restore it.
    etReceivedAmount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        recievedAmount = Helper.getDoublevalue(s.toString());
        receivedBase = s.toString().trim().length() > 0 ? currencyFragment.getMultiValue(String.valueOf(recievedAmount)) : "";
        updateValue();
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // Marking paid in full first resets received to 0, so the watcher redraws the balance without
    // the old payment, then copies that full balance (fourth token of its text) into received and
    // locks the field. With 118.00 due and 50 received, the reset shows 118.00, which becomes the
    // received amount and brings the balance to 0.00. Unchecking unlocks and resets it to 0.
    cbMarkfull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        if (checked) {

          etReceivedAmount.setText("0");
          String string = tvBalanceDue.getText().toString();
          String[] split = string.split(" ");
          etReceivedAmount.setText(split[3]);
          etReceivedAmount.setEnabled(false);

        } else {
          etReceivedAmount.setEnabled(true);
          etReceivedAmount.setText("0");


        }
      }
    });
    // Starts as a party sale, then applies intent prefill, shipping settings and any customer
    // passed in the intent's profile extra.
    selectSaleType(tvPartySale);
    setPrefill();
    setShippingVaribale();
    setCustomerData(getIntent());
    tvShippingCharge.setVisibility(View.GONE);
    // The watcher added here shows the customer details block only while the name field is
    // non-empty; because it is added after prefill, it reacts only to later changes.
    hideCustomerLayout();
    // The arrow buttons forward clicks to their section headers, so each section keeps a single
    // toggle handler.
    Banking_arrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        tvBankDetails.performClick();
      }
    });

    floating_more_info_icon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        moreDetails.performClick();
      }
    });
    fab_note.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Notes_arrow.performClick();
      }
    });
    // Toggles the other-details section and keeps its label and arrow icon in step with its
    // visibility.
    moreDetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.i("DEVLOG", "onClick: ");
        if (moreDetailsLayout.getVisibility() == View.VISIBLE) {
          moreDetails.setText("Add Other Details");
          floating_more_info_icon.setImageResource(R.drawable.ic_keyboard_arrow);

          moreDetailsLayout.setVisibility(View.GONE);
        } else {
          moreDetails.setText("Hide Other Details");
          floating_more_info_icon.setImageResource(R.drawable.ic_keyboard_arrow_up);
          moreDetailsLayout.setVisibility(View.VISIBLE);
        }
      }
    });
    // Toggles the note editor and flips its arrow icon to match.
    Notes_arrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (etNote.getVisibility() == View.VISIBLE) {
          fab_note.setImageResource(R.drawable.ic_keyboard_arrow);
          etNote.setVisibility(View.GONE);
        } else {
          fab_note.setImageResource(R.drawable.ic_keyboard_arrow_up);
          etNote.setVisibility(View.VISIBLE);
        }
      }
    });
    // Both sale-type tabs share selectSaleType, which marks the clicked one and hides the other.
    tvPartySale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectSaleType(view);

      }
    });
    tvCashSale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectSaleType(view);
      }
    });

  }

  /**
   * Called from onResume so a reverse-charge setting changed on another screen is reflected on
   * return.
   */
  private void setReverseChargeVisibility() {
    View reverseChargeLayout = findViewById(R.id.reverseChargeLayout);
    if (preferences.getReverseCharge()) {
      reverseChargeLayout.setVisibility(View.VISIBLE);
    } else {
      reverseChargeLayout.setVisibility(View.GONE);
    }
  }

  private void showSequence() {
    ShowcaseConfig config = new ShowcaseConfig();
    config.setDelay(500);
    Log.d(TAG, "showSequence: " + preferences.isInvoiceShowView());
    if (preferences.isInvoiceShowView()) {
      MaterialShowcaseView.resetSingleUse(this, Helper.SHOWCASE_MATERIAL_ID);
      preferences.setInvoiceShowView(false);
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
      .build()
    );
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
      .build()
    );
    sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
      .setTarget(tvSave)
      .setTitleText(getResources().getString(R.string.create_2, "invoice"))
      .setDismissText(getResources().getString(R.string.iamready))
      .setContentText(getResources().getString(R.string.click_to, "create invoice"))
      .withCircleShape()
      .setListener(new IShowcaseListener() {
        @Override
        public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
          tvSave.setFocusable(true);
          tvSave.setFocusableInTouchMode(true);
        }

        @Override
        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

        }
      })
      .build()
    );
    sequence.start();

  }

  private void showAlert(String msg) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(msg);
    builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        etTdsInput.setText("");
      }
    });
    builder.show();
  }

  private void hideCustomerLayout() {
    etCompanyName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
          customerDetailLayout.setVisibility(View.GONE);
        } else {
          customerDetailLayout.setVisibility(View.VISIBLE);
        }
      }
    });

  }

  /**
   * For a new invoice the shipping row is shown with the default shipping name; an edited invoice
   * shows it from setEditInvoice with its saved name. When shipping is off, clearing the charge
   * fires its watcher, which zeroes shippingchargeamount.
   */
  private void setShippingVaribale() {
    if (preferences.isShippingActive()) {
      if (TextUtils.isEmpty(invoiceId)) {
        shipping.setVisibility(View.VISIBLE);
        et_shipping_name.setText(preferences.getShippingName());
      }
    } else {
      shipping.setVisibility(View.GONE);
      edtShippingCharge.setText("");
    }
  }

  /**
   * Switches the customer button to edit mode and shows delete only when a customer name is
   * present.
   */
  private void setCustomerEdit(String name) {

    if (!TextUtils.isEmpty(name)) {
      fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
      fabDeleteCompany.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Prefills the customer from intent extras. Whenever extras exist, name and address are disabled
   * even if no name was passed. The place of supply comes from the first two characters of the
   * passed GSTIN, the state code, or without one from the own company GSTIN when that is
   * non-empty.
   */
  private void setPrefill() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      String comname = extras.getString("companyName");
      String add = extras.getString("address");
      String gst = extras.getString("gst");
      mobile = extras.getString("mobile");

      Log.i("DEVLOG", "setPrefill: " + comname + ":" + add);

      if (comname != null) {
        customerDetailLayout.setVisibility(View.VISIBLE);

      }
      etCompanyName.setText(comname);
      etCompanyAddress.setText(add);
      etCompanyName.setEnabled(false);
      etCompanyAddress.setEnabled(false);
      layCompName.setVisibility(View.VISIBLE);
      setCustomerEdit(comname);

      if (gst != null) {
        String stateCode = gst.substring(0, 2);
        layGSTIN.setVisibility(View.VISIBLE);
        etCompanyGstin.setVisibility(View.VISIBLE);
        etCompanyGstin.setText(gst);
        etCompanyGstin.setFocusable(false);
        layGSTIN.setEnabled(false);
        presenter.setPalaceOfSupply(stateCode);
      } else {
        if (preferences.getCompanyGstin().length() > 0) {
          String code = preferences.getCompanyGstin().substring(0, 2);
          presenter.setPalaceOfSupply(code);
        }
      }

    }
  }

  private void hideKeyPad(View v) {
    Helper.hideKeyPad(this);
  }

  /**
   * Up navigation is ignored while the progress dialog is showing, so a pending request is not
   * left behind.
   */
  @Override
  public boolean onSupportNavigateUp() {
    if (!progressDialog.isShowing()) {
      onBackPressed();
    }
    return true;
  }

  /**
   * Reapplies reverse-charge and shipping visibility because either setting may have changed while
   * another screen was in front.
   */
  @Override
  protected void onResume() {
    super.onResume();
    setReverseChargeVisibility();
    setShippingVaribale();
  }

  /**
   * Resets the footer totals, fills the note and bank fields from preferences, requests the supply
   * codes and binds the place-of-supply adapter. A stored bank type that is not a number is
   * ignored and leaves the spinner selection unchanged.
   */
  @Override
  public void setSpinner() {
    // set all null detail
    presenter.setZeroValue();
    etNote.sendDataToCKEditor5(preferences.getFooter(), false);

    etOtherBankDetails.setText(preferences.getBankDetails());
    etHolderName.setText(preferences.getACCHOLDERNAME());
    etAccountNumber.setText(preferences.getACCHOLDERNUMBER());
    etAccountIfsc.setText(preferences.getACCIFSCCODE());
    etBankName.setText(preferences.getACCBANKNAME());
    try {
      spBankType.setSelection(Integer.parseInt(preferences.getACCBANKTYPE()));
    } catch (Exception e) {

    }
    presenter.getSupplyCode();

    adapter = new ArrayAdapter<>(CreateInvoiceActivity.this, R.layout.row_spinner, stateNameList);
    spPlaceOfSupply.setAdapter(adapter);
    // Every place-of-supply change redraws the tax lines, since CGST/SGST versus IGST depends on
    // the selected state.
    spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int selectedITemPosition, long id) {
        presenter.setTaxView();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  /**
   * Shows the type-of-supply controls only when requested and GST is enabled. The spinner is
   * filled from the B2B list when a GSTIN is given and from the B2C list otherwise, and the first
   * entry containing placeofSupply is selected. With no match or an empty placeofSupply position 1
   * is selected, so each list needs at least two entries.
   */
  private void setTypeOfSupply(String gstin, String placeofSupply, boolean isShowSpinner) {
    if (isShowSpinner && preferences.isGSTAvail()) {
      findViewById(R.id.spTypeSupply).setVisibility(View.VISIBLE);
      findViewById(R.id.layout_typeOfSupply).setVisibility(View.VISIBLE);
      layoutPlaceOfSupply.setVisibility(View.VISIBLE);
      sp.setVisibility(View.VISIBLE);

    } else {
      findViewById(R.id.spTypeSupply).setVisibility(View.GONE);
      findViewById(R.id.layout_typeOfSupply).setVisibility(View.GONE);
      layoutPlaceOfSupply.setVisibility(View.GONE);
      sp.setVisibility(View.GONE);

    }
    String[] arr = null;
    arr = getResources().getStringArray(R.array.type_of_supply_b2c);
    if (!TextUtils.isEmpty(gstin)) {
      arr = getResources().getStringArray(R.array.type_of_supply_b2b);
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, arr);
    spTypeOfSupply.setAdapter(adapter);

    int index = 1;
    if (!TextUtils.isEmpty(placeofSupply)) {
      for (int i = 0; i < arr.length; i++) {
        if (arr[i].contains(placeofSupply)) {
          index = i;
          break;
        }
      }
    }
    spTypeOfSupply.setSelection(index);
  }

  /**
   * One click handler for the header and section views, dispatched on the view id; save hides the
   * keyboard before asking the presenter to validate.
   */
  private void showAlertMsg(View view) {
    switch (view.getId()) {
      case R.id.btn_save:
      case R.id.tv_save:
        Helper.hideKeyPad(CreateInvoiceActivity.this);
        presenter.validation();
        break;

      case R.id.iv_back:
        if (!progressDialog.isShowing()) {
          onBackPressed();
        }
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
        mUtils.supportWhatsApp(CreateInvoiceActivity.this);
        break;

      case R.id.tv_bank_details:
        if (llvBankDetails.getVisibility() == View.VISIBLE) {
          llvBankDetails.setVisibility(View.GONE);
          Banking_arrow.setImageResource(R.drawable.ic_keyboard_arrow);
        } else {
          llvBankDetails.setVisibility(View.VISIBLE);
          Banking_arrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
        }
        break;
      case R.id.tv_inv_po_date_clear:
        if (!TextUtils.isEmpty(tvInvoicePOrderDate.getText().toString())) {
          tvInvoicePOrderDate.setText("");
        }
        break;
    }
  }

  /**
   * Opens a screen with called_from set to invoice under CALL_SETTTING; onActivityResult re-runs
   * applyChanges for that code whatever the result, so settings changed there take effect here.
   */
  private void callIntent(Class intentActivity) {
    startActivityForResult(new Intent(CreateInvoiceActivity.this, intentActivity).putExtra("called_from", "invoice"), CALL_SETTTING);

  }

  /**
   * Shows or hides the optional sections from settings, loads the default footer and decides how
   * the invoice number is filled.
   */
  private void applyChanges() {

    // show shipping charge edittext
    if (preferences.isShippingActive()) {
      edtShippingCharge.setVisibility(View.VISIBLE);
    } else {
      edtShippingCharge.setVisibility(View.GONE);

    }
    // show delivery details
    if (preferences.isInvoiceDeliveryDetailsActive()) {
      tvInvoiceDeliveryTo.setVisibility(View.VISIBLE);
      tvInvoiceDeliveryAddress.setVisibility(View.VISIBLE);
    } else {
      tvInvoiceDeliveryTo.setVisibility(View.GONE);
      tvInvoiceDeliveryAddress.setVisibility(View.GONE);
    }

    // show porder detail
    if (preferences.isInvoicePorderDetailsActive()) {
      layoutPorderDetails.setVisibility(View.VISIBLE);
    } else {
      layoutPorderDetails.setVisibility(View.GONE);
    }

    // tds activation
    Log.d("checkingis", "applyChanges: " + preferences.isInvoiceTDSActive());
    if (preferences.isInvoiceTDSActive()) {
      tvInvoiceTDS.setVisibility(View.VISIBLE);
    } else {
      tvInvoiceTDS.setVisibility(View.GONE);
    }

    // set footer
    etNote.sendDataToCKEditor5(preferences.getFooter(), false);

    // set invoice value

    if (preferences.getINVOICEMANUAL().equals("0") && (isDuplicate || TextUtils.isEmpty(invoiceId))) {
      // INVOICEMANUAL "0" on a new or duplicated invoice: the number starts empty and is typed by
      // the user, so no number is requested.
      etInvoiceNo.setText("");
      Log.d(TAG, "invoice mannual if");
      etInvoiceNo.setEnabled(true);
    } else {
      // Otherwise the field starts locked: an edit re-enables it for its stored number, while a
      // new or duplicated invoice asks the server for the next number through the get_invoice_no
      // reply.
      etInvoiceNo.setEnabled(false);
      if (!TextUtils.isEmpty(invoiceId) && !isDuplicate) {
        etInvoiceNo.setEnabled(true);
      } else {
        presenter.getInvoiceNumber();
      }
    }
  }

  /**
   * Loads states from the local database and falls back to the API when it has none; that reply
   * caches them and calls setStates. Then a set invoiceId starts loading that invoice, while a new
   * invoice gives the other-details fragment null.
   */
  @Override
  public void setSupplyCode() {
    stateArrayList.clear();
    stateArrayList.addAll(dbHelper.getAllStateCode());
    if (stateArrayList.size() == 0) {
      ApiCall.getInstance().getSupplyCode(this);
    } else {
      prepareStates();
    }

    if (!TextUtils.isEmpty(invoiceId)) {
      getInvoiceList();
    } else {
      getOtherFrag().setData(null);
    }
  }

  /**
   * Shows the progress dialog; the get_invoice_no branch of onSuccess closes it and fills the
   * number and its count.
   */
  @Override
  public void getInvoiceNumber() {
    Log.d(TAG, "in invoice no");
    InvoiceReq invoiceReq = new InvoiceReq();
    invoiceReq.setCompanyId(preferences.getCompanyId());
    invoiceReq.setUserId(preferences.getUserId());
    progressDialog.show();
    ApiCall.getInstance().getInvoiceNo(invoiceReq, this);

  }

  /**
   * Adds the optional prompt as the first spinner entry, then fetches the terms. A selection is
   * recorded only after terms have arrived, and the selected spinner position itself becomes
   * duetermid.
   */
  @Override
  public void setDueTerms() {
    DueTermsReq dueTermsReq = new DueTermsReq();
    dueTermsReq.setCompanyid(preferences.getCompanyId());
    dueTermsReq.setUserId(preferences.getUserId());
    dueTermList.add("Due Terms (Optional)");
    ApiCall.getInstance().getDueTerms(dueTermsReq, this);
    duetermadapter = new ArrayAdapter<>(CreateInvoiceActivity.this, R.layout.row_spinner, dueTermList);
    spDueTerm.setAdapter(duetermadapter);
    spDueTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int selectedITemPosition, long id) {

        if (dueTermsData == null || dueTermsData.size() <= 0) {
          return;
        }
        duetermid = selectedITemPosition;
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

  }

  /**
   * Shows zero in every footer line and hides the tax lines. Only the first call adds the watcher
   * that trims the GSTIN field.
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
    if (!gstinTrimWatcherAdded) {
    gstinTrimWatcherAdded = true;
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
    }
    tvIgst.setVisibility(View.GONE);
    tvCgst.setVisibility(View.GONE);
    tvSgst.setVisibility(View.GONE);
    tvCess.setVisibility(View.GONE);
  }

  /**
   * Returns the discount mode of the first line whose status is set and whose discount value is
   * non-empty and not "0", or "" if none. Lines with status "1" and value "0", then status "0" and
   * value "5", give "0".
   */
  private String getStatus(List<Product> products) {
    String status = "";
    for (int i = 0; i < products.size(); i++) {
      if (!TextUtils.isEmpty(products.get(i).getDiscountStatus()) && !TextUtils.isEmpty(products.get(i).getDiscountValue()) && !products.get(i).getDiscountValue().equals("0")) {
        status = products.get(i).getDiscountStatus();
        return status;
      }
    }
    return status;
  }

  /**
   * Opens product entry. Scanning needs a plan other than free, which otherwise gets the lock
   * dialog; the add button asks for a new product (add_new true) and the add-products link picks
   * existing ones (add_new false), which lets onActivityResult merge quantities by name. Each
   * passes the current discount mode.
   */
  private void addScannedProduct(View view) {
    switch (view.getId()) {
      case R.id.floating_scan:
        if (!preferences.getPlanType().equals(getResources().getString(R.string.free))) {
          Helper.isComeFromMenu = false;
          Intent intent3 = new Intent(CreateInvoiceActivity.this, ScanProductActivity.class);
          intent3.putExtra("dis_type", discountStatus);
          intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivityForResult(intent3, GET_SCANNED_PRODUCT_CODE);
        } else {
          ProfileLockDialog dialog = ProfileLockDialog.newInstance(preferences.getPlanType());
          dialog.show(getSupportFragmentManager(), "Profile_lock");
        }
        break;

      case R.id.floating_btn_add:
        discountStatus = getStatus(prodList);
        Helper.isComeFromMenu = false;
        Intent intent2 = new Intent(CreateInvoiceActivity.this, SelectProductActivity.class);
        intent2.putExtra(Config.WHICH_PRODUCT, "0");
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("get_product", "" + zero);
        intent2.putExtra("edit", "" + zero);
        intent2.putExtra("add_new", true);
        intent2.putExtra("called", zero);
        intent2.putExtra("dis_type", discountStatus);
        startActivityForResult(intent2, GET_PRODUCT_REQUEST_CODE);
        break;

      case R.id.addProducts:
        discountStatus = getStatus(prodList);
        Helper.isComeFromMenu = false;
        Intent intent1 = new Intent(CreateInvoiceActivity.this, SelectProductActivity.class);
        intent1.putExtra(Config.WHICH_PRODUCT, "0");
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.putExtra("get_product", "" + one);
        intent1.putExtra("add_new", false);
        intent1.putExtra("edit", "" + zero);
        intent1.putExtra("called", zero);
        intent1.putExtra("dis_type", discountStatus);
        startActivityForResult(intent1, GET_PRODUCT_REQUEST_CODE);
        break;
    }
  }

  /**
   * Opens the product screen on an existing line; a missing productId is copied from id first so
   * the picker receives an id. The row click sets editProductPosition right after asking for this,
   * before any result arrives, and the balance is recomputed meanwhile.
   */
  @Override
  public void editAddedProduct(Product product) {
    discountStatus = getStatus(prodList);
    if (TextUtils.isEmpty(product.getProductId())) {
      product.setProductId(product.getId());
    }
    Helper.isComeFromMenu = false;
    Intent intent = new Intent(CreateInvoiceActivity.this, SelectProductActivity.class);
    intent.putExtra(Config.WHICH_PRODUCT, "0");
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("get_product", "" + one);
    intent.putExtra("edit", one);
    intent.putExtra("called", zero);
    intent.putExtra("edit_data", product);
    intent.putExtra("edit_product_id", product.getProductId());
    intent.putExtra("dis_type", discountStatus);
    startActivityForResult(intent, GET_PRODUCT_EDIT_REQUEST_CODE);

    presenter.setBalance(taxtype);
  }

  /**
   * Both add-customer views open the customer screen; the delete button clears the customer
   * instead.
   */
  private void selectCompany(View view) {
    switch (view.getId()) {
      case R.id.addCustomer:
      case R.id.floating_select_company:
        getCustomer();
        break;

      case R.id.floating_delete_company:
        removeCustomer();
        break;
    }

  }

  /**
   * Requests payment modes with the progress dialog shown; the payment_mode reply closes it and
   * fills the spinner.
   */
  private void setPaymentMode() {
    BaseRequest request = new BaseRequest();
    request.setUserId(preferences.getUserId());
    request.setCompanyId(preferences.getCompanyId());
    progressDialog.show();
    ApiCall.getInstance().getModeOfPayment(request, this);
  }

  /**
   * Clears the customer and its fields, resets place of supply to the prompt and the supply type
   * to B2C with its controls hidden, then redraws the tax lines for the new place of supply.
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
    fabDeleteCompany.setVisibility(View.GONE);
    spPlaceOfSupply.setSelection(0);
    setTypeOfSupply("", "", false);
    setTaxViews();
  }

  /**
   * Passes the current customer and its id for editing when one exists; otherwise asks the
   * customer screen to return a profile. The reply is read in onActivityResult under
   * GET_PROFILE_REQUEST_CODE.
   */
  @Override
  public void getCustomer() {
    Intent intent = new Intent(CreateInvoiceActivity.this, CreateCustomerActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("flag", "addCustomer");
    if (customerData != null) {
      intent.putExtra("get_profile_data", customerData);
      intent.putExtra("id", customerData.getId());
    } else {
      intent.putExtra("get_profile", one);
    }
    startActivityForResult(intent, GET_PROFILE_REQUEST_CODE);
  }

  /**
   * Applies results from the screens opened here. The settings code re-applies settings whatever
   * the result; every other code is acted on only with RESULT_OK, after which the tax lines and
   * balance are recomputed.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == BaseActivity.CALL_SETTTING) {
      applyChanges();
    }
    if (resultCode == RESULT_OK) {
      if (requestCode == GET_PRODUCT_REQUEST_CODE) {
        // With no lines yet every returned product is added. Otherwise, when the result's add_new
        // is false, each existing line, scanned from the end, whose name matches a returned
        // product is replaced by that product with both quantities summed: 2 on the invoice plus 3
        // picked gives one line of 5. isNew stays true only if no name matched, and only then is
        // every returned product added.
        List<Product> productList = data.getParcelableArrayListExtra("product");
        if (!prodList.isEmpty()) {
          boolean isAdd = data.getBooleanExtra("add_new", true);
          boolean isNew = true;
          if (!isAdd) {
            for (int i = prodList.size() - 1; i >= 0; i--) {
              for (int j = 0; j < productList.size(); j++) {
                Product product = productList.get(j);
                if (product.getName().equals(prodList.get(i).getName())) {
                  Log.i("DEVLOG", "onActivityResult: index :: " + i);

                  // productType carries the quantity as text, so it is updated alongside
                  // selectedQuantity.
                  productList.get(j).setProductType(String.valueOf(product.selectedQuantity + prodList.get(i).selectedQuantity));
                  productList.get(j).selectedQuantity = product.selectedQuantity + prodList.get(i).selectedQuantity;
                  presenter.removeProduct(i);
                  presenter.addNewProductDetail(productList.get(j));
                  isNew = false;
                  break;
                }
              }
            }
          }
          if (isNew) {
            for (int i = 0; i < productList.size(); i++) {
              presenter.addNewProductDetail(productList.get(i));
            }
          }
        } else {
          for (int i = 0; i < productList.size(); i++) {
            presenter.addNewProductDetail(productList.get(i));
          }
        }
        Log.i("DEVLOG", "onActivityResult: ADD PRODUCTS");
      } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {
        Log.i("DEVLOG", "onActivityResult: productlist");
        // Scanned products arrive under a different extra name and are always appended.
        List<Product> productList = data.getParcelableArrayListExtra("productlist");
        for (int i = 0; i < productList.size(); i++) {
          presenter.addNewProductDetail(productList.get(i));
        }
      } else if (requestCode == GET_PROFILE_REQUEST_CODE) {
        setCustomerData(data);
      } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {
        // An edit returns the changed product first in its list; addNewProductDetail puts it back
        // at editProductPosition.
        List<Product> productList = data.getParcelableArrayListExtra("product");
        if (productList.size() > 0) {
          Product product = productList.get(0);
          presenter.addNewProductDetail(product);
        }
      }
      presenter.setTaxView();
      presenter.setBalance(taxtype);
    } else {
      // A cancelled screen resets the edit position so the next product added is appended rather
      // than replacing a row.
      editProductPosition = -1;
    }
  }

  /**
   * Only a result carrying a profile extra updates the customer; a missing one leaves the form as
   * it is.
   */
  private void setCustomerData(Intent data) {
    CustomerData companyData = data.getParcelableExtra("profile");
    if (companyData != null) {
      presenter.setCompanyData(companyData);
    }

  }

  /**
   * Fills and locks the customer fields and chooses the place of supply. With GST enabled it
   * starts from the own company's state code and shows the customer GSTIN; a non-empty customer
   * GSTIN then overrides the state with its own first two characters.
   */
  @Override
  public void setCompanyData(CustomerData companyData) {
    if (companyData != null) {
      this.customerData = companyData;
    }
    setTypeOfSupply(companyData.getGstin(), "", true);
    etCompanyName.setText(companyData.getCompanyName());
    mobile = companyData.getMobile();
    etCompanyName.setEnabled(false);
    etCompanyAddress.setEnabled(false);
    layCompName.setVisibility(View.VISIBLE);
    fabDeleteCompany.setVisibility(View.VISIBLE);
    etCompanyAddress.setText(companyData.getAddress());
    String companyStateCode = "";
    if (preferences.isGSTAvail()) {
      companyStateCode = preferences.getCompanyGstin().substring(0, 2);
      etCompanyGstin.setText(companyData.getGstin());
      etCompanyGstin.setEnabled(false);
    } else {
      etCompanyGstin.setText("");
      etCompanyGstin.setEnabled(false);

    }
    if (!TextUtils.isEmpty(companyData.getGstin())) {
      String stateCode = companyData.getGstin().substring(0, 2);
      companyStateCode = stateCode;
      layGSTIN.setVisibility(View.VISIBLE);
    } else {
      layGSTIN.setVisibility(View.GONE);
    }
    presenter.setPalaceOfSupply(companyStateCode);
    if (preferences!=null){
      etNote.sendDataToCKEditor5(preferences.getFooter(), false);

    }

    fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
    // Composition companies cannot change the place of supply.
    if (preferences.getCompanyCompositionValue().equals("1")) {
      spPlaceOfSupply.setEnabled(false);
    } else {
      spPlaceOfSupply.setEnabled(true);
    }
  }

  /**
   * Rebuilds the spinner labels: the prompt first, then one name per state in stateArrayList
   * order, which keeps the offset of one.
   */
  private void prepareStates() {
    stateNameList.clear();
    stateNameList.add(getString(R.string.place_of_supply));
    for (int i = 0; i < stateArrayList.size(); i++) {
      stateNameList.add(stateArrayList.get(i).getStateName());
    }
  }

  /**
   * Runs once states arrive from the API: refreshes the spinner and preselects the own company's
   * state when its GSTIN is longer than three characters.
   */
  @Override
  public void setStates() {
    prepareStates();
    adapter.notifyDataSetChanged();
    if (preferences.getCompanyGstin() != null && preferences.getCompanyGstin().length() > 3) {
      String stateCode = preferences.getCompanyGstin().substring(0, 2);
      presenter.setPalaceOfSupply(stateCode);
    }
  }

  /**
   * Selects the state whose code matches, offset by one for the prompt: a match at list index 4
   * selects spinner position 5. No match leaves the selection unchanged; for composition companies
   * a match also locks the spinner.
   */
  @Override
  public void setPalaceOfSupply(String stateCode) {
    for (int i = 0; i < stateArrayList.size(); i++) {
      if (stateArrayList.get(i).getStateCode().equals(stateCode)) {
        spPlaceOfSupply.setSelection(i + 1);
        if (compositionValue.equals(one)) {
          spPlaceOfSupply.setEnabled(false);
        }
        break;
      }
    }
  }

  /**
   * Chooses which tax lines show: the own state gives CGST and SGST, another state gives IGST, and
   * no selection defaults to CGST and SGST. A GSTIN longer than five characters is cut to its
   * first two on first use, so later calls compare two-character codes. Any exception is logged
   * and swallowed.
   */
  @Override
  public void setTaxViews() {
    try {
      if (spPlaceOfSupply.getSelectedItemPosition() != 0) {
        supplyCode = stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode();
        if (companyGstin.length() > 5) {
          companyGstin = companyGstin.substring(0, 2);
        }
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
   * Rebuilds every row from a copy of the lines, because addNewProductDetail converts each rate
   * with the current currency while drawing it. The low-stock lists are cleared too, since
   * re-adding a line recreates its warning.
   */
  @Override
  public void refreshProucts() {
    Log.d("refresh", "refreshProucts: calld");

    List<Product> tempList = new ArrayList<>();
    tempList.addAll(prodList);
    prodList.clear();
    nameList.clear();
    qtyList.clear();
    liAddNewProduct.removeAllViews();
    for (int i = 0; i < tempList.size(); i++) {
      presenter.addNewProductDetail(tempList.get(i));
    }
    // The three amount inputs are converted from their stored base amounts with the same conversion
    // as product rates, so they stay in the current currency.
    edtShippingCharge.setText(currencyFragment.getDivValue(shippingBase));
    etTdsInput.setText(currencyFragment.getDivValue(tdsBase));
    etReceivedAmount.setText(currencyFragment.getDivValue(receivedBase));
  }

  /**
   * Draws one product row and records the line. The rate is converted to the current currency for
   * display and line maths, and the footer totals are recomputed through setBalance before the row
   * is attached.
   */
  @Override
  public void addNewProductDetail(Product product) {
    try {
      String productRate = currencyFragment.getDivValue(product.getProductRate());
      String symbol = currencyFragment.getCurrencySymbole();
      mProducts.add(product);
      // Lines that arrive without an id take their productId, so later lookups by id still work.
      if (TextUtils.isEmpty(product.getId())){
        product.setId(product.getProductId());
      }

      // On the enterprise plan, a line that would leave stock below its reorder level is recorded
      // as a warning: stock 10, selling 8 with reorder level 5 leaves 2, so "2.00" is stored
      // against the name.
      if (!TextUtils.isEmpty(product.getCurrentQuantity()) && !TextUtils.isEmpty(product.getReorderLevelQuantity()) && product.selectedQuantity > 0.00f) {
        if (Helper.getDoublevalue(product.getReorderLevelQuantity()) > 0.00f) {
          double def = Helper.getDoublevalue(product.getCurrentQuantity()) - product.selectedQuantity;
          if (!TextUtils.isEmpty(product.getReorderLevelQuantity()) && (Helper.getDoublevalue(product.getReorderLevelQuantity()) > def)) {
            if (preferences.getPlanType().equals(getResources().getString(R.string.enterprise))) {
              nameList.add(product.getName());
              qtyList.add(String.format("%.2f", def));
            }
          }
        }
      }
      // In edit mode the old line is removed first, which also drops its row view, and the new
      // line takes its index; the row view is inserted at that same index further down.
      if (editProductPosition != -1) {
        presenter.removeProduct(editProductPosition);
        prodList.add(editProductPosition, product);
      } else {
        prodList.add(product);
      }

      View view = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);
      TextView tvProdName = (TextView) view.findViewById(R.id.tv_prod_name);
      TextView tvProdTotal = (TextView) view.findViewById(R.id.tv_prod_total_price);
      TextView tvProdSubTotal = (TextView) view.findViewById(R.id.tv_prod_sub_total);
      TextView tvProdSubTotal_value = (TextView) view.findViewById(R.id.tv_prod_sub_total_value);
      TextView tvProdDis = (TextView) view.findViewById(R.id.tv_prod_discount_value);
      TextView tvDisRateApply = (TextView) view.findViewById(R.id.tv_prod_discount);
      TextView tv_prod_tax_rate = (TextView) view.findViewById(R.id.tv_prod_tax_rate);
      LinearLayout taxlayout = (LinearLayout) view.findViewById(R.id.tax_layout);
      TextView tv_prod_tax_value = (TextView) view.findViewById(R.id.tv_prod_tax_value);
      double taxRate = 0;
      if (!TextUtils.isEmpty(product.getTaxRate())) {
        taxRate = Helper.getDoublevalue(product.getTaxRate());
      }
      discountStatus = product.getDiscountStatus();
      tvProdName.setText(product.getName());
      tvProdSubTotal.setText(getResources().getString(R.string.item_subtotal, product.selectedQuantity, Helper.formatDoubleValue(Helper.getDoublevalue(productRate)).toString()));
      tv_prod_tax_rate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxRate)));

      Double subTotal, total = 0.0;
      Double getTaxableValue, taxValue = 0d;
      Double totalQTYAmount = product.selectedQuantity * Helper.getDoublevalue(productRate);
      showLog(" total value " + totalQTYAmount);
      double discount = 0;

      // For discounted lines a non-zero discount amount wins over the discount value. With status
      // "1" it is a percentage of quantity times rate, so 10 percent on 2 × 50 gives 10; the
      // percent is kept in discount amount so a rebuild computes it again from the percent rather
      // than from the money value stored back into discount value.
      if (!TextUtils.isEmpty(product.getDiscount()) && one.equals(product.getDiscount())) {
        if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
          discount = Helper.getDoublevalue(product.getDiscountAmount());
        } else {
          discount = Helper.getDoublevalue(product.getDiscountValue());
        }
        if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
          if (TextUtils.isEmpty(product.getDiscountAmount()) || Helper.getDoublevalue(product.getDiscountAmount()) == 0)
            product.setDiscountAmount(product.getDiscountValue());
          double disRate = discount;
          discount = totalQTYAmount * disRate / 100;
        }
        product.setDiscountValue("" + discount);
      }
      if (TextUtils.isEmpty(product.getDiscountAmount())) {
        product.setDiscountAmount("0");
      }
      // Inclusive prices already contain the tax, so tax = taxable × rate / (100 + rate): 100 at
      // 18% gives 15.25 tax and an 84.75 subtotal. Exclusive prices add it: 100 at 18% gives 18
      // tax and a 118 total.
      if (taxtype == 1) {

        getTaxableValue = totalQTYAmount - discount;
        taxValue = (getTaxableValue * taxRate) / (taxRate + 100);

        total = getTaxableValue;
        subTotal = getTaxableValue - taxValue;

      } else {
        subTotal = totalQTYAmount - discount;
        taxValue = (subTotal * taxRate) / 100;

        total = subTotal + taxValue;
      }
      showLog("total 1 " + total);
      // The row subtotal adds the discount back onto the computed subtotal before display.
      tvProdSubTotal_value.setText((CreateInvoiceActivity.this.getString(R.string.am_multicurrency, symbol, String.valueOf(Helper.formatDoubleValue(subTotal + discount)))));

      if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
        tvDisRateApply.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
      }
      tvProdDis.setText((CreateInvoiceActivity.this.getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(discount))));
      tv_prod_tax_value.setText((CreateInvoiceActivity.this.getString(R.string.am_multicurrency, symbol, Helper.formatDoubleValue(taxValue))));
      showLog("total " + total);
      tvProdTotal.setText((CreateInvoiceActivity.this.getString(R.string.am_multicurrency, symbol, String.valueOf(Helper.formatDoubleValue(total)))));

      tvProdTotal.setText("" + Helper.formatDoubleValue(total));
      Log.d("taxrate", "addNewProductDetail: " + taxRate);

      // The tax rate and value are shown only with GST enabled and a non-zero rate.
      if (preferences.isGSTAvail() && taxRate != 0) {
        Log.d("taxrate", "addNewProductDetail: if");
        tv_prod_tax_rate.setVisibility(View.VISIBLE);
        tv_prod_tax_value.setVisibility(View.VISIBLE);
        taxlayout.setVisibility(View.VISIBLE);
      } else {
        Log.d("taxrate", "addNewProductDetail: else");
        tv_prod_tax_rate.setVisibility(View.GONE);
        tv_prod_tax_value.setVisibility(View.GONE);
        taxlayout.setVisibility(View.GONE);
      }

      //show new balance due after adding products
      presenter.setBalance(taxtype);

      //remove product
      view.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The row's index is looked up at click time because earlier removals shift positions;
          // an index captured when the row was built would go stale.
          for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
            if (view == liAddNewProduct.getChildAt(i)) {
              presenter.removeProduct(i);
              if (liAddNewProduct.getChildCount() == 0) {
                discountStatus = "";
              }
              break;
            }
          }
        }
      });

      //Edit product
      view.findViewById(R.id.iv_edit_product).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Same lookup for edit; the index is stored so the returning product replaces this row.
          for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
            if (view == liAddNewProduct.getChildAt(i)) {
              presenter.editAddedProduct(prodList.get(i));
              editProductPosition = i;
              break;
            }
          }
        }
      });
      // Re-reads TDS from its raw text before refreshing the footer totals.
      tdsAmounts = Helper.getDoublevalue(tdsAmount);
      updateValue();

      if (editProductPosition != -1) {
        liAddNewProduct.addView(view, editProductPosition);
      } else {
        liAddNewProduct.addView(view);
      }
      // Edit mode ends once the row is placed, so the next product is appended.
      editProductPosition = -1;

      //Change layout visibility after adding
      if (prodList.size() > 0) {
        productMainLayout.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Runs after the try block even when drawing failed, so cash-sale visibility always follows
    // the row count.
    setOtherDetailInCashSale();

  }


  /**
   * In a cash sale the customer details block is shown only while at least one product row exists.
   */
  private void setOtherDetailInCashSale() {
    if (tvCashSale.isSelected()) {
      if (liAddNewProduct.getChildCount() > 0) {
        customerDetailLayout.setVisibility(View.VISIBLE);
      } else {
        customerDetailLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Recomputes the footer from prodList; with no lines everything is zeroed first. For each line
   * it takes quantity × converted rate, subtracts the discount, adds up discount, cess and tax,
   * and redraws the footer on every iteration, so what remains displayed after the last line are
   * the totals. The balance before shipping, TDS and payments goes to balancedueamount, and
   * updateValue completes the rest.
   */
  @Override
  public void setBalance(int taxtype) {
    // if no product select then set zero valuse of every field
    if (prodList.size() == 0) {
      setZeroValue();
      balancedueamount = 0.0;
      igstTax = 0.0;
    }
    String symbol = currencyFragment.getCurrencySymbole();

    Double total = 0.0;
    Double total_item = 0.0;
    Double subTotals = 0.00;
    Double totalQTYAmount = 0.0;
    Double taxAmount = 0.0d;
    Double sumDiscount = 0.0;
    Double lineTaxable = 0.00;
    Double sumSgst = 0.00;
    Double suncsgst = 0.00;
    Double sumIgst = 0.00;
    Double sumCess = 0.00;
    Double AddShipping = 0.0;
    double disper = 0.0;
    // Shipping is read from its input only while that input is visible; otherwise
    // shippingchargeamount keeps its previous value.
    if (edtShippingCharge.getVisibility() == View.VISIBLE) {
      String shippingValue = edtShippingCharge.getText().toString();
      shippingchargeamount = Helper.getDoublevalue(shippingValue);
      if (!TextUtils.isEmpty(shippingValue)) {
        tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbol, Helper.formatDoubleValue(shippingchargeamount)));
      }
    }
    for (int i = 0; i < prodList.size(); i++) {


      Product product = prodList.get(i);
      String proRate = currencyFragment.getDivValue(product.getProductRate());
      Log.d(TAG, "setBalance: " + new Gson().toJson(product));
      // Cess is summed once per line after conversion, without multiplying by quantity.
      if (product.getCess() != null) {
        double cess = Helper.getDoublevalue(currencyFragment.getDivValue(product.getCess()));
        sumCess = sumCess + cess;
      }
      totalQTYAmount = 0.00;
      disper = 0.0;
      // A line with no quantity, no rate or no discount value contributes 0 to every total.
      if (product.selectedQuantity > 0.00f && proRate != null && product.getDiscountValue() != null) {
        AddShipping = 0.00;

        subTotals = 0.00;
        totalQTYAmount = 0.00;

        subTotals = product.selectedQuantity * Helper.getDoublevalue(proRate);
        if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
          disper = Helper.getDoublevalue(product.getDiscountAmount());
        } else {
          disper = Helper.getDoublevalue(product.getDiscountValue());
        }
        if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
          double disper_user = disper;
          disper = (subTotals * disper_user) / 100;
        }

        totalQTYAmount = subTotals - disper;
      }

      if (product.getDiscountValue() != null) {
        sumDiscount = sumDiscount + disper;
      }

      subTotals = totalQTYAmount + AddShipping;

      total_item = total_item + subTotals;
      total = total_item;
      String tax = product.getTaxRate();

      if (sumCess > 0) {

        tvCess.setVisibility(View.VISIBLE);
        tvCess.setText(getString(R.string.cess_total_multi, symbol, Helper.formatDoubleValue(sumCess)));
      } else {
        tvCess.setText("");
        tvCess.setVisibility(View.GONE);
      }
      // A missing tax rate counts as 0 percent.
      if (TextUtils.isEmpty(tax)) {
        tax = zero;
      }
      double taxrate = Helper.getDoublevalue(tax);

      if (sumDiscount > 0) {
        lineDiscount.setVisibility(View.VISIBLE);
        tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(sumDiscount)));
      } else {
        tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(0.00)));
        tvDiscount.setVisibility(View.GONE);
        lineDiscount.setVisibility(View.GONE);
      }
      if (preferences.isGSTAvail()) {
        // Exclusive: each line's tax is added on top and split in half for CGST and SGST. Lines of
        // 100 at 18% and 50 at 5% give 20.50 tax, 10.25 each for CGST and SGST, and a balance of
        // 170.50 plus any cess.
        if (taxtype == 0) {
          lineTaxable = totalQTYAmount + AddShipping;
          taxAmount = (lineTaxable * taxrate) / 100;
          sumIgst = sumIgst + taxAmount;
          sumSgst = sumIgst / 2;
          suncsgst = sumIgst / 2;
          if (sumIgst > 0) {
            tvIgst.setVisibility(View.VISIBLE);
          } else {
            tvIgst.setVisibility(View.GONE);
          }
          if (sumSgst > 0) {
            tvSgst.setVisibility(View.VISIBLE);
          } else {
            tvSgst.setVisibility(View.GONE);
          }
          if (suncsgst > 0) {
            tvCgst.setVisibility(View.VISIBLE);
          } else {
            tvSgst.setVisibility(View.GONE);
          }
          tvCgst.setText(getString(R.string.cgst_total_multi, symbol, Helper.formatDoubleValue(sumIgst / 2)));
          tvSgst.setText(getString(R.string.sgst_total_multi, symbol, Helper.formatDoubleValue(sumIgst / 2)));
          igstTax = sumIgst;
          tvIgst.setText(getString(R.string.igst_total_multi, symbol, Helper.formatDoubleValue(sumIgst)));
          // if tax type excluding and place of supply with same state
          if (supplyCode.equals(companyGstin)) {
            tvIgst.setVisibility(View.GONE);
          } else {
            tvCgst.setVisibility(View.GONE);
            tvSgst.setVisibility(View.GONE);
          }
          if (sumCess > 0) {
            balancedueamount = total + sumIgst + sumCess;
          } else {
            balancedueamount = total + sumIgst;
          }
          tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(total)));
        } else if (taxtype == 1) {

          // Inclusive: tax is taken out of the line total, and the subtotal shown is the total
          // minus the tax.
          lineTaxable = totalQTYAmount;

          taxAmount = lineTaxable * taxrate / (100 + taxrate);

          sumIgst = sumIgst + taxAmount;

          if (supplyCode.equals(companyGstin)) {
            // Each half is rounded through formatDoubleValue and parsed back so the subtotal
            // matches the two displayed halves: 118 at 18% gives 9.00 each and a subtotal of
            // 100.00.
            double sgst = Helper.getDoublevalue(Helper.formatDoubleValue(sumIgst / 2));
            double cgst = Helper.getDoublevalue(Helper.formatDoubleValue(sumIgst / 2));

            igstTax = sumIgst;
            double subTotal = total - (sgst + cgst);

            DecimalFormat df = new DecimalFormat("0.00");
            tvCgst.setText(getString(R.string.cgst_total_multi, symbol, df.format(cgst)));
            tvSgst.setText(getString(R.string.sgst_total_multi, symbol, df.format(sgst)));
            if (sumCess > 0) {
              tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, df.format(subTotal - sumCess)));
            } else {
              tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, df.format(subTotal)));
            }

          } else {

            igstTax = sumIgst;
            tvIgst.setText(getString(R.string.igst_total_multi, symbol, Helper.formatDoubleValue(sumIgst)));
            if (sumCess > 0) {
              tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(total - (sumIgst + sumCess))));
            } else {
              tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(total - sumIgst)));
            }

          }
          // Inclusive prices already contain the tax, so nothing is added to the balance.
          balancedueamount = total;
        }
        // The reverse-charge line shows the whole GST total, which updateValue deducts when
        // reverse charge is Yes.
        tvReverseCharge.setText(getString(R.string.reverse_charge_, symbol, Helper.formatDoubleValue(sumIgst)));
      } else {
        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);
        tvCgst.setVisibility(View.GONE);
        tvCess.setVisibility(View.GONE);
        tvReverseCharge.setVisibility(View.GONE);
        balancedueamount = total;
        tvBalanceDue.setText(getString(R.string.balance_due, symbol, Helper.formatDoubleValue(balancedueamount)));
        tvSubTotal.setText(getString(R.string.subtotal_multic, symbol, Helper.formatDoubleValue(total)));
      }

      // Shipping is taken back from its displayed text on each pass, using the fourth token as the
      // amount.
      if (preferences.isShippingActive()) {
        String[] split = tvShippingCharge.getText().toString().split(" ");
        shippingchargeamount = Helper.getDoublevalue(split[3]);
      } else {
        Log.d("micecode", "11 ");
        shippingchargeamount = 0.0;
      }
      updateValue();
    }
    // Final visibility pass: no GST hides all tax lines, and tax without a selected place of
    // supply shows CGST and SGST.
    if (sumIgst == 0) {
      tvCgst.setVisibility(View.GONE);
      tvSgst.setVisibility(View.GONE);
      tvIgst.setVisibility(View.GONE);
    } else if (spPlaceOfSupply.getSelectedItemPosition() < 1) {
      tvCgst.setVisibility(View.VISIBLE);
      tvSgst.setVisibility(View.VISIBLE);
      tvIgst.setVisibility(View.GONE);
    }
  }

  /**
   * Drops one low-stock warning whose name and remaining quantity match this line, recomputed the
   * same way they were stored, then removes the row view and the line at the same index and
   * recomputes the balance. The products block is hidden once the last line goes.
   */
  @Override
  public void removeProduct(int position) {
    Product product = prodList.get(position);
    for (int k = 0; k < nameList.size(); k++) {
      if (TextUtils.equals(nameList.get(k), product.getName()) && !TextUtils.isEmpty(product.getCurrentQuantity())
        && qtyList.get(k).equals(String.format("%.2f", Helper.getDoublevalue(product.getCurrentQuantity()) - product.selectedQuantity))) {
        nameList.remove(k);
        qtyList.remove(k);
        break;
      }
    }
    liAddNewProduct.removeViewAt(position);
    prodList.remove(position);
    presenter.setBalance(taxtype);
    if (prodList.size() == 0) {
      productMainLayout.setVisibility(View.GONE);
    }
    setOtherDetailInCashSale();
  }

  /**
   * Prefills the form from a quotation: customer through setCompanyData, then TDS, bank,
   * purchase-order, delivery, shipping, cess and tax type, and finally each quotation line as a
   * Product. The date of supply is set to today. An exception stops the prefill at that point and
   * is only logged.
   */
  @Override
  public void setQuotationData(QuotationReq quotationData) {

    try {
      CustomerData companyData = new CustomerData();
      et_shipping_name.setText(quotationData.getShipping_name());
      companyData.setAddress(quotationData.getAddress());
      companyData.setCompanyName(quotationData.getCompanyName());
      companyData.setGstin(quotationData.getGstin());
      companyData.setPlaceSupply(quotationData.getPlaceSupply());
      companyData.setSupplyCode(quotationData.getSupplyCode());
      companyData.setUserId(quotationData.getUserId());
      quotId = quotationData.getId();

      presenter.setCompanyData(companyData);
      etNote.sendDataToCKEditor5(preferences.getFooter(), false);

      if (!TextUtils.isEmpty(quotationData.getTds()) && !zero.equals(quotationData.getTds())) {
        etTdsInput.setText(currencyFragment.getDivValue(quotationData.getTds()));
      }
      if (!TextUtils.isEmpty(quotationData.getAccountHolderName())) {
        etHolderName.setText(quotationData.getAccountHolderName());
      }
      if (!TextUtils.isEmpty(quotationData.getAccountNumber())) {
        etAccountNumber.setText(quotationData.getAccountNumber());
      }
      if (!TextUtils.isEmpty(quotationData.getIfscCode())) {
        etAccountIfsc.setText(quotationData.getIfscCode());
      }
      if (!TextUtils.isEmpty(quotationData.getBankDetail())) {
        etOtherBankDetails.setText(quotationData.getBankDetail());
      }
      if (!TextUtils.isEmpty(quotationData.getBankName())) {
        etBankName.setText(quotationData.getBankName());
      }
      if (!TextUtils.isEmpty(quotationData.getBankType())) {
        try {
          spBankType.setSelection(Integer.parseInt(quotationData.getBankType()));
        } catch (Exception ignore) {
        }
      }

      // The all-zero date string marks an unset purchase-order date and is skipped.
      if (!TextUtils.isEmpty(quotationData.getPurchaseOrderDate()) && !quotationData.getPurchaseOrderDate().equals("0000-00-00")) {
        tvInvoicePOrderDate.setText(Helper.formateDate(quotationData.getPurchaseOrderDate()));
      }
      etInvoicePorderNo.setText(quotationData.getPurchaseOrderNo());
      etDeliveryAddess.setText(quotationData.getDeliveryAddress());
      etDeliveryTo.setText(quotationData.getDeliveryToName());
      Calendar c = Calendar.getInstance();
      int year = c.get(Calendar.YEAR);
      int month = c.get(Calendar.MONTH);
      int day = c.get(Calendar.DAY_OF_MONTH);
      tvDateOfSupply.setText(Helper.getFinalDateValidUpto(year, month, day));

      String s = quotationData.getShippingCharge();
      shippingchargeamount = Helper.getDoublevalue(s);
      // A positive shipping charge shows the input with that amount; otherwise the input appears
      // only when shipping is enabled, the shipping line is hidden and the amount is 0.
      if (shippingchargeamount > 0) {
        edtShippingCharge.setVisibility(View.VISIBLE);
        edtShippingCharge.setText(s);
        tvShippingCharge.setText(getString(R.string.shipping_charge_multi, currencyFragment.getCurrencySymbole(), Helper.formatDoubleValue(shippingchargeamount)));
      } else {
        if (preferences.isShippingActive()) {
          edtShippingCharge.setVisibility(View.VISIBLE);
        } else {
          tvShippingCharge.setVisibility(View.GONE);
          edtShippingCharge.setVisibility(View.GONE);

        }
        tvShippingCharge.setVisibility(View.GONE);
        shippingchargeamount = 0.0;
      }
      updateValue();


      if ((quotationData.getCessAmount() != null) && !quotationData.getCessAmount().equals(zero)) {
        tvCess.setText(currencyFragment.getDivValue(quotationData.getCessAmount()));
        tvCess.setVisibility(View.VISIBLE);
      } else {
        tvCess.setVisibility(View.GONE);
      }

      // Tax type 2 leaves both radios as they are and hides the tax-type row.
      if (quotationData.getTaxType() != null) {
        taxtype = Integer.parseInt(quotationData.getTaxType());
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


      List<Product> list = new ArrayList<>();
      for (int i = 0; i < quotationData.getUserQuotationProduct().size(); i++) {
        // Lines with product details start from those details, overwritten by the quotation line's
        // own values; productId becomes the detail's id when empty and the line's product id
        // otherwise. Stock fields are blanked when inventory tracking is "0", and purchase fields
        // when purchase inventory is "0".
        if (quotationData.getUserQuotationProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(quotationData.getUserQuotationProduct().get(i).getProductDetail().getName())) {
          String productId = quotationData.getUserQuotationProduct().get(i).getProductDetail().getId();
          if (TextUtils.isEmpty(quotationData.getUserQuotationProduct().get(i).getProductDetail().getProductId())) {
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductId(productId);
          } else {
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductId(quotationData.getUserQuotationProduct().get(i).getProductId());
          }
          productId = quotationData.getUserQuotationProduct().get(i).getProductDetail().getProductId();
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setId(quotationData.getUserQuotationProduct().get(i).getProductId());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setName(quotationData.getUserQuotationProduct().get(i).getName());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setSalesInventoryStatus("" + one);
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setDescription(quotationData.getUserQuotationProduct().get(i).getDescription());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductRate(quotationData.getUserQuotationProduct().get(i).getProductRate());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductType(quotationData.getUserQuotationProduct().get(i).getProductType());
          try {
            // productType holds the quantity as text; a value that does not parse leaves
            // selectedQuantity unchanged.
            quotationData.getUserQuotationProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(quotationData.getUserQuotationProduct().get(i).getProductType());
          } catch (Exception e) {
            e.printStackTrace();
          }
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setTaxRate(quotationData.getUserQuotationProduct().get(i).getTaxRate());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setCess(quotationData.getUserQuotationProduct().get(i).getCess());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductStatus(quotationData.getUserQuotationProduct().get(i).getProductDetail().getProductStatus());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setHsn(quotationData.getUserQuotationProduct().get(i).getHsn());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setProductUnit(quotationData.getUserQuotationProduct().get(i).getProductUnit());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setDiscount(quotationData.getUserQuotationProduct().get(i).getDiscount());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setDiscountStatus(quotationData.getUserQuotationProduct().get(i).getDiscountStatus());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setDiscountAmount(quotationData.getUserQuotationProduct().get(i).getDiscountAmount());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setDiscountValue(quotationData.getUserQuotationProduct().get(i).getDiscountValue());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setUserId(quotationData.getUserQuotationProduct().get(i).getUserId());
          quotationData.getUserQuotationProduct().get(i).getProductDetail().setCompanyId(quotationData.getUserQuotationProduct().get(i).getCompanyId());

          if (quotationData.getUserQuotationProduct().get(i).getProductDetail().getTrackInventoryStatus().equals("0")) {
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockQuantity("");
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setOpeningStockValue("");
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setReorderLevelQuantity("");
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setReorderLevel("");

          }
          if (quotationData.getUserQuotationProduct().get(i).getProductDetail().getPurchaseInventoryStatus().equals(zero)) {
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setPurchaseInventoryStatus(zero);
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setPurchaseDescription("");
            quotationData.getUserQuotationProduct().get(i).getProductDetail().setPurchaseRate("");
          }


          list.add(quotationData.getUserQuotationProduct().get(i).getProductDetail());
        } else {
          // Lines without details become a new Product built from the line itself, with purchase
          // and stock tracking off and stock fields empty.
          Product product = new Product();
          product.setId(quotationData.getUserQuotationProduct().get(i).getProductId());
          product.setProductId(quotationData.getUserQuotationProduct().get(i).getProductId());
          product.setName(quotationData.getUserQuotationProduct().get(i).getName());
          product.setSalesInventoryStatus("" + one);
          product.setHsn(quotationData.getUserQuotationProduct().get(i).getHsn());
          product.setBarcode(quotationData.getUserQuotationProduct().get(i).getBarcodeId());
          product.setTaxRate(quotationData.getUserQuotationProduct().get(i).getTaxRate());
          product.setCess(quotationData.getUserQuotationProduct().get(i).getCess());
          product.setProductStatus(zero);
          product.setHsn(quotationData.getUserQuotationProduct().get(i).getHsn());
          product.setProductUnit(quotationData.getUserQuotationProduct().get(i).getProductUnit());
          product.setDiscount(quotationData.getUserQuotationProduct().get(i).getDiscount());
          product.setDiscountStatus(quotationData.getUserQuotationProduct().get(i).getDiscountStatus());
          product.setDiscountAmount(quotationData.getUserQuotationProduct().get(i).getDiscountAmount());
          product.setDiscountValue(quotationData.getUserQuotationProduct().get(i).getDiscountValue());
          product.setDescription(quotationData.getUserQuotationProduct().get(i).getDescription());
          product.setProductRate(quotationData.getUserQuotationProduct().get(i).getProductRate());
          product.setProductType(quotationData.getUserQuotationProduct().get(i).getProductType());
          try {
            product.selectedQuantity = Float.parseFloat(quotationData.getUserQuotationProduct().get(i).getProductType());
          } catch (Exception e) {
            e.printStackTrace();
          }
          product.setUserId(quotationData.getUserQuotationProduct().get(i).getUserId());
          product.setCompanyId(quotationData.getUserQuotationProduct().get(i).getCompanyId());
          product.setPurchaseInventoryStatus(zero);
          product.setPurchaseRate("");
          product.setPurchaseDescription("");
          product.setTrackInventoryStatus(zero);
          product.setOpeningStockQuantity("");
          product.setOpeningStockValue("");
          product.setReorderLevelQuantity("");
          product.setReorderLevel("");
          product.setSKU("");

          list.add(product);
        }
      }

      // Lines are added only after all are built, and then tax lines and balance are recomputed
      // once more.
      for (Product product : list) {
        presenter.addNewProductDetail(product);
      }

      presenter.setTaxView();
      presenter.setBalance(taxtype);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Appends payment-mode titles in reply order; the payment_mode branch clears the list first.
   * setEditInvoice later finds a saved mode by its title in this adapter.
   */
  private void prepareList(List<PaymentModeData> paymentModeData) {
    for (int i = 0; i < paymentModeData.size(); i++) {
      mPaymentMode.add(paymentModeData.get(i).getTitle());
      Log.d(TAG, "listsimtes " + mPaymentMode.get(i));
    }

    adapterPaymentMode = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, mPaymentMode);
    spModeofPayment.setAdapter(adapterPaymentMode);
  }

  /**
   * Handles every API reply by type. For a new invoice without a quotation the progress dialog is
   * closed up front, and each branch closes it as well. Most branches act only on a successful
   * reply whose error code is "0".
   */
  @Override
  public void onSuccess(String type, Object object) {
    if (TextUtils.isEmpty(invoiceId) && TextUtils.isEmpty(quotId)) {
      dismissDialog();
    }
    if (type.equals("payment_mode")) {
      dismissDialog();
      Response<PaymentModeResponse> response = (Response<PaymentModeResponse>) object;
      if (response.isSuccessful()) {
        if (response.body().getErrorCode().equals(zero)) {
          mPaymentMode.clear();
          prepareList(response.body().getData());
        }
      }
    } else if (type.equals("get_supply_code")) {
      dismissDialog();
      Response<StateRes> response = (Response<StateRes>) object;
      if (response.isSuccessful()) {
        if (response.body().getErrorCode().equals(zero)) {
          stateArrayList.clear();
          stateArrayList.addAll(response.body().getData());
          // States are cached in the database so later loads come from setSupplyCode's local
          // lookup.
          dbHelper.insertPlaceOfsupply(stateArrayList);
          presenter.setStates();
        }
      }
    } else if (type.equals("create_invoice")) {
      dismissDialog();
      // A created invoice clears the referral marker so the reward fields are not sent with the
      // next invoice, sets Config.APICALL and opens the invoice view with the low-stock lists,
      // then finishes this screen.
      Response<CreateInvoiceRes> response = (Response<CreateInvoiceRes>) object;
      if (response.isSuccessful()) {
        Log.d(TAG, "onSuccess: " + new Gson().toJson(response.body().getData()));
        if (response.body().getErrorCode().equals(zero)) {
          preferences.setReferedUser("");
          Config.APICALL = true;

          String pdf = (app.welvotix.retrofit.RestClient.BASE_URL_INVOICE_SHARE
            + Helper.encodeString(response.body().getData().getInvoiceId()) + "/"
            + Helper.encodeString("1") + "/" + Helper.encodeString("app_web") + "/" + Helper.encodeString("1")).replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");

          Intent intent3 = new Intent(CreateInvoiceActivity.this, ViewInvoicePdfActivity.class);
          intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent3.putStringArrayListExtra("namelist", nameList);
          intent3.putStringArrayListExtra("qtylist", qtyList);
          intent3.putExtra("SHOW_QUANTITY", true);
          intent3.putExtra("index", "7");
          intent3.putExtra("id", response.body().getData().getInvoiceId());
          startActivity(intent3);
          finish();
        } else if (response.body().getErrorCode().equals("1")) {
          presenter.showToast(response.body().getErrorMsg());
        }
      }
    } else if (type.equals("get_invoice")) {
      dismissDialog();
      // A duplicate drops the loaded id so the save in validation calls createInvoice instead of
      // editInvoice.
      if (isDuplicate) {
        invoiceId = "";
      }
      Response<GetInvoiceRes> response = (Response<GetInvoiceRes>) object;
      if (response.isSuccessful()) {
        dismissDialog();
        if (response.body().getErrorCode().equals(zero)) {
          presenter.setEditInvoice(response.body().getData().get(0));
        }
      }

    } else if (type.equals("edit_invoice")) {
      // A successful edit returns RESULT_OK and closes the screen; the server message is shown
      // whatever the error code.
      dismissDialog();
      Response<LoginRes> response = (Response<LoginRes>) object;
      if (response.isSuccessful()) {
        dismissDialog();
        if (response.body().getErrorCode().equals(zero)) {
          if (invoiceId.equals(preferences.getCompanyId())) {
            preferences.setCompanyGstin(etCompanyGstin.getText().toString());
          }
          setResult(RESULT_OK);
          onBackPressed();
        }
        presenter.showToast(response.body().getErrorMsg());
      }
    } else if (type.equals("get_invoice_no")) {
      dismissDialog();
      // A non-empty generated number fills and locks the field, and its count is kept for the
      // request.
      Response<InvoiceNumberRes> response = (Response<InvoiceNumberRes>) object;
      if (response.isSuccessful()) {
        if (response.body().getErrorCode().equals(zero)) {

          String number = response.body().getData();
          Log.d("editstatus", "value " + response.body().getData());
          if (!TextUtils.isEmpty(number)) {
            invoiceCount = response.body().getCount();
            etInvoiceNo.setText(number);
            etInvoiceNo.setEnabled(false);
          }

        }
      }
    } else if (type.equals("due_terms")) {
      dismissDialog();
      Response<DueTermsRes> response = (Response<DueTermsRes>) object;
      if (response.isSuccessful()) {
        dismissDialog();
        if (response.body().getErrorCode().equals(zero)) {
          dueTermsData = response.body().getData();
        }
      }
    } else if (type.equals("accept_quotation")) {
      dismissDialog();
      // Only the first quotation in the reply is used.
      Response<GetQuotationRes> response = (Response<GetQuotationRes>) object;
      if (response.isSuccessful()) {
        dismissDialog();
        if (response.body().getErrorCode().equals(zero)) {
          presenter.getQuotationData(response.body().getData().get(0));
        }
      }
    } else if (type.equals("validation")) {
      dismissDialog();
      Response<BaseResponse> response = (Response<BaseResponse>) object;
      // Compares the reply text case-insensitively; a match clears the number and flags the field.
      if (response.isSuccessful() && response.body() != null && "Invoice already exist.".equalsIgnoreCase(response.body().getData())) {
        etInvoiceNo.setText("");
        etInvoiceNo.setError("This invoice number already exist.");
      }
    }

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  /**
   * Fetches the invoice given by invoiceId; the get_invoice reply passes its first record to the
   * presenter for setEditInvoice.
   */
  @Override
  public void getInvoiceList() {
    InvoiceReq invoiceReq = new InvoiceReq();
    invoiceReq.setUserId(preferences.getUserId());
    invoiceReq.setCompanyId(preferences.getCompanyId());
    invoiceReq.setId(invoiceId);
    ApiCall.getInstance().getInvoiceList(invoiceReq, this);
  }

  /**
   * Closes the progress dialog if it is showing; any exception while closing is logged and
   * ignored.
   */
  public void dismissDialog() {
    try {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Loads a saved invoice into the form. Currency is set on the fragment before any amount is
   * converted, the number and date are restored only for a true edit, and products go through
   * addNewProductDetail before tax lines and balance are recomputed. The received amount stays
   * editable only for an unpaid invoice, and the payment mode and mark-full box are locked out.
   */
  @Override
  public void setEditInvoice(InvoiceReq invoiceReq) {

    // Reverse charge is stored as "Y" or "N", the same values validation sends.
    if (invoiceReq.getReverseCharge().equals("Y")) {
      switchReverseCharge.check(R.id.checkYes);
    } else {
      switchReverseCharge.check(R.id.checkNo);
    }
    setTypeOfSupply(invoiceReq.getGstin(), invoiceReq.getTypeOfSupply(), true);
    String symbol = currencyFragment.getCurrencySymbole();

    currencyFragment.setEditData( invoiceReq.getCurrencyType(),  invoiceReq.getCurrencyRate());


    // A party/cash flag of "1" means cash sale, matching validation. Selecting cash sale clears
    // the customer, so this runs before the customer fields are filled below.
    selectSaleType(invoiceReq.getParty_cash_sale().equals("1") ? tvCashSale : tvPartySale);

    fabSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
    fabDeleteCompany.setVisibility(View.VISIBLE);
    etNote.sendDataToCKEditor5(invoiceReq.getFooter(), false);
    etCompanyName.setText(invoiceReq.getCompanyName());
    layCompName.setVisibility(View.VISIBLE);
    if (preferences.isShippingActive()) {
      shipping.setVisibility(View.VISIBLE);
      et_shipping_name.setText(invoiceReq.getShipping_name());
    }

    getOtherFrag().setData(invoiceReq.getOtherDetails());
    etCompanyAddress.setText(invoiceReq.getAddress());
    etCompanyGstin.setText(invoiceReq.getGstin());
    if (!TextUtils.isEmpty(invoiceReq.getGstin())) {
      layGSTIN.setVisibility(View.VISIBLE);
    } else {
      layGSTIN.setVisibility(View.GONE);
    }
    if (!isDuplicate) {
      tvDateOfSupply.setText(Helper.formateDate(invoiceReq.getDate()));
      etInvoiceNo.setText(invoiceReq.getInvoiceId());
      etInvoiceNo.setEnabled(false);
    }
    Log.d("myinvoiceid", "setEditData: id is " + invoiceReq.getInvoiceId());
    String placeOfSupply = invoiceReq.getSupplyCode();
    presenter.setPalaceOfSupply(placeOfSupply);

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
    if (!TextUtils.isEmpty(invoiceReq.getBankName())) {
      etBankName.setText(invoiceReq.getBankName());
    }
    if (!TextUtils.isEmpty(invoiceReq.getBankType())) {
      try {
        spBankType.setSelection(Integer.parseInt(invoiceReq.getBankType()));
      } catch (Exception ignore) {
      }
    }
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

    // A missing due term becomes 0; updateDueTermView can show its description only if the due
    // terms have already arrived.
    if (invoiceReq.getDueTerm() == null) {
      duetermid = 0;
    } else {
      duetermid = Integer.parseInt(invoiceReq.getDueTerm());
    }
    updateDueTermView(duetermid);
    // The stored shipping charge is converted before display, the same way as amounts typed into
    // the form.
    String shh = currencyFragment.getDivValue(invoiceReq.getShippingCharge());
    shippingchargeamount = Helper.getDoublevalue(shh);
    if (shippingchargeamount > 0) {
      edtShippingCharge.setVisibility(View.VISIBLE);
      edtShippingCharge.setText(shh);
      tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbol, Helper.formatDoubleValue(shippingchargeamount)));
    } else {
      if (preferences.isShippingActive()) {
        edtShippingCharge.setVisibility(View.VISIBLE);
      } else {
        tvShippingCharge.setVisibility(View.GONE);
        edtShippingCharge.setVisibility(View.GONE);

      }
      shippingchargeamount = 0.0;
      tvShippingCharge.setVisibility(View.GONE);
    }
    updateValue();
    if ((invoiceReq.getCessTotal() != null) && !invoiceReq.getCessTotal().equals(zero)) {
      tvCess.setVisibility(View.VISIBLE);
    } else {
      tvCess.setVisibility(View.GONE);
    }

    List<Product> list = new ArrayList<>();
    for (int i = 0; i < invoiceReq.getUserInvoiceProduct().size(); i++) {
      if (invoiceReq.getUserInvoiceProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getName())) {
        String productId = invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getId();
        if (TextUtils.isEmpty(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getProductId())) {
          invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductId(productId);
        } else {
          invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
        }
        productId = invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().getProductId();
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setName(invoiceReq.getUserInvoiceProduct().get(i).getName());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setPurchaseStatus("" + one);
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDescription(invoiceReq.getUserInvoiceProduct().get(i).getDescription());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductRate(invoiceReq.getUserInvoiceProduct().get(i).getProductRate());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setTaxRate(invoiceReq.getUserInvoiceProduct().get(i).getTaxRate());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setCess(invoiceReq.getUserInvoiceProduct().get(i).getCessCharge());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductUnit(invoiceReq.getUserInvoiceProduct().get(i).getProductUnit());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscount(invoiceReq.getUserInvoiceProduct().get(i).getDiscount());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountStatus(invoiceReq.getUserInvoiceProduct().get(i).getDiscountStatus());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountAmount(invoiceReq.getUserInvoiceProduct().get(i).getDiscountAmount());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setDiscountValue(invoiceReq.getUserInvoiceProduct().get(i).getDiscountValue());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setProductType(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setUserId(invoiceReq.getUserInvoiceProduct().get(i).getUserId());
        invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().setCompanyId(invoiceReq.getUserInvoiceProduct().get(i).getCompanyId());

        try {
          invoiceReq.getUserInvoiceProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
        } catch (Exception e) {
          e.printStackTrace();
        }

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
        list.add(invoiceReq.getUserInvoiceProduct().get(i).getProductDetail());
      } else {
        Product product = new Product();
        product.setId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
        product.setProductId(invoiceReq.getUserInvoiceProduct().get(i).getProductId());
        product.setName(invoiceReq.getUserInvoiceProduct().get(i).getName());
        product.setSalesInventoryStatus("" + one);
        product.setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
        product.setBarcode(invoiceReq.getUserInvoiceProduct().get(i).getBarcodeId());
        product.setTaxRate(invoiceReq.getUserInvoiceProduct().get(i).getTaxRate());
        product.setCess(invoiceReq.getUserInvoiceProduct().get(i).getCessCharge());
        product.setHsn(invoiceReq.getUserInvoiceProduct().get(i).getHsn());
        product.setProductUnit(invoiceReq.getUserInvoiceProduct().get(i).getProductUnit());
        product.setDiscount(invoiceReq.getUserInvoiceProduct().get(i).getDiscount());
        product.setDiscountStatus(invoiceReq.getUserInvoiceProduct().get(i).getDiscountStatus());
        product.setDiscountAmount(invoiceReq.getUserInvoiceProduct().get(i).getDiscountAmount());
        product.setDiscountValue(invoiceReq.getUserInvoiceProduct().get(i).getDiscountValue());
        product.setDescription(invoiceReq.getUserInvoiceProduct().get(i).getDescription());
        product.setProductRate(invoiceReq.getUserInvoiceProduct().get(i).getProductRate());
        product.setProductType(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
        product.setUserId(invoiceReq.getUserInvoiceProduct().get(i).getUserId());
        product.setCompanyId(invoiceReq.getUserInvoiceProduct().get(i).getCompanyId());
        try {
          product.selectedQuantity = Float.parseFloat(invoiceReq.getUserInvoiceProduct().get(i).getProductType());
        } catch (Exception e) {
          e.printStackTrace();
        }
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

        list.add(product);
      }
    }

    // Quantities are re-parsed as whole numbers; "1.5" fails Integer.parseInt and keeps the float
    // parsed earlier.
    for (Product product : list) {
      try {
        product.selectedQuantity = Integer.parseInt(product.getProductType());
      } catch (Exception e2) {
        e2.printStackTrace();
      }
      presenter.addNewProductDetail(product);
    }

    presenter.setTaxView();
    presenter.setBalance(taxtype);

    mainLayout.setVisibility(View.VISIBLE);
    etReceivedAmount.setText(currencyFragment.getDivValue(invoiceReq.getAmountReceived()));
    // Only invoices marked unpaid ("0") keep the received amount editable.
    etReceivedAmount.setEnabled(invoiceReq.getPaidUnpaid().equals("0"));

    //Mode of payment
    showLog("mode of payment " + invoiceReq.getModePayment());
    if (!TextUtils.isEmpty(invoiceReq.getModePayment())) {
      // Selects the saved payment mode by title; ArrayAdapter.getPosition returns -1 for a title
      // that is not in the list.
      spModeofPayment.setSelection(adapterPaymentMode.getPosition(invoiceReq.getModePayment()));
    }

    cbMarkfull.setVisibility(View.GONE);
    spModeofPayment.setEnabled(false);

  }


  /**
   * Any failed request closes the dialog, shows a generic message and logs the detail.
   */
  @Override
  public void onFailure(String msg) {
    dismissDialog();
    showToast("Something went wrong. Contact Support");
    Log.d(TAG, "failed invoice " + msg);
  }

  /**
   * One date picker serves both date fields, told apart by the clicked view; the picker's
   * zero-based month is passed unchanged to Helper for formatting.
   */
  private void getDate(View view) {
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        if (view.getId() == R.id.tv_date) {
          tvDateOfSupply.setText(Helper.getFinalDateValidUpto(i, i1, i2));
        } else if (view.getId() == R.id.tv_inv_porder_date) {
          tvInvoicePOrderDate.setText(Helper.getFinalDateValidUpto(i, i1, i2));
        }

      }
    }, year, month, day);
    dialog.show();
  }

  /**
   * Reads the totals back from the footer texts by space-separated position, checks the required
   * fields and reports only the first failure, then builds the request and calls editInvoice when
   * invoiceId is set or createInvoice otherwise. Amounts are converted with getMultiValue before
   * sending. Any exception, such as a text with fewer tokens, aborts after logging.
   */
  @Override
  public void validation() {
    try {
      Log.d(TAG, "yes");
      String invoiceNumber = etInvoiceNo.getText().toString();
      String date = tvDateOfSupply.getText().toString();
      Log.d(TAG, "date " + date);
      String companyName = etCompanyName.getText().toString();
      String companyAddress = etCompanyAddress.getText().toString();
      String companyGstin = etCompanyGstin.getText().toString();
      String userId = preferences.getUserId();
      String companyId = preferences.getCompanyId();

      String note = footer;

      String holderName = etHolderName.getText().toString().trim();
      String acno = etAccountNumber.getText().toString().trim();
      String ifsc = etAccountIfsc.getText().toString().trim();
      String bankDetails = etOtherBankDetails.getText().toString().trim();

      String delto = etDeliveryTo.getText().toString().trim();
      String delAdd = etDeliveryAddess.getText().toString().trim();
      String invoicePorderNo = etInvoicePorderNo.getText().toString().trim();
      String invoicePorderDate = tvInvoicePOrderDate.getText().toString().trim();

      // The state code is the first two GSTIN characters and is checked against the known states
      // below.
      String stateCode = null;
      if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() >= 2) {
        stateCode = companyGstin.substring(0, 2);
      }
      String subTotal = tvSubTotal.getText().toString().split(" ")[2];
      String cgstTotal = tvCgst.getText().toString().split(" ")[2];
      String sgstTotal = tvSgst.getText().toString().split(" ")[2];
      String igstTotal = tvIgst.getText().toString().split(" ")[2];
      String tds = tvTDS.getText().toString().split(" ")[2];
      String total = tvTotal.getText().toString().split(" ")[3];
      String paidUnpaidAmount = etReceivedAmount.getText().toString();
      String payMode = spModeofPayment.getSelectedItem().toString();
      String balancedue = tvBalanceDue.getText().toString().split(" ")[3];
      String discount = tvDiscount.getText().toString().split(" ")[2];
      // Checks run in this order: at least one product, invoice number, date, customer name for a
      // party sale, a 15-character GSTIN, a known state code, place of supply when a GSTIN is
      // given, then tax type.
      if (liAddNewProduct.getChildCount() == 0) {
        presenter.showToast("Enter at least one product");
      } else if (TextUtils.isEmpty(invoiceNumber)) {
        presenter.showToast("Enter invoice number");
      } else if (TextUtils.isEmpty(date)) {
        presenter.showToast("Select date");
      } else if (TextUtils.isEmpty(companyName) && tvPartySale.isSelected()) {
        presenter.showToast("Enter company name");
      } else if (etCompanyGstin.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(companyGstin) && companyGstin.length() != 15) {
        presenter.showToast(getString(R.string.val_gstin_15_digit));
      } else if (!(TextUtils.isEmpty(companyGstin)) && !Helper.isGSTValid(stateCode, stateArrayList)) {
        presenter.showToast(getResources().getString(R.string.invalid_gstin_number));
      } else if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() == 0 && !TextUtils.isEmpty(companyGstin) && companyGstin != null) {
        presenter.showToast("Select place of supply");
      } else if (taxtype < 0 && !TextUtils.isEmpty(companyGstin) && companyGstin != null) {
        presenter.showToast("Select your tax type");
      }
      //Create and edit invoice request
      else {
        InvoiceReq invoiceReq = new InvoiceReq();
        invoiceReq.setCurrencyRate(currencyFragment.getCurrencyRate());
        invoiceReq.setCurrencyType(currencyFragment.getCurrencyType());
        invoiceReq.setUserId(userId);
        invoiceReq.setParty_cash_sale(tvPartySale.isSelected() ? "0" : "1");
        invoiceReq.setCompanyId(companyId);
        invoiceReq.setInvoiceId(invoiceNumber);
        invoiceReq.setDate(Helper.getFinalDateValidUptoSend(date));
        invoiceReq.setCompanyName(companyName);
        invoiceReq.setAddress(companyAddress);
        invoiceReq.setTypeOfSupply(getTypeOfSupply());
        invoiceReq.setQuotId(quotId);
        // Tax type is recomputed from the radios rather than taken from earlier state.
        if (rdBtnExc.isChecked()) {
          taxtype = 0;
        } else {
          if (rdBtnInc.isChecked()) {
            taxtype = 1;
          } else {
            taxtype = 2;
          }
        }
        invoiceReq.setTaxType("" + taxtype);
        invoiceReq.setDueTerm("" + duetermid);

        // Shipping is sent only when the feature is on, taken from the fourth token of its
        // displayed text, or "0" when that token is empty.
        if (preferences.isShippingActive()) {
          String string2 = tvShippingCharge.getText().toString();
          String[] split2 = string2.split(" ");
          if (!TextUtils.isEmpty(split2[3])) {
            invoiceReq.setShippingCharge(currencyFragment.getMultiValue(split2[3]));
          } else {
            invoiceReq.setShippingCharge(zero);
          }
        }
        invoiceReq.setFooter(note);
        invoiceReq.setDiscount(currencyFragment.getMultiValue(discount));
        invoiceReq.setSubTotal(currencyFragment.getMultiValue(subTotal));
        if (preferences.isGSTAvail()) {
          // A cash sale or a place of supply in the own state sends CGST and SGST; any other case
          // sends IGST.
          if (tvCashSale.isSelected() || supplyCode.equals(this.companyGstin)) {
            invoiceReq.setCgst(currencyFragment.getMultiValue(cgstTotal));
            invoiceReq.setSgst(currencyFragment.getMultiValue(sgstTotal));

          } else {
            invoiceReq.setIgst(currencyFragment.getMultiValue(igstTotal));
          }
          if (tvCess.getVisibility() == View.VISIBLE) {
            String string3 = tvCess.getText().toString();
            String[] split3 = string3.split(" ");
            invoiceReq.setCessTotal(currencyFragment.getMultiValue(split3[2]));
          }
          invoiceReq.setGstin(companyGstin);
          // set place of supply
          if (spPlaceOfSupply.getSelectedItemPosition() > 0) {
            // The spinner position maps straight into stateNameList and, minus one, into
            // stateArrayList.
            invoiceReq.setPlaceOfSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
            if (stateArrayList != null && spPlaceOfSupply.getChildCount() > 0) {
              invoiceReq.setSupplyCode(stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode());
            }
          } else if (tvCashSale.isSelected() && (preferences.getCompanyGstin().length() > 2)) {
            // A cash sale with no selection uses the own company's state, looking up its name by
            // code.
            String code = preferences.getCompanyGstin().substring(0, 2);
            invoiceReq.setSupplyCode(code);
            for (int i = 0; i < stateArrayList.size(); i++) {
              if (stateArrayList.get(i).getStateCode().equals(invoiceReq.getSupplyCode())) {
                invoiceReq.setPlaceOfSupply(stateArrayList.get(i).getStateName());
                break;
              }
            }
          }
        }
        Log.d(TAG, "validation: total balace " + total);
        invoiceReq.setTotalBalance(currencyFragment.getMultiValue(total));
        invoiceReq.setBalanceDue(currencyFragment.getMultiValue(balancedue));
        invoiceReq.setTds(currencyFragment.getMultiValue(tds));
        invoiceReq.setDeliveryToName(delto);
        invoiceReq.setDeliveryAddress(delAdd);
        invoiceReq.setBankDetail(bankDetails);
        invoiceReq.setAccountHolderName(holderName);
        invoiceReq.setAccountNumber(acno);
        invoiceReq.setBankName(etBankName.getText().toString());
        invoiceReq.setBankType(String.valueOf(spBankType.getSelectedItemPosition()));
        invoiceReq.setIfscCode(ifsc);
        invoiceReq.setDiscountStatus(discountStatus);

        if (layoutPorderDetails.getVisibility() == View.VISIBLE) {
          invoiceReq.setPurchaseOrderDate(Helper.formatedDate(invoicePorderDate));
          invoiceReq.setPurchaseOrderNo(invoicePorderNo);
        } else {
          invoiceReq.setPurchaseOrderDate("");
          invoiceReq.setPurchaseOrderNo("");
        }

        // The server-issued counter is sent only in this mode; otherwise an empty string.
        if (preferences.getINVOICEMANUAL().equals("1")) {
          invoiceReq.setInvoiceCount(invoiceCount);
        } else {
          invoiceReq.setInvoiceCount("");
        }
        invoiceReq.setProducts(presenter.getProductsJson(prodList, currencyFragment));
        invoiceReq.setAmountReceived(currencyFragment.getMultiValue(paidUnpaidAmount));
        invoiceReq.setModePayment(payMode);
        // A pending referral adds the reward fields; a successful create clears it.
        if (!preferences.getReferedUser().isEmpty()) {
          invoiceReq.setRewardId("1");
          invoiceReq.setRewardUserId(preferences.getReferedUser());
        }

        if (preferences.isShippingActive()) {
          invoiceReq.setShipping_name(et_shipping_name.getText().toString().trim());
        }
        invoiceReq.setCustomer_name(etCompanyName.getText().toString());
        invoiceReq.setOtherDetails(getOtherFrag().getOtherDetailData());
        invoiceReq.setMobile(mobile);
        if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes) {
          invoiceReq.setReverseCharge("Y");
          // The reverse-charge amount is the fifth space-separated token of its displayed text.
          String reverse = tvReverseCharge.getText().toString().split(" ")[4];
          invoiceReq.setReverseChargeAmt(currencyFragment.getMultiValue(reverse));
        } else {
          invoiceReq.setReverseCharge("N");
          invoiceReq.setReverseChargeAmt("0");
        }
        progressDialog.show();

        // invoiceId is empty for new and duplicated invoices, so only true edits call editInvoice.
        if (!TextUtils.isEmpty(invoiceId)) {
          invoiceReq.setId(invoiceId);
          ApiCall.getInstance().editInvoice(invoiceReq, this);
        } else {
          ApiCall.getInstance().createInvoice(invoiceReq, this);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns the code inside the parentheses of the selected label, so "Label (CODE)" gives "CODE".
   * A label without parentheses throws inside and yields "".
   */
  private String getTypeOfSupply() {
    try {
      String supply = (String) spTypeOfSupply.getAdapter().getItem(spTypeOfSupply.getSelectedItemPosition());
      return supply.split("\\(")[1].replaceAll("\\)", "").trim();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * The due-term field opens a picker dialog; the choice fills the description and duetermid, and
   * a term without an id keeps the previous duetermid.
   */
  void setDueTersData() {
    //open due terms dialog
    etDueTermsName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new DueTermsListDialog(new DueTermsListDialog.GetSelectedItemId() {
          @Override
          public void position(DueTermsData position) {
            etDueTermsName.setText(position.getDescription());
            if (position.getId() != null) {
              duetermid = Integer.parseInt(position.getId());
            }
          }
        }).show(getSupportFragmentManager(), "SelectDueTerms");
      }
    });

  }

  /**
   * Shows the description of the term with the given id; terms without an id are skipped, and if
   * several match the last one wins.
   */
  private void updateDueTermView(int id) {
    for (int i = 0; i < dueTermsData.size(); i++) {
      DueTermsData termsData = dueTermsData.get(i);
      if ((termsData.getId() != null) && (id == Integer.parseInt(termsData.getId()))) {
        etDueTermsName.setText(termsData.getDescription());
      }
    }

  }

  private OtherDetailFragment getOtherFrag() {
    return (OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.otherDetailFrag);
  }

  /**
   * Combines the shared amounts: balance = base balance + shipping − TDS − received, minus the GST
   * total when reverse charge is Yes. With 170.50 due, 20 shipping, 5 TDS and 100 received the
   * balance is 85.50. The total line shows base balance plus shipping, and a balance that formats
   * as "-0.00" is shown as "0.00".
   */
  private void updateValue() {
    String symbol = currencyFragment.getCurrencySymbole();
    double balanceDue = balancedueamount + shippingchargeamount - tdsAmounts - recievedAmount;

    tvTDS.setText(getString(R.string.tds, Helper.formatDoubleValue(tdsAmounts)));
    tvShippingCharge.setText(getString(R.string.shipping_charge_multi, symbol, Helper.formatDoubleValue(shippingchargeamount)));
    tvTotal.setText(getResources().getString(R.string.total_multi, symbol, Helper.formatDoubleValue(balancedueamount + shippingchargeamount)));

    // if reverse charge apply
    if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes) {
      balanceDue -= igstTax;
      if (igstTax != 0) {
        tvReverseCharge.setVisibility(View.VISIBLE);
      }
    } else {
      tvReverseCharge.setVisibility(View.GONE);
    }

    String balance = String.format("%.2f", balanceDue);
    if (balance.equals("-0.00")) {
      balance = "0.00";
    }
    showLog("balancedueamountl ::  " + balance);
    tvBalanceDue.setText(getString(R.string.balance_due_multi, symbol, balance));
    setOnlyCurrency(symbol);
  }


  /**
   * Marks one sale type as selected. Party sale shows the add-customer row and due terms; cash
   * sale removes any customer and hides due terms.
   */
  private void selectSaleType(View v) {
    tvPartySale.setSelected(false);
    tvCashSale.setSelected(false);

    v.setSelected(true);
    findViewById(R.id.addCustomerRe).setVisibility(v.getId() == R.id.tv_party_sale ? View.VISIBLE : View.GONE);

    if (v.getId() == R.id.tv_cash_sale) {
      removeCustomer();
      findViewById(R.id.dueTermsLayout).setVisibility(View.GONE);
    } else {
      findViewById(R.id.dueTermsLayout).setVisibility(View.VISIBLE);
      fabSelectCompany.setVisibility(View.VISIBLE);
    }
  }

  private CurrencyFragment getCurrencyFrag() {
    return (CurrencyFragment) getSupportFragmentManager().findFragmentById(R.id.currencyFragment);
  }

  /**
   * Puts the current currency symbol beside the TDS, received and shipping inputs.
   */
  private void setOnlyCurrency(String symbole) {
    ((TextView) findViewById(R.id.currencyTds)).setText(symbole);
    ((TextView) findViewById(R.id.currencyPaidAmount)).setText(symbole);
    ((TextView) findViewById(R.id.currencyShippingCharge)).setText(symbole);

  }

  /**
   * Waits 500 ms after the currency list loads before presenter.setSpinner starts the form setup.
   */
  @Override
  public void onCurrencyListLoaded() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        presenter.setSpinner();
      }
    }, 500);
  }

  /**
   * A currency change redraws every line and converts the stored amounts back into the new
   * currency.
   */
  @Override
  public void onCurrencyConverted() {
     refreshProucts();
  }

  /**
   * Looks up all views and wires the click listeners: header and section clicks go to
   * showAlertMsg, product buttons to addScannedProduct, customer buttons to selectCompany and both
   * date fields to getDate. It must run before any code touches a view.
   */
  private void bindView() {
    mainLayout = findViewById(R.id.mainCreateInvoiceLayout);
    liAddNewProduct = (ViewGroup) findViewById(R.id.li_add_new_product);
    etNote = findViewById(R.id.et_note);
    etNote.setCkeditorDataInterface(this);
    etCompanyName = (TextInputEditText) findViewById(R.id.et_company_name);
    etCompanyAddress = (TextInputEditText) findViewById(R.id.et_company_address);
    etCompanyGstin = (TextInputEditText) findViewById(R.id.et_company_gstin);
    spPlaceOfSupply = (Spinner) findViewById(R.id.sp_place_of_supply);
    spTypeOfSupply = (Spinner) findViewById(R.id.sp_type_of_supply);
    etDueTermsName = findViewById(R.id.et_dueterms_name);
    customerDetailLayout = findViewById(R.id.customerDetailLayout);
    tvDateOfSupply = findViewById(R.id.tv_date);
    viewPlaceSupply = findViewById(R.id.view_line_place_supply);
    tvSubTotal = findViewById(R.id.tv_subtotal);
    spDueTerm = findViewById(R.id.due_term);

    tvIgst = findViewById(R.id.tv_igst);
    tvCgst = findViewById(R.id.tv_cgst);
    tvSgst = findViewById(R.id.tv_sgst);
    tvCess = findViewById(R.id.tv_cess);
    tvShippingCharge = findViewById(R.id.tv_shipping_charge);
    tvDiscount = findViewById(R.id.tv_discount);
    tvTDS = findViewById(R.id.tv_inv_tds);
    fab_note = findViewById(R.id.fab_note);
    moreDetails = findViewById(R.id.moreDetails);
    tvTotal = findViewById(R.id.tv_inv_total);
    viewTDsLIne = findViewById(R.id.view_inv_tds);
    cbMarkfull = findViewById(R.id.cb_markfull);
    spModeofPayment = findViewById(R.id.sp_payment_mode);

    etReceivedAmount = findViewById(R.id.et_inv_paid_amount);
    tvBalanceDue = findViewById(R.id.tv_balance_due);
    etInvoiceNo = (TextInputEditText) findViewById(R.id.et_invoice_no);
    layoutPlaceOfSupply = findViewById(R.id.layout_placeSupply);
    sp = findViewById(R.id.sp);
    productMainLayout = findViewById(R.id.productMainLayout);
    moreDetailsLayout = findViewById(R.id.moreDetailsLayout);
    edtShippingCharge = findViewById(R.id.et_shipping_charge);
    et_shipping_name = findViewById(R.id.et_shipping_name);

    shipping = findViewById(R.id.shipping);
    rlvTaxType = findViewById(R.id.rlv_tax_type);
    radioGroup = findViewById(R.id.tax_type);
    rdBtnExc = findViewById(R.id.radio_exclusive);
    rdBtnInc = findViewById(R.id.radio_inclusive);
    tvInvoicePOrderDate = findViewById(R.id.tv_inv_porder_date);
    etInvoicePorderNo = findViewById(R.id.et_inv_porder_no);
    etDeliveryTo = findViewById(R.id.et_inv_delivery_to);
    etDeliveryAddess = findViewById(R.id.et_inv_delivery_address);
    view_supplyPlace = findViewById(R.id.iv_supplyPlace);
    view_taxtype = findViewById(R.id.iv_typeOfTax);
    lineDiscount = findViewById(R.id.view_inv_discount);
    etTdsInput = findViewById(R.id.et_inv_tds);
    etOtherBankDetails = findViewById(R.id.et_inv_other_bank_details);
    tvBankDetails = findViewById(R.id.tv_bank_details);
    etHolderName = findViewById(R.id.et_inv_acc_hol_name);
    etAccountNumber = findViewById(R.id.et_inv_acc_number);
    etAccountIfsc = findViewById(R.id.et_inv_acc_ifsc);
    etBankName = findViewById(R.id.etBankName);
    spBankType = findViewById(R.id.spBankType);
    tvInvoiceDeliveryTo = findViewById(R.id.tv_invoice_deliveryto);
    tvInvoiceDeliveryAddress = findViewById(R.id.tv_invoice_delivery_address);

    layCompName = findViewById(R.id.til_comp_name);
    layCompAddress = findViewById(R.id.til_comp_address);
    layGSTIN = findViewById(R.id.til_input_gstin);
    fabSelectCompany = findViewById(R.id.floating_select_company);
    fabDeleteCompany = findViewById(R.id.floating_delete_company);

    fabAddProduct = findViewById(R.id.floating_btn_add);
    fabScan = findViewById(R.id.floating_scan);
    floating_more_info_icon = findViewById(R.id.floating_more_info_icon);
    Banking_arrow = findViewById(R.id.Banking_arrow);

    tvActionBar = findViewById(R.id.tv_action_bar);
    tvSave = findViewById(R.id.tv_save);
    tvPartySale = findViewById(R.id.tv_party_sale);
    tvCashSale = findViewById(R.id.tv_cash_sale);

    mMainCreateInvoiceLayout = findViewById(R.id.mainCreateInvoiceLayout);
    mIvTypeoftax = findViewById(R.id.iv_typeOfTax);
    mIvSupplyplace = findViewById(R.id.iv_supplyPlace);
    mTvInvPoDateClear = findViewById(R.id.tv_inv_po_date_clear);
    mTvBankDetails = findViewById(R.id.tv_bank_details);
    mIvBack = findViewById(R.id.iv_back);
    mTvSave = findViewById(R.id.tv_save);
    mBtnSave = findViewById(R.id.btn_save);
    mIvInSetting = findViewById(R.id.iv_in_setting);
    mSupport = findViewById(R.id.support);
    mFloatingScan = findViewById(R.id.floating_scan);
    mAddProducts = findViewById(R.id.addProducts);
    mFloatingBtnAdd = findViewById(R.id.floating_btn_add);
    mAddCustomer = findViewById(R.id.addCustomer);
    mFloatingSelectCompany = findViewById(R.id.floating_select_company);
    mFloatingDeleteCompany = findViewById(R.id.floating_delete_company);
    mTvDate = findViewById(R.id.tv_date);
    mTvInvPorderDate = findViewById(R.id.tv_inv_porder_date);
    tvInvoiceTDS = findViewById(R.id.tv_inv_tdsin);
    layoutPorderDetails = findViewById(R.id.layout_porder_details);
    Notes_arrow = findViewById(R.id.Notes_arrow);
    llvBankDetails = findViewById(R.id.llv_bank_details);
    tilOther = findViewById(R.id.til_inv_other_bank_details);
    switchReverseCharge = findViewById(R.id.switchReverseCharge);
    tvReverseCharge = findViewById(R.id.tvReverseCharge);

    mMainCreateInvoiceLayout.setOnClickListener(view -> hideKeyPad(view));
    mIvTypeoftax.setOnClickListener(view -> showAlertMsg(view));
    mIvSupplyplace.setOnClickListener(view -> showAlertMsg(view));
    mTvInvPoDateClear.setOnClickListener(view -> showAlertMsg(view));
    mTvBankDetails.setOnClickListener(view -> showAlertMsg(view));
    mIvBack.setOnClickListener(view -> showAlertMsg(view));
    mTvSave.setOnClickListener(view -> showAlertMsg(view));
    mBtnSave.setOnClickListener(view -> showAlertMsg(view));
    mIvInSetting.setOnClickListener(view -> showAlertMsg(view));
    mSupport.setOnClickListener(view -> showAlertMsg(view));
    mFloatingScan.setOnClickListener(view -> addScannedProduct(view));
    mAddProducts.setOnClickListener(view -> addScannedProduct(view));
    mFloatingBtnAdd.setOnClickListener(view -> addScannedProduct(view));

    mAddCustomer.setOnClickListener(view -> selectCompany(view));
    mFloatingSelectCompany.setOnClickListener(view -> selectCompany(view));
    mFloatingDeleteCompany.setOnClickListener(view -> selectCompany(view));
    mTvDate.setOnClickListener(view -> getDate(view));
    mTvInvPorderDate.setOnClickListener(view -> getDate(view));
  }

  /**
   * Keeps the editor's latest content for validation to send as the footer.
   */
  @Override
  public void getDataFromEditor(String content) {
    this.footer = content;
  }
}
