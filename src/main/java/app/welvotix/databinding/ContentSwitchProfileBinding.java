/*
 * Typed holder for the content_switch_profile layout, giving direct access to its root
 * FrameLayout, a header LinearLayout, a circular logo image and a message text view. inflate
 * builds the tree and hands it to bind. bind resolves the children by id in a fixed order and
 * returns a binding only when every one is present; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentSwitchProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView updateMsg;

  private ContentSwitchProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout header, @NonNull CircleImageView logo, @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.header = header;
    this.logo = logo;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and the view is added by hand afterwards, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_switch_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwitchProfileBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookups run header, then logo, then update_msg. If header and logo are both absent, only
    // header is reported, because the first break ends the block.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be that type.
      return new ContentSwitchProfileBinding((FrameLayout) rootView, header, logo, updateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
