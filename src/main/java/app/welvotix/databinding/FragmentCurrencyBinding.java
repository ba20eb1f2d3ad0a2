/*
 * Binds the currency layout, a FrameLayout containing a text input and a CustomSpinner. inflate
 * creates the tree and passes it to bind, which finds both views by ID. If either is missing, bind
 * throws a NullPointerException naming the first missing one, so a returned binding always has
 * both fields set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.CustomSpinner;

public final class FragmentCurrencyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText currencyEt;

  /**
   * Declared as CustomSpinner, so the view with this ID must be that class. A different widget
   * type would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final CustomSpinner currenySpinner;

  private FragmentCurrencyBinding(@NonNull FrameLayout rootView, @NonNull EditText currencyEt,
      @NonNull CustomSpinner currenySpinner) {
    this.rootView = rootView;
    this.currencyEt = currencyEt;
    this.currenySpinner = currenySpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so inflate keeps the layout root. parent, if any, only sets
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.currencyEt;
      EditText currencyEt = ViewBindings.findChildViewById(rootView, id);
      if (currencyEt == null) {
        break missingId;
      }

      // Runs only if currencyEt was found, so a layout missing both views reports currencyEt.
      id = R.id.currenySpinner;
      CustomSpinner currenySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currenySpinner == null) {
        break missingId;
      }

      return new FragmentCurrencyBinding((FrameLayout) rootView, currencyEt, currenySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
