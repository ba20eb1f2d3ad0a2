/*
 * Gives typed access to the date, inOut, name and quantity children of the product_details_layout
 * tree. Both inflate methods create the tree and pass it to bind, which looks up each child in
 * turn and builds the object only when all four exist; otherwise it throws with the resource name
 * of the first one missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ProductDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView inOut;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  private ProductDetailsLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView date,
      @NonNull ImageView inOut, @NonNull TextView name, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.date = date;
    this.inOut = inOut;
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view as the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.inOut;
      // inOut is the only ImageView. A view with this id of another type fails the generic
      // assignment with ClassCastException instead of reaching the break.
      ImageView inOut = ViewBindings.findChildViewById(rootView, id);
      if (inOut == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ProductDetailsLayoutBinding((LinearLayoutCompat) rootView, date, inOut, name,
          quantity);
    }
    // If date and quantity are both absent, id still holds R.id.date here, since the search stops
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
