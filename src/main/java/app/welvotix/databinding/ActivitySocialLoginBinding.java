/*
 * Binds the social login screen's LinearLayout root to a Facebook LoginButton and three
 * LinearLayout children. An instance comes from inflate, which creates the layout and calls bind,
 * or from bind directly on an existing root. bind checks each child in order and throws on the
 * first one missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.facebook.login.widget.LoginButton;

public final class ActivitySocialLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButton fbLoginButton2;

  @NonNull
  public final LinearLayout liGoogle2;

  @NonNull
  public final LinearLayout liLogout;

  @NonNull
  public final LinearLayout liRegister;

  /**
   * The three LinearLayout parameters follow the LoginButton in a fixed order, so swapping
   * liGoogle2, liLogout and liRegister in the call still compiles but mis-wires the fields.
   */
  private ActivitySocialLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton fbLoginButton2, @NonNull LinearLayout liGoogle2,
      @NonNull LinearLayout liLogout, @NonNull LinearLayout liRegister) {
    this.rootView = rootView;
    this.fbLoginButton2 = fbLoginButton2;
    this.liGoogle2 = liGoogle2;
    this.liLogout = liLogout;
    this.liRegister = liRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fb_login_button2;
      // Because findChildViewById is generic, a view with this id that is not a LoginButton fails
      // here with ClassCastException rather than reaching the null check.
      LoginButton fbLoginButton2 = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton2 == null) {
        break missingId;
      }

      id = R.id.li_google2;
      LinearLayout liGoogle2 = ViewBindings.findChildViewById(rootView, id);
      if (liGoogle2 == null) {
        break missingId;
      }

      id = R.id.li_logout;
      LinearLayout liLogout = ViewBindings.findChildViewById(rootView, id);
      if (liLogout == null) {
        break missingId;
      }

      id = R.id.li_register;
      LinearLayout liRegister = ViewBindings.findChildViewById(rootView, id);
      if (liRegister == null) {
        break missingId;
      }

      return new ActivitySocialLoginBinding((LinearLayout) rootView, fbLoginButton2, liGoogle2,
          liLogout, liRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
