/*
 * Wraps the row_transaction_list layout: a LinearLayoutCompat root containing a CardView and four
 * text views found by id in bind. Both inflate methods end in bind, which throws naming the first
 * missing view, so a returned binding always holds all five.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView walletBalanceTv;

  private RowTransactionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amountTv, @NonNull CardView card, @NonNull TextView dateTv,
      @NonNull TextView descriptionTv, @NonNull TextView walletBalanceTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.card = card;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.walletBalanceTv = walletBalanceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params, and the addView below
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.row_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // card is searched like the text views, so it must be a descendant of the root with a
      // CardView type; the order amountTv, card, dateTv, descriptionTv, walletBalanceTv decides
      // which miss is reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a view that is not a
      // LinearLayoutCompat.
      return new RowTransactionListBinding((LinearLayoutCompat) rootView, amountTv, card, dateTv,
          descriptionTv, walletBalanceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
