/*
 * Holds typed references to the views of the fragment_tax layout: a ScrollView root, a horizontal
 * bar chart, a pie chart, three layouts, a line view and twenty-three TextViews grouped under ids
 * such as tv_in, tv_out, tv_net, tv_creadit_adj and tv_tax_laibility, each with cgst, sgst and
 * igst variants. Both inflate methods build the tree from R.layout.fragment_tax and hand its root
 * to bind. bind finds each required id and either returns a fully filled binding or throws. The
 * constructor is private, so instances come only from inflate or bind, after which callers read
 * the public final fields and getRoot.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; every field is set once in the constructor and is non-null because bind checks each
 * lookup.
 */
public final class FragmentTaxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ScrollView, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Comes from the charting library and is found under id horizontal_chart; this class only holds
   * the reference and sets no chart data.
   */
  @NonNull
  public final HorizontalBarChart horizontalChart;

  @NonNull
  public final LinearLayout layoutPieChart;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * Typed as plain View, so any widget with id line1 satisfies the lookup in bind without a cast
   * failure, unlike the more specific fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final RelativeLayout tfMonthLayout;

  /**
   * The tv_creadit_adj, tv_in, tv_out, tv_net and tv_tax_laibility groups are each looked up one
   * by one in bind; field names are the layout ids with underscores removed and camel case
   * applied.
   */
  @NonNull
  public final TextView tvCreaditAdjCgst;

  @NonNull
  public final TextView tvCreaditAdjIgst;

  @NonNull
  public final TextView tvCreaditAdjSgst;

  @NonNull
  public final TextView tvCreaditAdjText;

  @NonNull
  public final TextView tvDateDisplay;

  @NonNull
  public final TextView tvEm;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvInCgst;

  @NonNull
  public final TextView tvInIgst;

  @NonNull
  public final TextView tvInSgst;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetCgst;

  @NonNull
  public final TextView tvNetIgst;

  @NonNull
  public final TextView tvNetSgst;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutCgst;

  @NonNull
  public final TextView tvOutIgst;

  @NonNull
  public final TextView tvOutSgst;

  @NonNull
  public final TextView tvTaxLaibility;

  @NonNull
  public final TextView tvTaxLaibilityCgst;

  @NonNull
  public final TextView tvTaxLaibilityIgst;

  @NonNull
  public final TextView tvTaxLaibilitySgst;

  /**
   * Checked last in bind, so a missing tv_total is reported only when every other view was found.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * Does no checking of its own and relies on bind having rejected nulls. The argument order must
   * match the call at the end of bind, because the TextView parameters share one type and a swap
   * would still compile.
   */
  private FragmentTaxBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalBarChart horizontalChart, @NonNull LinearLayout layoutPieChart,
      @NonNull LinearLayout layoutTax, @NonNull View line1, @NonNull PieChart piechart,
      @NonNull RelativeLayout tfMonthLayout, @NonNull TextView tvCreaditAdjCgst,
      @NonNull TextView tvCreaditAdjIgst, @NonNull TextView tvCreaditAdjSgst,
      @NonNull TextView tvCreaditAdjText, @NonNull TextView tvDateDisplay, @NonNull TextView tvEm,
      @NonNull TextView tvIn, @NonNull TextView tvInCgst, @NonNull TextView tvInIgst,
      @NonNull TextView tvInSgst, @NonNull TextView tvNet, @NonNull TextView tvNetCgst,
      @NonNull TextView tvNetIgst, @NonNull TextView tvNetSgst, @NonNull TextView tvOut,
      @NonNull TextView tvOutCgst, @NonNull TextView tvOutIgst, @NonNull TextView tvOutSgst,
      @NonNull TextView tvTaxLaibility, @NonNull TextView tvTaxLaibilityCgst,
      @NonNull TextView tvTaxLaibilityIgst, @NonNull TextView tvTaxLaibilitySgst,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.horizontalChart = horizontalChart;
    this.layoutPieChart = layoutPieChart;
    this.layoutTax = layoutTax;
    this.line1 = line1;
    this.piechart = piechart;
    this.tfMonthLayout = tfMonthLayout;
    this.tvCreaditAdjCgst = tvCreaditAdjCgst;
    this.tvCreaditAdjIgst = tvCreaditAdjIgst;
    this.tvCreaditAdjSgst = tvCreaditAdjSgst;
    this.tvCreaditAdjText = tvCreaditAdjText;
    this.tvDateDisplay = tvDateDisplay;
    this.tvEm = tvEm;
    this.tvIn = tvIn;
    this.tvInCgst = tvInCgst;
    this.tvInIgst = tvInIgst;
    this.tvInSgst = tvInSgst;
    this.tvNet = tvNet;
    this.tvNetCgst = tvNetCgst;
    this.tvNetIgst = tvNetIgst;
    this.tvNetSgst = tvNetSgst;
    this.tvOut = tvOut;
    this.tvOutCgst = tvOutCgst;
    this.tvOutIgst = tvOutIgst;
    this.tvOutSgst = tvOutSgst;
    this.tvTaxLaibility = tvTaxLaibility;
    this.tvTaxLaibilityCgst = tvTaxLaibilityCgst;
    this.tvTaxLaibilityIgst = tvTaxLaibilityIgst;
    this.tvTaxLaibilitySgst = tvTaxLaibilitySgst;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the ScrollView passed to bind; for an instance made by inflate this is the top of the
   * newly inflated fragment_tax tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height from the XML are dropped until a caller adds the view to a
   * container.
   */
  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params here. With true the
    // inflater would return parent instead of the new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tax, parent, false);
    // parent is @Nullable but is dereferenced below, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If both tv_em and tv_total
      // were absent, only tv_em would be reported, and tv_total would surface on the next run.
      id = R.id.horizontal_chart;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      HorizontalBarChart horizontalChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChart == null) {
        break missingId;
      }

      id = R.id.layoutPieChart;
      LinearLayout layoutPieChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPieChart == null) {
        break missingId;
      }

      id = R.id.layoutTax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.tf_monthLayout;
      RelativeLayout tfMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfMonthLayout == null) {
        break missingId;
      }

      id = R.id.tv_creadit_adj_cgst;
      TextView tvCreaditAdjCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCreaditAdjCgst == null) {
        break missingId;
      }

      id = R.id.tv_creadit_adj_igst;
      TextView tvCreaditAdjIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCreaditAdjIgst == null) {
        break missingId;
      }

      id = R.id.tv_creadit_adj_sgst;
      TextView tvCreaditAdjSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCreaditAdjSgst == null) {
        break missingId;
      }

      id = R.id.tv_creadit_adj_text;
      TextView tvCreaditAdjText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreaditAdjText == null) {
        break missingId;
      }

      id = R.id.tv_date_display;
      TextView tvDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDisplay == null) {
        break missingId;
      }

      id = R.id.tv_em;
      TextView tvEm = ViewBindings.findChildViewById(rootView, id);
      if (tvEm == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_in_cgst;
      TextView tvInCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvInCgst == null) {
        break missingId;
      }

      id = R.id.tv_in_igst;
      TextView tvInIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvInIgst == null) {
        break missingId;
      }

      id = R.id.tv_in_sgst;
      TextView tvInSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvInSgst == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_cgst;
      TextView tvNetCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCgst == null) {
        break missingId;
      }

      id = R.id.tv_net_igst;
      TextView tvNetIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvNetIgst == null) {
        break missingId;
      }

      id = R.id.tv_net_sgst;
      TextView tvNetSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSgst == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_out_cgst;
      TextView tvOutCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCgst == null) {
        break missingId;
      }

      id = R.id.tv_out_igst;
      TextView tvOutIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvOutIgst == null) {
        break missingId;
      }

      id = R.id.tv_out_sgst;
      TextView tvOutSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSgst == null) {
        break missingId;
      }

      id = R.id.tv_tax_laibility;
      TextView tvTaxLaibility = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLaibility == null) {
        break missingId;
      }

      id = R.id.tv_tax_laibility_cgst;
      TextView tvTaxLaibilityCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLaibilityCgst == null) {
        break missingId;
      }

      id = R.id.tv_tax_laibility_igst;
      TextView tvTaxLaibilityIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLaibilityIgst == null) {
        break missingId;
      }

      id = R.id.tv_tax_laibility_sgst;
      TextView tvTaxLaibilitySgst = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLaibilitySgst == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed; the ScrollView cast happens here, after
      // the searches.
      return new FragmentTaxBinding((ScrollView) rootView, horizontalChart, layoutPieChart,
          layoutTax, line1, piechart, tfMonthLayout, tvCreaditAdjCgst, tvCreaditAdjIgst,
          tvCreaditAdjSgst, tvCreaditAdjText, tvDateDisplay, tvEm, tvIn, tvInCgst, tvInIgst,
          tvInSgst, tvNet, tvNetCgst, tvNetIgst, tvNetSgst, tvOut, tvOutCgst, tvOutIgst, tvOutSgst,
          tvTaxLaibility, tvTaxLaibilityCgst, tvTaxLaibilityIgst, tvTaxLaibilitySgst, tvTotal);
    }
    // getResourceName gives the full name, for example "app.welvotix:id/tv_total" when
    // tv_total is absent. That is easier to match against the layout than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a broken layout fail at bind time instead of on the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
