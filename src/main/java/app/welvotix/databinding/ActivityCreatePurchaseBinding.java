/*
 * Holds typed references to the views of the create-purchase layout, so callers reach them as
 * fields instead of repeating id lookups. inflate builds the view tree from
 * R.layout.activity_create_purchase, can attach it to a parent, and passes the root to bind. bind
 * can also be called directly on a tree that is already inflated. bind looks up each required
 * child id in a fixed order and builds the binding only once every one is found, so every public
 * field is non-null and points into the same tree. A missing id stops the lookup and throws
 * NullPointerException naming that id, and a view of the wrong class fails with ClassCastException
 * at its lookup.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Instances are created
 * only through bind, which fills every field at once, and all fields are final, so one binding
 * stays tied to one view tree for its whole life.
 */
public final class ActivityCreatePurchaseBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to RelativeLayout before
   * storing it, so a root of any other class is rejected with ClassCastException instead of being
   * kept here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProducts;

  @NonNull
  public final TextView addVendor;

  @NonNull
  public final LinearLayout amtContainer;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbMarkfull;

  @NonNull
  public final RadioButton checkNo;

  @NonNull
  public final RadioButton checkYes;

  @NonNull
  public final TextInputEditText etDeliveryAddress;

  @NonNull
  public final TextInputEditText etDeliveryTo;

  /**
   * Declared as plain EditText, unlike the TextInputEditText fields around it, so the layout may
   * use EditText or any subclass under et_inv_paid_amount. Callers get only EditText methods
   * without a cast.
   */
  @NonNull
  public final EditText etInvPaidAmount;

  /**
   * Typed as the app's own CkEditor5 class, so the layout entry for et_p_note must declare that
   * class or a subclass, or the lookup in bind fails with ClassCastException. The same rule holds
   * for etShipmentPreference and InstantAutoComplete below.
   */
  @NonNull
  public final CkEditor5 etPNote;

  @NonNull
  public final TextInputEditText etPurchaseNo;

  @NonNull
  public final InstantAutoComplete etShipmentPreference;

  @NonNull
  public final EditText etShippingCharge;

  @NonNull
  public final EditText etShippingName;

  @NonNull
  public final TextInputEditText etVendorAddress;

  @NonNull
  public final TextInputEditText etVendorGstin;

  @NonNull
  public final TextInputEditText etVendorName;

  /**
   * This is the first of five FloatingActionButton fields. Each is found by its own id and cast to
   * FloatingActionButton, so every one of those layout entries must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton fabDeleteVendor;

  @NonNull
  public final FloatingActionButton fabPAddProd;

  @NonNull
  public final FloatingActionButton fabSelectVendor;

  @NonNull
  public final FloatingActionButton floatingMoreInfoIcon;

  @NonNull
  public final FloatingActionButton floatingScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPSetting;

  @NonNull
  public final ImageView ivSupplyPlace;

  @NonNull
  public final ImageView ivTypeOfTax;

  @NonNull
  public final LinearLayout layoutPlaceSupply;

  @NonNull
  public final LinearLayout liAddNewProduct;

  @NonNull
  public final LinearLayout liAddProductVisible;

  @NonNull
  public final LinearLayout liAddVendorVisible;

  @NonNull
  public final LinearLayout liOtherDetail;

  /**
   * A LinearLayout found inside the root, not the root itself. The root is held separately in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainCreatePurchaseLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final RadioButton radioExclusive;

  @NonNull
  public final RadioButton radioInclusive;

  /**
   * The only ConstraintLayout among the bound views. Its lookup requires the reverseChargeLayout
   * entry to be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout reverseChargeLayout;

  /**
   * A RelativeLayout child that is distinct from the RelativeLayout root held in rootView. It is
   * found by id like every other field.
   */
  @NonNull
  public final RelativeLayout rlvTaxType;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final ImageView showInfo;

  @NonNull
  public final ImageView showReverseInfo;

  @NonNull
  public final Spinner spPaymentMode;

  @NonNull
  public final Spinner spPlaceOfSupply;

  @NonNull
  public final ImageView support;

  /**
   * switchReverseCharge and taxType are both RadioGroup fields. checkNo, checkYes, radioExclusive
   * and radioInclusive are bound as separate RadioButton fields, so callers can read either a
   * group's checked id or a single button's checked state.
   */
  @NonNull
  public final RadioGroup switchReverseCharge;

  @NonNull
  public final RadioGroup taxType;

  @NonNull
  public final TextInputLayout tilVendorAddress;

  @NonNull
  public final TextInputLayout tilVendorGstin;

  @NonNull
  public final TextInputLayout tilVendorName;

  @NonNull
  public final TextView tvActionBar;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvDateClear;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPBalanceDue;

  @NonNull
  public final TextView tvPCess;

  @NonNull
  public final TextView tvPCgst;

  @NonNull
  public final TextView tvPIgst;

  @NonNull
  public final TextView tvPSgst;

  @NonNull
  public final TextView tvPShippingCharge;

  @NonNull
  public final TextView tvPurchaseDate;

  /**
   * Bound to the id tvReverseCharge, while tvReverseCharge1 below is bound to tv_reverse_charge.
   * Both ids read as tvReverseCharge in camel case, so the second field carries the 1 suffix.
   */
  @NonNull
  public final TextView tvReverseCharge;

  /**
   * Declared as AppCompatTextView, which is narrower than TextView, so callers can use AppCompat
   * methods on it directly. The view found under tv_reverse_charge must be an AppCompatTextView or
   * a subclass.
   */
  @NonNull
  public final AppCompatTextView tvReverseCharge1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTaxType;

  @NonNull
  public final TextInputLayout txtInputShipmentPreference;

  @NonNull
  public final TextView uploadInvoice;

  @NonNull
  public final LinearLayout uploadInvoiceHint;

  @NonNull
  public final TextView uploadInvoiceTv;

  /**
   * Typed as plain View, so any view class under view_line_place_supply satisfies the lookup.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLinePlaceSupply;

  /**
   * Stores each view it is given unchanged and performs no lookups or checks of its own. Because
   * it is private, it is reached only from bind, after every view has been found non-null.
   */
  private ActivityCreatePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addProducts, @NonNull TextView addVendor,
      @NonNull LinearLayout amtContainer, @NonNull AppBarLayout appbarLayout,
      @NonNull Button btnSave, @NonNull CheckBox cbMarkfull, @NonNull RadioButton checkNo,
      @NonNull RadioButton checkYes, @NonNull TextInputEditText etDeliveryAddress,
      @NonNull TextInputEditText etDeliveryTo, @NonNull EditText etInvPaidAmount,
      @NonNull CkEditor5 etPNote, @NonNull TextInputEditText etPurchaseNo,
      @NonNull InstantAutoComplete etShipmentPreference, @NonNull EditText etShippingCharge,
      @NonNull EditText etShippingName, @NonNull TextInputEditText etVendorAddress,
      @NonNull TextInputEditText etVendorGstin, @NonNull TextInputEditText etVendorName,
      @NonNull FloatingActionButton fabDeleteVendor, @NonNull FloatingActionButton fabPAddProd,
      @NonNull FloatingActionButton fabSelectVendor,
      @NonNull FloatingActionButton floatingMoreInfoIcon,
      @NonNull FloatingActionButton floatingScan, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPSetting,
      @NonNull ImageView ivSupplyPlace, @NonNull ImageView ivTypeOfTax,
      @NonNull LinearLayout layoutPlaceSupply, @NonNull LinearLayout liAddNewProduct,
      @NonNull LinearLayout liAddProductVisible, @NonNull LinearLayout liAddVendorVisible,
      @NonNull LinearLayout liOtherDetail, @NonNull LinearLayout mainCreatePurchaseLayout,
      @NonNull TextView moreDetails, @NonNull RadioButton radioExclusive,
      @NonNull RadioButton radioInclusive, @NonNull ConstraintLayout reverseChargeLayout,
      @NonNull RelativeLayout rlvTaxType, @NonNull LinearLayout shipping,
      @NonNull ImageView showInfo, @NonNull ImageView showReverseInfo,
      @NonNull Spinner spPaymentMode, @NonNull Spinner spPlaceOfSupply,
      @NonNull ImageView support, @NonNull RadioGroup switchReverseCharge,
      @NonNull RadioGroup taxType, @NonNull TextInputLayout tilVendorAddress,
      @NonNull TextInputLayout tilVendorGstin, @NonNull TextInputLayout tilVendorName,
      @NonNull TextView tvActionBar, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvDateClear, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDiscount, @NonNull TextView tvPBalanceDue,
      @NonNull TextView tvPCess, @NonNull TextView tvPCgst, @NonNull TextView tvPIgst,
      @NonNull TextView tvPSgst, @NonNull TextView tvPShippingCharge,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvReverseCharge,
      @NonNull AppCompatTextView tvReverseCharge1, @NonNull TextView tvSave,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTaxType,
      @NonNull TextInputLayout txtInputShipmentPreference, @NonNull TextView uploadInvoice,
      @NonNull LinearLayout uploadInvoiceHint, @NonNull TextView uploadInvoiceTv,
      @NonNull View viewLinePlaceSupply) {
    // Assigns fields in parameter order. The argument list in bind must follow the same order
    // because many neighbouring parameters share a type, such as the runs of TextView and
    // LinearLayout. A swapped pair would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.addProducts = addProducts;
    this.addVendor = addVendor;
    this.amtContainer = amtContainer;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.cbMarkfull = cbMarkfull;
    this.checkNo = checkNo;
    this.checkYes = checkYes;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryTo = etDeliveryTo;
    this.etInvPaidAmount = etInvPaidAmount;
    this.etPNote = etPNote;
    this.etPurchaseNo = etPurchaseNo;
    this.etShipmentPreference = etShipmentPreference;
    this.etShippingCharge = etShippingCharge;
    this.etShippingName = etShippingName;
    this.etVendorAddress = etVendorAddress;
    this.etVendorGstin = etVendorGstin;
    this.etVendorName = etVendorName;
    this.fabDeleteVendor = fabDeleteVendor;
    this.fabPAddProd = fabPAddProd;
    this.fabSelectVendor = fabSelectVendor;
    this.floatingMoreInfoIcon = floatingMoreInfoIcon;
    this.floatingScan = floatingScan;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPSetting = ivPSetting;
    this.ivSupplyPlace = ivSupplyPlace;
    this.ivTypeOfTax = ivTypeOfTax;
    this.layoutPlaceSupply = layoutPlaceSupply;
    this.liAddNewProduct = liAddNewProduct;
    this.liAddProductVisible = liAddProductVisible;
    this.liAddVendorVisible = liAddVendorVisible;
    this.liOtherDetail = liOtherDetail;
    this.mainCreatePurchaseLayout = mainCreatePurchaseLayout;
    this.moreDetails = moreDetails;
    this.radioExclusive = radioExclusive;
    this.radioInclusive = radioInclusive;
    this.reverseChargeLayout = reverseChargeLayout;
    this.rlvTaxType = rlvTaxType;
    this.shipping = shipping;
    this.showInfo = showInfo;
    this.showReverseInfo = showReverseInfo;
    this.spPaymentMode = spPaymentMode;
    this.spPlaceOfSupply = spPlaceOfSupply;
    this.support = support;
    this.switchReverseCharge = switchReverseCharge;
    this.taxType = taxType;
    this.tilVendorAddress = tilVendorAddress;
    this.tilVendorGstin = tilVendorGstin;
    this.tilVendorName = tilVendorName;
    this.tvActionBar = tvActionBar;
    this.tvBalanceDue = tvBalanceDue;
    this.tvDateClear = tvDateClear;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDiscount = tvDiscount;
    this.tvPBalanceDue = tvPBalanceDue;
    this.tvPCess = tvPCess;
    this.tvPCgst = tvPCgst;
    this.tvPIgst = tvPIgst;
    this.tvPSgst = tvPSgst;
    this.tvPShippingCharge = tvPShippingCharge;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvReverseCharge = tvReverseCharge;
    this.tvReverseCharge1 = tvReverseCharge1;
    this.tvSave = tvSave;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxType = tvTaxType;
    this.txtInputShipmentPreference = txtInputShipmentPreference;
    this.uploadInvoice = uploadInvoice;
    this.uploadInvoiceHint = uploadInvoiceHint;
    this.uploadInvoiceTv = uploadInvoiceTv;
    this.viewLinePlaceSupply = viewLinePlaceSupply;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type. Callers can use
   * RelativeLayout methods on the result, or pass it where any View is expected, without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree. With no parent, the layout_ attributes on the layout's root are not
   * turned into LayoutParams, so the root receives them only when it is later added to a
   * container.
   */
  @NonNull
  public static ActivityCreatePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The three-argument form then skips its
    // addView step, and its non-null parent requirement does not apply.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because parent.addView is
   * called on it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityCreatePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still supplies LayoutParams built from the root's layout_ attributes. Not attaching during
    // inflation makes the call return the inflated layout root rather than the parent, and bind
    // needs that root to search it and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_create_purchase, parent, false);
    // Attaching here gives the same view hierarchy as attaching during inflation, but root still
    // refers to the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a view is missing, the exception comes after the
    // tree has already been added to parent, leaving the caller with an attached tree and no
    // binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, including one inflated elsewhere.
   * The passed view must itself be a RelativeLayout by the time the constructor call at the end is
   * reached.
   */
  @NonNull
  public static ActivityCreatePurchaseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its id.
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks to the code after the
    // block with id still holding the id that failed, and only a full pass reaches the return
    // inside it. Example: if et_vendor_name is absent, id stays R.id.et_vendor_name and no later
    // lookup runs.
    missingId: {
      // id is set before each lookup, not after it, so it already names the failing view when the
      // null check breaks out.
      id = R.id.addProducts;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns its result as the declared type through a generic cast, so a view with this id
      // but an incompatible class throws ClassCastException here, before the null check runs.
      TextView addProducts = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing. A view that exists but is set to GONE or INVISIBLE is still
      // bound.
      if (addProducts == null) {
        break missingId;
      }

      id = R.id.addVendor;
      TextView addVendor = ViewBindings.findChildViewById(rootView, id);
      if (addVendor == null) {
        break missingId;
      }

      id = R.id.amtContainer;
      LinearLayout amtContainer = ViewBindings.findChildViewById(rootView, id);
      if (amtContainer == null) {
        break missingId;
      }

      // Each field name is the id with underscores dropped and the following letter capitalised,
      // so appbar_layout becomes appbarLayout. Ids already in camel case, such as addVendor above,
      // stay as written.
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

      id = R.id.cb_markfull;
      CheckBox cbMarkfull = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkfull == null) {
        break missingId;
      }

      id = R.id.checkNo;
      RadioButton checkNo = ViewBindings.findChildViewById(rootView, id);
      if (checkNo == null) {
        break missingId;
      }

      id = R.id.checkYes;
      RadioButton checkYes = ViewBindings.findChildViewById(rootView, id);
      if (checkYes == null) {
        break missingId;
      }

      id = R.id.et_delivery_address;
      TextInputEditText etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.et_delivery_to;
      TextInputEditText etDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryTo == null) {
        break missingId;
      }

      id = R.id.et_inv_paid_amount;
      EditText etInvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvPaidAmount == null) {
        break missingId;
      }

      id = R.id.et_p_note;
      CkEditor5 etPNote = ViewBindings.findChildViewById(rootView, id);
      if (etPNote == null) {
        break missingId;
      }

      id = R.id.et_purchase_no;
      TextInputEditText etPurchaseNo = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseNo == null) {
        break missingId;
      }

      id = R.id.et_shipment_preference;
      InstantAutoComplete etShipmentPreference = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentPreference == null) {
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

      id = R.id.et_vendor_address;
      TextInputEditText etVendorAddress = ViewBindings.findChildViewById(rootView, id);
      if (etVendorAddress == null) {
        break missingId;
      }

      id = R.id.et_vendor_gstin;
      TextInputEditText etVendorGstin = ViewBindings.findChildViewById(rootView, id);
      if (etVendorGstin == null) {
        break missingId;
      }

      id = R.id.et_vendor_name;
      TextInputEditText etVendorName = ViewBindings.findChildViewById(rootView, id);
      if (etVendorName == null) {
        break missingId;
      }

      id = R.id.fab_delete_vendor;
      FloatingActionButton fabDeleteVendor = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteVendor == null) {
        break missingId;
      }

      id = R.id.fab_p_add_prod;
      FloatingActionButton fabPAddProd = ViewBindings.findChildViewById(rootView, id);
      if (fabPAddProd == null) {
        break missingId;
      }

      id = R.id.fab_select_vendor;
      FloatingActionButton fabSelectVendor = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectVendor == null) {
        break missingId;
      }

      id = R.id.floating_more_info_icon;
      FloatingActionButton floatingMoreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMoreInfoIcon == null) {
        break missingId;
      }

      id = R.id.floating_scan;
      FloatingActionButton floatingScan = ViewBindings.findChildViewById(rootView, id);
      if (floatingScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_p_setting;
      ImageView ivPSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPSetting == null) {
        break missingId;
      }

      id = R.id.iv_supplyPlace;
      ImageView ivSupplyPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplyPlace == null) {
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

      id = R.id.li_add_new_product;
      LinearLayout liAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (liAddNewProduct == null) {
        break missingId;
      }

      id = R.id.liAddProductVisible;
      LinearLayout liAddProductVisible = ViewBindings.findChildViewById(rootView, id);
      if (liAddProductVisible == null) {
        break missingId;
      }

      id = R.id.liAddVendorVisible;
      LinearLayout liAddVendorVisible = ViewBindings.findChildViewById(rootView, id);
      if (liAddVendorVisible == null) {
        break missingId;
      }

      id = R.id.liOtherDetail;
      LinearLayout liOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (liOtherDetail == null) {
        break missingId;
      }

      // This LinearLayout must be a descendant of the root. Because the search skips the root
      // itself, moving this id onto the root view would make bind throw for it.
      id = R.id.mainCreatePurchaseLayout;
      LinearLayout mainCreatePurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCreatePurchaseLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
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

      id = R.id.reverseChargeLayout;
      ConstraintLayout reverseChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reverseChargeLayout == null) {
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

      id = R.id.showInfo;
      ImageView showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.showReverseInfo;
      ImageView showReverseInfo = ViewBindings.findChildViewById(rootView, id);
      if (showReverseInfo == null) {
        break missingId;
      }

      id = R.id.sp_payment_mode;
      Spinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.sp_place_of_supply;
      Spinner spPlaceOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (spPlaceOfSupply == null) {
        break missingId;
      }

      id = R.id.support;
      ImageView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.switchReverseCharge;
      RadioGroup switchReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchReverseCharge == null) {
        break missingId;
      }

      id = R.id.tax_type;
      RadioGroup taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      id = R.id.til_vendor_address;
      TextInputLayout tilVendorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilVendorAddress == null) {
        break missingId;
      }

      id = R.id.til_vendor_gstin;
      TextInputLayout tilVendorGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilVendorGstin == null) {
        break missingId;
      }

      id = R.id.til_vendor_name;
      TextInputLayout tilVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tilVendorName == null) {
        break missingId;
      }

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

      id = R.id.tv_date_clear;
      TextView tvDateClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClear == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_p_balance_due;
      TextView tvPBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (tvPBalanceDue == null) {
        break missingId;
      }

      id = R.id.tv_p_cess;
      TextView tvPCess = ViewBindings.findChildViewById(rootView, id);
      if (tvPCess == null) {
        break missingId;
      }

      id = R.id.tv_p_cgst;
      TextView tvPCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvPCgst == null) {
        break missingId;
      }

      id = R.id.tv_p_igst;
      TextView tvPIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvPIgst == null) {
        break missingId;
      }

      id = R.id.tv_p_sgst;
      TextView tvPSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvPSgst == null) {
        break missingId;
      }

      id = R.id.tv_p_shipping_charge;
      TextView tvPShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPShippingCharge == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      // tvReverseCharge here and tv_reverse_charge in the next step are looked up as two separate
      // views. Both must exist for bind to succeed.
      id = R.id.tvReverseCharge;
      TextView tvReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge == null) {
        break missingId;
      }

      id = R.id.tv_reverse_charge;
      AppCompatTextView tvReverseCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.txt_input_shipment_preference;
      TextInputLayout txtInputShipmentPreference = ViewBindings.findChildViewById(rootView, id);
      if (txtInputShipmentPreference == null) {
        break missingId;
      }

      id = R.id.uploadInvoice;
      TextView uploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceHint;
      LinearLayout uploadInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceHint == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceTv;
      TextView uploadInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceTv == null) {
        break missingId;
      }

      // This is the last required lookup. Because the checks run in order, when several ids are
      // missing the exception names the earliest one in this sequence. Example: with both btn_save
      // and tv_save absent, the message names btn_save, and tv_save is reported only on a later
      // run once btn_save exists.
      id = R.id.view_line_place_supply;
      View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlaceSupply == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument meets its
      // @NonNull mark. The cast of the root is the final check: it throws ClassCastException for a
      // root that is not a RelativeLayout, even when all the children were found.
      return new ActivityCreatePurchaseBinding((RelativeLayout) rootView, addProducts, addVendor,
          amtContainer, appbarLayout, btnSave, cbMarkfull, checkNo, checkYes, etDeliveryAddress,
          etDeliveryTo, etInvPaidAmount, etPNote, etPurchaseNo, etShipmentPreference,
          etShippingCharge, etShippingName, etVendorAddress, etVendorGstin, etVendorName,
          fabDeleteVendor, fabPAddProd, fabSelectVendor, floatingMoreInfoIcon, floatingScan, ivBack,
          ivDelete, ivPSetting, ivSupplyPlace, ivTypeOfTax, layoutPlaceSupply, liAddNewProduct,
          liAddProductVisible, liAddVendorVisible, liOtherDetail, mainCreatePurchaseLayout,
          moreDetails, radioExclusive, radioInclusive, reverseChargeLayout, rlvTaxType, shipping,
          showInfo, showReverseInfo, spPaymentMode, spPlaceOfSupply, support, switchReverseCharge,
          taxType, tilVendorAddress, tilVendorGstin, tilVendorName, tvActionBar, tvBalanceDue,
          tvDateClear, tvDeliveryDate, tvDiscount, tvPBalanceDue, tvPCess, tvPCgst, tvPIgst,
          tvPSgst, tvPShippingCharge, tvPurchaseDate, tvReverseCharge, tvReverseCharge1, tvSave,
          tvSubtotal, tvTaxType, txtInputShipmentPreference, uploadInvoice, uploadInvoiceHint,
          uploadInvoiceTv, viewLinePlaceSupply);
    }
    // Turns the numeric id into its "package:type/entry" form for the message. For example, a
    // missing R.id.btn_save reads "app.welvotix:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an unchecked NullPointerException, so callers need no throws
    // clause. The failure appears when bind is called rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
