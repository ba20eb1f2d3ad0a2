/*
 * Binds the views of a revenue layout whose root is a ScrollView: a button, an MPAndroidChart line
 * chart, a relative layout and two text views. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds the five children by ID in a fixed order and stores them
 * through the private constructor, and getRoot returns the ScrollView.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRevenueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnViewDetail;

  /**
   * Chart view from the MPAndroidChart library; bind finds it by ID like the platform widgets, so
   * the layout must declare it under line_chart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout revMonthLayout;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  private FragmentRevenueBinding(@NonNull ScrollView rootView, @NonNull Button btnViewDetail,
      @NonNull LineChart lineChart, @NonNull RelativeLayout revMonthLayout,
      @NonNull TextView tvMonth, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.lineChart = lineChart;
    this.revMonthLayout = revMonthLayout;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. Attaching is left to addView, so a
    // true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // If tv_month and tv_total are both absent, tv_month is tried first, so it is the one named in
    // the exception.
    missingId: {
      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rev_monthLayout;
      RelativeLayout revMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (revMonthLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws a
      // ClassCastException here, after all five lookups have passed.
      return new FragmentRevenueBinding((ScrollView) rootView, btnViewDetail, lineChart,
          revMonthLayout, tvMonth, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
