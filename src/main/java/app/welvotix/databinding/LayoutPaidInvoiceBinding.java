/*
 * Binds the layout_paid_invoice layout, a LinearLayout root holding an ImageView, four TextViews
 * and a CardView. inflate builds that tree and passes it to bind. bind finds each of the six
 * children before calling the private constructor, so a returned binding has every field set.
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

public final class LayoutPaidInvoiceBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidBalance;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvPaidInvoiceheader;

  @NonNull
  public final CardView viewCardPaid;

  private LayoutPaidInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdate,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidBalance, @NonNull TextView tvPaidDate,
      @NonNull TextView tvPaidInvoiceheader, @NonNull CardView viewCardPaid) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidBalance = tvPaidBalance;
    this.tvPaidDate = tvPaidDate;
    this.tvPaidInvoiceheader = tvPaidInvoiceheader;
    this.viewCardPaid = viewCardPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that depend on a parent are dropped, and the view
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root as the returned view, while a given parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_paid_invoice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Order decides what gets reported. For example, if only viewCardPaid is missing, the five
    // earlier lookups succeed and the break fires at the sixth, so the message names viewCardPaid.
    missingId: {
      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_balance;
      TextView tvPaidBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidBalance == null) {
        break missingId;
      }

      id = R.id.tv_paid_date;
      TextView tvPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_paid_invoiceheader;
      TextView tvPaidInvoiceheader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidInvoiceheader == null) {
        break missingId;
      }

      id = R.id.viewCardPaid;
      // Requires a CardView or subclass at viewCardPaid. Any other widget class fails the implicit
      // cast on assignment with ClassCastException.
      CardView viewCardPaid = ViewBindings.findChildViewById(rootView, id);
      if (viewCardPaid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new LayoutPaidInvoiceBinding((LinearLayout) rootView, ivUpdate, tvPaidAmount,
          tvPaidBalance, tvPaidDate, tvPaidInvoiceheader, viewCardPaid);
    }
    // Reached only through a break. getResourceName gives the failed id's full resource name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
