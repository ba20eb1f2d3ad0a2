/*
 * Wraps the views of one inventory list row, a CardView, so callers reach them through typed
 * fields instead of repeated lookups. A row comes either from inflate, which inflates the row
 * layout and hands its root to bind, or from passing an already inflated root straight to bind.
 * bind resolves all five children before it builds the object, so a returned binding has every
 * field set. getRoot hands back the card for adding to a list or parent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentInventoryListItemBinding implements ViewBinding {
  /**
   * The card itself. bind casts the given root to CardView, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStockAdjustment;

  @NonNull
  public final LinearLayout reClick;

  @NonNull
  public final TextView tvIClosing;

  @NonNull
  public final TextView tvIProductName;

  @NonNull
  public final TextView tvISku;

  private ContentInventoryListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStockAdjustment, @NonNull LinearLayout reClick,
      @NonNull TextView tvIClosing, @NonNull TextView tvIProductName, @NonNull TextView tvISku) {
    this.rootView = rootView;
    this.ivStockAdjustment = ivStockAdjustment;
    this.reClick = reClick;
    this.tvIClosing = tvIClosing;
    this.tvIProductName = tvIProductName;
    this.tvISku = tvISku;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, which matters if it is
    // later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit the parent
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.content_inventory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInventoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If re_click is absent, the exception names it and the
      // three text views are never looked up.
      id = R.id.iv_stock_adjustment;
      ImageView ivStockAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (ivStockAdjustment == null) {
        break missingId;
      }

      id = R.id.re_click;
      LinearLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_i_closing;
      TextView tvIClosing = ViewBindings.findChildViewById(rootView, id);
      if (tvIClosing == null) {
        break missingId;
      }

      id = R.id.tv_i_productName;
      TextView tvIProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvIProductName == null) {
        break missingId;
      }

      id = R.id.tv_i_sku;
      TextView tvISku = ViewBindings.findChildViewById(rootView, id);
      if (tvISku == null) {
        break missingId;
      }

      return new ContentInventoryListItemBinding((CardView) rootView, ivStockAdjustment, reClick,
          tvIClosing, tvIProductName, tvISku);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
