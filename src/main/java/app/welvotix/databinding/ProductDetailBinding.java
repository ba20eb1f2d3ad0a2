/*
 * Ties the product_detail layout to typed references for its ten child views, so code can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view to bind. Both routes end in bind, which looks up every child in
 * the order the fields are declared and calls the private constructor only after all of them are
 * found. The root and its children then sit in final fields that are never reassigned.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayoutCompat instead of
   * the plain View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView inStock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView skuCode;

  @NonNull
  public final CardView stockAdjustment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final CardView viewMore;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ProductDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView inStock,
      @NonNull TextView name, @NonNull TextView purchasePrice, @NonNull RecyclerView recycler,
      @NonNull TextView salePrice, @NonNull TextView skuCode, @NonNull CardView stockAdjustment,
      @NonNull Toolbar toolbar, @NonNull TextView type, @NonNull CardView viewMore) {
    this.rootView = rootView;
    this.inStock = inStock;
    this.name = name;
    this.purchasePrice = purchasePrice;
    this.recycler = recycler;
    this.salePrice = salePrice;
    this.skuCode = skuCode;
    this.stockAdjustment = stockAdjustment;
    this.toolbar = toolbar;
    this.type = type;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps root as the layout's own top view. With
    // true, the inflater would return parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, but the cast runs only after all ten lookups succeed. A
   * wrong root type with every child present therefore throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the field order. If both name and viewMore are absent, the search stops at
      // name and only name is reported.
      id = R.id.inStock;
      TextView inStock = ViewBindings.findChildViewById(rootView, id);
      if (inStock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.skuCode;
      TextView skuCode = ViewBindings.findChildViewById(rootView, id);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.stock_adjustment;
      CardView stockAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (stockAdjustment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewMore;
      CardView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so the constructor never receives null.
      return new ProductDetailBinding((LinearLayoutCompat) rootView, inStock, name, purchasePrice,
          recycler, salePrice, skuCode, stockAdjustment, toolbar, type, viewMore);
    }
    // Gives the full name for the message, e.g. "app.welvotix:id/inStock" when inStock is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind either gives back a complete binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
