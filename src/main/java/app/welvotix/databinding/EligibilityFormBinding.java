/*
 * Wraps the eligibility_form layout: a FrameLayout root with six children (two TextViews, a
 * CardView, two TextInputEditTexts and a TextInputLayout) held in final fields. inflate creates
 * the tree and hands its root to bind. bind finds each child in a fixed order and throws at the
 * first one missing. A returned instance therefore always has every field set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EligibilityFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView despite its id, so callers get TextView methods and nothing Button-specific.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CardView check;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView textView3;

  private EligibilityFormBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull CardView check, @NonNull TextInputEditText mobile, @NonNull TextInputEditText otp,
      @NonNull TextInputLayout otpLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.check = check;
    this.mobile = mobile;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on passing false here; addView below
    // performs any attaching and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.eligibility_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is button, check, mobile, otp, otpLayout, textView3; the first null result
    // stops the search and decides which id the error names.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      CardView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.otp;
      // otp and otpLayout are separate lookups; both must exist under the root, and nothing here
      // checks how they are nested.
      TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed; another root type throws
      // ClassCastException.
      return new EligibilityFormBinding((FrameLayout) rootView, button, check, mobile, otp,
          otpLayout, textView3);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
