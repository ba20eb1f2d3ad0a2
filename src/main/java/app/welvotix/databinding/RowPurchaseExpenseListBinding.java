/*
 * Wraps the row_purchase_expense_list layout: a CardView root with an image, a linear layout and
 * five text views found beneath it. Both inflate methods end in bind, which looks up every child
 * by id before calling the private constructor, so a binding only exists once all seven views were
 * found. Its final fields then point at that one row's views for good.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowPurchaseExpenseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThreeDot;

  @NonNull
  public final LinearLayout reClick;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaidStatus;

  @NonNull
  public final TextView tvProductDescription;

  private RowPurchaseExpenseListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivThreeDot, @NonNull LinearLayout reClick, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPaidStatus,
      @NonNull TextView tvProductDescription) {
    this.rootView = rootView;
    this.ivThreeDot = ivThreeDot;
    this.reClick = reClick;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPaidStatus = tvPaidStatus;
    this.tvProductDescription = tvProductDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchaseExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchaseExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so it can still supply layout params,
    // while attaching is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_purchase_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchaseExpenseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it holds the id of the first view not
      // found; lookups run in this fixed order and only that first miss is reported.
      id = R.id.iv_three_dot;
      ImageView ivThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      id = R.id.re_click;
      LinearLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paid_status;
      TextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      return new RowPurchaseExpenseListBinding((CardView) rootView, ivThreeDot, reClick, tvAmount,
          tvDate, tvName, tvPaidStatus, tvProductDescription);
    }
    // getResourceName turns the number into a readable resource name, such as one ending in
    // id/tv_date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
