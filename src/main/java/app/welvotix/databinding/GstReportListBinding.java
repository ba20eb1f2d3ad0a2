/*
 * Wraps one row built from R.layout.gst_report_list, whose LinearLayout root doubles as the card
 * field. The inflate overloads create the row and pass it to bind. bind looks up six required
 * descendants in a fixed order and, when all exist, passes them with the root to the private
 * constructor. A missing descendant ends in a NullPointerException naming its id, so a returned
 * binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class GstReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView challanNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView tryAgain;

  private GstReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout card, @NonNull TextView challanNumber, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView download, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.challanNumber = challanNumber;
    this.date = date;
    this.description = description;
    this.download = download;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the row detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static GstReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_report_list, parent, false);
    // The inflater never attaches; with attachToParent true the row is added through addView,
    // which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstReportListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Not looked up: card is the root itself, so card and getRoot() return the same object, and
      // card can never be the id named in the error. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.challanNumber;
      TextView challanNumber = ViewBindings.findChildViewById(rootView, id);
      if (challanNumber == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextViews, so
      // swapping two of them would still compile but would cross the fields.
      return new GstReportListBinding((LinearLayout) rootView, amount, card, challanNumber, date,
          description, download, tryAgain);
    }
    // Produces, for example, "Missing required view with ID: app.welvotix:id/tryAgain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
