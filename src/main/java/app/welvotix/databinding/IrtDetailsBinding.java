/*
 * Inflates or binds the irt_details layout and holds eleven required children under a FrameLayout
 * root. They are four TextInputEditText fields (address, pan, pincode, tan), three Spinners
 * (assesmentYear, bankAccount, states), two CardViews (back, next) and two TextInputLayouts
 * (panContainer, tanContainer). Both inflate overloads lead to bind. bind finds each child by id
 * in a fixed order and throws naming the first one missing, otherwise passing all twelve views to
 * the private constructor.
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
import com.google.android.material.textfield.TextInputLayout;

public final class IrtDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final Spinner assesmentYear;

  /**
   * back and next are CardViews rather than buttons. Nothing here sets listeners or selection
   * handling on any field, so callers must attach click and item handling themselves.
   */
  @NonNull
  public final CardView back;

  @NonNull
  public final Spinner bankAccount;

  @NonNull
  public final CardView next;

  @NonNull
  public final TextInputEditText pan;

  /**
   * panContainer and tanContainer are TextInputLayout references held apart from the pan and tan
   * TextInputEditText fields. Code that works on both kinds of view must use the matching field
   * for each.
   */
  @NonNull
  public final TextInputLayout panContainer;

  @NonNull
  public final TextInputEditText pincode;

  @NonNull
  public final Spinner states;

  @NonNull
  public final TextInputEditText tan;

  @NonNull
  public final TextInputLayout tanContainer;

  private IrtDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText address,
      @NonNull Spinner assesmentYear, @NonNull CardView back, @NonNull Spinner bankAccount,
      @NonNull CardView next, @NonNull TextInputEditText pan,
      @NonNull TextInputLayout panContainer, @NonNull TextInputEditText pincode,
      @NonNull Spinner states, @NonNull TextInputEditText tan,
      @NonNull TextInputLayout tanContainer) {
    this.rootView = rootView;
    this.address = address;
    this.assesmentYear = assesmentYear;
    this.back = back;
    this.bankAccount = bankAccount;
    this.next = next;
    this.pan = pan;
    this.panContainer = panContainer;
    this.pincode = pincode;
    this.states = states;
    this.tan = tan;
    this.tanContainer = tanContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is left to the addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.irt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrtDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. For example, if pan and states are both absent, pan is
      // reported, because its lookup comes first and the break skips everything after it.
      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.assesmentYear;
      Spinner assesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (assesmentYear == null) {
        break missingId;
      }

      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      Spinner bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pan;
      TextInputEditText pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.panContainer;
      TextInputLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputEditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.states;
      Spinner states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.tan;
      TextInputEditText tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.tanContainer;
      TextInputLayout tanContainer = ViewBindings.findChildViewById(rootView, id);
      if (tanContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups pass. A root of another type
      // raises ClassCastException at this point.
      return new IrtDetailsBinding((FrameLayout) rootView, address, assesmentYear, back, bankAccount,
          next, pan, panContainer, pincode, states, tan, tanContainer);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it to a
    // readable name such as one ending in id/pan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
