/*
 * Binds the new_profile layout, a FrameLayout root, to two CardViews, three TextInputEditTexts and
 * a Spinner. inflate creates the tree from R.layout.new_profile and hands the root to bind. bind
 * resolves the six ids in order and throws a NullPointerException naming the first absent one, so
 * no partly bound instance is ever returned.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class NewProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cancel;

  /**
   * email, mobile and name are bare TextInputEditText references. The binding adds no input type,
   * validation or listeners, so those come from the layout or the caller.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText name;

  /**
   * The Spinner receives no adapter here; its entries come from elsewhere.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CardView submit;

  /**
   * Private; parameters arrive in bind's lookup order, so adding a view means updating the fields,
   * this list and the call in bind together.
   */
  private NewProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView cancel,
      @NonNull TextInputEditText email, @NonNull TextInputEditText mobile,
      @NonNull TextInputEditText name, @NonNull Spinner spinner, @NonNull CardView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.spinner = spinner;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the optional attach below runs exactly once. That attach
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Order is cancel, email, mobile, name, spinner, submit. If name is missing, three lookups
    // succeed, id is left as R.id.name, and the constructor is skipped.
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached with all six views found. The FrameLayout cast throws ClassCastException if the
      // root has another type.
      return new NewProfileBinding((FrameLayout) rootView, cancel, email, mobile, name, spinner,
          submit);
    }
    // Converts the leftover id into its package:id/name string, used in the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
