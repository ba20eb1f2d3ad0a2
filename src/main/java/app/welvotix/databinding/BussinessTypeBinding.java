/*
 * Gives typed access to the eight CardView children of the bussiness_type layout, whose root is a
 * LinearLayoutCompat. Either inflate overload inflates the layout detached and then calls bind.
 * bind checks the ids from manufacture through wholesaller one at a time and builds the binding
 * only when none is missing. The root has no field of its own beyond the private rootView, so
 * callers reach it through getRoot.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class BussinessTypeBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which returns it typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView manufacture;

  @NonNull
  public final CardView next;

  @NonNull
  public final CardView other;

  @NonNull
  public final CardView pharma;

  @NonNull
  public final CardView retailer;

  @NonNull
  public final CardView serviceProvider;

  @NonNull
  public final CardView traveller;

  @NonNull
  public final CardView wholesaller;

  /**
   * The constructor is private, so callers cannot pass unchecked views. Its arguments are stored
   * in field order.
   */
  private BussinessTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView manufacture,
      @NonNull CardView next, @NonNull CardView other, @NonNull CardView pharma,
      @NonNull CardView retailer, @NonNull CardView serviceProvider, @NonNull CardView traveller,
      @NonNull CardView wholesaller) {
    this.rootView = rootView;
    this.manufacture = manufacture;
    this.next = next;
    this.other = other;
    this.pharma = pharma;
    this.retailer = retailer;
    this.serviceProvider = serviceProvider;
    this.traveller = traveller;
    this.wholesaller = wholesaller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BussinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BussinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.bussiness_type, parent, false);
    // Attaching is done here by hand. Passing true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BussinessTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. For a
    // layout missing only pharma, the checks for manufacture, next and other pass, and the
    // exception names pharma.
    missingId: {
      id = R.id.manufacture;
      CardView manufacture = ViewBindings.findChildViewById(rootView, id);
      if (manufacture == null) {
        break missingId;
      }

      id = R.id.next;
      // The ids next and other resolve to CardViews here. If a view with one of these ids has
      // another class, the implicit cast in the generic lookup throws a ClassCastException rather
      // than returning null.
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other;
      CardView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pharma;
      CardView pharma = ViewBindings.findChildViewById(rootView, id);
      if (pharma == null) {
        break missingId;
      }

      id = R.id.retailer;
      CardView retailer = ViewBindings.findChildViewById(rootView, id);
      if (retailer == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      CardView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.traveller;
      CardView traveller = ViewBindings.findChildViewById(rootView, id);
      if (traveller == null) {
        break missingId;
      }

      id = R.id.wholesaller;
      CardView wholesaller = ViewBindings.findChildViewById(rootView, id);
      if (wholesaller == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would be.
      return new BussinessTypeBinding((LinearLayoutCompat) rootView, manufacture, next, other,
          pharma, retailer, serviceProvider, traveller, wholesaller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
