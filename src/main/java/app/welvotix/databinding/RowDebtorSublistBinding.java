/*
 * Binds the row_debtor_sublist layout, a CardView root holding four TextViews, to typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the four ids
 * in alphabetical order and throws a NullPointerException naming the first one it cannot find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowDebtorSublistBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnpaidPrice;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private RowDebtorSublistBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvName, @NonNull TextView tvUnpaidPrice) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvName = tvName;
    this.tvUnpaidPrice = tvUnpaidPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are built for the root until it is added
   * somewhere.
   */
  @NonNull
  public static RowDebtorSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDebtorSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the row root and not parent.
    View root = inflater.inflate(R.layout.row_debtor_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any row_debtor_sublist view, including a reused one, and inflates nothing.
   */
  @NonNull
  public static RowDebtorSublistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id holds the id under test, so if tv_name and tv_unpaid_price are both absent, tv_name is
    // reported.
    missingId: {
      id = R.id.tv_date;
      // Searches only below rootView, never the root itself.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_price;
      TextView tvUnpaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidPrice == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a CardView.
      return new RowDebtorSublistBinding((CardView) rootView, tvDate, tvInvoiceNo, tvName,
          tvUnpaidPrice);
    }
    // For example "app.welvotix:id/tv_date" when tvDate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
