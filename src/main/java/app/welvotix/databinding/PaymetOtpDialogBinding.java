/*
 * Binds the paymet_otp_dialog layout, which holds OTP and token text inputs, a close image, the
 * obtain2Fa text view and resend and submit buttons under a LinearLayout. inflate builds the tree
 * and passes it to bind. bind resolves the six children in a fixed order and returns an immutable
 * holder, or throws with the resource name of the first child it cannot find. The one-argument
 * inflate returns the root unattached, so a caller must add it to a window or container before it
 * can be shown.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class PaymetOtpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextInputEditText etToken;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final TextView obtain2Fa;

  @NonNull
  public final Button resend;

  @NonNull
  public final Button submitBtn;

  private PaymetOtpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etOtp, @NonNull TextInputEditText etToken,
      @NonNull ImageView ivBClose, @NonNull TextView obtain2Fa, @NonNull Button resend,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.etOtp = etOtp;
    this.etToken = etToken;
    this.ivBClose = ivBClose;
    this.obtain2Fa = obtain2Fa;
    this.resend = resend;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymetOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymetOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the inflated root itself and bind gets
    // the LinearLayout, not parent.
    View root = inflater.inflate(R.layout.paymet_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymetOtpDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etOtp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etToken;
      TextInputEditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
        break missingId;
      }

      // The resource id is iv_b_close while the field is ivBClose; the id, not the field name,
      // decides which view is found.
      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.obtain2Fa;
      TextView obtain2Fa = ViewBindings.findChildViewById(rootView, id);
      if (obtain2Fa == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Each reference is final and set once, so after the layout is re-inflated, bind must be
      // called again for a new holder.
      return new PaymetOtpDialogBinding((LinearLayout) rootView, etOtp, etToken, ivBClose,
          obtain2Fa, resend, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
