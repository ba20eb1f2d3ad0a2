/*
 * Binds the dialog_expiry layout to typed fields: three buttons and one text view. Both inflate
 * methods inflate the layout and hand the root to bind, and bind also accepts a root inflated
 * elsewhere. bind finds all four views before it calls the constructor, so the fields are never
 * null.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DialogExpiryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button loginNewId;

  @NonNull
  public final TextView tvId;

  private DialogExpiryBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallUs,
      @NonNull Button btnChat, @NonNull Button loginNewId, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.btnChat = btnChat;
    this.loginNewId = loginNewId;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. No container layout params are applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens through the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks btn_call_us, btn_chat, login_new_id and tv_id in that order. The first one that is
    // absent is the id named in the exception.
    missingId: {
      id = R.id.btn_call_us;
      Button btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.login_new_id;
      Button loginNewId = ViewBindings.findChildViewById(rootView, id);
      if (loginNewId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogExpiryBinding((LinearLayout) rootView, btnCallUs, btnChat, loginNewId, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
