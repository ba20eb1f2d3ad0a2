/*
 * Gives typed access to the views of the purchase list layout under a ConstraintLayout root: an
 * add-purchase floating button, a no-data panel and its text, a progress bar and a recycler.
 * Callers inflate the layout or hand an existing tree to bind. bind fetches the five children by
 * id, in a fixed order. It returns a binding only when every one exists; otherwise it throws,
 * naming the first missing id.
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

public final class ActivityPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingButton floatingButtonAddPurchase;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBarInvoice;

  @NonNull
  public final RecyclerView recyclerPurchase;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingButton floatingButtonAddPurchase, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBarInvoice, @NonNull RecyclerView recyclerPurchase,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingButtonAddPurchase = floatingButtonAddPurchase;
    this.liNoData = liNoData;
    this.progressBarInvoice = progressBarInvoice;
    this.recyclerPurchase = recyclerPurchase;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out at once and the later views are not searched; the return inside
    // runs only when all five were found.
    missingId: {
      id = R.id.floating_button_addPurchase;
      MovableFloatingButton floatingButtonAddPurchase = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAddPurchase == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressBarInvoice;
      ProgressBar progressBarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInvoice == null) {
        break missingId;
      }

      id = R.id.recyclerPurchase;
      RecyclerView recyclerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPurchase == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityPurchaseListBinding((ConstraintLayout) rootView,
          floatingButtonAddPurchase, liNoData, progressBarInvoice, recyclerPurchase, tvNoData);
    }
    // For example, if recyclerPurchase is absent, the first three lookups succeed and the message
    // ends with that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
