/*
 * Inflates or wraps the bank_type layout and exposes its two card views and its toolbar as final
 * fields. Both inflate overloads end in bind, which does the lookups. So every instance comes from
 * a view tree that held all three IDs. bind can also be called directly on a view tree inflated
 * elsewhere.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the bank_type layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class BankTypeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView icici;

  @NonNull
  public final CardView other;

  @NonNull
  public final Toolbar toolbar;

  private BankTypeBinding(@NonNull LinearLayout rootView, @NonNull CardView icici,
      @NonNull CardView other, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icici = icici;
    this.other = other;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a parent and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself rather than the parent,
    // while parent still supplies layout parameters. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.icici;
      CardView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.other;
      CardView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BankTypeBinding((LinearLayout) rootView, icici, other, toolbar);
    }
    // Example: if R.id.icici is found but R.id.other is not, id is left at R.id.other and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
