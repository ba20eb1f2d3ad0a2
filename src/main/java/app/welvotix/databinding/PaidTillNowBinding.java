/*
 * Binds the paid_till_now card layout, exposing its amount, date and modeOfPayment text views.
 * Building runs inflate, then bind, then the private constructor. bind can also be called on a
 * card that is already inflated, and it returns a holder whose fields never change.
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

public final class PaidTillNowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView modeOfPayment;

  private PaidTillNowBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView modeOfPayment) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.modeOfPayment = modeOfPayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidTillNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidTillNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and added afterwards so that bind receives the card itself;
    // with attach set to true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.paid_till_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidTillNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Lookups run in field order, so when both date and modeOfPayment are absent the error names
      // date, the first one missing.
      id = R.id.modeOfPayment;
      TextView modeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (modeOfPayment == null) {
        break missingId;
      }

      return new PaidTillNowBinding((CardView) rootView, amount, date, modeOfPayment);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
