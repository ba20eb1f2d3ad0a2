/*
 * Gives typed access to the views of the activity_creditor_profile layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required view by id and passes them to the
 * private constructor, which stores them in public final fields. inflate and bind either return a
 * fully populated instance or throw, so no field is null afterwards. bind casts the root to
 * RelativeLayout, and getRoot returns that same view. An instance never searches the tree again,
 * so a view swapped in later is not reflected in these fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Each field is assigned once in the constructor and points into the single view tree given to
 * bind. The class keeps no reference to the inflater or the parent.
 */
public final class ActivityCreditorProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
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

  @NonNull
  public final LinearLayout liTransaction;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A LinearLayout found below the root under id root. It is a different view from rootView and
   * root1.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same object as rootView. bind casts the root itself into this field rather than
   * searching for it, so root1 == getRoot() for every instance.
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
   * Only bind calls this, and only after every lookup returned a view, so each argument is
   * non-null here.
   */
  private ActivityCreditorProfileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardCall,
      @NonNull CardView cardEditProfile, @NonNull CardView cardReminder,
      @NonNull FloatingActionButton fabEmail, @NonNull FloatingActionButton fabSms,
      @NonNull FloatingActionButton fabWhatspp, @NonNull FloatingActionMenu floatingMenu,
      @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull ImageView ivSupport,
      @NonNull LinearLayout liAdd, @NonNull LinearLayout liDownload,
      @NonNull LinearLayout liTransaction, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout root, @NonNull RelativeLayout root1, @NonNull TextView shareTv,
      @NonNull AppBarLayout top, @NonNull TextView tvBalanceOutstanding,
      @NonNull TextView tvCAmount, @NonNull TextView tvCAmountTitle, @NonNull TextView tvDataShow,
      @NonNull TextView tvDate, @NonNull TextView tvPName, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileType, @NonNull CardView viewStatement2) {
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
    this.liTransaction = liTransaction;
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

  /**
   * Covariant override: callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // supplies layout params for the root, and the view is added by hand below. Inflating with
    // attach true would return the parent, not the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.activity_creditor_profile, parent, false);
    // A non-null parent is required whenever attachToParent is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, for example one inflated elsewhere. Lookups search
   * only below rootView, never rootView itself.
   */
  @NonNull
  public static ActivityCreditorProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // The lookup order decides what the message reports. If fab_sms and tv_date were both
      // absent, the block stops at fab_sms, the fifth lookup, and only that view is named.
      id = R.id.cardCall;
      // The generic return type is inferred from the declared variable. A view that has this id
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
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

      id = R.id.li_transaction;
      LinearLayout liTransaction = ViewBindings.findChildViewById(rootView, id);
      if (liTransaction == null) {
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

      // root1 needs no lookup: it is the root view itself, which findChildViewById only searches
      // beneath. It therefore cannot trigger the missing-view path. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, after the first fifteen lookups
      // have already succeeded.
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

      // Reached only when all 26 lookups returned non-null. The root is cast again for the
      // rootView parameter, so rootView and root1 receive the same reference.
      return new ActivityCreditorProfileBinding((RelativeLayout) rootView, cardCall, cardEditProfile,
          cardReminder, fabEmail, fabSms, fabWhatspp, floatingMenu, ivBack, ivEdit, ivSupport,
          liAdd, liDownload, liTransaction, recycleView, root, root1, shareTv, top,
          tvBalanceOutstanding, tvCAmount, tvCAmountTitle, tvDataShow, tvDate, tvPName,
          tvProfileName, tvProfileType, viewStatement2);
    }
    // Runs only after a break, so id holds the first missing view in lookup order; any later
    // missing views go unreported. The name has the form package:type/entry, e.g.
    // app.welvotix:id/cardCall.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of both inflate and bind without a throws clause. No
    // instance is created, so no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
