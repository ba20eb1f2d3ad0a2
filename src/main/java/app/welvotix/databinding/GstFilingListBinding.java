/*
 * Wraps the view tree of R.layout.gst_filing_list, a FrameLayout root, and exposes its eight
 * required children as typed final fields. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up the children in a fixed order, stops at the first absent one, and
 * otherwise hands all of them to the private constructor. The object only stores these references
 * and never searches the tree again, so its fields stay tied to the one hierarchy it was bound to.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class GstFilingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cgst;

  @NonNull
  public final TextView cpin;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView igst;

  @NonNull
  public final CardView pay;

  @NonNull
  public final TextView sgst;

  @NonNull
  public final TextView total;

  /**
   * Only bind reaches this, after every lookup returned non-null, so none of the public fields is
   * ever null.
   */
  private GstFilingListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView cgst, @NonNull TextView cpin, @NonNull TextView date,
      @NonNull TextView igst, @NonNull CardView pay, @NonNull TextView sgst,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.card = card;
    this.cgst = cgst;
    this.cpin = cpin;
    this.date = date;
    this.igst = igst;
    this.pay = pay;
    this.sgst = sgst;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is attached nowhere.
   */
  @NonNull
  public static GstFilingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstFilingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below through
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.gst_filing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstFilingListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Because id is assigned just before each lookup, a break leaves it holding the id that
    // failed, and the message below names that id.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cgst;
      TextView cgst = ViewBindings.findChildViewById(rootView, id);
      if (cgst == null) {
        break missingId;
      }

      id = R.id.cpin;
      TextView cpin = ViewBindings.findChildViewById(rootView, id);
      if (cpin == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.igst;
      TextView igst = ViewBindings.findChildViewById(rootView, id);
      if (igst == null) {
        break missingId;
      }

      id = R.id.pay;
      CardView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.sgst;
      TextView sgst = ViewBindings.findChildViewById(rootView, id);
      if (sgst == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new GstFilingListBinding((FrameLayout) rootView, card, cgst, cpin, date, igst, pay,
          sgst, total);
    }
    // Gives, for example, "Missing required view with ID: app.welvotix:id/cgst".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
