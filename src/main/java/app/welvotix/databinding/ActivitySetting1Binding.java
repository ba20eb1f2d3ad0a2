/*
 * Wraps the activity_setting1 layout in one object whose public final fields point straight at its
 * views, so callers can skip repeated findViewById lookups. Control runs one way: either inflate
 * overload inflates R.layout.activity_setting1 and hands the root to bind. bind then looks up
 * every required id beneath that root, and only when all are found does it call the private
 * constructor, which stores them. A missing id ends bind with a NullPointerException naming that
 * id, and the root itself must be a LinearLayoutCompat, which getRoot returns. An instance holds
 * nothing but these references and never changes after construction.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. Because the
 * constructor is private, the static inflate and bind methods are the only way to get an instance.
 */
public final class ActivitySetting1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the exact view bind received, cast to LinearLayoutCompat,
   * so a layout whose top element is another class makes bind throw ClassCastException, and it
   * does so only after all child lookups have already succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton btnBrowse;

  @NonNull
  public final RadioButton btnSignHere;

  /**
   * Field types follow the class that bind asks for under each id, not the name prefix:
   * etBankDetails and the other et fields are read through the AppCompatTextView type.
   */
  @NonNull
  public final AppCompatTextView etBankDetails;

  @NonNull
  public final AppCompatTextView etCreditNoteFooterText;

  @NonNull
  public final AppCompatTextView etCreditPdfheaderText;

  @NonNull
  public final AppCompatTextView etDebitNoteFooterText;

  @NonNull
  public final AppCompatTextView etDebitPdfheaderText;

  @NonNull
  public final AppCompatTextView etFooterText;

  @NonNull
  public final AppCompatTextView etFooterTextPurchaseOrder;

  @NonNull
  public final AppCompatTextView etFooterTextQuot;

  @NonNull
  public final AppCompatTextView etInvPdfheaderText;

  @NonNull
  public final AppCompatTextView etPorderPdfheaderText;

  @NonNull
  public final AppCompatTextView etQuoPdfheaderText;

  @NonNull
  public final AppCompatTextView financialYearTemplate;

  @NonNull
  public final AppCompatTextView font;

  /**
   * headSetting and the root are both LinearLayoutCompat, but headSetting is found by
   * R.id.head_setting among the root's descendants, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat headSetting;

  @NonNull
  public final ImageView ivPaymentInsta;

  /**
   * The three ImageView fields are only stored. This class sets no drawable, tint or listener on
   * them, so whatever they show comes from the layout or from callers.
   */
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUpdateInfo;

  @NonNull
  public final AppCompatTextView languages;

  /**
   * Typed as the framework LinearLayout rather than LinearLayoutCompat, as are liDiscountAmount
   * and liDiscountPercentage. Code that wants LinearLayoutCompat-only methods cannot use these
   * three fields without a cast, and that cast would fail.
   */
  @NonNull
  public final LinearLayout layInstamojoPaymentUpdate;

  @NonNull
  public final LinearLayoutCompat layoutInstapay;

  @NonNull
  public final LinearLayoutCompat layoutNavigation;

  @NonNull
  public final LinearLayoutCompat layoutShowHide;

  @NonNull
  public final LinearLayoutCompat layoutShowOther;

  @NonNull
  public final LinearLayoutCompat layoutUpi;

  @NonNull
  public final LinearLayoutCompat layoutYesNo;

  @NonNull
  public final LinearLayout liDiscountAmount;

  @NonNull
  public final LinearLayout liDiscountPercentage;

  /**
   * Unlike liDiscountAmount and liDiscountPercentage, this li field is a LinearLayoutCompat, so
   * the li prefix says nothing about which class a field holds.
   */
  @NonNull
  public final LinearLayoutCompat liFinancialYear;

  /**
   * The eleven llv fields are LinearLayoutCompat containers found by R.id.llv_* ids. The binding
   * sets no visibility, listeners or children on them; any such behaviour has to be applied by
   * whoever holds the binding.
   */
  @NonNull
  public final LinearLayoutCompat llvBankSettings;

  @NonNull
  public final LinearLayoutCompat llvCreditNoteSettings;

  @NonNull
  public final LinearLayoutCompat llvDebitNoteSettings;

  @NonNull
  public final LinearLayoutCompat llvDeliveryChallan;

  @NonNull
  public final LinearLayoutCompat llvEwayBillSettings;

  @NonNull
  public final LinearLayoutCompat llvGeneralSettings;

  @NonNull
  public final LinearLayoutCompat llvInventorySettings;

  @NonNull
  public final LinearLayoutCompat llvInvoiceSettings;

  @NonNull
  public final LinearLayoutCompat llvPurchaseOrderSettings;

  @NonNull
  public final LinearLayoutCompat llvQuotationSettings;

  @NonNull
  public final LinearLayoutCompat llvTemplateSettings;

  /**
   * Stored separately from otherChargeLayout, and each is found by its own id, so the binding does
   * not check that the edit field actually sits inside that TextInputLayout.
   */
  @NonNull
  public final TextInputEditText otherCharge;

  @NonNull
  public final TextInputLayout otherChargeLayout;

  /**
   * Only the FragmentContainerView itself is held here. A fragment shown in it has to be reached
   * through a FragmentManager, because bind looks up views and never fragments.
   */
  @NonNull
  public final FragmentContainerView otherDetailFrag;

  /**
   * The four radioDiscount buttons and the two discount RadioGroups are independent fields. Which
   * button belongs to which group is decided by the layout, and RadioGroup.getCheckedRadioButtonId
   * reports a view id, which callers must compare against R.id values, not against these fields.
   */
  @NonNull
  public final RadioButton radioDiscountHide;

  @NonNull
  public final RadioButton radioDiscountPerHide;

  @NonNull
  public final RadioButton radioDiscountPerShow;

  @NonNull
  public final RadioButton radioDiscountShow;

  @NonNull
  public final RadioGroup radioGroupDiscountAmount;

  @NonNull
  public final RadioGroup radioGroupDiscountPercentage;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final RadioButton rbUsername;

  @NonNull
  public final RadioGroup rgEwayBill;

  /**
   * The ten setting fields are AppCompatTextView instances found by R.id.setting_* ids. Like every
   * field they are fixed for the binding's lifetime, so a re-inflated layout needs a fresh
   * binding, not a reused one.
   */
  @NonNull
  public final AppCompatTextView settingCreditNote;

  @NonNull
  public final AppCompatTextView settingDebitNote;

  @NonNull
  public final AppCompatTextView settingDeliveryChallan;

  @NonNull
  public final AppCompatTextView settingEwayBill;

  @NonNull
  public final AppCompatTextView settingGeneral;

  @NonNull
  public final AppCompatTextView settingInventory;

  @NonNull
  public final AppCompatTextView settingInvoice;

  @NonNull
  public final AppCompatTextView settingPurchaseOrder;

  @NonNull
  public final AppCompatTextView settingQuoatation;

  @NonNull
  public final AppCompatTextView settingTemplate;

  @NonNull
  public final RadioGroup signOption;

  /**
   * The binding attaches no adapter, so this Spinner shows no entries and reports no selection
   * until a caller supplies an adapter.
   */
  @NonNull
  public final Spinner spFinancialYear;

  /**
   * All eighteen switch fields use the framework android.widget.Switch type. SwitchCompat and
   * SwitchMaterial do not extend Switch, so a layout that declared either under these ids would
   * not fit these fields.
   */
  @NonNull
  public final Switch switchAffix;

  @NonNull
  public final Switch switchCessCharge;

  @NonNull
  public final Switch switchCompanyLogo;

  @NonNull
  public final Switch switchDailySalesNotification;

  @NonNull
  public final Switch switchInventory;

  @NonNull
  public final Switch switchInvoiceDeliveryDetails;

  @NonNull
  public final Switch switchInvoicePorderDetails;

  @NonNull
  public final Switch switchInvoiceTds;

  @NonNull
  public final Switch switchMultiCurrencyInvoice;

  @NonNull
  public final Switch switchOutstandingBalanceDue;

  @NonNull
  public final Switch switchPreviousBalanceDue;

  @NonNull
  public final Switch switchQtyUnit;

  @NonNull
  public final Switch switchQuotationDeliveryDetails;

  @NonNull
  public final Switch switchQuotationTds;

  @NonNull
  public final Switch switchQuotationoPorderDetails;

  @NonNull
  public final Switch switchReverseCharge;

  @NonNull
  public final Switch switchRoundoff;

  @NonNull
  public final Switch switchShippingCharge;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBuySubcription;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  /**
   * Some tv fields are plain TextView and others AppCompatTextView. The declared type is all a
   * caller may rely on, so AppCompat-specific methods are reachable only through the latter
   * without casting.
   */
  @NonNull
  public final TextView tvCreditNoteNo;

  @NonNull
  public final TextView tvDebitNoteNo;

  @NonNull
  public final AppCompatTextView tvDeliveryChallanNo;

  @NonNull
  public final AppCompatTextView tvDifferntLayouts;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvEwayBill;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final AppCompatTextView tvInstaId;

  @NonNull
  public final AppCompatTextView tvInstaIdLabel;

  @NonNull
  public final AppCompatTextView tvInstamojoPaymentGateway;

  @NonNull
  public final TextView tvInstamojoPaymentSignup;

  @NonNull
  public final AppCompatTextView tvInstamojoPaymentUpdate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final AppCompatTextView tvNavigation;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvPurchaseNo;

  @NonNull
  public final TextView tvQuotationNo;

  @NonNull
  public final AppCompatTextView tvSettingPayment;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final AppCompatTextView tvTempletColor;

  /**
   * The only tv field typed as AppCompatEditText; its getText returns an Editable from which
   * callers can read what the user typed.
   */
  @NonNull
  public final AppCompatEditText tvUpi;

  @NonNull
  public final TextView tvUpiHide;

  @NonNull
  public final AppCompatTextView tvUpiSetting;

  @NonNull
  public final TextView tvUpiShow;

  /**
   * The viewN fields are plain View, so only View methods are available. Their order, view1 then
   * view10 through view13 then view2 through view9, is string order of the names, and the same
   * order is used in the constructor and in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewChallan;

  /**
   * Also a plain View. This field and the next differ only by the trailing 1 in their ids, so each
   * lookup must keep its own id or both fields would point at one view.
   */
  @NonNull
  public final View viewTvInstamojoPaymentUpdate;

  @NonNull
  public final View viewTvInstamojoPaymentUpdate1;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null. Many
   * parameters share a type, so swapping two AppCompatTextView arguments at the call in bind would
   * still compile and silently bind a field to the wrong view. That argument list must stay in
   * exactly this order.
   */
  private ActivitySetting1Binding(@NonNull LinearLayoutCompat rootView, @NonNull RadioButton btnBrowse,
      @NonNull RadioButton btnSignHere, @NonNull AppCompatTextView etBankDetails,
      @NonNull AppCompatTextView etCreditNoteFooterText,
      @NonNull AppCompatTextView etCreditPdfheaderText,
      @NonNull AppCompatTextView etDebitNoteFooterText,
      @NonNull AppCompatTextView etDebitPdfheaderText, @NonNull AppCompatTextView etFooterText,
      @NonNull AppCompatTextView etFooterTextPurchaseOrder,
      @NonNull AppCompatTextView etFooterTextQuot, @NonNull AppCompatTextView etInvPdfheaderText,
      @NonNull AppCompatTextView etPorderPdfheaderText,
      @NonNull AppCompatTextView etQuoPdfheaderText,
      @NonNull AppCompatTextView financialYearTemplate, @NonNull AppCompatTextView font,
      @NonNull LinearLayoutCompat headSetting, @NonNull ImageView ivPaymentInsta,
      @NonNull ImageView ivSign, @NonNull ImageView ivUpdateInfo,
      @NonNull AppCompatTextView languages, @NonNull LinearLayout layInstamojoPaymentUpdate,
      @NonNull LinearLayoutCompat layoutInstapay, @NonNull LinearLayoutCompat layoutNavigation,
      @NonNull LinearLayoutCompat layoutShowHide, @NonNull LinearLayoutCompat layoutShowOther,
      @NonNull LinearLayoutCompat layoutUpi, @NonNull LinearLayoutCompat layoutYesNo,
      @NonNull LinearLayout liDiscountAmount, @NonNull LinearLayout liDiscountPercentage,
      @NonNull LinearLayoutCompat liFinancialYear, @NonNull LinearLayoutCompat llvBankSettings,
      @NonNull LinearLayoutCompat llvCreditNoteSettings,
      @NonNull LinearLayoutCompat llvDebitNoteSettings,
      @NonNull LinearLayoutCompat llvDeliveryChallan,
      @NonNull LinearLayoutCompat llvEwayBillSettings,
      @NonNull LinearLayoutCompat llvGeneralSettings,
      @NonNull LinearLayoutCompat llvInventorySettings,
      @NonNull LinearLayoutCompat llvInvoiceSettings,
      @NonNull LinearLayoutCompat llvPurchaseOrderSettings,
      @NonNull LinearLayoutCompat llvQuotationSettings,
      @NonNull LinearLayoutCompat llvTemplateSettings, @NonNull TextInputEditText otherCharge,
      @NonNull TextInputLayout otherChargeLayout, @NonNull FragmentContainerView otherDetailFrag,
      @NonNull RadioButton radioDiscountHide, @NonNull RadioButton radioDiscountPerHide,
      @NonNull RadioButton radioDiscountPerShow, @NonNull RadioButton radioDiscountShow,
      @NonNull RadioGroup radioGroupDiscountAmount,
      @NonNull RadioGroup radioGroupDiscountPercentage, @NonNull RadioButton rbPassword,
      @NonNull RadioButton rbUsername, @NonNull RadioGroup rgEwayBill,
      @NonNull AppCompatTextView settingCreditNote, @NonNull AppCompatTextView settingDebitNote,
      @NonNull AppCompatTextView settingDeliveryChallan,
      @NonNull AppCompatTextView settingEwayBill,
      @NonNull AppCompatTextView settingGeneral,
      @NonNull AppCompatTextView settingInventory,
      @NonNull AppCompatTextView settingInvoice,
      @NonNull AppCompatTextView settingPurchaseOrder,
      @NonNull AppCompatTextView settingQuoatation,
      @NonNull AppCompatTextView settingTemplate, @NonNull RadioGroup signOption,
      @NonNull Spinner spFinancialYear, @NonNull Switch switchAffix,
      @NonNull Switch switchCessCharge, @NonNull Switch switchCompanyLogo,
      @NonNull Switch switchDailySalesNotification, @NonNull Switch switchInventory,
      @NonNull Switch switchInvoiceDeliveryDetails, @NonNull Switch switchInvoicePorderDetails,
      @NonNull Switch switchInvoiceTds, @NonNull Switch switchMultiCurrencyInvoice,
      @NonNull Switch switchOutstandingBalanceDue, @NonNull Switch switchPreviousBalanceDue,
      @NonNull Switch switchQtyUnit, @NonNull Switch switchQuotationDeliveryDetails,
      @NonNull Switch switchQuotationTds, @NonNull Switch switchQuotationoPorderDetails,
      @NonNull Switch switchReverseCharge, @NonNull Switch switchRoundoff,
      @NonNull Switch switchShippingCharge, @NonNull AppCompatTextView titleText,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvBuySubcription,
      @NonNull AppCompatTextView tvChangePassword, @NonNull TextView tvCreditNoteNo,
      @NonNull TextView tvDebitNoteNo, @NonNull AppCompatTextView tvDeliveryChallanNo,
      @NonNull AppCompatTextView tvDifferntLayouts, @NonNull AppCompatTextView tvDiscount,
      @NonNull TextView tvEwayBill, @NonNull TextView tvHide, @NonNull AppCompatTextView tvInstaId,
      @NonNull AppCompatTextView tvInstaIdLabel,
      @NonNull AppCompatTextView tvInstamojoPaymentGateway,
      @NonNull TextView tvInstamojoPaymentSignup,
      @NonNull AppCompatTextView tvInstamojoPaymentUpdate, @NonNull TextView tvInvoiceNo,
      @NonNull AppCompatTextView tvNavigation, @NonNull TextView tvOff, @NonNull TextView tvOn,
      @NonNull TextView tvPurchaseNo, @NonNull TextView tvQuotationNo,
      @NonNull AppCompatTextView tvSettingPayment, @NonNull TextView tvShow,
      @NonNull AppCompatTextView tvTempletColor, @NonNull AppCompatEditText tvUpi,
      @NonNull TextView tvUpiHide, @NonNull AppCompatTextView tvUpiSetting,
      @NonNull TextView tvUpiShow, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull View viewChallan,
      @NonNull View viewTvInstamojoPaymentUpdate,
      @NonNull View viewTvInstamojoPaymentUpdate1) {
    // Plain stores with no checks and no calls on the views, so creating a binding never changes
    // anything on screen.
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSignHere = btnSignHere;
    this.etBankDetails = etBankDetails;
    this.etCreditNoteFooterText = etCreditNoteFooterText;
    this.etCreditPdfheaderText = etCreditPdfheaderText;
    this.etDebitNoteFooterText = etDebitNoteFooterText;
    this.etDebitPdfheaderText = etDebitPdfheaderText;
    this.etFooterText = etFooterText;
    this.etFooterTextPurchaseOrder = etFooterTextPurchaseOrder;
    this.etFooterTextQuot = etFooterTextQuot;
    this.etInvPdfheaderText = etInvPdfheaderText;
    this.etPorderPdfheaderText = etPorderPdfheaderText;
    this.etQuoPdfheaderText = etQuoPdfheaderText;
    this.financialYearTemplate = financialYearTemplate;
    this.font = font;
    this.headSetting = headSetting;
    this.ivPaymentInsta = ivPaymentInsta;
    this.ivSign = ivSign;
    this.ivUpdateInfo = ivUpdateInfo;
    this.languages = languages;
    this.layInstamojoPaymentUpdate = layInstamojoPaymentUpdate;
    this.layoutInstapay = layoutInstapay;
    this.layoutNavigation = layoutNavigation;
    this.layoutShowHide = layoutShowHide;
    this.layoutShowOther = layoutShowOther;
    this.layoutUpi = layoutUpi;
    this.layoutYesNo = layoutYesNo;
    this.liDiscountAmount = liDiscountAmount;
    this.liDiscountPercentage = liDiscountPercentage;
    this.liFinancialYear = liFinancialYear;
    this.llvBankSettings = llvBankSettings;
    this.llvCreditNoteSettings = llvCreditNoteSettings;
    this.llvDebitNoteSettings = llvDebitNoteSettings;
    this.llvDeliveryChallan = llvDeliveryChallan;
    this.llvEwayBillSettings = llvEwayBillSettings;
    this.llvGeneralSettings = llvGeneralSettings;
    this.llvInventorySettings = llvInventorySettings;
    this.llvInvoiceSettings = llvInvoiceSettings;
    this.llvPurchaseOrderSettings = llvPurchaseOrderSettings;
    this.llvQuotationSettings = llvQuotationSettings;
    this.llvTemplateSettings = llvTemplateSettings;
    this.otherCharge = otherCharge;
    this.otherChargeLayout = otherChargeLayout;
    this.otherDetailFrag = otherDetailFrag;
    this.radioDiscountHide = radioDiscountHide;
    this.radioDiscountPerHide = radioDiscountPerHide;
    this.radioDiscountPerShow = radioDiscountPerShow;
    this.radioDiscountShow = radioDiscountShow;
    this.radioGroupDiscountAmount = radioGroupDiscountAmount;
    this.radioGroupDiscountPercentage = radioGroupDiscountPercentage;
    this.rbPassword = rbPassword;
    this.rbUsername = rbUsername;
    this.rgEwayBill = rgEwayBill;
    this.settingCreditNote = settingCreditNote;
    this.settingDebitNote = settingDebitNote;
    this.settingDeliveryChallan = settingDeliveryChallan;
    this.settingEwayBill = settingEwayBill;
    this.settingGeneral = settingGeneral;
    this.settingInventory = settingInventory;
    this.settingInvoice = settingInvoice;
    this.settingPurchaseOrder = settingPurchaseOrder;
    this.settingQuoatation = settingQuoatation;
    this.settingTemplate = settingTemplate;
    this.signOption = signOption;
    this.spFinancialYear = spFinancialYear;
    this.switchAffix = switchAffix;
    this.switchCessCharge = switchCessCharge;
    this.switchCompanyLogo = switchCompanyLogo;
    this.switchDailySalesNotification = switchDailySalesNotification;
    this.switchInventory = switchInventory;
    this.switchInvoiceDeliveryDetails = switchInvoiceDeliveryDetails;
    this.switchInvoicePorderDetails = switchInvoicePorderDetails;
    this.switchInvoiceTds = switchInvoiceTds;
    this.switchMultiCurrencyInvoice = switchMultiCurrencyInvoice;
    this.switchOutstandingBalanceDue = switchOutstandingBalanceDue;
    this.switchPreviousBalanceDue = switchPreviousBalanceDue;
    this.switchQtyUnit = switchQtyUnit;
    this.switchQuotationDeliveryDetails = switchQuotationDeliveryDetails;
    this.switchQuotationTds = switchQuotationTds;
    this.switchQuotationoPorderDetails = switchQuotationoPorderDetails;
    this.switchReverseCharge = switchReverseCharge;
    this.switchRoundoff = switchRoundoff;
    this.switchShippingCharge = switchShippingCharge;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvBuySubcription = tvBuySubcription;
    this.tvChangePassword = tvChangePassword;
    this.tvCreditNoteNo = tvCreditNoteNo;
    this.tvDebitNoteNo = tvDebitNoteNo;
    this.tvDeliveryChallanNo = tvDeliveryChallanNo;
    this.tvDifferntLayouts = tvDifferntLayouts;
    this.tvDiscount = tvDiscount;
    this.tvEwayBill = tvEwayBill;
    this.tvHide = tvHide;
    this.tvInstaId = tvInstaId;
    this.tvInstaIdLabel = tvInstaIdLabel;
    this.tvInstamojoPaymentGateway = tvInstamojoPaymentGateway;
    this.tvInstamojoPaymentSignup = tvInstamojoPaymentSignup;
    this.tvInstamojoPaymentUpdate = tvInstamojoPaymentUpdate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvNavigation = tvNavigation;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvPurchaseNo = tvPurchaseNo;
    this.tvQuotationNo = tvQuotationNo;
    this.tvSettingPayment = tvSettingPayment;
    this.tvShow = tvShow;
    this.tvTempletColor = tvTempletColor;
    this.tvUpi = tvUpi;
    this.tvUpiHide = tvUpiHide;
    this.tvUpiSetting = tvUpiSetting;
    this.tvUpiShow = tvUpiShow;
    // These assignments follow the same string order as the fields, so view10 through view13 come
    // before view2; matching this sequence against the parameter list is how a missing or doubled
    // line shows up.
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewChallan = viewChallan;
    this.viewTvInstamojoPaymentUpdate = viewTvInstamojoPaymentUpdate;
    // After this last store the object is complete. Because every field is final, a caller that
    // inflates the layout again must obtain a new binding from inflate or bind.
    this.viewTvInstamojoPaymentUpdate1 = viewTvInstamojoPaymentUpdate1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayoutCompat, a covariant
   * return Java allows. Callers holding this class get the concrete type without casting, for
   * example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the object bind received; no lookup or cast happens on each call.
    return rootView;
  }

  /**
   * Form for callers with no parent yet, such as an activity. It delegates with a null parent and
   * no attaching, so LayoutInflater does not turn the root's layout_ attributes into LayoutParams
   * at this point.
   */
  @NonNull
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing false avoids the attach branch below, which would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build LayoutParams for the root, while attaching is decided separately
   * by attachToParent. When attachToParent is true the parent must not be null, because
   * parent.addView is then called with no check.
   */
  @NonNull
  public static ActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent. That keeps the value passed to bind the layout's own root even when the
    // caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_setting1, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root has already
    // been added to parent.
    if (attachToParent) {
      // addView with no index puts the root last among the parent's children and uses the
      // LayoutParams built from parent during inflation.
      parent.addView(root);
    }
    // Every id check lives in bind, so inflating and binding an existing view go through the same
    // lookups and fail in the same way.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as one already set as content. It returns a new
   * binding on success and never returns null; a missing id throws NullPointerException, and a
   * found view or root of the wrong class throws ClassCastException.
   */
  @NonNull
  public static ActivitySetting1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below. The
    // throw is reached only through a break, since a block that completes returns, and the label
    // may share the name missingId with the later String because labels live in their own
    // namespace.
    missingId: {
      // Lookups run in alphabetical order of field names, and the first null stops the scan. For
      // example, if R.id.font and R.id.toolbar were both absent, only font would be reported, and
      // toolbar would surface on the next run after font is restored.
      id = R.id.btn_browse;
      // findChildViewById searches the subtrees under rootView's children, not rootView itself,
      // and gives null when rootView is not a ViewGroup. The result type is inferred from the
      // local, so a view of another class fails with ClassCastException on this assignment and
      // never reaches the null check.
      RadioButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id. Every lookup in this method is required; none is
      // optional, so a layout variant that leaves out any one view makes bind fail.
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_sign_here;
      RadioButton btnSignHere = ViewBindings.findChildViewById(rootView, id);
      if (btnSignHere == null) {
        break missingId;
      }

      // The et ids are asked for as AppCompatTextView. An AppCompatEditText or a plain EditText
      // under these ids would throw ClassCastException, since neither extends AppCompatTextView.
      id = R.id.et_bank_details;
      AppCompatTextView etBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (etBankDetails == null) {
        break missingId;
      }

      id = R.id.et_credit_note_footer_text;
      AppCompatTextView etCreditNoteFooterText = ViewBindings.findChildViewById(rootView, id);
      if (etCreditNoteFooterText == null) {
        break missingId;
      }

      id = R.id.et_credit_pdfheader_text;
      AppCompatTextView etCreditPdfheaderText = ViewBindings.findChildViewById(rootView, id);
      if (etCreditPdfheaderText == null) {
        break missingId;
      }

      id = R.id.et_debit_note_footer_text;
      AppCompatTextView etDebitNoteFooterText = ViewBindings.findChildViewById(rootView, id);
      if (etDebitNoteFooterText == null) {
        break missingId;
      }

      id = R.id.et_debit_pdfheader_text;
      AppCompatTextView etDebitPdfheaderText = ViewBindings.findChildViewById(rootView, id);
      if (etDebitPdfheaderText == null) {
        break missingId;
      }

      id = R.id.et_footer_text;
      AppCompatTextView etFooterText = ViewBindings.findChildViewById(rootView, id);
      if (etFooterText == null) {
        break missingId;
      }

      id = R.id.et_footer_text_purchase_order;
      AppCompatTextView etFooterTextPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (etFooterTextPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.et_footer_text_quot;
      AppCompatTextView etFooterTextQuot = ViewBindings.findChildViewById(rootView, id);
      if (etFooterTextQuot == null) {
        break missingId;
      }

      id = R.id.et_inv_pdfheader_text;
      AppCompatTextView etInvPdfheaderText = ViewBindings.findChildViewById(rootView, id);
      if (etInvPdfheaderText == null) {
        break missingId;
      }

      id = R.id.et_porder_pdfheader_text;
      AppCompatTextView etPorderPdfheaderText = ViewBindings.findChildViewById(rootView, id);
      if (etPorderPdfheaderText == null) {
        break missingId;
      }

      id = R.id.et_quo_pdfheader_text;
      AppCompatTextView etQuoPdfheaderText = ViewBindings.findChildViewById(rootView, id);
      if (etQuoPdfheaderText == null) {
        break missingId;
      }

      id = R.id.financial_year_template;
      AppCompatTextView financialYearTemplate = ViewBindings.findChildViewById(rootView, id);
      if (financialYearTemplate == null) {
        break missingId;
      }

      id = R.id.font;
      AppCompatTextView font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      // The search covers descendants only, so if head_setting were the id of the root view itself
      // it would not be found and bind would stop here.
      id = R.id.head_setting;
      LinearLayoutCompat headSetting = ViewBindings.findChildViewById(rootView, id);
      if (headSetting == null) {
        break missingId;
      }

      id = R.id.iv_payment_insta;
      ImageView ivPaymentInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInsta == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_update_info;
      ImageView ivUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateInfo == null) {
        break missingId;
      }

      id = R.id.languages;
      AppCompatTextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.lay_instamojo_payment_update;
      LinearLayout layInstamojoPaymentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layInstamojoPaymentUpdate == null) {
        break missingId;
      }

      id = R.id.layout_instapay;
      LinearLayoutCompat layoutInstapay = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstapay == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      LinearLayoutCompat layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layout_show_hide;
      LinearLayoutCompat layoutShowHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHide == null) {
        break missingId;
      }

      // Ids mix camelCase such as R.id.layoutShowOther with snake_case such as
      // R.id.layout_show_hide, while field names are camelCase either way; finding a view in the
      // layout file needs the id spelling used in the lookup.
      id = R.id.layoutShowOther;
      LinearLayoutCompat layoutShowOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowOther == null) {
        break missingId;
      }

      id = R.id.layoutUpi;
      LinearLayoutCompat layoutUpi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpi == null) {
        break missingId;
      }

      id = R.id.layout_yes_no;
      LinearLayoutCompat layoutYesNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesNo == null) {
        break missingId;
      }

      // The target here is LinearLayout, so a LinearLayoutCompat under this id would fail, because
      // LinearLayoutCompat extends ViewGroup and not LinearLayout.
      id = R.id.liDiscountAmount;
      LinearLayout liDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (liDiscountAmount == null) {
        break missingId;
      }

      id = R.id.liDiscountPercentage;
      LinearLayout liDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (liDiscountPercentage == null) {
        break missingId;
      }

      // Here the target is LinearLayoutCompat, the reverse of the two li lookups just above, so a
      // framework LinearLayout under R.id.liFinancialYear would throw ClassCastException.
      id = R.id.liFinancialYear;
      LinearLayoutCompat liFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (liFinancialYear == null) {
        break missingId;
      }

      id = R.id.llv_bank_settings;
      LinearLayoutCompat llvBankSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvBankSettings == null) {
        break missingId;
      }

      id = R.id.llv_credit_note_settings;
      LinearLayoutCompat llvCreditNoteSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvCreditNoteSettings == null) {
        break missingId;
      }

      id = R.id.llv_debit_note_settings;
      LinearLayoutCompat llvDebitNoteSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvDebitNoteSettings == null) {
        break missingId;
      }

      id = R.id.llv_delivery_challan;
      LinearLayoutCompat llvDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (llvDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.llv_eway_bill_settings;
      LinearLayoutCompat llvEwayBillSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvEwayBillSettings == null) {
        break missingId;
      }

      id = R.id.llv_general_settings;
      LinearLayoutCompat llvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.llv_inventory_settings;
      LinearLayoutCompat llvInventorySettings = ViewBindings.findChildViewById(rootView, id);
      if (llvInventorySettings == null) {
        break missingId;
      }

      id = R.id.llv_invoice_settings;
      LinearLayoutCompat llvInvoiceSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvInvoiceSettings == null) {
        break missingId;
      }

      id = R.id.llv_purchase_order_settings;
      LinearLayoutCompat llvPurchaseOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvPurchaseOrderSettings == null) {
        break missingId;
      }

      id = R.id.llv_quotation_settings;
      LinearLayoutCompat llvQuotationSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvQuotationSettings == null) {
        break missingId;
      }

      id = R.id.llv_template_settings;
      LinearLayoutCompat llvTemplateSettings = ViewBindings.findChildViewById(rootView, id);
      if (llvTemplateSettings == null) {
        break missingId;
      }

      // The edit field is found on its own, and its lookup comes before otherChargeLayout's only
      // because of name order; neither depends on the other being found first.
      id = R.id.otherCharge;
      TextInputEditText otherCharge = ViewBindings.findChildViewById(rootView, id);
      if (otherCharge == null) {
        break missingId;
      }

      id = R.id.otherChargeLayout;
      TextInputLayout otherChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherChargeLayout == null) {
        break missingId;
      }

      // Finding the FragmentContainerView only proves the container exists. Whether a fragment has
      // been placed in it is not checked here.
      id = R.id.otherDetailFrag;
      FragmentContainerView otherDetailFrag = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailFrag == null) {
        break missingId;
      }

      id = R.id.radioDiscountHide;
      RadioButton radioDiscountHide = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscountHide == null) {
        break missingId;
      }

      id = R.id.radioDiscountPerHide;
      RadioButton radioDiscountPerHide = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscountPerHide == null) {
        break missingId;
      }

      id = R.id.radioDiscountPerShow;
      RadioButton radioDiscountPerShow = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscountPerShow == null) {
        break missingId;
      }

      id = R.id.radioDiscountShow;
      RadioButton radioDiscountShow = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscountShow == null) {
        break missingId;
      }

      id = R.id.radioGroupDiscountAmount;
      RadioGroup radioGroupDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDiscountAmount == null) {
        break missingId;
      }

      id = R.id.radioGroupDiscountPercentage;
      RadioGroup radioGroupDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.rb_password;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rb_username;
      RadioButton rbUsername = ViewBindings.findChildViewById(rootView, id);
      if (rbUsername == null) {
        break missingId;
      }

      id = R.id.rg_eway_bill;
      RadioGroup rgEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (rgEwayBill == null) {
        break missingId;
      }

      // Adding a view to this binding takes five matching edits: a field, a constructor parameter,
      // an assignment, a lookup here in name order, and an argument in the return call, each at
      // the same position.
      id = R.id.setting_credit_note;
      AppCompatTextView settingCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (settingCreditNote == null) {
        break missingId;
      }

      id = R.id.setting_debit_note;
      AppCompatTextView settingDebitNote = ViewBindings.findChildViewById(rootView, id);
      if (settingDebitNote == null) {
        break missingId;
      }

      id = R.id.setting_delivery_challan;
      AppCompatTextView settingDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (settingDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.setting_eway_bill;
      AppCompatTextView settingEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (settingEwayBill == null) {
        break missingId;
      }

      id = R.id.setting_general;
      AppCompatTextView settingGeneral = ViewBindings.findChildViewById(rootView, id);
      if (settingGeneral == null) {
        break missingId;
      }

      id = R.id.setting_inventory;
      AppCompatTextView settingInventory = ViewBindings.findChildViewById(rootView, id);
      if (settingInventory == null) {
        break missingId;
      }

      id = R.id.setting_invoice;
      AppCompatTextView settingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (settingInvoice == null) {
        break missingId;
      }

      id = R.id.setting_purchase_order;
      AppCompatTextView settingPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (settingPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.setting_quoatation;
      AppCompatTextView settingQuoatation = ViewBindings.findChildViewById(rootView, id);
      if (settingQuoatation == null) {
        break missingId;
      }

      id = R.id.setting_template;
      AppCompatTextView settingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (settingTemplate == null) {
        break missingId;
      }

      id = R.id.sign_option;
      RadioGroup signOption = ViewBindings.findChildViewById(rootView, id);
      if (signOption == null) {
        break missingId;
      }

      // A view under R.id.spFinancialYear of any class other than Spinner or a subclass fails at
      // this assignment with ClassCastException.
      id = R.id.spFinancialYear;
      Spinner spFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (spFinancialYear == null) {
        break missingId;
      }

      // This is the first of the eighteen Switch lookups; a SwitchCompat under any of their ids
      // would throw ClassCastException at its assignment.
      id = R.id.switch_affix;
      Switch switchAffix = ViewBindings.findChildViewById(rootView, id);
      if (switchAffix == null) {
        break missingId;
      }

      id = R.id.switch_cess_charge;
      Switch switchCessCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchCessCharge == null) {
        break missingId;
      }

      id = R.id.switch_company_logo;
      Switch switchCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyLogo == null) {
        break missingId;
      }

      id = R.id.switchDailySalesNotification;
      Switch switchDailySalesNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchDailySalesNotification == null) {
        break missingId;
      }

      id = R.id.switch_inventory;
      Switch switchInventory = ViewBindings.findChildViewById(rootView, id);
      if (switchInventory == null) {
        break missingId;
      }

      id = R.id.switch_invoice_deliveryDetails;
      Switch switchInvoiceDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoiceDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.switch_invoice_porder_details;
      Switch switchInvoicePorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoicePorderDetails == null) {
        break missingId;
      }

      id = R.id.switch_invoice_tds;
      Switch switchInvoiceTds = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoiceTds == null) {
        break missingId;
      }

      id = R.id.switchMultiCurrencyInvoice;
      Switch switchMultiCurrencyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiCurrencyInvoice == null) {
        break missingId;
      }

      id = R.id.switchOutstandingBalanceDue;
      Switch switchOutstandingBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (switchOutstandingBalanceDue == null) {
        break missingId;
      }

      id = R.id.switchPreviousBalanceDue;
      Switch switchPreviousBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (switchPreviousBalanceDue == null) {
        break missingId;
      }

      id = R.id.switch_qty_unit;
      Switch switchQtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (switchQtyUnit == null) {
        break missingId;
      }

      id = R.id.switch_quotation_deliveryDetails;
      Switch switchQuotationDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchQuotationDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.switch_quotation_tds;
      Switch switchQuotationTds = ViewBindings.findChildViewById(rootView, id);
      if (switchQuotationTds == null) {
        break missingId;
      }

      id = R.id.switch_quotationo_porder_details;
      Switch switchQuotationoPorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchQuotationoPorderDetails == null) {
        break missingId;
      }

      id = R.id.switchReverseCharge;
      Switch switchReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchReverseCharge == null) {
        break missingId;
      }

      id = R.id.switch_roundoff;
      Switch switchRoundoff = ViewBindings.findChildViewById(rootView, id);
      if (switchRoundoff == null) {
        break missingId;
      }

      id = R.id.switch_shipping_charge;
      Switch switchShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchShippingCharge == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The target is androidx.appcompat.widget.Toolbar, so a framework android.widget.Toolbar
      // under this id would not pass the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_subcription;
      AppCompatTextView tvBuySubcription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySubcription == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // TextView is the broad target, so a TextView or any subclass, AppCompatTextView included,
      // under this id passes.
      id = R.id.tv_credit_note_no;
      TextView tvCreditNoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNoteNo == null) {
        break missingId;
      }

      id = R.id.tv_debit_note_no;
      TextView tvDebitNoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitNoteNo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_challan_no;
      AppCompatTextView tvDeliveryChallanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChallanNo == null) {
        break missingId;
      }

      id = R.id.tv_differnt_layouts;
      AppCompatTextView tvDifferntLayouts = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferntLayouts == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_eway_bill;
      TextView tvEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvEwayBill == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_insta_id;
      AppCompatTextView tvInstaId = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaId == null) {
        break missingId;
      }

      id = R.id.tv_insta_id_label;
      AppCompatTextView tvInstaIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_instamojo_payment_gateway;
      AppCompatTextView tvInstamojoPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvInstamojoPaymentGateway == null) {
        break missingId;
      }

      id = R.id.tv_instamojo_payment_signup;
      TextView tvInstamojoPaymentSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvInstamojoPaymentSignup == null) {
        break missingId;
      }

      id = R.id.tv_instamojo_payment_update;
      AppCompatTextView tvInstamojoPaymentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstamojoPaymentUpdate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_purchase_no;
      TextView tvPurchaseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNo == null) {
        break missingId;
      }

      id = R.id.tv_quotation_no;
      TextView tvQuotationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationNo == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare tv_setting_Payment with
      // exactly this capital P for the lookup to succeed.
      id = R.id.tv_setting_Payment;
      AppCompatTextView tvSettingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPayment == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_templet_color;
      AppCompatTextView tvTempletColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTempletColor == null) {
        break missingId;
      }

      // The only tv lookup that asks for AppCompatEditText; an AppCompatTextView under R.id.tv_upi
      // would throw ClassCastException here.
      id = R.id.tv_upi;
      AppCompatEditText tvUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpi == null) {
        break missingId;
      }

      id = R.id.tv_upi_hide;
      TextView tvUpiHide = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiHide == null) {
        break missingId;
      }

      id = R.id.tv_upi_setting;
      AppCompatTextView tvUpiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiSetting == null) {
        break missingId;
      }

      id = R.id.tv_upi_show;
      TextView tvUpiShow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiShow == null) {
        break missingId;
      }

      // Each viewN lookup asks only for View, so any widget class under these ids passes; only a
      // missing id can stop bind at these steps.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewChallan;
      View viewChallan = ViewBindings.findChildViewById(rootView, id);
      if (viewChallan == null) {
        break missingId;
      }

      id = R.id.view_tv_instamojo_payment_update;
      View viewTvInstamojoPaymentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewTvInstamojoPaymentUpdate == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found
      // with its expected type.
      id = R.id.view_tv_instamojo_payment_update1;
      View viewTvInstamojoPaymentUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTvInstamojoPaymentUpdate1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all child lookups, so a root of
      // another class throws ClassCastException at this point and not the NullPointerException
      // below. The arguments must match the constructor's parameters one for one.
      return new ActivitySetting1Binding((LinearLayoutCompat) rootView, btnBrowse, btnSignHere,
          etBankDetails, etCreditNoteFooterText, etCreditPdfheaderText, etDebitNoteFooterText,
          etDebitPdfheaderText, etFooterText, etFooterTextPurchaseOrder, etFooterTextQuot,
          etInvPdfheaderText, etPorderPdfheaderText, etQuoPdfheaderText, financialYearTemplate, font,
          headSetting, ivPaymentInsta, ivSign, ivUpdateInfo, languages, layInstamojoPaymentUpdate,
          layoutInstapay, layoutNavigation, layoutShowHide, layoutShowOther, layoutUpi, layoutYesNo,
          liDiscountAmount, liDiscountPercentage, liFinancialYear, llvBankSettings,
          llvCreditNoteSettings, llvDebitNoteSettings, llvDeliveryChallan, llvEwayBillSettings,
          llvGeneralSettings, llvInventorySettings, llvInvoiceSettings, llvPurchaseOrderSettings,
          llvQuotationSettings, llvTemplateSettings, otherCharge, otherChargeLayout, otherDetailFrag,
          radioDiscountHide, radioDiscountPerHide, radioDiscountPerShow, radioDiscountShow,
          radioGroupDiscountAmount, radioGroupDiscountPercentage, rbPassword, rbUsername, rgEwayBill,
          settingCreditNote, settingDebitNote, settingDeliveryChallan, settingEwayBill, settingGeneral,
          settingInventory, settingInvoice, settingPurchaseOrder, settingQuoatation, settingTemplate,
          signOption, spFinancialYear, switchAffix, switchCessCharge, switchCompanyLogo,
          switchDailySalesNotification, switchInventory, switchInvoiceDeliveryDetails,
          switchInvoicePorderDetails, switchInvoiceTds, switchMultiCurrencyInvoice,
          switchOutstandingBalanceDue, switchPreviousBalanceDue, switchQtyUnit,
          switchQuotationDeliveryDetails, switchQuotationTds, switchQuotationoPorderDetails,
          switchReverseCharge, switchRoundoff, switchShippingCharge, titleText, toolbar,
          tvBuySubcription, tvChangePassword, tvCreditNoteNo, tvDebitNoteNo, tvDeliveryChallanNo,
          tvDifferntLayouts, tvDiscount, tvEwayBill, tvHide, tvInstaId, tvInstaIdLabel,
          tvInstamojoPaymentGateway, tvInstamojoPaymentSignup, tvInstamojoPaymentUpdate, tvInvoiceNo,
          tvNavigation, tvOff, tvOn, tvPurchaseNo, tvQuotationNo, tvSettingPayment, tvShow,
          tvTempletColor, tvUpi, tvUpiHide, tvUpiSetting, tvUpiShow, view1, view10, view11, view12,
          view13, view2, view3, view4, view5, view6, view7, view8, view9, viewChallan,
          viewTvInstamojoPaymentUpdate, viewTvInstamojoPaymentUpdate1);
    }
    // This runs only after a break. getResourceName turns the failed numeric id into its full name
    // in package:type/entry form, for example a string ending in id/font when R.id.font is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends that name to the fixed prefix. The exception carries nothing else, so
    // this message is the only place a log shows which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
