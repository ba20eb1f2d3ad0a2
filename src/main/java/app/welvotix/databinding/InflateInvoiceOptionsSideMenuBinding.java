/*
 * Inflates or binds the inflate_invoice_options_side_menu layout and keeps its two required
 * LinearLayout children, li_create and li_history, next to the LinearLayout root. inflate
 * delegates to bind, which checks li_create first and then li_history. bind throws on the first
 * child it cannot find, or else passes all three views to the private constructor.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class InflateInvoiceOptionsSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCreate;

  @NonNull
  public final LinearLayout liHistory;

  private InflateInvoiceOptionsSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCreate, @NonNull LinearLayout liHistory) {
    this.rootView = rootView;
    this.liCreate = liCreate;
    this.liHistory = liHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateInvoiceOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateInvoiceOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the explicit addView that
    // follows does the attaching. That call requires parent to be non-null.
    View root = inflater.inflate(R.layout.inflate_invoice_options_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateInvoiceOptionsSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.li_create;
      LinearLayout liCreate = ViewBindings.findChildViewById(rootView, id);
      if (liCreate == null) {
        break missingId;
      }

      id = R.id.li_history;
      LinearLayout liHistory = ViewBindings.findChildViewById(rootView, id);
      if (liHistory == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, even
      // after both child lookups have passed.
      return new InflateInvoiceOptionsSideMenuBinding((LinearLayout) rootView, liCreate, liHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
