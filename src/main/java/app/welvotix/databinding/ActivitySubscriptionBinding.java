/*
 * Binds the subscription screen's layout to typed fields, so callers reach its views without doing
 * their own lookups. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up six required children in a fixed order and builds the
 * binding only when every one is found; the first one that is absent ends the call with an
 * exception naming its ID. getRoot returns the LinearLayout that the caller places on screen.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;

import com.rd.PageIndicatorView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CheckBox checkLayout1;

  @NonNull
  public final CheckBox checkLayout2;

  @NonNull
  public final CheckBox checkLayout3;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager pagerSubs;

  /**
   * Only bind calls this, and it passes only views it has already found, each of the declared
   * type.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe,
      @NonNull CheckBox checkLayout1, @NonNull CheckBox checkLayout2, @NonNull CheckBox checkLayout3,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager pagerSubs) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.checkLayout1 = checkLayout1;
    this.checkLayout2 = checkLayout2;
    this.checkLayout3 = checkLayout3;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerSubs = pagerSubs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Lookups run in ID-name order: if both check_layout2 and pager_subs are absent, the third
    // lookup breaks first and only check_layout2 is reported.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.check_layout1;
      CheckBox checkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout1 == null) {
        break missingId;
      }

      id = R.id.check_layout2;
      CheckBox checkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout2 == null) {
        break missingId;
      }

      id = R.id.check_layout3;
      CheckBox checkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pager_subs;
      ViewPager pagerSubs = ViewBindings.findChildViewById(rootView, id);
      if (pagerSubs == null) {
        break missingId;
      }

      // Needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, btnSubscribe, checkLayout1,
          checkLayout2, checkLayout3, pageIndicatorView, pagerSubs);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
