/*
 * Gives typed access to the eight child views of the product_list_challan layout: four TextViews,
 * two ImageViews and two LinearLayouts. Instances come only from bind, which both inflate methods
 * also call after creating the tree. bind looks each child up in declaration order and throws on
 * the first one missing, so every field of a built object is non-null. getRoot returns the root as
 * a LinearLayoutCompat.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ProductListChallanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView HSN;

  @NonNull
  public final ImageView edit;

  /**
   * Field names can differ from ids: llvProduct is found under R.id.llv_product, while llvbuttons
   * uses its name unchanged.
   */
  @NonNull
  public final LinearLayout llvProduct;

  @NonNull
  public final LinearLayout llvbuttons;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView remove;

  /**
   * Several parameters share a type, so swapping two TextViews or the two LinearLayouts here would
   * still compile. Keep the order in step with the call in bind.
   */
  private ProductListChallanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView HSN,
      @NonNull ImageView edit, @NonNull LinearLayout llvProduct, @NonNull LinearLayout llvbuttons,
      @NonNull TextView productDescription, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.HSN = HSN;
    this.edit = edit;
    this.llvProduct = llvProduct;
    this.llvbuttons = llvbuttons;
    this.productDescription = productDescription;
    this.productName = productName;
    this.quantity = quantity;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating with false keeps root as the layout's top view, which
    // bind needs to cast. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_challan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListChallanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so a break leaves the block with the id of the view
    // that was not found.
    missingId: {
      id = R.id.HSN;
      TextView HSN = ViewBindings.findChildViewById(rootView, id);
      if (HSN == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException
      // even when all eight children exist.
      return new ProductListChallanBinding((LinearLayoutCompat) rootView, HSN, edit, llvProduct,
          llvbuttons, productDescription, productName, quantity, remove);
    }
    // For an absent HSN view the message reads "Missing required view with ID:
    // app.welvotix:id/HSN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
