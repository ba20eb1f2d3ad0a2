/*
 * Binds the product list row, a CardView root with ten named children: a delete icon, a SKU
 * container, a click area, an inventory container and six text fields. Both inflate overloads
 * route into bind, which looks up each child by ID in a fixed order and throws at the first one
 * that is missing. mainLayout is not a child: bind sets it by casting the root, so it and getRoot
 * return the same CardView. The references are final once the binding is constructed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSku;

  /**
   * Same object as rootView, filled from the root cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final CardView mainLayout;

  /**
   * Typed as LinearLayoutCompat, so the layout must declare re_click with that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat reClick;

  /**
   * bind reads tv_inventory as a LinearLayout, so the layout must declare a LinearLayout or a
   * subclass under that ID.
   */
  @NonNull
  public final LinearLayout tvInventory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPPurchase;

  @NonNull
  public final TextView tvPSale;

  @NonNull
  public final TextView tvPSku;

  @NonNull
  public final TextView tvPUnit;

  @NonNull
  public final TextView tvProductDescription;

  /**
   * Private, so instances exist only after bind's checks succeed.
   */
  private RowProductListBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout layoutSku, @NonNull CardView mainLayout,
      @NonNull LinearLayoutCompat reClick, @NonNull LinearLayout tvInventory,
      @NonNull TextView tvName, @NonNull TextView tvPPurchase, @NonNull TextView tvPSale,
      @NonNull TextView tvPSku, @NonNull TextView tvPUnit,
      @NonNull TextView tvProductDescription) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutSku = layoutSku;
    this.mainLayout = mainLayout;
    this.reClick = reClick;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
    this.tvPPurchase = tvPPurchase;
    this.tvPSale = tvPSale;
    this.tvPSku = tvPSku;
    this.tvPUnit = tvPUnit;
    this.tvProductDescription = tvProductDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes in the XML are not applied against
   * any container.
   */
  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout parameters from the parent
    // while still returning the row rather than the parent.
    View root = inflater.inflate(R.layout.row_product_list, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the CardView root of row_product_list, since it is cast to CardView twice
   * without checks.
   */
  @NonNull
  public static RowProductListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Checks run from iv_delete first to tv_product_description last; if re_click and tv_p_sale
    // are both absent, for example, only re_click is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      LinearLayout layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      // Placed among the lookups, but it can only fail with ClassCastException, never with null,
      // so it needs no null check.
      CardView mainLayout = (CardView) rootView;

      id = R.id.re_click;
      LinearLayoutCompat reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      LinearLayout tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p_purchase;
      TextView tvPPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPPurchase == null) {
        break missingId;
      }

      id = R.id.tv_p_sale;
      TextView tvPSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPSale == null) {
        break missingId;
      }

      id = R.id.tv_p_sku;
      TextView tvPSku = ViewBindings.findChildViewById(rootView, id);
      if (tvPSku == null) {
        break missingId;
      }

      id = R.id.tv_p_unit;
      TextView tvPUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      return new RowProductListBinding((CardView) rootView, ivDelete, layoutSku, mainLayout,
          reClick, tvInventory, tvName, tvPPurchase, tvPSale, tvPSku, tvPUnit,
          tvProductDescription);
    }
    // id holds the ID whose lookup returned null; getResourceName gives the readable form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
