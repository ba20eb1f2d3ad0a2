/*
 * Holds typed references to the views of the activity_display_all_party layout: a LinearLayout
 * root under which it finds a LinearLayout, a RecyclerView and two TextViews. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view tree to bind.
 * Both paths end in bind, which looks up each child by id and builds the immutable binding only if
 * all four are present.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityDisplayAllPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustVendor;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView typeCustomer;

  @NonNull
  public final TextView typeVendor;

  private ActivityDisplayAllPartyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustVendor, @NonNull RecyclerView recycleView,
      @NonNull TextView typeCustomer, @NonNull TextView typeVendor) {
    this.rootView = rootView;
    this.layoutCustVendor = layoutCustVendor;
    this.recycleView = recycleView;
    this.typeCustomer = typeCustomer;
    this.typeVendor = typeVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayAllPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayAllPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the inflated root rather than the parent. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_all_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayAllPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_cust_vendor;
      LinearLayout layoutCustVendor = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustVendor == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.type_customer;
      TextView typeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (typeCustomer == null) {
        break missingId;
      }

      id = R.id.type_vendor;
      TextView typeVendor = ViewBindings.findChildViewById(rootView, id);
      if (typeVendor == null) {
        break missingId;
      }

      return new ActivityDisplayAllPartyBinding((LinearLayout) rootView, layoutCustVendor,
          recycleView, typeCustomer, typeVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
