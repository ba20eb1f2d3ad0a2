/*
 * Gives typed access to the views of the account_list layout, so callers need no repeated ID
 * lookups or casts. Both inflate overloads build the view tree and pass it to bind. bind can also
 * be called on a tree inflated elsewhere; it resolves eight child views by ID and throws if any of
 * them is absent. The CardView root and every child reference are final and set once in the
 * private constructor, so a binding always describes the one tree it was built from.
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

public final class AccountListBinding implements ViewBinding {
  /**
   * Kept as its concrete CardView type so that getRoot can return it and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout card;

  /**
   * Each field is named after the resource ID that bind looks up for it; this one comes from
   * R.id.defalt.
   */
  @NonNull
  public final TextView defalt;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which supplies the constructor only with views it
   * actually found.
   */
  private AccountListBinding(@NonNull CardView rootView, @NonNull TextView accountNumber,
      @NonNull TextView balance, @NonNull TextView bankName, @NonNull LinearLayout card,
      @NonNull TextView defalt, @NonNull ImageView delete, @NonNull TextView flag,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.balance = balance;
    this.bankName = bankName;
    this.card = card;
    this.defalt = defalt;
    this.delete = delete;
    this.flag = flag;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the attach flag must stay false here; the root comes back
    // unattached and it is up to the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach set to false, the inflater can build the root's layout params
    // from parent, while the addView call below does the attaching. Calling with attachToParent
    // true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step writes its ID into id before it searches, so breaking out of this block leaves id
    // naming the first view that was not found. For example, if balance is absent, id holds
    // R.id.balance, and the accountNumber lookup that already succeeded is discarded.
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.defalt;
      TextView defalt = ViewBindings.findChildViewById(rootView, id);
      if (defalt == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new AccountListBinding((CardView) rootView, accountNumber, balance, bankName, card,
          defalt, delete, flag, time);
    }
    // getResourceName turns the int ID into its full package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
