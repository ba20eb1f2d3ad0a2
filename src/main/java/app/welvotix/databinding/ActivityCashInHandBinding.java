/*
 * Binds the activity_cash_in_hand layout to typed final fields under a ConstraintLayout root. The
 * fields cover four TextViews, a CardView, a FloatingActionButton, a RecyclerView and an appcompat
 * Toolbar. Both inflate overloads end in bind, which looks the eight children up in a fixed order
 * and throws a NullPointerException naming the first one that is absent. The private constructor
 * only stores the views, so once bind returns, every field is set and stays set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCashInHandBinding implements ViewBinding {
  /**
   * Holds the root as its concrete ConstraintLayout type; getRoot returns it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asOnTv;

  @NonNull
  public final TextView bankBalance;

  @NonNull
  public final CardView cashBalanceCard;

  @NonNull
  public final TextView editOpeningBalanceTv;

  /**
   * A Material FloatingActionButton; bind casts the view found under R.id.floating_button to this
   * class.
   */
  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final TextView openingBalanceTv;

  /**
   * The RecyclerView is bound here only as a view; nothing in this class gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recycleCashInHand;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar, so code
   * using it must import the same class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all eight views were found.
   */
  private ActivityCashInHandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asOnTv,
      @NonNull TextView bankBalance, @NonNull CardView cashBalanceCard,
      @NonNull TextView editOpeningBalanceTv, @NonNull FloatingActionButton floatingButton,
      @NonNull TextView openingBalanceTv, @NonNull RecyclerView recycleCashInHand,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.asOnTv = asOnTv;
    this.bankBalance = bankBalance;
    this.cashBalanceCard = cashBalanceCard;
    this.editOpeningBalanceTv = editOpeningBalanceTv;
    this.floatingButton = floatingButton;
    this.openingBalanceTv = openingBalanceTv;
    this.recycleCashInHand = recycleCashInHand;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashInHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params, and attaching
    // is always done by the explicit addView. attachToParent true with a null parent therefore
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cash_in_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashInHandBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump straight to the error path; id keeps the last ID
    // tried, which is the missing one.
    missingId: {
      id = R.id.asOnTv;
      TextView asOnTv = ViewBindings.findChildViewById(rootView, id);
      if (asOnTv == null) {
        break missingId;
      }

      id = R.id.bankBalance;
      TextView bankBalance = ViewBindings.findChildViewById(rootView, id);
      if (bankBalance == null) {
        break missingId;
      }

      id = R.id.cashBalanceCard;
      CardView cashBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceCard == null) {
        break missingId;
      }

      id = R.id.editOpeningBalanceTv;
      TextView editOpeningBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (editOpeningBalanceTv == null) {
        break missingId;
      }

      id = R.id.floating_button;
      // The ID is snake_case while the field is camelCase; the lookup uses the ID exactly as the
      // layout declares it.
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.openingBalanceTv;
      TextView openingBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (openingBalanceTv == null) {
        break missingId;
      }

      id = R.id.recycleCashInHand;
      RecyclerView recycleCashInHand = ViewBindings.findChildViewById(rootView, id);
      if (recycleCashInHand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after every lookup has passed; casting to ConstraintLayout throws
      // ClassCastException if the root is some other type.
      return new ActivityCashInHandBinding((ConstraintLayout) rootView, asOnTv, bankBalance,
          cashBalanceCard, editOpeningBalanceTv, floatingButton, openingBalanceTv, recycleCashInHand,
          toolbar);
    }
    // Builds a readable message from the ID that was left in id when the lookup loop broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
