/*
 * Gives typed access to the itr_report screen: a FrameLayout root with a toolbar, a month label, a
 * date selector, a download icon, a progress bar, a RecyclerView and two separate no-data
 * LinearLayouts plus their text view. inflate builds the layout and passes its root to bind. bind
 * checks all nine child views in turn and returns a binding only if every one is found; otherwise
 * it throws with the first missing id. The public fields stay fixed for the binding's lifetime.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView download;

  /**
   * Distinct from noData below; the two are looked up by different ids and each must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ProgressBar progressBarInvoice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat selectDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonthReport;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only source of instances and every field is guaranteed non-null.
   */
  private ItrReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView download,
      @NonNull LinearLayout liNoData, @NonNull LinearLayout noData,
      @NonNull ProgressBar progressBarInvoice, @NonNull RecyclerView recycler,
      @NonNull LinearLayoutCompat selectDate, @NonNull Toolbar toolbar,
      @NonNull TextView tvMonthReport, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.download = download;
    this.liNoData = liNoData;
    this.noData = noData;
    this.progressBarInvoice = progressBarInvoice;
    this.recycler = recycler;
    this.selectDate = selectDate;
    this.toolbar = toolbar;
    this.tvMonthReport = tvMonthReport;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout return type narrows the interface's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItrReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, which bind requires;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.itr_report, parent, false);
    if (attachToParent) {
      // Manual attachment keeps root referring to the inflated layout rather than to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrReportBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves the block early with id set to that lookup, so only the first
    // missing view, in this order, reaches the message.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The layout id li_no_data is exposed as the camel-cased field liNoData; an error message
      // shows the id, not the field name.
      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressBarInvoice;
      ProgressBar progressBarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInvoice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      // Underscored id tv_month_report maps to the field tvMonthReport, just as tv_no_data below
      // maps to tvNoData.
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

      // Casting requires the root to be a FrameLayout; another root type fails here with
      // ClassCastException.
      return new ItrReportBinding((FrameLayout) rootView, download, liNoData, noData,
          progressBarInvoice, recycler, selectDate, toolbar, tvMonthReport, tvNoData);
    }
    // Resolves the numeric id in id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this binding and the layout therefore surfaces when bind runs, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
