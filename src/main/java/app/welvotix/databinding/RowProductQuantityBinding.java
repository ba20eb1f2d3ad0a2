/*
 * Binds the product quantity row, a ConstraintLayout with two TextViews for a product name and a
 * quantity. Inflation routes into bind, which finds QuantityTv and then productNameTv and throws
 * if either is absent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowProductQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name matches the layout ID R.id.QuantityTv that bind looks up.
   */
  @NonNull
  public final TextView QuantityTv;

  @NonNull
  public final TextView productNameTv;

  private RowProductQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuantityTv, @NonNull TextView productNameTv) {
    this.rootView = rootView;
    this.QuantityTv = QuantityTv;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout parameters only; attaching is done by the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_product_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout without a check, so it must be the row's root.
   */
  @NonNull
  public static RowProductQuantityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // If both views are absent the message names QuantityTv, because it is checked first.
    missingId: {
      id = R.id.QuantityTv;
      TextView QuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (QuantityTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      return new RowProductQuantityBinding((ConstraintLayout) rootView, QuantityTv, productNameTv);
    }
    // id still refers to the failed lookup; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
