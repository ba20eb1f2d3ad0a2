/*
 * Gives typed access to the views of the expenses layout, including a PieChart from the charting
 * library, through final public fields. Either inflate overload builds the layout and passes its
 * root to bind. bind resolves the five child IDs in order and returns an instance, or throws
 * naming the first ID that is missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentExpensesBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout, returned by getRoot; distinct from expMonthLayout, which
   * is a nested RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final RelativeLayout expMonthLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvDateDisplay;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, with views already checked for null.
   */
  private FragmentExpensesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewDetail,
      @NonNull RelativeLayout expMonthLayout, @NonNull PieChart pieChart,
      @NonNull TextView tvDateDisplay, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.expMonthLayout = expMonthLayout;
    this.pieChart = pieChart;
    this.tvDateDisplay = tvDateDisplay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below on request, and with a null
    // parent that request throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      // The resource entry is exp_monthLayout with mixed case, while the field is expMonthLayout;
      // the ID must match the layout's entry exactly.
      id = R.id.exp_monthLayout;
      RelativeLayout expMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (expMonthLayout == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // Unlike the other lookups, this one needs the layout's pie_chart view to be a PieChart; a
      // different type there fails with ClassCastException, not the missing-view message.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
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

      // The top-level view must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentExpensesBinding((RelativeLayout) rootView, btnViewDetail, expMonthLayout,
          pieChart, tvDateDisplay, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
