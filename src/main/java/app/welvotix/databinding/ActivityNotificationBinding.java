/*
 * Connects the activity_notification layout to an object holding its app bar, back icon, list,
 * mark-all-read label and empty-state label, all found beneath a RelativeLayout root. inflate
 * builds the tree and hands it to bind, which checks the five views in order. bind then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * list and the empty-state label are separate fields, and nothing here changes their visibility,
 * so callers choose which one to show.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final TextView tvNoNotifications;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull TextView tvMarkAllRead,
      @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvMarkAllRead = tvMarkAllRead;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value the new root rather than the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Lookups run in field order, so when several views are absent the exception names only the
    // first, appbar_layout before iv_back and so on.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_mark_all_read;
      TextView tvMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllRead == null) {
        break missingId;
      }

      id = R.id.tv_no_notifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's top element has another
      // type.
      return new ActivityNotificationBinding((RelativeLayout) rootView, appbarLayout, ivBack,
          recycler, tvMarkAllRead, tvNoNotifications);
    }
    // id holds the value set just before the failed lookup, which getResourceName expands to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
