/*
 * Gives typed access to the company_profile layout under a FrameLayout root: four
 * TextInputEditText fields, the TextInputLayout gstContainer, a Spinner, a ProgressBar, and the
 * next and previous CardViews. The inflate overloads build the tree detached and call bind. bind
 * resolves the nine ids in order and constructs the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. All references are final, so they stay
 * tied to the tree bound at construction.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CompanyProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputEditText etGstin;

  /**
   * gstContainer and etGstin have separate ids and separate checks, and bind fails if either one
   * is missing.
   */
  @NonNull
  public final TextInputLayout gstContainer;

  @NonNull
  public final CardView next;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final CardView previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinner;

  /**
   * The constructor is private, so every instance comes from bind with all nine children already
   * found.
   */
  private CompanyProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText address, @NonNull TextInputEditText companyName,
      @NonNull TextInputEditText etGstin, @NonNull TextInputLayout gstContainer,
      @NonNull CardView next, @NonNull TextInputEditText pinCode, @NonNull CardView previous,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.address = address;
    this.companyName = companyName;
    this.etGstin = etGstin;
    this.gstContainer = gstContainer;
    this.next = next;
    this.pinCode = pinCode;
    this.previous = previous;
    this.progressBar = progressBar;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's FrameLayout. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.company_profile, parent, false);
    // This adds the root by hand. A true flag paired with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by id name, and this order decides which id is reported when
    // several are missing. For example, with etGstin and spinner both absent, the etGstin check
    // fails first and the message names etGstin only.
    missingId: {
      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextInputEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.etGstin;
      TextInputEditText etGstin = ViewBindings.findChildViewById(rootView, id);
      if (etGstin == null) {
        break missingId;
      }

      id = R.id.gstContainer;
      // The lookup result is cast to TextInputLayout by the generic call. A view of another class
      // under this id throws a ClassCastException before the null check runs.
      TextInputLayout gstContainer = ViewBindings.findChildViewById(rootView, id);
      if (gstContainer == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextInputEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.previous;
      CardView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all nine lookups pass. A root of the wrong type is
      // seen only when no child is missing.
      return new CompanyProfileBinding((FrameLayout) rootView, address, companyName, etGstin,
          gstContainer, next, pinCode, previous, progressBar, spinner);
    }
    // This is reached only by a break. The message carries the full resource name of the first
    // missing id, such as app.welvotix:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
