/*
 * Wraps the content_email_sent_msg layout, a RelativeLayout root with a Button and a
 * CircleImageView from the hdodenhof library. Both inflate overloads finish in bind, which
 * resolves the two children by ID and throws on the first one not found, so an instance always
 * holds both.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentEmailSentMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final CircleImageView ivSentImage;

  private ContentEmailSentMsgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSent,
      @NonNull CircleImageView ivSentImage) {
    this.rootView = rootView;
    this.btnSent = btnSent;
    this.ivSentImage = ivSentImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmailSentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmailSentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_email_sent_msg, parent, false);
    // Attaching is done here after inflating rather than by the inflater; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmailSentMsgBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.iv_sent_image;
      // The result is cast to CircleImageView on assignment. A view with this ID of another type
      // throws ClassCastException, not the missing-view error.
      CircleImageView ivSentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSentImage == null) {
        break missingId;
      }

      return new ContentEmailSentMsgBinding((RelativeLayout) rootView, btnSent, ivSentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
