/*
 * Builds and edits a purchase order on one screen. It collects vendor, dates, delivery and
 * shipping details, keeps a list of products with one inflated row each, recomputes discount, GST
 * split, cess and totals after every change, and sends the order to the server. Most steps are
 * requested through the presenter under the same names as this class's view methods, such as
 * setSpinner, addNewProductDetail, setBalance and removeProduct. Picker results arrive in
 * onActivityResult and server replies arrive in onSuccess, keyed by a tag string. An "id" extra
 * switches the screen to edit mode, which loads the saved order; without it the order number is
 * fetched or typed by hand.
 */
package app.welvotix.ui.activity.purchaseorder;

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
import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.PurchaseAddedResponse;
import app.welvotix.apiresponse.res.PurchaseNumberResponse;
import app.welvotix.apiresponse.res.PurchaseOrderListResponse;
import app.welvotix.apiresponse.res.PurchaseOrderProduct;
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
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.fragments.OtherDetailFragment;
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

import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Implements IApiCallback so ApiCall replies come back through onSuccess and onFailure, and the
 * contract View so the presenter can drive the screen.
 */
public class CreatePurchaseOrderActivity extends BaseActivity implements IApiCallback, CreatePurchaseOrderContract.View {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * product, vendor and edit results apart.
     */
    private static int GET_PRODUCT_REQUEST_CODE = 2020;
    private static int GET_VENDOR_REQUEST_CODE = 3030;
    private static int GET_PRODUCT_EDIT_REQUEST_CODE = 4040;
    /**
     * Handled in onActivityResult, where the result carries a "productlist" extra whose products
     * are all appended.
     */
    private static int GET_SCANNED_PRODUCT_CODE = 5050;
    /**
     * Backing list of the spinner adapter. Index 0 holds the place-of-supply prompt, so spinner
     * position p matches stateArrayList index p - 1. Being static, it is shared by every instance
     * of this activity.
     */
    static ArrayList<String> stateNameList = new ArrayList<>();
    /**
     * Row index of the product being edited, or -1 when none. addNewProductDetail replaces the row
     * at this index and then resets it to -1; a cancelled picker also resets it.
     */
    private static int editProductPosition = -1;
    /**
     * States loaded from the local database or the server, shared statically. validateGSTN,
     * setPalaceOfSupply, setTaxViewed and validation all look up state codes here.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    /**
     * companyGstin mirrors the text of the vendor GSTIN field on every keystroke, and supplyCode
     * is the state code of the selected place of supply, set in setTaxViewed and sent with the
     * order.
     */
    String supplyCode = "", companyGstin = "";
    /**
     * Wraps stateNameList, so setStates only has to refill that list and notify this adapter.
     */
    ArrayAdapter<String> adapter;
    CreatePurchaseOrderContract.Presenter presenter;
    //Declare view
    private Spinner spPlaceOfSupply;
    private LinearLayout mainLayout;
    private ImageView view_supplyPlace, view_taxtype;
    private EditText et_shipping_name;
    private TextInputEditText etVendorName, etVendorAddress, etVendorGSTIN, etDeliveryAddress, etDeliveryTo;
    private InstantAutoComplete etShipmentPreference;
    private TextInputLayout  layVendorName, layVendorAddress, layGSTIN;
    private RadioGroup radioGroup;
    private RelativeLayout rlvTaxType;
    private RadioButton rdBtnInc, rdBtnExc;
    private TextView tvIgst, tvCess, tvCgst, tvSgst,
            tvShippingCharge, tvBalanceDue, tvSubTotal, tv_discount, tvActionBar, tvValidUptoDate;
    private ViewGroup liAddNewProduct;
    private TextInputEditText etPucrchaseOrderNo;
    private TextView tvDateOfPurchaseOrder;
    private CkEditor5 etNote;
    /**
     * Read from preferences in onCreate. "0" with GST available shows place of supply, tax type
     * and the GST split; "1" hides them and treats amounts as untaxed.
     */
    private String COMPOSITION_VALUE;
    private VendorData vendorData;//vendordata from list of vendor
    private FloatingActionButton fabDeleteVendor, fabSelectVendor, fabAddProduct;
    /**
     * Current tax mode: 0 or 1 from the radio buttons, or 2 when setPage hides GST. It is passed
     * to setBalance and decides how each row and the totals are computed.
     */
    private int taxtype = 0;
    private TextView tvSave;
    private LinearLayout shipping;
    private EditText etShippingCharge;
    private LinearLayout layoutPlaceOfSupply;
    private View viewPlaceSupply;
    /**
     * Latest raw text of the shipping charge field, updated by its watcher.
     */
    private String shippingcharge = "";
    /**
     * String compared with discount flags and sent as the "1" value of picker extras.
     */
    private String one = "1";
    // local variable
    private ArrayList<Product> prodList = new ArrayList<>();
    /**
     * PURCHASE_ID is the "id" extra, empty in create mode. addressVendor comes from preferences
     * and is the default delivery address.
     */
    private String PURCHASE_ID, addressVendor;
    private DBHelper dbHelper;
    /**
     * Order total without shipping, set by setBalanceView. updateBalanceDue adds shipping only to
     * the displayed text, so repeated calls do not add it twice.
     */
    private double balancedueamount = 0.0;
    /**
     * Discount status of the first discounted product, passed to the product picker and sent with
     * the order.
     */
    private String discStatus = "";
    /**
     * Count value from the "get_purchase_no" reply, sent with a new order.
     */
    private String PurchaseCountNumber;
    /**
     * Latest note text reported by the editor callback set in bindView; validation sends it as the
     * footer.
     */
    private String footer = "";
    /**
     * Vendor mobile from the prefill extras or the chosen vendor, sent with the order.
     */
    private String mobile = "";
    /**
     * Click targets bound in bindView, each routed to addNewProduct, selectDate or selectVendor.
     */
    private View mFabPoAddProd;
    private View mAddProducts;
    private View mTvPOrderDate;
    private View mBtnSave;
    private View mTvValiduptoDate;
    private View mTvDateClear;
    private View mIvBack;
    private View mTvSave;
    private View mIvPoSettting;
    private View mSupport;
    private View mFabSelectPoVendor;
    private View mFabDeletePoVendor;
    private View mAddVendor;

    /**
     * Order matters here: bindView must run before any view is touched, the presenter must exist
     * before setSpinner, and the watchers are attached before setPrefill so a prefilled GSTIN runs
     * through them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_purchase_order);
        // Sets a shared static value on Helper before any product screen is opened from here.
        Helper.PRODUCT_CREATE_TYPE = "2";
        bindView();
        // dbHelper must exist before the state lookup in setSupplyCode, which the presenter's
        // setSpinner step leads to.
        dbHelper = new DBHelper(getApplicationContext());
        tvValidUptoDate.setText(Helper.getCurrentDate());
        tvDateOfPurchaseOrder.setText(Helper.getCurrentDate());
        presenter = new CreatePurchaseOrderPresenter(this, this);
        // Read before setPage and setVendorDetail, which both branch on it.
        COMPOSITION_VALUE = preferences.getCompanyCompositionValue();
        PURCHASE_ID = getIntent().getStringExtra("id");
        addressVendor = preferences.getAddress();
        setShipmentPrefence();
        tvCgst.setVisibility(View.GONE);
        tvSgst.setVisibility(View.GONE);
        tvIgst.setVisibility(View.GONE);
        // Stays visible until setSupplyCode finds cached states or a server reply or failure
        // dismisses it.
        progressDialog.show();
        presenter.setSpinner();
        etDeliveryAddress.setText(addressVendor);
        // Sets the GST layout and resets taxtype. It runs again on every GSTIN keystroke, so each
        // keystroke re-checks the exclusive button under GST.
        setPage();
        showMoreDetail();

        // Edit mode: vendor and product sections are shown at once and the saved order is
        // requested; its reply fills the screen through setEditData.
        if (!TextUtils.isEmpty(PURCHASE_ID)) {
            tvActionBar.setText(R.string.edit_purchase_order);
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            getPurchaseOrderList();
        } else {
            // Create mode hands the other-details fragment null so it starts empty.
            getOtherFrag().setData(null);
        }

        // Decides whether the order number is typed by hand or fetched from the server.
        applyChanges();

        // Checks the state code at the start of the vendor GSTIN while it is typed. A second
        // watcher, added once in setZeroValue, trims the same field.
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first two characters are checked. "2" clears the error and allows 15
                // characters. "27" is looked up in stateArrayList; if no state has that code,
                // input is capped at 2 and an error shown. A non-digit such as "A" also caps input
                // at 2. Past two characters, the cap returns to 15 and the error clears.
                if (s.length() <= 2 && s.length() >= 1) {
                    presenter.setTaxView();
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

                // Every change refreshes companyGstin and the tax labels, since the CGST/SGST
                // versus IGST choice in setTaxViewed compares its first two digits with the place
                // of supply.
                companyGstin = s.toString();
                setPage();
                presenter.setTaxView();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Switching tax type rebuilds every product row, because row amounts depend on taxtype,
        // then recomputes totals and adds shipping back to the shown total.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rdBtnExc.isChecked()) {
                    taxtype = 0;
                } else if (rdBtnInc.isChecked()) {
                    taxtype = 1;
                }
                presenter.setTaxView();
                presenter.refreshProduts();
                presenter.setBalance(taxtype);

                if (preferences.isShippingActive()) {
                    // Takes the fourth space-separated word of the shipping label as the amount,
                    // so it depends on the word layout of the shipping_charge_ string.
                    String amount = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!TextUtils.isEmpty(amount)) {
                        updateBalanceDue(Double.parseDouble(amount));
                    } else {
                        updateBalanceDue(0.0);
                    }
                } else {
                    updateBalanceDue(0.0);
                }
            }
        });

        // Keeps the shipping label and the shown total in step with the field. Typing 50 shows 50
        // on the label and a total of balancedueamount + 50; clearing the field hides the label
        // and shows the total without shipping.
        etShippingCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shippingcharge = s.toString();
                if (shippingcharge.trim().length() > 0) {
                    double dd_shippingcharge = Double.valueOf(shippingcharge);
                    tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(dd_shippingcharge)));
                    updateBalanceDue(dd_shippingcharge);
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    updateBalanceDue(0.0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs after the watchers are attached, so a prefilled GSTIN passes through the validation
        // watcher.
        setPrefill();
        setShippingVaribale();
    }

    /**
     * Shows the shipping section with the default shipping name only for a new order; in edit mode
     * setEditData fills the saved name instead.
     */
    private void setShippingVaribale() {
        if (preferences.isShippingActive()) {
            if (TextUtils.isEmpty(PURCHASE_ID)) {
                shipping.setVisibility(View.VISIBLE);
                et_shipping_name.setText(preferences.getShippingName());
            }
        }
    }

    /**
     * Fills the vendor from caller extras. In edit mode the bundle holds only "id", so the name is
     * null and setVendorDetail leaves the vendor fields alone.
     */
    private void setPrefill() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("vendorcompanyname");
            String address = bundle.getString("vendoraddress");
            String gstno = bundle.getString("gst");
            mobile = bundle.getString("mobile");
            setVendorDetail(name, address, gstno, "");
        }
    }

    /**
     * Shows and locks the vendor fields. A null name leaves them as they are, and an empty GSTIN
     * hides the GSTIN input. It ends by pre-selecting the place of supply from the company's own
     * GSTIN.
     */
    private void setVendorDetail(String CompanyName, String Address, String GstNo, String Supply) {
        if (CompanyName != null) {
            findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);

            fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
            fabDeleteVendor.setVisibility(View.VISIBLE);

            etVendorName.setText(CompanyName);
            etVendorAddress.setText(Address);

            // Address is shown and locked only when present; an empty one hides its input.
            if (!TextUtils.isEmpty(Address)) {
                layVendorAddress.setVisibility(View.VISIBLE);
                etVendorAddress.setEnabled(false);
            } else {
                layVendorAddress.setVisibility(View.GONE);
            }

            layVendorName.setVisibility(View.VISIBLE);
            etVendorName.setEnabled(false);
        }
        if (!TextUtils.isEmpty(GstNo)) {
            layGSTIN.setVisibility(View.VISIBLE);
            etVendorGSTIN.setVisibility(View.VISIBLE);
            etVendorGSTIN.setText(GstNo);
            etVendorGSTIN.setFocusable(false);
            layGSTIN.setEnabled(false);
        } else {
            layGSTIN.setVisibility(View.GONE);
        }
        // The first two characters of the company GSTIN are the state code; "27..." selects the
        // state whose code is "27", if the list holds it.
        if (preferences.getCompanyGstin().length() > 0) {
            String code = preferences.getCompanyGstin().substring(0, 2);
            presenter.setPalaceOfSupply(code);
        }
    }

    /**
     * Two layouts. GST available with COMPOSITION_VALUE "0" shows place of supply and the tax type
     * radios with exclusive pre-checked and taxtype 0. Composition "1" or no GST hides both and
     * sets taxtype 2. GST available with any other composition value changes nothing.
     */
    private void setPage() {
        if (preferences.isGSTAvail() && COMPOSITION_VALUE.equals("0")) {
            //inter state
            layoutPlaceOfSupply.setVisibility(View.VISIBLE);
            spPlaceOfSupply.setVisibility(View.VISIBLE);

            //Inclusive and Exclusive
            rlvTaxType.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            rdBtnExc.setChecked(true);
            taxtype = 0;
        } else if (COMPOSITION_VALUE.equals("1") || !preferences.isGSTAvail()) {
            layoutPlaceOfSupply.setVisibility(View.GONE);
            spPlaceOfSupply.setVisibility(View.GONE);
            viewPlaceSupply.setVisibility(View.GONE);
            rlvTaxType.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            rdBtnExc.setChecked(true);
            taxtype = 2;
        }
    }

    //show the showcase(descending sequence)
    private void showSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);
        if (preferences.isPurchaseOrderShowView()) {
            MaterialShowcaseView.resetSingleUse(this, Helper.SHOWCASE_MATERIAL_ID);
            preferences.setPurchaseOrderShowView(false);
            Helper.setShowCase(this);
        }
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, Helper.SHOWCASE_MATERIAL_ID);
        sequence.setConfig(config);

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(fabSelectVendor)
                .setTitleText(getResources().getString(R.string.add_vendor))
                .setDismissText(getResources().getString(R.string.next1))
                .setContentText(getResources().getString(R.string.cust_view_desc, "vendor"))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        fabSelectVendor.requestFocus(View.FOCUS_DOWN);
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

                    }
                })
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(fabAddProduct)
                .setTitleText(getResources().getString(R.string.add_product1))
                .setDismissText(getResources().getString(R.string.next1))
                .setContentText(getResources().getString(R.string.add_prod_view_desc1))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        fabAddProduct.setFocusable(true);
                        fabAddProduct.setFocusableInTouchMode(true);
                        fabAddProduct.requestFocus(View.FOCUS_DOWN);
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    }
                })
                .build());

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(tvSave)
                .setTitleText(getResources().getString(R.string.create_2, "purchase order"))
                .setDismissText(getResources().getString(R.string.iamready))
                .setContentText(getResources().getString(R.string.click_to, "create purchase order"))
                .withCircleShape()
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {


                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

                    }
                })
                .build());
        sequence.start();
    }

    /**
     * True when the first two characters equal a state code in stateArrayList. The caller passes
     * only two-character digit strings, and an empty state list rejects every code.
     */
    private boolean validateGSTN(String gstin) {
        String code = gstin.substring(0, 2);
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (code.equals(stateArrayList.get(i).getStateCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the shipment preference field's suggestions with three fixed choices.
     */
    private void setShipmentPrefence() {
        ArrayList<String> shipmentPref = new ArrayList<>();
        shipmentPref.add("Air");
        shipmentPref.add("Road");
        shipmentPref.add("Ship");
        CustomListAdapter adapter1 = new CustomListAdapter(this, R.layout.content_array_list_layout, shipmentPref);
        etShipmentPreference.setAdapter(adapter1);
    }

    /*** call for getting purchase order Number  ***/
    @Override
    public void getPurchaseNumber() {
        Log.d("get_purchase_no", "called in purchase order ");
        BaseRequest request = new BaseRequest();
        request.setCompanyId(preferences.getCompanyId());
        request.setUserId(preferences.getUserId());
        ApiCall.getInstance().getPurchaseNumber(request, this);
    }

    /**
     * Returns the discount status of the first product whose discount value is non-empty and not
     * "0", or "" when none is. With values "0" and "10", the second product's status is returned.
     * The check is on the text, so "0.0" counts as a discount.
     */
    private String getStatus(List<Product> prodList) {
        String discPer;
        for (int i = 0; i < prodList.size(); i++) {
            if (!TextUtils.isEmpty(prodList.get(i).getDiscountStatus()) && !TextUtils.isEmpty(prodList.get(i).getDiscountValue())
                    && !prodList.get(i).getDiscountValue().equals("0")) {
                discPer = prodList.get(i).getDiscountStatus();
                return discPer;
            }
        }
        return "";
    }

    /**
     * Resets all totals to zero, loads the footer note, asks for the state list and binds the
     * spinner. Each selection change recomputes totals, because place of supply decides CGST/SGST
     * versus IGST.
     */
    @Override
    public void setSpinner() {
        presenter.setZeroValue();
        etNote.sendDataToCKEditor5(preferences.getPurchaseFooter(),false);
        presenter.getSupplyCode();
        // The adapter holds the static stateNameList itself, so prepareList plus
        // notifyDataSetChanged in setStates refreshes the spinner.
        adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, stateNameList);
        spPlaceOfSupply.setAdapter(adapter);
        spPlaceOfSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setBalanceView(taxtype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Uses states cached in the database first. With an empty cache it asks the server, and the
     * progress dialog stays open until the "get_supply_code" reply.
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
     * The prompt goes first so position 0 means no state is chosen; each later entry is the state
     * at the same index minus one.
     */
    private void prepareList() {
        stateNameList.clear();
        stateNameList.add(getString(R.string.place_of_supply));
        for (int i = 0; i < stateArrayList.size(); i++) {
            stateNameList.add(stateArrayList.get(i).getStateName());
        }
    }

    /**
     * Asks for confirmation, then sends a delete request for PURCHASE_ID; the reply is handled
     * under "delete_purchase_list".
     */
    private void deletePurchase() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(R.string.delete_msg);
        alertDialog.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                PurchaseReq req = new PurchaseReq();
                req.setUserId(preferences.getUserId());
                req.setCompanyId(preferences.getCompanyId());
                req.setPurchaseId(PURCHASE_ID);
                progressDialog.show();
                ApiCall.getInstance().deletePurchaseList(req, CreatePurchaseOrderActivity.this);
            }
        });
        alertDialog.setNegativeButton(R.string.cencel, null);
        alertDialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shipping visibility is re-read on every resume, including the return from SettingActivity.
     * Turning shipping off clears the charge, and its watcher then shows the total without
     * shipping.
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


    }

    /**
     * POMANUAL "0" in create mode lets the user type the number. Otherwise the field is locked,
     * and a new order fetches its number; an edited order gets its number from setEditData.
     */
    private void applyChanges() {
        etNote.sendDataToCKEditor5(preferences.getPurchaseFooter(),false);
        Log.d("POTAG", "applyChanges: po " + preferences.getPOMANUAL());
        if (preferences.getPOMANUAL().equals("0") && TextUtils.isEmpty(PURCHASE_ID)) {
            etPucrchaseOrderNo.setText("");
            etPucrchaseOrderNo.setEnabled(true);
        } else {
            etPucrchaseOrderNo.setEnabled(false);
            if (TextUtils.isEmpty(PURCHASE_ID)) {
                presenter.getPurchaseNumber();
            }
        }
    }

    /**
     * Guards the trimming watcher so it is attached once, even though setZeroValue runs again
     * whenever the product list is empty during setBalanceView.
     */
    private boolean gstinTrimAttached = false;

    /**
     * Puts "0" into every total label and hides the tax, cess and shipping lines. Later calls to
     * setBalanceView and setTaxViewed show them again as needed.
     */
    @Override
    public void setZeroValue() {
        tvIgst.setText(getString(R.string.igst_total, "0"));
        tvCgst.setText(getString(R.string.cgst_total, "0"));
        tvSgst.setText(getString(R.string.sgst_total, "0"));
        tvCess.setText(getString(R.string.cess_total, "0"));
        tvShippingCharge.setText(getString(R.string.shipping_charge_, "0"));
        tvBalanceDue.setText(getString(R.string.total_purchase, "0"));
        tvSubTotal.setText(getString(R.string.subtotal, "0"));
        tv_discount.setText(getString(R.string.discount, "0"));

        if (!gstinTrimAttached) {
        gstinTrimAttached = true;
        etVendorGSTIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs Helper.trimText on the GSTIN field after each change.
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
     * Opens the product picker for new products. The floating button sends add_new true and the
     * addProducts view sends false; onActivityResult reads add_new from the result, defaulting to
     * true, to decide whether to merge quantities by name.
     */
    private void addNewProduct(View v) {

        Helper.isComeFromMenu = false;
        // Recomputed so the picker gets the discount type already used in the list.
        discStatus = getStatus(prodList);
        Intent addProducts = new Intent(this, SelectProductActivity.class);
        addProducts.putExtra(Config.WHICH_PRODUCT, "1");
        switch (v.getId()) {
            case R.id.fab_po_add_prod:
                addProducts.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addProducts.putExtra("get_product", "1");
                addProducts.putExtra("edit", "0");
                addProducts.putExtra("called", "1");
                addProducts.putExtra("add_new", true);
                addProducts.putExtra("dis_type", discStatus);
                startActivityForResult(addProducts, GET_PRODUCT_REQUEST_CODE);
                break;

            case R.id.addProducts:
                addProducts.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addProducts.putExtra("get_product", "1");
                addProducts.putExtra("edit", "0");
                addProducts.putExtra("called", "1");
                addProducts.putExtra("add_new", false);
                addProducts.putExtra("dis_type", discStatus);
                startActivityForResult(addProducts, GET_PRODUCT_REQUEST_CODE);
                break;
        }
    }

    /**
     * Opens the picker in edit mode for one product, using its id as productId when productId is
     * empty. The row's edit listener stores editProductPosition right after this call, which still
     * comes before the result, so the edited product replaces that row.
     */
    @Override
    public void editAddedProduct(Product product) {
        if (TextUtils.isEmpty(product.getProductId())) {
            product.setProductId(product.getId());
        }
        Helper.isComeFromMenu = false;
        discStatus = getStatus(prodList);
        Intent addProducts = new Intent(this, SelectProductActivity.class);
        addProducts.putExtra(Config.WHICH_PRODUCT, one);
        addProducts.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addProducts.putExtra("get_product", one);
        addProducts.putExtra("edit", one);
        addProducts.putExtra("called", one);
        addProducts.putExtra("edit_data", product);
        addProducts.putExtra("id", product.getProductId());
        addProducts.putExtra("dis_type", discStatus);
        addProducts.putExtra("edit_product_id", product.getProductId());
        startActivityForResult(addProducts, GET_PRODUCT_EDIT_REQUEST_CODE);
        presenter.setBalance(taxtype);
    }

    /**
     * Opens the vendor screen to edit the current vendor when one is set, or to pick a new one
     * otherwise. The chosen vendor returns under the "vendor" extra.
     */
    @Override
    public void getVendor() {
        Intent addCustomer = new Intent(this, CreateVendorActivity.class);
        addCustomer.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addCustomer.putExtra("flag", "PO");
        if (vendorData != null) {
            addCustomer.putExtra("get_vendor_data", vendorData);
            addCustomer.putExtra("id", vendorData.getId());
        } else {
            addCustomer.putExtra("get_vendor", "1");
        }
        startActivityForResult(addCustomer, GET_VENDOR_REQUEST_CODE);
    }

    /**
     * Returning from settings re-runs applyChanges whatever the result code. Any result other than
     * OK resets editProductPosition, so a cancelled edit cannot make the next added product
     * replace a row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CALL_SETTTING) {
            applyChanges();
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == GET_PRODUCT_REQUEST_CODE) {
                ArrayList<Product> list = data.getParcelableArrayListExtra("product");
                // Merges by exact product name. Each returned product that matches a row gets that
                // row's quantity added, then the row is removed and the merged product appended.
                // With [A (2), B (1)] and A (1.5) returned, the list becomes [B, A (3.5)].
                if (!prodList.isEmpty() && !data.getBooleanExtra("add_new", true)) {
                    for (int j = 0; j < list.size(); j++) {
                        Product product = list.get(j);
                        boolean flag = true;
                        for (int i = 0; i < prodList.size(); i++) {
                            if (product.getName().equals(prodList.get(i).getName())) {
                                Log.i("PO_PRODUCT", "onActivityResult: index :: " + i);
                                // productType holds the quantity as text, and setEditData parses
                                // it into selectedQuantity. For example, "2" plus "1.5" becomes
                                // "3.5". The merged product then replaces the matching row.
                                product.setProductType(new BigDecimal(product.getProductType()).add(new BigDecimal(prodList.get(i).getProductType())).stripTrailingZeros().toPlainString());
                                flag = false;
                                presenter.removeProduct(i);
                                presenter.addNewProductDetail(product);
                                break;
                            }
                        }
                        // a product that matches no row is added as it is
                        if (flag) {
                            presenter.addNewProductDetail(product);
                        }
                    }
                } else {
                    // With an empty list, or add_new true or missing, every returned product is
                    // appended, so the same product can appear on two rows.
                    for (Product product : list) {
                        presenter.addNewProductDetail(product);
                    }
                }
            } else if (requestCode == GET_SCANNED_PRODUCT_CODE) {
                // Every scanned product is appended in the order received.
                List<Product> products = data.getParcelableArrayListExtra("productlist");
                for (int i = 0; i < products.size(); i++) {
                    presenter.addNewProductDetail(products.get(i));
                }
            } else if (requestCode == GET_VENDOR_REQUEST_CODE) {
                // A null vendor in the result leaves the current vendor as it is.
                VendorData vendorData = data.getParcelableExtra("vendor");
                if (vendorData != null) {
                    presenter.setVendorData(vendorData);
                }
            } else if (requestCode == GET_PRODUCT_EDIT_REQUEST_CODE) {
                // The first returned product replaces the row at editProductPosition. Since that
                // index is reset after one add, any further products are appended.
                ArrayList<Product> list = data.getParcelableArrayListExtra("product");
                for (Product product : list) {
                    presenter.addNewProductDetail(product);
                }
            }
            // Totals and tax labels are recomputed after every successful result.
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } else {
            editProductPosition = -1;
        }
    }

    /**
     * Stores the picked vendor and shows its details. The GSTIN is shown only when
     * COMPOSITION_VALUE is "0" and is passed empty otherwise, which hides the GSTIN input.
     */
    @Override
    public void setVendorData(VendorData vendorData) {
        findViewById(R.id.liAddVendorVisible).setVisibility(View.VISIBLE);
        if (vendorData != null) {
            this.vendorData = vendorData;
            Log.d("customerid", "id is " + vendorData.getId());
        }

        mobile = vendorData.getMobile();
        setVendorDetail(vendorData.getVendorcCompanyName(), vendorData.getAddress(), COMPOSITION_VALUE.equals("0") ?
                vendorData.getGstin() : "", "");
        if (preferences != null)
            etNote.sendDataToCKEditor5(preferences.getPurchaseFooter(),false);

    }

    /**
     * Selects the state whose code matches, shifted by one for the prompt: code "27" at list index
     * 5 selects position 6. With no match the selection stays as it was.
     */
    @Override
    public void setPalaceOfSupply(String code) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equals(code)) {
                spPlaceOfSupply.setSelection(i + 1);
            }
        }
    }

    @Override
    public void setTaxViews() {
        setTaxViewed();
    }

    /**
     * Chooses which tax lines are shown. IGST alone shows only with GST on, not composition, a
     * vendor GSTIN longer than 5 characters, a state selected, and the state code differing from
     * the GSTIN's first two digits. GSTIN "29..." with place code "27" shows IGST, while code "29"
     * shows CGST and SGST; every other GST case shows CGST and SGST.
     */
    private void setTaxViewed() {
        if (!COMPOSITION_VALUE.equals("1") && preferences.isGSTAvail()) {
            Log.d("checkme", "yes no");
            if (!TextUtils.isEmpty(companyGstin)) {
                if (spPlaceOfSupply.getSelectedItemPosition() != 0) {
                    try {
                        // Position minus one skips the prompt. An index error is printed and
                        // supplyCode keeps its previous value.
                        supplyCode = stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(companyGstin) && companyGstin.length() > 5) {
                        String code1 = companyGstin.substring(0, 2);
                        if (supplyCode.equals(code1)) {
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
            Log.d("checkme", "yes" + COMPOSITION_VALUE);

            tvIgst.setVisibility(View.GONE);
            tvSgst.setVisibility(View.GONE);
            tvCgst.setVisibility(View.GONE);
        }

        // A place named "other country" or "other territory", in any letter case, forces IGST
        // alone whatever branch ran above, including composition mode.
        if (spPlaceOfSupply.getSelectedView() instanceof TextView) {
            String text = ((TextView) spPlaceOfSupply.getSelectedView()).getText().toString();
            if (text.equalsIgnoreCase("other country") || text.equalsIgnoreCase("other territory")) {
                tvSgst.setVisibility(View.GONE);
                tvCgst.setVisibility(View.GONE);
                tvIgst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds a product to prodList and inflates its row with subtotal, discount, tax and total. When
     * editProductPosition is set, the old row and product are removed and the new ones go in at
     * the same index, keeping list and rows aligned.
     */
    @Override
    public void addNewProductDetail(Product product) {
        try {
            product.setProductId(product.getId());
            findViewById(R.id.liAddProductVisible).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(product.getId())) {
                product.setId(product.getProductId());
            }
            if (editProductPosition != -1) {
                presenter.removeProduct(editProductPosition);
                prodList.add(editProductPosition, product);
            } else {
                prodList.add(product);
            }
            View view = LayoutInflater.from(this).inflate(R.layout.row_add_product, null);

            TextView tvProdName = (TextView) view.findViewById(R.id.tv_prod_name);
            TextView tvProdTotalPrice = (TextView) view.findViewById(R.id.tv_prod_total_price);
            TextView tvProdSubTotal = (TextView) view.findViewById(R.id.tv_prod_sub_total);
            TextView tvProdDiscTotal = (TextView) view.findViewById(R.id.tv_prod_sub_total_value);
            TextView tvProdDiscount = (TextView) view.findViewById(R.id.tv_prod_discount_value);
            TextView tvProdTax = (TextView) view.findViewById(R.id.tv_prod_tax_rate);
            TextView tvTitle = view.findViewById(R.id.tv_prod_discount);
            TextView tvProdTaxAmount = (TextView) view.findViewById(R.id.tv_prod_tax_value);
            LinearLayout taxLayout = (LinearLayout) view.findViewById(R.id.tax_layout);
            double taxrate = 0.0;
            if (!TextUtils.isEmpty(product.getTaxRate())) {
                taxrate = Double.parseDouble(product.getTaxRate());
            }
            discStatus = product.getDiscountStatus();
            tvProdName.setText(product.getName());
            tvProdSubTotal.setText(getResources().getString(R.string.item_subtotal, String.valueOf(product.selectedQuantity), product.getPurchaseRate()));
            tvProdTax.setText(getResources().getString(R.string.tax_at_rate, Helper.formatDoubleValue(taxrate)));
            // Line amount before discount: quantity times purchase rate, e.g. 2 × 100 = 200.
            double prodtotal = product.selectedQuantity * Double.parseDouble(product.getPurchaseRate());

            double D_prodDisc = 0.0;
            // Discount applies only when the discount flag is "1" and a value exists. A nonzero
            // discountAmount is used, else discountValue; status "1" makes it a percent of the
            // line amount. With 200 and amount "10" at status "1", the discount is 20, stored back
            // in discountValue for setBalanceView to sum.
            if (!TextUtils.isEmpty(product.getDiscountValue()) && one.equals(product.getDiscount())) {
                if (!TextUtils.isEmpty(product.getDiscountAmount()) && (Helper.getDoublevalue(product.getDiscountAmount()) != 0)) {
                    D_prodDisc = Double.parseDouble(product.getDiscountAmount());
                } else {
                    D_prodDisc = Double.parseDouble(product.getDiscountValue());
                }
                if (product.getDiscountStatus().equals(one)) {
                    D_prodDisc = (D_prodDisc * prodtotal) / 100;
                }
                product.setDiscountValue(String.valueOf(D_prodDisc));
            }

            // Defaults discountAmount to "0" so later label and comparisons see a value.
            if (TextUtils.isEmpty(product.getDiscountAmount())) {
                product.setDiscountAmount("0");
            }
            // subTotal holds the amount including tax, finalTotal the amount without tax
            double subTotal = 0.0, finalTotal = 0.0, TaxProd = 0.0;
            // For a net of 180 at 18%: exclusive gives tax 32.40 and total 212.40; inclusive
            // treats 180 as tax-included, so tax = 18 × 180 / 118 ≈ 27.46 and the amount before
            // tax ≈ 152.54.
            if (taxtype == 1) {
                subTotal = prodtotal - D_prodDisc;
                TaxProd = (taxrate * subTotal) / (100.0 + taxrate);
                finalTotal = subTotal - TaxProd;
            } else {
                finalTotal = prodtotal - D_prodDisc;
                TaxProd = (taxrate * finalTotal) / 100;
                subTotal = finalTotal + TaxProd;
            }

            // Shows the amount before discount and tax: equal to the line amount when exclusive,
            // and the line amount less the included tax when inclusive.
            tvProdDiscTotal.setText(getString(R.string.am, Helper.formatDoubleValue(finalTotal + D_prodDisc)));
            if (product.getDiscountStatus().equals("1")) {
                tvTitle.setText(getResources().getString(R.string.discount_rate_apply, product.getDiscountAmount()));
            }
            tvProdDiscount.setText(getString(R.string.am, Helper.formatDoubleValue(D_prodDisc)));
            tvProdTaxAmount.setText(getString(R.string.am, Helper.formatDoubleValue(TaxProd)));
            tvProdTotalPrice.setText(getString(R.string.am, Helper.formatDoubleValue(subTotal)));

            // Tax lines on a row appear only with GST available and a nonzero rate.
            if (preferences.isGSTAvail() && taxrate != 0) {
                tvProdTax.setVisibility(View.VISIBLE);
                tvProdTaxAmount.setVisibility(View.VISIBLE);
                taxLayout.setVisibility(View.VISIBLE);
            } else {
                tvProdTax.setVisibility(View.GONE);
                tvProdTaxAmount.setVisibility(View.GONE);
                taxLayout.setVisibility(View.GONE);
            }

            // Totals are recomputed from prodList, which already holds the new product, before the
            // row view is attached.
            presenter.setBalance(taxtype);


            // The row's index is looked up by view identity at click time, since earlier removals
            // shift positions; removeProduct then drops the row and product at that index
            // together.
            view.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                        if (view == liAddNewProduct.getChildAt(i)) {
                            presenter.removeProduct(i);
                            if (liAddNewProduct.getChildCount() == 0)
                                discStatus = "";
                            break;
                        }
                    }
                }
            });
            // Opens the editor for the product at the row's current index and records that index
            // for the result.
            view.findViewById(R.id.iv_edit_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < liAddNewProduct.getChildCount(); i++) {
                        if (view == liAddNewProduct.getChildAt(i)) {
                            presenter.editAddedProduct(prodList.get(i));
                            editProductPosition = i;
                            break;
                        }
                    }
                }
            });
            // Inserted at the edit position so the new row lines up with the product placed at the
            // same index in prodList above.
            if (editProductPosition != -1) {
                liAddNewProduct.addView(view, editProductPosition);
            } else {
                liAddNewProduct.addView(view);
            }
            // Reset so the next product is appended.
            editProductPosition = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes subtotal, discount, GST, cess and total from prodList and writes them to the
     * labels. Labels are rewritten on each pass of the loop, so the last pass leaves the totals
     * for the whole list.
     */
    private void setBalanceView(int taxtype) {
        try {
            double discountTotal = 0.0;
            double subTotal = 0.0;

            double taxTotal = 0.0;
            double cessTotal = 0.0;
            double prodDisc = 0.0;
            double subTotalFinalAmount = 0;
            double allTaxTotal = 0;
            double productAmount = 0.0;
            double amountToBeDeducted = 0.0;
            // An empty list leaves the loop unrun, so the zeroed labels from setZeroValue stay.
            if (prodList.size() == 0) {
                setZeroValue();
            }
            // Refreshes the shipping label only for a numeric charge above zero.
            if (preferences.isShippingActive()) {
                String shipCharge = etShippingCharge.getText().toString();
                if (Helper.isNumeric(shipCharge)) {
                    if (Double.parseDouble(shipCharge) > 0) {
                        double ship = Helper.stringToDouble(shipCharge);
                        tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(ship)));
                    }
                }
            }
            for (int i = 0; i < prodList.size(); i++) {
                Product addProduct = prodList.get(i);
                // Cess is summed as a flat amount per product, not computed from a rate.
                if (addProduct.getCess() != null) {
                    cessTotal += Double.parseDouble(addProduct.getCess());
                }

                if (addProduct.selectedQuantity > 0) {
                    if (addProduct.getPurchaseRate() != null && addProduct.getDiscountValue() != null) {
                        productAmount = (addProduct.selectedQuantity) * Double.parseDouble(addProduct.getPurchaseRate());
                        prodDisc = Double.parseDouble(addProduct.getDiscountValue());
                    }
                }

                if (addProduct.getDiscountValue() != null) {
                    discountTotal += prodDisc;
                }
                // The net line amount is added to the running subtotal that every later total
                // builds on.
                productAmount -= prodDisc;
                amountToBeDeducted = productAmount;
                subTotalFinalAmount += amountToBeDeducted;
                subTotal = subTotalFinalAmount;
                if (cessTotal > 0) {
                    tvCess.setVisibility(View.VISIBLE);
                    tvCess.setText(getString(R.string.cess_total, Helper.formatDoubleValue(cessTotal)));
                } else {
                    tvCess.setText("");
                    tvCess.setVisibility(View.GONE);
                }
                String productTaxRate = addProduct.getTaxRate();
                double taxRate = 0;
                if (Helper.isNumeric(productTaxRate)) {
                    if (Double.parseDouble(productTaxRate) > 0) {
                        taxRate = Helper.stringToDouble(productTaxRate);
                    }
                }

                if (discountTotal > 0) {
                    tv_discount.setText(getString(R.string.discount, Helper.formatDoubleValue(discountTotal)));
                } else {
                    tv_discount.setText(getString(R.string.discount, Helper.formatDoubleValue(0.0)));
                    tv_discount.setVisibility(View.GONE);
                }

                // GST amounts apply only with composition "0" and GST available; otherwise the tax
                // lines are hidden and the total equals the net subtotal.
                if (COMPOSITION_VALUE.equals("0") && preferences.isGSTAvail()) {
                    //taxtype =0-> Exclusive, =1-> Inclusive
                    if (taxtype == 0) {
                        //calculate taxAmount
                        taxTotal += (amountToBeDeducted * taxRate) / 100;
                        //divide taxAmt into to half
                        double halfTaxAmount = taxTotal / 2;

                        // Exclusive split: a net of 180 at 18% gives tax 32.40, shown as CGST
                        // 16.20, SGST 16.20 and IGST 32.40, with a total of 212.40 plus any cess.
                        // setTaxViewed later decides which of these lines stays visible.
                        tvCgst.setText(getString(R.string.cgst_total, Helper.formatDoubleValue(halfTaxAmount)));
                        tvSgst.setText(getString(R.string.sgst_total, Helper.formatDoubleValue(halfTaxAmount)));
                        tvIgst.setText(getString(R.string.igst_total, Helper.formatDoubleValue(taxTotal)));
                        allTaxTotal = taxTotal;
                        if (cessTotal > 0) {
                            balancedueamount = subTotal + allTaxTotal + cessTotal;
                        } else {
                            balancedueamount = subTotal + allTaxTotal;
                        }
                        Log.e("CREATE_P_O", subTotal + "  " + halfTaxAmount + " " + allTaxTotal + " " + balancedueamount);
                        tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(subTotal)));
                        tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount)));
                    } else if (taxtype == 1) {
                        //calculate taxAmount
                        taxTotal += (amountToBeDeducted * taxRate) / (100 + taxRate);
                        //divide tax Amount into two half
                        double halfTaxAmount = taxTotal / 2;

                        // The halves are parsed back from their formatted text so the shown CGST,
                        // SGST and derived subtotal use the same rounded figures.
                        double cgstRate = Double.parseDouble(Helper.formatDoubleValue(halfTaxAmount));
                        double sgstRate = Double.parseDouble(Helper.formatDoubleValue(halfTaxAmount));

                        DecimalFormat df = new DecimalFormat("0.00");
                        //calculate subtotal(sub total = sgst + cgst + productprice)
                        double subTotal1 = subTotal - (cgstRate + sgstRate);
                        // Inclusive: the net sum already holds the tax, so the total is the net
                        // sum. The shown subtotal is the net sum less both tax halves and any
                        // cess; 180 at 18% shows a subtotal of about 152.54 and a total of 180.
                        allTaxTotal = taxTotal;

                        tvCgst.setText(getString(R.string.cgst_total, (df.format(cgstRate))));
                        tvSgst.setText(getString(R.string.sgst_total, (df.format(sgstRate))));
                        tvIgst.setText(getString(R.string.igst_total, (df.format(taxTotal))));
                        if (cessTotal > 0) {
                            subTotal1 = subTotal1 - cessTotal;
                        }

                        tvSubTotal.setText(getString(R.string.subtotal, df.format(subTotal1)));
                        balancedueamount = subTotal;
                        tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(subTotal)));
                    }
                } else {
                    // Without GST the subtotal and total are the same net sum, and every tax line
                    // including cess is hidden.
                    tvSgst.setVisibility(View.GONE);
                    tvIgst.setVisibility(View.GONE);
                    tvCgst.setVisibility(View.GONE);
                    tvCess.setVisibility(View.GONE);

                    balancedueamount = subTotal;
                    tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(subTotal)));
                    tvSubTotal.setText(getString(R.string.subtotal, Helper.formatDoubleValue(subTotal)));

                }
                // Adds the charge from the shipping label to the shown total, reading its fourth
                // word as setup in the radio listener does.
                if (preferences.isShippingActive()) {
                    String amount = tvShippingCharge.getText().toString().split(" ")[3];
                    if (!amount.equals("0") && amount != null) {
                        updateBalanceDue(Double.parseDouble(amount));
                    } else {
                        updateBalanceDue(0.0);
                    }
                } else {
                    updateBalanceDue(0.0);
                }
            }
        } catch (NumberFormatException ignored) {
        }
        // Runs last because setZeroValue and the branches above can hide tax lines; this reapplies
        // the CGST/SGST versus IGST choice.
        setTaxViewed();
    }

    @Override
    public void setBalance(int taxtype) {
        setBalanceView(taxtype);
    }

    /**
     * Shows balancedueamount plus the given charge. A negative charge leaves the label unchanged,
     * and balancedueamount itself is never changed here.
     */
    void updateBalanceDue(double shippingCharge) {
        if (shippingCharge >= 0) {
            tvBalanceDue.setText(getString(R.string.total_purchase, Helper.formatDoubleValue(balancedueamount + shippingCharge)));
        }
    }

    /**
     * Rebuilds the spinner entries once the server has sent the states.
     */
    @Override
    public void setStates() {
        prepareList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshProduts() {
        liAddNewProduct.removeAllViews();
        ArrayList<Product> temp = new ArrayList<>();
        temp.addAll(prodList);
        prodList.clear();
        for (int i = 0; i < temp.size(); i++) {
            presenter.addNewProductDetail(temp.get(i));
        }
    }

    @Override
    public void setDueTerms() {

    }

    /**
     * Click dispatcher shared by the date labels, clear-date, back, both save controls, settings
     * and support. Saving hides the keyboard and goes through the presenter's validation step.
     */
    private void selectDate(View v) {
        switch (v.getId()) {
            case R.id.tv_date_clear:
                if (!TextUtils.isEmpty(tvValidUptoDate.getText().toString()))
                    tvValidUptoDate.setText("");
                break;

            case R.id.tv_p_order_date:
                getdate(tvDateOfPurchaseOrder);
                break;
            case R.id.tv_validupto_date:
                getdate(tvValidUptoDate);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                Helper.hideKeyPad(this);
                presenter.validation();
                break;
            case R.id.iv_po_settting:
                callIntent(SettingActivity.class);
                break;

            case R.id.support:
                mUtils.supportWhatsApp(this);
                break;
        }
    }

    /**
     * Uses the CALL_SETTTING request code so onActivityResult re-runs applyChanges when settings
     * close.
     */
    private void callIntent(Class cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("called_from", "purchase_order");
        startActivityForResult(intent, CALL_SETTTING);
    }

    /**
     * Delete clears the vendor; the select button and the addVendor view both open the vendor
     * screen.
     */
    private void selectVendor(View v) {
        switch (v.getId()) {
            case R.id.fab_delete_po_vendor:
                presenter.removeVendor();
                break;

            case R.id.fab_select_po_vendor:
            case R.id.addVendor:
                presenter.getVendor();
                break;
        }
    }

    /**
     * The picker starts on today's date. The chosen date is formatted into the given label by
     * Helper.getFinalDateValidUpto, and validation converts it back with
     * getFinalDateValidUptoSend.
     */
    private void getdate(TextView view) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view1, int year1,
                                  int monthOfYear, int dayOfMonth) {
                view.setText(Helper.getFinalDateValidUpto(year1, monthOfYear, dayOfMonth));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Requests the saved order by PURCHASE_ID; the reply's first item reaches setEditData through
     * the presenter.
     */
    @Override
    public void getPurchaseOrderList() {
        PurchaseOrderReq req = new PurchaseOrderReq();
        req.setUserId(preferences.getUserId());
        req.setCompanyId(preferences.getCompanyId());
        req.setId(PURCHASE_ID);
        ApiCall.getInstance().getPurchaseOrderList(req, this);
    }

    /**
     * Fills the screen from a saved order and rebuilds its product rows. Any exception goes to
     * CustomException, leaving the screen filled as far as it got.
     */
    @Override
    public void setEditData(PurchaseOrderReq data) {
        try {
            if (preferences.isShippingActive()) {
                shipping.setVisibility(View.VISIBLE);
                et_shipping_name.setText(data.getShipping_name());
                // Setting the charge text fires the shipping watcher, which updates the label and
                // total.
                etShippingCharge.setText(data.getShippingCharge());
            }

            getOtherFrag().setData(data.getOtherDetails());
            etNote.sendDataToCKEditor5(data.getFooter(),false);
            if (!TextUtils.isEmpty(data.getDate()))
                tvDateOfPurchaseOrder.setText(Helper.formateDate(data.getDate()));
            setVendorDetail(data.getVendorName(), data.getVendorAddress(), data.getVendorGstin(), data.getSupplyCode());
            if (!TextUtils.isEmpty(data.getValidUpto()))
                tvValidUptoDate.setText(Helper.formateDate(data.getValidUpto()));
            etPucrchaseOrderNo.setText(data.getPurchaseOrderId());

            etShipmentPreference.setText(data.getShipmentPrefrence());
            etPucrchaseOrderNo.setEnabled(false);
            if (!TextUtils.isEmpty(data.getDeliveryToName())) {
                etDeliveryTo.setText(data.getDeliveryToName());
            }
            if (!TextUtils.isEmpty(data.getDeliveryAddress())) {
                etDeliveryAddress.setText(data.getDeliveryAddress());
            }
            if (data.getTaxType() != null) {
                // taxtype comes from the saved order and selects the matching radio; 2 hides the
                // tax type row.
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

            String shipping = data.getShippingCharge();

            // A saved charge above zero shows the shipping section, field and label. Otherwise the
            // label is hidden, the section stays only if shipping is active, and the total is
            // shown without shipping.
            if (!TextUtils.isEmpty(shipping) && Double.parseDouble(shipping) > 0) {
                if (shipping.contains("?")) {
                    shipping = "0";
                }
                this.shipping.setVisibility(View.VISIBLE);
                etShippingCharge.setText(shipping);
                double ship = Double.parseDouble(shipping);
                tvShippingCharge.setText(getString(R.string.shipping_charge_, Helper.formatDoubleValue(ship)));
            } else {
                if (preferences.isShippingActive()) {
                    this.shipping.setVisibility(View.VISIBLE);
                } else {
                    tvShippingCharge.setVisibility(View.GONE);
                    this.shipping.setVisibility(View.GONE);
                }
                tvShippingCharge.setVisibility(View.GONE);
                updateBalanceDue(0);
            }

            // The cess line shows only when the saved cess total is present and not "0".
            if (data.getCessTotal() != null && !data.getCessTotal().equals("0")) {
                tvCess.setVisibility(View.VISIBLE);
            } else {
                tvCess.setVisibility(View.GONE);
            }
            List<Product> prodArray = new ArrayList<>();
            for (int i = 0; i < data.getPurchaseOrderProduct().size(); i++) {
                // A line with a named product detail reuses that product and overwrites its fields
                // with the order line's values. A line without one gets a new Product built from
                // the line, with inventory flags "0" and empty stock fields.
                if (data.getPurchaseOrderProduct().get(i).getProductDetail()!=null&&!TextUtils.isEmpty(data.getPurchaseOrderProduct().get(i).getProductDetail().getName())) {
                    String productDetailId = data.getPurchaseOrderProduct().get(i).getProductDetail().getId();
                    if (TextUtils.isEmpty(data.getPurchaseOrderProduct().get(i).getProductDetail().getProductId())) {
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setProductId(productDetailId);
                    } else {
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setProductId(data.getPurchaseOrderProduct().get(i).getProductId());
                    }
                    productDetailId = data.getPurchaseOrderProduct().get(i).getProductDetail().getProductId();
                    // Values from the order line replace the catalog values, so the row shows the
                    // rate, tax, discount and quantity saved with the order.
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setId(data.getPurchaseOrderProduct().get(i).getProductId());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setName(data.getPurchaseOrderProduct().get(i).getName());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseStatus("1");
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setTaxRate(data.getPurchaseOrderProduct().get(i).getTaxRate());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setCess(data.getPurchaseOrderProduct().get(i).getCessCharge());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setHsn(data.getPurchaseOrderProduct().get(i).getHsn());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setProductUnit(data.getPurchaseOrderProduct().get(i).getProductUnit());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscount(data.getPurchaseOrderProduct().get(i).getDiscount());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountStatus(data.getPurchaseOrderProduct().get(i).getDiscountStatus());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountAmount(data.getPurchaseOrderProduct().get(i).getDiscountAmount());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setDiscountValue(data.getPurchaseOrderProduct().get(i).getDiscountValue());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseDescription(data.getPurchaseOrderProduct().get(i).getDescription());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setPurchaseRate(data.getPurchaseOrderProduct().get(i).getProductRate());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setProductType(data.getPurchaseOrderProduct().get(i).getProductType());
                    try {
                        // Quantity is kept as text in productType and parsed here. A parse failure
                        // is printed and leaves selectedQuantity as it was.
                        data.getPurchaseOrderProduct().get(i).getProductDetail().selectedQuantity = Float.parseFloat(data.getPurchaseOrderProduct().get(i).getProductType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setUserId(data.getPurchaseOrderProduct().get(i).getUserId());
                    data.getPurchaseOrderProduct().get(i).getProductDetail().setCompanyId(data.getPurchaseOrderProduct().get(i).getCompanyId());

                    // Stock fields are blanked for products without inventory tracking; a null
                    // tracking status falls into the outer catch.
                    if (data.getPurchaseOrderProduct().get(i).getProductDetail().getTrackInventoryStatus().equals("0")) {
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setOpeningStockQuantity("");
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setOpeningStockValue("");
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setReorderLevelQuantity("");
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setReorderLevel("");
                    }

                    // Sales fields are blanked when the product's sales inventory status is "0".
                    if (data.getPurchaseOrderProduct().get(i).getProductDetail().getSalesInventoryStatus().equals("0")) {
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setDescription("");
                        data.getPurchaseOrderProduct().get(i).getProductDetail().setProductRate("");
                    }
                    prodArray.add(data.getPurchaseOrderProduct().get(i).getProductDetail());
                } else {
                    Product product = new Product();
                    product.setId(data.getPurchaseOrderProduct().get(i).getProductId());
                    product.setProductId(data.getPurchaseOrderProduct().get(i).getProductId());
                    product.setName(data.getPurchaseOrderProduct().get(i).getName());
                    product.setPurchaseStatus("1");
                    product.setHsn(data.getPurchaseOrderProduct().get(i).getHsn());
                    product.setBarcode(data.getPurchaseOrderProduct().get(i).getBarcodeId());
                    product.setTaxRate(data.getPurchaseOrderProduct().get(i).getTaxRate());
                    product.setCess(data.getPurchaseOrderProduct().get(i).getCessCharge());
                    product.setHsn(data.getPurchaseOrderProduct().get(i).getHsn());
                    product.setProductUnit(data.getPurchaseOrderProduct().get(i).getProductUnit());
                    product.setDiscount(data.getPurchaseOrderProduct().get(i).getDiscount());
                    product.setDiscountStatus(data.getPurchaseOrderProduct().get(i).getDiscountStatus());
                    product.setDiscountAmount(data.getPurchaseOrderProduct().get(i).getDiscountAmount());
                    product.setDiscountValue(data.getPurchaseOrderProduct().get(i).getDiscountValue());
                    product.setPurchaseDescription(data.getPurchaseOrderProduct().get(i).getDescription());
                    product.setPurchaseRate(data.getPurchaseOrderProduct().get(i).getProductRate());
                    product.setProductType(data.getPurchaseOrderProduct().get(i).getProductType());
                    try {
                        product.selectedQuantity = Float.parseFloat(data.getPurchaseOrderProduct().get(i).getProductType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    product.setUserId(data.getPurchaseOrderProduct().get(i).getUserId());
                    product.setCompanyId(data.getPurchaseOrderProduct().get(i).getCompanyId());

                    product.setSalesInventoryStatus("0");
                    product.setDescription("");
                    product.setProductRate("");

                    product.setTrackInventoryStatus("0");
                    product.setOpeningStockQuantity("");
                    product.setOpeningStockValue("");
                    product.setReorderLevelQuantity("");
                    product.setReorderLevel("");
                    product.setSKU("");
                    prodArray.add(product);
                }
            }
            // Rows are added in server order, then tax lines and totals are computed once more for
            // the loaded taxtype.
            for (Product prod : prodArray) {
                presenter.addNewProductDetail(prod);
            }
            presenter.setTaxView();
            presenter.setBalance(taxtype);
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    /**
     * Reads the form and the total labels, checks the fields in order and shows a toast for the
     * first failure. When all pass, it builds the request and sends an add or an edit.
     */
    @Override
    public void validation() {
        Helper.hideKeyPad(this);
        try {
            {
                String prodPurcheseNumber = Objects.requireNonNull(etPucrchaseOrderNo.getText()).toString();
                String prodPurcheseDate = tvDateOfPurchaseOrder.getText().toString();

                String vendorName = Objects.requireNonNull(etVendorName.getText()).toString();
                String vendorAddress = Objects.requireNonNull(etVendorAddress.getText()).toString();
                String vendorGstin = Objects.requireNonNull(etVendorGSTIN.getText()).toString();

                String shipmentPref = etShipmentPreference.getText().toString().trim();
                String userid = preferences.getUserId();
                String companyid = preferences.getCompanyId();

                String deliveryAddress = etDeliveryAddress.getText().toString().trim();
                String deliveryTo = etDeliveryTo.getText().toString().trim();
                String footerNote = footer;
                String shipCharge = etShippingCharge.getText().toString();

                String gstCode = null;
                // The first two characters are the state code used by Helper.isGSTValid; shorter
                // text leaves gstCode null.
                if (!TextUtils.isEmpty(vendorGstin) && vendorGstin.length() >= 2)
                    gstCode = vendorGstin.substring(0, 2);
                // Totals are taken as the third space-separated word of each label, so they depend
                // on the word layout of those string resources.
                String subTotal = tvSubTotal.getText().toString().split(" ")[2];
                String cgstTotal = tvCgst.getText().toString().split(" ")[2];
                String sgstTotal = tvSgst.getText().toString().split(" ")[2];
                String igstTotal = tvIgst.getText().toString().split(" ")[2];
                String balanceDue = tvBalanceDue.getText().toString().split(" ")[2];
                String discoundTotal = tv_discount.getText().toString().split(" ")[2];

                if (liAddNewProduct.getChildCount() == 0) {
                    showErrorToast("Enter at least one product");
                } else if (TextUtils.isEmpty(prodPurcheseNumber)) {
                    showErrorToast("Enter " + getResources().getString(R.string.purchase_order_no));
                } else if (TextUtils.isEmpty(prodPurcheseDate)) {
                    showErrorToast("Select date");
                } else if (TextUtils.isEmpty(vendorName)) {
                    showErrorToast("Enter Vendor name");
                } else if (!TextUtils.isEmpty(vendorGstin) && vendorGstin.length() != 15) {
                    showErrorToast(getString(R.string.val_gstin_15_digit));
                } else if (!TextUtils.isEmpty(vendorGstin) && !Helper.isGSTValid(gstCode, stateArrayList)) {
                    showErrorToast(getResources().getString(R.string.invalid_gstin_number));
                } else if (spPlaceOfSupply.getVisibility() == View.VISIBLE && spPlaceOfSupply.getSelectedItemPosition() == 0
                        && !TextUtils.isEmpty(vendorGstin) && vendorGstin != null) {
                    showErrorToast("Select place of supply");
                } else if (taxtype < 0 && !TextUtils.isEmpty(vendorGstin) && vendorGstin != null) {
                    showErrorToast("Select your tax type");
                } else {
                    PurchaseOrderReq purchaseOrderReq = new PurchaseOrderReq();
                    purchaseOrderReq.setUserId(userid);
                    purchaseOrderReq.setCompanyId(companyid);
                    purchaseOrderReq.setPurchaseOrderId(prodPurcheseNumber);
                    purchaseOrderReq.setPurchaseCount(PurchaseCountNumber);

                    purchaseOrderReq.setDate(Helper.getFinalDateValidUptoSend(prodPurcheseDate));
                    purchaseOrderReq.setVendorName(vendorName);
                    purchaseOrderReq.setVendorAddress(vendorAddress);
                    purchaseOrderReq.setVendorGstin(vendorGstin);
                    purchaseOrderReq.setDeliveryAddress(deliveryAddress);

                    purchaseOrderReq.setDeliveryToName(deliveryTo);
                    purchaseOrderReq.setShipmentPrefrence(shipmentPref);
                    purchaseOrderReq.setValidUpto(Helper.getFinalDateValidUptoSend(tvValidUptoDate.getText().toString()));
                    purchaseOrderReq.setOtherDetails(getOtherFrag().getOtherDetailData());
                    // Sends the selected spinner text; with position 0 that is the prompt entry.
                    purchaseOrderReq.setPlaceSupply(stateNameList.get(spPlaceOfSupply.getSelectedItemPosition()));
                    // taxtype is re-derived from the radios at save time, and 2 is sent when
                    // neither is checked.
                    if (rdBtnExc.isChecked()) {
                        taxtype = 0;
                    } else if (rdBtnInc.isChecked()) {
                        taxtype = 1;
                    } else {
                        taxtype = 2;
                    }
                    purchaseOrderReq.setTaxType(String.valueOf(taxtype));
                    // setSupplyCode is called twice; the value that remains is the supplyCode
                    // field last set in setTaxViewed.
                    if (stateArrayList != null && spPlaceOfSupply.getSelectedItemPosition() > 0) {
                        purchaseOrderReq.setSupplyCode(stateArrayList.get(spPlaceOfSupply.getSelectedItemPosition() - 1).getStateCode());
                    }
                    purchaseOrderReq.setSupplyCode(supplyCode);
                    // The charge is read from the shipping label here. When shipping is active,
                    // the raw field text set further down replaces it.
                    if (preferences.isShippingActive()) {
                        String amount = tvShippingCharge.getText().toString().split(" ")[3];
                        if (!TextUtils.isEmpty(amount)) {
                            purchaseOrderReq.setShippingCharge(amount);
                        } else {
                            purchaseOrderReq.setShippingCharge("0");
                        }
                    } else {
                        purchaseOrderReq.setShippingCharge("0");
                    }

                    purchaseOrderReq.setFooter(footerNote);
                    purchaseOrderReq.setDiscount(discoundTotal);
                    purchaseOrderReq.setDiscountStatus(discStatus);
                    purchaseOrderReq.setSubTotal(subTotal);
                    // Sends IGST when its line is visible, otherwise CGST and SGST, matching what
                    // setTaxViewed showed. Without GST no tax amounts are set.
                    if (preferences.isGSTAvail()) {
                        if (tvIgst.getVisibility() == View.VISIBLE) {
                            purchaseOrderReq.setIgst(igstTotal);
                        } else {
                            purchaseOrderReq.setCgst(cgstTotal);
                            purchaseOrderReq.setSgst(sgstTotal);
                        }
                        if (tvCess.getVisibility() == View.VISIBLE) {
                            purchaseOrderReq.setCessTotal(tvCess.getText().toString().split(" ")[2]);
                        } else {
                            purchaseOrderReq.setCessTotal("0");
                        }
                    }

                    purchaseOrderReq.setTotalBalance(balanceDue);
                    // The presenter turns prodList into the products payload.
                    purchaseOrderReq.setProducts(presenter.getProductsJson(prodList));
                    purchaseOrderReq.setVendor_name1(etVendorName.getText().toString());
                    purchaseOrderReq.setMobile(mobile);
                    if (preferences.isShippingActive()) {
                        purchaseOrderReq.setShipping_name(et_shipping_name.getText().toString().trim());
                        purchaseOrderReq.setShippingCharge(etShippingCharge.getText().toString().trim());
                    }

                    progressDialog.show();
                    // An existing order is updated by id and a new one added; replies come under
                    // "edit_purchase_order" and "add_purchase_order".
                    if (!TextUtils.isEmpty(PURCHASE_ID)) {
                        purchaseOrderReq.setId(PURCHASE_ID);
                        ApiCall.getInstance().editPurchaseOrder(purchaseOrderReq, this);
                    } else {
                        ApiCall.getInstance().addPurchaseOrder(purchaseOrderReq, this);
                    }

                }

            }
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, this);
        }
    }

    @Override
    public void removeVendor() {
        Log.d("isthiscalled", "removeCustomer: yes ");
        vendorData = null;
        etVendorName.setText("");
        etVendorAddress.setText("");
        etVendorGSTIN.setText("");

        layVendorName.setVisibility(View.GONE);
        layVendorAddress.setVisibility(View.GONE);
        layGSTIN.setVisibility(View.GONE);
        fabSelectVendor.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white));
        fabDeleteVendor.setVisibility(View.GONE);
        spPlaceOfSupply.setSelection(0);
    }

    @Override
    public void onSuccess(String tag, Object response) {
        if (tag.equals("get_supply_code")) {
            progressDialog.dismiss();
            Response<StateRes> model = (Response<StateRes>) response;
            // Saved states are written to the database so later lookups in setSupplyCode skip the
            // server.
            if (model.isSuccessful()) {
                if (model.body().getErrorCode().equals("0")) {
                    stateArrayList.clear();
                    stateArrayList.addAll(model.body().getData());
                    dbHelper.insertPlaceOfsupply(stateArrayList);

                    presenter.setStates();
                }
            }
        } else if (tag.equals("add_purchase_order")) {
            progressDialog.dismiss();
            Response<PurchaseAddedResponse> model = (Response<PurchaseAddedResponse>) response;
            if (model.isSuccessful()) {
                // A new order opens its PDF view with the returned id and closes this screen.
                if (model.body().getErrorCode().equals("0")) {

                    Intent intent = new Intent(this, ViewPurchaseOrderPdfActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", model.body().getData().getPurchaseId());
                    startActivity(intent);
                    finish();
                } else {
                    presenter.showToast(model.body().getErrorMsg());
                }
            }
        } else if (tag.equals("get_purchase_order_list")) {
            dismissDialog();
            Response<PurchaseOrderListResponse> model = (Response<PurchaseOrderListResponse>) response;
            if (model.isSuccessful()) {
                if (model.body().getErrorCode().equals("0")) {
                    // Only the first order in the returned list is loaded.
                    presenter.setEditPurchaseOrder(model.body().getData().get(0));
                }
            }
        } else if (tag.equals("edit_purchase_order")) {
            dismissDialog();
            Response<LoginRes> model = (Response<LoginRes>) response;
            if (model.isSuccessful()) {
                if (model.body().getErrorCode().equals("0")) {
                    presenter.showToast(model.body().getErrorMsg());
                    // A successful edit shows the server message and returns RESULT_OK to the
                    // caller.
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    showErrorToast(model.body().getErrorMsg());
                }
            } else {
                Log.d("drycode", "code " + model.code());
            }
        } else if (tag.equals("delete_purchase_list")) {
            dismissDialog();
            Response<LoginRes> model = (Response<LoginRes>) response;
            if (model.body().getErrorCode().equals("0")) {
                Toast.makeText(this, model.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, model.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (tag.equals("get_purchase_no")) {
            dismissDialog();
            Response<PurchaseNumberResponse> model = (Response<PurchaseNumberResponse>) response;
            if (model.isSuccessful()) {
                if (model.body().getErrorCode().equals("0")) {
                    // An empty number leaves the field unchanged; otherwise it is filled and
                    // locked, and the count is kept for the add request.
                    String purchaseNumber = model.body().getData().getPurchaseNumber();
                    if (!TextUtils.isEmpty(purchaseNumber)) {
                        etPucrchaseOrderNo.setText(purchaseNumber);
                        etPucrchaseOrderNo.setEnabled(false);
                        PurchaseCountNumber = String.valueOf(model.body().getData().getPurchaseCountNumber());
                    }
                }
            }
        }
    }

    /**
     * Opens the purchase order list with CLEAR_TOP and closes this screen.
     */
    private void callList() {
        Intent select = new Intent(this, PurchaseOrderListActivity.class);
        select.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(select);
        finish();
    }

    /**
     * Dismisses the progress dialog, printing and ignoring any exception.
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog now and again 5000 ms later on the main thread.
     */
    private void dismissDialogView() {
        try {
            progressDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        showToast("Something went wrong. Contact Support");
        Log.e("jsonfailure", "called in for fail " + msg);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void removeProduct(int index) {
        liAddNewProduct.removeViewAt(index);
        prodList.remove(index);
        presenter.setBalance(taxtype);
    }

    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the arrow button and the text toggle the other-details section.
     */
    private void showMoreDetail() {
        View liOtherDetail = findViewById(R.id.liOtherDetail);
        TextView tvAddOtherDetails = (TextView) findViewById(R.id.moreDetails);
        FloatingActionButton floatingMoreInfoIcon = (FloatingActionButton) findViewById(R.id.floating_more_info_icon);
        floatingMoreInfoIcon.setOnClickListener(v -> showHideMore(liOtherDetail, tvAddOtherDetails, floatingMoreInfoIcon));
        tvAddOtherDetails.setOnClickListener(v -> showHideMore(liOtherDetail, tvAddOtherDetails, floatingMoreInfoIcon));
    }

    /**
     * Flips the section's visibility and sets the label and arrow icon to match the new state.
     */
    private void showHideMore(View liOtherDetail, TextView tvAddOtherDetails, FloatingActionButton floatingMoreInfoIcon) {
        if (liOtherDetail.getVisibility() == View.VISIBLE) {
            tvAddOtherDetails.setText("Add Other Details");
            floatingMoreInfoIcon.setImageResource(R.drawable.ic_keyboard_arrow);
            liOtherDetail.setVisibility(View.GONE);
        } else {
            tvAddOtherDetails.setText("Hide Other Details");
            floatingMoreInfoIcon.setImageResource(R.drawable.ic_keyboard_arrow_up);
            liOtherDetail.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The other-details fragment declared in the layout, used to load saved details and read them
     * back on save.
     */
    private OtherDetailFragment getOtherFrag() {
        return (OtherDetailFragment) getSupportFragmentManager().findFragmentById(R.id.otherDetailFrag);
    }

    /**
     * Looks up all views after setContentView. The editor callback keeps footer in step with the
     * note, and each click target is routed by view id to one of three dispatchers.
     */
    private void bindView() {
        mainLayout = (LinearLayout) findViewById(R.id.mainCreatePOLayout);
        tvDateOfPurchaseOrder = (TextView) findViewById(R.id.tv_p_order_date);
        etPucrchaseOrderNo = (TextInputEditText) findViewById(R.id.et_p_order_no);
        liAddNewProduct = (ViewGroup) findViewById(R.id.li_add_new_product);
        etNote = findViewById(R.id.et_p_note);
        etNote.setCkeditorDataInterface(notes -> footer = notes);
        etVendorName = (TextInputEditText) findViewById(R.id.et_vendor_name);
        etVendorAddress = (TextInputEditText) findViewById(R.id.et_vendor_address);
        etVendorGSTIN = (TextInputEditText) findViewById(R.id.et_vendor_gstin);
        etShipmentPreference = (InstantAutoComplete) findViewById(R.id.et_shipment_preference);
        etDeliveryAddress = (TextInputEditText) findViewById(R.id.et_delivery_address);
        etDeliveryTo = (TextInputEditText) findViewById(R.id.et_delivery_to);
        spPlaceOfSupply = (Spinner) findViewById(R.id.sp_place_of_supply);
        tvValidUptoDate = (TextView) findViewById(R.id.tv_validupto_date);
        viewPlaceSupply = findViewById(R.id.view_line_place_supply);
        tvSubTotal = (TextView) findViewById(R.id.tv_subtotal);
        tvIgst = (TextView) findViewById(R.id.tv_p_igst);
        tvCgst = (TextView) findViewById(R.id.tv_p_cgst);
        tvSgst = (TextView) findViewById(R.id.tv_p_sgst);
        tvCess = (TextView) findViewById(R.id.tv_p_cess);
        tvShippingCharge = (TextView) findViewById(R.id.tv_p_shipping_charge);
        tvBalanceDue = (TextView) findViewById(R.id.tv_p_balance_due);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        etShippingCharge = (EditText) findViewById(R.id.et_shipping_charge);
        rlvTaxType = (RelativeLayout) findViewById(R.id.rlv_tax_type);
        radioGroup = (RadioGroup) findViewById(R.id.tax_type);
        rdBtnExc = (RadioButton) findViewById(R.id.radio_exclusive);
        rdBtnInc = (RadioButton) findViewById(R.id.radio_inclusive);
        view_supplyPlace = (ImageView) findViewById(R.id.iv_supplyPlace);
        view_taxtype = (ImageView) findViewById(R.id.iv_typeOfTax);
        layoutPlaceOfSupply = (LinearLayout) findViewById(R.id.layout_placeSupply);
        shipping = (LinearLayout) findViewById(R.id.shipping);
        et_shipping_name = (EditText) findViewById(R.id.et_shipping_name);
        fabDeleteVendor = (FloatingActionButton) findViewById(R.id.fab_delete_po_vendor);
        fabSelectVendor = (FloatingActionButton) findViewById(R.id.fab_select_po_vendor);
        fabAddProduct = (FloatingActionButton) findViewById(R.id.fab_po_add_prod);
        tvActionBar = (TextView) findViewById(R.id.tv_action_bar);
        tvSave = (TextView) findViewById(R.id.tv_save);
        layVendorName = (TextInputLayout) findViewById(R.id.til_po_vendor_name);
        layVendorAddress = (TextInputLayout) findViewById(R.id.til_po_vendor_address);
        layGSTIN = (TextInputLayout) findViewById(R.id.til_po_vendor_gstin);
        mFabPoAddProd = findViewById(R.id.fab_po_add_prod);
        mAddProducts = findViewById(R.id.addProducts);
        mTvPOrderDate = findViewById(R.id.tv_p_order_date);
        mBtnSave = findViewById(R.id.btn_save);
        mTvValiduptoDate = findViewById(R.id.tv_validupto_date);
        mTvDateClear = findViewById(R.id.tv_date_clear);
        mIvBack = findViewById(R.id.iv_back);
        mTvSave = findViewById(R.id.tv_save);
        mIvPoSettting = findViewById(R.id.iv_po_settting);
        mSupport = findViewById(R.id.support);
        mFabSelectPoVendor = findViewById(R.id.fab_select_po_vendor);
        mFabDeletePoVendor = findViewById(R.id.fab_delete_po_vendor);
        mAddVendor = findViewById(R.id.addVendor);

        mFabPoAddProd.setOnClickListener(view -> addNewProduct(view));
        mAddProducts.setOnClickListener(view -> addNewProduct(view));
        mTvPOrderDate.setOnClickListener(view -> selectDate(view));
        mBtnSave.setOnClickListener(view -> selectDate(view));
        mTvValiduptoDate.setOnClickListener(view -> selectDate(view));
        mTvDateClear.setOnClickListener(view -> selectDate(view));
        mIvBack.setOnClickListener(view -> selectDate(view));
        mTvSave.setOnClickListener(view -> selectDate(view));
        mIvPoSettting.setOnClickListener(view -> selectDate(view));
        mSupport.setOnClickListener(view -> selectDate(view));
        mFabSelectPoVendor.setOnClickListener(view -> selectVendor(view));
        mFabDeletePoVendor.setOnClickListener(view -> selectVendor(view));
        mAddVendor.setOnClickListener(view -> selectVendor(view));
    }
}
