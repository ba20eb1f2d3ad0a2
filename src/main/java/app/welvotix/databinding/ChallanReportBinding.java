/*
 * Binds the challan_report layout to final fields. The layout has a FrameLayout root holding a
 * RecyclerView, a FloatingActionButton, a Toolbar, and the NoDate and tvNoData views. inflate
 * always builds the tree detached and passes its root to bind. bind resolves the five ids in a
 * fixed order and throws a NullPointerException for the first one that is absent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChallanReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name matches the layout id NoDate exactly, including its capital letter.
   */
  @NonNull
  public final LinearLayout NoDate;

  @NonNull
  public final FloatingActionButton createChallan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private, so instances come only from bind once all five children have been
   * found.
   */
  private ChallanReportBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout NoDate,
      @NonNull FloatingActionButton createChallan, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.NoDate = NoDate;
    this.createChallan = createChallan;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's FrameLayout rather than the parent. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.challan_report, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its search, so when a lookup returns null the block is
      // left with id naming that view.
      id = R.id.NoDate;
      LinearLayout NoDate = ViewBindings.findChildViewById(rootView, id);
      if (NoDate == null) {
        break missingId;
      }

      id = R.id.createChallan;
      FloatingActionButton createChallan = ViewBindings.findChildViewById(rootView, id);
      if (createChallan == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case spelling, tv_no_data, while the field uses
      // camel case.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The FrameLayout cast runs last. A root of the wrong type therefore surfaces as a
      // ClassCastException only when all five children exist.
      return new ChallanReportBinding((FrameLayout) rootView, NoDate, createChallan, recycler,
          toolbar, tvNoData);
    }
    // For a missing recycler, the message reads "Missing required view with ID:
    // app.welvotix:id/recycler". The package comes from the resources, not from this class.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any null result, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
