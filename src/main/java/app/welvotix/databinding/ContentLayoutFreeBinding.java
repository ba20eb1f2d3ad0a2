/*
 * Gives typed access to the free plan layout, a ScrollView root with a card, a section and one
 * price text view. inflate creates the views and bind resolves the three children. The binding is
 * built only when all three exist, so its fields are never null. getRoot returns the scroll view
 * for placing on screen.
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

public final class ContentLayoutFreeBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so passing any other root type fails with a
   * ClassCastException before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final TextView pPrice;

  private ContentLayoutFreeBinding(@NonNull ScrollView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout layoutFree, @NonNull TextView pPrice) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.layoutFree = layoutFree;
    this.pPrice = pPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_layout_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The three lookups run in order: cardview, layout_free, p_price. The first missing one
      // stops the rest and is named in the exception.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.layout_free;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.p_price;
      TextView pPrice = ViewBindings.findChildViewById(rootView, id);
      if (pPrice == null) {
        break missingId;
      }

      return new ContentLayoutFreeBinding((ScrollView) rootView, cardview, layoutFree, pPrice);
    }
    // The message carries that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
