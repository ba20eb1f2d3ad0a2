/*
 * Binds the enterprise layout: a ScrollView root holding an enterprise section and price views,
 * including a full-price row with a saving text. Construction goes through inflate and then bind,
 * which must find four children by id before the private constructor runs. A missing child aborts
 * with an exception that names it. The resulting object keeps the root and the four views for
 * callers to read and update.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentLayoutEnterprisesBinding implements ViewBinding {
  /**
   * Unlike the business and free layouts, no cardview id is looked up here, so this layout need
   * not contain one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutEnterprise;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final TextView pSavePriceFullPrice;

  @NonNull
  public final LinearLayout priceLayoutFullprice;

  private ContentLayoutEnterprisesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutEnterprise, @NonNull TextView pPrice,
      @NonNull TextView pSavePriceFullPrice, @NonNull LinearLayout priceLayoutFullprice) {
    this.rootView = rootView;
    this.layoutEnterprise = layoutEnterprise;
    this.pPrice = pPrice;
    this.pSavePriceFullPrice = pSavePriceFullPrice;
    this.priceLayoutFullprice = priceLayoutFullprice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached yet. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.content_layout_enterprises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutEnterprisesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Example: if layout_enterprise and p_price are found but p_save_price_full_price is not, id
      // still holds that id when the block is left, and the message names it.
      id = R.id.layout_enterprise;
      LinearLayout layoutEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterprise == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.p_save_price_full_price;
      TextView pSavePriceFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (pSavePriceFullPrice == null) {
        break missingId;
      }

      id = R.id.price_layout_fullprice;
      LinearLayout priceLayoutFullprice = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutFullprice == null) {
        break missingId;
      }

      return new ContentLayoutEnterprisesBinding((ScrollView) rootView, layoutEnterprise, pPrice,
          pSavePriceFullPrice, priceLayoutFullprice);
    }
    // This point is reached only by a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
