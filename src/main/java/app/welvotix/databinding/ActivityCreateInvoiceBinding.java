/*
 * Turns the activity_create_invoice layout into an object whose public final fields give typed,
 * non-null access to its identified views. Both inflate overloads create the view tree and hand
 * its root to bind. bind looks up every required ID beneath that root and stops at the first one
 * that is absent, throwing a NullPointerException that names it. When all are found, it passes
 * them, plus the root cast to RelativeLayout, to the private constructor. The resulting instance
 * holds no other state: getRoot returns the root the caller sets as content or attaches, and the
 * fields stay wired to that one tree for the object's life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Each field is assigned once, in the constructor, and only bind calls that constructor after
 * finding every view under one root. So each field of an instance refers to a view inside the same
 * inflated tree, and none of them is null.
 */
public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot. It is the very
   * view passed to bind rather than a descendant of it, so it has no lookup of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the ID Banking_arrow. The capital first letter of that ID carries into the field
   * name, so code refers to BankingArrow rather than a lower-case form.
   */
  @NonNull
  public final FloatingActionButton BankingArrow;

  /**
   * Bound from Notes_arrow. Despite the arrow in its name it is a LinearLayoutCompat container, so
   * ViewGroup and layout methods apply to it, not the FloatingActionButton methods available on
   * BankingArrow.
   */
  @NonNull
  public final LinearLayoutCompat NotesArrow;

  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final RelativeLayout addCustomerRe;

  @NonNull
  public final TextView addProducts;

  /**
   * The AppBarLayout with ID appbar_layout: the underscore is dropped and the next letter
   * upper-cased, the same mapping that turns btn_save into btnSave.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * btnSave (a Button, ID btn_save) and tvSave (a TextView, ID tv_save) are two distinct views;
   * setting text, listeners or visibility on one leaves the other unchanged.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbMarkfull;

  @NonNull
  public final RadioButton checkNo;

  @NonNull
  public final RadioButton checkYes;

  /**
   * Holds only the FragmentContainerView. currencyFragment and otherDetailFrag give no access to a
   * fragment hosted inside them; that must be obtained through a FragmentManager, for example by
   * the container's ID.
   */
  @NonNull
  public final FragmentContainerView currencyFragment;

  @NonNull
  public final TextView currencyPaidAmount;

  @NonNull
  public final TextView currencyShippingCharge;

  @NonNull
  public final TextView currencyTds;

  @NonNull
  public final LinearLayoutCompat customerDetailLayout;

  /**
   * Three separate views share the due-term naming: this Spinner (due_term), the TextInputLayout
   * dueTermsLayout and the TextInputEditText etDuetermsName. Each is a different object with its
   * own ID and its own lookup in bind.
   */
  @NonNull
  public final Spinner dueTerm;

  @NonNull
  public final TextInputLayout dueTermsLayout;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etCompanyAddress;

  @NonNull
  public final TextInputEditText etCompanyGstin;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etDuetermsName;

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

  /**
   * Declared as a plain EditText rather than a TextInputEditText, as are etInvTds,
   * etShippingCharge and etShippingName. Code that reads or validates these works through EditText
   * members.
   */
  @NonNull
  public final EditText etInvPaidAmount;

  @NonNull
  public final TextInputEditText etInvPorderNo;

  @NonNull
  public final EditText etInvTds;

  @NonNull
  public final TextInputEditText etInvoiceNo;

  /**
   * Typed as the app's own CkEditor5 view, so bind casts to that class. The members callable on it
   * are the ones CkEditor5 declares and inherits, whatever the et prefix suggests.
   */
  @NonNull
  public final CkEditor5 etNote;

  @NonNull
  public final EditText etShippingCharge;

  @NonNull
  public final EditText etShippingName;

  @NonNull
  public final FloatingActionButton fabNote;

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
  public final LinearLayout layoutModePayment;

  @NonNull
  public final LinearLayout layoutPlaceSupply;

  @NonNull
  public final LinearLayout layoutPorderDetails;

  @NonNull
  public final LinearLayout layoutTypeOfSupply;

  @NonNull
  public final LinearLayout liAddNewProduct;

  @NonNull
  public final LinearLayoutCompat llvBankDetails;

  @NonNull
  public final LinearLayout mainCreateInvoiceLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final LinearLayoutCompat moreDetailsLayout;

  @NonNull
  public final FragmentContainerView otherDetailFrag;

  @NonNull
  public final LinearLayoutCompat productMainLayout;

  @NonNull
  public final RadioButton radioExclusive;

  @NonNull
  public final RadioButton radioInclusive;

  /**
   * Containers keep their actual layout classes, ConstraintLayout here and RelativeLayout for
   * rlvTaxType, so code that sets LayoutParams on their children needs the matching LayoutParams
   * subclass.
   */
  @NonNull
  public final ConstraintLayout reverseChargeLayout;

  @NonNull
  public final RelativeLayout rlvTaxType;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final TextView sp;

  @NonNull
  public final Spinner spBankType;

  @NonNull
  public final Spinner spPaymentMode;

  @NonNull
  public final Spinner spPlaceOfSupply;

  @NonNull
  public final Spinner spTypeOfSupply;

  /**
   * A TextView, unlike the Spinner spTypeOfSupply bound from sp_type_of_supply. The two IDs differ
   * (spTypeSupply vs sp_type_of_supply), so these are separate views despite the similar names.
   */
  @NonNull
  public final TextView spTypeSupply;

  @NonNull
  public final ImageView support;

  /**
   * Both switchReverseCharge and taxType are RadioGroups. The RadioButtons checkNo, checkYes,
   * radioExclusive and radioInclusive are bound as their own fields, so each button can be queried
   * directly.
   */
  @NonNull
  public final RadioGroup switchReverseCharge;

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
   * An AppCompatTextView rather than a plain TextView, as is tvReverseCharge1. AppCompatTextView
   * extends TextView, so either can be passed wherever a TextView is expected.
   */
  @NonNull
  public final AppCompatTextView tvBankDetails;

  @NonNull
  public final TextView tvCashSale;

  @NonNull
  public final TextView tvCess;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvDate;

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
   * Despite the tv prefix this is a LinearLayout bound from tv_inv_tdsin. It is a different view
   * from the TextView tvInvTds, which comes from tv_inv_tds.
   */
  @NonNull
  public final LinearLayout tvInvTdsin;

  @NonNull
  public final TextView tvInvTotal;

  /**
   * tvInvoiceDeliveryAddress and tvInvoiceDeliveryto are TextInputLayouts, not TextViews. The
   * TextInputEditText fields etInvDeliveryAddress and etInvDeliveryTo are separate views with
   * their own IDs.
   */
  @NonNull
  public final TextInputLayout tvInvoiceDeliveryAddress;

  @NonNull
  public final TextInputLayout tvInvoiceDeliveryto;

  @NonNull
  public final TextView tvLblDueTerm;

  @NonNull
  public final TextView tvPartySale;

  @NonNull
  public final TextView tvReverseCharge;

  /**
   * Bound from the ID tv_reverse_charge, while tvReverseCharge comes from the ID tvReverseCharge.
   * Both IDs give the same camel-case name, so the suffix 1 keeps the two fields apart.
   */
  @NonNull
  public final AppCompatTextView tvReverseCharge1;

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

  /**
   * viewInvDiscount, viewInvTds and viewLinePlaceSupply are typed only as View, so only base View
   * members such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View viewInvDiscount;

  @NonNull
  public final View viewInvTds;

  @NonNull
  public final View viewLinePlaceSupply;

  /**
   * Only bind calls this, after every view has been found. The argument list is positional and
   * long, and many neighbouring parameters share a type. A swapped pair in the call from bind
   * would therefore still compile while wiring two fields to each other's views.
   */
  private ActivityCreateInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton BankingArrow, @NonNull LinearLayoutCompat NotesArrow,
      @NonNull TextView addCustomer, @NonNull RelativeLayout addCustomerRe,
      @NonNull TextView addProducts, @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
      @NonNull CheckBox cbMarkfull, @NonNull RadioButton checkNo, @NonNull RadioButton checkYes,
      @NonNull FragmentContainerView currencyFragment, @NonNull TextView currencyPaidAmount,
      @NonNull TextView currencyShippingCharge, @NonNull TextView currencyTds,
      @NonNull LinearLayoutCompat customerDetailLayout, @NonNull Spinner dueTerm,
      @NonNull TextInputLayout dueTermsLayout, @NonNull TextInputEditText etBankName,
      @NonNull TextInputEditText etCompanyAddress, @NonNull TextInputEditText etCompanyGstin,
      @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etDuetermsName,
      @NonNull TextInputEditText etInvAccHolName, @NonNull TextInputEditText etInvAccIfsc,
      @NonNull TextInputEditText etInvAccNumber, @NonNull TextInputEditText etInvDeliveryAddress,
      @NonNull TextInputEditText etInvDeliveryTo, @NonNull TextInputEditText etInvOtherBankDetails,
      @NonNull EditText etInvPaidAmount, @NonNull TextInputEditText etInvPorderNo,
      @NonNull EditText etInvTds, @NonNull TextInputEditText etInvoiceNo,
      @NonNull CkEditor5 etNote, @NonNull EditText etShippingCharge,
      @NonNull EditText etShippingName, @NonNull FloatingActionButton fabNote,
      @NonNull FloatingActionButton floatingBtnAdd,
      @NonNull FloatingActionButton floatingDeleteCompany,
      @NonNull FloatingActionButton floatingMoreInfoIcon,
      @NonNull FloatingActionButton floatingScan,
      @NonNull FloatingActionButton floatingSelectCompany, @NonNull ImageView ivBack,
      @NonNull ImageView ivInSetting, @NonNull ImageView ivSupplyPlace,
      @NonNull ImageView ivSupplyType, @NonNull ImageView ivTypeOfTax,
      @NonNull LinearLayout layoutModePayment, @NonNull LinearLayout layoutPlaceSupply,
      @NonNull LinearLayout layoutPorderDetails, @NonNull LinearLayout layoutTypeOfSupply,
      @NonNull LinearLayout liAddNewProduct, @NonNull LinearLayoutCompat llvBankDetails,
      @NonNull LinearLayout mainCreateInvoiceLayout, @NonNull TextView moreDetails,
      @NonNull LinearLayoutCompat moreDetailsLayout, @NonNull FragmentContainerView otherDetailFrag,
      @NonNull LinearLayoutCompat productMainLayout, @NonNull RadioButton radioExclusive,
      @NonNull RadioButton radioInclusive, @NonNull ConstraintLayout reverseChargeLayout,
      @NonNull RelativeLayout rlvTaxType, @NonNull LinearLayout shipping, @NonNull TextView sp,
      @NonNull Spinner spBankType, @NonNull Spinner spPaymentMode,
      @NonNull Spinner spPlaceOfSupply, @NonNull Spinner spTypeOfSupply,
      @NonNull TextView spTypeSupply, @NonNull ImageView support,
      @NonNull RadioGroup switchReverseCharge, @NonNull RadioGroup taxType,
      @NonNull TextInputLayout tilCompAddress, @NonNull TextInputLayout tilCompName,
      @NonNull TextInputLayout tilInputGstin, @NonNull TextInputLayout tilInvAccHolName,
      @NonNull TextInputLayout tilInvAccIfsc, @NonNull TextInputLayout tilInvAccNumber,
      @NonNull TextInputLayout tilInvOtherBankDetails, @NonNull TextView tvActionBar,
      @NonNull TextView tvBalanceDue, @NonNull AppCompatTextView tvBankDetails,
      @NonNull TextView tvCashSale, @NonNull TextView tvCess, @NonNull TextView tvCgst,
      @NonNull TextView tvDate, @NonNull TextView tvDiscount, @NonNull TextView tvIgst,
      @NonNull TextView tvInvPoDateClear, @NonNull TextView tvInvPorderDate,
      @NonNull TextView tvInvTds, @NonNull LinearLayout tvInvTdsin, @NonNull TextView tvInvTotal,
      @NonNull TextInputLayout tvInvoiceDeliveryAddress,
      @NonNull TextInputLayout tvInvoiceDeliveryto, @NonNull TextView tvLblDueTerm,
      @NonNull TextView tvPartySale, @NonNull TextView tvReverseCharge,
      @NonNull AppCompatTextView tvReverseCharge1, @NonNull TextView tvSave, @NonNull TextView tvSgst,
      @NonNull TextView tvShippingCharge, @NonNull TextView tvSubtotal, @NonNull TextView tvTaxType,
      @NonNull View viewInvDiscount, @NonNull View viewInvTds, @NonNull View viewLinePlaceSupply) {
    // The root is stored as given, so getRoot returns the same object that was passed to bind.
    this.rootView = rootView;
    this.BankingArrow = BankingArrow;
    this.NotesArrow = NotesArrow;
    this.addCustomer = addCustomer;
    this.addCustomerRe = addCustomerRe;
    this.addProducts = addProducts;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.cbMarkfull = cbMarkfull;
    this.checkNo = checkNo;
    this.checkYes = checkYes;
    this.currencyFragment = currencyFragment;
    this.currencyPaidAmount = currencyPaidAmount;
    this.currencyShippingCharge = currencyShippingCharge;
    this.currencyTds = currencyTds;
    this.customerDetailLayout = customerDetailLayout;
    this.dueTerm = dueTerm;
    this.dueTermsLayout = dueTermsLayout;
    this.etBankName = etBankName;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyGstin = etCompanyGstin;
    this.etCompanyName = etCompanyName;
    this.etDuetermsName = etDuetermsName;
    this.etInvAccHolName = etInvAccHolName;
    this.etInvAccIfsc = etInvAccIfsc;
    this.etInvAccNumber = etInvAccNumber;
    this.etInvDeliveryAddress = etInvDeliveryAddress;
    this.etInvDeliveryTo = etInvDeliveryTo;
    this.etInvOtherBankDetails = etInvOtherBankDetails;
    this.etInvPaidAmount = etInvPaidAmount;
    this.etInvPorderNo = etInvPorderNo;
    this.etInvTds = etInvTds;
    this.etInvoiceNo = etInvoiceNo;
    this.etNote = etNote;
    this.etShippingCharge = etShippingCharge;
    this.etShippingName = etShippingName;
    this.fabNote = fabNote;
    this.floatingBtnAdd = floatingBtnAdd;
    this.floatingDeleteCompany = floatingDeleteCompany;
    this.floatingMoreInfoIcon = floatingMoreInfoIcon;
    this.floatingScan = floatingScan;
    this.floatingSelectCompany = floatingSelectCompany;
    this.ivBack = ivBack;
    this.ivInSetting = ivInSetting;
    this.ivSupplyPlace = ivSupplyPlace;
    this.ivSupplyType = ivSupplyType;
    this.ivTypeOfTax = ivTypeOfTax;
    this.layoutModePayment = layoutModePayment;
    this.layoutPlaceSupply = layoutPlaceSupply;
    this.layoutPorderDetails = layoutPorderDetails;
    this.layoutTypeOfSupply = layoutTypeOfSupply;
    this.liAddNewProduct = liAddNewProduct;
    this.llvBankDetails = llvBankDetails;
    this.mainCreateInvoiceLayout = mainCreateInvoiceLayout;
    this.moreDetails = moreDetails;
    this.moreDetailsLayout = moreDetailsLayout;
    this.otherDetailFrag = otherDetailFrag;
    this.productMainLayout = productMainLayout;
    this.radioExclusive = radioExclusive;
    this.radioInclusive = radioInclusive;
    this.reverseChargeLayout = reverseChargeLayout;
    this.rlvTaxType = rlvTaxType;
    this.shipping = shipping;
    this.sp = sp;
    this.spBankType = spBankType;
    this.spPaymentMode = spPaymentMode;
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
    this.tvCashSale = tvCashSale;
    this.tvCess = tvCess;
    this.tvCgst = tvCgst;
    this.tvDate = tvDate;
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
    this.tvPartySale = tvPartySale;
    this.tvReverseCharge = tvReverseCharge;
    this.tvReverseCharge1 = tvReverseCharge1;
    this.tvSave = tvSave;
    this.tvSgst = tvSgst;
    this.tvShippingCharge = tvShippingCharge;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxType = tvTaxType;
    this.viewInvDiscount = viewInvDiscount;
    this.viewInvTds = viewInvTds;
    this.viewLinePlaceSupply = viewLinePlaceSupply;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This is the view to pass to
   * setContentView or add to a container, and every field's view lies beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that have no parent yet, such as an activity before setContentView. With no
   * parent, the inflater cannot build LayoutParams for the root from its layout_ attributes, so
   * the root takes whatever params its later container gives it.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent cannot reach parent.addView, because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_create_invoice and binds it. parent may be null only when attachToParent is
   * false; passing true with a null parent throws a NullPointerException at parent.addView, after
   * inflation has already happened.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the layout's own root. A non-null parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    // Attaching by hand means the view added to parent is exactly the root that bind then
    // receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so both inflate overloads can end in a
    // NullPointerException. If attachToParent was true, the root has already been added to parent
    // by that point.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided rootView is a RelativeLayout containing
   * every ID below. An absent view surfaces as a NullPointerException. A view found with the wrong
   * class, or a root that is not a RelativeLayout, surfaces as a ClassCastException instead.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block: a failed lookup breaks out of it to the throw at the end, while full
    // success returns from inside it, so the code after the block runs only on failure. The label
    // shares the name missingId with the String declared later, but Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups run in the order below, so when several views are missing only the earliest
      // is reported. For example, with both btn_save and et_note absent, the message names
      // btn_save.
      id = R.id.Banking_arrow;
      // findChildViewById is generic in its return type, so the cast to FloatingActionButton
      // happens at this assignment. A view with this ID but another class throws
      // ClassCastException here instead of yielding null.
      FloatingActionButton BankingArrow = ViewBindings.findChildViewById(rootView, id);
      if (BankingArrow == null) {
        // Leaves the block at once; views later in the sequence are not looked up at all.
        break missingId;
      }

      id = R.id.Notes_arrow;
      LinearLayoutCompat NotesArrow = ViewBindings.findChildViewById(rootView, id);
      if (NotesArrow == null) {
        break missingId;
      }

      id = R.id.addCustomer;
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.addCustomerRe;
      RelativeLayout addCustomerRe = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerRe == null) {
        break missingId;
      }

      id = R.id.addProducts;
      TextView addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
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

      // Only the container view has to exist for this lookup to pass; whether a fragment is
      // attached to it plays no part.
      id = R.id.currencyFragment;
      FragmentContainerView currencyFragment = ViewBindings.findChildViewById(rootView, id);
      if (currencyFragment == null) {
        break missingId;
      }

      id = R.id.currencyPaidAmount;
      TextView currencyPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyPaidAmount == null) {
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

      id = R.id.customerDetailLayout;
      LinearLayoutCompat customerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLayout == null) {
        break missingId;
      }

      // IDs mix snake_case and camelCase (due_term next to dueTermsLayout). Each lookup uses
      // exactly the R.id name generated from the layout's ID, so renaming an ID means changing the
      // matching line here as well as the field name.
      id = R.id.due_term;
      Spinner dueTerm = ViewBindings.findChildViewById(rootView, id);
      if (dueTerm == null) {
        break missingId;
      }

      id = R.id.dueTermsLayout;
      TextInputLayout dueTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueTermsLayout == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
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

      id = R.id.et_dueterms_name;
      TextInputEditText etDuetermsName = ViewBindings.findChildViewById(rootView, id);
      if (etDuetermsName == null) {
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

      // Looked up as EditText, so a TextInputEditText placed under this ID would also pass, since
      // it is an EditText subclass.
      id = R.id.et_inv_paid_amount;
      EditText etInvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvPaidAmount == null) {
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

      id = R.id.et_invoice_no;
      TextInputEditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      // The cast to CkEditor5 happens here. If the layout declares a different view class under
      // et_note, bind fails with a ClassCastException rather than the missing-view error.
      id = R.id.et_note;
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

      id = R.id.fab_note;
      FloatingActionButton fabNote = ViewBindings.findChildViewById(rootView, id);
      if (fabNote == null) {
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

      // iv_supplyPlace keeps its internal capital, giving ivSupplyPlace. The same applies to
      // iv_supplyType, iv_typeOfTax and layout_placeSupply.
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

      id = R.id.layout_mode_payment;
      LinearLayout layoutModePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutModePayment == null) {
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

      id = R.id.li_add_new_product;
      LinearLayout liAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (liAddNewProduct == null) {
        break missingId;
      }

      id = R.id.llv_bank_details;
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

      id = R.id.moreDetailsLayout;
      LinearLayoutCompat moreDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLayout == null) {
        break missingId;
      }

      id = R.id.otherDetailFrag;
      FragmentContainerView otherDetailFrag = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailFrag == null) {
        break missingId;
      }

      id = R.id.productMainLayout;
      LinearLayoutCompat productMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (productMainLayout == null) {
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

      id = R.id.sp;
      TextView sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.spBankType;
      Spinner spBankType = ViewBindings.findChildViewById(rootView, id);
      if (spBankType == null) {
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

      id = R.id.sp_type_of_supply;
      Spinner spTypeOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (spTypeOfSupply == null) {
        break missingId;
      }

      // spTypeSupply is looked up as a TextView, while sp_type_of_supply above is a Spinner. They
      // are separate IDs, and declaring the wrong type for either here would throw a
      // ClassCastException during bind.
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
      RadioGroup switchReverseCharge = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tv_cash_sale;
      TextView tvCashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSale == null) {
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

      // tv_inv_tdsin resolves to a LinearLayout, not a TextView. The declared variable type, not
      // the ID, decides the cast.
      id = R.id.tv_inv_tdsin;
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

      id = R.id.tv_party_sale;
      TextView tvPartySale = ViewBindings.findChildViewById(rootView, id);
      if (tvPartySale == null) {
        break missingId;
      }

      // Here the XML ID itself is camelCase, tvReverseCharge. The snake_case ID tv_reverse_charge
      // follows and is bound to tvReverseCharge1.
      id = R.id.tvReverseCharge;
      TextView tvReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, a narrower cast than for the TextView just above. A plain
      // TextView under this ID would throw a ClassCastException.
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

      // Lookups typed as plain View can only fail by returning null, since every view class is a
      // View, so no cast error is possible for these last three.
      id = R.id.view_inv_discount;
      View viewInvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewInvDiscount == null) {
        break missingId;
      }

      id = R.id.view_inv_tds;
      View viewInvTds = ViewBindings.findChildViewById(rootView, id);
      if (viewInvTds == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every local holds a non-null view and the constructor
      // call follows.
      id = R.id.view_line_place_supply;
      View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlaceSupply == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups pass, so a root of another class
      // clears every ID check and then throws a ClassCastException here. Arguments follow the
      // constructor's parameter order. Adding a view means adding a field, a parameter, an
      // assignment, a lookup and an argument in matching positions.
      return new ActivityCreateInvoiceBinding((RelativeLayout) rootView, BankingArrow, NotesArrow,
          addCustomer, addCustomerRe, addProducts, appbarLayout, btnSave, cbMarkfull, checkNo,
          checkYes, currencyFragment, currencyPaidAmount, currencyShippingCharge, currencyTds,
          customerDetailLayout, dueTerm, dueTermsLayout, etBankName, etCompanyAddress,
          etCompanyGstin, etCompanyName, etDuetermsName, etInvAccHolName, etInvAccIfsc,
          etInvAccNumber, etInvDeliveryAddress, etInvDeliveryTo, etInvOtherBankDetails,
          etInvPaidAmount, etInvPorderNo, etInvTds, etInvoiceNo, etNote, etShippingCharge,
          etShippingName, fabNote, floatingBtnAdd, floatingDeleteCompany, floatingMoreInfoIcon,
          floatingScan, floatingSelectCompany, ivBack, ivInSetting, ivSupplyPlace, ivSupplyType,
          ivTypeOfTax, layoutModePayment, layoutPlaceSupply, layoutPorderDetails, layoutTypeOfSupply,
          liAddNewProduct, llvBankDetails, mainCreateInvoiceLayout, moreDetails, moreDetailsLayout,
          otherDetailFrag, productMainLayout, radioExclusive, radioInclusive, reverseChargeLayout,
          rlvTaxType, shipping, sp, spBankType, spPaymentMode, spPlaceOfSupply, spTypeOfSupply,
          spTypeSupply, support, switchReverseCharge, taxType, tilCompAddress, tilCompName,
          tilInputGstin, tilInvAccHolName, tilInvAccIfsc, tilInvAccNumber, tilInvOtherBankDetails,
          tvActionBar, tvBalanceDue, tvBankDetails, tvCashSale, tvCess, tvCgst, tvDate, tvDiscount,
          tvIgst, tvInvPoDateClear, tvInvPorderDate, tvInvTds, tvInvTdsin, tvInvTotal,
          tvInvoiceDeliveryAddress, tvInvoiceDeliveryto, tvLblDueTerm, tvPartySale, tvReverseCharge,
          tvReverseCharge1, tvSave, tvSgst, tvShippingCharge, tvSubtotal, tvTaxType, viewInvDiscount,
          viewInvTds, viewLinePlaceSupply);
    }
    // id still holds the last ID attempted, which is the one that came back null. getResourceName
    // gives the full package:type/entry form, so a missing btn_save is reported as
    // app.welvotix:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above. The exception propagates out of bind and both
    // inflate overloads. No partial binding is ever returned, so a caller never holds an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
