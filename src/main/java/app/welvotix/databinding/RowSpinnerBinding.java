/*
 * Wraps the row_spinner layout, whose root is a single AppCompatTextView; spinnerListItem and
 * getRoot both return that view, and both inflate methods pass through bind.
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

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spinnerListItem;

  private RowSpinnerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spinnerListItem) {
    this.rootView = rootView;
    this.spinnerListItem = spinnerListItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null view from becoming the binding's root
    // and spinnerListItem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root view itself is the item, so spinnerListItem is rootView cast, and
    // any other view type throws ClassCastException here.
    AppCompatTextView spinnerListItem = (AppCompatTextView) rootView;

    return new RowSpinnerBinding((AppCompatTextView) rootView, spinnerListItem);
  }
}
