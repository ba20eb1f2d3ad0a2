/*
 * Wraps the delivery_challan_list layout so callers reach its card and four text views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also wrap a tree that already exists. The constructor is private and bind
 * reaches it only after each lookup succeeds, so every public field is non-null and, being final,
 * keeps one view for the binding's lifetime.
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

public final class DeliveryChallanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView via;

  private DeliveryChallanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView card, @NonNull TextView date, @NonNull TextView id,
      @NonNull TextView name, @NonNull TextView via) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.id = id;
    this.name = name;
    this.via = via;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryChallanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryChallanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters of the parent's
    // type; attaching is left to the check below.
    View root = inflater.inflate(R.layout.delivery_challan_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryChallanListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // If card is found but date is not, id still holds R.id.date when the break jumps out, so the
    // message names date and the card already found is dropped.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.via;
      TextView via = ViewBindings.findChildViewById(rootView, id);
      if (via == null) {
        break missingId;
      }

      // This cast runs only after all five children are found, so a root of another class fails
      // with ClassCastException rather than the missing-view message.
      return new DeliveryChallanListBinding((LinearLayoutCompat) rootView, card, date, id_, name,
          via);
    }
    // The name has the form package:type/entry, for example "app.welvotix:id/date" when date
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
