/*
 * Binds the views of the activity_quotation_list layout to typed final fields. Both inflate
 * overloads end in bind, which looks up five child views in order and builds the binding only if
 * all of them are found. Otherwise it throws a NullPointerException naming the first ID that could
 * not be found.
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

public final class ActivityQuotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own MovableFloatingButton class, so the layout must declare that class for
   * floating_button.
   */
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
   * Private and called only from bind after all five lookups succeed, so no field is ever null.
   */
  private ActivityQuotationListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_quotation_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups run in field order, and id is reassigned before each one. For example, if recycler
    // is absent, the search stops after progressBarQuotation succeeds, and tv_no_data is never
    // checked.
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

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type throws ClassCastException, not the error for a view that was not found.
      return new ActivityQuotationListBinding((ConstraintLayout) rootView, floatingButton,
          liNoData, progressBarQuotation, recycler, tvNoData);
    }
    // Reports the full resource name of the first ID not found, instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
