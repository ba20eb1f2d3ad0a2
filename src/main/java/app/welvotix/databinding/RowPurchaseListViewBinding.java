/*
 * Wraps the row_purchase_list_view layout: a CardView root holding an image, a linear layout and
 * five text views. Inflation and binding both finish in bind, which resolves all seven children by
 * id and builds the binding only if none is missing. Otherwise it throws, so callers never receive
 * a binding with an absent view.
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

public final class RowPurchaseListViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout reClick;

  @NonNull
  public final TextView tvItemNames;

  @NonNull
  public final TextView tvPaidUnpaid;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseId;

  @NonNull
  public final TextView tvTotalPrince;

  private RowPurchaseListViewBinding(@NonNull CardView rootView, @NonNull ImageView ivClick,
      @NonNull LinearLayout reClick, @NonNull TextView tvItemNames, @NonNull TextView tvPaidUnpaid,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseId,
      @NonNull TextView tvTotalPrince) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.reClick = reClick;
    this.tvItemNames = tvItemNames;
    this.tvPaidUnpaid = tvPaidUnpaid;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseId = tvPurchaseId;
    this.tvTotalPrince = tvTotalPrince;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchaseListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: no container layout params are applied and nothing is attached, leaving
    // the caller to add getRoot() wherever the row belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchaseListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from it without
    // adding the view; the addView below then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_purchase_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchaseListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step keeps its id in id until the search succeeds, so the message below can name the
      // failing one; with this order, a layout lacking both iv_click and tv_total_prince reports
      // only iv_click.
      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.re_click;
      LinearLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_item_names;
      TextView tvItemNames = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.tv_paid_unpaid;
      TextView tvPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchaseId;
      TextView tvPurchaseId = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseId == null) {
        break missingId;
      }

      id = R.id.tv_total_prince;
      TextView tvTotalPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrince == null) {
        break missingId;
      }

      // Only reached after all seven lookups; the cast to CardView fails with ClassCastException
      // if the view given to bind has another type.
      return new RowPurchaseListViewBinding((CardView) rootView, ivClick, reClick, tvItemNames,
          tvPaidUnpaid, tvPurchaseDate, tvPurchaseId, tvTotalPrince);
    }
    // Converts the stored numeric id into its resource name so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
