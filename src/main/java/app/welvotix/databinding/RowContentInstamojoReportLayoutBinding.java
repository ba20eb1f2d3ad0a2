/*
 * Binds a report row layout with a CardView root, an idealMain container, an update icon, and text
 * views for amount, balance, date and an invoice header. The inflate overloads build the row and
 * delegate to bind. bind resolves the six children by id and throws, naming the first one missing.
 * viewclicked is not looked up but is the root itself, so getRoot() and viewclicked return the
 * same CardView.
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

public final class RowContentInstamojoReportLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout idealMain;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDbBalance;

  @NonNull
  public final TextView tvDbDate;

  @NonNull
  public final TextView tvDbInvoiceheader;

  /**
   * Same object as rootView, so anything set on it, such as a click listener, applies to the whole
   * row.
   */
  @NonNull
  public final CardView viewclicked;

  private RowContentInstamojoReportLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout idealMain, @NonNull ImageView ivUpdate, @NonNull TextView tvAmount,
      @NonNull TextView tvDbBalance, @NonNull TextView tvDbDate,
      @NonNull TextView tvDbInvoiceheader, @NonNull CardView viewclicked) {
    this.rootView = rootView;
    this.idealMain = idealMain;
    this.ivUpdate = ivUpdate;
    this.tvAmount = tvAmount;
    this.tvDbBalance = tvDbBalance;
    this.tvDbDate = tvDbDate;
    this.tvDbInvoiceheader = tvDbInvoiceheader;
    this.viewclicked = viewclicked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentInstamojoReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentInstamojoReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the row is attached below only when asked. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_content_instamojo_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentInstamojoReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups below must all succeed to reach the return. Each failure leaves id set to
    // the id that came back null.
    missingId: {
      id = R.id.idealMain;
      LinearLayout idealMain = ViewBindings.findChildViewById(rootView, id);
      if (idealMain == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_db_balance;
      TextView tvDbBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDbBalance == null) {
        break missingId;
      }

      id = R.id.tv_db_date;
      TextView tvDbDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDbDate == null) {
        break missingId;
      }

      // The id has no underscore before header, so its field is tvDbInvoiceheader with a lowercase
      // h.
      id = R.id.tv_db_invoiceheader;
      TextView tvDbInvoiceheader = ViewBindings.findChildViewById(rootView, id);
      if (tvDbInvoiceheader == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById searches only children and would not
      // return the root. A lookup here would come back null and fail bind.
      CardView viewclicked = (CardView) rootView;

      // Passing the root both as rootView and as viewclicked is what makes the two fields the same
      // view.
      return new RowContentInstamojoReportLayoutBinding((CardView) rootView, idealMain, ivUpdate,
          tvAmount, tvDbBalance, tvDbDate, tvDbInvoiceheader, viewclicked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
