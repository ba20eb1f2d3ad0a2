/*
 * Wraps the row_spinner_2 layout, whose root is itself a single AppCompatTextView; bind does no
 * child lookups and exposes that one view both as the root and as text1.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.welvotix.R;

public final class RowSpinner2Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private RowSpinner2Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinner2Binding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a null view would be stored as both root
    // and text1.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, so changing text1 changes the root; a root of any
    // other type makes this cast throw ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new RowSpinner2Binding((AppCompatTextView) rootView, text1);
  }
}
