/*
 * Keeps typed references to the views of the activity_debtor_profile layout: cards, floating menu
 * buttons, header icons, action rows, a progress bar, a recycler and a set of text views.
 * Instances are built only by bind, which inflate reaches after inflating the layout, or which
 * callers can invoke on a view that is already inflated. bind resolves the views one by one in a
 * fixed order and stops at the first one absent, naming it in the thrown exception. The root
 * itself is exposed twice, through getRoot and the root1 field, and the separate root field refers
 * to a LinearLayout found inside it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDebtorProfileBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. It is the same object as root1 and a different view from
   * the root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCall;

  @NonNull
  public final CardView cardEditProfile;

  @NonNull
  public final CardView cardReminder;

  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabSms;

  @NonNull
  public final FloatingActionButton fabWhatspp;

  /**
   * Held apart from the three FloatingActionButton fields. The binding only looks each one up by
   * its own id and sets up no link between them.
   */
  @NonNull
  public final FloatingActionMenu floatingMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout liAdd;

  @NonNull
  public final LinearLayout liDownload;

  /**
   * Typed as RelativeLayout, unlike liAdd, liDownload and liTransaction, because the lookup in
   * bind assigns it to a RelativeLayout variable.
   */
  @NonNull
  public final RelativeLayout liPay;

  @NonNull
  public final RelativeLayout liReceive;

  @NonNull
  public final LinearLayout liTransaction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A LinearLayout found by the id root below the bound view, so it is never the same object as
   * rootView or root1.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Not looked up by id. bind fills it by casting the bound view, so it can never be the cause of
   * the missing-view exception.
   */
  @NonNull
  public final RelativeLayout root1;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView tvBalanceOutstanding;

  @NonNull
  public final TextView tvCAmount;

  @NonNull
  public final TextView tvCAmountTitle;

  @NonNull
  public final TextView tvDataShow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileType;

  @NonNull
  public final CardView viewStatement2;

  /**
   * Private, so instances come only from bind. Arguments arrive in the order bind passes them, and
   * all of them have already passed their null checks.
   */
  private ActivityDebtorProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCall, @NonNull CardView cardEditProfile,
      @NonNull CardView cardReminder, @NonNull FloatingActionButton fabEmail,
      @NonNull FloatingActionButton fabSms, @NonNull FloatingActionButton fabWhatspp,
      @NonNull FloatingActionMenu floatingMenu, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSupport, @NonNull LinearLayout liAdd, @NonNull LinearLayout liDownload,
      @NonNull RelativeLayout liPay, @NonNull RelativeLayout liReceive,
      @NonNull LinearLayout liTransaction, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout root,
      @NonNull RelativeLayout root1, @NonNull TextView shareTv, @NonNull AppBarLayout top,
      @NonNull TextView tvBalanceOutstanding, @NonNull TextView tvCAmount,
      @NonNull TextView tvCAmountTitle, @NonNull TextView tvDataShow, @NonNull TextView tvDate,
      @NonNull TextView tvPName, @NonNull TextView tvProfileName, @NonNull TextView tvProfileType,
      @NonNull CardView viewStatement2) {
    this.rootView = rootView;
    this.cardCall = cardCall;
    this.cardEditProfile = cardEditProfile;
    this.cardReminder = cardReminder;
    this.fabEmail = fabEmail;
    this.fabSms = fabSms;
    this.fabWhatspp = fabWhatspp;
    this.floatingMenu = floatingMenu;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivSupport = ivSupport;
    this.liAdd = liAdd;
    this.liDownload = liDownload;
    this.liPay = liPay;
    this.liReceive = liReceive;
    this.liTransaction = liTransaction;
    this.progress = progress;
    this.recycleView = recycleView;
    this.root = root;
    this.root1 = root1;
    this.shareTv = shareTv;
    this.top = top;
    this.tvBalanceOutstanding = tvBalanceOutstanding;
    this.tvCAmount = tvCAmount;
    this.tvCAmountTitle = tvCAmountTitle;
    this.tvDataShow = tvDataShow;
    this.tvDate = tvDate;
    this.tvPName = tvPName;
    this.tvProfileName = tvProfileName;
    this.tvProfileType = tvProfileType;
    this.viewStatement2 = viewStatement2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was bound, the same reference stored in root1.
    return rootView;
  }

  @NonNull
  public static ActivityDebtorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is kept false so this call
    // returns the inflated layout itself; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_debtor_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtorProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id to id before searching. Breaking out of this labeled block
    // therefore leaves id holding the id of the first view not found, and the lines after the
    // block report it.
    missingId: {
      // Lookups run in declaration order. If both cardReminder and tv_date were absent, only
      // cardReminder would be reported, because the first break ends the search.
      id = R.id.cardCall;
      CardView cardCall = ViewBindings.findChildViewById(rootView, id);
      if (cardCall == null) {
        break missingId;
      }

      id = R.id.cardEditProfile;
      CardView cardEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardEditProfile == null) {
        break missingId;
      }

      id = R.id.cardReminder;
      CardView cardReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardReminder == null) {
        break missingId;
      }

      id = R.id.fab_email;
      FloatingActionButton fabEmail = ViewBindings.findChildViewById(rootView, id);
      if (fabEmail == null) {
        break missingId;
      }

      id = R.id.fab_sms;
      FloatingActionButton fabSms = ViewBindings.findChildViewById(rootView, id);
      if (fabSms == null) {
        break missingId;
      }

      id = R.id.fab_whatspp;
      FloatingActionButton fabWhatspp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatspp == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingActionMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.li_add;
      LinearLayout liAdd = ViewBindings.findChildViewById(rootView, id);
      if (liAdd == null) {
        break missingId;
      }

      id = R.id.li_download;
      LinearLayout liDownload = ViewBindings.findChildViewById(rootView, id);
      if (liDownload == null) {
        break missingId;
      }

      id = R.id.li_pay;
      RelativeLayout liPay = ViewBindings.findChildViewById(rootView, id);
      if (liPay == null) {
        break missingId;
      }

      id = R.id.li_receive;
      RelativeLayout liReceive = ViewBindings.findChildViewById(rootView, id);
      if (liReceive == null) {
        break missingId;
      }

      id = R.id.li_transaction;
      LinearLayout liTransaction = ViewBindings.findChildViewById(rootView, id);
      if (liTransaction == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The bound view is cast directly instead of searched for. A ClassCastException here means
      // the view given to bind is not a RelativeLayout.
      RelativeLayout root1 = (RelativeLayout) rootView;

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.top;
      AppBarLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_balance_outstanding;
      TextView tvBalanceOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOutstanding == null) {
        break missingId;
      }

      id = R.id.tv_c_amount;
      TextView tvCAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCAmount == null) {
        break missingId;
      }

      id = R.id.tv_c_amount_title;
      TextView tvCAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_show;
      TextView tvDataShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDataShow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_p_name;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_type;
      TextView tvProfileType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileType == null) {
        break missingId;
      }

      id = R.id.viewStatement2;
      CardView viewStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast repeats the one made for
      // root1, so both fields refer to one object.
      return new ActivityDebtorProfileBinding((RelativeLayout) rootView, cardCall, cardEditProfile,
          cardReminder, fabEmail, fabSms, fabWhatspp, floatingMenu, ivBack, ivEdit, ivSupport,
          liAdd, liDownload, liPay, liReceive, liTransaction, progress, recycleView, root, root1,
          shareTv, top, tvBalanceOutstanding, tvCAmount, tvCAmountTitle, tvDataShow, tvDate, tvPName,
          tvProfileName, tvProfileType, viewStatement2);
    }
    // getResourceName gives a name of the form package:id/entry. A missing viewStatement2, for
    // example, yields a message ending in id/viewStatement2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
