/*
 * Gives typed access to the dialog_verify_otp layout: a ScrollView root and five child views, each
 * held in a final field. Callers either use inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already have. The private constructor is reached only
 * from bind. bind either returns an instance with every field filled or throws, so no field is
 * null after construction.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.goodiebag.pinview.Pinview;

public final class DialogVerifyOtpBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView mobileNoTv;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView resendTv;

  private DialogVerifyOtpBinding(@NonNull ScrollView rootView, @NonNull TextView backIv,
      @NonNull Button continueBtn, @NonNull TextView mobileNoTv, @NonNull Pinview pinview,
      @NonNull TextView resendTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.continueBtn = continueBtn;
    this.mobileNoTv = mobileNoTv;
    this.pinview = pinview;
    this.resendTv = resendTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent, which is what
    // bind needs; a given parent still supplies layout params. Attaching is done by hand below,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was not
    // found. For example, if the Pinview is absent, backIv, continueBtn and mobile_no_tv were
    // already found and id holds R.id.pinview.
    missingId: {
      id = R.id.backIv;
      TextView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.mobile_no_tv;
      TextView mobileNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTv == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root that is not a ScrollView
      // fails here with ClassCastException.
      return new DialogVerifyOtpBinding((ScrollView) rootView, backIv, continueBtn, mobileNoTv,
          pinview, resendTv);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
