/*
 * Binds one row_add_product layout: a LinearLayout root holding edit and remove icons, nested
 * product, button and tax containers, and text views for a product's name, discount, subtotal, tax
 * rate, tax value and total price. The inflate overloads create the row, attach it if asked, and
 * delegate to bind. bind fetches the thirteen children by id in a fixed order and throws
 * NullPointerException naming the first one absent. Field names are the camel-cased form of the
 * snake_case ids, so tv_prod_sub_total_value becomes tvProdSubTotalValue.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llvProduct;

  /**
   * The id llvbuttons has no underscore, so the field keeps the same spelling rather than becoming
   * llvButtons.
   */
  @NonNull
  public final LinearLayout llvbuttons;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final TextView tvProdDiscount;

  @NonNull
  public final TextView tvProdDiscountValue;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdSubTotal;

  @NonNull
  public final TextView tvProdSubTotalValue;

  @NonNull
  public final TextView tvProdTaxRate;

  @NonNull
  public final TextView tvProdTaxValue;

  @NonNull
  public final TextView tvProdTotalPrice;

  /**
   * Private, so the only way in is bind, after every argument has passed its null check.
   */
  private RowAddProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEditProduct,
      @NonNull ImageView ivRemove, @NonNull LinearLayout llvProduct,
      @NonNull LinearLayout llvbuttons, @NonNull LinearLayout taxLayout,
      @NonNull TextView tvProdDiscount, @NonNull TextView tvProdDiscountValue,
      @NonNull TextView tvProdName, @NonNull TextView tvProdSubTotal,
      @NonNull TextView tvProdSubTotalValue, @NonNull TextView tvProdTaxRate,
      @NonNull TextView tvProdTaxValue, @NonNull TextView tvProdTotalPrice) {
    this.rootView = rootView;
    this.ivEditProduct = ivEditProduct;
    this.ivRemove = ivRemove;
    this.llvProduct = llvProduct;
    this.llvbuttons = llvbuttons;
    this.taxLayout = taxLayout;
    this.tvProdDiscount = tvProdDiscount;
    this.tvProdDiscountValue = tvProdDiscountValue;
    this.tvProdName = tvProdName;
    this.tvProdSubTotal = tvProdSubTotal;
    this.tvProdSubTotalValue = tvProdSubTotalValue;
    this.tvProdTaxRate = tvProdTaxRate;
    this.tvProdTaxValue = tvProdTaxValue;
    this.tvProdTotalPrice = tvProdTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so LayoutInflater gives the root no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddProductBinding bind(@NonNull View rootView) {
    int id;
    // The break statements all lead to the throw after this block, with id still set to the lookup
    // that failed. Only a full run of the thirteen lookups reaches the return.
    missingId: {
      id = R.id.iv_edit_product;
      ImageView ivEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProduct == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.llv_product;
      LinearLayout llvProduct = ViewBindings.findChildViewById(rootView, id);
      if (llvProduct == null) {
        break missingId;
      }

      id = R.id.llvbuttons;
      LinearLayout llvbuttons = ViewBindings.findChildViewById(rootView, id);
      if (llvbuttons == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tv_prod_discount;
      TextView tvProdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDiscount == null) {
        break missingId;
      }

      id = R.id.tv_prod_discount_value;
      TextView tvProdDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_prod_sub_total;
      TextView tvProdSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProdSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_prod_sub_total_value;
      TextView tvProdSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProdSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_prod_tax_rate;
      TextView tvProdTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProdTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_prod_tax_value;
      TextView tvProdTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProdTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_prod_total_price;
      TextView tvProdTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProdTotalPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new RowAddProductBinding((LinearLayout) rootView, ivEditProduct, ivRemove, llvProduct,
          llvbuttons, taxLayout, tvProdDiscount, tvProdDiscountValue, tvProdName, tvProdSubTotal,
          tvProdSubTotalValue, tvProdTaxRate, tvProdTaxValue, tvProdTotalPrice);
    }
    // Reached only through a break. getResourceName maps the failing id back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
