/*
 * Wraps the view tree of R.layout.gst_retry_option, a FrameLayout root, exposing four
 * TextInputEditText inputs, a CardView, an ImageView and a TextView as typed final fields. inflate
 * builds the tree, and bind checks seven ids in order and constructs the binding only if every one
 * resolves. The binding holds references only; reading or validating the typed text is left to its
 * callers.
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

public final class GstRetryOptionBinding implements ViewBinding {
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

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextInputEditText upiId;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private GstRetryOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText amount, @NonNull CardView back, @NonNull ImageView imageView4,
      @NonNull TextInputEditText mobile, @NonNull TextInputEditText name,
      @NonNull TextView submit, @NonNull TextInputEditText upiId) {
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

  /**
   * Shorthand for inflate(inflater, null, false), so the root is returned detached.
   */
  @NonNull
  public static GstRetryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstRetryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gst_retry_option, parent, false);
    // The inflater does not attach, so true here requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstRetryOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // A view with id amount that is a plain EditText rather than a TextInputEditText fails the
      // implicit cast with ClassCastException instead of reaching the error below.
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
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
      // submit is typed as TextView, so any TextView subclass carrying this id passes the lookup.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upiId;
      TextInputEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new GstRetryOptionBinding((FrameLayout) rootView, amount, back, imageView4, mobile,
          name, submit, upiId);
    }
    // Yields, for example, "Missing required view with ID: app.welvotix:id/upiId".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, checking from amount through upiId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
