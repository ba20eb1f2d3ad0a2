/*
 * Binds the views of the activity_create_quotation layout to typed, final fields, so screen code
 * can reach each widget without doing its own id lookups. A caller can inflate through either
 * inflate method, which builds the view tree and hands its root to bind. A caller can also pass an
 * existing tree straight to bind. bind resolves every id under that root in a fixed sequence and
 * throws at the first one it cannot find. Only when all of them resolve does it call the private
 * constructor, which stores each reference once; the root itself is kept privately and handed out
 * by getRoot.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances can only come from bind, because the constructor is private. So every public field
 * holds a non-null view that was found under the same root, and none of them is ever reassigned.
 */
public final class ActivityCreateQuotationBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts to that class before
   * constructing; kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields, the constructor parameters and the constructor call in bind all list the views in
   * one shared order. The constructor takes its arguments by position, so a view added or removed
   * has to change all three at the same position. Two neighbouring arguments of the same type
   * placed in the wrong order would still compile but would bind the wrong widgets.
   */
  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final TextView addProducts;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A Button, bound separately from the tvSave TextView further down; both ids are looked up and
   * both must exist for binding to succeed.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Only the container view is bound here, as with otherDetailFrag; this class does nothing about
   * which fragment the container hosts.
   */
  @NonNull
  public final FragmentContainerView currencyFragment;

  @NonNull
  public final TextView currencyShippingCharge;

  @NonNull
  public final TextView currencyTds;

  @NonNull
  public final TextInputEditText etCompanyAddress;

  @NonNull
  public final TextInputEditText etCompanyGstin;

  @NonNull
  public final TextInputEditText etCompanyName;

  /**
   * Declared as the project's CkEditor5 type. The lookup in bind casts to that class, so the view
   * with id et_note must be a CkEditor5 or a subclass, otherwise bind throws ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final CkEditor5 etNote;

  @NonNull
  public final TextInputEditText etQuoAccHolName;

  @NonNull
  public final TextInputEditText etQuoAccIfsc;

  @NonNull
  public final TextInputEditText etQuoAccNumber;

  @NonNull
  public final TextInputEditText etQuoDeliveryAddress;

  @NonNull
  public final TextInputEditText etQuoDeliveryTo;

  @NonNull
  public final TextInputEditText etQuoOtherBankDetails;

  @NonNull
  public final TextInputEditText etQuoPorderNo;

  /**
   * A plain EditText, unlike the TextInputEditText used for most other et fields. etShippingCharge
   * and etShippingName below are plain EditText as well, so members that only TextInputEditText
   * declares are not reachable through these three fields without a cast.
   */
  @NonNull
  public final EditText etQuoTds;

  @NonNull
  public final TextInputEditText etQuotationNo;

  @NonNull
  public final EditText etShippingCharge;

  @NonNull
  public final EditText etShippingName;

  /**
   * One of five FloatingActionButton fields, together with fabQuoAddProd, fabScanProduct,
   * fabSelectCompany and floatingMoreInfoIcon; each is required by bind like every other field.
   */
  @NonNull
  public final FloatingActionButton fabDeleteCompany;

  @NonNull
  public final FloatingActionButton fabQuoAddProd;

  @NonNull
  public final FloatingActionButton fabScanProduct;

  @NonNull
  public final FloatingActionButton fabSelectCompany;

  @NonNull
  public final FloatingActionButton floatingMoreInfoIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQoSetting;

  @NonNull
  public final ImageView ivSupplyPlace;

  @NonNull
  public final ImageView ivSupplyType;

  @NonNull
  public final ImageView ivTypeOfTax;

  @NonNull
  public final LinearLayout layoutPlaceSupply;

  @NonNull
  public final LinearLayout layoutQuotationPorderDetails;

  @NonNull
  public final LinearLayout layoutTypeOfSupply;

  @NonNull
  public final LinearLayout liAddNewProduct;

  @NonNull
  public final LinearLayout liCustomerVisible;

  @NonNull
  public final LinearLayout liOtherDetail;

  @NonNull
  public final LinearLayout liProductVisible;

  /**
   * Typed only as View, like viewLinePlaceSupply at the end, so only the base View API is
   * available on it.
   */
  @NonNull
  public final View lineQuoTds;

  /**
   * An androidx LinearLayoutCompat, unlike the framework LinearLayout used by the other linear
   * container fields such as liOtherDetail or shipping.
   */
  @NonNull
  public final LinearLayoutCompat llvQuoBankDetails;

  @NonNull
  public final LinearLayout mainQuatationLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final FragmentContainerView otherDetailFrag;

  @NonNull
  public final RadioButton radioExclusive;

  @NonNull
  public final RadioButton radioInclusive;

  /**
   * A RelativeLayout like the root, but a distinct view inside the tree, found by the rlv_tax_type
   * id.
   */
  @NonNull
  public final RelativeLayout rlvTaxType;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final Spinner spPlaceOfSupply;

  @NonNull
  public final Spinner spTypeOfSupply;

  /**
   * A TextView, not a Spinner, even though its name is close to spTypeOfSupply above. The two
   * fields use different ids, sp_type_of_supply and spTypeSupply, and are separate views.
   */
  @NonNull
  public final TextView spTypeSupply;

  @NonNull
  public final ImageView support;

  @NonNull
  public final SwitchCompat switchReverseCharge;

  /**
   * radioExclusive and radioInclusive are bound as separate fields; nothing in this class checks
   * which RadioGroup they belong to.
   */
  @NonNull
  public final RadioGroup taxType;

  /**
   * TextInputLayout fields are separate references from the edit fields beside them; for instance
   * tilCompanyName and etCompanyName are two distinct views found by two different ids.
   */
  @NonNull
  public final TextInputLayout tilCompanyAddress;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilInputGstin;

  @NonNull
  public final TextInputLayout tilQuoAccHolName;

  @NonNull
  public final TextInputLayout tilQuoAccIfsc;

  @NonNull
  public final TextInputLayout tilQuoAccNumber;

  @NonNull
  public final TextInputLayout tilQuoOtherBankDetails;

  @NonNull
  public final TextView tvActionBar;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvCess;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvClearVlidUpto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIgst;

  /**
   * The only AppCompatTextView field. It is still a TextView subclass, so it can be passed
   * wherever a TextView is expected.
   */
  @NonNull
  public final AppCompatTextView tvQuoBankDetails;

  /**
   * Despite the tv prefix, this field and tvQuoDeliveryTo are TextInputLayout views. The matching
   * edit fields are the separate etQuoDeliveryAddress and etQuoDeliveryTo.
   */
  @NonNull
  public final TextInputLayout tvQuoDeliveryAddress;

  @NonNull
  public final TextInputLayout tvQuoDeliveryTo;

  @NonNull
  public final TextView tvQuoPoDateClear;

  @NonNull
  public final TextView tvQuoPorderDate;

  @NonNull
  public final TextView tvQuoTds;

  /**
   * A LinearLayout container, not a TextView, although its name starts with tv.
   */
  @NonNull
  public final LinearLayout tvQuoTdsin;

  @NonNull
  public final TextView tvQuoTotal;

  @NonNull
  public final TextView tvReverseCharge;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSgst;

  @NonNull
  public final TextView tvShippingCharge;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTaxType;

  @NonNull
  public final TextView tvVlidUpto;

  @NonNull
  public final View viewLinePlaceSupply;

  /**
   * Only stores the references and does no lookups or checks of its own. The non-null guarantee of
   * the fields therefore rests on bind having checked every argument before this call.
   */
  private ActivityCreateQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCustomer, @NonNull TextView addProducts,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
      @NonNull FragmentContainerView currencyFragment,
      @NonNull TextView currencyShippingCharge, @NonNull TextView currencyTds,
      @NonNull TextInputEditText etCompanyAddress, @NonNull TextInputEditText etCompanyGstin,
      @NonNull TextInputEditText etCompanyName, @NonNull CkEditor5 etNote,
      @NonNull TextInputEditText etQuoAccHolName, @NonNull TextInputEditText etQuoAccIfsc,
      @NonNull TextInputEditText etQuoAccNumber, @NonNull TextInputEditText etQuoDeliveryAddress,
      @NonNull TextInputEditText etQuoDeliveryTo,
      @NonNull TextInputEditText etQuoOtherBankDetails, @NonNull TextInputEditText etQuoPorderNo,
      @NonNull EditText etQuoTds, @NonNull TextInputEditText etQuotationNo,
      @NonNull EditText etShippingCharge, @NonNull EditText etShippingName,
      @NonNull FloatingActionButton fabDeleteCompany, @NonNull FloatingActionButton fabQuoAddProd,
      @NonNull FloatingActionButton fabScanProduct, @NonNull FloatingActionButton fabSelectCompany,
      @NonNull FloatingActionButton floatingMoreInfoIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivQoSetting, @NonNull ImageView ivSupplyPlace,
      @NonNull ImageView ivSupplyType, @NonNull ImageView ivTypeOfTax,
      @NonNull LinearLayout layoutPlaceSupply, @NonNull LinearLayout layoutQuotationPorderDetails,
      @NonNull LinearLayout layoutTypeOfSupply, @NonNull LinearLayout liAddNewProduct,
      @NonNull LinearLayout liCustomerVisible, @NonNull LinearLayout liOtherDetail,
      @NonNull LinearLayout liProductVisible, @NonNull View lineQuoTds,
      @NonNull LinearLayoutCompat llvQuoBankDetails, @NonNull LinearLayout mainQuatationLayout,
      @NonNull TextView moreDetails, @NonNull FragmentContainerView otherDetailFrag,
      @NonNull RadioButton radioExclusive, @NonNull RadioButton radioInclusive,
      @NonNull RelativeLayout rlvTaxType, @NonNull LinearLayout shipping,
      @NonNull Spinner spPlaceOfSupply, @NonNull Spinner spTypeOfSupply,
      @NonNull TextView spTypeSupply, @NonNull ImageView support,
      @NonNull SwitchCompat switchReverseCharge, @NonNull RadioGroup taxType,
      @NonNull TextInputLayout tilCompanyAddress, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilInputGstin, @NonNull TextInputLayout tilQuoAccHolName,
      @NonNull TextInputLayout tilQuoAccIfsc, @NonNull TextInputLayout tilQuoAccNumber,
      @NonNull TextInputLayout tilQuoOtherBankDetails, @NonNull TextView tvActionBar,
      @NonNull TextView tvBalanceDue, @NonNull TextView tvCess, @NonNull TextView tvCgst,
      @NonNull TextView tvClearVlidUpto, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull TextView tvIgst, @NonNull AppCompatTextView tvQuoBankDetails,
      @NonNull TextInputLayout tvQuoDeliveryAddress, @NonNull TextInputLayout tvQuoDeliveryTo,
      @NonNull TextView tvQuoPoDateClear, @NonNull TextView tvQuoPorderDate,
      @NonNull TextView tvQuoTds, @NonNull LinearLayout tvQuoTdsin, @NonNull TextView tvQuoTotal,
      @NonNull TextView tvReverseCharge, @NonNull TextView tvSave, @NonNull TextView tvSgst,
      @NonNull TextView tvShippingCharge, @NonNull TextView tvSubtotal, @NonNull TextView tvTaxType,
      @NonNull TextView tvVlidUpto, @NonNull View viewLinePlaceSupply) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.addProducts = addProducts;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.currencyFragment = currencyFragment;
    this.currencyShippingCharge = currencyShippingCharge;
    this.currencyTds = currencyTds;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyGstin = etCompanyGstin;
    this.etCompanyName = etCompanyName;
    this.etNote = etNote;
    this.etQuoAccHolName = etQuoAccHolName;
    this.etQuoAccIfsc = etQuoAccIfsc;
    this.etQuoAccNumber = etQuoAccNumber;
    this.etQuoDeliveryAddress = etQuoDeliveryAddress;
    this.etQuoDeliveryTo = etQuoDeliveryTo;
    this.etQuoOtherBankDetails = etQuoOtherBankDetails;
    this.etQuoPorderNo = etQuoPorderNo;
    this.etQuoTds = etQuoTds;
    this.etQuotationNo = etQuotationNo;
    this.etShippingCharge = etShippingCharge;
    this.etShippingName = etShippingName;
    this.fabDeleteCompany = fabDeleteCompany;
    this.fabQuoAddProd = fabQuoAddProd;
    this.fabScanProduct = fabScanProduct;
    this.fabSelectCompany = fabSelectCompany;
    this.floatingMoreInfoIcon = floatingMoreInfoIcon;
    this.ivBack = ivBack;
    this.ivQoSetting = ivQoSetting;
    this.ivSupplyPlace = ivSupplyPlace;
    this.ivSupplyType = ivSupplyType;
    this.ivTypeOfTax = ivTypeOfTax;
    this.layoutPlaceSupply = layoutPlaceSupply;
    this.layoutQuotationPorderDetails = layoutQuotationPorderDetails;
    this.layoutTypeOfSupply = layoutTypeOfSupply;
    this.liAddNewProduct = liAddNewProduct;
    this.liCustomerVisible = liCustomerVisible;
    this.liOtherDetail = liOtherDetail;
    this.liProductVisible = liProductVisible;
    this.lineQuoTds = lineQuoTds;
    this.llvQuoBankDetails = llvQuoBankDetails;
    this.mainQuatationLayout = mainQuatationLayout;
    this.moreDetails = moreDetails;
    this.otherDetailFrag = otherDetailFrag;
    this.radioExclusive = radioExclusive;
    this.radioInclusive = radioInclusive;
    this.rlvTaxType = rlvTaxType;
    this.shipping = shipping;
    this.spPlaceOfSupply = spPlaceOfSupply;
    this.spTypeOfSupply = spTypeOfSupply;
    this.spTypeSupply = spTypeSupply;
    this.support = support;
    this.switchReverseCharge = switchReverseCharge;
    this.taxType = taxType;
    this.tilCompanyAddress = tilCompanyAddress;
    this.tilCompanyName = tilCompanyName;
    this.tilInputGstin = tilInputGstin;
    this.tilQuoAccHolName = tilQuoAccHolName;
    this.tilQuoAccIfsc = tilQuoAccIfsc;
    this.tilQuoAccNumber = tilQuoAccNumber;
    this.tilQuoOtherBankDetails = tilQuoOtherBankDetails;
    this.tvActionBar = tvActionBar;
    this.tvBalanceDue = tvBalanceDue;
    this.tvCess = tvCess;
    this.tvCgst = tvCgst;
    this.tvClearVlidUpto = tvClearVlidUpto;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvIgst = tvIgst;
    this.tvQuoBankDetails = tvQuoBankDetails;
    this.tvQuoDeliveryAddress = tvQuoDeliveryAddress;
    this.tvQuoDeliveryTo = tvQuoDeliveryTo;
    this.tvQuoPoDateClear = tvQuoPoDateClear;
    this.tvQuoPorderDate = tvQuoPorderDate;
    this.tvQuoTds = tvQuoTds;
    this.tvQuoTdsin = tvQuoTdsin;
    this.tvQuoTotal = tvQuoTotal;
    this.tvReverseCharge = tvReverseCharge;
    this.tvSave = tvSave;
    this.tvSgst = tvSgst;
    this.tvShippingCharge = tvShippingCharge;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxType = tvTaxType;
    this.tvVlidUpto = tvVlidUpto;
    this.viewLinePlaceSupply = viewLinePlaceSupply;
  }

  /**
   * Returns the RelativeLayout that bind received, the same object on every call. The covariant
   * override narrows the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent is allowed here because attachToParent is false, so the addView call in
   * the three-argument overload is never reached. Without a parent, the inflater has no container
   * from which to derive layout params for the root.
   */
  @NonNull
  public static ActivityCreateQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. A null parent with
   * attachToParent false is accepted.
   */
  @NonNull
  public static ActivityCreateQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. When parent is
    // non-null the inflater still uses it to build layout params for the root, and the attach
    // itself is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_create_quotation, parent, false);
    // The view is added to parent before bind runs, so if bind then throws for a missing id, root
    // stays attached to parent. With attachToParent true and a null parent, addView is invoked on
    // null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only this layout's own
    // tree even after it has been attached to a larger one.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere. It
   * fails in one of two ways. It throws a NullPointerException naming the first id it cannot
   * resolve. It throws a ClassCastException if a view is found but is not of the field's declared
   * type, or if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityCreateQuotationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so its last value survives the break. The success
    // path leaves only through the return at the end of the block, so the throw after it runs only
    // when some break was taken.
    missingId: {
      // id is assigned before each lookup rather than passed as a literal, because the code after
      // the block reads id to name the view. A lookup added without first updating id would report
      // the previous view's id instead of its own.
      id = R.id.addCustomer;
      // findChildViewById searches the views under rootView for the id and returns null when
      // nothing matches, which leads to the break. Its generic return type means the cast to
      // TextView is applied at this assignment. If the layout repeats an id, whichever match the
      // search reaches first is the one bound.
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.addProducts;
      TextView addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
        break missingId;
      }

      // Resource ids are spelled differently from the field names, for example appbar_layout for
      // appbarLayout and later et_company_address for etCompanyAddress. The field name is what
      // callers use; the id is what must exist in the layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.currencyFragment;
      FragmentContainerView currencyFragment = ViewBindings.findChildViewById(rootView, id);
      if (currencyFragment == null) {
        break missingId;
      }

      id = R.id.currencyShippingCharge;
      TextView currencyShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (currencyShippingCharge == null) {
        break missingId;
      }

      id = R.id.currencyTds;
      TextView currencyTds = ViewBindings.findChildViewById(rootView, id);
      if (currencyTds == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      TextInputEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_gstin;
      TextInputEditText etCompanyGstin = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyGstin == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_note;
      CkEditor5 etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_quo_acc_hol_name;
      TextInputEditText etQuoAccHolName = ViewBindings.findChildViewById(rootView, id);
      if (etQuoAccHolName == null) {
        break missingId;
      }

      id = R.id.et_quo_acc_ifsc;
      TextInputEditText etQuoAccIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etQuoAccIfsc == null) {
        break missingId;
      }

      id = R.id.et_quo_acc_number;
      TextInputEditText etQuoAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etQuoAccNumber == null) {
        break missingId;
      }

      id = R.id.et_quo_delivery_address;
      TextInputEditText etQuoDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etQuoDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.et_quo_delivery_to;
      TextInputEditText etQuoDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (etQuoDeliveryTo == null) {
        break missingId;
      }

      id = R.id.et_quo_other_bank_details;
      TextInputEditText etQuoOtherBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (etQuoOtherBankDetails == null) {
        break missingId;
      }

      id = R.id.et_quo_porder_no;
      TextInputEditText etQuoPorderNo = ViewBindings.findChildViewById(rootView, id);
      if (etQuoPorderNo == null) {
        break missingId;
      }

      // et_quo_tds is requested as EditText, so any EditText subclass placed in the layout under
      // this id satisfies the cast.
      id = R.id.et_quo_tds;
      EditText etQuoTds = ViewBindings.findChildViewById(rootView, id);
      if (etQuoTds == null) {
        break missingId;
      }

      id = R.id.et_quotation_no;
      TextInputEditText etQuotationNo = ViewBindings.findChildViewById(rootView, id);
      if (etQuotationNo == null) {
        break missingId;
      }

      id = R.id.et_shipping_charge;
      EditText etShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (etShippingCharge == null) {
        break missingId;
      }

      id = R.id.et_shipping_name;
      EditText etShippingName = ViewBindings.findChildViewById(rootView, id);
      if (etShippingName == null) {
        break missingId;
      }

      id = R.id.fab_delete_company;
      FloatingActionButton fabDeleteCompany = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteCompany == null) {
        break missingId;
      }

      id = R.id.fab_quo_add_prod;
      FloatingActionButton fabQuoAddProd = ViewBindings.findChildViewById(rootView, id);
      if (fabQuoAddProd == null) {
        break missingId;
      }

      id = R.id.fab_scan_product;
      FloatingActionButton fabScanProduct = ViewBindings.findChildViewById(rootView, id);
      if (fabScanProduct == null) {
        break missingId;
      }

      id = R.id.fab_select_company;
      FloatingActionButton fabSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectCompany == null) {
        break missingId;
      }

      id = R.id.floating_more_info_icon;
      FloatingActionButton floatingMoreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMoreInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qo_setting;
      ImageView ivQoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivQoSetting == null) {
        break missingId;
      }

      id = R.id.iv_supplyPlace;
      ImageView ivSupplyPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplyPlace == null) {
        break missingId;
      }

      id = R.id.iv_supplyType;
      ImageView ivSupplyType = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplyType == null) {
        break missingId;
      }

      id = R.id.iv_typeOfTax;
      ImageView ivTypeOfTax = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeOfTax == null) {
        break missingId;
      }

      id = R.id.layout_placeSupply;
      LinearLayout layoutPlaceSupply = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceSupply == null) {
        break missingId;
      }

      id = R.id.layout_quotation_porder_details;
      LinearLayout layoutQuotationPorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotationPorderDetails == null) {
        break missingId;
      }

      id = R.id.layout_typeOfSupply;
      LinearLayout layoutTypeOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeOfSupply == null) {
        break missingId;
      }

      id = R.id.li_add_new_product;
      LinearLayout liAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (liAddNewProduct == null) {
        break missingId;
      }

      id = R.id.liCustomerVisible;
      LinearLayout liCustomerVisible = ViewBindings.findChildViewById(rootView, id);
      if (liCustomerVisible == null) {
        break missingId;
      }

      id = R.id.liOtherDetail;
      LinearLayout liOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (liOtherDetail == null) {
        break missingId;
      }

      id = R.id.liProductVisible;
      LinearLayout liProductVisible = ViewBindings.findChildViewById(rootView, id);
      if (liProductVisible == null) {
        break missingId;
      }

      // Requested as a plain View, so a view of any class with this id satisfies the cast; being
      // present is the only requirement on it.
      id = R.id.line_quo_tds;
      View lineQuoTds = ViewBindings.findChildViewById(rootView, id);
      if (lineQuoTds == null) {
        break missingId;
      }

      id = R.id.llv_quo_bank_details;
      LinearLayoutCompat llvQuoBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llvQuoBankDetails == null) {
        break missingId;
      }

      id = R.id.mainQuatationLayout;
      LinearLayout mainQuatationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainQuatationLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.otherDetailFrag;
      FragmentContainerView otherDetailFrag = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailFrag == null) {
        break missingId;
      }

      id = R.id.radio_exclusive;
      RadioButton radioExclusive = ViewBindings.findChildViewById(rootView, id);
      if (radioExclusive == null) {
        break missingId;
      }

      id = R.id.radio_inclusive;
      RadioButton radioInclusive = ViewBindings.findChildViewById(rootView, id);
      if (radioInclusive == null) {
        break missingId;
      }

      id = R.id.rlv_tax_type;
      RelativeLayout rlvTaxType = ViewBindings.findChildViewById(rootView, id);
      if (rlvTaxType == null) {
        break missingId;
      }

      id = R.id.shipping;
      LinearLayout shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.sp_place_of_supply;
      Spinner spPlaceOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (spPlaceOfSupply == null) {
        break missingId;
      }

      id = R.id.sp_type_of_supply;
      Spinner spTypeOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (spTypeOfSupply == null) {
        break missingId;
      }

      // If the layout placed a Spinner under spTypeSupply, this line would throw
      // ClassCastException rather than break, because Spinner is not a TextView. Only an absent
      // view leads to the named-id error below.
      id = R.id.spTypeSupply;
      TextView spTypeSupply = ViewBindings.findChildViewById(rootView, id);
      if (spTypeSupply == null) {
        break missingId;
      }

      id = R.id.support;
      ImageView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.switchReverseCharge;
      SwitchCompat switchReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchReverseCharge == null) {
        break missingId;
      }

      id = R.id.tax_type;
      RadioGroup taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      id = R.id.til_company_address;
      TextInputLayout tilCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyAddress == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_input_gstin;
      TextInputLayout tilInputGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilInputGstin == null) {
        break missingId;
      }

      id = R.id.til_quo_acc_hol_name;
      TextInputLayout tilQuoAccHolName = ViewBindings.findChildViewById(rootView, id);
      if (tilQuoAccHolName == null) {
        break missingId;
      }

      id = R.id.til_quo_acc_ifsc;
      TextInputLayout tilQuoAccIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tilQuoAccIfsc == null) {
        break missingId;
      }

      id = R.id.til_quo_acc_number;
      TextInputLayout tilQuoAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilQuoAccNumber == null) {
        break missingId;
      }

      id = R.id.til_quo_other_bank_details;
      TextInputLayout tilQuoOtherBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tilQuoOtherBankDetails == null) {
        break missingId;
      }

      // From here until the final view_line_place_supply lookup, every field name starts with tv.
      // Three of them are not TextViews: tvQuoDeliveryAddress, tvQuoDeliveryTo and tvQuoTdsin.
      // When adding one, check the declared type, not the prefix.
      id = R.id.tv_action_bar;
      TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_due;
      TextView tvBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDue == null) {
        break missingId;
      }

      id = R.id.tv_cess;
      TextView tvCess = ViewBindings.findChildViewById(rootView, id);
      if (tvCess == null) {
        break missingId;
      }

      id = R.id.tv_cgst;
      TextView tvCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCgst == null) {
        break missingId;
      }

      id = R.id.tv_clear_vlid_upto;
      TextView tvClearVlidUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvClearVlidUpto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_igst;
      TextView tvIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvIgst == null) {
        break missingId;
      }

      id = R.id.tv_quo_bank_details;
      AppCompatTextView tvQuoBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoBankDetails == null) {
        break missingId;
      }

      // Requested as a TextInputLayout to match its field, so a TextView with this id would cause
      // a ClassCastException here.
      id = R.id.tv_quo_delivery_address;
      TextInputLayout tvQuoDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_quo_delivery_to;
      TextInputLayout tvQuoDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoDeliveryTo == null) {
        break missingId;
      }

      id = R.id.tv_quo_po_date_clear;
      TextView tvQuoPoDateClear = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoPoDateClear == null) {
        break missingId;
      }

      id = R.id.tv_quo_porder_date;
      TextView tvQuoPorderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoPorderDate == null) {
        break missingId;
      }

      id = R.id.tv_quo_tds;
      TextView tvQuoTds = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoTds == null) {
        break missingId;
      }

      // Requested as a LinearLayout, matching the container type of its field rather than its tv
      // prefix.
      id = R.id.tv_quo_tdsin;
      LinearLayout tvQuoTdsin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoTdsin == null) {
        break missingId;
      }

      id = R.id.tv_quo_total;
      TextView tvQuoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoTotal == null) {
        break missingId;
      }

      id = R.id.tvReverseCharge;
      TextView tvReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sgst;
      TextView tvSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvSgst == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charge;
      TextView tvShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCharge == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_tax_type;
      TextView tvTaxType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxType == null) {
        break missingId;
      }

      id = R.id.tv_vlid_upto;
      TextView tvVlidUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvVlidUpto == null) {
        break missingId;
      }

      // This is the last lookup. Because the lookups run in a fixed sequence, when several views
      // are missing only the earliest one is reported, and fixing that one can reveal the next on
      // the following run.
      id = R.id.view_line_place_supply;
      View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlaceSupply == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView to RelativeLayout is
      // checked only at this point, so a root of another class passes all the lookups and then
      // throws ClassCastException instead of the missing-id error.
      return new ActivityCreateQuotationBinding((RelativeLayout) rootView, addCustomer, addProducts,
          appbarLayout, btnSave, currencyFragment, currencyShippingCharge, currencyTds,
          etCompanyAddress, etCompanyGstin, etCompanyName, etNote, etQuoAccHolName, etQuoAccIfsc,
          etQuoAccNumber, etQuoDeliveryAddress, etQuoDeliveryTo, etQuoOtherBankDetails,
          etQuoPorderNo, etQuoTds, etQuotationNo, etShippingCharge, etShippingName,
          fabDeleteCompany, fabQuoAddProd, fabScanProduct, fabSelectCompany, floatingMoreInfoIcon,
          ivBack, ivQoSetting, ivSupplyPlace, ivSupplyType, ivTypeOfTax, layoutPlaceSupply,
          layoutQuotationPorderDetails, layoutTypeOfSupply, liAddNewProduct, liCustomerVisible,
          liOtherDetail, liProductVisible, lineQuoTds, llvQuoBankDetails, mainQuatationLayout,
          moreDetails, otherDetailFrag, radioExclusive, radioInclusive, rlvTaxType, shipping,
          spPlaceOfSupply, spTypeOfSupply, spTypeSupply, support, switchReverseCharge, taxType,
          tilCompanyAddress, tilCompanyName, tilInputGstin, tilQuoAccHolName, tilQuoAccIfsc,
          tilQuoAccNumber, tilQuoOtherBankDetails, tvActionBar, tvBalanceDue, tvCess, tvCgst,
          tvClearVlidUpto, tvDate, tvDiscount, tvIgst, tvQuoBankDetails, tvQuoDeliveryAddress,
          tvQuoDeliveryTo, tvQuoPoDateClear, tvQuoPorderDate, tvQuoTds, tvQuoTdsin, tvQuoTotal,
          tvReverseCharge, tvSave, tvSgst, tvShippingCharge, tvSubtotal, tvTaxType, tvVlidUpto,
          viewLinePlaceSupply);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry. For a missing tv_save view, for example, the message ends in
    // :id/tv_save. It throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, although no null reference was dereferenced. The
    // message, built with String.concat, carries the resource name and is the only place the
    // failing view is identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
