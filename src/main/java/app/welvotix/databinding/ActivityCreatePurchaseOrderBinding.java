/*
 * Holds typed references to the views of the create-purchase-order screen so callers reach each
 * widget through a field instead of repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.activity_create_purchase_order,
 * bind looks up each required child id in a fixed order, and the constructor stores what was
 * found. If any lookup comes back null, bind stops at that id and throws a NullPointerException
 * naming the resource, so a half-filled binding never exists. The root view must be a
 * RelativeLayout, because bind casts it before constructing.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreatePurchaseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the view it was given to that type before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProducts;

  @NonNull
  public final TextView addVendor;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * btnSave and tvSave are two separate views with separate ids. The binding links them in no way,
   * so wiring one does nothing for the other.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etDeliveryAddress;

  @NonNull
  public final TextInputEditText etDeliveryTo;

  /**
   * Typed as the app's CkEditor5 view. If the layout declared another class under et_p_note, the
   * assignment in bind would throw a ClassCastException rather than return null.
   */
  @NonNull
  public final CkEditor5 etPNote;

  @NonNull
  public final TextInputEditText etPOrderNo;

  /**
   * Typed as the app's InstantAutoComplete. It is bound independently of
   * txtInputShipmentPreference, and no containment between the two is checked here.
   */
  @NonNull
  public final InstantAutoComplete etShipmentPreference;

  /**
   * Declared as a plain EditText, unlike the TextInputEditText fields, so callers get only
   * EditText methods on it without a cast.
   */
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

  @NonNull
  public final FloatingActionButton fabDeletePoVendor;

  @NonNull
  public final FloatingActionButton fabPoAddProd;

  @NonNull
  public final FloatingActionButton fabSelectPoVendor;

  @NonNull
  public final FloatingActionButton floatingMoreInfoIcon;

  @NonNull
  public final FloatingActionButton floatingScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoSettting;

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

  @NonNull
  public final LinearLayout mainCreatePOLayout;

  @NonNull
  public final TextView moreDetails;

  /**
   * Only the container view is bound. Any fragment shown inside it has to be reached through a
   * fragment manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView otherDetailFrag;

  /**
   * The two radio buttons and the taxType group are bound as three independent views. Nothing here
   * checks that the buttons sit inside the group or that either one is checked.
   */
  @NonNull
  public final RadioButton radioExclusive;

  @NonNull
  public final RadioButton radioInclusive;

  @NonNull
  public final RelativeLayout rlvTaxType;

  @NonNull
  public final LinearLayout shipping;

  /**
   * Bound as a bare Spinner. Its adapter and selection are left entirely to the caller.
   */
  @NonNull
  public final Spinner spPlaceOfSupply;

  @NonNull
  public final ImageView support;

  @NonNull
  public final RadioGroup taxType;

  /**
   * The three til fields are the TextInputLayout views whose ids sit beside the etVendor edit
   * fields. Error or hint state set on them is separate from the text in those fields.
   */
  @NonNull
  public final TextInputLayout tilPoVendorAddress;

  @NonNull
  public final TextInputLayout tilPoVendorGstin;

  @NonNull
  public final TextInputLayout tilPoVendorName;

  @NonNull
  public final TextView tvActionBar;

  @NonNull
  public final TextView tvDateClear;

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
  public final TextView tvPOrderDate;

  @NonNull
  public final TextView tvPSgst;

  @NonNull
  public final TextView tvPShippingCharge;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTaxType;

  @NonNull
  public final TextView tvValiduptoDate;

  @NonNull
  public final TextInputLayout txtInputShipmentPreference;

  /**
   * Typed as a plain View because only View methods are needed on it, for example setVisibility.
   */
  @NonNull
  public final View viewLinePlaceSupply;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. It
   * validates nothing itself and only copies each argument into the field of the same name.
   */
  private ActivityCreatePurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addProducts, @NonNull TextView addVendor,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
      @NonNull TextInputEditText etDeliveryAddress, @NonNull TextInputEditText etDeliveryTo,
      @NonNull CkEditor5 etPNote, @NonNull TextInputEditText etPOrderNo,
      @NonNull InstantAutoComplete etShipmentPreference, @NonNull EditText etShippingCharge,
      @NonNull EditText etShippingName, @NonNull TextInputEditText etVendorAddress,
      @NonNull TextInputEditText etVendorGstin, @NonNull TextInputEditText etVendorName,
      @NonNull FloatingActionButton fabDeletePoVendor, @NonNull FloatingActionButton fabPoAddProd,
      @NonNull FloatingActionButton fabSelectPoVendor,
      @NonNull FloatingActionButton floatingMoreInfoIcon,
      @NonNull FloatingActionButton floatingScan, @NonNull ImageView ivBack,
      @NonNull ImageView ivPoSettting, @NonNull ImageView ivSupplyPlace,
      @NonNull ImageView ivTypeOfTax, @NonNull LinearLayout layoutPlaceSupply,
      @NonNull LinearLayout liAddNewProduct, @NonNull LinearLayout liAddProductVisible,
      @NonNull LinearLayout liAddVendorVisible, @NonNull LinearLayout liOtherDetail,
      @NonNull LinearLayout mainCreatePOLayout, @NonNull TextView moreDetails,
      @NonNull FragmentContainerView otherDetailFrag, @NonNull RadioButton radioExclusive,
      @NonNull RadioButton radioInclusive, @NonNull RelativeLayout rlvTaxType,
      @NonNull LinearLayout shipping, @NonNull Spinner spPlaceOfSupply, @NonNull ImageView support,
      @NonNull RadioGroup taxType, @NonNull TextInputLayout tilPoVendorAddress,
      @NonNull TextInputLayout tilPoVendorGstin, @NonNull TextInputLayout tilPoVendorName,
      @NonNull TextView tvActionBar, @NonNull TextView tvDateClear, @NonNull TextView tvDiscount,
      @NonNull TextView tvPBalanceDue, @NonNull TextView tvPCess, @NonNull TextView tvPCgst,
      @NonNull TextView tvPIgst, @NonNull TextView tvPOrderDate, @NonNull TextView tvPSgst,
      @NonNull TextView tvPShippingCharge, @NonNull TextView tvSave, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTaxType, @NonNull TextView tvValiduptoDate,
      @NonNull TextInputLayout txtInputShipmentPreference, @NonNull View viewLinePlaceSupply) {
    // Several neighbouring parameters share a type, such as the run of TextViews. Swapping two of
    // them in the call inside bind would still compile but would attach the wrong view to a field,
    // so argument order must track this list.
    this.rootView = rootView;
    this.addProducts = addProducts;
    this.addVendor = addVendor;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryTo = etDeliveryTo;
    this.etPNote = etPNote;
    this.etPOrderNo = etPOrderNo;
    this.etShipmentPreference = etShipmentPreference;
    this.etShippingCharge = etShippingCharge;
    this.etShippingName = etShippingName;
    this.etVendorAddress = etVendorAddress;
    this.etVendorGstin = etVendorGstin;
    this.etVendorName = etVendorName;
    this.fabDeletePoVendor = fabDeletePoVendor;
    this.fabPoAddProd = fabPoAddProd;
    this.fabSelectPoVendor = fabSelectPoVendor;
    this.floatingMoreInfoIcon = floatingMoreInfoIcon;
    this.floatingScan = floatingScan;
    this.ivBack = ivBack;
    this.ivPoSettting = ivPoSettting;
    this.ivSupplyPlace = ivSupplyPlace;
    this.ivTypeOfTax = ivTypeOfTax;
    this.layoutPlaceSupply = layoutPlaceSupply;
    this.liAddNewProduct = liAddNewProduct;
    this.liAddProductVisible = liAddProductVisible;
    this.liAddVendorVisible = liAddVendorVisible;
    this.liOtherDetail = liOtherDetail;
    this.mainCreatePOLayout = mainCreatePOLayout;
    this.moreDetails = moreDetails;
    this.otherDetailFrag = otherDetailFrag;
    this.radioExclusive = radioExclusive;
    this.radioInclusive = radioInclusive;
    this.rlvTaxType = rlvTaxType;
    this.shipping = shipping;
    this.spPlaceOfSupply = spPlaceOfSupply;
    this.support = support;
    this.taxType = taxType;
    this.tilPoVendorAddress = tilPoVendorAddress;
    this.tilPoVendorGstin = tilPoVendorGstin;
    this.tilPoVendorName = tilPoVendorName;
    this.tvActionBar = tvActionBar;
    this.tvDateClear = tvDateClear;
    this.tvDiscount = tvDiscount;
    this.tvPBalanceDue = tvPBalanceDue;
    this.tvPCess = tvPCess;
    this.tvPCgst = tvPCgst;
    this.tvPIgst = tvPIgst;
    this.tvPOrderDate = tvPOrderDate;
    this.tvPSgst = tvPSgst;
    this.tvPShippingCharge = tvPShippingCharge;
    this.tvSave = tvSave;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxType = tvTaxType;
    this.tvValiduptoDate = tvValiduptoDate;
    this.txtInputShipmentPreference = txtInputShipmentPreference;
    this.viewLinePlaceSupply = viewLinePlaceSupply;
  }

  /**
   * Returns the RelativeLayout itself. The covariant return type lets callers use layout-specific
   * methods or pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Per LayoutInflater's documented behaviour, with no
   * parent the layout_* attributes on the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityCreatePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets callers supply a parent so the root's layout attributes are resolved against it, whether
   * or not the root is then attached. If attachToParent is true while parent is null,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreatePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching. That way the inflater returns the layout's
    // own root rather than the parent, and bind needs that root to find the children and do its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_create_purchase_order, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation. The root keeps the LayoutParams the inflater
      // built from parent.
      parent.addView(root);
    }
    // Any failure to find a required id surfaces from here as the exception thrown at the end of
    // bind. The inflated root is then left attached if attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout's ids, such as one inflated by setContentView,
   * not only views from inflate. Each id is looked up within rootView's hierarchy, and each
   * assignment checks the found view against its declared type.
   */
  @NonNull
  public static ActivityCreatePurchaseOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace for a layout without btn_save: the addProducts, addVendor and appbar_layout lookups
    // succeed. id is then set to R.id.btn_save, the lookup returns null, and the break skips
    // everything up to and including the return. The error path then names btn_save.
    missingId: {
      id = R.id.addProducts;
      // findChildViewById returns null for an id that is absent, and that null is the only signal
      // bind uses to abort. A view of the wrong class instead fails with a ClassCastException at
      // this assignment.
      TextView addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
        break missingId;
      }

      id = R.id.addVendor;
      TextView addVendor = ViewBindings.findChildViewById(rootView, id);
      if (addVendor == null) {
        break missingId;
      }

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

      // The lookup is the same as for the standard widgets. Only the declared type differs, so the
      // app's own view class goes through the same null check.
      id = R.id.et_p_note;
      CkEditor5 etPNote = ViewBindings.findChildViewById(rootView, id);
      if (etPNote == null) {
        break missingId;
      }

      id = R.id.et_p_order_no;
      TextInputEditText etPOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etPOrderNo == null) {
        break missingId;
      }

      // The custom InstantAutoComplete is looked up like any EditText. A missing id aborts here
      // before the remaining lookups run.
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

      id = R.id.fab_delete_po_vendor;
      FloatingActionButton fabDeletePoVendor = ViewBindings.findChildViewById(rootView, id);
      if (fabDeletePoVendor == null) {
        break missingId;
      }

      id = R.id.fab_po_add_prod;
      FloatingActionButton fabPoAddProd = ViewBindings.findChildViewById(rootView, id);
      if (fabPoAddProd == null) {
        break missingId;
      }

      id = R.id.fab_select_po_vendor;
      FloatingActionButton fabSelectPoVendor = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectPoVendor == null) {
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

      id = R.id.iv_po_settting;
      ImageView ivPoSettting = ViewBindings.findChildViewById(rootView, id);
      if (ivPoSettting == null) {
        break missingId;
      }

      // Ids are used exactly as the layout spells them, mixed casing included, so
      // R.id.iv_supplyPlace feeds the field ivSupplyPlace. Renaming an id in the XML changes the R
      // constant and breaks this line at compile time.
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

      id = R.id.mainCreatePOLayout;
      LinearLayout mainCreatePOLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCreatePOLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      // A FragmentContainerView must be present even when no fragment is shown in it. Without the
      // id, bind throws here.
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

      // The id name shipping matches the field name directly. Lookup order does not affect the
      // result, only which missing id is reported first.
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

      id = R.id.support;
      ImageView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // The group is required separately from its two buttons. Each of the three ids can fail on
      // its own.
      id = R.id.tax_type;
      RadioGroup taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      id = R.id.til_po_vendor_address;
      TextInputLayout tilPoVendorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilPoVendorAddress == null) {
        break missingId;
      }

      id = R.id.til_po_vendor_gstin;
      TextInputLayout tilPoVendorGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilPoVendorGstin == null) {
        break missingId;
      }

      id = R.id.til_po_vendor_name;
      TextInputLayout tilPoVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tilPoVendorName == null) {
        break missingId;
      }

      id = R.id.tv_action_bar;
      TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBar == null) {
        break missingId;
      }

      id = R.id.tv_date_clear;
      TextView tvDateClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClear == null) {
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

      id = R.id.tv_p_order_date;
      TextView tvPOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPOrderDate == null) {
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

      id = R.id.tv_validupto_date;
      TextView tvValiduptoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValiduptoDate == null) {
        break missingId;
      }

      id = R.id.txt_input_shipment_preference;
      TextInputLayout txtInputShipmentPreference = ViewBindings.findChildViewById(rootView, id);
      if (txtInputShipmentPreference == null) {
        break missingId;
      }

      // This last lookup sets id once more. Only after it passes can the return below run, so
      // reaching the constructor means all 57 views were found.
      id = R.id.view_line_place_supply;
      View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlaceSupply == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child was found. A layout whose root is
      // another ViewGroup therefore fails here with a ClassCastException instead of the
      // missing-view exception. Arguments must keep the constructor's parameter order.
      return new ActivityCreatePurchaseOrderBinding((RelativeLayout) rootView, addProducts,
          addVendor, appbarLayout, btnSave, etDeliveryAddress, etDeliveryTo, etPNote, etPOrderNo,
          etShipmentPreference, etShippingCharge, etShippingName, etVendorAddress, etVendorGstin,
          etVendorName, fabDeletePoVendor, fabPoAddProd, fabSelectPoVendor, floatingMoreInfoIcon,
          floatingScan, ivBack, ivPoSettting, ivSupplyPlace, ivTypeOfTax, layoutPlaceSupply,
          liAddNewProduct, liAddProductVisible, liAddVendorVisible, liOtherDetail, mainCreatePOLayout,
          moreDetails, otherDetailFrag, radioExclusive, radioInclusive, rlvTaxType, shipping,
          spPlaceOfSupply, support, taxType, tilPoVendorAddress, tilPoVendorGstin, tilPoVendorName,
          tvActionBar, tvDateClear, tvDiscount, tvPBalanceDue, tvPCess, tvPCgst, tvPIgst,
          tvPOrderDate, tvPSgst, tvPShippingCharge, tvSave, tvSubtotal, tvTaxType, tvValiduptoDate,
          txtInputShipmentPreference, viewLinePlaceSupply);
    }
    // Turns the failing integer id into its full resource name in package:type/entry form so the
    // message is readable. Resources throws NotFoundException instead if the id is not known to
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The caller gets an unchecked exception whose message
    // ends with the name of the first missing view in lookup order, even if later ids are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
