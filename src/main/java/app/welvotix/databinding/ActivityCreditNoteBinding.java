/*
 * Bundles the widgets of the activity_credit_note layout as typed final fields, so an activity can
 * reach each one without its own lookups. Control runs from either inflate overload into bind,
 * which finds every required id under the root in a fixed order. bind then passes all of them to
 * the private constructor, which only stores them. If any lookup fails, bind stops at that point
 * and throws a NullPointerException naming the id. The only state is the set of references written
 * once in the constructor, and getRoot hands back the top RelativeLayout that holds them.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Final holder whose only instances come from bind, so a live binding means every view field
 * passed bind's null check.
 */
public final class ActivityCreditNoteBinding implements ViewBinding {
/**
 * Kept private and exposed only through getRoot. bind casts the inflated root to RelativeLayout
 * after all lookups pass, so a layout with a different top element gets past the id checks and
 * then fails with ClassCastException.
 */
@NonNull
private final RelativeLayout rootView;
@NonNull
public final TextView addCustomer;
@NonNull
public final TextView addProducts;
@NonNull
public final AppBarLayout appbarLayout;
@NonNull
public final Button btnSave;
/**
 * Holds the container view, not a fragment. Any fragment hosted in it is reached through a
 * FragmentManager, not through this field.
 */
@NonNull
public final FragmentContainerView currencyFragment;
@NonNull
public final TextView currencyShippingCharge;
@NonNull
public final TextView currencyTds;
@NonNull
public final Spinner dueTerm;
@NonNull
public final TextInputEditText etBuyerReference;
@NonNull
public final TextInputEditText etCompanyAddress;
@NonNull
public final TextInputEditText etCompanyGstin;
@NonNull
public final TextInputEditText etCompanyName;
@NonNull
public final TextInputEditText etCreditNoteDate;
@NonNull
public final TextInputEditText etCreditNoteNo;
@NonNull
public final TextInputEditText etInvAccHolName;
@NonNull
public final TextInputEditText etInvAccIfsc;
@NonNull
public final TextInputEditText etInvAccNumber;
@NonNull
public final TextInputEditText etInvDeliveryAddress;
@NonNull
public final TextInputEditText etInvDeliveryTo;
@NonNull
public final TextInputEditText etInvOtherBankDetails;
@NonNull
public final TextInputEditText etInvPorderNo;
@NonNull
public final EditText etInvTds;
@NonNull
public final TextInputEditText etInvoiceDate;
/**
 * Typed as AutoCompleteTextView rather than a plain EditText, so callers can attach an adapter and
 * read suggestions from it. A different view class under et_invoice_no makes bind throw
 * ClassCastException at its assignment.
 */
@NonNull
public final AutoCompleteTextView etInvoiceNo;
/**
 * Its type is the app's own CkEditor5 view. The view under et_note must be an instance of that
 * class, or the typed assignment in bind throws ClassCastException instead of reporting a missing
 * id.
 */
@NonNull
public final CkEditor5 etNote;
@NonNull
public final EditText etShippingCharge;
@NonNull
public final EditText etShippingName;
@NonNull
public final FloatingActionButton floatingBtnAdd;
@NonNull
public final FloatingActionButton floatingDeleteCompany;
@NonNull
public final FloatingActionButton floatingMoreInfoIcon;
@NonNull
public final FloatingActionButton floatingScan;
@NonNull
public final FloatingActionButton floatingSelectCompany;
@NonNull
public final ImageView ivAddInvoiceManually;
@NonNull
public final ImageView ivBack;
@NonNull
public final ImageView ivInSetting;
@NonNull
public final ImageView ivSupplyPlace;
@NonNull
public final ImageView ivSupplyType;
@NonNull
public final ImageView ivTypeOfTax;
@NonNull
public final LinearLayout layoutPlaceSupply;
@NonNull
public final LinearLayout layoutPorderDetails;
@NonNull
public final LinearLayout layoutTypeOfSupply;
@NonNull
public final LinearLayout liAddCustomerVisible;
@NonNull
public final LinearLayout liAddNewProduct;
@NonNull
public final LinearLayout liAddProductVisible;
@NonNull
public final LinearLayout liOtherDetail;
/**
 * Uses the androidx LinearLayoutCompat, not the framework LinearLayout, and the two are not
 * interchangeable for the cast in bind.
 */
@NonNull
public final LinearLayoutCompat llvBankDetails;
@NonNull
public final LinearLayout mainCreateInvoiceLayout;
@NonNull
public final TextView moreDetails;
/**
 * Like currencyFragment, this is only the container view. It gives no direct handle on whatever
 * fragment the layout or code places inside it.
 */
@NonNull
public final FragmentContainerView otherDetailFrag;
@NonNull
public final RadioButton radioExclusive;
@NonNull
public final RadioButton radioInclusive;
@NonNull
public final RelativeLayout rlvTaxType;
@NonNull
public final LinearLayout shipping;
@NonNull
public final Spinner spPlaceOfSupply;
@NonNull
public final Spinner spTypeOfSupply;
/**
 * Despite its prefix, this is a TextView, so it has none of the Spinner methods used on
 * spPlaceOfSupply and spTypeOfSupply.
 */
@NonNull
public final TextView spTypeSupply;
@NonNull
public final ImageView support;
@NonNull
public final SwitchCompat switchReverseCharge;
@NonNull
public final RadioGroup taxType;
@NonNull
public final TextInputLayout tilCompAddress;
@NonNull
public final TextInputLayout tilCompName;
@NonNull
public final TextInputLayout tilInputGstin;
@NonNull
public final TextInputLayout tilInvAccHolName;
@NonNull
public final TextInputLayout tilInvAccIfsc;
@NonNull
public final TextInputLayout tilInvAccNumber;
@NonNull
public final TextInputLayout tilInvOtherBankDetails;
@NonNull
public final TextView tvActionBar;
@NonNull
public final TextView tvBalanceDue;
/**
 * Typed as AppCompatTextView. The object found under tv_bank_details must be that class at
 * runtime, whether the layout names it directly or the inflater produces it.
 */
@NonNull
public final AppCompatTextView tvBankDetails;
@NonNull
public final TextView tvCess;
@NonNull
public final TextView tvCgst;
@NonNull
public final TextView tvDiscount;
@NonNull
public final TextView tvIgst;
@NonNull
public final TextView tvInvPoDateClear;
@NonNull
public final TextView tvInvPorderDate;
@NonNull
public final TextView tvInvTds;
/**
 * Typed as a LinearLayout container despite its prefix, so only layout and visibility calls apply,
 * not text calls.
 */
@NonNull
public final LinearLayout tvInvTdsin;
@NonNull
public final TextView tvInvTotal;
/**
 * This and tvInvoiceDeliveryto are TextInputLayout wrappers. The editable fields inside them are
 * etInvDeliveryAddress and etInvDeliveryTo, which bind looks up separately.
 */
@NonNull
public final TextInputLayout tvInvoiceDeliveryAddress;
@NonNull
public final TextInputLayout tvInvoiceDeliveryto;
@NonNull
public final TextView tvLblDueTerm;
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
public final TextInputLayout txtInputBuyerReference;
/**
 * Typed as plain View, so any widget class under view_inv_discount passes bind, and only an absent
 * id fails it. The same holds for viewInvTds and viewLinePlaceSupply.
 */
@NonNull
public final View viewInvDiscount;
@NonNull
public final View viewInvTds;
@NonNull
public final View viewLinePlaceSupply;

/**
 * Private, so bind is the only caller. Many parameters share a type, such as dozens of TextView
 * and TextInputEditText arguments, so the argument order in bind must match this list exactly.
 * Swapping two same-typed arguments would still compile but would wire each field to the other's
 * widget.
 */
private ActivityCreditNoteBinding(@NonNull RelativeLayout rootView,
@NonNull TextView addCustomer, @NonNull TextView addProducts,
@NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
@NonNull FragmentContainerView currencyFragment,
@NonNull TextView currencyShippingCharge, @NonNull TextView currencyTds,
@NonNull Spinner dueTerm, @NonNull TextInputEditText etBuyerReference,
@NonNull TextInputEditText etCompanyAddress, @NonNull TextInputEditText etCompanyGstin,
@NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etCreditNoteDate,
@NonNull TextInputEditText etCreditNoteNo, @NonNull TextInputEditText etInvAccHolName,
@NonNull TextInputEditText etInvAccIfsc, @NonNull TextInputEditText etInvAccNumber,
@NonNull TextInputEditText etInvDeliveryAddress, @NonNull TextInputEditText etInvDeliveryTo,
@NonNull TextInputEditText etInvOtherBankDetails, @NonNull TextInputEditText etInvPorderNo,
@NonNull EditText etInvTds, @NonNull TextInputEditText etInvoiceDate,
@NonNull AutoCompleteTextView etInvoiceNo, @NonNull CkEditor5 etNote,
@NonNull EditText etShippingCharge, @NonNull EditText etShippingName,
@NonNull FloatingActionButton floatingBtnAdd,
@NonNull FloatingActionButton floatingDeleteCompany,
@NonNull FloatingActionButton floatingMoreInfoIcon,
@NonNull FloatingActionButton floatingScan,
@NonNull FloatingActionButton floatingSelectCompany,
@NonNull ImageView ivAddInvoiceManually, @NonNull ImageView ivBack,
@NonNull ImageView ivInSetting, @NonNull ImageView ivSupplyPlace,
@NonNull ImageView ivSupplyType, @NonNull ImageView ivTypeOfTax,
@NonNull LinearLayout layoutPlaceSupply, @NonNull LinearLayout layoutPorderDetails,
@NonNull LinearLayout layoutTypeOfSupply, @NonNull LinearLayout liAddCustomerVisible,
@NonNull LinearLayout liAddNewProduct, @NonNull LinearLayout liAddProductVisible,
@NonNull LinearLayout liOtherDetail, @NonNull LinearLayoutCompat llvBankDetails,
@NonNull LinearLayout mainCreateInvoiceLayout, @NonNull TextView moreDetails,
@NonNull FragmentContainerView otherDetailFrag, @NonNull RadioButton radioExclusive,
@NonNull RadioButton radioInclusive, @NonNull RelativeLayout rlvTaxType,
@NonNull LinearLayout shipping, @NonNull Spinner spPlaceOfSupply,
@NonNull Spinner spTypeOfSupply, @NonNull TextView spTypeSupply,
@NonNull ImageView support, @NonNull SwitchCompat switchReverseCharge,
@NonNull RadioGroup taxType, @NonNull TextInputLayout tilCompAddress,
@NonNull TextInputLayout tilCompName, @NonNull TextInputLayout tilInputGstin,
@NonNull TextInputLayout tilInvAccHolName, @NonNull TextInputLayout tilInvAccIfsc,
@NonNull TextInputLayout tilInvAccNumber, @NonNull TextInputLayout tilInvOtherBankDetails,
@NonNull TextView tvActionBar, @NonNull TextView tvBalanceDue,
@NonNull AppCompatTextView tvBankDetails, @NonNull TextView tvCess,
@NonNull TextView tvCgst, @NonNull TextView tvDiscount, @NonNull TextView tvIgst,
@NonNull TextView tvInvPoDateClear, @NonNull TextView tvInvPorderDate,
@NonNull TextView tvInvTds, @NonNull LinearLayout tvInvTdsin, @NonNull TextView tvInvTotal,
@NonNull TextInputLayout tvInvoiceDeliveryAddress, @NonNull TextInputLayout tvInvoiceDeliveryto,
@NonNull TextView tvLblDueTerm, @NonNull TextView tvReverseCharge, @NonNull TextView tvSave,
@NonNull TextView tvSgst, @NonNull TextView tvShippingCharge, @NonNull TextView tvSubtotal,
@NonNull TextView tvTaxType, @NonNull TextInputLayout txtInputBuyerReference,
@NonNull View viewInvDiscount, @NonNull View viewInvTds,
@NonNull View viewLinePlaceSupply) {
// Stores references only. The views stay owned by the inflated hierarchy and are not copied, so
// changes made through these fields show on screen.
this.rootView = rootView;
this.addCustomer = addCustomer;
this.addProducts = addProducts;
this.appbarLayout = appbarLayout;
this.btnSave = btnSave;
this.currencyFragment = currencyFragment;
this.currencyShippingCharge = currencyShippingCharge;
this.currencyTds = currencyTds;
this.dueTerm = dueTerm;
this.etBuyerReference = etBuyerReference;
this.etCompanyAddress = etCompanyAddress;
this.etCompanyGstin = etCompanyGstin;
this.etCompanyName = etCompanyName;
this.etCreditNoteDate = etCreditNoteDate;
this.etCreditNoteNo = etCreditNoteNo;
this.etInvAccHolName = etInvAccHolName;
this.etInvAccIfsc = etInvAccIfsc;
this.etInvAccNumber = etInvAccNumber;
this.etInvDeliveryAddress = etInvDeliveryAddress;
this.etInvDeliveryTo = etInvDeliveryTo;
this.etInvOtherBankDetails = etInvOtherBankDetails;
this.etInvPorderNo = etInvPorderNo;
this.etInvTds = etInvTds;
this.etInvoiceDate = etInvoiceDate;
this.etInvoiceNo = etInvoiceNo;
this.etNote = etNote;
this.etShippingCharge = etShippingCharge;
this.etShippingName = etShippingName;
this.floatingBtnAdd = floatingBtnAdd;
this.floatingDeleteCompany = floatingDeleteCompany;
this.floatingMoreInfoIcon = floatingMoreInfoIcon;
this.floatingScan = floatingScan;
this.floatingSelectCompany = floatingSelectCompany;
this.ivAddInvoiceManually = ivAddInvoiceManually;
this.ivBack = ivBack;
this.ivInSetting = ivInSetting;
this.ivSupplyPlace = ivSupplyPlace;
this.ivSupplyType = ivSupplyType;
this.ivTypeOfTax = ivTypeOfTax;
this.layoutPlaceSupply = layoutPlaceSupply;
this.layoutPorderDetails = layoutPorderDetails;
this.layoutTypeOfSupply = layoutTypeOfSupply;
this.liAddCustomerVisible = liAddCustomerVisible;
this.liAddNewProduct = liAddNewProduct;
this.liAddProductVisible = liAddProductVisible;
this.liOtherDetail = liOtherDetail;
this.llvBankDetails = llvBankDetails;
this.mainCreateInvoiceLayout = mainCreateInvoiceLayout;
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
this.tilCompAddress = tilCompAddress;
this.tilCompName = tilCompName;
this.tilInputGstin = tilInputGstin;
this.tilInvAccHolName = tilInvAccHolName;
this.tilInvAccIfsc = tilInvAccIfsc;
this.tilInvAccNumber = tilInvAccNumber;
this.tilInvOtherBankDetails = tilInvOtherBankDetails;
this.tvActionBar = tvActionBar;
this.tvBalanceDue = tvBalanceDue;
this.tvBankDetails = tvBankDetails;
this.tvCess = tvCess;
this.tvCgst = tvCgst;
this.tvDiscount = tvDiscount;
this.tvIgst = tvIgst;
this.tvInvPoDateClear = tvInvPoDateClear;
this.tvInvPorderDate = tvInvPorderDate;
this.tvInvTds = tvInvTds;
this.tvInvTdsin = tvInvTdsin;
this.tvInvTotal = tvInvTotal;
this.tvInvoiceDeliveryAddress = tvInvoiceDeliveryAddress;
this.tvInvoiceDeliveryto = tvInvoiceDeliveryto;
this.tvLblDueTerm = tvLblDueTerm;
this.tvReverseCharge = tvReverseCharge;
this.tvSave = tvSave;
this.tvSgst = tvSgst;
this.tvShippingCharge = tvShippingCharge;
this.tvSubtotal = tvSubtotal;
this.tvTaxType = tvTaxType;
this.txtInputBuyerReference = txtInputBuyerReference;
this.viewInvDiscount = viewInvDiscount;
this.viewInvTds = viewInvTds;
this.viewLinePlaceSupply = viewLinePlaceSupply;
}

/**
 * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
 * layout's top container without casting it.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot resolve the
 * root element's layout_ attributes against any container, so the caller supplies layout params
 * when the root is added somewhere.
 */
@NonNull
public static ActivityCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Always passes false for attaching, even when attachToParent is true. That way inflate returns
// the layout's own root rather than the parent, which bind needs. A non-null parent is still used
// to build the root's layout params.
View root = inflater.inflate(R.layout.activity_credit_note, parent, false);
// When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
if (attachToParent) {
parent.addView(root);
}
// Binding happens after any addView. If bind then throws, the root has already been added to the
// parent. Both inflate overloads end here, so they surface bind's missing-view exception to their
// callers.
return bind(root);
}

/**
 * Accepts any view whose descendants include every required id. This lets it serve an already
 * inflated or already attached layout as well as the output of inflate. Each lookup goes through
 * ViewBindings.findChildViewById with the root as the search start.
 */
@NonNull
public static ActivityCreditNoteBinding bind(@NonNull View rootView) {
// Any missing view breaks out with its id, which is reported after the block.
int id;
// The return at the end of this labeled block runs only when every lookup succeeds. The statements
// after the block are therefore reachable only by a break, which is the failure path.
missingId: {
// id is written before each lookup, so at a break it holds exactly the id that failed. For
// example, if addCustomer is found but addProducts is not, the break leaves id equal to
// R.id.addProducts and no later ids are checked.
id = R.id.addCustomer;
TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
if (addCustomer == null) {
// The checks run in the order shown, and only the first missing id is reported. If both btn_save
// and tv_cess are absent, the message names btn_save alone.
break missingId;
}

id = R.id.addProducts;
TextView addProducts = ViewBindings.findChildViewById(rootView, id);
if (addProducts == null) {
break missingId;
}

// Field names are camelCase forms of the XML ids. appbar_layout becomes appbarLayout, and ids
// already written in camelCase, such as addCustomer, keep their spelling.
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
// findChildViewById returns a generic type, so the cast to FragmentContainerView happens at this
// assignment. A wrong view class here throws ClassCastException and never reaches the null check.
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

id = R.id.due_term;
Spinner dueTerm = ViewBindings.findChildViewById(rootView, id);
if (dueTerm == null) {
break missingId;
}

id = R.id.et_buyer_reference;
TextInputEditText etBuyerReference = ViewBindings.findChildViewById(rootView, id);
if (etBuyerReference == null) {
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

id = R.id.et_credit_note_date;
TextInputEditText etCreditNoteDate = ViewBindings.findChildViewById(rootView, id);
if (etCreditNoteDate == null) {
break missingId;
}

id = R.id.et_credit_note_no;
TextInputEditText etCreditNoteNo = ViewBindings.findChildViewById(rootView, id);
if (etCreditNoteNo == null) {
break missingId;
}

id = R.id.et_inv_acc_hol_name;
TextInputEditText etInvAccHolName = ViewBindings.findChildViewById(rootView, id);
if (etInvAccHolName == null) {
break missingId;
}

id = R.id.et_inv_acc_ifsc;
TextInputEditText etInvAccIfsc = ViewBindings.findChildViewById(rootView, id);
if (etInvAccIfsc == null) {
break missingId;
}

id = R.id.et_inv_acc_number;
TextInputEditText etInvAccNumber = ViewBindings.findChildViewById(rootView, id);
if (etInvAccNumber == null) {
break missingId;
}

id = R.id.et_inv_delivery_address;
TextInputEditText etInvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
if (etInvDeliveryAddress == null) {
break missingId;
}

id = R.id.et_inv_delivery_to;
TextInputEditText etInvDeliveryTo = ViewBindings.findChildViewById(rootView, id);
if (etInvDeliveryTo == null) {
break missingId;
}

id = R.id.et_inv_other_bank_details;
TextInputEditText etInvOtherBankDetails = ViewBindings.findChildViewById(rootView, id);
if (etInvOtherBankDetails == null) {
break missingId;
}

id = R.id.et_inv_porder_no;
TextInputEditText etInvPorderNo = ViewBindings.findChildViewById(rootView, id);
if (etInvPorderNo == null) {
break missingId;
}

id = R.id.et_inv_tds;
EditText etInvTds = ViewBindings.findChildViewById(rootView, id);
if (etInvTds == null) {
break missingId;
}

id = R.id.et_invoice_date;
TextInputEditText etInvoiceDate = ViewBindings.findChildViewById(rootView, id);
if (etInvoiceDate == null) {
break missingId;
}

id = R.id.et_invoice_no;
AutoCompleteTextView etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
if (etInvoiceNo == null) {
break missingId;
}

id = R.id.et_note;
// Same typed-assignment rule as the other lookups. Because CkEditor5 is a custom class, the layout
// must use that exact class or a subclass under et_note.
CkEditor5 etNote = ViewBindings.findChildViewById(rootView, id);
if (etNote == null) {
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

id = R.id.floating_btn_add;
FloatingActionButton floatingBtnAdd = ViewBindings.findChildViewById(rootView, id);
if (floatingBtnAdd == null) {
break missingId;
}

id = R.id.floating_delete_company;
FloatingActionButton floatingDeleteCompany = ViewBindings.findChildViewById(rootView, id);
if (floatingDeleteCompany == null) {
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

id = R.id.floating_select_company;
FloatingActionButton floatingSelectCompany = ViewBindings.findChildViewById(rootView, id);
if (floatingSelectCompany == null) {
break missingId;
}

id = R.id.ivAddInvoiceManually;
ImageView ivAddInvoiceManually = ViewBindings.findChildViewById(rootView, id);
if (ivAddInvoiceManually == null) {
break missingId;
}

id = R.id.iv_back;
ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
if (ivBack == null) {
break missingId;
}

id = R.id.iv_in_setting;
ImageView ivInSetting = ViewBindings.findChildViewById(rootView, id);
if (ivInSetting == null) {
break missingId;
}

// Mixed-case ids still map by dropping the underscore and capitalising the next letter.
// iv_supplyPlace becomes ivSupplyPlace, and layout_porder_details becomes layoutPorderDetails.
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

id = R.id.layout_porder_details;
LinearLayout layoutPorderDetails = ViewBindings.findChildViewById(rootView, id);
if (layoutPorderDetails == null) {
break missingId;
}

id = R.id.layout_typeOfSupply;
LinearLayout layoutTypeOfSupply = ViewBindings.findChildViewById(rootView, id);
if (layoutTypeOfSupply == null) {
break missingId;
}

id = R.id.liAddCustomerVisible;
LinearLayout liAddCustomerVisible = ViewBindings.findChildViewById(rootView, id);
if (liAddCustomerVisible == null) {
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

id = R.id.liOtherDetail;
LinearLayout liOtherDetail = ViewBindings.findChildViewById(rootView, id);
if (liOtherDetail == null) {
break missingId;
}

id = R.id.llv_bank_details;
// The cast target is LinearLayoutCompat. A framework LinearLayout under llv_bank_details is not
// that class, so the assignment fails with ClassCastException rather than a missing-id report.
LinearLayoutCompat llvBankDetails = ViewBindings.findChildViewById(rootView, id);
if (llvBankDetails == null) {
break missingId;
}

id = R.id.mainCreateInvoiceLayout;
LinearLayout mainCreateInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
if (mainCreateInvoiceLayout == null) {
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

// The id spTypeSupply belongs to a TextView here, separate from the Spinner under
// sp_type_of_supply checked just before.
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

id = R.id.til_comp_address;
TextInputLayout tilCompAddress = ViewBindings.findChildViewById(rootView, id);
if (tilCompAddress == null) {
break missingId;
}

id = R.id.til_comp_name;
TextInputLayout tilCompName = ViewBindings.findChildViewById(rootView, id);
if (tilCompName == null) {
break missingId;
}

id = R.id.til_input_gstin;
TextInputLayout tilInputGstin = ViewBindings.findChildViewById(rootView, id);
if (tilInputGstin == null) {
break missingId;
}

id = R.id.til_inv_acc_hol_name;
TextInputLayout tilInvAccHolName = ViewBindings.findChildViewById(rootView, id);
if (tilInvAccHolName == null) {
break missingId;
}

id = R.id.til_inv_acc_ifsc;
TextInputLayout tilInvAccIfsc = ViewBindings.findChildViewById(rootView, id);
if (tilInvAccIfsc == null) {
break missingId;
}

id = R.id.til_inv_acc_number;
TextInputLayout tilInvAccNumber = ViewBindings.findChildViewById(rootView, id);
if (tilInvAccNumber == null) {
break missingId;
}

id = R.id.til_inv_other_bank_details;
TextInputLayout tilInvOtherBankDetails = ViewBindings.findChildViewById(rootView, id);
if (tilInvOtherBankDetails == null) {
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

id = R.id.tv_bank_details;
// The lookup result must be an AppCompatTextView instance at runtime. A framework TextView under
// this id would fail the typed assignment.
AppCompatTextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
if (tvBankDetails == null) {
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

id = R.id.tv_inv_po_date_clear;
TextView tvInvPoDateClear = ViewBindings.findChildViewById(rootView, id);
if (tvInvPoDateClear == null) {
break missingId;
}

id = R.id.tv_inv_porder_date;
TextView tvInvPorderDate = ViewBindings.findChildViewById(rootView, id);
if (tvInvPorderDate == null) {
break missingId;
}

id = R.id.tv_inv_tds;
TextView tvInvTds = ViewBindings.findChildViewById(rootView, id);
if (tvInvTds == null) {
break missingId;
}

id = R.id.tv_inv_tdsin;
// The id tv_inv_tdsin must resolve to a LinearLayout. A TextView under it would throw
// ClassCastException even though the field name suggests a text view.
LinearLayout tvInvTdsin = ViewBindings.findChildViewById(rootView, id);
if (tvInvTdsin == null) {
break missingId;
}

id = R.id.tv_inv_total;
TextView tvInvTotal = ViewBindings.findChildViewById(rootView, id);
if (tvInvTotal == null) {
break missingId;
}

id = R.id.tv_invoice_delivery_address;
TextInputLayout tvInvoiceDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
if (tvInvoiceDeliveryAddress == null) {
break missingId;
}

id = R.id.tv_invoice_deliveryto;
TextInputLayout tvInvoiceDeliveryto = ViewBindings.findChildViewById(rootView, id);
if (tvInvoiceDeliveryto == null) {
break missingId;
}

id = R.id.tv_lbl_due_term;
TextView tvLblDueTerm = ViewBindings.findChildViewById(rootView, id);
if (tvLblDueTerm == null) {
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

id = R.id.txt_input_buyer_reference;
TextInputLayout txtInputBuyerReference = ViewBindings.findChildViewById(rootView, id);
if (txtInputBuyerReference == null) {
break missingId;
}

id = R.id.view_inv_discount;
// Because the target type is View, no class mismatch can fail this lookup, and only a missing id
// triggers the break.
View viewInvDiscount = ViewBindings.findChildViewById(rootView, id);
if (viewInvDiscount == null) {
break missingId;
}

id = R.id.view_inv_tds;
View viewInvTds = ViewBindings.findChildViewById(rootView, id);
if (viewInvTds == null) {
break missingId;
}

id = R.id.view_line_place_supply;
View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
if (viewLinePlaceSupply == null) {
break missingId;
}

// Reached only after all lookups succeed. The arguments follow the constructor's parameter order
// one for one. The RelativeLayout cast is the last check that can fail, and it throws
// ClassCastException rather than the missing-view exception below.
return new ActivityCreditNoteBinding((RelativeLayout) rootView, addCustomer, addProducts,
appbarLayout, btnSave, currencyFragment, currencyShippingCharge, currencyTds, dueTerm,
etBuyerReference, etCompanyAddress, etCompanyGstin, etCompanyName, etCreditNoteDate,
etCreditNoteNo, etInvAccHolName, etInvAccIfsc, etInvAccNumber, etInvDeliveryAddress,
etInvDeliveryTo, etInvOtherBankDetails, etInvPorderNo, etInvTds, etInvoiceDate, etInvoiceNo,
etNote, etShippingCharge, etShippingName, floatingBtnAdd, floatingDeleteCompany,
floatingMoreInfoIcon, floatingScan, floatingSelectCompany, ivAddInvoiceManually, ivBack,
ivInSetting, ivSupplyPlace, ivSupplyType, ivTypeOfTax, layoutPlaceSupply, layoutPorderDetails,
layoutTypeOfSupply, liAddCustomerVisible, liAddNewProduct, liAddProductVisible, liOtherDetail,
llvBankDetails, mainCreateInvoiceLayout, moreDetails, otherDetailFrag, radioExclusive,
radioInclusive, rlvTaxType, shipping, spPlaceOfSupply, spTypeOfSupply, spTypeSupply, support,
switchReverseCharge, taxType, tilCompAddress, tilCompName, tilInputGstin, tilInvAccHolName,
tilInvAccIfsc, tilInvAccNumber, tilInvOtherBankDetails, tvActionBar, tvBalanceDue, tvBankDetails,
tvCess, tvCgst, tvDiscount, tvIgst, tvInvPoDateClear, tvInvPorderDate, tvInvTds, tvInvTdsin,
tvInvTotal, tvInvoiceDeliveryAddress, tvInvoiceDeliveryto, tvLblDueTerm, tvReverseCharge, tvSave,
tvSgst, tvShippingCharge, tvSubtotal, tvTaxType, txtInputBuyerReference, viewInvDiscount,
viewInvTds, viewLinePlaceSupply);
}
// Turns the numeric id into its full resource name so the message names the view. For example, a
// missing tv_cess is reported as "Missing required view with ID: app.welvotix:id/tv_cess".
// This is reached only by a break, so id always holds a value taken from R.
String resourceName = rootView.getResources().getResourceName(id);
// Thrown from bind and passed unchanged through both inflate overloads, so any caller that
// inflates or binds this layout sees it when a required id is absent.
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
