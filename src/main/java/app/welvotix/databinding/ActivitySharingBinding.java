/*
 * Binds the sharing screen's RelativeLayout root to its six required children: a share button, an
 * image, a toolbar and three text views. inflate builds the layout and passes its root to bind,
 * which looks up each child by id in order and either returns a complete binding or throws naming
 * the first id it could not find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivitySharingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final ImageView sharingImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherOption;

  /**
   * Private and called only from bind; the three TextView parameters sit in different positions,
   * so reordering the call's arguments can compile yet swap which field holds which text view.
   */
  private ActivitySharingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull TextView rewards, @NonNull ImageView sharingImage, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvOtherOption) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.rewards = rewards;
    this.sharingImage = sharingImage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOtherOption = tvOtherOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout itself, which bind then
    // casts; addView is called only when attachToParent asks for it, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_share, rewards, sharing_image, title, toolbar, tv_other_option. If only title
   * were missing, the first three would succeed, id would be R.id.title at the break, and the
   * message would end with that id's resource name.
   */
  @NonNull
  public static ActivitySharingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.sharing_image;
      ImageView sharingImage = ViewBindings.findChildViewById(rootView, id);
      if (sharingImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_other_option;
      TextView tvOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySharingBinding((RelativeLayout) rootView, btnShare, rewards, sharingImage,
          title, toolbar, tvOtherOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
