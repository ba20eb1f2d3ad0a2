/*
 * Holds typed references to the views of the business layout. Its root is a ScrollView containing
 * a card, a business section, and two price text views inside a full-price row. inflate builds the
 * layout and passes its root to bind, which looks up the five children by id and constructs the
 * binding only once all are found, so every public field is non-null afterwards. Callers use
 * getRoot to place the whole scroll view and use the fields to fill in prices.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentLayoutBusinessBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so bind needs a ScrollView root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final TextView pFullPrice;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final LinearLayout priceLayoutFullprice;

  private ContentLayoutBusinessBinding(@NonNull ScrollView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout layoutBusiness, @NonNull TextView pFullPrice,
      @NonNull TextView pPrice, @NonNull LinearLayout priceLayoutFullprice) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.layoutBusiness = layoutBusiness;
    this.pFullPrice = pFullPrice;
    this.pPrice = pPrice;
    this.priceLayoutFullprice = priceLayoutFullprice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_layout_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root itself, so an id
      // placed only on the ScrollView would count as missing.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.layout_business;
      LinearLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.p_full_price;
      TextView pFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (pFullPrice == null) {
        break missingId;
      }

      id = R.id.p_price;
      // The same p_price id appears in the other plan layouts. Each binding searches only within
      // its own root, so the lookups do not clash.
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      id = R.id.price_layout_fullprice;
      LinearLayout priceLayoutFullprice = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutFullprice == null) {
        break missingId;
      }

      return new ContentLayoutBusinessBinding((ScrollView) rootView, cardview, layoutBusiness,
          pFullPrice, pPrice, priceLayoutFullprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
