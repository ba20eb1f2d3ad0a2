/*
 * Wraps the views of the activity_product_service layout in one object so callers get each view as
 * a typed field instead of looking it up by id. Callers use inflate to create the layout from an
 * inflater, or bind when the layout is already inflated; inflate itself finishes by calling bind.
 * bind looks up every required id under the root, stops at the first one it cannot find, and
 * throws an exception that names that id. If every lookup succeeds, the private constructor stores
 * all the views in final fields. After that the binding does not change, and it keeps no state
 * other than those references.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder for one inflated copy of the layout. It can only be built through bind,
 * directly or through inflate, so no instance exists with a required view missing. To work with a
 * fresh copy of the layout, create a new binding; an existing one cannot be pointed at other
 * views.
 */
public final class ActivityProductServiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its RelativeLayout type comes from the cast in bind, so
   * the top view of the layout must be a RelativeLayout or bind fails with a ClassCastException
   * before any instance is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.appbar_layout. Field names follow the ids in camel case, so ids with
   * underscores map to names without them, as this one shows.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout barcodeLi;

  /**
   * Bound from R.id.batch. etBatch holds the view for a separate id, et_batch. The two are looked
   * up independently, and both must exist.
   */
  @NonNull
  public final TextInputLayout batch;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout discountAmountLayout;

  @NonNull
  public final TextInputLayout discountLayout;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etBatch;

  @NonNull
  public final EditText etCessValue;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDiscountAmount;

  @NonNull
  public final EditText etDiscountValue;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etHsnCode;

  /**
   * Bound from R.id.et_iOpeingStockValue; the field keeps that id's spelling. Together with the
   * other AppCompatEditText fields it is typed by the class bind expects under its id, not by a
   * common base class.
   */
  @NonNull
  public final AppCompatEditText etIOpeingStockValue;

  @NonNull
  public final AppCompatEditText etIOpeningStockQty;

  @NonNull
  public final AppCompatEditText etIReorderQty;

  @NonNull
  public final EditText etManufacturing;

  @NonNull
  public final EditText etMrp;

  /**
   * Bound from R.id.et_name and typed as AutoCompleteTextView, so callers can use the suggestion
   * methods of that class without casting.
   */
  @NonNull
  public final AutoCompleteTextView etName;

  @NonNull
  public final TextInputEditText etProductCategory;

  @NonNull
  public final AppCompatEditText etPurchaseDescription;

  @NonNull
  public final AppCompatEditText etPurchaseQtyRate;

  /**
   * Bound from R.id.et_quantity and typed as InstantAutoComplete from app.welvotix.helper. The
   * view under that id must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final InstantAutoComplete etQuantity;

  @NonNull
  public final EditText etQuantityUnit;

  @NonNull
  public final AppCompatEditText etRateUnit;

  @NonNull
  public final AppCompatEditText etSaleDescriptiion;

  @NonNull
  public final AppCompatEditText etSaleQtyRate;

  @NonNull
  public final EditText etSku;

  @NonNull
  public final EditText etTaxPer;

  @NonNull
  public final TextInputLayout expiry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivHsnSearch;

  @NonNull
  public final ImageView ivOpeningAlert;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivQtyAlert;

  @NonNull
  public final ImageView ivSkuAlert;

  @NonNull
  public final LinearLayout layDiscountLayout;

  @NonNull
  public final RelativeLayout layHsn;

  @NonNull
  public final LinearLayoutCompat layRupeePer;

  @NonNull
  public final LinearLayout layoutInventoryProductCat;

  @NonNull
  public final LinearLayout layoutInvetoryOptionList;

  @NonNull
  public final LinearLayout layoutPSku;

  @NonNull
  public final LinearLayout layoutPurchaseOptionList;

  @NonNull
  public final LinearLayout layoutSellOptionList;

  @NonNull
  public final LinearLayout layoutSerivceProduct;

  @NonNull
  public final LinearLayout liDiscount;

  @NonNull
  public final LinearLayout liQuantity;

  @NonNull
  public final LinearLayout llvCess;

  @NonNull
  public final LinearLayout llvQty;

  @NonNull
  public final LinearLayout mainProductLayout;

  @NonNull
  public final TextInputLayout manufacturing;

  @NonNull
  public final TextInputLayout mrp;

  /**
   * Bound from R.id.product_CategoriesInventory. The capital C in the id becomes part of the
   * camel-case field name, unlike the all-lower-case ids of the purchase and sale fields below it.
   */
  @NonNull
  public final LinearLayout productCategoriesInventory;

  @NonNull
  public final LinearLayout productCategoriesPurchase;

  @NonNull
  public final LinearLayout productCategoriesSale;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout qtyUnit;

  @NonNull
  public final ImageView removeIv;

  /**
   * The four Switch fields use the framework android.widget.Switch, not a compat or material
   * switch, so layout views under these ids must be instances of that class.
   */
  @NonNull
  public final Switch switchDiscount;

  @NonNull
  public final Switch switchPInventory;

  @NonNull
  public final Switch switchPPurchase;

  @NonNull
  public final Switch switchPSale;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextInputLayout textinputunit;

  @NonNull
  public final TextInputLayout tilBarCode;

  @NonNull
  public final TextInputLayout tilHsnCode;

  @NonNull
  public final TextInputLayout tilTaxRate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActionBar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextInputLayout tvProductDesc;

  @NonNull
  public final TextInputLayout tvProductName;

  @NonNull
  public final TextInputLayout tvProductRate;

  @NonNull
  public final TextView tvRupee;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView typeProduct;

  @NonNull
  public final TextView typeService;

  @NonNull
  public final AppCompatImageView unitSetting;

  /**
   * The viewLine fields are typed as plain View. The lookup for each of them accepts any view
   * class, because only the id matters.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineQty;

  @NonNull
  public final View viewLineQty1;

  @NonNull
  public final View viewLineQty2;

  @NonNull
  public final View viewLineSku;

  @NonNull
  public final View viewLinedis;

  /**
   * Private, so callers reach it only through bind, which passes every argument after its null
   * check. Parameters arrive in the same order as the fields are declared. Adding a view means
   * changing the field list, this parameter list, the assignments and the call in bind together.
   */
  private ActivityProductServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout barcodeLi,
      @NonNull TextInputLayout batch, @NonNull Button btnSave,
      @NonNull TextInputLayout discountAmountLayout, @NonNull TextInputLayout discountLayout,
      @NonNull EditText etBarCode, @NonNull EditText etBatch, @NonNull EditText etCessValue,
      @NonNull EditText etDescription, @NonNull EditText etDiscountAmount,
      @NonNull EditText etDiscountValue, @NonNull EditText etExpiry, @NonNull EditText etHsnCode,
      @NonNull AppCompatEditText etIOpeingStockValue,
      @NonNull AppCompatEditText etIOpeningStockQty,
      @NonNull AppCompatEditText etIReorderQty, @NonNull EditText etManufacturing,
      @NonNull EditText etMrp, @NonNull AutoCompleteTextView etName,
      @NonNull TextInputEditText etProductCategory,
      @NonNull AppCompatEditText etPurchaseDescription,
      @NonNull AppCompatEditText etPurchaseQtyRate, @NonNull InstantAutoComplete etQuantity,
      @NonNull EditText etQuantityUnit, @NonNull AppCompatEditText etRateUnit,
      @NonNull AppCompatEditText etSaleDescriptiion, @NonNull AppCompatEditText etSaleQtyRate,
      @NonNull EditText etSku, @NonNull EditText etTaxPer, @NonNull TextInputLayout expiry,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarcode, @NonNull ImageView ivHsnSearch,
      @NonNull ImageView ivOpeningAlert, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivQtyAlert, @NonNull ImageView ivSkuAlert,
      @NonNull LinearLayout layDiscountLayout, @NonNull RelativeLayout layHsn,
      @NonNull LinearLayoutCompat layRupeePer, @NonNull LinearLayout layoutInventoryProductCat,
      @NonNull LinearLayout layoutInvetoryOptionList, @NonNull LinearLayout layoutPSku,
      @NonNull LinearLayout layoutPurchaseOptionList,
      @NonNull LinearLayout layoutSellOptionList,
      @NonNull LinearLayout layoutSerivceProduct, @NonNull LinearLayout liDiscount,
      @NonNull LinearLayout liQuantity, @NonNull LinearLayout llvCess,
      @NonNull LinearLayout llvQty, @NonNull LinearLayout mainProductLayout,
      @NonNull TextInputLayout manufacturing, @NonNull TextInputLayout mrp,
      @NonNull LinearLayout productCategoriesInventory,
      @NonNull LinearLayout productCategoriesPurchase,
      @NonNull LinearLayout productCategoriesSale, @NonNull ProgressBar progress,
      @NonNull LinearLayout qtyUnit, @NonNull ImageView removeIv,
      @NonNull Switch switchDiscount, @NonNull Switch switchPInventory,
      @NonNull Switch switchPPurchase, @NonNull Switch switchPSale,
      @NonNull TextInputLayout textInputQuantity, @NonNull TextInputLayout textinputunit,
      @NonNull TextInputLayout tilBarCode, @NonNull TextInputLayout tilHsnCode,
      @NonNull TextInputLayout tilTaxRate, @NonNull Toolbar toolbar,
      @NonNull TextView tvActionBar, @NonNull TextView tvPercentage,
      @NonNull TextInputLayout tvProductDesc, @NonNull TextInputLayout tvProductName,
      @NonNull TextInputLayout tvProductRate, @NonNull TextView tvRupee, @NonNull TextView tvSave,
      @NonNull TextView typeProduct, @NonNull TextView typeService,
      @NonNull AppCompatImageView unitSetting, @NonNull View viewLine, @NonNull View viewLineQty,
      @NonNull View viewLineQty1, @NonNull View viewLineQty2, @NonNull View viewLineSku,
      @NonNull View viewLinedis) {
    // Plain copies of the parameters; none is null-checked again here, because bind has already
    // rejected nulls for every view argument.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barcodeLi = barcodeLi;
    this.batch = batch;
    this.btnSave = btnSave;
    this.discountAmountLayout = discountAmountLayout;
    this.discountLayout = discountLayout;
    this.etBarCode = etBarCode;
    this.etBatch = etBatch;
    this.etCessValue = etCessValue;
    this.etDescription = etDescription;
    this.etDiscountAmount = etDiscountAmount;
    this.etDiscountValue = etDiscountValue;
    this.etExpiry = etExpiry;
    this.etHsnCode = etHsnCode;
    this.etIOpeingStockValue = etIOpeingStockValue;
    this.etIOpeningStockQty = etIOpeningStockQty;
    this.etIReorderQty = etIReorderQty;
    this.etManufacturing = etManufacturing;
    this.etMrp = etMrp;
    this.etName = etName;
    this.etProductCategory = etProductCategory;
    this.etPurchaseDescription = etPurchaseDescription;
    this.etPurchaseQtyRate = etPurchaseQtyRate;
    this.etQuantity = etQuantity;
    this.etQuantityUnit = etQuantityUnit;
    this.etRateUnit = etRateUnit;
    this.etSaleDescriptiion = etSaleDescriptiion;
    this.etSaleQtyRate = etSaleQtyRate;
    this.etSku = etSku;
    this.etTaxPer = etTaxPer;
    this.expiry = expiry;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivHsnSearch = ivHsnSearch;
    this.ivOpeningAlert = ivOpeningAlert;
    this.ivProductImage = ivProductImage;
    this.ivQtyAlert = ivQtyAlert;
    this.ivSkuAlert = ivSkuAlert;
    this.layDiscountLayout = layDiscountLayout;
    this.layHsn = layHsn;
    this.layRupeePer = layRupeePer;
    this.layoutInventoryProductCat = layoutInventoryProductCat;
    this.layoutInvetoryOptionList = layoutInvetoryOptionList;
    this.layoutPSku = layoutPSku;
    this.layoutPurchaseOptionList = layoutPurchaseOptionList;
    this.layoutSellOptionList = layoutSellOptionList;
    this.layoutSerivceProduct = layoutSerivceProduct;
    this.liDiscount = liDiscount;
    this.liQuantity = liQuantity;
    this.llvCess = llvCess;
    this.llvQty = llvQty;
    this.mainProductLayout = mainProductLayout;
    this.manufacturing = manufacturing;
    this.mrp = mrp;
    this.productCategoriesInventory = productCategoriesInventory;
    this.productCategoriesPurchase = productCategoriesPurchase;
    this.productCategoriesSale = productCategoriesSale;
    this.progress = progress;
    this.qtyUnit = qtyUnit;
    this.removeIv = removeIv;
    this.switchDiscount = switchDiscount;
    this.switchPInventory = switchPInventory;
    this.switchPPurchase = switchPPurchase;
    this.switchPSale = switchPSale;
    this.textInputQuantity = textInputQuantity;
    this.textinputunit = textinputunit;
    this.tilBarCode = tilBarCode;
    this.tilHsnCode = tilHsnCode;
    this.tilTaxRate = tilTaxRate;
    this.toolbar = toolbar;
    this.tvActionBar = tvActionBar;
    this.tvPercentage = tvPercentage;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductRate = tvProductRate;
    this.tvRupee = tvRupee;
    this.tvSave = tvSave;
    this.typeProduct = typeProduct;
    this.typeService = typeService;
    this.unitSetting = unitSetting;
    this.viewLine = viewLine;
    this.viewLineQty = viewLineQty;
    this.viewLineQty1 = viewLineQty1;
    this.viewLineQty2 = viewLineQty2;
    this.viewLineSku = viewLineSku;
    this.viewLinedis = viewLinedis;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * it as a RelativeLayout without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The new tree is not attached anywhere, and the
   * caller decides where to put getRoot.
   */
  @NonNull
  public static ActivityProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the three-argument version away from
    // the addView call, which it reaches only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, because its addView is called directly. When it is false, parent may be null or
   * may serve only as the source of layout params.
   */
  @NonNull
  public static ActivityProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater returns the
    // parent instead of the new root, and bind would then search the wrong view. Passing a
    // non-null parent still lets the inflater build layout params for the root that suit that
    // parent.
    View root = inflater.inflate(R.layout.activity_product_service, parent, false);
    if (attachToParent) {
      // Attaches the root manually, which has the same effect as inflating with attachToParent set
      // to true while leaving root pointing at the inflated layout.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. rootView must be the top view of this layout, a
   * RelativeLayout holding every required id beneath it. If any id is absent, the call throws
   * instead of returning a partial binding. If a view is found under an id but has a class other
   * than the local's type, the assignment fails with a ClassCastException rather than reaching the
   * null check.
   */
  @NonNull
  public static ActivityProductServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, which is then reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after the block.
    // Inside the block, every id that is found is held in a local until the single constructor
    // call at the end.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the id of the lookup that
      // just failed and not an earlier one.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        // Leaving the block skips the remaining lookups and the return, so control continues at
        // the name lookup after the block.
        break missingId;
      }

      id = R.id.barcodeLi;
      LinearLayout barcodeLi = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLi == null) {
        break missingId;
      }

      id = R.id.batch;
      TextInputLayout batch = ViewBindings.findChildViewById(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.discountAmountLayout;
      TextInputLayout discountAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountLayout == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      TextInputLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.et_bar_code;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.et_batch;
      EditText etBatch = ViewBindings.findChildViewById(rootView, id);
      if (etBatch == null) {
        break missingId;
      }

      id = R.id.et_cess_value;
      EditText etCessValue = ViewBindings.findChildViewById(rootView, id);
      if (etCessValue == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_discount_amount;
      EditText etDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountAmount == null) {
        break missingId;
      }

      id = R.id.et_discount_value;
      EditText etDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountValue == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.et_hsn_code;
      EditText etHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (etHsnCode == null) {
        break missingId;
      }

      // The lookup order is fixed. When several ids are missing, only the first in this sequence
      // is named in the exception, and the later ones are never checked.
      id = R.id.et_iOpeingStockValue;
      AppCompatEditText etIOpeingStockValue = ViewBindings.findChildViewById(rootView, id);
      if (etIOpeingStockValue == null) {
        break missingId;
      }

      id = R.id.et_iOpeningStockQty;
      AppCompatEditText etIOpeningStockQty = ViewBindings.findChildViewById(rootView, id);
      if (etIOpeningStockQty == null) {
        break missingId;
      }

      id = R.id.et_iReorderQty;
      AppCompatEditText etIReorderQty = ViewBindings.findChildViewById(rootView, id);
      if (etIReorderQty == null) {
        break missingId;
      }

      id = R.id.et_manufacturing;
      EditText etManufacturing = ViewBindings.findChildViewById(rootView, id);
      if (etManufacturing == null) {
        break missingId;
      }

      id = R.id.et_mrp;
      EditText etMrp = ViewBindings.findChildViewById(rootView, id);
      if (etMrp == null) {
        break missingId;
      }

      id = R.id.et_name;
      AutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_product_category;
      TextInputEditText etProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (etProductCategory == null) {
        break missingId;
      }

      id = R.id.et_purchaseDescription;
      AppCompatEditText etPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.et_purchaseQtyRate;
      AppCompatEditText etPurchaseQtyRate = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseQtyRate == null) {
        break missingId;
      }

      // Typed as InstantAutoComplete. A plain AutoCompleteTextView under this id would be found
      // but would not fit this local.
      id = R.id.et_quantity;
      InstantAutoComplete etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_quantity_unit;
      EditText etQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityUnit == null) {
        break missingId;
      }

      id = R.id.et_rate_unit;
      AppCompatEditText etRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (etRateUnit == null) {
        break missingId;
      }

      id = R.id.et_saleDescriptiion;
      AppCompatEditText etSaleDescriptiion = ViewBindings.findChildViewById(rootView, id);
      if (etSaleDescriptiion == null) {
        break missingId;
      }

      id = R.id.et_saleQtyRate;
      AppCompatEditText etSaleQtyRate = ViewBindings.findChildViewById(rootView, id);
      if (etSaleQtyRate == null) {
        break missingId;
      }

      id = R.id.et_sku;
      EditText etSku = ViewBindings.findChildViewById(rootView, id);
      if (etSku == null) {
        break missingId;
      }

      id = R.id.et_tax_per;
      EditText etTaxPer = ViewBindings.findChildViewById(rootView, id);
      if (etTaxPer == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextInputLayout expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_hsn_search;
      ImageView ivHsnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHsnSearch == null) {
        break missingId;
      }

      id = R.id.iv_openingAlert;
      ImageView ivOpeningAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivOpeningAlert == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_qty_alert;
      ImageView ivQtyAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivQtyAlert == null) {
        break missingId;
      }

      id = R.id.iv_skuAlert;
      ImageView ivSkuAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuAlert == null) {
        break missingId;
      }

      id = R.id.lay_discountLayout;
      LinearLayout layDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (layDiscountLayout == null) {
        break missingId;
      }

      id = R.id.lay_hsn;
      RelativeLayout layHsn = ViewBindings.findChildViewById(rootView, id);
      if (layHsn == null) {
        break missingId;
      }

      id = R.id.lay_rupee_per;
      LinearLayoutCompat layRupeePer = ViewBindings.findChildViewById(rootView, id);
      if (layRupeePer == null) {
        break missingId;
      }

      id = R.id.layoutInventoryProductCat;
      LinearLayout layoutInventoryProductCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutInventoryProductCat == null) {
        break missingId;
      }

      id = R.id.layoutInvetoryOptionList;
      LinearLayout layoutInvetoryOptionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvetoryOptionList == null) {
        break missingId;
      }

      id = R.id.layout_p_sku;
      LinearLayout layoutPSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutPSku == null) {
        break missingId;
      }

      id = R.id.layoutPurchaseOptionList;
      LinearLayout layoutPurchaseOptionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseOptionList == null) {
        break missingId;
      }

      id = R.id.layoutSellOptionList;
      LinearLayout layoutSellOptionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellOptionList == null) {
        break missingId;
      }

      id = R.id.layout_serivce_product;
      LinearLayout layoutSerivceProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSerivceProduct == null) {
        break missingId;
      }

      id = R.id.li_discount;
      LinearLayout liDiscount = ViewBindings.findChildViewById(rootView, id);
      if (liDiscount == null) {
        break missingId;
      }

      id = R.id.li_quantity;
      LinearLayout liQuantity = ViewBindings.findChildViewById(rootView, id);
      if (liQuantity == null) {
        break missingId;
      }

      id = R.id.llv_cess;
      LinearLayout llvCess = ViewBindings.findChildViewById(rootView, id);
      if (llvCess == null) {
        break missingId;
      }

      id = R.id.llv_qty;
      LinearLayout llvQty = ViewBindings.findChildViewById(rootView, id);
      if (llvQty == null) {
        break missingId;
      }

      id = R.id.mainProductLayout;
      LinearLayout mainProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainProductLayout == null) {
        break missingId;
      }

      id = R.id.manufacturing;
      TextInputLayout manufacturing = ViewBindings.findChildViewById(rootView, id);
      if (manufacturing == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextInputLayout mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      // The id spelling with the capital C must match the layout resource exactly, because the
      // R.id constant is derived from it.
      id = R.id.product_CategoriesInventory;
      LinearLayout productCategoriesInventory = ViewBindings.findChildViewById(rootView, id);
      if (productCategoriesInventory == null) {
        break missingId;
      }

      id = R.id.product_categories_purchase;
      LinearLayout productCategoriesPurchase = ViewBindings.findChildViewById(rootView, id);
      if (productCategoriesPurchase == null) {
        break missingId;
      }

      id = R.id.product_categories_sale;
      LinearLayout productCategoriesSale = ViewBindings.findChildViewById(rootView, id);
      if (productCategoriesSale == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qty_unit;
      LinearLayout qtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (qtyUnit == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.switch_discount;
      Switch switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      id = R.id.switch_p_inventory;
      Switch switchPInventory = ViewBindings.findChildViewById(rootView, id);
      if (switchPInventory == null) {
        break missingId;
      }

      id = R.id.switch_p_purchase;
      Switch switchPPurchase = ViewBindings.findChildViewById(rootView, id);
      if (switchPPurchase == null) {
        break missingId;
      }

      id = R.id.switch_p_sale;
      Switch switchPSale = ViewBindings.findChildViewById(rootView, id);
      if (switchPSale == null) {
        break missingId;
      }

      id = R.id.text_input_quantity;
      TextInputLayout textInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textInputQuantity == null) {
        break missingId;
      }

      id = R.id.textinputunit;
      TextInputLayout textinputunit = ViewBindings.findChildViewById(rootView, id);
      if (textinputunit == null) {
        break missingId;
      }

      id = R.id.til_bar_code;
      TextInputLayout tilBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tilBarCode == null) {
        break missingId;
      }

      id = R.id.til_hsn_code;
      TextInputLayout tilHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (tilHsnCode == null) {
        break missingId;
      }

      id = R.id.til_tax_rate;
      TextInputLayout tilTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tilTaxRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action_bar;
      TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBar == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextInputLayout tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextInputLayout tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_rate;
      TextInputLayout tvProductRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRate == null) {
        break missingId;
      }

      id = R.id.tv_rupee;
      TextView tvRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.typeProduct;
      TextView typeProduct = ViewBindings.findChildViewById(rootView, id);
      if (typeProduct == null) {
        break missingId;
      }

      id = R.id.typeService;
      TextView typeService = ViewBindings.findChildViewById(rootView, id);
      if (typeService == null) {
        break missingId;
      }

      id = R.id.unit_setting;
      AppCompatImageView unitSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitSetting == null) {
        break missingId;
      }

      // From here to the end of the block, the lookups fill plain View locals, so any view class
      // found under these ids is accepted.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineQty;
      View viewLineQty = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQty == null) {
        break missingId;
      }

      id = R.id.viewLineQty1;
      View viewLineQty1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQty1 == null) {
        break missingId;
      }

      id = R.id.viewLineQty2;
      View viewLineQty2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineQty2 == null) {
        break missingId;
      }

      id = R.id.viewLineSku;
      View viewLineSku = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSku == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, every local is known to be non-null, and the
      // constructor call below can run.
      id = R.id.viewLinedis;
      View viewLinedis = ViewBindings.findChildViewById(rootView, id);
      if (viewLinedis == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup has passed. A root
      // of another class therefore gets past all the view checks and then fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityProductServiceBinding((RelativeLayout) rootView, appbarLayout, barcodeLi,
          batch, btnSave, discountAmountLayout, discountLayout, etBarCode, etBatch, etCessValue,
          etDescription, etDiscountAmount, etDiscountValue, etExpiry, etHsnCode, etIOpeingStockValue,
          etIOpeningStockQty, etIReorderQty, etManufacturing, etMrp, etName, etProductCategory,
          etPurchaseDescription, etPurchaseQtyRate, etQuantity, etQuantityUnit, etRateUnit,
          etSaleDescriptiion, etSaleQtyRate, etSku, etTaxPer, expiry, ivBack, ivBarcode,
          ivHsnSearch, ivOpeningAlert, ivProductImage, ivQtyAlert, ivSkuAlert, layDiscountLayout,
          layHsn, layRupeePer, layoutInventoryProductCat, layoutInvetoryOptionList, layoutPSku,
          layoutPurchaseOptionList, layoutSellOptionList, layoutSerivceProduct, liDiscount,
          liQuantity, llvCess, llvQty, mainProductLayout, manufacturing, mrp,
          productCategoriesInventory, productCategoriesPurchase, productCategoriesSale, progress,
          qtyUnit, removeIv, switchDiscount, switchPInventory, switchPPurchase, switchPSale,
          textInputQuantity, textinputunit, tilBarCode, tilHsnCode, tilTaxRate, toolbar,
          tvActionBar, tvPercentage, tvProductDesc, tvProductName, tvProductRate, tvRupee, tvSave,
          typeProduct, typeService, unitSetting, viewLine, viewLineQty, viewLineQty1, viewLineQty2,
          viewLineSku, viewLinedis);
    }
    // Reached only through a break, with id set to the failed lookup. Example: if the layout has
    // no et_batch view, the lookups from appbar_layout to et_bar_code succeed, id becomes
    // R.id.et_batch, and getResourceName returns a name of the form package:id/et_batch, which
    // then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch exceptions from bind see a missing
    // view as that type, with the resource name of the first missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
