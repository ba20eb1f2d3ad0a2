/*
 * Binds the currency_item layout, rooted in a RelativeLayout, to two TextViews named currency and
 * currencySymbolTv. inflate builds the view tree and passes its root to bind. bind looks up both
 * IDs and throws a NullPointerException naming the first one that is missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencySymbolTv;

  private CurrencyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView currency,
      @NonNull TextView currencySymbolTv) {
    this.rootView = rootView;
    this.currency = currency;
    this.currencySymbolTv = currencySymbolTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given and attachToParent is false, parent only supplies layout parameters for
   * the root. The view is returned unattached, for the caller or a container to add later.
   */
  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both views are TextViews, so the lookup order and the constructor argument order are what
      // keep each field matched to its own ID. The currency ID is checked first and is the one
      // reported if both are absent.
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currencySymbolTv;
      TextView currencySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new CurrencyItemBinding((RelativeLayout) rootView, currency, currencySymbolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
