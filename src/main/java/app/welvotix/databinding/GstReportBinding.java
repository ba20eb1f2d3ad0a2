/*
 * Wraps the view tree of R.layout.gst_report, a ConstraintLayout root, and exposes eight required
 * descendants as typed final fields, among them a Toolbar, a RecyclerView and a ProgressBar. The
 * inflate overloads create the tree and pass it to bind. bind resolves the ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Callers work
 * through the public fields and show the view returned by getRoot.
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

public final class GstReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout liNoData;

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
   * Called only from bind once all eight lookups succeeded, so every stored reference is non-null.
   */
  private GstReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download,
      @NonNull LinearLayout liNoData, @NonNull ProgressBar progressBarInvoice,
      @NonNull RecyclerView recycler, @NonNull LinearLayoutCompat selectDate,
      @NonNull Toolbar toolbar, @NonNull TextView tvMonthReport, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.download = download;
    this.liNoData = liNoData;
    this.progressBarInvoice = progressBarInvoice;
    this.recycler = recycler;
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

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given layout
   * parameters by a container.
   */
  @NonNull
  public static GstReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_report, parent, false);
    // Attaching happens here rather than in the inflater, so passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // When several views are absent, only the first in this order is named in the error; download
    // comes first and tvNoData last.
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

      id = R.id.recycler;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView makes the
      // assignment throw ClassCastException instead of breaking out.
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GstReportBinding((ConstraintLayout) rootView, download, liNoData,
          progressBarInvoice, recycler, selectDate, toolbar, tvMonthReport, tvNoData);
    }
    // Resolves the failing id to a readable name such as "app.welvotix:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
