/*
 * Binds the row_debtor_details layout, whose root is a CardView, to seven typed child views. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks each child up by id
 * in alphabetical order and calls the private constructor only if every lookup succeeds. If one
 * fails, bind throws a NullPointerException that names the missing id.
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

public final class RowDebtorDetailsBinding implements ViewBinding {
  /**
   * The CardView root; getRoot hands back this object, not layRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Found by a lookup beneath the CardView, so it is a child LinearLayout, not the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDbBalance;

  @NonNull
  public final TextView tvDbDate;

  @NonNull
  public final TextView tvDbInvoiceheader;

  @NonNull
  public final TextView tvNote;

  /**
   * Only stores the references; bind guarantees each one is non-null before calling it.
   */
  private RowDebtorDetailsBinding(@NonNull CardView rootView, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout layRoot, @NonNull TextView tvAmount, @NonNull TextView tvDbBalance,
      @NonNull TextView tvDbDate, @NonNull TextView tvDbInvoiceheader, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.layRoot = layRoot;
    this.tvAmount = tvAmount;
    this.tvDbBalance = tvDbBalance;
    this.tvDbDate = tvDbDate;
    this.tvDbInvoiceheader = tvDbInvoiceheader;
    this.tvNote = tvNote;
  }

  /**
   * Returns the root typed as CardView, so card methods need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDebtorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDebtorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned view is always the
    // row root that bind expects.
    View root = inflater.inflate(R.layout.row_debtor_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing row_debtor_details view, such as a recycled row, and either returns a full
   * binding or throws.
   */
  @NonNull
  public static RowDebtorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id tracks the id being checked, so a break leaves it naming the absent view. With iv_update
    // and tv_note both missing, iv_update is tried first and is reported.
    missingId: {
      id = R.id.iv_update;
      // The search covers only the children of rootView; a view with this id on the root itself
      // would not be found.
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.lay_root;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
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

      id = R.id.tv_db_invoiceheader;
      TextView tvDbInvoiceheader = ViewBindings.findChildViewById(rootView, id);
      if (tvDbInvoiceheader == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast to CardView throws a ClassCastException if the layout root is not a CardView.
      return new RowDebtorDetailsBinding((CardView) rootView, ivUpdate, layRoot, tvAmount,
          tvDbBalance, tvDbDate, tvDbInvoiceheader, tvNote);
    }
    // For example "app.welvotix:id/iv_update" when ivUpdate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time, so a layout without one of the seven ids is caught before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
