/*
 * Binds the loan_form layout, whose root is a FrameLayout, to its two CardView children with ids
 * no and yes. Both inflate overloads end in bind. bind throws a NullPointerException naming the
 * first id it cannot find; when neither card is present, that id is no.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class LoanFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both cards must exist for bind to succeed. The field names match the ids exactly.
   */
  @NonNull
  public final CardView no;

  @NonNull
  public final CardView yes;

  private LoanFormBinding(@NonNull FrameLayout rootView, @NonNull CardView no,
      @NonNull CardView yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that any requested attach happens exactly once below; a null
    // parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.loan_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Lookup order is no and then yes, and id keeps whichever failed.
    missingId: {
      id = R.id.no;
      CardView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      CardView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting to FrameLayout here means a root of another type throws ClassCastException even
      // though both cards were found.
      return new LoanFormBinding((FrameLayout) rootView, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
