/*
 * Binds the activity_instamojo_payment_list layout, whose root is a RelativeLayout, to fields for
 * a list, a no-data layout and two text views. The inflate overloads build that layout and
 * delegate to bind. bind requires all four child ids to be present and throws a
 * NullPointerException naming the first one it does not find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityInstamojoPaymentListBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShowDate;

  /**
   * Only bind calls this, after every lookup has returned a view, so all four fields are non-null.
   */
  private ActivityInstamojoPaymentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liNoData, @NonNull RecyclerView recycleView,
      @NonNull TextView tvNoData, @NonNull TextView tvShowDate) {
    this.rootView = rootView;
    this.liNoData = liNoData;
    this.recycleView = recycleView;
    this.tvNoData = tvNoData;
    this.tvShowDate = tvShowDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstamojoPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstamojoPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instamojo_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstamojoPaymentListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id.
    int id;
    // Checks run in the order li_no_data, recycle_view, tv_no_data, tv_show_date, and the first
    // absent id decides the error.
    missingId: {
      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      // Casting the root assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException here.
      return new ActivityInstamojoPaymentListBinding((RelativeLayout) rootView, liNoData,
          recycleView, tvNoData, tvShowDate);
    }
    // If only tv_show_date is missing, the three earlier lookups succeed and the message names
    // tv_show_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
