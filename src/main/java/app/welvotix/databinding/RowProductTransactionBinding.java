/*
 * Binds the product transaction row, a LinearLayout root with seven children: two icons, four text
 * fields and a CardView. Both inflate overloads end in bind, which resolves the children by ID in
 * a fixed order and throws at the first missing one, naming its resource. The binding keeps final
 * references so callers can fill a row without repeated lookups.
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

public final class RowProductTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a LinearLayout even though the row also contains a CardView child,
   * viewclicked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView ptBalance;

  @NonNull
  public final TextView ptDate;

  @NonNull
  public final ImageView ptInOut;

  @NonNull
  public final TextView ptQty;

  @NonNull
  public final TextView ptTransaction;

  /**
   * A CardView nested inside the root rather than the root itself; bind requires the viewclicked
   * ID to resolve to one.
   */
  @NonNull
  public final CardView viewclicked;

  private RowProductTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpdate, @NonNull TextView ptBalance, @NonNull TextView ptDate,
      @NonNull ImageView ptInOut, @NonNull TextView ptQty, @NonNull TextView ptTransaction,
      @NonNull CardView viewclicked) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.ptBalance = ptBalance;
    this.ptDate = ptDate;
    this.ptInOut = ptInOut;
    this.ptQty = ptQty;
    this.ptTransaction = ptTransaction;
    this.viewclicked = viewclicked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout attributes unapplied.
   */
  @NonNull
  public static RowProductTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout parameters keeps the return value the row root; attaching
    // is a separate step that follows.
    View root = inflater.inflate(R.layout.row_product_transaction, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's LinearLayout; it is cast without a check once all seven lookups
   * succeed.
   */
  @NonNull
  public static RowProductTransactionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Checks run from iv_update to viewclicked; if pt_date and viewclicked are both absent, for
    // instance, the message names pt_date.
    missingId: {
      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.pt_balance;
      TextView ptBalance = ViewBindings.findChildViewById(rootView, id);
      if (ptBalance == null) {
        break missingId;
      }

      id = R.id.pt_date;
      TextView ptDate = ViewBindings.findChildViewById(rootView, id);
      if (ptDate == null) {
        break missingId;
      }

      id = R.id.pt_in_out;
      ImageView ptInOut = ViewBindings.findChildViewById(rootView, id);
      if (ptInOut == null) {
        break missingId;
      }

      id = R.id.pt_qty;
      TextView ptQty = ViewBindings.findChildViewById(rootView, id);
      if (ptQty == null) {
        break missingId;
      }

      id = R.id.pt_transaction;
      TextView ptTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ptTransaction == null) {
        break missingId;
      }

      id = R.id.viewclicked;
      CardView viewclicked = ViewBindings.findChildViewById(rootView, id);
      if (viewclicked == null) {
        break missingId;
      }

      return new RowProductTransactionBinding((LinearLayout) rootView, ivUpdate, ptBalance, ptDate,
          ptInOut, ptQty, ptTransaction, viewclicked);
    }
    // id holds the ID of the failed lookup; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
