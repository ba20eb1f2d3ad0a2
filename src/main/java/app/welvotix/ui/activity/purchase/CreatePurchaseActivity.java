/*
 * Screen for recording a new purchase, editing a saved one, or turning a purchase order into a
 * purchase. It collects vendor, dates, delivery, products, shipping and payment details, works out
 * subtotal, discount, GST split, cess, total and balance due, and sends a create or edit request.
 * onCreate binds views, loads the state list and payment modes, and fetches the existing purchase
 * ("id" extra) or purchase order ("po_id" extra) to prefill the form. Product rows go through
 * addNewProductDetail, which keeps prodList and the rows in liAddNewProduct aligned by index.
 * setBalanceView fills balancedueamount and igstTax, which updateBalanceDue reads. Network results
 * come back to onSuccess, keyed by a tag string.
 */
package app.welvotix.ui.activity.purchase;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.adapter.CustomListAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.PaymentModeData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PaymentModeResponse;
import app.welvotix.apiresponse.res.PurchaseAddedResponse;
import app.welvotix.apiresponse.res.PurchaseListResponse;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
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
import app.welvotix.ui.activity.payment.RazorPaymentActivity;
import app.welvotix.ui.activity.product.ScanProductActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.views.ckeditor5.CkEditor5;
import app.welvotix.utils.mUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * The activity is both the view in the CreatePurchaseContract and the receiver of every ApiCall in
 * this screen. Each request passes `this` as its callback, and onSuccess tells the replies apart
 * by their tag string.
 */
public class CreatePurchaseActivity extends BaseActivity implements IApiCallback, CreatePurchaseContract.View {

    /**
     * Log tag built from the fully qualified class name.
     */
    private static final String TAG = CreatePurchaseActivity.class.getName();
    /**
     * Static and shared with every instance of the screen. companyGstin is set from the vendor
     * GSTIN field's text on each keystroke. supplyCode is the state code of the place of supply
     * chosen in setTaxViewed, and validation falls back to it when no spinner item is selected.
     */
    public static String supplyCode = "", companyGstin;
    /**
     * 0 means tax-exclusive prices, 1 means tax-inclusive, and 2 is set by setPage when GST is off
     * or the composition flag is "1". It is static, so its value carries over between instances of
     * this screen.
     */
    public static int taxtype;
    /**
     * Entries for the place-of-supply spinner. Index 0 is always the "place of supply"
     * placeholder, so spinner position p (p > 0) matches stateArrayList entry p - 1.
     */
    static ArrayList<String> stateNameList = new ArrayList<>();
    /**
     * Request codes checked in onActivityResult: product picking (2020), vendor (3030), editing a
     * product (4040) and scanning (5050).
     */
    private static int GET_PRODUCT_REQUEST_CODE = 2020;
    private static int GET_VENDOR_REQUEST_CODE = 3030;
    private static int GET_PRODUCT_EDIT_REQUEST_CODE = 4040;
    private static int GET_SCANNED_PRODUCT_CODE = 5050;
    /**
     * -1 means no row is being edited. The edit icon's listener stores the row index here.
     * addNewProductDetail uses it to put the returned product back at that index and then resets
     * it, and a cancelled result also resets it.
     */
    private static int editProductPosition = -1;
    /**
     * State records loaded from the local database or, if that is empty, from the supply-code API.
     * validateGSTN, setPalaceOfSupply and the GST checks in validation all search it.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    private String INVOICE_URL;
    private RadioGroup radioGroup;
    private RadioButton rdBtnExc, rdBtnInc;
    private VendorData vendorData;
    private boolean igst, cgst, sgst;
    private TextView tvCgst, tvSgst, tvCess, tvIgst, tvShippingCharge, balanceDue;
    private String addressVendor, compositionValue;
    private String purchaseCount;
    private DBHelper dbHelper;
    private EditText etShippingCharge, etReceivedAmount;
    private TextView tvTotalBalance;
    private boolean discount, shipping;
    private ImageView ivDelete, view_supplyPlace, view_taxtype;
    private TextInputEditText etDeliveryAddress, etDeliveryTo, etVendorName, etVendorAddress, etVendorGSTIN, etPurchaseNo;
    private InstantAutoComplete etShipmentPreference;
    private TextView tvSubTotal;
    private TextInputLayout layVendorName, layVendorAddress, layGSTIN;
    private Spinner spPlaceOfSupply, spModeofPayment;
    private EditText et_shipping_name;
    int index = 0;
    /**
     * Payment-mode titles shown in spModeofPayment. The payment_mode reply clears the list before
     * refilling it.
     */
    private ArrayList<String> mPaymentMode = new ArrayList<>();
    private int duetermid = 0;
    /**
     * shippingcharge mirrors the shipping field's text. footer is set by the CKEditor data
     * callback in bindView and is sent as the purchase note.
     */
    private String shippingcharge = "", footer = "";
    private TextView tvDiscount;
    private ArrayList<Product> prodList = new ArrayList<>();
    /**
     * Purchase total before shipping and payments. setBalanceView sets it to items plus tax plus
     * cess (exclusive), to the items total (inclusive or no GST), and setEditPurchase sets a
     * provisional value. updateBalanceDue and setDueBalance build the due amount from it.
     */
    private double balancedueamount = 0.0;
    /**
     * String forms of the server flags. Comparisons are written as zero.equals(x) or
     * compositionValue.equals(one), so a flag value of "0" or "1" picks the branch.
     */
    private String zero = "0", one = "1";
    private String purchaseId, purchaseOrderId;
    CreatePurchaseContract.Presenter presenter;
    private CkEditor5 etNote;
    private TextView tvSave, tvActionBar, tvDateOfPurchase, tvDateOfDelivery;
    private LinearLayout mainLayout, amtContainer;
    private boolean editMode = false;
    private boolean editClicked = false;
    private String mobile = "";
    /**
     * Full tax total from the last setBalanceView run. When reverse charge is set to Yes,
     * updateBalanceDue subtracts it from the balance due.
     */
    private double igstTax = 0.0;

    private RadioGroup switchReverseCharge;
    private TextView tvReverseCharge;

    /* tax type*/
    private RelativeLayout rlvTaxType;
    private View viewPlaceSupply;
    private LinearLayout shippingL, layoutPlaceOfSupply;
    private CheckBox cb_markfull;

    private ViewGroup liAddNewProduct;
    private FloatingActionButton fabSelectVendor, fabDeleteVendor, fabAddProduct;
    private Button btnSave;
    ArrayAdapter<String> adapter;

    /**
     * Builds the screen. The steps run in a fixed order: bind views, read preferences and intent
     * extras, start the state and payment-mode loads, lay out the GST sections, attach the text
     * and radio listeners, then switch to edit or purchase-order prefill when the matching extra
     * is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_purchase);
        // Sets the shared Helper flag to "2" before any product screen can be opened from here.
        Helper.PRODUCT_CREATE_TYPE = "2";

        // Every later step uses the fields that bindView assigns, so it must run before anything
        // else touches a view.
        bindView();
        dbHelper = new DBHelper(getApplicationContext());

        tvDateOfDelivery.setText(Helper.getCurrentDate());
        tvDateOfPurchase.setText(Helper.getCurrentDate());
        presenter = new CreatePurchasePresenter(this, this);
        // compositionValue must be read before setPage, because setPage compares it with zero and
        // one to decide which GST controls to show.
        compositionValue = preferences.getCompanyCompositionValue();
        // A non-empty "id" puts the screen in edit mode further down. A non-empty "po_id" prefills
        // it from a purchase order. Both can be null for a brand-new purchase.
        purchaseId = getIntent().getStringExtra("id");
        purchaseOrderId = getIntent().getStringExtra("po_id");
        addressVendor = preferences.getAddress();

        setShipmentPrefence();

        // An expenses permission of exactly 1 disables the bottom save button and gives it the
        // close-button background. The toolbar save text is controlled separately by the purchase
        // permission checks below.
        if (preferences.getExpensesPemission() == 1) {
            btnSave.setEnabled(false);
            btnSave.setBackground(ContextCompat.getDrawable(this, R.drawable.close_button));
        }

        // Tax lines start hidden. setTaxViewed shows the right ones once a place of supply and
        // GSTIN are known.
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);

        // The progress dialog is dismissed in setSupplyCode when the state cache has rows, or in
        // onSuccess for get_supply_code and in onFailure otherwise.
        progressDialog.show();
        presenter.setSpinner();

        etDeliveryAddress.setText(addressVendor);

        // setPage also checks the exclusive radio and sets taxtype to 0 or 2, so it runs before
        // the listeners that react to those controls are attached.
        setPage();
        setPaymentMode();
        showMoreDetail();

        // Checks the first two characters of the vendor GSTIN as they are typed. Once the prefix
        // is settled, it re-runs the tax view, stores the text in companyGstin and calls setPage
        // again. setPage re-checks the exclusive radio and sets taxtype back to 0 when GST
        // applies.
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only lengths 1 and 2 are checked. Any other length, including an empty field,
                // clears the error and allows up to 15 characters.
                if (charSequence.length() <= 2 && charSequence.length() >= 1) {
                    presenter.setTaxView();
                    if (charSequence.toString().matches("[0-9]+")) {
                        if (charSequence.length() == 2) {
                            if (!validateGSTN(charSequence.toString())) {
                                // A two-digit prefix that matches no loaded state code limits the
                                // field to 2 characters, so nothing more can be typed until the
                                // prefix is corrected. For example, typing "A" first limits the
                                // field to 2 and shows the "start with digit" error.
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
                presenter.setTaxView();
                // The raw GSTIN text is stored for setTaxViewed, which compares its first two
                // characters with the selected state code to choose IGST or CGST plus SGST.
                companyGstin = charSequence.toString();
                setPage();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Sets taxtype from the checked radio button, recalculates totals, and rebuilds every
        // product row with refreshProducts, because each row's tax and total depend on whether
        // prices are exclusive or inclusive.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (rdBtnExc.isChecked()) {
                taxtype = 0;
            } else if (rdBtnInc.isChecked()) {
                taxtype = 1;
            }
            presenter.setBalance(taxtype);
            presenter.refreshProducts();
            if (preferences.isShippingActive()) {
                // Reads the fourth space-separated word of the shipping label. The
                // shipping_charge_ string must keep the amount in that position, or the split
                // throws ArrayIndexOutOfBoundsException.
                String stringvalue = tvShippingCharge.getText().toString().split(" ")[3];
                if (!TextUtils.isEmpty(stringvalue)) {
                    updateBalanceDue();
                } else {
                    updateBalanceDue();
                }
            } else updateBalanceDue();

        });

        // Keeps the shipping label and balance due in step with the shipping charge field. A
        // non-empty value is parsed with Double.valueOf and shown formatted. An empty field hides
        // the label, and updateBalanceDue then reads the shipping as whatever
        // Helper.stringToDouble returns for empty text.
        etShippingCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                shippingcharge = charSequence.toString();
                if (shippingcharge.trim().length() > 0) {
                    tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.valueOf(shippingcharge))));
                    updateBalanceDue();
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    updateBalanceDue();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Edit mode: renames the toolbar, shows the vendor and product sections, and requests the
        // saved purchase. The reply reaches setEditPurchase through the get_purchase_list tag.
        if (!TextUtils.isEmpty(purchaseId)) {
            tvActionBar.setText(R.string.edit_purchase);
            editMode = true;
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            getPurchaseList();
        }

        // Purchase-order conversion: requests the order. The reply reaches setViewPurchase through
        // the get_purchase_order_list tag. purchaseId stays empty, so saving creates a new
        // purchase.
        if (!TextUtils.isEmpty(purchaseOrderId)) {
            getPurchaseOrderList();
        }
        if (editMode) {
            tvSave.setText(getResources().getString(R.string.update));
            ivDelete.setVisibility(View.VISIBLE);
        }

        // Purchase permission levels: below 7 hides delete, and below 3 hides the toolbar save
        // text. showAlertMsg also refuses to save at level 1 or lower.
        if (preferences.getPurchasePemission() < 7) {
            ivDelete.setVisibility(View.GONE);
        }

        if (preferences.getPurchasePemission() < 3) {
            tvSave.setVisibility(View.GONE);
        }

        // Prefill from intent extras runs after setPage, because setVendorDetail triggers the
        // place-of-supply selection, which recalculates the balance.
        setPrefill();
        setShippingVaribale();

        // Mark-as-paid copies the whole balance due into the received amount and locks the field.
        // Unchecking unlocks it and resets the amount to 0.
        cb_markfull.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck) {
                balanceDue.setVisibility(View.VISIBLE);
                etReceivedAmount.setText("0");
                // The previous "0" first makes updateBalanceDue show the full due, so this read
                // gets the whole amount. Example: a due of 500 with 100 received shows 400;
                // setting "0" makes it 500; copying 500 in then makes it 0.00.
                etReceivedAmount.setText(balanceDue.getText().toString().split(" ")[3]);
                etReceivedAmount.setEnabled(false);
            } else {
                balanceDue.setVisibility(View.VISIBLE);
                etReceivedAmount.setEnabled(true);
                etReceivedAmount.setText("0");
            }
        });


        // Both totals start at zero until products are added. The balance_due string is expected
        // to keep the amount as its fourth word, which cb_markfull and getDueBalance read back.
        tvTotalBalance.setText(getString(R.string.balance_due, zero));
        balanceDue.setText(getString(R.string.balance_due, zero));
        balancedueamount = 0.0;

        // Each change to the received amount recalculates the balance due.
        etReceivedAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBalanceDue();
            }
        });

        // updateBalanceDue sets tvTotalBalance, which triggers this watcher during that call, so
        // setDueBalance writes balanceDue first. updateBalanceDue then overwrites it with the
        // figure that includes shipping and reverse charge, so that later value is what stays on
        // screen.
        tvTotalBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDueBalance();
            }
        });
        // Opens document capture, or a wallet top-up prompt when the balance is low (see
        // uploadDocument).
        findViewById(R.id.uploadInvoiceTv).setOnClickListener(v -> uploadDocument());

        findViewById(R.id.showInfo).setOnClickListener(v -> showAmountPopup(v, getString(R.string.inr_10_per_invoice)));

        // No is selected before the listener is attached, so this first selection does not trigger
        // a recalculation.
        switchReverseCharge.check(R.id.checkNo);
        // Switching reverse charge changes the balance due by igstTax, so mark-as-paid is cleared:
        // its copied received amount no longer matches the new due.
        switchReverseCharge.setOnCheckedChangeListener((group, checkedId) -> {
            setBalance(taxtype);
            cb_markfull.setChecked(false);
        });
    }

    /**
     * Re-reads the reverse-charge setting each time the screen comes back, so a change made on
     * another screen is shown on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setReverseChargeVisibility();
    }

    /**
     * Shows the reverse-charge section only when that setting is on. When it is hidden, the radio
     * group keeps whatever choice it had.
     */
    private void setReverseChargeVisibility() {
        View reverseChargeLayout = findViewById(R.id.reverseChargeLayout);

        if (preferences.getReverseCharge()) {
            reverseChargeLayout.setVisibility(View.VISIBLE);
        } else {
            reverseChargeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Document upload needs a wallet amount of at least 10. Below that, a low-balance dialog
     * offers payment, and choosing pay now opens RazorPaymentActivity. Otherwise the camera screen
     * opens with TYPE "0".
     */
    private void uploadDocument() {
        float amount = preferences.getAmount();
        if (amount < 10) {
            LowWalletAmountDialog lowWalletAmountDialog = new LowWalletAmountDialog(String.valueOf(amount), isPayNow -> {
                if (isPayNow) {
                    startActivity(new Intent(this, RazorPaymentActivity.class));
                }
            });
            lowWalletAmountDialog.show(getSupportFragmentManager(), "");
        } else startActivity(new Intent(this, CameraDocumentActivity.class).putExtra("TYPE", "0"));
    }

    /**
     * Shows balancedueamount minus the received text, worked out by Helper.subtract on the two
     * strings. Shipping and reverse charge are not included here, and any exception is only
     * printed.
     */
    private void setDueBalance() {
        try {
            String paidvalue = etReceivedAmount.getText().toString();
            balanceDue.setVisibility(View.VISIBLE);
            balanceDue.setText(getString(R.string.balance_due, Helper.subtract(String.valueOf(balancedueamount), paidvalue)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For a new purchase only, shows the shipping section with the default shipping name.
     * setEditPurchase fills the saved name when editing.
     */
    private void setShippingVaribale() {
        if (preferences.isShippingActive()) {
            if (TextUtils.isEmpty(purchaseId)) {
                shippingL.setVisibility(View.VISIBLE);
                et_shipping_name.setText(preferences.getShippingName());
            }
        }
    }

    /**
     * Requests the payment modes for this user and company. The reply arrives in onSuccess under
     * the payment_mode tag and fills spModeofPayment.
     */
    private void setPaymentMode() {
        BaseRequest req = new BaseRequest();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        ApiCall.getInstance().getModeOfPayment(req, this);
    }

    /**
     * Fills vendor details passed in by the caller. In edit mode the extras exist for "id" but
     * have no vendor keys, so setVendorDetail gets nulls and only sets the default place of
     * supply.
     */
    private void setPrefill() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String vendorName = extras.getString("vendorcompanyname");
            String address = extras.getString("vendoraddress");
            String gst = extras.getString("gst");
            mobile = extras.getString("mobile");
            setVendorDetail(vendorName, address);
        }
    }

    /**
     * Shows and locks the vendor name and, if present, the address. A null name leaves the vendor
     * section unchanged. In every case it selects the company's own state as the place of supply,
     * from the first two characters of the company GSTIN.
     */
    private void setVendorDetail(String vendorName, String address) {
        etVendorName.setText(vendorName);
        etVendorAddress.setText(address);
        if (vendorName != null) {
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);

            fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
            fabDeleteVendor.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(address)) {
                layVendorAddress.setVisibility(View.VISIBLE);
                etVendorAddress.setEnabled(false);
            } else layVendorAddress.setVisibility(View.GONE);
            layVendorName.setVisibility(View.VISIBLE);
            etVendorName.setEnabled(false);
        }
        // The company GSTIN prefix is used as a state code. setPalaceOfSupply selects the matching
        // spinner item and recalculates, and leaves the selection unchanged if no state matches.
        if (preferences.getCompanyGstin().length() > 0) {
            String stateCode = preferences.getCompanyGstin().substring(0, 2);
            presenter.setPalaceOfSupply(stateCode);
        }

    }

    /**
     * Only defers to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests the purchase order named by po_id. The reply is handled under the
     * get_purchase_order_list tag, which dismisses the dialog shown here.
     */
    private void getPurchaseOrderList() {
        progressDialog.show();
        PurchaseOrderReq req = new PurchaseOrderReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setId(purchaseOrderId);
        ApiCall.getInstance().getPurchaseOrderList(req, this);
    }

    /**
     * Chooses which tax lines are visible. With composition "1" or no GST, none are shown.
     * Otherwise CGST and SGST are shown, unless the vendor GSTIN is longer than 5 characters and
     * its prefix differs from the selected state code, in which case IGST is shown. Example: GSTIN
     * "29…" with state code 29 gives CGST and SGST; with code 33 it gives IGST.
     */
    private void setTaxViewed() {

        if (compositionValue.equals(one) || !preferences.isGSTAvail()) {
            tvIgst.setVisibility(View.GONE);
            tvSgst.setVisibility(View.GONE);
            tvCgst.setVisibility(View.GONE);
        } else {
            // An empty vendor GSTIN or no selected state falls back to CGST and SGST.
            if (!TextUtils.isEmpty(companyGstin)) {
                if (spPlaceOfSupply.getSelectedItemPosition() != 0) {
                    try {
                        // Position minus one skips the placeholder at index 0. A failure here goes
                        // to the app's exception handler and supplyCode keeps its previous value.
                        supplyCode = stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode();
                    } catch (Exception e) {
                        CustomException.getInstance().handleExcepion(e, this);
                    }
                    if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() > 5) {//this line check if GST companyGstin not empty then process shuuld work
                        String companyCode = companyGstin.substring(0, 2);
                        if (supplyCode.equals(companyCode)) {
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
        }
        // The displayed state name overrides everything above: "other country" or "other
        // territory", compared ignoring case, always shows IGST only.
        if (spPlaceOfSupply.getSelectedView() instanceof TextView) {
            String errorMessage = ((TextView) spPlaceOfSupply.getSelectedView()).getText().toString();
            if (errorMessage.equalsIgnoreCase("other country") || errorMessage.equalsIgnoreCase("other territory")) {
                tvSgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recalculates every total from prodList. Per item, the value is quantity × purchase rate
     * minus the absolute discount that addNewProductDetail stored in discountValue. Exclusive tax
     * adds value × rate / 100; inclusive tax takes value × rate / (100 + rate) out of the value.
     * Cess is added once per product as given. Labels are rewritten on each pass, so the last pass
     * leaves them showing the full sums.
     */
    private void setBalanceView(int taxType) {

        try {
            // With no products, every label is reset to zero and the loop below does not run.
            if (prodList.isEmpty())
                setZeroValue();

            // Re-renders the shipping label from the shipping field, but only for a numeric value
            // above zero.
            if (preferences.isShippingActive()) {
                String stringshipping = etShippingCharge.getText().toString();
                if (Helper.isNumeric(stringshipping)) {
                    if (Double.parseDouble(stringshipping) > 0.0) {
                        double shippingCharge = (Helper.stringToDouble(stringshipping));
                        tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(shippingCharge)));
                    }
                }
            }
            // The totals are local and restart at zero on each call, so totals are never carried
            // over between calls.
            double totalAmt = 0.0, discounttotal = 0.0;
            double taxtotal1 = 0.0;
            double cessTotal = 0.0;
            double cess = 0.0;
            for (int i = 0; i < prodList.size(); i++) {
                Product product = prodList.get(i);
                if (product.getCess() != null) {
                    cess = Double.parseDouble(product.getCess());
                    cessTotal = cessTotal + cess;
                }

                double itemtotalprice = 0.0;
                // An item counts toward the total only when quantity is above zero and both rate
                // and discount value are present. Its discount still adds to discounttotal even
                // when the item's price counts as 0.
                if (product.selectedQuantity > 0 && product.getPurchaseRate() != null && product.getDiscountValue() != null)
                    itemtotalprice = (product.selectedQuantity * Double.parseDouble(product.getPurchaseRate()) - Double.parseDouble(product.getDiscountValue()));

                if (product.getDiscountValue() != null) {
                    double disvalue = (Double.parseDouble(product.getDiscountValue()));
                    discounttotal = discounttotal + disvalue;
                }
                totalAmt = totalAmt + itemtotalprice;
                // The cess label is shown once the running cess total is above zero, and hidden
                // with empty text otherwise.
                if (cessTotal > 0.0) {
                    tvCess.setVisibility(View.VISIBLE);
                    tvCess.setText(getString(R.string.cess_total, Helper.formatDoubleValue(cessTotal)));
                } else {
                    tvCess.setText("");
                    tvCess.setVisibility(View.GONE);
                }

                // Only numeric rates above zero are used. Anything else taxes the item at 0.
                String taxrate = product.getTaxRate();
                double taxrate1 = 0.0;
                if (Helper.isNumeric(taxrate) && (Double.parseDouble(taxrate) > 0.0)) {
                    taxrate1 = (Helper.stringToDouble(taxrate));
                }
                if (discounttotal > 0) {
                    tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(discounttotal)));
                } else {
                    tvDiscount.setText(getString(R.string.discount, Helper.formatDoubleValue(0.0)));
                    tvDiscount.setVisibility(View.GONE);
                }


                // GST applies only when the composition flag is "0" and GST is available.
                // Otherwise every tax line is hidden and the total equals the items total.
                if (compositionValue.equals("0") && preferences.isGSTAvail()) {
                    // Exclusive example: qty 2 × 100 with 20 discount gives 180. At 18% the tax is
                    // 32.40, shown as 16.20 CGST and 16.20 SGST or 32.40 IGST, and the total is
                    // 212.40, plus any cess.
                    if (taxType == 0) {
                        taxtotal1 = taxtotal1 + ((itemtotalprice * taxrate1) / 100);
                        double taxHalf = (taxtotal1 / 2);
                        tvCgst.setText(getString(R.string.cgst_total, Helper.formatDoubleValue(taxHalf)));
                        tvSgst.setText(getString(R.string.sgst_total, Helper.formatDoubleValue(taxHalf)));
                        tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(taxtotal1)));
                        igstTax = taxtotal1;
                        if (cessTotal > 0.0) {
                            balancedueamount = totalAmt + taxtotal1 + cessTotal;
                        } else balancedueamount = totalAmt + taxtotal1;
                        tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(totalAmt)));
                        tvTotalBalance.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount)));

                    } else if (taxType == 1) {   // in case of taxtype is inclusive taxtotal1
                        // Inclusive example: an item worth 180 at 18% carries 180 × 18 / 118 ≈
                        // 27.46 of tax. The subtotal is about 152.54 after the formatted halves
                        // are subtracted, and the total stays 180.
                        taxtotal1 = taxtotal1 + ((itemtotalprice * taxrate1) / (100 + taxrate1));
                        double days = taxtotal1 / 2;
                        double cgst = Double.parseDouble(Helper.formatDoubleValue(days));
                        double sgst = Double.parseDouble(Helper.formatDoubleValue(days));
                        // Each half is rounded through formatDoubleValue before it is subtracted,
                        // so the subtotal is the total minus the two rounded halves, less any
                        // cess.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        double subtotal = totalAmt - (sgst + cgst);
                        tvCgst.setText(getString(R.string.cgst_total, decimalFormat.format(sgst)));
                        tvSgst.setText(getString(R.string.sgst_total, decimalFormat.format(cgst)));
                        tvIgst.setText(getString(R.string.igst_total, decimalFormat.format(taxtotal1)));
                        igstTax = taxtotal1;
                        if (cessTotal > 0.0) {
                            subtotal = subtotal - cessTotal;
                        }
                        tvSubTotal.setText(getString(R.string.subtotal, decimalFormat.format(subtotal)));
                        // In inclusive mode the total stays the items total, and cess only lowers
                        // the shown subtotal.
                        balancedueamount = totalAmt;
                        tvTotalBalance.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(totalAmt)));
                    }
                    // The reverse-charge label shows the full tax total, the same amount that
                    // igstTax holds.
                    tvReverseCharge.setText(getString(R.string.reverse_charge_2, Helper.formatDoubleValue(taxtotal1)));

                } else {
                    tvSgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvCess.setVisibility(View.GONE);
                    tvReverseCharge.setVisibility(View.GONE);
                    balancedueamount = totalAmt;
                    tvTotalBalance.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(totalAmt)));
                    tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(totalAmt)));
                }

                // Each branch calls updateBalanceDue once per item, so the balance due matches the
                // final totals after the last item.
                if (preferences.isShippingActive()) {
                    String shippingCharge = tvShippingCharge.getText().toString().split(" ")[3];
                    if (shippingCharge.equals("0") || shippingCharge == null) {
                        updateBalanceDue();
                    } else {
                        updateBalanceDue();
                    }
                } else {
                    updateBalanceDue();
                }
            }
        } catch (NumberFormatException e) {
            // A number that fails to parse stops the loop at that item, leaving labels from the
            // items already processed. setTaxViewed below still runs, because it is outside the
            // try.
            e.printStackTrace();
        }
        //igst
        setTaxViewed();
    }

    /**
     * Lays out shipping and GST controls from the company preferences. It re-checks the exclusive
     * radio each time it runs, including on every GSTIN keystroke.
     */
    private void setPage() {
        if (preferences.isShippingActive()) {
            shippingL.setVisibility(View.VISIBLE);
        } else {
            shippingL.setVisibility(View.GONE);
        }

        // GST on with composition "0" shows place of supply and tax type and sets taxtype to 0.
        // GST off or composition "1" hides them and sets taxtype to 2. Any other composition value
        // leaves everything as it was.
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
     * True when the first two characters of gstno equal any loaded state code. gstno must have at
     * least 2 characters, and an empty stateArrayList always gives false.
     */
    private boolean validateGSTN(String gstno) {
        boolean flageee = false;
        String searchstring = gstno.substring(0, 2);
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (searchstring.equals(stateArrayList.get(i).getStateCode())) {
                flageee = true;
                break;
            }
        }
        return flageee;
    }

    /**
     * Fills the shipment preference dropdown with three fixed choices (Air, Road, Ship). The field
     * still accepts free text.
     */
    private void setShipmentPrefence() {
        ArrayList<String> prefernceList = new ArrayList<>();
        prefernceList.add("Air");
        prefernceList.add("Road");
        prefernceList.add("Ship");
        CustomListAdapter customAdapter = new CustomListAdapter(this, R.layout.content_array_list_layout, prefernceList);
        etShipmentPreference.setAdapter(customAdapter);
    }

    /**
     * Requests the next purchase number for this company and user, with this activity as the
     * callback.
     */
    @Override
    public void getPurchaseNumber() {
        Log.d(TAG, "called in");
        BaseRequest request = new BaseRequest();
        request.setCompanyId(preferences.getCompanyId());
        request.setUserId(preferences.getUserId());
        ApiCall.getInstance().getPurchaseNumber(request, this);
    }

    /**
     * Resets every total to zero, asks the presenter for state codes, and binds the spinner to the
     * shared stateNameList. Later refills of that list reach the spinner through setStates calling
     * notifyDataSetChanged.
     */
    @Override
    public void setSpinner() {
        presenter.setZeroValue();
        presenter.getSupplyCode();
        adapter = new ArrayAdapter<>(this, R.layout.row_spinner, stateNameList);
        spPlaceOfSupply.setAdapter(adapter);
        // Each selection, including a programmatic setSelection, recalculates totals.
        // setBalanceView ends with setTaxViewed, so changing state switches between IGST and CGST
        // plus SGST.
        spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setBalanceView(taxtype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uses the cached state codes when the database has any, and otherwise fetches them. The
     * fetched list is saved to the database and then goes through setStates.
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
     * Rebuilds the spinner names with the placeholder first, so name index i + 1 always matches
     * stateArrayList index i.
     */
    private void prepareList() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++)
            stateNameList.add(stateArrayList.get(i).getStateName());
    }

    /**
     * Asks for confirmation before sending the delete request. The reply is handled under the
     * delete_purchase_list tag, which finishes the screen when the error code is "0".
     */
    private void deletePurchase() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PurchaseReq req = new PurchaseReq();
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                req.setPurchaseId(purchaseId);
                progressDialog.show();
                ApiCall.getInstance().deletePurchaseList(req, CreatePurchaseActivity.this);
            }
        });
        builder.setNegativeButton(R.string.cencel, null);
        builder.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * setZeroValue can run more than once. This flag makes sure the GSTIN trimming watcher is
     * attached only once.
     */
    private boolean gstinTrimAttached = false;

    /**
     * Puts "0" in every amount label and hides the tax, cess and shipping lines. Labels keep their
     * formats, so the word positions that are later split out stay valid.
     */
    @Override
    public void setZeroValue() {
        tvIgst.setText(getString(R.string.igst_total, "0"));
        tvCgst.setText(getString(R.string.cgst_total, "0"));
        tvSgst.setText(getString(R.string.sgst_total, "0"));
        tvCess.setText(getString(R.string.cess_total, "0"));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, "0"));
        tvTotalBalance.setText(getString(R.string.total_purchase, "0"));
        tvSubTotal.setText(getString(R.string.subtotal, "0"));
        tvDiscount.setText(getString(R.string.discount, "0"));

        // Attaches a watcher that passes the GSTIN field to Helper.trimText on every change. It
        // runs alongside the validation watcher added in onCreate.
        if (!gstinTrimAttached) {
        gstinTrimAttached = true;
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Helper.trimText(etVendorGSTIN);
            }

            @Override
            public void afterTextChanged(Editable editable) {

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
     * Looks up every view and attaches click handlers. Save, delete, back, settings, support,
     * date-clear and the info icons all go to showAlertMsg, which tells them apart by view id.
     */
    private void bindView() {
        switchReverseCharge = (RadioGroup) findViewById(R.id.switchReverseCharge);
        tvReverseCharge = (TextView) findViewById(R.id.tvReverseCharge);
        mainLayout = (LinearLayout) findViewById(R.id.mainCreatePurchaseLayout);
        amtContainer = (LinearLayout) findViewById(R.id.amtContainer);
        liAddNewProduct = (ViewGroup) findViewById(R.id.li_add_new_product);
        etNote = findViewById(R.id.et_p_note);
        // Each time the editor's content changes it is stored in footer. validation sends footer
        // as the note, so the editor text is never read directly.
        etNote.setCkeditorDataInterface(data -> footer = data);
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
        tvDateOfPurchase = (TextView) findViewById(R.id.tv_purchase_date);
        tvDateOfDelivery = (TextView) findViewById(R.id.tv_delivery_date);
        viewPlaceSupply = findViewById(R.id.view_line_place_supply);
        tvSubTotal = (TextView) findViewById(R.id.tv_subtotal);
        cb_markfull = (CheckBox) findViewById(R.id.cb_markfull);
        tvIgst = (TextView) findViewById(R.id.tv_p_igst);
        tvCgst = (TextView) findViewById(R.id.tv_p_cgst);
        tvSgst = (TextView) findViewById(R.id.tv_p_sgst);
        tvCess = (TextView) findViewById(R.id.tv_p_cess);
        tvShippingCharge = (TextView) findViewById(R.id.tv_p_shipping_charge);
        tvTotalBalance = (TextView) findViewById(R.id.tv_p_balance_due);
        etPurchaseNo = (TextInputEditText) findViewById(R.id.et_purchase_no);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        spModeofPayment = (Spinner) findViewById(R.id.sp_payment_mode);
        shippingL = (LinearLayout) findViewById(R.id.shipping);
        etShippingCharge = (EditText) findViewById(R.id.et_shipping_charge);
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
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        btnSave = (Button) findViewById(R.id.btn_save);
        etReceivedAmount = (EditText) findViewById(R.id.et_inv_paid_amount);
        et_shipping_name = (EditText) findViewById(R.id.et_shipping_name);
        balanceDue = (TextView) findViewById(R.id.tv_balance_due);

        // Several ids are looked up a second time as plain Views only so method-reference
        // listeners can be attached to them.
        View fabAddNewProduct = findViewById(R.id.fab_p_add_prod);
        View addProducts = findViewById(R.id.addProducts);
        View scan = findViewById(R.id.floating_scan);
        View ivTypeOfTax = findViewById(R.id.iv_typeOfTax);
        View ivSuppliesPlace = findViewById(R.id.iv_supplyPlace);
        View tvDateClear = findViewById(R.id.tv_date_clear);
        View btnSavePurchase = findViewById(R.id.btn_save);
        View ivBack = findViewById(R.id.iv_back);
        View tvSavePurchase = findViewById(R.id.tv_save);
        View ivDeleteMenu = findViewById(R.id.iv_delete);
        View ivSetting = findViewById(R.id.iv_p_setting);
        View support = findViewById(R.id.support);
        View tvPurchaseDate = findViewById(R.id.tv_purchase_date);
        View tvDeliveryDate = findViewById(R.id.tv_delivery_date);
        View fabAddVendor = findViewById(R.id.fab_select_vendor);
        View fabRemoveVendor = findViewById(R.id.fab_delete_vendor);
        View addVendor = findViewById(R.id.addVendor);
        // The FAB and the "add products" row open the same picker. Only the add_new extra differs,
        // and onActivityResult uses it to decide whether to merge duplicates.
        fabAddNewProduct.setOnClickListener(this::addNewProduct);
        addProducts.setOnClickListener(this::addNewProduct);
        scan.setOnClickListener(v -> addScannedProduct());
        ivTypeOfTax.setOnClickListener(this::showAlertMsg);
        ivSuppliesPlace.setOnClickListener(this::showAlertMsg);
        tvDateClear.setOnClickListener(this::showAlertMsg);
        btnSavePurchase.setOnClickListener(this::showAlertMsg);
        ivBack.setOnClickListener(this::showAlertMsg);
        tvSavePurchase.setOnClickListener(this::showAlertMsg);
        ivDeleteMenu.setOnClickListener(this::showAlertMsg);
        ivSetting.setOnClickListener(this::showAlertMsg);
        support.setOnClickListener(this::showAlertMsg);
        tvPurchaseDate.setOnClickListener(this::selectDate);
        tvDeliveryDate.setOnClickListener(this::selectDate);
        fabAddVendor.setOnClickListener(this::selectVendor);
        fabRemoveVendor.setOnClickListener(this::selectVendor);
        addVendor.setOnClickListener(this::selectVendor);

        findViewById(R.id.showReverseInfo).setOnClickListener(v -> showAmountPopup(v, getString(R.string.reverse_charge_applicable)));
    }

    /**
     * Opens the product picker for a result under GET_PRODUCT_REQUEST_CODE. Both branches send
     * get_product "1", edit "0" and called "1". add_new is false from the list entry and true from
     * the FAB.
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
                // add_new = false asks onActivityResult to merge a picked product into an existing
                // row with the same name instead of adding a second row.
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
     * Opens the scanner for a result under GET_SCANNED_PRODUCT_CODE. Scanned products are always
     * appended, never merged.
     */
    private void addScannedProduct() {
        Helper.isComeFromMenu = false;
        Intent intent = new Intent(this, ScanProductActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, GET_SCANNED_PRODUCT_CODE);
    }

    /**
     * Click dispatcher for the shared handler. Ids that are not listed here do nothing.
     */
    private void showAlertMsg(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
            case R.id.btn_save:
                // Saving needs a purchase permission above 1. presenter.validation leads to
                // validation, which checks the form and sends the request.
                if (preferences.getPurchasePemission() > 1) {
                    presenter.validation();
                } else
                    Helper.showPermisionMsg(this);
                break;
            case R.id.iv_delete:
                deletePurchase();
                break;
            case R.id.support:
                mUtils.supportWhatsApp(this);
                break;
            case R.id.iv_supplyPlace:
                Toast.makeText(this, getResources().getString(R.string.alert_for_supply), Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_typeOfTax:
                Toast.makeText(this, getResources().getString(R.string.alert_for_taxtype), Toast.LENGTH_LONG).show();
                break;
            // Clearing the delivery date empties the label, and validation then passes the empty
            // text to getFinalDateValidUptoSend.
            case R.id.tv_date_clear:
                if (!TextUtils.isEmpty(tvDateOfDelivery.getText().toString())) {
                    tvDateOfDelivery.setText("");
                }
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_p_setting:
                callIntent(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the given screen with called_from set to "purchase".
     */
    private void callIntent(Class classObject) {
        Intent intent = new Intent(this, classObject);
        intent.putExtra("called_from", "purchase");
        startActivity(intent);
    }

    /**
     * Opens the picker in edit mode with the product's data. The result comes back under
     * GET_PRODUCT_EDIT_REQUEST_CODE. The edit icon's listener sets editProductPosition right after
     * this call returns, so the returned product replaces the same row.
     */
    @Override
    public void editAddedProduct(Product product) {
        // A product with no productId borrows its id, so the picker gets a usable "id" and
        // "edit_product_id".
        if (TextUtils.isEmpty(product.getProductId()))
            product.setProductId(product.getId());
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
        // startActivityForResult returns at once, so this recalculation runs on the current list
        // before the picker has returned anything.
        presenter.setBalance(taxtype);
    }

    /**
     * Opens the vendor screen for a result. An existing vendor is sent for editing with its id;
     * otherwise get_vendor "1" asks for a selection. flag "recordPurchase" tells that screen who
     * is calling.
     */
    @Override
    public void getVendor() {
        Intent intent = new Intent(this, CreateVendorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // vendorData is null until setVendorData stores a vendor, and removeVendor clears it
        // again.
        if (vendorData != null) {
            intent.putExtra("get_vendor_data", vendorData);
            intent.putExtra("id", vendorData.getId());
        } else intent.putExtra("get_vendor", one);
        intent.putExtra("flag", "recordPurchase");
        startActivityForResult(intent, GET_VENDOR_REQUEST_CODE);
    }

    /**
     * Handles the results of the product, scan, vendor and edit screens. After any OK result it
     * refreshes the tax lines and totals.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK only resets editProductPosition to -1, so a later add is
        // not inserted at a stale row index.
        if (resultCode == RESULT_OK) {
            // Duplicates are merged only when rows already exist and the picker returned add_new
            // false. If the extra is missing it counts as true, so everything is appended.
            if (requestCode == GET_PRODUCT_REQUEST_CODE) {
                List<Product> productList = data.getParcelableArrayListExtra("product");
                // Example of a merge: an existing "Pen" row with quantity "2" and a picked "Pen"
                // with "3" become one "Pen" row with "5".
                if (!prodList.isEmpty() && !data.getBooleanExtra("add_new", true)) {
                    for (int k = 0; k < productList.size(); k++) {
                        Product selectedProduct = productList.get(k);
                        boolean isNotAdded = true;
                        for (int i = 0; i < prodList.size(); i++) {
                            if (selectedProduct.getName().equals(prodList.get(i).getName())) {
                                Log.i("DEV_TAG", "onActivityResult: index :: " + i);
                                // productType holds the quantity as a string here. The two
                                // quantities are added as BigDecimal and written as plain text
                                // without trailing zeros, so "2.0" + "3" gives "5".
                                selectedProduct.setProductType(new BigDecimal(selectedProduct.getProductType()).add(new BigDecimal(prodList.get(i).getProductType())).stripTrailingZeros().toPlainString());
                                isNotAdded = false;
                                // The old row is removed first, so the merged product is appended
                                // at the end of the list, not at the old position. Names must
                                // match exactly.
                                presenter.removeProduct(i);
                                presenter.addNewProductDetail(selectedProduct);
                                break;
                            }
                        }
                        // A picked product whose name matches no existing row is appended as a new
                        // line.
                        if (isNotAdded)
                            presenter.addNewProductDetail(selectedProduct);
                    }
                } else {
                    for (Product product : productList)
                        presenter.addNewProductDetail(product);
                }

            } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {
                // Scanned products arrive under a different extra key ("productlist") and are
                // appended one by one.
                List<Product> productList = data.getParcelableArrayListExtra("productlist");
                for (int i = 0; i < productList.size(); i++)
                    presenter.addNewProductDetail(productList.get(i));
            } else if (requestCode == GET_VENDOR_REQUEST_CODE) {
                // A missing vendor extra is ignored, and the current vendor stays.
                VendorData vendorList = data.getParcelableExtra("vendor");
                if (vendorList != null) {
                    presenter.setVendorData(vendorList);
                }
            } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {
                List<Product> productList = data.getParcelableArrayListExtra("product");  // we are getting List of Products
                for (Product products : productList) {
                    // After these steps productId and id are both the returned id. Without this,
                    // addNewProductDetail and the saved products JSON could carry mismatched ids.
                    products.setId(products.getId());
                    products.setProductId(products.getId());
                    if (TextUtils.isEmpty(products.getProductId())) {
                        products.setProductId(products.getId());
                    } else
                        products.setId(products.getProductId());
                    String prodDetail = new GsonBuilder().setPrettyPrinting().create().toJson(products);
                    Log.d(TAG, "Edit => " + prodDetail);
                    presenter.addNewProductDetail(products);
                }
            }
            // Runs after every OK result, so tax lines and balance reflect the new products or
            // vendor.
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } else editProductPosition = -1;
    }

    /**
     * Shows the chosen vendor: name and address through setVendorDetail, and the GSTIN only when
     * the composition flag is "0" and the vendor has one. The GSTIN field is disabled in both
     * cases. The purchase footer from preferences is loaded into the note editor.
     */
    @Override
    public void setVendorData(VendorData vendorData) {
        if (vendorData != null) {
            this.vendorData = vendorData;

            Log.d(TAG, "id is " + vendorData.getId());
        }

        findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);

        // The vendor's mobile is kept for the request, which sends it with the purchase.
        mobile = vendorData.getMobile();

        setVendorDetail(vendorData.getVendorcCompanyName(), vendorData.getAddress());

        // Filling etVendorGSTIN runs its watcher, which stores the text in companyGstin. The next
        // tax view can then compare the vendor's state prefix with the place of supply.
        if (compositionValue.equals(zero) && !TextUtils.isEmpty(vendorData.getGstin())) {
            etVendorGSTIN.setText(vendorData.getGstin());
            String stateCode = vendorData.getGstin().substring(0, 2);
            etVendorGSTIN.setEnabled(false);
            layGSTIN.setVisibility(View.VISIBLE);
        } else {
            etVendorGSTIN.setText("");
            etVendorGSTIN.setEnabled(false);
            layGSTIN.setVisibility(View.GONE);
        }

        // Loading the footer into the editor also goes through the editor's data callback set in
        // bindView, which updates footer.
        if (preferences != null) {
            etNote.sendDataToCKEditor5(preferences.getPurchaseFooter(), false);
        }

        fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
        fabDeleteVendor.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the vendor fields and hides them, switches the select button back to the add icon,
     * and hides the delete button.
     */
    @Override
    public void removeVendor() {
        Log.d(TAG, "isthiscalled removeCustomer: yes ");
        vendorData = null;
        etVendorName.setText("");
        etVendorAddress.setText("");
        etVendorGSTIN.setText("");
        layVendorName.setVisibility(View.GONE);
        layVendorAddress.setVisibility(View.GONE);
        layGSTIN.setVisibility(View.GONE);

        fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white));
        fabDeleteVendor.setVisibility(View.GONE);

        // Going back to the placeholder position runs the spinner listener, which recalculates
        // totals with no state selected.
        spPlaceOfSupply.setSelection(0);
    }

    /**
     * Selects the spinner item whose state code equals code, offset by one for the placeholder,
     * and recalculates at once. A null or unknown code matches nothing and leaves the selection
     * unchanged.
     */
    @Override
    public void setPalaceOfSupply(String code) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(code)) {
                spPlaceOfSupply.setSelection(i + 1);
                setBalanceView(taxtype);
                break;
            }
        }
    }

    /**
     * Contract hook that shows the right tax lines for the current GSTIN and place of supply.
     */
    @Override
    public void setTaxViews() {
        setTaxViewed();
    }

    /**
     * Rebuilds every row after taxtype changes. The current list is copied, list and rows are
     * cleared together, and each product is re-added in the same order, so per-row tax and totals
     * are recalculated.
     */
    @Override
    public void refreshProducts() {
        // Rows and prodList must be cleared together. addNewProductDetail appends to both, and row
        // index i must keep matching prodList index i.
        liAddNewProduct.removeAllViews();
        ArrayList<Product> products = new ArrayList<>();
        products.addAll(prodList);
        prodList.clear();
        for (int i = 0; i < products.size(); i++)
            presenter.addNewProductDetail(products.get(i));
    }

    /**
     * Adds one product to prodList and draws its row. It works out the row's discount, tax and
     * total for the current taxtype, and stores the discount as an absolute amount that
     * setBalanceView subtracts. When editProductPosition is set, the product and row replace the
     * ones at that index.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void addNewProductDetail(Product product) {
        try {
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);

            String prodDetail = new GsonBuilder().setPrettyPrinting().create().toJson(product);
            Log.d(TAG, "prodcutdetails  Add => " + prodDetail);

            // A product without an id takes its productId, so every list entry has an id for the
            // save request.
            if (TextUtils.isEmpty(product.getId())) {
                product.setId(product.getProductId());
            }
            // removeProduct drops the old row and list entry at this index, and the new product
            // goes back into the list at the same index. The row is inserted at the same index
            // further down, so indexes stay aligned.
            if (editProductPosition != -1) {
                presenter.removeProduct(editProductPosition);
                prodList.add(editProductPosition, product);
            } else {
                prodList.add(product);
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            final View view = inflater.inflate(R.layout.row_add_product, null);
            TextView tvProdName = (TextView) view.findViewById(R.id.tv_prod_name);
            TextView tvProdTotalPrice = (TextView) view.findViewById(R.id.tv_prod_total_price);
            TextView tvProdSubTotal = (TextView) view.findViewById(R.id.tv_prod_sub_total);
            TextView tvProdSubTotalValue = (TextView) view.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvProdDiscountValue = (TextView) view.findViewById(R.id.tv_prod_discount_value);
            TextView tvProdDiscount = (TextView) view.findViewById(R.id.tv_prod_discount);
            TextView tvProdTaxRate = (TextView) view.findViewById(R.id.tv_prod_tax_rate);
            TextView tvProdTaxValue = (TextView) view.findViewById(R.id.tv_prod_tax_value);
            LinearLayout taxLayout = (LinearLayout) view.findViewById(R.id.tax_layout);

            // An empty tax rate counts as 0, which hides the tax part of the row below.
            double taxrateP = 0.0;
            if (!TextUtils.isEmpty(product.getTaxRate())) {
                taxrateP = Double.parseDouble(product.getTaxRate());
            }

            tvProdName.setText(product.getName());

            String rate = product.getPurchaseRate();
            String quantityCount = String.valueOf(product.selectedQuantity);
            tvProdSubTotal.setText(getResources().getString(R.string.item_subtotal, quantityCount, rate));
            tvProdTaxRate.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxrateP)));

            // Gross value is quantity × purchase rate. Example: 4 × 50 = 200. The rate must parse
            // as a number, otherwise the exception handler below takes over.
            double rateUpadated = product.selectedQuantity * Double.parseDouble(product.getPurchaseRate());

            double discntAmountP = 0.0;
            if (!TextUtils.isEmpty(product.getDiscount()) && one.equals(product.getDiscount())) { // only executes ifdiscount on product is enable
                // A non-zero discountAmount wins over discountValue. discountAmount keeps the
                // original figure, so a re-run from refreshProducts recalculates from the same
                // input and does not apply the discount twice.
                if (!TextUtils.isEmpty(product.getDiscountAmount()) && Helper.getDoublevalue(product.getDiscountAmount()) != 0) {
                    discntAmountP = Helper.getDoublevalue(product.getDiscountAmount());
                } else discntAmountP = Helper.getDoublevalue(product.getDiscountValue());

                // Status "1" treats the figure as a percentage of the gross value. Example: 10 on
                // 200 gives 20. discountAmount is filled from discountValue first if it was empty,
                // so the percentage is kept.
                if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1")) {
                    if (TextUtils.isEmpty(product.getDiscountAmount()) || Helper.getDoublevalue(product.getDiscountAmount()) == 0)
                        product.setDiscountAmount(product.getDiscountValue());
                    discntAmountP = ((discntAmountP * rateUpadated) / 100);
                }
                // discountValue now holds the absolute discount, such as "20.0". setBalanceView
                // and the saved JSON read it in that form.
                product.setDiscountValue(String.valueOf(discntAmountP));
            }

            double subTotal;
            double itemPrice = 0.0;
            double totalAmount;
            // Inclusive: the discount comes off first and the tax is taken out of what remains.
            // Example: 200 - 20 = 180 at 18% has about 27.46 tax, 152.54 subtotal and 180 total.
            if (taxtype == 1) {
                rateUpadated = (rateUpadated - discntAmountP);
                itemPrice = ((rateUpadated * taxrateP) / (taxrateP + 100));
                subTotal = rateUpadated - itemPrice;
                totalAmount = subTotal + itemPrice;
            } else {
                // Exclusive: tax is added on top. Example: 180 at 18% gives 32.40 tax and 212.40
                // total.
                subTotal = rateUpadated - discntAmountP;
                itemPrice = ((subTotal * taxrateP) / 100);
                totalAmount = subTotal + itemPrice;
            }

            // The shown subtotal is subtotal plus discount. In exclusive mode that equals quantity
            // × rate (200 in the example).
            tvProdSubTotalValue.setText(getString(R.string.am, Helper.formatDoubleValue(subTotal + discntAmountP)));
            tvProdDiscountValue.setText(getString(R.string.am, Helper.formatDoubleValue(discntAmountP)));
            if (!TextUtils.isEmpty(product.getDiscountStatus()) && product.getDiscountStatus().equals("1"))
                tvProdDiscount.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            tvProdTaxValue.setText(getString(R.string.am, Helper.formatDoubleValue(itemPrice)));
            tvProdTotalPrice.setText(getString(R.string.am, Helper.formatDoubleValue(totalAmount)));

            // The tax part of the row shows only when GST is available and the rate is non-zero.
            if (preferences.isGSTAvail() && taxrateP != 0.0) {
                tvProdTaxRate.setVisibility(View.VISIBLE);
                tvProdTaxValue.setVisibility(View.VISIBLE);
                taxLayout.setVisibility(View.VISIBLE);
            } else {
                tvProdTaxRate.setVisibility(View.GONE);
                tvProdTaxValue.setVisibility(View.GONE);
                taxLayout.setVisibility(View.GONE);
            }
            // The totals are recalculated after the list update but before the row is attached,
            // because setBalanceView reads only prodList.
            presenter.setBalance(taxtype);
            // The row's current position is found by identity at click time, because removing
            // earlier rows shifts positions and an index captured now would go stale.
            view.findViewById(R.id.iv_remove).setOnClickListener(view1 -> {
                for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                    if (view == liAddNewProduct.getChildAt(i)) {
                        presenter.removeProduct(i);
                        break;
                    }
                }
            });
            // Sends the row's product to the edit picker, then records its index so the returned
            // product replaces this row.
            view.findViewById(R.id.iv_edit_product).setOnClickListener(view1 -> {
                for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                    if (view == liAddNewProduct.getChildAt(i)) {
                        presenter.editAddedProduct(prodList.get(i));
                        editProductPosition = i;
                        break;
                    }
                }
            });
            // Inserting at the edit index puts the row back where the old one was, in step with
            // the list insert above.
            if (editProductPosition != -1)
                liAddNewProduct.addView(view, editProductPosition);
            else liAddNewProduct.addView(view);
            // Always reset after one use, so the next add appends.
            editProductPosition = -1;
        } catch (Exception e) {
            // Exceptions go to the app's exception handler, and the method stops at that point.
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    /**
     * Contract hook. The given tax type is passed straight to setBalanceView.
     */
    @Override
    public void setBalance(int taxType) {
        setBalanceView(taxType);
    }

    /**
     * Balance due = shipping + balancedueamount - received, and reverse charge Yes also subtracts
     * igstTax. Example: 212.40 + 50 shipping - 100 received = 162.40, or 130.00 with 32.40 of
     * reverse-charge tax. The total label becomes 262.40.
     */
    @SuppressLint("SetTextI18n")
    private void updateBalanceDue() {
        // Both fields are read through Helper.stringToDouble, whose result for empty text becomes
        // the value used.
        double shippingCharges = Helper.stringToDouble(etShippingCharge.getText().toString());
        double balanceDue = shippingCharges + balancedueamount;

        double receivedAmnt = Helper.stringToDouble(etReceivedAmount.getText().toString());

        balanceDue = balanceDue - receivedAmnt;
        // The total_purchase label must keep a numeric third word, because it is parsed here.
        String totalAmtDue = tvTotalBalance.getText().toString().trim().split(" ")[2];

        double totalAmt = 0.0;
        if (totalAmtDue != null) {
            totalAmt = Double.parseDouble(tvTotalBalance.getText().toString().trim().split(" ")[2]);
        }

        // Rewriting the total runs its watcher (setDueBalance) in the middle of this call. The
        // balanceDue text set at the end replaces what that watcher wrote.
        if (shippingCharges >= 0.0) {
            tvTotalBalance.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount + shippingCharges)));
        }

        // The reverse-charge line appears only when Yes is selected and there is tax to show. No
        // always hides it.
        if (switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes) {
            balanceDue = balanceDue - igstTax;
            if (igstTax != 0.0) {
                tvReverseCharge.setVisibility(View.VISIBLE);
            }
        } else {
            tvReverseCharge.setVisibility(View.GONE);
        }

        // Two decimals in the default locale. A small negative value such as -0.001 formats as
        // "-0.00" and is shown as "0.00".
        String balDue = String.format("%.2f",balanceDue);
        if(balDue.equals("-0.00")){
            balDue="0.00";
        }

        this.balanceDue.setText(getString(R.string.balance_due, balDue));

    }

    /**
     * Called after states are fetched from the API: rebuilds the names list and refreshes the
     * spinner bound to it.
     */
    @Override
    public void setStates() {
        prepareList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks which date label the date picker writes to, based on the clicked view.
     */
    private void selectDate(View view) {
        if (view.getId() == R.id.tv_delivery_date)
            getdate(tvDateOfDelivery);
        else if (view.getId() == R.id.tv_purchase_date)
            getdate(tvDateOfPurchase);
    }

    /**
     * The select FAB and the add-vendor row open the vendor screen. The delete FAB clears the
     * vendor.
     */
    private void selectVendor(View view) {
        switch (view.getId()) {
            case R.id.fab_select_vendor:
            case R.id.addVendor:
                presenter.getVedor();
                break;
            case R.id.fab_delete_vendor:
                presenter.removeVendor();
                break;
        }
    }

    /**
     * Opens a date picker that starts on today's date and writes the chosen date, formatted by
     * Helper, into the given label.
     */
    private void getdate(TextView tvDateOfSupply) {

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, and they are passed to Helper in that form.
                String start = Helper.getFinalDateValidUpto(year, month, day);
                tvDateOfSupply.setText(start);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Requests the purchase with id purchaseId. The reply's first record goes through
     * setEditPurchase.
     */
    @Override
    public void getPurchaseList() {
        PurchaseReq r = new PurchaseReq();
        r.setUserId(preferences.getUserId());
        r.setCompanyId(preferences.getCompanyId());
        r.setId(purchaseId);
        ApiCall.getInstance().getPurchaseList(r, this);
    }

    /**
     * Prefills the form from a saved purchase: reverse charge, shipping, footer, dates, vendor,
     * supply state, tax type, delivery, cess and products. The received amount and payment mode
     * are then locked.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setEditPurchase(PurchaseReq record) {

        // Any exception, for example from a missing flag or an unparseable number, is logged and
        // ends the prefill at that step.
        try {
            // The saved flag is compared with "1". Checking a radio here runs its listener, which
            // recalculates totals and clears mark-as-paid.
            String reverseCharge = record.getReverseCharge();
            if(reverseCharge.equals("1")) {
                switchReverseCharge.check(R.id.checkYes);
            } else switchReverseCharge.check(R.id.checkNo);

            if (preferences.isShippingActive()) {
                shippingL.setVisibility(View.VISIBLE);
                et_shipping_name.setText(record.getShipping_name());
            }

            etNote.sendDataToCKEditor5(record.getFooter(), false);

            if (!TextUtils.isEmpty(record.getDate())) {
                tvDateOfPurchase.setText(Helper.formateDate(record.getDate()));
            }
            etVendorGSTIN.setText(record.getVendorGstin());

            // A provisional balance of total minus received. Once products are re-added below,
            // setBalance recalculates it from the lines.
            balancedueamount = Double.parseDouble(record.getTotalBalance()) - Double.parseDouble(record.getAmountReceived());
            // Mark-as-paid is hidden when editing, because the received amount is locked at its
            // saved value.
            cb_markfull.setVisibility(View.GONE);

            setVendorDetail(record.getVendorName(), record.getAddress());
            if (!TextUtils.isEmpty(record.getVendorGstin())) {
                layGSTIN.setVisibility(View.VISIBLE);
            } else {
                layGSTIN.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(record.getDeliveryDate())) {
                tvDateOfDelivery.setText(Helper.formateDate(record.getDeliveryDate()));
            }

            // The purchase number is shown but cannot be edited.
            etPurchaseNo.setText(record.getPurchaseId());
            etShipmentPreference.setText(record.getShipmentPrefrence());
            etPurchaseNo.setEnabled(false);
            // Selects the saved supply state. This recalculates totals with whatever products are
            // present so far.
            String stateCode = record.getSupplyCode();
            presenter.setPalaceOfSupply(stateCode);

            if (!TextUtils.isEmpty(record.getDeliveryTo()))
                etDeliveryTo.setText(record.getDeliveryTo());

            if (!TextUtils.isEmpty(record.getDeliveryAddress()))
                etDeliveryAddress.setText(record.getDeliveryAddress());

            // The saved tax type sets the radios. Type 2 hides the tax type section.
            if (record.getTaxType() != null) {
                taxtype = Integer.parseInt(record.getTaxType());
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

            String shippingCharges = record.getShippingCharge();

            // Only a positive saved shipping charge fills the field and label. Otherwise the
            // section follows the shipping preference and the label is hidden.
            if (!TextUtils.isEmpty(shippingCharges) && Double.parseDouble(shippingCharges) > 0) {
                if (shippingCharges.contains("?")) {
                    shippingCharges = zero;
                }
                shippingL.setVisibility(View.VISIBLE);
                etShippingCharge.setText(shippingCharges);
                tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.parseDouble(shippingCharges))));
            } else {
                // Shipping is active but nothing was charged: the section stays visible for entry
                // while the label stays hidden.
                if (preferences.isShippingActive())
                    shippingL.setVisibility(View.VISIBLE);
                else {
                    tvShippingCharge.setVisibility(View.GONE);
                    shippingL.setVisibility(View.GONE);
                }
                tvShippingCharge.setVisibility(View.GONE);
            }
            // The cess line shows when the saved cess total is present and not "0".
            if (record.getCessTotal() != null && !zero.equals(record.getCessTotal())) {
                tvCess.setVisibility(View.VISIBLE);
            } else {
                tvCess.setVisibility(View.GONE);
            }

            // Turns each saved line into a Product. When the line has product details with a name,
            // that detail object is reused with the line's own values written over it. Otherwise a
            // new Product is built with inventory fields blank or "0".
            List<Product> products = new ArrayList<>();
            for (int i = 0; i < record.getPurchaseProduct().size(); i++) {
                // Both branches give the Product the line's id, name, tax, cess, unit, discount
                // fields, rate and quantity, and set purchase status to "1".
                if (record.getPurchaseProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(record.getPurchaseProduct().get(i).getProductDetail().getName())) {
                    record.getPurchaseProduct().get(i).getProductDetail().setId(record.getPurchaseProduct().get(i).getProductId());
                    record.getPurchaseProduct().get(i).getProductDetail().setName(record.getPurchaseProduct().get(i).getName());
                    record.getPurchaseProduct().get(i).getProductDetail().setPurchaseStatus(one);
                    record.getPurchaseProduct().get(i).getProductDetail().setProductId(record.getPurchaseProduct().get(i).getProductId());
                    record.getPurchaseProduct().get(i).getProductDetail().setTaxRate(record.getPurchaseProduct().get(i).getTaxRate());
                    record.getPurchaseProduct().get(i).getProductDetail().setCess(record.getPurchaseProduct().get(i).getCessCharge());
                    record.getPurchaseProduct().get(i).getProductDetail().setHsn(record.getPurchaseProduct().get(i).getHsn());
                    record.getPurchaseProduct().get(i).getProductDetail().setProductUnit(record.getPurchaseProduct().get(i).getProductUnit());
                    record.getPurchaseProduct().get(i).getProductDetail().setDiscount(record.getPurchaseProduct().get(i).getDiscount());
                    record.getPurchaseProduct().get(i).getProductDetail().setDiscountValue(record.getPurchaseProduct().get(i).getDiscountValue());
                    record.getPurchaseProduct().get(i).getProductDetail().setDiscountAmount(record.getPurchaseProduct().get(i).getDiscountAmount());
                    record.getPurchaseProduct().get(i).getProductDetail().setPurchaseDescription(record.getPurchaseProduct().get(i).getDescription());
                    record.getPurchaseProduct().get(i).getProductDetail().setPurchaseRate(record.getPurchaseProduct().get(i).getProductRate());
                    record.getPurchaseProduct().get(i).getProductDetail().setProductType(record.getPurchaseProduct().get(i).getProductType());
                    // Quantity is stored as text in productType. Text that fails to parse is
                    // printed, and the quantity keeps its previous value.
                    try {
                        record.getPurchaseProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(record.getPurchaseProduct().get(i).getProductType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The record-level discount status is copied to every line, so
                    // addNewProductDetail handles all lines' discounts as percentages or all as
                    // amounts.
                    record.getPurchaseProduct().get(i).getProductDetail().setDiscountStatus(record.getDiscountStatus());
                    record.getPurchaseProduct().get(i).getProductDetail().setUserId(record.getPurchaseProduct().get(i).getUserId());
                    record.getPurchaseProduct().get(i).getProductDetail().setCompanyId(record.getPurchaseProduct().get(i).getCompanyId());
                    products.add(record.getPurchaseProduct().get(i).getProductDetail());

                } else {
                    // A Product built from the saved line alone, for lines without product
                    // details. Stock and reorder fields are blank, and inventory tracking is "0".
                    Product product = new Product();
                    product.setId(record.getPurchaseProduct().get(i).getProductId());
                    product.setName(record.getPurchaseProduct().get(i).getName());
                    product.setPurchaseStatus(one);
                    product.setHsn(record.getPurchaseProduct().get(i).getHsn());
                    product.setBarcode(record.getPurchaseProduct().get(i).getBarcodeId());
                    product.setTaxRate(record.getPurchaseProduct().get(i).getTaxRate());
                    product.setCess(record.getPurchaseProduct().get(i).getCessCharge());
                    product.setHsn(record.getPurchaseProduct().get(i).getHsn());
                    product.setProductUnit(record.getPurchaseProduct().get(i).getProductUnit());
                    product.setDiscount(record.getPurchaseProduct().get(i).getDiscount());
                    product.setDiscountValue(record.getPurchaseProduct().get(i).getDiscountValue());
                    product.setDiscountAmount(record.getPurchaseProduct().get(i).getDiscountAmount());
                    product.setDiscountStatus(record.getDiscountStatus());
                    product.setPurchaseDescription(record.getPurchaseProduct().get(i).getDescription());// for edit prefill
                    product.setPurchaseRate(record.getPurchaseProduct().get(i).getProductRate());
                    product.setProductType(record.getPurchaseProduct().get(i).getProductType());
                    try {
                        product.selectedQuantity = Float.parseFloat(record.getPurchaseProduct().get(i).getProductType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    product.setUserId(record.getPurchaseProduct().get(i).getUserId());
                    product.setCompanyId(record.getPurchaseProduct().get(i).getCompanyId());
                    product.setSalesInventoryStatus(zero);
                    product.setDescription("");
                    product.setProductRate("");
                    product.setTrackInventoryStatus(zero);
                    product.setOpeningStockQuantity("");
                    product.setOpeningStockValue("");
                    product.setReorderLevelQuantity("");
                    product.setReorderLevel("");
                    product.setSKU("");
                    products.add(product);
                }
            }

            // Rows are added first, then tax lines and totals are worked out once for the whole
            // set.
            for (Product product : products) {
                presenter.addNewProductDetail(product);
            }
            presenter.setTaxView();
            presenter.setBalance(taxtype);
            // Setting the received amount runs its watcher, so the balance due shows the amount
            // still outstanding.
            etReceivedAmount.setText(record.getAmountReceived());
            etReceivedAmount.setEnabled(false);
            spModeofPayment.setEnabled(false);


        } catch (Exception e) {
            Log.d(TAG, "setEditPurchase: exception " + e.getMessage());
        }

    }

    /**
     * Checks the form in a fixed order, shows the first failure as a toast and stops there. If
     * every check passes, it builds a PurchaseReq from fields and labels and sends edit when
     * purchaseId is set, or create otherwise.
     */
    @Override
    public void validation() {
        // The keyboard is hidden first, so a failure toast is not hidden behind it.
        Helper.hideKeyPad(this);
        try {
            Log.d(TAG, "validation   value if");
            String invoiceNo = Objects.requireNonNull(etPurchaseNo.getText()).toString();
            String date = tvDateOfPurchase.getText().toString();
            String vendorName = Objects.requireNonNull(etVendorName.getText()).toString();
            String address = Objects.requireNonNull(etVendorAddress.getText()).toString();
            String gstin = Objects.requireNonNull(etVendorGSTIN.getText()).toString();
            String shipmentPrefence = etShipmentPreference.getText().toString().trim();
            String userId = preferences.getUserId();
            String companyId = preferences.getCompanyId();
            String deliveryAddress = etDeliveryAddress.getText().toString().trim();
            String deliveryTo = etDeliveryTo.getText().toString().trim();
            String note = footer;
            String shipping = etShippingCharge.getText().toString();
            // Stays null for an empty GSTIN or one shorter than 2 characters. The prefix check
            // further down runs only for a non-empty GSTIN.
            String stateCode = null;
            if (!TextUtils.isEmpty(gstin) && gstin.length() >= 2) {
                stateCode = gstin.substring(0, 2);
            }
            // Amounts are taken back from the labels as their third word. Each format string must
            // keep the number there, or the split throws into the catch below.
            String subTotal = tvSubTotal.getText().toString().split(" ")[2];
            String cgst = tvCgst.getText().toString().split(" ")[2];
            String sgst = tvSgst.getText().toString().split(" ")[2];
            String igst = tvIgst.getText().toString().split(" ")[2];
            String grandTotal = tvTotalBalance.getText().toString().split(" ")[2];
            String discount = tvDiscount.getText().toString().split(" ")[2];
            Log.d(TAG, "validation: product count " + liAddNewProduct.getChildCount());
            // Checks, in order: at least one product row, purchase number, date, vendor name,
            // 15-character GSTIN when the field is visible, a known state prefix, place of supply
            // when a GSTIN is given, and a tax type.
            if (liAddNewProduct.getChildCount() == 0) {
                Log.i("DEV_TAG", "validation: Enter at least one product");
                showErrorToast("Enter at least one product");
            } else if (TextUtils.isEmpty(invoiceNo)) {
                Log.i("DEV_TAG", "validation: Purchase");
                showErrorToast("Enter " + getResources().getString(R.string.purchase_no));
            } else if (TextUtils.isEmpty(date)) {
                Log.i("DEV_TAG", "validation: SELECT DATE");
                showErrorToast("Select date");
            } else if (TextUtils.isEmpty(vendorName)) {
                Log.i(TAG, "validation: Enter Vendor name");
                showErrorToast("Enter Vendor name");
            } else if (etVendorGSTIN.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(gstin) && gstin.length() != 15) {
                Log.i(TAG, "validation: ETVendor GSTIN");
                showErrorToast(getString(R.string.val_gstin_15_digit));
            } else if (!TextUtils.isEmpty(gstin) && !Helper.isGSTValid(stateCode, stateArrayList)) {
                Log.i(TAG, "validation: SATELIST");
                showErrorToast(getResources().getString(R.string.invalid_gstin_number));
            } else if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() == 0 && !TextUtils.isEmpty(gstin) && gstin != null) {
                showErrorToast("Select place of supply");
                Log.i(TAG, "validation: Place of supplt");
            } else if (taxtype < 0 && !TextUtils.isEmpty(gstin) && gstin != null) {
                showErrorToast("Select your tax type");
                Log.i(TAG, "validation: tax type");
            } else {
                PurchaseReq req = new PurchaseReq();
                req.setUserId(userId);
                req.setCompanyId(companyId);
                req.setPurchaseId(invoiceNo);
                req.setPurchaseCount(purchaseCount);
                req.setPurchaseOrderId(purchaseOrderId);
                req.setDate(Helper.getFinalDateValidUptoSend(date));
                req.setVendorName(vendorName);
                req.setVendorAddress(address);
                req.setVendorGstin(gstin);
                req.setDeliveryAddress(deliveryAddress);
                req.setDeliveryTo(deliveryTo);
                req.setShipmentPrefrence(shipmentPrefence);
                req.setDeliveryDate(Helper.getFinalDateValidUptoSend(tvDateOfDelivery.getText().toString()));

                // taxtype is reset from the radios: exclusive 0, inclusive 1, neither checked 2.
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                    req.setTaxType(String.valueOf(taxtype));
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                    req.setTaxType(String.valueOf(taxtype));
                } else {
                    taxtype = 2;
                    req.setTaxType(String.valueOf(taxtype));
                }

                // The state name is read from stateNameList at the spinner position. The code is
                // read from stateArrayList at position minus one, because of the placeholder.
                if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() != 0) {
                    req.setPlaceSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
                } else req.setPlaceSupply("");

                Log.d(TAG, "validation: list " + new Gson().toJson(stateArrayList));
                // With no selection, the code falls back to the static supplyCode from the last
                // setTaxViewed run.
                if (stateArrayList != null && spPlaceOfSupply.getSelectedItemPosition() != 0) {
                    req.setSupplyCode(stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode());
                } else
                    req.setSupplyCode(supplyCode);

                Log.d(TAG, "validation step 1");
                // The shipping charge is taken from the label's fourth word, not the field, and
                // only while shipping is active.
                if (preferences.isShippingActive()) {
                    String shippingvalue = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(shippingvalue)) {
                        req.setShippingCharge(shippingvalue);
                    }
                }
                Log.d(TAG, "validation step 2");
                req.setFooter(note);
                req.setDiscount(discount);
                req.setSubTotal(subTotal);

                // Sends IGST or CGST plus SGST, whichever setTaxViewed made visible, so the
                // request matches what the screen shows.
                if (preferences.isGSTAvail()) {
                    if (tvIgst.getVisibility() == View.VISIBLE) {
                        req.setIgst(igst);
                    } else {
                        req.setCgst(cgst);
                        req.setSgst(sgst);
                    }

                    // Cess is sent only when its line is visible.
                    if (tvCess.getVisibility() == View.VISIBLE) {
                        req.setCessTotal(tvCess.getText().toString().split(" ")[2]);
                    }
                }

                req.setTotalBalance(grandTotal);
                // Needs the payment modes to have loaded, so that the spinner has a selected item.
                req.setPayment_mode(spModeofPayment.getSelectedItem().toString());
                // The balance due comes from its label. The received amount comes from the field,
                // where empty text counts as 0.
                req.setBalanceDue(Helper.formatDoubleValue(getDueBalance()));
                req.setAmountReceived(Helper.formatDoubleValue(getAmountRecieved()));
                // The presenter turns prodList into the products JSON string.
                String productss = presenter.getProductsJson(prodList);
                req.setProducts(productss);
                req.setVendor_name1(etVendorName.getText().toString());
                req.setMobile(mobile);

                // One discount status for the whole purchase, taken from the first product that
                // has a discount (see getStatus).
                req.setDiscountStatus(getStatus(prodList));

                progressDialog.show();

                if (preferences.isShippingActive()) {
                    req.setShipping_name(et_shipping_name.getText().toString().trim());
                }

                // Reverse charge is sent as "1" for Yes and "0" for No.
                if(switchReverseCharge.getCheckedRadioButtonId() == R.id.checkYes) {
                    req.setReverseCharge("1");
                } else req.setReverseCharge("0");

                // A non-empty purchaseId edits that record. Otherwise a new purchase is created,
                // carrying purchaseOrderId when it came from an order.
                if (!TextUtils.isEmpty(purchaseId)) {
                    req.setId(purchaseId);
                    ApiCall.getInstance().editPurchase(req, CreatePurchaseActivity.this);
                } else {
                    ApiCall.getInstance().createPurchase(req, CreatePurchaseActivity.this);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "validation: ERROR" + e.getMessage());
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    /**
     * The received amount as a double. Empty text gives 0.0. Other non-numeric text makes
     * parseDouble throw, and validation's catch handles it.
     */
    private double getAmountRecieved() {
        String amntRecved = etReceivedAmount.getText().toString();
        if (TextUtils.isEmpty(amntRecved))
            return 0.0;
        return Double.parseDouble(amntRecved);
    }

    /**
     * The balance due read back from its label's fourth word, such as "130.00". An empty word
     * gives 0.0.
     */
    private double getDueBalance() {
        String balanceDue = this.balanceDue.getText().toString().split(" ")[3];
        if (TextUtils.isEmpty(balanceDue))
            return 0.0;
        return Double.parseDouble(balanceDue);
    }

    /**
     * Appends each mode's title and binds a new adapter to the payment spinner. The caller clears
     * mPaymentMode first, so the list is not duplicated.
     */
    private void prepareList(List<PaymentModeData> list) {
        for (int i = 0; i < list.size(); i++) {
            mPaymentMode.add(list.get(i).getTitle());
            Log.d(TAG, "listsimtes " + mPaymentMode.get(i));
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, mPaymentMode);
        spModeofPayment.setAdapter(arrayAdapter);
    }

    /**
     * Returns the discount status of the first product that has a status and a discount value
     * other than "0", or "" if there is none. Example: products with values "0" and "15" and
     * status "1" return "1".
     */
    private String getStatus(List<Product> prodlist) {
        String discstatus = "";
        for (int i = 0; i < prodlist.size(); i++) {
            if (!TextUtils.isEmpty(prodlist.get(i).getDiscountStatus()) && !TextUtils.isEmpty(prodlist.get(i).getDiscountValue()) && !prodlist.get(i).getDiscountValue().equals("0")) {
                discstatus = prodlist.get(i).getDiscountStatus();
                return discstatus;
            }
        }
        return discstatus;
    }

    /**
     * Handles API replies by tag. Error code "0" means success. Each branch dismisses the progress
     * dialog, but only after checking isSuccessful in the purchase list and purchase order
     * branches. Tags not listed are ignored.
     */
    @Override
    public void onSuccess(String tag, Object response) {
        switch (tag) {
            // On success the screen sets RESULT_OK and finishes, then opens the purchase list and
            // shows the server message.
            case "create_purchase":
                progressDialog.dismiss();
                Response<PurchaseAddedResponse> invoiceAddedResponseResponse = (Response<PurchaseAddedResponse>) response;
                if (invoiceAddedResponseResponse.isSuccessful()) {
                    if (invoiceAddedResponseResponse.body().getErrorCode().equals(zero)) {
                        Config.APICALL = true;
                        setResult(RESULT_OK);
                        finish();
                        // CLEAR_TOP brings an existing list screen forward and closes activities
                        // above it.
                        callList();
                        presenter.showToast(invoiceAddedResponseResponse.body().getErrorMsg());
                    } else
                        presenter.showToast(invoiceAddedResponseResponse.body().getErrorMsg());
                }
                break;
            // Fetched states replace the current list, are cached in the database for the next
            // setSupplyCode, and reach the spinner through setStates.
            case "get_supply_code":
                progressDialog.dismiss();
                Response<StateRes> stateResponse = (Response<StateRes>) response;
                if (stateResponse.isSuccessful() && stateResponse.body().getErrorCode().equals(zero)) {
                    stateArrayList.clear();
                    stateArrayList.addAll(stateResponse.body().getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);
                    presenter.setStates();
                }
                break;
            // Only the first record of the reply is used for prefill.
            case "get_purchase_list":
                Response<PurchaseListResponse> purchaseListResponse1 = (Response<PurchaseListResponse>) response;
                if (purchaseListResponse1.isSuccessful()) {
                    dismissDialog();
                    if (purchaseListResponse1.body().getErrorCode().equals(zero)) {
                        presenter.setEditPurchase(purchaseListResponse1.body().getData().get(0));
                    }
                }
                break;
            // The old titles are cleared before the new list is added.
            case "payment_mode":
                progressDialog.dismiss();
                Response<PaymentModeResponse> paymentModeResponseResponse = (Response<PaymentModeResponse>) response;
                if (paymentModeResponseResponse.isSuccessful() && paymentModeResponseResponse.body().getErrorCode().equals(zero)) {
                    mPaymentMode.clear();
                    prepareList(paymentModeResponseResponse.body().getData());
                }
                break;
            // The first purchase order in the reply fills the form through setViewPurchase.
            case "get_purchase_order_list":
                Response<PurchaseOrderListResponse> purchaseOrderListRes = (Response<PurchaseOrderListResponse>) response;
                if (purchaseOrderListRes.isSuccessful()) {
                    if (purchaseOrderListRes.body().getErrorCode().equals(zero)) {
                        presenter.setViewPurchase(purchaseOrderListRes.body().getData().get(0));
                    }
                    dismissDialog();
                }
                break;
            // The server message is always shown as a toast, and the screen finishes with
            // RESULT_OK only on error code "0".
            case "delete_purchase_list":
                dismissDialog();
                Response<LoginRes> record = (Response<LoginRes>) response;
                Toast.makeText(CreatePurchaseActivity.this, record.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                if (record.body().getErrorCode().equals(zero)) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // A successful edit shows the message and returns with RESULT_OK. Otherwise
            // showErrorToast shows the message and switches to the edit page.
            case "edit_purchase":
                Response<LoginRes> editResponse = (Response<LoginRes>) response;
                if (editResponse.isSuccessful()) {
                    dismissDialog();
                    if (editResponse.body().getErrorCode().equals(zero)) {
                        presenter.showToast(editResponse.body().getErrorMsg());
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        showErrorToast(editResponse.body().getErrorMsg());
                    }
                }
                break;
        }
    }

    /**
     * Prefills the form from a purchase order: footer, date, vendor, GSTIN, shipment, supply
     * state, delivery, tax type, shipping, cess and product lines. The vendor fields stay
     * editable, unlike after setVendorDetail.
     */
    @Override
    public void setViewPurchase(PurchaseOrderReq purchase) {
        etNote.sendDataToCKEditor5(purchase.getFooter(), false);
        tvDateOfPurchase.setText(Helper.formateDate(purchase.getDate()));
        etVendorName.setText(purchase.getVendorName());
        etVendorAddress.setText(purchase.getVendorAddress());
        etVendorGSTIN.setText(purchase.getVendorGstin());
        etShipmentPreference.setText(purchase.getShipmentPrefrence());
        String stateCode = purchase.getSupplyCode();
        // Selecting the order's supply state recalculates totals before any product is added.
        presenter.setPalaceOfSupply(stateCode);

        if (!TextUtils.isEmpty(purchase.getDeliveryToName()))
            etDeliveryTo.setText(purchase.getDeliveryToName());

        if (!TextUtils.isEmpty(purchase.getDeliveryAddress()))
            etDeliveryAddress.setText(purchase.getDeliveryAddress());
        // The order's tax type sets the radios, just as in setEditPurchase.
        if (purchase.getTaxType() != null) {
            taxtype = Integer.parseInt(purchase.getTaxType());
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
        String shippingCharges = purchase.getShippingCharge();
        // Any non-empty value other than "0" fills the shipping section, including the shipping
        // name from the order.
        if (!TextUtils.isEmpty(shippingCharges) && !zero.equals(shippingCharges)) {
            if (shippingCharges.contains("?")) {
                shippingCharges = zero;
            }
            shippingL.setVisibility(View.VISIBLE);
            etShippingCharge.setText(shippingCharges);

            et_shipping_name.setText(purchase.getShipping_name());

            tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(Double.parseDouble(shippingCharges))));
        } else {
            if (preferences.isShippingActive())
                shippingL.setVisibility(View.VISIBLE);
            else {
                tvShippingCharge.setVisibility(View.GONE);
                shippingL.setVisibility(View.GONE);
            }
        }

        if (purchase.getCessTotal() != null && !zero.equals(purchase.getCessTotal())) {
            tvCess.setVisibility(View.VISIBLE);
        } else tvCess.setVisibility(View.GONE);
        List<Product> products = new ArrayList<>();
        // Same two ways of building lines as setEditPurchase. The detail branch does not copy the
        // discount amount or discount status.
        for (int i = 0; i < purchase.getPurchaseOrderProduct().size(); i++) {
            if (purchase.getPurchaseOrderProduct().get(i).getProductDetail() != null && !TextUtils.isEmpty(purchase.getPurchaseOrderProduct().get(i).getProductDetail().getName())) {
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setId(purchase.getPurchaseOrderProduct().get(i).getProductId());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setName(purchase.getPurchaseOrderProduct().get(i).getName());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseStatus(one);
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setTaxRate(purchase.getPurchaseOrderProduct().get(i).getTaxRate());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setCess(purchase.getPurchaseOrderProduct().get(i).getCessCharge());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setHsn(purchase.getPurchaseOrderProduct().get(i).getHsn());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setProductUnit(purchase.getPurchaseOrderProduct().get(i).getProductUnit());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setDiscount(purchase.getPurchaseOrderProduct().get(i).getDiscount());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountValue(purchase.getPurchaseOrderProduct().get(i).getDiscountValue());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseDescription(purchase.getPurchaseOrderProduct().get(i).getDescription());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseRate(purchase.getPurchaseOrderProduct().get(i).getProductRate());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setProductType(purchase.getPurchaseOrderProduct().get(i).getProductType());
                // Integer.parseInt is used here, so a fractional quantity such as "2.5" throws, is
                // printed, and leaves selectedQuantity as it was. The other branch uses
                // Float.parseFloat.
                try {
                    purchase.getPurchaseOrderProduct().get(i).getProductDetail().selectedQuantity = Integer.parseInt(purchase.getPurchaseOrderProduct().get(i).getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setUserId(purchase.getPurchaseOrderProduct().get(i).getUserId());
                purchase.getPurchaseOrderProduct().get(i).getProductDetail().setCompanyId(purchase.getPurchaseOrderProduct().get(i).getCompanyId());
                products.add(purchase.getPurchaseOrderProduct().get(i).getProductDetail());

            } else {
                Product product = new Product();
                product.setId(purchase.getPurchaseOrderProduct().get(i).getProductId());
                product.setName(purchase.getPurchaseOrderProduct().get(i).getName());
                product.setPurchaseStatus("1");
                product.setHsn(purchase.getPurchaseOrderProduct().get(i).getHsn());
                product.setBarcode(purchase.getPurchaseOrderProduct().get(i).getBarcodeId());
                product.setTaxRate(purchase.getPurchaseOrderProduct().get(i).getTaxRate());
                product.setCess(purchase.getPurchaseOrderProduct().get(i).getCessCharge());
                product.setHsn(purchase.getPurchaseOrderProduct().get(i).getHsn());
                product.setProductUnit(purchase.getPurchaseOrderProduct().get(i).getProductUnit());
                product.setDiscount(purchase.getPurchaseOrderProduct().get(i).getDiscount());
                product.setDiscountValue(purchase.getPurchaseOrderProduct().get(i).getDiscountValue());
                product.setPurchaseDescription(purchase.getPurchaseOrderProduct().get(i).getDescription());
                product.setPurchaseRate(purchase.getPurchaseOrderProduct().get(i).getProductRate());
                product.setProductRate(purchase.getPurchaseOrderProduct().get(i).getProductRate());
                product.setProductType(purchase.getPurchaseOrderProduct().get(i).getProductType());
                // Quantity parsed as a float, so fractional order quantities come through on this
                // branch.
                try {
                    product.selectedQuantity = Float.parseFloat(purchase.getPurchaseOrderProduct().get(i).getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                product.setUserId(purchase.getPurchaseOrderProduct().get(i).getUserId());
                product.setCompanyId(purchase.getPurchaseOrderProduct().get(i).getCompanyId());
                product.setSalesInventoryStatus(zero);
                product.setDescription("");
                product.setProductRate("");
                product.setTrackInventoryStatus(zero);
                product.setOpeningStockQuantity("");
                product.setOpeningStockValue("");
                product.setReorderLevelQuantity("");
                product.setReorderLevel("");
                product.setSKU("");
                products.add(product);
            }

        }
        // Lines are added, then tax lines and totals are worked out for the order.
        for (Product product : products) {
            presenter.addNewProductDetail(product);
        }
        presenter.setTaxView();
        presenter.setBalance(taxtype);
    }

    /**
     * Opens the purchase list with CLEAR_TOP and finishes this screen.
     */
    private void callList() {
        Intent intent = new Intent(this, PurchaseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Dismisses the progress dialog, printing any exception instead of letting it propagate.
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialogView() {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }

    /**
     * Any request failure shows a generic message, logs the detail, and closes the progress dialog
     * if it is open.
     */
    @Override
    public void onFailure(String message) {
        showToast("Something went wrong. Contact Support");
        Log.e(TAG, "Error " + message);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Removes the row and the list entry at the same index, so the two stay aligned, then
     * recalculates totals.
     */
    @Override
    public void removeProduct(int pos) {
        Product product = prodList.get(pos);
        liAddNewProduct.removeViewAt(pos);
        prodList.remove(pos);
        presenter.setBalance(taxtype);
    }

    /**
     * Besides the toast, it marks the screen as being edited and switches to the edit page layout.
     */
    public void showErrorToast(String errorMessage) {
        Toast.makeText(CreatePurchaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        editClicked = true;
        setEditPage();
    }

    /**
     * Shows the form, sets the edit menu item to a check icon titled save, and hides the delete
     * menu item. The editOption and deleteMenu views must exist in the layout.
     */
    private void setEditPage() {
        mainLayout.setVisibility(View.VISIBLE);
        ActionMenuItemView item = findViewById(R.id.editOption);
        item.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_check_white));
        item.setTitle(getResources().getString(R.string.save));
        tvActionBar.setText(R.string.edit_purchase);
        ActionMenuItemView item1 = findViewById(R.id.deleteMenu);
        item1.setVisibility(View.GONE);
        editClicked = true;
    }

    private void setViewPage() {
        mainLayout.setVisibility(View.GONE);
        ActionMenuItemView item = findViewById(R.id.editOption);
        item.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_edit));
        item.setTitle(getResources().getString(R.string.edit));
        tvActionBar.setText(R.string.view_purchase);
        ActionMenuItemView item1 = findViewById(R.id.deleteMenu);
        item1.setVisibility(View.VISIBLE);
        editClicked = false;
    }

    /**
     * The more-info button toggles the other-details section, swapping its label text and arrow
     * icon to match.
     */
    private void showMoreDetail() {
        final View detailsContainer = findViewById(R.id.liOtherDetail);
        final TextView tvMoreDetail = findViewById(R.id.moreDetails);
        FloatingActionButton floatingMoreInfo = findViewById(R.id.floating_more_info_icon);
        floatingMoreInfo.setOnClickListener(view -> {
            if (detailsContainer.getVisibility() == View.VISIBLE) {
                tvMoreDetail.setText("Add Other Details");
                floatingMoreInfo.setImageResource(R.drawable.ic_keyboard_arrow);
                detailsContainer.setVisibility(View.GONE);
            } else {
                tvMoreDetail.setText("Hide Other Details");
                floatingMoreInfo.setImageResource(R.drawable.ic_keyboard_arrow_up);
                detailsContainer.setVisibility(View.VISIBLE);
            }

        });
    }

}
