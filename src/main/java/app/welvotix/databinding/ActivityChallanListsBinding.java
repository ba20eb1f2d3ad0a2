/*
 * Binds the activity_challan_lists layout to typed final fields under a ConstraintLayout root. The
 * fields cover an ImageView, a LinearLayout, a ProgressBar, a RecyclerView, a LinearLayoutCompat,
 * an appcompat Toolbar and two TextViews. Either inflate overload builds the tree and calls bind.
 * bind looks up the eight children in a fixed order and throws a NullPointerException naming the
 * first missing ID, so a returned binding always has every field set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityChallanListsBinding implements ViewBinding {
  /**
   * The root keeps its ConstraintLayout type so that getRoot returns it with no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  /**
   * Bound to R.id.li_no_data, with the field name following that ID in camelCase.
   */
  @NonNull
  public final LinearLayout liNoData;

  /**
   * The ProgressBar is only referenced here; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBarInvoice;

  @NonNull
  public final RecyclerView recycleViewChallan;

  /**
   * LinearLayoutCompat comes from appcompat and is a different class from LinearLayout; the view
   * under R.id.selectDate must match it.
   */
  @NonNull
  public final LinearLayoutCompat selectDate;

  /**
   * The androidx appcompat Toolbar, matching the class that bind casts the view under R.id.toolbar
   * to.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonthReport;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so the only path to an instance is bind, after all eight views were found.
   */
  private ActivityChallanListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView download, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBarInvoice, @NonNull RecyclerView recycleViewChallan,
      @NonNull LinearLayoutCompat selectDate, @NonNull Toolbar toolbar,
      @NonNull TextView tvMonthReport, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.download = download;
    this.liNoData = liNoData;
    this.progressBarInvoice = progressBarInvoice;
    this.recycleViewChallan = recycleViewChallan;
    this.selectDate = selectDate;
    this.toolbar = toolbar;
    this.tvMonthReport = tvMonthReport;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallanListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so it cannot fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallanListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build the root's layout params, and attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_challan_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallanListsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example, a
    // layout without R.id.toolbar fails after the first five lookups have succeeded, and the
    // message names toolbar.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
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

      id = R.id.recycle_view_challan;
      RecyclerView recycleViewChallan = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChallan == null) {
        break missingId;
      }

      // IDs here mix camelCase (selectDate) and snake_case (li_no_data); each lookup must use the
      // layout's exact ID.
      id = R.id.selectDate;
      LinearLayoutCompat selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      TextView tvMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All eight views were found; the ConstraintLayout cast throws ClassCastException if the
      // layout's root is another type.
      return new ActivityChallanListsBinding((ConstraintLayout) rootView, download, liNoData,
          progressBarInvoice, recycleViewChallan, selectDate, toolbar, tvMonthReport, tvNoData);
    }
    // Converts the numeric ID of the failed lookup into its resource name, so the thrown message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
