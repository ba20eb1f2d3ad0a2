/*
 * Binds the payment report row, whose root is a CardView, to seven child views: a three-dot icon
 * and six text fields. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing row to bind. Both paths end in bind, which looks the children up by ID and
 * fails on the first one that is absent. All references are final and fixed when the binding is
 * built.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowPaymentReportListBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child fields it is never looked up by ID, only cast from the
   * view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThreeDot;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvRepAmtPaid;

  @NonNull
  public final TextView tvRepAmtRec;

  @NonNull
  public final TextView tvRepDate;

  @NonNull
  public final TextView tvRepInvoiceId;

  @NonNull
  public final TextView tvRepTrasn;

  private RowPaymentReportListBinding(@NonNull CardView rootView, @NonNull ImageView ivThreeDot,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvRepAmtPaid,
      @NonNull TextView tvRepAmtRec, @NonNull TextView tvRepDate,
      @NonNull TextView tvRepInvoiceId, @NonNull TextView tvRepTrasn) {
    this.rootView = rootView;
    this.ivThreeDot = ivThreeDot;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvRepAmtPaid = tvRepAmtPaid;
    this.tvRepAmtRec = tvRepAmtRec;
    this.tvRepDate = tvRepDate;
    this.tvRepInvoiceId = tvRepInvoiceId;
    this.tvRepTrasn = tvRepTrasn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; use the other overload when the row's XML layout parameters must be
   * applied against a container.
   */
  @NonNull
  public static RowPaymentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens in the next step when
    // requested, so the returned root is always the CardView row.
    View root = inflater.inflate(R.layout.row_payment_report_list, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, as the final cast assumes; each child is searched for beneath it.
   */
  @NonNull
  public static RowPaymentReportListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups follow a fixed order from iv_three_dot to tv_rep_trasn, and the first null skips the
    // rest, so only one missing ID is ever reported even when several are absent.
    missingId: {
      id = R.id.iv_three_dot;
      ImageView ivThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_rep_amt_paid;
      TextView tvRepAmtPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvRepAmtPaid == null) {
        break missingId;
      }

      id = R.id.tv_rep_amt_rec;
      TextView tvRepAmtRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRepAmtRec == null) {
        break missingId;
      }

      id = R.id.tv_rep_date;
      TextView tvRepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepDate == null) {
        break missingId;
      }

      id = R.id.tv_rep_invoice_id;
      TextView tvRepInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvRepInvoiceId == null) {
        break missingId;
      }

      id = R.id.tv_rep_trasn;
      TextView tvRepTrasn = ViewBindings.findChildViewById(rootView, id);
      if (tvRepTrasn == null) {
        break missingId;
      }

      return new RowPaymentReportListBinding((CardView) rootView, ivThreeDot, tvInvoiceTitle,
          tvRepAmtPaid, tvRepAmtRec, tvRepDate, tvRepInvoiceId, tvRepTrasn);
    }
    // id still holds the ID of the failed lookup here; it becomes a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
