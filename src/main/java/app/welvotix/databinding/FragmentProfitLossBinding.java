/*
 * Binds the profit and loss screen layout, a ScrollView holding a BarChart, a button, a month
 * layout and two text views, to typed fields. inflate creates the tree from
 * R.layout.fragment_profit_loss and passes it to bind. bind requires all five children before
 * calling the constructor and throws a NullPointerException naming the first missing id.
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

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentProfitLossBinding implements ViewBinding {
  /**
   * The ScrollView root, exposed through getRoot. bind casts the inflated root to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A chart view from the charting library imported above, looked up by bar_chart in bind like any
   * other child view.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final RelativeLayout plMonthLayout;

  @NonNull
  public final TextView tvDateDisplay;

  @NonNull
  public final TextView tvTotal;

  private FragmentProfitLossBinding(@NonNull ScrollView rootView, @NonNull BarChart barChart,
      @NonNull Button btnViewDetail, @NonNull RelativeLayout plMonthLayout,
      @NonNull TextView tvDateDisplay, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnViewDetail = btnViewDetail;
    this.plMonthLayout = plMonthLayout;
    this.tvDateDisplay = tvDateDisplay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the ScrollView root for bind instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_profit_loss, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitLossBinding bind(@NonNull View rootView) {
    int id;
    // Checks bar_chart, btn_view_detail, pl_monthLayout, tv_date_display and tv_total in order. A
    // null result breaks out at once, so later views are not looked up.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.pl_monthLayout;
      RelativeLayout plMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (plMonthLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_display;
      TextView tvDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDisplay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached with every view found. A root that is not a ScrollView fails the cast with
      // ClassCastException.
      return new FragmentProfitLossBinding((ScrollView) rootView, barChart, btnViewDetail,
          plMonthLayout, tvDateDisplay, tvTotal);
    }
    // Turns the numeric id of the failed lookup into its resource name so that the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
