/*
 * Wraps one entry built from R.layout.inflate_add_product, a LinearLayout root, exposing two
 * ImageViews, three nested LinearLayouts and seven TextViews as typed final fields. Both inflate
 * overloads create the tree and hand it to bind. bind checks twelve ids in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Because inflate can return detached entries, callers can create several and add each to a
 * container; each binding keeps references only to its own tree.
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

public final class InflateAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout liQuantity;

  @NonNull
  public final LinearLayout llvProduct;

  @NonNull
  public final LinearLayout llvbuttons;

  @NonNull
  public final TextView tvDiscountAmunt;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductTotalDisc;

  @NonNull
  public final TextView tvProductTotalPrice;

  /**
   * Parameters arrive in the same order bind passes them. Seven of them are TextViews, so any
   * reordering must change both places together, or fields will point at the wrong views without a
   * compile error.
   */
  private InflateAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditProduct, @NonNull ImageView ivRemove,
      @NonNull LinearLayout liQuantity, @NonNull LinearLayout llvProduct,
      @NonNull LinearLayout llvbuttons, @NonNull TextView tvDiscountAmunt,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductQuantity,
      @NonNull TextView tvProductTotalDisc, @NonNull TextView tvProductTotalPrice) {
    this.rootView = rootView;
    this.ivEditProduct = ivEditProduct;
    this.ivRemove = ivRemove;
    this.liQuantity = liQuantity;
    this.llvProduct = llvProduct;
    this.llvbuttons = llvbuttons;
    this.tvDiscountAmunt = tvDiscountAmunt;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductTotalDisc = tvProductTotalDisc;
    this.tvProductTotalPrice = tvProductTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the entry is returned detached and without layout
   * parameters from a container.
   */
  @NonNull
  public static InflateAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_add_product, parent, false);
    // The inflater is told not to attach, so attaching happens via addView, and a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAddProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // With twelve lookups, only the first absent id in this order is reported, even if several are
    // missing; the order runs from iv_edit_product to tv_product_total_price.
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

      id = R.id.li_quantity;
      // li_quantity, llv_product and llvbuttons are all looked up as LinearLayout; a different
      // view type with one of these ids throws ClassCastException at assignment instead of
      // breaking out.
      LinearLayout liQuantity = ViewBindings.findChildViewById(rootView, id);
      if (liQuantity == null) {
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

      // The field tvDiscountAmunt and the id tv_discount_amunt share this spelling, and a view
      // binds here only if the layout declares exactly that id.
      id = R.id.tv_discount_amunt;
      TextView tvDiscountAmunt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmunt == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_total_disc;
      TextView tvProductTotalDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalDisc == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and the arguments
      // must stay in the constructor's parameter order.
      return new InflateAddProductBinding((LinearLayout) rootView, ivEditProduct, ivRemove,
          liQuantity, llvProduct, llvbuttons, tvDiscountAmunt, tvProductDescription, tvProductName,
          tvProductPrice, tvProductQuantity, tvProductTotalDisc, tvProductTotalPrice);
    }
    // Resolves the failing id to a readable name, for example "Missing required view with ID:
    // app.welvotix:id/llvbuttons".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes: reaching this line always ends in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
