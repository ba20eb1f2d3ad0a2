/*
 * Binds the activity_inventory_data layout, whose root is a ScrollView, to seven text views and a
 * second reference to the root. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the text views by id in a fixed order, taking the root field straight from the root.
 * It returns the binding only when all seven are found; otherwise it throws a NullPointerException
 * naming the first missing id. Callers fill in the values through the public fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityInventoryDataBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView invtClosing;

  @NonNull
  public final TextView invtIn;

  @NonNull
  public final TextView invtOpening;

  @NonNull
  public final TextView invtOut;

  @NonNull
  public final TextView invtSku;

  @NonNull
  public final TextView invtUnit;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ScrollView mainLayoutPayment;

  @NonNull
  public final TextView tvITitle;

  /**
   * Every argument is a view that bind has already checked for null, and the root appears twice,
   * as rootView and mainLayoutPayment.
   */
  private ActivityInventoryDataBinding(@NonNull ScrollView rootView, @NonNull TextView invtClosing,
      @NonNull TextView invtIn, @NonNull TextView invtOpening, @NonNull TextView invtOut,
      @NonNull TextView invtSku, @NonNull TextView invtUnit,
      @NonNull ScrollView mainLayoutPayment, @NonNull TextView tvITitle) {
    this.rootView = rootView;
    this.invtClosing = invtClosing;
    this.invtIn = invtIn;
    this.invtOpening = invtOpening;
    this.invtOut = invtOut;
    this.invtSku = invtSku;
    this.invtUnit = invtUnit;
    this.mainLayoutPayment = mainLayoutPayment;
    this.tvITitle = tvITitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // When attachToParent is true, parent must not be null, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_inventory_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDataBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id.
    int id;
    // Each text view is looked up separately, in the order closing, in, opening, out, sku, unit,
    // then title.
    missingId: {
      id = R.id.invt_closing;
      TextView invtClosing = ViewBindings.findChildViewById(rootView, id);
      if (invtClosing == null) {
        break missingId;
      }

      id = R.id.invt_in;
      TextView invtIn = ViewBindings.findChildViewById(rootView, id);
      if (invtIn == null) {
        break missingId;
      }

      id = R.id.invt_opening;
      TextView invtOpening = ViewBindings.findChildViewById(rootView, id);
      if (invtOpening == null) {
        break missingId;
      }

      id = R.id.invt_out;
      TextView invtOut = ViewBindings.findChildViewById(rootView, id);
      if (invtOut == null) {
        break missingId;
      }

      id = R.id.invt_sku;
      TextView invtSku = ViewBindings.findChildViewById(rootView, id);
      if (invtSku == null) {
        break missingId;
      }

      id = R.id.invt_unit;
      TextView invtUnit = ViewBindings.findChildViewById(rootView, id);
      if (invtUnit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById searches only
      // below the root and would not match the root's own id.
      ScrollView mainLayoutPayment = (ScrollView) rootView;

      // tv_i_title is checked last, so it is reported only when all six invt_ views were found.
      id = R.id.tv_i_title;
      TextView tvITitle = ViewBindings.findChildViewById(rootView, id);
      if (tvITitle == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView top element; any other type throws ClassCastException
      // after all lookups have passed.
      return new ActivityInventoryDataBinding((ScrollView) rootView, invtClosing, invtIn,
          invtOpening, invtOut, invtSku, invtUnit, mainLayoutPayment, tvITitle);
    }
    // id holds the failed lookup. If invt_opening is absent, the message names invt_opening, and
    // invt_out and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
