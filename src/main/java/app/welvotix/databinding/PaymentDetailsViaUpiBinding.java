/*
 * Binds the payment_details_via_upi form, exposing text inputs for amount, mobile, name and upiId,
 * along with a back card, an image and a submit text view. inflate turns the layout into views and
 * hands its root to bind. bind resolves seven children in the order the fields are declared and
 * then calls the private constructor. A layout edit that drops or renames any of those ids makes
 * bind throw with that id's resource name instead of leaving a null field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class PaymentDetailsViaUpiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final CardView back;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText name;

  /**
   * submit is a TextView, not a Button; setOnClickListener also makes it clickable, so a listener
   * set that way still receives taps.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextInputEditText upiId;

  private PaymentDetailsViaUpiBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText amount, @NonNull CardView back, @NonNull ImageView imageView4,
      @NonNull TextInputEditText mobile, @NonNull TextInputEditText name, @NonNull TextView submit,
      @NonNull TextInputEditText upiId) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.imageView4 = imageView4;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsViaUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsViaUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach set to false, lets parent generate the right
    // LayoutParams type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.payment_details_via_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsViaUpiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      // A missing back stops binding immediately, so later lookups such as mobile or upiId are
      // never attempted.
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upiId;
      TextInputEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      return new PaymentDetailsViaUpiBinding((FrameLayout) rootView, amount, back, imageView4,
          mobile, name, submit, upiId);
    }
    // With every view present but upiId, execution passes six successful lookups and breaks at the
    // seventh, so this line resolves R.id.upiId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
