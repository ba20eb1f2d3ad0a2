/*
 * Gives typed access to the itr_report_list layout: a LinearLayout root, also exposed as card,
 * holding text views for amount, assessment year, challan number, date, description and a
 * try-again label, plus a download ImageView. inflate creates the layout and passes its root to
 * bind. bind looks up the seven child views and treats the root itself as card. It returns a
 * binding with every field non-null, or it throws naming the first missing id.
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

public final class ItrReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView assesmentYear;

  /**
   * This field refers to the same object as rootView; bind assigns the root to both.
   */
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

  /**
   * Private, so instances come only from bind after its null checks pass.
   */
  private ItrReportListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView assesmentYear, @NonNull LinearLayout card, @NonNull TextView challanNumber,
      @NonNull TextView date, @NonNull TextView description, @NonNull ImageView download,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.amount = amount;
    this.assesmentYear = assesmentYear;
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

  @NonNull
  public static ItrReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root LinearLayout, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.itr_report_list, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout root while still
      // attaching it when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrReportListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // The first null lookup exits the block with id still set to that lookup; if amount and
    // tryAgain are both missing, amount is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.assesmentYear;
      TextView assesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (assesmentYear == null) {
        break missingId;
      }

      // card is the root view itself, so it is cast rather than searched for and can never be
      // reported as missing; id is not updated, so a later failure still names the lookup that
      // failed.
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

      // rootView and card are passed as the same object. The cast requires the root to be a
      // LinearLayout.
      return new ItrReportListBinding((LinearLayout) rootView, amount, assesmentYear, card,
          challanNumber, date, description, download, tryAgain);
    }
    // Converts the failing numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
