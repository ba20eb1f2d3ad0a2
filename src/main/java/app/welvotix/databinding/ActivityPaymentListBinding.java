/*
 * Binds the activity_payment_list layout, rooted at a FrameLayout, to fields for its child views.
 * These are a LinearLayout for the empty state, a RecyclerView, a no-data TextView, a recharge
 * button, a wallet-amount TextView and a hint text. inflate builds the tree and passes it to bind,
 * which checks all six children in order. If one is missing, bind throws a NullPointerException
 * with the resource name of the first missing view. Callers decide whether the list or the
 * empty-state views are shown.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityPaymentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout NoDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  /**
   * Despite the tv prefix this field is an AppCompatButton, since bind assigns the lookup to that
   * type. A view of another type at that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvRechargeWallet;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final AppCompatTextView walletHintTv;

  private ActivityPaymentListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout NoDate,
      @NonNull RecyclerView recycler, @NonNull TextView tvNoData,
      @NonNull AppCompatButton tvRechargeWallet, @NonNull TextView tvWalletAmount,
      @NonNull AppCompatTextView walletHintTv) {
    this.rootView = rootView;
    this.NoDate = NoDate;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
    this.tvRechargeWallet = tvRechargeWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.walletHintTv = walletHintTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The ids mix snake_case and camelCase, so each R.id name must match the layout exactly; an id
    // missing from R stops this class from compiling.
    missingId: {
      id = R.id.NoDate;
      LinearLayout NoDate = ViewBindings.findChildViewById(rootView, id);
      if (NoDate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRechargeWallet;
      AppCompatButton tvRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.walletHintTv;
      AppCompatTextView walletHintTv = ViewBindings.findChildViewById(rootView, id);
      if (walletHintTv == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed; the cast requires a FrameLayout root.
      return new ActivityPaymentListBinding((FrameLayout) rootView, NoDate, recycler, tvNoData,
          tvRechargeWallet, tvWalletAmount, walletHintTv);
    }
    // For example, if walletHintTv is absent, id was set to R.id.walletHintTv just before the
    // break, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
