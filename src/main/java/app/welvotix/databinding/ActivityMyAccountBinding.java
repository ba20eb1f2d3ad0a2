/*
 * Binds the activity_my_account layout to one object that holds its LinearLayout root and fourteen
 * TextViews found beneath it. Both inflate overloads end in bind, and the constructor is private,
 * so every instance comes from a lookup in which all fourteen views were found. A missing view
 * makes bind throw a NullPointerException naming that view's resource id, so a partly filled
 * binding is never returned. Callers read the public final fields directly and use getRoot as the
 * screen's content view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaCurrentPlan;

  @NonNull
  public final TextView tvMaEmail;

  @NonNull
  public final TextView tvMaExpiryDate;

  @NonNull
  public final TextView tvMaLoginVia;

  @NonNull
  public final TextView tvMaManageUser;

  @NonNull
  public final TextView tvMaMobile;

  @NonNull
  public final TextView tvMaName;

  @NonNull
  public final TextView tvMaPassword;

  @NonNull
  public final TextView tvMaUserId;

  @NonNull
  public final TextView tvMaWalletAmount;

  @NonNull
  public final TextView tvManageUser;

  @NonNull
  public final TextView tvRechargeWallet;

  @NonNull
  public final TextView tvResetPasswords;

  @NonNull
  public final TextView tvUpgradePlan;

  /**
   * Only bind calls this, and it passes views it has already checked for null; the fields are
   * final and never reassigned.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaCurrentPlan, @NonNull TextView tvMaEmail,
      @NonNull TextView tvMaExpiryDate, @NonNull TextView tvMaLoginVia,
      @NonNull TextView tvMaManageUser, @NonNull TextView tvMaMobile, @NonNull TextView tvMaName,
      @NonNull TextView tvMaPassword, @NonNull TextView tvMaUserId,
      @NonNull TextView tvMaWalletAmount, @NonNull TextView tvManageUser,
      @NonNull TextView tvRechargeWallet, @NonNull TextView tvResetPasswords,
      @NonNull TextView tvUpgradePlan) {
    this.rootView = rootView;
    this.tvMaCurrentPlan = tvMaCurrentPlan;
    this.tvMaEmail = tvMaEmail;
    this.tvMaExpiryDate = tvMaExpiryDate;
    this.tvMaLoginVia = tvMaLoginVia;
    this.tvMaManageUser = tvMaManageUser;
    this.tvMaMobile = tvMaMobile;
    this.tvMaName = tvMaName;
    this.tvMaPassword = tvMaPassword;
    this.tvMaUserId = tvMaUserId;
    this.tvMaWalletAmount = tvMaWalletAmount;
    this.tvManageUser = tvManageUser;
    this.tvRechargeWallet = tvRechargeWallet;
    this.tvResetPasswords = tvResetPasswords;
    this.tvUpgradePlan = tvUpgradePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the tree stays detached until the caller adds
   * it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is off because LayoutInflater returns the parent, not the new view, when it attaches, and
    // bind needs the new view.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, so each
   * of these ids must sit below the layout's top element.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.tv_ma_current_plan;
      TextView tvMaCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMaCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_ma_email;
      TextView tvMaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMaEmail == null) {
        break missingId;
      }

      id = R.id.tv_ma_expiry_date;
      TextView tvMaExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_ma_login_via;
      TextView tvMaLoginVia = ViewBindings.findChildViewById(rootView, id);
      if (tvMaLoginVia == null) {
        break missingId;
      }

      id = R.id.tv_ma_manage_user;
      TextView tvMaManageUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMaManageUser == null) {
        break missingId;
      }

      id = R.id.tv_ma_mobile;
      TextView tvMaMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMaMobile == null) {
        break missingId;
      }

      id = R.id.tv_ma_name;
      TextView tvMaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaName == null) {
        break missingId;
      }

      id = R.id.tv_ma_password;
      TextView tvMaPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvMaPassword == null) {
        break missingId;
      }

      id = R.id.tv_ma_user_id;
      TextView tvMaUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvMaUserId == null) {
        break missingId;
      }

      id = R.id.tv_ma_wallet_amount;
      TextView tvMaWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_manage_user;
      TextView tvManageUser = ViewBindings.findChildViewById(rootView, id);
      if (tvManageUser == null) {
        break missingId;
      }

      id = R.id.tv_recharge_wallet;
      TextView tvRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWallet == null) {
        break missingId;
      }

      id = R.id.tv_reset_passwords;
      TextView tvResetPasswords = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswords == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_plan;
      TextView tvUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePlan == null) {
        break missingId;
      }

      // This line runs only when all fourteen lookups succeeded. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMyAccountBinding((LinearLayout) rootView, tvMaCurrentPlan, tvMaEmail,
          tvMaExpiryDate, tvMaLoginVia, tvMaManageUser, tvMaMobile, tvMaName, tvMaPassword,
          tvMaUserId, tvMaWalletAmount, tvManageUser, tvRechargeWallet, tvResetPasswords,
          tvUpgradePlan);
    }
    // The last recorded id is expanded to its package:type/entry resource name. For example, if
    // tv_ma_email is absent, id still holds R.id.tv_ma_email when the break fires, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
