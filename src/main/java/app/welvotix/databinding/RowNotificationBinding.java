/*
 * Wraps one inflated notification row and holds direct references to its eleven child views and
 * its root, so callers can reach them without repeated lookups. Instances come only from bind, and
 * both inflate overloads call bind once the row is inflated. bind resolves each required child by
 * ID in a fixed order and throws on the first one it cannot find. The references are final and set
 * once in the private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; the same object is also exposed publicly as
   * parentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionUpgrade;

  @NonNull
  public final ImageView imageDisplay;

  @NonNull
  public final ImageView ivMess;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final RelativeLayout liIcons;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so every instance passes through bind's checks first; it only stores the references
   * it is given.
   */
  private RowNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionUpgrade, @NonNull ImageView imageDisplay,
      @NonNull ImageView ivMess, @NonNull ImageView ivPhone, @NonNull ImageView ivRead,
      @NonNull ImageView ivWeb, @NonNull RelativeLayout liIcons,
      @NonNull RelativeLayout parentView, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvNotification, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.actionUpgrade = actionUpgrade;
    this.imageDisplay = imageDisplay;
    this.ivMess = ivMess;
    this.ivPhone = ivPhone;
    this.ivRead = ivRead;
    this.ivWeb = ivWeb;
    this.liIcons = liIcons;
    this.parentView = parentView;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvNotification = tvNotification;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build layout
    // parameters and the returned view is the row itself rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's RelativeLayout root, since it is cast without a check and any other
   * type raises ClassCastException.
   */
  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Checks run in declaration order, so when several views are absent the error names the first
    // one; with both iv_mess and tv_date missing, for example, the message reports iv_mess.
    missingId: {
      id = R.id.action_upgrade;
      TextView actionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (actionUpgrade == null) {
        break missingId;
      }

      id = R.id.image_display;
      ImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.iv_mess;
      ImageView ivMess = ViewBindings.findChildViewById(rootView, id);
      if (ivMess == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.li_icons;
      RelativeLayout liIcons = ViewBindings.findChildViewById(rootView, id);
      if (liIcons == null) {
        break missingId;
      }

      // Sits among the lookups but needs no null check, because the root itself serves as the
      // parent view.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new RowNotificationBinding((RelativeLayout) rootView, actionUpgrade, imageDisplay,
          ivMess, ivPhone, ivRead, ivWeb, liIcons, parentView, tvButton, tvDate, tvNotification,
          tvSubject);
    }
    // Reached only through a break, with id still holding the ID of the view that was not found;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this see which view is missing only through the message text, not through
    // the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
