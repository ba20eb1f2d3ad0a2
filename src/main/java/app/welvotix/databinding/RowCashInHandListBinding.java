/*
 * Binds the row_cash_in_hand_list layout: a CardView root whose children are an inner LinearLayout
 * named card, an arrow icon, an option icon, and text views for amount, date, party name, payment
 * type and type. Instances come from inflate or bind. bind finds the eight children by id and
 * throws on the first missing one, so every field is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowCashInHandListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed as AppCompatImageView, so the view with id arrowIv must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowIv;

  /**
   * Unlike in RewardLayoutBinding, card here is a LinearLayout found among the root's children,
   * not the root CardView itself.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView partyNameTv;

  @NonNull
  public final TextView paymentTypeTv;

  @NonNull
  public final TextView type;

  /**
   * Private, reachable only from bind once every lookup has succeeded.
   */
  private RowCashInHandListBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull AppCompatImageView arrowIv, @NonNull LinearLayout card, @NonNull TextView date,
      @NonNull ImageView optionIv, @NonNull TextView partyNameTv, @NonNull TextView paymentTypeTv,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrowIv = arrowIv;
    this.card = card;
    this.date = date;
    this.optionIv = optionIv;
    this.partyNameTv = partyNameTv;
    this.paymentTypeTv = paymentTypeTv;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashInHandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashInHandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.row_cash_in_hand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashInHandListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and leave the block at the first null. If amount through date are
    // found but optionIv is not, id holds R.id.optionIv for the message below.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.optionIv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.partyNameTv;
      TextView partyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (partyNameTv == null) {
        break missingId;
      }

      id = R.id.paymentTypeTv;
      TextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a CardView.
      return new RowCashInHandListBinding((CardView) rootView, amount, arrowIv, card, date,
          optionIv, partyNameTv, paymentTypeTv, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
