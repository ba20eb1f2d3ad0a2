/*
 * Binds the activity_debtor_details layout: a RelativeLayout root and nine required children.
 * These are four LinearLayouts, three TextViews, a ProgressBar and a RecyclerView. The inflate
 * overloads feed the inflated root to bind. bind resolves the ids one by one and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * cannot find. Fields are final and set only there, so a returned binding never holds a null view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityDebtorDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOpeningbalance;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recycleViewDebtor;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final LinearLayout titlesin;

  @NonNull
  public final TextView tvBalOpening;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShowDate;

  /**
   * Private, so only bind constructs it. Arguments must keep bind's order, since the four
   * LinearLayout and three TextView parameters could be swapped without a compile error.
   */
  private ActivityDebtorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOpeningbalance, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recycleViewDebtor,
      @NonNull LinearLayout titlelayout, @NonNull LinearLayout titlesin,
      @NonNull TextView tvBalOpening, @NonNull TextView tvNoData, @NonNull TextView tvShowDate) {
    this.rootView = rootView;
    this.layoutOpeningbalance = layoutOpeningbalance;
    this.liNoData = liNoData;
    this.progressView = progressView;
    this.recycleViewDebtor = recycleViewDebtor;
    this.titlelayout = titlelayout;
    this.titlesin = titlesin;
    this.tvBalOpening = tvBalOpening;
    this.tvNoData = tvNoData;
    this.tvShowDate = tvShowDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static ActivityDebtorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into LayoutParams, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens in the next step.
    // With attachToParent true and a null parent, it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_debtor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups follow field order and stop at the first absence. With progressView and tv_show_date
    // both missing, id stays at R.id.progressView, and that is the name reported.
    missingId: {
      // Each R.id constant used below must exist in the app's resources, or this class does not
      // compile.
      id = R.id.layoutOpeningbalance;
      LinearLayout layoutOpeningbalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpeningbalance == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycleViewDebtor;
      RecyclerView recycleViewDebtor = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDebtor == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.titlesin;
      LinearLayout titlesin = ViewBindings.findChildViewById(rootView, id);
      if (titlesin == null) {
        break missingId;
      }

      id = R.id.tv_bal_opening;
      TextView tvBalOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvBalOpening == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_show_date;
      TextView tvShowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDate == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The RelativeLayout cast here throws
      // ClassCastException for a root of another class, a failure distinct from the missing-view
      // error below.
      return new ActivityDebtorDetailsBinding((RelativeLayout) rootView, layoutOpeningbalance,
          liNoData, progressView, recycleViewDebtor, titlelayout, titlesin, tvBalOpening, tvNoData,
          tvShowDate);
    }
    // Gives the resource name in package:type/entry form, e.g. "app.welvotix:id/tv_show_date",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
