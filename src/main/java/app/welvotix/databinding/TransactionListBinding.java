/*
 * Binds one transaction_list item: a CardView root holding an inner LinearLayout card, a delete
 * image and five text views for amount, date, description, flag and type. inflate creates the view
 * tree and hands the root to bind. bind looks up the seven children in a fixed order and aborts
 * with the first missing id. Only when every child is found does the private constructor run, so
 * every field of an instance is filled. Callers reach the views through these fields and the
 * CardView from getRoot.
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

/**
 * Holds the child views of the transaction_list layout. The layout's root must be a
 * CardView, and every field is non-null once an instance exists.
 */
public final class TransactionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView type;

  private TransactionListBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull LinearLayout card, @NonNull TextView date, @NonNull ImageView delete,
      @NonNull TextView description, @NonNull TextView flag, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.date = date;
    this.delete = delete;
    this.description = description;
    this.flag = flag;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root itself rather than the
    // parent; the optional addView below attaches it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out with id set to the missing view's id. The
    // code after the block runs only on failure, because success returns from inside it.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card;
      // card is typed as LinearLayout, unlike the TextView neighbours, so the view with id card
      // must be a LinearLayout or this assignment throws ClassCastException.
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.type;
      // type is the last of seven lookups; a layout missing both date and type reports only date,
      // because date is checked first.
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView must be the CardView root of transaction_list; bind on a view with any other root
      // type throws ClassCastException here.
      return new TransactionListBinding((CardView) rootView, amount, card, date, delete,
          description, flag, type);
    }
    // Builds the message from the id that failed, in package:type/name form such as
    // app.welvotix:id/flag, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
