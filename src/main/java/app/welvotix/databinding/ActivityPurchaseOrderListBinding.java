/*
 * Gives typed access to the views of the purchase order list layout under a ConstraintLayout root:
 * a floating button, a no-data panel and its text, a progress bar and a recycler. Both inflate
 * methods pass the inflated root to bind. bind looks up the five children by id. It builds the
 * binding only if all of them are found; otherwise it throws, naming the first absent id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

public final class ActivityPurchaseOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingButton floatingButton;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBarQuotation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind is the sole caller and has checked every view for null.
   */
  private ActivityPurchaseOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingButton floatingButton, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBarQuotation, @NonNull RecyclerView recycler,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.liNoData = liNoData;
    this.progressBarQuotation = progressBarQuotation;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is the caller's to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, which is
    // what bind casts; attachment is done separately just below.
    View root = inflater.inflate(R.layout.activity_purchase_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies what was missing.
    int id;
    // The first null lookup leaves this block and the remaining lookups are skipped; only a full
    // set of five reaches the return.
    missingId: {
      id = R.id.floating_button;
      MovableFloatingButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressBarQuotation;
      ProgressBar progressBarQuotation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuotation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityPurchaseOrderListBinding((ConstraintLayout) rootView, floatingButton,
          liNoData, progressBarQuotation, recycler, tvNoData);
    }
    // For example, a layout without progressBarQuotation passes the first two lookups, then throws
    // with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
